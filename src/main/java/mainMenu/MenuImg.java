/*
 * Menu bar that shows one slice of a strip image holding sumOfMenu equal slices. The slice shown
 * comes from the static MainMenu.select. nextNumOfMenu and preNumOfMenu wrap that index, move the
 * slice offset, and set the bar's right or left action. paint draws the bar and then returns it to
 * the stand action, so an arrow action lasts for a single paint. pointerPressed() picks the
 * direction from the sign of can.s_touch_velocityX.
 */
package mainMenu;

import com.jaldevik.system.SusieRect;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.BaseClass;
import main.SpriteX;
import main.can;

public class MenuImg extends BaseClass{ 
	
	private static final int SPX_MENUBAR_ACTION_LEFT = 1;
	private static final int SPX_MENUBAR_ACTION_RIGHT = 2;
	private static final int SPX_MENUBAR_ACTION_STAND = 0;
	
	private static final int STATE_CHOOSE = 2;
	private static final int STATE_DRAG = 1;
	private static final int STATE_FREE = 0;
	
	static final int SPX_MENU_BAR_Y_FROM_BOTTOM = 30;
	  
	private int sumOfMenu;// 選項數量
	
	private int singleMenuWidth;
	
	private int state;
	
	SusieRect menuImgRect;
	SusieRect arrowLeftRect;
	SusieRect arrowRightRect; 
	
	private Image menuImg;
	
	private SpriteX spxMenuBar;
	
	private int menuImgResX; 
	
	public MenuImg()
	{
		menuImg = can.loadImageCach("/pngL/"+can.getName(301989918)+".png");
		
		sumOfMenu = 6;
		
		spxMenuBar = new SpriteX(can.loadSprCach("/sprite/"+can.getName(16777384)+".sprite"),
				can.loadImageCach("/pngL/"+can.getName(33554611)+".png")); 
		
		spxMenuBar.setPosition(240, 610);
	
		spxMenuBar.setAction(SPX_MENUBAR_ACTION_STAND, true);
		
		// The rectangles are read once, after setPosition and setAction, and are never recomputed.
		// Only menuImgRect is used, by paint, to centre the slice vertically.
		menuImgRect = new SusieRect(spxMenuBar.getCollidesX(0),spxMenuBar.getCollidesY(0),
				spxMenuBar.getCollidesWidth(0),spxMenuBar.getCollidesHeight(0));
		
		arrowLeftRect = new SusieRect(spxMenuBar.getCollidesX(SPX_MENUBAR_ACTION_LEFT),spxMenuBar.getCollidesY(SPX_MENUBAR_ACTION_LEFT),
				spxMenuBar.getCollidesWidth(SPX_MENUBAR_ACTION_LEFT),spxMenuBar.getCollidesHeight(SPX_MENUBAR_ACTION_LEFT));
		
		arrowRightRect = new SusieRect(spxMenuBar.getCollidesX(SPX_MENUBAR_ACTION_RIGHT),spxMenuBar.getCollidesY(SPX_MENUBAR_ACTION_RIGHT),
				spxMenuBar.getCollidesWidth(SPX_MENUBAR_ACTION_RIGHT),spxMenuBar.getCollidesHeight(SPX_MENUBAR_ACTION_RIGHT));
			
		// Integer division: for example, a 600-pixel strip gives 100-pixel slices, and select 2
		// then draws from x 200.
		singleMenuWidth = menuImg.getWidth() / sumOfMenu;
		
		state = STATE_FREE;
	}

	private void caseStateDrag()
	{
		
	}
	
	@Override
	public void Control() {
		switch(state)
		{
			case STATE_DRAG:
			{
				caseStateDrag();
				break;
			}
		}
	} 

	@Override
	public void free()
	{
		can.freeImageCach(menuImg,true);
		menuImg = null;
		
		can.freeSprCach(spxMenuBar,true);
		spxMenuBar = null;
	}

	@Override
	public void keyPressed(int keyCode) {
		
	}

	@Override
	public void keyReleased(int keyCode) {
		
	}
	
	public void nextNumOfMenu()
	{
		MainMenu.select ++;
		// Wraps from the last option back to 0; for example, select 5 becomes 6 and then 0.
		MainMenu.select = MainMenu.select > sumOfMenu - 1 ? 0 : MainMenu.select; 
		
		menuImgResX = MainMenu.select * singleMenuWidth;
		
		spxMenuBar.setAction(SPX_MENUBAR_ACTION_RIGHT, true);
	}

	@Override
	public void paint(Graphics g) 
	{ 
		spxMenuBar.paint(g);
		
		// Reset after drawing, so a left or right action set by a change is painted exactly once.
		spxMenuBar.setAction(SPX_MENUBAR_ACTION_STAND, true);
		
		// Anchor 96 centres the slice both ways, on x=240 and on the middle of the bar's centre
		// rectangle.
		g.drawRegion(menuImg,menuImgResX,0,singleMenuWidth,menuImg.getHeight(),0,
				240,menuImgRect.y + menuImgRect.height/2,96); 
	}

	public void pointerPressed()
	{
		// A zero velocity changes nothing.
		if(can.s_touch_velocityX > 0)
		{
			nextNumOfMenu();
		}
		else if(can.s_touch_velocityX < 0)
		{
			preNumOfMenu();
		}
	}

	@Override
	public void pointerPressed(int x, int y) {
		
	}

	@Override
	public void pointerReleased(int x, int y) {
	} 
	
	public void preNumOfMenu()
	{
		MainMenu.select --;
		// Wraps below 0 to the last option; for example, 0 becomes -1 and then 5.
		MainMenu.select = MainMenu.select < 0 ? sumOfMenu - 1 : MainMenu.select;
		
		menuImgResX = MainMenu.select * singleMenuWidth; 
		
		spxMenuBar.setAction(SPX_MENUBAR_ACTION_LEFT, true);
	}

	public void start()
	{
		// Only the slice offset is reset, to the first slice; MainMenu.select keeps its value.
		menuImgResX = 0;
	}
}
