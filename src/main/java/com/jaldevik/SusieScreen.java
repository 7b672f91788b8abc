/*
 * Callbacks a game screen implements: per-frame update and draw, plus pause, resume and dispose.
 */
package com.jaldevik;

import javax.microedition.lcdui.Graphics;

public interface SusieScreen {
	void draw(float delta,Graphics g);
	void update(float delta);
	void dispose();
	void pause();
	void resume();

}
