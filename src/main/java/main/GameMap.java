/*
 * Draws a map screen: a background scroll, a map frame chosen by can.mapXY[2], and a butterfly at
 * can.mapXY[0], can.mapXY[1]. Control only advances the butterfly's animation. Key -7 or a touch
 * near the back image sets canfree, and free returns all three sprites to can's cache.
 */
package main;

import javax.microedition.lcdui.Graphics;

public class GameMap extends BaseClass {

    /**
     * 整个地图的大小图片
     */
    private SpriteX spxMap;
    private SpriteX spxScorll;
    /**
     * 蝴蝶本身
     */
    private SpriteX spxButterfly;
    private boolean canfree;
    private int offset_x = 240;
    private int offset_y = 320;

    public GameMap() {
        init();
    }

    @Override
    public void Control() {
        if (this.spxButterfly != null) {
            spxButterfly.update();
        }
    }

    @Override
    public void free() {
        can.freeSprCach(this.spxMap, true);
        can.freeSprCach(this.spxButterfly, true);
        can.freeSprCach(this.spxScorll, true);


    }

    /**
     * Called from the constructor, so all three sprites exist before the first paint.
     */
    public void init() {
        spxScorll = new SpriteX(can.loadSprCach("/sprite/" + can.getName(16777263) + ".sprite"), can.loadImageCach("/pngL/" + can.getName(33554567) + ".png"));
        spxMap = new SpriteX(can.loadSprCach("/sprite/" + can.getName(16777358) + ".sprite"), can.loadImageCach("/pngL/" + can.getName(33554549) + ".png"));
        spxButterfly = new SpriteX(can.loadSprCach("/sprite/" + can.getName(16777312) + ".sprite"), can.loadImageCach("/pngL/" + can.getName(33554493) + ".png"));
    }

    public boolean isCanFree() {
        return canfree;
    }

    @Override
    public void keyPressed(int keyCode) {
        switch (keyCode) {
            case -7:
                canfree = true;
                break;
            default:
                break;
        }

    }

    @Override
    public void keyReleased(int keyCode) {
    }

    @Override
    public void paint(Graphics g) {
        g.setColor(0xf3e4cc);
        g.fillRect(0, 0, 480, 640);
        // Each sprite is moved just before painting and set back to 0,0 afterwards, so no position
        // carries over to the next frame. The map sprite is painted at whatever position it
        // already holds.
        spxScorll.setAction(1, true);//1 卷轴号
        spxScorll.setPosition(offset_x, offset_y);
        spxScorll.paint(g);
        spxScorll.setPosition(0, 0);

        spxMap.setAction(can.mapXY[2], true);
        spxMap.paint(g);
        spxButterfly.setAction(3, true);
        spxButterfly.setPosition(can.mapXY[0], can.mapXY[1]);
        spxButterfly.paint(g);
        spxButterfly.setPosition(0, 0);
        // The back image sits 60 pixels left of and 40 pixels above the bottom-right corner of the
        // 480 by 640 screen.
        g.drawImage(can.back, 480 - can.back.getWidth() - 60, 640 - can.back.getHeight() - 40, Graphics.TOP | Graphics.LEFT);
    }

    public void pointerPressed() {
        // The touch area is the right pad rectangle shifted 50 pixels left and 40 pixels up.
        if (can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X - 50,
                TouchIndex.KEY_RIGHTPAD_Y - 40,
                TouchIndex.KEY_RIGHTPAD_W,
                TouchIndex.KEY_RIGHTPAD_H)) {
            canfree = true;
        }
    }

    @Override
    public void pointerPressed(int x, int y) {
    }

    @Override
    public void pointerReleased(int x, int y) {
    }
}
