/*
 * Contract for a special shop screen driven by the paint, Control and input calls. It reports
 * through isCanFree when its owner may free it.
 */
package valdeVex;

import javax.microedition.lcdui.Graphics;

public interface ISpecialShop {
	
	public void paint(Graphics g);

	public void Control();
	
	public void free();

	public void pointerPressed();
	
	public void keyPressed(int code);
	
	public boolean isCanFree();

}
