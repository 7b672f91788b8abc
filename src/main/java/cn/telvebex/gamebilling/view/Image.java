/*
 * Wraps a Bitmap decoded from an asset or stream, rescaled once at construction by
 * OpeningAnimation.sRatio, plus an x/y position the caller sets. Every createImage path funnels
 * into createImage(InputStream), which decodes the stream and builds the Image; the context-free
 * overload depends on the static context being set first.
 */
package cn.telvebex.gamebilling.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class Image
{
	public static Context				context	= null;
	private Bitmap						mBitmap;
	private int							mX;
	private int							mY;
	
	protected Image(Bitmap bitmap)
	{
		create(bitmap);
	}
	
	private void create(Bitmap bitmap)
	{
		int tmpWidth = bitmap.getWidth();
		int tmpHeight = bitmap.getHeight();
		// Example: a 200x100 bitmap with sRatio 1.5 becomes 300x150, but at 0.004 both products
		// truncate to 0, so the original bitmap is kept.
		int nW = (int)(tmpWidth * OpeningAnimation.sRatio);
		int nH = (int)(tmpHeight * OpeningAnimation.sRatio);
		if ((nH > 0 && nW > 0))
		{
			this.mBitmap = Bitmap.createScaledBitmap(bitmap,
					nW, nH, true);
		}
		else
		{
			mBitmap = bitmap;
		}
	}
	
	public static Image createImage(Context context, String imgAssetPath)
			throws IOException
	{
		String path = imgAssetPath;
		// Asset paths are relative, so a leading slash is dropped: "/img/a.png" opens "img/a.png".
		if (imgAssetPath.startsWith("/"))
		{
			path = imgAssetPath.substring(1, imgAssetPath.length());
		}
		InputStream is = context.getAssets().open(path);
		return createImage(is);
	}
	
	public static Image createImage(Context context, String imgAssetPath,
			float zoomFactory) throws IOException
	{
		String path = imgAssetPath;
		if (imgAssetPath.startsWith("/"))
		{
			path = imgAssetPath.substring(1, imgAssetPath.length());
		}
		InputStream is = context.getAssets().open(path);
		return createImage(is);
	}
	
	public static Image createImage(InputStream imgInputStream)
			throws IOException
	{
		Image result = null;
		Bitmap bitmap = BitmapFactory.decodeStream(imgInputStream);
		// A stream that does not decode gives a null Image, not an exception.
		if (bitmap != null)
		{
			result = new Image(bitmap);
		}
		return result;
	}
	
	public static Image createImage(String imgAssetPath) throws IOException
	{
		String path = imgAssetPath;
		if (imgAssetPath.startsWith("/"))
		{
			path = imgAssetPath.substring(1, imgAssetPath.length());
		}
		// context is the static field, so it must be assigned before this overload is called.
		InputStream is = context.getAssets().open(path);
		return createImage(is);
	}
	
	public Bitmap getBitmap()
	{
		return mBitmap;
	}
	
	public int getHeight()
	{
		return mBitmap.getHeight();
	}
	
	public Bitmap getScaledBitmap()
	{
		int nW = getWidth() * 1;
		int nH = getHeight() * 1;
		Bitmap result = Bitmap.createScaledBitmap(mBitmap,
				nW, nH, true);
		return result;
	}
	
	public int getWidth()
	{
		return mBitmap.getWidth();
	}
	
	public int getX()
	{
		return mX;
	}
	
	public int getY()
	{
		return mY;
	}
	
	public void recycle()
	{
		if (mBitmap != null)
		{
			if (!(mBitmap.isRecycled()))
			{
				mBitmap.recycle();
				mBitmap=null;
			}
		}
		// After recycle mBitmap is null, so getWidth, getHeight and getScaledBitmap must not be
		// called again.
		mBitmap = null;
	}
	
	public void setX(int x)
	{
		mX = x;
	}
	
	public void setY(int y)
	{
		mY = y;
	}
	
}
