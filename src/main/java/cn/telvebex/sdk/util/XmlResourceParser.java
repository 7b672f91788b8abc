/*
 * Builds trees of Resource objects from an XML pull parser by matching element and attribute names
 * against the attribute map of a ResourceClass found through Resource.getKlass. parse finds the
 * root start tag and hands it to parseOpenedResource, which fills a new object from the tags
 * inside. Primitive attributes parse their own values, nested attributes recurse into the
 * looked-up type, and array attributes go to parseOpenedArray, which builds one resource per child
 * element via parseOpensResource. All routines share one parser cursor: each stops on the end tag
 * whose name matches, ignoring case, the tag it started on, and the caller's loop then steps past
 * it.
 */
package cn.telvebex.sdk.util;

import android.text.TextUtils;

import cn.telvebex.sdk.attribute.ArrayAttribute;
import cn.telvebex.sdk.attribute.Attribute;
import cn.telvebex.sdk.attribute.NestedAttribute;
import cn.telvebex.sdk.attribute.PrimitiveAttribute;
import cn.telvebex.sdk.resource.Resource;
import cn.telvebex.sdk.resource.ResourceClass;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlResourceParser {

    private static final String TAG = "XmlResourceParser";

    /**
     * The one cursor every routine reads and advances, so the order of the recursive calls is the
     * order of the document.
     */
    private XmlPullParser parser;

    public XmlResourceParser(XmlPullParser parser) {
        this.parser = parser;
    }

    private ArrayList<Resource> parseArray() throws XmlPullParserException, IOException {
        return this.parseOpenedArray();
    }

    /**
     * Expects the cursor on the array element's start tag. Each child start tag goes to
     * parseResource, which consumes that child up to its own end tag, so only direct children
     * become list entries. The list is returned on the end tag named like the array element, or at
     * end of document.
     */
    private ArrayList<Resource> parseOpenedArray() throws XmlPullParserException, IOException {
        ArrayList<Resource> arr = new ArrayList<Resource>();
        String parentTag = parser.getName();
        if (!TextUtils.isEmpty(parentTag)) parentTag = parentTag.toLowerCase();
        int eventType = parser.next();

        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
            case XmlPullParser.START_TAG:
                Resource o = this.parseResource();
                arr.add(o);
                break;
            case XmlPullParser.END_TAG:
                if (parentTag.equalsIgnoreCase(parser.getName())) {
                    return arr;
                } else {
                    break;
                }
            }
            eventType = parser.next();
        }

        return arr;
    }

    /**
     * Expects the cursor on the start tag of the element that holds this object's fields; a new
     * instance comes from the class's factory.
     */
    private Resource parseOpenedResource(ResourceClass t) throws XmlPullParserException, IOException {
        Resource o = t.factory();

        String parentTag = parser.getName();
        if (!TextUtils.isEmpty(parentTag)) parentTag = parentTag.toLowerCase();
        int eventType;
        // For an element named consumercodelist the opening tag stays the first event, so its own
        // attributes and its name are matched against the class too. Any other opening tag is
        // stepped over.
        if (!parentTag.equalsIgnoreCase("consumercodelist")) {
            // 跳过父节点
            eventType = parser.next();
        } else {
            eventType = XmlPullParser.START_TAG;
        }

        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
            case XmlPullParser.START_TAG:
                String tag = parser.getName();
                if (!TextUtils.isEmpty(tag)) tag = tag.toLowerCase();
                // Attributes found on any start tag inside the element are matched by lowercased
                // name and written into this same object, with each match handled as a
                // PrimitiveAttribute.
                if (parser.getAttributeCount() > 0) {
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        String attributeName = parser.getAttributeName(i);
                        if (!TextUtils.isEmpty(attributeName)) attributeName = attributeName.toLowerCase();
                        Attribute a = t.getAttributes().get(attributeName);
                        if (a != null) {
                            ((PrimitiveAttribute) a).parse(o, parser.getAttributeValue(i));
                        }
                    }
                }
                // Tag names are lowercased before lookup. A tag with no matching attribute is not
                // skipped as a whole: the loop walks into it, so its descendants are still matched
                // against this class.
                Attribute a = t.getAttributes().get(tag);
                if (a instanceof PrimitiveAttribute) {
                    ((PrimitiveAttribute) a).parse(o, parser);
                } else if (a instanceof NestedAttribute) {
                    NestedAttribute na = (NestedAttribute) a;
                    ResourceClass klass = Resource.getKlass(na.getType());
                    if (klass != null) {
                        // The nested parse returns on the child's closing tag, and the next() at
                        // the bottom of the loop then moves past it.
                        na.set(o, this.parseResource(klass));
                    } else {
                        Util.log(TAG, "unknown " + na.getType());
                    }
                } else if (a instanceof ArrayAttribute) {
                    ((ArrayAttribute) a).set(o, this.parseArray());
                }
                break;
            case XmlPullParser.END_TAG:
                // Only the end tag named like the starting element ends the object; closing tags
                // of children fall through and are ignored.
                if (parentTag.equalsIgnoreCase(parser.getName())) {
                    return o;
                } else {
                    break;
                }
            }
            eventType = parser.next();
        }

        return o;
    }

    /**
     * Same loop as parseOpenedResource, but it always starts on the current start tag, so the
     * element's own attributes are applied and its own name is looked up as an attribute key.
     */
    private Resource parseOpensResource(ResourceClass t) throws XmlPullParserException, IOException {
        Resource o = t.factory();

        String parentTag = parser.getName();
        if (!TextUtils.isEmpty(parentTag)) parentTag = parentTag.toLowerCase();
        int eventType = parser.getEventType();

        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
            case XmlPullParser.START_TAG:
                String tag = parser.getName();
                if (!TextUtils.isEmpty(tag)) tag = tag.toLowerCase();
                if (parser.getAttributeCount() > 0) {
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        String attributeName = parser.getAttributeName(i);
                        if (!TextUtils.isEmpty(attributeName)) attributeName = attributeName.toLowerCase();
                        Attribute a = t.getAttributes().get(attributeName);
                        if (a != null) {
                            ((PrimitiveAttribute) a).parse(o, parser.getAttributeValue(i));
                        }
                    }
                }
                Attribute a = t.getAttributes().get(tag);
                if (a != null) {
                    if (a instanceof PrimitiveAttribute) {
                        ((PrimitiveAttribute) a).parse(o, parser);
                    } else if (a instanceof NestedAttribute) {
                        NestedAttribute na = (NestedAttribute) a;
                        ResourceClass klass = Resource.getKlass(na.getType());
                        if (klass != null) {
                            na.set(o, this.parseResource(klass));
                        } else {
                            Util.log(TAG, "unknown " + na.getType());
                        }
                    } else if (a instanceof ArrayAttribute) {
                        ((ArrayAttribute) a).set(o, this.parseArray());
                    } else {
                        // An attribute of any other kind is logged, and the cursor moves one extra
                        // event before the loop's own next().
                        Util.log(TAG, "Totally don't know what to do about this attribute");
                        parser.next();
                    }
                }
                break;
            case XmlPullParser.END_TAG:
                if (parentTag.equalsIgnoreCase(parser.getName())) {
                    return o;
                } else {
                    break;
                }
            }
            eventType = parser.next();
        }

        return o;
    }

    /**
     * Looks up the class by the element name exactly as written, without lowercasing. An
     * unregistered name throws XmlPullParserException, which stops the whole parse.
     */
    private Resource parseResource() throws XmlPullParserException, IOException {
        String n = parser.getName();
        ResourceClass kls = Resource.getKlass(n);
        if (kls != null) {
            return this.parseResource2(kls);
        }
        throw new XmlPullParserException("Don't know class '" + n + "'.");
    }

    private Resource parseResource(ResourceClass t) throws XmlPullParserException, IOException {
        return this.parseOpenedResource(t);
    }

    private Resource parseResource2(ResourceClass t) throws XmlPullParserException, IOException {
        return this.parseOpensResource(t);
    }

    /**
     * Returns the resource built from the root element, or null when the document holds no start
     * tag at all. A root name with no registered class throws.
     */
    public Object parse() throws XmlPullParserException, IOException {
        Resource o = null;
        int eventType = parser.getEventType();

        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
            case XmlPullParser.START_TAG:
                String n = parser.getName();
                ResourceClass klass = Resource.getKlass(n);
                if (klass != null) {
                    o = this.parseOpenedResource(klass);
                    break;
                }
                throw new XmlPullParserException("Unknown toplevel class '" + n + "'.");
            }
            eventType = parser.next();
        }
        return o;
    }

}
