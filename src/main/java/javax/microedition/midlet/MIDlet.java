package javax.microedition.midlet;

import com.badlogic.gdx.Gdx;

/**
 * The game's application object. SusieGame runs the logic at most once every sleepTime ms, the
 * delay of the original J2ME loop (main.Device.sleepTime).
 */
public abstract class MIDlet {
	/**
	 * 100 ms allows at most 10 logic ticks per second; it is a mutable static.
	 */
	public static long sleepTime = 100;

	protected abstract void startApp() throws MIDletStateChangeException;

	protected abstract void pauseApp();

	protected abstract void destroyApp(boolean unconditional) throws MIDletStateChangeException;

	/**
	 * Lets the loader, in another package, start the application.
	 */
	public void doStartApp() throws MIDletStateChangeException {
		startApp();
	}

	public final void notifyDestroyed() {
		// Asks libgdx to quit; destroyApp is not called here.
		Gdx.app.exit();
	}
}
