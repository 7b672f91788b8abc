/*
 * Breaks a string into lines no wider than a pixel limit, honouring inline colour and line-break
 * markers, and shows them a page at a time, either whole or typed out one character per tick. The
 * constructor parses the text once into cons and color. Control advances the typing and paint
 * draws the page. keypressed or pointerPressed complete the page, turn it, or set canfree after
 * the last page.
 */
package main;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Dialog {
	private String[] cons;
	private int[][] color;
	private int mode;
	public static final int ALLSHOW=0;
	public static final int ONEBYONE=1;
	public boolean over;
	private int max;//每页行数
	/**
	 * Index in cons of the current page's first line.
	 */
	private int star;
	/**
	 * Fully shown lines on the page; the line at star+line is the one being typed.
	 */
	private int line;
	/**
	 * Characters shown on that line; it is 0 whenever over is true, so that line draws nothing.
	 */
	private int row;
	private int height;//所需高度
	private boolean canfree;
	private int GAY=4;
	public Dialog(String src,int pix,int max,int mode){
		getString(src,pix);
		
		this.max=max;
		if(this.max<=0){
			this.max=cons.length;
		}
		line=this.max;
		over=true;
		// For max 3 and a 20-pixel font this is 3*24-4 = 68, with no gap after the last row.
		height=this.max*(can.getFontHeight()+GAY)-GAY;
		this.mode = mode;
		if(mode == ONEBYONE){
			row = 0;
			line = 0;
			over = false;
		}
	}
	
	private void getString(String src,int pix){
		int loc=0;
		int star=0;
		Vector con=new Vector();
		String con2="";
		Vector colors = new Vector();
		for(int i=0;i<src.length();i++){
			if(src.charAt(i)=='%'&&(src.charAt(i+1)=='C' ||src.charAt(i+1)=='c')){//获取颜色
				// The colour is tied to the running count of visible characters, and loc points
				// at the next one. Markers do not count toward loc, so paint must count characters
				// the same way.
				colors.addElement(new Integer(loc));
				colors.addElement(new String(src.substring(i+2,i+8)));
				// Together with the loop's own increment, this skips the marker and its six hex
				// digits.
				i+=7;
			}else if(src.charAt(i)=='%'&&(src.charAt(i+1)=='N' ||src.charAt(i+1)=='n')){//回车
				if(!con2.equals("")){
					con.addElement(con2);
				}
				
				star=0;
				con2="";
				i++;
				
				
			}else{
				star+=can.bigFont.charWidth(src.charAt(i));
				// Here star is a local pixel total. With pix 100 and 20-pixel characters, the
				// fifth character reaches exactly 100 and stays. The sixth makes 120, so the first
				// five go out as a line and the sixth starts the next.
				if(star>pix){
					con.addElement(con2);
					star=can.bigFont.charWidth(src.charAt(i));
					con2=src.charAt(i)+"";
				}else{
					con2+=src.charAt(i);
				}
				loc++;
			}
		}
		if(!con2.equals("")){
			con.addElement(con2);
		}
		cons=new String[con.size()];
		for(int i=0;i<con.size();i++){
			cons[i]=(String)con.elementAt(i);
		}
		//颜色
		if(colors.size()>0){
			// Entries alternate index and colour text, so each pair becomes one {index, RGB} row.
			color=new int[colors.size()/2][2];
			for(int i=0;i<color.length;i++){
				color[i][0]=((Integer)colors.elementAt(i*2)).intValue();
				color[i][1]=getColor(colors.elementAt(i*2+1).toString());
			} 
		}
		
	}
	
	public void keypressed(int scan){
		switch(scan){
		case 53:
		case -5:
			// The constructor replaced a non-positive max with the line count, so max is only zero
			// here when the text produced no lines.
			if(max<=0){
				canfree=true;
				return;
			}
			// A complete page is turned, or freed if it is the last, and typing restarts; an
			// incomplete page is shown in full at once.
			if(over){
				if(star+max>=cons.length){
					canfree=true;
				}else{
					star+=max;
				}
				over=false;
				row=0;
				line=0;
			}else{
				line=max;
				if(line+star>cons.length){
					line=cons.length-star;
				}
				row=0;
				over=true;
			}
			break;
		default:
			break;
		}
	}
	public void paint(Graphics g,int x,int y,boolean center){
		g.setColor(0xffffff);
		int loc=0;

		int c=0;
		// Counts through the characters of earlier pages without drawing them, so loc and the
		// current colour match the start of this page.
		for(int i=0;i<star;i++){
			if(i<cons.length){
				for(int k=0;k<cons[i].length();k++){
					if(color!=null&&c<color.length&&loc==color[c][0]){
						g.setColor(color[c++][1]);
					}
					loc++;
				}
				
			}
		}
		
		for(int i=star;i<star+line+1;i++){
			if(i>=cons.length){
				break;
			}
			int stary=0;
			int startx=x;
			if(center){
				startx =x-can.bigFont.stringWidth(cons[i])/2;
			}
			
			if(i==star+line){
				for(int ky=0;ky<row;ky++){
					if(color!=null&&c<color.length&&loc==color[c][0]){
						g.setColor(color[c++][1]);
					}
					g.drawString(cons[i].charAt(ky)+"", startx+stary, y+(can.getFontHeight()+GAY)*(i-star), 0);
					stary+=can.bigFont.stringWidth(cons[i].charAt(ky)+"");
					loc++;
				}
			}else{
				for(int ky=0;ky<cons[i].length();ky++){
					if(color!=null&&c<color.length&&loc==color[c][0]){	
						g.setColor(color[c++][1]);
					}
					g.drawString(cons[i].charAt(ky)+"", startx+stary, y+(can.getFontHeight()+GAY)*(i-star), 0);
					stary+=can.bigFont.stringWidth(cons[i].charAt(ky)+"");
					loc++;
				}
			}
		}
	}
	
	public void Control(){
		 if(!over){
        	 row++;
             // A finished line stays for one more call, since row must exceed its length before
             // the next line begins.
             if(row > cons[star + line].length()){
                 row = 0;
                 line++;
                 if(line>=max||star+line>=cons.length){
                     over = true;
                 }
             }
         }
	}
	
	/**
	 * Reads six hex digits as 0xRRGGBB, so "FF8000" gives 255<<16 | 128<<8. Characters that are
	 * not hex digits count as 0.
	 */
	public int getColor(String s){
		char[] con=s.toCharArray();
		int[] col=new int[con.length];
		for(int i=0;i<con.length;i++){
			switch(con[i]){
			case '0':col[i]=0;break;
			case '1':col[i]=1;break;
			case '2':col[i]=2;break;
			case '3':col[i]=3;break;
			case '4':col[i]=4;break;
			case '5':col[i]=5;break;
			case '6':col[i]=6;break;
			case '7':col[i]=7;break;
			case '8':col[i]=8;break;
			case '9':col[i]=9;break;
			case 'A':
			case 'a':col[i]=10;break;
			case 'B':
			case 'b':col[i]=11;break;
			case 'C':
			case 'c':col[i]=12;break;
			case 'D':
			case 'd':col[i]=13;break;
			case 'E':
			case 'e':col[i]=14;break;
			case 'F':
			case 'f':col[i]=15;break;
			}
		}
		return (((col[0]*16+col[1]&0xff)<<16)|((col[2]*16+col[3]&0xff)<<8)|(col[4]*16+col[5]&0xff));
		
	}
	//如果为多页显示，此处返回单页高度
	public int getHeight(){
		return height;
	}
	public boolean isCanFree(){
		return canfree;
	}
	
    public void pointerPressed() {
        if (can.s_touchPressed){
			if(max <= 0){
				canfree = true;
				return;
			}
			if(over){
				if(star+max>=cons.length){
					canfree=true;
				}else{
					star+=max;
				}
				over=false;
				row=0;
				line=0;
			}else{
				line = max;
				if(line+star>cons.length){
					line = cons.length-star;
				}
				row=0;
				over=true;
			}
		}		
	}
}
