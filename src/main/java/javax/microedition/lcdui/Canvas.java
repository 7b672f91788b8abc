package javax.microedition.lcdui;

/**
 * A game screen. Display calls control() once per logic tick and paint() every frame, and passes
 * on touches (in the 480x640 space, y down) and J2ME key codes.
 */
public abstract class Canvas {
	/**
	 * J2ME key codes are the characters' own codes: '0' is 48, so KEY_NUM0 + 3 is KEY_NUM3; '*' is
	 * 42 and '#' is 35.
	 */
	public static final int KEY_NUM0 = 48;
	public static final int KEY_NUM1 = 49;
	public static final int KEY_NUM2 = 50;
	public static final int KEY_NUM3 = 51;
	public static final int KEY_NUM4 = 52;
	public static final int KEY_NUM5 = 53;
	public static final int KEY_NUM6 = 54;
	public static final int KEY_NUM7 = 55;
	public static final int KEY_NUM8 = 56;
	public static final int KEY_NUM9 = 57;
	public static final int KEY_STAR = 42;
	public static final int KEY_POUND = 35;

	protected abstract void control(float delta);

	protected abstract void paint(float delta, Graphics g);

	protected abstract void dispose();

	protected void pointerPressed(int x, int y) {
	}

	protected void pointerReleased(int x, int y) {
	}

	/**
	 * Called for each drag step of the first finger, with getTouchX and getTouchY already moved to
	 * (x, y).
	 */
	protected void OnTouchDrag(int x, int y) {
	}

	protected void keyPressed(int keyCode) {
	}

	protected void keyReleased(int keyCode) {
	}

	protected void hideNotify() {
	}

	protected void showNotify() {
	}

	/**
	 * Velocities in logical pixels per second; it arrives before the pointerReleased of the same
	 * touch.
	 */
	public void fling(float velocityX, float velocityY) {
	}

	/**
	 * Coordinates are in the game's space, like the pointer callbacks.
	 */
	public void longPressed(int x, int y) {
	}

	/**
	 * The canvas always fills the screen.
	 */
	public void setFullScreenMode(boolean mode) {
	}
}
