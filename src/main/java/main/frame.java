/*
 * Plays a frame animation from one sprite-sheet image loaded through can's image cache. init cuts
 * the sheet into a grid of equal cells, numbered row by row from the top left. updateframe moves
 * the current cell forward on a tick counter. paint clips to one cell-sized rectangle at the set
 * position and shifts the whole sheet so that only the current cell shows through.
 */
package main;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class frame 
{
	private int x;
	private int y;
	private int time;
	private int sleeptime;
	private int max_x;
	private int max_y;
	private int Width;
	private int Height;
	private int frame;
	private int ClipHeight;
	private int max_frame;
	private boolean Cycle = true;
	private boolean Endcycle;
	
	
	private Image img;
	
	public frame(String src,int x,int y,boolean WH)
	{
		img = can.loadImageCach(src);
		
		init(x,y,WH);
	}
	
	// 改變裁減高度 變成與圖片高度相同 (用於分段繪製時使用)
	public void changeClipHeightToHeight()
	{
		ClipHeight = Height;
	}
	
	// 動畫更新速度
	public void changestime(int pSleeptime)
	{
		sleeptime = pSleeptime;
	}
	
	// 釋放
	public void free()
	{
		if(img!=null)
		{
			can.freeImageCach(img,true);
			img = null;
		}
	}
	
	// 循環是否已經完成
	public boolean getEndcycle()
	{
		return Endcycle;
	}
	
	public Image getIage()
	{
		return img;
	}
	
	// 初始 圖片需要切成幾個
	public void init(int x,int y,boolean WH)
	{
		if(WH)// 如果是以frame的大小寬高作為傳入參數 
		{
			Width = x;
			Height = y;
			ClipHeight = y;
			max_x = img.getWidth()/x;
			max_y = img.getHeight()/y;
		}
		else// 如果是以frame的數量作為傳入參數  
		{
			Width = img.getWidth()/x;
			Height = img.getHeight()/y;
			ClipHeight = Height;
			max_x = x;
			max_y = y;
		}
		// Both modes produce the same grid. For example, a 200x100 sheet with init(4,2,false)
		// gives 50x50 cells and max_frame 8, exactly as init(50,50,true) does. Pixels left over by
		// the integer division are never drawn. init resets sleeptime to 3, so changestime must
		// come after it.
		max_frame = max_x * max_y;
		sleeptime = 3;
	}
	
	public void paint(Graphics g)
	{
		if(frame < max_frame && frame >= 0 && img!=null)
		{
			// Frame 5 with max_x 4 is column 1, row 1, so the sheet is drawn one cell left and one
			// cell up and only that cell falls inside the clip. Anchor 20 is top-left.
			g.setClip(x,y,Width, ClipHeight);
			g.drawImage(img,(x-(frame % max_x)* Width),(y-(frame / max_x)* Height),20);
			g.setClip(0, 0, 504, 664);
		}
	}
	
	// 自定義裁減高度
	public void setClipHeight(int ch)
	{
		ClipHeight = ch;
	}
	
	// 是否循環
	public void setCycle(boolean b)
	{
		Cycle = b;
	}
	
	// 設定當前顯示的第幾張圖片
	public void setFrame(int i)
	{
		frame = i;
	}
	
	// 設定座標
	public void setPosition(int x1,int y1)
	{
		x = x1;
		y = y1;
	}
	
	public void updateframe()
	{
		// time is incremented after the check, so with sleeptime 3 the first step comes on the
		// fourth call and every later step on each third call. Without Cycle the frame stops at
		// max_frame, which paint skips, so the animation disappears. Endcycle is private and
		// nothing here clears it.
		if(time >= sleeptime)
		{
			time = 0;
			frame++;
			if(frame >= max_frame)	
			{
				if(Cycle)frame = 0;
				else frame = max_frame;
				Endcycle = true;
			}
		}
		time++;
	}
}
