// Stand-in for the billing SDK's network request; there is no billing server, so it sends nothing.
package cn.telvebex.gamebilling.request;

public abstract class NetRequest
{
	protected RequestArgs mArgs;

	public NetRequest()
	{
		this(new RequestArgs());
	}

	public NetRequest(RequestArgs args)
	{
		mArgs = args;
	}

	public abstract String method();

	public abstract String path();

	public abstract void onSuccess(Object resultObj);

	public abstract void onFailure(String errorCode);

	/** Sends nothing and never answers, so no request is reported as done. */
	public void launch()
	{
	}
}
