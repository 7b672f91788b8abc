/*
 * Shared integer constants for battle characters: animation action IDs, character state codes,
 * play modes for an action, and the steps of an attack move. The attack steps run from -1 (ready)
 * through 0 to 4, going out to the target and back. Each direction has a MOVE and a FLASH variant,
 * and the two variants carry opposite direction signs. Implementing classes use these as plain
 * names.
 */
package terry;

interface ABattleHumanBasicData
{
	//ACTION ID
	static final int SUPER_ACTION_ID_STAND				= 0;
	/**
	 * Action IDs are consecutive from 0 (stand) to 13.
	 */
	static final int SUPER_ACTION_ID_STAND_UP			= 1;
	static final int SUPER_ACTION_ID_FLY_GO				= 2;
	static final int SUPER_ACTION_ID_FLY_BACK			= 3;
	static final int SUPER_ACTION_ID_FALL				= 4;
	static final int SUPER_ACTION_ID_DEFEND				= 5;
	static final int SUPER_ACTION_ID_JOOK				= 6;
	static final int SUPER_ACTION_ID_HURT				= 7;
	static final int SUPER_ACTION_ID_LOW_LIFE			= 8;
	static final int SUPER_ACTION_ID_DEATH				= 9;
	static final int SUPER_ACTION_ID_PHYATTACK			= 10;
	static final int SUPER_ACTION_ID_MAGATTACK			= 11;
	static final int SUPER_ACTION_ID_ITEM				= 12;
	static final int SUPER_ACTION_ID_STEAL				= 13;

	//HUMAN的STATE
	static final int HUMAN_STATE_STAND					= 0;
	/**
	 * State codes 0 to 7 are numbered separately from the action IDs, so the same number means
	 * different things in the two sets.
	 */
	static final int HUMAN_STATE_ATTACK					= 1;
	static final int HUMAN_STATE_BEATTACKED				= 2;
	static final int HUMAN_STATE_DEAD					= 3;
	static final int HUMAN_STATE_REVIVE					= 4;
	static final int HUMAN_STATE_JOOK					= 5;
	static final int HUMAN_STATE_DEFEND					= 6;
	static final int HUMAN_STATE_UNITED_SKILL			= 7;

	//ACTION PLAY METHOD 
	static final int PLAYONCE = 1;
	/**
	 * -1 loops forever, 1 plays once, and 0 stops playback.
	 */
	static final int PLAYLOOP = -1;
	static final int PLAYSTOP = 0;

	//ATTACK STEP
	/**
	* 先到待机位置,然后移动到待机位置与目标重合的位置.
	*/
	static final int STEP_READY = -1;

	/**
	* 从待机位置移动到与目标重合的位置,由英雄主动发动.DIR=1
	*/
	static final int STEP_MOVETO = 0;

	/**
	* 从待机位置移动到与目标重合的位置,由英雄主动发动.DIR=-1;
	*/
	static final int STEP_FLASHTO = 1;

	/**
	* 在重合的位置发出攻击命令.
	*/
	static final int STEP_ATTACK = 2;

	/**
	* 移动到待机位置,DIR=-1;
	*/
	static final int STEP_MOVEBACK = 3;

	/**
	* 移动到待机位置,DIR=1;
	*/
	static final int STEP_FLASHBACK = 4;

}
