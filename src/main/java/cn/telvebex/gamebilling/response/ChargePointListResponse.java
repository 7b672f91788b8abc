/*
 * Wraps the consumercodelist payload: the framework creates one through the factory and fills
 * mChargePoints from the array attribute of the same name, each element built as a ChargePoint.
 */
package cn.telvebex.gamebilling.response;

import cn.telvebex.gamebilling.resource.ChargePoint;
import cn.telvebex.sdk.attribute.ArrayAttribute;
import cn.telvebex.sdk.resource.Resource;
import cn.telvebex.sdk.resource.ResourceClass;
import cn.telvebex.sdk.response.ListResponse;

import java.util.List;

public class ChargePointListResponse extends ListResponse
{
    
    /**
     * Package-private and null until the attribute or setChallenges assigns it; getChargePoints
     * returns this same list, not a copy.
     */
    List<ChargePoint> mChargePoints;
    
    public static ResourceClass getResourceClass()
    {
        ResourceClass rc = new ResourceClass(ChargePointListResponse.class, "consumercodelist")
        {
            @Override
            public Resource factory()
            {
                return new ChargePointListResponse();
            }
        };
        rc.getAttributes().put("consumercodelist", new ArrayAttribute(ChargePoint.class)
        {
            @Override
            public List<? extends Resource> get(Resource resource)
            {
                return ((ChargePointListResponse)resource).mChargePoints;
            }
            
            // The cast is unchecked; ArrayAttribute(ChargePoint.class) above is what declares the
            // element type the list is expected to hold.
            @Override
            public void set(Resource resource, List<?> value)
            {
                ((ChargePointListResponse)resource).mChargePoints = (List<ChargePoint>)value;
            }
        });
        return rc;
    }
    
    public List<ChargePoint> getChargePoints()
    {
        return mChargePoints;
    }
    
    public void setChallenges(List<ChargePoint> chargePoints)
    {
        mChargePoints = chargePoints;
    }
    
}
