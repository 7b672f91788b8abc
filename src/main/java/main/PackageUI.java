/*
 * Runs the inventory screen, which either shows items for use or sells them, depending on the mode
 * given to the constructor. init loads the sprites, fills the item arrays through findpack and
 * builds two List widgets: the item grid and a party-member picker. Key and touch input first
 * chooses one of five category tabs through state_select and state. When Focusflag is set, input
 * moves to the grid, and confirming an item uses it, equips it, or opens a sell-quantity dialog.
 * After every use or sale, the code reloads the current category and rebuilds the scrolling info
 * text through connectInfo; free releases everything that init loaded.
 */
package main;

import com.jaldevik.system.SusieRect;

import javax.microedition.lcdui.Graphics;

import terry.BasicSprite;

/**
 * Implements IPoint so the two List widgets can call back into keyok; nearly all shared game state
 * (party, pack, money, messages) is reached through the inherited can object.
 */
public class PackageUI extends BaseClass implements IPoint{
	public static final int LOOK=0;// 查看模式
	public static final int SELL=1;// 出售模式
	// 物品分类
	private final int	goods                = 0;
	private final int	equip                = 1;
	private final int	book                 = 2;
	private final int	materials            = 3;
	private final int	mission              = 4;
	// state类型
	private final int	NORMAL               = 0;
	private final int	LIST_SELECT          = 1;
	/**
	 * Action indexes into the panel sprite spx; SpxSelectFrame is also given to b_frame_spx, which
	 * wraps the same sprite to draw the grid cursor.
	 */
	private final int	SpxBackground        = 4;
	private final int	SpxBack              = 12;
	private final int	SpxSelect            = 13;
	public final int SpxSelectFrame        = 30;
	private final int	SpxItemBG            = 33;
	private final int	SpxStateList         = 34;
	// 道具信息状态
	private int			package_state;
	/**
	 * Current category, one of goods..mission; Item_use_method, keyPressed and keyok branch on it
	 * to decide what confirming an item does.
	 */
	private int			state;
	/**
	 * Rows returned by the pack for the current category, rebuilt by findpack; it is null when the
	 * pack returns null, so each reader checks it first.
	 */
	private Item		item[];																																															// 拥有的道具列表
	/**
	 * Stack counts that run in parallel with item, taken from the second column of each pack row;
	 * the sell dialog caps sellnum at itemnum of the selected index.
	 */
	private int			itemnum[];
	private List		select_list;																																													// 当前界面装备选择列表
	private List		role_list;																																														// 人物选择列表
	private ImgFont		imgFont;
	// 资料显示
	private BasicSprite	b_frame_spx;
	/**
	 * Info box for the selected item; connectInfo rewrites or replaces it on every selection
	 * change, and drawInfo both paints it and drives its scrolling.
	 */
	private ScollString	scollString;
	private SpriteX		spxbg;
	/**
	 * Party role ids copied from can.row; role_list shows one entry per id, and the array length
	 * is kept to spot a change in party size.
	 */
	private int			SpxAction[];
	// spx使用变量
	private int			kw                   = 25;
	private int			kh                   = 25;
	/**
	 * True while the sell-quantity dialog is open; while it is set, keys and touches adjust
	 * sellnum or finish the sale instead of moving the grid.
	 */
	private boolean		issell;
	private int	mode;
	// 绘图参数
	private int			list_item_height     = 40;
	// 装备选择列表
	private int			select_List_x        = 60;
	private int			select_List_y        = 170;
	private int			select_Space         = 15;
	private int			select_List_Row      = 4;
	private int			select_List_Col      = 6;
	private String		strTip;					// 道具信息
	/**
	 * False while input changes tabs and true while it moves inside the item grid; paint,
	 * drawBackground and both input handlers branch on it.
	 */
	private boolean		Focusflag;
	/**
	 * Selected tab index, clamped to 0..4 by the left and right keys; each value picks one
	 * category code for findpack.
	 */
	private int			state_select;
	/**
	 * Number of units to sell, kept between 1 and the selected stack count; it returns to 1
	 * whenever the dialog opens, closes or a sale completes.
	 */
	private int			sellnum;
	// 信息滚动参数
	private int			ScollString_x;
	private int			ScollString_y;
	private int			ScollString_w;
	private int			ScollString_h;
	/**
	 * Exit requests set by the back key or back pad; they are read through isCanFree and isToShop,
	 * and isToshop is set only in SELL mode.
	 */
	private boolean		canfree;
	private boolean		isToshop;
	private SpriteX spx;
	/**
	 * Touch area of the item grid; pointerPressed refreshes the info text only when the touch
	 * falls inside this rectangle.
	 */
	private  SusieRect packRect=new SusieRect(
			TouchIndex.PACK_X, TouchIndex.PACK_Y, TouchIndex.PACK_W, TouchIndex.PACK_H);

	/**
	 * mode is LOOK or SELL. Item sprites are loaded before init runs, and free releases them
	 * again.
	 */
	public PackageUI(int mode) {
		this.mode=mode;
		can.load_Item_Spx();
		init();
	}
	
	
	/**
	 * 界面控制函数
	 */
	@Override
	public void Control() {
		// Only the item grid receives per-frame updates here; the info box is advanced from
		// drawInfo during painting.
		if (select_list != null)
			select_list.Control();
	}
	/**
	 * Puts the grid cursor back at its start after a tab change, so the old index cannot point
	 * past the end of a shorter list.
	 */
	public void InitChangeState(){
		package_state=NORMAL;
		if(select_list!=null)select_list.initItem();
	}

	/**
	 * Applies the selected item to a party member or to the whole party and writes the result text
	 * to strTip, which the caller then posts through can.addMessage. roleIndex is an index into
	 * can.role, since every caller passes can.row of the picker selection. The item is consumed
	 * through can.pack.useItem only on branches that took effect; refusals such as a full stat or
	 * a living target leave the stack as it was. Every caller reloads the current tab afterwards.
	 */
	public void Item_use_method(int roleIndex){
		// Only the goods and book categories have effects here; every other state falls through
		// and leaves strTip unchanged.
		switch (state) {
		case goods:
			// Within goods, only type 9 is applied; the number of effect slots then decides
			// whether one, two or three stats change.
			switch (item[select_list.getSelectid()].getType()) {
			case 9:
				switch(item[select_list.getSelectid()].getFuctionLength()){
				case 1:
					// Effect code 16 calls addHp, 17 calls addMp and 29 calls addQi; the three
					// blocks are the same apart from the stat they touch.
					if(item[select_list.getSelectid()].getFunction1()==16){
						// Range 2 affects every party member, walking can.row from 0 to role_max,
						// and is consumed even if some members are already full.
						if(item[select_list.getSelectid()].getRange()==2){
							int	num[]=new int[4];
							// A value type of 0 adds the value as a flat amount; any other value
							// type treats it as a percentage of each member's maximum.
							if(item[select_list.getSelectid()].getFunction1_value_type()==0){
								int hp=item[select_list.getSelectid()].getFunction1_value();
								for (int i = 0; i < (can.role_max); i++) {
									can.role[can.row[i]].addHp(hp);
								}
								strTip = "全体精加" + hp;
							}else{
								strTip = "";
								for (int i = 0; i < (can.role_max); i++) {
									// Percentages use integer division: a member with max 350 and
									// a value of 30 gets 350*30/100 = 105, and the name and amount
									// are added to the tip in party order.
									num[i]=can.role[can.row[i]].getMaxHp()*item[select_list.getSelectid()].getFunction1_value()/100;
									strTip=strTip+can.role[can.row[i]].getName()+"精加"+num[i]+" ";
									can.role[can.row[i]].addHp(num[i]);
								}								
							}
							can.pack.useItem(item[select_list.getSelectid()].getIndex(), 1);
						}else{
							// For one target, the item is refused while the stat already equals
							// its maximum, which stops a full member from wasting a potion.
							if (can.role[roleIndex].getHp() == can.role[roleIndex]
									.getMaxHp()) {
								strTip = can.role[roleIndex].getName() + "精上限满,不能使用";
							} else {
								if(item[select_list.getSelectid()].getFunction1_value_type()==0){
									can.role[roleIndex].addHp(item[select_list.getSelectid()]
											.getFunction1_value());
									strTip = can.role[roleIndex].getName() + "精加" + item[select_list.getSelectid()]
											.getFunction1_value();
								}else{
									can.role[roleIndex].addHp(
											(can.role[roleIndex].getMaxHp()*item[select_list.getSelectid()]
											.getFunction1_value()/100));
									strTip = can.role[roleIndex].getName() + "精加" + (can.role[roleIndex].getMaxHp()*item[select_list.getSelectid()]
											.getFunction1_value()/100);
								}
								can.pack.useItem(item[select_list.getSelectid()].getIndex(), 1);
							}
						}
					}else
					if(item[select_list.getSelectid()].getFunction1()==17){
						if(item[select_list.getSelectid()].getRange()==2){
							int	num[]=new int[4];
							if(item[select_list.getSelectid()].getFunction1_value_type()==0){
								int mp=item[select_list.getSelectid()].getFunction1_value();
								for (int i = 0; i < (can.role_max); i++) {
									can.role[can.row[i]].addMp(mp);
								}
								strTip = "全体神加" + mp;
							}else{
								strTip = "";
								for (int i = 0; i < (can.role_max); i++) {
									num[i]=can.role[can.row[i]].getMaxMp()*item[select_list.getSelectid()].getFunction1_value()/100;
									strTip=strTip+can.role[can.row[i]].getName()+"神加"+num[i]+" ";
									can.role[can.row[i]].addMp(num[i]);
								}								
							}
							can.pack.useItem(item[select_list.getSelectid()].getIndex(), 1);
						}else{
							if (can.role[roleIndex].getMp() == can.role[roleIndex]
									.getMaxMp()) {
								strTip = can.role[roleIndex].getName() + "神上限满,不能使用";
							} else {
								if(item[select_list.getSelectid()].getFunction1_value_type()==0){
									can.role[roleIndex].addMp(item[select_list.getSelectid()]
											.getFunction1_value());
									strTip = can.role[roleIndex].getName() + "神加" + item[select_list.getSelectid()]
											.getFunction1_value();
								}else{
									can.role[roleIndex].addMp(
											(can.role[roleIndex].getMaxMp()*item[select_list.getSelectid()]
											.getFunction1_value()/100));
									strTip = can.role[roleIndex].getName() + "神加" + (can.role[roleIndex].getMaxMp()*item[select_list.getSelectid()]
											.getFunction1_value()/100);
								}
								can.pack.useItem(item[select_list.getSelectid()].getIndex(), 1);
							}
						}					
					}else 
					if(item[select_list.getSelectid()].getFunction1()==29){
						if(item[select_list.getSelectid()].getRange()==2){
							int	num[]=new int[4];
							if(item[select_list.getSelectid()].getFunction1_value_type()==0){
								int qi=item[select_list.getSelectid()].getFunction1_value();
								for (int i = 0; i < (can.role_max); i++) {
									can.role[can.row[i]].addQi(qi);
								}
								strTip = "全体气加" + qi;
							}else{
								strTip = "";
								for (int i = 0; i < (can.role_max); i++) {
									num[i]=can.role[can.row[i]].getMaxQi()*item[select_list.getSelectid()].getFunction1_value()/100;
									strTip=strTip+can.role[can.row[i]].getName()+"气加"+num[i]+" ";
									can.role[can.row[i]].addQi(num[i]);
								}								
							}
							can.pack.useItem(item[select_list.getSelectid()].getIndex(), 1);
						}else{
							if(can.role[roleIndex].getQi() == can.role[roleIndex].getMaxQi()){
								strTip = can.role[roleIndex].getName() + "气上限满,不能使用";
							}else{
								if(item[select_list.getSelectid()].getFunction1_value_type()==0){
									can.role[roleIndex].addQi(item[select_list.getSelectid()]
											.getFunction1_value());
								strTip = can.role[roleIndex].getName() + "气加" + item[select_list.getSelectid()].getFunction1_value();
								}else{
									can.role[roleIndex].addQi(
											(can.role[roleIndex].getMaxQi()*item[select_list.getSelectid()]
											.getFunction1_value()/100));
									strTip = can.role[roleIndex].getName() + "气加" + (can.role[roleIndex].getMaxQi()*item[select_list.getSelectid()]
											.getFunction1_value()/100);
								}
								can.pack.useItem(item[select_list.getSelectid()].getIndex(), 1);
							}
						}
					}else
						
					if(item[select_list.getSelectid()].getFunction1()==27){
						if(can.role[roleIndex].getDead()){
							can.role[roleIndex].revive(item[select_list.getSelectid()].getFunction1_value());
							strTip = can.role[roleIndex].getName() + "复活成功";
							can.pack.useItem(item[select_list.getSelectid()].getIndex(), 1);
						}else{
							strTip = can.role[roleIndex].getName() + "没有死亡";
						}
					}else
					if(item[select_list.getSelectid()].getFunction1()==30){
						can.DoubleExe=true;
						strTip = "开启双倍经验";
						can.pack.useItem(item[select_list.getSelectid()].getIndex(), 1);
					}else
					if(item[select_list.getSelectid()].getFunction1()==31){
						if(can.noYudiNum<=0){
							can.startFunctionNoYudiPerniment();
							strTip = "开启不遇敌";
							can.pack.useItem(item[select_list.getSelectid()].getIndex(), 1);
						}else{
							strTip="功能已开启,不能重复使用，请效果结束后再使用";
						}
					}else
					if(item[select_list.getSelectid()].getFunction1()==32){
						if(can.role[roleIndex].isAddAllSkillForSellPointEdition()){
							strTip = "角色已开启过该功能";
						}else{
							can.role[roleIndex].addAllSkillForSellPointEdtion();
							strTip = can.role[roleIndex].getName() + "开启全技能";
							can.pack.useItem(item[select_list.getSelectid()].getIndex(), 1);
						}
					}else
					if(item[select_list.getSelectid()].getFunction1()==33){
						if(can.role[roleIndex].getLevel()>=99){
							strTip="人物等级已满";
						}else{
							can.role[roleIndex].upLevel(3);
							strTip = "人物等级提升3级";
							can.pack.useItem(item[select_list.getSelectid()].getIndex(), 1);
						}
					}else
					if(item[select_list.getSelectid()].getFunction1()==34){
						// 礼包：高8位为数据组，低24位为组内索引
						int bigPackIndex=item[select_list.getSelectid()].getBigPackIndex();
						// Shifting right and then left by 24 clears the low 24 bits and keeps the
						// group in the top byte: for 0x05000003, gid becomes 0x05000000, which is
						// looked up by its hex text "5000000", and the in-group index is 3.
						int	gid=bigPackIndex>>24<<24;
						int itemReceiveIndex=can.findData(Integer.toHexString(gid));
						// findData returns -1 when no table matches that group; the item is then
						// not consumed.
						if(itemReceiveIndex!=-1){
							byte length=6;
							int	getNum=0;
							int	getItem[]=new int[length];
							// Reads up to six reward ids from consecutive columns and stops at the
							// first id that is not positive, so getNum counts the leading valid
							// rewards.
							for (int i = 0; i < getItem.length; i++) {
								getItem[i]=can.getData(itemReceiveIndex, bigPackIndex&0xffffff, i+0);
								if(getItem[i]<=0){
									break;
								}else{
									getNum++;
								}
							}
							// This needs strictly more free slots than rewards: with 3 rewards, at
							// least 4 empty slots are needed. The gift is consumed before its
							// rewards are added.
							if(can.pack.getPackNull()>getNum){
								strTip = "已得到"+getNum+"件极品装备";
								can.pack.useItem(item[select_list.getSelectid()].getIndex(), 1);
								for (int i = 0; i < getNum; i++) {
									can.pack.addItem(getItem[i], 1);									
								}
								// Reloads the item arrays with category 16 so the newly added
								// rewards are in item.
								findpack(16);
							}else{
								strTip = "背包需要"+length+"个空余空间";
							}							
						}else{
							strTip = "空礼包，你中奖了";
						}
					}
					break;
				// Two effect slots are applied only when slot 1 is code 16 and slot 2 is code 17;
				// one value-type flag, the one for slot 1, decides flat or percent for both.
				case 2:
					if(item[select_list.getSelectid()].getFunction1()==16&&item[select_list.getSelectid()].getFunction2()==17){
						if(item[select_list.getSelectid()].getRange()==2){
							int	numHp[]=new int[4];
							int	numMp[]=new int[4];
							if(item[select_list.getSelectid()].getFunction1_value_type()==0){
								int hp=item[select_list.getSelectid()].getFunction1_value();
								int mp=item[select_list.getSelectid()].getFunction2_value();
								for (int i = 0; i < (can.role_max); i++) {
									can.role[can.row[i]].addHp(hp);
									can.role[can.row[i]].addMp(mp);
								}
								strTip ="全体精加" + hp+",全体神加" + mp;
							}else{
								strTip = "";
								for (int i = 0; i < (can.role_max); i++) {
									numHp[i]=(can.role[can.row[i]].getMaxHp()*item[select_list.getSelectid()].getFunction1_value()/100);
									numMp[i]=(can.role[can.row[i]].getMaxMp()*item[select_list.getSelectid()].getFunction2_value()/100);
									strTip=strTip+can.role[can.row[i]].getName()+"精加"+numHp[i]+" "+can.role[can.row[i]].getName()+"神加"+numMp[i]+" ";
									can.role[can.row[i]].addHp(numHp[i]);
									can.role[can.row[i]].addMp(numMp[i]);
								}								
							}
							can.pack.useItem(item[select_list.getSelectid()].getIndex(), 1);
						}else{
							// Single target: the item is refused only when both stats are full. If
							// one stat is full, only the other one is raised, and the item is
							// still consumed.
							if (can.role[roleIndex].getHp() == can.role[roleIndex]
									.getMaxHp()
									&& can.role[roleIndex].getMp() == can.role[roleIndex]
											.getMaxMp()) {
								strTip = can.role[roleIndex].getName() + "精和神满";
							}else if(can.role[roleIndex].getHp() == can.role[roleIndex]
									.getMaxHp()){
								if(item[select_list.getSelectid()].getFunction1_value_type()==0){
									can.role[roleIndex].addMp(item[select_list.getSelectid()]
									           											.getFunction2_value());
									strTip ="精满," + can.role[roleIndex].getName() + "神加" + item[select_list.getSelectid()].getFunction2_value();	                                                 						
								}else{
									can.role[roleIndex].addMp((can.role[roleIndex].getMaxMp()*item[select_list.getSelectid()]
									        								            .getFunction2_value()/100));
									strTip = "精满,"+ can.role[roleIndex].getName() + "神加" + (can.role[roleIndex].getMaxMp()*item[select_list.getSelectid()]
									        								            .getFunction2_value()/100);	                                                 						
								}
								can.pack.useItem(item[select_list.getSelectid()].getIndex(), 1);
							}else if(can.role[roleIndex].getMp() == can.role[roleIndex]
									.getMaxMp()){
								if(item[select_list.getSelectid()].getFunction1_value_type()==0){
									can.role[roleIndex].addHp(item[select_list.getSelectid()]
		                                              			.getFunction1_value());
									 strTip =can.role[roleIndex].getName() + "精加"+item[select_list.getSelectid()]
										      .getFunction1_value()+",神满";
								}else{
									can.role[roleIndex].addHp((can.role[roleIndex].getMaxHp()*item[select_list.getSelectid()]
		                                              		  	  .getFunction1_value()/100));
									strTip = can.role[roleIndex].getName() + "精加"+(can.role[roleIndex].getMaxHp()*item[select_list.getSelectid()]
											               	 	  .getFunction1_value()/100)+",神满";
								}
								can.pack.useItem(item[select_list.getSelectid()].getIndex(), 1);
							} else  {
								if(item[select_list.getSelectid()].getFunction1_value_type()==0){
									can.role[roleIndex].addHp(item[select_list.getSelectid()].getFunction1_value());	
					            	can.role[roleIndex].addMp(item[select_list.getSelectid()].getFunction2_value());
					            	strTip =can.role[roleIndex].getName() + "精加" + item[select_list.getSelectid()]
								      .getFunction1_value() +"神加"+ item[select_list.getSelectid()].getFunction2_value();

								}else{
									can.role[roleIndex].addHp((can.role[roleIndex].getMaxHp()*item[select_list.getSelectid()]
							                            .getFunction1_value()/100));	
					            	can.role[roleIndex].addMp((can.role[roleIndex].getMaxMp()*item[select_list.getSelectid()]
			                                                 		.getFunction2_value()/100));
								strTip = can.role[roleIndex].getName() + "精加"+(can.role[roleIndex].getMaxHp()*item[select_list.getSelectid()]
	                                            .getFunction1_value()/100) +"神加"+ (can.role[roleIndex].getMaxMp()*item[select_list.getSelectid()]
                                                .getFunction2_value()/100);
								}
								can.pack.useItem(item[select_list.getSelectid()].getIndex(), 1);
							} 
						}	
					}
					break;
				// Three slots are applied only for the 16, 17, 29 pattern, and only to the chosen
				// member; no range-2 path exists here, and the item is refused only when all three
				// stats are full.
				case 3:
					if(item[select_list.getSelectid()].getFunction1()==16
					   &&item[select_list.getSelectid()].getFunction2()==17
					   &&item[select_list.getSelectid()].getFunction3()==29){
						if (can.role[roleIndex].getHp() == can.role[roleIndex]
								.getMaxHp()
								&& can.role[roleIndex].getMp() == can.role[roleIndex]
										.getMaxMp() 
								&& can.role[roleIndex].getQi() == can.role[roleIndex]
										.getMaxQi()) {
							strTip = can.role[roleIndex].getName() + "精和神和气满";
						} else  {
							if(item[select_list.getSelectid()].getFunction1_value_type()==0){
								can.role[roleIndex].addHp(item[select_list.getSelectid()].getFunction1_value());	
				            	can.role[roleIndex].addMp(item[select_list.getSelectid()].getFunction2_value());
				            	can.role[roleIndex].addQi(item[select_list.getSelectid()].getFunction3_value());
				            	strTip =can.role[roleIndex].getName() + "精加" + item[select_list.getSelectid()]
						      .getFunction1_value() +"神加"+ item[select_list.getSelectid()].getFunction2_value()+"气加"+ item[select_list.getSelectid()].getFunction3_value();
							}else{
								can.role[roleIndex].addHp((can.role[roleIndex].getMaxHp()*item[select_list.getSelectid()]
				                                    		  .getFunction1_value()/100));	
				            	can.role[roleIndex].addMp((can.role[roleIndex].getMaxMp()*item[select_list.getSelectid()]
		                                                 		.getFunction2_value()/100));
				            	can.role[roleIndex].addQi((can.role[roleIndex].getMaxQi()*item[select_list.getSelectid()]
		                                                 		.getFunction3_value()/100));
								strTip = can.role[roleIndex].getName() + "精加"+(can.role[roleIndex].getMaxHp()*item[select_list.getSelectid()]
		                                    		  .getFunction1_value()/100) +"神加"+ (can.role[roleIndex].getMaxMp()*item[select_list.getSelectid()]
	                                                 		.getFunction2_value()/100)+"气加"+ (can.role[roleIndex].getMaxQi()*item[select_list.getSelectid()]
                                                 		.getFunction3_value()/100);
							}
							can.pack.useItem(item[select_list.getSelectid()].getIndex(), 1);
						} 
					}
					break;
				default:
					
					break;
				}
				break;
			default:
				break;
			}
			break;
		// Book items of type 7 add a skill by getOpen_tactics to the chosen member, and the tip
		// reads the skill's name back from that member after adding it.
		case book:
			switch (item[select_list.getSelectid()].getType()) {
			case 7:
				can.role[roleIndex].addSkill(item[select_list
				                                  				.getSelectid()].getOpen_tactics());
				strTip =can.role[roleIndex].getName() + "开启阵法"
						+ can.role[roleIndex].getSkillOfIndex(
								item[select_list
								     .getSelectid()].getOpen_tactics())
								     .getName();
				can.pack.useItem(item[select_list.getSelectid()].getIndex(),
						1);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	
	
	}
	
	/**
	 * Rebuilds the info box for item sel_index, branching on scollString.max, and always ends with
	 * the item info in colour 0xFFCC42. Items without connect text show the info alone: the box is
	 * rebuilt for 0 or 2 and string 0 is replaced for 1. Items with connect text show it first in
	 * white and the info after it. scollString must already exist, which init ensures, because max
	 * is read before any rebuild.
	 */
	public void connectInfo(int sel_index){
		if(item!=null){
			if(item[sel_index] != null){
				String cString=item[sel_index]
				           				.getConnectInfo();
		                    	
				if(cString==null){	                    	
					switch (scollString.max) {
					case 0:
						String iString = item[sel_index]
						              				.getInfo();
						                    		scollString = null;
						                    		scollString = new ScollString(
						                    				iString, 0, ScollString_x,
						                    				ScollString_y, ScollString_w,
						                    				ScollString_h);
						break;
					case 1:
						iString = item[sel_index].getInfo(); 
						scollString.changeString(0, iString, 0xFFCC42);
						break;
					case 2:
						iString = item[sel_index].getInfo(); 
						scollString = null;
						scollString = new ScollString(
								iString, 0xFFCC42, ScollString_x,
								ScollString_y, ScollString_w,
								ScollString_h);
						break;
					default:
						break;
					}              		
				}else{
					                    	
					switch (scollString.max) {
					case 0:
						scollString = null;
						scollString = new ScollString(cString,
								0xFFFFFF, ScollString_x, ScollString_y,
								ScollString_w, ScollString_h);
						String iString = item[sel_index]
						              				.getInfo();
						                              scollString.addString(iString, 0xFFCC42);
						break;
					case 1:
						scollString.changeString(0, cString, 0xFFFFFF);
						iString = item[sel_index]
						              					.getInfo();
						scollString.addString(iString, 0xFFCC42);
						break;
					case 2:
						scollString.changeString(0, cString, 0xFFFFFF);
						iString = item[sel_index]
						              					.getInfo();
						scollString.changeString(1, iString, 0xFFCC42);
						break;
					default:
						break;
					}
				}
			}
		}
	}

	/**
	 * 较特殊的绘图函数
	 */
	public void drawBackground(Graphics g) {
		// Draws the frame and then picks the panel action for the mode, LOOK using SpxItemBG and
		// SELL using action 72, before the spxbg layer and a fill are painted under it.
		spx.setAction(SpxBackground, true);
		spx.paint(g);
			
		if(mode==LOOK){
			spx.setAction(SpxItemBG, true);
		}else if(mode==SELL){
			spx.setAction(72, true);
		}

		spxbg.setAction(6, true);
		spxbg.paint(g);
		g.setColor(0x0A3241);
		// Fills collision box 0 of the chosen panel action with a solid colour before the panel is
		// painted on top, so the box has an opaque background.
		g.fillRect(spx.getCollidesX(0), spx.getCollidesY(0), spx.getCollidesWidth(0), spx.getCollidesHeight(0));
		spx.paint(g);
		// 返回按钮显示
		spx.setAction(SpxBack, true);
		// The back button's frame follows can.rightPressState, so it shows pressed while that pad
		// is held; the select button below uses leftPressState in the same way.
		spx.setFrame((can.rightPressState));
		spx.setPosition(480,640);
		spx.paint(g);
		

		// The select button appears only while the grid has focus and the selected item is not
		// type 8; its index is checked against item.length before use.
		if(Focusflag){
			if(item!=null){
				if(select_list!=null){
					if(item.length>select_list.getSelectid()){
						if (item[select_list.getSelectid()].getType() != 8) {
							spx.setAction(SpxSelect, true);
							spx.setFrame((can.leftPressState));
							spx.setPosition(0,640);
							spx.paint(g);
						}
					}
				}
			}
		}
		
		// Clears the position set for the two buttons, then sets the panel action again so the
		// collision boxes read for the text belong to the panel.
		spx.setPosition(0, 0);
		// In LOOK mode, box 2 shows the money and box 4 shows used/500 slots centred on 6 pixels
		// per glyph: with 37 items, "37/500" is 6 characters, so in a box 100 pixels wide it
		// starts (100-36)/2 = 32 pixels in.
		if(mode==LOOK){
			spx.setAction(SpxItemBG, true);
			// 显示钱数			
			imgFont.drawYellowString(g, can.money+"", spx.getCollidesX(2),
					spx.getCollidesY(2)+2, 16, 4);
			// 显示包裹个数
			imgFont.drawYellowString(g, ((500 - can.pack
					.getPackNull()) + "/" + 500),spx.getCollidesX(4)+(spx.getCollidesWidth(4)-(new StringBuilder()
							.append(500 - can.pack
									      .getPackNull()).append("/").append(500)).toString().length()*6)/2,
					spx.getCollidesY(4)+2, 16, 4);
		}else if(mode==SELL){
			// In SELL mode, the money is centred in box 4 and box 2 shows pay times sellnum; for a
			// price of 120 and a quantity of 3, that is 360. The total appears only while the grid
			// has focus.
			spx.setAction(72, true);
			// 显示钱数
			imgFont.drawYellowString(g, can.money+"", spx.getCollidesX(4)+(spx.getCollidesWidth(4)-String.valueOf(can.money).length()*6)/2,
					spx.getCollidesY(4)+2, 16, 4);
			// 显示出售总价
			if (select_list != null) {
				if (item != null) {
					if (item.length > select_list.getSelectid()) {
						if (select_list.getFoucs()) {
							imgFont.drawYellowString(
									g,
									(item[select_list.getSelectid()].getPay() * sellnum)
											+ "", spx.getCollidesX(2), spx.getCollidesY(2)+2,
									16, 4);
						}
					}
				}
			}
		}

	}

	/**
	 * 绘制详细信息界面函数
	 */
	public void drawInfo(Graphics g, int sel_index) {
		// Paints the info only when sel_index is in range and equal to the grid's selection, and
		// calls Control from the paint path, so the text advances once per painted frame.
		if (select_list != null) {
			if (item != null) {
				if ((sel_index < item.length)
						&& (select_list.getSelectid() == sel_index)) {
					if (item[sel_index] != null) {
						if (scollString != null) {
							scollString.paint(g);
							scollString.Control();	
						}
					}
				}
			}
		}
	}
	
	/**
	 * Loads one category from the pack: 8 reads through getItemT and any other code through
	 * getItem. Each returned row is [Item, Integer count], split into item and itemnum, and the
	 * grid is given the new arrays. A null result leaves both arrays null.
	 */
	public void findpack(int select_type){
		Object[][] itemT;
		if(select_type==8){
			itemT=can.pack.getItemT();
		}else{
			itemT=can.pack.getItem(select_type);
		}
			item=null;
			itemnum=null;
			if (itemT != null) {
				item = new Item[itemT.length];
				itemnum = new int[itemT.length];
				for (int i = 0; i < itemT.length; i++) {
					item[i] = (Item) itemT[i][0];
					itemnum[i] = ((Integer) itemT[i][1]).intValue();
				}
			}
			if(select_list!=null){				
				select_list.setItem(item, itemnum);
			}
	}

	/**
	 * Releases widgets, arrays, font and cached sprites. Afterwards, paint and most input paths
	 * would dereference spx or imgFont, so nothing else may be called on this instance.
	 */
	@Override
	public void free() {
		can.free_Item_Spx();
		if (select_list != null) {
			select_list.free();
			select_list = null;
		}

		if (role_list != null) {
			role_list.free();
			role_list = null;
		}
		SpxAction = null;

		if (item != null) {
			for (int i = 0; i < item.length; i++) {
				item[i] = null;
			}
			item = null;
		}
		if(itemnum!=null){
			itemnum=null;
		}
		b_frame_spx = null;
		if (imgFont != null) {
			imgFont.clear();
			imgFont = null;
		}
		scollString=null;

		can.freeSprCach(spx, true);
		can.freeSprCach(spxbg, true);
		spx = null;
		spxbg = null;
		strTip = null;
	}
	
	public void init() {
		// init may run on a screen that is already set up; each resource is created only when
		// missing, while the lists, category and states are always rebuilt.
		sellnum=1;
		// 背景图片
		if (spx == null)
			spx = new SpriteX(can.loadSprCach("/sprite/"
					+ can.getName(16777224) + ".sprite"), can.loadImageCach("/pngL/"
					+ can.getName(33554451) + ".png"));
		if (spxbg == null)
			spxbg = new SpriteX(can.loadSprCach("/sprite/"
					+ can.getName(16777234) + ".sprite"), can
					.loadImageCach("/pngL/" + can.getName(33554454) + ".png"));
		// 选择图片
		if (b_frame_spx == null) {
			// The grid cursor is a BasicSprite over the panel sprite, playing SpxSelectFrame with
			// a play count of -1.
			b_frame_spx = new BasicSprite(spx);
			b_frame_spx.setPlayCount(-1);
			b_frame_spx.setActionId(SpxSelectFrame);
		}
		if(scollString==null){
			// The scroll bounds come from box 1 of SpxItemBG, so that action must be set before
			// the box is read.
			spx.setAction(SpxItemBG, true);
			ScollString_x = spx.getCollidesX(1);
			ScollString_y = spx.getCollidesY(1);
			ScollString_w = spx.getCollidesWidth(1);
			ScollString_h = spx.getCollidesHeight(1);
			// Starts with two placeholder strings, so the first connectInfo goes through the
			// branches for an existing box instead of rebuilding from nothing.
			scollString = new ScollString("初始化",
					0xFFFFFF, ScollString_x, ScollString_y,
					ScollString_w, ScollString_h);
			scollString.addString("初始化", 0);
		}
		// 图片字符集
		if (imgFont == null)
			imgFont = new ImgFont("0123456789%:/".toCharArray(), 12, 16,
					"/pngL/" + can.getName(301989889) + ".png");
		// The goods arrays must be loaded before the grid is built, because the List constructor
		// receives item and itemnum directly.
		findpack(22);
		select_list = new List(301989888, b_frame_spx, 1, select_List_x,
				select_List_y, select_Space, select_List_Row, select_List_Col,
				2, item,itemnum, this);
		// The grid lays itself out against collision data of the SpxItemBG action, and it starts
		// unfocused so the first input goes to the tabs.
		select_list.setAct(spx, SpxItemBG,3);
		select_list.setFocus(false);
        initRoleList();
        // state and package_state both take NORMAL, which has the value of goods and so matches
        // state_select 0.
        state=NORMAL;
        package_state=NORMAL;
        
	}

	/**
	 * Builds the party picker from the first role_max entries of can.row. It is rebuilt only when
	 * none exists or the party size has changed; a same-size change in can.row keeps the old ids.
	 * The picker always ends unfocused.
	 */
	public void initRoleList() {
		if (SpxAction == null) {
			SpxAction = new int[can.role_max];
			for (int i = 0; i < SpxAction.length; i++) {
				SpxAction[i] = can.row[i];
			}
			role_list = new List(spx, SpxAction, 0, 0, 0,
					list_item_height, 0, SpxAction.length, SpxAction.length, 0,
					this);
		} else if (SpxAction.length != can.role_max) {
			SpxAction = null;
			SpxAction = new int[can.role_max];
			for (int i = 0; i < SpxAction.length; i++) {
				SpxAction[i] = can.row[i];
			}
			role_list = null;
			role_list = new List(spx, SpxAction, 0,
					0, 0, list_item_height, 0, SpxAction.length,
					SpxAction.length, 0, this);
		}
		role_list.setFocus(false); 
	}
	/**
	 * @return the canfree
	 */
	public boolean isCanFree() {
		return canfree;
	}
	
	/**
	 * Read by the caller together with isCanFree; it is true only when the screen was left from
	 * SELL mode.
	 */
	public boolean isToShop(){
		return isToshop;
	}
	
	/**
	 * Digit keys are mapped first: '2' (50) to -1, '8' (56) to -2, '4' (52) to -3, '6' (54) to -4
	 * and '5' (53) to -5, so keypad and arrow input take the same paths below.
	 */
	@Override
	public void keyPressed(int keyCode) {
		// 数字键映射为方向键和确认键
		if (keyCode == 50) {
			keyCode = -1;
		} else if (keyCode == 56) {
			keyCode = -2;
		} else if (keyCode == 52) {
			keyCode = -3;
		} else if (keyCode == 54) {
			keyCode = -4;
		} else if (keyCode == 53) {
			keyCode = -5;
		}		
		// Tab level. -7 sets the exit flags, -2 or -6 moves focus into the grid and shows the info
		// for index 0, and -3 or -4 step the tab within 0..4.
		if(!Focusflag){
			switch (keyCode) {
			case -7:
				canfree=true;
				if(mode==SELL){
					isToshop=true;
				}
			break;
			case -2:
			case -6:
				Focusflag=true;
				if(select_list!=null){
					select_list.setFocus(true);
					connectInfo(0);
				}
				break;	
			case -4:
				state_select++;
				if(state_select>4){
					state_select=4;
				}
			break;
			case -3:
				state_select--;
				if(state_select<0){
					state_select=0;
				}
				break;	
			default:
				break;
			}
			// Runs after any key at tab level, including those that changed nothing, so the
			// current category is reloaded and the cursor reset on every press.
			switch (state_select) {
			case 0:
				state=goods;
				findpack(22);
				InitChangeState();
				break;
			case 1:
				state=equip;
				findpack(16);
				InitChangeState();
				break;
			case 2:
				state=book;
				findpack(24);
				InitChangeState();
				break;
			case 3:
				state=materials;
				findpack(21);
				InitChangeState();
				break;
			case 4:
				state=mission;
				findpack(8);
				InitChangeState();
				break;
			default:
				break;
			}
							
		}else if (select_list != null) {
			// In LOOK mode the picker takes input first while it is open; otherwise the grid does.
			// The whole branch is skipped in LOOK mode when role_list is null.
			if(mode==LOOK){
				if (role_list != null) {
					// 可使用角色选择菜单
					if (role_list.getFoucs()) {
						// Passes the key to the picker before the switch, so -5 or -6 apply the
						// item to the member the picker has just selected.
						role_list.Input(keyCode);
						switch (keyCode) {
						case -7:
							role_list.setFocus(false);
							break;
						case -6:
						case -5:
							// Uses the item on the chosen member, posts strTip, reloads the
							// current tab, closes the picker and refreshes the info, since the
							// stack may have shrunk or vanished.
							Item_use_method(can.row[role_list.getSelectid()]);
							can.addMessage(strTip);
							switch (state_select) {
							case 0:
								findpack(22);
								break;
							case 1:
								findpack(16);
								break;
							case 2:
								findpack(24);
								break;
							case 3:
								findpack(21);
								break;
							case 4:
								findpack(8);
								break;
							default:
								break;
							}
							role_list.setFocus(false);
							if(item!=null){
								if(item.length>select_list.getSelectid()){
									connectInfo(select_list.getSelectid());
								}
							}
							break;
						default:
							break;
						}
					} else if (keyCode == -1
							&&(select_list.getSelectid() >= 0 && select_list.getSelectid()<select_List_Col)) {
						// Pressing up while the cursor is in the top row (indexes 0 to 5) leaves
						// the grid and returns to tab selection instead of moving the cursor.
						select_list.setFocus(false);
						if(select_list!=null){
							select_list.initItem();
						}
						Focusflag=false;
					} else {
						// The key goes to the grid first, so the info is rebuilt for the new
						// selection before -7 or confirm is handled.
						select_list.Input(keyCode);
						if(item!=null){
							if(item.length>select_list.getSelectid()){
								connectInfo(select_list.getSelectid());
							}
						}
						switch (keyCode) {
						case -7:
							select_list.setFocus(false);
							Focusflag=false;
							break;
						case -6:
						case -5:
							if(item!=null){
								if(item.length>select_list.getSelectid()){
									switch(state){
										case goods:
											// Items with effect code 27 or of type 8, 10, 11 or 15
											// are refused here, so the revive path in
											// Item_use_method is never reached from this key
											// route.
											if ((item[select_list.getSelectid()].getFunction1()==27)||
													(item[select_list.getSelectid()].getType() ==8)||
													(item[select_list.getSelectid()].getType() ==11)||
													(item[select_list.getSelectid()].getType() ==10)||
													(item[select_list.getSelectid()].getType() ==15)
													) {
												can.addMessage("当前无法使用");
											} else {
												// Range-2 items apply at once: they are passed the
												// picker's current selection but act on the whole
												// party, so no picker is shown.
												if (item[select_list
												             .getSelectid()].getRange() ==2) {
													Item_use_method(can.row[role_list.getSelectid()]);
													can.addMessage(strTip);
													switch (state_select) {
													case 0:
														findpack(22);
														break;
													case 1:
														findpack(16);
														break;
													case 2:
														findpack(24);
														break;
													case 3:
														findpack(21);
														break;
													case 4:
														findpack(8);
														break;
													default:
														break;
													}
													if(item!=null){
														if(item.length>select_list.getSelectid()){
															connectInfo(select_list.getSelectid());
														}
													}
												}else{
													// Single-target items open the picker beside the
													// grid cursor. When the cursor is less than 100
													// pixels from the right edge at 480, the picker is
													// moved 110 pixels left: a cursor at x 400 gives 80,
													// so the picker goes to 290.
													if (480 - select_list
															.getFspx_x() < 100) {
														role_list.setListPos(
																select_list
																		.getFspx_x() - 110,select_list.getFspx_y());
													} else {
														role_list.setListPos(select_list.getFspx_x(),select_list.getFspx_y());
													}
													role_list.setFocus(true);
												}								
											}															
											break;
										// Confirming equipment calls upArm for every party member
										// that haveExclusive accepts, and the success text is
										// shown if at least one member qualified.
										case equip:
											String tip="无角色符合装备条件";
											for(int i=0;i<can.role_max;i++){
												if(item[select_list.getSelectid()].haveExclusive(can.role[can.row[i]])){
													can.role[can.row[i]].upArm(item[select_list.getSelectid()], true);
													tip="装备成功";
												}
											}
											can.addMessage(tip);
											switch (state_select) {
											case 0:
												findpack(22);
												break;
											case 1:
												findpack(16);
												break;
											case 2:
												findpack(24);
												break;
											case 3:
												findpack(21);
												break;
											case 4:
												findpack(8);
												break;
											default:
												break;
											}
											if(item!=null){
												if(item.length>select_list.getSelectid()){
													connectInfo(select_list.getSelectid());
												}
											}
											break;
										// Books use the same refusal rules as goods but always go
										// through the picker, where Item_use_method adds the
										// skill.
										case book:
											if ((item[select_list.getSelectid()].getFunction1()==27)||
													(item[select_list.getSelectid()].getType() ==8)||
													(item[select_list.getSelectid()].getType() ==11)||
													(item[select_list.getSelectid()].getType() ==10)||
													(item[select_list.getSelectid()].getType() ==15)
													) {
												can.addMessage("当前无法使用");
											} else {
													if (480 - select_list
															.getFspx_x() < 100) {
														role_list.setListPos(
																select_list
																		.getFspx_x() - 110,select_list.getFspx_y());
													} else {
														role_list.setListPos(select_list.getFspx_x(),select_list.getFspx_y());
													}
													role_list.setFocus(true);
											}
										    break;
										case materials:
											can.addMessage("请在炼器界面进行使用");
										    break;
										// Task items that pass the refusal rules do nothing here;
										// no message is posted either.
										case mission:
											if ((item[select_list.getSelectid()].getFunction1()==27)||
													(item[select_list.getSelectid()].getType() ==8)||
													(item[select_list.getSelectid()].getType() ==11)||
													(item[select_list.getSelectid()].getType() ==10)||
													(item[select_list.getSelectid()].getType() ==15)
													) {
												can.addMessage("当前无法使用");
											}
											break;
										default:
											break;
									}
								}
							}		
							break;
						default:
							break;
						}
					}
				}
			}else if(mode==SELL){
				// While the quantity dialog is open, -5 or -6 sell, -7 cancels, -3 and -4 step the
				// quantity by one and -2 and -1 by ten.
				if(issell){
					switch (keyCode) {
					case -7:
						issell=false;
						sellnum=1;
						break;
					case -6:
					case -5:
						sellItem();
						can.addMessage(strTip);
						switch (state_select) {
						case 0:
							findpack(22);
							break;
						case 1:
							findpack(16);
							break;
						case 2:
							findpack(24);
							break;
						case 3:
							findpack(21);
							break;
						case 4:
							findpack(8);
							break;
						default:
							break;
						}
						issell=false;
						sellnum=1;
						if(item!=null){
							if(item.length>select_list.getSelectid()){
								connectInfo(select_list.getSelectid());
							}
						}
						break;
					// Upward steps are capped at the selected stack: with 25 in stock, pressing -1
					// at 20 gives 30, which becomes 25.
					case -4:
						sellnum++;
						if(sellnum>itemnum[select_list.getSelectid()]){
							sellnum=itemnum[select_list.getSelectid()];
						}
						break;
					case -3:
						sellnum--;
						if(sellnum<1){
							sellnum=1;
						}
						break;	
					case -2:
						sellnum-=10;
						if(sellnum<1){
							sellnum=1;
						}
						break;
					case -1:
						sellnum+=10;
						if(sellnum>itemnum[select_list.getSelectid()]){
							sellnum=itemnum[select_list.getSelectid()];
						}
						break;
					default:
						break;
					}
				}else if (keyCode == -1
						&&(select_list.getSelectid() >= 0 && select_list.getSelectid()<select_List_Col)) {
					// Same top-row rule as in LOOK mode: pressing up from indexes 0 to 5 returns
					// focus to the tabs.
					select_list.setFocus(false);
					if(select_list!=null){
						select_list.initItem();
					}
					Focusflag=false;
				} else {
					select_list.Input(keyCode);
					if(item!=null){
						if(item.length>select_list.getSelectid()){
							connectInfo(select_list.getSelectid());
						}
					}
					switch (keyCode) {
					case -7:
						select_list.setFocus(false);
						Focusflag=false;
						break;
					case -6:
					case -5:
						if(item!=null){
							if(item.length>select_list.getSelectid()){
								switch(state){
									// Goods and task items of type 8 cannot be sold. Other goods,
									// books and materials open the quantity dialog with sellnum
									// starting at 1.
									case goods:
										if (item[select_list.getSelectid()]
													.getType() == 8)
										{
											can.addMessage("该物品不可出售");
										}else {
											issell=true;
											sellnum=1;
										}
										break;
									// Equipment is sold at once using the current sellnum, and the
									// list is reloaded from category 16 to match this tab.
									case equip:
										sellItem();
										can.addMessage(strTip);
										findpack(16);
										if(item!=null){
											if(item.length>select_list.getSelectid()){
												connectInfo(select_list.getSelectid());
											}
										}													
										break;
									case book:
										issell=true;
										sellnum=1;
									    break;
									case materials:
										issell=true;
										sellnum=1;
									    break;
									case mission:
										if (item[select_list.getSelectid()]
												.getType() == 8)
										{
											can.addMessage("该物品不可出售");
										}else {
											issell=true;
											sellnum=1;
										}
										break;
									default:
										break;
								}
							}
						}
						break;
					default:
						break;
					}
				}
			}
		}
	}	
	@Override
	public void keyReleased(int keyCode) {}
	/**
	 * Callback from the List widgets when an entry is confirmed. For the grid it repeats the
	 * confirm handling of keyPressed for the active mode, and for the picker it applies the item
	 * to the chosen member.
	 */
	@Override
	public void keyok(List list) {
		if(list==select_list){
			if(mode==LOOK){
				if(item!=null){
					if(item.length>select_list.getSelectid()){
						switch(state){
							case goods:
								if ((item[select_list.getSelectid()].getFunction1()==27)||
										(item[select_list.getSelectid()].getType() ==8)||
										(item[select_list.getSelectid()].getType() ==11)||
										(item[select_list.getSelectid()].getType() ==10)||
										(item[select_list.getSelectid()].getType() ==15)
										) {
									can.addMessage("当前无法使用");
								} else {
									// Same flow as the key path, except that the picker moves left
									// only when the cursor is less than 50 pixels from the right
									// edge, and then by 55 pixels: a cursor at x 440 gives 40, so
									// the picker goes to 385.
									if (item[select_list
									             .getSelectid()].getRange() ==2) {
										Item_use_method(can.row[role_list.getSelectid()]);
										can.addMessage(strTip);
										switch (state_select) {
								        case 0:
									      	findpack(22);
									       	break;
								       case 1:
									    	findpack(16);
										    break;
									     case 2:
									    	findpack(24);
										    break;
									     case 3:
									    	findpack(21);
										    break;
									     case 4:
										    findpack(8);
										    break;
								        default:
									    break;
									     }
										if(item!=null){
											if(item.length>select_list.getSelectid()){
												connectInfo(select_list.getSelectid());
											}
										}
									}else{
										if (480 - select_list
												.getFspx_x() < 50) {
											role_list.setListPos(
													select_list
															.getFspx_x() - 55,select_list.getFspx_y());
										} else {
											role_list.setListPos(select_list.getFspx_x(),select_list.getFspx_y());
										}
										role_list.setFocus(true);
									}								
								}															
								break;
							case equip:
								String tip="无角色符合装备条件";
								for(int i=0;i<can.role_max;i++){
									if(item[select_list.getSelectid()].haveExclusive(can.role[can.row[i]])){
										can.role[can.row[i]].upArm(item[select_list.getSelectid()], true);
										tip="装备成功";
									}
								}
								can.addMessage(tip);
								switch (state_select) {
						        case 0:
							      	findpack(22);
							       	break;
						       case 1:
							    	findpack(16);
								    break;
							     case 2:
							    	findpack(24);
								    break;
							     case 3:
							    	findpack(21);
								    break;
							     case 4:
								    findpack(8);
								    break;
						        default:
							    break;
							     }
								if(item!=null){
									if(item.length>select_list.getSelectid()){
										connectInfo(select_list.getSelectid());
									}
								}
								break;
							case book:
								if ((item[select_list.getSelectid()].getFunction1()==27)||
										(item[select_list.getSelectid()].getType() ==8)||
										(item[select_list.getSelectid()].getType() ==11)||
										(item[select_list.getSelectid()].getType() ==10)||
										(item[select_list.getSelectid()].getType() ==15)
										) {
									can.addMessage("当前无法使用");
								} else {
										if (480 - select_list
												.getFspx_x() < 100) {
											role_list.setListPos(
													select_list
															.getFspx_x() - 110,select_list.getFspx_y());
										} else {
											role_list.setListPos(select_list.getFspx_x(),select_list.getFspx_y());
										}
										role_list.setFocus(true);
								}
							    break;
							case materials:
								can.addMessage("请在炼器界面进行使用");
							    break;
							case mission:
								if ((item[select_list.getSelectid()].getFunction1()==27)||
										(item[select_list.getSelectid()].getType() ==8)||
										(item[select_list.getSelectid()].getType() ==11)||
										(item[select_list.getSelectid()].getType() ==10)||
										(item[select_list.getSelectid()].getType() ==15)
										) {
									can.addMessage("当前无法使用");
								}
								break;
							default:
								break;
						}
					}
				}
			}else if(mode==SELL){
				if(item!=null){
					if(item.length>select_list.getSelectid()){
						switch(state){
							case goods:
								
									if (item[select_list.getSelectid()]
												.getType() == 8)
									{
										can.addMessage("该物品不可出售");
									}else {
										issell=true;
										sellnum=1;
									}
								break;
							case equip:
								sellItem();
								can.addMessage(strTip);
								findpack(16);
								if(item!=null){
									if(item.length>select_list.getSelectid()){
										connectInfo(select_list.getSelectid());
									}
								}													
								break;
							case book:
								issell=true;
								sellnum=1;
							    break;
							case materials:
								issell=true;
								sellnum=1;
							    break;
							case mission:
									if (item[select_list.getSelectid()]
											.getType() == 8)
									{
										can.addMessage("该物品不可出售");
									}else {
										issell=true;
										sellnum=1;
									}
								break;
							default:
								break;
						}
					}
				}
			}
		}else if(list==role_list){
			// The picker has confirmed a member: the item is applied to can.row at that index, the
			// result is posted, the tab is reloaded, the picker closes and the info is rebuilt.
			Item_use_method(can.row[role_list.getSelectid()]);
			can.addMessage(strTip);
			switch (state_select) {
	        case 0:
		      	findpack(22);
		       	break;
	       case 1:
		    	findpack(16);
			    break;
		     case 2:
		    	findpack(24);
			    break;
		     case 3:
		    	findpack(21);
			    break;
		     case 4:
			    findpack(8);
			    break;
	        default:
		    break;
		     }
			role_list.setFocus(false);
			if(item!=null){
				if(item.length>select_list.getSelectid()){
					connectInfo(select_list.getSelectid());
				}
			}
		}
	}
	@Override
	public void paint(Graphics g) {
		// Paint order sets the layers: background and panel, then the tab strip, then the grid,
		// the info box and, last, any open picker or dialog on top.
		drawBackground(g);
		// The tab strip's frame is the tab index; action 73 paints the same frame again as a
		// highlight while the grid has focus.
		spx.setAction(SpxStateList, true);
		spx.setFrame(state_select);
		spx.paint(g);
		if(Focusflag){
			spx.setAction(73, true);
			spx.setFrame(state_select);
			spx.paint(g);
		}
		if (select_list != null) {
			select_list.draw(g);
			if(Focusflag){
				drawInfo(g, select_list.getSelectid());
			}
			if(mode==LOOK){
				if (role_list != null) {
					if (role_list.getFoucs()) {
						role_list.draw(g);						
					}
				}
			}else if (mode==SELL){
				// The quantity dialog is drawn at a fixed position, and its collision boxes then
				// place the count in box 0 and the left and right arrows in boxes 1 and 2.
				if(issell){
					spx.setAction(71, true);
					spx.setPosition(76,287);
					spx.paint(g);
						
					 
					// Centres the count with the 6-pixel glyph width: a count of 12 in a box 40
					// pixels wide starts (40-12)/2 = 14 pixels in.
					imgFont.drawYellowString(g,sellnum+"" ,spx.getCollidesX(0)+(spx.getCollidesWidth(0)-String.valueOf(sellnum).length()*6)/2,spx.getCollidesY(0), 4, 16);
					int x1=spx.getCollidesX(1);
					int x2=spx.getCollidesX(2);
					int spx_y=spx.getCollidesY(1);
					// The decrease arrow is shown only above 1 and the increase arrow only below
					// the stack count, which matches the limits the input handlers apply.
					if(sellnum>1){
						spx.setAction(81, true);
						spx.setPosition(x1,spx_y);
						spx.paint(g);
					}
					if(itemnum!=null&&select_list!=null){
						if(sellnum<itemnum[select_list.getSelectid()]){
							spx.setAction(82, true);
							spx.setPosition(x2,spx_y);
							spx.paint(g);
						}
					}
				// Puts spx back at the origin, because drawBackground and the tab strip paint it
				// without setting a position first.
				spx.setPosition(0, 0);
				}
			}
		}
	}



	/**
	 * The coordinate variant is empty; touches are handled by the overload with no arguments,
	 * which reads can.s_touchPressed and tests rectangles through can.pointerInRect.
	 */
	@Override
	public void pointerPressed(int x, int y) {
	}
	/**
	 * Handles touch the same way the keys are handled. With the grid unfocused, a touch on the
	 * grid focuses it, the back pad sets the exit flags, and the five title rectangles switch
	 * tabs. A touch on the tab already shown does nothing, so the cursor is not reset.
	 */
	public void pointerPressed(){
		if(!Focusflag){
			if(can.s_touchPressed&&can.pointerInRect(TouchIndex.PACK_X,TouchIndex.PACK_Y,TouchIndex.PACK_W,TouchIndex.PACK_H)){
				Focusflag=true;
				if(select_list!=null){
					select_list.setFocus(true);
					if(item!=null&&item.length>select_list.getSelectid()){
						connectInfo(select_list.getSelectid());
					}
				}
			}else if(can.s_touchPressed&&can.pointerInRect(
					TouchIndex.KEY_RIGHTPAD_X,TouchIndex.KEY_RIGHTPAD_Y,TouchIndex.KEY_RIGHTPAD_W,TouchIndex.KEY_RIGHTPAD_H)){
				canfree=true;
				if(mode==SELL){
					isToshop=true;
				}
			}else if(can.s_touchPressed&&can.pointerInRect(
					TouchIndex.PACK_TITLE_X,TouchIndex.PACK_TITLE_Y,TouchIndex.PACK_TITLE_W,TouchIndex.PACK_TITLE_H)){
				if(state_select!=0){
					state_select=0;
					state=goods;
					findpack(22);
					InitChangeState();
				}
			}	
			else if(can.s_touchPressed&&can.pointerInRect(TouchIndex.PACK_TITLE_X2,TouchIndex.PACK_TITLE_Y,TouchIndex.PACK_TITLE_W,TouchIndex.PACK_TITLE_H)){
				if(state_select!=1){
					state_select=1;
					state=equip;
					findpack(16);
					InitChangeState();
				}
			}
			else if(can.s_touchPressed&&can.pointerInRect(TouchIndex.PACK_TITLE_X3,TouchIndex.PACK_TITLE_Y,TouchIndex.PACK_TITLE_W,TouchIndex.PACK_TITLE_H)){
				if(state_select!=2){
					state_select=2;
					state=book;
					findpack(24);
					InitChangeState();
				}
			}
			
			else if(can.s_touchPressed&&can.pointerInRect(TouchIndex.PACK_TITLE_X4,TouchIndex.PACK_TITLE_Y,TouchIndex.PACK_TITLE_W,TouchIndex.PACK_TITLE_H)){
				if(state_select!=3){
					state_select=3;
					state=materials;
					findpack(21);
					InitChangeState();
				}
			}
			else if(can.s_touchPressed&&can.pointerInRect(TouchIndex.PACK_TITLE_X5,TouchIndex.PACK_TITLE_Y,TouchIndex.PACK_TITLE_W,TouchIndex.PACK_TITLE_H)){
				if(state_select!=4){
					state_select=4;
					state=mission;
					findpack(8);
					InitChangeState();
				}
			}			
		}else{
			// With the grid focused, touching another tab also closes the quantity dialog, resets
			// sellnum and drops focus before loading the new category.
			if(can.s_touchPressed&&can.pointerInRect(
					TouchIndex.PACK_TITLE_X,TouchIndex.PACK_TITLE_Y,TouchIndex.PACK_TITLE_W,TouchIndex.PACK_TITLE_H)){
				if(state_select!=0){
					issell=false;
					sellnum=1;
					select_list.setFocus(false);
					Focusflag=false;
					state_select=0;
					state=goods;
					findpack(22);
					InitChangeState();
				}
			}	
			else if(can.s_touchPressed&&can.pointerInRect(TouchIndex.PACK_TITLE_X2,TouchIndex.PACK_TITLE_Y,TouchIndex.PACK_TITLE_W,TouchIndex.PACK_TITLE_H)){
				if(state_select!=1){
					issell=false;
					sellnum=1;
					role_list.setFocus(false);
					select_list.setFocus(false);
					Focusflag=false;
					state_select=1;
					state=equip;
					findpack(16);
					InitChangeState();
				}
			}
			else if(can.s_touchPressed&&can.pointerInRect(TouchIndex.PACK_TITLE_X3,TouchIndex.PACK_TITLE_Y,TouchIndex.PACK_TITLE_W,TouchIndex.PACK_TITLE_H)){
				if(state_select!=2){
					issell=false;
					sellnum=1;
					role_list.setFocus(false);
					select_list.setFocus(false);
					Focusflag=false;
					state_select=2;
					state=book;
					findpack(24);
					InitChangeState();
				}
			}
			else if(can.s_touchPressed&&can.pointerInRect(TouchIndex.PACK_TITLE_X4,TouchIndex.PACK_TITLE_Y,TouchIndex.PACK_TITLE_W,TouchIndex.PACK_TITLE_H)){
				if(state_select!=3){
					issell=false;
					sellnum=1;
					role_list.setFocus(false);
					select_list.setFocus(false);
					Focusflag=false;
					state_select=3;
					state=materials;
					findpack(21);
					InitChangeState();
				}
			}
			else if(can.s_touchPressed&&can.pointerInRect(TouchIndex.PACK_TITLE_X5,TouchIndex.PACK_TITLE_Y,TouchIndex.PACK_TITLE_W,TouchIndex.PACK_TITLE_H)){
				if(state_select!=4){
					issell=false;
					sellnum=1;
					role_list.setFocus(false);
					select_list.setFocus(false);
					Focusflag=false;
					state_select=4;
					state=mission;
					findpack(8);
					InitChangeState();
				}
			}
			// The handling below still runs in the same call after a tab switch and uses the list
			// state that switch left behind.
			if(select_list!=null){
				if(mode==LOOK){
					if(role_list!=null){
						if(role_list.getFoucs()){
							// While the picker is open it takes the touch, and the back pad closes
							// it without using the item.
							role_list.pointerPressed();
							if(can.s_touchPressed&&can.pointerInRect(
									TouchIndex.KEY_RIGHTPAD_X,TouchIndex.KEY_RIGHTPAD_Y,TouchIndex.KEY_RIGHTPAD_W,TouchIndex.KEY_RIGHTPAD_H)){
								role_list.setFocus(false);
							}
						}else{
							if(can.s_touchPressed&&can.pointerInRect(
									TouchIndex.KEY_RIGHTPAD_X,TouchIndex.KEY_RIGHTPAD_Y,TouchIndex.KEY_RIGHTPAD_W,TouchIndex.KEY_RIGHTPAD_H)){
								select_list.setFocus(false);
								Focusflag=false;
							}
							else if(can.s_touchPressed&&can.pointerInRect(
									TouchIndex.KEY_LEFTPAD_X,TouchIndex.KEY_LEFTPAD_Y,TouchIndex.KEY_LEFTPAD_W,TouchIndex.KEY_LEFTPAD_H)){
								// The left pad acts like pressing -6, so item use goes through the
								// keyPressed confirm logic.
								keyPressed(-6);
							}
							if(can.s_touchPressed&&can.pointerInRect(
									TouchIndex.PACK_UP_X,TouchIndex.PACK_UP_Y,TouchIndex.PACK_UP_W,TouchIndex.PACK_UP_H)){
								// The up arrow does nothing in the top row, so a touch cannot
								// leave the grid the way the up key does; elsewhere it acts as key
								// -1, and the down arrow as -2.
								if((select_list.getSelectid() >= 0 && select_list.getSelectid()<select_List_Col)){
									
								}else{
									keyPressed(-1);
								}
							}else if(can.s_touchPressed&&can.pointerInRect(
									TouchIndex.PACK_UP_X,TouchIndex.PACK_DOWN_Y,TouchIndex.PACK_UP_W,TouchIndex.PACK_UP_H)){
								keyPressed(-2);
							}
							select_list.pointerPressed();
							if(item!=null){
								// The info is rebuilt only for touches inside the grid area, so
								// touches on the pads or arrows keep the current text.
								if(packRect.inside(can.s_x,can.s_y)){
									if(item.length>select_list.getSelectid()){
										connectInfo(select_list.getSelectid());
									}
								}
							}
						}
					}
				}else if(mode==SELL){
					// While the dialog is open, the back pad cancels, the left and right arrows
					// step sellnum by one within 1 and the stack count, and the left pad completes
					// the sale and reloads the tab.
					if(issell){
						if(can.s_touchPressed&&can.pointerInRect(
								TouchIndex.KEY_RIGHTPAD_X,TouchIndex.KEY_RIGHTPAD_Y,TouchIndex.KEY_RIGHTPAD_W,TouchIndex.KEY_RIGHTPAD_H)){
							issell=false;
							sellnum=1;
						}						
						else if(can.s_touchPressed&&can.pointerInRect(
								TouchIndex.PACK_LEFT_X,TouchIndex.PACK_LEFT_Y,TouchIndex.PACK_LEFT_W,TouchIndex.PACK_LEFT_H)){
							sellnum--;
							if(sellnum<1){
								sellnum=1;
							}
						}else if(can.s_touchPressed&&can.pointerInRect(
								TouchIndex.PACK_RIGHT_X,TouchIndex.PACK_LEFT_Y,TouchIndex.PACK_LEFT_W,TouchIndex.PACK_LEFT_H)){
							sellnum++;
							if(sellnum>itemnum[select_list.getSelectid()]){
								sellnum=itemnum[select_list.getSelectid()];
							}
						}
						else if(can.s_touchPressed&&can.pointerInRect(
								TouchIndex.KEY_LEFTPAD_X,TouchIndex.KEY_LEFTPAD_Y,TouchIndex.KEY_LEFTPAD_W,TouchIndex.KEY_LEFTPAD_H)){
							sellItem();
							can.addMessage(strTip);
							switch (state_select) {
					        case 0:
						      	findpack(22);
						       	break;
					       case 1:
						    	findpack(16);
							    break;
						     case 2:
						    	findpack(24);
							    break;
						     case 3:
						    	findpack(21);
							    break;
						     case 4:
							    findpack(8);
							    break;
						    default:
							    break;
						     }
							issell=false;
							sellnum=1;
						}
					}else{ 
						// Without the dialog, the back pad leaves the grid, the arrows scroll as
						// in LOOK mode, and the left pad applies the same sell rules as the
						// confirm key.
						if(can.s_touchPressed&&can.pointerInRect(
								TouchIndex.KEY_RIGHTPAD_X,TouchIndex.KEY_RIGHTPAD_Y,TouchIndex.KEY_RIGHTPAD_W,TouchIndex.KEY_RIGHTPAD_H)){
							select_list.setFocus(false);
							Focusflag=false;
						}
						if(can.s_touchPressed&&can.pointerInRect(
								TouchIndex.PACK_UP_X,TouchIndex.PACK_UP_Y,TouchIndex.PACK_UP_W,TouchIndex.PACK_UP_H)){
							if((select_list.getSelectid() >= 0 && select_list.getSelectid()<select_List_Col)){
								
							}else{
								keyPressed(-1);
							}
						}else if(can.s_touchPressed&&can.pointerInRect(
								TouchIndex.PACK_UP_X,TouchIndex.PACK_DOWN_Y,TouchIndex.PACK_UP_W,TouchIndex.PACK_UP_H)){
							keyPressed(-2);
						}
						if(can.s_touchPressed&&can.pointerInRect(
								TouchIndex.KEY_LEFTPAD_X,TouchIndex.KEY_LEFTPAD_Y,TouchIndex.KEY_LEFTPAD_W,TouchIndex.KEY_LEFTPAD_H)){
							if(item!=null){
								if(item.length>select_list.getSelectid()){
									switch(state){
										case goods:
											
												if (item[select_list.getSelectid()].getType() == 8)
												{
													can.addMessage("该物品不可出售");
												}else {
													issell=true;
													sellnum=1;
												}
											break;
										case equip:
											sellItem();
											can.addMessage(strTip);
											findpack(16);
											if(item!=null){
												if(item.length>select_list.getSelectid()){
													connectInfo(select_list.getSelectid());
												}
											}													
											break;
										case book:
											issell=true;
											sellnum=1;
										    break;
										case materials:
											issell=true;
											sellnum=1;
										    break;
										case mission:
												if (item[select_list.getSelectid()].getType() == 8)
												{
													can.addMessage("该物品不可出售");
												}else {
													issell=true;
													sellnum=1;
												}
											break;
										default:
											break;
									}
								}
							}
						}
						// The grid receives every touch in this state, and the info is then
						// rebuilt for whatever is selected.
						select_list.pointerPressed();
						if(item!=null){
							if(item.length>select_list.getSelectid()){
								connectInfo(select_list.getSelectid());
							}
						}
					}
				}
			}
		}
		
	}
	@Override
	public void pointerReleased(int x, int y) {
	}

	/**
	 * Removes the sold units and adds their price to the money. A stack limit of 1 removes that
	 * exact Item object; otherwise sellnum units are removed by index. Callers must make sure item
	 * is not null and the selection is in range.
	 */
	public void sellItem() {
		if (select_list != null) {
			if (item[select_list.getSelectid()].getOverlying_Num() == 1) {
				can.pack.useItem(item[select_list.getSelectid()]);
			} else {
				can.pack.useItem(item[select_list.getSelectid()].getIndex(),sellnum);
			}
			// The payment is pay times sellnum, taken after the removal: 3 units at 120 each add
			// 360 money, and the tip reports that sum.
			int getMoney=sellnum
					* item[select_list.getSelectid()].getPay();
			can.addMoney(getMoney);
			strTip = "售出" + getMoney+ "钱";
			
		}
	}


	
}
