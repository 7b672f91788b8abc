/*
 * One cover figure that waits, moves, and waits again in a loop. While idle, Control counts ticks
 * up to sleepTime. It then places the figure at its start point and adds speedP each tick until
 * the figure leaves fixed bounds, and then goes back to waiting. An optional particle effect
 * follows the figure. start must be called before the first Control: sleepTime begins at -1, so
 * the first Control activates at once, and the next one reads speedP.
 */
package mainMenu;

import com.badlogic.gdx.Gdx;
import com.jaldevik.Point;
import com.jaldevik.SusieTool;

import javax.microedition.J2meParticle;
import javax.microedition.lcdui.Graphics;

import main.BaseClass;
import main.SpriteX;

import terry.BasicSprite;

public class CoverRole extends BaseClass
{
	private BasicSprite bspxPerson;
	
	private J2meParticle particle;
	
	private int sleepTime= -1;
	
	private int clock = 0;
	
	private boolean isActive = false;
	
	private Point speedP;
	
	private int initX;
	private int initY;
	
	private int currentX;
	private int currentY;
	
	public CoverRole(SpriteX spxPerson,int personAction,boolean particleEnable)
	{
		this.bspxPerson = new BasicSprite(spxPerson);
		this.bspxPerson.setActionId(personAction);//0,1,2,3//4,5//6,7,8
		
		if(particleEnable)
		particle = new J2meParticle("data/person.p","data/", 1);
	}
	
	private boolean isRoleInScreen()
	{
		// Leaving -20..500 horizontally or -20..660 vertically ends a run. The target point is
		// never checked, so the figure keeps moving past it until it leaves these bounds.
		return currentX <= 500 && currentX >=-20
				&&currentY <= 660 && currentY >=-20 ;
	}
	
	@Override
	public void Control() 
	{
		if(isActive)
		{
			currentX += speedP.x;
			currentY += speedP.y;
			
			if(particle != null)
			{
				particle.start();
			}
			
			if(!isRoleInScreen())
			{
				isActive = false;
				clock = 0;
			}
			else
			{
				if(particle != null)
				{
					particle.setPosition(currentX,currentY);
				}
			}
		}
		else
		{
			// With sleepTime 30, clock climbs from 0 to 30 over 30 idle calls, and the 31st call
			// restarts the figure at its start point.
			if(clock >= sleepTime)
			{
				isActive = true;
				clock = 0;
				currentX = initX;
				currentY = initY;
			}
			else
			{
				clock ++;
			}
		}
	}

	@Override
	public void free() 
	{
		speedP = null;
		
		if(particle != null)
		{
			particle.dispose();
		}
		bspxPerson.free();
	}

	@Override
	public void keyPressed(int keyCode) {
		
	} 

	@Override
	public void keyReleased(int keyCode) {
		
	}

	@Override
	public void paint(Graphics g) 
	{
		// The particle is advanced by Gdx frame delta here, once per paint, not per Control.
		// Nothing is drawn while the figure is idle.
		if(isActive)
		{	
			if(particle != null)
			{
				particle.update(Gdx.graphics.getDeltaTime());
				particle.draw(g);
			}
			bspxPerson.draw(g,currentX,currentY);
		}
	}   

	@Override
	public void pointerPressed(int x, int y) {
		
	}

	@Override
	public void pointerReleased(int x, int y) {
		
	}
	
	public void start(int speed,int initX,int initY,int initX1,int initY2,int sleepTime)
	{
		this.initX = initX;
		this.initY = initY;
		
		currentX = initX;
		currentY = initY;
		
		// Only the per-tick step is kept; the target point itself is not stored.
		speedP = SusieTool.getSpeedXY(initX, initY, initX1, initY2, speed);
		this.sleepTime = sleepTime;
		
		if(particle != null)
		{
			particle.start();
		}
	}
}
