/*
 * Draws a text button whose background is one of three optional images, stretched across the text
 * width plus 30 px on each side. The constructor calls SetText before SetRect: SetText recomputes
 * the size and recentres the box at y 0, then SetRect places it and recomputes the text position.
 * draw uses the pressed image when the press flag is set, or else the selected or unselected
 * image, and then draws the text over it.
 */
package main;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SelButton {
	static final int SELBUTTON_TEXT_SIDE_DISTANCE=30;   //按钮左右边距空隙值	
	private boolean pressflag;
	private Image SelTrue;
	private Image SelFalse;
	private Image ClickImage;
	
	private Rect FixRect=new Rect();      //设置自身矩形数据
	private String Text;
	private int posX; //所写文字坐标
	private int posY;	
	
	private boolean Active;        //按钮是否选中

	private int font_width;		 //文字宽度
	private int font_height;
	
	private int OffSetLen;
	/**
	 * Screen size; SetText uses Width to centre the button.
	 */
	private int Width=480;
	private int Height=640;
	/*****初始化*****/
	public SelButton(
			String Text, int x,                    //文字，x坐标位置
			int y,boolean actvie,String selTrue, String selFalse,String click)       //y坐标位置，是否选中，选中/未选中/按下图片
	{
		if(selTrue!=null)
			SelTrue = can.loadImageCach(selTrue);   
		if(selFalse!=null)
			SelFalse = can.loadImageCach(selFalse);
		if(click!=null)
			ClickImage = can.loadImageCach(click);
		OffSetLen=SELBUTTON_TEXT_SIDE_DISTANCE;                 //获得左右间距值
		Active=false;
		SetText(Text);                         //设置文字
		SetRect(x,y);                //设置实例矩形位置
		SetActive(actvie);                    //设置选中状态
	}
	public boolean IsActive(){return Active;}
	/*****激活*****/
	public void SetActive(boolean f) {
		Active=f;
		init();
	}
	public void SetPressFlag(boolean flag){pressflag=flag;}
	/*****设置自身矩形数据*****/
	public void SetRect(int x,int y)
	{
		FixRect.x=x;	
		FixRect.y=y;
		initPos();    
	}
	
	/*****设置字符串*****/
	public void SetText(String str)
	{
		Text=str;		
		FixRect=can.SETCRect(FixRect);
		FixRect.dx =can.bigFont.stringWidth(Text)+OffSetLen*2;  
		if(SelTrue!=null){
			// The height comes from the selected image, or the unselected one if that is missing;
			// with neither image, dy is left as it was.
			FixRect.dy = SelTrue.getHeight();
		}else if(SelFalse!=null){
			FixRect.dy = SelFalse.getHeight();
		}
		// Centres on the 480 px width and resets y to 0, so a button that was already placed needs
		// SetRect again.
		FixRect.x =(Width - FixRect.dx)/2;	
		FixRect.y = 0;	
		initText();  
	}	
	 
	
	/*****绘画*****/
	public void draw(Graphics g) 
	{
		//	按下时使用按下的图片
		if(Active)
		{
			// The press flag takes priority over the active state.
			if(pressflag){
				if(ClickImage!=null)	drawHKuang(g,ClickImage,FixRect.x,FixRect.y,FixRect.dx,FixRect.dy,Width,Height);
			}else{
				if(SelTrue!=null)	drawHKuang(g,SelTrue,FixRect.x,FixRect.y,FixRect.dx,FixRect.dy,Width,Height);
			}
		}
		else
		{
			if(pressflag){
				if(ClickImage!=null)	drawHKuang(g,ClickImage,FixRect.x,FixRect.y,FixRect.dx,FixRect.dy,Width,Height);
			}else{
				if(SelFalse!=null)	drawHKuang(g,SelFalse,FixRect.x,FixRect.y,FixRect.dx,FixRect.dy,Width,Height);
			}
		}		
		g.drawString(Text, posX, posY, 0);		
	}
	
	public void drawHKuang(Graphics gra,Image img, int x, int y, int width, int height, int scr_w, int scr_h) {
		// Three-slice stretch. d is a third of the image width rounded up, and t is how many
		// d-wide pieces cover the width, also rounded up. The left third goes at x, the middle
		// third repeats in between, and the right third ends at x+width. For example, a 60 px
		// image gives d=20; a width of 130 gives t=7, middle pieces from x+20 to x+110 with the
		// last one 10 px wide, and the right cap at x+110.
		int d = (img.getWidth() % 3 == 0)?(img.getWidth()/3):(img.getWidth()/3+1);//计算框的三分之一宽度
		int t = (width % d == 0)?(width/d):(width/d+1);//计算需要的份数
		if(t>2){
			for(int i=1;i<t-1;i++){
				int d_t=i<t-2?d:width-(t-1)*d;
			gra.drawRegion(img, d, 0, d_t, img.getHeight(), 0, x+d*i, y, 0);
			}
		}
		// A width of at most d is split into halves taken from the image's left and right ends.
		if(t==1){
			gra.drawRegion(img, 0, 0, width/2, img.getHeight(), 0, x, y, 0);
		}else{
			gra.drawRegion(img, 0, 0, d, img.getHeight(), 0, x, y, 0);
		}
		if(t==1){
			gra.drawRegion(img, img.getWidth()-width/2, 0, width/2, img.getHeight(), 0, x+width/2, y, 0);
		}else if(t==2){
			// With two pieces, the right part is width-d pixels taken from the image's right end.
			gra.drawRegion(img, img.getWidth()+d-width, 0, width-d, img.getHeight(), 0, x+d, y, 0);
		}else{
			gra.drawRegion(img, img.getWidth()-d, 0, d, img.getHeight(), 0, x+width-d, y, 0);
		}
	}

	/*****释放图片*****/
	public void free() 
	{
		can.freeImageCach(SelTrue,true);
		can.freeImageCach(SelFalse,true);
		can.freeImageCach(ClickImage,true);
	}

	
	public void init()
	{
		initText();              //初始化字符串
		initPos();             //初始化位置												
	}
	
	/**
	 * 初始化位置
	 */
	public void initPos()
	{
		posX = FixRect.x + (FixRect.dx-font_width)/2;
		// An odd vertical gap is rounded up; for example, height 50 with font 25 puts the text 13
		// px below the top.
		int wid=FixRect.dy-font_height;
		if(wid%2==0){
			wid=wid/2;
		}else{
			wid=wid/2+1;
		}
		posY = FixRect.y+wid;
	} 
	/*****初始化字符串*****/
	public void initText()
	{
		if(Text!=null)
		{
			font_height = can.bigFont.getHeight() ;
			font_width = can.bigFont.stringWidth(Text);//算出文字宽度
		}
	}
}
