/*
 * A wandering sprite particle that starts near the middle of the 480 x 640 area and flies at
 * constant speed toward a random point on one of the four edges. Every 51 ticks it re-aims from
 * its current spot to a new edge point. When it crosses an edge, the matching speed component is
 * negated so it bounces back. The animation comes from a shared, once-loaded sprite, and each
 * instance loops action 0 or 1 forever according to its index parity.
 */
package particle;

import java.util.Random;

import javax.microedition.lcdui.Graphics;

import main.SpriteX;
import main.can;

import terry.BasicSprite;

//鬼火

class GhostParticle implements  Particle{

    static final int ANTI_GRAVITY = 0;
    static final int NOMAL_SNOW = 1;
    /**
     * Static and shared; only the first constructor loads it, and clear() and free() are empty, so
     * it stays loaded.
     */
    private static SpriteX spx;

    private BasicSprite bspx;

    int radius = 100;
    int state, clock;
    private static Random random;
    private Move move;
    private int bornX, bornY, desX, desY, speed;

    private int initXSpeed, initYSpeed;


    private int type;


    public GhostParticle(int index) {
         type = index % 2;
        state = STOP;
        move = new Move();

        isLeftWind = false;
        if (random == null) {
            random = new Random();
        }
        
        if (spx == null) {
            spx = new SpriteX(can.loadSprCach("/sprite/" + can.getName(0x0100009F) + ".sprite"),can.loadImageCach("/pngL/" + can.getName(0x020000A4) + ".png"));
        }
        bspx = new BasicSprite(spx);
        bspx.setActionId(type);
        bspx.setPlayCount(-1);
         
       
    }

    private void randomFactor() {

        // Spawn x is 100-258 and y is 240-638, both even.
        bornX = getRandom(80)*2+100;
        bornY = getRandom(200)*2+240;

        
        
        randomFactor(bornX,bornY);


    }


    private void randomFactor(int x,int y) {

        
        move.setX(x);
        move.setY(y);

        // Each branch picks a point on one edge: top, bottom, left or right.
        switch(getRandom(4)){
            case 0:desX = getRandom(480);desY = 0;    break;
            case 1:desX = getRandom(480);desY = 640;   break;
            case 2:desY = getRandom(640);desX = 0;   break;
            case 3:desY = getRandom(640);desX = 480;   break;
        }
        
        // Type 0 gets 200-598 and type 1 gets 400-798 hundredths per tick, i.e. 2-7 px per tick.
        speed = (getRandom(200)+100 + type*100);
        speed*=2;
        move.movePoint(desX, desY, speed);//匀速运动
        // If either speed component came out zero, the horizontal speed is overwritten with 1.
        if(move.getCurrentXSpeed()*move.getCurrentYSpeed()==0)
            move.setCurrentXSpeed(1);
    }

    private void caseStart() {//执行运动状态

        // The bounce runs before the move, and only the first out-of-range axis is flipped per
        // tick; the return value is not used.
        testOutAndDo();
        
        // No gravity or acceleration is ever set, so moveBlock keeps the speed constant between
        // re-aims and bounces.
        move.moveBlock();
        
        // clock runs from 0 to 50, so re-aiming happens on every 51st tick.
        if(clock==50){
            randomFactor(move.getX(),move.getY());
            clock= 0;
        }else{
            clock++;
        }
        bspx.playAction();
    }

    private int getRandom(int hash) {//使数值为正
        return Math.abs(random.nextInt() % hash);
    }

    private boolean testOutAndDo() {//判断点是否跑出边界并改变数据
        boolean result = true;
        if (move.getX() < 0) {
            move.setCurrentXSpeed(-move.getCurrentXSpeed());
        } else if (move.getX() > 480) {
            move.setCurrentXSpeed(-move.getCurrentXSpeed());
        } else if (move.getY() < 0) {
            move.setCurrentYSpeed(-move.getCurrentYSpeed());
        } else if (move.getY() > 640) {
            move.setCurrentYSpeed(-move.getCurrentYSpeed());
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
                bspx.draw(g, move.getX(), move.getY());
                break;
        }
    }

    public void setBSpx(SpriteX spx) {
    }
    

    public void start() {

        randomFactor();
        state = START;
    }
    //反向吹风
    private boolean isLeftWind = true;

}
