/*
 * Holds static state shared across the game: the frame rate, the logical key indices with the
 * array of their pressed flags, the device's raw key codes, and two sets of single-key codes with
 * the fields that hold one of them. Every field is static, so each reader and writer sees the same
 * values.
 */
package galveRel;

public class CatGlobal {
	/**
	 * Set to 15 by CatGame's constructor and overwritten by CatGame.init.
	 */
	public static int FPS;
	/**
	 * Logical key indices run from 0 to 18, and each one is a slot in key_state. The array length
	 * of 19 must therefore cover the largest index, KEY_POUND = 18.
	 */
	public static final int KEY_CMDLEFT = 5;
	public static final int KEY_CMDRIGHT = 6;

	public static final int KEY_DOWN = 1;
	public static final int KEY_FIRE = 4;
	public static final int KEY_LEFT = 2;

	public static final int KEY_NUM0 = 7;
	public static final int KEY_NUM1 = 8;
	public static final int KEY_NUM2 = 9;
	public static final int KEY_NUM3 = 10;

	public static final int KEY_NUM4 = 11;
	public static final int KEY_NUM5 = 12;
	public static final int KEY_NUM6 = 13;
	public static final int KEY_NUM7 = 14;

	public static final int KEY_NUM8 = 15;
	public static final int KEY_NUM9 = 16;
	public static final int KEY_POUND = 18;
	public static final int KEY_RIGHT = 3;

	public static final int KEY_STAR = 17;
	public static final int KEY_UP = 0;
	/**
	 * Raw key codes as the device reports them. Navigation and soft keys are negative, while
	 * digit, star and pound keys use their character codes, so '0' is 48, '*' is 42 and '#' is 35.
	 */
	public static final int ORG_KEY_CMDLEFT = -6;
	public static final int ORG_KEY_CMDRIGHT = -7;
	public static final int ORG_KEY_DOWN = -2;

	public static final int ORG_KEY_FIRE = -5;
	public static final int ORG_KEY_LEFT = -3;
	public static final int ORG_KEY_NUM0 = 48;
	public static final int ORG_KEY_NUM1 = 49;
	public static final int ORG_KEY_NUM2 = 50;
	public static final int ORG_KEY_NUM3 = 51;

	public static final int ORG_KEY_NUM4 = 52;
	public static final int ORG_KEY_NUM5 = 53;
	public static final int ORG_KEY_NUM6 = 54;
	public static final int ORG_KEY_NUM7 = 55;

	public static final int ORG_KEY_NUM8 = 56;
	public static final int ORG_KEY_NUM9 = 57;
	public static final int ORG_KEY_POUND = 35;
	public static final int ORG_KEY_RIGHT = -4;

	public static final int ORG_KEY_STAR = 42;
	public static final int ORG_KEY_UP = -1;
	/**
	 * SINGLE_ codes give one value per key or key pair, from 1 to 10, with 0 meaning none. The
	 * TRANS_ set below uses the same numbering.
	 */
	public static final int SINGLE_KEY_CMDLEFT = 6;

	public static final int SINGLE_KEY_CMDRIGHT = 7;
	public static final int SINGLE_KEY_DOWN = 2;
	public static final int SINGLE_KEY_FIRE = 5;
	public static final int SINGLE_KEY_LEFT = 3;

	public static final int SINGLE_KEY_LEFTRIGHT = 8;
	public static final int SINGLE_KEY_POUND = 10;
	public static final int SINGLE_KEY_RIGHT = 4;

	public static final int SINGLE_KEY_STAR = 9;
	public static final int SINGLE_KEY_UP = 1;
	public static final int SINGLE_NULL = 0;
	public static final int TRANS_KEY_CMDLEFT = 6;

	public static final int TRANS_KEY_CMDRIGHT = 7;
	public static final int TRANS_KEY_DOWN = 2;
	public static final int TRANS_KEY_FIRE = 5;
	public static final int TRANS_KEY_LEFT = 3;

	public static final int TRANS_KEY_LEFTRIGHT = 8;
	public static final int TRANS_KEY_POUND = 10;
	public static final int TRANS_KEY_RIGHT = 4;
	public static final int TRANS_KEY_STAR = 9;
	public static final int TRANS_KEY_UP = 1;

	public static final int TRANS_NULL = 0;
	/**
	 * One pressed flag for each logical KEY_ index.
	 */
	public static boolean[] key_state = new boolean[19];

	/**
	 * Each holds one code from the matching TRANS_ or SINGLE_ set and starts at 0, the none value.
	 */
	public static int trans_key_state = 0;

	public static int single_key_state = 0;

}
