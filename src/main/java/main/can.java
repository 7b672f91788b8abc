/*
 * Runs the game from one canvas instance, kept in c, with most state held in static fields that
 * the screen classes share. Each control pass routes touch and key input by the numeric state,
 * starts any pending return to the menu or stage change, steps the script interpreter (RunScript
 * and RunCommand), and then runs logic for the current screen; paint draws that screen with its
 * overlays. Scripts wait in scriptVec and step through byte-coded commands that move map objects,
 * change variables, start battles and open dialogs; a child script locks its father until it ends.
 * Images and sprites come from reference-counted caches, and game tables are loaded by findData
 * and read with getData and getString. save writes the three slots in one fixed order that load
 * reads back.
 */
package main;

import zalriTra.SmsBuy;

import cloud.Cloud;

import com.jaldevik.SusieConfig;
import com.jaldevik.system.SusieRect;
import com.telrorex.Index;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import mainMenu.MainMenu;

import particle.Emitter;

import smsSend.SmsDeliver;

import valdeVex.ISpecialShop;
import valdeVex.MMShop;

import terry.Battle;
import terry.BattleMessage;

import tool.Tool;

import virtualKey.VirtualKey;

/**
 * Only the instance stored in c by initLoad6 is used through the static code; nearly every field
 * is static, so other screen classes read and write it directly, for example can.role, can.state
 * and can.keylock. control advances the game by one pass and paint draws it.
 */
public class can extends Canvas implements Device, GameState
{
	/**
	 * Pixels that curtain() moves curtain_y per call. With CURTAIN_HEIGHT at 0, a closing curtain
	 * is already at its target because curtain_y starts at 0, so the next curtain() call releases
	 * curtainlock.
	 */
	private static final int CURTAIN_SPEED = 12;
	private static final int CURTAIN_HEIGHT = 0;
	private static final int MAX_WAIT_AFTER_LOADING = 20;
	/**
	 * Slot count for both the image cache (cachName, cachImg, cachNum, cachGray) and the sprite
	 * cache (sprName, cachSpr, sprNum). Once all 200 slots of a cache are taken, the loaders
	 * return null.
	 */
	public static final int CACH_MAX = 200;
	/**
	 * The canvas instance, assigned in initLoad6. Script command 116 calls its instance key
	 * handlers through this field.
	 */
	public static can c;
	String exceptionMessage = "";
	public static int s_x;
	public static int s_y;
	/**
	 * Coordinates of the current press. On a hit, pointerInRect zeroes them so that later tests in
	 * the same pass do not match the same touch, and control zeroes them again at the end of each
	 * normal pass.
	 */
	public static int s_touch_x;
	public static int s_touch_y;
	public static int s_startTouch_x;
	public static int s_startTouch_y;
	public static int s_release_x;
	public static int s_release_y;
	private static int s_touchDrag_born_x;
	private static int s_touchDrag_born_y;
	public static int s_touchDrag_x;
	public static int s_touchDrag_y;
	/**
	 * At the end of each normal pass, control sets s_touchReleased and clears s_touchPressed. A
	 * press recorded by pointerPressed is therefore seen by a single pass of
	 * pointerPressedControl.
	 */
	public static boolean s_touchReleased;
	public static boolean s_touchDraged;
	public static boolean s_touchPressed;
	public static int s_longPressed_y;
	public static int s_longPressed_x;
	public static float s_touch_velocityX;
	public static float s_touch_velocityY;
	private static boolean isMenuLock = false;
	/**
	 * Direction and button indices. keyReleased puts them back to 0 through 5 on each release
	 * while isTouch is set.
	 */
	public static int up_key = 0;
	public static int left_key = 1;
	public static int down_key = 2;
	public static int right_key = 3;
	public static int ok_key = 4;
	public static int back_key = 5;
	public static int addX = 0;
	public static int addY = 0;
	/**
	 * Set to PRESS_PRESS when pointerInRect hits exactly the left or right pad rectangle during a
	 * press. The end of each paint puts them back to PRESS_NORMAL, so the pressed state lasts for
	 * one drawn frame.
	 */
	public static int leftPressState;
	public static int rightPressState;
	public static boolean playotersound;
	/**
	 * The last raw key code from keyPressed. 999 means no key, and control writes 999 after each
	 * normal pass so that a key is handled once.
	 */
	public static int keyPressed;
	public static int keyRealeased;
	public static Package pack;
	/**
	 * Holds all five heroes built by initRole. row lists, in order, the indices of the party
	 * members within this array, and role_max counts how many entries of row are in use.
	 */
	public static HumanHero[] role;
	public static int role_max;
	/**
	 * Number of the current stage. Its hex form names the /stgx/ stage file, and getStageSound
	 * matches it against column 0 of the stage table.
	 */
	public static int stageIndex = 754974720;
	public static int newGameViewX = 502;
	public static int newGameViewY = 886;
	public static int money;
	/**
	 * Integer ids of the active branch missions. Script command 66 edits this list, and saves
	 * store it as a count followed by the ids.
	 */
	static Vector branchMission = new Vector();
	static int mission;
	/**
	 * Selects which screen control, paint and the input handlers serve. The values used in this
	 * file are: 3 main menu, 4 map, 6 battle, 10 game menu over the map, 17, 18, 19, 20, 23 and 24
	 * multi-pass loading sequences, 22 cartoon, 100 paused, and 101 exception text. Each other
	 * value belongs to the UI object that its case uses.
	 */
	public static int state;
	public static mid mid;
	public static sound music;
	public static int gold;
	static CheckPoint cp;
	static CheckPointFormat cpf;
	public static int music_index;
	/**
	 * Black rectangle that paintMask draws over the map while haveMask is true. addMask (script
	 * command 42) sets it and delMask removes it.
	 */
	static boolean haveMask;
	static int mx;
	static int my;
	static int mw;
	static int mh;
	public static boolean candead;
	/**
	 * Battle track index set by script command 102, or -1 for none. When the game resumes from
	 * pause, a value other than -1 is played instead of music_index.
	 */
	public static int fightSoundIndex = -1;
	public static boolean buyudi;
	/**
	 * Image that paint draws over the whole screen at half alpha. Script command 99 sets or clears
	 * it, and changeStage clears it.
	 */
	static Image alfa;
	/**
	 * curtain gives the direction the black bars move: true makes them grow and false makes them
	 * shrink. curtain_y is their height in pixels, drawn at the top and bottom by paintCurtain.
	 */
	static boolean curtain;
	static int curtain_y;
	/**
	 * Set by script command 21. changeStage loads stage stageIndex only once no script remains,
	 * and then clears this flag.
	 */
	static boolean loadmap;
	/**
	 * While true, RunCommand executes nothing. curtain() clears it when the bars reach their
	 * target, and RunScript clears it once every script has ended.
	 */
	public static boolean curtainlock;
	/**
	 * Spawn point and facing for the next changeStage, set by script command 21. pos is passed to
	 * setObjPosForScript unchanged.
	 */
	static int pos;
	static int pos_x;
	static int pos_y;
	/**
	 * Object id of the player-controlled object. getId turns script id 0 into this value, -1 into
	 * the script's owner, and -2 into the object it collided with.
	 */
	static int role_id = 104362;
	static String map_name;
	/**
	 * Global script variables and flags. save writes every element and load reads back exactly as
	 * many, so changing either array length breaks existing saves.
	 */
	public static int[] Value = new int[65];
	public static boolean[] Value_switch = new boolean[90];
	static Battle fight;
	public static Message message;
	static Emitter em;
	static Cloud cloud;
	public static boolean DoubleExe = false;
	static SpriteX elivery;
	static SpriteX expression;
	private Image imgMenuIcon;
	private Image imgTaskIcon;
	private Image imgBuyGoldIcon;
	private Image imgGoldShopIcon;
	private Image imgYudiOpenIcon;
	private Image imgYudiCloseIcon;
	private boolean isPlayCenterOK;
	private SpriteX spxCenterOK;
	static boolean isFightToSceneMusicOn = false;
	public static boolean isBuyudiForTimes = false;
	public static boolean isBuyudiOpen = false;
	/**
	 * Set to 10 by startFunctionNoYudiForNumbers, together with isBuyudiForTimes. isBuYudi reports
	 * the feature as on only when buyudi and isBuyudiOpen are both true.
	 */
	public static int noYudiNum = 0;
	public static boolean openall = false;
	public static boolean is_su_elet_buy = false;
	public static boolean is_shi_elet_buy = false;
	public static boolean is_gu_elet_buy = false;
	public static boolean is_an_elet_buy = false;
	/**
	 * Flash parameters from addFlashScreen: the colour, the number of paint calls left, and the
	 * period. paintFlashScreen explains how they are used.
	 */
	static int fs_color;
	static int fs_time;
	static int fs_pl;
	/**
	 * Party slots that hold indices into role; freeRow sets them to -1. Having four slots caps the
	 * party size in addRoleToRow.
	 */
	public static int[] row = new int[4];
	/**
	 * Music volume step: sounds play at level soundselect * 20, and no music starts while it is 0.
	 * hide stores it in oldSoundselect and sets it to 0; show and resuming from pause restore it.
	 */
	public static int soundselect;

	static boolean isYunJian;
	static ShopSelect shopselect = null;
	static Shop shop = null;
	static FLogo logo = null;
	static Compound compound = null;
	static SkillUi skillui = null;
	static PackageUI packui = null;
	static MissionUI missionui = null;
	public static SystemUI systemui = null;
	static GameMap gamemap = null;
	static MainMenu mainmenu = null;
	static SoundSet soundset = null;
	static Cartoon cartoon = null;
	static ISpecialShop specialshop = null;
	static GameMenu gm;
	static WordShow ws;
	public static Font bigFont;
	/**
	 * keylock blocks the player's keys and touches. When all scripts have ended, RunScript clears
	 * keylock unless keylocklock is set, and clears keylocklock in the same step. After a save is
	 * loaded, the lock therefore survives one extra end-of-scripts pass.
	 */
	public static boolean keylock;
	public static boolean keylocklock;
	/**
	 * Progress value and step counter for the loading states. The loading screen places its moving
	 * sprite at x = loadpercent * 416 / 100 + 32; for example, 60 gives x 281.
	 */
	public static int loadpercent;
	/**
	 * k holds the last key code, and 9999 is written to it whenever the hero is stopped. k2 holds
	 * the last key passed to keyPressedControl, for script command 115. k3 holds the key simulated
	 * by command 116. A value of 999 in k2 or k3 means none. While k3 is not 999, the keylock
	 * checks in the input handlers let the simulated key through.
	 */
	static int k;
	static int k2;
	static int k3 = 999;
	/**
	 * Item ids that script command 85 picks from. Only the first ore_max entries are used, and
	 * orenum_max caps the count given.
	 */
	static int[] ore = new int[6];
	static int ore_max = 0;
	static int orenum_max;
	/**
	 * Labels indexed by attribute code; index 0 is a placeholder.
	 */
	static String[] Infotype = {"0", "攻击力", "仙攻", "防御", "精上限", "神上限", "闪避", "暴击", "速", "幸运", "回精",
			"回神", "攻击加成", "破闪", "穿透", "受到的伤害减少", "精", "神", "成功率", "成品个数", "零损耗合成", "雷抗", "风抗",
			"水抗", "火抗", "土抗", "全抗", "复活单个角色", "复活所有角色", "气"};
	static int[] teachingScript = new int[6];
	public static boolean isTeaching = false;
	public static boolean isTouch = true;
	public static String setLoadingString;

	/**
	 * Moves the debug offsets addX and addY by one for key codes -1 to -4 and prints them.
	 */
	private void adjustXY(int key)
	{
		switch (key)
		{
		case -4:
			addX++;
			break;
		case -3:
			addX--;
			break;
		case -2:
			addY++;
			break;
		case -1:
			addY--;
			break;
		}
		System.out.println("addxyz=" + addX + "," + addY);
	}

	static boolean backmain;
	int CurrentLevel = 1;
	int CurrentExp;
	int[] UpgradeExp;
	static GoldBuy goldBuy = null;
	public static SmsBuy smsBuy = null;
	static String[] loadString;
	Image loadStrImg;
	Image loadPoint;
	static Image rgbImg;
	static final int SCRIPT_MAX = 40;
	static Vector scriptVec;
	static final int STAND_WALK = 1;
	static final int STAND_RUN = 2;
	static final int STAND_SKY = 3;

	static int dir;

	public static ImgFont imgFont5800;

	public static Image back;

	static int run_type;

	ArmUI armUI;
	public static BattleMessage scriptMessage;

	public static int shop_index, shop_Type;

	/**
	 * Returns the hero to standing and turns object collision back on. Used when a screen opened
	 * from a map shortcut closes straight back to the map.
	 */
	private void changeStateToGame()
	{
		cp.getRole().changeMoveType(0);
		cp.setCanCollideWithObjOn();
	}

	// Runs the commands of a script until one of them has to wait, or the script ends.
	public static synchronized void RunCommand(Script s, int ScriptIndex)
	{
		// Runs the script while its line is in range. Otherwise it only releases the father and
		// removes the script, as the end-of-script branch below does.
		if (s.line < s.Command.length)
		{
			boolean b = true;
			// Commands run only while no word show, message, say box, sleep select, curtain or
			// child script (script_lock) is active, and while a paused loading screen is not
			// waiting at 100 percent. Any of these defers the rest of the script to a later call.
			while ((s.line < s.Command.length) && ((ws == null) || ws.isFinished()) && !(isLoadingStop && loadpercent >= 100 && isLoading) && ((message == null) || message.isCanFree()) && ((say == null) || say.isCanFree()) && !curtainlock
				&& !sleepSelect.isActive() && !s.script_lock)
			{
				// Waiting commands (115, 116, 136 and 137) step line back by one and set this
				// flag, so the same command runs again on the next call. Clearing it here lets
				// that next call go ahead.
				if (isJumpScript)
				{
					isJumpScript = false;
					return;
				}

				// Waits for movements started by path or action commands. The script stays on this
				// line until every object collected in spr reports its action over; then the list
				// is emptied.
				if (s.script_runaction)
				{
					boolean isOver = b;
					for (int i = 0; i < s.spr.size(); i++)
					{
						if (!((XObject) s.spr.elementAt(i)).getActionOver())
						{
							isOver = false;
							break;
						}
					}
					if (isOver)
					{
						s.spr.removeAllElements();
						s.script_runaction = false;
					}
					else
					{
						break;
					}
				}

				// Delay set by commands 10, 14, 15 and 46. Each call uses up one step and returns
				// before a command is read, so a value of 5 makes the next five calls return at
				// once.
				if (s.script_time > 0)
				{
					s.script_time--;
					return;
				}

				// Trace output that names the command through Index.cmdChName.
				System.out.println(ScriptIndex + "  " + "第" + s.line + "行:" + Index.cmdChName[s.Line_head[s.line]]);
				// Positions packed into one parameter hold x in the low 16 bits and y in the high 16 bits.
				switch (s.Line_head[s.line])
				{
				// Jump. The target minus one is stored because line is incremented after every
				// command; a target of 12 leaves line at 12 for the next command.
				case 3:
					s.line = s.getParameInt(0) - 1;
					break;
				// Conditional jump that compares a variable with param 2 using the mode in param
				// 1. It goes to param 3 when the value is unequal (0), less (1), less or equal
				// (2), greater (3), or greater or equal (4). The high bit of a parameter's type,
				// taken with >> 7, selects the script's hosting_Number (0) or the global Value
				// array, as cases 17 and 24 show.
				case 4:
					switch (s.getParameInt(1))
					{
					case 0:
						if (s.getRef((s.getParameType(0) >> 7), s.getParameInt(0)) != s.getParameInt(2))
						{
							s.line = s.getParameInt(3) - 1;
						}
						break;
					case 1:
						if (s.getRef((s.getParameType(0) >> 7), s.getParameInt(0)) < s.getParameInt(2))
						{
							s.line = s.getParameInt(3) - 1;
						}
						break;
					case 2:
						if (s.getRef((s.getParameType(0) >> 7), s.getParameInt(0)) <= s.getParameInt(2))
						{
							s.line = s.getParameInt(3) - 1;
						}
						break;
					case 3:
						if (s.getRef((s.getParameType(0) >> 7), s.getParameInt(0)) > s.getParameInt(2))
						{
							s.line = s.getParameInt(3) - 1;
						}
						break;
					case 4:
						if (s.getRef((s.getParameType(0) >> 7), s.getParameInt(0)) >= s.getParameInt(2))
						{
							s.line = s.getParameInt(3) - 1;
						}
						break;
					}
					break;
				// Switch test. Jumps to param 2 when switch param 0 is on and param 1 is 0, or
				// when it is off and param 1 is 1; otherwise execution falls through.
				case 6:
					if (Value_switch[s.getParameInt(0)])
					{
						if (s.getParameInt(1) == 0)
						{
							s.line = s.getParameInt(2) - 1;
						}
					}
					else if (s.getParameInt(1) == 1)
					{
						s.line = s.getParameInt(2) - 1;
					}
					break;
				// Command 7 writes a variable through setRef and command 8 writes a switch; both
				// then call cp.create().
				case 7:
					s.setRef((s.getParameType(0) >> 7), s.getParameInt(0), s.getParameInt(1), s.getParameInt(2));
					cp.create();
					break;
				case 8:
					Value_switch[s.getParameInt(0)] = (s.getParameInt(1) != 0);
					cp.create();
					break;
				// Ends the script: line moves past the end, so the loop exits and the
				// end-of-script branch runs.
				case 9:
					s.line = s.Command.length;
					break;
				// Number of calls to wait before the next command; see the script_time check
				// above.
				case 10:
					s.script_time = s.getParameInt(0);
					break;
				case 11:
					cp.setObjPosForScript(getId(s.getParameInt(0), s), s.getParameInt(1));
					cp.setObjAction(getId(s.getParameInt(0), s), s.getParameInt(2));
					break;
				case 13:
					cp.setObjAction(getId(s.getParameInt(0), s), s.getParameInt(1));
					break;
				// Focuses the view on an object, then waits cp.map.speed calls.
				case 14:
					s.script_time = cp.map.speed;
					cp.setFocus(getId(s.getParameInt(0), s));
					break;
				// The point is doubled here, as script coordinates are in most position commands:
				// r = 0x00C80064 gives focus x 200 and y 400. The script then waits cp.map.speed
				// calls.
				case 15:
					{
						s.script_time = cp.map.speed;
						int r = s.getParameInt(0);
						cp.setFocus((r & 0xffff) * 2, (r >> 16) * 2);
					}
					break;
				case 16:
					cp.setObjPosRel(getId(s.getParameInt(0), s), s.getParameInt(1) * 2, s.getParameInt(2) * 2);
					break;
				// Reads an object attribute into a script or global variable, chosen by the type
				// bit of param 2.
				case 17:
					if ((s.getParameType(2) >> 7) == 0) s.hosting_Number[s.getParameInt(2)] = cp.getObjAttrib(getId(s.getParameInt(0), s), s.getParameInt(1));
					else
						Value[s.getParameInt(2)] = cp.getObjAttrib(getId(s.getParameInt(0), s), s.getParameInt(1));
					break;
				case 18:
					cp.exeObjCode(getId(s.getParameInt(0), s), s.getParameInt(1), s);
					break;
				case 19:
					cp.setObjSpeed(getId(s.getParameInt(0), s), s.getParameInt(1) * 2, s.getParameInt(2));
					break;
				// Stage change request. Records the target stage, spawn point and facing, opens
				// the loading screen and stops the weather. The actual load waits in changeStage
				// until no script remains, and the isLoading check after the switch ends this
				// call.
				case 21:
					System.out.println("script:changeState");
					loadmap = true;
					stageIndex = s.getParameInt(0);
					pos = s.getParameInt(1);
					dir = s.getParameInt(2);
					showLoading();
					loadpercent = 0;
					stopWeather();
					break;
				case 23:
					cp.setObjIntAttrib(getId(s.getParameInt(0), s), s.getParameInt(1), s.getParameInt(2));
					break;
				case 24:
					if ((s.getParameType(2) >> 7) == 0) s.hosting_Number[s.getParameInt(2)] = cp.getObjBasicAttrib(getId(s.getParameInt(0), s), s.getParameInt(1));
					else
						Value[s.getParameInt(2)] = cp.getObjBasicAttrib(getId(s.getParameInt(0), s), s.getParameInt(1));
					break;
				// Attributes 2 and 3 hold the object's position (commands 96 and 121 write x and y
				// there), so only these two are doubled, like other script coordinates.
				case 25:
					{
						int t = 1;
						int i = s.getParameInt(1);
						if ((i == 2) || (i == 3))
						{
							t = 2;
						}
						cp.setObjBasicAttrib(getId(s.getParameInt(0), s), s.getParameInt(1), s.getParameInt(2) * t);
					}
					break;
				case 26:
					if ((s.getParameType(4) >> 7) == 0) s.hosting_Number[s.getParameInt(4)] = cp.isCollisionFree(s.getParameInt(0), s.getParameInt(1), s.getParameInt(2), s.getParameInt(3), s);
					else
						Value[s.getParameInt(4)] = cp.isCollisionFree(s.getParameInt(0), s.getParameInt(1), s.getParameInt(2), s.getParameInt(3), s);
					break;
				case 27:
					if ((s.getParameType(4) >> 7) == 0) s.hosting_Number[s.getParameInt(4)] = cp.isCollisionObj(s.getParameInt(0), s.getParameInt(1), s.getParameInt(2), s.getParameInt(3), s);
					else
						Value[s.getParameInt(4)] = cp.isCollisionObj(s.getParameInt(0), s.getParameInt(1), s.getParameInt(2), s.getParameInt(3), s);
					break;
				// Pushes param 0 onto the script's stack; command 31 pops it into a variable, so
				// pushes and pops have to pair.
				case 30:
					s.sk.push(new Integer(s.getParameInt(0)));
					break;
				case 31:
					s.setRef((s.getParameType(0) >> 7), s.getParameInt(0), 0, ((Integer) s.sk.pop()).intValue());
					break;
				// Adds items. Type 8 items go through addItemT and leave the result variable
				// untouched. Other items write 1 to the variable on success, or write 0 and show a
				// message when addItem refuses them.
				case 32:
					if (new Item(s.getParameInt(0)).getType() == 8) pack.addItemT(s.getParameInt(0), s.getParameInt(1));
					else if (pack.addItem(s.getParameInt(0), s.getParameInt(1))) s.setRef((s.getParameType(2) >> 7), s.getParameInt(2), 0, 1);
					else
					{
						addMessage("背包已满" + new Item(s.getParameInt(0)).getName() + "被丢弃");
						s.setRef((s.getParameType(2) >> 7), s.getParameInt(2), 0, 0);
					}
					break;
				// Walks the player to a packed point using pathfinding at walk speed. When param 2
				// is 1, the script waits in the script_runaction check until the walk ends, and
				// all objects are allowed to run.
				case 33:
					{
						cp.getRole().setoldspeed();
						int r = s.getParameInt(0);
						cp.addFindPath(role_id, (r & 0xffff) * 2, (r >> 16) * 2, s.getParameInt(1), 1, XObject.SPEED_WALK);
						s.spr.addElement(cp.getObj(role_id));
						if (s.getParameInt(2) == 1)
						{
							s.script_runaction = true;
							cp.setAllCanRun();
						}
					}
					break;
				case 34:
					cp.setObjPosForScript(getId(0, s), s.getParameInt(0));
					break;
				case 37:
					cp.setObjAction(getId(0, s), s.getParameInt(0));
					break;
				// Uses items, with the same type 8 split as command 32. The result variable is
				// written only for other types: 1 on success and 0 otherwise.
				case 38:
					if (new Item(s.getParameInt(0)).getType() == 8) pack.useItemT(s.getParameInt(0), 1);
					else if (pack.useItem(s.getParameInt(0), s.getParameInt(1))) s.setRef((s.getParameType(2) >> 7), s.getParameInt(2), 0, 1);
					else
						s.setRef((s.getParameType(2) >> 7), s.getParameInt(2), 0, 0);
					break;
				case 39:
					addMoney(s.getParameInt(0));
					break;
				// Pays param 0 if money covers it. With money 50, paying 30 leaves 20 and writes
				// 1; paying 80 changes nothing and writes 0.
				case 40:
					if (money >= s.getParameInt(0))
					{
						money -= s.getParameInt(0);
						s.setRef((s.getParameType(1) >> 7), s.getParameInt(1), 0, 1);
					}
					else
					{
						s.setRef((s.getParameType(1) >> 7), s.getParameInt(1), 0, 0);
					}
					break;
				case 41:
					role[s.getParameInt(0)].upLevel(s.getParameInt(1));
					break;
				case 42:
					addMask(s.getParameInt(0), s.getParameInt(1), s.getParameInt(2), s.getParameInt(3));
					break;
				case 43:
					delMask();
					break;
				case 44:
					addFlashScreen(s.getParameInt(0), s.getParameInt(1), s.getParameInt(2));
					break;
				case 45:
					cp.addShoke(s.getParameInt(0), s.getParameInt(1), s.getParameInt(2), 2);
					break;
				case 46:
					{
						cp.map.setSpeed(s.getParameInt(1));
						int r = s.getParameInt(0);
						cp.setViewCenter((r & 0xffff) * 2, (r >> 16) * 2);
						s.script_time = s.getParameInt(1);
					}
					break;
				// Plays a sound and sets playotersound, which makes the next command 101 skip
				// restoring the stage music once.
				case 47:
					playotersound = true;
					playSound(s.getParameInt(0), s.getParameInt(1));
					break;
				case 48:
					stop();
					break;
				case 49:
					{
						cp.getObj(getId(s.getParameInt(0), s)).setoldspeed();
						int t = s.getParameInt(1);
						cp.addFindPath(getId(s.getParameInt(0), s), (t & 0xffff) * 2, (t >> 16) * 2, s.getParameInt(2), 1, (s.getParameInt(3)) * 2);
						s.spr.addElement(cp.getObj(getId(s.getParameInt(0), s)));
						if (s.getParameInt(4) == 1)
						{
							s.script_runaction = true;
							cp.setAllCanRun();
						}
					}
					break;
				case 50:
					map_name = s.getParameString(0);
					break;
				case 51:
					role_id = s.getParameInt(0);
					break;
				case 53:
					{
						cp.getRole().setoldspeed();
						int t = s.getParameInt(0);
						cp.addFindPath(role_id, (t & 0xffff) * 2, (t >> 16) * 2, s.getParameInt(1), 2, XObject.SPEED_RUN);
						s.spr.addElement(cp.getObj(role_id));
						if (s.getParameInt(2) == 1)
						{
							s.script_runaction = true;
							cp.setAllCanRun();
						}
					}
					break;
				// Starts the curtain moving and locks both keys and the script loop. curtain()
				// releases curtainlock once the bars reach their target.
				case 55:
					{
						curtain = (s.getParameInt(0) != 0);
						XObject hero = cp.getRole();
						if (hero != null)
						{
							hero.changeMoveType(0);
							k = 9999;
						}
						keylock = true;
						curtainlock = true;
					}
					break;
				// Map scroll speed; zero or negative values become 1.
				case 56:
					if (s.getParameInt(0) > 0) cp.map.speed = s.getParameInt(0);
					else
						cp.map.speed = 1;
					break;
				// Turns the key lock on or off; turning it on also stops the player in place.
				case 57:
					if (s.getParameInt(0) == 0) keylock = false;
					else
					{
						keylock = true;
						if (cp.getRole() != null)
						{
							cp.getRole().changeMoveType(0);
							k = 9999;
						}
					}
					break;
				case 59:
					s.setRef((s.getParameType(1) >> 7), s.getParameInt(1), 0, pack.getAssignItemNum(s.getParameInt(0)));
					break;
				case 60:
					{
						int r = s.getParameInt(1);
						cp.addSprite(s.getParameInt(0), (r & 0xffff) * 2, (r >> 16) * 2, false, s.getParameInt(2), s.getParameInt(3), s.getParameInt(4) != 0);
					}
					break;
				// Sets the move range for an object. Unlike most commands, the packed point is not
				// doubled.
				case 61:
					{
						int r = s.getParameInt(1);
						cp.getObj(getId(s.getParameInt(0), s)).setMoveRange(r & 0xffff, r >> 16, s.getParameInt(2), s.getParameInt(3));
					}
					break;
				case 62:
					cp.getObj(getId(s.getParameInt(0), s)).setAI(s.getParameInt(1) != 0);
					break;
				case 65:
					cp.addSprite(s.getParameInt(0), 0, 0, true, 40, s.getParameInt(1), false);
					break;
				// Adds a branch mission, allowing duplicates, or removes only the first entry
				// equal to param 0.
				case 66:
					if (s.getParameInt(1) == 1)
					{
						branchMission.addElement(new Integer(s.getParameInt(0)));
					}
					else
					{
						for (int i = 0; i < branchMission.size(); i++)
						{
							if (((Integer) branchMission.elementAt(i)).intValue() == s.getParameInt(0))
							{
								branchMission.removeElementAt(i);
								break;
							}
						}
					}
					break;
				case 67:
					mission = s.getParameInt(0);
					break;
				// Makes object param 0 follow object param 1. It paths to the target's current x
				// and y (basic attributes 2 and 3) at speed 6, and the script waits for the walk
				// to finish.
				case 68:
					{
						XObject des = cp.getObj(getId(s.getParameInt(1), s));
						XObject client = cp.getObj(getId(s.getParameInt(0), s));
						client.setFollow(getId(s.getParameInt(1), s));
						client.changeMoveType(0);
						k = 9999;
						client.setoldspeed();
						cp.addFindPath(getId(s.getParameInt(0), s), des.getBasicAttribute(2), des.getBasicAttribute(3), -1, 1, 6);
						s.spr.addElement(cp.getObj(getId(s.getParameInt(0), s)));
						s.script_runaction = true;
						client.setCanRun();
					}
					break;
				case 69:
					cp.getObj(getId(s.getParameInt(0), s)).setFollow(-1);
					break;
				// Commands 70 to 72 drive the loading screen by hand: show it at 0, finish it, or
				// set its percentage.
				case 70:
					showLoading();
					loadpercent = 0;
					break;
				case 71:
					loadFinish();
					break;
				case 72:
					loadpercent = s.getParameInt(0);
					break;
				case 73:
					cp.getRole().changeMoveType(0);
					k = 9999;
					break;
				// Moves an object in direction param 1. When param 3 is -1, the object runs
				// without stopping at speed param 2 * 2, stored in attribute 12. Otherwise an
				// action is queued, and the script waits for it when param 4 is 1.
				case 74:
					{
						XObject obj = cp.getObj(getId(s.getParameInt(0), s));
						obj.setoldspeed();
						if (s.getParameInt(3) == -1)
						{
							cp.setObjBasicAttrib(getId(s.getParameInt(0), s), 12, s.getParameInt(2) * 2);
							obj.changeMoveType(1);
							obj.changeDir(s.getParameInt(1));
							obj.setNotStop(true);
							obj.setRunDir(s.getParameInt(1));
						}
						else
						{
							obj.changeMoveType(0);
							if (obj.getId() == role_id)
							{
								k = 9999;
							}
							obj.addAction(0, new int[] { s.getParameInt(1),
									s.getParameInt(3), 1, s.getParameInt(2) * 2 });
							s.spr.addElement(cp.getObj(getId(s.getParameInt(0), s)));
							if (s.getParameInt(4) == 1)
							{
								s.script_runaction = true;
								cp.setAllCanRun();
							}
						}
					}
					break;
				// Shows a text through WordShow. While it is shown, keys and touches go to it and
				// the loop guard holds the scripts; logic frees it once it reports finished.
				case 75:
					ws = new WordShow();
					ws.start(s.getParameString(0), s.getParameInt(1) * 2, s.getParameInt(2) * 2, (byte) s.getParameInt(3));
					break;
				// Enters battle state 6 with a new Battle and frees the portrait images. Commands
				// 77 and 80 then add monsters, and command 78 starts the battle.
				case 76:
					k = 9999;
					freeResourceForCpBeforeBattle();
					fight = new Battle();
					fightSoundIndex = -1;
					state = 6;
					isFightToSceneMusicOn = false;
					break;
				case 77:
					fight.addMonster(s.getParameInt(0), s.getParameInt(1), s.getParameInt(2), s.getParameString(3));
					break;
				// Starts the battle and sets script_lock, so this script halts until logic sees
				// the battle end and unlocks the script returned by fight.getScript(). On defeat,
				// candead decides between reviving the party and returning to the main menu.
				case 78:
					candead = (s.getParameInt(0) != 0);
					fight.setScript(s);
					fight.start();
					if (em != null)
					{
						em.stop();
					}
					s.script_lock = true;
					break;
				case 79:
					cp.getObj(getId(s.getParameInt(0), s)).setEnemy();
					break;
				case 80:
					fight.addMonsterMapId(stageIndex);
					break;
				case 81:
					addFightScript(s.getParameInt(0), -1, null);
					break;
				// Weather effect: type 2 stops the running emitter, and any other type starts a
				// new Emitter.
				case 82:
					if (s.getParameInt(0) == 2)
					{
						stopWeather();
					}
					else
					{
						em = new Emitter(s.getParameInt(1), s.getParameInt(0));
						em.start();
					}
					break;
				// Gives a random amount of a random ore. With ore_max 3 the index is 0 to 2, and
				// the count runs from 1 to orenum_max. The item name is read from the table named
				// by the hex of the id's top byte, at the row given by its low 24 bits: id
				// 0x0300002A reads row 42 of table "3000000".
				case 85:
					if (ore_max != 0)
					{
						int index = Math.abs(rand.nextInt() % ore_max);
						int num = Math.abs(rand.nextInt() % orenum_max) + 1;
						if (pack.addItem(ore[index], num))
						{
							addMessage("获得%cffff00 " + getString(findData(Integer.toHexString((ore[index] >> 24) << 24)), (ore[index] & 0x00ffffff), 1) + " %cffffff" + num + "个");
						}
						else
						{
							addMessage("背包已满");
						}
					}
					break;
				case 86:
					cp.delNpc(getId(s.getParameInt(0), s));
					break;
				// Cloud layer sized to the whole map in pixels, that is cell size times cell
				// count. A weather value of 0 or less removes it.
				case 87:
					{
						int weather = s.getParameInt(0);
						if (weather > 0)
						{
							cloud = new Cloud(weather, cp.map.cell_width * cp.map.max_width, cp.map.cell_height * cp.map.max_height, getImage(("/pngL/" + Integer.toHexString(33554449) + ".png")));
						}
						else
							cloud = null;
					}
					break;
				case 88:
					addRoleToRow(s.getParameInt(0), false);
					break;
				case 89:
					delRole(s.getParameInt(0), false);
					break;
				// Dialogue line shown with the speaker's name in front. Param 2 chooses the side
				// and param 3 the portrait animation; see addSay.
				case 90:
					addSay(s.getParameString(0), "%cffff00" + s.getParameString(0) + "：%cffffff" + s.getParameString(1), s.getParameInt(2) != 0, s.getParameInt(3));
					break;
				case 91:
					cp.getObj(getId(s.getParameInt(0), s)).setOre();
					break;
				case 92:
					addMessage(s.getParameString(0));
					break;
				case 93:
					cp.setName(s.getParameString(0));
					break;
				// Teaches a skill. Only when addSkill succeeds is the new skill, taken as the last
				// one in the list, announced.
				case 94:
					if (role[s.getParameInt(0)].addSkill(s.getParameInt(1)))
					{
						Skill skill = role[s.getParameInt(0)].getSkill(role[s.getParameInt(0)].getSkillLenth() - 1);
						addMessage("%cfde800 " + role[s.getParameInt(0)].getName() + " %cffffff学会了 %cfde800" + skill.getName());
					}
					break;
				// Commands 95, 96, 121 and 122 toggle setEelivery on an object and set isYunJian.
				// Commands 96 and 121 first place the object at a doubled packed point.
				case 95:
					isYunJian = false;
					cp.getObj(getId(s.getParameInt(0), s)).setEelivery(true);
					break;
				case 96:
					{
						isYunJian = false;
						int r = s.getParameInt(1);
						cp.getObj(getId(s.getParameInt(0), s)).setBasicAttribute(2, (r & 0xffff) * 2);
						cp.getObj(getId(s.getParameInt(0), s)).setBasicAttribute(3, (r >> 16) * 2);
						cp.getObj(getId(s.getParameInt(0), s)).setEelivery(false);
					}
					break;
				case 97:
					cp.getObj(getId(s.getParameInt(0), s)).showExpression(s.getParameInt(1));
					break;
				case 98:
					{
						boolean disappearAward = s.getParameInt(0) == 0 ? false : true;
						if (disappearAward)
						{
							fight.setAwardOff();
						}
					}
					break;
				// Turns the overlay image on or off; paint draws it at half alpha.
				case 99:
					if (s.getParameInt(0) == 0)
					{
						alfa = null;
					}
					else
					{
						alfa = createAlphaRect(0, 480, 640, 127);
					}
					break;
				case 100:
					shopselect = new ShopSelect(s.getParameInt(0), s.getParameInt(1));
					state = 15;
					break;
				// Restores the stage music from the stage table, unless a command 47 sound has
				// just played, in which case only the flag is reset.
				case 101:
					if (playotersound)
					{
						playotersound = false;
						break;
					}
					else
					{
						getStageSound();
					}
					break;
				case 102:
					fightSoundIndex = s.getParameInt(0);
					break;
				case 103:
					backmain = true;
					break;
				// Replaces the battle's script with one loaded from /csc/, named by param 0 in
				// hex.
				case 104:
					fight.setBattlScript((new Script(readFile("/csc/" + Integer.toHexString(s.getParameInt(0)) + ".csc"), null, null, null)));
					break;
				case 110:
					scriptMessage.changeMessage(s.getParameString(0), s.getParameInt(1));
					break;
				case 111:
					scriptMessage.finishMessage();
					break;
				case 114:
					isTeaching = s.getParameInt(0) != 0;
					break;
				case 115:
					// Waits for a key press and stores it as a script key state.
					if (k2 != 999)
					{
						// k2 holds the last key seen by keyPressedControl; its script key number
						// goes into the variable, and the key is consumed.
						s.hosting_Number[s.getParameInt(0)] = calScriptKeyState(k2);
					}
					else
					{
						// No key yet: step back one line and stop, so this command runs again on
						// the next call.
						s.line--;
						isJumpScript = true;
					}
					k2 = 999;
					break;
				case 116:
					// Simulates a key press on one pass and its release on the next.
					scriptKey = s.getParameInt(0);
					// The first pass presses the simulated key and repeats the command; the second
					// pass (keynum 1) releases it and lets the script move on. k3 stays set during
					// the press, so the keylock checks let the simulated key through.
					k3 = calKeyControl(scriptKey);
					if (keynum == 0)
					{
						c.keyPressedControl(k3);
						k2 = 999;
						k3 = 999;
						s.line--;
						isJumpScript = true;
						keynum++;
					}
					else if (keynum == 1)
					{
						c.keyReleased(k3);
						k2 = 999;
						k3 = 999;
						keynum = 0;
					}
					break;
				// Commands 117 to 120 write 1 or 0 into a script variable from the open screen:
				// the compound screen's state and table slots, or the game menu's selected entry.
				// In any other state nothing is written.
				case 117:
					switch (state)
					{
					case 5:
						if (compound != null)
						{
							switch (Compound.state)
							{
							case -2:
								s.hosting_Number[s.getParameInt(1)] = (s.getParameInt(0) == -2 ? 1 : 0);
								break;
							case -1:
								s.hosting_Number[s.getParameInt(1)] = (s.getParameInt(0) == -1 ? 1 : 0);
								break;
							case 0:
								s.hosting_Number[s.getParameInt(1)] = (s.getParameInt(0) == 0 ? 1 : 0);
								break;
							case 1:
								s.hosting_Number[s.getParameInt(1)] = (s.getParameInt(0) == 1 ? 1 : 0);
								break;
							default:
								break;
							}
						}
						break;
					case 10:
						if (gm != null)
						{
							s.hosting_Number[s.getParameInt(1)] = (s.getParameInt(0) == gm.getSelect() ? 1 : 0);
						}
						break;
					default:
						break;
					}
					break;
				case 118:
					switch (state)
					{
					case 5:
						if (compound != null)
						{
							s.hosting_Number[s.getParameInt(1)] = (compound.getTableItem()[s.getParameInt(0)] != null ? 1 : 0);
						}
						break;
					default:
						break;
					}
					break;
				case 119:
					switch (state)
					{
					case 5:
						if (compound != null)
						{
							int ore_index = s.getParameInt(0);
							int pot_index = s.getParameInt(1);
							if (compound.getTableItem()[ore_index] != null && compound.getTableItem()[pot_index] != null)
							{
								s.hosting_Number[s.getParameInt(2)] = 1;
							}
							else
							{
								s.hosting_Number[s.getParameInt(2)] = 0;
							}
						}
						break;
					default:
						break;
					}
					break;
				case 120:
					switch (state)
					{
					case 5:
						if (compound != null)
						{
							s.hosting_Number[s.getParameInt(1)] = s.getParameInt(0) == Compound.com_state ? 1 : 0;
						}
						break;
					default:
						break;
					}
					break;
				case 121:
					{
						isYunJian = true;
						int r = s.getParameInt(1);
						cp.getObj(getId(s.getParameInt(0), s)).setBasicAttribute(2, (r & 0xffff) * 2);
						cp.getObj(getId(s.getParameInt(0), s)).setBasicAttribute(3, (r >> 16) * 2);
						cp.getObj(getId(s.getParameInt(0), s)).setEelivery(false);
					}
					break;
				case 122:
					isYunJian = true;
					cp.getObj(getId(s.getParameInt(0), s)).setEelivery(true);
					break;
				case 123:
					{
						int shadowSpxIndex = cp.getObjAttrib(getId(s.getParameInt(0), s), s.getParameInt(1));
						if (shadowSpxIndex != -1)
						{
							cp.getObj(getId(s.getParameInt(0), s)).setShadow(shadowSpxIndex);
						}
					}
					break;
				case 125:
					isMenuLock = s.getParameInt(0) == 1;
					break;
				case 126:
					setAllRoleHpMpFull();
					break;
				// Pauses on a loading screen that shows param 0 as its text. RunCommand then holds
				// until the player confirms at 100 percent. Showing the screen is skipped when
				// openall is set or when Value[14] is 5 or 2.
				case 127:
					isLoadingStop = true;
					setLoadingString = s.getParameString(0);
					if (!openall && Value[14] != 5 && Value[14] != 2)
					{
						showLoading();
					}
					break;
				case 128:
					{
						Item item = new Item(s.getParameInt(1));
						role[s.getParameInt(0)].upArm(item, false);
					}
					break;
				// Commands 129 and 130 open the sleep select dialog and read its choice; the loop
				// guard waits while the dialog is active.
				case 129:
					sleepSelect.start();
					break;
				case 130:
					s.hosting_Number[s.getParameInt(0)] = sleepSelect.select;
					break;
				case 131:
					s.hosting_Number[s.getParameInt(0)] = 1;
					break;
				// Adds resistance for attribute codes 21 to 25; any other code does nothing.
				case 132:
					switch (s.getParameInt(1))
					{
					case 21:
						can.role[s.getParameInt(0)].addLresistance(s.getParameInt(2));
						break;
					case 22:
						can.role[s.getParameInt(0)].addFresistance(s.getParameInt(2));
						break;
					case 23:
						can.role[s.getParameInt(0)].addSresistance(s.getParameInt(2));
						break;
					case 24:
						can.role[s.getParameInt(0)].addHresistance(s.getParameInt(2));
						break;
					case 25:
						can.role[s.getParameInt(0)].addTresistance(s.getParameInt(2));
						break;
					default:
						break;
					}
					break;
				case 134:
					if (openall)
					{
						s.hosting_Number[s.getParameInt(0)] = 1;
					}
					else
					{
						s.hosting_Number[s.getParameInt(0)] = 0;
					}
					break;
				// Shows the purchase prompt, with argument 2, when param 0 is 1.
				case 135:
					{
						int buyed = s.getParameInt(0);
						if (buyed == 1)
						{
							smsBuy.setShowSms(true, 2);
						}
					}
					break;
				// Waits, repeating itself, while the purchase prompt is shown. It writes 0 while
				// waiting and 1 once the prompt is closed.
				case 136:
					if (smsBuy.isShowSms())
					{
						s.hosting_Number[s.getParameInt(0)] = 0;
						isJumpScript = true;
						s.line--;
					}
					else
					{
						s.hosting_Number[s.getParameInt(0)] = 1;
					}
					break;
				// Waits, repeating itself, until the paused loading screen is confirmed. It writes
				// 0 while waiting and 1 afterwards.
				case 137:
					if (isLoadingStop)
					{
						s.hosting_Number[s.getParameInt(0)] = 0;
						s.line--;
						isJumpScript = true;
					}
					else
					{
						s.hosting_Number[s.getParameInt(0)] = 1;
					}
					break;
				default:
					break;
				}
				// Moves past the command just run; this is why jump commands store their target
				// minus one.
				s.line++;
				// A command that opened the loading screen, such as 21 or 70, ends this call so
				// the screen can be drawn before the next command runs.
				if (isLoading)
				{
					return;
				}
			}
			// End of script: unlock the father and copy back hosting_Number 0 to 2 as results,
			// then remove this script from scriptVec.
			if (s.line >= s.Command.length)
			{
				if (s.father_script != null)
				{
					s.father_script.script_lock = false;
					for (int i = 0; i < 3; i++)
					{
						s.father_script.hosting_Number[i] = s.hosting_Number[i];
					}
				}
				int i = scriptVec.indexOf(s);
				if (i > -1)
				{
					scriptVec.removeElementAt(i);
				}
			}
		}
		else
		{
			if (s.father_script != null)
			{
				s.father_script.script_lock = false;
				for (int i = 0; i < 3; i++)
				{
					s.father_script.hosting_Number[i] = s.hosting_Number[i];
				}
			}
			int i = scriptVec.indexOf(s);
			if (i > -1)
			{
				scriptVec.removeElementAt(i);
			}
		}
	}

	/**
	 * Steps each active script once. A script that ends is removed during the loop, which shifts
	 * the next script into its index, so that script is not stepped until the following call.
	 */
	public static void RunScript()
	{
		for (int i = 0; i < scriptVec.size(); i++)
		{
			Script s = (Script) scriptVec.elementAt(i);
			RunCommand(s, i);
		}
		// With no script left, object collision is turned back on (except under the game menu) and
		// the cutscene locks are cleared; keylocklock delays the key unlock by one pass.
		if (allScriptOver())
		{
			if (cp != null && (state != 10))
			{
				cp.setCanCollideWithObjOn();
			}

			if (keylocklock == false) keylock = false;
			keylocklock = false;
			curtainlock = false;
		}
	}

	/**
	 * Returns the given rect, or a new one when it is null, so callers always get an instance.
	 */
	public static Rect SETCRect(Rect rect)
	{
		return rect == null ? new Rect() : rect;
	}

	/**
	 * Loads the script named in hex by the index from /csc/ and queues it with a position index.
	 * Unlike addScript, it does not lock the father here.
	 */
	public static void addFightScript(int fightSciptindex, int posIndex, Script father)
	{
		Script s = new Script(readFile("/csc/" + Integer.toHexString(fightSciptindex) + ".csc"), father, null, null);
		s.setPosIndex(posIndex);
		scriptVec.addElement(s);
	}

	/**
	 * Starts a screen flash; paintFlashScreen counts time down per paint and flashes every pl
	 * calls.
	 */
	public static void addFlashScreen(int color, int time, int pl)
	{
		fs_color = color;
		fs_time = time;
		fs_pl = pl;
	}

	/**
	 * Clamps the result at zero: gold 30 plus -50 gives 0.
	 */
	public static void addGold(int i)
	{
		gold += i;
		if (gold < 0) gold = 0;
	}

	public static void addMask(int x, int y, int width, int height)
	{
		mx = x;
		my = y;
		mw = width;
		mh = height;
		haveMask = true;
	}

	/**
	 * Creates the message box on first use. While the current text is still showing, the new one
	 * is queued with addMessage; otherwise it replaces the current text.
	 */
	public static void addMessage(String s)
	{
		if (message == null)
		{
			message = new Message(s);
		}
		else
		{
			if (message.isCanFree())
			{
				message.changeMessage(s);
			}
			else
			{
				message.addMessage(s);
			}
		}
	}

	/**
	 * Clamps the result at zero, like addGold: money 30 plus -50 gives 0.
	 */
	public static void addMoney(int i)
	{
		money += i;
		if (money < 0) money = 0;
	}

	/**
	 * Appends a hero index to the party. With four members already, nothing changes; the message
	 * appears only when isMessage is set.
	 */
	public static void addRoleToRow(int index, boolean isMessage)
	{
		if (role_max >= row.length)
		{
			if (isMessage)
			{
				addMessage("队列已满");
			}
		}
		else
		{
			row[role_max] = index;
			if (isMessage)
			{
				addMessage("%cff0000 " + role[row[role_max]].getName() + " %cffffff加入队伍");
			}
			role_max++;
		}
	}

	public static Say say;

	/**
	 * Opens or reuses the say box, then looks up the speaker by name in the portrait table: column
	 * 0 holds the name, and columns 1 and 2 hold the sprite and image ids. The search stops at the
	 * first matching name, and the sprite is built only when both ids are non-zero. The action is
	 * 2 * i for the left side and 2 * i + 1 for the right, so i = 1 on the right plays action 3.
	 * The sprite sits at x 480 or 0, with its y just above the say box.
	 */
	public static void addSay(String name, String str, boolean direction, int i)
	{
		if (say == null)
		{
			say = new Say(str, direction);
		}
		else
		{
			say.init(str, direction);
		}

		int index = findData(getName(738197504));
		for (int j = 0; j < getDateLength(index); j++)
		{
			if (name.equals(getString(index, j, 0)))
			{
				int a = getData(index, j, 1);
				int b = getData(index, j, 2);
				if (a != 0 && b != 0)
				{
					spx = new SpriteX(loadSprCach(("/sprite/" + getName(a) + ".sprite")), loadImageCach(("/pngL/" + getName(b) + ".png")));

					spx.setAction(direction ? (1 + i * 2) : (0 + i * 2), true);
					spx.setPosition(direction ? 480 : 0, 640 - (say.getHeight()));
				}
				break;
			}
		}
	}

	/**
	 * Portrait sprite for the current say box; the input handlers release it from the cache when
	 * the box closes.
	 */
	static SpriteX spx;
	/**
	 * Three ints that getStageSound parses from column 20 of the stage table.
	 */
	static int[] mapXY = new int[3];
	public static int sum_of_skill_buy = 0;

	/**
	 * Builds a script from the checkpoint format table or from the current stage, locks the father
	 * until this child ends, and queues the child. RunCommand later unlocks the father and copies
	 * the results back.
	 */
	public static void addScript(int index, XObject owner, XObject target, boolean isCheckPointFormatCSC, Script father)
	{
		Script s;
		if (isCheckPointFormatCSC)
		{
			s = new Script(cpf.getScript(index), father, owner, target);
		}
		else
		{
			s = new Script(cp.getScript(index), father, owner, target);
		}
		if (father != null)
		{
			father.script_lock = true;
		}

		s.script_lock = false;
		scriptVec.addElement(s);
	}

	/**
	 * Gives the hero every skill id in two fixed ranges: 50 ids and then 9.
	 */
	public static void addSkillTest(Human h)
	{
		for (int i = 134217728; i < 134217778; i++)
		{
			h.addSkill(i);
		}
		for (int i = 134217795; i < 134217804; i++)
		{
			h.addSkill(i);
		}
	}

	public static boolean allScriptOver()
	{
		return scriptVec.isEmpty();
	}

	/**
	 * Little-endian 4-byte decode: {0x34, 0x12, 0, 0} gives 0x1234. Masking each shifted byte
	 * stops its sign from spreading into higher bits.
	 */
	public static int bytetoint(byte[] b)
	{
		return b[0] & 0xff | (b[1] << 8) & 0xffff | (b[2] << 16) & 0xffffff | (b[3] << 24) & 0xffffffff;
	}

	/**
	 * Little-endian unsigned 16-bit decode, giving 0 to 65535.
	 */
	public static int bytetoshort(byte[] b)
	{
		return b[0] & 0xff | (b[1] << 8) & 0xffff;
	}

	// Maps a script key number to the key code it simulates.
	private static int calKeyControl(int pt)
	{
		// Script key numbers 1 to 6 map to -2 through -7. Anything else, 0 included, leaves -1, so
		// for 0 to 6 this is the inverse of calScriptKeyState.
		int pressedKey = -1;
		if (pt > -1)
		{
			switch (pt)
			{
			case 1:
				pressedKey = -2;
				break;
			case 2:
				pressedKey = -3;
				break;
			case 3:
				pressedKey = -4;
				break;
			case 4:
				pressedKey = -5;
				break;
			case 5:
				pressedKey = -6;
				break;
			case 6:
				pressedKey = -7;
				break;
			}
		}
		return pressedKey;
	}

	// Maps a key code to the key number scripts test against.
	public static int calScriptKeyState(int keycode)
	{
		// Soft key codes and number pad codes give the same script number; unknown codes give -1.
		int keystate = -1;
		switch (keycode)
		{
		case -7:
			keystate = 6;
			break;
		case -6:
			keystate = 5;
			break;
		case -5:
		case 53:
			keystate = 4;
			break;
		case -4:
		case 54:
			keystate = 3;
			break;
		case -3:
		case 52:
			keystate = 2;
			break;
		case -2:
		case 56:
			keystate = 1;
			break;
		case -1:
		case 50:
			keystate = 0;
			break;
		}
		return keystate;
	}

	public static void changeRole(int i, int j)
	{
		int temp = row[i];
		row[i] = row[j];
		row[j] = temp;
	}

	/**
	 * Bounds-checked setters, unlike the script commands, which index Value_switch and Value
	 * directly.
	 */
	public static void changeSwitch(int index, boolean flag)
	{
		if ((index >= 0) && (index < Value_switch.length))
		{
			Value_switch[index] = flag;
		}
	}

	public static void changeSwitch(int index, int i)
	{
		if ((index >= 0) && (index < Value.length))
		{
			Value[index] = i;
		}
	}

	public static Image createAlphaRect(int colorRGB, int width, int height, int alpha)
	{
		return Image.createImage(width, height, colorRGB);
	}

	/**
	 * Greedy wrap by pixel width. Characters are appended until one more would exceed w; then the
	 * line is closed and that character starts the next one. An empty s gives a single empty line.
	 */
	public static String[] cutString(Font f, String s, int w)
	{
		Vector v = new Vector();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++)
		{
			char a = s.charAt(i);
			if (f.stringWidth(sb.toString() + s.charAt(i)) > w)
			{
				v.addElement(sb.toString());
				sb.delete(0, sb.toString().length());
				sb.append(a);
			}
			else
			{
				sb.append(a);
			}
		}
		v.addElement(sb.toString());
		String[] ss = new String[v.size()];
		v.copyInto(ss);
		return ss;
	}

	public static void delMask()
	{
		haveMask = false;
	}

	/**
	 * Removes the first party slot holding index and shifts later slots left. The freed last slot
	 * keeps its old value, but role_max no longer counts it.
	 */
	public static void delRole(int index, boolean isMessage)
	{
		for (int i = 0; i < role_max; i++)
		{
			if (row[i] == index)
			{
				if (isMessage)
				{
					addMessage("%cff0000 " + role[row[i]].getName() + " %cffffff 离开队伍");
				}
				for (int j = i; j < role_max - 1; j++)
				{
					row[j] = row[j + 1];
				}
				role_max--;
				return;
			}
		}
	}

	/**
	 * Only an exact match with the pad rectangle counts, so calls with other rectangles leave the
	 * pad state alone.
	 */
	private static void doWhenTouchLeft(int x, int y, int w, int h)
	{
		if (s_touchPressed && x == TouchIndex.KEY_LEFTPAD_X && y == TouchIndex.KEY_LEFTPAD_Y && w == TouchIndex.KEY_LEFTPAD_W && h == TouchIndex.KEY_LEFTPAD_H)
		{
			can.leftPressState = TouchIndex.PRESS_PRESS;
		}
	}

	private static void doWhenTouchRight(int x, int y, int w, int h)
	{
		if (s_touchPressed && x == TouchIndex.KEY_RIGHTPAD_X && y == TouchIndex.KEY_RIGHTPAD_Y && w == TouchIndex.KEY_RIGHTPAD_W && h == TouchIndex.KEY_RIGHTPAD_H)
		{
			rightPressState = TouchIndex.PRESS_PRESS;
		}
	}

	/**
	 * Uses the image font when it is loaded; otherwise it uses the system font, with colour and
	 * anchor ORed into the anchor argument.
	 */
	public static void draw5800String(Graphics g, String s, int x, int y, int color, int anchor)
	{
		if (null != imgFont5800)
		{
			imgFont5800.drawYellowString(g, s, x, y, color, anchor);
		}
		else
		{
			g.drawString(s, x, y, color | anchor);
		}
	}

	/**
	 * Loads the rectangle image lazily on first use and keeps it in rgbImg.
	 */
	public static void drawRGBRect(Graphics g, int x, int y, int width, int hight, int type)
	{
		if (null == rgbImg) rgbImg = loadImageCach(("/pngL/" + getName(301989926) + ".png"));
		g.drawImageRatioWithClipUseless(rgbImg, x, y, width, hight, 1.0f);
	}

	public static void drawRimString(Graphics g, String s, int x, int y, int light_color, int dark_color, int position)
	{
		g.setColor(light_color);
		g.drawString(s, x, y, position);
	}

	/**
	 * Returns the slot of a data table, loading /dbs/<s>.dbs into the first free slot on a miss.
	 * Names are compared exactly, and -1 is returned when all DATA_MAX slots are taken.
	 */
	public static int findData(String s)
	{
		for (int i = 0; i < DATA_INDEX.length; i++)
		{
			if (DATA_INDEX[i] == null)
			{
				continue;
			}
			if (DATA_INDEX[i].equals(s))
			{
				return i;
			}
		}
		for (int i = 0; i < DATA_INDEX.length; i++)
		{
			if (DATA_INDEX[i] == null)
			{
				DATA[i] = readFile("/dbs/" + s + ".dbs");
				DATA_INDEX[i] = s;
				return i;
			}
		}

		return -1;
	}

	public static void freeAllEmpty()
	{
		freeImageAll();
		freeSprAll();
	}

	/**
	 * Empties the slot so that findData can load another table into it.
	 */
	public static void freeData(String s)
	{
		for (int i = 0; i < DATA_INDEX.length; i++)
		{
			if (DATA_INDEX[i] == null)
			{
				continue;
			}
			if (DATA_INDEX[i].equals(s))
			{
				DATA[i] = null;
				DATA_INDEX[i] = null;
				break;
			}
		}
	}

	/**
	 * Releases each portrait from the image cache and drops the array; initHeadImg rebuilds it
	 * after a battle.
	 */
	private static void freeHeadImg()
	{
		for (int i = 0; i < headimg.length; i++)
		{
			if (headimg[i] != null)
			{
				freeImageCach(headimg[i], true);
				headimg[i] = null;
			}
		}
		headimg = null;
	}

	static Random rand = new Random();

	/**
	 * Empties every image slot at once, disregarding reference counts and without disposing the
	 * images.
	 */
	public static void freeImageAll()
	{
		for (int i = 0; i < CACH_MAX; i++)
		{
			cachName[i] = null;
			cachImg[i] = null;
			cachNum[i] = 0;
			cachGray[i] = false;
		}
	}

	private static boolean isFreeImg = true;

	/**
	 * Drops one reference to img. When the count reaches zero and isClear is set, the image is
	 * disposed and its slot freed. Matching is by identity, and an image not in the cache is
	 * ignored.
	 */
	public static void freeImageCach(Image img, boolean isClear)
	{
		if (isFreeImg)
		{
			for (int i = 0; i < cachImg.length; i++)
			{
				if (img == cachImg[i])
				{
					cachNum[i]--;
					if (cachNum[i] <= 0 && isClear)
					{
						cachName[i] = null;
						cachImg[i].dispose();
						cachImg[i] = null;
						cachNum[i] = 0;
						cachGray[i] = false;
					}
					return;
				}
			}
		}
	}

	public static void freeResourceForCpBeforeBattle()
	{
		freeHeadImg();
	}

	/**
	 * Empties the party: every slot becomes -1 and no member is counted.
	 */
	public static void freeRow()
	{
		for (int i = 0; i < row.length; i++)
		{
			row[i] = -1;
		}
		role_max = 0;
	}

	public static void freeSprAll()
	{
		for (int i = 0; i < CACH_MAX; i++)
		{
			sprName[i] = null;
			cachSpr[i] = null;
			sprNum[i] = 0;
		}
	}

	/**
	 * Releases a sprite, found by its name, and one reference to its image. The slot is cleared
	 * only once its count reaches zero and isClear is set.
	 */
	public static void freeSprCach(SpriteX spr, boolean isClear)
	{
		for (int i = 0; i < sprName.length; i++)
		{
			if (sprName[i] == null)
			{
				continue;
			}
			if (spr.spxName.equals(sprName[i]))
			{
				sprNum[i]--;
				freeImageCach(spr.image, isClear);

				if (sprNum[i] <= 0 && isClear)
				{
					sprName[i] = null;
					cachSpr[i] = null;
					sprNum[i] = 0;
				}
				break;
			}
		}
	}

	public static void free_Item_Spx()
	{
		if (equip_material_spx != null)
		{
			freeSprCach(equip_material_spx, true);
			equip_material_spx = null;
		}
		if (drug_hideweapons_spx != null)
		{
			freeSprCach(drug_hideweapons_spx, true);
			drug_hideweapons_spx = null;
		}
	}

	// Reads the int in row i, column j of a loaded data table.
	public static int getData(int index, int i, int j)
	{
		// Table layout: a 2-byte count n, then n 4-byte entries. Offset o = n * 4 + 2 is the base
		// that getString uses for string offsets. Four bytes after o comes the row count, then the
		// column count, then rows of 4-byte cells. With n = 3 and 5 columns, the rows are at 18
		// and the columns at 22, and cell (2, 1) is at 26 + (2 * 5 + 1) * 4 = 70.
		byte[] byte1 = new byte[2];
		System.arraycopy(DATA[index], 0, byte1, 0, byte1.length);
		int p = 0;
		p += byte1.length;
		p = can.bytetoshort(byte1) * 4 + 2 + 4;
		byte[] byte2 = new byte[4];
		System.arraycopy(DATA[index], p, byte2, 0, byte2.length);
		p = p + byte2.length;
		int a = can.bytetoint(byte2);
		System.arraycopy(DATA[index], p, byte2, 0, byte2.length);
		p = p + byte2.length;
		a = can.bytetoint(byte2);
		System.arraycopy(DATA[index], p + i * a * 4 + j * 4, byte2, 0, byte2.length);
		p = p + byte2.length;
		return can.bytetoint(byte2);
	}

	/**
	 * Row count of a table, read at n * 4 + 6 in the layout described at getData.
	 */
	public static int getDateLength(int index)
	{
		byte[] byte1 = new byte[2];
		System.arraycopy(DATA[index], 0, byte1, 0, byte1.length);
		int p = 0;
		p += byte1.length;
		p = can.bytetoshort(byte1) * 4 + 2 + 4;
		byte[] byte2 = new byte[4];
		System.arraycopy(DATA[index], p, byte2, 0, byte2.length);
		p = p + byte2.length;
		return can.bytetoint(byte2);
	}

	public static int getFontHeight()
	{
		return can.bigFont.getHeight();
	}

	public static Image getGrayImage(Image img)
	{
		return img;
	}

	public static Image getGrayImage(String s)
	{
		return getGrayImage(getImage(s));
	}

	/**
	 * Resolves script object references: -2 is the object the script collided with, -1 the
	 * script's owner, and 0 the player (role_id). Other ids pass through unchanged.
	 */
	public static int getId(int id, Script s)
	{
		if (id == -2)
		{
			id = s.collides.getId();
		}
		else if (id == -1)
		{
			id = s.obj.getId();
		}
		else if (id == 0)
		{
			id = role_id;
		}
		return id;
	}

	/**
	 * Returns null, and logs the path, when the resource cannot be read.
	 */
	public static Image getImage(String res)
	{
		Image image = null;
		try
		{
			image = Image.createImage(res);
		}
		catch (IOException e)
		{
			System.out.println(res + " = null");
		}
		return image;
	}

	/**
	 * Resource names are the hex form of an index; for example, 255 gives "ff".
	 */
	public static String getName(int index)
	{
		return Integer.toHexString(index);
	}

	/**
	 * Reads the map name from save slot 0 to 2. After the used flag and five date ints come a
	 * length and that many chars. Returns null for a bad index or a length of 0, an empty string
	 * for an unused slot, and whatever was read so far if reading fails.
	 */
	public static String getSaveName(int index)
	{
		String str = "";
		if (index < 0 || index > 2)
		{
			return null;
		}
		try
		{
			RecordStore record = RecordStore.openRecordStore("xjwq" + index, true);

			byte[] b = record.getRecord(1);
			ByteArrayInputStream bais = new ByteArrayInputStream(b);
			DataInputStream dis = new DataInputStream(bais);
			boolean have = dis.readBoolean();

			if (have)
			{
				for (int i = 0; i < 5; i++)
				{
					dis.readInt();
				}
				int length = dis.readInt();
				if (length == 0)
				{
					str = null;
				}
				else
				{
					for (int i = 0; i < length; i++)
					{
						str += dis.readChar();
					}
				}
			}
			dis.close();
			record.closeRecordStore();
		}
		catch (Exception e)
		{
		}
		return str;
	}

	/**
	 * Returns the six ints after the used flag: year, month, day, hour and minute as written by
	 * save, followed by the map name's length. Returns null for a bad index, an unused slot, or a
	 * failure before the array is created.
	 */
	public static int[] getSaveTime(int index)
	{
		int[] str = null;
		if (index < 0 || index > 2)
		{
			return str;
		}
		str = null;
		try
		{
			RecordStore record = RecordStore.openRecordStore("xjwq" + index, true);

			byte[] b = record.getRecord(1);
			ByteArrayInputStream bais = new ByteArrayInputStream(b);
			DataInputStream dis = new DataInputStream(bais);
			boolean have = dis.readBoolean();
			if (have)
			{
				str = new int[6];
				for (int i = 0; i < str.length; i++)
				{
					str[i] = dis.readInt();
				}
			}
			dis.close();
			record.closeRecordStore();
		}
		catch (Exception e)
		{
		}
		return str;
	}

	/**
	 * Searches the first 97 rows of the stage table for column 0 equal to stageIndex. It plays the
	 * music in column 18 unless that is -1, and sets map_name from column 19, or null when that is
	 * empty. It also parses column 20, a string such as "3|5|7", into mapXY.
	 */
	public static void getStageSound()
	{
		int index = can.findData(Integer.toHexString(385875968));

		for (int i = 0; i < 97; i++)
		{
			if (stageIndex != can.getData(index, i, 0))
			{
				continue;
			}

			int a = can.getData(index, i, 18);

			if (a != -1)
			{
				playSound(a, -1);
			}

			String str = can.getString(index, i, 19);

			if (can.getString(index, i, 20).equals("") == false)
			{
				System.out.println("str=" + can.getString(index, i, 20));
				String[] s = can.slitString(can.getString(index, i, 20), '|');
				for (int j = 0; j < mapXY.length; j++)
				{
					mapXY[j] = Integer.parseInt(s[j]);
				}
			}

			if (str == null || str.equals(""))
			{
				map_name = null;
			}
			else
			{
				map_name = str;
			}

			System.out.println(map_name);

			break;
		}
	}

	// Reads the utf-8 string in row i, column j of a loaded data table.
	public static String getString(int index, int i, int j)
	{
		// Each cell holds an offset from o = n * 4 + 2 to a 2-byte length l, followed by l - 1
		// bytes of UTF-8 text. The buffer keeps one zero byte at the end, which the substring then
		// drops. A length of 0 gives an empty string.
		byte[] byte1 = new byte[2];
		System.arraycopy(DATA[index], 0, byte1, 0, byte1.length);
		int p = 0;
		p += byte1.length;
		p = can.bytetoshort(byte1) * 4 + 2;
		int o = p;
		p += 4;
		byte[] byte2 = new byte[4];
		System.arraycopy(DATA[index], p, byte2, 0, byte2.length);
		p = p + byte2.length;
		int a = can.bytetoint(byte2);
		System.arraycopy(DATA[index], p, byte2, 0, byte2.length);
		p = p + byte2.length;
		a = can.bytetoint(byte2);
		System.arraycopy(DATA[index], p + i * a * 4 + j * 4, byte2, 0, byte2.length);
		p = p + byte2.length;

		int start = can.bytetoint(byte2);
		byte[] byte3 = new byte[2];
		System.arraycopy(DATA[index], o + start, byte3, 0, byte3.length);

		o = o + byte3.length;
		int l = can.bytetoshort(byte3);
		String text = "";
		if (l > 0)
		{
			byte[] byte4 = new byte[l];
			System.arraycopy(DATA[index], o + start, byte4, 0, l - 1);
			try
			{
				text = new String(byte4, "utf-8");
				text = text.substring(0, text.length() - 1);
			}
			catch (UnsupportedEncodingException e)
			{
			}
		}
		return text;
	}

	/**
	 * Wraps p at max_width pixels of bigFont and at newline or '|', both of which are dropped.
	 * When a line overflows, the character that did not fit opens the next line, and its width
	 * starts the new count.
	 */
	public static String[] getStrings(String p, int max_width)
	{
		int wordWidth = 0;
		int left = 0;
		int right = 0;
		int line = 0;
		Vector vector = new Vector(90);

		for (int i = 0; i < p.length(); i++)
		{
			int w = bigFont.getCharWidth("" + p.charAt(i));
			wordWidth = wordWidth + w;
			if (wordWidth > max_width || p.charAt(i) == '\n' || p.charAt(i) == '|')
			{
				left = i;
				String s = new String(p.substring(right, left));
				vector.addElement(s);
				right = i;
				if (p.charAt(i) == '\n' || p.charAt(i) == '|')
				{
					right++;
				}
				line++;

				if (p.charAt(i) == '\n' || p.charAt(i) == '|')
				{
					wordWidth = 0;
				}
				else
				{
					wordWidth = bigFont.charWidth(p.charAt(i));
				}
			}
		}
		if (left < p.length())
		{
			if (p.charAt(left) == '\n' || p.charAt(left) == '|')
			{
				left++;
			}
			String s = new String(p.substring(left, p.length()));
			vector.addElement(s);
		}
		String[] o = new String[vector.size()];
		for (int i = 0; i < vector.size(); i++)
		{
			o[i] = (String) vector.elementAt(i);
		}
		return o;
	}

	/**
	 * Loads a portrait for each row of the portrait table whose column 2 is not -1, storing it at
	 * the row's index in a 10-slot array.
	 */
	private static void initHeadImg()
	{
		headimg = new Image[10];
		int index = can.findData(can.getName(738197504));
		for (int i = 0; i < can.getDateLength(index); i++)
		{
			int a = can.getData(index, i, 2);
			if (a != -1)
			{
				headimg[i] = loadImageCach(("/pngL/" + can.getName(a) + ".png"));
			}
		}
	}

	/**
	 * Resets the party and the package, and replaces all five heroes after freeing the old ones.
	 */
	public static void initRole()
	{
		freeRow();

		if (pack != null)
		{
			pack.free();
			pack = null;
		}
		pack = new Package();
		if (role != null)
		{
			for (int j = 0; j < role.length; j++)
			{
				role[j].free();
				role[j] = null;
			}
			role = null;
		}
		role = new HumanHero[5];
		role[0] = new HumanHero(150994944);
		role[1] = new HumanHero(150994946);
		role[2] = new HumanHero(150994945);
		role[3] = new HumanHero(150994947);
		role[4] = new HumanHero(150994948);
	}

	public static boolean isBuYudi()
	{
		return buyudi && isBuyudiOpen;
	}

	public static boolean isPressedLeftArrow()
	{
		return s_touchPressed && pointerInRect(TouchIndex.KEY_LEFTPAD_X, TouchIndex.KEY_LEFTPAD_Y, TouchIndex.KEY_LEFTPAD_W, TouchIndex.KEY_LEFTPAD_H);
	}

	public static boolean isPressedRightArrow()
	{
		return s_touchPressed && pointerInRect(TouchIndex.KEY_RIGHTPAD_X, TouchIndex.KEY_RIGHTPAD_Y, TouchIndex.KEY_RIGHTPAD_W, TouchIndex.KEY_RIGHTPAD_H);
	}

	/**
	 * Set by paint while the pause screen is drawn. pointerPressed resumes only after the pause
	 * screen has been drawn.
	 */
	private boolean isPaintPause = false;

	/**
	 * Routes one key. A word show, message or say box that is showing takes the key and consumes
	 * it; otherwise sleepSelect sees it, and then the handler for the current state does.
	 */
	private void keyPressedControl(int pt)
	{
		// Number pad keys are handled like the matching direction and OK keys.
		if (pt == 50)
		{
			pt = -1;
		}
		else if (pt == 56)
		{
			pt = -2;
		}
		else if (pt == 52)
		{
			pt = -3;
		}
		else if (pt == 54)
		{
			pt = -4;
		}
		else if (pt == 53)
		{
			pt = -5;
		}
		// 999 is the no-key value that control stores in keyPressed after each normal pass.
		if (pt == 999)
		{
			return;
		}
		// Recorded for script command 115 before any consumer can return early.
		k2 = pt;
		if (ws != null)
		{
			ws.keyPressed(pt);
			return;
		}
		if (message != null && !message.isCanFree())
		{
			message.keypressed(pt);
			return;
		}
		// When the say box closes on this key, its portrait sprite is released from the cache.
		if (say != null && !say.isCanFree())
		{
			say.keypressed(pt);
			if (say.isCanFree() && spx != null)
			{
				freeSprCach(spx, true);
				spx = null;
			}
			return;
		}
		sleepSelect.keyPressed(pt);

		switch (state)
		{
		case 0:
			if (logo != null)
			{
				logo.KeyProc(pt);
			}
			break;
		case 2:
			if (soundset != null)
			{
				soundset.keyPressed(pt);
			}
			break;
		case 3:
			if (mainmenu != null)
			{
				mainmenu.keyPressed(pt);
			}
			break;
		case 4:
			// While loading, only -7 does anything, and only at a paused loading screen at 100
			// percent: it ends the pause and finishes loading.
			if (isLoading)
			{
				if (isLoadingStop && loadpercent == 100 && pt == -7)
				{
					isLoadingStop = false;
					loadFinish();
				}
				break;
			}
			// Keys are blocked while text is shown or keylock is on, unless the key is one
			// simulated by script command 116 (k3 not 999).
			if (ws != null || (keylock && k3 == 999))
			{
				break;
			}
			// -6 opens a new game menu (state 10) and -7 opens the mission screen (state 21); both
			// first stop all objects and turn off object collision.
			if (!isMenuLock)
			{
				if (pt == -6)
				{
					cp.changeAllStand();
					if (gm != null)
					{
						gm.free();
						gm = null;
					}
					gm = new GameMenu();
					state = 10;
					cp.setCanCollideWithObjOff();
				}
				else if (pt == -7)
				{
					cp.changeAllStand();
					missionui = new MissionUI();
					state = 21;
					cp.setCanCollideWithObjOff();
				}
			}

			// The hero takes direction or OK keys only when it is not following another object,
			// not running on its own, and done with its current action. Direction keys set the
			// move type from run_type and the facing from 0 to 3.
			XObject hero = cp.getRole();
			if (hero != null && hero.getFollow() == -1)
			{
				if ((hero.getNotStop() != true))
				{
					if (hero.getActionOver())
					{
						switch (pt)
						{
						case -5:
						case 53:
							cp.runKeyOkTrigger();
							break;
						case -4:
						case 54:
							hero.changeMoveType(run_type);
							hero.changeDir(3);
							break;
						case -3:
						case 52:
							hero.changeMoveType(run_type);
							hero.changeDir(2);
							break;
						case -2:
						case 56:
							hero.changeMoveType(run_type);
							hero.changeDir(1);
							break;
						case -1:
						case 50:
							hero.changeMoveType(run_type);
							hero.changeDir(0);
							break;
						}
					}
				}
			}
			break;
		case 5:
			if (keylock && k3 == 999)
			{
				break;
			}
			compound.keyPressed(pt);
			if (compound.isCanFree())
			{
				compound.free();
				compound = null;
				state = 10;
			}
			break;
		case 6:
			if (fight != null)
			{
				fight.keyPressed(pt);
			}
			break;
		case 7:
			skillui.keyPressed(pt);
			if (skillui.isCanFree())
			{
				skillui.free();
				skillui = null;
				state = 10;
			}
			break;
		case 8:
			attUI.keypressed(pt);
			if (attUI.isCanFree())
			{
				attUI.free();
				attUI = null;
				state = 10;
			}
			break;
		case 9:
			if (keylock && k3 == 999)
			{
				break;
			}
			armUI.keypressed(pt);
			if (armUI.isCanFree())
			{
				armUI.free();
				armUI = null;
				state = 10;
			}
			break;
		case 10:
			if (keylock && k3 == 999)
			{
				break;
			}
			if (!gm.getCanKey())
			{
				break;
			}
			gm.keypressed(pt);
			// OK or -6 opens the screen for the selected menu entry. The menu is freed and the map
			// resumes only when the menu reports that it can be freed.
			switch (pt)
			{
			case -6:
			case -5:
			case 53:
				switch (gm.getSelect())
				{
				case 0:
					skillui = new SkillUi();
					state = 7;
					break;
				case 1:
					packui = new PackageUI(0);
					state = 11;
					break;
				case 2:
					systemui = new SystemUI();
					state = 13;
					break;
				case 3:
					armUI = new ArmUI();
					state = 9;
					break;
				case 4:
					compound = new Compound();
					state = 5;
					break;
				case 5:
					missionui = new MissionUI();
					state = 12;
					break;
				case 6:
					attUI = new AttributeUI();
					state = 8;
					break;
				case 7:
					gamemap = new GameMap();
					state = 14;
					break;
				}
				break;
			}
			if (gm.isCanFree())
			{
				gm.free();
				gm = null;
				state = 4;
				cp.setCanCollideWithObjOn();
			}
			break;
		case 11:
			if (keylock && k3 == 999)
			{
				break;
			}
			packui.keyPressed(pt);
			if (packui.isCanFree())
			{
				// Leaving the package toward the shop goes back to shop select. Otherwise, a
				// package opened by a shortcut returns to the map, and one opened from the menu
				// returns to the game menu.
				if (packui.isToShop())
				{
					packui.free();
					packui = null;
					shopselect = new ShopSelect(shop_index, shop_Type);
					state = 15;
				}
				else
				{
					packui.free();
					packui = null;
					if (isShorCutState)
					{
						state = 4;
						changeStateToGame();
						isShorCutState = false;
					}
					else
					{
						state = 10;
					}
				}
			}
			break;
		case 12:
			missionui.keyPressed(pt);
			if (missionui.isCanFree())
			{
				missionui.free();
				missionui = null;
				state = 10;
			}
			break;
		case 13:
			systemui.keyPressed(pt);
			if (systemui.isCanFree())
			{
				systemui.free();
				systemui = null;
				if (isShorCutState)
				{
					state = 4;
					changeStateToGame();
					isShorCutState = false;
				}
				else
				{
					state = 10;
				}
			}
			break;
		case 14:
			gamemap.keyPressed(pt);
			if (gamemap.isCanFree())
			{
				gamemap.free();
				gamemap = null;
				if (isShorCutState)
				{
					state = 4;
					changeStateToGame();
					isShorCutState = false;
				}
				else
				{
					state = 10;
				}
			}
			break;
		// Shop select can close to the map, switch to the package in mode 1, or open the shop; the
		// shop returns to shop select when it closes.
		case 15:
			shopselect.keyPressed(pt);
			if (shopselect.isCanFree())
			{
				shopselect.free();
				shopselect = null;
				state = 4;
			}
			else if (shopselect.isToPack())
			{
				shopselect.free();
				shopselect = null;
				packui = new PackageUI(1);
				state = 11;
			}
			else if (shopselect.isToShop())
			{
				shopselect.free();
				shopselect = null;
				shop = new Shop(shop_index, shop_Type);
				state = 16;
			}
			break;
		case 16:
			shop.keyPressed(pt);
			if (shop.isCanFree())
			{
				shop.free();
				shop = null;
				shopselect = new ShopSelect(shop_index, shop_Type);
				state = 15;
			}
			break;
		case 21:
			missionui.keyPressed(pt);
			if (missionui.isCanFree())
			{
				missionui.free();
				missionui = null;
				state = 4;
				cp.setCanCollideWithObjOff();
				cp.setCanCollideWithObjOn();
			}
			break;
		case 22:
			if (cartoon != null)
			{
				cartoon.keyPressed(pt);
			}
			break;
		}
	}

	/**
	 * On release the hero stops. This happens only on the map, outside loading, with no word show
	 * and no keylock, and under the same hero conditions as in keyPressedControl.
	 */
	private void keyReleasedControl(int pt)
	{
		switch (state)
		{
		case 4:
			XObject hero = cp.getRole();
			if (!isLoading && hero != null && hero.getFollow() == -1)
			{
				if (ws == null && (hero.getNotStop() != true) && (hero.getActionOver()) && (!keylock))
				{
					hero.changeMoveType(0);
					k = 9999;
				}
			}
			break;
		}
	}

	/**
	 * Has no effect while a loading pause is pending; the player's confirmation clears
	 * isLoadingStop first.
	 */
	public static void loadFinish()
	{
		if (!isLoadingStop)
		{
			loadString = null;
			isLoading = false;
		}
	}

	/**
	 * Gray entries share the cache arrays with normal ones, but this lookup finds only entries
	 * whose cachGray is set. The key is the lowercased path.
	 */
	public static Image loadGrayImageCach(String res)
	{
		String filename = res.toLowerCase();
		for (int i = 0; i < cachName.length; i++)
		{
			if (cachName[i] != null)
			{
				if ((filename.compareTo(cachName[i]) == 0) && cachGray[i])
				{
					cachNum[i]++;
					return cachImg[i];
				}
			}
		}
		for (int i = 0; i < cachName.length; i++)
		{
			if (cachName[i] == null)
			{
				cachName[i] = filename;
				cachNum[i] = 1;
				cachGray[i] = true;
				cachImg[i] = getGrayImage(res);
				return cachImg[i];
			}
		}
		return null;
	}

	/**
	 * Returns the cached image for the path (compared in lower case) and adds one reference. On a
	 * miss it loads the image into the first free slot with a count of 1. Each call is meant to be
	 * balanced by freeImageCach.
	 */
	public static Image loadImageCach(String res)
	{
		String filename = res.toLowerCase();
		for (int i = 0; i < cachName.length; i++)
		{
			if (cachName[i] != null)
			{
				if (filename.compareTo(cachName[i]) == 0)
				{
					cachNum[i]++;
					return cachImg[i];
				}
			}
		}
		for (int i = 0; i < cachName.length; i++)
		{
			if (cachName[i] == null)
			{
				cachName[i] = filename;
				cachNum[i] = 1;
				cachImg[i] = getImage(res);
				return cachImg[i];
			}
		}
		return null;
	}

	/**
	 * Reads the openall flag and gold from their own record store; an empty store changes nothing.
	 */
	public static void loadOpenAll()
	{
		try
		{
			RecordStore record = RecordStore.openRecordStore("openall", true);
			if (record.getNumRecords() <= 0)
			{
				record.closeRecordStore();
			}
			else
			{
				byte[] b = record.getRecord(1);
				ByteArrayInputStream bais = new ByteArrayInputStream(b);
				DataInputStream dis = new DataInputStream(bais);
				openall = dis.readBoolean();
				gold = dis.readInt();
				dis.close();
				record.closeRecordStore();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void loadResourceForCpAfterBattle()
	{
		initHeadImg();
	}

	/**
	 * Uses the same counting scheme as loadImageCach, applied to sprites and keyed by name.
	 */
	public static SpriteX loadSprCach(String spx)
	{
		String filename = spx.toLowerCase();
		for (int i = 0; i < sprName.length; i++)
		{
			if (sprName[i] != null)
			{
				if (filename.compareTo(sprName[i]) == 0)
				{
					sprNum[i]++;
					return cachSpr[i];
				}
			}
		}
		for (int i = 0; i < sprName.length; i++)
		{
			if (sprName[i] == null)
			{
				sprName[i] = spx;
				sprNum[i] = 1;
				cachSpr[i] = new SpriteX(spx);
				return cachSpr[i];
			}
		}
		return null;
	}

	public static void load_Item_Spx()
	{
		if (equip_material_spx == null)
		{
			equip_material_spx = new SpriteX(loadSprCach(("/sprite/" + getName(16777249) + ".sprite")), loadImageCach(("/pngL/" + getName(33554470) + ".png")));
		}
		if (drug_hideweapons_spx == null)
		{
			drug_hideweapons_spx = new SpriteX(loadSprCach(("/sprite/" + getName(16777238) + ".sprite")), loadImageCach(("/pngL/" + getName(33554469) + ".png")));
		}
	}

	/**
	 * Builds the shared menu sprite on first use and draws its action 6 near the bottom-right
	 * corner.
	 */
	public static void paintRightArrow(Graphics g)
	{
		if (MainMenu.spxMenu == null)
		{
			MainMenu.spxMenu = new SpriteX(loadSprCach(("/sprite/" + getName(16777269) + ".sprite")), loadImageCach(("/pngL/" + getName(33554489) + ".png")));
		}
		MainMenu.spxMenu.setAction(6, true);
		MainMenu.spxMenu.paint(g, 476, 638);
	}

	private void paintSpxCenterOk(Graphics g)
	{
		if (spxCenterOK != null)
		{
			spxCenterOK.paint(g, TouchIndex.CENTER_OK_X + TouchIndex.CENTER_OK_WIDTH / 2, TouchIndex.CENTER_OK_Y + TouchIndex.CENTER_OK_HEIGHT);
		}
	}

	/**
	 * Replaces the current music with the battle track; count is passed as the loop count.
	 */
	public static void playFightSound(int index, int count)
	{
		if (soundselect > 0)
		{
			stop();
			music = new sound("/music/" + getName(index) + ".mp3");
			music.setLoopCount(count);
			music.setLevel(soundselect * 20);
			music.play();
		}
	}

	/**
	 * Restarts the music_index track with a loop count of -1, replacing any track that is playing.
	 */
	public static void playSound()
	{
		if (soundselect > 0)
		{
			if (music != null)
			{
				music.stop();
				music.dispose();
				music = null;
			}
			music = new sound("/music/" + getName(music_index) + ".mp3");
			music.setLevel(soundselect * 20);
			music.setLoopCount(-1);
			music.play();
		}
	}

	public static void playSound(int count)
	{
		if (soundselect > 0)
		{
			if (music != null)
			{
				music.stop();
				music.dispose();
				music = null;
			}
			music = new sound("/music/" + getName(music_index) + ".mp3");
			music.setLevel(soundselect * 20);
			music.setLoopCount(count);
			music.play();
		}
	}

	/**
	 * Switches track only when the index differs, so asking for the track already playing does not
	 * restart it.
	 */
	public static void playSound(int index, int count)
	{
		if (music_index != index)
		{
			music_index = index;
			playSound();
		}
	}

	private void playSpxCenterOk()
	{
		if (spxCenterOK != null && isPlayCenterOK)
		{
			spxCenterOK.nextFrame();
		}
	}

	private static boolean pointerInRect(float x, float y, float width, float height)
	{
		return pointerInRect((int) x, (int) y, (int) width, (int) height);
	}

	// Tests the current press (or the last release) against a rectangle and consumes it on a hit.
	public static boolean pointerInRect(int x, int y, int width, int height)
	{
		boolean isInRect = false;
		int touch_x = 0;
		int touch_y = 0;
		if (s_touchPressed)
		{
			touch_x = s_touch_x;
			touch_y = s_touch_y;
		}
		else if (s_touchReleased)
		{
			touch_x = s_release_x;
			touch_y = s_release_y;
		}
		else
		{
			return false;
		}
		// Edges are inclusive: a rect at 10, 10 of size 20 accepts touches from 10 to 30 on each
		// axis. On a hit the coordinates are zeroed, so later tests do not match the same touch,
		// and the pad states are updated.
		if (touch_x >= x && touch_x <= x + width && touch_y >= y && touch_y <= y + height)
		{
			if (s_touchPressed)
			{
				s_touch_x = 0;
				s_touch_y = 0;
			}
			if (s_touchReleased)
			{
				s_release_x = 0;
				s_release_y = 0;
			}
			doWhenTouchRight(x, y, width, height);
			doWhenTouchLeft(x, y, width, height);
			isInRect = true;
		}
		return isInRect;
	}

	public static boolean pointerInRect(Rect rect)
	{
		return pointerInRect(rect.x, rect.y, rect.dx, rect.dy);
	}

	public static boolean pointerInRect(SusieRect susieRect)
	{
		return pointerInRect(susieRect.x, susieRect.y, susieRect.width, susieRect.height);
	}

	public static boolean isShorCutState = false;

	/**
	 * Routes a touch the way keyPressedControl routes a key, except that the purchase prompt also
	 * takes touches ahead of the say box.
	 */
	private void pointerPressedControl()
	{
		if (isExitState) return;

		if (ws != null)
		{
			ws.pointerPressed();
			return;
		}
		if (message != null && !message.isCanFree())
		{
			message.pointerPressed();
			return;
		}
		if (smsBuy != null && smsBuy.isShowSms())
		{
			smsBuy.pointerPressed();
			return;
		}
		if (say != null && !say.isCanFree())
		{
			say.pointerPressed();
			if (say.isCanFree() && spx != null)
			{
				freeSprCach(spx, true);
				spx = null;
			}
			return;
		}
		sleepSelect.pointerPressed();
		switch (state)
		{
		case 0:
			if (logo != null)
			{
				logo.pointerPressed();
			}
			break;
		case 2:
			if (soundset != null)
			{
				soundset.pointerPressed();
			}
			break;
		case 3:
			if (mainmenu != null)
			{
				mainmenu.pointerPressed();
			}
			break;
		case 4:
			if (isLoading)
			{
				// At a paused loading screen at 100 percent, a touch on the right pad area,
				// widened by 10 pixels upward, confirms and finishes loading.
				if (isLoadingStop && loadpercent == 100 && s_touchPressed
						&& pointerInRect(TouchIndex.KEY_RIGHTPAD_X, TouchIndex.KEY_RIGHTPAD_Y - 10, TouchIndex.KEY_RIGHTPAD_W, TouchIndex.KEY_RIGHTPAD_H + 10))
				{
					isLoadingStop = false;
					loadFinish();
				}
				break;
			}
			if (ws != null)
			{
				break;
			}

			// While keys are locked, the virtual pad is stopped so that no direction stays held.
			if (keylock && virtualKeyForGame != null)
			{
				virtualKeyForGame.stop();
			}

			if (keylock && k3 == 999)
			{
				break;
			}

			// Shortcut icons on the map: the menu (state 10), the save-only system screen (state
			// 13, marked as a shortcut so it returns to the map), and the special shop (state 26).
			// They are ignored while the menu is locked or the virtual pad is in use.
			if (!isMenuLock && !virtualKeyForGame.isActive() && s_touchPressed && pointerInRect(TouchIndex.SHORTCUT_MENU_X, TouchIndex.SHORTCUT_MENU_Y, TouchIndex.SHORTCUT_W, TouchIndex.SHORTCUT_H))
			{
				cp.changeAllStand();
				gm.start();

				if (virtualKeyForGame != null)
				{
					virtualKeyForGame.stop();
				}
				state = 10;
			}
			else if (!isMenuLock && !virtualKeyForGame.isActive() && s_touchPressed && pointerInRect(TouchIndex.SHORTCUT_SAVE_X, TouchIndex.SHORTCUT_SAVE_Y, TouchIndex.SHORTCUT_W, TouchIndex.SHORTCUT_H))
			{
				cp.changeAllStand();
				systemui = new SystemUI();
				systemui.setOnlySave();
				state = 13;
				isShorCutState = true;
				cp.setCanCollideWithObjOff();
				if (virtualKeyForGame != null)
				{
					virtualKeyForGame.stop();
				}
			}
			else if (!isMenuLock && s_touchPressed && !virtualKeyForGame.isActive() && pointerInRect(TouchIndex.SHORTCUT_VALDEVEX_X, TouchIndex.SHORTCUT_VALDEVEX_Y, TouchIndex.SHORTCUT_W, TouchIndex.SHORTCUT_H))
			{
				cp.changeAllStand();
				specialshop = new MMShop();
				state = 26;
				cp.setCanCollideWithObjOff();
				if (virtualKeyForGame != null)
				{
					virtualKeyForGame.stop();
				}
			}

			if (!isMenuLock && s_touchPressed && !virtualKeyForGame.isActive() && pointerInRect(TouchIndex.SHORTCUT_YUDI_X, TouchIndex.SHORTCUT_YUDI_Y, TouchIndex.SHORTCUT_W, TouchIndex.SHORTCUT_H))
			{
				cp.changeAllStand();
				if (virtualKeyForGame != null)
				{
					virtualKeyForGame.stop();
				}
				// Works only after purchase. Toggling also starts or stops the hero's particle
				// effect and shows the matching float image.
				if (buyudi)
				{
					if (isBuyudiOpen)
					{
						isBuyudiOpen = false;
						floatImg.startFail();
						cp.getRole().stopEffectParticle();
					}
					else
					{
						isBuyudiOpen = true;
						floatImg.startSuccess();
						cp.getRole().startEffectParticle();
					}
				}
			}

			XObject hero = cp.getRole();

			if (hero != null && hero.getFollow() == -1)
			{
				if ((hero.getNotStop() != true))
				{
					if (hero.getActionOver())
					{
						// A touch on the centre OK button runs cp.runKeyOkTrigger, as the OK key
						// does, then stops the hero and the virtual pad.
						if ((!keylock || !isMenuLock) && cp.isCanPressedOK() && s_touchPressed
								&& pointerInRect(TouchIndex.CENTER_OK_X, TouchIndex.CENTER_OK_Y, TouchIndex.CENTER_OK_WIDTH, TouchIndex.CENTER_OK_HEIGHT))
						{
							cp.runKeyOkTrigger();
							if (cp != null)
							{
								XObject checkHero = cp.getRole();
								if (checkHero != null)
								{
									checkHero.changeMoveType(0);
								}
							}
							if (virtualKeyForGame != null)
							{
								virtualKeyForGame.stop();
							}
						}

						// The virtual pad turns held touches into key presses through keyPressed:
						// -3 left, -4 right, -2 down and -1 up. With no direction held, the last
						// release is applied instead.
						if (!keylock)
						{
							virtualKeyForGame.Control();
						}

						if (!virtualKeyForGame.isOK())
						{
							if (virtualKeyForGame.isLeft())
							{
								keyPressed(-3);
							}
							else if (virtualKeyForGame.isRight())
							{
								keyPressed(-4);
							}
							else if (virtualKeyForGame.isDown())
							{
								keyPressed(-2);
							}
							else if (virtualKeyForGame.isUp())
							{
								keyPressed(-1);
							}
							else
							{
								keyReleasedControl(keyRealeased);
							}
						}
					}
				}
			}
			break;
		case 5:
			if (keylock && k3 == 999)
			{
				break;
			}
			compound.pointerPressed(s_touch_x, s_touch_y);
			if (compound.isCanFree())
			{
				compound.free();
				compound = null;
				state = 10;
			}
			break;
		case 6:
			if (fight != null)
			{
				fight.pointerPressed(s_touch_x, s_touch_y);
			}
			break;
		case 7:
			skillui.pointerPressed(s_touch_x, s_touch_y);
			if (skillui.isCanFree())
			{
				skillui.free();
				skillui = null;
				state = 10;
			}
			break;
		case 8:
			attUI.pointerPressed();
			if (attUI.isCanFree())
			{
				attUI.free();
				attUI = null;
				state = 10;
			}
			break;
		case 9:
			if (keylock && k3 == 999)
			{
				break;
			}
			armUI.pointerPressed();
			if (armUI.isCanFree())
			{
				armUI.free();
				armUI = null;
				state = 10;
			}
			break;
		case 10:
			if (keylock && k3 == 999)
			{
				break;
			}
			if (!gm.getCanKey())
			{
				break;
			}
			gm.pointerPressed();
			// gm.isOk signals a touch selection. It is reset here so the selection is acted on
			// once.
			if (gm.isOk)
			{
				gm.isOk = false;
				switch (gm.getSelect())
				{
				case 0:
					skillui = new SkillUi();
					state = 7;
					break;
				case 1:
					packui = new PackageUI(0);
					state = 11;
					break;
				case 2:
					systemui = new SystemUI();
					state = 13;
					break;
				case 3:
					armUI = new ArmUI();
					state = 9;
					break;
				case 4:
					compound = new Compound();
					state = 5;
					break;
				case 5:
					missionui = new MissionUI();
					state = 12;
					break;
				case 6:
					attUI = new AttributeUI();
					state = 8;
					break;
				case 7:
					gamemap = new GameMap();
					state = 14;
					break;
				}
			}
			// The touch path closes the menu with finish and keeps gm, which the menu shortcut
			// reopens with gm.start; the key path frees gm and builds a new one.
			if (gm.isCanFree())
			{
				gm.finish();
				state = 4;
			}
			break;
		case 11:
			if (keylock && k3 == 999)
			{
				break;
			}
			packui.pointerPressed();
			if (packui.isCanFree())
			{
				if (packui.isToShop())
				{
					packui.free();
					packui = null;
					shopselect = new ShopSelect(shop_index, shop_Type);
					state = 15;
				}
				else
				{
					packui.free();
					packui = null;
					if (isShorCutState)
					{
						state = 4;
						changeStateToGame();
						isShorCutState = false;
					}
					else
					{
						state = 10;
					}
				}
			}
			break;
		case 12:
			missionui.pointerPressed();
			if (missionui.isCanFree())
			{
				missionui.free();
				missionui = null;
				state = 10;
			}
			break;
		case 13:
			systemui.pointerPressed();
			if (systemui.isCanFree())
			{
				systemui.free();
				systemui = null;
				if (isShorCutState)
				{
					state = 4;
					changeStateToGame();
					isShorCutState = false;
				}
				else
				{
					state = 10;
				}
			}
			break;
		case 14:
			gamemap.pointerPressed();
			if (gamemap.isCanFree())
			{
				gamemap.free();
				gamemap = null;
				if (isShorCutState)
				{
					state = 4;
					changeStateToGame();
					isShorCutState = false;
				}
				else
				{
					state = 10;
				}
			}
			break;
		case 15:
			shopselect.pointerPressed();
			if (shopselect.isCanFree())
			{
				shopselect.free();
				shopselect = null;
				state = 4;
			}
			else if (shopselect.isToPack())
			{
				shopselect.free();
				shopselect = null;
				packui = new PackageUI(1);
				state = 11;
			}
			else if (shopselect.isToShop())
			{
				shopselect.free();
				shopselect = null;
				shop = new Shop(shop_index, shop_Type);
				state = 16;
			}
			break;
		case 16:
			shop.pointerPressed();
			if (shop.isCanFree())
			{
				shop.free();
				shop = null;
				shopselect = new ShopSelect(shop_index, shop_Type);
				state = 15;
			}
			break;
		case 21:
			missionui.pointerPressed();
			if (missionui.isCanFree())
			{
				missionui.free();
				missionui = null;
				state = 4;
			}
			break;
		case 22:
			if (cartoon != null)
			{
				cartoon.pointerPressed();
			}
			break;
		case 26:
			specialshop.pointerPressed();
			if (specialshop.isCanFree())
			{
				specialshop.free();
				specialshop = null;
				state = 4;
			}
			break;
		}
	}

	private void printAll()
	{
	}

	private void printTouch()
	{
		SusieConfig.logDebug("s_touchPressed=" + s_touchPressed);
		SusieConfig.logDebug("s_touch_X=" + s_touch_x);
		SusieConfig.logDebug("s_touch_Y=" + s_touch_y);
	}

	public static void priteln(String p)
	{
	}

	/**
	 * Reads a whole resource into memory one byte at a time. Any exception returns null, and both
	 * streams are closed in either case.
	 */
	public static byte[] readFile(String name)
	{
		byte[] courseData = null;
		InputStream in = null;
		ByteArrayOutputStream buf = null;
		try
		{
			in = Tool.getInputStream(name);
			buf = new ByteArrayOutputStream();
			do
			{
				int i = in.read();
				if (i == -1)
				{
					courseData = buf.toByteArray();
					return courseData;
				}
				buf.write(i);
			} while (true);
		}
		catch (Exception e)
		{
			System.out.println("==" + e);
			return null;
		}
		finally
		{
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (Exception e)
				{
				}
			}
			if (buf != null)
			{
				try
				{
					buf.close();
				}
				catch (Exception e)
				{
				}
			}
		}
	}

	/**
	 * Writes slot 0 to 2 as one record. The store is opened (which creates it) and deleted first,
	 * so the new data becomes its only record, which load reads back as record 1. The order is:
	 * used flag, five date ints, map name, missions, money, party, then per hero its attributes,
	 * skills and six equipment slots. After that come 520 package slots, switches, values, stage,
	 * role_id, the player object's shadow and attributes, the view focus, and the purchase flags.
	 */
	public static void save(int index)
	{
		if (index < 0 || index > 2)
		{
			return;
		}
		try
		{
			RecordStore.openRecordStore("xjwq" + index, true).closeRecordStore();
			RecordStore.deleteRecordStore("xjwq" + index);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			dos.writeBoolean(true);

			Calendar c = Calendar.getInstance();
			dos.writeInt(c.get(Calendar.YEAR));
			dos.writeInt(c.get(Calendar.MONTH) + 1);
			dos.writeInt(c.get(Calendar.DAY_OF_MONTH));
			dos.writeInt(c.get(Calendar.HOUR_OF_DAY));
			dos.writeInt(c.get(Calendar.MINUTE));

			if (map_name != null)
			{
				dos.writeInt(map_name.length());
				for (int i = 0; i < map_name.length(); i++)
				{
					dos.writeChar(map_name.charAt(i));
				}
			}
			else
			{
				dos.writeInt(0);
			}
			dos.writeInt(mission);
			dos.writeInt(branchMission.size());
			for (int i = 0; i < branchMission.size(); i++)
			{
				dos.writeInt(((Integer) branchMission.elementAt(i)).intValue());
			}
			dos.writeInt(money);

			dos.writeInt(role_max);
			for (int i = 0; i < role_max; i++)
			{
				dos.writeInt(row[i]);
			}

			// load reads exactly 40 attribute ints per hero and 2 save ints per skill, so
			// getAttribute and getSaveIntArray have to keep those lengths.
			for (int i = 0; i < role.length; i++)
			{
				int[] att = role[i].getAttribute();
				for (int j = 0; j < att.length; j++)
				{
					dos.writeInt(att[j]);
				}
				dos.writeInt(role[i].getSkillLenth());
				for (int j = 0; j < role[i].getSkillLenth(); j++)
				{
					Skill skill = role[i].getSkill(j);
					dos.writeInt(skill.getSkillindex());

					int[] saveId = skill.getSaveIntArray();
					for (int k = 0; k < saveId.length; k++)
					{
						dos.writeInt(saveId[k]);
					}
				}

				// -2 marks an empty slot. Items with index -1 carry their equipment ints, which
				// load reads as 35 values.
				for (int j = 0; j < 6; j++)
				{
					Item arm = role[i].getArm(j);
					if (arm == null)
					{
						dos.writeInt(-2);
					}
					else
					{
						dos.writeInt(arm.getIndex());
						if (arm.getIndex() == -1)
						{
							int[] equip = arm.getEquipInt();
							for (int k = 0; k < equip.length; k++)
							{
								dos.writeInt(equip[k]);
							}
						}
					}
				}
			}

			for (int i = 0; i < 520; i++)
			{
				Item item = pack.getPackIdItem(i);
				if (item == null)
				{
					dos.writeInt(-2);
				}
				else
				{
					dos.writeInt(item.getIndex());
					if (item.getIndex() == -1)
					{
						int[] equip = item.getEquipInt();
						for (int j = 0; j < equip.length; j++)
						{
							dos.writeInt(equip[j]);
						}
					}
					dos.writeInt(pack.getNum(i));
				}
			}

			for (int i = 0; i < Value_switch.length; i++)
			{
				dos.writeBoolean(Value_switch[i]);
			}
			for (int i = 0; i < Value.length; i++)
			{
				dos.writeInt(Value[i]);
			}

			dos.writeInt(stageIndex);

			dos.writeInt(role_id);

			// load reads the shadow, then the first of these ints as the object's index, then 15
			// more. This array therefore needs 16 entries for the focus values to line up.
			dos.writeInt(cp.getRole().getShadowSpxIndex());
			int[] att = cp.getRole().getAttribute();
			for (int i = 0; i < att.length; i++)
			{
				dos.writeInt(att[i]);
			}

			int[] focus = cp.getFocus();
			for (int i = 0; i < focus.length; i++)
			{
				dos.writeInt(focus[i]);
			}

			dos.writeBoolean(DoubleExe);

			dos.writeBoolean(buyudi);

			dos.writeBoolean(is_su_elet_buy);
			dos.writeBoolean(is_shi_elet_buy);
			dos.writeBoolean(is_gu_elet_buy);
			dos.writeBoolean(is_an_elet_buy);

			dos.writeInt(sum_of_skill_buy);

			byte[] data = baos.toByteArray();

			RecordStore rs = RecordStore.openRecordStore("xjwq" + index, true);
			rs.addRecord(data, 0, data.length);
			rs.closeRecordStore();
			baos.close();
			dos.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Uses the same replace-by-delete pattern as save, for the openall flag and gold.
	 */
	public static void saveOpenAll()
	{
		try
		{
			System.out.println("saveAll");
			RecordStore.openRecordStore("openall", true).closeRecordStore();
			RecordStore.deleteRecordStore("openall");
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			dos.writeBoolean(openall);
			dos.writeInt(gold);
			byte[] data = baos.toByteArray();

			RecordStore rs = RecordStore.openRecordStore("openall", true);
			rs.addRecord(data, 0, data.length);
			rs.closeRecordStore();
			baos.close();
			dos.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Fills HP and MP for the current party members only.
	 */
	public static void setAllRoleHpMpFull()
	{
		for (int k = 0; k < role_max; k++)
		{
			role[row[k]].addHp(role[row[k]].getMaxHp());
			role[row[k]].addMp(role[row[k]].getMaxMp());
		}
	}

	/**
	 * Picks one of the first 11 rows of the tips table at random, or uses setLoadingString during
	 * a loading pause, and wraps the text to 340 pixels.
	 */
	public static void showLoading()
	{
		int um = 11;
		int index = can.findData(Integer.toHexString(855638016));
		int c = Math.abs(rand.nextInt() % um);
		loadString = getStrings(isLoadingStop ? can.setLoadingString : can.getString(index, c, 0), 340);
		isLoading = true;
	}

	/**
	 * Splits on c while it is found past index 0: "1|2|3" gives 1, 2 and 3. A separator at index 0
	 * stops the splitting, so "|a" stays as one piece.
	 */
	public static String[] slitString(String s, char c)
	{
		Vector v = new Vector();
		while (true)
		{
			int pos = s.indexOf(c);
			if (pos > 0)
			{
				v.addElement(s.substring(0, pos));
				s = s.substring(pos + 1);
			}
			else
			{
				break;
			}
		}
		v.addElement(s);
		String[] temp = new String[v.size()];
		for (int i = 0; i < v.size(); i++)
		{
			temp[i] = (String) v.elementAt(i);
		}
		v.removeAllElements();
		return temp;
	}

	public static void startFunctionNoYudiForNumbers()
	{
		isBuyudiForTimes = true;
		noYudiNum = 10;
		buyudi = true;
		isBuyudiOpen = true;
		cp.getRole().startEffectParticle();
	}

	public static void startFunctionNoYudiPerniment()
	{
		isBuyudiForTimes = false;
		buyudi = true;
		isBuyudiOpen = true;
		cp.getRole().startEffectParticle();
	}

	public static void stop()
	{
		if (music != null)
		{
			music.stop();
			music.dispose();
			music = null;
		}
	}

	public static void stopWeather()
	{
		if (em != null)
		{
			em.stop();
			em.free();
			em = null;
		}
	}

	/**
	 * Returns the index of the first cell in a row (x_interval > 0) or a column (y_interval > 0)
	 * that contains the touch, or -1. With x 10, width 40 and interval 50, a touch at x 75 falls
	 * in cell 1. Each test consumes the touch on a hit.
	 */
	public static int touchChangeSelectRect(int x, int y, int width, int height, int x_interval, int y_interval, int count)
	{
		if (x_interval > 0)
		{
			for (int i = 0; i < count; i++)
			{
				if (pointerInRect(x + i * x_interval, y, width, height))
				{
					return i;
				}
			}
		}
		if (y_interval > 0)
		{
			for (int i = 0; i < count; i++)
			{
				if (pointerInRect(x, y + i * y_interval, width, height))
				{
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Grid version that returns b + j * column; with 3 columns, the cell in column 1, row 2 is 7.
	 */
	public static int touchChangeSelectRect(int x, int y, int width, int height, int x_interval, int y_interval, int column, int row)
	{
		if (x_interval > 0 && y_interval > 0)
		{
			for (int b = 0; b < column; b++)
			{
				for (int j = 0; j < row; j++)
				{
					if (pointerInRect(x + b * x_interval, y + j * y_interval, width, height))
					{
						return b + j * column;
					}
				}
			}
		}
		return -1;
	}

	public can(mid mid2)
	{
		mid = mid2;
	}

	public void AddExp(int add)
	{
		CurrentExp += add;
	}

	/**
	 * Uses up experience level by level while it covers the next threshold, so one call may raise
	 * several levels.
	 */
	public boolean LevelUp()
	{
		boolean need = false;
		while (CurrentExp >= UpgradeExp[CurrentLevel - 1])
		{
			CurrentExp -= UpgradeExp[CurrentLevel - 1];
			CurrentLevel++;
			need = true;
		}

		return need;
	}

	@Override
	public void OnTouchDrag(int x, int y)
	{
	}

	/**
	 * Preloads an image with a reference count of 0, skipping paths that are already cached.
	 */
	public void addImageCach(String res)
	{
		String filename = res.toLowerCase();
		for (int i = 0; i < cachName.length; i++)
		{
			if (cachName[i] != null && filename.compareTo(cachName[i]) == 0)
			{
				return;
			}
		}
		for (int i = 0; i < cachName.length; i++)
		{
			if (cachName[i] == null)
			{
				cachName[i] = filename;
				cachNum[i] = 0;
				cachImg[i] = getImage(res);
				return;
			}
		}
	}

	public void addSprCach(String spxPath)
	{
		String filename = spxPath.toLowerCase();
		for (int i = 0; i < sprName.length; i++)
		{
			if (sprName[i] != null && filename.compareTo(sprName[i]) == 0)
			{
				return;
			}
		}
		for (int i = 0; i < sprName.length; i++)
		{
			if (sprName[i] == null)
			{
				sprName[i] = spxPath;
				sprNum[i] = 0;
				cachSpr[i] = new SpriteX(spxPath);
				return;
			}
		}
	}

	FloatImage floatImg;
	public static Image imgBlackLeft;
	public static Image imgBlackRight;
	public static Image imgWhiteLeft;
	public static Image imgWhiteRight;
	/**
	 * Image cache, held as parallel arrays by slot: cachName holds the lowercased path, cachNum
	 * the reference count, and cachGray whether the entry came from loadGrayImageCach.
	 */
	public static Image cachImg[] = new Image[CACH_MAX];
	public static Image duihao;
	private VirtualKey virtualKeyForGame;
	private int clockWaitAfterLoading = -1;
	public static String[] cachName = new String[CACH_MAX];
	public static int[] cachNum = new int[CACH_MAX];
	public static boolean[] cachGray = new boolean[CACH_MAX];
	/**
	 * Sprite cache in the same parallel layout, keyed by sprName, with the counts in sprNum.
	 */
	public static SpriteX[] cachSpr = new SpriteX[CACH_MAX];
	public static String[] sprName = new String[CACH_MAX];
	public static int[] sprNum = new int[CACH_MAX];
	/**
	 * Loaded data tables by slot, with DATA_INDEX holding each slot's name; findData fills the
	 * slots and freeData empties them.
	 */
	static int DATA_MAX = 30;
	static byte[][] DATA = new byte[DATA_MAX][];
	static String[] DATA_INDEX = new String[DATA_MAX];
	public static SpriteX equip_material_spx;
	public static SpriteX drug_hideweapons_spx;

	/**
	 * Portraits indexed by portrait table row; they are freed before a battle and rebuilt after
	 * it.
	 */
	public static Image[] headimg;
	ImgFont mapname_font;
	SpriteX spxBufferFly;

	/**
	 * isLoading puts the loading screen over everything; isLoadingStop keeps that screen up at 100
	 * percent until the player confirms.
	 */
	static boolean isLoading;
	public static boolean isLoadingStop = false;
	static SpriteX scroll;

	public static boolean isExitState = false;

	private static int scriptKey = -1;

	/**
	 * Makes sure each of the three save slots has a record, writing a single false flag into empty
	 * ones so that getSaveName and getSaveTime can read record 1.
	 */
	public void saveHave()
	{
		for (int j = 0; j < 3; j++)
		{
			try
			{
				RecordStore record = RecordStore.openRecordStore("xjwq" + j, true);
				if (record.getNumRecords() > 0)
				{
					record.closeRecordStore();
				}
				else
				{
					record.closeRecordStore();
					RecordStore.deleteRecordStore("xjwq" + j);
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					DataOutputStream dos = new DataOutputStream(baos);
					dos.writeBoolean(false);
					byte[] data = baos.toByteArray();

					RecordStore rs = RecordStore.openRecordStore("xjwq" + j, true);
					rs.addRecord(data, 0, data.length);

					rs.closeRecordStore();
					baos.close();
					dos.close();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	AttributeUI attUI;

	public boolean scriptAllOver()
	{
		return scriptVec.isEmpty();
	}

	/**
	 * Loads stageIndex when a stage change is pending and no script is running. It then places the
	 * player at pos facing dir, and resets the curtain, clouds, map name and sound flag.
	 */
	public void changeStage()
	{
		if (scriptAllOver() && loadmap)
		{
			alfa = null;
			cp.init(readFile("/stgx/" + Integer.toHexString(stageIndex) + ".stgx"), cpf);
			XObject hero = cp.getRole();
			if (hero != null)
			{
				hero.changeMoveType(0);
				k = 9999;
				cp.setObjPosForScript(role_id, pos);
				cp.setObjAction(role_id, dir);
				hero.setBasicAttribute(14, 0);
				cp.map.activeRoleList.add(hero);
			}
			loadmap = false;
			k = 9999;
			cloud = null;

			curtain_y = 0;
			map_name = null;
			playotersound = false;
		}
	}

	@Override
	protected void control(float paramFloat)
	{
		// Each pass updates the drag, handles touch and then keys, starts any pending return to
		// the main menu or stage change, steps the scripts, updates the screen, and then clears
		// this pass's touch and key input. None of this runs while paused (state 100) or exiting.
		calLongPressedAndTouchDrag();
		if (state != 100)
		{
			if (!isExitState)
			{
				pointerPressedControl();
				keyPressedControl(keyPressed);

				toMainMenu();
				changeStage();
				RunScript();
				logic();

				s_touchReleased = true;
				s_touchPressed = false;
				s_touch_x = 0;
				s_touch_y = 0;
				s_x = 0;
				s_y = 0;
				s_release_x = 0;
				s_release_y = 0;
				s_startTouch_x = 0;
				s_startTouch_y = 0;
				keyPressed = 999;
				keyRealeased = 999;
			}
		}
		s_touch_velocityX = 0;
		s_touch_velocityY = 0;
	}

	/**
	 * The drag offset is the current touch position minus the press point recorded by
	 * pointerPressed.
	 */
	public void calLongPressedAndTouchDrag()
	{
		s_longPressed_x = Display.getTouchX();
		s_longPressed_y = Display.getTouchY();
		if (s_touchDraged)
		{
			s_touchDrag_x = s_longPressed_x - s_touchDrag_born_x;
			s_touchDrag_y = s_longPressed_y - s_touchDrag_born_y;
		}
	}

	/**
	 * Moves curtain_y by CURTAIN_SPEED toward CURTAIN_HEIGHT or 0, and releases curtainlock when
	 * it gets there.
	 */
	public void curtain()
	{
		if (curtainlock)
		{
			if (curtain)
			{
				if (curtain_y < CURTAIN_HEIGHT)
				{
					curtain_y += CURTAIN_SPEED;
				}
				else
				{
					curtainlock = false;
				}
			}
			else
			{
				if (curtain_y > 0)
				{
					curtain_y -= CURTAIN_SPEED;
				}
				else
				{
					curtainlock = false;
				}
			}
		}
	}

	@Override
	protected void dispose()
	{
		freeAllEmpty();
		bigFont.dispose();
	}

	@Override
	public void fling(float velocityX, float velocityY)
	{
		s_touchDraged = true;
		s_touch_velocityX = velocityX;
		s_touch_velocityY = velocityY;
	}

	/**
	 * Press and release phase of script command 116, 0 or 1.
	 */
	static int keynum;
	static int oldstate;
	public static int oldSoundselect;

	/**
	 * Pauses: saves the volume and the state, stops the music, and shows the pause screen (state
	 * 100). A second call keeps the state saved by the first.
	 */
	public void hide()
	{
		if (music != null)
		{
			oldSoundselect = soundselect;
			soundselect = 0;
			music.setLevel(0);
			music.stop();
			music.dispose();
			music = null;
		}
		if (state != 100)
		{
			oldstate = state;
			state = 100;
		}
	}

	/**
	 * Does the same as hide when the canvas is hidden.
	 */
	@Override
	protected void hideNotify()
	{
		if (music != null)
		{
			oldSoundselect = soundselect;
			soundselect = 0;
			music.setLevel(0);
			music.stop();
			music.dispose();
			music = null;
		}
		if (state != 100)
		{
			oldstate = state;
			state = 100;
		}
	}

	public static boolean isJumpScript;

	public void initData()
	{
		for (int i = 0; i < DATA_INDEX.length; i++)
		{
			DATA_INDEX[i] = null;
			DATA[i] = null;
		}
	}

	public void initLoad1()
	{
		scriptMessage = new BattleMessage("");
		expression = new SpriteX(loadSprCach(("/sprite/" + getName(16777265) + ".sprite")), loadImageCach(("/pngL/" + getName(33554485) + ".png")));

		scriptVec = new Vector(SCRIPT_MAX, 2);

		leftPressState = TouchIndex.PRESS_NORMAL;
		rightPressState = TouchIndex.PRESS_NORMAL;
		floatImg = new FloatImage();
	}

	public void initLoad10()
	{
		virtualKeyForGame = VirtualKey.createVirtualKey();
	}

	public void initLoad11()
	{
		smsBuy = new SmsBuy();
		saveHave();
	}

	public void initLoad12()
	{
		soundset = new SoundSet();
	}

	public void initLoad13()
	{
		cartoon = new Cartoon(false);
	}

	public void initLoad14()
	{
		mainmenu = new MainMenu();
	}

	public void initLoad15()
	{
		gm = new GameMenu();
	}

	/**
	 * Starts the opening cartoon in state 22 together with its music.
	 */
	public void initLoad16()
	{
		cartoon.start();
		state = 22;
		music_index = 67108864;
		playSound();
	}

	public void initLoad17()
	{
		duihao = loadImageCach(("/pngL/" + getName(301989924) + ".png"));
		imgWhiteLeft = loadImageCach(("/pngL/" + getName(301989920) + ".png"));
	}

	/**
	 * Shared dialog; keys and touches reach it before the state handler whenever no text box has
	 * consumed them.
	 */
	static SleepSelect sleepSelect;

	public void initLoad18()
	{
		imgWhiteRight = loadImageCach(("/pngL/" + getName(301989921) + ".png"));
		imgBlackLeft = loadImageCach(("/pngL/" + getName(301989922) + ".png"));
		imgBlackRight = loadImageCach(("/pngL/" + getName(301989923) + ".png"));
	}

	public void initLoad2()
	{
		TouchIndex.LoadData();
	}

	public void initLoad3()
	{
		imgMenuIcon = loadImageCach(("/pngL/" + getName(301989919) + ".png"));
		imgTaskIcon = loadImageCach(("/pngL/" + getName(301989904) + ".png"));
	}

	public void initLoad4()
	{
		imgBuyGoldIcon = loadImageCach(("/pngL/" + getName(301989928) + ".png"));
		imgGoldShopIcon = loadImageCach(("/pngL/" + getName(301989927) + ".png"));
		imgYudiOpenIcon = loadImageCach(("/pngL/" + getName(301989929) + ".png"));
		imgYudiCloseIcon = loadImageCach(("/pngL/" + getName(301989930) + ".png"));
	}

	public void initLoad5()
	{
		// Also loads the openall flag and gold saved by saveOpenAll.
		sleepSelect = new SleepSelect();
		if (spxCenterOK == null)
		{
			spxCenterOK = new SpriteX(loadSprCach(("/sprite/" + getName(16777391) + ".sprite")), loadImageCach(("/pngL/" + getName(33554616) + ".png")));
			spxCenterOK.setAction(0, false);
			spxCenterOK.setVisible(true);
			spxCenterOK.setCycle(false);
		}
		loadOpenAll();
		System.out.println("open all=" + openall);
	}

	public void initLoad6()
	{
		c = this;
		setFullScreenMode(true);
		spxBufferFly = new SpriteX(loadSprCach(("/sprite/" + getName(16777312) + ".sprite")), loadImageCach(("/pngL/" + getName(33554493) + ".png")));
		spxBufferFly.setAction(4, true);
	}

	public void initLoad7()
	{
		loadStrImg = loadImageCach(("/pngL/" + getName(301989896) + ".png"));
		loadPoint = loadImageCach(("/pngL/" + getName(301989895) + ".png"));
		back = loadImageCach(("/pngL/" + getName(33554599) + ".png"));
	}

	public void initLoad8()
	{
		scroll = new SpriteX(loadSprCach(("/sprite/" + getName(16777263) + ".sprite")), loadImageCach(("/pngL/" + getName(33554567) + ".png")));
	}

	public void initLoad9()
	{
		initHeadImg();
	}

	public void keyBattle(int pt)
	{
		keyPressed(pt);
	}

	@Override
	protected void keyPressed(int keyCode)
	{
		// Key code 4 switches to the exit state, after which control and pointerPressedControl do
		// nothing more.
		if (keyCode == 4)
		{
			isExitState = true;
			SmsDeliver.quit();
		}
		k = keyCode;
		keyPressed = keyCode;
		keyRealeased = 999;
		// OK key leaves the pause screen and restarts the music.
		if (state == 100 && keyCode == -5)
		{
			// The battle track takes precedence if one was playing. When the saved state is 0 the
			// track plays once; in other states it loops.
			soundselect = oldSoundselect;
			if (soundselect > 0 && oldstate != 22)
			{
				int index = music_index;
				if (fightSoundIndex != -1)
				{
					index = fightSoundIndex;
				}
				if (music != null)
				{
					music.stop();
					music.dispose();
					music = null;
				}
				music = new sound("/music/" + can.getName(index) + ".mp3");
				music.setLoopCount(oldstate != 0 ? -1 : 1);
				music.setLevel(soundselect * 20);
				music.play();
			}
			state = oldstate;
			if (keylock == false && cp != null)
			{
				XObject hero = cp.getRole();

				if (hero != null)
				{
					hero.changeMoveType(0);
				}
			}
			keyPressed = 999;
		}
	}

	@Override
	protected void keyReleased(int keyRealeased)
	{
		// Number pad codes are turned into direction and OK codes before being stored for
		// keyReleasedControl.
		if (keyRealeased == 50)
		{
			keyRealeased = -1;
		}
		else if (keyRealeased == 56)
		{
			keyRealeased = -2;
		}
		else if (keyRealeased == 52)
		{
			keyRealeased = -3;
		}
		else if (keyRealeased == 54)
		{
			keyRealeased = -4;
		}
		else if (keyRealeased == 53)
		{
			keyRealeased = -5;
		}
		can.keyRealeased = keyRealeased;
		if (isTouch)
		{
			up_key = 0;
			left_key = 1;
			down_key = 2;
			right_key = 3;
			ok_key = 4;
			back_key = 5;
		}
	}

	/**
	 * Reads a save slot in the order save writes it and rebuilds the heroes, package, stage and
	 * player object. A slot without a record leaves the game untouched.
	 */
	public void load(int get_s_Index)
	{
		if (get_s_Index < 0 || get_s_Index > 2)
		{
			return;
		}
		stopWeather();

		curtain = false;
		curtain_y = 0;
		curtainlock = false;
		try
		{
			RecordStore record = RecordStore.openRecordStore("xjwq" + get_s_Index, true);

			if (record.getNumRecords() > 0)
			{
				byte[] b = record.getRecord(1);
				ByteArrayInputStream bais = new ByteArrayInputStream(b);
				DataInputStream dis = new DataInputStream(bais);
				dis.readBoolean();

				for (int j = 0; j < 5; j++)
				{
					dis.readInt();
				}
				int length = dis.readInt();
				if (length == 0)
				{
					map_name = null;
				}
				else
				{
					map_name = "";
				}
				for (int j = 0; j < length; j++)
				{
					map_name += dis.readChar();
				}
				// initRole replaces the heroes and the package before they are filled from the
				// record.
				initRole();
				pack.free();
				if (cpf == null)
				{
					cpf = new CheckPointFormat(readFile("/metainfo.dat"));
				}
				if (cp != null)
				{
					cp.free(true);
				}

				if (scriptVec == null)
				{
					scriptVec = new Vector(SCRIPT_MAX, 2);
				}

				mission = dis.readInt();

				branchMission.removeAllElements();
				int a = dis.readInt();

				for (int i = 0; i < a; i++)
				{
					branchMission.addElement(new Integer(dis.readInt()));
				}

				money = dis.readInt();

				role_max = dis.readInt();

				for (int i = 0; i < role_max; i++)
				{
					row[i] = dis.readInt();
				}

				for (int i = 0; i < role.length; i++)
				{
					// 40 ints per hero, matching the length of getAttribute at save time.
					int[] att = new int[40];
					for (int j = 0; j < att.length; j++)
					{
						att[j] = dis.readInt();
					}
					role[i].setAttribute(att);

					role[i].removeAllSkill();
					int length_temp = dis.readInt();
					for (int j = 0; j < length_temp; j++)
					{
						int index_s = dis.readInt();
						role[i].addSkill(index_s);
						int[] saveId = new int[2];
						for (int k = 0; k < 2; k++)
						{
							saveId[k] = dis.readInt();
						}
						role[i].getSkillOfIndex(index_s).setSaveIntArray(saveId);
					}
					for (int i1 = 0; i1 < 6; i1++)
					{
						int index_s = dis.readInt();
						Item arm = null;
						if (index_s != -2)
						{
							arm = new Item(index_s);
							if (index_s == -1)
							{
								int[] equip = new int[35];
								for (int j = 0; j < 35; j++)
								{
									equip[j] = dis.readInt();
								}
								arm.setEquipInt(equip);
							}
						}
						role[i].setItem(i1, arm);
					}
				}

				// Package slots are restored by position, empty ones included, so slot numbers
				// match the saved ones.
				for (int i = 0; i < 520; i++)
				{
					int id = dis.readInt();
					Item item = null;
					int count = 0;
					if (id != -2)
					{
						item = new Item(id);
						if (id == -1)
						{
							int[] equip = new int[35];
							for (int j = 0; j < equip.length; j++)
							{
								equip[j] = dis.readInt();
							}
							item.setEquipInt(equip);
						}
						count = dis.readInt();
					}

					pack.addAssign(item, count, i);
				}

				for (int i = 0; i < Value_switch.length; i++)
				{
					Value_switch[i] = dis.readBoolean();
				}

				for (int i = 0; i < Value.length; i++)
				{
					Value[i] = dis.readInt();
				}

				stageIndex = dis.readInt();
				if (cpf == null)
				{
					cpf = new CheckPointFormat(readFile("/metainfo.dat"));
				}
				if (cp == null)
				{
					cp = new CheckPoint(readFile("/stgx/" + Integer.toHexString(stageIndex) + ".stgx"), cpf);
				}
				else
				{
					cp.init(readFile("/stgx/" + Integer.toHexString(stageIndex) + ".stgx"), cpf);
				}

				role_id = dis.readInt();

				int shadowIndex = dis.readInt();
				int heroIndex = dis.readInt();

				// The player object is rebuilt from its saved index and added by hand to the
				// stage's active list and object list.
				XObject hero = new XObject(heroIndex, cp);
				cp.map.activeRoleList.add(hero);
				hero.setShadow(shadowIndex);
				int[] att = new int[15];
				for (int i = 0; i < att.length; i++)
				{
					att[i] = dis.readInt();
				}
				hero.setAttribute(att);
				cp.xobjVec.addElement(hero);

				int[] focus = new int[3];
				for (int i = 0; i < focus.length; i++)
				{
					focus[i] = dis.readInt();
				}

				DoubleExe = dis.readBoolean();

				buyudi = dis.readBoolean();
				// The feature is switched off after every load, even when bought; the shortcut
				// icon turns it back on.
				isBuyudiOpen = false;

				is_su_elet_buy = dis.readBoolean();
				is_shi_elet_buy = dis.readBoolean();
				is_gu_elet_buy = dis.readBoolean();
				is_an_elet_buy = dis.readBoolean();

				sum_of_skill_buy = dis.readInt();
				cp.setFocus(focus);
				cp.moveToLens();
				dis.close();
				record.closeRecordStore();
			}
			else
			{
				record.closeRecordStore();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Updates the overlays, then the current state, then the weather, clouds, curtain, float image
	 * and word show. An open purchase prompt takes over the whole pass.
	 */
	public void logic()
	{
		if (message != null)
		{
			message.Control();
		}
		if (smsBuy != null && smsBuy.isShowSms())
		{
			smsBuy.Control();
			return;
		}

		playSpxCenterOk();

		if (isLoading)
		{
			if (spxBufferFly != null) spxBufferFly.update();
		}

		if (say != null)
		{
			say.Control();
		}

		switch (state)
		{
		case 0:
			{
				if (logo != null)
				{
					logo.Proc();
					if (logo.isCanFree())
					{
						logo.clear();
						logo = null;
						cartoon.start();
						state = 22;
					}
				}
			}
			break;
		case 2:
			{
				if (soundset != null)
				{
					soundset.Control();
					if (soundset.isCanFree())
					{
						soundset.free();
						soundset = null;
						cartoon.start();
						state = 22;
					}
				}
			}
			break;
		case 3:
			{
				if (mainmenu != null)
				{
					mainmenu.Control();
				}
			}
			break;
		case 10:
			if (gm != null)
			{
				gm.control();
			}
			// the game menu keeps the map running underneath
		case 4:
			{
				// Restarts the stage music once after a battle; a battle start resets the flag.
				if (!isFightToSceneMusicOn && soundselect > 0)
				{
					playSound();
					isFightToSceneMusicOn = true;
				}

				cp.Control();
			}
			break;
		case 5:
			{
				if (compound != null)
				{
					compound.Control();
				}
			}
			break;
		case 6:
			{
				if (fight != null)
				{
					fight.Control();
					// Battle won: unlock the script that started it, reload the portraits, and
					// return to the map with Value[20] set to 0.
					if (fight.isBattleFinish())
					{
						for (int i = 0; i < scriptVec.size(); i++)
						{
							Script temps = (Script) scriptVec.elementAt(i);
							if (temps == fight.getScript())
							{
								System.out.println("fight sript lock=false");
								temps.script_lock = false;
							}
						}
						fight.free();
						fight = null;
						loadResourceForCpAfterBattle();
						cp.getRole().changeMoveType(0);
						cp.setCanCollideWithObjOn();
						fightSoundIndex = -1;
						state = 4;
						if (em != null)
						{
							em.start();
						}
						Value[20] = 0;
						System.gc();
					}

					// Defeat: with candead, the party revives and Value[20] becomes 1; otherwise
					// the scripts, caches, heroes and stage are dropped and the main menu opens.
					if (fight != null && fight.isGameOver())
					{
						if (candead)
						{
							for (int i = 0; i < role_max; i++)
							{
								role[row[i]].revive(100);
							}
							Value[20] = 1;
							for (int i = 0; i < scriptVec.size(); i++)
							{
								Script temps = (Script) scriptVec.elementAt(i);
								if (temps == fight.getScript())
								{
									temps.script_lock = false;
								}
							}
							fight.free();
							fight = null;
							loadResourceForCpAfterBattle();
							fightSoundIndex = -1;
							state = 4;
							if (em != null)
							{
								em.start();
							}
							cp.setCanCollideWithObjOn();
							System.gc();
						}
						else
						{
							scriptVec.removeAllElements();
							freeAllEmpty();
							role = null;
							cp = null;
							role_max = 0;
							fight.free();
							fight = null;
							loadResourceForCpAfterBattle();
							fightSoundIndex = -1;

							if (mapname_font == null)
							{
								mapname_font.clear();
								mapname_font = null;
							}
							mainmenu.start();
							mainmenu.setState(0);
							state = 3;
							music_index = 67108864;
							playSound();
							System.gc();
						}
					}
				}
			}
			break;
		case 7:
			{
				if (skillui != null)
				{
					skillui.Control();
				}
			}
			break;
		case 8:
			{
				attUI.Control();
			}
			break;
		case 9:
			{
				armUI.Control();
			}
			break;
		case 11:
			{
				if (packui != null)
				{
					packui.Control();
				}
			}
			break;
		case 12:
		case 21:
			{
				if (missionui != null)
				{
					missionui.Control();
				}
			}
			break;
		case 13:
			{
				if (systemui != null)
				{
					systemui.Control();
				}
			}
			break;
		case 14:
			{
				if (gamemap != null)
				{
					gamemap.Control();
				}
			}
			break;
		case 15:
			{
				if (shopselect != null)
				{
					shopselect.Control();
				}
			}
			break;
		case 16:
			{
				if (shop != null)
				{
					shop.Control();
				}
			}
			break;
		case 17:
			{
				// New game, loaded one step per frame.
				switch (loadpercent)
				{
				// loadpercent goes up by one per pass, so steps 0 to 6 run on successive passes,
				// and step 6 enters the map.
				case 0:
					curtain = false;
					DoubleExe = false;

					buyudi = false;

					is_su_elet_buy = false;
					is_shi_elet_buy = false;
					is_gu_elet_buy = false;
					is_an_elet_buy = false;
					sum_of_skill_buy = 0;

					mainmenu.finish();
					System.gc();

					if (mapname_font == null)
					{
						mapname_font = new ImgFont(Battle.readTbl(("/tbl/" + getName(301989900) + ".tbl")).toCharArray(), 26, 26, ("/pngL/" + getName(301989899) + ".png"));
					}
					break;

				case 1:
					mission = 0;

					branchMission.removeAllElements();
					map_name = null;
					money = 0;

					run_type = 2;

					stageIndex = 754974720;

					cpf = new CheckPointFormat(readFile("/metainfo.dat"));
					cp = new CheckPoint(readFile("/stgx/" + Integer.toHexString(stageIndex) + ".stgx"), cpf);

					cp.setFocus(newGameViewX, newGameViewY);
					cp.moveToLens();
					isMenuLock = true;
					break;

				case 2:
					for (int i = 0; i < Value.length; i++)
					{
						Value[i] = 0;
					}
					for (int i = 0; i < Value_switch.length; i++)
					{
						Value_switch[i] = false;
					}
					break;

				case 3:
					initRole();

					elivery = new SpriteX(loadSprCach(("/sprite/" + getName(16777260) + ".sprite")), loadImageCach(("/pngL/" + getName(33554480) + ".png")));
					break;

				case 4:
					try
					{
						Value[1] = Integer.parseInt(new String(can.readFile("/stage.date"), "utf-8"));
					}
					catch (NumberFormatException e)
					{
						e.printStackTrace();
					}
					catch (UnsupportedEncodingException e)
					{
						e.printStackTrace();
					}
					break;
				case 6:
					loadFinish();
					loadpercent = 0;
					state = 4;
					break;
				}

				loadpercent++;
			}
			break;
		case 18:
			{
				// Loading a saved game chosen in the main menu.
				switch (loadpercent)
				{
				// loadpercent goes up by 20 per pass: the save is loaded at 20, sprites at 40, and
				// the map is entered at 120 with keys locked until scripts have twice been found
				// finished.
				case 20:
					load(mainmenu.getFSelect());
					mainmenu.finish();
					System.gc();
					if (mapname_font == null)
					{
						mapname_font = new ImgFont(Battle.readTbl(("/tbl/" + getName(301989900) + ".tbl")).toCharArray(), 26, 26, ("/pngL/" + getName(301989899) + ".png"));
					}
					run_type = 2;
					if (elivery == null)
					{
						elivery = new SpriteX(loadSprCach(("/sprite/" + getName(16777260) + ".sprite")), loadImageCach(("/pngL/" + getName(33554480) + ".png")));
					}
					break;
				case 40:
					if (expression == null)
					{
						expression = new SpriteX(loadSprCach(("/sprite/" + getName(16777265) + ".sprite")), loadImageCach(("/pngL/" + getName(33554485) + ".png")));
					}
					break;
				case 120:
					loadFinish();
					loadpercent = 0;
					keylock = true;
					keylocklock = true;
					state = 4;
					break;
				}

				loadpercent += 20;
			}
			break;
		case 19:
			{
				// Loading a saved game chosen in the system menu.
				switch (loadpercent)
				{
				case 20:
					{
						int p = systemui.getFSelect();
						systemui.free();
						systemui = null;
						load(p);
					}
					break;
				case 120:
					state = 4;
					loadFinish();
					loadpercent = 0;
					keylock = true;
					keylocklock = true;
					break;
				}

				loadpercent += 20;
			}
			break;
		case 20:
			{
				switch (loadpercent)
				{
				// Returns from the system screen to the main menu over six passes. State 23
				// repeats this without freeing the system screen, and state 24 plays a new cartoon
				// instead of opening the menu.
				case 20:
					systemui.free();
					systemui = null;
					scriptVec.removeAllElements();
					break;
				case 40:
					freeAllEmpty();
					break;
				case 60:
					role = null;
					cp.free(true);
					cp = null;
					role_max = 0;
					fight = null;
					if (mapname_font == null)
					{
						mapname_font.clear();
						mapname_font = null;
					}
					break;
				case 120:
					mainmenu.start();
					mainmenu.setState(0);
					music_index = 67108864;
					playSound();
					state = 3;
					loadFinish();
					loadpercent = 0;
					break;
				}

				loadpercent += 20;
			}
			break;
		case 22:
			if (cartoon != null)
			{
				cartoon.Control();
				if (cartoon.isCanFree())
				{
					if (cartoon.isEnd)
					{
						mainmenu.start();
						music_index = 67108864;
						playSound();
						state = 3;
					}
					else
					{
						mainmenu.start();
						state = 3;
					}
				}
			}
			break;
		case 23:
			{
				switch (loadpercent)
				{
				case 20:
					backmain = false;
					break;
				case 40:
					freeAllEmpty();
					break;
				case 60:
					role = null;
					cp.free(true);
					cp = null;
					role_max = 0;
					fight = null;
					if (mapname_font == null)
					{
						mapname_font.clear();
						mapname_font = null;
					}
					break;
				case 120:
					mainmenu.start();
					mainmenu.setState(0);
					music_index = 67108864;
					playSound();
					state = 3;
					loadFinish();
					loadpercent = 0;
					break;
				}

				loadpercent += 20;
			}
			break;
		case 24:
			{
				switch (loadpercent)
				{
				case 20:
					backmain = false;
					break;
				case 40:
					freeAllEmpty();
					break;
				case 60:
					role = null;
					cp = null;
					role_max = 0;
					fight = null;
					if (mapname_font == null)
					{
						mapname_font.clear();
						mapname_font = null;
					}
					break;
				// Replaces the cartoon with new Cartoon(true) for state 22 to play.
				case 80:
					cartoon.free();
					cartoon = null;
					cartoon = new Cartoon(true);
					cartoon.start();
					break;
				case 120:
					state = 22;
					loadFinish();
					loadpercent = 0;
					break;
				}
				loadpercent += 20;
			}
			break;
		case 26:
			if (specialshop != null)
			{
				specialshop.Control();
			}
			break;
		}
		if (em != null)
		{
			em.control();
		}
		if (cloud != null)
		{
			cloud.Control();
		}

		curtain();

		if (floatImg != null)
		{
			floatImg.control();
		}

		if (ws != null)
		{
			ws.control();
			if (ws.isFinished())
			{
				ws.clear();
				ws = null;
			}
		}
	}

	@Override
	public void longPressed(int x, int y)
	{
	}

	/**
	 * Clears the screen and draws the current state, then draws overlays in this order: clouds,
	 * word show, alpha image, loading screen, say box, sleep select, purchase prompt, message,
	 * float image, script message, and the pause screen on top.
	 */
	@Override
	protected void paint(float paramFloat, Graphics g)
	{
		g.setFont(bigFont);
		g.setColor(0);
		g.fillRect(0, 0, 480, 640);

		isPaintPause = false;
		switch (state)
		{
		case 0:
			{
				if (logo != null)
				{
					logo.draw(g);
				}
			}
			break;
		case 2:
			soundset.paint(g);
			break;
		case 3:
			mainmenu.paint(g);
			break;
		case 4:
		case 10:
		case 13:
		case 15:
		case 25:
			{
				cp.paint(g);
				if (em != null)
				{
					em.paint(g);
				}
				paintMask(g);
				paintFlashScreen(g);
				paintCurtain(g);
				if (map_name != null)
				{
					mapname_font.drawYellowString(g, map_name, 480, 0, 8, 16);
				}
				switch (state)
				{
				case 4:
					// Shortcut icons and the OK button appear only when nothing covers the map and
					// input is free; the buyudi icon appears only after purchase.
					if (!isLoading && (say == null || say.isCanFree()) && (message == null || message.isCanFree()) && ws == null && !keylock && isMenuLock == false)
					{
						if (!virtualKeyForGame.isActive())
						{
							Image img;
							if (isBuyudiOpen)
							{
								img = imgYudiOpenIcon;
							}
							else
							{
								img = imgYudiCloseIcon;
							}

							g.drawImage(imgMenuIcon, TouchIndex.SHORTCUT_MENU_X, TouchIndex.SHORTCUT_MENU_Y, 20);
							g.drawImage(imgTaskIcon, TouchIndex.SHORTCUT_SAVE_X, TouchIndex.SHORTCUT_SAVE_Y, 20);
							g.drawImage(imgGoldShopIcon, TouchIndex.SHORTCUT_VALDEVEX_X, TouchIndex.SHORTCUT_VALDEVEX_Y, 20);
							if (buyudi)
							{
								g.drawImage(img, TouchIndex.SHORTCUT_YUDI_X, TouchIndex.SHORTCUT_YUDI_Y, 20);
							}
						}

						if (cp.isCanPressedOK())
						{
							paintSpxCenterOk(g);
							isPlayCenterOK = true;
						}
						else
						{
							spxCenterOK.setFrame(0);
							isPlayCenterOK = false;
						}
					}

					if (!isLoading && (say == null || say.isCanFree()) && (message == null || message.isCanFree()) && ws == null && !keylock)
					{
						virtualKeyForGame.paint(g);
					}
					else
					{
						virtualKeyForGame.stop();
					}
					break;
				case 10:
					gm.paint(g);
					virtualKeyForGame.stop();
					break;
				case 13:
					systemui.paint(g);
					break;
				case 15:
					shopselect.paint(g);
					break;
				}
			}
			break;
		case 5:
			{
				compound.paint(g);
			}
			break;
		case 6:
			{
				if (fight != null)
				{
					fight.paint(g);
				}
			}
			break;
		case 7:
			{
				skillui.paint(g);
			}
			break;
		case 8:
			attUI.paint(g);
			break;
		case 9:
			{
				armUI.paint(g);
			}
			break;
		case 11:
			packui.paint(g);
			break;
		case 12:
		case 21:
			{
				missionui.paint(g);
			}
			break;
		case 14:
			gamemap.paint(g);
			break;
		case 16:
			{
				shop.paint(g);
			}
			break;
		case 22:
			{
				if (cartoon != null)
				{
					cartoon.paint(g);
				}
			}
			break;
		case 26:
			{
				specialshop.paint(g);
			}
			break;
		case 101:
			g.setColor(0xffffff);
			g.drawString(exceptionMessage, 0, 0, 0);
			break;
		}
		if (cloud != null && state == 4)
		{
			cloud.paint(g, cp.map.map_x, cp.map.map_y);
		}

		if (ws != null)
		{
			ws.paint(g);
		}

		if (alfa != null)
		{
			g.drawImage(alfa, 0, 0, 0, 0.5f);
		}

		if (isLoading)
		{
			g.setColor(0xffffff);
			g.fillRect(0, 0, 480, 640);
			scroll.setAction(0, true);
			scroll.setPosition(240, 320);
			scroll.paint(g);
			g.setColor(0x000000);
			for (int i = 0; i < loadString.length; i++)
			{
				// Lines are centred on the width of the first line and stacked around y 260.
				draw5800String(g, loadString[i], (480 - bigFont.stringWidth(loadString[0])) / 2, (i - loadString.length / 2) * getFontHeight() + 260, 0, 0);
			}

			int x = (480 - loadStrImg.getWidth()) / 2;
			int y = 514 + 20;

			spxBufferFly.setPosition(loadpercent * 416 / 100 + 32, 480);
			spxBufferFly.paint(g);

			if (isLoadingStop && loadpercent == 100)
			{
				g.setColor(0xffffff);
				g.drawString("继续", 480 - bigFont.charWidth('跳') * 2 - 20, 640 - bigFont.getHeight() - 20, 20);
			}
			else
			{
				g.drawImage(loadStrImg, x, y, 20);
				g.drawImage(loadPoint, x - 10 - loadPoint.getWidth(), 540, 20);
				g.drawImage(loadPoint, x + 10 + loadStrImg.getWidth(), 540, 20);
			}
		}

		if (say != null && !say.isCanFree() && state != 15 && state != 16)
		{
			say.paint(g);
			if (spx != null)
			{
				spx.nextFrame();
				spx.paint(g);
			}
		}

		sleepSelect.paint(g);

		if (smsBuy != null && smsBuy.isShowSms())
		{
			smsBuy.paint(g);
		}
		{
			if (message != null)
			{
				if (!isLoading)
				{
					message.paint(g);
				}
			}

			if (floatImg != null)
			{
				if (!isLoading)
				{
					floatImg.paint(g);
				}
			}

			if (scriptMessage != null)
			{
				scriptMessage.paint(g);
			}
		}

		if (state == 100)
		{
			g.setColor(0);
			g.fillRect(0, 0, 480, 640);
			g.setColor(0xffff00);
			g.drawString("暂停", (480 - bigFont.stringWidth("暂停")) / 2, 320 - getFontHeight() - 2, 0);
			g.drawString("触摸屏幕返回", (480 - bigFont.stringWidth("触摸屏幕返回")) / 2, 322, 0);
			isPaintPause = true;
		}

		leftPressState = TouchIndex.PRESS_NORMAL;
		rightPressState = TouchIndex.PRESS_NORMAL;
	}

	/**
	 * The bottom bar is left out while a say box shows, so the bar does not cover it.
	 */
	public void paintCurtain(Graphics g)
	{
		g.setColor(0x000000);
		g.fillRect(0, 0, 480, curtain_y);
		if (say == null || say.isCanFree())
		{
			g.fillRect(0, 640 - curtain_y, 480, curtain_y);
		}
	}

	/**
	 * Counts fs_time down once per paint and fills the screen whenever the count divides by fs_pl.
	 * A time of 6 with a period of 2 flashes at 4, 2 and 0.
	 */
	public void paintFlashScreen(Graphics g)
	{
		if (fs_time > 0)
		{
			fs_time--;
			if (fs_time % fs_pl == 0)
			{
				g.setColor(fs_color);
				g.fillRect(0, 0, 480, 640);
			}
		}
	}

	public void paintMask(Graphics g)
	{
		if (haveMask)
		{
			g.setColor(0);
			g.fillRect(mx, my, mw, mh);
		}
	}

	/**
	 * Records the press position as the current, start and drag-origin point. On the pause screen,
	 * a press resumes the game the way the OK key does.
	 */
	@Override
	public void pointerPressed(int x, int y)
	{
		can.s_touch_x = x;
		can.s_touch_y = y;
		s_x = x;
		s_y = y;

		s_startTouch_x = can.s_touch_x;
		s_startTouch_y = can.s_touch_y;

		s_touchReleased = false;
		s_touchPressed = true;
		s_touchDrag_born_x = x;
		s_touchDrag_born_y = y;
		s_touchDraged = true;

		// A touch on the pause screen resumes the game and restarts the music.
		if (state == 100 && isPaintPause && s_touchPressed)
		{
			s_touch_x = 0;
			s_touch_y = 0;
			s_touchPressed = false;

			soundselect = oldSoundselect;
			if (soundselect > 0 && oldstate != 22)
			{
				int index = music_index;
				if (fightSoundIndex != -1)
				{
					index = fightSoundIndex;
				}
				if (music != null)
				{
					music.stop();
					music.dispose();
					music = null;
				}
				music = new sound("/music/" + can.getName(index) + ".mp3");
				music.setLoopCount(oldstate != 0 ? -1 : 1);
				music.setLevel(soundselect * 20);
				music.play();
			}
			state = oldstate;
		}
	}

	/**
	 * Stores the release point and feeds the last key code to keyReleased.
	 */
	@Override
	public void pointerReleased(int x, int y)
	{
		can.s_release_x = x;
		can.s_release_y = y;
		keyReleased(k);
		s_touchDraged = false;
		s_touchDrag_x = 0;
		s_touchDrag_y = 0;
		s_touchDrag_born_x = 0;
		s_touchDrag_born_y = 0;
	}

	/**
	 * Turns the request from script command 103 into state 24 with the loading screen shown.
	 */
	public void toMainMenu()
	{
		if (backmain)
		{
			showLoading();
			loadpercent = 0;
			state = 24;
			backmain = false;
		}
	}

	public void show()
	{
		soundselect = oldSoundselect;
	}

	@Override
	protected void showNotify()
	{
		soundselect = oldSoundselect;
	}
}
