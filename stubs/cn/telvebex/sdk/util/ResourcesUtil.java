// Stand-in for the billing SDK's ResourcesUtil: string resources looked up by name.
package cn.telvebex.sdk.util;

import android.content.Context;

import cn.telvebex.gamebilling.api.GameInterface;

public class ResourcesUtil
{
	public static String getString(String name)
	{
		Context context = GameInterface.getInstance().getContext();
		return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
	}
}
