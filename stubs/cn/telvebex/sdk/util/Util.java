// Stand-in for the billing SDK's Util: logging and short messages.
package cn.telvebex.sdk.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class Util
{
	public static void log(String tag, String msg)
	{
		Log.d(tag, msg);
	}

	public static void showMessage(Context context, String msg)
	{
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
