/*
 * Holds the billing URLs, SMS strings and online-game ids of a resource, and issues the GET
 * requests for charging and player checks. getResourceClass registers a factory plus one string
 * attribute per field, which lets the resource framework create a Charge and fill its fields by
 * key; the getters and setters expose the same fields to code. charge and verifyGamePlayer are
 * static: each builds an anonymous NetRequest, launches it, and reports to an optional callback,
 * falling back to the gc_billing_ok message when no callback is given.
 */
package cn.telvebex.gamebilling.resource;

import android.text.TextUtils;

import cn.telvebex.gamebilling.api.GameInterface;
import cn.telvebex.gamebilling.request.NetRequest;
import cn.telvebex.gamebilling.request.RequestArgs;
import cn.telvebex.sdk.attribute.StringAttribute;
import cn.telvebex.sdk.callback.BaseCallback;
import cn.telvebex.sdk.resource.Resource;
import cn.telvebex.sdk.resource.ResourceClass;
import cn.telvebex.sdk.response.Response;
import cn.telvebex.sdk.util.ResourcesUtil;
import cn.telvebex.sdk.util.Util;

public class Charge extends Resource
{
    
    /**
     * Each field below is written only through its setter or the matching attribute key in
     * getResourceClass, e.g. usr-buy-url for mBuyUrl; none is set at construction, so each stays
     * null until resource data or a caller fills it.
     */
    private String mBuyUrl;
    private String mBuySms;
    private String mBuySmsCheck;
    private String mBuySmsCode;
    private String mOnlineGameCID;
    private String mOnlineGameCHID;
    private String mOnlineGameCPID;
    
    /**
     * buyUrl is used unchanged as the request path, and only pi, account and vericode travel as
     * request arguments.
     */
    public static void charge(final String buyUrl, String pi, String account, String vericode, final ChargeCallback callback)
    {
    	RequestArgs args = new RequestArgs();
		// Null or empty values are skipped, so a call with only pi set sends a single Pi argument
		// rather than blank uAccount and VERICODE keys.
		if (!TextUtils.isEmpty(pi))
		{
			args.put("Pi", pi);
		}
		if (!TextUtils.isEmpty(account))
		{
			args.put("uAccount", account);
		}
		if (!TextUtils.isEmpty(vericode))
		{
			args.put("VERICODE", vericode);
		}
    	// The anonymous subclass fixes the HTTP verb and target; launch below starts it, and one
    	// of the two handlers then reports back.
    	NetRequest request=new NetRequest(args){
    		@Override
    		public String method() {
    			return "GET";
    		}
    		
    		@Override
    		public String path() {
    			return buyUrl;
    		}
    		
    		@Override
    		public void onFailure(final String errorCode) {
    			if (callback != null)
        		{
        			callback.onSuccess();
        		}
        		else
        		{
        			Util.showMessage(GameInterface.getInstance().getContext(), ResourcesUtil.getString("gc_billing_ok"));
        		}
    		}
    		
    		@Override
    		public void onSuccess(Object resultObj) {
    			if (callback != null)
        		{
        			callback.onSuccess();
        		}
        		else
        		{
        			// With no callback, the user still sees the gc_billing_ok string, shown
        			// against the context of the GameInterface singleton.
        			Util.showMessage(GameInterface.getInstance().getContext(), ResourcesUtil.getString("gc_billing_ok"));
        		}
    		}
    	};
    	request.launch();
    }
    
    /**
     * Callers subclass this to learn when a charge request has completed; onSuccess carries no
     * data from the response.
     */
    public static abstract class ChargeCallback extends BaseCallback
    {
    	public abstract void onSuccess();
    }

    public static cn.telvebex.sdk.resource.ResourceClass getResourceClass()
    {
        // The resource name and factory let the framework create an empty Charge before setting
        // its attributes by key.
        cn.telvebex.sdk.resource.ResourceClass rc = new cn.telvebex.sdk.resource.ResourceClass(Charge.class, "resource")
        {
            @Override
            public Resource factory()
            {
                return new Charge();
            }
        };
        // Each attribute casts the Resource it receives to Charge, so it may only be used with
        // instances made by this class's factory; get returns the field as stored, null included.
        rc.getAttributes().put("usr-buy-url", new StringAttribute()
        {
            @Override
            public String get(Resource resource)
            {
                return ((Charge)resource).mBuyUrl;
            }
            
            @Override
            public void set(Resource resource, String value)
            {
                ((Charge)resource).mBuyUrl = value;
            }
        });
        rc.getAttributes().put("usr-buy-sms", new StringAttribute()
        {
            @Override
            public String get(Resource resource)
            {
                return ((Charge)resource).mBuySms;
            }
            
            @Override
            public void set(Resource resource, String value)
            {
                ((Charge)resource).mBuySms = value;
            }
        });
        rc.getAttributes().put("sms-check-string", new StringAttribute()
        {
            @Override
            public String get(Resource resource)
            {
                return ((Charge)resource).mBuySmsCheck;
            }
            
            @Override
            public void set(Resource resource, String value)
            {
                ((Charge)resource).mBuySmsCheck = value;
            }
        });
        rc.getAttributes().put("usr-buy-smscode", new StringAttribute()
        {
            @Override
            public String get(Resource resource)
            {
                return ((Charge)resource).mBuySmsCode;
            }
            
            @Override
            public void set(Resource resource, String value)
            {
                ((Charge)resource).mBuySmsCode = value;
            }
        });
        // The usr-tb-* keys map to mOnlineGameCID, mOnlineGameCHID and mOnlineGameCPID; incoming
        // data must use the key, not the field name.
        rc.getAttributes().put("usr-tb-cid", new StringAttribute()
        {
            @Override
            public String get(Resource resource)
            {
                return ((Charge)resource).mOnlineGameCID;
            }
            
            @Override
            public void set(Resource resource, String value)
            {
                ((Charge)resource).mOnlineGameCID = value;
            }
        });
        rc.getAttributes().put("usr-tb-chid", new StringAttribute()
        {
            @Override
            public String get(Resource resource)
            {
                return ((Charge)resource).mOnlineGameCHID;
            }
            
            @Override
            public void set(Resource resource, String value)
            {
                ((Charge)resource).mOnlineGameCHID = value;
            }
        });
        rc.getAttributes().put("usr-tb-cpid", new StringAttribute()
        {
            @Override
            public String get(Resource resource)
            {
                return ((Charge)resource).mOnlineGameCPID;
            }
            
            @Override
            public void set(Resource resource, String value)
            {
                ((Charge)resource).mOnlineGameCPID = value;
            }
        });
        return rc;
    }
    
    public String getBuySms()
    {
        return mBuySms;
    }
    
    public String getBuySmsCheck()
    {
        return mBuySmsCheck;
    }
    
    public String getBuySmsCode()
    {
        return mBuySmsCode;
    }
    
    public String getBuyUrl()
    {
        return mBuyUrl;
    }
    
    public String getOnlineGameCHID()
    {
        return mOnlineGameCHID;
    }
    
    public String getOnlineGameCID()
    {
        return mOnlineGameCID;
    }
    
    public String getOnlineGameCPID()
    {
        return mOnlineGameCPID;
    }
    
    public void setBuySms(String buySms)
    {
        mBuySms = buySms;
    }
    
    public void setBuySmsCheck(String buySmsCheck)
    {
        mBuySmsCheck = buySmsCheck;
    }
    
    public void setBuySmsCode(String buySmsCode)
    {
        mBuySmsCode = buySmsCode;
    }
    
    public void setBuyUrl(String buyUrl)
    {
        mBuyUrl = buyUrl;
    }
    
    public void setOnlineGameCHID(String onlineGameCHID)
    {
        mOnlineGameCHID = onlineGameCHID;
    }
    
    public void setOnlineGameCID(String onlineGameCID)
    {
        mOnlineGameCID = onlineGameCID;
    }
    
    public void setOnlineGameCPID(String onlineGameCPID)
    {
        mOnlineGameCPID = onlineGameCPID;
    }
    
    /**
     * Unlike charge, this sends no arguments: whatever the check needs must already be in url,
     * which is used as the whole request path.
     */
    public static void verifyGamePlayer(final String url, final GamePlayerCallback callback)
    {
    	NetRequest request = new NetRequest()
    	{
			@Override
			public String method() 
			{
				return "GET";
			}
			
			@Override
			public String path() 
			{
				return url;
			}

			@Override
			public void onFailure(final String errorCode) {
				if (callback != null)
	    		{
					Response response = (Response) (Object) errorCode;
	    			callback.onSuccess(response.getMessage());
	    		}
	    		else
	    		{
	    			Util.showMessage(GameInterface.getInstance().getContext(), ResourcesUtil.getString("gc_billing_ok"));
	    		}
			}

			@Override
			public void onSuccess(Object resultObj) {
				if (callback != null)
	    		{
					// The result is expected to be a Response; its message is handed to the
					// callback as the only output of the check.
					Response response = (Response) resultObj;
	    			callback.onSuccess(response.getMessage());
	    		}
	    		else
	    		{
	    			Util.showMessage(GameInterface.getInstance().getContext(), ResourcesUtil.getString("gc_billing_ok"));
	    		}
			}

		};
		request.launch();
    }
    
    /**
     * Receives the message text of the Response from verifyGamePlayer, not a parsed status.
     */
    public static abstract class GamePlayerCallback extends BaseCallback
    {
    	public abstract void onSuccess(String errorCode);
    }
    
}
