/*
 * Abstract screen contract: subclasses supply per-tick logic in Control, painting, key and pointer
 * handlers, and resource release in free.
 */
package main;

import javax.microedition.lcdui.Graphics;

public abstract class BaseClass {

    public abstract void Control();

    public abstract void free();

    public abstract void keyPressed(int keyCode);

    public abstract void paint(Graphics g);

    abstract public void keyReleased(int keyCode);

    abstract public void pointerPressed(int x, int y);

    abstract public void pointerReleased(int x, int y);

}
