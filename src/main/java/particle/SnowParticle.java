/*
 * Animates a falling snowflake over a 480 by 640 field. start picks a random position, a
 * straight-down target, a speed and a gravity. Each later control call, while state is 2, wraps
 * the flake to the opposite edge if it has left the field and restores its starting speeds after a
 * wrap. It then steers the horizontal wind by height and moves the flake. The image and random
 * generator are static, so all instances share them, and free releases the image for every
 * instance.
 */
package particle;

import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.SpriteX;

class SnowParticle implements Particle{
	private static Image imgSnow;
	private static Random random; 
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
    private int id;
    int state;
    private boolean isLeftWind;
    private int color;
	
	
	
	public SnowParticle(int id){
		this.id=id;
		state = 0;
		move=new Move();
		isLeftWind=false;
		if(random==null)	random=new Random();
		color=0xffffff;
		if(imgSnow==null){
			try {
				imgSnow=Image.createImage("/snow.png");
			} catch (IOException e) {
				e.printStackTrace();
			}	
		}
		
	}
	
	private void caseStart() {
		if(testOutAndDo()){
			resetSpeed();
		}
		windAcc2();
		move.moveBlockReal();
	}
	/**
	 * Yields 0 to max-1, so max must be positive.
	 */
	private int getRandom(int max){
		return 		Math.abs(random.nextInt()%max);     
	}

	private void randomFactor() {
		// Example: a draw of 99 gives bornX (99+1)*2 = 200; positions are always even, from 2 to
		// 480 and from 2 to 640.
		bornX=(getRandom(240)+1)*2;
		bornY=(getRandom(320)+1)*2;
		move.x=bornX;
		move.y=bornY;
		
		desX=bornX;
		desY=640;
		
		speed=(getRandom(500)+100)*2;
		
		lastTime=(int)(100);
		move.setGravity((getRandom(10)+10)*2);
		
		setMoveAccX();
		
		move.movePoint(desX, desY, speed);
		
		initXSpeed=move.getCurrentXSpeed();
		initYSpeed=move.getCurrentYSpeed();
	}
	
	private void resetSpeed(){
		move.setCurrentXSpeed(initXSpeed);
		move.setCurrentYSpeed(initYSpeed);		
	}
	private void setMoveAccX() {

		// Strength is (5..9)*(0..4), so 0 to 36, and it is redrawn on every tick, so a zero draw
		// briefly stops the drift.
		int accX=(getRandom(5)+5)*getRandom(WIND_ACCX);
		if(isLeftWind){
			accX=-accX;
		}
		move.setAccX(accX);
	}
	
	
	private boolean testOutAndDo(){
		boolean ret=true;
		// The else-if chain corrects only one axis per call; for example x=-3 becomes 480 and the
		// method returns true.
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
	
	
	private void windAcc2(){
		//wind control
		if(move.y>360&&move.y<480){
			isLeftWind=true;
		}else if(move.y<120){
			isLeftWind=true;
		}else if(move.y>180&&move.y<300){
			isLeftWind=false;
		}else if(move.y>540){
			isLeftWind=false;
		}
		setMoveAccX();
	}
		
	@Override
	public void clear() {}

	@Override
	public void control() {
		if(state==2){		
			caseStart();
		}
	}
	
	@Override 
	public void free(){
		if(imgSnow!=null){
			imgSnow.dispose();
			imgSnow=null;
		}
	}
	
	
	@Override
	public void paint(Graphics g) {
			if(state==2)
				g.drawImage(imgSnow, move.x, move.y, 96);
	}

	@Override
	public void setBSpx(SpriteX bspx) {}

	@Override
	public void start() {
		randomFactor();
		state=2;
	}		
}
