/*
 * Scrolls a set of cloud images leftward across a width-by-height area. The constructor scatters
 * them at random positions, and Control moves each one by speed; once a cloud is fully off the
 * left edge it wraps to x=width on a new random row. paint draws the clouds offset by a view
 * origin.
 */
package cloud;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Cloud  {
	private int[][] cloud;
	private int width;
	private int height;
	private int speed =-3;
	private Image img;
	private Random rand=new Random();
	public Cloud(int num,int width,int height,Image img){
		cloud=new int[num][2];
		for(int i=0;i<num;i++){
			cloud[i][0]=Math.abs(rand.nextInt()%width);
			// The row range is height minus the image height, so height must exceed the image
			// height or the modulo divides by zero.
			cloud[i][1]=Math.abs(rand.nextInt()%(height-img.getHeight()));
		}
		this.width=width;
		this.height=height;
		this.img=img;
		
	}
	public void Control(){
		
			
		for(int i=0;i<cloud.length;i++){
			cloud[i][0]+=speed;
			if(cloud[i][0]<-img.getWidth()){
				cloud[i][0]=width;
				cloud[i][1]=Math.abs(rand.nextInt()%(height-img.getHeight()));
			}
		}
		
	}
	
	public void paint(Graphics g,int xView,int yView){
		for(int i=0;i<cloud.length;i++){
			g.drawImage(img, cloud[i][0]+xView, cloud[i][1]+yView, Graphics.TOP|Graphics.LEFT);

		}
	}
}
