/*
 * Plays map jobs from a new game by walking with the direction keys and pressing OK (-5) beside
 * objects, then checks the game's statics and the message band's text read by reflection.
 * waitForMessage polls for up to 3 s until an open band contains the text. idle() waits until
 * every script has ended and the band is free, so the next OK reaches the map rather than a
 * script. toHill is shared by three tests and can continue a game already under way.
 */
package com.telroRix;

import static com.telroRix.GameDriver.get;
import static com.telroRix.WorldTest.hero;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import main.can;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J18-J21, J6, J39-J41: ore, the inn, the second stage and its teleport, save and load, the tutorial, the ending. */
@RunWith(GameTestRunner.class)
public class MapJobsTest {
	/**
	 * ORE is the pack item the rock gives; HILL is the stage index compared with can.stageIndex
	 * after the portal.
	 */
	static final int ORE = 0xa000000, HILL = 0x2d000001;

	private static void walk(GameDriver game, int key, int presses) {
		for (int i = 0; i < presses; i++)
			game.key(key);
	}

	/** The text of the message band now shown. */
	private static String message() {
		return String.join("", GameDriver.<String[]>get(get(can.message, "dia"), "cons"));
	}

	/** Waits until no script runs and no message is shown. */
	private static void idle(GameDriver game) {
		game.waitFor("the scripts' end", 3000, () -> can.allScriptOver() && (can.message == null || can.message.isCanFree()));
	}

	private static void waitForMessage(GameDriver game, String text) {
		game.waitFor(text, 3000, () -> can.message != null && !can.message.isCanFree() && message().contains(text));
	}

	/** A new game, then on to the hill. */
	private static GameDriver toHill() {
		return toHill(GameDriver.newGame());
	}

	/** From the village's start up past the elder, right onto the portal, and through to the hill. */
	private static GameDriver toHill(GameDriver game) {
		walk(game, -1, 6);
		// Right presses stop as soon as the stage changes, with at most 20 presses; the loading
		// flag must already be set right after the switch.
		for (int i = 0; i < 20 && can.stageIndex != HILL; i++)
			game.key(-4);
		assertTrue("the portal shows the loading screen", GameDriver.<Boolean>get(can.class, "isLoading"));
		// The hill counts as reached once a hero exists, stands at y 320 and loading has finished.
		game.waitFor("the hill", 3000, () -> hero() != null && hero().getBasicAttribute(3) == 320 && !GameDriver.<Boolean>get(can.class, "isLoading"));
		return game;
	}

	@Test
	public void oreRockPutsOreInThePackAndSaysWhenThePackIsFull() {
		GameDriver game = GameDriver.newGame();
		walk(game, -4, 12);
		game.key(-5);
		waitForMessage(game, "Iron ore");
		int got = can.pack.havaItemNum(ORE);
		// The rock gives 1 to 3 ore. Adding 99 - got brings the ore to 99, and the loop adds
		// batches of 99 until addItem refuses, so the pack is full for the next press.
		assertTrue(got >= 1 && got <= 3);
		can.pack.addItem(ORE, 99 - got);
		while (can.pack.addItem(ORE, 99))
			;
		idle(game);
		game.key(-5);
		waitForMessage(game, "背包已满");
	}

	@Test
	public void innkeeperAsksSleepOrLeaveAndTheScriptActsOnTheAnswer() {
		GameDriver game = GameDriver.newGame();
		walk(game, -2, 5);
		walk(game, -4, 24);
		game.key(-5);
		main.SleepSelect inn = get(can.class, "sleepSelect");
		assertTrue(inn.isActive());
		game.key(-5);
		// The first OK takes answer 0, sleep. On the second visit the down key moves to the other
		// answer, which gives the leave message.
		assertEquals(0, inn.select);
		waitForMessage(game, "You slept well.");
		idle(game);
		game.key(-5);
		game.key(-2);
		game.key(-5);
		waitForMessage(game, "Come back soon.");
	}

	@Test
	public void portalLeadsToTheHillWithItsNameMusicRainAndCloudsWhereTheWaystoneTeleports() {
		GameDriver game = toHill();
		assertEquals(240, hero().getBasicAttribute(2));
		assertEquals("Hill", get(can.class, "map_name"));
		assertEquals(0x4000001, can.music_index);
		assertNotNull(get(can.class, "em"));
		assertNotNull(get(can.class, "cloud"));
		walk(game, -4, 10);
		game.key(-5);
		// The waystone moves the hero from y 320 to y 200 while x stays at 240.
		game.waitFor("the teleport", 3000, () -> hero().getBasicAttribute(3) == 200);
		assertEquals(240, hero().getBasicAttribute(2));
		ShopsAndSystemTest.openFromGameMenu(game, 360, 380);
		assertArrayEquals("the world map's marker at the hill", new int[] { 360, 240, 0 }, GameDriver.<int[]>get(can.class, "mapXY"));
	}

	@Test
	public void tutorShowsTheMissionLogAndWaitsForTheKeyThatClosesIt() {
		GameDriver game = toHill();
		walk(game, -3, 10);
		game.key(-5);
		// State 21 is the mission log opened by the tutorial, with can.isTeaching set. -7 closes
		// it back to state 4, and the tutorial then ends with its message.
		game.waitFor("the mission log shown by the tutorial", 2000, () -> can.state == 21);
		assertTrue(can.isTeaching);
		game.ticks(2);
		game.key(-7);
		assertEquals(4, can.state);
		waitForMessage(game, "Well done.");
		assertFalse(can.isTeaching);
	}

	@Test
	public void quickSaveInTheVillageThenTheEndingOnTheHillThenLoadFromTheMainMenuBringsTheVillageBack() {
		GameDriver game = GameDriver.newGame();
		walk(game, -2, 3);
		// The tap at (96, 32) opens state 13 and the tap at (245, 190) saves. The saved() line is
		// kept so it can be compared after loading.
		game.tap(96, 32);
		assertEquals(13, can.state);
		game.tap(245, 190);
		waitForMessage(game, "存档完毕");
		idle(game);
		game.tap(440, 610);
		assertEquals(4, can.state);
		String saved = GameDriver.saved();

		// The game goes on past the save: to the hill, where money is 50, and then to the ending
		// cartoon, which -7 leaves for the main menu (state 3).
		walk(game, -1, 3);
		toHill(game);
		assertEquals(50, can.money);
		walk(game, -2, 11);
		game.key(-5);
		game.waitFor("the ending cartoon", 3000, () -> can.state == 22);
		game.key(-7);
		assertEquals(3, can.state);

		game.ticks(3);
		// The right arrow selects option 1, LOAD, and the centre tap opens it. Two taps on (245,
		// 312) hit a slot with no save and bring up that message. Two taps on (245, 190) pick the
		// saved slot, and (40, 610) loads it through state 18 back to the map.
		game.tap(362, 590);
		game.tap(240, 590);
		game.tap(245, 312);
		game.tap(245, 312);
		waitForMessage(game, "无存档读取");
		idle(game);
		game.tap(245, 190);
		game.tap(245, 190);
		game.tap(40, 610);
		assertEquals(18, can.state);
		game.waitFor("the saved game", 2000, () -> can.state == 4);
		game.ticks(5);
		// The loaded game must give exactly the saved line. Switch 10, which the hill's money
		// sets, is clear again.
		assertEquals("as saved in the village, at (100, 344)", saved, GameDriver.saved());
		assertFalse("the hill's money not yet taken", can.Value_switch[10]);
	}
}
