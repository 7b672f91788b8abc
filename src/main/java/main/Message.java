/*
 * Shows text messages one at a time in a centred band between two sprite strips, queueing any
 * added while one is on screen. Each Control call counts message_time down; once it reaches zero,
 * the oldest queued text replaces the dialog and the countdown restarts at 15. paint draws only
 * while message_time is positive, and dismiss keys or a touch zero it so the next Control advances
 * the queue. isCanFree reports true once nothing is showing and the queue is empty.
 */
package main;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Message {

    // 滚动信息
    private SpriteX message;
    /**
     * Remaining Control calls for the current message; the paint methods draw nothing at 0.
     */
    protected int message_time;
    private Dialog dia;
    /**
     * FIFO of pending texts; Control takes them from index 0.
     */
    private Vector message_cons;
    /**
     * The dialog's height plus 8 px of padding.
     */
    private int height;

    public Message(String message_con) {
        message_cons = new Vector();
        message = new SpriteX(can.loadSprCach("/sprite/"
                + can.getName(16777235) + ".sprite"), can
                .loadImageCach("/pngL/" + can.getName(33554455) + ".png"));
        changeMessage(message_con);
    }

    // 控制动画
    public void Control() {
        // 滚动信息
        if (message_time > 0) {
            message_time--;
        }
        // Each queued message is shown for 15 Control calls unless a key or touch ends it early.
        if (message_time <= 0 && message_cons.size() > 0) {
            changeMessage((String) message_cons.elementAt(0));
            message_cons.removeElementAt(0);
        }
    }

    public void addMessage(String message) {
        message_cons.addElement(message);
    }

    public void changeMessage(String message) {
        dia = new Dialog(message, 460, -1, 0);
        message_time = 15;
        height = dia.getHeight() + 8;
    }

    // 释放所有资源
    public void free() {
        // Only the sprite is released from its cache; the dialog and queue are left as they are.
        can.freeSprCach(message, true);
        message = null;
    }

    public boolean isCanFree() {
        return !(message_time > 0 || message_cons.size() > 0);
    }

    public void keypressed(int key) {
        switch (key) {
            case -7:
            case -6:
            case -5:
            // Key codes -7, -6, -5 and 53 all end the current message.
            case 53:
                message_time = 0;
                break;
            default:
                break;
        }
    }

    // 绘制动画
    public void paint(Graphics g) {
        // 滚动信息
        if (message_time > 0) {
            message.setAction(0, true);
            // The top strip sits above the box, overlapping it by 4 px, and the bottom strip
            // starts at the box's lower edge: for example, a height of 100 gives a box from y 270
            // to 370.
            message.setPosition(0, (640 - height) / 2
                    - message.getFrameHeight() + 4);
            message.paint(g);
            message.setAction(1, true);
            message.setPosition(0, (height + 640) / 2);
            message.paint(g);
            can.drawRGBRect(g, 0, (640 - height) / 2, 480, height, 0x800B3140);
            dia.paint(g, 240, (640 - height) / 2 + 4, true);
        }
    }

    /**
     * Same layout as paint(Graphics), shifted by bMap_x and bMap_y.
     */
    public void paint(Graphics g, int bMap_x, int bMap_y) {
        // 滚动信息
        if (message_time > 0) {
            message.setAction(0, true);
            message.setPosition(bMap_x, (640 - height) / 2
                    - message.getFrameHeight() + 4 + bMap_y);
            message.paint(g);
            message.setAction(1, true);
            message.setPosition(bMap_x, (height + 640) / 2 + bMap_y);
            message.paint(g);
            can.drawRGBRect(g, bMap_x, (640 - height) / 2 + bMap_y, 480,
                    height, 0x800B3140);
            dia.paint(g, bMap_x + 240, (640 - height) / 2 + 4 + bMap_y, true);
        }

    }

    public void pointerPressed() {
        if (can.s_touchPressed) {
            message_time = 0;
        }
    }
}
