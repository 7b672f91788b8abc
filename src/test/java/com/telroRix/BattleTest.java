package com.telroRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import main.can;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J24-J28: battles in the village, played by touch: the battle master's fixed fight and the wandering wolf. */
@RunWith(GameTestRunner.class)
public class BattleTest {
	static Object fight() {
		return GameDriver.get(can.class, "fight");
	}

	static int fightState() {
		return GameDriver.get(fight(), "currentMainState");
	}

	/** The battle's last note (BattleUI.battleMessage, a Message). */
	static String note() throws ReflectiveOperationException {
		// dia is private, so it is made accessible.
		java.lang.reflect.Field dia = main.Message.class.getDeclaredField("dia");
		dia.setAccessible(true);
		return String.join("", GameDriver.<String[]>get(dia.get(GameDriver.get(Class.forName("terry.BattleUI"), "battleMessage")), "cons"));
	}

	/** Taps once the battle UI is not paused by its panel animations. */
	static void tap(GameDriver game, int x, int y) {
		// Taps during the panel animations would be lost, hence the wait.
		game.waitFor("the battle UI", 3000, () -> !(boolean) GameDriver.get(GameDriver.get(fight(), "battleUI"), "isMainStateControlPause"));
		game.tap(x, y);
	}

	/** Taps a target (the hero at (320, 330), the monster at (160, 330)) once the target choice is up: the tap picks and confirms it. */
	static void target(GameDriver game, int x, int y) {
		// mainState 4 is the target choice.
		game.waitFor("the target choice", 3000, () -> (int) GameDriver.get(GameDriver.get(fight(), "battleUI"), "mainState") == 4);
		tap(game, x, y);
	}

	/** Waits until the battle's skill list (uiSkill) or item grid (uiItem) runs and takes taps. */
	static void open(GameDriver game, String ui) {
		game.waitFor(ui, 3000, () -> (int) GameDriver.get(GameDriver.get(GameDriver.get(fight(), "battleUI"), ui), "mainState") == 1);
	}

	@Test
	public void walkingIntoTheWanderingWolfStartsTheStageBattle() throws Exception {
		GameDriver game = GameDriver.enemyFight();
		assertEquals(1, (int) GameDriver.get(fight(), "monsterArraySize"));
		// The stage battle can always be escaped.
		assertEquals(100, (int) GameDriver.get(Class.forName("terry.Battle"), "s_escape_success_rate"));
	}

	@Test
	public void aTurnBySwapSkillItemDefendAndAttack() throws Exception {
		GameDriver game = GameDriver.battleMasterFight();
		game.battleMenu();
		// Menu row at y 445: 40 attack, 106 item, 172 swap, 238 escape, 304 defend, 370 skill.
		tap(game, 172, 445);
		assertEquals("无人可换", note());
		tap(game, 238, 445);
		assertEquals("a fixed fight has no way out", "无法逃跑", note());
		int mp = can.role[0].getMp();
		tap(game, 370, 445);
		open(game, "uiSkill");
		int row = 0; // the Heal's row in the first tab, after the hero's other skills of that tab
		// Only skills of classify 0 sit in the first tab; rows are 70 px apart from 186, so row 2
		// is at 326.
		for (int k = 0; !can.role[0].getSkill(k).getName().equals("Heal"); k++)
			row += can.role[0].getSkill(k).getClassify() == 0 ? 1 : 0;
		// The first tap selects and the second confirms.
		tap(game, 96, 186 + 70 * row);
		tap(game, 96, 186 + 70 * row);
		target(game, 320, 330);
		assertEquals("the heal costs its 10 MP", mp - 10, can.role[0].getMp());

		game.battleMenu();
		tap(game, 106, 445);
		open(game, "uiItem");
		Object[] cells = GameDriver.get(GameDriver.get(GameDriver.get(fight(), "battleUI"), "uiItem"), "itemPlusArray");
		int cell = 0; // the potion's cell in the grid of 4 columns, 71 px apart from (128, 208)
		while (GameDriver.<main.Item>get(cells[cell], "item").getIndex() != 0x0A00000A)
			cell++;
		// Cell 5 is tapped at (128 + 71, 208 + 71) = (199, 279).
		tap(game, 128 + 71 * (cell % 4), 208 + 71 * (cell / 4));
		tap(game, 128 + 71 * (cell % 4), 208 + 71 * (cell / 4));
		target(game, 320, 330);
		assertEquals("the potion is used up", 0, can.pack.getAssignItemNum(0x0A00000A));

		game.battleMenu();
		tap(game, 304, 445);
		game.battleMenu();
		tap(game, 40, 445);
		target(game, 160, 330);
		// fightState 2 is the attack playing.
		assertEquals("the attack plays", 2, fightState());
	}

	/** Defends on every turn until the party falls and the revive offer shows, then answers it: 是 (40, 610) or 否 (440, 610). */
	static void loseAndAnswerTheRevive(GameDriver game, int x) {
		while (!can.smsBuy.isShowSms()) {
			// Waits for the player's turn (state 9 with the menu in mainState 2) or for the offer.
			game.waitFor("a turn or the offer", 20000, () -> can.smsBuy.isShowSms() || fightState() == 9
					&& (int) GameDriver.get(GameDriver.get(fight(), "battleUI"), "mainState") == 2);
			if (!can.smsBuy.isShowSms())
				tap(game, 304, 445);
		}
		// One tick so the offer takes taps.
		game.ticks(1);
		game.tap(x, 610);
	}

	@Test
	public void winningGivesExperienceALevelMoneyAndTheDropThenTheScriptGoesOn() {
		GameDriver game = GameDriver.enemyFight();
		int level = can.role[0].getLevel();
		game.battleMenu();
		tap(game, 40, 445);
		target(game, 160, 330);
		game.waitFor("the award", 5000, () -> fightState() == 13);
		// Taps through the award screens, at most 20 times, while state 6 lasts.
		for (int i = 0; i < 20 && can.state == 6; i++) {
			game.tap(240, 320);
			game.ticks(1);
		}
		assertEquals(4, can.state);
		assertEquals("the wolf's 50", 50, can.money);
		assertEquals("the wolf's herb", 1, can.pack.getAssignItemNum(0x0A00000B));
		assertTrue("a level up", can.role[0].getLevel() > level);
		main.XObject wolf = GameDriver.<main.CheckPoint>get(can.class, "cp").getObj(7001);
		game.waitFor("the waiting script going on: 86 takes the wolf away", 2000, () -> !wolf.isHaveSpx());
	}

	/** The level gap behind the experience is taken over the monsters in the fight: one wolf of level 6 against a hero of level 6 gives just its 1000. */
	@Test
	public void aHeroAtTheLoneWolfsLevelEarnsJustItsExperience() {
		GameDriver game = GameDriver.enemyFight();
		// A hero at the wolf's level leaves no level gap.
		can.role[0].setLevel(6);
		game.battleMenu();
		tap(game, 40, 445);
		target(game, 160, 330);
		game.waitFor("the award", 5000, () -> fightState() == 13);
		assertEquals(1000, GameDriver.<int[]>get(GameDriver.get(fight(), "dropSystem"), "expArray")[0]);
	}

	@Test
	public void escapingTheStageBattleGoesBackToTheMap() {
		GameDriver game = GameDriver.enemyFight();
		game.battleMenu();
		tap(game, 238, 445);
		game.waitFor("the map", 5000, () -> can.state == 4);
	}

	@Test
	public void losingTheStageBattleWithTheReviveUnpaidGoesToTheTitle() {
		GameDriver game = GameDriver.enemyFight();
		loseAndAnswerTheRevive(game, 40);
		game.waitFor("the billing stand-in's unpaid answer: 购买失败", 2000, () -> (int) GameDriver.get(can.smsBuy, "state") == 5);
		game.waitFor("the title", 15000, () -> can.state == 3);
	}

	@Test
	public void losingTheMastersFightWithTheReviveDeclinedGoesBackToTheMap() {
		GameDriver game = GameDriver.battleMasterFight();
		loseAndAnswerTheRevive(game, 440);
		game.waitFor("the map", 15000, () -> can.state == 4);
		assertEquals("the defeat branch", 1, can.Value[20]);
		game.waitFor("the master's line for a defeat", 3000, () -> "You lost. Train and come back.".equals(game.message()));
	}
}
