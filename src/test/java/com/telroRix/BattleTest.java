package com.telroRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import main.can;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J24-J28: battles on the first stage, played by touch: the battle master's fixed fight and the wandering wolf. */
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
		java.lang.reflect.Field dia = main.Message.class.getDeclaredField("dia");
		dia.setAccessible(true);
		return String.join("", GameDriver.<String[]>get(dia.get(GameDriver.get(Class.forName("terry.BattleUI"), "battleMessage")), "cons"));
	}

	/** Taps once the battle UI is not paused by its panel animations. */
	static void tap(GameDriver game, int x, int y) {
		game.waitFor("the battle UI", 3000, () -> !(boolean) GameDriver.get(GameDriver.get(fight(), "battleUI"), "isMainStateControlPause"));
		game.tap(x, y);
	}

	@Test
	public void walkingIntoTheWanderingWolfStartsTheStageBattle() throws Exception {
		GameDriver game = GameDriver.enemyFight();
		assertEquals(1, (int) GameDriver.get(fight(), "monsterArraySize"));
		assertEquals(100, (int) GameDriver.get(Class.forName("terry.Battle"), "s_escape_success_rate"));
	}

	@Test
	public void aTurnBySwapSkillItemDefendAndAttack() throws Exception {
		GameDriver game = GameDriver.battleMasterFight();
		game.battleMenu();
		tap(game, 172, 445);
		assertEquals("无人可换", note());
		int mp = can.role[0].getMp();
		tap(game, 370, 445);
		tap(game, 96, 186);
		tap(game, 96, 186);
		tap(game, 320, 330);
		tap(game, 320, 330);
		assertEquals("the heal costs its 10 MP", mp - 10, can.role[0].getMp());

		game.battleMenu();
		tap(game, 106, 445);
		game.ticks(1);
		tap(game, 128, 208);
		tap(game, 320, 330);
		tap(game, 320, 330);
		assertEquals("the potion is used up", 0, can.pack.getAssignItemNum(0x0A00000A));

		game.battleMenu();
		tap(game, 304, 445);
		game.battleMenu();
		tap(game, 40, 445);
		tap(game, 160, 330);
		tap(game, 160, 330);
		assertEquals("the attack plays", 2, fightState());
	}
}
