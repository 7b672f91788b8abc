package javax.microedition.lcdui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * A bitmap font (.fnt + .png). Widths and height are in logical pixels.
 */
public class Font {
	BitmapFont bitmap;

	private Font(BitmapFont bitmap) {
		this.bitmap = bitmap;
	}

	/**
	 * Both paths are internal file paths as given (they already start with "data/").
	 */
	public static Font getFont(String fnt, String png) {
		// false means the glyphs are not flipped, which suits the y-up batch camera.
		return new Font(new BitmapFont(Gdx.files.internal(fnt), Gdx.files.internal(png), false));
	}

	public int stringWidth(String s) {
		int w = 0;
		for (int i = 0; i < s.length(); i++)
			w += charWidth(s.charAt(i));
		return w;
	}

	/**
	 * A character the font lacks (the shipped font has no CJK glyphs) still counts as a square
	 * cell, so layout code that divides by a character width never gets 0.
	 */
	public int charWidth(char c) {
		// Rounded up so text is never measured narrower than drawn: 7.2 gives 8.
		int w = (int) Math.ceil(bitmap.getBounds(String.valueOf(c)).width);
		return w > 0 ? w : getHeight();
	}

	public int getCharWidth(String s) {
		return stringWidth(s);
	}

	public int getHeight() {
		// Rounded up for the same reason as charWidth.
		return (int) Math.ceil(bitmap.getLineHeight());
	}

	/**
	 * May be called twice: the loader's font is shared by MainGame and can.
	 */
	public void dispose() {
		if (bitmap != null) {
			// Clearing the field makes a second call do nothing.
			bitmap.dispose();
			bitmap = null;
		}
	}
}
