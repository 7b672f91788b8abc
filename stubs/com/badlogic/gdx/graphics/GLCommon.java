// Stand-in for libGDX 0.9.9: the GL calls used; the backend's implementation does nothing (no GL here).
package com.badlogic.gdx.graphics;

public interface GLCommon {
	public void glClear(int mask);

	public void glViewport(int x, int y, int width, int height);

	public void glEnable(int cap);

	public void glDisable(int cap);

	public void glScissor(int x, int y, int width, int height);
}
