// Stand-in for libGDX 0.9.9: parses XML into an Element tree, using Android's XmlPullParser.
package com.badlogic.gdx.utils;

import android.util.Xml;

import com.badlogic.gdx.files.FileHandle;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Parsing goes through Android's android.util.Xml pull parser, so this stub works only where the
 * Android framework is present, while libGDX's XmlReader uses its own parser with no Android
 * dependency.
 */
public class XmlReader {
	public Element parse(FileHandle file) throws IOException {
		InputStream in = file.read();
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "UTF-8");
			Element root = null, current = null;
			for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG) {
					Element element = new Element(parser.getName(), current);
					for (int i = 0; i < parser.getAttributeCount(); i++)
						element.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
					if (current == null)
						root = element;
					else
						current.children.add(element);
					current = element;
				} else if (event == XmlPullParser.END_TAG) {
					current = current.parent;
				} else if (event == XmlPullParser.TEXT && current != null && parser.getText().trim().length() > 0) {
					current.text = parser.getText().trim();
				}
			}
			return root;
		} catch (XmlPullParserException e) {
			throw new GdxRuntimeException("Error parsing file: " + file, e);
		} finally {
			in.close();
		}
	}

	public static class Element {
		private final String name;
		private final Element parent;
		private final HashMap<String, String> attributes = new HashMap<String, String>();
		private final ArrayList<Element> children = new ArrayList<Element>();
		private String text;

		public Element(String name, Element parent) {
			this.name = name;
			this.parent = parent;
		}

		public String getAttribute(String name) {
			String value = attributes.get(name);
			if (value == null)
				throw new GdxRuntimeException("Element " + this.name + " doesn't have attribute: " + name);
			return value;
		}

		/** The first child with this name, or null. */
		public Element getChildByName(String name) {
			for (Element child : children)
				if (child.name.equals(name))
					return child;
			return null;
		}

		/** The attribute, else the text of the child with that name; throws when neither exists. */
		public int getInt(String name) {
			String value = attributes.get(name);
			Element child = getChildByName(name);
			if (value == null && child != null)
				value = child.text;
			if (value == null)
				throw new GdxRuntimeException("Element " + this.name + " doesn't have attribute or child: " + name);
			return Integer.parseInt(value.trim());
		}
	}
}
