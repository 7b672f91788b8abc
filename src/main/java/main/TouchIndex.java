/*
 * Holds the touch hit areas of the game's screens as mutable static ints, each area given as an X,
 * Y, W and H. Other code reads them directly; WordShow, for example, tests touches against the
 * KEY_RIGHTPAD rectangle. Most values are fixed initializers. The shortcut, centre OK and Yudi
 * fields start at 0 and are filled only when LoadData parses data/uiconfig_mm.xml, so LoadData
 * must run before anything reads them.
 */
package main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.XmlReader;

import java.io.IOException;

public class TouchIndex {
	// 仙修缘独有坐标
	// 控制
	// ---------------------------------------------01 左右方向键方案------------------------------------------------------------//
	public static int KEY_LEFTPAD_X = 0;
	/**
	 * Both pads are 80 by 60 on row Y 580, so they end at y 640, the H of the full area below. The
	 * left pad spans x 0 to 80 and the right pad x 400 to 480.
	 */
	public static int KEY_LEFTPAD_Y = 580;
	public static int KEY_LEFTPAD_W = 80;
	public static int KEY_LEFTPAD_H = 60;

	public static int KEY_RIGHTPAD_X = 400;
	public static int KEY_RIGHTPAD_Y = 580;
	public static int KEY_RIGHTPAD_W = 80;
	public static int KEY_RIGHTPAD_H = 60;
	// ---------------------------------------------------通用选择-----------------------------------------------------------------//
	public static int X = 0;
	/**
	 * X, Y, W and H cover the whole 480 by 640 area; most groups below stay inside it.
	 */
	public static int Y = 0;
	public static int W = 480;
	public static int H = 640;
	// ---------------------主要菜单组件---------------------------------------//
	public static int LOAD_X = 100;
	/**
	 * The three load slots share X, W and H and differ only by Y. With H 120, slot 1 ends at 250
	 * and slot 2 starts at 252; slot 2 ends at 372 and slot 3 starts at 380.
	 */
	public static int LOAD_W = 290;
	public static int LOAD_H = 120;
	public static int LOAD_Y1 = 130;
	public static int LOAD_Y2 = 252;
	public static int LOAD_Y3 = 380;
	// ---------------------游戏主要菜单,弹窗--------------------------------------//
	public static int H_A_UP_X = 212;
	/**
	 * Both popup hotspots are 100 by 80: up spans y 32 to 112 and down spans y 550 to 630, inside
	 * the 640 height.
	 */
	public static int H_A_UP_Y = 32;
	public static int H_A_UP_W = 100;
	public static int H_A_UP_H = 80;
	public static int H_A_DOWN_X = 190;
	public static int H_A_DOWN_Y = 550;
	public static int H_A_DOWN_W = 100;
	public static int H_A_DOWN_H = 80;
	// --------------------------主要菜单界面---------------------------------------//
	public static int MENU_SELECT_X = 202;
	/**
	 * The three buttons sit in one row with their own sizes: left spans x 154 to 194, select 202
	 * to 276 and right 286 to 328.
	 */
	public static int MENU_SELECT_Y = 484;
	public static int MENU_SELECT_W = 74;
	public static int MENU_SELECT_H = 82;
	public static int MENU_LEFT_X = 154;
	public static int MENU_LEFT_Y = 494;
	public static int MENU_LEFT_W = 40;
	public static int MENU_LEFT_H = 68;
	public static int MENU_RIGHT_X = 286;
	public static int MENU_RIGHT_Y = 494;
	public static int MENU_RIGHT_W = 42;
	public static int MENU_RIGHT_H = 66;
	// ------------------------系统菜单界面-------------------------------------//
	public static int SYSTEM_SELECT_X = 140;
	/**
	 * The six rows share X, W and H 36. The steps between Y values vary from 60 to 70, so each row
	 * is listed instead of computed from a stride.
	 */
	public static int SYSTEM_SELECT_W = 210;
	public static int SYSTEM_SELECT_H = 36;
	public static int SYSTEM_SELECT_Y1 = 120;
	public static int SYSTEM_SELECT_Y2 = 180;
	public static int SYSTEM_SELECT_Y3 = 250;
	public static int SYSTEM_SELECT_Y4 = 310;
	public static int SYSTEM_SELECT_Y5 = 380;
	public static int SYSTEM_SELECT_Y6 = 446;
	public static int SYSTEM_SET_LEFT_X = 60;
	public static int SYSTEM_SET_LEFT_Y = 360;
	public static int SYSTEM_SET_LEFT_W = 120;
	public static int SYSTEM_SET_LEFT_H = 100;
	/**
	 * Only the X is declared for the right setting button; taken with the left button's width of
	 * 120, it would end at x 480.
	 */
	public static int SYSTEM_SET_RIGHT_X = 360;
	// ---------------------商店界面---------------------------------//
	public static int SHOP_SELECT_X = 110;
	/**
	 * The two shop rows are 50 apart and 34 high, leaving a 16 pixel gap between them.
	 */
	public static int SHOP_SELECT_Y1 = 300;
	public static int SHOP_SELECT_Y2 = 350;
	public static int SHOP_SELECT_W = 260;
	public static int SHOP_SELECT_H = 34;
	// ---------------------任务界面---------------------------------//
	public static int MISSION_TITLE_X = 18;
	public static int MISSION_TITLE_Y = 22;
	public static int MISSION_TITLE_W = 216;
	public static int MISSION_TITLE_H = 46;
	/**
	 * The second mission tab starts at 250, 16 pixels after the first tab ends at 18 + 216 = 234.
	 */
	public static int MISSION_TITLE_X2 = 250;
	// ---------------------人物界面---------------------------------//
	public static int ROLE_X = 10;
	/**
	 * ROLE_X2 to ROLE_X4 step by 116, the same as ROLE_W, so the four tabs tile x 10 to 474 with
	 * no gaps.
	 */
	public static int ROLE_Y = 10;
	public static int ROLE_W = 116;
	public static int ROLE_H = 48;
	public static int ROLE_X2 = 126;
	public static int ROLE_X3 = 242;
	public static int ROLE_X4 = 358;

	/**
	 * Area A spans x 20 to 464 and y 294 to 438.
	 */
	public static int A_X = 20;
	public static int A_Y = 294;
	public static int A_W = 444;
	public static int A_H = 144;
	// ---------------------技能界面---------------------------------//
	public static int SKILL_ROLE_X = 8;
	public static int SKILL_ROLE_Y = 14;
	public static int SKILL_ROLE_W = 454;
	public static int SKILL_ROLE_H = 44;

	public static int SKILL_TYPE_X = 16;
	/**
	 * The type strip spans y 244 to 316. The S1 icon row at y 260 to 300 lies inside it.
	 */
	public static int SKILL_TYPE_Y = 244;
	public static int SKILL_TYPE_W = 444;
	public static int SKILL_TYPE_H = 72;

	public static int S1_X = 74;
	public static int S1_Y = 260;
	public static int S1_W = 46;
	public static int S1_H = 40;

	public static int S2_X = 154;
	/**
	 * Five icons use X values 74, 154, 226, 300 and 368 with S1's Y and size; the S1_4 values 100,
	 * 184, 266 and 346 give a four-icon layout.
	 */
	public static int TE_X = 226;
	public static int HE_X = 300;
	public static int ZHEN_X = 368;
	public static int S1_4_X = 100;
	public static int S1_4_X2 = 184;
	public static int S1_4_X3 = 266;
	public static int S1_4_X4 = 346;

	public static int SKILL_X = 20;
	public static int SKILL_Y = 334;
	public static int SKILL_W = 440;
	public static int SKILL_H = 140;

	public static int SKILL_UP_X = 426;
	/**
	 * Up and down arrows share X and size and differ only in Y: down spans 432 to 462, inside the
	 * skill list's y 334 to 474.
	 */
	public static int SKILL_UP_Y = 336;
	public static int SKILL_UP_W = 32;
	public static int SKILL_UP_H = 30;
	public static int SKILL_DOWN_Y = 432;
	// ---------------------包裹界面---------------------------------//
	public static int PACK_X = 60;
	/**
	 * The pack grid spans x 60 to 400 and y 156 to 396.
	 */
	public static int PACK_Y = 156;
	public static int PACK_W = 340;
	public static int PACK_H = 240;

	public static int PACK_TITLE_X = 50;
	/**
	 * There are two tab layouts with the same 44 by 120 size: five tabs at x 50, 140, 222, 304 and
	 * 386, or four-prefixed values at 90, 222 and 346 on Y 12.
	 */
	public static int PACK_TITLE_Y = 10;
	public static int PACK_TITLE_W = 44;
	public static int PACK_TITLE_H = 120;
	public static int PACK_TITLE_X2 = 140;
	public static int PACK_TITLE_X3 = 222;
	public static int PACK_TITLE_X4 = 304;
	public static int PACK_TITLE_X5 = 386;
	public static int PACK_TITLE_4_X = 90;
	public static int PACK_TITLE_4_Y = 12;
	public static int PACK_TITLE_4_W = 44;
	public static int PACK_TITLE_4_H = 120;
	public static int PACK_TITLE_4_X2 = 222;
	public static int PACK_TITLE_4_X3 = 346;

	public static int PACK_UP_X = 420;
	/**
	 * The pack scroll arrows share X and size; up starts at y 140 and down at 380.
	 */
	public static int PACK_UP_Y = 140;
	public static int PACK_UP_W = 36;
	public static int PACK_UP_H = 32;
	public static int PACK_DOWN_Y = 380;

	public static int PACK_LEFT_X = 198;
	/**
	 * Only the X differs for the right arrow, at 354. The left arrow spans x 198 to 234.
	 */
	public static int PACK_LEFT_Y = 294;
	public static int PACK_LEFT_W = 36;
	public static int PACK_LEFT_H = 48;
	public static int PACK_RIGHT_X = 354;
	// ---------------------装备界面---------------------------------//
	public static int EQUIP_SELECT_X = 16;
	/**
	 * The equip area spans x 16 to 212 and y 74 to 250. The slot positions that follow give only X
	 * and Y, beside the 44 by 44 size declared with the W slot.
	 */
	public static int EQUIP_SELECT_Y = 74;
	public static int EQUIP_SELECT_W = 196;
	public static int EQUIP_SELECT_H = 176;

	public static int EQUIP_SELECT_W_X = 26;
	public static int EQUIP_SELECT_W_Y = 94;
	public static int EQUIP_SELECT_W_W = 44;
	public static int EQUIP_SELECT_W_H = 44;

	public static int EQUIP_SELECT_H_X = 90;
	public static int EQUIP_SELECT_H_Y = 76;
	public static int EQUIP_SELECT_D_X = 158;
	public static int EQUIP_SELECT_D_Y = 98;
	public static int EQUIP_SELECT_C_X = 154;
	public static int EQUIP_SELECT_C_Y = 160;
	public static int EQUIP_SELECT_S_X = 92;
	public static int EQUIP_SELECT_S_Y = 182;
	public static int EQUIP_SELECT_O_X = 24;
	public static int EQUIP_SELECT_O_Y = 164;

	public static int EQUIP_LA_X = 4;
	/**
	 * The left arrow spans x 4 to 40. The right arrow at 442 with the same width would end at 478.
	 */
	public static int EQUIP_LA_Y = 252;
	public static int EQUIP_LA_W = 36;
	public static int EQUIP_LA_H = 68;
	public static int EQUIP_RA_X = 442;
	// ---------------------T台精炼界面---------------------------------//
	public static int COM_SELECT_X = 10;
	public static int COM_SELECT_Y = 82;
	public static int COM_SELECT_W = 252;
	public static int COM_SELECT_H = 400;

	public static int COM_ZHU_X = 220;
	/**
	 * The three TI slots share Y 88 at x 204, 290 and 372. The FU row reuses those X values at Y
	 * 350.
	 */
	public static int COM_ZHU_Y = 220;
	public static int COM_ZHU_W = 48;
	public static int COM_ZHU_H = 48;
	public static int COM_TI_X1 = 204;
	public static int COM_TI_X2 = 290;
	public static int COM_TI_X3 = 372;
	public static int COM_TI_Y = 88;

	public static int COM_FU_X = 204;
	public static int COM_FU_Y = 350;
	public static int COM_FU2_X = 290;
	public static int COM_FU3_X = 372;

	public static int COM_BUTTON1_X = 46;
	/**
	 * The three buttons are 112 wide at x 46, 184 and 320. The 2_X values at 106 and 254 place a
	 * two-button row.
	 */
	public static int COM_BUTTON1_Y = 434;
	public static int COM_BUTTON1_W = 112;
	public static int COM_BUTTON1_H = 34;
	public static int COM_BUTTON2_X = 184;
	public static int COM_BUTTON3_X = 320;
	// ------------------- 5-1 -------------------//
	public static int COM_BUTTON1_2_X = 106;
	public static int COM_BUTTON2_2_X = 254;

	public static int COM_SHANG_X = 182;
	/**
	 * The four SHANG slots share Y 88, with X steps of 70, 68 and 70.
	 */
	public static int COM_SHANG_X2 = 252;
	public static int COM_SHANG_X3 = 320;
	public static int COM_SHANG_X4 = 390;
	public static int COM_SHANG_Y = 88;

	public static int COM_ARROWS_UP_X = 372;
	/**
	 * Both arrows share X and size: up at y 184 and the second at y 342.
	 */
	public static int COM_ARROWS_UP_Y = 184;
	public static int COM_ARROWS_UP_W = 40;
	public static int COM_ARROWS_UP_H = 26;

	public static int COM_ARROWS_UP_Y2 = 342;
	// ---------------------通用战斗选择---------------------------------//
	public static int BATTLE_SELECT_X1 = 218;
	/**
	 * The six battle targets share W 44 and H 50 and each has its own X and Y pair.
	 */
	public static int BATTLE_SELECT_Y1 = 232;
	public static int BATTLE_SELECT_W = 44;
	public static int BATTLE_SELECT_H = 50;

	public static int BATTLE_SELECT_X2 = 154;
	public static int BATTLE_SELECT_Y2 = 258;
	public static int BATTLE_SELECT_X3 = 154;
	public static int BATTLE_SELECT_Y3 = 330;
	public static int BATTLE_SELECT_X4 = 214;
	public static int BATTLE_SELECT_Y4 = 364;
	public static int BATTLE_SELECT_X5 = 278;
	public static int BATTLE_SELECT_Y5 = 328;
	public static int BATTLE_SELECT_X6 = 274;
	public static int BATTLE_SELECT_Y6 = 262;
	// --------------------- 9-1 ---------------------------------------//
	public static int SYSTEM_HELP_UP_X = 370;
	/**
	 * The help scroll arrows share X and size; up starts at y 140 and down at 420.
	 */
	public static int SYSTEM_HELP_UP_Y = 140;
	public static int SYSTEM_HELP_UP_W = 54;
	public static int SYSTEM_HELP_UP_H = 44;
	public static int SYSTEM_HELP_DOWN_Y = 420;
	// --------------------- 新剧情界面 ---------------------------------------//
	public static int GAME_QK_X1 = 178;
	/**
	 * The three buttons step 44 in X and are 34 wide, leaving 10 pixel gaps. At Y 600 they end at
	 * 634.
	 */
	public static int GAME_QK_X2 = 222;
	public static int GAME_QK_X3 = 266;
	public static int GAME_QK_Y = 600;
	public static int GAME_QK_W = 34;
	public static int GAME_QK_H = 34;
	// --------------------任务面板---------------------------------------//
	public static int MISSION_ARROW_UP_X = 428;
	/**
	 * The mission arrows share X and size; up starts at y 100 and down at 342.
	 */
	public static int MISSION_ARROW_UP_Y = 100;
	public static int MISSION_ARROW_UP_W = 30;
	public static int MISSION_ARROW_UP_H = 34;
	public static int MISSION_ARROW_DOWN_Y = 342;
	// ---------------------方向---------------------------------------//
	public static int UP_X = 88;
	/**
	 * The four direction keys each carry their own size. OK and BACK are 90 squares; BACK ends at
	 * x 470.
	 */
	public static int UP_Y = 372;
	public static int UP_W = 52;
	public static int UP_H = 62;
	public static int DOWN_X = 86;
	public static int DOWN_Y = 506;
	public static int DOWN_W = 54;
	public static int DOWN_H = 56;
	public static int LEFT_X = 26;
	public static int LEFT_Y = 438;
	public static int LEFT_W = 48;
	public static int LEFT_H = 64;
	public static int RIGHT_X = 152;
	public static int RIGHT_Y = 438;
	public static int RIGHT_W = 56;
	public static int RIGHT_H = 58;

	public static int OK_X = 280;
	public static int OK_Y = 426;
	public static int OK_W = 90;
	public static int OK_H = 90;
	public static int BACK_X = 380;
	public static int BACK_Y = 426;
	public static int BACK_W = 90;
	public static int BACK_H = 90;

	// -------------------摇杆精度---------------------------------------//
	public static int BATTLE_UP_X = 420;
	/**
	 * These values go past the 640 height given by H: BATTLE_DOWN_Y is 752 and BATTLE_OK spans y
	 * 884 to 1064. They do not fit the 480 by 640 area as given.
	 */
	public static int BATTLE_UP_Y = 140;
	public static int BATTLE_UP_W = 108;
	public static int BATTLE_UP_H = 96;
	public static int BATTLE_DOWN_X = 420;
	public static int BATTLE_DOWN_Y = 752;
	public static int BATTLE_DOWN_W = 108;
	public static int BATTLE_DOWN_H = 96;
	public static int BATTLE_LEFT_X = 88;
	public static int BATTLE_LEFT_Y = 468;
	public static int BATTLE_LEFT_W = 108;
	public static int BATTLE_LEFT_H = 96;
	public static int BATTLE_RIGHT_X = 724;
	public static int BATTLE_RIGHT_Y = 468;
	public static int BATTLE_RIGHT_W = 108;
	public static int BATTLE_RIGHT_H = 96;

	public static int BATTLE_OK_X = 68;
	public static int BATTLE_OK_Y = 884;
	public static int BATTLE_OK_W = 180;
	public static int BATTLE_OK_H = 180;
	public static int BATTLE_BACK_X = 712;
	public static int BATTLE_BACK_Y = 884;
	public static int BATTLE_BACK_W = 180;
	public static int BATTLE_BACK_H = 180;
	// --------------------------新键盘--------------------------------------//
	public static int N_UP_X = 244;
	/**
	 * Each key of the new keyboard has its own X, Y, W and H.
	 */
	public static int N_UP_Y = 170;
	public static int N_UP_W = 64;
	public static int N_UP_H = 64;
	public static int N_DOWN_X = 88;
	public static int N_DOWN_Y = 164;
	public static int N_DOWN_W = 60;
	public static int N_DOWN_H = 66;
	public static int N_LEFT_X = 166;
	public static int N_LEFT_Y = 80;
	public static int N_LEFT_W = 66;
	public static int N_LEFT_H = 64;
	public static int N_RIGHT_X = 170;
	public static int N_RIGHT_Y = 250;
	public static int N_RIGHT_W = 62;
	public static int N_RIGHT_H = 60;

	public static int N_OK_X = 49;
	public static int N_OK_Y = 472;
	public static int N_OK_W = 49;
	public static int N_OK_H = 51;
	public static int N_BACK_X = 92;
	public static int N_BACK_Y = 544;
	public static int N_BACK_W = 49;
	public static int N_BACK_H = 53;
	// -------------------通用摇杆---------------------------------------//
	public static int N_LEFTPAD_X = 32;
	/**
	 * The two pads have different sizes: 60 by 120 and 30 by 55.
	 */
	public static int N_LEFTPAD_Y = 280;
	public static int N_LEFTPAD_W = 60;
	public static int N_LEFTPAD_H = 120;
	public static int N_RIGHTPAD_X = 16;
	public static int N_RIGHTPAD_Y = 441;
	public static int N_RIGHTPAD_W = 30;
	public static int N_RIGHTPAD_H = 55;

	/**
	 * 快捷菜单坐标
	 */
	public static int SHORTCUT_MENU_X;
	/**
	 * SHORTCUT_W and SHORTCUT_H are one size shared by all shortcut icons and are written by
	 * LoadData.
	 */
	public static int SHORTCUT_MENU_Y;
	public static int SHORTCUT_W;
	public static int SHORTCUT_H;

	/**
	 * 快捷存档坐标
	 */
	public static int SHORTCUT_SAVE_X;
	public static int SHORTCUT_SAVE_Y;

	/**
	 * 快捷黄金商店坐标
	 */
	public static int SHORTCUT_GOLD_X;
	public static int SHORTCUT_GOLD_Y;

	/**
	 * 快捷短信商店坐标
	 */
	public static int SHORTCUT_VALDEVEX_X;
	public static int SHORTCUT_VALDEVEX_Y;

	/**
	 * 中央ok按钮坐标
	 */
	public static int CENTER_OK_X;
	public static int CENTER_OK_Y;
	public static int CENTER_OK_WIDTH;
	public static int CENTER_OK_HEIGHT;
	/**
	 * 御敌按钮坐标
	 */
	public static int SHORTCUT_YUDI_X;
	public static int SHORTCUT_YUDI_Y;

	public static int SHORTCUT_OFF_D = 10;

	public static int PRESS_NORMAL = 0;
	public static int PRESS_PRESS = 1;

	/**
	 * 横屏坐标修正值
	 */
	public static int ADJUST_SHORT1 = 45;

	public static void LoadData() {
		XmlReader xml = new XmlReader();
		try {
			// The file comes from the internal assets. Each named element must carry integer x, y,
			// width and height attributes.
			XmlReader.Element root = xml.parse(Gdx.files.internal("data/uiconfig_mm.xml"));
			// 读取快捷菜单坐标
			XmlReader.Element sysIcon = root.getChildByName("iconSystem");
			SHORTCUT_MENU_X = sysIcon.getInt("x");
			SHORTCUT_MENU_Y = sysIcon.getInt("y");
			// Every icon except iconOK writes SHORTCUT_W and SHORTCUT_H again. After a full load
			// they hold iconYudi's width and height, and earlier values are lost.
			SHORTCUT_W = sysIcon.getInt("width");
			SHORTCUT_H = sysIcon.getInt("height");
			// 读取快捷存档坐标
			XmlReader.Element saveIcon = root.getChildByName("iconSave");
			SHORTCUT_SAVE_X = saveIcon.getInt("x");
			SHORTCUT_SAVE_Y = saveIcon.getInt("y");
			SHORTCUT_W = saveIcon.getInt("width");
			SHORTCUT_H = saveIcon.getInt("height");
			// 读取快捷黄金商店坐标
			XmlReader.Element goldIcon = root.getChildByName("iconGoldBuy");
			SHORTCUT_GOLD_X = goldIcon.getInt("x");
			SHORTCUT_GOLD_Y = goldIcon.getInt("y");
			SHORTCUT_W = goldIcon.getInt("width");
			SHORTCUT_H = goldIcon.getInt("height");
			// 读取快捷短信商店
			XmlReader.Element smsIcon = root.getChildByName("iconValdeVex");
			SHORTCUT_VALDEVEX_X = smsIcon.getInt("x");
			SHORTCUT_VALDEVEX_Y = smsIcon.getInt("y");
			SHORTCUT_W = smsIcon.getInt("width");
			SHORTCUT_H = smsIcon.getInt("height");
			// 菜单ok键
			XmlReader.Element OKKey = root.getChildByName("iconOK");
			// iconOK is the only element whose size goes into its own fields.
			CENTER_OK_X = OKKey.getInt("x");
			CENTER_OK_Y = OKKey.getInt("y");
			CENTER_OK_WIDTH = OKKey.getInt("width");
			CENTER_OK_HEIGHT = OKKey.getInt("height");

			XmlReader.Element YudiKey = root.getChildByName("iconYudi");
			SHORTCUT_YUDI_X = YudiKey.getInt("x");
			SHORTCUT_YUDI_Y = YudiKey.getInt("y");
			SHORTCUT_W = YudiKey.getInt("width");
			SHORTCUT_H = YudiKey.getInt("height");

		} catch (IOException e) {
			// Only IOException is caught here. Fields assigned before it keep their new values,
			// and the rest keep their old ones (0 on the first call). A missing element or
			// attribute raises an unchecked exception that reaches the caller.
			e.printStackTrace();
		}
	}

}
