// Stand-in for the billing SDK's attribute holding one nested resource.
package cn.telvebex.sdk.attribute;

import cn.telvebex.sdk.resource.Resource;

public abstract class NestedAttribute extends Attribute
{
	/** Tag name of the nested resource's class. */
	public abstract String getType();

	public abstract void set(Resource owner, Resource value);
}
