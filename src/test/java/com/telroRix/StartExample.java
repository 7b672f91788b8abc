package com.telroRix;

import main.can;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the program as the host does and lets it run for -Dseconds (default 15), printing what
 * the game logs and each change of can.state. Run it with the README's start command; -Dcatgame=true starts the
 * battle rig galveRel.CatGame instead (GameDriver.catGame()).
 */
@RunWith(GameTestRunner.class)
public class StartExample {
	@Test
	public void run() {
		// Robolectric's log goes to standard output.
		ShadowLog.stream = System.out;
		GameDriver game = Boolean.getBoolean("catgame") ? GameDriver.catGame() : new GameDriver();
		// The default of 15 seconds gives 15000 ms.
		long end = System.currentTimeMillis() + 1000 * Long.getLong("seconds", 15);
		int state = can.state;
		while (System.currentTimeMillis() < end) {
			game.run(16);
			// Only changes of state are printed, not every step.
			if (can.state != state) {
				state = can.state;
				System.out.println("can.state = " + state);
			}
		}
	}
}
