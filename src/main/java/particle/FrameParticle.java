/*
 * A floating digit particle. Each instance draws one digit 0-4 from a shared image font, chosen as
 * its index modulo 5, and drifts from a random point with constant rightward acceleration. start()
 * picks the spawn point, launch velocity and acceleration once, and each control() tick moves the
 * particle with Move.moveBlock. When it leaves the 480 x 640 area it reappears at the opposite
 * edge with its velocity reset to the launch value, so the acceleration does not keep building up.
 */
package particle;

import java.util.Random;

import javax.microedition.lcdui.Graphics;

import main.ImgFont;
import main.SpriteX;
import main.can;

//文字的感叹号

class FrameParticle implements  Particle{

    static final int ANTI_GRAVITY = 0;
    static final int NOMAL_SNOW = 1;
    /**
     * Static font shared by all instances, built by the first constructor.
     */
    static ImgFont imgFont;
    int state;
    private Move move;
    private static Random random;
    private int bornX, bornY, desX, desY, speed;

    private int initXSpeed, initYSpeed;
    private int type;


    public FrameParticle(int index) {
        type = index%5;
        state = STOP;
        move = new Move();

        isLeftWind = false;
        if (random == null) {
            random = new Random();
        }
        if (imgFont == null) {
            imgFont = new ImgFont("01234".toCharArray(),5,5,
            "/pngL/"+can.getName(0x020000A3)+".png");
        }
    }

    /**
     * The target is 60 px left of the spawn, with desY = dex - desX at most 58, so the launch
     * mostly heads up and left. Higher digit types are faster: type 0 gets 400-498 and type 4 gets
     * 2800-2898 hundredths per tick.
     */
    private void randomFactor() {
        int dex=getRandom(30)*2;
        bornX = getRandom(480)+60;
        bornY = getRandom(640)+2;
        move.setX(bornX);
        move.setY(bornY);

        desX = bornX-60;
        desY = dex - desX;
        speed = (getRandom(50)+200 + type*300);
        speed *= 2;
        setMoveAccX();
        move.movePoint(desX, desY, speed);//匀速运动

        initXSpeed = move.getCurrentXSpeed();
        initYSpeed = move.getCurrentYSpeed();
    }

    private void caseStart() {//执行运动状态
        if (testOutAndDo()) {//重置数据
            resetSpeed();
        }
        move.moveBlock();
    }

    private int getRandom(int hash) {//使数值为正
        return Math.abs(random.nextInt() % hash);
    }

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

    private void setMoveAccX() {
        // isLeftWind is false after the constructor, so this is positive: 40 for type 0, up to 680
        // for type 4.
        int initXPower = (type*4*20+20)*2;
        if(isLeftWind){   //如果是向左吹风,则加速度为负
            initXPower = -initXPower;
        }
        move.setAccX(initXPower);
    }
}
