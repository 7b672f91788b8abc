/*
 * Shows a two-choice popup that draws and accepts input only while active. start resets the choice
 * to 0 and activates it. Confirming by key, by left pad, or by a second tap on a row deactivates
 * it and leaves select holding the choice. isStateSleep reports whether that choice is 0. The
 * right soft key or right pad sets canfree, which stays set.
 */
package main;

import javax.microedition.lcdui.Graphics;

public class SleepSelect extends BaseClass
{
	private static final int MENUUI_ID_SLEEP = 85;


	private boolean canfree;

	private SpriteX spx;

	/**
	 * Kept in 0..1 by the key and tap handlers, and reset to 0 by start.
	 */
	public int select;
	
	private boolean isActive;

	private final static byte STATE_SLEEP = 0;

	private final static byte STATE_EXIT = 1;
	
	public SleepSelect()
	{
		spx = new SpriteX(can.loadSprCach("/sprite/" + can.getName(0x1000008) + ".sprite"), can.loadImageCach("/pngL/" + can.getName(0x2000013) + ".png"));

		select = 0;
		isActive=false;
	}

	public void Control()
	{

	}

	public void drawBackground(Graphics g)
	{
		spx.setAction(64, true);
		g.setColor(0x0a3241);
		g.fillRect(spx.getCollidesX(0), spx.getCollidesY(0), spx.getCollidesWidth(0), spx.getCollidesHeight(0));
		spx.paint(g);
		// Frame 0 or 1 of the sleep action shows which row is highlighted, over the panel drawn
		// with action 64.
		spx.setAction(MENUUI_ID_SLEEP, true);
		switch (select)
		{
			case 0:
				spx.setFrame(0);
				break;

			case 1:
				spx.setFrame(1);
				break;
		}
		spx.paint(g);
	}

	public void free()
	{
		can.freeSprCach(spx, true);

		spx = null;
	}
	
	public boolean isActive()
	{
		return isActive;
	}

	public boolean isCanFree()
	{
		return canfree;
	}

	public boolean isStateSleep()
	{
		return select == STATE_SLEEP;
	}

	public void keyPressed(int keyCode)
	{
		// All keys are ignored until start has been called.
		if (isActive)
		{
			switch (keyCode)
			{
				case -7://右软键
					canfree = true;
					break;
	
				case -6://左软键
				case -5://确认
					// Only deactivates; the caller reads the result through isStateSleep or
					// select.
					isActive=false;
					break;
	
				case -2://下
					select += 1;
					if (select > 1)
					{
						select = 1;
					}
					break;
	
				case -1://上
					select -= 1;
					if (select < 0)
					{
						select = 0;
					}
					break;
	
			}
		}
	}

	public void keyReleased(int k)
	{
	}

	
	public void paint(Graphics g)
	{
		if (isActive) drawBackground(g);
	}
	

	public void pointerPressed()
	{	
		// The first tap on an unhighlighted row moves the highlight, and a second tap on the same
		// row confirms. Unlike ShopSelect, the pad boxes are not enlarged.
		if (isActive)
		{
			if (can.s_touchPressed && can.pointerInRect(TouchIndex.SHOP_SELECT_X, TouchIndex.SHOP_SELECT_Y1, TouchIndex.SHOP_SELECT_W, TouchIndex.SHOP_SELECT_H))
			{
				if (select == 0)
				{
					isActive=false;
				}
				else
					select=0;
			}
			else if (can.s_touchPressed && can.pointerInRect(TouchIndex.SHOP_SELECT_X, TouchIndex.SHOP_SELECT_Y2, TouchIndex.SHOP_SELECT_W, TouchIndex.SHOP_SELECT_H))
			{
				if (select == 1)
				{
					isActive=false;
				}
				else
					select=1;
			}
			else if (can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_LEFTPAD_X, TouchIndex.KEY_LEFTPAD_Y, TouchIndex.KEY_LEFTPAD_W, TouchIndex.KEY_LEFTPAD_H))
			{
				isActive=false;
			}
			else if (can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X, TouchIndex.KEY_RIGHTPAD_Y, TouchIndex.KEY_RIGHTPAD_W, TouchIndex.KEY_RIGHTPAD_H))
			{
				canfree=true;
			}
		}
	}

	public void start()
	{
		select = 0;
		isActive=true;
	}

	public void pointerPressed(int x, int y)
	{
	}

	public void pointerReleased(int x, int y)
	{
	}

}
