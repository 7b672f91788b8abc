// Stand-in for libGDX 0.9.9's Android backend: an Activity that runs the ApplicationListener on the main looper.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;

/**
 * The frame loop is a Runnable posted to the main looper every 16 ms from onResume to onPause. Each
 * frame: once the View has a non-zero size, create() and resize() (the first time), then the queued
 * input events, then render().
 */
public class AndroidApplication extends Activity implements Application {
	protected AndroidGraphics graphics;
	protected AndroidInput input;
	protected AndroidAudio audio;
	protected AndroidFiles files;
	protected ApplicationListener listener;
	public Handler handler;
	private View view;
	private boolean created, paused;
	private int width, height;

	/**
	 * libGDX renders on the GLSurfaceView's own thread, but here every listener call runs on the
	 * main looper, alongside Android's UI callbacks.
	 */
	private final Runnable frame = new Runnable() {
		public void run() {
			handler.removeCallbacks(this);
			renderFrame();
			handler.postDelayed(this, 16);
		}
	};

	/** useGL20 is ignored: there is no GL here. */
	public void initialize(ApplicationListener listener, boolean useGL20) {
		this.listener = listener;
		handler = new Handler(Looper.getMainLooper());
		view = new View(this);
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		graphics = new AndroidGraphics(view);
		input = new AndroidInput();
		view.setOnTouchListener(input);
		view.setOnKeyListener(input);
		files = new AndroidFiles(getAssets(), getFilesDir().getAbsolutePath());
		audio = new AndroidAudio();
		Gdx.app = this;
		Gdx.graphics = graphics;
		Gdx.input = input;
		Gdx.files = files;
		Gdx.audio = audio;
		Gdx.gl = Gdx.gl10 = graphics.gl10;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(view);
		view.requestFocus();
	}

	private void renderFrame() {
		int w = view.getWidth(), h = view.getHeight();
		if (w == 0 || h == 0)
			return;
		graphics.updateTime();
		if (!created) {
			listener.create();
			created = true;
		}
		if (w != width || h != height) {
			width = w;
			height = h;
			listener.resize(w, h);
		}
		input.processEvents();
		listener.render();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (listener == null)
			return;
		if (paused) {
			paused = false;
			listener.resume();
		}
		graphics.resetTime();
		view.requestFocus();
		handler.post(frame);
	}

	@Override
	protected void onPause() {
		if (listener != null) {
			handler.removeCallbacks(frame);
			if (created) {
				paused = true;
				listener.pause();
			}
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (listener != null) {
			handler.removeCallbacks(frame);
			if (created) {
				created = false;
				listener.dispose();
			}
		}
		super.onDestroy();
	}

	public void exit() {
		finish();
	}
}
