/*
 * Draws a name as white text on a black box. The size is measured once in the constructor: the
 * bigFont string width and can.getFontHeight(), each plus 4 for 2 pixels of padding on both sides.
 * setXY moves the box without measuring again.
 */
package main;

import javax.microedition.lcdui.Graphics;

public class NameLable {
	private final static int	RECT_COLOR	= 0x000000;
	private final static int	FONT_COLOR	= 0xffffff;
	private String				name;
	private int					x;
	private int					y;
	private int					height;
	private int					width;

	public NameLable(String str, int x, int y) {
		this.name = str;
		this.x = x;
		this.y = y;
		height = can.getFontHeight() + 4;
		width = can.bigFont.stringWidth(str) + 4;
	}

	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}

	public void paint(Graphics g) {
		g.setColor(RECT_COLOR);
		g.fillRect(x, y, width, height);
		g.setColor(FONT_COLOR);
		g.drawString(name, x + 2, y + 2, 0);
	}

	public void setXY(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
