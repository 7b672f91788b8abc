/*
 * Pairs a key code with a SusieRect; getKey returns that code for points inside the rectangle and
 * Null (0) otherwise.
 */
package javax.microedition.lcdui.touchKeypad;

import com.jaldevik.system.SusieRect;

public class TouchArea {
	public static final byte Null = 0;
	public int key;
	public SusieRect touchRect;
		   
	public TouchArea(int key_, SusieRect rect_){
			key = key_;
			touchRect = rect_;
	}
			
	public int getKey(int x, int y){
		if(touchRect.inside(x, y)){
			return key;
		} else{
			return Null;
		}
	}
}
