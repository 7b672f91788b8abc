/*
 * Runs a sound-choice screen as a small state machine driven by Control. In state 0 the scroll
 * sprite plays action 2 once, and when its cycle ends the screen switches to state 1. In state 1
 * the left or right soft key, or the matching touch pad, sets can.soundselect to 2 or 0, plays a
 * sound and records which side was pressed in pressflag. Control then counts two more ticks before
 * setting canfree. paint clears the screen each frame and shows the pressed button in its own
 * sprite action.
 */
package main;

import javax.microedition.lcdui.Graphics;

public class SoundSet extends BaseClass 
{

	private boolean canfree;
	private int pressnum;
	private final int scrollopen=0;
	private final int scroll=1;
	
	/**
	 * Half of the 480 by 640 area that paint clears, so the sprites are placed at its centre.
	 */
	private int offset_x=240;
	private int offset_y=320;
	private int state=0;
	
	SpriteX spx;
	SpriteX spxink;
	SpriteX spxYN;
	SpriteX spxButterfly;
	/**
	 * 0 means no choice yet, 1 means left was pressed and 2 means right was pressed. It selects
	 * both the button art and the countdown in Control.
	 */
	private int pressflag;
	public SoundSet() 
	{

		spx = new SpriteX(can
				.loadSprCach("/sprite/" + can.getName(0x100002f) + ".sprite"),
				can.loadImageCach("/pngL/" + can.getName(0x2000087) + ".png"));
		spx.setAction(2, true);
		// Non-cycling, so Endcycle can signal that the opening animation has finished.
		spx.setCycle(false);
		
		spxink = new SpriteX(can
				.loadSprCach("/sprite/" + can.getName(0x1000087) + ".sprite"),
				can.loadImageCach("/pngL/" + can.getName(0x2000088) + ".png"));
		spxink.setAction(0, true);
		
		spxYN = new SpriteX(can
				.loadSprCach("/sprite/" + can.getName(0x100008a) + ".sprite"),
				can.loadImageCach("/pngL/" + can.getName(0x200008a) + ".png"));
		
		spxButterfly = new SpriteX(can
				.loadSprCach("/sprite/" + can.getName(0x1000060) + ".sprite"),
				can.loadImageCach("/pngL/" + can.getName(0x200003d) + ".png"));
		spxButterfly.setAction(0, true);;
		
		pressflag=0;
	}
	
	public void Control() 
	{
		switch (state) {
		case scrollopen:
			spx.update();
			if(spx.Endcycle)
			{
				spx.setCycle(true);
				spxink.setAction(0, true);
				state=scroll;
			}
			break;
		case scroll:
			spxink.update();
			spxButterfly.update();
			// Example: a press sets pressflag; the next tick makes pressnum 1 and the one after
			// makes it 2 and sets canfree. The pressed button therefore stays on screen for about
			// two frames. A new press before then changes soundselect and pressflag but keeps the
			// count.
			if(pressflag==1)
			{
				pressnum++;
				System.out.println(pressnum);
				if(pressnum>1)
				{
					pressflag=0;
					pressnum=0;
					canfree=true;
				}
			}
			else if(pressflag==2)
			{
				pressnum++;
				if(pressnum>1)
				{
					pressflag=0;
					pressnum=0;
					canfree=true;
				}
			}
			break;
		default:
			break;
		}
	}

	public void free() 
	{
		can.freeSprCach(spx, true);
		can.freeSprCach(spxink, true);
		can.freeSprCach(spxYN, true);
		can.freeSprCach(spxButterfly, true);
	}

	public boolean isCanFree() 
	{
		return canfree;
	}

	public void keyPressed(int k) 
	{
		// Keys are ignored while the opening animation runs.
		switch(state)
		{
		case scroll:
			switch (k) 
			{
			case -7:// 右软键
				can.soundselect=0;
				can.playSound(67108864, -1);
				pressflag=2;
				break;
			case -6:// 左软键
				can.soundselect=2;
				can.playSound(67108864, -1);
				pressflag=1;
				break;
			default:
				break;
			}
			break;
		}
	}

	public void keyReleased(int k) 
	{
	}

	public void paint(Graphics g) 
	{
		g.setColor(0xffffff);
		// The whole area is cleared to white each frame before the sprites are drawn.
		g.fillRect(0, 0, 480, 640);
		switch (state) 
		{
		case scrollopen:	
			spx.setPosition(offset_x, offset_y);
			spx.paint(g);
			break;
			
		case scroll:
			spx.setPosition(offset_x, offset_y);
			// In state 1 the scroll is always painted with action 0 instead of the finished
			// opening action.
			spx.setAction(0, true);
			spx.paint(g);
			
			spxink.setPosition(offset_x, offset_y);
			spxink.paint(g);
			
			spxButterfly.setPosition(offset_x, offset_y);
			spxButterfly.paint(g);
			
			// The left button sits at (0, 640) and the right at (480, 640). At rest they use
			// actions 0 and 2, a left press swaps the left one to action 1, and a right press
			// swaps the right one to action 3.
			if(pressflag==1)
			{
				spxYN.setAction(1,true);
				spxYN.setPosition(0, 640);
				spxYN.paint(g);
				spxYN.setAction(2,true);
				spxYN.setPosition(480, 640);
				spxYN.paint(g);
			}
			else if(pressflag==2)
			{
				spxYN.setAction(0,true);
				spxYN.setPosition(0, 640);
				spxYN.paint(g);
				spxYN.setAction(3,true);
				spxYN.setPosition(480, 640);
				spxYN.paint(g);
			}
			else
			{
				spxYN.setAction(0,true);
				spxYN.setPosition(0, 640);
				spxYN.paint(g);
				spxYN.setAction(2,true);
				spxYN.setPosition(480, 640);
				spxYN.paint(g);
			}
			break;
		default:
			break;
		}
	}

	public void pointerPressed() 
	{
		switch(state)
		{
		case scroll:
			if (can.s_touchPressed
					&& can.pointerInRect(TouchIndex.KEY_LEFTPAD_X,
							TouchIndex.KEY_LEFTPAD_Y, TouchIndex.KEY_LEFTPAD_W,
							TouchIndex.KEY_LEFTPAD_H)) 
			{
				can.soundselect=2;
				can.playSound(67108864, -1);
				pressflag=1;
			} 
			else if (can.s_touchPressed
					&& can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X,
							TouchIndex.KEY_RIGHTPAD_Y, TouchIndex.KEY_RIGHTPAD_W,
							TouchIndex.KEY_RIGHTPAD_H)) {
				can.soundselect=0;
				can.playSound(67108864, -1);
				pressflag=2;
			} 
			break;
		}
	}

	public void pointerPressed(int x, int y) {
	}

	public void pointerReleased(int x, int y) {
	}

}
