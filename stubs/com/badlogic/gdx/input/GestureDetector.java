// Stand-in for libGDX 0.9.9: turns the first pointer's touch events into tap, pan, fling and long-press gestures.
package com.badlogic.gdx.input;

import android.os.Handler;
import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector2;

/**
 * This stub ignores every pointer but the first, so zoom and pinch are never called, while libGDX
 * tracks a second pointer to report them. The long press is posted through an Android Handler on
 * the main looper, so it runs on Android's main thread, not on the render thread where libGDX's
 * timer task runs.
 */
public class GestureDetector extends InputAdapter {
	public static interface GestureListener {
		public boolean touchDown(float x, float y, int pointer, int button);

		public boolean tap(float x, float y, int count, int button);

		public boolean longPress(float x, float y);

		/** Velocities in pixels per second. */
		public boolean fling(float velocityX, float velocityY, int button);

		public boolean pan(float x, float y, float deltaX, float deltaY);

		public boolean panStop(float x, float y, int pointer, int button);

		public boolean zoom(float initialDistance, float distance);

		public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2);
	}

	private static final int SAMPLES = 10;

	private final GestureListener listener;
	private final float halfTapSquareSize;
	private final long tapCountInterval, longPressMillis, maxFlingDelay;
	private final Handler handler = new Handler(Looper.getMainLooper());
	// The last positions and event times (ns) of the current touch, for the fling velocity.
	private final float[] sampleX = new float[SAMPLES], sampleY = new float[SAMPLES];
	private final long[] sampleTime = new long[SAMPLES];
	private int samples;
	private float downX, downY, lastX, lastY, lastTapX, lastTapY;
	private long lastTapTime;
	private int tapCount;
	private boolean inTapSquare, panning, longPressFired;

	private final Runnable longPress = new Runnable() {
		public void run() {
			longPressFired = listener.longPress(downX, downY);
		}
	};

	/** A 20-pixel half tap square, 0.4 s between taps, long press after 1.1 s, fling within 0.15 s of the last move. */
	public GestureDetector(GestureListener listener) {
		this(20, 0.4f, 1.1f, 0.15f, listener);
	}

	public GestureDetector(float halfTapSquareSize, float tapCountInterval, float longPressDuration,
			float maxFlingDelay, GestureListener listener) {
		this.halfTapSquareSize = halfTapSquareSize;
		this.tapCountInterval = (long) (tapCountInterval * 1000000000L);
		this.longPressMillis = (long) (longPressDuration * 1000);
		this.maxFlingDelay = (long) (maxFlingDelay * 1000000000L);
		this.listener = listener;
	}

	private void sample(float x, float y, long time) {
		int i = samples++ % SAMPLES;
		sampleX[i] = x;
		sampleY[i] = y;
		sampleTime[i] = time;
	}

	public boolean touchDown(int x, int y, int pointer, int button) {
		if (pointer > 0)
			return false;
		downX = lastX = x;
		downY = lastY = y;
		samples = 0;
		sample(x, y, Gdx.input.getCurrentEventTime());
		inTapSquare = true;
		panning = false;
		longPressFired = false;
		handler.removeCallbacks(longPress);
		handler.postDelayed(longPress, longPressMillis);
		return listener.touchDown(x, y, pointer, button);
	}

	public boolean touchDragged(int x, int y, int pointer) {
		if (pointer > 0 || longPressFired)
			return false;
		sample(x, y, Gdx.input.getCurrentEventTime());
		if (inTapSquare && (Math.abs(x - downX) > halfTapSquareSize || Math.abs(y - downY) > halfTapSquareSize)) {
			inTapSquare = false;
			handler.removeCallbacks(longPress);
		}
		if (inTapSquare)
			return false;
		panning = true;
		float deltaX = x - lastX, deltaY = y - lastY;
		lastX = x;
		lastY = y;
		return listener.pan(x, y, deltaX, deltaY);
	}

	public boolean touchUp(int x, int y, int pointer, int button) {
		if (pointer > 0)
			return false;
		handler.removeCallbacks(longPress);
		if (longPressFired)
			return false;
		long time = Gdx.input.getCurrentEventTime();
		if (inTapSquare) {
			if (time - lastTapTime > tapCountInterval || Math.abs(x - lastTapX) > halfTapSquareSize
					|| Math.abs(y - lastTapY) > halfTapSquareSize)
				tapCount = 0;
			tapCount++;
			lastTapTime = time;
			lastTapX = x;
			lastTapY = y;
			return listener.tap(x, y, tapCount, button);
		}
		boolean handled = panning && listener.panStop(x, y, pointer, button);
		panning = false;
		// A fling: the touch left the tap square and moved shortly before it was lifted.
		if (time - sampleTime[(samples - 1) % SAMPLES] < maxFlingDelay) {
			sample(x, y, time);
			int oldest = samples > SAMPLES ? samples % SAMPLES : 0, newest = (samples - 1) % SAMPLES;
			float seconds = (sampleTime[newest] - sampleTime[oldest]) / 1000000000f;
			if (seconds > 0)
				handled = listener.fling((sampleX[newest] - sampleX[oldest]) / seconds,
						(sampleY[newest] - sampleY[oldest]) / seconds, button) || handled;
		}
		return handled;
	}
}
