package com.telroRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.telvebex.gamebilling.api.GameInterface;

import java.lang.reflect.Method;

import javax.microedition.rms.RecordStore;

import main.can;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J22, J30 and the script's full-story unlock: every purchase goes through the billing stand-in. */
@RunWith(GameTestRunner.class)
public class PurchaseTest {
	/** The text a Message or the offer overlay shows. */
	static String shown(Object owner) {
		// A Message keeps its text in dia.cons; the offer overlay keeps it in singleStr.
		Object text = owner instanceof main.Message ? GameDriver.get(GameDriver.get(owner, "dia"), "cons")
				: GameDriver.get(owner, "singleStr");
		// Pages of a String[] are joined with no separator, so asserts compare the whole text at
		// once.
		return text instanceof String[] ? String.join("", (String[]) text) : (String) text;
	}

	/** Opens the SMS shop from its map icon. */
	static GameDriver shop() {
		GameDriver game = GameDriver.newGame();
		game.tap(224, 32);
		assertEquals(26, can.state);
		game.ticks(3);
		return game;
	}

	/** Makes the billing stand-in answer its next request paid, as only a test may. */
	static void answerPaid() throws ReflectiveOperationException {
		// answerPaidForTest is package-private in another package, so it is reached by reflection
		// with setAccessible.
		Method m = GameInterface.class.getDeclaredMethod("answerPaidForTest", boolean.class);
		m.setAccessible(true);
		// This covers one doBilling call only: the first paid answer clears the flag.
		m.invoke(null, true);
	}

	/** Picks shop item i (centres at x = 58 + 60 i, y = 200), then the left pad buys it. */
	static void pick(GameDriver game, int i) {
		// Item 0 is tapped at x 58 and item 3 at x 238.
		game.tap(58 + 60 * i, 200);
		game.tap(40, 610);
	}

	/** Waits a tick for the offer's 是/否, then taps 是 (left) or 否 (right), and waits for the overlay to close. */
	static String answer(GameDriver game, boolean yes) {
		// The 是/否 buttons appear a tick after the offer, so a tap made earlier would miss them.
		game.ticks(1);
		game.tap(yes ? 40 : 440, 610);
		game.ticks(1);
		// The result text is read before the wait, because the overlay closes afterwards.
		String result = shown(GameDriver.get(can.smsBuy, "ui"));
		game.waitFor("the overlay closing", 3000, () -> !can.smsBuy.isShowSms());
		return result;
	}

	/**
	 * Fails unless an offer is on screen, then gives the offer's functionType.
	 */
	static int offered() {
		assertTrue("the offer is shown", can.smsBuy.isShowSms());
		return GameDriver.<Integer>get(can.smsBuy, "functionType");
	}

	@Test
	public void smsShopOffersEachKindOfGoodsAndRefusesAFullPack() {
		GameDriver game = shop();
		// types[i] is the functionType that item i offers.
		int[] types = { 3, 9, 4, 5, 6, 7, 8 };
		// k % 7 visits items 1 to 6 and leaves item 0 for last. While item 0 is still selected,
		// tapping it offers at once, and pick's left-pad tap would then answer 是.
		for (int k = 1; k <= 7; k++) {
			pick(game, k % 7);
			assertEquals(types[k % 7], offered());
			answer(game, false);
			// buyState 1 follows both a refusal and an unpaid answer. 2 follows a paid one.
			assertEquals("否 goes back", 1, can.smsBuy.buyState);
		}
		// This fills every free slot, so the next pick meets a full pack.
		while (can.pack.getPackNull() > 0)
			can.pack.addItem(0xa00003c, 1);
		pick(game, 1);
		assertFalse(can.smsBuy.isShowSms());
		assertEquals("背包已满！", shown(can.message));
	}

	@Test
	public void offerAnsweredUnpaidGrantsNothingAndOnlyAPaidAnswerGrants() throws ReflectiveOperationException {
		GameDriver game = shop();
		game.tap(58, 200);
		assertEquals("item 0, selected from the start, is offered at once", 3, offered());
		assertEquals("购买失败", answer(game, true));
		assertEquals(1, can.smsBuy.buyState);
		// An unpaid answer grants nothing.
		assertFalse(can.DoubleExe);
		game.ticks(1);
		// After the answer the SMS shop (state 26) stays open.
		assertEquals(26, can.state);
		assertFalse("the shop shows again", GameDriver.<Boolean>get(GameDriver.get(can.class, "specialshop"), "isWait"));

		// Only the skill book and the charm take pack slots, so two fewer slots are free at the
		// end.
		int free = can.pack.getPackNull();
		// Item 0 comes last for the same reason as in the first test.
		for (int i : new int[] { 1, 3, 2, 0 }) {
			// The paid answer is renewed before every pick, since each one covers a single
			// purchase.
			answerPaid();
			pick(game, i);
			assertEquals("购买成功", answer(game, true));
			assertEquals(2, can.smsBuy.buyState);
		}
		assertEquals("the skill book", 1, can.sum_of_skill_buy);
		assertTrue("the speed charm", can.is_su_elet_buy);
		assertEquals("the book and the charm are in the pack", free - 2, can.pack.getPackNull());
		assertTrue("no encounters", can.isBuYudi());
		assertTrue("double experience", can.DoubleExe);
		game.ticks(1);
		// The left pad alone buys item 0 again, as it is still selected. A function already owned
		// is refused without an offer.
		game.tap(40, 610);
		assertFalse(can.smsBuy.isShowSms());
		assertEquals("已拥有此功能，再次购买无效", shown(can.message));
	}

	/** Walks from the start to the pilgrim and talks; the pilgrim's script offers the full story. */
	static void askPilgrim(GameDriver game) {
		// Eight steps south, three east, then OK talks.
		for (int i = 0; i < 8; i++)
			game.key(-2);
		for (int i = 0; i < 3; i++)
			game.key(-4);
		game.key(-5);
		// functionType 2 is the full-story offer.
		assertEquals(2, offered());
	}

	static String scriptSays(GameDriver game) {
		// Waits for a message that is shown and cannot yet be freed.
		game.waitFor("the script's message", 3000, () -> can.message != null && !can.message.isCanFree());
		return shown(can.message);
	}

	@Test
	public void fullStoryStaysLockedUnpaidAndAPaidAnswerSavesOpenall() throws Exception {
		GameDriver game = GameDriver.newGame();
		askPilgrim(game);
		assertEquals("购买失败", answer(game, true));
		assertEquals("The story stays locked.", scriptSays(game));
		assertFalse(can.openall);
		// With create set to true, a missing store opens empty, so 0 records means nothing was
		// saved.
		assertEquals(0, RecordStore.openRecordStore("openall", true).getNumRecords());

		// The test talks again only once the failure message can close.
		game.waitFor("the message closing", 3000, () -> can.message.isCanFree());
		game.key(-5);
		assertEquals(2, offered());
		answerPaid();
		answer(game, true);
		assertEquals("The full story is open.", scriptSays(game));
		assertTrue(can.openall);
		// Record ids in a record store start at 1. A first byte of 1 marks the story as open.
		assertEquals(1, RecordStore.openRecordStore("openall", true).getRecord(1)[0]);
	}

	@Test
	public void killInBattleUnpaidGoesBackToTheMenu() throws ReflectiveOperationException {
		GameDriver game = GameDriver.enemyFight();
		game.battleMenu();
		BattleTest.tap(game, 436, 445);
		// functionType 0 is the kill offer.
		assertEquals(0, offered());
		assertEquals("购买失败", answer(game, true));
		assertEquals(1, can.smsBuy.buyState);
		game.battleMenu();
	}

	/** The battle master's fight is a tutorial. */
	@Test
	public void killIsRefusedInATutorialBattle() throws ReflectiveOperationException {
		GameDriver game = GameDriver.battleMasterFight();
		game.battleMenu();
		BattleTest.tap(game, 436, 445);
		assertFalse(can.smsBuy.isShowSms());
		assertEquals("目前不能使用杀", BattleTest.note());
	}

	/** The unpaid answer's defeat is BattleTest's losingTheStageBattleWithTheReviveUnpaidGoesToTheTitle. */
	@Test
	public void aPaidReviveAfterALostBattleRevivesThePartyAndTheFightGoesOn() throws ReflectiveOperationException {
		GameDriver game = GameDriver.enemyFight();
		// Set before the battle is lost, because the revive offer bills during
		// loseAndAnswerTheRevive.
		answerPaid();
		BattleTest.loseAndAnswerTheRevive(game, 40);
		game.waitFor("the overlay closing", 3000, () -> !can.smsBuy.isShowSms());
		assertEquals(2, can.smsBuy.buyState);
		assertTrue("the hero stands again", can.role[0].getHp() > 0);
		game.battleMenu();
	}
}
