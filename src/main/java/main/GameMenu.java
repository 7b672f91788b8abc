/*
 * Slide-in touch menu with eight icons split over a left and a right panel. The constructor reads
 * icon anchor rectangles from the sprite once and builds matching touch boxes. start() resets the
 * state; each pointerPressed() call then slides the panels in, checks touches, or slides them out,
 * and paint() draws them at the current offsets. A caller reads getSelect() and isOk for a chosen
 * entry, or waits for isCanFree() after the slide-out before calling free().
 */
package main;

import com.jaldevik.system.SusieRect;

import javax.microedition.lcdui.Graphics;

public class GameMenu {
	private static final byte SPX_EQUIPMENT = 12;//装备
	private static final byte SPX_HUMAN = 15;//属性
	private static final byte SPX_ITEM = 10;//物品
	private static final byte SPX_LEFT = 0;
	private static final byte SPX_LIANQI = 13;//炼器
	private static final byte SPX_MAP = 16;//地图
	private static final byte SPX_MENU_IN_MAP = 24;//佛顶山菜单
	private static final byte SPX_RIGHT = 23;
	private static final byte SPX_SAVE_IN_MAP = 25;//佛顶山随即存档
	private static final byte SPX_SKILL = 9;//技能
	private static final byte SPX_SYSTEM = 11;//系统
	private static final byte SPX_TASK = 14;//任务
	//全局变量
	static final int SKILL = 0;
	static final int ITEM = 1;
	static final int SYSTEM = 2;
	static final int ARM = 3;
	static final int COMPOUND = 4;
	static final int MISSION = 5;
	static final int ATTRIBUTE = 6;
	static final int MAP = 7;
	
	/**
	 * Maps a slot to a menu id. Slots 0-3 sit on the left panel and 4-7 on the right, and paint()
	 * draws slot i with action 9 plus its id, so ARM (3) uses action 12, SPX_EQUIPMENT.
	 */
	static final int[] positionArray = {SKILL,ITEM,ARM,ATTRIBUTE,COMPOUND,MISSION,MAP,SYSTEM};
	
	public boolean getCanKey() {
		return true;
	}
	
	/**
	 * 矩形
	 */
	private Rect rectSlect = new Rect(-55, -55, 110, 110);
	private SpriteX spx;// 精灵
	private static SusieRect[] spxLeftAndRightRectArray;//所有人物rect
	private static SusieRect[] rectSlectArray;
	
	private boolean canfree;
	
	/**
	 * Panel x offsets are -240 and 720 when hidden and 0 and 480 when open.
	 */
	private int leftX = -240;
	private int rightX = 720;
	
	private int speed = 40;
	
	private boolean isReady ;
	private boolean isFlipOut ;// 是否收回
	
	boolean isOk = false;
	
	private boolean isStart = false;
	
	private int select = SKILL;
	public GameMenu() {
		//初始化精灵
		spx = new SpriteX(can.loadSprCach("/sprite/" + can.getName(16777386)
				+ ".sprite"), can.loadImageCach("/pngL/"
				+ can.getName(33554605) + ".png"));
		// Both arrays are static, so each new GameMenu overwrites them.
		spxLeftAndRightRectArray = new SusieRect[8];
		rectSlectArray = new SusieRect[spxLeftAndRightRectArray.length];
		//遍历数组
		for (int i = 0; i < spxLeftAndRightRectArray.length; i++) {
			//菜单from0to3(4)
			if(i < 4){
				spx.setAction(SPX_LEFT, true);
				spxLeftAndRightRectArray[i] = spx.getCollidesRect(i);
				spxLeftAndRightRectArray[i].y +=  640;
				rectSlectArray[i] = new SusieRect(spxLeftAndRightRectArray[i].x
						+ rectSlect.x, spxLeftAndRightRectArray[i].y
						+ rectSlect.y, rectSlect.dx,rectSlect.dy);
			}
			else {
				spx.setAction(SPX_RIGHT, true);
				// Right-panel anchors reuse collision rects 0-3 of the SPX_RIGHT action, so the
				// index is shifted back by 4.
				spxLeftAndRightRectArray[i] = spx.getCollidesRect(i - 4);
				spxLeftAndRightRectArray[i].y +=  640;
				// The right panel is drawn at x 480 when open, so its 110x110 touch box, centred
				// on the anchor by the -55 offset, is moved by 480 too.
				rectSlectArray[i] = new SusieRect(spxLeftAndRightRectArray[i].x
						+ rectSlect.x + 480, spxLeftAndRightRectArray[i].y
						+ rectSlect.y, rectSlect.dx,rectSlect.dy);
				
			}
		}
	}
	public void control() {

	}

	public void finish() {
		isStart = false;
	}

	public void free() {
		can.freeSprCach(spx, true);
	}

	public boolean isCanFree() {
		return canfree;
	}
	public int getSelect() {
		return select;
	}

	public void keypressed(int keyCode) {
		
	}

	public void paint(Graphics g) {
		if(isStart){
			//绘制左右的背景
			spx.setAction(SPX_LEFT,true);
			spx.paint(g,leftX,640);
			spx.setAction(SPX_RIGHT,true);
			spx.paint(g,rightX,640);
			
			for (int i = 0; i < positionArray.length; i++) {
				spx.setAction(9+positionArray[i],true);
				if (i < 4) {
					spx.setPosition(spxLeftAndRightRectArray[i].x+leftX,
							spxLeftAndRightRectArray[i].y);
				}
				else {
					spx.setPosition(spxLeftAndRightRectArray[i].x+rightX,
							spxLeftAndRightRectArray[i].y);
				}
				spx.paint(g);
			}
			can.paintRightArrow(g);
		}
	}

	public void pointerPressed() {
		if (isStart) {
			if (!isReady){
				//初始化
				leftX += speed;
				rightX -= speed;
				if (leftX >= 0) {
					leftX = 0;
					rightX = 480;
					isReady = true;
				}
			}
			else {
				if (isFlipOut) {//收回
					leftX -= speed;
					rightX += speed;
					if (leftX <= -240) {
						isFlipOut = false;
						canfree = true;
					}
				}
				else{//展开
					// A touch inside a box picks that slot's id. While nothing has been picked, a
					// touch outside every box starts the slide-out, and so does the right arrow.
					if (can.s_touchPressed) {
						for (int i = 0; i < spxLeftAndRightRectArray.length; i++) {
							if(can.pointerInRect(rectSlectArray[i])){
								select = positionArray[i];
								isOk = true;
								break;
							}
						}
						if(!isOk){
							isFlipOut = true;
						}
					}
					if(can.isPressedRightArrow()){
						isFlipOut = true;
					}
				}
			}
		}
	}

	public void start() {
		select = SKILL;
		isReady = false;
		leftX = -240;
		rightX = 720;
		isStart = true;
		isOk = false;
		canfree = false;
		isFlipOut = false;
	}

}
