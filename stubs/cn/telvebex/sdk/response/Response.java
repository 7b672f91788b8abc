// Stand-in for the billing SDK's server response.
package cn.telvebex.sdk.response;

import cn.telvebex.sdk.resource.Resource;

public class Response extends Resource
{
	protected String mMessage;

	public String getMessage()
	{
		return mMessage;
	}
}
