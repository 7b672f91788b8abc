// Stand-in for the billing SDK's resource base class and its registry of resource classes.
package cn.telvebex.sdk.resource;

import java.util.HashMap;
import java.util.Map;

public class Resource
{
	static final Map<String, ResourceClass> sKlasses = new HashMap<String, ResourceClass>();

	public static ResourceClass getKlass(String name)
	{
		return sKlasses.get(name);
	}
}
