/*
 * Drives one combatant (a hero or a monster) through a battle: it animates its Human's SpriteX,
 * moves it to and from its target, resolves hits it deals and takes, and tracks its buffs. The
 * battle calls control() each frame; it dispatches on humanState and then advances the body
 * animation, the buff overlays, the battle-font and the blood effect. An attack runs through
 * stepState: ready, move or flash to the target, a frame-counted attack timeline, then move or
 * flash back. The hit payload is built into the inner Function (setFunctionFromSkill or
 * setFunctionFromItem) and applied to each target by setEnemyArrayBeAttacked, which calls
 * setBeAttacked. Buffs live in two index-aligned Vectors, and AllBuffFactor rebuilds their totals.
 * The static sprites and skill effect are created by the first constructor and shared by every
 * instance until free() releases them.
 */
package terry;

import com.jaldevik.SusieGame;
import com.jaldevik.system.SusieRect;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.Human;
import main.HumanEnemy;
import main.HumanHero;
import main.Item;
import main.SpriteX;
import main.can;

/**
 * Subclasses map each logical action to a sprite action (the setAction* and isAction* pairs) and
 * supply caseStateDead, isCanKillNow, paintBuffIcon, paintBspxblood and setBattleLocationType.
 */
abstract class ABattleHumanBasic extends ADrawIndex implements ABattleHumanBasicData {
	private static final int STATE_JOOK_NONE = 0;
	private static final int STATE_JOOK_SUCCESS = 1;
	private static final int STATE_JOOK_FAILURE = 2;

	private static final int COLOCK_FOR_EVER = 10000;

	/**
	 * Passed as the extra argument to the MP number display when startFunctionAddHpMp shows mana
	 * gains.
	 */
	protected static final int PAUSE_TIME_MP_NUM = 3;
	/**
	 * caseStateAttack reads zoom at index MAX_CLOCK_FIGHT_WAIT - clockFightWait, so a wait that
	 * starts at 10 begins at zoom[0].
	 */
	protected static final int MAX_CLOCK_FIGHT_WAIT = 10;

	protected static final int MAX_CLOCK_IN_PAINT_SKILLFONT = 20;
	// ///////////////////////////////////////////////////////////////////////////////////////
	// 静态变量
	// ///////////////////////////////////////////////////////////////////////////////////////
	private static final int s_maxClockSpxBattleFont = 5;

	// 特效闪屏的SPX
	private static SpecialSkillEffect s_skillEffect;

	private static SpriteX s_spxBlood;

	private static SpriteX s_spxShadow;

	private static SpriteX s_formuSpx;

	private static Buff[] currentFormuBuffArray = new Buff[2];

	/**
	 * A value of -1 means no formula flash is running. startFormulaSpx sets it to the table
	 * length, and controlFormalaSpx counts it down to 0 and then back to -1.
	 */
	private static int s_clockFormulaSpx = -1;

	/**
	 * Vertical pixel offsets for the formula sprite. They are read from the high index down as the
	 * clock falls, so the offsets go -1, 1, ... and end with 8.
	 */
	private static int s_LightArray[] = { 8, -8, 4, -4, 2, -2, 1, -1, 1, -1 };

	/**
	 * Equals the table length (10), so one flash lasts as many ticks as there are offsets.
	 */
	private static int s_maxClockFormulaSpx = s_LightArray.length;

	/**
	 * Static, so it outlives a single combatant. It holds a clone of the last formation buff
	 * added, is replaced only when a formation with a different buffIndex arrives, and is re-added
	 * by revive().
	 */
	private static Buff formationBuff;

	// ///////////////////////////////////////////////////////////////////////////////////////
	// 非静态变量
	// ///////////////////////////////////////////////////////////////////////////////////////
	private int clockPaintSkillFont;

	private int clockPaintSpxBattleFont;

	/**
	 * Overlay sprites for a buff's body effect. Each control tick keeps them one pixel below and
	 * one pixel above the human's y.
	 */
	private BasicSprite buffHumanBackBspx;
	private BasicSprite buffHumanFrontBspx;

	// 一个英雄或一个怪物 即在战斗中为一个Sheet的可视对象
	protected Human human;

	/**
	 * These are saved before any buff changes the human. free() writes them back, so speed and
	 * defence changes made by buffs do not outlast the battle.
	 */
	protected int oldSpeed;
	protected int oldSpeedPercent;
	private int oldWdefPercent;

	// 本sheet移动时目标点的偏移
	protected int sheetMoveOffX;
	protected int sheetMoveOffY;
	/**
	 * Offset from the first enemy used when caseStepFlashTo teleports next to it.
	 */
	protected int sheetFlashOffX;
	protected int sheetFlashOffY;
	/**
	 * Per-tick displacement computed by movePoint and applied by moveHuman. movePoint sets both to
	 * 0 on arrival, which stops further movement.
	 */
	protected int currentXSpeed;
	protected int currentYSpeed;

	// bornX,bornY指英雄或怪物的出生点
	protected int bornX;
	protected int bornY;

	// sheet移动速度
	protected int sheetSpeed;

	// offX,offY指英雄或怪物的动画相对于bornX，bornY的偏移
	protected int offX;
	protected int offY;

	// 主角地点，域地点，副本，畸域
	protected int battleLocationType;
	/**
	 * A 70 by 140 box centred horizontally on the born point, with its bottom edge at bornY.
	 */
	SusieRect touchRect;

	protected SpriteX arrowSpx;

	// 本sheet不透明度
	protected int transparent;
	protected Battle battle;
	protected SpriteX spx;

	/**
	 * Frame height taken at construction. bspxBlood is placed half this height above the feet.
	 */
	private int height;

	/**
	 * Selects the per-frame handler in control(): 0 caseStateStand, 1 caseStateAttack, 2
	 * caseStateBeAttacked, 3 caseStateDead, 4 caseStateRevive, 5 caseStateJook, 6 caseStateDefend,
	 * 7 caseStateUniteSkill. isDead() is true only for 3, and 6 doubles defence in
	 * startFunctionDamage.
	 */
	protected int humanState;

	/**
	 * Attack sub-step: -1 ready, 0 walk to target, 1 flash to target, 2 attack timeline, 3 walk
	 * back, 4 flash back. setIsAttackOver(true) returns it to -1.
	 */
	protected byte stepState;

	/**
	 * These number displays come from the battle and are shared with it; this class only starts
	 * numbers on them.
	 */
	protected DamageNumGroup damageNumInBattle;

	protected DamageNumGroup addHpNumInBattle;

	protected DamageNumGroup addMpNumInBattle;

	protected boolean isVisible;

	/**
	 * A value of -1 loops the body animation forever, 0 stops it, and n > 0 plays n more passes.
	 * playAction decrements it each time the last frame is reached.
	 */
	private int playCount;

	private boolean isLastFrame;

	private boolean isPlay;

	/**
	 * Set by setActionId so the next playAction does not advance. This leaves the newly chosen
	 * action on its first frame for one tick.
	 */
	private boolean isSetFrameId;

	/**
	 * Counts rounds this combatant has seen; nextRoundStart increments it.
	 */
	protected int roleRound;

	/**
	 * Three front and three back skill sprite slots. When the skill sprite is placed on targets,
	 * playSkillSpx uses slot i for enemy i.
	 */
	protected BasicSprite[] skillFrontSpriteArray;

	protected BasicSprite[] skillBackSpriteArray;

	protected BasicSprite skillMySprite;

	/**
	 * Current targets. Every hit, move target and flash target uses these; the movement helpers
	 * use only element 0.
	 */
	protected ABattleHumanBasic[] enemyRoleArray;

	/**
	 * Used with enemyRoleArray by isBattleAttackOver to decide when the whole exchange has
	 * settled.
	 */
	protected ABattleHumanBasic[] attackerRoleArray;

	protected ABattleSkillEffectBasic currentSkillEffect;

	/**
	 * Accumulates the payload of the current action. It is filled by setFunctionFromSkill or
	 * setFunctionFromItem, read by each target's setBeAttacked, and reset when the attack ends.
	 */
	protected Function enemyFunction;

	/**
	 * Parallel to buffRoundVector: entry i there is the round count of buff i here. Every add or
	 * remove must touch both at the same index, or round tracking shifts onto the wrong buff.
	 */
	protected Vector buffVector;

	protected Vector buffRoundVector;

	protected AllBuffFactor allBuffFactor;

	protected int stateJook;

	/**
	 * Written by AllBuffFactor: cleared on each recompute and set when any buff has function 16.
	 * getUnitRoleArray excludes frozen combatants.
	 */
	private boolean isFreeze;

	/**
	 * buffIndex of the buff whose sprite is shown on the overlays. Removing a buff clears the
	 * overlays only when its buffIndex matches this value.
	 */
	private int currentBuffBspxBuffId = -1;

	private BasicSprite bspxBattleFont;

	protected BasicSprite bspxBlood;

	protected int deadBattleRound;
	/**
	 * Heal banked by leech hits and paid out by stepLeech. The value -1 marks that the heal was
	 * paid; addLeechValue treats a negative value as 0 before adding.
	 */
	protected int leechValue;

	// 震屏的开始与结束帧
	private int shakeStartTime;
	private int shakeEndTime;

	// 人物隐身的开始与结束帧
	private int noVisibleStartTime;
	private int noVisibleEndTime;

	// 允许DEBUG
	protected boolean isDebug = false;

	// 回合数开始与结束
	private boolean isNewBattleRoundFinish = false;

	// 一套动画时多帧招式过程的Index指标
	protected int stepAttackFrame = -1;

	/**
	 * False while this combatant is mid-action. isBattleAttackOver needs it true on every attacker
	 * and enemy.
	 */
	protected boolean isAttackOver = true;

	// 时钟时间
	protected int clockFightWait = -1;

	/**
	 * Zoom factors for the pre-attack wait. With the wait starting at 10, clock values 10 down to
	 * 2 use indexes 0 to 8; clock values 1 and 0 index past the table and are skipped.
	 */
	float[] zoom = { 0.05F, 0.15F, 0.3F, 0.5F, 1.05F, 0.98F, 1.01F, 0.99F, 1.0F };

	int n = 0;

	// ///////////////////////////////////////////////////////////////////////////////////////
	// 子类必须实现
	// ///////////////////////////////////////////////////////////////////////////////////////
	protected abstract void setActionPhyAttack();

	protected abstract void setActionMagAttack();

	protected abstract void setActionItem();

	protected abstract void setActionSteal();

	protected abstract void setActionJook();

	protected abstract void setActionDefend();

	protected abstract void setActionFlyGo();

	protected abstract void setActionFlyBack();

	protected abstract void setActionFall();

	protected abstract void setActionDeath();

	protected abstract void setActionStand();

	protected abstract void setActionLowLife();

	protected abstract void setActionHurt();

	protected abstract void setActionStandUp();

	protected abstract boolean isActionPhyAttack();

	protected abstract boolean isActionMagAttack();

	protected abstract boolean isActionItem();

	protected abstract boolean isActionSteal();

	protected abstract boolean isActionDefend();

	protected abstract boolean isActionJook();

	protected abstract boolean isActionHurt();

	protected abstract boolean isActionFall();

	protected abstract boolean isActionDeath();

	protected abstract boolean isActionStand();

	protected abstract boolean isActionLowLife();

	protected abstract boolean isActionStandUp();

	protected abstract boolean isActionFlyBack();

	protected abstract boolean isActionFlyGo();

	public abstract void paintBuffIcon(boolean isLeft, int x, int y,
			Graphics graphics);

	public abstract void setBattleLocationType(int type);

	// /////////////////////////////////////////////////////////////////////////////////////
	public ABattleHumanBasic(Human human, Battle battle) {

		setClockPaintSkillFont(-1);
		clockPaintSpxBattleFont = -1;
		buffHumanBackBspx = new BasicSprite();
		buffHumanFrontBspx = new BasicSprite();
		battle.addAllRoleVector(buffHumanBackBspx);
		battle.addAllRoleVector(buffHumanFrontBspx);

		this.human = human;

		// Saved before any buff is applied, for restoration in free().
		oldSpeed = human.getSpeed();
		oldSpeedPercent = human.getSpeedPercent();
		oldWdefPercent = human.getWdefPercent();

		this.battle = battle;
		spx = human.getSpx();
		// Uses the frame height of whatever action the sprite has at this moment.
		height = spx.getFrameHeight();
		resetTransParent();
		// The position stays at the origin until setBornXY places the combatant.
		human.setPosition(0, 0);
		setStandState();
		humanState = 0;
		stepState = -1;

		damageNumInBattle = battle.getDamageNum();
		addHpNumInBattle = battle.getAddHpNum();
		addMpNumInBattle = battle.getAddMpNum();

		isVisible = true;
		playCount = -1;
		isLastFrame = false;
		isPlay = true;
		isSetFrameId = false;

		roleRound = 0;

		skillFrontSpriteArray = new BasicSprite[3];

		for (int i = 0; i < skillFrontSpriteArray.length; i++) {
			skillFrontSpriteArray[i] = new BasicSprite();
			skillFrontSpriteArray[i].setVisible(false);
			battle.addAllRoleVector(skillFrontSpriteArray[i]);
		}

		skillBackSpriteArray = new BasicSprite[3];

		for (int i = 0; i < skillBackSpriteArray.length; i++) {
			skillBackSpriteArray[i] = new BasicSprite();
			skillBackSpriteArray[i].setVisible(false);
			battle.addAllRoleVector(skillBackSpriteArray[i]);
		}

		skillMySprite = new BasicSprite();
		skillMySprite.setVisible(false);
		battle.addAllRoleVector(skillMySprite);

		enemyFunction = new Function();
		buffVector = new Vector(5, 2);
		buffRoundVector = new Vector(5, 2);
		allBuffFactor = new AllBuffFactor();

		// Lazily shared: only the first combatant built, or the first after a free(), creates
		// these.
		if (s_skillEffect == null) {
			s_skillEffect = new SpecialSkillEffect(battle);
		}
		if (s_formuSpx == null) {
			s_formuSpx = new SpriteX(can.loadSprCach(
					"/sprite/" + can.getName(16777344)
							+ ".sprite"), can.loadImageCach("/pngL/"
					+ can.getName(33554559) + ".png"));

		}

		stateJook = STATE_JOOK_NONE;
		// Each combatant gets its own BasicSprite over the battle's shared font sprite, so each
		// can show its own dodge, critical or kill label.
		bspxBattleFont = new BasicSprite(battle.getSpxBattleFont());

		if (s_spxBlood == null) {
			s_spxBlood = new SpriteX(can.loadSprCach("/sprite/"
					+ can.getName(16777361) + ".sprite"),
					can.loadImageCach("/pngL/"
							+ can.getName(33554577) + ".png"));
		}
		bspxBlood = new BasicSprite(s_spxBlood);
		bspxBlood.setVisible(false);
		if (s_spxShadow == null) {
			s_spxShadow = new SpriteX(can.loadSprCach("/sprite/"
					+ can.getName(16777363) + ".sprite"),
					can.loadImageCach("/pngL/"
							+ can.getName(33554579) + ".png"));
		}
	}

	/**
	 * A combatant that died comes back with 1 HP rather than staying dead, and its SP is reset
	 * through freeSp.
	 */
	public void getReadyForNextBattle() {
		if (human.getDead()) {
			human.setDead(false);
			human.setHp(1);
		}
		human.freeSp();
	}

	/**
	 * Restores the Human to full, assuming revive(100) means 100 percent. The second call then
	 * clears all buffs, returns to stand and re-applies the remembered formation.
	 */
	public void getReadyForNextBattleForSellPoint() {
		getHuman().revive(100);
		revive();
	}

	/**
	 * The state handler runs first, so an action it switches to is advanced by playAction in the
	 * same tick. The overlays are repositioned after that so they follow this tick's position.
	 */
	public void control() {

		switch (humanState) {
		case 0:
			caseStateStand();
			break;
		case 1:
			caseStateAttack();
			break;
		case 2:
			caseStateBeAttacked();
			break;
		case 3:
			caseStateDead();
			break;
		case 4:
			caseStateRevive();
			break;
		case 5:
			caseStateJook();
			break;
		case 6:
			caseStateDefend();
			break;
		case 7:
			caseStateUniteSkill();
			break;
		default:
		}
		// Recomputes the draw order from the current y before the frame is drawn.
		calXYInRole();
		playAction();
		buffHumanBackBspx.setXY(human.getX(), human.getY() + 1);
		buffHumanFrontBspx.setXY(human.getX(), human.getY() - 1);
		buffHumanBackBspx.playAction();
		buffHumanFrontBspx.playAction();
		spxBattleFontControl();
		bspxBloodControl();

	}

	// 闪屏 缩屏
	static void controlFormalaSpx() {
		if (s_clockFormulaSpx > 0) {
			s_clockFormulaSpx--;
		} else {
			s_clockFormulaSpx = -1;
		}
	}

	/**
	 * Paints only while the clock is running, shifting the sprite vertically by the table entry at
	 * the current clock value.
	 */
	static void paintFormulaSpx(Graphics graphics, int i, int j) {
		if (s_clockFormulaSpx > -1) {
			int offX = s_LightArray[s_clockFormulaSpx];
			s_formuSpx.paint(graphics, i, j + offX);
		}
	}

	/**
	 * Restarts the shared flash: the clock goes back to the full table length and the sprite plays
	 * the chosen action.
	 */
	static void startFormulaSpx(int index, int x, int y) {
		s_clockFormulaSpx = s_maxClockFormulaSpx;
		s_formuSpx.setAction(index, true);
	}

	/**
	 * Counts the label timer down and hides the label once the timer has passed -1.
	 */
	private void spxBattleFontControl() {
		// SpxBattlFont
		if (clockPaintSpxBattleFont > -1) {
			clockPaintSpxBattleFont--;
		} else {
			bspxBattleFont.setVisible(false);
		}
	}

	/**
	 * The blood effect plays until its last frame and then hides itself; startFunctionDamage
	 * restarts it from frame 0.
	 */
	private void bspxBloodControl() {
		// SpxBlood
		if (bspxBlood.getIsLastFrame()) {
			bspxBlood.setVisible(false);
		} else {
			bspxBlood.playAction();
		}
	}

	public AllBuffFactor getAllBuffFactor() {
		return allBuffFactor;
	}

	public void paint(Graphics graphics) {
		// Overlay visibility follows the combatant's own visibility, so a hidden combatant also
		// hides its buff effect.
		if (isVisible) {
			spx.paint(graphics, human.getX(), human.getY());
			buffHumanBackBspx.setVisible(true);
			buffHumanFrontBspx.setVisible(true);
		} else {
			buffHumanBackBspx.setVisible(false);
			buffHumanFrontBspx.setVisible(false);
		}
		// The overlays are drawn directly here only when the human's name equals one fixed string.
		if (human.getName().equals("苏不鸣")) {
			buffHumanBackBspx.draw(graphics);
			buffHumanFrontBspx.draw(graphics);
		}

		// Debug text shows the round counter, the buff count and the round count of the first
		// buff.
		if (isDebug) {

			can.drawRimString(graphics, "r=" + roleRound + "/vec="
					+ buffVector.size(), human.getX() - 30, human.getY() - 30,
					0, 0x00ffffff, 20);
			if (!buffVector.isEmpty()) {
				Buff buff = (Buff) buffVector.elementAt(0);
				can.drawRimString(graphics, "buff" + buff.id + "="
						+ getBuffRoundVec(0), human.getX() - 30,
						human.getY() - 50, 0, 0x00ffffff, 20);
			}

		}
		// s_skillEffect is shared, so it is painted once for every combatant whose paint runs.
		s_skillEffect.paint(graphics);
	}

	void paintShadow(Graphics graphics) {
		if (isVisible) {
			s_spxShadow.paint(graphics, human.getX(), human.getY());
		}
	}

	void paintBattlFont(Graphics graphics) {

		bspxBattleFont.draw(graphics);
	}

	abstract void paintBspxblood(Graphics graphics);

	public void draw(Graphics graphics) {
		paint(graphics);
	}

	/**
	 * The draw id is the negated y, so the draw order depends only on vertical position.
	 */
	public void calXYInRole() {
		setDrawId(-human.getY());
	}

	/**
	 * Counts down each call unless the clock holds 10000, and draws the skill name only when the
	 * current effect is a BattleSkill.
	 */
	public void paintSkillFont(Graphics graphics) {
		if (clockPaintSkillFont > -1) {
			if (clockPaintSkillFont != 10000) {
				clockPaintSkillFont--;
			}
			if (currentSkillEffect != null
					&& currentSkillEffect instanceof BattleSkill) {
				((BattleSkill) currentSkillEffect).paintSkillFont(graphics);
			}
		}

	}

	protected void print(String s) {
		if (isDebug) {
			System.out.println("ABattleHumanBasic:" + s);
		}
	}

	/** Puts the fighter into its idle (stand) action; callers set the state fields. */
	protected void setStandState() {
		setActionStand();
	}

	/**
	 * Maps a skill's action code (skill data 0) to the matching action setter. Codes outside 0 to
	 * 13 leave the current action unchanged.
	 */
	private void superPlayAction(int type) {

		switch (type) {
		case 0:
			setStandState();
			break;

		case 1:
			setActionStandUp();
			break;

		case 2:
			setActionFlyGo();
			break;

		case 3:
			setActionFlyBack();
			break;

		case 4:
			setActionFall();
			break;

		case 5:
			setActionDefend();
			break;

		case 6:
			setActionJook();
			break;

		case 7:
			setActionHurt();
			break;

		case 8:
			setActionLowLife();
			break;

		case 9:
			setActionDeath();
			break;

		case 10:
			setActionPhyAttack();
			break;

		case 11:
			setActionMagAttack();
			break;

		case 12:
			setActionItem();
			break;

		case 13:
			setActionSteal();
			break;

		default:
			break;
		}
	}

	/**
	 * Enters the attack timeline: step 2 with frame counter 0, plus the skill's body action played
	 * once.
	 */
	private void initAttackInStep() {
		stepState = 2;
		stepAttackFrame = 0;
		// 合体技能分支未启用
		if (false) {
			ABattleHumanBasic[] unitArray = getUnitRoleArray(attackerRoleArray);
			for (int i = 0; i < unitArray.length; i++) {
				print("合体技能=" + unitArray.length);
				if (unitArray[i].stepState == 2) {
					print("合体主手");
					superPlayAction(getCurrentSkill().getIntData(0));

					setPlayCount(1);

				} else {
					print("合体副手");
					unitArray[i].setActionMagAttack();
					unitArray[i].setPlayCount(1);

					unitArray[i].humanState = 7;
				}
			}
			return;
		} else {
			superPlayAction(getCurrentSkill().getIntData(0));
			print("非合体技能actionId="
					+ getCurrentSkill().getIntData(0));

			setPlayCount(1);
		}
		print("initOver");
	}

	/**
	 * During the pre-attack wait it only applies the zoom and returns, so no step handler and no
	 * moveHuman run. Otherwise the step handler runs, then moveHuman applies any speed that
	 * movePoint set.
	 */
	protected void caseStateAttack() {
		if (clockFightWait > -1) {
			// For example, a clock of 7 gives index 3, which is zoom 0.5.
			if ((MAX_CLOCK_FIGHT_WAIT - clockFightWait) < zoom.length) {
				SusieGame.setZoom(zoom[MAX_CLOCK_FIGHT_WAIT - clockFightWait]);
			}
			clockFightWait--;
			isAttackOver = false;
			return;
		}
		switch (stepState) {
		// 攻击开始前的状态-----准备
		case -1:
			caseStepReady();
			break;
		// 向点移动走的状态
		case 0:
			caseStepMoveTo();
			break;

		case 1:
			caseStepFlashTo();
			break;
		// 攻击中
		case 2:
			caseStepAttack();
			break;

		// 向点移动返回的状态
		case 3:
			caseStepMoveBack();
			break;

		case 4:
			caseStepFlashBack();
			break;

		default:
		}
		moveHuman();
	}

	/**
	 * Movement type comes from skill data 4. Type 0 attacks in place. Types 1, 3 and 4 stand up
	 * and then walk; 3 and 4 walk to the battle's mid point, and 4 also hides on arrival. Type 2
	 * flashes. It then loads the skill sprite into every slot, hides the background if the skill
	 * asks for that, and caches the shake and invisibility windows for caseStepAttack.
	 */
	protected void caseStepReady() {
		if (getCurrentSkill() == null) {
			System.out.println("print+type=");
		}

		switch (getCurrentSkill().getIntData(4)) {
		case 0:
			initAttackInStep();
			print("MOVE_STAND");
			break;
		case 1:
		case 3:
		case 4:
			setActionStandUp();
			setPlayCount(1);
			stepState = 0;
			print("MOVE_WALK");
			break;
		case 2:
			setActionFlyGo();
			setPlayCount(1);
			stepState = 1;
			print("MOVE_FLYTO");
			break;
		default:
			break;
		}
		setIsAttackOver(false);
		if (getCurrentSkill().getSkillSpr() != null) {
			for (int i = 0; i < skillFrontSpriteArray.length; i++) {
				skillFrontSpriteArray[i].setSpr(getCurrentSkill()
						.getSkillSpr());
				skillBackSpriteArray[i].setSpr(getCurrentSkill()
						.getSkillSpr());
			}
		} else {
			System.out.println("skill spr==null");
		}
		skillMySprite.setSpr(getCurrentSkill().getSkillSpr());
		if (!getCurrentSkill().isPaintBackGround()) {
			battle.turnOffBackGround();
		}
		shakeStartTime = getCurrentSkill().getIntData(21);
		shakeEndTime = getCurrentSkill().getIntData(22);
		noVisibleStartTime = getCurrentSkill().getIntData(23);
		noVisibleEndTime = getCurrentSkill().getIntData(24);
	}

	/**
	 * The stand-up action plays once, then the looping FlyGo action covers the walk. movePoint
	 * sets speeds each tick until arrival, and arrival starts the attack timeline.
	 */
	private void caseStepMoveTo() {
		if (isActionStandUp() && getIsLastFrame()) {
			setActionFlyGo();
			setPlayCount(-1);
		}

		if (isActionFlyGo()) {
			int type = getCurrentSkill().getIntData(4);
			if (type == 3 || type == 4) {
				if (stepMoveToMid(sheetSpeed)) {
					if (type == 4) {
						setVisible(false);
					}
					initAttackInStep();

				}
			} else if (stepMoveToEnemy(sheetMoveOffX, sheetMoveOffY, sheetSpeed)) {
				initAttackInStep();
			}
		}
	}

	/**
	 * Once FlyGo finishes, the combatant jumps beside the first enemy and plays FlyBack once; the
	 * attack starts when FlyBack finishes.
	 */
	private void caseStepFlashTo() {
		if (isActionFlyGo() && getIsLastFrame()) {
			setActionFlyBack();
			setPlayCount(1);
			setXY(enemyRoleArray[0].getHuman().getX() + sheetFlashOffX,
					enemyRoleArray[0].getHuman().getY() + sheetFlashOffY);
		}
		if (isActionFlyBack() && getIsLastFrame()) {
			initAttackInStep();
		}
	}

	private boolean isUnitedSkill() {
		return (getCurrentSkill() instanceof BattleSkill)
				&& (((BattleSkill) getCurrentSkill()).getSkill()
						.isUnitedSkill());
	}

	// 考虑合体技能 敌人为多人的情况
	private void caseStepAttack() {

		int unitTime = 0;
		int attackFrame = getCurrentSkill().getIntData(1);

		// A negative bias is treated as 0, so the skill sprite never plays before the effect
		// starts.
		int timeBias = Math.max(0, getCurrentSkill()
				.getSkillEffectTimeBias());

		// 播放施法者Spx(合体技能需要错Frame操作)
		if (getCurrentSkill().getAttackerSpxId() != -1) {
			// When the skill has a caster sprite, this interval shifts the reaction and every
			// damage frame later by the same amount.
			unitTime = getCurrentSkill().getIntevalTimeBetweenEI();
			if (unitTime < 0) {
				unitTime = 0;
			}
			if (stepAttackFrame == attackFrame) {
				skillMySprite
						.setActionId(getCurrentSkill().getAttackerSpxId());
				skillMySprite.setXY(human.getX(), human.getY() + 1);
				skillMySprite.setPlayCount(1);
				skillMySprite.setVisible(true);
			}
		}
		if (skillMySprite.isVisible() && skillMySprite.getIsLastFrame()) {
			skillMySprite.setVisible(false);
		}

		int timeEnemyReact = getCurrentSkill().getIntData(1)
				+ unitTime;

		// startShake is called on every tick inside the window, not just once.
		if (shakeStartTime > -1 && shakeEndTime > -1
				&& shakeStartTime < shakeEndTime
				&& stepAttackFrame >= shakeStartTime
				&& stepAttackFrame <= shakeEndTime) {
			battle.startShake();
		}

		// With a valid window the combatant is hidden inside it, and this branch never makes it
		// visible again; the return steps do that. With an invalid window it is forced visible
		// every tick.
		if (noVisibleStartTime > -1 && noVisibleEndTime > -1
				&& noVisibleStartTime < noVisibleEndTime) {
			if (stepAttackFrame >= noVisibleStartTime
					&& stepAttackFrame <= noVisibleEndTime) {
				setVisible(false);
			}
		} else {
			setVisible(true);
		}

		if (stepAttackFrame == timeEnemyReact) {
			s_skillEffect.startSkill(this, enemyRoleArray,
					getCurrentSkill());
		}
		if (stepAttackFrame == timeEnemyReact + timeBias) {
			playSkillSpx();
			// 闪屏 缩屏

			int index = getCurrentSkill().getFormularSpxIndex();
			if (index > -1) {
				startFormulaSpx(index, 0, 0);
			}
		}
		int frameArray[] = getCurrentSkill().getAttackFrameArray();

		// 在每个攻击帧对敌人进行攻击计算
		for (int j = 0; j < frameArray.length; j++) {
			// Each listed frame deals one hit. The hit count is passed as the divisor so a
			// multi-hit skill splits its damage, and any leech from that hit is paid out at once.
			if (stepAttackFrame == frameArray[j] + unitTime) {
				print("hero setEnemyBeAttacked");
				if (getCurrentSkill().getIntData(20) == 1) {
					battle.startShake();
				}
				setEnemyArrayBeAttacked(enemyFunction, this, frameArray.length);
				stepLeech();
			}
		}

		// Incremented after the frame checks, so the finish test below compares stepAttackFrame -
		// 1, the tick just processed, with the last attack frame.
		stepAttackFrame++;

		// 动画帧播完,动画效果结束,最后一个攻击帧已过
		boolean isAllFinish = false;
		if (isAttackFrameFinish()
				&& s_skillEffect.isOver()
				&& stepAttackFrame - 1 >= frameArray[frameArray.length - 1]
						+ unitTime) {

			isAllFinish = true;
		}

		// If the body animation reaches its last frame before everything has finished, it falls
		// back to a looping stand. The timeline keeps counting until the finish condition holds on
		// a later last frame.
		if (getIsLastFrame()) {
			// 攻击结束
			if (isAllFinish) {
				// 移动类型
				switch (getCurrentSkill().getIntData(4)) {
				case 0:
					humanState = 0;
					setStandState();
					setPlayCount(-1);
					setIsAttackOver(true);
					break;
				case 1:
				case 3:
				case 4:
					setActionFlyBack();
					setPlayCount(-1);
					stepState = 3;
					break;
				case 2:
					setActionFlyGo();
					setPlayCount(1);
					stepState = 4;
					break;
				default:
					break;
				}
			} else {
				setStandState();
				setPlayCount(-1);
			}
		}
		// Skill sprites and the shared effect advance after the frame logic, so a sprite started
		// this tick moves one frame at once.
		skillSpriteArrayPlayAction();
		s_skillEffect.control();
	}

	/**
	 * Front and back actions come from skill data 6 and 7; -1 means none. Skill data 9 selects
	 * placement: 1 uses a fixed screen point (240, 320), 2 uses the battle's fight point (front
	 * only), and any other value places one pair on each enemy, with the front one pixel below and
	 * the back one pixel above the enemy's y.
	 */
	private void playSkillSpx() {
		if (getCurrentSkill().getSkillSpr() != null) {
			int frontActionId = getCurrentSkill().getIntData(6);
			int backActionId = getCurrentSkill().getIntData(7);
			// 技能动画的位置类型
			switch (getCurrentSkill().getIntData(9)) {
			case 1:
				if (frontActionId > -1) {
					skillFrontSpriteArray[0].setXY(240, 320);
					skillFrontSpriteArray[0].setActionId(frontActionId);
					skillFrontSpriteArray[0].setFirstFrame(0);
					skillFrontSpriteArray[0].setPlayCount(1);
					skillFrontSpriteArray[0].setVisible(true);
					skillFrontSpriteArray[0].setDeepAbove();
					print("setFrontSkillSpx");
				}
				if (backActionId > -1) {
					skillBackSpriteArray[0].setXY(240, 320);
					skillBackSpriteArray[0].setActionId(backActionId);
					skillBackSpriteArray[0].setFirstFrame(0);
					skillBackSpriteArray[0].setPlayCount(1);
					skillBackSpriteArray[0].setVisible(true);
					print("setBackSkillSpx");
				}
				break;
			case 2:
				if (frontActionId > -1) {
					skillFrontSpriteArray[0].setXY(Battle.FIGHT_SPX_LOCATION_X,
							Battle.FIGHT_SPX_LOCATION_Y);
					skillFrontSpriteArray[0].setActionId(frontActionId);
					skillFrontSpriteArray[0].setFirstFrame(0);
					skillFrontSpriteArray[0].setPlayCount(1);
					skillFrontSpriteArray[0].setVisible(true);
					skillFrontSpriteArray[0].setDeepAbove();
					print("setFrontSkillSpx");
				}
				break;
			default:
				for (int i = 0; i < enemyRoleArray.length; i++) {
					if (frontActionId > -1) {
						skillFrontSpriteArray[i].setXY(enemyRoleArray[i]
								.getHuman().getX(), enemyRoleArray[i]
								.getHuman().getY() + 1);
						skillFrontSpriteArray[i].setActionId(frontActionId);
						skillFrontSpriteArray[i].setFirstFrame(0);
						skillFrontSpriteArray[i].setPlayCount(1);
						skillFrontSpriteArray[i].setVisible(true);
						skillFrontSpriteArray[0].setDeepNormal();
					}
					if (backActionId > -1) {
						skillBackSpriteArray[i].setXY(enemyRoleArray[i]
								.getHuman().getX(), enemyRoleArray[i]
								.getHuman().getY() - 1);
						skillBackSpriteArray[i].setActionId(backActionId);
						skillBackSpriteArray[i].setFirstFrame(0);
						skillBackSpriteArray[i].setPlayCount(1);
						skillBackSpriteArray[i].setVisible(true);
						print("setBackSkillSpx");
					}
				}
				break;
			}
		}
	}

	/**
	 * All six skill slots and the caster sprite advance once per attack tick.
	 */
	private void skillSpriteArrayPlayAction() {
		for (int i = 0; i < skillFrontSpriteArray.length; i++) {
			skillFrontSpriteArray[i].playAction();
			skillBackSpriteArray[i].playAction();
		}
		skillMySprite.playAction();
	}

	/**
	 * FlyGo finishes, then the combatant jumps to its born point and plays FlyBack once. When that
	 * finishes it stands, becomes visible and ends the attack.
	 */
	private void caseStepFlashBack() {
		if (isActionFlyGo() && getIsLastFrame()) {
			setActionFlyBack();
			setPlayCount(1);
			setXY(bornX, bornY);
		}

		if (isActionFlyBack() && getIsLastFrame()) {

			humanState = 0;
			setStandState();
			setPlayCount(-1);
			setIsAttackOver(true);
			setVisible(true);

		}
	}

	/**
	 * Walks home while FlyBack loops, plays Fall once on arrival, and ends the attack when Fall
	 * finishes. The end also undoes any hiding done by the invisibility window or movement type 4.
	 */
	private void caseStepMoveBack() {
		if (isActionFlyBack()) {
			if (stepMoveToBorn(sheetSpeed)) {
				setActionFall();
				setPlayCount(1);
			}
		} else if (isActionFall() && getIsLastFrame()) {
			humanState = 0;
			setStandState();
			setPlayCount(-1);
			setIsAttackOver(true);
			setVisible(true);
		}
	}

	/**
	 * The revive animation plays to its last frame, and then the combatant returns to a looping
	 * stand.
	 */
	protected void caseStateRevive() {

		if (getIsLastFrame()) {
			setIsAttackOver(true);
			setStandState();
			setPlayCount(-1);
			humanState = 0;

		}

	}

	private void caseStateUniteSkill() {
		if (getIsLastFrame()) {
			setStandState();
			setPlayCount(-1);
			humanState = 0;

		}
	}

	void checkIsDead() {
		if (human.getDead()) {
			setStateDead();
		}
	}

	protected abstract void caseStateDead();

	private void caseStateDefend() {
	}

	/**
	 * Once the dodge animation ends, resetToStandState returns to stand and marks the action
	 * finished.
	 */
	private void caseStateJook() {

		if (getIsLastFrame()) {
			resetToStandState();
			isAttackOver = true;
		}

	}

	/**
	 * When the hurt animation ends, a combatant whose Human is dead goes to the dead path.
	 * Otherwise it stands again and marks its part of the exchange finished.
	 */
	protected void caseStateBeAttacked() {
		if (getIsLastFrame()) {
			if (human.getDead()) {
				setStateDead();
			} else {
				isAttackOver = true;
				setStandState();
				setPlayCount(-1);
				humanState = 0;
			}

		}

	}

	/**
	 * An idle combatant checks for death on every tick, which covers deaths from damage over time.
	 */
	private void caseStateStand() {

		if (human.getDead()) {
			setStateDead();
		}
	}

	/**
	 * Label action indexes used in this class: 0 dodge, 1 critical, 2 speed-to-zero, 3 instant
	 * kill. The label sits 90 pixels above the feet.
	 */
	private void startBattleFont(int index) {
		bspxBattleFont.setActionId(index);

		bspxBattleFont.setXY(human.getX(), human.getY() - 90);
		bspxBattleFont.setVisible(true);
		clockPaintSpxBattleFont = s_maxClockSpxBattleFont;
	}

	/**
	 * True when the body animation is on its last frame. playAction and every step transition
	 * depend on this test.
	 */
	public boolean getIsLastFrame() {
		return spx.getFrame() == spx.getSequenceLength() - 1;
	}

	public int getLeechValue() {
		return leechValue;
	}

	public void setLeechValue(int leechValue) {
		this.leechValue = leechValue;
	}

	public static int getAbsoluteValue(int value) {
		if (value < 0) {
			return -value;
		} else {
			return value;
		}
	}

	/**
	 * Rounds down the Euclidean distance; for example, (0,0) to (3,4) gives sqrt(25) = 5.
	 */
	public static int getDistance(int startX, int startY, int endX, int endY) {
		return (int) sqrt((startX - endX) * (startX - endX) + (startY - endY)
				* (startY - endY));
	}

	/**
	 * 整数平方根
	 */
	public static final long sqrt(long value) {
		long root = 0L;
		for (long bit = 1L << 62; bit > 0L; bit >>= 2) {
			if (value >= root + bit) {
				value -= root + bit;
				root = (root >> 1) + bit;
			} else {
				root >>= 1;
			}
		}
		return root;
	}

	public int getBattleLocationType() {
		return battleLocationType;
	}

	/**
	 * Sets home, moves there at once and rebuilds the touch box around it.
	 */
	public void setBornXY(int bornX, int bornY) {
		this.bornX = bornX;
		this.bornY = bornY;
		setXY(bornX, bornY);
		touchRect = new SusieRect(bornX - 35, bornY - 140, 70, 140);
	}

	public void moveHuman() {
		setXY(human.getX() + currentXSpeed, human.getY() + currentYSpeed);
	}

	/**
	 * 点点直线运动
	 */
	public boolean movePoint(int destX, int destY, int speed) {
		boolean isInPoint = false;
		int distance = getDistance(human.getX(), human.getY(), destX, destY);
		if (distance > getAbsoluteValue(speed)) {
			currentXSpeed = (((((destX - human.getX()) << 10) / distance)) * speed) >> 10;
			currentYSpeed = (((((destY - human.getY()) << 10) / distance)) * speed) >> 10;
		} else {
			setXY(destX, destY);
			currentXSpeed = 0;
			currentYSpeed = 0;
			isInPoint = true;
		}
		return isInPoint;
	}

	/**
	 * 靠近共同目标动画相同运动
	 * 
	 * @param speed
	 * @return 是否在目标点
	 */
	protected boolean stepMoveToMid(int speed) {
		return movePoint(Battle.FIGHT_MID_LOCATION_X, Battle.FIGHT_MID_LOCATION_Y, speed);
	}

	/**
	 * 靠近敌人运动
	 */
	protected boolean stepMoveToEnemy(int offX, int offY, int speed) {
		return movePoint(enemyRoleArray[0].human.getX() + offX,
				enemyRoleArray[0].human.getY() + offY, speed);
	}

	/**
	 * 返回出生点运动
	 * 
	 * @param speed
	 * @return 是否到达出生点
	 */
	protected boolean stepMoveToBorn(int speed) {
		return movePoint(bornX, bornY, speed);
	}

	/**
	 * Plays the hurt action once from frame 0 and marks this combatant busy until
	 * caseStateBeAttacked ends it.
	 */
	private void setStateBeAttacked() {
		isAttackOver = false;

		setActionHurt();
		setFirstFrame(0);
		setPlayCount(1);
		humanState = 2;
	}

	private void setStateJook() {
		isAttackOver = false;

		setActionJook();
		setFirstFrame(0);
		setPlayCount(1);
		humanState = 5;

	}

	private void resetToStandState() {
		setStandState();
		setPlayCount(-1);
		humanState = 0;
		isAttackOver = true;
	}

	/**
	 * Ages every non-formation buff by one round; formation buffs age only through
	 * nextBuffFormationRound.
	 */
	public void nextRoundStart() {

		roleRound++;
		isNewBattleRoundFinish = true;

		for (int i = 0; i < buffVector.size(); i++) {
			if (!((Buff) buffVector.elementAt(i)).isFormation()) {
				changeBuffRoundVec(i, getBuffRoundVec(i) + 1);
			}
		}
		print("next RoundStart roleRound=" + roleRound);
	}

	/**
	 * Damage over time. For example, poison 20 and H-attack 50 against H-resistance 20 give 20 +
	 * 50*80/100 = 60. getRandomDamage then makes it 54 plus Battle.getRandom(12), with a minimum
	 * of 1.
	 */
	public void buffActive() {

		if (allBuffFactor.buffPoisonDamage + allBuffFactor.buffHAttack > 0) {
			int hpReduce = getRandomDamage(allBuffFactor.buffPoisonDamage
					+ allBuffFactor.buffHAttack
					* (100 - human.getHresistance()) / 100);
			hpReduce = Math.max(1, hpReduce);
			human.addHp(-hpReduce);
			setStandState();
			damageNumInBattle.start("-" + hpReduce, human.getX() + 0, human
					.getY()
					- 80);
		}
	}

	/**
	 * getBuffAddHp returns -1 when HP is full, so callers check isHaveBuffAddHP first.
	 */
	public void buffAddHP() {
		int hpAdd = getBuffAddHp();
		human.addHp(hpAdd);
		addHpNumInBattle.start("+" + hpAdd, human.getX() + 0, human.getY() - 80);
		setStandState();

	}

	public void buffAddMP() {
		int hpAdd = getBuffAddMp();
		human.addMp(hpAdd);
		addMpNumInBattle.start("+" + hpAdd, human.getX() + 0, human.getY() - 80);

	}

	/**
	 * 在每个回合开始时根据相应回合数来结束一个BUff
	 */
	void buffControl() {
		print("buffcontrol");
		for (int i = buffVector.size() - 1; i >= 0; i--) {
			Buff buff = (Buff) buffVector.elementAt(i);

			if (buff != null) {
				print("buff" + i + ".length=" + getBuffRoundVec(i));
				if (buff.isFinish(getBuffRoundVec(i))) {
					removeBuff(i);
					allBuffFactor.calAllBuffData();
				}
			}

		}
	}

	/**
	 * 使用物品之后Function设置
	 * 
	 * @param battleItem
	 */
	protected void setFunctionFromItem(BattleItem battleItem) {
		int[][] function = battleItem.getItem().getFunction();
		for (int j = 0; j < function.length; j++) {
			if (function[j][0] == 0) {
				// 防止，有的道具没有功能，却有后附功能
				break;
			}
			switch (function[j][0]) {
			case 1:
				enemyFunction.setAttack(function[j][1]);
				break;
			case 27:
				enemyFunction.setRevive(true);
				enemyFunction.setReviveHpRate(function[j][1]);
				break;
			case 16:
				if (function[j][2] == 1) {
					enemyFunction.setAddHpRate(function[j][1]);
				} else {
					enemyFunction.setAddHp(function[j][1]);
				}
				break;
			case 17:
				if (function[j][2] == 1) {
					enemyFunction.setAddMpRate(function[j][1]);
				} else {
					enemyFunction.setAddMp(function[j][1]);
				}
				break;
			case 29:
				if (function[j][2] == 1) {
					enemyFunction.setAddGasRate(function[j][1]);
				} else {
					enemyFunction.setAddGas(function[j][1]);
				}
				break;
			default:
				break;
			}

		}

		// A non-hostile item lowers the target's dodge roll by 100, so the roll in setBeAttacked
		// starts from dodge minus 100.
		if (!battleItem.getIsAttackEnemy()) {
			enemyFunction.setDodgeValue(100);
		}

		// The item's remove code becomes the buff operation (1 add, 2 remove, 3 clear debuffs)
		// applied in startFunctionBuff.
		if (battleItem.getItem().getRemove() != -1) {
			enemyFunction.setBuffOperationCondition((byte) battleItem.getItem()
					.getRemove());
			enemyFunction.setAddBuffVector(battleItem.getBuffArray());
		}
		enemyFunction.setDamageIncrease(allBuffFactor.getBuffDamageIncrease());
	}

	/**
	 * Skills of classify 1 grant full counter-qi (100); all others grant none.
	 */
	private int calQiAddRate(BattleSkill basicSkillEffect) {
		int rate = 0;
		switch (basicSkillEffect.getSkill().getClassify()) {
		case 1:
			rate = 100;
			break;
		default:
			break;
		}

		return rate;

	}

	/**
	 * 使用技能之后Function设置
	 * 
	 * @param basicSkillEffect
	 */
	protected void setFunctionFromSkill(
			ABattleSkillEffectBasic basicSkillEffect) {
		// 初始变量
		int rateAttack100 = 100;
		int addAttack = 0;
		int rateMatt100 = 100;
		int addMatt = 0;
		int tempBasicAttack = 0;
		int tempBasicMatt = 0;
		int frameCount = basicSkillEffect.getAttackFrameArray().length;
		// 分技能防御,物理攻击,功法攻击
		if (basicSkillEffect instanceof BattleNorAttack) {
			enemyFunction.setAttack(human.getAtt());
			enemyFunction.setAttackType(1);
			enemyFunction.setCtitical(human.getCrit());
			enemyFunction.setQiAddRate100(100 / frameCount);
		} else if (basicSkillEffect instanceof BattleSkill) {

			enemyFunction.damageFactor = basicSkillEffect.getDamageFactor();
			// 计算所有基本功能
			BattleSkill battleSkill = ((BattleSkill) basicSkillEffect);

			enemyFunction.setQiAddRate100(calQiAddRate(battleSkill)
					/ frameCount);
			enemyFunction.setAddBuffVector(battleSkill.getBuffArray(),
					battleSkill.getBuffHappenRateArray());
			if (battleSkill.isAddBuff()) {
				enemyFunction.setBuffOperationCondition((byte) 1);
			}
			enemyFunction.setAttackType(battleSkill.getSkill().getIntData(11));
			enemyFunction.setCtitical(human.getCrit());
			// 判断本身技能是否不为空
			if (battleSkill.getSkill().getIntData(6) != 0) {
				// 判断本身技能是否能发挥
				if (Battle.isHappen100(battleSkill.getSkill()
						.getFunctionHappenRate()
						+ allBuffFactor.getBuffSkillSuccessRate())) {
					int functionValue = battleSkill.getSkill()
							.getFunctionValue();
					int functionValuePercent = battleSkill.getSkill()
							.getFunctionValuePercent();
					// 设置Function值
					switch (battleSkill.getSkill().getFunction()) {
					case 1:
						enemyFunction.setDecreaseResistance(functionValue);
						break;
					case 2:
						if (!battleSkill.getIsAttackEnemy()) {
							enemyFunction.setDodgeValue(100);
						} else {
							enemyFunction.setDodgeValue(enemyFunction
									.getDodgeValue()
									+ functionValue);
						}

						break;
					case 3:
						enemyFunction.setLeechBloodRate(functionValuePercent);
						break;
					case 4:
						print("道具设置:回复精");
						enemyFunction.setAddHp(functionValue
								* (allBuffFactor.getBuffEnhenceRecoverRate() + 100)
								/ 100);
						enemyFunction.setAddHpRate(functionValuePercent
								* (allBuffFactor.getBuffEnhenceRecoverRate() + 100)
								/ 100);
						break;

					case 5:
						print("道具设置:回复神");
						enemyFunction.setAddMp(functionValue
								* (allBuffFactor.getBuffEnhenceRecoverRate() + 100)
								/ 100);
						enemyFunction.setAddMpRate(functionValuePercent
								* (allBuffFactor.getBuffEnhenceRecoverRate() + 100)
								/ 100);
						break;
					case 6:
						enemyFunction.setRevive(true);
						enemyFunction.setReviveHpRate(functionValue);
						break;
					case 7:
						enemyFunction.setDecreaseDefendRate(functionValuePercent);
						break;
					case 8:
						enemyFunction.setSpeedToZero(true);
						break;
					case 9:
						enemyFunction.setKillNow(true);
						break;
					case 10:
						enemyFunction.setCallOthers(true);
						break;
					case 11:
						enemyFunction.setStealState(Function.STEAL_ON);
						break;
					case 12:
						// Cases 12 and 13 only change local multipliers; they take effect in the
						// attack computation below.
						if (battleSkill.getSkill().getAttackType() == 1) {
							rateAttack100 = 100 + functionValuePercent;
							addAttack = functionValue;
						}
						break;
					case 13:
						if (battleSkill.getSkill().getAttackType() == 2
								|| battleSkill.getSkill().getAttackType() == 5
								|| battleSkill.getSkill().getAttackType() == 3
								|| battleSkill.getSkill().getAttackType() == 4
								|| battleSkill.getSkill().getAttackType() == 6) {
							addMatt = functionValue;
							rateMatt100 = 100 + functionValuePercent;
						}
						break;
					case 14:
						print("道具设置:回复精、神");
						enemyFunction.setAddHp(functionValue
								* (allBuffFactor.getBuffEnhenceRecoverRate() + 100)
								/ 100);
						enemyFunction.setAddHpRate(functionValuePercent
								* (allBuffFactor.getBuffEnhenceRecoverRate() + 100)
								/ 100);
						enemyFunction.setAddMp(functionValue
								* (allBuffFactor.getBuffEnhenceRecoverRate() + 100)
								/ 100);
						enemyFunction.setAddMpRate(functionValuePercent
								* (allBuffFactor.getBuffEnhenceRecoverRate() + 100)
								/ 100);
						break;
					default:
						break;
					}

				} else {
					print("技能失败");
					switch (battleSkill.getSkill().getFunction()) {
					case 11:
						// 技能失败
						enemyFunction.setStealState(Function.STEAL_OFF);
						break;
					default:
						break;
					}
				}

			}

			// 攻击源为此人
			switch (battleSkill.getSkill().getIntData(11)) {
			// 综合-普通攻击
			case 0:
				tempBasicAttack = human.getAtt();
				enemyFunction.setAttack(tempBasicAttack
						* battleSkill.getSkill()
								.getAttackRateInCurrentLevel100() / 100);
			case 1:
				tempBasicAttack = human.getAtt() * rateAttack100 / 100
						+ addAttack;
				enemyFunction.setAttack(tempBasicAttack
						* battleSkill.getSkill()
								.getAttackRateInCurrentLevel100() / 100);
				break;

			// 综合-术法攻击
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
				tempBasicMatt = (human.getMatt() * rateMatt100 / 100 + addMatt);
				enemyFunction.setAttack(tempBasicMatt
						* battleSkill.getSkill()
								.getAttackRateInCurrentLevel100() / 100);
				break;
			default:
				break;
			}

			if (!battleSkill.getIsAttackEnemy()) {
				enemyFunction.setDodgeValue(100);
			}

		}
		// The damage increase comes from this combatant's own buffs and is read on the target side
		// in startFunctionDamage.
		enemyFunction.setDamageIncrease(allBuffFactor.getBuffDamageIncrease());
	}

	/**
	 * Each removal also removes the buff from buffVector by value. The round entry at the same
	 * index is removed alongside, so both vectors stay aligned while walking backwards.
	 */
	private void removeAllBuff() {

		for (int i = buffVector.size() - 1; i >= 0; i--) {
			updateFactorInRemoveBuff((Buff) buffVector.elementAt(i));
			buffRoundVector.removeElementAt(i);
		}
		buffVector.removeAllElements();
		allBuffFactor.calAllBuffData();

		buffHumanBackBspx.setSpr(null);
		buffHumanFrontBspx.setSpr(null);
	}

	/**
	 * Backwards for the same index reason. It does not recompute totals itself; setBeAttacked does
	 * that after the buff step.
	 */
	private void removeAllDebuff() {
		for (int i = buffVector.size() - 1; i >= 0; i--) {
			if (((Buff) buffVector.elementAt(i)).isDebuff()) {
				removeBuff(i);
			}
		}
	}

	/**
	 * Finds the matching buff with Buff.equals and removes it if present; totals are recomputed
	 * either way.
	 */
	private void removeBuff(Buff buff) {
		int buffId = getSameBuffIdInVector(buff);
		if (buffId != -1) {
			removeBuff(buffId);

		}
		allBuffFactor.calAllBuffData();
	}

	/**
	 * Removes the round entry by index and the buff itself by value. An out-of-range index only
	 * prints a message.
	 */
	protected void removeBuff(int index) {
		if (index >= 0 && index < buffVector.size()) {
			updateFactorInRemoveBuff((Buff) buffVector.elementAt(index));
			buffRoundVector.removeElementAt(index);
		} else {
			System.out.println("Errro:removeBuff()," + "id=" + index);
		}
	}

	protected void resetTransParent() {
		transparent = 256;
	}

	/**
	 * Clears all buffs, restores visibility and opacity, re-applies the remembered formation and
	 * returns to a looping stand.
	 */
	public void revive() {
		removeAllBuff();
		setStandState();
		resetTransParent();
		setVisible(true);
		getFormularBuffWhenRevive();
		humanState = 0;
		setPlayCount(-1);
	}

	protected void setAllBasicSprVisible(boolean value) {
		for (int i = 0; i < skillFrontSpriteArray.length; i++) {
			skillFrontSpriteArray[i].setVisible(value);
			skillBackSpriteArray[i].setVisible(value);
		}
	}

	/**
	 * 增加buff；阵法会替换已有阵法，buff满了之后删除第一个buff
	 * 
	 * @param buff
	 */
	private void addBuff(Buff buff) {
		print("addBuffStart,buffVector.size()=" + buffVector.size() + ":name="
				+ buff.getBuffName());
		int buffID = -1;
		int formationID = -1;
		int buffMaxSize = 5;
		// 先寻找阵法
		for (int i = 0; i < buffVector.size(); i++) {
			if (((Buff) buffVector.elementAt(i)).isFormation()) {
				formationID = i;
				buffMaxSize = 6;
			} else {
				if (buff.equals((Buff) buffVector.elementAt(i))) {
					buffID = i;
				}
			}
		}
		if (buff.isFormation()) {
			if (formationID > -1) {
				updateFactorInRemoveBuff((Buff) buffVector
						.elementAt(formationID));
				buffRoundVector.removeElementAt(formationID);
			}
			updateFactorInAddBuff(buff);
			// Remembered statically so that revive() can restore it.
			if (formationBuff != null) {
				if (formationBuff.buffIndex != buff.buffIndex) {
					formationBuff = buff.colone();
				}

			} else {
				formationBuff = buff.colone();
			}

			print("addBuff:增加阵法");
		} else {
			// An equal buff already present only has its round count reset to 0; no second copy is
			// added and its stat effect is not applied again.
			if (buffID > -1) {
				// 重复buff
				changeBuffRoundVec(buffID, 0);
				print("addBuff:更新重复buff");
			} else {
				if (buffVector.size() == buffMaxSize) {
					updateFactorInRemoveBuff((Buff) buffVector.elementAt(0));
					buffRoundVector.removeElementAt(0);
					print("addBuff:删除第一个buff:" + buff.getBuffName());
				}
				updateFactorInAddBuff(buff);
				print("addBuff:增加buff:" + buff.getBuffName() + ":roleStart="
						+ roleRound);
			}

		}
		print("addBuffOver,buffVector.size()=" + buffVector.size());
	}

	private void getFormularBuffWhenRevive() {
		if (formationBuff != null) {
			Buff cBuff = formationBuff.colone();
			cBuff.setOwnHuman(human);
			addBuff(cBuff);
		}
	}

	/**
	 * True when both are heroes or both are monsters. Same-side buffs bypass immunity.
	 */
	private boolean isSameCompareThisWithAttacker(ABattleHumanBasic other) {
		return (this instanceof BattleHero && other instanceof BattleHero)
				|| (this instanceof BattleMonster && other instanceof BattleMonster);
	}

	/**
	 * 被攻击时的Function计算
	 * 
	 * @param enemyFunction
	 * @param other
	 * @param divisor
	 */
	public void setBeAttacked(Function enemyFunction,
			ABattleHumanBasic other, int divisor) {
		boolean isStateJook = false;
		if (enemyFunction.isCallOthers()) {
			startFunctionCallOthers(enemyFunction);
		} else if (enemyFunction.stealState != Function.STEAL_NULL) {
			startFunctionSteal(enemyFunction, other);
		} else {
			// 对伤害进行计算

			if (Battle
					.isHappen100(human.getDodge()
							- enemyFunction.getDodgeValue()
							- other.getHuman().getIgnoreDodge())) {

				setStateJook();
				startBattleFont(0);
				isStateJook = true;
				print("闪避");
			}
			// A value of -1 means no damage was dealt. Qi and leech logic use it to tell a
			// damaging hit apart.
			int factValue = -1;
			if (!isStateJook) {
				// 伤害计算
				factValue = startFunctionDamage(enemyFunction, divisor, other);
				print("damage=" + factValue);

				// 震伤计算
				startFunctionQuake(enemyFunction);
				// 秒杀
				startFunctionKillNow(enemyFunction);
				// 吸血
				startFunctionLeech(factValue, enemyFunction, other);
				// 增加Buff
				startFunctionBuff(enemyFunction, other);

			}
			// 回复
			startFunctionAddHpMp(enemyFunction);
			// Recomputes totals after buffs may have been added or removed.
			allBuffFactor.calAllBuffData();
			// 增加反击气
			startFunctionAddQi(factValue, enemyFunction, other, isStateJook);

		}

	}

	/**
	 * Only monster targets can be robbed. With no item to drop, the attacker's side gets the
	 * monster's award money plus Battle.getRandom(10).
	 */
	private void startFunctionSteal(Function enemyFunction,
			ABattleHumanBasic other) {
		if (enemyFunction.stealState == Function.STEAL_ON) {
			if (this instanceof BattleMonster) {
				BattleMonster be = ((BattleMonster) this);
				Item item = battle
						.getDropSingleItemForSteal((BattleMonster) this);
				if (item == null) {
					int money = be.getBattleAwardMoney()
							+ Battle.getRandom(10);
					BattleUI.startPainNoteInTime("获得金钱"+money);
					can.addMoney(money);
				} else {
					BattleUI.startPainNoteInTime("获得道具"+item.getName());
					can.pack.addItem(item.getIndex(), 1);
				}

			}

		} else if (enemyFunction.stealState == Function.STEAL_OFF) {
			BattleUI.startPainNoteInTime("偷盗失败！");
		}

	}

	/**
	 * A hero that damages a monster gains that monster's qi value scaled by the payload's per-hit
	 * rate. A hero damaged by a monster without dodging gains a fixed amount. Hero-on-hero
	 * payloads can also grant flat or percentage qi.
	 */
	private void startFunctionAddQi(int factValue, Function function,
			ABattleHumanBasic other, boolean isStateJook) {
		if (factValue > -1) {
			if (other instanceof BattleHero && this instanceof BattleMonster) {
				BattleHero hero = ((BattleHero) other);
				// 反击气
				int angryAddRate100 = function.getQiAddRate100();
				hero.addQi(((HumanEnemy) human).getQiGiveValue()
						* angryAddRate100 / 100);
			} else if (!isStateJook && other instanceof BattleMonster
					&& this instanceof BattleHero) {
				((BattleHero) this)
						.addQi(Battle.ADD_GAS_VALUE_BE_ATTACKED);
			}
		}
		if (other instanceof BattleHero && this instanceof BattleHero) {
			// 增加气
			if (function.addGas > 0 && this instanceof BattleHero) {
				((BattleHero) this).addQi(function.addGas);
				addMpNumInBattle.start("+" + function.addGas, human.getX() + 0,
						human.getY() - 80);
			}

			if (function.addGasRate100 > 0
					&& getHuman() instanceof HumanHero) {
				// For example, max qi 100, rate 30 and recover bonus 20: 100*30/100 = 30, then
				// 30*120/100 = 36.
				int gasValue = ((HumanHero) getHuman()).getMaxQi()
						* function.addGasRate100
						/ 100
						* (allBuffFactor.getBuffEnhenceRecoverRate() + 100)
						/ 100;
				((HumanHero) getHuman()).addQi(gasValue);
				addMpNumInBattle.start("+" + gasValue, human.getX() + 0, human
						.getY()
						- 80);
			}
		}

	}

	/**
	 * 攻击类Bufff所有Buff增加敌人需要的Function计算
	 * 
	 * @param enemyFunction
	 * @param other
	 */
	private void startFunctionBuff(Function enemyFunction,
			ABattleHumanBasic other) {
		switch (enemyFunction.getBuffOperationCondition()) {
		case 1:
			if (!allBuffFactor.isBuffIsImmuneBuff()
					|| isSameCompareThisWithAttacker(other)) {
				print("startFunctionBuff,buffVector.size()=" + buffVector.size());

				if (enemyFunction.addBuffVector.size() > 0) {
					print("Function.addBuffVector.size()>0");

					for (int i = 0; i < enemyFunction.addBuffVector.size(); i++) {
						Buff buff = ((Buff) enemyFunction.addBuffVector
								.elementAt(i));
						buff.setOwnHuman(other.human);
						addBuff(buff);
					}

				}
			}
			break;
		case 2:
			print("startFunctionBuff,buffVector.size()=" + buffVector.size());

			if (enemyFunction.addBuffVector.size() > 0) {
				print("Function.addBuffVector.size()>0");

				for (int i = 0; i < enemyFunction.addBuffVector.size(); i++) {
					Buff buff = ((Buff) enemyFunction.addBuffVector
							.elementAt(i));
					buff.setOwnHuman(other.human);
					removeBuff(buff);

				}

			}
			break;
		case 3:
			removeAllDebuff();
			break;
		default:
			break;
		}
		print("startFunctionBuff,buffVector.size()=" + buffVector.size());

		if (enemyFunction.addBuffVector.size() > 0) {
			print("Function.addBuffVector.size()>0");

			for (int i = 0; i < enemyFunction.addBuffVector.size(); i++) {
				Buff buff = ((Buff) enemyFunction.addBuffVector.elementAt(i));
				buff.setOwnHuman(other.human);
			}

		}
	}

	private void startFunctionCallOthers(Function enemyFunction) {
	}

	/**
	 * 攻击伤害Function计算
	 * 
	 * @param enemyFunction
	 * @param divisor
	 * @param other
	 */
	private int startFunctionDamage(Function enemyFunction, int divisor,
			ABattleHumanBasic other) {
		int factValue;
		if (enemyFunction.attack > 0 && !(isCanKillNow() && isKillNow(enemyFunction))) {
			int basicWdef = human.getDef();
			if (humanState == 6) {
				basicWdef <<= 1;
			}
			setStateBeAttacked();
			int value = 0;
			int valueS;
			int valueH;
			switch (enemyFunction.getAttackType()) {
			case 0:
				value = enemyFunction.getAttack();
				break;
			case 1:
				// 综合-普通攻击
				value = enemyFunction.getAttack() - basicWdef
						* (100 - enemyFunction.getDecreaseDefendRate()) / 100;
				break;
			case 2:
				// 综合-术法攻击
				value = enemyFunction.getAttack()
						* (100 - human.getFresistance()
								* (100 - enemyFunction.getDecreaseResistance())
								/ 100) / 100;
				break;
			case 3:
				// 综合-术法攻击
				value = enemyFunction.getAttack()
						* (100 - human.getLresistance()
								* (100 - enemyFunction.getDecreaseResistance())
								/ 100) / 100;
				break;
			case 4:
				// 综合-术法攻击
				value = enemyFunction.getAttack()
						* (100 - human.getSresistance()
								* (100 - enemyFunction.getDecreaseResistance())
								/ 100) / 100;
				break;
			case 5:
				// 综合-术法攻击
				value = enemyFunction.getAttack()
						* (100 - human.getHresistance()
								* (100 - enemyFunction.getDecreaseResistance())
								/ 100) / 100;
				break;
			case 6:
				// 综合-术法攻击
				value = enemyFunction.getAttack()
						* (100 - human.getTresistance()
								* (100 - enemyFunction.getDecreaseResistance())
								/ 100) / 100;
				break;
			// The position of default does not affect matching; types 7 to 10 still reach their
			// own cases.
			default:
				break;
			// 综合方式1
			case 7:
				valueS = enemyFunction.getAttack()
						* (100 - human.getSresistance()
								* (100 - enemyFunction.getDecreaseResistance())
								/ 100) / 100;
				valueH = enemyFunction.getAttack()
						* (100 - human.getFresistance()
								* (100 - enemyFunction.getDecreaseResistance())
								/ 100) / 100;
				value = valueH >> 1;
				break;
			// 综合方式2
			case 8:
				valueH = enemyFunction.getAttack()
						* (100 - human.getHresistance()
								* (100 - enemyFunction.getDecreaseResistance())
								/ 100) / 100;
				// The shift binds looser than the addition, so this is the average of the two
				// resisted values.
				value = valueH
						+ enemyFunction.getAttack()
						* (100 - human.getFresistance()
								* (100 - enemyFunction.getDecreaseResistance())
								/ 100) / 100 >> 1;
				break;
			// 综合方式3
			case 9:
				valueS = enemyFunction.getAttack()
						* (100 - human.getTresistance()
								* (100 - enemyFunction.getDecreaseResistance())
								/ 100) / 100;
				valueH = enemyFunction.getAttack()
						* (100 - human.getHresistance()
								* (100 - enemyFunction.getDecreaseResistance())
								/ 100) / 100;
				value = valueH >> 1;
				break;
			// 综合方式4
			case 10:
				valueH = enemyFunction.getAttack()
						* (100 - human.getHresistance()
								* (100 - enemyFunction.getDecreaseResistance())
								/ 100) / 100;
				valueS = enemyFunction.getAttack()
						* (100 - human.getLresistance()
								* (100 - enemyFunction.getDecreaseResistance())
								/ 100) / 100;
				value = valueS >> 1;
				break;
			}
			// buff
			value = (100 - allBuffFactor.buffDamageDecrease + enemyFunction.getDamageIncrease())
					* value / 100;

			if (Battle.isHappen100(enemyFunction.getCtitical())) {
				print("暴击");

				startBattleFont(1);
				value *= 2;
			}

			value /= divisor;
			// Damage never drops below the attacker's level plus 7 before the random spread.
			value = Math.max(value, other.getHuman().getLevel() + 7);
			// The random spread comes first, then the skill's damage factor multiplies the result;
			// the factor is 1 for normal attacks.
			value = getRandomDamage(value) * enemyFunction.damageFactor;
			factValue = value;
			getHuman().addHp(-factValue);
			damageNumInBattle.start("-" + factValue, human.getX() + 0, human
					.getY()
					- 80);
			// Restarts the blood effect at half body height for each damaging hit.
			bspxBlood.setPlayCount(1);
			bspxBlood.setXY(human.getX(), human.getY() - height / 2);
			bspxBlood.setFirstFrame(0);
			bspxBlood.setVisible(true);

		} else {
			factValue = -1;
		}
		return factValue;
	}

	protected abstract boolean isCanKillNow();
	private boolean isKillNow(Function enemyFunction) {
		return enemyFunction.isKillNow
				&& isCanKillNow();
	}

	/**
	 * 随机对于damage的影响
	 * 
	 * @param damage
	 * @return
	 */
	private int getRandomDamage(int damage) {
		int ran10 = damage * 10 / 100;
		if (ran10 < 3) {
			ran10 = 3;
		}

		return damage - ran10 + Battle.getRandom(ran10 * 2);
	}

	/**
	 * Recovery stat plus a percentage of max HP plus a flat bonus from buffs; -1 when HP is
	 * already full.
	 */
	private int getBuffAddHp() {
		int addHp = -1;
		if (human.getHp() < human.getMaxHp()) {
			addHp = human.getRecoveryHp()
					+ human.getMaxHp()
					* this.allBuffFactor.addHpRate100
					/ 100
					+ this.allBuffFactor.addHpValue;
		}

		return addHp;
	}

	private int getBuffAddMp() {
		int addMp = -1;
		if (human.getMp() < human.getMaxMp()) {
			addMp = human.getRecoveryMp()
					+ human.getMaxMp()
					* this.allBuffFactor.addMpRate100
					/ 100
					+ this.allBuffFactor.addMpValue;
		}

		return addMp;
	}

	/**
	 * 攻击时Function计算
	 * 
	 * @param enemyFunction
	 * @param other
	 * @param divisor
	 */
	public void setEnemyArrayBeAttacked(Function enemyFunction,
			ABattleHumanBasic other, int divisor) {

		for (int i = 0; i < enemyRoleArray.length; i++) {
			if (!enemyRoleArray[i].isDead()) {
				enemyRoleArray[i]
						.setBeAttacked(enemyFunction, other, divisor);
			} else {
				enemyRoleArray[i].startFunctionRevive(enemyFunction);
			}
		}
	}

	/**
	 * 设置所有敌人的状态
	 * 
	 * @param state
	 */
	public void setEnemyArrayState(int state) {

		for (int i = 0; i < enemyRoleArray.length; i++) {
			enemyRoleArray[i].setHumanState(state);
		}
	}

	/**
	 * For example, a leech rate of 30 on a 200-damage hit banks 60 on the attacker, with a minimum
	 * of 1.
	 */
	private void startFunctionLeech(int factValue, Function function,
			ABattleHumanBasic other) {
		if (function.getLeechBloodRate() > 0) {
			other.addLeechValue(Math.max(1, function.getLeechBloodRate()
					* factValue / 100));
		}
	}

	public void addLeechValue(int lee) {
		leechValue = leechValue < 0 ? 0 : leechValue;
		leechValue += lee;
	}

	/**
	 * Paid out right after each damaging hit in the attack timeline, only while below max HP. The
	 * -1 marks the heal as paid.
	 */
	private void stepLeech() {
		if (leechValue > 0 && human.getHp() < human.getMaxHp()) {
			human.addHp(leechValue);
			addHpNumInBattle.start("+" + leechValue, human.getX() + 0, human
					.getY()
					- 80);
			leechValue = -1;
		}
	}

	/**
	 * Subtracting Integer.MAX_VALUE drives HP to the lowest level the Human allows, and the hurt
	 * action then leads to the dead path.
	 */
	private void startFunctionKillNow(Function enemyFunction) {
		if (isCanKillNow() && enemyFunction.isKillNow) {
			setStateBeAttacked();
			startBattleFont(3);
			getHuman().addHp(-Integer.MAX_VALUE);
		}
	}

	/**
	 * Also gated by isCanKillNow. It zeroes speed and asks the battle to drop zero-speed roles
	 * from its turn list.
	 */
	private void startFunctionQuake(Function enemyFunction) {
		if (enemyFunction.isSpeedToZero
				&& isCanKillNow()) {
			startBattleFont(2);
			getHuman().setNowSpeed(0);
			battle.deleteNoneSpeedFromChooseRoleInfoVector();
		}
	}

	/**
	 * 当前技能的人物动作ID
	 * 
	 * @return
	 */
	protected int getSkillEffectHumanActionID() {
		return getCurrentSkill().getIntData(0);
	}

	/**
	 * 设置状态值
	 * 
	 * @param value
	 */
	public void setHumanState(int value) {
		humanState = value;
	}

	/**
	 * 死亡时Function计算
	 * 
	 * @param enemyFunction
	 */
	private void startFunctionRevive(Function enemyFunction) {
		if (enemyFunction.isRevive()) {
			getHuman().revive(Math.max(20, enemyFunction.getReviveHpRate()));
			revive();
			print("revive:" + enemyFunction.getReviveHpRate());
		}
	}

	/**
	 * Ending an action clears the payload, the leech bank and the attack step, so the next action
	 * starts fresh.
	 */
	protected void setIsAttackOver(boolean b) {
		this.isAttackOver = b;
		if (isAttackOver) {
			enemyFunction.reset();
			leechValue = 0;
			stepState = -1;
		}
	}

	/**
	 * Ages only formation buffs, the complement of nextRoundStart.
	 */
	public void nextBuffFormationRound() {
		for (int i = 0; i < buffVector.size(); i++) {
			if (((Buff) buffVector.elementAt(i)).isFormation()) {
				System.out.println(i + "阵法加回合");
				changeBuffRoundVec(i, getBuffRoundVec(i) + 1);
			}
		}
	}

	public boolean isFreeze() {
		return isFreeze;
	}

	public void setNewBattleRoundFinish(boolean b) {
		isNewBattleRoundFinish = b;
	}

	public boolean isNewBattleRoundFinish() {
		return isNewBattleRoundFinish;
	}

	public int getRound() {
		return roleRound;
	}

	// 判断是否本次战斗攻击完成
	public boolean isBattleAttackOver() {
		boolean over = true;
		for (int i = 0; i < attackerRoleArray.length; i++) {
			if (!attackerRoleArray[i].isAttackOver) {
				over = false;
			}
		}
		for (int i = 0; i < enemyRoleArray.length; i++) {
			if (!enemyRoleArray[i].isAttackOver) {
				over = false;
			}
		}
		return over;
	}

	public boolean isDead() {
		return humanState == 3;
	}

	/**
	 * Healing is scaled by the target's recover bonus. For example, max HP 500, rate 20 and bonus
	 * 50: 500*20/100 = 100, then 100*150/100 = 150.
	 */
	private void startFunctionAddHpMp(Function enemyFunction) {
		if (enemyFunction.addHp > 0) {
			getHuman()
					.addHp(
							enemyFunction.addHp
									* (allBuffFactor
											.getBuffEnhenceRecoverRate() + 100)
									/ 100);
			addHpNumInBattle.start("+" + enemyFunction.addHp, human.getX() + 0,
					human.getY() - 80);
			print("加血数值" + enemyFunction.addHp);
		}
		if (enemyFunction.addHpRate100 > 0) {
			int hpAdd = getHuman().getMaxHp()
					* enemyFunction.addHpRate100
					/ 100
					* (allBuffFactor.getBuffEnhenceRecoverRate() + 100) / 100;
			getHuman().addHp(hpAdd);
			addHpNumInBattle.start("+" + hpAdd, human.getX() + 0, human.getY()
					- 80);
			print("加血百分比" + enemyFunction.addHpRate100);
		}
		if (enemyFunction.addMp > 0) {
			getHuman().addMp(
					enemyFunction.addMp
							* (allBuffFactor.getBuffEnhenceRecoverRate() + 100)
							/ 100);
			addMpNumInBattle.start("+" + enemyFunction.addMp, human.getX() + 0,
					human.getY() - 80,
					ABattleHumanBasic.PAUSE_TIME_MP_NUM);
			print("加mp" + enemyFunction.addMp);
		}

		if (enemyFunction.addMpRate100 > 0) {
			int mpAdd = getHuman().getMaxMp()
					* enemyFunction.addMpRate100
					/ 100
					* (allBuffFactor.getBuffEnhenceRecoverRate() + 100) / 100;
			getHuman().addMp(mpAdd);
			addMpNumInBattle.start("+" + mpAdd, human.getX() + 0, human.getY()
					- 80,
					ABattleHumanBasic.PAUSE_TIME_MP_NUM);
			print("加法力百分比=" + enemyFunction.addMpRate100);
		}
	}

	public boolean isHaveBuffAddHP() {
		return getBuffAddHp() > 0;
	}

	public boolean isHaveBuffAddMP() {
		return getBuffAddMp() > 0;
	}

	/**
	 * Defend loops its action. State 6 has no per-tick handler, so it lasts until another state is
	 * set, and it doubles defence while it lasts.
	 */
	public void setStateDefend() {
		humanState = 6;
		setActionDefend();
		setFirstFrame(0);
		setPlayCount(-1);

	}

	/**
	 * Only clears buffs; humanState is not changed here.
	 */
	protected void setStateDead() {
		removeAllBuff();

	}

	/**
	 * Releases instance sprites and also the shared statics, so those become null for every
	 * combatant until a constructor loads them again. It restores speed and defence saved at
	 * construction.
	 */
	public void free() {
		if (formationBuff != null) {
			formationBuff.free();
			formationBuff = null;
		}
		removeAllBuff();
		buffVector = null;
		buffRoundVector = null;
		spx = null;
		if (s_skillEffect != null) {
			s_skillEffect.free();
			s_skillEffect = null;
		}
		damageNumInBattle = null;
		addHpNumInBattle = null;
		addMpNumInBattle = null;
		freeSkillSprite();
		currentSkillEffect = null;
		if (s_formuSpx != null) {
			can.freeSprCach(s_formuSpx, true);
			s_formuSpx = null;
		}
		allBuffFactor = null;
		enemyFunction = null;
		buffHumanBackBspx.free();
		buffHumanBackBspx = null;
		buffHumanFrontBspx.free();
		buffHumanFrontBspx = null;
		bspxBattleFont.free();
		bspxBattleFont = null;
		if (s_spxBlood != null) {
			can.freeSprCach(s_spxBlood, true);
			s_spxBlood = null;
		}
		bspxBlood.free();
		bspxBlood = null;
		if (currentFormuBuffArray != null) {
			currentFormuBuffArray = null;
		}
		human.setSpeed(oldSpeed);
		human.setSpeedPercent(oldSpeedPercent);
		human.setWdefPercent(oldWdefPercent);
	}

	private void freeSkillSprite() {
		skillMySprite.free();
		skillMySprite = null;
		for (int i = 0; i < skillBackSpriteArray.length; i++) {
			skillBackSpriteArray[i].free();
			skillFrontSpriteArray[i].free();
		}
		skillBackSpriteArray = null;
		skillFrontSpriteArray = null;
	}

	public Human getHuman() {
		return human;
	}

	public void setXY(int sheetX, int sheetY) {
		human.setPosition(sheetX, sheetY);
	}

	public void setFirstFrame(int i) {
		spx.setFrame(i);
	}

	public void setVisible(boolean b) {
		isVisible = b;
	}

	public SpriteX getSpx() {
		return human.getSpx();
	}

	public void setPlayCount(int num) {
		playCount = num;
	}

	public int getCurrentFrameId() {
		return spx.getFrame();
	}

	public int getCurrentActionId() {
		return spx.getAction();
	}

	/**
	 * For example, with playCount 1, a 4-frame action and frame 0, the frames go 1, 2, 3, and
	 * reaching frame 3 drops the count to 0, which holds the last frame. A pending setActionId
	 * skips one advance.
	 */
	public void playAction() {
		if (playCount == 0 || isSetFrameId) {
		} else {
			if (playCount < 0) {
				spx.nextFrame();
			} else {
				spx.nextFrame();
				if (spx.getFrame() == spx.getSequenceLength() - 1) {
					playCount--;
				}
			}
		}
		isSetFrameId = false;
	}

	public void setSkillFontVisible() {
		clockPaintSkillFont = 10000;
	}

	public void setSkillFontNoVisible() {
		clockPaintSkillFont = -1;
	}

	public void setClockPaintSkillFont(int i) {
		clockPaintSkillFont = i;
	}

	/**
	 * Switches the body action and flags the next playAction to skip its advance.
	 */
	public void setActionId(int i) {
		spx.setAction(i, true);
		isSetFrameId = true;
	}

	/**
	 * True when the skill has no sprite or no front slot is visible. Otherwise it is true only
	 * once a visible front slot reaches its last frame, and then all slots are hidden.
	 */
	private boolean isAttackFrameFinish() {
		boolean value = true;
		if (getCurrentSkill().getSkillSpr() != null) {
			if (!isAllBasicSprNoVisible()) {
				for (int i = 0; i < skillFrontSpriteArray.length; i++) {
					if (skillFrontSpriteArray[i].isVisible()
							&& skillFrontSpriteArray[i].getIsLastFrame()) {
						setAllBasicSprVisible(false);
						print("isAttackFrameFinish");
						return value;
					}
				}
				return false;
			}
		}
		return value;
	}

	protected boolean isAllBasicSprNoVisible() {
		boolean value = true;
		for (int i = 0; i < skillFrontSpriteArray.length; i++) {
			if (skillFrontSpriteArray[i].isVisible()) {
				value = false;
			}
		}
		return value;
	}

	protected ABattleSkillEffectBasic getCurrentSkill() {
		return currentSkillEffect;
	}

	public int getHeight() {
		return height;
	}

	public void setDeadBattleRound() {
		this.deadBattleRound = battle.getBattleRound();
	}

	public ABattleHumanBasic[] getEnemyRoleArray() {
		return enemyRoleArray;
	}

	/**
	 * Index of the first debuff, or -1 if none.
	 */
	protected int getDebuffId() {
		for (int i = 0; i < buffVector.size(); i++) {
			if (((Buff) buffVector.elementAt(i)).isDebuff()) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Keeps attackers whose Human is alive and who are not frozen, in their original order.
	 */
	ABattleHumanBasic[] getUnitRoleArray(ABattleHumanBasic[] attackerRoleArray2) {
		Vector vector = new Vector(3, 1);
		for (int i = 0; i < attackerRoleArray2.length; i++) {
			// 条件
			if (!attackerRoleArray2[i].getHuman().getDead()
					&& !attackerRoleArray2[i].isFreeze()) {
				vector.addElement(attackerRoleArray2[i]);
			}
		}
		ABattleHumanBasic[] vec = new ABattleHumanBasic[vector.size()];
		for (int i = 0; i < vec.length; i++) {
			vec[i] = (ABattleHumanBasic) vector.elementAt(i);
		}
		return vec;
	}

	/**
	 * Payload of one action, read by each target. Values of -1 mean unset, and consumers test them
	 * with > 0. It is an inner class, so print goes through the outer combatant.
	 */
	protected class Function {
		static final byte STEAL_NULL = 0;
		static final byte STEAL_ON = 1;
		static final byte STEAL_OFF = 2;

		private int attack;
		private int attackType;
		private int addHp;
		private int addHpRate100;
		private int addMp;
		private int addMpRate100;
		private int addGas;
		private int qiAddRate100;
		private int addGasRate100;
		private boolean isRevive;
		private boolean isSpeedToZero;

		private int reviveRate;
		private boolean isPlayHurtAction;
		private Vector addBuffVector = new Vector(2, 1);

		private byte buffOperationCondition;

		private int dodgeValue;

		private int ctitical;
		private int damageIncrease;
		private int decreaseResistance;
		private int leechBloodRate;
		private int decreaseDefendRate;
		private boolean isKillNow;
		private boolean isCallOthers;
		int damageFactor;
		private int stealState;

		public Function() {
			reset();
		}

		/**
		 * Restores every field to the no-effect value. The buff list is emptied, not replaced.
		 */
		public void reset() {
			damageFactor = 1;
			qiAddRate100 = 0;
			attack = -1;
			attackType = -1;
			addHp = -1;
			addHpRate100 = -1;
			addMp = -1;
			addMpRate100 = -1;
			addGas = -1;
			addGasRate100 = -1;
			setRevive(false);
			this.setSpeedToZero(false);
			reviveRate = 0;
			isPlayHurtAction = false;
			addBuffVector.removeAllElements();
			buffOperationCondition = 0;
			dodgeValue = 0;
			ctitical = 0;
			damageIncrease = 0;
			decreaseResistance = 0;
			leechBloodRate = 0;
			decreaseDefendRate = 0;
			isKillNow = false;
			isCallOthers = false;
			stealState = STEAL_NULL;
		}

		public int getAddGas() {
			return addGas;
		}

		public void setAddGas(int addGas) {
			this.addGas = addGas;
		}

		public int getQiAddRate100() {
			return qiAddRate100;
		}

		public void setQiAddRate100(int qiAddRate100) {
			this.qiAddRate100 = qiAddRate100;
		}

		public Vector getAddBuffVector() {
			return addBuffVector;
		}

		/**
		 * Appends, so buffs from several sources collect in the same list until reset.
		 */
		public void setAddBuffVector(Buff[] buff) {
			if (buff != null) {
				for (int i = 0; i < buff.length; i++) {
					addBuffVector.addElement(buff[i]);
					print("setAddBuffVector------" + buff[i].getBuffName());
				}
			}
		}

		/**
		 * The rate array is parallel to the buff array, and each buff gets its own percent roll.
		 */
		public void setAddBuffVector(Buff[] buff, int[] rate) {
			if (buff != null) {
				for (int i = 0; i < buff.length; i++) {
					if (Battle.isHappen100(rate[i])) {
						addBuffVector.addElement(buff[i]);
						print("setAddBuffVector------" + buff[i].getBuffName());
					}
				}
			}

		}

		public byte getBuffOperationCondition() {
			return buffOperationCondition;
		}

		public void setBuffOperationCondition(byte type) {
			this.buffOperationCondition = type;
		}

		public void setPlayHurtAction(boolean isPlayHurtAction) {
			this.isPlayHurtAction = isPlayHurtAction;
		}

		public boolean isPlayHurtAction() {
			return isPlayHurtAction;
		}

		public int getAddHpRate() {
			return addHpRate100;
		}

		public void setAddHpRate(int addHpRate) {
			this.addHpRate100 = addHpRate;
		}

		public int getAddMpRate() {
			return addMpRate100;
		}

		public int getAddGasRate() {
			return addGasRate100;
		}

		public void setAddGasRate(int addGasRate) {
			this.addGasRate100 = addGasRate;
		}

		public void setAddMpRate(int addMpRate) {
			this.addMpRate100 = addMpRate;
		}

		public int getReviveHpRate() {
			return reviveRate;
		}

		public void setReviveHpRate(int reviveHpRate) {
			this.reviveRate = reviveHpRate;
		}

		public boolean isRevive() {
			return isRevive;
		}

		public void setRevive(boolean isRevive) {
			this.isRevive = isRevive;
		}

		public int getAddHp() {
			return addHp;
		}

		public void setAddHp(int addHp) {
			this.addHp = addHp;
		}

		public int getAddMp() {
			return addMp;
		}

		public void setAddMp(int addMp) {
			this.addMp = addMp;
		}

		public int getAttack() {
			return attack;
		}

		public void setAttack(int attack) {
			this.attack = attack;
		}

		public int getAttackType() {
			return attackType;
		}

		public void setAttackType(int attackType) {
			this.attackType = attackType;
		}

		public int getDodgeValue() {
			return dodgeValue;
		}

		public void setDodgeValue(int dodgeValue) {
			this.dodgeValue = dodgeValue;
		}

		public int getCtitical() {
			return ctitical;
		}

		public void setCtitical(int ctitical) {
			this.ctitical = ctitical;
		}

		public int getDamageIncrease() {
			return damageIncrease;
		}

		public void setDamageIncrease(int damageIncrease) {
			this.damageIncrease = damageIncrease;
		}

		public int getDecreaseResistance() {
			return decreaseResistance;
		}

		public void setDecreaseResistance(int decreaseResistance) {
			this.decreaseResistance = decreaseResistance;
		}

		public int getLeechBloodRate() {
			return leechBloodRate;
		}

		public void setLeechBloodRate(int leechBloodRate) {
			this.leechBloodRate = leechBloodRate;
		}

		public int getDecreaseDefendRate() {
			return decreaseDefendRate;
		}

		public void setDecreaseDefendRate(int decreaseDefendRate) {
			this.decreaseDefendRate = decreaseDefendRate;
		}

		public boolean isKillNow() {
			return isKillNow;
		}

		public void setKillNow(boolean isKillNow) {
			this.isKillNow = isKillNow;
		}

		public boolean isCallOthers() {
			return isCallOthers;
		}

		public void setCallOthers(boolean isCallOthers) {
			this.isCallOthers = isCallOthers;
		}

		public int getStealState() {
			return stealState;
		}

		public void setStealState(int stealState) {
			this.stealState = stealState;
		}

		public boolean isSpeedToZero() {
			return isSpeedToZero;
		}

		public void setSpeedToZero(boolean isSpeedToZero) {
			this.isSpeedToZero = isSpeedToZero;
		}
	}

	/**
	 * 增加Buff时更新人物属性并记录回合
	 * 
	 * @param buff
	 */
	private void updateFactorInAddBuff(Buff buff) {

		updateHumanFactor(buff, true);

		buff.setLevel();
		buffVector.addElement(buff);
		addBuffRoundVec(0);
	}

	private int getSameBuffIdInVector(Buff buff) {
		for (int i = 0; i < buffVector.size(); i++) {
			if (buff.equals((Buff) buffVector.elementAt(i))) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 增加Buff,回合从0开始
	 * 
	 * @param index
	 */
	private void addBuffRoundVec(int index) {

		buffRoundVector.addElement(new Integer(index));
	}

	private int getBuffRoundVec(int i) {

		Integer index = (Integer) buffRoundVector.elementAt(i);
		return index.intValue();
	}

	/**
	 * Replaces the round count at the index by removing and then inserting, so other entries keep
	 * their positions.
	 */
	private void changeBuffRoundVec(int index, int value) {
		buffRoundVector.removeElementAt(index);
		buffRoundVector.insertElementAt(new Integer(value), index);
	}

	/**
	 * Removes the buff from buffVector by value only; callers remove the matching round entry.
	 */
	private void updateFactorInRemoveBuff(Buff buff) {
		System.out.println("移除" + buff.getBuffName());
		updateHumanFactor(buff, false);
		buff.resetLevel();
		buffVector.removeElement(buff);
	}

	/**
	 * The most recently added buff that has a body sprite owns the overlays. Both of the buff's
	 * functions are applied or reversed.
	 */
	private void updateHumanFactor(Buff buff, boolean isaddBuff) {
		if (isaddBuff) {
			if (buff.getBuffHumanSpx() != null) {
				buffHumanBackBspx.setSpr(buff.getBuffHumanSpx());
				buffHumanFrontBspx.setSpr(buff.getBuffHumanSpx());
				buffHumanBackBspx.setPlayCount(-1);
				buffHumanFrontBspx.setPlayCount(-1);
				buffHumanBackBspx.setActionId(buff.getBuffHumanSpxBackId());
				buffHumanFrontBspx.setActionId(buff.getBuffHumanSpxFrontId());
				buffHumanBackBspx.setXY(human.getX(), human.getY() + 1);
				buffHumanFrontBspx.setXY(human.getX(), human.getY() - 1);
				currentBuffBspxBuffId = buff.buffIndex;
			}

		} else if (currentBuffBspxBuffId == buff.buffIndex) {
			buffHumanBackBspx.setSpr(null);
			buffHumanFrontBspx.setSpr(null);
		}

		updateBuffFunction(buff.getFunction(), buff.getFunctionValue(),
				isaddBuff);
		updateBuffFunction(buff.getFunction2(), buff.getFunctionValue2(),
				isaddBuff);
	}

	// 增加buff时加上属性，移除时减去
	private void updateBuffFunction(int type, int functionValue,
			boolean isCalculate) {
		int functionV = functionValue * (isCalculate ? 1 : -1);

		switch (type) {

		case 0:
			human.addWattPercent(functionV);
			human.addNattPercent(functionV);
			human.addMaxhpPercent(functionV);
			if (isCalculate) {
				human.addHp(human.getMaxHp() * functionV / 100);
			} else {
				human.addHp(0);
			}

			human.addMaxmpPercent(functionV);
			if (isCalculate) {
				human.addMp(human.getMaxMp() * functionV / 100);
			} else {
				human
						.addMp(0);
			}

			human.addWdefPercent(functionV);

			human.addTresistance(functionV);
			human.addLresistance(functionV);
			human.addSresistance(functionV);
			human.addFresistance(functionV);
			human.addHresistance(functionV);

			human.setDodge(human.getDodge() + functionV);
			human.setCrit(human.getCrit() + functionV);

			human.addSpeedPercent(functionV);

			break;
		case 4:
			human.addWdefPercent(functionV);
			break;
		case 5:
			human.addFresistance(functionV);
			break;
		case 6:
			human.addLresistance(functionV);
			break;
		case 7:
			human.addHresistance(functionV);
			break;
		case 8:
			human.addHresistance(functionV);
			break;
		case 9:
			human.addTresistance(functionV);
			break;
		case 10:
			human.addFresistance(functionV);
			human.addHresistance(functionV);
			human.addLresistance(functionV);
			human.addSresistance(functionV);
			human.addTresistance(functionV);
			break;
		case 11:
			human.setDodge(human.getDodge() + functionV);
			break;
		case 12:
			human.setCrit(human.getCrit() + functionV);
			break;
		case 14:
			human.addNattPercent(functionV);
			break;
		case 15:
			human.addSpeedPercent(functionV);
			break;
		case 18:
			human.addSpeedPercent(-functionV);
			break;
		default:
			break;
		}
	}

	// ////////////////////////////////////////////////////////////////////////////////////////
	protected class AllBuffFactor {
		private int buffHAttack; // heal와 관련이 있지만 데미지를 주는 효과
		private int buffPoisonDamage;
		private int buffDamageIncrease;
		private int buffSkillSuccessRate;
		private int buffEnhenceRecoverRate;
		private int buffDamageDecrease;
		private boolean buffIsImmuneBuff;
		private int addHpRate100;
		private int addMpRate100;
		private int addHpValue;
		private int addMpValue;

		public AllBuffFactor() {
			reset();
		}

		private void reset() {
			buffSkillSuccessRate = 0;
			buffEnhenceRecoverRate = 0;
			buffIsImmuneBuff = false;
			buffDamageDecrease = 0;
			buffDamageIncrease = 0;
			buffHAttack = 0;
			buffPoisonDamage = 0;
			isFreeze = false;
			addMpValue = 0;
			addMpRate100 = 0;
			addHpValue = 0;
			addHpRate100 = 0;
		}

		/**
		 * Rebuilds all totals from both function slots of every buff in the list.
		 */
		public void calAllBuffData() {
			ABattleHumanBasic.this.print("calAllBuffData()");
			reset();
			for (int i = 0; i < buffVector.size(); i++) {
				Buff buff = ((Buff) buffVector.elementAt(i));

				buff.getFunctionValue();
				calSingleFunction(buff.getFunction(), buff.getFunctionValue(),
						buff.getOwnHuman());
				calSingleFunction(buff.getFunction2(), buff.getFunctionValue2(),
						buff.getOwnHuman());
			}

		}

		public int getBuffSkillSuccessRate() {
			return buffSkillSuccessRate;
		}

		public int getBuffEnhenceRecoverRate() {
			return buffEnhenceRecoverRate;
		}

		public boolean isBuffIsImmuneBuff() {
			return buffIsImmuneBuff;
		}

		public int getBuffDamageDecrease() {
			return buffDamageDecrease;
		}

		public int getBuffDamageIncrease() {
			return buffDamageIncrease;
		}

		public int getBuffHAttack() {
			return buffHAttack;
		}

		public int getBuffPoisonDamage() {
			return buffPoisonDamage;
		}

		/**
		 * Types 17 and 19 scale with the buff owner's magic attack; for example, Matt 200 at value
		 * 15 adds 30. The other types simply add their value.
		 */
		private void calSingleFunction(int function, int functionValue,
				Human ownHuman) {
			switch (function) {
			case 1:
				buffSkillSuccessRate += functionValue;
				break;
			case 2:
				buffEnhenceRecoverRate += functionValue;
				break;
			case 3:
				buffIsImmuneBuff = true;
				break;
			case 16:
				isFreeze = true;
				break;
			case 17:
				buffHAttack += (ownHuman.getMatt() * functionValue) / 100;
				break;
			case 19:
				buffPoisonDamage += (ownHuman.getMatt() * functionValue) / 100;
				break;
			case 20:
				buffDamageDecrease += +functionValue;
				break;
			case 13:
				buffDamageIncrease += +functionValue;
				break;
			case 22:
				addHpRate100 += functionValue;
				break;
			case 23:
				addMpRate100 += functionValue;
				break;
			case 24:
				addHpValue += functionValue;
				break;
			case 25:
				addMpValue += functionValue;
				break;

			default:
				break;

			}

		}

		/**
		 * Any value set here is overwritten by the next calAllBuffData.
		 */
		public void setBuffHAttack(int buffHAttack) {
			this.buffHAttack = buffHAttack;
		}

	}

}
