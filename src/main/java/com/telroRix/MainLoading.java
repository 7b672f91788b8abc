/*
 * Loading screen that spreads start-up work over frames. Each update, unless paused, runs the step
 * for the current loadPercent and then adds 2. The steps load the normal font at 4, create the mid
 * midlet at 6 and run eighteen initLoad stages from 12 to 46. They then hand the midlet to
 * MainGame, start it, and at 56 switch the game's screen to the midlet's Display. draw paints the
 * background, the percentage and a spinning icon.
 */
package com.telroRix;

import cn.telvebex.gamebilling.api.GameInterface;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.jaldevik.SusieScreen;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDletStateChangeException;
import javax.microedition.rms.RecordStore;

import main.can;
import main.mid;

public class MainLoading implements SusieScreen {
    /**
     * Icon rotation in degrees, raised by 10 on every draw and never wrapped.
     */
    private static int degree;

    /**
     * Static step counter for control, reset to 0 by the constructor. It only moves by 2, so only
     * even values reach the switch.
     */
    public static int loadPercent;

    private Display display;

    private MainGame mainGame;

    private mid smid;

    private Image imgBackGround;

    private Sprite sprIcon;

    private Thread threadIcon;

    private boolean isPause = false;

    Font font;

    public MainLoading(MainGame mainGame) {
        this.mainGame = mainGame;
        font = Font.getFont("data/EFont.fnt", "data/EFont.png");
        degree = 0;
        imgBackGround = null;
        loadPercent = 0;

        try {
            imgBackGround = Image.createImage("/loadingBg.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
        sprIcon = new Sprite(new Texture(Gdx.files.internal("data/loadingIcon.png")));
        sprIcon.setOrigin(sprIcon.getWidth() / 2, sprIcon.getHeight() / 2);
    }

    /**
     * Values with no case, such as 8, 10 or 54, just use up a frame. The case order is the
     * start-up order: smid must exist from step 6 before the initLoad steps use smid.c, and
     * mainGame.midlet must be set at 48 before steps 50, 52 and 56 read it.
     */
    public void control() {
        switch (loadPercent) {
        case 4:
            mainGame.normalFont = Font.getFont("data/normalFont.fnt", "data/normalFont.png");
            can.bigFont = mainGame.normalFont;
            break;
        case 6:
            smid = new mid();
            // When music is enabled, both the current and the previous sound selection start at 2.
            if (GameInterface.isMusicEnabled()) {
                can.soundselect = 2;
                can.oldSoundselect = 2;
            }
            break;
        case 12:
            smid.c.initLoad1();
            break;
        case 14:
            smid.c.initLoad2();
            break;
        case 16:
            smid.c.initLoad3();
            break;
        case 18:
            smid.c.initLoad4();
            break;
        case 20:
            smid.c.initLoad5();
            break;
        case 22:
            smid.c.initLoad6();
            break;
        case 24:
            smid.c.initLoad7();
            break;
        case 26:
            smid.c.initLoad8();
            break;
        case 28:
            smid.c.initLoad9();
            break;
        case 30:
            smid.c.initLoad10();
            break;
        case 32:
            smid.c.initLoad11();
            break;
        case 34:
            smid.c.initLoad12();
            break;
        case 36:
            smid.c.initLoad13();
            break;
        case 38:
            smid.c.initLoad14();
            break;
        case 40:
            smid.c.initLoad15();
            break;
        case 42:
            smid.c.initLoad16();
            break;
        case 44:
            smid.c.initLoad17();
            break;
        case 46:
            smid.c.initLoad18();
            break;
        case 48:
            mainGame.midlet = smid;
            break;
        case 50:
            // Sets the name RecordStore uses to the midlet's class name.
            RecordStore.setApplicationName(mainGame.midlet.getClass().getName());
            break;
        case 52:
            try {
                mainGame.midlet.doStartApp();
            } catch (MIDletStateChangeException e) {
                e.printStackTrace();
            }
            break;
        case 56:
            display = Display.getDisplay(mainGame.midlet);
            mainGame.setScreen(display);
            break;
        }
        // Incremented after the step runs, so each case runs once. While paused, update skips
        // control and the counter stays put.
        loadPercent += 2;
    }

    @Override
    public void dispose() {
        if (imgBackGround != null) {
            imgBackGround.dispose();
            imgBackGround = null;
        }

        if (sprIcon != null) {
            sprIcon.getTexture().dispose();
            sprIcon = null;
        }
        font.dispose();
        font = null;
    }

    @Override
    public void draw(float delta, Graphics graphics) {
        int cw = Graphics.SCREEM_WIDTH / 2;
        int ch = Graphics.SCREEN_HEIGHT / 2;
        // Centres the background, clamping to 0 when the image is larger than the screen, so it is
        // then drawn from the left or top edge.
        int imgBackGroundX = (Graphics.SCREEM_WIDTH - imgBackGround.getWidth()) / 2;
        imgBackGroundX = imgBackGroundX < 0 ? 0 : imgBackGroundX;
        int imgBackGroundY = (Graphics.SCREEN_HEIGHT - imgBackGround.getHeight()) / 2;
        imgBackGroundY = imgBackGroundY < 0 ? 0 : imgBackGroundY;
        graphics.setColor(0xffffff);
        graphics.fillRect(0, 0, Graphics.SCREEM_WIDTH, Graphics.SCREEN_HEIGHT);
        graphics.drawImage(imgBackGround, imgBackGroundX, imgBackGroundY, 20);
        graphics.setColor(0x000000);
        graphics.setFont(font);
        // Progress is loadPercent measured against 58 with integer division, e.g. 28 shows 2800 /
        // 58 = 48%.
        graphics.drawString((loadPercent * 100) / 58 + "%", cw, Graphics.SCREEN_HEIGHT - (int) sprIcon.getHeight() + 4,
                96);
        sprIcon.setRotation(degree);
        // The icon is centred horizontally near the top. Its origin is its centre, set in the
        // constructor, so the rotation spins it in place.
        sprIcon.setPosition(cw - sprIcon.getWidth() / 2, sprIcon.getHeight() - 1 + 4);
        sprIcon.draw(graphics.spriteBatch);
        degree += 10;
    }

    @Override
    public void pause() {
        isPause = true;
    }

    @Override
    public void resume() {
        isPause = false;
    }

    @Override
    public void update(float delta) {
        if (!isPause) {
            control();
        }
    }
}
