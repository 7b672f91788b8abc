/*
 * Checked exception that startApp, destroyApp and doStartApp may throw, optionally with a message.
 */
package javax.microedition.midlet;

public class MIDletStateChangeException extends Exception {
	public MIDletStateChangeException() {
	}

	public MIDletStateChangeException(String message) {
		super(message);
	}
}
