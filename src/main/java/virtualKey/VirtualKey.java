/*
 * An on-screen joystick, shared as one instance and advanced by Control once per tick as a small
 * state machine. A touch press while sleeping places the ring under the finger and makes the
 * joystick active. While the drag lasts, the knob follows the finger at a fixed distance and a
 * direction is chosen. Releasing the drag starts a short fade and then returns to sleep, and stop
 * hides the joystick for a fixed number of ticks. The direction is cleared at the start of every
 * Control, so getKeyState and the is methods report only the current tick.
 */
package virtualKey;

import com.jaldevik.SusieTool;

import javax.microedition.lcdui.Graphics;

import main.BaseClass;
import main.SpriteX;
import main.can;

import terry.BasicSprite;

public class VirtualKey extends BaseClass {

	public final static byte NO_TOUCH = 0;
	public final static byte UP = 1;
	public final static byte DOWN = 2;
	public final static byte LEFT = 3;
	public final static byte RIGHT = 4;
	/**
	 * These are the knob and ring radii. While dragging, the knob's center stays bigRadiu -
	 * smallRadiu = 43 pixels from the ring's center.
	 */
	private final static int smallRadiu = 26;
	private final static int bigRadiu = 69;
	private static final int MAX_HEIGHT = 60;
	private static final int STATE_SLEEP = 0;

	private static final int STATE_ACTIVE = 1;
	private static final int STATE_FADE = 2;
	private static final int STATE_OK = 3;
	private static final int STATE_STOP = 4;
	public static final byte OK = 5;
	private static VirtualKey virtualKey = null;
	private static final int SPX_ACTION_BACK = 0;
	private static final int SPX_ACTION_BUTTON = 1;
	/**
	 * Holds the direction for the current tick only, because Control resets it to NO_TOUCH before
	 * each state step.
	 */
	private int keyState = NO_TOUCH;
	private int spxMainButtonFrame = 0;

	private SpriteX spxMain = new SpriteX("/button.sprite", "/button.png");
	private BasicSprite bspxButton;
	private int bigRoundX;
	private int bigRoundY;
	private int smallRoundX;
	private int smallRoundY;
	private static final int WAIT_TIME = 3;
	/**
	 * waitClock counts fade ticks starting from -1, while clockStop counts down from
	 * MAX_CLOCK_STOP.
	 */
	private int waitClock = -1;
	private static final int MAX_CLOCK_STOP = 5;
	private int clockStop = -1;
	private int state;
	private static final int MAX_CLOCK_OK = 1;
	int clockOK = 0;

	private VirtualKey() {
		spxMain.setAction(SPX_ACTION_BACK, true);
		bspxButton = new BasicSprite(spxMain);
		bspxButton.setActionId(SPX_ACTION_BUTTON);
		bspxButton.setPlayCount(-1);
		state = STATE_SLEEP;

	}

	// picks the dominant direction of the drag relative to the big round's center
	private void calKeyState() {

		// For example, dx = 30 and dy = -10 give RIGHT, since 30 > 10, and dx = -5 and dy = 20
		// give DOWN. On a diagonal tie, the right half picks the vertical direction and the left
		// half picks LEFT. A zero offset gives UP.
		int dx = can.s_longPressed_x - bigRoundX;
		int dy = can.s_longPressed_y - bigRoundY;
		if (dx > 0) {
			if (dy > 0)
				keyState = dx > dy ? RIGHT : DOWN;
			else
				keyState = dx > -dy ? RIGHT : UP;
		} else if (dx < 0) {
			if (dy > 0)
				keyState = dy > -dx ? DOWN : LEFT;
			else
				keyState = -dy > -dx ? UP : LEFT;
		} else {
			keyState = dy > 0 ? DOWN : UP;
		}

	}

	private void calculateSmallRoundXY() {
		// The knob is placed on the line from the ring's center toward the touch, always 43 pixels
		// out, by scaling the offset by 43 / r. A touch 86 pixels to the right gives smallRoundX =
		// bigRoundX + 86 * 43 / 86 = bigRoundX + 43. Multiplying before dividing keeps small
		// offsets from truncating to zero. Touches closer than 43 are still pushed out to 43, and
		// r = 0 keeps the knob centered and avoids dividing by zero.
		int r = SusieTool.getDistance(bigRoundX, bigRoundY,
				can.s_longPressed_x, can.s_longPressed_y);
		if (r > 0) {
			smallRoundX = bigRoundX + (can.s_longPressed_x - bigRoundX)
					* (bigRadiu - smallRadiu) / r;
			smallRoundY = bigRoundY + (can.s_longPressed_y - bigRoundY)
					* (bigRadiu - smallRadiu) / r;
		} else {
			smallRoundX = bigRoundX;
			smallRoundY = bigRoundY;
		}
	}

	private void caseActive() {
		if (can.s_touchDraged) {
			this.calculateSmallRoundXY();
			this.calKeyState();
		} else {
			// Lifting the drag recenters the knob and starts the fade with waitClock at -1.
			waitClock = -1;
			state = STATE_FADE;
			smallRoundX = bigRoundX;
			smallRoundY = bigRoundY;
		}

	}

	private void caseFade() {
		// Starting from -1, waitClock takes four increments to reach WAIT_TIME, so the fade lasts
		// five ticks including the one that switches to sleep. The knob is still painted during
		// that time.
		if (waitClock >= WAIT_TIME) {
			state = STATE_SLEEP;
		} else {
			waitClock++;
		}

	}

	private void caseOK() {
		System.out.println("caseOK");
		// Starting from 0, two drag ticks raise clockOK to 2, and the third tick returns to
		// active. Lifting the finger first sets OK for this tick and goes to sleep.
		if (clockOK > MAX_CLOCK_OK) {
			state = STATE_ACTIVE;
		} else {
			if (can.s_touchDraged) {
				this.calculateSmallRoundXY();
				this.calKeyState();
				clockOK++;
			} else {
				state = STATE_SLEEP;
				keyState = OK;
			}
		}

	}

	private void caseSleep() {

		// A press opens the joystick under the finger, with its center clamped to x 69..411 and y
		// 69..580. A press at (10, 600), for example, gives a center of (69, 580).
		if (can.s_touchPressed) {
			state = STATE_ACTIVE;
			waitClock = -1;
			bigRoundX = Math.max(can.s_longPressed_x, bigRadiu);
			bigRoundX = Math.min(411, bigRoundX);
			bigRoundY = Math.max(can.s_longPressed_y, bigRadiu);
			bigRoundY = Math.min(580, bigRoundY);
			smallRoundX = bigRoundX;
			smallRoundY = bigRoundY;

		}

	}

	private void caseStop() {
		// stop sets clockStop to 5, and each tick decrements it. The tick that finds -1 goes to
		// sleep, so the stop state lasts seven ticks, during which touches are ignored.
		if (clockStop == -1) {
			state = STATE_SLEEP;
		} else {
			clockStop--;
		}

	}

	/**
	 * Returns the single shared instance, creating it on the first call.
	 */
	public static VirtualKey createVirtualKey() {
		if (virtualKey == null) {
			virtualKey = new VirtualKey();
		}
		return virtualKey;
	}

	private boolean isTouchOK() {
		return can.pointerInRect(bigRadiu, bigRadiu, 411, 580);
	}

	@Override
	public void Control() {
		keyState = NO_TOUCH;
		switch (state) {
		case STATE_SLEEP:
			this.caseSleep();
			break;
		case STATE_ACTIVE:
			this.caseActive();
			break;
		case STATE_FADE:
			this.caseFade();
			break;
		case STATE_OK:
			this.caseOK();
			break;
		case STATE_STOP:
			this.caseStop();
			break;
		default:
			break;
		}
		// The button animation advances on every tick, in every state, including sleep.
		bspxButton.playAction();
	}

	@Override
	public void free() {
		spxMain = null;
		bspxButton.free();
	}

	public int getKeyState() {
		return keyState;
	}

	public boolean isActive() {
		return state == STATE_ACTIVE;
	}

	public boolean isDown() {
		return keyState == DOWN;
	}

	public boolean isLeft() {
		return keyState == LEFT;
	}

	public boolean isOK() {
		return keyState == OK;
	}

	public boolean isRight() {
		return keyState == RIGHT;
	}

	public boolean isUp() {
		return keyState == UP;
	}

	@Override
	public void keyPressed(int keyCode) {
	}

	@Override
	public void keyReleased(int keyCode) {

	}

	@Override
	public void paint(Graphics g) {
		// Nothing is drawn while sleeping or stopped.
		if (state == STATE_SLEEP || state == STATE_STOP)
			return;
		spxMain.setAction(SPX_ACTION_BACK, true);
		spxMain.paint(g, bigRoundX, bigRoundY);
		bspxButton.draw(g, smallRoundX, smallRoundY);
	}

	@Override
	public void pointerPressed(int x, int y) {

	}

	@Override
	public void pointerReleased(int x, int y) {
	}

	public void stop() {
		// Stopping works from any state, and it hides the joystick until caseStop returns it to
		// sleep.
		state = STATE_STOP;
		clockStop = MAX_CLOCK_STOP;
	}
}
