// Stand-in for the billing SDK's exit view; nothing shows it in this game.
package cn.telvebex.gamebilling.view;

import android.content.Context;
import android.view.View;

import cn.telvebex.gamebilling.api.GameInterface;

public class GameExitView extends View
{
	private static boolean sMoreGameAsk;
	private GameInterface.GameExitCallback mCallback;

	public GameExitView(Context context, boolean flag, GameInterface.GameExitCallback callback)
	{
		super(context);
		mCallback = callback;
	}

	public static void setMoreGameAsk(boolean ask)
	{
		sMoreGameAsk = ask;
	}

	public void destroySplash()
	{
		mCallback = null;
	}
}
