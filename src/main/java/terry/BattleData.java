/*
 * Holds battle constants: timing, layout offsets for the role, monster and skill info panels,
 * arrow offsets, AI values, damage rules, text colors, prompt strings and the digit fonts for
 * damage and recovery numbers. Fields written without modifiers are still public, static and
 * final, as in any interface. The array fields cannot be pointed at another array, but their
 * elements can still be changed.
 */
package terry;

import main.can;

/**
 * 战斗相关的静态数据
 */
interface BattleData {

	public final static int WAIT_TIME = 10;
	public final static int COLOCK_CASEROUND_FINISH = 3; // 结束战斗回合数

	/**
	 * A negative y speed moves numbers up the screen, since screen y grows downward.
	 */
	public final static int DAMAGE_NUMBER_SPEED_Y = -20; // 伤害数字速度(y方向)
	public final static int DAMAGE_NUMBER_LASTTIME = 7; // 伤害数字持续时间

	public final static int UI_BLOODBALL_Y = 78; // 头像弹ui血球（绿）坐标
	public final static int UI_BLOODBALL_HEIGHT = 18; // 头像弹ui血球（绿）高度

	int COLOCK_CASEGAME_MAX = 0;

	/**
	 * The chosen role panel is 240 wide against 100 for the others, and sits 20 from the screen
	 * edge instead of 40.
	 */
	public final static int UI_CHOOSE_ROLE_INFO_WIDTH = 240; // 选中武将信息界面宽度
	public final static int UI_NORMAL_ROLE_INFO_WIDTH = 100; // 未选中武将信息界面宽度
	public final static int UI_NORMAL_ROLE_INFO_DISTANCE_TO_EDGE = 40; // 与屏幕边界的距离
	public final static int UI_CHOOSE_ROLE_INFO_DISTANCE_TO_EDGE = 20;
	public final static int UI_ROLE_INFO_HEIGHT = 110;

	/**
	 * Bar lengths for HP, MP and qi are 120, 80 and 60. Rows step down by 22: numbers at y 10, 32,
	 * 54 and bars at 20, 42, 64, so each bar sits 10 below its number.
	 */
	public final static int UI_ROLE_INFO_HP_LINE_LENGTH = 120; // 选中武将信息界面hp横线长度
	public final static int UI_ROLE_INFO_MP_LINE_LENGTH = 80; // 选中武将信息界面mp横线长度
	public final static int UI_ROLE_INFO_QI_LINE_LENGTH = 60;

	public final static int UI_ROLE_INFO_HP_NUM_X = 18; // 选中武将信息界面hp数字坐标X
	public final static int UI_ROLE_INFO_HP_NUM_Y = 10;
	public final static int UI_ROLE_INFO_MP_NUM_X = 18;
	public final static int UI_ROLE_INFO_MP_NUM_Y = 32;
	public final static int UI_ROLE_INFO_QI_NUM_X = 18;
	public final static int UI_ROLE_INFO_QI_NUM_Y = 54;

	public final static int UI_ROLE_INFO_HP_LINE_X = 16; // 选中武将信息界面hp血条坐标X
	public final static int UI_ROLE_INFO_HP_LINE_Y = 20; // 选中武将信息界面hp血条坐标Y
	public final static int UI_ROLE_INFO_MP_LINE_X = 16;
	public final static int UI_ROLE_INFO_MP_LINE_Y = 42;
	public final static int UI_ROLE_INFO_QI_LINE_X = 16;
	public final static int UI_ROLE_INFO_QI_LINE_Y = 64;

	public final static int UI_HERO_LABLE_SPEED = 40; // 角色标记slm 速度
	public final static int UI_HERO_LABLE_DISTANCE = 90;
	public final static int UI_HERO_LABLE_CLIP_X = 50; // 标记剪裁x

	public final static int UI_SKILL_INFORMATION_WIDTH = 264; // 技能信息框的ui宽度
	public final static int UI_SKILL_INFORMATION_HEIGHT = 80; // 技能信息框的ui高度
	public final static int UI_SKILL_INFO_X = 96; // 技能信息的绘图起始x坐标
	public final static int UI_SKILL_INFO_Y = 116; // 技能信息的绘图起始y坐标
	public final static int UI_SKILL_INFO_OFFX = -6; // 该信息图标邻近的下边框的偏移量
	public final static int UI_SKILL_INFO_INTEVAL = 70; // 信息的横向宽度

	public final static int UI_TIMELINE_ADJUST = -34; // 时间线微调

	public final static int TOUCH_HUMAN_WIDTH = 70; // 触摸框的宽度
	int UI_MONSTER_INFO_NAME_X = 86; // 怪物信息框中怪物名 X坐标
	int UI_MONSTER_INFO_NAME_Y = 4; // 怪物信息框中怪物名 Y坐标

	int UI_MONSTER_INFO_HP_NUM_X = 142; // 怪物信息框中怪物HP数字 X坐标
	int UI_MONSTER_INFO_HP_NUM_Y = 40; // 怪物信息框中怪物HP数字 Y坐标

	int UI_MONSTER_INFO_HP_LINE_X = 82; // 怪物信息框中怪物HP 横线 X坐标
	int UI_MONSTER_INFO_HP_LINE_Y = 52; // 怪物信息框中怪物HP 横线 Y坐标

	/**
	 * Both arrows sit 140 above the target head; the hero arrow is also shifted 10 to the left.
	 */
	int UI_ARROW_HERO_X = -10; // 英雄箭头离目标头像上方X偏移量
	int UI_ARROW_HERO_Y = -140; // 英雄箭头离目标头像上方Y偏移量
	int UI_ARROW_MONSTER_X = 0; // 怪物箭头离目标头像上方X偏移量
	int UI_ARROW_MONSTER_Y = -140; // 怪物箭头离目标头像上方Y偏移量
	int MAX_OF_HERO = 3; // 最大3人
	int MAX_OF_MONSTER = 3;
	int AI_DRUG_POSSIBLITY = 40; // AI擦药概率
	int AI_REVIVE_POSSIBILITY = 30;
	int AI_HP_RATE = 30;
	int AI_REVIVE_ROUND = 3;
	int AI_DEBUFF_POSSIBILITY = 40;

	// 战斗的字体颜色
	int COLOR_BATTLE_UI_UNCHOOSE = 0xababab;
	/**
	 * 0xababab and 0xffde43 are also the grey and yellow that AwardUI uses for item names.
	 */
	int COLOR_BATTLE_UI_CHOOSE = 0xffffff;
	int COLOR_BATTLE_UI_INFO1 = 0xffde43;
	int COLOR_BATTLE_UI_INFO2 = 0xfe55d0;
	int COLOR_BATTLE_UI_LABEL = 0xffde41;

	int HUMAN_BATTLE_SPEED = 40; // 战斗界面绘图x坐标的移动速度
	int BUFF_MAX_SUM = 5; // buff最大行数

	int DEFEND_INCREASE_RATE_IN_DEFEND_STATE = 2; // 防御状态下防御提高的倍率
	int DAMAGE_RANDOM_RANGE = 10; // 浮动范围的一半
	int CRITICAL_DAMAGE_RATE = 2; // 暴击伤害的倍率
	int DAMAGE_MIN_VALUE = 7; // 最小伤害值

	/**
	 * 箭头UI常量
	 */
	int ARROW_OFF_Y = -100;

	/**
	 * 属性攻击类型数组
	 */
	String[] ATTACK_TYPE_ARRAY = { "无", "物", "风", "雷"
			, "水", "火", "土" };
	/**
	 * 技能消耗的类型
	 */
	String[] SKILL_CONSUME_TYPE = { "无", "神", "精", "气", "金钱" };
	/**
	 * 战斗提示字符串
	 */
	String STRING_NOTE_UNCHANGE = "无人可换";
	String STRING_NOTE_NOSHA = "目前不能使用杀";
	String STRING_NOTE_UNESCAPE = "无法逃跑";
	String STRING_NOTE_NOUSE = "已锁定";

	/**
	 * Each digit font is given as two sizes, a character list and an image path, the same set of
	 * values AwardUI passes when it builds its ImgFont.
	 */
	int DAMAGE_NUM_WIDTH = 18;
	int DAMAGE_NUM_HEIGHT = 24;
	String DAMAGE_NUM_STRING = "0123456789-";
	/**
	 * Not a compile-time constant, so can.getName runs when the interface is initialized rather
	 * than at compile time.
	 */
	String DAMAGE_NUM_SRC_IMG = "/pngL/"
			+ can.getName(0x02000005) + ".png"; // 伤害的数字图像

	int DAMAGE_NUMBER_OFFX = 0; // 伤害显示位置相对于Role的偏移量
	int DAMAGE_NUMBER_OFFY = -80;

	/**
	 * The progress bar starts at x 40 and spans 380, ending at x 420.
	 */
	int PROGRESS_X = 40;
	int PROGRESS_Y = 80;
	int PROGRESS_LENGTH = 380;

	/**
	 * The recovery fonts use HP glyphs of 22 by 24 and MP glyphs of 18 by 18. Their character
	 * lists end with '+' where the damage list ends with '-'.
	 */
	int ADDHP_NUM_WIDTH = 22;
	int ADDHP_NUM_HEIGHT = 24;
	String ADDHP_NUM_STRING = "0123456789+";
	String ADDHP_NUM_SRC_IMG = "/pngL/"
			+ can.getName(0x02000006) + ".png"; // addHP的数字图像

	int ADDMP_NUM_WIDTH = 18;
	int ADDMP_NUM_HEIGHT = 18;
	String ADDMP_NUM_STRING = "0123456789+";
	String ADDMP_NUM_SRC_IMG = "/pngL/"
			+ can.getName(0x02000007) + ".png"; // addMP的数字图像
}
