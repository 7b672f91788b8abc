/*
 * Drives the main menu by taps, flings and keys, and reads its private state by reflection:
 * MainMenu's static select is the highlighted option, the menu object's second_state is the open
 * sub-screen, and can.music holds the playing track. open() steps the option bar right until the
 * wanted option is highlighted, then taps the bar's centre. Each test starts from a fresh run
 * through toMainMenu.
 */
package com.telroRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.telroRix.GameDriver.get;

import android.app.AlertDialog;

import com.badlogic.gdx.audio.Music;

import java.util.Vector;

import main.can;
import mainMenu.MainMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

/** J4, J7..J11: the main menu's options and the jobs they open, exit and pause. */
@RunWith(GameTestRunner.class)
public class MainMenuTest {
	/**
	 * Values of second_state. NORMAL is the bare menu; each other value equals the bar index whose
	 * option opens it, so index 1 opens LOAD and index 5 opens GROUP.
	 */
	private static final int NORMAL = 10, LOAD = 1, SET = 2, HELP = 3, ABOUT = 4, GROUP = 5;

	private GameDriver game;

	private void startToMenu() {
		game = GameDriver.toMainMenu();
	}

	private static int select() {
		return (Integer) get(MainMenu.class, "select");
	}

	private static Object menu() {
		return get(can.class, "mainmenu");
	}

	private static int subScreen() {
		return (Integer) get(menu(), "second_state");
	}

	/** The track can.music plays, or null when the music is stopped. */
	private static Music music() {
		return can.music == null ? null : (Music) get(can.music, "music");
	}

	private void open(int option) {
		// The bar has six options, 0 to 5, and wraps, so at most six taps on the right arrow at
		// (362, 590) reach any of them; the loop stops as soon as select matches.
		for (int i = 0; i < 6 && select() != option; i++)
			game.tap(362, 590);
		game.tap(240, 590);
		assertEquals(option, subScreen());
	}

	@Test
	public void barArrowsAndFlingsChooseTheOptionAndTheCentreOpensIt() {
		startToMenu();
		assertEquals(0, select());
		game.tap(362, 590);
		assertEquals(1, select());
		game.tap(118, 590);
		game.tap(118, 590);
		assertEquals(5, select());
		// A rightward fling steps forward and wraps 5 to 0. Traced: 0, then two more rightward
		// flings give 1 and 2, and the leftward fling gives 1.
		game.fling(240, 300, 1);
		assertEquals(0, select());
		game.fling(240, 300, 1);
		game.fling(240, 300, 1);
		game.fling(240, 300, -1);
		assertEquals(1, select());
		game.tap(240, 590);
		assertEquals(LOAD, subScreen());
	}

	@Test
	public void soundSetStopsTheMusicAtZeroAndStartsItAgainAbove() {
		startToMenu();
		assertTrue(music().isPlaying());
		open(SET);
		// Four right presses bring soundselect to 5, where the track plays at volume 1.0.
		for (int i = 0; i < 4; i++)
			game.key(-4);
		assertEquals(5, can.soundselect);
		assertEquals(1f, music().getVolume(), 0.001f);
		// Four taps on the left arrow and two left keys bring it to 0, which stops the music and
		// sets can.music to null. One tap on the right arrow then gives 1, restarting the track at
		// volume 0.2.
		for (int i = 0; i < 4; i++)
			game.tap(120, 410);
		game.key(-3);
		game.key(-3);
		assertEquals(0, can.soundselect);
		assertNull(can.music);
		game.tap(420, 410);
		assertEquals(1, can.soundselect);
		assertTrue(music().isPlaying());
		assertEquals(0.2f, music().getVolume(), 0.001f);
		game.key(-7);
		assertEquals(NORMAL, subScreen());
	}

	@Test
	public void helpAndAboutShowTheirPagesScrollAndGoBack() {
		startToMenu();
		open(HELP);
		Object menu = menu();
		assertEquals("HELP", ((Vector<?>) get(menu, "hv")).get(0));
		// last is the largest scroll offset, total rows minus rows per page, so the page must hold
		// fewer rows than the text.
		int last = (Integer) get(menu, "totalrow") - (Integer) get(menu, "row");
		assertTrue(last > 0);
		// One down key and one tap on the bar's centre together give scoll_num 2, so the centre
		// also scrolls down on this page.
		game.key(-2);
		game.tap(240, 590);
		assertEquals(2, (int) get(menu, "scoll_num"));
		// Pressing down last + 1 times goes one past the end, which shows that scoll_num stops at
		// last. The tap at (262, 72) then scrolls back up by one.
		for (int i = 0; i <= last; i++)
			game.key(-2);
		assertEquals(last, (int) get(menu, "scoll_num"));
		game.tap(262, 72);
		assertEquals(last - 1, (int) get(menu, "scoll_num"));
		game.key(-7);
		assertEquals(NORMAL, subScreen());
		open(ABOUT);
		assertEquals("ABOUT", ((Vector<?>) get(menu, "hv")).get(0));
		game.tap(440, 610);
		assertEquals(NORMAL, subScreen());
	}

	@Test
	public void creditsRollAndGoBack() {
		startToMenu();
		game.tap(118, 590);
		game.tap(240, 590);
		assertEquals(GROUP, subScreen());
		// Fifteen ticks let the credits roll, so y rises above 0.
		game.ticks(15);
		assertTrue((Integer) get(menu(), "y") > 0);
		game.tap(415, 590);
		assertEquals(NORMAL, subScreen());
		open(GROUP);
		game.key(-7);
		assertEquals(NORMAL, subScreen());
	}

	@Test
	public void backFreezesTheGameUntilTheExitDialogIsAnswered() {
		startToMenu();
		// Key 4 is BACK. While isExitState holds, the fling must leave select at 0; the negative
		// button clears the flag, and the next fling moves select again.
		game.key(4);
		assertTrue(can.isExitState);
		game.fling(240, 300, 1);
		game.ticks(2);
		assertEquals(0, select());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		game.ticks(1);
		assertFalse(can.isExitState);
		game.fling(240, 300, 1);
		assertEquals(1, select());
		assertFalse(game.activity.isFinishing());

		// The positive button finishes the activity and leaves can.music null.
		game.key(4);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		game.ticks(1);
		assertTrue(game.activity.isFinishing());
		assertNull(can.music);
	}

	@Test
	public void pausedActivityShowsPauseScreenAndTapOrOkResumes() {
		startToMenu();
		// Pausing moves to state 100 and drops the music. Resuming keeps state 100 until a tap or
		// OK returns to state 3 with the looping track playing again.
		game.controller.pause();
		assertEquals(100, can.state);
		assertNull(can.music);
		game.controller.resume();
		game.ticks(3);
		assertEquals(100, can.state);
		game.tap(240, 320);
		assertEquals(3, can.state);
		assertTrue(music().isPlaying());
		assertTrue(music().isLooping());

		game.controller.pause();
		game.controller.resume();
		game.ticks(3);
		assertEquals(100, can.state);
		game.key(-5);
		assertEquals(3, can.state);
		assertTrue(music().isPlaying());
	}
}
