/*
 * Holds global switches and touch scaling factors. load must run after the logical screen size is
 * set, because it divides that size by the device size.
 */
package com.jaldevik;

import android.util.Log;

import com.badlogic.gdx.Gdx;

import javax.microedition.lcdui.Graphics;

/**
 * 全局配置
 *
 */
public class SusieConfig {
	public static boolean isDebug;
	public static boolean isShowFps;
	public static String srcPauseTexture = "data/pause.png";
	public static boolean isUseVirtualKeyboard;
	public static float touchRatioX100;
	public static float touchRatioY100;//触摸屏的比率,由于笔记本,手机等各种pc屏幕大小数据都不一样,所以,在设定触摸的定位时,应该乘这个比率
	public static void load(){
		isDebug = false;
		isShowFps = false;
		isUseVirtualKeyboard = false;
		// The ratio is the logical size over the device size times 100. For example, 480 logical
		// pixels on a 960-pixel-wide device gives 50.
		touchRatioX100 = 100*Graphics.SCREEM_WIDTH/Gdx.graphics.getWidth();
		touchRatioY100 = 100*Graphics.SCREEN_HEIGHT/Gdx.graphics.getHeight();
	}
	public static void logDebug(String text){
		Log.w("debug", text);
	}
}
