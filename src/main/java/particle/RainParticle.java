/*
 * A raindrop drawn as a short white slanted line. It spawns once at a random spot, falls fast with
 * gravity and a leftward pull, and wraps to the opposite edge when it leaves the 480 x 640 area.
 * Wrapping also restores the launch velocity, because moveBlock otherwise keeps adding gravity and
 * acceleration and the drop would speed up without limit.
 */
package particle;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.SpriteX;

//下雨

class RainParticle implements  Particle{


    private static Image img;

    int state;
    private int color;
    private Move move;
    private static Random random;
    private int bornX, bornY, desX, desY, speed;
    private int type;
    private int id;

    private int lastTime;
    private int initXSpeed, initYSpeed;

    public RainParticle(int index) {
        id = index;
        state = STOP;
        color = 0x00ffffff;
        move = new Move();
         
        if (random == null) {
            random = new Random();
        }
    }



    private void randomFactor() {
        // Spawn x and y are even values, 2-480 and 2-640.
        bornX = (getRandom(240)+1)*2;
        bornY = (getRandom(320)+1)*2;
        move.setX(bornX);
        move.setY(bornY);

        // Aims 100 px left of the spawn at the bottom edge, at 3000-5998 hundredths, i.e. 30-59 px
        // per tick.
        desX = bornX-100;
        desY = 640;
        speed = (getRandom(1500)+1500)*2;
        
        lastTime = 100;

        // Horizontal acceleration is -4 to -82 and gravity 20-38, both in hundredths per tick.
        move.setAccX((-2-getRandom(40))*2);//设置加速度
        move.setGravity((getRandom(10)+10)*2);//设置加速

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
                g.setColor(color);
                // The streak runs from the drop's position to a point 2 px left and 10 px down.
                g.drawLine(move.getX(),move.getY(),move.getX()-2,move.getY()+10);
                break;
        }
    }

    public void setBSpx(SpriteX spx) {
    }

    public void start() {
        randomFactor();
        state = START;
    }

    private  void resetSpeed(){
        move.setCurrentXSpeed(initXSpeed);
        move.setCurrentYSpeed(initYSpeed);
    }


}
