/*
 * The contract MainCanvas uses to drive one screen: a per-tick Control, painting, key and pointer
 * input, and free to release resources.
 */
package galveRel;

import javax.microedition.lcdui.Graphics;

public abstract class TestBaseClass {
	public abstract void Control();

	public abstract void free();

	public abstract void keyPressed(int keyCode);

	public abstract void keyReleased(int keyCode);

	public abstract void onTouchDrag(int sx, int sy);

	public abstract void paint(Graphics g);

	public abstract void pointerPressed(int x, int y);

	public abstract void pointerReleased(int x, int y);
}
