/*
 * Drives the game through GameDriver and checks what it reads back by reflection from can's static
 * fields and from the current CheckPoint. The first test follows a fresh start: OK on the main
 * menu gives state 17, then the start stage in state 4. There the init script loads to 100 percent
 * while the loading overlay holds, and a tap moves on to the village. The other tests begin from
 * GameDriver.newGame() and check walking, the elder's talk and the mission log.
 */
package com.telroRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import main.CheckPoint;
import main.XObject;
import main.can;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J5, J12, J13, J14, J16: a new game from the start stage to the village, walking, talking and the mission log. */
@RunWith(GameTestRunner.class)
public class WorldTest {
	/**
	 * Reads the private static cp on each call, so it follows whichever CheckPoint is loaded;
	 * attributes 2 and 3 are the hero's x and y.
	 */
	static XObject hero() {
		return GameDriver.<CheckPoint>get(can.class, "cp").getRole();
	}

	@Test
	public void newGameHoldsTheOverlayUntilTheInitScriptThenUnlocksTheMenusAndGoesOnToTheVillage() {
		GameDriver game = GameDriver.toMainMenu();
		game.key(-5);
		assertEquals(17, can.state);
		game.waitFor("the start stage", 2000, () -> can.state == 4);
		assertEquals(0x2d000000, can.stageIndex);
		game.waitFor("the init script's 72(100)", 3000, () -> can.loadpercent == 100);
		// At 100 percent the overlay is still up; only the tap at (440, 605) below moves the game
		// on to the village.
		assertTrue(GameDriver.<Boolean>get(can.class, "isLoading"));
		assertNotNull(hero());
		game.tap(440, 605);
		game.waitFor("the village, its loading screen closed", 3000,
				() -> can.stageIndex == GameDriver.VILLAGE && !GameDriver.<Boolean>get(can.class, "isLoading"));
		assertEquals("Village", GameDriver.get(can.class, "map_name"));
		assertEquals(1, can.role_max);
		assertFalse(GameDriver.<Boolean>get(can.class, "isMenuLock"));
		assertEquals(100, hero().getBasicAttribute(2));
		assertEquals(320, hero().getBasicAttribute(3));
	}

	@Test
	public void heroWalksByKeysAndJoystickAndIsStoppedByAWall() {
		GameDriver game = GameDriver.newGame();
		int y = hero().getBasicAttribute(3);
		for (int i = 0; i < 3; i++)
			game.key(-2);
		// Three presses of -2 must add exactly 24 to y.
		assertEquals(y + 24, hero().getBasicAttribute(3));

		for (int i = 0; i < 8; i++)
			game.key(-3);
		int x = hero().getBasicAttribute(2);
		// After eight presses of -3, x must be held at 68 by the wall.
		assertEquals("the wall stops the hero", 68, x);

		// A drag from (240, 400) to (340, 400) acts as a joystick pushed right. Two ticks after
		// release the hero must already stand, so x must not change over three more ticks.
		game.touch(MotionEvent.ACTION_DOWN, 240, 400);
		game.ticks(1);
		game.touch(MotionEvent.ACTION_MOVE, 340, 400);
		game.ticks(4);
		game.touch(MotionEvent.ACTION_UP, 340, 400);
		game.ticks(2);
		int moved = hero().getBasicAttribute(2);
		assertTrue("the joystick moves the hero right", moved > x);
		game.ticks(3);
		assertEquals("released, the hero stands", moved, hero().getBasicAttribute(2));
	}

	/** Walks from the start up to the elder, who stops the hero. */
	private static void walkToElder(GameDriver game) {
		// Stopping at y 272 rather than where eight steps lead shows the elder blocking the way.
		for (int i = 0; i < 8; i++)
			game.key(-1);
		assertEquals("the elder stops the hero", 272, hero().getBasicAttribute(3));
	}

	@Test
	public void okNextToTheElderRunsItsScriptThroughSayMessageAndWordShow() {
		GameDriver game = GameDriver.newGame();
		walkToElder(game);
		game.key(-5);
		assertNotNull(can.say);
		assertFalse(can.say.isCanFree());
		// Pages through the say text with OK, at most eight presses, until the script's next step
		// creates can.message.
		for (int i = 0; i < 8 && can.message == null; i++)
			game.key(-5);
		assertTrue("the say pages are done", can.say.isCanFree());
		assertNotNull(can.message);
		game.waitFor("the message closing by itself", 3000, () -> can.message.isCanFree());
		// Two ticks let the script go on from the closed message to the WordShow.
		game.ticks(2);
		main.WordShow ws = GameDriver.get(can.class, "ws");
		assertNotNull(ws);
		game.key(-7);
		game.key(-7);
		assertTrue(ws.isFinished());
		assertEquals(4, can.state);
	}

	@Test
	public void okIconNextToTheElderTalksToo() {
		GameDriver game = GameDriver.newGame();
		walkToElder(game);
		game.tap(240, 320);
		assertNotNull(can.say);
		assertFalse(can.say.isCanFree());
	}

	@Test
	public void missionLogShowsTheCurrentMissionAndTheSideOnesAndGoesBack() {
		GameDriver game = GameDriver.newGame();
		// On the map, -7 opens the mission log in state 21. There -4 pages from the current
		// mission to the side ones, and a second -7 returns to state 4.
		game.key(-7);
		assertEquals(21, can.state);
		Object log = GameDriver.get(can.class, "missionui");
		assertEquals("Find the elder", GameDriver.<String[]>get(log, "mission_name")[0]);
		game.key(-4);
		assertEquals("Side errand", GameDriver.<String[]>get(log, "mission_name")[0]);
		game.key(-7);
		assertEquals(4, can.state);
	}
}
