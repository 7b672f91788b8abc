/*
 * Plays one of two non-interactive animation sequences over a white screen, an opening one or an
 * ending one, chosen by the constructor flag. Control() advances nothing until start() is called.
 * paint(g) stops drawing once canfree is set, which happens when the opening ink animations end,
 * on the right soft key or on a touch, and isCanFree() exposes that flag. free() releases exactly
 * the sprites that the chosen branch loaded.
 */
package main;

import javax.microedition.lcdui.Graphics;

public class Cartoon extends BaseClass {

    /**
     * Once true, paint draws nothing at all, not even the back image.
     */
    private boolean canfree;
    private int state;
    int y;//结束场景滚动累积的纵向偏移
    /**
     * 240 and 320 are half of Device.gameWidth and gameHeight, so these sprites are anchored at
     * the screen centre.
     */
    private int offset_x = 240;//横向偏移
    private int offset_y = 320;//纵向偏移
    String[] str = {"项目经理", "李志远", "主程", "赵刚", "策划", "志远", "程序", "周平"};
    private boolean isStart = false;
    boolean isEnd;
    SpriteX spxMenu;
    SpriteX spxEnd;//结束场景里滚动的动画
    SpriteX spx;
    int str_space;
    private int spy;//结束场景spxMenu最终停留的纵坐标
    private int spxMenu_y;//结束场景spxMenu滚动时的纵坐标
    SpriteX spxink1;
    SpriteX spxink2;
    SpriteX spxButterfly;

    /**
     * Each branch builds only the sprites its Control, paint and free use; the other branch's
     * sprite fields stay null.
     */
    public Cartoon(boolean isEnd) {//传入一个参数判断是开场还是结束场景
        this.isEnd = isEnd;
        if (isEnd) {
            spxMenu = new SpriteX(can.loadSprCach(Device.spriteRoot + can.getName(16777387) + ".sprite"), can.loadImageCach(Device.pngRoot + can.getName(33554612) + ".png"));
            spxEnd = new SpriteX(can.loadSprCach(Device.spriteRoot + can.getName(16777298) + ".sprite"), can.loadImageCach(Device.pngRoot + can.getName(33554604) + ".png"));
            spx = new SpriteX(can.loadSprCach(Device.spriteRoot + can.getName(16777263) + ".sprite"), can.loadImageCach(Device.pngRoot + can.getName(33554567) + ".png"));
            // The ending sequence begins with spx playing action 9 once; Control advances the
            // ending only while spx stays on action 9.
            spx.setAction(9, true);
            spx.setCycle(false);
            spxEnd.setAction(0, true);
            str_space = 254;
            spy = 320;
            // spxMenu_y starts at 640, the bottom edge of the 640-high screen, and moves up from
            // there.
            spxMenu_y = 640;
        } else {
            spx = new SpriteX(can.loadSprCach(Device.spriteRoot + can.getName(16777263) + ".sprite"), can.loadImageCach(Device.pngRoot + can.getName(33554567) + ".png"));
            spxink1 = new SpriteX(can.loadSprCach(Device.spriteRoot + can.getName(16777351) + ".sprite"), can.loadImageCach(Device.pngRoot + can.getName(33554568) + ".png"));
            spxink2 = new SpriteX(can.loadSprCach(Device.spriteRoot + can.getName(16777352) + ".sprite"), can.loadImageCach(Device.pngRoot + can.getName(33554569) + ".png"));
            spxButterfly = new SpriteX(can.loadSprCach(Device.spriteRoot + can.getName(16777312) + ".sprite"), can.loadImageCach(Device.pngRoot + can.getName(33554493) + ".png"));
            spx.setCycle(false);
            spxink1.setCycle(false);
            spxink2.setCycle(false);
            spxButterfly.setCycle(false);

            spx.setAction(3, true);
            spxink1.setAction(1, true);
            spxink2.setAction(1, true);
            spxButterfly.setAction(1, true);
        }
    }

    @Override
    public void Control() {
        // Until start() sets isStart nothing advances, although paint already draws the first
        // frames.
        if (isStart) {
            if (isEnd) {
                if (spx.getAction() == 9) {//仅在行为9时推进结束场景动画
                    if (spx.Endcycle) {//spx动画播放完毕后开始滚动
                        if (spxEnd.Endcycle) {//spxEnd动画结束，停留在行为0
                            spxEnd.setAction(0, true);
                            spxEnd.setCycle(false);
                        } else {
                            // Steps 10 per tick while above -166: from 640 it passes -160 and
                            // stops at -170 after 81 ticks, already below the -83 limit at which
                            // paint stops drawing it.
                            if (spxMenu_y > -166) {//spxMenu上移
                                spxMenu_y -= 10;
                            }
                            // y rises 10 per tick and reaches 4510 after 451 ticks; paint turns it
                            // into the scroll position of spxEnd.
                            if (y < 4510) {//滚动尚未到达终点
                                y += 10;
                            } else if (spy > 221) {//滚动结束后spxMenu上移到停留位置
                                spy -= 10;
                            }
                        }
                    }
                    spx.update();
                }
            } else {
                spxink1.update();
                spxink2.update();
                spxButterfly.update();
                // Once spx finishes its one-shot action 3, it is set to action 1 on each tick
                // instead of being updated.
                if (spx.Endcycle) {
                    spx.setAction(1, true);
                } else {
                    spx.update();
                }
                // The opening ends only when both ink sprites have finished; spx and the butterfly
                // are not checked.
                if (spxink1.Endcycle && spxink2.Endcycle) {
                    canfree = true;
                }
            }
        }
    }

    @Override
    public void free() {
        if (isEnd) {
            can.freeSprCach(spx, true);
            can.freeSprCach(spxEnd, true);
            can.freeSprCach(spxMenu, true);
        } else {
            can.freeSprCach(spx, true);
            can.freeSprCach(spxink1, true);
            can.freeSprCach(spxink2, true);
            can.freeSprCach(spxButterfly, true);
        }
        str = null;
    }

    public void init() {
    }

    public boolean isCanFree() {
        return canfree;
    }

    @Override
    public void keyPressed(int keyCode) {
        // Only the right soft key (-7) skips the sequence; other keys are ignored.
        if (keyCode == Device.KEY_RIGHTPAD) {
            canfree = true;
        }
    }

    @Override
    public void paint(Graphics g) {
        if (!canfree) {
            if (isEnd) {
                g.setColor(0xFFFFFF);
                g.fillRect(0, 0, Device.gameWidth, Device.gameHeight);
                spx.setPosition(offset_x, offset_y);
                spx.paint(g);
                // The menu and scrolling sprites appear only after spx has finished its one-shot
                // action 9.
                if (spx.Endcycle) {
                    g.setColor(0xFFFFFF);
                    if (spxMenu_y >= -83) {//spxMenu仍在屏幕内时绘制
                        spxMenu.setAction(1, true);
                        spxMenu.setPosition(60, spxMenu_y);
                        spxMenu.paint(g);
                    }
                    spxEnd.setAction(0, true);
                    // 2096 - y + 640 puts spxEnd at 2736 when y is 0 and at -1774 when y reaches
                    // 4510, so it scrolls up 10 pixels per tick.
                    spxEnd.setPosition(offset_x, ((2096 - y) + 640));
                    spxEnd.paint(g);
                    // After the scroll ends, the menu sprite is drawn again in action 0 at (78,
                    // spy) and rises with spy to 220.
                    if (y >= 4510) {
                        spxMenu.setAction(0, true);
                        spxMenu.setPosition(78, spy);
                        spxMenu.paint(g);
                    }
                }
            } else {
                g.setColor(0xFFFFFF);
                g.fillRect(0, 0, Device.gameWidth, Device.gameHeight);
                spx.setPosition(offset_x, offset_y);
                spxink1.setPosition(offset_x, offset_y);
                spxink2.setPosition(offset_x, offset_y);
                spxink1.paint(g);
                spxink2.paint(g);
                spxButterfly.setPosition(offset_x, offset_y);
                spxButterfly.paint(g);
                // spx is painted last, so it sits on top of the ink and butterfly sprites that
                // share its centre point.
                spx.paint(g);
            }
            // Anchor 0 means TOP|LEFT, so the image's corner is placed so that it ends 60 pixels
            // from the right edge and 40 from the bottom.
            g.drawImage(can.back, Device.gameWidth - can.back.getWidth() - 60, Device.gameHeight - can.back.getHeight() - 40, 0);
        }
    }

    public void pointerPressed() {
        // Hit-tests the touch against the right-pad rectangle moved 50 left and 40 up; this
        // no-argument method is separate from the overridden pointerPressed(int, int), which does
        // nothing.
        if (can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X - 50, TouchIndex.KEY_RIGHTPAD_Y - 40, TouchIndex.KEY_RIGHTPAD_W, TouchIndex.KEY_RIGHTPAD_H)) {
            canfree = true;
        }
    }

    @Override
    public void keyReleased(int keyCode) {
    }

    @Override
    public void pointerPressed(int x, int y) {
    }

    @Override
    public void pointerReleased(int x, int y) {
    }

    public void start() {
        isStart = true;
    }

}
