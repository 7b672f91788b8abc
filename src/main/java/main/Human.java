/*
 * Abstract base for a combatant, holding level, HP/MP, attack and defence values, five
 * resistances, ignore values, percent modifiers that start at 100, a skill list, a sprite and a
 * screen position. Subclasses supply max HP/MP, attack, defence and the way HP, MP and experience
 * change. A turn gauge (now_speed) fills through repeated getCanMove() calls and freeSp() empties
 * it. The setters clamp HP, MP and level to their ranges.
 */
package main;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public abstract class Human 
{
	public static final int MAX_LEVEL = 99;
	public static final int MAX_SP = 200;

	public void addFresistance(int fresistance) {
		this.fresistance += fresistance;
	}

	public abstract void addHp(int add_hp);

	public void addHresistance(int hresistance) {
		this.hresistance += hresistance;
	}

	public void addIgnoreAtt(int ignore_att) {
		this.ignore_att += ignore_att;
	}

	public void addIgnoreDef(int ignore_def) {
		this.ignore_def += ignore_def;
	}

	public void addIgnoreDodge(int ignore_dodge) {
		this.ignore_dodge += ignore_dodge;
	}

	public void addLresistance(int lresistance) {
		this.lresistance += lresistance;
	}

	public void addMaxhpPercent(int max_hp_percent) {
		this.maxhp_percent += max_hp_percent;
	}

	public void addMaxmpPercent(int max_mp_percent) {
		this.maxmp_percent += max_mp_percent;
	}

	public abstract void addMp(int add_mp);

	public void addNattPercent(int natt_percent) {
		this.natt_percent += natt_percent;
	}

	public void addRecoveryHp(int recovery_hp) {
		this.recovery_hp +=recovery_hp;
	}

	public void addRecoveryMp(int recovery_mp) {
		this.recovery_mp +=recovery_mp;
	}

	/**
	 * Skills are kept unique by skill index. Adding the same index a second time leaves the list
	 * unchanged and returns false.
	 */
	public boolean addSkill(int skill_index) {
		if (!haveSkill(skill_index)){
			Skill tmpSkill = new Skill(skill_index);
			skill.addElement(tmpSkill);
			return true;
		}
		else {
			return false;
		}
	}
	
	public void addSpeedPercent(int speed_percent) {
		this.speed_percent += speed_percent;
	}

	public void addSresistance(int sresistance) {
		this.sresistance += sresistance;
	}

	public void addTresistance(int tresistance) {
		this.tresistance += tresistance;
	}

	public void addWattPercent(int watt_percent) {
		this.watt_percent += watt_percent;
	}

	public void addWdefPercent(int wdef_percent) {
		this.wdef_percent += wdef_percent;
	}

	public void free() {
		can.freeSprCach(spx, true);
	}

	/**
	 * Empties the turn gauge, so getCanMove() has to fill it again from zero.
	 */
	public void freeSp() {
		now_speed = 0;
	}

	public abstract int getAtt();

	boolean isMove = false;
	/**
	 * Each call adds half of speed, scaled by speed_percent, to the gauge. Calls alternate the
	 * upper and lower half, so two calls add all of an odd speed: speed 7 at 100% adds 4, then 3.
	 * It returns true only when the gauge reaches MAX_SP, where it is clamped to 200.
	 */
	public boolean getCanMove(){
		if (isMove) {
			isMove = false;
			now_speed += (speed/2)*this.speed_percent/100;
			if (now_speed >= MAX_SP) {
				now_speed = MAX_SP;
			}
			else {
				return false;
			}
		}
		else {
			isMove = true;
			now_speed += (speed-(speed/2))*this.speed_percent/100;
			if (now_speed >= MAX_SP) {
				now_speed  = MAX_SP;
			}
			else{
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Compares HP, as an integer percentage of max HP, with param. Type 0 tests ==, 1 >=, 2 >, 3
	 * <= and 4 <, and any other type gives false. For example, HP 45 of 90 is 50, so (50, 1) is
	 * true and (50, 4) is false.
	 */
	public boolean getComparHpValue(int param,int type){
		switch (type) {
		case 0:
			if (this.getHp()*100/this.getMaxHp() == param) {
				return true;
			}
			break;
		case 1:
			if (this.getHp()*100/this.getMaxHp() >= param) {
				return true;
			}
			break;
		case 2:
			if (this.getHp()*100/this.getMaxHp() > param) {
				return true;
			}
			break;
		case 3:
			if (this.getHp()*100/this.getMaxHp() <= param) {
				return true;
			}
			break;
		case 4:
			if (this.getHp()*100/this.getMaxHp() < param) {
				return true;
			}
			break;
		default:
			break;
		}
		return false;
	}
	
	public int getCrit() {
		return crit;
	}

	/**
	 * This getter also changes state: a non-positive HP is set to 0 and the unit is marked dead.
	 * Only revive() or setDead() clear the flag.
	 */
	public boolean getDead() {
		if (hp <= 0) {
			hp = 0;
			isdead = true;
		}
		return isdead;
	}

	public abstract int getDef();

	public int getDodge() {
		return dodge;
	}

	public int getFresistance() {
		return fresistance;
	}

	public int getHp() {
		return hp;
	}

	public int getHresistance() {
		return hresistance;
	}

	public int getId() {
		return id;
	}

	public int getIgnoreAtt() {
		return ignore_att;
	}

	public int getIgnoreDef() {
		return ignore_def;
	}

	public int getIgnoreDodge() {
		return ignore_dodge;
	}

	public int getIndex() {
		return index;
	}

	public int getLevel() {
		return level;
	}

	public int getLresistance() {
		return lresistance;
	}

	public abstract int getMatt();

	public abstract int getMaxHp() ;

	public abstract int getMaxMp();

	public int getMaxhpPercent() {
		return maxhp_percent;
	}

	public int getMaxmpPercent() {
		return maxmp_percent;
	}

	public int getMp() {
		return mp;
	}

	public String getName() {
		return name;
	}

	public int getNattPercent() {
		return natt_percent;
	}
	
	public int getNowSpeed() {
		return now_speed;
	}

	public int getRecoveryHp() {
		return recovery_hp;
	}

	public int getRecoveryMp() {
		return recovery_mp;
	}

	public boolean getRunaway() {
		return runaway;
	}

	public Vector getSkill() {
		return skill;
	}

	/**
	 * Looks a skill up by its position in the list, not by skill index. getSkillOfIndex does the
	 * lookup by skill index and returns null when the index is absent.
	 */
	public Skill getSkill(int skill_index) {
		return (Skill)skill.elementAt(skill_index);
	}

	public int getSkillLenth() {
		return skill.size();
	}
	
	public Skill getSkillOfIndex(int skill_index){
		Skill skill_temp = null;
		for (int i = 0; i < skill.size(); i++) {
			skill_temp = (Skill)skill.elementAt(i);
			if (skill_temp.getSkillindex() == skill_index) {
				return skill_temp;
			}
		}
		return null;
	}

	public int getSpeed() {
		return speed;
	}
	
	public int getSpeedPercent() {
		return speed_percent;
	}
	
	public SpriteX getSpx() {
		return spx;
	}

	public int getSresistance() {
		return sresistance;
	}

	public int getTresistance() {
		return tresistance;
	}

	public int getWattPercent() {
		return watt_percent;
	}

	public int getWdefPercent() {
		return wdef_percent;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public boolean haveSkill(int skill_index){
		for (int i = 0; i < skill.size(); i++) {
			if (((Skill)skill.elementAt(i)).getSkillindex() == skill_index) {
				return true;
			}
		}
		return false;
	}

	public void paint(Graphics g) 
	{
		spx.setPosition(x, y);
		spx.update();
		spx.paint(g);
	}
	/**
	 * Removes only the first entry with that skill index, and addSkill already keeps the indexes
	 * unique.
	 */
	public void removeSkill(int skill_index){
		for (int i = 0; i < skill.size(); i++) {
			Skill tmpSkill = (Skill)skill.elementAt(i);
			if (tmpSkill.getSkillindex() == skill_index) {
				skill.removeElementAt(i);
				break;
			}
		}
	}
	
	/**
	 * rate is a percentage of max HP and MP: rate 50 with max HP 300 gives 150. The values are
	 * assigned directly, without the clamping done in setHp and setMp.
	 */
	public void revive(int rate) {
		isdead = false;
		this.hp = getMaxHp()*rate/100;
		this.mp = getMaxMp()*rate/100;
	}

	public void setCrit(int crit) {
		this.crit = crit;
	}

	public void setDead(boolean isdead) {
		this.isdead = isdead;
	}

	/**
	 * The value is stored as weapon defence in wdef.
	 */
	public void setDef(int att){
		this.wdef = att;
	}

	public void setDodge(int dodge) {
		this.dodge = dodge;
	}
	
	public abstract void setExp(int exp);

	public void setFresistance(int fresistance) {
		this.fresistance = fresistance;
	}

	/**
	 * Clamps to 0..max_hp using the max_hp field rather than getMaxHp(), so setMax_hp has to run
	 * first.
	 */
	public void setHp(int hp) {
		if (hp <= 0) {
			this.hp = 0;
		}
		else if(hp > this.max_hp){
			this.hp = max_hp;
		}
		else {
			this.hp = hp;
		}
	}

	public void setHresistance(int hresistance) {
		this.hresistance = hresistance;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	/**
	 * Caps the level at MAX_LEVEL, so 120 becomes 99. Lower values are stored as given.
	 */
	public void setLevel(int level) {
		if (level < MAX_LEVEL) {
			this.level = level;
		}
		else {
			this.level = MAX_LEVEL;
		}
	}

	public void setLresistance(int lresistance) {
		this.lresistance = lresistance;
	}

	/**
	 * Stores the magic attack in natt.
	 */
	public void setMatt(int matt) {
		this.natt = matt;
	}

	public void setMax_hp(int max_hp) {
		this.max_hp = max_hp;
	}

	public void setMax_mp(int max_mp) {
		this.max_mp = max_mp;
	}

	/**
	 * Uses the same clamp as setHp, against max_mp.
	 */
	public void setMp(int mp) {
		if (mp < 0) {
			this.mp = 0;
		}
		else if(mp > this.max_mp){
			this.mp = max_mp;
		}
		else {
			this.mp = mp;
		}
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public void setNowSpeed(int now_speed) {
		this.now_speed = now_speed;
	}
	
	public void setPosition(int x, int y) 
	{
		this.x = x;
		this.y = y;
	}

	public void setRunaway(boolean RunAway) {
		runaway = RunAway;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}
	
	public void setSpeedPercent(int speed_percent) {
		this.speed_percent = speed_percent;
	}

	public void setSresistance(int sresistance) {
		this.sresistance = sresistance;
	}

	public void setTresistance(int tresistance) {
		this.tresistance = tresistance;
	}

	public void setWatt(int watt) {
		this.watt = watt;
	}

	public void setWdefPercent(int wdef_percent) {
		this.wdef_percent = wdef_percent;
	}

	protected int crit;
	
	protected int dodge;
	
	protected int exp;
	
	protected int fresistance;
	
	protected int hp;
	
	protected int hresistance;
	
	protected int id;
	
	protected int ignore_att;
	
	protected int ignore_def;
	
	protected int ignore_dodge;
	
	protected int index;
	
	protected boolean isdead;
	
	protected int level = 1;
	
	protected int lresistance;
	
	protected int max_hp;
	
	protected int max_mp;
	
	protected int mp;
	
	protected String name;
	
	protected int natt;
	
	protected int now_speed;
	
	protected int recovery_hp;
	
	protected int recovery_mp;
	
	protected boolean runaway;
	
	protected int speed;
	
	protected SpriteX spx;
	
	protected int sresistance;
	
	protected int tresistance;
	
	protected int watt;
	
	protected int wdef;
	
	protected int x, y;
	
	/**
	 * 各个属性的加成百分比
	 */
	protected int watt_percent = 100;
	protected int wdef_percent = 100;
	protected int natt_percent = 100;
	protected int maxhp_percent = 100;
	protected int maxmp_percent = 100;
	/**
	 * getCanMove multiplies by this value and divides by 100, so the default of 100 leaves speed
	 * unscaled.
	 */
	protected int speed_percent = 100;

	/**
	 * Holds Skill objects, and getSkill() hands out this same Vector.
	 */
	protected Vector skill = new Vector();
}
