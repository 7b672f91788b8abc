// Stand-in for the billing SDK's resource class: a tag name, a factory and an attribute map.
package cn.telvebex.sdk.resource;

import java.util.HashMap;
import java.util.Map;

import cn.telvebex.sdk.attribute.Attribute;

public abstract class ResourceClass
{
	private final Map<String, Attribute> mAttributes = new HashMap<String, Attribute>();

	/** Registers itself under its tag name. */
	public ResourceClass(Class<?> klass, String name)
	{
		Resource.sKlasses.put(name, this);
	}

	public abstract Resource factory();

	public Map<String, Attribute> getAttributes()
	{
		return mAttributes;
	}
}
