// Stand-in for libGDX 0.9.9: a texture's size; nothing is uploaded.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.files.FileHandle;

public class Texture {
	private final int width;
	private final int height;

	/** A missing or undecodable file throws GdxRuntimeException. */
	public Texture(FileHandle file) {
		Pixmap pixmap = new Pixmap(file);
		width = pixmap.getWidth();
		height = pixmap.getHeight();
		pixmap.dispose();
	}

	public Texture(Pixmap pixmap) {
		width = pixmap.getWidth();
		height = pixmap.getHeight();
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/** Safe to call more than once. */
	public void dispose() {
	}

	/** Would reload managed textures after a lost GL context; there is none here. */
	public static void invalidateAllTextures(Application app) {
	}
}
