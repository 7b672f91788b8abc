/*
 * Builds Sprites in two ways: as a solid-colour texture, or as a region from a shared static
 * TextureAtlas. The requested size goes in the old* fields and the texture size in the new*
 * fields. loadatlas must run before the path-based createImage, because that constructor reads the
 * static atlas.
 */
package javax.microedition.lcdui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;

import java.io.IOException;

public class ImageWithAtlas {
	private static TextureAtlas atlas;
	public  int oldWidth;
	public  int oldHeight;
	public int newWidth;
	public int newHeight;
	private  int colorR;
	private  int colorG;
	private  int colorB;
	public Sprite sprite;
	public int oldX;
	public int oldY;
	public ImageWithAtlas(int oldWidth,int oldHeight,int color){
		
		this.oldWidth = oldWidth;
		this.oldHeight = oldHeight;
		// Texture sides are rounded up to powers of two, e.g. 100x60 becomes 128x64, and only the
		// requested 100x60 area is filled.
		newWidth = MathUtils.nextPowerOfTwo(this.oldWidth);
		newHeight = MathUtils.nextPowerOfTwo(this.oldHeight);
		Pixmap pixmap = new Pixmap(newWidth, newHeight, Pixmap.Format.RGBA8888); 
		// Bits above 16 are shifted down and masked to one byte, so an alpha byte in color is dropped.
		colorR = (color >> 16) & 0xff;
		// Green and blue are isolated by shifts: for 0x3366CC, green is 0x66CC<<8>>16 = 0x66 and
		// blue is 0xCC<<16>>16 = 0xCC.
		colorG = (color & 0xffff) << 8 >> 16;
		colorB = (color & 0xff) << 16 >> 16;
		pixmap.setColor((float)colorR/255f,(float)colorG/255f,(float)colorB/255f,1);
		pixmap.fillRectangle(0, 0, oldWidth, oldHeight);
		sprite = new Sprite(new Texture(pixmap));
		pixmap.dispose();
	}
	public ImageWithAtlas(String filepath_){
       sprite = new Sprite(atlas.findRegion(filepath_));
       // The atlas region's position and size are saved in oldX, oldY, oldWidth and oldHeight,
       // then the region and bounds are replaced by a fixed 1012 square at the texture origin.
       newHeight = 1012;
       newWidth = 1012;
       oldX = sprite.getRegionX();
	   oldY = sprite.getRegionY();
	   oldWidth = sprite.getRegionWidth();
	   oldHeight = sprite.getRegionHeight();
       sprite.setRegion(0, 0, newWidth, newHeight);
       sprite.setBounds(0f, 0f, newWidth, newHeight);
	}
	public static ImageWithAtlas createImage(int width, int height, int argb){
		return new ImageWithAtlas(width,height,argb);
	}
	
	public static ImageWithAtlas createImage(String filepath) throws IOException{
		// Drops the last four characters, so "/img/hero.png" looks up the region "/img/hero".
		String name = filepath.substring(0,filepath.length()-4);
		return new ImageWithAtlas(name);
	}
	public Graphics getGraphics(){
		return null;
	}
	public static void loadatlas(String path){
		atlas = new TextureAtlas(Gdx.files.internal(path));
	}
	public int getHeight(){
		return oldHeight;
	}
	public int getWidth(){
		return oldWidth;
	}
}
