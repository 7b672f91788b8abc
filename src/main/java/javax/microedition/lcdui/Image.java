package javax.microedition.lcdui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;

/**
 * An immutable picture. GL10 textures need power-of-two sizes, so the picture sits in the top-left
 * corner of its texture; getWidth/getHeight give the picture's own size.
 */
public class Image {
	Texture texture;
	boolean isDispose;
	private final int width;
	private final int height;

	private Image(Pixmap picture) {
		width = picture.getWidth();
		height = picture.getHeight();
		// The sizes round up to powers of two: a 100 x 60 picture gets a 128 x 64 texture.
		Pixmap pot = new Pixmap(MathUtils.nextPowerOfTwo(width), MathUtils.nextPowerOfTwo(height), Pixmap.Format.RGBA8888);
		// Copied as is: blending would mix the picture's alpha into the new pixmap's contents.
		Pixmap.setBlending(Pixmap.Blending.None);
		pot.drawPixmap(picture, 0, 0);
		// Blending is shared by all pixmaps, so the default is put back.
		Pixmap.setBlending(Pixmap.Blending.SourceOver);
		texture = new Texture(pot);
		// Both pixmaps are freed here, including the caller's picture; the texture holds the
		// pixels.
		pot.dispose();
		picture.dispose();
		// The pool holds the image until it is freed.
		ImagePoolForDispose.addImage(this);
	}

	/**
	 * Reads "data" + path (a resource path such as "/pngL/1.png") from the assets.
	 */
	public static Image createImage(String path) throws IOException {
		Pixmap picture;
		try {
			// The path must start with "/": "/pngL/1.png" reads "data/pngL/1.png".
			picture = new Pixmap(Gdx.files.internal("data" + path));
		} catch (GdxRuntimeException e) {
			// Turned into the IOException callers already catch.
			throw new IOException("cannot read image data" + path);
		}
		return new Image(picture);
	}

	/**
	 * An opaque w x h image of one colour (0xRRGGBB).
	 */
	public static Image createImage(int w, int h, int rgb) {
		Pixmap picture = new Pixmap(w, h, Pixmap.Format.RGBA8888);
		// Alpha is always 1.
		picture.setColor((rgb >> 16 & 0xff) / 255f, (rgb >> 8 & 0xff) / 255f, (rgb & 0xff) / 255f, 1);
		picture.fill();
		return new Image(picture);
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * Releases the texture but leaves the pool's list alone (the pool calls this while iterating).
	 */
	void free() {
		if (texture != null) {
			texture.dispose();
			texture = null;
		}
		// Marked disposed even when the texture was already gone.
		isDispose = true;
	}

	public void dispose() {
		free();
		// Also leaves the pool, unlike free().
		ImagePoolForDispose.delImage(this);
	}
}
