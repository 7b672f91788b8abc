/*
 * Builds touch buttons from one SpriteX. The collision boxes of each action, shifted by fixed
 * screen offsets, become TouchAreas with key codes -1 to -7. paint draws the same actions at those
 * offsets. getTouchKey returns the code of the first area that contains the point, or
 * TouchArea.Null.
 */
package javax.microedition.lcdui.touchKeypad;

import com.badlogic.gdx.Gdx;
import com.jaldevik.system.SusieRect;

import java.util.ArrayList;

import javax.microedition.lcdui.Graphics;

import main.SpriteX;

public class TouchKeypad {
	private static final int SPX_ID_ARROW 				= 0;
	private static final int SPX_ID_OKKEY 				= 1;
	private static final int SPX_ID_LEFT_SOFTKEY 		= 2;
	private static final int SPX_ID_RIGHT_SOFTKEY 		= 3;
	
	/**
	 * These offsets are read from Gdx.graphics when the class initializes, so it must first be
	 * used after libGDX graphics exist; later size changes do not move the buttons.
	 */
	private static final int ARROW_X 					= Gdx.graphics.getWidth() / 4;
	private static final int ARROW_Y 					= Gdx.graphics.getHeight() / 2;
	
	private static final int OKKEY_X 					= (Gdx.graphics.getWidth() * 3) / 4;
	private static final int OKKEY_Y 					= Gdx.graphics.getHeight() / 2;
	
	private static final int LEFT_SOFTKEY_X 		    = (Gdx.graphics.getWidth() * 1) / 4;
	private static final int LEFT_SOFTKEY_Y 			= (Gdx.graphics.getHeight() * 3) / 4;
	
	private static final int RIGHT_SOFTKEY_X 			= (Gdx.graphics.getWidth() * 3) / 4;
	private static final int RIGHT_SOFTKEY_Y 			= (Gdx.graphics.getHeight() * 3) / 4;
	
	private ArrayList<TouchArea> touchAreaList 			= null;
	private SpriteX touchPadSpx 		   				= null;
	
	public TouchKeypad() {
		// initTouchSpx must run first because initTouchArea reads collision boxes from the sprite.
		initTouchSpx();
		initTouchArea();
	}
	
	private SusieRect getRectFromIndex(int index, int offestX, int offestY) {
		SusieRect rect = null;
		// Box indexes refer to the current action and frame; e.g. a box at (10, 20) with offset
		// (160, 240) gives a rect at (170, 260).
		rect = new SusieRect(
									touchPadSpx.getCollidesX(index) + offestX, 
									touchPadSpx.getCollidesY(index) + offestY,
									touchPadSpx.getCollidesWidth(index), 
									touchPadSpx.getCollidesHeight(index)
									);
		return rect;
	}
	
	private void initTouchArea() {
		touchAreaList = new ArrayList<TouchArea>(10);
		
		// arrow
		touchPadSpx.setAction(SPX_ID_ARROW, false);
		
		// Frame 0 is selected after each action change, so the boxes read belong to that action's
		// first frame.
		touchPadSpx.setFrame(0);
		// The arrow action supplies four boxes, 0 to 3, which become keys -1 to -4.
		touchAreaList.add(new TouchArea(-1, getRectFromIndex(0, ARROW_X, ARROW_Y)));
		touchAreaList.add(new TouchArea(-2, getRectFromIndex(1, ARROW_X, ARROW_Y)));
		touchAreaList.add(new TouchArea(-3, getRectFromIndex(2, ARROW_X, ARROW_Y)));
		touchAreaList.add(new TouchArea(-4, getRectFromIndex(3, ARROW_X, ARROW_Y)));
		
		// okkey
		touchPadSpx.setAction(SPX_ID_OKKEY, false);
		touchPadSpx.setFrame(0);
		touchAreaList.add(new TouchArea(-5, getRectFromIndex(0, OKKEY_X, OKKEY_Y)));
		
		// left softkey
		touchPadSpx.setAction(SPX_ID_LEFT_SOFTKEY, false);
		touchPadSpx.setFrame(0);
		touchAreaList.add(new TouchArea(-6, getRectFromIndex(0, LEFT_SOFTKEY_X, LEFT_SOFTKEY_Y)));
	
		// right softkey
		touchPadSpx.setAction(SPX_ID_RIGHT_SOFTKEY, false);
		touchPadSpx.setFrame(0);
		touchAreaList.add(new TouchArea(-7, getRectFromIndex(0, RIGHT_SOFTKEY_X, RIGHT_SOFTKEY_Y)));
	}
	
	private void initTouchSpx() {
		touchPadSpx = new SpriteX("/virtulKey.sprite", "virtulKey.png");
	}
	
	public int getTouchKey(int posX, int posY) {
		// Areas are checked in insertion order, so where rectangles overlap the earlier one wins.
		for(TouchArea touchArea : touchAreaList) {
			int key = touchArea.getKey(posX, posY);
			
			if(key != TouchArea.Null) {
				return key;
			}
		}
		return TouchArea.Null;
	}
	
	public void paint(Graphics g) {
		if(touchPadSpx != null) {
			// Each action is selected before painting, so the drawing matches the hit rectangles
			// built at the same offsets.
			touchPadSpx.setAction(SPX_ID_ARROW, false);
			touchPadSpx.paint(g, ARROW_X, ARROW_Y);
			
			touchPadSpx.setAction(SPX_ID_OKKEY, false);
			touchPadSpx.paint(g, OKKEY_X, OKKEY_Y);
			
			touchPadSpx.setAction(SPX_ID_LEFT_SOFTKEY, false);
			touchPadSpx.paint(g, LEFT_SOFTKEY_X, LEFT_SOFTKEY_Y);
			
			touchPadSpx.setAction(SPX_ID_RIGHT_SOFTKEY, false);
			touchPadSpx.paint(g, RIGHT_SOFTKEY_X, RIGHT_SOFTKEY_Y);
		}
	}
}
