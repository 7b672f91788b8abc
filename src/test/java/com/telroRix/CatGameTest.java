/*
 * Runs the battle rig as the game screen, taps a command and a target on a hero's turn, then taps
 * through the award until the rig swaps in a new battle object. battle() reaches the live battle
 * by reflection through Display's current canvas and its currentSystem, so each call returns
 * whichever battle is running at that moment.
 */
package com.telroRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The battle rig galveRel.CatGame (jobs.md 0.2), started by GameDriver.catGame(). */
@RunWith(GameTestRunner.class)
public class CatGameTest {
	static Object battle() {
		Object canvas = GameDriver.get(GameDriver.get(Display.class, "display"), "current");
		return GameDriver.get(GameDriver.get(canvas, "currentSystem"), "battle");
	}

	@Test
	public void theRigFightsTheStageMonstersByTouchAndRestartsTheBattle() {
		GameDriver game = GameDriver.catGame();
		game.waitFor("a hero's turn", 20000, () -> (int) GameDriver.get(battle(), "currentMainState") == 9
				&& (int) GameDriver.get(GameDriver.get(battle(), "battleUI"), "mainState") == 2);
		// Held so the award wait and the loop still check this battle after battle() starts
		// returning its successor; the loop stops at 200 taps so a rig that never restarts fails
		// at the assertion instead of hanging.
		Object first = battle();
		game.ticks(3);
		game.tap(40, 445);
		game.ticks(3);
		game.tap(160, 330);
		game.waitFor("the award", 10000, () -> (int) GameDriver.get(first, "currentMainState") == 13);
		for (int i = 0; i < 200 && battle() == first; i++)
			game.tap(240, 320);
		assertNotSame("20 ticks after the win the rig starts a new battle", first, battle());
		assertEquals(1, (int) GameDriver.get(battle(), "monsterArraySize"));
	}
}
