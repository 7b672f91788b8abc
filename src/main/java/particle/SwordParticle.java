package particle;

import javax.microedition.lcdui.Graphics;

import main.SpriteX;
import main.can;

import terry.BasicSprite;
import terry.Battle;

/**
 * Flies a sword sprite up and to the left. start places it on a grid of 60-unit cells offset by 85
 * and doubled, with a fixed x speed of -3000 and a random upward y speed. Each control call while
 * state is 2 moves it, and once x or y goes negative it respawns at a new random spot. The SpriteX
 * is static and shared, and setBSpx swaps in another sprite showing action 4.
 */
public class SwordParticle implements Particle{
	private static SpriteX spx;
	private static int s_cos100 = 85;
	private static int s_sin100 = 85;

	private BasicSprite bspx;
	private Move move;
	private int bornX,bornY;       //表示产生位置X　Y
	private int  speed100; 					  //表示粒子系统的移动速度
	private byte id;                                         //ID号
	private int state;
	
	public SwordParticle(int id){
		this.id=(byte)id;
		state = 0;
		bspx=new BasicSprite();
		move=new Move();
		if(spx==null){
			spx = new SpriteX(can.loadSprCach("/sprite/" + can.getName(16777356) + ".sprite"),
					can.loadImageCach("/pngL/" + can.getName(33554572) + ".png"));
		}
		bspx.setSpr(spx);
		bspx.setActionId(0);
	}
	
	private void caseStart() {
		if(testOutAndDo()){
			randomFactor();
		}
		move.moveBlock();
		System.out.println("start+x="+move.x+",y="+move.y);
	}
	
	private void randomFactor() {		//控制产生的位置和移动图片				

		// (s_cos100*100)/100 is just 85; with a grid draw of 2, bornX is (120+85)*2 = 410.
		bornX =    Battle.getRandom(4) * 60 + (s_cos100*100)/100;
		bornX = bornX * 2;

		bornY = Battle.getRandom(5) * 60 + (s_sin100*100)/100;
		bornY = bornY * 2;
		
		
		//3.2 setPos
		move.setX(bornX);
		move.setY(bornY);
		
		//4.2 setSpeed
		speed100=Battle.getRandom(10)*(100)+1000;
		speed100*=2;
		
		move.setCurrentXSpeed(-3000);
		move.setCurrentYSpeed(-speed100 * s_sin100/100);
	}


	
	private boolean testOutAndDo(){
		return move.x<0||move.y<0;
	}
	
	public int calY(int x){
		//向量y ---- x
		return (480- x)*s_cos100/s_sin100+640;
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
			bspx.draw(g, move.getX(), move.getY());
	}

	@Override
	public void setBSpx(SpriteX bspx1) {
		this.bspx.setSpr(bspx1);
		this.bspx.setActionId(4);
		this.bspx.setVisible(true);
	}

	@Override
	public void start() {
		state=2;
		 randomFactor();
		 bornX = Battle.getRandom(4) * 60*2;	
		 bornY = Battle.getRandom(5) * 60*2;
	}		
}
