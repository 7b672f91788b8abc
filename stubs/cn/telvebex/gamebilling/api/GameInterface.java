// Stand-in for the billing SDK's GameInterface: no billing service; every purchase is answered unpaid.
package cn.telvebex.gamebilling.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class GameInterface
{
	public interface BillingCallback
	{
		void onBillingSuccess();
		void onBillingFail();
		void onUserOperCancel();
	}

	public interface GameExitCallback
	{
		void onConfirmExit();
		void onCancelExit();
	}

	private static final GameInterface sInstance = new GameInterface();
	// Only a test sets this, through answerPaidForTest.
	private static boolean sAnswerPaid;
	private static AlertDialog sExitDialog;
	private Activity mActivity;

	public static void initializeApp(Activity activity, String gameName, String cpName, String serviceTel)
	{
		sInstance.mActivity = activity;
	}

	public static GameInterface getInstance()
	{
		return sInstance;
	}

	public Context getContext()
	{
		return mActivity;
	}

	/** Music starts on, as if the player had said yes to the sound question. */
	public static boolean isMusicEnabled()
	{
		return true;
	}

	/** Answers at once, on the calling thread: a failed purchase unless a test asked for one paid answer. */
	public static void doBilling(boolean useSms, boolean isRepeated, String billingIndex, BillingCallback cb)
	{
		if (sAnswerPaid)
		{
			sAnswerPaid = false;
			cb.onBillingSuccess();
		}
		else
		{
			cb.onBillingFail();
		}
	}

	/** For tests only: makes the next doBilling answer paid (true), or unpaid again (false). */
	static void answerPaidForTest(boolean paid)
	{
		sAnswerPaid = paid;
	}

	/** Asks the player with a two-button dialog; a second call while one is open is ignored. */
	public static void exit(final GameExitCallback cb)
	{
		final Activity activity = sInstance.mActivity;
		activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				if (sExitDialog != null && sExitDialog.isShowing())
				{
					return;
				}
				sExitDialog = new AlertDialog.Builder(activity)
						.setMessage("退出游戏？")
						.setCancelable(false)
						.setPositiveButton("确定", new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int which)
							{
								cb.onConfirmExit();
							}
						})
						.setNegativeButton("取消", new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int which)
							{
								cb.onCancelExit();
							}
						})
						.show();
			}
		});
	}
}
