/*
 * Runs the battle panel where a hero picks a skill to use. setBattleSkillArray loads the hero's
 * skills, grouped by kind, and sizes the inherited row selection. Control is then called once per
 * tick as a state machine: INIT resets and goes to the learning-note state, which shows one note
 * per newly learned skill before RUN. RUN reads touch input to switch kinds, pick or scroll rows,
 * confirm or cancel. Callers start it with setMainState(MAIN_STATE_INIT), poll getMainState for
 * FINISH_DONE or FINISH_CANCEL and then read getCurrentSkill.
 */
package terry;

import com.jaldevik.SusieClock;
import com.jaldevik.system.SusieRect;

import javax.microedition.lcdui.Graphics;

import main.HumanHero;
import main.Rect;
import main.ScollString;
import main.Skill;
import main.can;

class UiSkill extends UiChooseGrib {
	/**
	 * Names of newly learned skills, shown one per note; null or empty goes straight to RUN.
	 */
	private String[] newSkillLearningInfo;
	/**标识正在显示学会技能面板*/
	private boolean isShowSkillNote;
	/**用于遍历显示所有技能*/
	private final static int MAX_LABLE=3;
	/**
	 * Index of the next learning note to show; reset() sets it back to 0.
	 */
	private int stateSkiLeaNoteClock;
	private boolean isDebug=false;
	private BattleHero humanHero;
	/**
	 * Four 70x70 tabs side by side at y 116; tab i selects skill kind i, matching the four kinds
	 * read from battleSkillArray.
	 */
	private SusieRect[] rectSkillChooseArray={
			new SusieRect(100, 116, 70, 70),
			new SusieRect(170, 116, 70, 70),
			new SusieRect(240, 116, 70,70),
			new SusieRect(310, 116, 70, 70),
	};
	public final static int SUM_OF_TYPE=4;
	public final static int KEY_NULL=0;
	/**根据技能不同类型的显示状态 0，全部显示，1显示特技，2显示合击技，3显示阵法技*/
	public final static int TYPE_STATE_NORMAL=0,TYPE_STATE_SPECIAL=1,TYPE_STATE_UNITED=2,
	TYPE_STATE_FORMATION=3;
	public static final int CHOOSE_UI_SKILL_TYPE_NULL=-1;
	//UI退出模式
	public static final int 
	MAIN_STATE_INIT=0,MAIN_STATE_RUN=1,MAIN_STATE_FINISH_DONE=2,MAIN_STATE_FINISH_CANCEL=3,
	MAIN_STATE_SKIL_LEARNING_NOTE=4;


	/**
	 * The scroll button moves down at most UI_SKILL_DOWN_BUTTON_LENGTH pixels, by percent*144/100;
	 * at 50% that is 72.
	 */
	static final int UI_SKILL_DOWN_BUTTON_X=0,UI_SKILL_DOWN_BUTTON_Y=0,
	UI_SKILL_DOWN_BUTTON_LENGTH=144;
	private Battle battle;
	private BattleHero attacker;
	/**主流程*/
	private int mainState;
	private BasicSprite bspxUI,bspxUIBackGround,bspxChooseArrow;
	/**滚动区域*/
	private Rect rectSkillInfo;
	/**技能信息滚动器*/
	private ScollString scollString;
	/**只用于控制滚动的时钟*/
	private static SusieClock clock=new SusieClock(5);
	/**外部设置按键状态**/
	private int keyState = KEY_NULL;
	private int chooseUiSkillType=-1;
	/**维护一个所有的技能的二维数组*/
	private BattleSkill[][] battleSkillArray;
	public UiSkill(Battle battle){
		this.battle=battle;
		attacker=battle.getAttacker();
		//初始化状态置为“结束，但是获取选择技能”状态.
		mainState=MAIN_STATE_FINISH_DONE;
		bspxUI=new BasicSprite();
		bspxUI.setSpr(BattleUI.spxUi);
		bspxUI.setVisible(true);
		bspxUIBackGround=new BasicSprite();
		bspxUIBackGround.setSpr(BattleUI.spxUiBackGround);
		bspxUIBackGround.setVisible(true);
		bspxChooseArrow=new BasicSprite();
		bspxChooseArrow.setSpr(BattleUI.spxUi);
		bspxChooseArrow.setVisible(true);
		bspxChooseArrow.setActionId(29);
		bspxChooseArrow.setPlayCount(-1);
		//对滚动器进行初始化
		bspxUI.setActionId(23);
		// Taken after selecting action 23, so the scroll area follows that action's first collide
		// rect.
		rectSkillInfo=bspxUI.getCollideRect(0);
		scollString=new ScollString("", 0xFFDE43, rectSkillInfo.x,
				rectSkillInfo.y, rectSkillInfo.dx, rectSkillInfo.dy);
		// Placeholder text until a skill is selected; updataSkillInfoScroll later replaces entries
		// 0 and 1.
		scollString.addString("无道具", 0xFFFFFF);
	}
	private void caseMainStateRun(){
		// When the script locks all keys with pressed state 6, touch is ignored and the current
		// skill is accepted as soon as it is affordable.
		if (!(Battle.isKeyLockAll &&Battle.scriptPressedState==6)) {
			for (int i = 0; i < drawLastSecondKindState-drawFirstSecondKindState+1; i++) {
				// Hit box of visible row i matches where paintAllSkillInfo draws it with xx 96 and
				// yy 116: for i = 0, y is 116+70 = 186.
				int x = 96, y = 116+ (i + 1)* 70;
				if(can.s_touchPressed
						&& can.pointerInRect(BattleUI.rectSkillChooseFrame.x+ x, BattleUI.rectSkillChooseFrame.y + y,
								BattleUI.rectSkillChooseFrame.dx,BattleUI.rectSkillChooseFrame.dy)){
					// The first tap on a row selects it and stores its row for the current kind; a
					// second tap on the same row confirms.
					if (drawChooseSecondKindState != i) {
						drawChooseSecondKindState = i;
						secondKindStateArray[firstKindState]=getSecondKindStateFromDrawChooseState(drawChooseSecondKindState);
						updataSkillInfoScroll();
					} else {
					
						// Under a script lock, a confirm only signals the script through
						// stateForScript and does not finish the panel.
						if(Battle.isKeyLockAll){
							BattleUI.stateForScript=6;
						}else{
							if (isSkillUseful()) {
								mainState = MAIN_STATE_FINISH_DONE;
							} else {
								print("OK_isKillUseFul()=false");
							}
						}
						
					}
				}
				
			}
			//选择技能
			for (int i = 0; i < rectSkillChooseArray.length; i++) {
				if (can.pointerInRect(rectSkillChooseArray[i])) {
					// Resets the row state only when the kind actually changes, so staying on the
					// same tab keeps the chosen row.
					if (firstKindState != i) {
						firstKindState = i;
						initSecondState(firstKindState);
						updataSkillInfoScroll();
					}
				}
			}
			//技能面板滚动处理
			if(UiItem.allItemRect.inside(can.s_longPressed_x, can.s_longPressed_y)){
				if(can.s_touchDrag_y>BattleUI.rectSkillChooseFrame.dy){
					if(clock.isEnd()){
						clock.reset();
						secondKindStateStepAdd();
						updataSkillInfoScroll();
					}
				}
				else if(can.s_touchDrag_y<-BattleUI.rectSkillChooseFrame.dy){
					if(clock.isEnd()){
						clock.reset();
						secondKindStateStepReduce();
						updataSkillInfoScroll();
					}
				}
			}
			//点击加减按钮进行滚动
			if(can.s_touchPressed){
				if(can.pointerInRect(UiItem.upRect)){
					secondKindStateStepAdd();
					updataSkillInfoScroll();
				}
				else if(can.pointerInRect(UiItem.downRect)){
					secondKindStateStepReduce();
					updataSkillInfoScroll();
				}
				
			}
			//退出技能界面，直接回到strategy的界面。
			if(!Battle.isKeyLockAll&&can.isPressedRightArrow()){
				mainState = MAIN_STATE_FINISH_CANCEL;
			}
		}
		else{
			// If the skill is not affordable the state stays RUN, so the check repeats every tick.
			if (isSkillUseful()) {
				mainState = MAIN_STATE_FINISH_DONE;
				print("OK_可以使用");
			} 
		}
		
	}
	@Deprecated
	private void caseMainStateRunOld(){
		switch (keyState) {
		case -3:
		case 52:
			//减少第一个字状态
			firstKindStateStepReduce();
			//更新技能关
			updataSkillInfoScroll();
			break;
		case -4:
		case 54:
			//增加第一个字状态
			firstKindStateStepAdd();
			//更新技能关
			updataSkillInfoScroll();
			break;
		case -1:
		case 50:
			//减少第二个字状态
			secondKindStateStepReduce();
			
			updataSkillInfoScroll();
			
			break;
		case -2:
		case 56:
			//增加第二个字状态
			secondKindStateStepAdd();
			
			updataSkillInfoScroll();
			break;
		case -6:
		case -5:
		case 53:
			print("OK");
			if (isSkillUseful()) {
				mainState = MAIN_STATE_FINISH_DONE;
				print("OK_可以使用");
			} else {
				print("OK_isKillUseFul()=false");
			}
			break;
		case -7:
			mainState = MAIN_STATE_FINISH_CANCEL;
			break;
		}
	}
	
	private BattleSkill getChooseSkill(){
		// Row index comes from getSecondKindState for the current kind; returns null when the
		// inherited check reports no element.
		return isNullOfElement()?null:battleSkillArray[firstKindState][getSecondKindState()];
	}
	/**判断是否可以使用技能*/
	private boolean isSkillUseful() {
		// Kinds 0, 1 and 3 reset the current skill's damage factor to 1 before checking cost with
		// the stored attacker. Kind 2 first calls getUnitRoleArray with the hero array, then
		// checks cost against the battle's attacker. Any other kind returns false.
		boolean useful = false;
		if(!isNullOfElement()){
			switch (getChooseSkill().getSkill().getClassify()) {
			case 0:
			case 1:
			case 3:
				getCurrentSkill().setDamageFactor(1);
				if (isComsumeEnough(attacker, getChooseSkill().getSkill())) {
					useful = true;
					print("isSkill=true");
				} else {
					print("isSkill=false");
				}
				break;
			case 2:
				attacker.getUnitRoleArray(battle.getHeroArray());
				useful=isComsumeEnough(battle.getAttacker(), getChooseSkill().getSkill())?true:false;
				break;
			default:
				print("技能类型错误");
				break;
			}	
		}
		return useful;
	}
	/**画出所有的绿色技能，第二个要显示一些技能详细信息。根据技能种类进行显示，只显示该种类的
	 * 技能，当前中间显示的名字会显示详细信息。且居中显示，如果该类的技能数目为奇数，则居于中
	 * 间，如果是偶数则上面比下面多显示一个。
	 * @param g 画笔
	 * @param xx 左上角 x坐标
	 * @param yy 左上角 y坐标
	 * */
	private void paintAllSkillInfo(Graphics g, int xx, int yy){
		if(!isNullOfElement()){
		bspxUI.setActionId(28);
		// Row i shows skill drawFirstSecondKindState+i at y (i+1)*70+yy; with the first visible
		// row 2 and i = 1 that is skill 3 at y 256. The selected row is compared by visible index,
		// drawn white with frame 1 and shifted 6 pixels left.
		for (int i=0; i < drawLastSecondKindState - drawFirstSecondKindState+ 1; i++) {
			int x=0,y=0,color=0;
			if (i == drawChooseSecondKindState) {
				bspxUI.setFirstFrame(1);
				color=0xffffff;
				x=xx-6;
				y=(i + 1)* 70 + yy;
				BattleUI.paintRect(BattleUI.rectSkillChooseFrame, x, y, 0x1496D, g);
			} else {
				bspxUI.setFirstFrame(0);
				color=0xABABAB;
				x=xx;
				y=(i + 1)* 70 + yy;
				BattleUI.paintRect(BattleUI.rectSkillChooseFrame, x, y, 0x83241, g);
			}
			bspxUI.draw(g, x, y);
				Skill skill = battleSkillArray[firstKindState][drawFirstSecondKindState+ i].getSkill();
				if (i == drawChooseSecondKindState) {
					// The detail scroller is painted and advanced only from here, so its text
					// moves only while the selected row is drawn.
					paintChooseSkillInfo(skill, rectSkillInfo.x, rectSkillInfo.y, g);					
				}
				g.setColor(color);
				paintSingleInfo(skill, x, y, g);
		
		}
		}
	}
	/**画出选中技能的详细信息*/
	private void paintChooseSkillInfo(Skill skill,int xx,int yy,Graphics g){
		if(getChooseSkill()!=null){
			scollString.paint(g);
			scollString.Control();
		}	
	 
	}
	/**画出每一项的基本信息*/
	private void paintSingleInfo(Skill skill,int xx,int yy,Graphics g){
		String tempString=" ";
		// Centres text in a 60-pixel row: with a 24-pixel font the offset is (60-24)>>1 = 18.
		can.draw5800String(g, tempString+skill.getName(), xx, yy+(60-can.bigFont.getHeight()>>1), 0x10,4);
		// Cost type 4 draws no cost text; other types show the value followed by the label from
		// SKILL_CONSUME_TYPE at that index.
		if(skill.getConsumeType()!=4)
		can.draw5800String(g, skill.getConsumeValue()+Battle.SKILL_CONSUME_TYPE[skill.getConsumeType()], xx+272, yy+(60-can.bigFont.getHeight()>>1), 8,0x10);
		
	}
	/**画出滚动条滚动按钮*/
	private void paintSrcollDownButton(Graphics g, int xx, int yy){
		// A percent of -1 hides the button.
		if(getSecondKindScollRatePercent()>-1){
		bspxUI.setActionId(25);
		bspxUI.draw(g, xx+UI_SKILL_DOWN_BUTTON_X, yy+UI_SKILL_DOWN_BUTTON_Y+(getSecondKindScollRatePercent()*UI_SKILL_DOWN_BUTTON_LENGTH/100));
		}
	}
	private void print(String s){
		if(isDebug)System.out.println("UiSkill:"+s);
	}
	/**
	 *  更新第二个字的状态,得到第二个字对应的技能信息
	 */
	private void updataSkillInfoScroll() {
		if (getChooseSkill() != null) {
			String tempString="";
			Skill skill = getChooseSkill().getSkill();
			// Entry 0 shows level progress only for kind 1 skills and is blank otherwise; entry 1
			// always gets the description. At max level it says so instead of showing experience
			// against getExp(level).
			if (skill.getClassify() == 1) {
				tempString="仙术等级 "+skill.getLevel();
				if(skill.getLevel()==3){
					System.out.println(skill.getLevel()+",lve="+skill.getMaxLevel());
				}
				tempString=skill.getLevel()>=skill.getMaxLevel()?tempString+"\n此仙术已满级":tempString+"\n修炼次数 "+skill.getCurrentLevelExp()+"/"+skill.getExp(skill.getLevel());
				scollString.changeString(0, tempString, 0xffFFff);	
			} else {
				scollString.changeString(0, "", 0xFFCC42);
			}
			String informationString= skill.getInfomation();
			scollString.changeString(1,informationString , 0xFFCC42);	
		}
	}
	public void Control() {
		switch (mainState) {
		case MAIN_STATE_INIT:
			reset();
			mainState=MAIN_STATE_SKIL_LEARNING_NOTE;
			break;
		case MAIN_STATE_RUN:
			caseMainStateRun();
			break;
		case MAIN_STATE_SKIL_LEARNING_NOTE:
			if(newSkillLearningInfo==null||newSkillLearningInfo.length==0){
				mainState=MAIN_STATE_RUN;
			}else{
				// Notes alternate between starting one, which also advances the index, and closing
				// it on a confirm key. With two names: show 0, confirm, show 1, confirm; the index
				// is then 2, which equals the length, so the hero's list is cleared and the state
				// becomes RUN.
				if(isShowSkillNote){
					if(Battle.isKeyStateSure()){
						BattleUI.finishPaintNote();
						isShowSkillNote=false;
						if(stateSkiLeaNoteClock==newSkillLearningInfo.length){
							newSkillLearningInfo=null;
							//清空物主技能数据
							humanHero.resetSkillLearningInfo();
							mainState=MAIN_STATE_RUN;
							
						}
					}
				}else{
					BattleUI.startPaintNote("习得"+newSkillLearningInfo[stateSkiLeaNoteClock], true);
					isShowSkillNote=true;
					stateSkiLeaNoteClock++;
				}
				
			}
			
			break;
		}
		// Runs after every state, so the scroll clock keeps counting, and a key set by setKeyState
		// lasts only one tick.
		clock.control();
		keyState = KEY_NULL;
	}

	/**
	 * Drops the sprites, scroller, scroll area and skill array held by this panel.
	 */
	public void free() {
		bspxUI=null;
		bspxUIBackGround=null;
		bspxChooseArrow=null;
		scollString=null;
		rectSkillInfo=null;
		battleSkillArray=null;
	}
	
	/**得到当前的技能*/
	public BattleSkill getCurrentSkill() {
		// Checks the array and the length of the current kind directly, returning null when that
		// kind has no skills.
		return (battleSkillArray!=null&&battleSkillArray[firstKindState].length!=0)?battleSkillArray[firstKindState][getSecondKindState()]:null;
	}
	public int getMainState() {
		return mainState;
	}
	/**判断是否有足够所用*/
	public boolean isComsumeEnough(BattleHero battleHero,Skill skill){
		// Types 1, 2 and 3 compare mp, hp and qi; type 3 casts the human to HumanHero. Type 4
		// compares can.money. Any other type counts as enough. A shortfall also starts a timed
		// note.
		boolean comsumeEnough=true;
		int comsumeValue=skill.getConsumeValue();
		switch (skill.getConsumeType()) {
		case 1:
			comsumeEnough=battleHero.getHuman().getMp()>=comsumeValue?true:false;
			if(!comsumeEnough) BattleUI.startPainNoteInTime("神值不够");
			break;
		case 2:
			comsumeEnough=battleHero.getHuman().getHp()>=comsumeValue?true:false;
			if(!comsumeEnough) BattleUI.startPainNoteInTime("精值不够");
			break;
		case 3:
			comsumeEnough=((HumanHero)battleHero.getHuman()).getQi()>=comsumeValue?true:false;
			if(!comsumeEnough) BattleUI.startPainNoteInTime("气值不够");
			break;
		case 4:
			comsumeEnough=can.money>=comsumeValue?true:false;
			if(!comsumeEnough) BattleUI.startPainNoteInTime("金钱不够");
			break;
		}
		return comsumeEnough;
		
	}
	/** 按键压下回调函数 */
	public void keyPressed(int keyCode) {

	}
	/** 按键抬起回调函数 */
	public void keyReleased(int keyCode) {

	}

	public void paint(Graphics g) {
		// Draws only while running or showing learning notes; the kind tab frame follows
		// firstKindState.
		if(mainState==MAIN_STATE_RUN||mainState==MAIN_STATE_SKIL_LEARNING_NOTE){
			BattleUI.paintRect(BattleUI.rectBackSkillItemHead, 0, 0, 0x1496D, g);
			BattleUI.paintRect(BattleUI.rectBackSkillItemTail, 0, 0, 0x83241, g);
			bspxUIBackGround.setActionId(0);
			bspxUIBackGround.draw(g, 0, 0);
			bspxUI.setActionId(23);
			bspxUI.draw(g, 0, 0);
			paintSrcollDownButton(g, 0, 0);
			bspxUI.setActionId(15);
			bspxUI.setFirstFrame(firstKindState);
			bspxUI.draw(g, 0, 0);
			paintAllSkillInfo(g, 96, 116);
		}
		
	}
	/** 触屏压下回调函数 */
	public void pointerPressed(int x, int y) {

	}
	/** 触屏抬起回调函数 */
	public void pointerReleased(int x, int y) {

	}
	@Override
	public void reset() {
		super.reset();
		stateSkiLeaNoteClock=0;
	}
	public void setBattleSkillArray(BattleHero battleHero) {
		this.humanHero=battleHero;
		// The skill vector is rebuilt only when there is learning info. The hero's array must hold
		// at least four kinds, because lengths 0 to 3 are read. init sizes each kind with
		// MAX_LABLE visible rows.
		newSkillLearningInfo=battleHero.getSkillLearningInfo();
		if(newSkillLearningInfo!=null){
			battleHero.createBattleSkillVector();
		}
		isShowSkillNote=false;
		battleSkillArray=battleHero.getBattleSkillArray();
		int []length=new int[]{battleSkillArray[0].length,battleSkillArray[1].length			,
				battleSkillArray[2].length,battleSkillArray[3].length};
		init(battleSkillArray.length, length, MAX_LABLE);
		updataSkillInfoScroll();
		attacker=battle.getAttacker();
	}
	/** 设置主界面状态 */
	public void setMainState(int mainState) {
		this.mainState = mainState;
	}
	public void setChooseSkillType(int type){
		chooseUiSkillType=type;
	}
	public void setKeyState(int k) {
		// Kept for one tick only, because Control clears it at the end of each call.
		keyState = k;
	}
}
