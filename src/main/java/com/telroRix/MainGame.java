/*
 * Game object that shows the loading screen on create and publishes itself through the static
 * mainGame field. On dispose it releases the normal font and clears the midlet and static
 * references. flush pushes pending sprite batch drawing.
 */
package com.telroRix;

import com.jaldevik.SusieGame;

import javax.microedition.lcdui.Font;
import javax.microedition.midlet.MIDlet;

public class MainGame extends SusieGame {
    public static MainGame mainGame;
    MainLoading mainLoading;
    MIDlet midlet;
    /**
     * Loaded by the loading screen and also shared as can.bigFont.
     */
    public Font normalFont;

    public static void flush() {
        spriteBatch.flush();
    }

    @Override
    public void create() {
        super.create();
        this.setScreen(new MainLoading(this));
        mainGame = this;
    }

    @Override
    public void dispose() {
        super.dispose();
        midlet = null;
        if (normalFont != null) {
            normalFont.dispose();
            normalFont = null;
        }
        mainGame = null;
    }

    @Override
    public void pause() {
        super.pause();
    }


    @Override
    public void resume() {
        super.resume();
    }
}
