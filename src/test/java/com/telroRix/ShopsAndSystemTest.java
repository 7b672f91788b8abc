package com.telroRix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import main.can;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J17 shops, J38 system menu, J37 world map, J36 compound, J23 no-encounter toggle. */
@RunWith(GameTestRunner.class)
public class ShopsAndSystemTest {
	/**
	 * These are item ids as the pack stores them.
	 */
	static final int HERB = 0xa000028, LETTER = 0xa00002a, IRON = 0xa00002c, SWORD = 0xa00002f, SOUL = 0xa000030,
			TALISMAN = 0xa000031;

	/** From a new game, walks south below the village (y 424), east to the shopkeeper and talks through the welcome to the shop choice. */
	static GameDriver toShopkeeper() {
		GameDriver game = GameDriver.newGame();
		// Thirteen steps south.
		game.walk(-2, 13);
		// Steps east until the checkpoint allows OK. The loop is capped at 60 keys so that missing
		// the shopkeeper fails at the assert below instead of looping.
		for (int i = 0; i < 60 && !GameDriver.<main.CheckPoint>get(can.class, "cp").isCanPressedOK(); i++)
			game.key(-4);
		game.key(-5);
		// OK pages through the welcome, at most ten times, until the shop choice (state 15).
		for (int i = 0; i < 10 && can.state != 15; i++)
			game.key(-5);
		assertEquals(15, can.state);
		return game;
	}

	/** Moves a grid screen's selection right from the first entry of its list (its Item[] item) to the item with the given id. */
	static void select(GameDriver game, Object screen, int id) {
		main.Item[] items = GameDriver.get(screen, "item");
		// The loop has no bound, so the id must be in the list or the index runs past its end. It
		// assumes the selection starts on entry 0 and each right key moves one entry.
		for (int i = 0; items[i].getIndex() != id; i++)
			game.key(-4);
	}

	@Test
	public void shopkeeperSellsAndBuysWithItsRefusals() {
		GameDriver game = toShopkeeper();
		// A new game starts with 100.
		assertEquals(100, can.money);
		game.key(-5);
		assertEquals(16, can.state);
		game.key(-2);
		game.key(-5);
		game.key(-5);
		// The herb costs 10: 100 becomes 90.
		assertEquals(90, can.money);
		assertEquals(1, can.pack.havaItemNum(HERB));
		game.key(-5); // closes the message
		// The next entry costs more than the 90 left, so it is refused and the money is unchanged.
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
		// The sell choice opens the pack grid (state 11).
		assertEquals(11, can.state);
		game.key(-2);
		select(game, GameDriver.get(can.class, "packui"), HERB);
		game.key(-5);
		game.key(-5);
		// Selling the herb brings 5: 90 becomes 95.
		assertEquals(95, can.money);
		assertEquals(0, can.pack.havaItemNum(HERB));
		game.key(-7); // the message
		game.key(-7); // out of the grid
		// Four steps right, then down, selects an entry the shop will not buy.
		for (int i = 0; i < 4; i++)
			game.key(-4);
		game.key(-2);
		game.key(-5);
		assertEquals("该物品不可出售", game.message());
		assertEquals(95, can.money);
	}

	/** On the map: taps the game-menu icon, waits for the menu to slide in, then taps the icon at (x, y). */
	static void openFromGameMenu(GameDriver game, int x, int y) {
		game.tap(32, 32);
		assertEquals(10, can.state);
		// Seven ticks let the menu slide in. A tap made earlier misses the icon.
		game.ticks(7);
		game.tap(x, y);
	}

	@Test
	public void systemMenuHelpsSetsTheVolumeSavesLoadsAndGoesBackToTheTitle() {
		GameDriver game = GameDriver.newGame();
		game.walk(-4, 5);
		openFromGameMenu(game, 360, 500);
		assertEquals(13, can.state);
		// This snapshot is taken before saving and compared after loading.
		String saved = GameDriver.saved();
		Object menu = GameDriver.get(can.class, "systemui");
		// Down three times reaches help. Down inside help scrolls it by one.
		for (int i = 0; i < 3; i++)
			game.key(-2);
		game.key(-5);
		game.key(-2);
		assertEquals("help scrolls", 1, (int) GameDriver.<Integer>get(menu, "scoll_num"));
		game.key(-7);
		game.key(-2);
		game.key(-5);
		int volume = can.soundselect;
		// Left lowers the volume by one step.
		game.key(-3);
		assertEquals(volume - 1, can.soundselect);
		game.key(-7);
		for (int i = 0; i < 3; i++)
			game.key(-1);
		game.key(-5);
		game.key(-5);
		assertEquals("存档完毕", game.message());
		game.key(-7); // the message
		game.key(-7);
		game.key(-2);
		game.key(-5);
		game.key(-5);
		game.key(-5);
		// Loading is state 19, which ends on the map (state 4). Keys stay locked until after the
		// load.
		assertEquals(19, can.state);
		game.waitFor("the saved game", 3000, () -> can.state == 4);
		game.waitFor("the keys unlocked after the load", 2000, () -> !GameDriver.<Boolean>get(can.class, "keylock"));
		game.ticks(5);
		assertEquals("as saved in the village, at (140, 320)", saved, GameDriver.saved());

		openFromGameMenu(game, 360, 500);
		for (int i = 0; i < 5; i++)
			game.key(-2);
		game.key(-5);
		game.key(-5);
		assertEquals(20, can.state);
		game.waitFor("the title", 3000, () -> can.state == 3);
	}

	@Test
	public void worldMapShowsTheStageMarkerAndGoesBack() {
		GameDriver game = GameDriver.newGame();
		openFromGameMenu(game, 360, 380);
		assertEquals(14, can.state);
		assertArrayEquals(new int[] { 240, 320, 0 }, GameDriver.<int[]>get(can.class, "mapXY"));
		game.key(-7);
		assertEquals(10, can.state);
	}

	@Test
	public void compoundMakesASwordFromTheFormulaThenCastsASoulIntoIt() {
		GameDriver game = toShopkeeper();
		// Back leaves the shopkeeper for the map (state 4).
		game.key(-7);
		assertEquals(4, can.state);
		openFromGameMenu(game, 360, 140);
		assertEquals(5, can.state);
		game.key(-2); // into the slots, on the formula slot
		game.key(-5);
		game.key(-5); // the formula fills the material slots from the pack
		game.key(-2);
		game.key(-2);
		game.key(-5); // make one
		game.waitFor("the fire", 3000, () -> game.message() != null);
		assertEquals("获得Sword×1", game.message());
		// The formula used up all the iron.
		assertEquals(0, can.pack.havaItemNum(IRON));
		assertEquals(1, can.pack.havaItemNum(SWORD));

		while (game.message() != null) // the result, then each used-up material
			game.key(-7);
		game.key(-7);
		game.key(-5); // leaves the filled slots
		game.key(-4); // cast soul
		game.key(-2);
		game.key(-5);
		select(game, GameDriver.get(can.class, "compound"), SOUL);
		game.key(-5);
		game.key(-2);
		game.key(-5);
		select(game, GameDriver.get(can.class, "compound"), SWORD);
		game.key(-5);
		game.key(-2);
		game.key(-5);
		game.waitFor("the casting", 3000, () -> game.message() != null);
		assertEquals("铸魂成功", game.message());
		assertEquals(0, can.pack.havaItemNum(SOUL));
		assertEquals(0, can.pack.havaItemNum(SWORD));
		// The newest equipment is last in getAllEquitp.
		assertEquals("the new sword carries the soul's attack", 1, can.pack.getAllEquitp()[can.pack.getAllEquitp().length - 1].getEquipAddattribute());
	}

	static boolean noEncounterOn() {
		return GameDriver.<Boolean>get(can.class, "isBuyudiOpen");
	}

	@Test
	public void talismanShowsTheNoEncounterIconWhichTogglesItAndTheWolfDiesOnContact() {
		GameDriver game = toShopkeeper();
		game.key(-7);
		openFromGameMenu(game, 120, 260);
		assertEquals(11, can.state);
		game.key(-2);
		select(game, GameDriver.get(can.class, "packui"), TALISMAN);
		game.key(-5); // the role list
		game.key(-5);
		assertEquals("开启不遇敌", game.message());
		// The talisman sets buyudi and turns the toggle on.
		assertTrue(can.buyudi && noEncounterOn());
		while (game.message() != null)
			game.key(-7);
		game.key(-7); // out of the grid
		game.key(-7); // back to the game menu
		game.tap(240, 600); // folds it
		game.ticks(7);
		assertEquals(4, can.state);
		// Each tap on this icon flips the no-encounter toggle.
		game.tap(288, 32);
		assertFalse(noEncounterOn());
		game.tap(288, 32);
		assertTrue(noEncounterOn());

		// west to the gate of the wolf's pen (x 96..144, y 480..528), through it past the mouth (y 584), then at the wolf
		main.CheckPoint cp = GameDriver.get(can.class, "cp");
		main.XObject hero = cp.getRole(), wolf = cp.getObj(7001);
		// Walks west until x is 116 or less, inside the gate's 96..144.
		while (hero.getBasicAttribute(2) > 116)
			game.key(-3);
		game.waitForTheWolfAwayFromTheGate(wolf);
		game.walk(-2, 20);
		// The chase is capped at 200 keys. It stops once the wolf dies or a battle starts (state
		// leaves 4), so the asserts say which.
		for (int i = 0; i < 200 && !wolf.getDead() && can.state == 4; i++) {
			int dx = wolf.getBasicAttribute(2) - hero.getBasicAttribute(2), dy = wolf.getBasicAttribute(3) - hero.getBasicAttribute(3);
			// Steps along the larger gap: -4 east, -3 west, -2 south, -1 north.
			game.key(Math.abs(dx) > Math.abs(dy) ? (dx > 0 ? -4 : -3) : (dy > 0 ? -2 : -1));
		}
		assertTrue("the wolf that touches the hero dies: hero at " + hero.getBasicAttribute(2) + "," + hero.getBasicAttribute(3)
				+ ", wolf at " + wolf.getBasicAttribute(2) + "," + wolf.getBasicAttribute(3) + ", state " + can.state, wolf.getDead());
		assertEquals("no battle", 4, can.state);
	}
}
