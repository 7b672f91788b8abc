/*
 * Static registry of the running game and the current and previous screens, filled by SusieGame.
 */
package com.jaldevik;

public class SusieGlobal {
	public static SusieGame game;
	public static SusieScreen currentScreen, lastScreen;

	public static void setCurretnScreen(SusieScreen currentScreen) {
		SusieGlobal.lastScreen = SusieGlobal.currentScreen;
		SusieGlobal.currentScreen = currentScreen;
	}

}
