// Stand-in for libGDX 0.9.9: a texture region with position, size, origin and rotation; draw() draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class Sprite extends TextureRegion {
	private float x, y, width, height, originX, originY, rotation;

	public Sprite(Texture texture) {
		this(new TextureRegion(texture));
	}

	/** Sized as the region, with the origin at its centre. */
	public Sprite(TextureRegion region) {
		super(region);
		setBounds(0, 0, regionWidth, regionHeight);
		setOrigin(width / 2, height / 2);
	}

	public void setBounds(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setOrigin(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	public void setRotation(float degrees) {
		rotation = degrees;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	/**
	 * Keeps libGDX's begin() check but sends the batch no vertices.
	 */
	public void draw(SpriteBatch spriteBatch) {
		spriteBatch.checkDrawing();
	}
}
