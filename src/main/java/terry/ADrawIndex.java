/*
 * Base for drawable battle items that carry an integer draw id. Subclasses work out their drawing
 * position within the role and paint themselves with a Graphics.
 */
package terry;

import javax.microedition.lcdui.Graphics;

abstract class ADrawIndex
{
	public static final int MIN_DRAWID		= -9999;

	private int drawId;

	public abstract void draw(Graphics gcan);

	public int getDrawId()
	{
		return drawId;
	}

	/**
	 * 得到在角色内的XY平面内的绘制基准位置
	 */
	public abstract void calXYInRole();

	public void setDrawId(int id)
	{
		drawId = id;
	}
}
