/*
 * Battle text box built on Message, adding a screen position and a finished flag. changeMessage
 * shows new text and marks it unfinished; finishMessage clears the text and marks it finished.
 * Control and keypressed only print a notice.
 */
package terry;

import javax.microedition.lcdui.Graphics;

import main.Message;

public class BattleMessage extends Message {
    private String string;
    private int paintLocation;
    /**已完成或时间已到*/
    boolean isFinish;

    public BattleMessage(String text) {
        super(text);
        string = text;
        message_time = 0;
        paintLocation = 2;
        isFinish = true;
    }

    public void Control() {
        System.out.println("无效的方法");
    }

    public void changeMessage(String _msg, int _paintLocation) {
        // Compares references, so an equal text held in a different String object is still passed
        // to super.
        if (string != _msg) {
            super.changeMessage(_msg);
            string = _msg;
        }
        paintLocation = _paintLocation;
        isFinish = false;
    }

    public void finishMessage() {
        message_time = 0;
        string = "";
        isFinish = true;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void keypressed(int k) {
        System.out.println("无效的方法");
    }

    public void paint(Graphics g) {
        // Position 0 shifts the box up 115 pixels and position 2 shifts it down 80; any other
        // position keeps an offset of 0.
        int yy = 0;
        switch (paintLocation) {
            case 0:
                yy = -115;
                break;
            case 2:
                yy = 80;
                break;
            default:
                break;
        }
        super.paint(g, 0, yy);
    }

}
