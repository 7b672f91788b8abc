// Stand-in for the billing SDK's attribute holding a list of resources.
package cn.telvebex.sdk.attribute;

import java.util.List;

import cn.telvebex.sdk.resource.Resource;

public abstract class ArrayAttribute extends Attribute
{
	protected final Class<? extends Resource> mElementType;

	public ArrayAttribute(Class<? extends Resource> elementType)
	{
		mElementType = elementType;
	}

	public abstract List<? extends Resource> get(Resource resource);

	public abstract void set(Resource resource, List<?> value);
}
