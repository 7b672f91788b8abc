/*
 * Shared compile-time constants for the game: key codes, colours, the fixed 480x640 play area,
 * resource folder paths and runtime limits. Interface fields are implicitly public static final,
 * so any class refers to them as Device.NAME.
 */
package main;

import com.jaldevik.system.SusieRect;

public interface Device {
    String GBK = "utf-8";
    boolean DEBUG = false;
    boolean CANDEBUG = false;
    boolean isUse5800Font = false;
    /**
     * Negative codes for the navigation and soft keys; Cartoon skips its sequence on KEY_RIGHTPAD.
     */
    byte KEY_UP = -1;
    byte KEY_DOWN = -2;
    byte KEY_LEFT = -3;
    byte KEY_RIGHT = -4;
    byte KEY_OK = -5;
    byte KEY_LEFTPAD = -6;
    byte KEY_RIGHTPAD = -7;
    //logo显示时间
    long LOGO_MAX_TIME = 2000;

    //阴影背景颜色
    int MAP_BACKCOLOR = 0x0;
    //阴影颜色
    int MAP_COLOR = (0xF3E4CC);
    //LOGO背景颜色
    int logoColor = 0x000000;
    //系统默认背景颜色
    int backColor = 0x000000;
    //载入页面信息栏背景颜色,该颜色内含透明度
    int MESSAGE_COLOR = (0x800B3140);
    int alpha = 175;
    //lcdui API
    int BLACK_COLOR = 0x000000;
    int WHITH_COLOR = 0xFFFFFF;
    int RED_COLOR = 0xFF0000;
    int GREEN_COLOR = 0x00FF00;
    int BLUE_COLOR = 0x0A3241;
    int GOLD_COLOR = 0xFFCC42;
    int TGREEN_COLOR = 0xE3EB00;
    //游戏画面宽480， 高 640
    int gameWidth = 480;
    int gameHeight = 640;
    /**
     * Built once from gameWidth and gameHeight, so it covers the whole 480x640 area from the
     * origin.
     */
    SusieRect gameRect = new SusieRect(0, 0, gameWidth, gameHeight);
    //MIDP API
    byte K0 = 0x30;
    /**
     * K0 to K9 are the character codes of '0' to '9' (0x30 to 0x39), which is how MIDP reports the
     * number keys.
     */
    byte K1 = 0x31;
    byte K2 = 0x32;
    byte K3 = 0x33;
    byte K4 = 0x34;
    byte K5 = 0x35;
    byte K6 = 0x36;
    byte K7 = 0x37;
    byte K8 = 0x38;
    byte K9 = 0x39;
    //返回键值
    int KEY_BACK = 4;
    //图片
    String pngRoot = "/pngL/";
    //精灵图片
    String spriteRoot = "/sprite/";
    //音乐
    String mp3Root = "/music/";
    //舞台效果
    String stgxRoot = "/stgx/";
    //语句配置表
    String cscRoot = "/csc/";
    //组件配置表
    String cmpxRoot = "/cmpx/";
    //数据库表
    String dbsRoot = "/dbs/";
    //配置表
    String tblRoot = "/tbl/";

    //滚动语句速度
    int SCROLLSTRING_SPEED = 1;
    //是否是小内存机器
    boolean isSmallMemory = true;
    boolean USE_CARMAKE = false;
    //是否显示内存信息
    boolean isDRAW_MEMORY = false;
    //脚本数量上限
    int SCRIPT_MAX = 5;
    //脚本变量数量上限
    int SCRIPT_VARIABLES = 66;
    //线程延时时间
    long sleepTime = 100;
    //操作类型
    int OPERATION_TYPE = 1;
    //堆栈深度
    int DEPTH_MAX = 29;
}
