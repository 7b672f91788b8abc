/*
 * Shows one hero's post-battle award panel: it slides in from off-screen to a slot, then steps
 * through the experience gained, a level-up, the new HP, MP and Qi, and any learned skills. start
 * loads the pre-battle values and launches the move. control, called each frame, moves the panel
 * while in RUN until it arrives (STOP_RUN); after setStateShow switches to SHOW, it advances
 * showState one step per call until STOP_SHOW. paint draws whatever the underscore fields hold at
 * that moment, so the bars change only when caseShow copies the hero's new values in. isStopRun
 * and isStopShow let a caller tell when each phase is done.
 */
package terry;

import javax.microedition.lcdui.Graphics;

import main.Rect;

import particle.Move;

/**
 * 显示人物战斗结束后所获得的经验，技能等信息
 */
class SingleHumanAwardUiNew {


	private BattleHero battleHero;
	private AwardHuman awardHuman;
	int bornX;
	int bornY;
	int desX;
	int desY;
	/**
	 * 显示状态:未显示
	 */
	public final static int NOVISIBLE = 0;
	/**
	 * 显示状态，运动中
	 */
	public final static int RUN = 1;
	/**
	 * 显示状态，停止运动
	 */
	public final static int STOP_RUN = 2;
	/**
	 * 显示状态，文本框的内容在显示中
	 */
	public final static int SHOW = 3;
	/**
	 * 停止显示，文本框
	 */
	public final static int STOP_SHOW = 4;
	/**
	 * 从屏幕左边移入
	 */
	static final  byte MOVE_TWO_LEFT = 0;
	/**
	 * 从屏幕右边移入
	 */
	static final byte MOVE_TWO_RIGHT = 1;
	/**
	 * 从屏幕上方移入
	 */
	static final byte MOVE_FOUR_UP = 2;
	/**
	 * 从屏幕下方移入
	 */
	static final byte MOVE_FOUR_DOWN = 3;
	/**
	 * 人物各个属性的显示的一种状态:显示获得经验的文字说明
	 */
	public final static byte SHOW_STATE_NOTE = 0;
	/**
	 * 人物各个属性显示的一种状态:HP
	 */
	public final static byte SHOW_STATE_HP = 1;
	/**
	 * 人物各个属性显示的一种状态:MP
	 */
	public final static byte SHOW_STATE_MP = 2;
	/**
	 * 人物各个属性显示的一种状态:气
	 */
	public final static byte SHOW_STATE_QI = 3;
	/**
	 * 人物各个属性显示的一种状态:显示所领悟的技能
	 */
	public final static byte SHOW_STATE_SKILLLEARNING = 4;
	/**
	 * 人物各个属性显示的一种状态:显示经验条
	 */
	public final static byte SHOW_STATE_EXP = 5;
	boolean isShowSkillNote = false;
	private BasicSprite bSpxUI;
	private BasicSprite bspxBackGound;
	int speed = 300;
	int acc = 100;
	private int state;
	private int showState;
	private Move move;
	int clock = 0;
	/**
	 * 显示的人物等级
	 */
	private int _level;
	/**
	 * 显示的人物，经验
	 */
	private int _exp;
	/**
	 * 显示的人物，经验上限。
	 */
	private int _expMax;
	private int _hp;
	private int _hpMax;
	private int _mp;
	private int _mpMax;
	private int _qi;
	private int _qiMax;
	/**
	 * 运动停止后画面停留的时间
	 */
	int clockStopRun = 5;
	/**
	 * Panel bounds from collision box 0 of action 32; calculateLocation uses its dx and dy as the
	 * panel width and height.
	 */
	private Rect rectSpxUI;
	private Rect rectHP;
	private Rect rectMP;
	private Rect rectQi;
	private Rect rectExp;
	/**
	 * 是否显示升级的动画
	 */
	private boolean isPaintLevelUp;
	/**
	 * 移动的类型值。即四方中的哪一方，规定了所在行的左右
	 */
	private int moveType;
	int INTEVAL = 80;
	int SHOWFRAME_Y = 80;
	int skillLearnStrId;
	public SingleHumanAwardUiNew(BasicSprite bSpxUI, BasicSprite bspxBackGound) {
		this.bSpxUI = bSpxUI;
		this.bspxBackGound = bspxBackGound;
		move = new Move();
		state = NOVISIBLE;

		// The panel size must be read before anything calls calculateLocation, which start does.
		bSpxUI.setActionId(32);
		rectSpxUI = bSpxUI.getCollideRect(0);

		// 血，魔，气，经验的显示框
		bSpxUI.setActionId(48);
		// The four bar frames come from collision boxes 0 to 3 of the same action 48, in the order
		// HP, MP, Qi, experience.
		rectHP = bSpxUI.getCollideRect(0);
		bSpxUI.setActionId(48);
		rectMP = bSpxUI.getCollideRect(1);
		bSpxUI.setActionId(48);
		rectQi = bSpxUI.getCollideRect(2);
		bSpxUI.setActionId(48);
		rectExp = bSpxUI.getCollideRect(3);
		// 初始值，不显示 升级动画
		isPaintLevelUp = false;

	}

	/**
	 * Returns the absolute right edge of the filled part of a bar, base + length*value/max, but
	 * never below 1; it returns 0 when max is 0, which also avoids dividing by zero. Example: base
	 * 20, length 100, value 30, max 120 gives 100*30/120 = 25, so 45.
	 */
	private int calLineClipX(int base, int length, int value, int max) {
		return max == 0 ? 0 : Math.max(1, length * value / max + base);
	}

	/**
	 * 根据在四个显示位置类型，根据此界面中间的那一排显示的是否是四个来计算此显示位置
	 */
	private void calculateLocation(int location) {
		// totalHeight is two panel rows plus the INTEVAL gap, so (totalHeight - dy*2 - INTEVAL)/2
		// is always 0: the top row sits at SHOWFRAME_Y and the bottom row at SHOWFRAME_Y + dy +
		// INTEVAL. Example: dy 100 gives top 80, bottom 260 and a centred single row at
		// (280-100)/2+80 = 170. desX centres the panel on a 480-wide screen.
		int totalHeight = rectSpxUI.dy * 2 + INTEVAL;
		desX = (480 - rectSpxUI.dx) / 2;
		switch (location) {
		case MOVE_TWO_LEFT:
			bornX = -rectSpxUI.dx;
			if (isCenter) {
				bornY = (totalHeight - rectSpxUI.dy) / 2 + SHOWFRAME_Y;
			} else {
				bornY = (totalHeight - rectSpxUI.dy * 2 - INTEVAL) / 2
						+ SHOWFRAME_Y;
			}
			desY = bornY;
			break;
		case MOVE_TWO_RIGHT:
			// Enters from just past the right edge; horizontal entries keep y fixed (desY =
			// bornY).
			bornX = 480;
			bornY = (totalHeight - rectSpxUI.dy * 2 - INTEVAL) / 2
					+ SHOWFRAME_Y + rectSpxUI.dy + INTEVAL;
			desY = bornY;
			break;
		case MOVE_FOUR_UP:
			bornX = desX;
			if (isCenter) {
				desY = (totalHeight - rectSpxUI.dy) / 2 + SHOWFRAME_Y;
			} else {
				desY = (totalHeight - rectSpxUI.dy * 2 - INTEVAL) / 2
						+ SHOWFRAME_Y;
			}
			// Vertical entries keep x at desX and start 320 pixels above or below the target.
			bornY = desY - 320;
			break;
		case MOVE_FOUR_DOWN:
			bornX = desX;
			desY = (totalHeight - rectSpxUI.dy * 2 - INTEVAL) / 2 + SHOWFRAME_Y
					+ rectSpxUI.dy + INTEVAL;
			bornY = desY + 320;
			break;
		}
	}




	/**
	 * 测试是否显示的是中间那一排
	 */
	private boolean isCenter;

	/**
	 * 显示每个人物增加的属性，文字说明 自动
	 */
	private void caseShow() {
		// Runs once per control call while in SHOW. The order is NOTE, then EXP, then, only on a
		// level-up, HP, MP, Qi and SKILLLEARNING, so each of HP, MP and Qi switches to its new
		// value on its own frame.
		switch (showState) {
			case SHOW_STATE_NOTE:
				// Stays on the note until the confirm key is seen.
				if (Battle.isKeyStateSure()) {
					// 停止文字显示
					BattleUI.finishPaintNote();
					showState = SHOW_STATE_EXP;
				}
				break;
			case SHOW_STATE_HP:
				// 2:set new hp point
				_hp = awardHuman.hero.getHp();
				_hpMax = awardHuman.hero.getMaxHp();
				showState = SHOW_STATE_MP;
				break;
			case SHOW_STATE_MP:
				// 3:set new mp point

				_mp = awardHuman.hero.getMp();
				_mpMax = awardHuman.hero.getMaxMp();

				showState = SHOW_STATE_QI;
				break;
			case SHOW_STATE_QI:
				// 4:set new qi point
				_qi = awardHuman.hero.getQi();
				_qiMax = awardHuman.hero.getMaxQi();
				showState = SHOW_STATE_SKILLLEARNING;
				break;
			case SHOW_STATE_SKILLLEARNING:
				caseShowStateSkillLEARNING();
				break;
			case SHOW_STATE_EXP:
				caseShowStateExp();
				break;
		}
	}

	/**
	 * 用作显示经验，和是否升级
	 */
	private void caseShowStateExp() {
		// On a level-up the panel shows the new experience against the new maximum, along with the
		// new level, and goes on to the stat steps. Otherwise only the experience changes, still
		// measured against the pre-battle maximum, and showing ends.
		if (awardHuman.isLevelUp) {
			isPaintLevelUp = true;
			showState = SHOW_STATE_HP;
			_exp = awardHuman.hero.getExp();
			_expMax = awardHuman.hero.getMaxExp();
			_level = awardHuman.hero.getLevel();
		} else {
			state = STOP_SHOW;
			_exp = awardHuman.hero.getExp();
		}
	}

	/**
	 * 人物获得的技能
	 */
	private void caseShowStateSkillLEARNING() {
		// set new skill name
		if (awardHuman.skillLearningString != null) {
			// Alternates between starting a note and waiting for confirm. With two strings: show
			// [0] (id 1), confirm (1 ≠ 2), show [1] (id 2), confirm (2 == 2), then STOP_SHOW.
			if (isShowSkillNote) {
				if (Battle.isKeyStateSure()) {
					BattleUI.finishPaintNote();
					isShowSkillNote = false;
					if (skillLearnStrId == awardHuman.skillLearningString.length)
					{
						state = STOP_SHOW;
					}
				}
			} else {
				BattleUI.startPaintNote(
						awardHuman.skillLearningString[skillLearnStrId], true);
				isShowSkillNote = true;
				skillLearnStrId++;
			}
		} else {
			// A hero with no skill text ends the display right after the Qi step.
			state = STOP_SHOW;
		}
	}

	/**
	 * 画出人物等级，气血，魔法，经验等属性值
	 * @param g
	 * @param x
	 * @param y
	 */
	private void paintLine(Graphics g,int x,int y) {
        // Each bar's left, top and right edges are read from BattleUI.spxUi's frame after
        // selecting actions 38 to 41; MP and Qi reuse the HP width.
        bSpxUI.setActionId(38);
		int hp_x = BattleUI.spxUi.getFrameLeftPos();
		int hp_y = BattleUI.spxUi.getFrameTopPos();
		int hp_width = BattleUI.spxUi.getFrameRightPos() - hp_x;
		bSpxUI.setActionId(39);
		int mp_x = BattleUI.spxUi.getFrameLeftPos();
		int mp_y = BattleUI.spxUi.getFrameTopPos();
		bSpxUI.setActionId(40);
		int qi_x = BattleUI.spxUi.getFrameLeftPos();
		int qi_y = BattleUI.spxUi.getFrameTopPos();
		bSpxUI.setActionId(41);
		int exp_x = BattleUI.spxUi.getFrameLeftPos();
		int exp_y = BattleUI.spxUi.getFrameTopPos();
		int exp_width = BattleUI.spxUi.getFrameRightPos() - exp_x;

		// The clip starts at 0,0, so its width is the absolute right edge of the filled part;
		// drawing the full bar inside it shows only the value/max share. The clip is reset to the
		// full 480x640 screen after each bar.
		g.setClip(0, 0, calLineClipX(hp_x, hp_width, _hp, _hpMax) + x, y + 640);
        bSpxUI.setActionId(38);
		bSpxUI.draw(g, x, y);
		g.setClip(0, 0, 480, 640);

		g.setClip(0, 0, calLineClipX(mp_x, hp_width, _mp, _mpMax) + x, y + 640);
        bSpxUI.setActionId(39);
		bSpxUI.draw(g, x, y);
		g.setClip(0, 0, 480, 640);

		g.setClip(0, 0, calLineClipX(qi_x, hp_width, _qi, _qiMax) + x, y + 640);
        bSpxUI.setActionId(40);
		bSpxUI.draw(g, x, y);
		g.setClip(0, 0, 480, 640);

		g.setClip(0, 0, calLineClipX(exp_x, exp_width, _exp, _expMax) + x, y
				+ 640);
        bSpxUI.setActionId(41);
		bSpxUI.draw(g, x, y);
		g.setClip(0, 0, 480, 640);

		// Each "value/max" label is placed at the bar's horizontal middle, 5 pixels above its top.
		BattleUI.imgFont6x7.drawYellowString(g, _hp + "/" + _hpMax, hp_x
				+ hp_width / 2 + x, hp_y + y - 5, 64, 16);
		BattleUI.imgFont6x7.drawYellowString(g, _mp + "/" + _mpMax, mp_x
				+ hp_width / 2 + x, mp_y + y - 5, 64, 16);
		BattleUI.imgFont6x7.drawYellowString(g, _qi + "/" + _qiMax, qi_x
				+ hp_width / 2 + x, qi_y + y - 5, 64, 16);

		BattleUI.imgFont6x7.drawYellowString(g, _exp + "/" + _expMax, exp_x
				+ exp_width / 2 + x, exp_y + y - 5, 64, 16);

		// The level number is placed at the horizontal centre and bottom edge of collision box 0
		// of action 33.
		bSpxUI.setActionId(33);
		BattleUI.imgFont12x14.drawYellowString(g, _level + "" , BattleUI.spxUi.getCollidesX(0)
						+ BattleUI.spxUi.getCollidesWidth(0) / 2 + x, BattleUI.spxUi.getCollidesY(0)
						+ BattleUI.spxUi.getCollidesHeight(0) + y, 64, 2);
	}

	/**
	 * 控制文本框的运动的状态
	 */
	public void control() {
		// Only RUN and SHOW do work here; STOP_RUN waits for setStateShow, and STOP_SHOW and
		// NOVISIBLE stay idle.
		switch (state) {
		case NOVISIBLE:
			break;
		case RUN:
			if (move.isMoveToPointAndStand(desX, desY)) {
				state = STOP_RUN;
			} else {
				move.moveBlock();
			}
			break;
		case STOP_RUN:

			break;
		case SHOW:
			caseShow();
			break;
		case STOP_SHOW:
			break;
		}
	}

	/**
	 * Clears every reference, so paint, control and setStateShow cannot be used on this panel
	 * afterwards.
	 */
	public void free() {
		bSpxUI = null;
		bspxBackGound = null;
		rectExp = null;
		rectHP = null;
		rectMP =null;
		rectQi = null;
		rectSpxUI = null;
		awardHuman = null;
	}

	public boolean isNovisible() {
		return (state == NOVISIBLE);
	}

	/**
	 * 测试文本框的运动是否停止
	 */
	public boolean isStopRun() {
		// Counts calls and checks the state only when clock reaches clockStopRun, then restarts
		// the count. With clockStopRun 5, calls 1 to 5 raise clock to 5 and the 6th returns
		// whether the state is STOP_RUN, so at most one call in six returns true.
		boolean isTrue = false;
		if (clock == clockStopRun) {
			clock = 0;
			if (state == STOP_RUN) {
				isTrue = true;
			}
		} else {
			clock++;
		}
		return isTrue;
	}

	/**
	 * 测试文本框显示的内部的东西是否停止。
	 * 
	 * @return boolean true:停止; false:不是停止
	 */
	public boolean isStopShow() {
		return (state == STOP_SHOW);
	}

	/**
	 * 绘制每个人物获得经验后所显示的东西
	 */
	public void paint(Graphics g) {
		// Layers are drawn back to front: background, the SHOW-only action 31, the panel, the hero
		// head at offset (14, 178), the bar frames, the hero's own action (id + 33), the level-up
		// mark, then the bars and text.
		if (state != NOVISIBLE) {
			int screenx = move.x;
			int screeny = move.y;
			bspxBackGound.setActionId(1);
			bspxBackGound.draw(g, screenx, screeny);

			// 画出人物升级的动画
			if(state == SHOW)
			{
				bSpxUI.setActionId(31);
				bSpxUI.draw(g, screenx, screeny);
			}
			bSpxUI.setActionId(32);
			bSpxUI.draw(g, screenx, screeny);
			
			battleHero.paintAwardHead(g, screenx + 14, screeny + 178);
			

			// 画出血，魔，气，三条动画
			bSpxUI.setActionId(48);
			bSpxUI.draw(g, screenx, screeny);
			BattleUI.paintRect(rectHP, screenx, screeny, 0, g);
			BattleUI.paintRect(rectMP, screenx, screeny, 0, g);
			BattleUI.paintRect(rectQi, screenx, screeny, 0, g);
			BattleUI.paintRect(rectExp, screenx, screeny, 0, g);

			bSpxUI.setActionId(awardHuman.hero.getId()
					+ 33);
			bSpxUI.draw(g, screenx, screeny);



			if (isPaintLevelUp) {
				bSpxUI.setActionId(42);
				bSpxUI.draw(g, screenx, screeny);
			}

			paintLine(g, screenx, screeny);
		}
	}

	/**
	 * 设置显示文本框的状态 不显示
	 */
	public void setStateNovisible() {
		state = NOVISIBLE;
		awardHuman = null;
	}

	/**
	 * 设置显示文本框的状态 显示所获得的信息
	 */
	public void setStateShow() {
		// Needs the awardHuman set by start; the note gives the hero's name and the experience
		// gained, and control then waits for confirm in SHOW_STATE_NOTE.
		state = SHOW;
		showState = SHOW_STATE_NOTE;
		BattleUI.startPaintNote(awardHuman.hero.getName() + "获得经验"
				+ awardHuman.addExp, true);
	}

	/**
	 * 
	 * @param moveType
	 *            安先后批次，表示 在显示的时候的一种位置
	 * @param isCenter
	 *            指i那一排显示的是否是四个
	 */
	public void start(int moveType, boolean isCenter, AwardHuman awardHuman) {
		// Must run before setStateShow. It places the panel at its entry point, aims the Move at
		// the target at speed 300, and sets the x acceleration and the gravity to twice the
		// resulting x and y speeds.
		this.moveType = moveType;
		this.awardHuman = awardHuman;
		this.isCenter = isCenter;
		skillLearnStrId = 0;
		isShowSkillNote = false;
		this.battleHero = Battle.s_battle.getBattleHero(awardHuman.hero);

		
		calculateLocation(moveType);
		move.x = bornX;
		move.y = bornY;
		state = RUN;
		showState = SHOW_STATE_NOTE;
		move.movePoint(desX, desY, speed);
		move.setAccX(2 * move.getCurrentXSpeed());
		move.setGravity(2 * move.getCurrentYSpeed());
		// The bars start at the pre-battle values; caseShow replaces them with the current ones
		// later.
		_hp = awardHuman.pastHp;
		_hpMax = awardHuman.pastMaxHp;
		_mp = awardHuman.pastMp;
		_mpMax = awardHuman.pastMaxMp;
		_qi = awardHuman.pastQi;
		_qiMax = awardHuman.pastMaxQi;
		_exp = awardHuman.pastExp;
		_expMax = awardHuman.pastMaxExp;
		_level = awardHuman.pastLevel;
	}
}
