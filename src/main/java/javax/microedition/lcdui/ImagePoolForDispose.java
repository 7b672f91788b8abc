/*
 * Holds every Image passed to addImage in one static list; dispose calls free on each one whose
 * isDispose flag is still false and leaves the list unchanged.
 */
package javax.microedition.lcdui;

import java.util.ArrayList;

public class ImagePoolForDispose {
	private static ArrayList<Image> list = new ArrayList<Image>(100);
	static void addImage(Image img){
		list.add(img);
	}
	public static void delImage(Image img){
		list.remove(img);
	}
	public static void dispose(){
		for(Image img:list){
			if(!img.isDispose)
				img.free();
		}
	}
}
