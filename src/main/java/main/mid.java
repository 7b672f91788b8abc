/*
 * MIDlet that makes its can canvas the current display when constructed, maps start and pause to
 * show and hide, and shuts can down in quit.
 */
package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class mid extends MIDlet 
{ 
	public can c = new can(this); 
	
	public mid() 
	{
		Display.getDisplay(this).setCurrent(c);   
	}
	
	protected void destroyApp(boolean unconditional) {
	}
	
	protected void pauseApp() 
	{
		c.hide();
	}
	
	public void quit() 
	{
		can.freeAllEmpty();
		can.stop();
		this.destroyApp(true);
		notifyDestroyed();
	}
	
	protected void startApp() 
	{
		c.show();
	};
}
