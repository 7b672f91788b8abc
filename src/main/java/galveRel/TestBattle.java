/*
 * Runs battles in a repeating loop. The constructor fills the shared can state with five heroes,
 * their rows and their skills, then starts a battle and a particle emitter. Each Control tick
 * advances the emitter, handles the back key, recomputes touch state, updates any message, and
 * then updates the battle. Once the battle ends in a win or a loss, it is freed and a new one is
 * built after a short delay. paint draws the battle, the end text, any message and the emitter, in
 * that order.
 */
package galveRel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;

import javax.microedition.J2meParticle;
import javax.microedition.lcdui.Graphics;

import main.BaseClass;
import main.HumanHero;
import main.Script;
import main.can;

import particle.Emitter;

import terry.Battle;

public class TestBattle extends TestBaseClass {

	Battle battle;
	BaseClass currentSystem;
	J2meParticle particle;
	/**
	 * Each hero is built with its own id, and initHuman places the five of them in can.role slots
	 * 0 to 4.
	 */
	HumanHero human0 = new HumanHero(0x09000000);
	HumanHero human1 = new HumanHero(0x09000001);
	HumanHero human2 = new HumanHero(0x09000002);
	HumanHero human3 = new HumanHero(0x09000003);
	HumanHero human4 = new HumanHero(0x09000004);
	boolean isFinish = false;

	boolean isGameOver = false;
	/**
	 * Counts ticks since the current battle ended. It is reset to 0 when the next battle starts.
	 */
	int clock = 0;
	can canInstance;
	int emitIndex = 0;
	Emitter emit;

	TestBattle() {
		String osname = System.getProperty("os.name");
		System.out.println("os.name=" + osname);
		// This instance handles the long-press, drag and pointer calls made in Control and in the
		// pointer handlers.
		canInstance = new can(null);
		
		can.initRole();
		initHuman();
		initSkill();

		reStartBattle();
		emit = new Emitter(50, 0);
		emit.start();
	}

	/**
	 * Indexes 0 to 3 pass the matching hero to can.addSkillTest. For any other index, human stays
	 * null and null is passed.
	 */
	private void addSkill(int index) {
		HumanHero human = null;
		switch (index) {
		case 0:
			human = human0;
			break;
		case 1:
			human = human1;
			break;
		case 2:
			human = human2;
			break;
		case 3:
			human = human3;
			break;
		default:
			break;
		}

		can.addSkillTest(index == 0 ? human0 : human);
	}

	/**
	 * human0 ends at level 100 after first being set to 1. human1 gets 200 of 10000 hp, and human2
	 * to human4 only get full mp. Rows are assigned after every can.role slot is filled.
	 */
	private void initHuman() {
		human0.setLevel(1);

		can.role[0] = human0;
		can.role[1] = human1;
		can.role[2] = human2;
		can.role[3] = human3;
		can.role[4] = human4;
		human0.setMax_mp(10000);
		human0.setLevel(100);
		human0.setMp(10000);
		human0.setMax_hp(10000);
		human0.setHp(10000);
		human1.setMax_mp(10000);
		human1.setMp(10000);
		human1.setMax_hp(10000);
		human1.setHp(200);
		human2.setMax_mp(10000);
		human2.setMp(10000);
		human3.setMax_mp(10000);
		human3.setMp(10000);
		human4.setMax_mp(10000);
		human4.setMp(10000);

		can.addRoleToRow(0, false);
		can.addRoleToRow(1, false);
		can.pack.addTempItemTest();
		can.addRoleToRow(2, false);
		can.addRoleToRow(3, false);
		can.addRoleToRow(4, false);
	}

	/**
	 * Only heroes 0 to 3 receive skills, so human4 gets none.
	 */
	private void initSkill() {
		for (int i = 0; i < 4; i++) {
			addSkill(i);
		}

	}

	/**
	 * Every restart builds a fresh Battle, clears both end flags, sets the escape success rate to
	 * 0 and loads a script from a .csc file named through can.getName. currentSystem is pointed at
	 * the battle so that Control and the input methods reach it.
	 */
	private void reStartBattle() {
		battle = new Battle();

		isFinish = false;
		isGameOver = false;
		can.soundselect = 3;
		battle.addMonsterMapId(0x19000014);

		battle.start();
		Battle.setEscapeSucessRate(0);
		currentSystem = battle;
		battle.setScript(new Script(can.readFile("/csc/"
				+ can.getName(335544321) + ".csc"), null, null, null));
	}

	@Override
	public void Control() {
		emit.control();
		// The back key quits through can.mid, whatever state the battle is in.
		if (Gdx.input.isKeyPressed(Keys.BACK)) {

			can.mid.quit();
		}
		// Long-press and drag state is recomputed each tick, before the message and the battle are
		// controlled.
		canInstance.calLongPressedAndTouchDrag();
		if (can.message != null) {
			can.message.Control();
		}

		if (battle != null) {
			currentSystem.Control();
			// If both checks would be true in the same tick, the finish wins, because game over is
			// only tested when the battle is not finished.
			if (battle.isBattleFinish()) {
				isFinish = true;
			} else if (battle.isGameOver()) {
				isGameOver = true;
			}

			// after the battle ends, wait 20 ticks and start a new one
			if (isFinish || isGameOver) {

				// Once the battle ends, clock rises by 1 on each tick from 0 to 20, and the next
				// tick restarts the battle. The new battle therefore arrives 21 ticks after the
				// end was first seen, while the old one keeps getting Control calls in the
				// meantime.
				if (clock == 20) {
					battle.free();
					battle = null;
					reStartBattle();
					clock = 0;
				}

				else {
					clock++;
				}
			}
			// The pressed flag is cleared at the end of every tick that has a battle, so a press
			// counts for that tick's Control calls only.
			can.s_touchPressed = false;
		}
	}

	@Override
	public void free() {
		currentSystem.free();

	}

	@Override
	public void keyPressed(int keyCode) {
		currentSystem.keyPressed(keyCode);

		// The message also receives keys, but only while one exists and it is not ready to be
		// freed.
		if (can.message != null && !can.message.isCanFree())
			can.message.keypressed(keyCode);

	}

	@Override
	public void keyReleased(int keyCode) {
		currentSystem.keyReleased(keyCode);

	}

	@Override
	public void onTouchDrag(int sx, int sy) {
		canInstance.OnTouchDrag(sx, sy);
	}

	@Override
	public void paint(Graphics g) {
		g.setFont(can.bigFont);
		// currentSystem is the battle, so it is painted only while a battle exists.
		if (battle != null) {
			currentSystem.paint(g);
		}
		if (isFinish) {
			// Both end states draw the same text at (120, 160) with anchor 20, which is TOP |
			// LEFT.
			g.drawString("\ufffd\ufffd\u03f7\ufffd\ufffd\ufffd\ufffd3\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00bf\ufffd\u02bc", 120, 160, 20);
		} else if (isGameOver) {
			g.drawString("\ufffd\ufffd\u03f7\ufffd\ufffd\ufffd\ufffd3\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00bf\ufffd\u02bc", 120, 160, 20);
		}
		if (can.message != null)
			can.message.paint(g);
		emit.paint(g);
	}

	@Override
	public void pointerPressed(int x, int y) {
		canInstance.pointerPressed(x, y);
		// The pointer reaches can first and then the battle.
		battle.pointerPressed(x, y);
	}

	@Override
	public void pointerReleased(int x, int y) {

		canInstance.pointerReleased(x, y);
		battle.pointerReleased(x, y);
	}

}
