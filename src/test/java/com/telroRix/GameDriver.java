package com.telroRix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

import main.can;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the real activity as a player does: frames run on the main looper, taps and keys go in as
 * Android events. The game paces its logic on the wall clock (one tick per 100 ms), so frames are
 * run in real time.
 */
public final class GameDriver {
	/**
	 * Kept so that tests can pause and resume the activity.
	 */
	public final ActivityController<SusieGameAnddroid> controller;
	public final SusieGameAnddroid activity;

	public GameDriver() {
		controller = Robolectric.buildActivity(SusieGameAnddroid.class).setup();
		activity = controller.get();
	}

	/** Starts the program and skips the opening cartoon to the main menu, past its touch delay. */
	public static GameDriver toMainMenu() {
		GameDriver game = new GameDriver();
		// The -7 only skips the cartoon once state 22 is up. The ticks(3) afterwards let the
		// menu's touch delay pass before any tap.
		game.waitFor("the opening cartoon", 20000, () -> MainLoading.loadPercent > 56 && can.state == 22);
		game.key(-7);
		game.waitFor("the main menu", 5000, () -> can.state == 3);
		game.ticks(3);
		return game;
	}

	/** The stage a new game goes on to from the start stage 0x2d000000. */
	public static final int VILLAGE = 0x2d000002;

	/** From the start through the main menu's START to the start stage, the loading overlay left by -7, on to the village. */
	public static GameDriver newGame() {
		GameDriver game = toMainMenu();
		game.key(-5);
		game.waitFor("the start stage", 10000, () -> can.state == 4);
		// The -7 that clears the loading overlay is only sent after the init script has reached
		// 100.
		game.waitFor("the init script's 72(100)", 10000, () -> can.loadpercent == 100);
		game.key(-7);
		// The village counts as reached only when all three hold: the stage index has switched,
		// loading is off and every script is over.
		game.waitFor("the village", 10000, () -> can.stageIndex == VILLAGE && !GameDriver.<Boolean>get(can.class, "isLoading") && can.allScriptOver());
		game.ticks(1);
		return game;
	}

	/** Runs frames for the given real time. */
	public void run(long millis) {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end)
			frame();
	}

	/** Runs frames until the condition holds; fails after the timeout. */
	public void waitFor(String what, long timeoutMillis, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + timeoutMillis;
		while (!condition.getAsBoolean()) {
			// The timeout is checked only after the condition fails, so a condition that already
			// holds returns without running a frame.
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for " + what);
			frame();
		}
	}

	/** Runs frames until the logic has ticked n times (a tick is 100 ms of real time). */
	public void ticks(int n) {
		// 110 ms per tick leaves a margin over the game's 100 ms, so n ticks surely pass. For
		// example, 3 ticks run 330 ms of frames.
		run(n * 110L);
	}

	private void frame() {
		// Advances the looper's clock by 16 ms. The 4 ms real sleep is there because the game
		// paces itself on the wall clock, which must move too.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		try {
			Thread.sleep(4);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** The view the game draws into and reads input from. */
	public View gameView() {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Taps a point of the logical 480 x 640 screen, then lets one tick pass. */
	public void tap(int x, int y) {
		long t = SystemClock.uptimeMillis();
		touch(t, MotionEvent.ACTION_DOWN, x, y);
		// The finger stays down through 30 ms of real frames, and the up event is stamped t + 30
		// to match.
		run(30);
		touch(t + 30, MotionEvent.ACTION_UP, x, y);
		ticks(1);
	}

	/** Puts a finger down (ACTION_DOWN), moves it (ACTION_MOVE) or lifts it (ACTION_UP) at a logical point. */
	public void touch(int action, int x, int y) {
		touch(SystemClock.uptimeMillis(), action, x, y);
	}

	/** Swipes 100 logical pixels sideways from (x, y) within 40 ms (dir 1: to the right, -1: to the left), then lets one tick pass. */
	public void fling(int x, int y, int dir) {
		long t = SystemClock.uptimeMillis();
		touch(t, MotionEvent.ACTION_DOWN, x, y);
		touch(t + 20, MotionEvent.ACTION_MOVE, x + dir * 50, y);
		touch(t + 40, MotionEvent.ACTION_UP, x + dir * 100, y);
		ticks(1);
	}

	private void touch(long time, int action, int x, int y) {
		View v = gameView();
		// Scales a logical point to view pixels, shifting y by Display.OFF_Y first. On a view
		// twice the logical width, x 240 becomes 480.
		float px = x * v.getWidth() / (float) Graphics.SCREEM_WIDTH;
		float py = (y + Display.OFF_Y) * v.getHeight() / (float) Graphics.SCREEN_HEIGHT;
		MotionEvent e = MotionEvent.obtain(time, time, action, px, py, 0);
		int[] at = new int[2];
		// The activity dispatches in window coordinates, so the view's offset in the window is
		// added.
		v.getLocationInWindow(at);
		e.offsetLocation(at[0], at[1]);
		activity.dispatchTouchEvent(e);
		// The event goes back to the pool here and must not be used afterwards.
		e.recycle();
	}

	/** Presses and releases a J2ME key code (-1..-7, 48..57, or Android's BACK 4), then lets one tick pass. */
	public void key(int j2meCode) {
		int k = androidKey(j2meCode);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, k));
		// The up is sent straight after the down, with no frame between them.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, k));
		ticks(1);
	}

	/** Reads a field of the game that is not public: a static, get(can.class, "isLoading"), or an object's. */
	@SuppressWarnings("unchecked")
	public static <T> T get(Object owner, String field) {
		try {
			// A Class owner reads a static field with a null receiver. getDeclaredField does not
			// search superclasses, so an inherited field ends in IllegalStateException.
			Class<?> c = owner instanceof Class ? (Class<?>) owner : owner.getClass();
			java.lang.reflect.Field f = c.getDeclaredField(field);
			f.setAccessible(true);
			return (T) f.get(owner instanceof Class ? null : owner);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static int androidKey(int code) {
		switch (code) {
		case -1: return KeyEvent.KEYCODE_DPAD_UP;
		case -2: return KeyEvent.KEYCODE_DPAD_DOWN;
		case -3: return KeyEvent.KEYCODE_DPAD_LEFT;
		case -4: return KeyEvent.KEYCODE_DPAD_RIGHT;
		case -5: return KeyEvent.KEYCODE_DPAD_CENTER;
		case -6: return KeyEvent.KEYCODE_SOFT_LEFT;
		case -7: return KeyEvent.KEYCODE_SOFT_RIGHT;
		case 4: return KeyEvent.KEYCODE_BACK;
		// Digits 48..57 map onto KEYCODE_0..KEYCODE_9, e.g. 53 gives KEYCODE_5. Any other code is
		// turned into a keycode without a check.
		default: return KeyEvent.KEYCODE_0 + code - 48;
		}
	}

	/** Presses a key n times, one tick each. */
	public void walk(int key, int n) {
		for (int i = 0; i < n; i++)
			key(key);
	}

	/** From a new game: down to the wall (y 480), east to the battle master at (400, 470), OK: a fixed fight with a wolf. */
	public static GameDriver battleMasterFight() {
		GameDriver game = newGame();
		// The press counts follow the route in the doc comment above, counted from where a new
		// game starts.
		game.walk(-2, 20);
		game.walk(-4, 35);
		game.key(-5);
		game.waitFor("the master's battle", 3000, () -> can.state == 6);
		return game;
	}

	/** From a new game: through the gate (x 96..144) of the pen south of the start, then towards the wolf until it meets the hero. */
	public static GameDriver enemyFight() {
		GameDriver game = newGame();
		game.walk(-2, 20);
		game.walk(-4, 2);
		main.CheckPoint cp = get(can.class, "cp");
		main.XObject hero = cp.getRole(), wolf = cp.getObj(7001);
		game.waitForTheWolfAwayFromTheGate(wolf);
		game.walk(-2, 12);
		// Chases the wolf for at most 15 s. The waitFor below then fails with a message if no
		// battle began.
		long end = System.currentTimeMillis() + 15000;
		while (can.state != 6 && System.currentTimeMillis() < end) {
			int dx = wolf.getBasicAttribute(2) - hero.getBasicAttribute(2), dy = wolf.getBasicAttribute(3) - hero.getBasicAttribute(3);
			// Steps one tick along whichever axis is farther from the wolf. A tie goes to the
			// vertical axis.
			game.key(Math.abs(dx) > Math.abs(dy) ? (dx > 0 ? -4 : -3) : (dy > 0 ? -2 : -1));
		}
		game.waitFor("the wolf's battle", 1000, () -> can.state == 6);
		return game;
	}

	/** What a save holds, in one line: the stage, the hero's place, money, the party, the missions and the pack (id x count a slot). */
	public static String saved() {
		main.XObject hero = GameDriver.<main.CheckPoint>get(can.class, "cp").getRole();
		StringBuilder s = new StringBuilder(Integer.toHexString(can.stageIndex) + " at " + hero.getBasicAttribute(2) + "," + hero.getBasicAttribute(3)
				+ ", money " + can.money + ", party " + can.role_max + ", missions " + get(can.class, "mission") + " " + get(can.class, "branchMission") + ", pack");
		// Scans pack slots 0..519 and skips empty ones.
		for (int i = 0; i < 520; i++)
			if (can.pack.getPackIdItem(i) != null)
				s.append(' ').append(Integer.toHexString(can.pack.getPackIdItem(i).getIndex())).append('x').append(can.pack.getNum(i));
		return s.toString();
	}

	/**
	 * Waits, out of the wolf's sight, until it has wandered far from the inner mouth of its pen's gate (116, 592). Its
	 * sprite is wider than the gate, so the walls keep it in the pen; met at the mouth, it holds a hero in the gate
	 * where neither can move into the other.
	 */
	public void waitForTheWolfAwayFromTheGate(main.XObject wolf) {
		// The measure is |x - 116| + (y - 592). A wolf north of the mouth scores less, and one at
		// (116, 792) scores exactly 200.
		waitFor("the wolf away from the gate", 60000, () -> Math.abs(wolf.getBasicAttribute(2) - 116) + wolf.getBasicAttribute(3) - 592 >= 200);
	}

	/** Waits for a hero's turn in a battle: its command menu is up (entry i is tapped at (40 + 66 i, 445)). */
	public void battleMenu() {
		// Both fight states must hold together: currentMainState 9 and battleUI mainState 2 mark
		// the command menu.
		waitFor("a hero's turn", 20000, () -> can.state == 6 && (int) get(get(can.class, "fight"), "currentMainState") == 9
				&& (int) get(get(get(can.class, "fight"), "battleUI"), "mainState") == 2);
	}

	/**
	 * Starts the second MIDlet, galveRel.CatGame (the battle rig): the normal start runs through MainLoading's
	 * last load step (52: fonts, main.mid and its canvas, the billing overlay, doStartApp); then, in place of
	 * main.mid's Display (step 56), CatGame is created and its Display becomes the game screen.
	 */
	public static GameDriver catGame() {
		GameDriver game = new GameDriver();
		// Waiting past step 52 lets the fonts and canvas exist. Swapping the screen now comes
		// before step 56 installs main.mid's Display.
		game.waitFor("the last load step", 20000, () -> MainLoading.loadPercent > 52);
		MainGame.mainGame.setScreen(Display.getDisplay(new galveRel.CatGame()));
		return game;
	}

	/** The text of the message band now shown (can.message), or null when none is up. */
	public String message() {
		// A message that can be freed counts as none.
		if (can.message == null || can.message.isCanFree())
			return null;
		return String.join("", GameDriver.<String[]>get(get(can.message, "dia"), "cons"));
	}
}
