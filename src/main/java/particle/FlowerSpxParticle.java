/*
 * A falling petal particle, drawn with a sprite animation that is loaded once and shared by all
 * instances. start() sets a random delay of 0-29 ticks, which caseStart() counts down. Then
 * caseStart() spawns the petal near the top with a straight-down launch speed, gravity and a
 * leftward push, and moves it each tick with Move.moveBlockReal, which adds drag. Whenever the
 * petal leaves the 480 x 640 area it is respawned with fresh random values. Nothing is drawn while
 * the delay is still running.
 */
package particle;

import java.util.Random;

import javax.microedition.lcdui.Graphics;

import main.SpriteX;
import main.can;

import terry.BasicSprite;

//精灵 - 反向吹风的花瓣


class FlowerSpxParticle implements Particle {
    /**
     * Static and shared. The first constructor call creates it, and the first clear() or free() on
     * any instance releases it and sets it to null; after that, the next constructor reloads it.
     */
    private static SpriteX spx;
    private BasicSprite bspx;
    int state;
    private int color;
    private static Random random;
    private Move move;
    int clock,endClock;
    private int id;
    private int lastTime;
    private int bornX, bornY, desX, desY, speed;
    private int initXSpeed, initYSpeed;
    private int frameLength;
    private int half = 1;//当前半边               
    private boolean animationChangeLabel = true;               
    /**
     * Tick countdown before the first spawn: positive while waiting, 0 means spawn on this tick,
     * -1 after spawning.
     */
    int startTime = 0;

    public FlowerSpxParticle(int index) {
        id = index;
        state = STOP;
        move = new Move();

        isLeftWind = false;   
        if (random == null) {
            random = new Random();
        }
        color = 0x00ffffff;

        if (spx == null) {
            spx = new SpriteX(can.loadSprCach("/sprite/" + can.getName(0x0100005F) + ".sprite"),can.loadImageCach("/pngL/" + can.getName(0x02000062) + ".png"));
        }
        bspx = new BasicSprite(spx);
        bspx.setActionId(2);
        frameLength = bspx.getSequenceLength();
    }

    /**
     * bornX is 1-480 and bornY 0-59. desX equals bornX, so movePoint gives a purely vertical
     * speed; e.g. bornY 20 to 640 gives d 620 and a Y speed exactly equal to speed (400-1380
     * hundredths, 4-13 px per tick).
     */
    private void randomFactor() {//碎屑的初始化
        // Forced true here, although the constructor sets it false, so setMoveAccX always makes
        // the horizontal acceleration zero or negative.
        isLeftWind = true;
        bornX = (getRandom(480)+1);
        bornY = (getRandom(60));
        move.setX(bornX);
        move.setY(bornY);

        desX = bornX;
        desY =  640;
        speed = (getRandom(50)*2+40);
        speed *= 10;
        lastTime = 100;

        // Gravity is 40-58 hundredths per tick. With the 2% drag in moveBlockReal, the fall speed
        // settles where gravity equals drag, e.g. 50 / 0.02 = 2500, which is 25 px per tick.
        move.setGravity((getRandom(10)*2+40));//设置加速
        setMoveAccX();
        move.movePoint(desX, desY, speed);//匀速运动
        initXSpeed = move.getCurrentXSpeed();
        initYSpeed = move.getCurrentYSpeed();
        bspx.setPlayCount(-1);
        bspx.setFirstFrame(getRandom(frameLength));
    }

    private void caseStart() {//执行运动状态
        if(startTime==0){
            randomFactor();
            startTime = -1;
        }else if(startTime>0){
            startTime--;
        }

        // The wrap done inside testOutAndDo is overwritten by randomFactor, which repositions the
        // petal anyway.
        if (testOutAndDo()) {//重置数据
            randomFactor();
        }
        move.moveBlockReal();
        bspx.playAction();
    }

    /**
     * Returns 0 to hash-1; hash must be positive, because 0 throws ArithmeticException.
     */
    private int getRandom(int hash) {//使数值为正
        return Math.abs(random.nextInt() % hash);
    }

    /**
     * Checks one axis per call, in the order left, right, bottom; a petal above the top is not
     * caught.
     */
    private boolean testOutAndDo() {//判断点是否跑出边界并改变数据
        boolean result = true;
        if (move.getX() < 0) {
            move.setX(480);
        } else if (move.getX() > 480) {
            move.setX(0);
        } else if (move.getY() > 640) {
            move.setY(0);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Because spx is static, this frees the sprite for every instance, not just this one.
     */
    public void clear() {
        if (spx != null) {
            can.freeSprCach(spx, true);
            spx = null;
        }
        if (bspx != null) {
            bspx.free();
            bspx = null;
        }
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
        if (spx != null) {
            can.freeSprCach(spx, true);
            spx = null;
        }
    }

    public void paint(Graphics g) {
        switch (state) {//发射器的状态
            case STOP://初始化
                break;

            case START://开始发射
                if(startTime>0){break;}
                bspx.draw(g, move.getX(), move.getY());
                break;
        }
    }

    public void setBSpx(SpriteX spx) {
    }

    public void start() {
        startTime = getRandom(30);
        state = START;
    }
    //反向吹风
    private boolean isLeftWind = true;    

    private void resetSpeed() {
        move.setCurrentXSpeed(initXSpeed);
        move.setCurrentYSpeed(initYSpeed);
    }
    private static int WIND_ACCX = 3, WIND_INTEVAL = 10;//定义反向吹风的水平加速度、方向改变间隔
    private int windClock = 0;

    private void setMoveAccX() {
        // (10-18) times 0-2 gives 0-36 hundredths per tick squared; when getRandom(WIND_ACCX)
        // yields 0, the petal gets no sideways push.
        int initXPower = ((getRandom(5)+5)*2)*getRandom(WIND_ACCX);
        if(isLeftWind){   //如果是向左吹风,则加速度为负
            initXPower = -initXPower;
        }
        move.setAccX(initXPower);
    }
}
