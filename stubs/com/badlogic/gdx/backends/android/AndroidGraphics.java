// Stand-in for libGDX 0.9.9's Android backend: the View's size, measured frame timing, and a GL10 that does nothing.
package com.badlogic.gdx.backends.android;

import android.os.SystemClock;
import android.view.View;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL10;

public class AndroidGraphics implements Graphics {
	final View view;
	final GL10 gl10 = new GL10() {
		public void glClear(int mask) {
		}

		public void glViewport(int x, int y, int width, int height) {
		}

		public void glEnable(int cap) {
		}

		public void glDisable(int cap) {
		}

		public void glScissor(int x, int y, int width, int height) {
		}
	};
	private long lastFrameTime = -1, frameStart;
	private float deltaTime;
	private int frames, fps;

	AndroidGraphics(View view) {
		this.view = view;
	}

	public int getWidth() {
		return view.getWidth();
	}

	public int getHeight() {
		return view.getHeight();
	}

	public float getDeltaTime() {
		return deltaTime;
	}

	public int getFramesPerSecond() {
		return fps;
	}

	/** Called at the start of each frame; SystemClock is the clock Robolectric's looper advances. */
	void updateTime() {
		long time = SystemClock.elapsedRealtimeNanos();
		if (lastFrameTime < 0)
			lastFrameTime = frameStart = time;
		deltaTime = (time - lastFrameTime) / 1000000000f;
		lastFrameTime = time;
		if (time - frameStart >= 1000000000L) {
			fps = frames;
			frames = 0;
			frameStart = time;
		}
		frames++;
	}

	/** After a pause the first frame's delta is 0 again. */
	void resetTime() {
		lastFrameTime = -1;
	}
}
