/*
 * Runs the after-battle reward screen: first the experience panels for the heroes who earned
 * experience, two per stage, then the money and item reward, which is paged by the confirm key.
 * startAward must be called first. It stores the rewards, builds the list of rewarded heroes and
 * picks the first state. Each frame the caller runs control, which moves the state machine and
 * ticks the four SingleHumanAwardUiNew panels. It then runs paint, which draws those panels and,
 * in the money stage, the money and item list. isFinish turns true once the state reaches DEAD,
 * after which free releases everything.
 */
package terry;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.HumanHero;
import main.ImgFont;
import main.Item;
import main.Rect;
import main.SpriteX;
import main.can;

// 创建奖励界面(升级，金钱，物品)
class AwardUI {
	private static final int COLOR_AWARD_ITEM = 0x83241 ;
	public final static int LEVELAWARDONE = 0 ;//奖励升级阶段1
	public final static int LEVELAWARDTWO = 1 ;//奖励升级阶段2
	public final static int MONEYAWARD = 2 ;//金钱奖励
	public final static int DEAD =3 ;//结束
	
	/**
	 * The same two BasicSprite wrappers are handed to every panel, so whoever draws last leaves
	 * its action set on them; the drawing code here selects the action again before each draw.
	 */
	private BasicSprite bspxUI = new BasicSprite(BattleUI.getSpxUI()) ;//升级ui，金钱奖励,物品奖励;    
	private BasicSprite bspxBackGound = new BasicSprite(BattleUI.
			getSpxUiBackGround()) ;//升级ui，金钱奖励,物品奖励;
	
	/**
	 * Starts as DEAD, so isFinish reports true until startAward runs.
	 */
	private int state = DEAD ;
	private Item[] itemArray ;//物品的数组
	private int[] itemNumArray ;//物品数量的数组
	private int startItemPaint ;//开始画的物品的索引 
	private int sumOfItemFrame ;//一页能呈现的物品数
	private int awardMoney ;//奖励金钱数
	private AwardHuman[] awardHumanArray ;//需要奖励经验的角色集合
	private boolean isPackFull ;//背包是否已满
	/**
	 * Items at this index or beyond are drawn grey; Integer.MAX_VALUE means no limit.
	 */
	private int packNum ;//背包能放物品的最大数量
	private Rect rectItem ;//物品列表区域
	private Rect rectMoneyNumInMoneyItem ;//有物品时金钱数字的位置
	private Rect rectBackGroundInMoneyItem ;//有物品时的背景区域
	private Rect rectMoneyNumInMoneyOnly ;//只有金钱时金钱数字的位置
	private Rect rectAwardItem ;//单个物品的区域
	private SingleHumanAwardUiNew[] singleAwardUiArray = 
		new SingleHumanAwardUiNew[4] ;
	private ImgFont imgFontMoney ;
	private boolean isPause ; 
	private int itemHeight ;
	
	public AwardUI(){
		for(int i = 0 ;i < singleAwardUiArray.length ;i++){
			singleAwardUiArray[i] = new SingleHumanAwardUiNew(bspxUI,
					bspxBackGound) ;
		}
		// Each setActionId resets the frame to 0 before a box is read. Action 44 gives the list
		// area, money number spot and background as boxes 0, 1 and 2; action 46 gives the
		// money-only number spot; action 45 gives one item row.
		bspxUI.setActionId(44) ;
		rectItem = bspxUI.getCollideRect(0) ;
		bspxUI.setActionId(44) ;
		rectMoneyNumInMoneyItem = bspxUI.getCollideRect(1) ;
		bspxUI.setActionId(44) ;
		rectBackGroundInMoneyItem = bspxUI.getCollideRect(2) ;
		bspxUI.setActionId(46) ;
		rectMoneyNumInMoneyOnly = bspxUI.getCollideRect(0) ;
		bspxUI.setActionId(45) ;
		rectAwardItem = bspxUI.getCollideRect(0) ;
		itemHeight = BattleUI.spxUi.getFrameHeight() ;
		// Rows per page is the list height divided by the row height, truncated: a list 130 high
		// with rows 40 high gives 3.
		sumOfItemFrame = rectItem.dy / itemHeight ;
		// In a fresh object this field is always null, so the font is built once per AwardUI.
		if(imgFontMoney == null){
			imgFontMoney = new ImgFont("0123456789%:/".toCharArray(),
					12, 16, "/pngL/" + can.getName(0x12000001) + ".png") ;
		}
	}
	
	/**
	 * 计算哪些角色需要获得经验
	 * @param expArray
	 * 经验的数组
	 */
	private void calGetExpHeroAll(int[] expArray){
		Vector buffer = new Vector(can.role_max) ;
		for(int i = 0 ;i < expArray.length ;i++){
			// A slot qualifies only if it earned experience and its can.row entry is not 4; that
			// entry then selects the hero in can.role, and dead heroes are skipped.
			if(expArray[i] > 0 && can.row[i] != 4){
				HumanHero human = can.role[can.row[i]] ;
				if(!human.getDead()){
					buffer.addElement(new AwardHuman(human,expArray[i])) ;
				}
			}
		}
		if(!buffer.isEmpty()){
			awardHumanArray = new AwardHuman[buffer.size()] ;
			for(int i = 0 ;i <awardHumanArray.length ;i++ ){
				awardHumanArray[i] = (AwardHuman)buffer.
				elementAt(i) ;
				System.out.println("awradHumanArray[i]="+i+","+
						awardHumanArray[i].hero) ;
			}
		}else{
			// Null rather than an empty array; startAward takes null to mean there is no
			// experience stage.
			awardHumanArray = null ;
		}
	}
	
	/**
	 * 清除需要升级的人物的数组
	 */
	private void clearAwardHumanArray(){
		if(awardHumanArray != null){
			for(int i = 0 ;i < awardHumanArray.length ;i++){
				awardHumanArray[i].clear() ;
			}
			awardHumanArray = null ;
		}
	}
	
	/**
	 * 控制升级ui的状态
	 */
	private void controlSingleHumanAwardArray(){
		for(int i = 0 ;i < singleAwardUiArray.length ;i++){
			singleAwardUiArray[i].control() ;
		}
	}
	
	/**
	 * 创建勇士获得等级后升级图像的显示
	 * @param hero
	 * 勇士
	 * @return
	 * 对应的头像动画
	 */
	private SpriteX createHeadSpx(HumanHero hero) {
		// Hero id 4 gets no head. Otherwise the table is scanned for a row whose column 0 equals
		// the hero's name, and columns 1 and 2 give the sprite and image ids. A match with either
		// id -1 returns null, as does no match.
		if (hero.getId() == 4) {
			return null ;
		}
		int heroDataIndex = can.findData(can.getName(0x2C000000));
		int border = can.getDateLength(heroDataIndex);
		String heroName = hero.getName() ;
		SpriteX spxHead = null;
		for (int index = 0; index < border; index++) {
			if (heroName.equals(can.getString(heroDataIndex, index, 0))) {
				int headIdSpx = can.getData(heroDataIndex, index, 1);
				int headIdImg = can.getData(heroDataIndex, index, 2); // 获取头像的id
				if (headIdSpx != -1 && headIdImg != -1) {
					spxHead = new SpriteX(can.loadSprCach("/sprite/"
							+ can.getName(headIdSpx) + ".sprite"),
							can.loadImageCach("/pngL/"
							+ can.getName(headIdImg) + ".png"));
					spxHead.setAction(0, true);
				}
				return spxHead;
			}
		}
		return null ;
	}
	
	/**
	 * 释放singleHumanAward的动画的资源
	 */
	private void freeSingleHumanAwardArray(){
		for(int i = 0 ;i < singleAwardUiArray.length ;i++){
			singleAwardUiArray[i].free() ;
			// Leaves the panel array null, so control and paint must not run after free.
			singleAwardUiArray[i] = null ;
		}
		singleAwardUiArray = null ;
	}
	

	
	/**
	 * 画物品，金钱奖励UI
	 * @param g
	 * Graphics
	 */
	private void paintMoneyAward(Graphics g,int offX,int offY){
		// Two layouts. With items it draws the background, the money number and one page of item
		// rows; with money only it draws a fixed bar and panel.
		if(itemArray != null){//画获得物品的奖励UI
			if(isPackFull){
				BattleUI.startPainNoteInTime("包裹满,获得物品失败") ;
				// Cleared at once, so the full-pack note starts only on the first painted frame of
				// this stage.
				isPackFull = false ;
			}
			BattleUI.paintRect(rectBackGroundInMoneyItem, 0, 0, 
					0x104549, g) ;
			bspxBackGound.setActionId(2) ;
			bspxBackGound.draw(g, 0, 0) ;
			//画出获得金钱的奖励
			bspxUI.setActionId(44) ;
			bspxUI.draw(g, offX, offY) ;
			g.setColor(0xffffff) ;
			imgFontMoney.drawYellowString(g,""+awardMoney,
					rectMoneyNumInMoneyItem.x, rectMoneyNumInMoneyItem.
					y+2, 4, 16) ;//画出对白对应的奖励数量
			bspxUI.setActionId(45) ;
			//画出相应物品的奖励
			for (int i = startItemPaint, len = Math.min(i
					+ sumOfItemFrame, itemArray.length); i < len; i++) {
				int rectLeftUpX = rectItem.x + 17;
				int rectLeftUpY = rectItem.y;
				
				 // The row offset is itemHeight times the item's place on the page: item 4 on the
				 // page starting at 3, with rows 40 high, sits 40 below the list top.
				 BattleUI.paintRect(rectAwardItem, rectLeftUpX, itemHeight *
				 (i -
				 startItemPaint) + rectLeftUpY, COLOR_AWARD_ITEM, g);
				
					bspxUI.setActionId(45) ;
					bspxUI.draw(g, rectLeftUpX, itemHeight
									* (i - startItemPaint) + rectLeftUpY);
				
				int strX = rectLeftUpX + BattleUI.spxUi.getFrameLeftPos();
				int strY = rectLeftUpY + BattleUI.spxUi.getFrameTopPos()
						+ itemHeight * (i - startItemPaint) + (itemHeight -
						can.bigFont.getHeight())/ 2 ;
				// Items past packNum are grey and the rest yellow.
				g.setColor(i >= packNum ? 0xababab
						: 0xffde43);
				// The name is inset by one wide character; the count is right-aligned three wide
				// characters left of the row's right edge.
				g.drawString(itemArray[i].getName(), strX
						+ can.bigFont.charWidth('啊'), strY,
						Graphics.TOP | Graphics.LEFT );
				g.setColor(0xf9f9);
				g.drawString("x" + itemNumArray[i], strX + rectItem.dx -
						can.bigFont.charWidth('啊') * 3, strY,
						Graphics.TOP |Graphics.RIGHT);
			}
		}else{//只画获得金钱的奖励UI
			g.setColor(0x12434a) ;
			g.fillRect(70, 400 +12, 344, 8) ;
			bspxBackGound.setActionId(1) ;
			bspxBackGound.draw(g, 40, 216) ;
			bspxUI.setActionId(46) ;
			bspxUI.draw(g, offX, offY) ;
			g.setColor(0xffffff) ;
			g.
			drawString(""+awardMoney, rectMoneyNumInMoneyOnly.x,rectMoneyNumInMoneyOnly.y - 8 +7
					, Graphics.TOP | Graphics.LEFT) ;
		}
	}
	
	/**
	 * 设置为升级奖励one阶段
	 */
	private void setStateLevelAwardOne(){
		state = LEVELAWARDONE ;
		int num = awardHumanArray.length ;
		// The boolean is true only when one hero fills the stage. With two or more heroes, slots 0
		// and 1 both start with false, and heroes from index 2 wait for stage two.
		if(num == 1){
			singleAwardUiArray[0].start(0, true,awardHumanArray[0]) ;
		}else if(num >= 2){
			singleAwardUiArray[0].start(0,
					false,awardHumanArray[0]) ;
			singleAwardUiArray[1].start(1, 
					false,awardHumanArray[1]) ;
		}
	}
	
	//设置升级状态为2的
	private void setStateLevelAwardTwo(){
		state = LEVELAWARDTWO ;
		int num = awardHumanArray.length ;
		// Only counts 3 and 4 start panels here; slots 0 and 1 are hidden so that stage two takes
		// the place of stage one on screen.
		if(num == 3){
			singleAwardUiArray[2].start(2, true,awardHumanArray[2]) ;
		}else if(num == 4){
			singleAwardUiArray[2].start(2,
					false,awardHumanArray[2]) ;
			singleAwardUiArray[3].start(3, 
					false,awardHumanArray[3]) ;
		}
		singleAwardUiArray[0].setStateNovisible() ;
		singleAwardUiArray[1].setStateNovisible() ;
	}
	
	//设置为钱和物品奖励阶段
	private  void setStateMoneyAward(){
		state = MONEYAWARD ;
		for(int i = 0 ;i < singleAwardUiArray.length ;i++){
			singleAwardUiArray[i].setStateNovisible() ;
		}
	}
	
	/**
	 * 控制奖励ui的状态
	 */
	public void control(){
		switch(state){
		case LEVELAWARDONE:{
			int count = awardHumanArray.length ;
			// Slot 0 switches to showing once its run ends; slot 1 is held until slot 0 has
			// finished showing, so the two panels play one after the other.
			if(singleAwardUiArray[0].isStopRun()){
				singleAwardUiArray[0].setStateShow() ;
			}else{
				if(count > 1){
					if(singleAwardUiArray[0].isStopShow()){
						if(singleAwardUiArray[1].isStopRun()){
							singleAwardUiArray[1].setStateShow() ;
						}
					}
				}
			}
			// The stage is done when each of the first two panels has finished showing or is
			// invisible. A confirm press then moves to stage two if there are more than two
			// heroes, otherwise to the money stage.
			boolean isStop = true ;
			int len = Math.min(2, singleAwardUiArray.length) ;
			for(int i = 0 ;i < len ;i++){
				if(!singleAwardUiArray[i].
						isStopShow() && !singleAwardUiArray[i].
						isNovisible()){
					isStop = false ;	
				}
			}
			
			if(isStop && Battle.isKeyStateSure()){
				if(count > 2){
					setStateLevelAwardTwo() ;
				}else{
					setStateMoneyAward() ;
				}
			}
		}
		break ;
		case LEVELAWARDTWO:{
			int count = awardHumanArray.length ;
			if(singleAwardUiArray[2].isStopRun()){
				singleAwardUiArray[2].setStateShow() ;
			}else{
				if(count == 4){
					if(singleAwardUiArray[2].isStopShow()){
						if(singleAwardUiArray[3].isStopRun()){
							singleAwardUiArray[3].setStateShow() ;
						}
					}
				}
			}
			boolean isStop = true ;
			// Only slots 2 up to count minus one are checked, since stage two uses only those.
			for(int i = 2 ;i < count ;i++){
				if(!singleAwardUiArray[i].
						isStopShow() && !singleAwardUiArray[i].
						isNovisible()){
					isStop = false ;	
				}
			}
			if(isStop && Battle.isKeyStateSure()){
				setStateMoneyAward() ;
			}
		}
		break ;
		case MONEYAWARD:{
			if(itemArray != null){
				// While a later page exists, confirm turns one page; on the last page confirm ends
				// the screen. With 7 items and 3 per page, start goes 0, 3, 6, and the third press
				// ends it.
				if(startItemPaint + sumOfItemFrame < itemArray.length){
					if(Battle.isKeyStateSure()){
						startItemPaint = startItemPaint + sumOfItemFrame ;
					}
				}else{
					if(Battle.isKeyStateSure()){
						state = DEAD ;
					}
				}
			}else{
				if(Battle.isKeyStateSure()){
					state = DEAD ;
				}
			}
		}
		break ;
		}
		// Panels are ticked in every state, after the state logic, DEAD included.
		controlSingleHumanAwardArray() ;
	}
	
	/**
	 * 释放资源
	 */
	public void free(){
		freeSingleHumanAwardArray() ;
		bspxUI.free() ;
		bspxUI = null ;
		bspxBackGound.free() ;
		bspxBackGound = null ;
		itemArray = null ;
		itemNumArray = null ;
		rectAwardItem = null ;
		rectBackGroundInMoneyItem = null ;		
		rectItem = null ;
		rectMoneyNumInMoneyItem = null ;
		rectMoneyNumInMoneyOnly = null ;
		clearAwardHumanArray() ;
		imgFontMoney.clear() ;
		imgFontMoney = null ;
	}
	
	/**
	 * 判断升级UI是否已经完成
	 * @return
	 */
	public boolean isFinish(){
		return state == DEAD ;
	}
	
	/**
	 * 画升级UI
	 * @param g
	 * Graphics
	 */
	public void paint(Graphics g,int offX,int offY) {
		for (int i = 0; i < singleAwardUiArray.length; i++) {
			singleAwardUiArray[i].paint(g);
		}
		if (state == MONEYAWARD) {
			// The money stage is drawn at zero offset, over the panels drawn above.
			paintMoneyAward(g, 0, 0) ;
		}
	}

	/**
	 * AwardUI的启动方法
	 * @param expArray
	 * 各角色奖励经验的数组
	 * @param itemArray
	 * 奖励的物品
	 * @param itemNumArray
	 * 奖励物品的数量
	 * @param awardMoney
	 * 奖励金钱数量  
	 * @param packNum
	 * 背包能放物品的最大数量
	 */
	public void startAward(int[] expArray,Item[] itemArray,int[]itemNumArray,
			int awardMoney,
			int packNum) {
		this.itemArray = itemArray ;
		this.itemNumArray = itemNumArray ;
		this.awardMoney = awardMoney ;
		// Any packNum other than Integer.MAX_VALUE flags the pack as full, which makes
		// paintMoneyAward start the full-pack note once.
		this.isPackFull = packNum != Integer.MAX_VALUE ;
		this.packNum = packNum ;
		// Built before the state is chosen, since a null list goes straight to the money stage.
		calGetExpHeroAll(expArray) ;
		if(awardHumanArray != null){//有奖励升级一
			setStateLevelAwardOne() ;
		}else{
			setStateMoneyAward() ;//没有升级的勇士
		}
		// Each new award starts on the first page of items.
		startItemPaint = 0 ;
	}
}
