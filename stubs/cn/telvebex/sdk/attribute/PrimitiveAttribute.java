// Stand-in for the billing SDK's attribute read from an XML attribute value or element text.
package cn.telvebex.sdk.attribute;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import cn.telvebex.sdk.resource.Resource;

public abstract class PrimitiveAttribute extends Attribute
{
	public abstract void parse(Resource resource, String value);

	/** Called on the element's start tag; reads the element's text. */
	public abstract void parse(Resource resource, XmlPullParser parser) throws XmlPullParserException, IOException;
}
