// Stand-in for libGDX 0.9.9: a camera's position, viewport and combined matrix; apply() does nothing.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public abstract class Camera {
	public final Vector3 position = new Vector3();
	public final Matrix4 combined = new Matrix4();
	public float viewportWidth;
	public float viewportHeight;

	public abstract void update();

	/** Would load the matrices into GL 1.x; nothing is drawn here. */
	public void apply(GL10 gl) {
	}
}
