/*
 * Wraps a libGDX ParticleEffect loaded from internal files, forwarding start, update and draw to
 * it and placing it through setPosition, which mirrors y.
 */
package javax.microedition;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

public class J2meParticle {
	ParticleEffect particle = new ParticleEffect();
	private int imageHeight;
	public J2meParticle(String effectPath,String imagePath,int imageHeight){
		particle.load(Gdx.files.internal(effectPath),Gdx.files.internal(imagePath));
		this.imageHeight = imageHeight;
	}
	public void dispose(){
		particle.dispose();
		// After dispose, any other method on this object throws NullPointerException.
		particle = null;
	}
	public void draw(Graphics g){
		particle.draw(g.spriteBatch);
	}
	public void setPosition(int x,int y){
		// With SCREEN_HEIGHT 640, OFF_Y 0 and imageHeight 32, a y of 100 becomes 640-100-0-32 =
		// 508.
		particle.setPosition(x, Graphics.SCREEN_HEIGHT-y-Display.OFF_Y-imageHeight);
	}
	public void start(){
		particle.start();
	}
	public void update(float delta){
		particle.update(delta);
	}
}
