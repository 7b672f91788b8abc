/*
 * Android activity that hosts the game. onCreate stores itself in the static susieGame field,
 * initialises the billing GameInterface with the app name and literal name and number strings,
 * then starts the libGDX application with a new MainGame. onDestroy exits the libGDX app and then
 * the process.
 */
package com.telroRix;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import cn.telvebex.gamebilling.api.GameInterface;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.jaldevik.SusieConfig;

public class SusieGameAnddroid extends AndroidApplication {

	public static SusieGameAnddroid susieGame;

	public void displayBriefMemory() {
		ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(info);
		// availMem is in bytes; shifting right by 10 divides by 1024, e.g. 2097152 logs as 2048k.
		Log.i("mem", ("系统剩余内存:" + (info.availMem >> 10) + "k"));
		Log.i("mem", ("系统是否处于低内存运行：" + info.lowMemory));
		Log.i("mem", ("当系统剩余内存低于" + info.threshold + "时就看成低内存运行"));

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.w("debug", "create");

		susieGame = this;
		GameInterface.initializeApp(this, getString(R.string.app_name),
				"示例软件工作室", "10000000000");

		this.initialize(new MainGame(), false);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Gdx.app.exit();
		System.exit(0);
		SusieConfig.logDebug("onDestroy");
	}

}
