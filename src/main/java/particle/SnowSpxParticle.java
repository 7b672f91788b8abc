/*
 * Plays a looping sprite animation fixed at 240,320. control advances its frames from construction
 * on, but paint draws it only after start sets state 2. clear and free both return the sprite to
 * the cache and null it, after which control must not be called.
 */
package particle;

import javax.microedition.lcdui.Graphics;

import main.SpriteX;
import main.can;

class SnowSpxParticle implements Particle {
	private SpriteX spx;
	private int state;
	private boolean animationChangeLabel=true;

	public SnowSpxParticle(int id) {
		if(spx==null){
			spx=new SpriteX(can.loadSprCach("/sprite/"+can.getName(16777306)+".sprite"),
				can.loadImageCach("/pngL/"+can.getName(33554525)+".png"));
			spx.setAction(1, true);
			spx.setCycle(true);
			
			spx.setPosition(240, 320);
		}	
	}

	@Override
	public void clear() {
		if (spx != null) {
			can.freeSprCach(spx, true);
			spx = null;
		}
	}

	@Override
	public void control() {
		spx.update();
	}

	@Override
	public void free() {
		if(spx!=null){
			can.freeSprCach(spx, true);
			spx=null;
		}	
	}

	@Override
	public void paint(Graphics g) {
		if(state==2)
			spx.paint(g);
	}

	@Override
	public void setBSpx(SpriteX bspx) {}

	@Override
	public void start() {
		state=2;
	}

}
