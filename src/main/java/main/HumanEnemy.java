/*
 * Enemy built from a data table. The constructor finds the table once, reads the name and
 * level-scaled stats by column number, then loads the sprite named by another table row.
 * Experience and money rewards are drawn at random from level-scaled ranges on every call.
 */
package main;

public class HumanEnemy extends Human
{
	/**
	 * Returns minValue when both values are equal. When maxValue is larger, it returns minValue up
	 * to maxValue minus one, so 10 and 20 give 10 to 19.
	 */
	private int getRandom(int minValue, int maxValue){
		if (minValue == maxValue) {
			return minValue;
		}
		else{
			return minValue+Math.abs(can.rand.nextInt() % (maxValue-minValue));
		}
	}
	// 按敌人数据表的列号读取战斗属性，并按等级成长
	private void initBattleData()
	{
		setName(getStringData(0));
		setMax_hp(getIntData(3) + this.level*getIntData(42)); 
		// This runs after setMax_hp because setHp clamps to max_hp, so the enemy starts at full
		// HP.
		setHp(getMaxHp());
		int spi = getIntData(46);
		// A zero divisor is read as 1. Level 10 with divisor 5 adds 2 to base speed.
		setSpeed(getIntData(7) + this.level/(spi==0?1:spi));
		this.watt = getIntData(4) + this.level*getIntData(43);
		this.wdef = getIntData(6) + this.level*getIntData(44);		
		this.natt = getIntData(5) + this.level*getIntData(45);	
		this.dodge = getIntData(8);
		this.crit = getIntData(9);
		setSresistance(getIntData(10));
		setHresistance(getIntData(11));
		setFresistance(getIntData(12));
		setLresistance(getIntData(13));
		setTresistance(getIntData(14));
	}
	public void setExp(int exp) {
		this.exp = exp;
	}
	public int getExp() {
		return getRandom(getIntData(34)+this.level*getIntData(35), 
				getIntData(38)+this.level*getIntData(39));
	}
	public int getMoney(){
		return getRandom(getIntData(36)+this.level*getIntData(37), 
				getIntData(41)+this.level*getIntData(40));
	}
	/**
	 * Static and set only on the first construction, from the top byte of that enemy's index.
	 * Every later enemy reuses it.
	 */
	static private int data_index = -1;
	public HumanEnemy(int enemyIndex,int enemyLevel){
		if (data_index == -1) {
			data_index = can.findData(Integer.toHexString(
					enemyIndex>>24<<24
					));
		}
		setLevel(enemyLevel);
		setIndex(enemyIndex);
		// Keeps the low 24 bits of the index as the id. The same shift picks the table row in
		// getIntData.
		this.setId(enemyIndex<<8>>>8);
		initBattleData();
		initSprite(getIntData(31));
	}
	private void initSprite(int spriteid)
	{
		int data_sprite = can.findData(Integer.toHexString(spriteid>>24<<24));
		int tmp_sprite = can.getData(data_sprite,spriteid<<8>>>8,1);
		int tmp_png = can.getData(data_sprite,spriteid<<8>>>8,0);
		this.spx = new SpriteX(can.loadSprCach("/sprite/" + can.getName(tmp_sprite) + ".sprite"),can.loadImageCach("/pngL/"+can.getName(tmp_png)+".png"));
	}
	public void addHp(int add_hp) {
		
		this.setHp(hp+add_hp);
	}
	public void addMp(int add_mp) {
		this.setMp(mp+add_mp);
	}
	public int getAtt() {
		return this.watt;
	}
	public int getDef() {
		return this.wdef;
	}
	public int getIntData(int dataIID){
		return can.getData(data_index,this.getIndex()<<8>>>8,dataIID);
	}
	public int getMatt() {
		return this.natt;
	}
	public int getMaxHp() {
		return this.max_hp;
	}
	public int getMaxMp() {
		return this.max_mp;
	}
	public int getQiGiveValue(){
		return getIntData(47);
	}
	public String getStringData(int dataID){
		return can.getString(data_index,this.getIndex()<<8>>>8,dataID);
	}
}
