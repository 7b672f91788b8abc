/*
 * Message subtype whose constructor passes its string straight to Message.
 */
package main;

public class ScriptMessage extends Message {

	public ScriptMessage(String str) {
		super(str);
	}
}
