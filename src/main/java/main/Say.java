/*
 * Shows a framed dialog strip along the bottom of a 480×640 screen that grows in over three steps,
 * then passes input to an inner Dialog until it finishes. Control raises time from 1 to 4, and
 * paint sizes the box from time, so the width runs 0, 160, 320, 480 px. Dialog updates, key and
 * pointer input and the animated indicator sprite all wait for time 4. When the Dialog reports it
 * can be freed, dia is dropped, paint draws nothing and isCanFree turns true for the owner.
 */
package main;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Say {
	private Dialog dia;
	/**
	 * Grow-in step from 1 to 4; values below 4 block input and Dialog updates.
	 */
	private int time;
	private boolean right;
	private boolean canfree;
	private int height;
	private SpriteX spx;
	private int frame;
	/**
	 * Ticks left before the indicator sprite steps a frame; Control counts it down and paint
	 * resets it after stepping, so with 5 the frame changes about every fifth Control tick.
	 */
	private int clockPlaySpx;
	private int INTEVAL_CLOCK = 5;
	private Image aplrect;
	
	public Say(String con, boolean aright){
		// spx is built before init because init measures the sprite's action 1 frame to size the
		// Dialog.
		spx=new SpriteX(can.loadSprCach("/sprite/"+can.getName(16777385)+".sprite"),can.loadImageCach("/pngL/"+can.getName(33554457)+".png"));
		init(con,aright);
		aplrect=can.loadImageCach("/pngL/"+can.getName(301989925)+".png");
		clockPlaySpx=INTEVAL_CLOCK;
	}
	public void Control(){
		if(time<4){
			time++;
		}else{
			if(clockPlaySpx>0)clockPlaySpx--;
			if(dia!=null)dia.Control();
		}
	}
	//填框
	public void drawRect(Graphics gra, int x, int y, int width, int height) 
	{
		// At time 1 paint passes width 0, so the first tick shows no box.
		if(width <= 0 || height <= 0)
		{
			return ;
		}
		
		int sx = gra.getClipX() ;
		int sy = gra.getClipY() ;		
		int sw = gra.getClipWidth() ;
		int sh = gra.getClipHeight() ;
		
		// The fill is clipped to an area inset 6 px on each side so the background stays inside
		// the border; the previous clip is restored right after.
		gra.setClip(x+6 , y+6 , width-12 , height-12) ;
		if(aplrect!=null){
			gra.drawImageRatioWithClipUseless(aplrect, x+6 , y+6	, 480, height, 1f);
		}
		gra.setClip(sx, sy, sw, sh) ;
		
		/**取角的尺寸*/
		spx.setAction(2, true);
		int tw=spx.getFrameWidth();
		int th=spx.getFrameHeight();
		
	
		/**显示上下边框*/
		spx.setAction(6, true);
		// Whole edge tiles run from the first corner, and one extra tile set flush against the far
		// corner covers the remainder. For example, with 20 px corners and 40 px tiles, a width of
		// 470 gives 10 tiles ending at x+420, and the extra tile at x+410 reaches x+450.
		int mSourceCount = (width-tw*2) / spx.getFrameWidth();
		for(int i=0;i<mSourceCount;i++) {
			spx.setAction(6, true);
			spx . setPosition(x + tw + spx.getFrameWidth() * i ,y);
			spx.paint(gra);
			spx.setAction(7, true);
			spx . setPosition(x + tw + spx.getFrameWidth() * i ,y+height);
			spx.paint(gra);
		}
		spx.setAction(6, true);
		spx  . setPosition(x + width - spx.getFrameWidth() - tw, y);
		spx.paint(gra);
		spx.setAction(7, true);
		spx  . setPosition(x + width - spx.getFrameWidth() - tw, y+height);
		spx.paint(gra);

		/**左右边框*/
		spx.setAction(8, true);
		// The side edges follow the same rule vertically, using corner height and edge frame
		// height.
		int mSourceCount2 = (height-th*2) / spx.getFrameHeight();
		for(int i=0;i<mSourceCount2;i++) {
			spx.setAction(8, true);
			spx . setPosition(x  ,y+th + spx.getFrameHeight() * i );
			spx.paint(gra);
			spx.setAction(9, true);
			spx . setPosition(x+width ,y+th + spx.getFrameHeight() * i );
			spx.paint(gra);
		}
		spx.setAction(8, true);
		spx  . setPosition(x, y + height - th - spx.getFrameHeight());
		spx.paint(gra);
		spx.setAction(9, true);
		spx  . setPosition(x+width, y + height - th - spx.getFrameHeight());
		spx.paint(gra);
		//四个角显示
		spx.setAction(2, true);
		spx  . setPosition(x, y);
		spx.paint(gra);
		spx.setAction(3, true);
		spx  . setPosition(x+width, y);
		spx.paint(gra);
		spx.setAction(4, true);
		spx  . setPosition(x, y+height);
		spx.paint(gra);
		spx.setAction(5, true);
		spx  . setPosition(x+width, y+height);
		spx.paint(gra);
		

	}
	public void free() {
		can.freeSprCach(spx, true);
		spx=null;
	}
	public int getHeight() {
		return height;
	}
	public void init(String con, boolean aright) {
		right=aright;
		spx.setAction(1, true);
		// The Dialog text width leaves room for the indicator sprite: 480 minus its frame width
		// minus 34.
		dia=new Dialog(con,480 - spx.getFrameWidth() -44+ 10,  2,1);
		spx.setAction(2, true);
		// paint bottom-aligns the box at y = 640 - height; time returns to 1 so a reused Say
		// replays the grow-in.
		height=dia.getHeight()+16;
		canfree=false;
		time=1;
		frame=0;
	}
	public boolean isCanFree() {
		return canfree;
	}

	/**
	 * Once canfree is set, dia is null, so no further input should be sent after isCanFree returns
	 * true.
	 */
	public void keypressed(int flag) {
		if(time>=4){
			dia.keypressed(flag);
			if(dia.isCanFree()){	canfree=true;dia=null;	}
		}
	}
	public void paint(Graphics arg0) {
		if(dia!=null){
			int sx,sy,sw,sh;
			sx=arg0.getClipX();
			sy=arg0.getClipY();
			sw=arg0.getClipWidth();
			sh=arg0.getClipHeight();
			if(right){
				// A right-aligned box grows leftward from x 480; for example, time 3 gives x 160,
				// width 320 and height height/3*2. The clip then keeps the Dialog text inside the
				// partly grown box.
				drawRect (arg0, 480 - (time-1)*160, 640-height, (time-1)*160, height/3*(time-1) );
				arg0.setClip(480 - (time-1)*160, 640-height, (time-1)*160, height/3*(time-1));
			}else{
				drawRect (arg0, 0, 640-height, (time-1)*160, height/3*(time-1) );
				arg0.setClip(0, 640-height, (time-1)*160, height/3*(time-1));
			}
			dia.paint(arg0, 20, 640-height+8,false);
			arg0.setClip(sx, sy, sw, sh);
			if(time>3){
				spx.setAction(1, true);
				spx.setPosition(480-20-spx.getFrameWidth(), 640-8-spx.getFrameHeight());
				if(clockPlaySpx<1){
					spx.setFrame(frame);
							spx.nextFrame();frame=spx.getFrame();
							clockPlaySpx=INTEVAL_CLOCK;
				}
				spx.paint(arg0);
			}
		}
	}
	public void pointerPressed() {
		if(time>=4){
			dia.pointerPressed();
			if(dia.isCanFree()){	canfree=true;dia=null;	}
		}
	}
}
