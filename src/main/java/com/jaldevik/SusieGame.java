/*
 * Runs a libGDX application around one replaceable SusieScreen, drawing through a Graphics wrapper
 * on a shared SpriteBatch and a camera sized to a 480-wide logical screen. create must run first,
 * because it sets the static batch and camera that forcePaint and setZoom use. Each render
 * throttles update by MIDlet.sleepTime, then draws the screen inside one batch begin/end. pause,
 * render and resume share isPause and isBlack to show a pause image and then reload textures.
 */
package com.jaldevik;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.ImagePoolForDispose;
import javax.microedition.midlet.MIDlet;

public abstract class SusieGame implements ApplicationListener {
	private boolean isBlack,isPause;
	SusieScreen screen;
	Graphics ssGraphics;
	BitmapFont font;
	private Texture pauseTexture;

	private void createPauseTexture() {
		pauseTexture = new Texture(Gdx.files.internal(SusieConfig.srcPauseTexture));
	}

	public static void forcePaint() {
		spriteBatch.flush();
	}

	private void initGraphics() {
		// Both sizes are ints, so the division truncates: 720x1280 gives 1 and 1280x720 gives 0.
		// As a result, ratio >= 1 only when the height is at least the width.
		float ratio = Gdx.graphics.getHeight() / Gdx.graphics.getWidth();
		Graphics.SCREEM_WIDTH = 480;
		// Portrait keeps the width at 480 and scales the height by the aspect ratio, e.g.
		// 1280*480/720 = 853; landscape uses a fixed height of 640.
		if (ratio >= 1)
			Graphics.SCREEN_HEIGHT = Gdx.graphics.getHeight() * Graphics.SCREEM_WIDTH / Gdx.graphics.getWidth();
		else
			Graphics.SCREEN_HEIGHT = 640;
	}

	protected static SpriteBatch spriteBatch;

	/**
	 * Scales the viewport around the fixed centre of the logical screen, so scale 2 shows twice
	 * the area at half the size.
	 */
	public static void setZoom(float scale) {
		float w = Graphics.SCREEM_WIDTH;
		float h = Graphics.SCREEN_HEIGHT;
		cam.viewportWidth = w * scale;
		cam.viewportHeight = h * scale;
		cam.position.set(w / 2, h / 2, 0);
		cam.update();
		cam.apply(Gdx.gl10);
	}

	private static OrthographicCamera cam;

	@Override
	public void create() {
		SusieGlobal.game = this;
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setCatchMenuKey(true);
		spriteBatch = new SpriteBatch();
		ssGraphics = new Graphics(spriteBatch);
		cam = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		initGraphics();
		ssGraphics.setClip(0, 0, Graphics.SCREEM_WIDTH, Graphics.SCREEN_HEIGHT);
		int w = Graphics.SCREEM_WIDTH;
		int h = Graphics.SCREEN_HEIGHT;
		cam.viewportWidth = w;
		cam.viewportHeight = h;
		cam.position.set(w / 2, h / 2, 0);
		cam.update();
		cam.apply(Gdx.gl10);
		spriteBatch.setProjectionMatrix(cam.combined);
		font = new BitmapFont();
		SusieConfig.load();
	}

	@Override
	public void dispose() {
		if (screen != null) {
			SusieConfig.logDebug("dispose");
			screen.dispose();
			screen = null;
		}
		ImagePoolForDispose.dispose();
	}

	@Override
	public void pause() {
		SusieConfig.logDebug("pause");
		isPause = true;
		isBlack = false;
		if (screen != null)
			screen.pause();
	}

	long lastRecordTime = 0;
	long currentTimeForRender;

	@Override
	public void render() {

		// pause clears isBlack and the next render sets it again. On the render after that,
		// textures are reloaded, the pause image is freed and the pause ends.
		if (isPause && isBlack) {
			System.out.println("invalidateAllFrameBuffers");
			Texture.invalidateAllTextures(Gdx.app);
			pauseTexture.dispose();
			pauseTexture = null;
			isPause = false;
		}
		if (screen != null) {
			currentTimeForRender = System.currentTimeMillis();
			if (!SusieConfig.isDebug) {
				// update runs at most once per MIDlet.sleepTime milliseconds while drawing runs
				// every frame. The timestamp advances even while paused, so no backlog of updates
				// builds up.
				if (currentTimeForRender - lastRecordTime > MIDlet.sleepTime) {
					if (!isPause)
						screen.update(Gdx.graphics.getDeltaTime());
					lastRecordTime = currentTimeForRender;
				}
			} else {
				// In debug mode the game advances only while the screen is touched, which allows
				// frame-by-frame stepping.
				if (Gdx.input.isTouched()) {//do update
					screen.update(Gdx.graphics.getDeltaTime());
				}
			}
			GL10 gl = Gdx.gl10;
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
			gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
			gl.glEnable(GL10.GL_TEXTURE_2D);
			cam.update();
			cam.apply(gl);
			spriteBatch.setProjectionMatrix(cam.combined);
			spriteBatch.enableBlending();
			spriteBatch.begin();
			if (!isBlack) {
				isBlack = true;
			}
			if (pauseTexture != null)
				spriteBatch.draw(pauseTexture, Graphics.SCREEM_WIDTH / 2 - pauseTexture.getWidth() / 2, Gdx.graphics.getHeight() / 3);
			if (!isPause)
				screen.draw(Gdx.graphics.getDeltaTime(), ssGraphics);
			if (SusieConfig.isShowFps)
				font.draw(spriteBatch, "fps" + Gdx.graphics.getFramesPerSecond(), 0, Gdx.graphics.getHeight());
			spriteBatch.end();
		}
	}

	@Override
	public void resize(int width, int height) {
		SusieConfig.logDebug("resize");
	}

	@Override
	public void resume() {
		SusieConfig.logDebug("resume");
		createPauseTexture();
		if (screen != null) {
			screen.resume();
		}
	}

	/**
	 * The old screen is paused and disposed before the swap, and SusieGlobal records it as
	 * lastScreen.
	 */
	public void setScreen(SusieScreen scr) {
		if (screen != null) {
			screen.pause();
			screen.dispose();
			screen = null;
		}
		screen = scr;
		SusieGlobal.setCurretnScreen(scr);
	}
}
