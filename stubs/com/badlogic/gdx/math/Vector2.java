// Stand-in for libGDX 0.9.9: a 2D vector (only used in GestureListener.pinch).
package com.badlogic.gdx.math;

public class Vector2 {
	public float x, y;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
