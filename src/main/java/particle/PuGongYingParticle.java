/*
 * A drifting particle that draws the glyph 0 or 1, chosen by index parity, from a shared image
 * font, and floats up and to the left at constant speed. start() picks a random spawn point and
 * launch speed once, and each control() tick moves the particle. Leaving the 480 x 640 area wraps
 * it to the opposite edge with its launch speed restored.
 */
package particle;

import java.util.Random;

import javax.microedition.lcdui.Graphics;

import main.ImgFont;
import main.SpriteX;
import main.can;

//蒲公英

class PuGongYingParticle implements  Particle{

    static final int ANTI_GRAVITY = 0;
    static final int NOMAL_SNOW = 1;
    static ImgFont imgFont;
    int state;
    private Move move;
    private static Random random;
    private int bornX, bornY, desX, desY, speed;

    private int initXSpeed, initYSpeed;
    private int type;


    public PuGongYingParticle(int index) {
        type = index%2;
        state = STOP;
        move = new Move();

        isLeftWind = false;
        if (random == null) {
            random = new Random();
        }
        if (imgFont == null) {
            imgFont = new ImgFont("01".toCharArray(),8,11,
            "/pngL/"+can.getName(0x020000A5)+".png");
        }
    }

    /**
     * The target is always (480, 640) back from the spawn, so every particle flies the same
     * direction with d 800. E.g. speed 400 gives (-614*400) >> 10 = -240 and (-819*400) >> 10 =
     * -320 hundredths, about 2 and 3 px per tick.
     */
    private void randomFactor() {
        int dex=getRandom(30)*2;
        bornX = (getRandom(240)+30)*2;
        bornY = (getRandom(320)+1)*2;
        move.setX(bornX);
        move.setY(bornY);

        desX = bornX-480;
        desY = dex*0 + bornY-640;
        // Type 0 gets 400-498 and type 1 gets 600-698 hundredths per tick.
        speed = (getRandom(50)+200 + type*100)*2;
        
        move.movePoint(desX, desY, speed);//匀速运动

        initXSpeed = move.getCurrentXSpeed();
        initYSpeed = move.getCurrentYSpeed();
    }

    private void caseStart() {//执行运动状态
        if (testOutAndDo()) {//重置数据
            resetSpeed();
        }
        // No acceleration or gravity is set, so the speed stays at its launch value.
        move.moveBlock();
    }

    private int getRandom(int hash) {//使数值为正
        return Math.abs(random.nextInt() % hash);
    }

    /**
     * Only one axis is checked and wrapped per tick, in the order left, right, top, bottom.
     */
    private boolean testOutAndDo() {//判断点是否跑出边界并改变数据
        boolean result = true;
        if (move.getX() < 0) {
            move.setX(480);
        } else if (move.getX() > 480) {
            move.setX(0);
        } else if (move.getY() < 0) {
            move.setY(640);
        } else if (move.getY() > 640) {
            move.setY(0);
        } else {
            result = false;
        }
        return result;
    }

    public void clear() {
    }

    public void control() {
        switch (state) {//发射器的状态
            case STOP://初始化

                break;
            case START://开始发射

                caseStart();
                break;
        }
    }

    public void free() {
    }

    public void paint(Graphics g) {
        switch (state) {//发射器的状态
            case STOP://初始化
                break;
            case START://开始发射
                imgFont.drawYellowString(g,type+"",move.getX(),move.getY(), 16,4);
                break;
        }
    }

    public void setBSpx(SpriteX spx) {
    }

    public void start() {
        randomFactor();
        state=START;
    }

    private  void resetSpeed(){
        move.setCurrentXSpeed(initXSpeed);
        move.setCurrentYSpeed(initYSpeed);
    }
    //反向吹风
    private boolean isLeftWind = true;
}
