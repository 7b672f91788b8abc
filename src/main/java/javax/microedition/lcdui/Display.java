package javax.microedition.lcdui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.jaldevik.SusieScreen;

import javax.microedition.midlet.MIDlet;

/**
 * The screen SusieGame runs once loading is done: it drives the current Canvas (control per logic
 * tick, paint per frame) and hands it the player's touches and keys.
 */
public class Display implements SusieScreen {
	/**
	 * Rows between the top of the logical screen and the 480x640 game area. 0 while loading;
	 * once this display runs, the game area is centred on screens taller than 640.
	 */
	public static int OFF_Y;
	/**
	 * One display per MIDlet; getDisplay replaces it when a different MIDlet asks.
	 */
	private static Display display;
	/**
	 * Last finger position in the game's coordinates.
	 */
	private static int touchX, touchY;
	private final MIDlet midlet;
	private Canvas current;
	private boolean started;

	private Display(MIDlet midlet) {
		this.midlet = midlet;
	}

	public static Display getDisplay(MIDlet m) {
		// A new MIDlet gets a fresh display, so the old display's current canvas is no longer
		// reached.
		if (display == null || display.midlet != m)
			display = new Display(m);
		return display;
	}

	public static int getTouchX() {
		return touchX;
	}

	public static int getTouchY() {
		return touchY;
	}

	public void setCurrent(Canvas c) {
		current = c;
	}

	/**
	 * Runs once until dispose clears started, so the input processor is installed once per run.
	 */
	private void start() {
		if (started)
			return;
		started = true;
		// For a logical height of 800, OFF_Y is (800 - 640) / 2 = 80; heights of 640 or less give
		// 0.
		OFF_Y = Math.max(0, (Graphics.SCREEN_HEIGHT - 640) / 2);
		// The gesture detector goes first so that a fling reaches the canvas before the release.
		Events events = new Events();
		Gdx.input.setInputProcessor(new InputMultiplexer(new GestureDetector(events), events));
	}

	@Override
	public void update(float delta) {
		// Both update and draw call start because either may run first.
		start();
		// setCurrent must have been called before the first tick.
		current.control(delta);
	}

	@Override
	public void draw(float delta, Graphics g) {
		start();
		// Reset before every paint so a translation or clip left from the last frame does not
		// carry over.
		g.reset();
		current.paint(delta, g);
	}

	@Override
	public void pause() {
		current.hideNotify();
	}

	@Override
	public void resume() {
		current.showNotify();
	}

	@Override
	public void dispose() {
		// Input is detached first so no event reaches a canvas being disposed.
		Gdx.input.setInputProcessor(null);
		started = false;
		current.dispose();
	}

	/**
	 * Physical window pixels to the game's coordinates.
	 */
	private static int gameX(float x) {
		// The game area spans the full width, so there is no x offset: a 1080-pixel window with
		// width 480 maps x 540 to 240.
		return (int) (x * Graphics.SCREEM_WIDTH / Gdx.graphics.getWidth());
	}

	private static int gameY(float y) {
		// A 1600-pixel window with height 800 and OFF_Y 80 maps y 800 to 400 - 80 = 320; touches
		// above the game area give negative y.
		return (int) (y * Graphics.SCREEN_HEIGHT / Gdx.graphics.getHeight()) - OFF_Y;
	}

	/**
	 * Android key codes to the J2ME codes the game tests; 0 for keys it does not use. BACK stays
	 * 4, which the game checks as is.
	 */
	private static int j2meKey(int key) {
		switch (key) {
		case Keys.BACK:
			// Every mapped key is non-zero, because 0 is the "not used" answer tested by keyDown
			// and keyUp.
			return 4;
		case Keys.DPAD_UP:
			return -1;
		case Keys.DPAD_DOWN:
			return -2;
		case Keys.DPAD_LEFT:
			return -3;
		case Keys.DPAD_RIGHT:
			return -4;
		case Keys.DPAD_CENTER:
		case Keys.ENTER:
			return -5;
		case Keys.SOFT_LEFT:
		case Keys.MENU:
			return -6;
		case Keys.SOFT_RIGHT:
			return -7;
		case Keys.STAR:
			return Canvas.KEY_STAR;
		case Keys.POUND:
			return Canvas.KEY_POUND;
		}
		// Relies on NUM_0..NUM_9 being consecutive: NUM_3 gives 48 + 3 = 51, KEY_NUM3.
		return key >= Keys.NUM_0 && key <= Keys.NUM_9 ? Canvas.KEY_NUM0 + key - Keys.NUM_0 : 0;
	}

	/**
	 * Input for the current canvas; only the first finger counts (the game is single-touch).
	 * Gesture callbacks return false so the raw events still reach this processor.
	 */
	private class Events implements InputProcessor, GestureDetector.GestureListener {
		public boolean keyDown(int keycode) {
			int key = j2meKey(keycode);
			if (key != 0)
				current.keyPressed(key);
			// Only keys the game uses count as handled.
			return key != 0;
		}

		public boolean keyUp(int keycode) {
			int key = j2meKey(keycode);
			if (key != 0)
				current.keyReleased(key);
			return key != 0;
		}

		public boolean keyTyped(char character) {
			return false;
		}

		public boolean touchDown(int x, int y, int pointer, int button) {
			// Other fingers are ignored and reported as unhandled.
			if (pointer != 0)
				return false;
			// The position is stored before the callback so getTouchX and getTouchY inside it
			// already see this touch.
			touchX = gameX(x);
			touchY = gameY(y);
			current.pointerPressed(touchX, touchY);
			return true;
		}

		public boolean touchDragged(int x, int y, int pointer) {
			if (pointer != 0)
				return false;
			touchX = gameX(x);
			touchY = gameY(y);
			current.OnTouchDrag(touchX, touchY);
			return true;
		}

		public boolean touchUp(int x, int y, int pointer, int button) {
			if (pointer != 0)
				return false;
			touchX = gameX(x);
			touchY = gameY(y);
			current.pointerReleased(touchX, touchY);
			return true;
		}

		public boolean mouseMoved(int x, int y) {
			return false;
		}

		public boolean scrolled(int amount) {
			return false;
		}

		public boolean fling(float velocityX, float velocityY, int button) {
			// Velocities scale like positions; OFF_Y drops out because it does not change between
			// samples.
			current.fling(velocityX * Graphics.SCREEM_WIDTH / Gdx.graphics.getWidth(),
					velocityY * Graphics.SCREEN_HEIGHT / Gdx.graphics.getHeight());
			// false lets the same touch's touchUp still reach Events, so pointerReleased follows
			// the fling.
			return false;
		}

		public boolean longPress(float x, float y) {
			current.longPressed(gameX(x), gameY(y));
			return false;
		}

		public boolean touchDown(float x, float y, int pointer, int button) {
			return false;
		}

		public boolean tap(float x, float y, int count, int button) {
			return false;
		}

		public boolean pan(float x, float y, float deltaX, float deltaY) {
			return false;
		}

		public boolean panStop(float x, float y, int pointer, int button) {
			return false;
		}

		public boolean zoom(float initialDistance, float distance) {
			return false;
		}

		public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
			return false;
		}
	}
}
