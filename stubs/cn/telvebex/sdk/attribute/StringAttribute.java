// Stand-in for the billing SDK's string attribute.
package cn.telvebex.sdk.attribute;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import cn.telvebex.sdk.resource.Resource;

public abstract class StringAttribute extends PrimitiveAttribute
{
	public abstract String get(Resource resource);

	public abstract void set(Resource resource, String value);

	@Override
	public void parse(Resource resource, String value)
	{
		set(resource, value);
	}

	@Override
	public void parse(Resource resource, XmlPullParser parser) throws XmlPullParserException, IOException
	{
		set(resource, parser.nextText());
	}
}
