/*
 * One floating damage number animated by calling control() once per tick. start() stores the text
 * and origin and sets START. The next tick copies the origin and moves to PAUSE with the clock set
 * to lastTime. PAUSE counts pauseTime down, then makes the number visible and enters GAME. GAME
 * moves y by speedY each tick until the clock runs out, then hides the number and returns to STOP.
 * paint draws only while the number is visible.
 */
package terry;

import javax.microedition.lcdui.Graphics;

import main.ImgFont;

class DamageNum {
    public static final int STOP = 0;
    public static final int START = 1;
    public static final int GAME = 2;
    public static final int PAUSE = 3;
    private ImgFont imgFont;
    private int mainState = STOP;
    /**
     * Number of ticks of movement in GAME. setData overrides the default.
     */
    private int lastTime = 2;
    private int speedY;
    /**
     * Ticks to wait in PAUSE before showing. start() zeroes it, so setPauseTime must follow start.
     */
    private int pauseTime = -1;
    private int currentClock = 0;
    private int bornX;
    private int bornY;
    private int x;
    private int y;
    private String currentSring;
    private boolean isVisible;

    public DamageNum(String srcImg, char[] iniNum, int layoutDivX, int layoutDivY) {
        speedY = -10;
        imgFont = new ImgFont(iniNum, layoutDivX, layoutDivY, srcImg);
        isVisible = false;
    }

    /**
     * For example, with lastTime 7 and speedY -20 the number rises 20 pixels on each of 7 ticks,
     * 140 in all, and stops on the eighth.
     */
    private void caseGame() {
        if (currentClock > 0) {
            y += speedY;
            currentClock -= 1;
        } else {
            endGame();
        }
    }

    private void endGame() {
        isVisible = false;
        mainState = STOP;
    }

    public void control() {
        switch (mainState) {
            case STOP: {

            }
            break;
            case START: {
                x = bornX;
                y = bornY;
                mainState = PAUSE;
                currentClock = lastTime;
            }
            break;
            // With pauseTime 0 the number shows on the tick right after START.
            case PAUSE:
                if (pauseTime > 0) {
                    pauseTime--;
                    break;
                }
                isVisible = true;
                mainState = GAME;
                break;
            case GAME: {
                caseGame();
            }
            break;
        }
    }

    public void free() {
        imgFont.clear();
        imgFont = null;
    }

    public boolean isStop() {
        return mainState == STOP;
    }

    public void paint(Graphics g) {
        if (isVisible) {
            imgFont.drawYellowString(g, currentSring, x, y, 64, 32);
        }
    }

    public void setData(int lastTime, int speedY) {
        this.lastTime = lastTime;
        this.speedY = speedY;
    }

    public void setPauseTime(int pauseTime) {
        this.pauseTime = pauseTime;
    }

    /**
     * A running number is restarted from its new origin, because nothing here checks the current
     * state.
     */
    public void start(String srting, int bornX, int bornY) {
        this.bornX = bornX;
        this.bornY = bornY;
        this.currentSring = srting;
        mainState = START;
        pauseTime = 0;
    }
}
