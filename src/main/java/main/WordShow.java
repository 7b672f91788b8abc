/*
 * Plays a story text as vertical columns, revealing it one segment or one character at a time.
 * start splits the text at a separator and sets isRun. The caller then ticks control, which
 * advances numSentence and numWord until the last segment is reached and sets lastClock to 0, and
 * calls paint to draw the state. keyPressed or pointerPressed first jumps to the fully shown
 * state; a second press clears isRun so that isFinished returns true.
 */
package main;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class WordShow implements Device{
	/**
	 * 逐字显示
	 */
	public final static byte PER_WORD=0x00;
	/**
	 * 整行
	 */
	public final static byte PER_LINE=0x01;
	/**
	 * 分割字符串的分隔符
	 */
	private static final char SYMBOL = '|';
	/**
	 * 0x000000 显示的黑幕的颜色
	 */
	private static final int COLOR_BLACK=0x000000;
	/**
	 * 0-255 黑幕颜色的透明度
	 */
	private static final int ALPHA_RANGE = 127;
	/**
	 * 每个字符显示时分割的毫秒数
	 */
	private static final int SHOW_SPEED = 200;
	/**
	 * 显示完成后的等待时间
	 */
	private static final int LAST_TIME = 2000;
	/**
	 * 显示的文字块的开始X坐标
	 */
	private int x;
	/**
	 * 显示的文字块的开始Y坐标
	 */
	private int y;
	/**
	 * 显示的文字块的列间距
	 */
	private static final int X_FONT_INTERVAL=can.bigFont.charWidth('一')+12;
	/**
	 * 显示的文字块的字间距
	 */
	private static final int Y_FONT_INTERVAL=40;
	/**
	 * 是否正在显示中
	 */
	private boolean isRun=false;
	/**
	 * 当前显示到了第几个字
	 */
	private int numWord=0;
	/**
	 * 显示到了第几行
	 */
	private int numSentence=0;
	/**
	 * 被分割成块的文字
	 */
	private String[] stringArray;
	/**
	 * 下次显示的时间间隔钟
	 */
	private int intervalClock=-1;
	/**
	 * 结束后显示所花的时间钟 钟的最小单位为100ms
	 */
	private int lastClock=-1;
	/**
	 * 透明的黑幕
	 */
	private Image alphaImage;
	/**
	 * 显示类型
	 */
	private byte showType;
	/**
	 * 显示速度
	 */
	private int speedFps;
	/**
	 * 显示完后的等待时间
	 */
	private int lastTimeFps;
	
	public WordShow(){
		
	}
	
	/**
	 * 逐行显示
	 */
	private void casePerLine(){
		// intervalClock starts at -1. With speedFps 2, the first step comes on the fourth call
		// (-1, 0, 1, then 2), and each later step every third call.
		if(intervalClock == speedFps){
			numSentence++;
			intervalClock=0;
			// Stepping back keeps numSentence a valid index for paint. Setting lastClock to 0
			// stops control from advancing further.
			if(numSentence>=stringArray.length){
				numSentence--;
				lastClock=0;
			}
		}else{
			intervalClock++;
		}
	}
	
	
	/**
	 * 逐字显示
	 */
	private void casePerWord(){
		if(intervalClock == speedFps){
			numWord++;
			intervalClock = 0;
			if(numWord >= stringArray[numSentence].length()){
				numSentence++;
				if(numSentence>=stringArray.length){
					numSentence--;
					// numWord equals the line length here, so it becomes length - 1 and paint
					// draws the whole last line.
					numWord--;
					lastClock=0;
				}else{
					numWord=0;
				}
			}
		}else{
			intervalClock++;
		}
	}
	
	public static void draw5800String(Graphics g, String s, int x, int y,
			int anchors, int textAlign) {
		can.drawRimString(g, s, x, y, 0x00ffffff, 0x00000000, textAlign | anchors);
	}
	
	
	private void paintYString(char cs[],int offset,int x,int y,Graphics g){
		for(int i = 0;i < cs.length;i++){
			// Anchor 4 | 16 is Graphics.LEFT | Graphics.TOP, so each character is placed offset
			// pixels below the previous one, forming a column.
			draw5800String(g, "" + cs[i], x, y + i*offset, 4, 16);
		}
		
	}
	
	
	/**
	 * 清理资源
	 */
	public void clear(){
		// Call only once isFinished is true, because paint and the handlers read stringArray while
		// isRun is set.
		alphaImage = null;
		stringArray = null;
	}
	
	public void control(){
		if(isRun && lastClock==-1){
			switch(showType){
			case PER_LINE:casePerLine();break;
			case PER_WORD:casePerWord();break;
			default:break;
			}
			
		}
	}
	
	public boolean isFinished(){
		return !isRun;
	}
	
	public void keyPressed(int key){
		if(isRun && lastClock==-1){
			// Key code -7 has two effects. While text is still advancing, it jumps to the last
			// character of the last segment and sets lastClock so paint shows everything. Once
			// lastClock is no longer -1, it ends the display.
			if(key == -7){
				numSentence = stringArray.length-1;
				numWord = stringArray[numSentence].length()-1;
				lastClock=0;
			}
		}else{
			if(key == -7)
			isRun=false;
		}
	}
	
	public void paint(Graphics g){
		if(isRun){
			can.drawRGBRect(g, 0, 0, 480, 640, COLOR_BLACK);
			// Earlier segments are drawn whole, each column X_FONT_INTERVAL to the left of the
			// previous one, so the columns read right to left from x.
			for(int i = 0;i<numSentence;i++){
				paintYString(stringArray[i].toCharArray(), Y_FONT_INTERVAL, x-X_FONT_INTERVAL*i, y, g);
			}

			char cs[] = null;
			if(showType == PER_LINE){
				cs = stringArray[numSentence].toCharArray();
			}else if(showType == PER_WORD){
				// Takes the first numWord + 1 characters of the current line, capped at the line
				// length so that an empty segment draws nothing.
				cs = new char[Math.min(numWord + 1, stringArray[numSentence].length())];
				System.arraycopy(stringArray[numSentence].toCharArray(), 0, cs, 0, cs.length);
			}
			paintYString(cs, Y_FONT_INTERVAL, x-numSentence*X_FONT_INTERVAL, y, g);
			if(lastClock==-1){
				can.drawRimString(g, "快进", 480, 640, 0x00ffffff, 0x00000000, 10);
			}else{
				can.drawRimString(g, "跳过", 480, 640, 0x00ffffff, 0x00000000, 10);
			}
		}
		
		
	}
	
	public void pointerPressed(){
		if(isRun && lastClock==-1){
			// Same two-phase logic as keyPressed, triggered by a touch inside TouchIndex's
			// KEY_RIGHTPAD rectangle.
			if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X,TouchIndex.KEY_RIGHTPAD_Y, TouchIndex.KEY_RIGHTPAD_W, TouchIndex.KEY_RIGHTPAD_H)){
				numSentence = stringArray.length-1;
				numWord = stringArray[numSentence].length()-1;
				lastClock=0;
			}
		}else{
			if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X,TouchIndex.KEY_RIGHTPAD_Y, TouchIndex.KEY_RIGHTPAD_W, TouchIndex.KEY_RIGHTPAD_H))
			isRun=false;
		}
	}
	
	/**
	 * 开始一个新的剧情显示
	 * @param sentence 显示的剧情
	 * @param x 文字块的开始X坐标
	 * @param y 文字块的开始Y坐标
	 * @param showType 显示类型
	 */
	public void start(String sentence,int x,int y,byte showType){
		this.x = x;
		this.y = y;
		stringArray = can.slitString(sentence, SYMBOL);
		speedFps = 2;
		isRun = true;
		this.showType = showType;
		lastTimeFps = 20;
		alphaImage = can.createAlphaRect(0x000000, 480, 640, ALPHA_RANGE);
	}
	
	/**
	 * 开始一个新的剧情显示
	 * @param sentence 显示的剧情
	 * @param x 文字块的开始X坐标
	 * @param y 文字块的开始Y坐标
	 * @param charInterval 一次显示语句（或者单个字）的间隔，毫秒
	 * @param symbol 分割字符串的分隔符
	 * @param lastTime 全部显示完后的停留时间
	 * @param showType 显示类型
	 */
	public void start(String sentence,int x,int y,int charInterval,char symbol,int lastTime,byte showType){
		this.x = x;
		this.y = y;
		stringArray = can.slitString(sentence, symbol);
		// Integer division turns milliseconds into ticks: 250 gives 2. Any value under 100 gives
		// 0, which advances on every call after the first.
		speedFps = (int) (charInterval/100);
		isRun = true;
		this.showType = showType;
		lastTimeFps = (int) (lastTime/100);
		alphaImage = can.createAlphaRect(0x000000, 480, 640, ALPHA_RANGE);
	}
}
