// Stand-in for libGDX 0.9.9: keeps the batch's colour, projection and begin/end state; draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;

/**
 * Drawing calls here only check the begin/end state, and flush and enableBlending do nothing; in
 * libGDX, flush renders the queued sprites and enableBlending turns on alpha blending.
 */
public class SpriteBatch {
	private final Matrix4 projectionMatrix = new Matrix4();
	private final Color color = new Color(1, 1, 1, 1);
	private boolean drawing;

	public SpriteBatch() {
	}

	public void begin() {
		if (drawing)
			throw new IllegalStateException("SpriteBatch.end must be called before begin.");
		drawing = true;
	}

	public void end() {
		if (!drawing)
			throw new IllegalStateException("SpriteBatch.begin must be called before end.");
		drawing = false;
	}

	/** Like libGDX, drawing outside begin()/end() is an error. */
	void checkDrawing() {
		if (!drawing)
			throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
	}

	public void setColor(float r, float g, float b, float a) {
		color.set(r, g, b, a);
	}

	public Color getColor() {
		return color;
	}

	public void draw(Texture texture, float x, float y) {
		checkDrawing();
	}

	public void draw(Texture texture, float x, float y, float width, float height, int srcX, int srcY, int srcWidth,
			int srcHeight, boolean flipX, boolean flipY) {
		checkDrawing();
	}

	public void draw(Texture texture, float x, float y, float originX, float originY, float width, float height,
			float scaleX, float scaleY, float rotation, int srcX, int srcY, int srcWidth, int srcHeight, boolean flipX,
			boolean flipY) {
		checkDrawing();
	}

	public void flush() {
	}

	public void enableBlending() {
	}

	public Matrix4 getProjectionMatrix() {
		return projectionMatrix;
	}

	/** Copies the matrix. */
	public void setProjectionMatrix(Matrix4 projection) {
		projectionMatrix.set(projection);
	}
}
