package com.telroRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import main.can;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J17 shops, J38 system menu, J37 world map, J36 compound, J23 no-encounter toggle. */
@RunWith(GameTestRunner.class)
public class ShopsAndSystemTest {
	static final int HERB = 0xa000028, LETTER = 0xa00002a;

	/** From a new game, walks east to the shopkeeper and talks through the welcome to the shop choice. */
	static GameDriver toShopkeeper() {
		GameDriver game = GameDriver.newGame();
		for (int i = 0; i < 60 && !GameDriver.<main.CheckPoint>get(can.class, "cp").isCanPressedOK(); i++)
			game.key(-4);
		game.key(-5);
		for (int i = 0; i < 10 && can.state != 15; i++)
			game.key(-5);
		assertEquals(15, can.state);
		return game;
	}

	@Test
	public void shopkeeperSellsAndBuysWithItsRefusals() {
		GameDriver game = toShopkeeper();
		assertEquals(100, can.money);
		game.key(-5);
		assertEquals(16, can.state);
		game.key(-2);
		game.key(-5);
		game.key(-5);
		assertEquals(90, can.money);
		assertEquals(1, can.pack.havaItemNum(HERB));
		game.key(-5); // closes the message
		game.key(-4);
		game.key(-5);
		game.key(-5);
		assertEquals("金钱不足", game.message());
		assertEquals(90, can.money);
		for (int i = 0; i < 4; i++) // the message, the count picker, the grid, the shop
			game.key(-7);
		assertEquals(15, can.state);
		game.key(-2);
		game.key(-5);
		assertEquals(11, can.state);
		game.key(-2);
		game.key(-5);
		game.key(-5);
		assertEquals(95, can.money);
		assertEquals(0, can.pack.havaItemNum(HERB));
		game.key(-7); // the message
		game.key(-7); // out of the grid
		for (int i = 0; i < 4; i++)
			game.key(-4);
		game.key(-2);
		game.key(-5);
		assertEquals("该物品不可出售", game.message());
		assertEquals(95, can.money);
	}

}
