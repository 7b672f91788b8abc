/*
 * Holds a fixed array of particles of one kind and drives them each frame through a small state
 * machine; the constructor's type code picks the kind. start() arms the emitter and makes it
 * visible. The next control() call starts every particle once and switches to START, and after
 * that each control() call advances every particle by one tick. paint() draws the particles only
 * while the emitter is visible. stop() both halts ticking and hides them, but it does not reset
 * particle positions.
 */
package particle;

import javax.microedition.lcdui.Graphics;

import main.SpriteX;

public class Emitter{
    public static final int STOP = 0;
    public static final int READY = 1;
    public static final int START = 2;
    /**
     * Static, so it holds the count of the most recently constructed emitter, shared by every
     * emitter.
     */
    public static int s_num ;
    /**
     * Starts at 0 (STOP), so control() does nothing until start() is called.
     */
    private int state;  //当前状态
    private Particle []particalArray;    //粒子数组
    private boolean isVisible;
    public Emitter(int num, int type) {
        particalArray=new Particle[num];
        this.s_num=num;
        switch (type) {
            case 0://0、下雪
                for (int i=0;i<num;i++) {
                    particalArray[i]=new SnowParticle(i);
                }
                break;
            case 1://1、下雨
                for (int i=0;i<num;i++) {
                    particalArray[i]=new RainParticle(i);
                }
                break;
            case 2://2、下剑
                break;
            case 3://3、下剑2
                for (int i=0;i<num;i++) {
                    particalArray[i] = new SwordParticle(i);
                }
                break;
            //可以继续添加各种类型的特效

            case 4://4、下面的雪精灵
                // Splits the array into three sprite variants: the first num/5 get variant 0, the
                // next 2*(num/5) get variant 1, and the rest get variant 2. For num = 10 that is
                // indices 0-1, 2-5 and 6-9. Case 6 uses the same split.
                int groupNum = num/5,index = 0;
                for (int i=0;i<groupNum;i++) {
                    particalArray[index++]=new SnowSpxParticle(0);
                }
                for (int i=0;i<groupNum*2;i++) {
                    particalArray[index++]=new SnowSpxParticle(1);
                }
                while (index<num) {
                    particalArray[index++]=new SnowSpxParticle(2);
                }
                break;
            case 5://5、下面的粉雪
                for (int i=0;i<num;i++) {
                    particalArray[i]=new FlowerSpxParticle(i);
                }
                break;
            case 6://6、上升的剑
                groupNum = num/5;
                index = 0;
                for (int i=0;i<groupNum;i++) {
                    particalArray[index++]=new SwardUpParticle(0);
                }
                for (int i=0;i<groupNum*2;i++) {
                    particalArray[index++]=new SwardUpParticle(1);
                }
                while (index<num) {
                    particalArray[index++]=new SwardUpParticle(2);
                }
                break;
            case 7://7、文字
                for (int i=0;i<num;i++) {
                    particalArray[i]=new FrameParticle(i);
                }
                break;
            case 8://8、蒲公英
                for (int i=0;i<num;i++) {
                    particalArray[i]=new PuGongYingParticle(i);
                }
                break;
            case 9://9、鬼火
                for (int i=0;i<num;i++) {
                    particalArray[i]=new GhostParticle(i);
                }
                break;
        }

    }

   

    /**
     * Runs once after start(): each particle randomizes its own launch, then state moves to START
     * so later frames only tick.
     */
    private void caseReady() {
        for (int i=0;i<particalArray.length;i++) {
            particalArray[i].start();
        }
        state=START;
    }

    private void caseStart() {
        for (int i=0;i<particalArray.length;i++) {
            particalArray[i].control();
        }
    }

    public void control() {
        switch (state) {//发射器的状态
            case READY://初始化
                caseReady();
                break;

            case START://开始发射
                caseStart();
                break;
        }
    }

    /**
     * Calls clear() rather than free() on each particle, so sprite-based particles also release
     * their own sprite wrapper.
     */
    public void free(){
        for (int i=0;i<particalArray.length;i++) {
            particalArray[i].clear();
        }
    }

    public void paint(Graphics g) {
        if(isVisible){
            for (int i=0;i<particalArray.length;i++) {
                particalArray[i].paint(g);
            }
        }
    }

    /**
     * Forwards one sprite to every particle; the FlowerSpx, Frame, Ghost, PuGongYing and Rain
     * particles ignore it.
     */
    public void setSpriteX(SpriteX spx) {
        for (int i=0;i<particalArray.length;i++) {
            particalArray[i].setBSpx(spx);
        }
    }

    /**
     * Only arms the emitter; the particles themselves are started on the next control() call.
     */
    public void start() {
        this.state=READY;
        isVisible=true;
    }

    public void stop() {
        this.state=STOP;
        isVisible=false;
    }
}
