/*
 * Shows a two-choice menu before a shop. The constructor stores the shop index and type, and paint
 * draws a panel that highlights the current choice. Keys or taps move the choice between 0 and 1.
 * Confirming sets toShop for 0 or toPack for 1, and the right soft key or right pad sets canfree.
 * These flags are read only through their getters, and nothing here clears them.
 */
package main;

import javax.microedition.lcdui.Graphics;

public class ShopSelect extends BaseClass
{
	private boolean canfree;// 判断时候remove
	private SpriteX spx;
	private SpriteX spxbg;
	private final int NORMAL = 0;
	
	private boolean toShop;
	private boolean toPack;
	private int shoptype;
	private int shopindex;
	//选择
	private int select;
	/**
	 * The index and type are written into can before can.load_Item_Spx and init run, and are also
	 * kept here.
	 */
	public ShopSelect(int s,int ty)
	{
		can.shop_index=s;
		can.shop_Type=ty;
		this.shopindex=s;
		this.shoptype=ty;
		can.load_Item_Spx();
		init();
	}
	public void Control()
	{
		
	}
	public void drawBackground(Graphics g) 
	{
		// Collision box 0 of action 64 is filled with a solid colour before the panel is painted,
		// so the area behind it is opaque. Action 65 is then painted on top, with frame 0 or 1
		// matching select.
		spx.setAction(64, true);
		g.setColor(0x0a3241);
		g.fillRect(spx.getCollidesX(0),spx.getCollidesY(0),
				spx.getCollidesWidth(0),spx.getCollidesHeight(0));
		spx.paint(g);
		spx.setAction(65, true);
		switch (select) {
		case 0:
			spx.setFrame(0);
			break;
		case 1:
			spx.setFrame(1);
			break;			
		default:
			break;
		}
		spx.paint(g);	
		can.paintRightArrow(g);
		// Anchor 20 is TOP|LEFT, so the image sits 1 px from the left and bottom of a 640 px tall
		// area. An image 30 px high lands at y 609.
		g.drawImage(can.duihao,1,640 - can.duihao.getHeight() -1 , 20);
	}
	/**
	 * After this spx is null, so paint must not be called again.
	 */
	public void free() 
	{
		can.freeSprCach(spx, true);
		can.freeSprCach(spxbg, true);
		spx = null;
		spxbg = null;
	}
	public void init()
	{
		spx = new SpriteX(can
				.loadSprCach("/sprite/" + can.getName(0x1000008) + ".sprite"),
				can.loadImageCach("/pngL/" + can.getName(0x2000013) + ".png"));
			
		spxbg = new SpriteX(can
				.loadSprCach("/sprite/" + can.getName(0x1000012) + ".sprite"),
				can.loadImageCach("/pngL/" + can.getName(0x2000016) + ".png"));
	
	}
	public boolean isCanFree()
	{
		return canfree;
	}
	public boolean isToPack() {
		return toPack;
	}
	public boolean isToShop() {
		return toShop;
	}
	public void keyPressed(int k) 
	{
		switch (k) 
		{
		case -7:// 右软键
			canfree = true;
			break;
		case -6:// 左软键
		case -5:// 确认键
			if(select == 0)
				toShop = true;
			else if(select == 1)
				toPack = true;
			break;
		// Down and up are clamped to 0..1: down at 1 gives 2, which is set back to 1.
		case -2:// 下
			select++;
			if(select>1)
				select=1;
			break;
		case -1:// 上
			select--;
			if(select<0)
				select=0;
			break;	
		default:
			break;
		}
	}
	public void keyReleased(int k) 
	{
	}
	public void paint(Graphics g)
	{
		drawBackground(g);
	}
	public void pointerPressed(int x, int y) 
	{
	}
	public void pointerReleased(int x, int y) 
	{
	}
	/**
	 * Tapping a row that is not highlighted only moves the highlight, and a second tap on the same
	 * row confirms it. The first matching area wins. The soft-pad boxes are grown 15 px upward.
	 */
	public void pointerPressed()
	{
		if(can.s_touchPressed&&can.pointerInRect(
				TouchIndex.SHOP_SELECT_X,TouchIndex.SHOP_SELECT_Y1,TouchIndex.SHOP_SELECT_W,TouchIndex.SHOP_SELECT_H))
		{
			if(select == 0)
					toShop = true;
			else select = 0;
		}
		else if(can.s_touchPressed&&can.pointerInRect(
				TouchIndex.SHOP_SELECT_X,TouchIndex.SHOP_SELECT_Y2,TouchIndex.SHOP_SELECT_W,TouchIndex.SHOP_SELECT_H))
		{
			if(select == 1)
					toPack = true;
			else 
				select = 1;
		}
		else if(can.s_touchPressed&&can.pointerInRect(
				TouchIndex.KEY_LEFTPAD_X,TouchIndex.KEY_LEFTPAD_Y-15,TouchIndex.KEY_LEFTPAD_W,TouchIndex.KEY_LEFTPAD_H+15))
		{
			if(select == 0)
				toShop = true;
			else if(select == 1)
				toPack = true;
		}
		else if(can.s_touchPressed&&can.pointerInRect(
				TouchIndex.KEY_RIGHTPAD_X,TouchIndex.KEY_RIGHTPAD_Y-15,TouchIndex.KEY_RIGHTPAD_W,TouchIndex.KEY_RIGHTPAD_H+15))
		{
			canfree = true;
		}
	}

}
