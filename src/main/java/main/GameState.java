package main;

/**
 * Screen ids for the game's state switch; every value must stay unique.
 */
public interface GameState {

	final static int  STATE_LOGO				= 0;// 游戏logo
	/**
	 * 100 lies outside the 0-27 run of the other screen ids.
	 */
	final static int  STATE_LAIDIAN		= 100;//软件商标
	final static int STATE_GSLOGO = 1;//logo
	final static int	STATE_SOUND			= 2;// 游戏音乐开关
	final static int	STATE_MAINMENU		= 3;// 游戏主菜单
	final static int	STATE_GAME			= 4;// 游戏指令控制操作界面
	final static int	STATE_COMPOUND			= 5;// 炼器炼制界面
	final static int	STATE_FIGHT			= 6;// 战斗系统界面
	final static int STATE_SKILL = 7;
	final static int	STATE_ATTUI			= 8;// 属性页面界面
	final static int	STATE_ARMUI				= 9;// 装备界面
	final static int STATE_GAMEMENU = 10;//菜单界面
	final static int STATE_PACK = 11;//物品栏界面
	final static int STATE_MISSION = 12;//任务系统界面
	final static int STATE_SYSTEM = 13;//系统界面
	final static int STATE_MAP = 14;//地图界面
	final static int STATE_SHOP_SLELCT = 15;//商店分类界面
	final static int STATE_SHOP = 16;//商店出售界面
	final static int STATE_MAINMENU_TO_NEWGAME = 17;// 新游戏中间界面
	final static int STATE_MAINMENU_TO_LOADGAME = 18;// 载入游戏中间界面
	final static int STATE_SYSTEM_TO_LOADGAME = 19;// 游戏内系统菜单读取中间界面
	final static int STATE_SYSTEM_TO_MAINMENU = 20;// 游戏内系统菜单主菜单中间界面
	final static int STATE_GAMEMISSION = 21;//任务解说界面
	final static int STATE_CARTOON = 22;//新手引导卡通界面
	final static int STATE_GAME_TO_MAINMENU = 23;//游戏内主菜单
	final static int STATE_GAME_TO_CARTOON = 24;// 游戏进入卡通
	final static int STATE_SAVE = 25;//佛顶山随即存档
	final static int STATE_GOLDSHOP = 26;//点卷商店界面
	final static int STATE_SMS = 27;
}
