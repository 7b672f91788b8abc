/*
 * Keeps up to two wrapped text blocks, each with its own colour, in a fixed box and scrolls them
 * upward when their total height exceeds the box. Control scrolls one pixel per tick after a
 * 16-tick pause, and paint draws only the lines that fit fully inside the box.
 */
package main;

import javax.microedition.lcdui.Graphics;

public class ScollString {
	private int x,y,width,height; private String[][] cons=new String[2][];private int[] color=new int[2];
	public int max;	private int scroll_y;private int cons_height =0;private int pauseFrame =0;	private static int GAY=4;
	public ScollString(String strings,int infocolor,int posx, int posy, int wid, int heit){
		cons[0]=can.getStrings(strings, wid);
		color[0]=  infocolor;	
		max=1;
		x=posx;	y=posy;
		width=wid;	height=heit;	cons_height  =can.getFontHeight()*cons[0].length+GAY*(cons[0].length-1);
	}
	public void Control(){
		if(cons_height >height){
			if(pauseFrame<16){pauseFrame++;}
			if(pauseFrame >15){
				scroll_y++;
				// After the last line has scrolled past, the offset jumps to -height so the text
				// comes back in from the bottom of the box.
				if(scroll_y>= cons_height ){scroll_y=-height;	}
			}
		}
	}
	public void addString(String strs, int infocolor)
	{
		// Calls beyond two blocks are ignored. The height is rebuilt as font height plus GAY per
		// line, minus one trailing GAY; for example, font 20 with 3 lines gives 3*24-4=68.
		if(max<cons.length){
			pauseFrame =0;
			cons[max]=can.getStrings(strs, width);
			  color[max]=infocolor;	
			max++;
			cons_height =0;
			for(int i=0;i<max;i++){
				cons_height +=can.getFontHeight()*cons[i].length+GAY*cons[i].length;
			}
			cons_height -=GAY;
		}
	}
	public void changeString(int index,String strs, int infocolor)
	{
		if(index<max){
			pauseFrame =0;
			cons[index]=can.getStrings(strs, width);
			  color[index]=infocolor;	
			cons_height =0;
			for(int i=0;i<max;i++){
				cons_height +=can.getFontHeight()*cons[i].length+GAY*cons[i].length;
			}
			cons_height -=GAY;
			// A changed block restarts scrolling from the top.
			scroll_y=0;
		}
	}
	public void paint(Graphics gra)
	{
		int k=0;
		for(int i=0;i<max;i++){
			gra.setColor(color[i]);
			for(int j=0;j<cons[i].length;j++){
				int cy=y-scroll_y+(can.getFontHeight()+GAY)*k;
				if(cy+can.getFontHeight()<=y+height&&cy>=y){
					gra.drawString(cons[i][j], x, cy, 0);
				}
				k++;
			}
		}
	}
}
