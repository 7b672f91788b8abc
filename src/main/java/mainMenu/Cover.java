/*
 * Runs the animated cover scene. The constructor loads sprites and images through can's caches,
 * then builds one CoverRole per CoverData entry. Control advances two wrapping scroll offsets, the
 * background sprite actions and every role. paint draws the back layer, the front layer, the
 * background sprites and then the roles, in that order. paintLogo draws the logo separately, and
 * free returns every sprite and image to the caches.
 */
package mainMenu;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.BaseClass;
import main.SpriteX;
import main.can;

import terry.BasicSprite;

public class Cover extends BaseClass
{
	private static final byte SPX_BG_FALL = 0;
	private static final byte SPX_BG_TOWER1 = 1;
	private static final byte SPX_BG_TOWER2 = 2;
	private static final byte SPX_CLOUD_0 = 0;
	private static final byte SPX_CLOUD_1 = 1;
	private static final byte SPX_CLOUD_2 = 2;
	private static final byte SPX_PERSON_FAR_1 = 6;
	private static final byte SPX_PERSON_FAR_2 = 7;
	private static final byte SPX_PERSON_FAR_3 = 8;
	private static final byte SPX_PERSON_MID_1 = 4;
	private static final byte SPX_PERSON_MID_2 = 5;
	private static final byte SPX_PERSON_NEAR_1 = 0;
	private static final byte SPX_PERSON_NEAR_2 = 1;
	private static final byte SPX_PERSON_NEAR_3 = 2;
	private static final byte SPX_PERSON_NEAR_4 = 3; 
	
	/**
	 * Three BasicSprites built on the one spxBackGround, each set to action id 0, 1 or 2 by its
	 * index.
	 */
	private BasicSprite[] bspxBackGroundArray; 
	
	private CoverRole[] personArray; 
	
	private SpriteX spxBackGround;
	private SpriteX spxCloud;
	private SpriteX spxPerson; 
	
	private Image imgBackBack;
	private Image imgBackFront;
	private Image imgLogo;
	
	/**
	 * Each offset stays within 0..image width. With the negative speeds below, the back layer
	 * shifts 1 pixel and the front layer 3 pixels to the left per Control call.
	 */
	private int scrollBackX; 
	private int scrollBackSpeed;
	private int scrollFrontX; 
	private int scrollFrontSpeed;
	
	public Cover()
	{
		initSpx(); 
		initImg();
		
		scrollBackX = 0;
		scrollBackSpeed = -1;
		scrollFrontX = 0;
		scrollFrontSpeed = -3;
		
		// Must run after initSpx, because each CoverRole is built on spxPerson, which would
		// otherwise still be null.
		initPerson();
		
	} 
	
	private void controlPerson()
	{
		for(int i = 0; i < personArray.length; i++)
		{
			personArray[i].Control();
		}
	}  
	
	private void freeImg()
	{
		can.freeImageCach(imgBackBack,true);
		can.freeImageCach(imgBackFront,true);
		can.freeImageCach(imgLogo,true);
		imgBackBack = null;
		imgBackFront = null;
		imgLogo = null;
	}
	
	private void freeSpx()
	{
		// 背景影片
		can.freeSprCach(spxBackGround,true);
		spxBackGround = null;
		// 移動的背景
		for(int i = 0; i < bspxBackGroundArray.length;i++)
		{
			bspxBackGroundArray[i].free();
		}
		bspxBackGroundArray = null;
		// 雲
		can.freeSprCach(spxCloud,true);
		spxCloud = null;
		// 人
		can.freeSprCach(spxPerson,true);
		spxPerson = null;
	}
	
	private void initImg()
	{
		imgBackBack = can.loadImageCach("/pngL/"+can.getName(33554607)+".png");
		imgBackFront = can.loadImageCach("/pngL/"+can.getName(33554606)+".png");
		imgLogo = can.loadImageCach("/pngL/"+can.getName(301989916)+".png");
	}
	
	private void initPerson()
	{
		// Person i gets action id i and row i of every CoverData table, so the speed and sleep
		// arrays need at least as many entries as PERSON_LOC_ARRAY. For example, person 0 gets
		// speed 10, start (0,395), target (420,640) and sleep 30.
		personArray = new CoverRole[CoverData.PERSON_LOC_ARRAY.length];
		for(int i = 0; i < personArray.length; i++)
		{
			personArray[i] = new CoverRole(spxPerson,i,true);
			// 速度，初始x，初始y，目標x，目標y，沉睡時間
			personArray[i].start(CoverData.PERSON_SPEED_ARRAY[i],
					CoverData.PERSON_LOC_ARRAY[i][0], /*初始x*/
					CoverData.PERSON_LOC_ARRAY[i][1], /*初始y*/
					CoverData.PERSON_LOC_ARRAY[i][2], /*目標x*/
					CoverData.PERSON_LOC_ARRAY[i][3], /*目標y*/
					CoverData.PERSON_SLEEPTIME_ARRAY[i]);/*沉睡時間*/
		}
	}
	
	private void initSpx()
	{
		// 背景影片------------------------------------------------------------------------------------- 
		spxBackGround = new SpriteX(can.loadSprCach("/sprite/"+can.getName(16777383)+".sprite"),
				can.loadImageCach("/pngL/"+can.getName(33554594)+".png"));
		
		bspxBackGroundArray = new BasicSprite[3];
		for(int i = 0; i < bspxBackGroundArray.length;i++)
		{
			bspxBackGroundArray[i] = new BasicSprite(spxBackGround);
			bspxBackGroundArray[i].setActionId(i);
			bspxBackGroundArray[i].setPlayCount(-1);
		} 
		// 雲影片--------------------------------------------------------------------------------------
		spxCloud = new SpriteX(can.loadSprCach("/sprite/"+can.getName(16777381)+".sprite"),
				can.loadImageCach("/pngL/"+can.getName(33554610)+".png")); 
		// 人影片--------------------------------------------------------------------------------------
		spxPerson = new SpriteX(can.loadSprCach("/sprite/"+can.getName(16777382)+".sprite"),
				can.loadImageCach("/pngL/"+can.getName(33554608)+".png")); 
	}
	
	private void paintPerson(Graphics g)
	{
		for(int i = 0; i < personArray.length; i++)
		{
			personArray[i].paint(g);
		}
	} 
	
	public void Control()
	{ 
		scrollBackX += scrollBackSpeed;
		// Wraps the offset. With width 480 and speed -1, 0 becomes -1 and then 479. With the
		// negative speeds set in the constructor, only the < 0 test fires.
		scrollBackX = scrollBackX > imgBackBack.getWidth() ? scrollBackX - imgBackBack.getWidth() : scrollBackX;
		scrollBackX = scrollBackX < 0 ? imgBackBack.getWidth() + scrollBackX : scrollBackX;
		scrollFrontX += scrollFrontSpeed;
		scrollFrontX = scrollFrontX > imgBackFront.getWidth() ? scrollFrontX - imgBackFront.getWidth() : scrollFrontX;
		scrollFrontX = scrollFrontX < 0 ? imgBackFront.getWidth() + scrollFrontX : scrollFrontX;
		
		for(int i = 0; i < bspxBackGroundArray.length;i++)
		{
			bspxBackGroundArray[i].playAction();
		}
		controlPerson();
	}
	
	/**
	 * Sprites are freed first, then images. Afterwards the fields are null, so Control and paint
	 * must not run again; Control reads the image widths.
	 */
	public void free()
	{
		freeSpx();
		freeImg();
	}
	
	public void keyPressed(int keyCode)
	{
		
	}
	
	public void keyReleased(int keyCode)
	{
		
	}  
	
	public void paint(Graphics g)
	{
		// The back layer is drawn twice: anchor 20 puts its left edge at scrollBackX and anchor 24
		// puts its right edge there. The two copies meet at the offset and tile as it wraps.
		g.drawImage(imgBackBack,scrollBackX,0,20);
		g.drawImage(imgBackBack,scrollBackX,0,24);
		// Anchors 6 and 10 put the front strip's bottom edge on y=640, with x its left and its right
		// edge.
		g.drawImage(imgBackFront,scrollFrontX,640,6);
		g.drawImage(imgBackFront,scrollFrontX,640,10);
		
		for(int i = 0; i < bspxBackGroundArray.length;i++)
		{
			// The background sprites follow the front layer. One copy sits at scrollFrontX and
			// another one full front-image width to its left, so they move and wrap with it.
			bspxBackGroundArray[i].draw(g,scrollFrontX,160);
			bspxBackGroundArray[i].draw(g,scrollFrontX-imgBackFront.getWidth(),160);
		}
		paintPerson(g);
	} 
	
	public void paintLogo(Graphics g)
	{ 
		// Anchor 80 centres the logo on x=240 with its top edge at IMG_LOGO_Y.
		g.drawImage(imgLogo,240,CoverData.IMG_LOGO_Y,80);
	}
	
	public void pointerPressed(int x, int y)
	{
		
	}

	public void pointerReleased(int x, int y)
	{
		
	} 
	
	
}
