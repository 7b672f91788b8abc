/*
 * A pool of DamageNum objects that share one font image, character set and cell size. control and
 * paint are forwarded to every member each tick. start hands the text to the first stopped member,
 * or grows the pool when all are busy, so several numbers can fly at once. Members are only
 * removed by free.
 */
package terry;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

class DamageNumGroup {
    private Vector damageNumVector;
    private String srcNumImg;
    private String numString;
    private int numWidth;
    private int numHeight;

    public DamageNumGroup(String srcImg, String numString, int width, int height) {
        this.srcNumImg = srcImg;
        this.numString = numString;
        this.numWidth = width;
        this.numHeight = height;
        init();
    }

    private DamageNum createDamageNum() {
        DamageNum damageNum = new DamageNum(srcNumImg, numString.toCharArray(), numWidth, numHeight);
        // With these values each number rises 20 pixels per tick for 7 ticks before it disappears.
        damageNum.setData(7, -20); //设置伤害数字飞行持续时间和速度
        return damageNum;
    }

    private void init() {
        damageNumVector = new Vector(6, 2);
        // The loop runs to capacity, which is 6, because size is still 0. This pre-builds six idle
        // numbers.
        for (int i = 0; i < damageNumVector.capacity(); i++) {
            DamageNum damageNum = createDamageNum();
            damageNumVector.addElement(damageNum);
        }
    }

    public void control() {
        for (int i = 0; i < damageNumVector.size(); i++) {
            DamageNum damageNum = (DamageNum) damageNumVector.elementAt(i);
            damageNum.control();
        }

    }

    /**
     * After this the vector is null, so control, paint and start must not be called again.
     */
    public void free() {
        for (int i = 0; i < damageNumVector.size(); i++) {
            DamageNum damageNum = (DamageNum) damageNumVector.elementAt(i);
            damageNum.free();
        }
        damageNumVector.removeAllElements();
        damageNumVector = null;
    }

    public void paint(Graphics g) {
        for (int i = 0; i < damageNumVector.size(); i++) {
            DamageNum damageNum = (DamageNum) damageNumVector.elementAt(i);
            damageNum.paint(g);
        }
    }

    /**
     * A break leaves i below size, so i equals size only when no member was stopped. In that case
     * a new member is made and kept for reuse.
     */
    public void start(String srting, int bornX, int bornY) {
        int i = 0;
        for (i = 0; i < damageNumVector.size(); i++) {
            DamageNum damageNum = (DamageNum) damageNumVector.elementAt(i);
            if (damageNum.isStop()) {
                damageNum.start(srting, bornX, bornY);
                break;
            }
        }
        if (i == damageNumVector.size()) {
            DamageNum damageNum = createDamageNum();
            damageNum.start(srting, bornX, bornY);
            damageNumVector.addElement(damageNum);
        }
    }

    public void start(String srting, int bornX, int bornY, int pauseTime) {
        int i = 0;
        for (i = 0; i < damageNumVector.size(); i++) {
            DamageNum damageNum = (DamageNum) damageNumVector.elementAt(i);
            if (damageNum.isStop()) {
                damageNum.start(srting, bornX, bornY);
                // This call must come after start(), which resets the pause to 0.
                damageNum.setPauseTime(pauseTime); //设置暂停时长
                break;
            }
        }
        if (i == damageNumVector.size()) {
            DamageNum damageNum = createDamageNum();
            damageNum.start(srting, bornX, bornY);
            damageNum.setPauseTime(pauseTime); //设置暂停时长
            damageNumVector.addElement(damageNum);
        }
    }
}
