// Stand-in for libGDX 0.9.9: reads an AngelCode BMFont text file for real metrics; draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class BitmapFont {
	private static final String CAP_CHARS = "MNBDCEFGHIJKLOPQRSTUVWXZ";

	private final HashMap<Integer, Glyph> glyphs = new HashMap<Integer, Glyph>();
	private final TextBounds bounds = new TextBounds();
	private final Color color = new Color(1, 1, 1, 1);
	private Texture texture;
	private float lineHeight, base, capHeight, ascent, descent, spaceWidth;

	/** A built-in font: every printable ASCII character 8 pixels wide, lines 16 pixels high. */
	public BitmapFont() {
		lineHeight = 16;
		base = 13;
		for (int c = 32; c < 127; c++) {
			Glyph glyph = new Glyph();
			glyph.width = 7;
			glyph.height = 13;
			glyph.xadvance = 8;
			glyphs.put(c, glyph);
		}
		computeMetrics();
	}

	/** A missing or malformed font file, or a missing image, throws GdxRuntimeException. */
	public BitmapFont(FileHandle fontFile, FileHandle imageFile, boolean flip) {
		// flip is ignored here, unlike libGDX, where it turns glyphs and metrics around for a
		// y-down coordinate system.
		BufferedReader reader = new BufferedReader(new InputStreamReader(fontFile.read(), StandardCharsets.UTF_8));
		try {
			for (String line; (line = reader.readLine()) != null;) {
				if (line.startsWith("common ")) {
					lineHeight = value(line, "lineHeight");
					base = value(line, "base");
				} else if (line.startsWith("char ")) {
					Glyph glyph = new Glyph();
					glyph.width = value(line, "width");
					glyph.height = value(line, "height");
					glyph.yoffset = value(line, "yoffset");
					glyph.xadvance = value(line, "xadvance");
					glyphs.put(value(line, "id"), glyph);
				}
			}
		} catch (IOException | NumberFormatException e) {
			throw new GdxRuntimeException("Error loading font file: " + fontFile, e);
		} finally {
			try {
				reader.close();
			} catch (IOException e) {
			}
		}
		if (lineHeight <= 0)
			throw new GdxRuntimeException("Invalid font file: " + fontFile);
		texture = new Texture(imageFile);
		computeMetrics();
	}

	/** The integer after " key=" in a .fnt line, or 0. */
	private static int value(String line, String key) {
		int start = line.indexOf(" " + key + "=");
		if (start < 0)
			return 0;
		start += key.length() + 2;
		int end = start;
		while (end < line.length() && !Character.isWhitespace(line.charAt(end)))
			end++;
		return Integer.parseInt(line.substring(start, end));
	}

	/**
	 * Cap height: the height of the first capital letter present, else of the tallest glyph. Ascent:
	 * from the cap height up to the top of the line. Descent: how far the lowest glyph reaches below
	 * the baseline, as a negative number.
	 */
	private void computeMetrics() {
		Glyph cap = null;
		for (int i = 0; i < CAP_CHARS.length() && cap == null; i++)
			cap = glyphs.get((int) CAP_CHARS.charAt(i));
		float bottom = base;
		for (Glyph glyph : glyphs.values()) {
			if (cap == null)
				capHeight = Math.max(capHeight, glyph.height);
			if (glyph.height > 0)
				bottom = Math.max(bottom, glyph.yoffset + glyph.height);
		}
		if (cap != null)
			capHeight = cap.height;
		ascent = base - capHeight;
		descent = base - bottom;
		Glyph space = glyphs.get((int) ' ');
		if (space == null)
			space = glyphs.get((int) 'l');
		spaceWidth = space == null ? 0 : space.xadvance;
	}

	/**
	 * Width: the sum of the characters' advances (missing characters count 0); height: the cap
	 * height. The returned object is reused.
	 */
	public TextBounds getBounds(CharSequence str) {
		// Kerning pairs are neither read nor added here, unlike libGDX, which adds them to the
		// width.
		float width = 0;
		for (int i = 0; i < str.length(); i++) {
			Glyph glyph = glyphs.get((int) str.charAt(i));
			if (glyph != null)
				width += glyph.xadvance;
		}
		bounds.width = width;
		bounds.height = capHeight;
		return bounds;
	}

	/** y is the top of the text; nothing is drawn. */
	public TextBounds draw(SpriteBatch spriteBatch, CharSequence str, float x, float y) {
		spriteBatch.checkDrawing();
		return getBounds(str);
	}

	public boolean containsCharacter(char character) {
		return glyphs.containsKey((int) character);
	}

	public void setColor(float r, float g, float b, float a) {
		color.set(r, g, b, a);
	}

	public Color getColor() {
		return color;
	}

	public float getLineHeight() {
		return lineHeight;
	}

	public float getCapHeight() {
		return capHeight;
	}

	public float getAscent() {
		return ascent;
	}

	public float getDescent() {
		return descent;
	}

	public float getSpaceWidth() {
		return spaceWidth;
	}

	public void dispose() {
		if (texture != null)
			texture.dispose();
	}

	public static class Glyph {
		public int width, height, yoffset, xadvance;
	}

	public static class TextBounds {
		public float width;
		public float height;
	}
}
