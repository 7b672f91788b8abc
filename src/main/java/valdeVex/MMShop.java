/*
 * Shop screen for seven paid features, bought through can.smsBuy. A tap selects an item, and a
 * second tap on the same item after a short delay, or the left arrow, checks it with isCanUse and
 * opens the SMS purchase for its mapped type. isWait then hides the screen until Control sees
 * buyState 1 or 2. The right arrow sets canfree so the owner can close the shop. Each item's hit
 * rectangle is the background sprite's collide rect with the same index.
 */
package valdeVex;

import javax.microedition.lcdui.Graphics;

import main.Rect;
import main.SpriteX;
import main.can;

import terry.BasicSprite;

public class MMShop implements ISpecialShop {

	private static final String STR_WARNING = "已拥有此功能，再次购买无效";
	private static final int SE_DOUBLEEXP = 0;
	private static final int SE_ALLSKILL = 1;
	private static final int SE_NOYUDI = 2;
	private static final int SE_SU_ELET = 3;
	private static final int SE_SHI_ELET = 4;
	private static final int SE_GU_ELET = 5;
	private static final int SE_AN_ELET = 6;
	private static final int SE_MAX = 7;
	/**
	 * Vertical offset of -120, placing the panel at 240, 200.
	 */
	private int adjustHeight = -80 - 40;
	private Rect collideRectArray[];//SE_MAX
	private int buyConditionArray[];
	private SpriteX spxbg_1;
	private int select;
	/**
	 * Counts Control calls since the last selection change. Example: after a new selection it is
	 * -1, three Control calls raise it to 2 (MAX_WAII), and only then does a tap on the same item
	 * buy.
	 */
	private int clockWait = -1;
	private int MAX_WAII = 2;
	boolean isWait;
	boolean canfree;
	public MMShop() {
		init();
	}
	private void startBuy(){
		if (isCanUse(select)) {
			can.smsBuy.setShowSms(true,calEmsBuyFunctionType(select));
			isWait = true;
		}
	}
	/**
	 * Must run every frame for the buy delay to expire. buyState values other than 1 or 2 keep the
	 * screen hidden.
	 */
	public void Control() {
		switch (can.smsBuy.buyState) {
		case 1:
			isWait = false;
			break;
		case 2:
			isWait = false;
			break;
		}
		
		if(clockWait < MAX_WAII){
			clockWait++;
		}
		
	}

	public void drawBackground(Graphics g) {
		// Action 0 draws the panel using the selected item's index as the frame; actions 1 and 2
		// are drawn at the bottom corners, (0,640) and (480,640).
		spxbg_1.setAction(0, true);
		spxbg_1.setFrame(select);
		spxbg_1.setPosition(240, 320 + adjustHeight);
		spxbg_1.paint(g);
		
		spxbg_1.setAction(1, true);
		spxbg_1.setPosition(0,640);
		spxbg_1.paint(g);
		
		spxbg_1.setAction(2, true);
		spxbg_1.setPosition(480,640);
		spxbg_1.paint(g);
	}

	public void free() {
		can.freeSprCach(spxbg_1,true);
		spxbg_1 = null;
	}

	public void init() {
		spxbg_1 = new SpriteX(can.loadSprCach("/sprite/" + can.getName(0x010000B1) + ".sprite"),
		can.loadImageCach("/pngL/" + can.getName(0x020000BA) + ".png"));

		spxbg_1.setVisible(true);
		spxbg_1.setAction(0, false);
		spxbg_1.setFrame(0);
		// BasicSprite wraps the panel at action 0, frame 0, so item i's hit rect can be read as
		// collide rect i. The rects are read once, after the panel is placed at 240, 200.
		BasicSprite bas = new BasicSprite(spxbg_1);
		bas.setActionId(0);
		bas.setFirstFrame(0);
		spxbg_1.setPosition(240, 320 + adjustHeight);
		
		collideRectArray = new Rect[SE_MAX]; 
		for(int i = 0;i < collideRectArray.length; i++){
			collideRectArray[i] = bas.getCollideRect(i);
		}
		
		buyConditionArray = new int[SE_MAX];	

	}

	public boolean isCanFree() {
		return canfree;
	}

	public void keyPressed(int code) {
		
	}

	public void paint(Graphics g) {
		if(!isWait){
			drawBackground(g);
		}
	}

	private boolean isCanUse(int index) {
		boolean result = false;
		// A full pack blocks every item. Otherwise an item already owned is refused with the
		// warning, and skills allow purchases while sum_of_skill_buy is below 4. An index outside
		// 0 to 6 returns false with no message.
		if(can.pack.getPackNull() == 0?true:false){
			can.addMessage("背包已满！");
		}else{
			switch (index) {
			case SE_DOUBLEEXP:{
				if(can.DoubleExe){
					can.addMessage(STR_WARNING);
				}else{
					result = true;
				}
			}
				break;
			case SE_ALLSKILL:{
				if(can.sum_of_skill_buy >= 4){
					can.addMessage(STR_WARNING);
				}else{
					result = true;
				}
			}
				break;
			case SE_NOYUDI:{
				if(can.buyudi){
					can.addMessage(STR_WARNING);
				}else{
					result = true;
				}
			}
				break;
			case SE_SU_ELET:{
				if(can.is_su_elet_buy){
					can.addMessage(STR_WARNING);
				}else{
					result = true;
				}
			}
				break;
			case SE_SHI_ELET:{
				if(can.is_shi_elet_buy){
					can.addMessage(STR_WARNING);
				}else{
					result = true;
				}
			}
				break;
			case SE_GU_ELET:{
				if(can.is_gu_elet_buy){
					can.addMessage(STR_WARNING);
				}else{
					result = true;
				}
			}
				break;
			case SE_AN_ELET:{
				if(can.is_an_elet_buy){
					can.addMessage(STR_WARNING);
				}else{
					result = true;
				}
			}
				break;
			}
		}
		return result;
	}

	/**
	 * Converts a shop item to the buy type passed to smsBuy; for example SE_SU_ELET (3) gives 5.
	 * An unknown item gives -1.
	 */
	private int calEmsBuyFunctionType(int select) {
		int type_ = -1;
		switch (select) {
		case SE_SU_ELET:
			type_ = 5;
			break;
		case SE_NOYUDI:
			type_ = 4;
			break;
		case SE_SHI_ELET:
			type_ = 6;
			break;
		case SE_GU_ELET:
			type_ = 7;
			break;
		case SE_AN_ELET:
			type_ = 8;
			break;
		case SE_ALLSKILL:
			type_ = 9;
			break;
		case SE_DOUBLEEXP:
			type_ = 3;
			break;
		}

		return type_;
	}
	
	public void pointerPressed() {
		// Input is ignored while a purchase is pending. The rect loop stops at the first match,
		// and touching a different item resets clockWait to -1 to restart the delay.
		if(!isWait){
			for(int i = 0; i < collideRectArray.length;i++){
				if(can.pointerInRect(collideRectArray[i])){
					if(select == i && clockWait >= MAX_WAII){
						startBuy();
					}else{
						select = i;
						clockWait = -1;
					}
					break;
				}
			}
			
			if(can.isPressedLeftArrow()){
				startBuy();
			}else if(can.isPressedRightArrow()){
				canfree = true;
			}
			System.out.println("max="+clockWait);
		}
	}
}
