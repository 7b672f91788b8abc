/*
 * Plays a skill's special particle effect for a set number of frames. startSkill picks one of four
 * emitters created once in the constructor and reused (types 1 to 4; 0 means no effect) and loads
 * the duration into clock. control updates the current emitter and counts clock down; at zero it
 * stops the emitter and isOver becomes true. paint draws the emitter only while the effect runs.
 */
package terry;

import javax.microedition.lcdui.Graphics;

import particle.Emitter;

/**
 * 其它一些专用的的技能动画的特效
 *
 */
public class SpecialSkillEffect {
	/**
	 * 当前的动画
	 */
	private Emitter currentEmitter;
	/**
	 * 飞刀的发射器
	 */
	private Emitter swordEmitter;
	/**
	 * 雪的发射器
	 */
	private Emitter snowSpxEmitter;
	/**
	 * 所施放的技能
	 */
	private ABattleSkillEffectBasic battleSkill;
	/**
	 * 特效剩余的持续时间
	 */
	private int clock;
	/**
	 * 是否正在动画
	 */
	private boolean isRun;
	/**
	 * 攻击人
	 */
	private ABattleHumanBasic attacker;
	/**
	 * 敌人，真被攻击人
	 */
	private ABattleHumanBasic[] enemyArray;
	private Emitter flowerEmitter;
	private Emitter swordUpEmitter;
	private Battle battle;
	public SpecialSkillEffect(Battle battle) {
		this.battle = battle;
		swordEmitter = new Emitter(20, 3);
		snowSpxEmitter = new Emitter(1, 4);
		flowerEmitter = new Emitter(50, 5);
		swordUpEmitter = new Emitter(50, 6);
		isRun = false;
	}

	public void control() {
		// The last emitter keeps being updated even after isRun turns false.
		if (currentEmitter != null)
			currentEmitter.control();

		if (isRun) {
			switch (battleSkill.getSpecialEffectType()) {
			case 1:
			case 2:
			case 3:
			case 4: {
				// A duration of N stops the effect on the (N+1)th control call after startSkill.
				if (clock == 0) {
					currentEmitter.stop();
					isRun = false;
				} else {
					clock--;
				}
			}
				break;

			}
		}
	}

	public void free() {
		currentEmitter = null;
		this.battle = null;
		if(swordEmitter != null )
		{
			swordEmitter.free();
			swordEmitter = null;
		}
		if(snowSpxEmitter != null)
		{
			snowSpxEmitter.free();
			snowSpxEmitter = null;
		}
		if(flowerEmitter != null)
		{
			flowerEmitter.free();
			flowerEmitter = null;
		}
	
		attacker = null;
		enemyArray = null;
		battleSkill = null;
	}

	public boolean isOver() {
		return (!isRun);
	}

	public void paint(Graphics g) {
		if (isRun && currentEmitter != null)
			currentEmitter.paint(g);
	}

	public void startSkill(ABattleHumanBasic attacker,
			ABattleHumanBasic[] enemyArray, ABattleSkillEffectBasic battleSkill) {
		this.attacker = attacker;
		this.enemyArray = enemyArray;
		this.battleSkill = battleSkill;
		// 0:无特效 1:雪 2:飞刀 3:花 4:上升的剑
		switch (battleSkill.getSpecialEffectType()) {
		// Type 0 only clears isRun; a type outside 0 to 4 leaves isRun and currentEmitter as they
		// were.
		case 0:
			isRun = false;
			break;
		case 1:
			snowSpxEmitter.start();
			isRun = true;
			currentEmitter = snowSpxEmitter;
			break;
		case 2:
			swordEmitter.start();
			isRun = true;
			currentEmitter = swordEmitter;
			break;
		case 3:
			flowerEmitter.start();
			isRun = true;
			currentEmitter = flowerEmitter;
			break;
		case 4:
			swordUpEmitter.start();
			isRun = true;
			currentEmitter = swordUpEmitter;
			break;
		}
		// The duration is stored for every type, but only types 1 to 4 count it down.
		clock = battleSkill.getSpecialEffectLastTime();
	}
}
