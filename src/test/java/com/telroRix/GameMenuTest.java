package com.telroRix;

import static com.telroRix.GameDriver.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import main.HumanHero;
import main.Skill;
import main.can;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J15, J31..J35: the game menu from the map's system icon and the screens its icons open. A new
 * game gives the pack 3 herbs, a sword, a blade and 2 ores, and a charm that leaves the hero hurt.
 */
@RunWith(GameTestRunner.class)
public class GameMenuTest {
	/** Icon centres of the game menu: the left panel at x 120, the right one at x 360. */
	private static final int[] SKILL = {120, 140}, ITEM = {120, 260}, ARM = {120, 380}, ATTRIBUTE = {120, 500},
			MISSION = {360, 260};
	private static final int HERB = 0xa000014, SWORD = 0xa000015, BLADE = 0xa000016;

	private GameDriver game;

	/** A new game, the system icon, the menu slid in, then the given icon. */
	private void open(int[] icon, int state) {
		game = GameDriver.newGame();
		menu(icon, state);
	}

	/** A new game; south along the road, then west to the monk at (60, 430), who joins the party when talked to. */
	private void recruitTheMonk() {
		game = GameDriver.newGame();
		game.walk(-2, 14);
		game.walk(-3, 3);
		game.key(-5);
		assertEquals("The monk joins the party.", message());
		assertEquals(2, can.role_max);
		assertEquals(1, can.row[1]);
	}

	/** The system icon, the menu slid in, then the given icon. */
	private void menu(int[] icon, int state) {
		game.tap(32, 32);
		assertEquals(10, can.state);
		game.ticks(7);
		assertEquals("slid in", 0, (int) get(get(can.class, "gm"), "leftX"));
		game.tap(icon[0], icon[1]);
		assertEquals(state, can.state);
	}

	private static HumanHero hero() {
		return can.role[can.row[0]];
	}

	/** The message band's text, which -7 then closes. */
	private String message() {
		String s = String.join("", GameDriver.<String[]>get(get(can.message, "dia"), "cons"));
		game.key(-7);
		return s;
	}

	private void keys(int... codes) {
		for (int k : codes)
			game.key(k);
	}

	@Test
	public void systemIconSlidesTheMenuInAnIconOpensItsScreenAndATapElsewhereFoldsIt() {
		open(ITEM, 11);
		game.key(-7);
		assertEquals(10, can.state);
		game.tap(240, 40);
		assertEquals(10, can.state);
		game.ticks(7);
		assertEquals(4, can.state);
	}

	@Test
	public void skillsBrowseTheRolesTheirTypesAndSkillsAHealCostsQiAndIsRefusedWhenQiIsShort() {
		recruitTheMonk();
		menu(SKILL, 7);
		Object ui = get(can.class, "skillui");
		keys(-4, -2);
		assertEquals("the monk", 1, (int) get(ui, "current_role"));
		assertEquals("the other roles' tabs", 4, (int) get(ui, "skill_select_max"));
		assertNull("the monk knows no skill", get(ui, "skill"));
		keys(-7, -3, -2);
		assertEquals(0, (int) get(ui, "current_role"));
		assertEquals("the hero's tabs", 5, (int) get(ui, "skill_select_max"));
		assertEquals("Stone", GameDriver.<Skill[]>get(ui, "skill")[0].getName());
		keys(-4, -4, -4, -2);
		assertEquals("Mend", GameDriver.<Skill[]>get(ui, "skill")[0].getName());
		int hp = hero().getHp(), qi = hero().getQi();
		keys(-5, -5);
		assertEquals("Hero精加30", message());
		assertEquals(hp + 30, hero().getHp());
		assertEquals(qi - 30, hero().getQi());
		game.key(-5);
		assertEquals("Hero气不足", message());
		assertEquals(hp + 30, hero().getHp());
		keys(-7, -7, -7, -7);
		assertEquals(10, can.state);
	}

	@Test
	public void medicineHealsTheHurtHeroEquipmentIsWornByItsOwnRoleAndAMaterialPointsToTheCompoundScreen() {
		recruitTheMonk();
		menu(ITEM, 11);
		int hp = hero().getHp();
		assertTrue(hp < hero().getMaxHp());
		keys(-2, -5, -5);
		assertEquals("Hero精加30", message());
		assertEquals(hp + 30, hero().getHp());
		assertEquals(2, can.pack.getAssignItemNum(HERB));
		keys(-7, -4, -2, -5);
		assertEquals("装备成功", message());
		assertEquals(SWORD, hero().getArm(0).getIndex());
		assertNull("the hero's sword is not the monk's", can.role[1].getArm(0));
		assertEquals(0, can.pack.getAssignItemNum(SWORD));
		keys(-7, -4, -4, -2, -5);
		assertEquals("请在炼器界面进行使用", message());
		keys(-7, -7);
		assertEquals(10, can.state);
	}

	@Test
	public void equipmentGoesIntoAnEmptySlotIsChangedAndTakenOffBackIntoThePack() {
		open(ARM, 9);
		keys(-2, -5, -5);
		assertEquals(SWORD, hero().getArm(0).getIndex());
		keys(-5, -5, -5);
		assertEquals(BLADE, hero().getArm(0).getIndex());
		assertEquals(1, can.pack.getAssignItemNum(SWORD));
		keys(-5, -2, -5);
		assertNull(hero().getArm(0));
		assertEquals(1, can.pack.getAssignItemNum(BLADE));
		keys(-7, -7);
		assertEquals(10, can.state);
		assertTrue(can.pack.addItem(SWORD, 2));
		assertEquals("two more swords, one slot each", 3, can.pack.getAssignItemNum(SWORD));
	}

	@Test
	public void attributesMoveThroughTheRolesAndTheStatGridWithItsHelp() {
		recruitTheMonk();
		menu(ATTRIBUTE, 8);
		assertEquals("A young swordsman.", help());
		keys(-4);
		assertEquals("A travelling monk.", help());
		keys(-4);
		assertEquals("round to the hero", "A young swordsman.", help());
		keys(-3, -2, -4);
		assertEquals("A travelling monk.", can.role[can.row[(int) get(get(can.c, "attUI"), "index")]].getCons());
		assertEquals("the help of the highlighted 幸运", "Luck help.", help());
		keys(-7, -7);
		assertEquals(10, can.state);
	}

	/** The description shown on the attributes screen. */
	private static String help() {
		Object help = get(get(can.c, "attUI"), "ss");
		return String.join("", GameDriver.<String[][]>get(help, "cons")[0]);
	}

	@Test
	public void missionsFromTheGameMenuGoBackToIt() {
		open(MISSION, 12);
		assertEquals("Find the elder", GameDriver.<String[]>get(get(can.class, "missionui"), "mission_name")[0]);
		game.key(-7);
		assertEquals(10, can.state);
	}
}
