/*
 * Constants that BattleMonster passes to setActionId and compares in its isAction checks, plus two
 * basic-attack movement kinds.
 */
package terry;

interface BattleMonsterData
{
	public static final int RAN_BTW_IND_TO_ACT=0;

	/**
	 * Shares value 0 with ACTION_ID_STAND, so the low-life and stand setters select the same
	 * action id.
	 */
	public static final int ACTION_ID_LOW_LIFE = 0;
	public static final int ACTION_ID_STAND=0;
	public static final int ACTION_ID_STAND_UP = 1;
	public static final int ACTION_ID_FLY_GO = 2;
	public static final int ACTION_ID_FLY_BACK = 3;
	public static final int ACTION_ID_FALL = 4;
	public static final int ACTION_ID_DEFEND = 5;
	public static final int ACTION_ID_JOOK = 6;
	public static final int ACTION_ID_HURT = 7;
	public static final int ACTION_ID_DEATH = 9;
	public static final int ACTION_ID_PHYATTACK = 10;
	public static final int ACTION_ID_MAGATTACK = 11;
	public static final int ACTION_ID_ITEM = 12;

	public static final int PHATTACK_WALK = 0; // 普通攻击走动
	public static final int PHATTACK_FLAHS = 1; // 普通攻击一闪(闪现)

}
