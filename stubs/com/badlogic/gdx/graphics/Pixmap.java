// Stand-in for libGDX 0.9.9: an image's size (decoded by Android's BitmapFactory); pixels are not kept.
package com.badlogic.gdx.graphics;

import android.graphics.BitmapFactory;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class Pixmap {
	public enum Format {
		RGBA8888
	}

	public enum Blending {
		None, SourceOver
	}

	private final int width;
	private final int height;
	private boolean disposed;

	public Pixmap(int width, int height, Format format) {
		this.width = width;
		this.height = height;
	}

	/** Reads the image's size; a missing or undecodable file throws GdxRuntimeException. */
	public Pixmap(FileHandle file) {
		byte[] bytes = file.readBytes();
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
		if (options.outWidth <= 0 || options.outHeight <= 0)
			throw new GdxRuntimeException("Couldn't load file: " + file);
		width = options.outWidth;
		height = options.outHeight;
	}

	/** Drawing into a pixmap does nothing here. */
	public void setColor(float r, float g, float b, float a) {
	}

	public void fill() {
	}

	public void fillRectangle(int x, int y, int width, int height) {
	}

	public void drawPixmap(Pixmap pixmap, int x, int y) {
	}

	public static void setBlending(Blending blending) {
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void dispose() {
		if (disposed)
			throw new GdxRuntimeException("Pixmap already disposed!");
		disposed = true;
	}
}
