/*
 * Carries one charge point, with its consumer code, display name and price, as read by the
 * resource framework under the consumercodeinfo tag through the three string attributes registered
 * in getResourceClass. The price is kept as text, and getPricePoint converts it to an int for
 * callers that need arithmetic.
 */
package cn.telvebex.gamebilling.resource;

import cn.telvebex.sdk.attribute.StringAttribute;
import cn.telvebex.sdk.resource.Resource;
import cn.telvebex.sdk.resource.ResourceClass;

/**
 *计费点封装类
 */
public class ChargePoint extends Resource
{
    
    /**
     * All three fields start null and are set only by the setters or the attributes; mPrice holds
     * the raw text, e.g. "500".
     */
    private String mConsumerCode;
    private String mConsumerName;
    private String mPrice;
    
    public static ResourceClass getResourceClass()
    {
        // factory hands the framework an empty ChargePoint whose fields the attributes then set by
        // key.
        ResourceClass rc = new ResourceClass(ChargePoint.class, "consumercodeinfo")
        {
            @Override
            public Resource factory()
            {
                return new ChargePoint();
            }
        };
        rc.getAttributes().put("consumercode", new StringAttribute()
        {
            @Override
            public String get(Resource resource)
            {
                return ((ChargePoint)resource).mConsumerCode;
            }
            
            @Override
            public void set(Resource resource, String value)
            {
                ((ChargePoint)resource).mConsumerCode = value;
            }
        });
        rc.getAttributes().put("consumername", new StringAttribute()
        {
            @Override
            public String get(Resource resource)
            {
                return ((ChargePoint)resource).mConsumerName;
            }
            
            @Override
            public void set(Resource resource, String value)
            {
                ((ChargePoint)resource).mConsumerName = value;
            }
        });
        rc.getAttributes().put("price", new StringAttribute()
        {
            @Override
            public String get(Resource resource)
            {
                return ((ChargePoint)resource).mPrice;
            }
            
            @Override
            public void set(Resource resource, String value)
            {
                ((ChargePoint)resource).mPrice = value;
            }
        });
        return rc;
    }
    
    public String getConsumerCode()
    {
        return mConsumerCode;
    }
    
    public String getConsumerName()
    {
        return mConsumerName;
    }
    
    public String getPrice()
    {
        return mPrice;
    }
    
    /**
     * 获取计费点价格，无法解析时返回0
     */
    public int getPricePoint()
    {
    	int price=0;
    	try {
			// Integer.valueOf accepts only a plain decimal int: "500" gives 500, while null,
			// "5.00", " 500" with a space, or "3000000000" (beyond int range) all throw
			// NumberFormatException and leave 0.
			price=Integer.valueOf(mPrice);
		} catch (NumberFormatException e) {
			
		}
    	return price;
    }
    
    public void setConsumerCode(String consumerCode)
    {
        mConsumerCode = consumerCode;
    }
    
    public void setConsumerName(String consumerName)
    {
        mConsumerName = consumerName;
    }
    
    public void setPrice(String price)
    {
        mPrice = price;
    }
}
