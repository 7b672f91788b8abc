/*
 * Each test launches the game and waits until loading passes 56 percent with can.state at 22, the
 * opening cartoon. It then leaves the cartoon by the -7 key, by a tap at (390, 570) or by letting
 * it run out, and expects state 3, the main menu.
 */
package com.telroRix;

import static org.junit.Assert.assertEquals;

import main.can;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J1 and J3: launch, loading, the opening cartoon and the way out of it to the main menu. */
@RunWith(GameTestRunner.class)
public class StartTest {
	private GameDriver startToCartoon() {
		GameDriver game = new GameDriver();
		game.waitFor("the opening cartoon", 20000, () -> MainLoading.loadPercent > 56 && can.state == 22);
		return game;
	}

	@Test
	public void startReachesMainMenuThroughCartoonSkip() {
		GameDriver game = startToCartoon();
		game.key(-7);
		game.waitFor("the main menu", 1500, () -> can.state == 3);
	}

	@Test
	public void tapOnBackButtonSkipsCartoon() {
		GameDriver game = startToCartoon();
		game.tap(390, 570);
		game.waitFor("the main menu", 1500, () -> can.state == 3);
	}

	@Test
	public void cartoonEndsByItselfWhenInkAnimationsFinish() {
		GameDriver game = startToCartoon();
		// Fifteen ticks in, the cartoon must still be showing, so the later switch to state 3
		// comes from the cartoon ending, not from an early exit.
		game.ticks(15);
		assertEquals(22, can.state);
		game.waitFor("the end of the cartoon", 20000, () -> can.state == 3);
	}
}
