/*
 * Moves a particle up and to the left from a random spot on the 480 by 640 field, wrapping at the
 * edges. The SpriteX is static and loaded once for all instances, while each instance wraps it in
 * its own BasicSprite showing action 9. The type passed in raises the speed, and control moves the
 * particle only while state is 2. clear releases both the shared sprite and this instance's
 * wrapper, while free releases only the shared sprite.
 */
package particle;

import java.util.Random;

import javax.microedition.lcdui.Graphics;

import main.SpriteX;
import main.can;

import terry.BasicSprite;

class SwardUpParticle implements Particle{
	
	private static Random random; 
	private static final int smallSnowIndex=9;
	private static SpriteX spx;
	private static int WIND_ACCX=5;
	private static int WIND_INTEVAL=10;
	private Move move;
	private int bornX,bornY;
	private int speed;
	private int desX,desY;
	private int lastTime;
	private int initXSpeed,initYSpeed;
	private int	windClock=0,half=1;
	private boolean animationChangeLabel=true;
	private boolean isLeftWind=true;
	static final int ANTI_GRAVITY=0;
	static final int NOMAL_SNOW=1;
    private int type;
    int state;
    private int color;
    private BasicSprite bspx;
    private int actionId;
	
	public SwardUpParticle(int type){
		this.type=type;
		state = 0;
		move=new Move();
		isLeftWind=false;
		if(random==null)	random=new Random();
		color=0xffffff;
		if(spx==null){
			spx=new SpriteX(can.loadSprCach("/sprite/"+can.getName(16777360)+".sprite"),
					can.loadImageCach("/pngL/"+can.getName(33554576)+".png"));
		}
		//精灵赋值给基本精灵
		bspx=new BasicSprite(spx);
		
		bspx.setVisible(true);
		bspx.setActionId(smallSnowIndex);
	}
	
	private void caseStart() {
		if(testOutAndDo()){
			resetSpeed();
		}
		move.moveBlock();
	}
	private int getRandom(int max){
		return 		Math.abs(random.nextInt()%max);     
	}

	private void randomFactor() {	
		// Example: bornX 200 and temp 10 give desX 140 and desY -130, a target above and left of
		// the start; bornX ranges from 60 to 538, so desX is never negative.
		int temp=getRandom(30)*2;
		bornX=(getRandom(240)	+30);
		bornX*=2;
		bornY=(getRandom(320)+1);
		bornY*=2;
		
		move.x=bornX;
		move.y=bornY;

		desX=bornX-60;
		desY=-1*desX+temp;
		
		// After doubling, type 0 gives 1000 to 1098 and type 1 gives 1600 to 1698.
		speed=getRandom(50)+500+type*300;
		speed*=2;
		lastTime=100;
		move.movePoint(desX, desY, speed);	
		
		
		// After a wrap, resetSpeed restores a horizontal speed of zero, not the one movePoint
		// produced.
		initXSpeed=0;
		initYSpeed=move.getCurrentYSpeed();
	}
	
	private void resetSpeed(){
		move.setCurrentXSpeed(initXSpeed);
		move.setCurrentYSpeed(initYSpeed);		
	}
	
	private boolean testOutAndDo(){
		boolean ret=true;
		if(move.x<0){
			move.x=240*2;
		}else if(move.x>240*2){
			move.x=0;
		}else if(move.y<0){
			move.y=320*2;
		}else if(move.y>320*2){
			move.y=0;
		}else{
			return false;
		}
		return ret;
	}
	
	@Override
	public void clear() {
		if (spx != null) {
			can.freeSprCach(spx, true);
			spx = null;
		}	
		if(bspx!=null){			
			bspx.free();
			bspx=null;
		}
	}

	@Override
	public void control() {
		if(state==2){		
			caseStart();
		}
	}
	
	@Override 
	public void free(){
		if (spx != null) {
			can.freeSprCach(spx, true);
			spx = null;
		}	
	}
	
	
	@Override
	public void paint(Graphics g) {
		if (state == 2)
			bspx.draw(g, move.x, move.y);
	}
	
	
	
	
	public void setActionId(int id){
		this.actionId=id;
	}

	@Override
	public void setBSpx(SpriteX bspx) {}

	@Override
	public void start() {
		randomFactor();
		state=2;
	}		
}
