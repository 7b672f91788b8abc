// Stand-in for libGDX 0.9.9: an RGBA colour with components 0..1.
package com.badlogic.gdx.graphics;

public class Color {
	public float r, g, b, a;

	public Color() {
	}

	public Color(float r, float g, float b, float a) {
		set(r, g, b, a);
	}

	public Color set(float r, float g, float b, float a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
		return this;
	}
}
