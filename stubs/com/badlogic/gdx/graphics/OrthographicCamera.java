// Stand-in for libGDX 0.9.9: an orthographic camera looking down -z, near 0, far 100, zoom 1.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;

public class OrthographicCamera extends Camera {
	public OrthographicCamera(float viewportWidth, float viewportHeight) {
		this.viewportWidth = viewportWidth;
		this.viewportHeight = viewportHeight;
		update();
	}

	/** Rebuilds combined = projection * view: the viewport centred on position maps to -1..1. */
	public void update() {
		float[] m = combined.val;
		java.util.Arrays.fill(m, 0);
		m[Matrix4.M00] = 2 / viewportWidth;
		m[Matrix4.M11] = 2 / viewportHeight;
		m[Matrix4.M22] = -2 / 100f;
		m[Matrix4.M03] = -position.x * m[Matrix4.M00];
		m[Matrix4.M13] = -position.y * m[Matrix4.M11];
		m[Matrix4.M23] = -position.z * m[Matrix4.M22] - 1;
		m[Matrix4.M33] = 1;
	}
}
