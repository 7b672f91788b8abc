/*
 * The constructor builds a MainCanvas, makes it the current screen of this MIDlet's display and
 * sets the shared frame rate in CatGlobal to 15. init can later replace that rate and store
 * another system.
 */
package galveRel;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import main.BaseClass;

public class CatGame extends MIDlet {
	private MainCanvas mainCanvas;
	private BaseClass currentSystem;

	public CatGame() {
		mainCanvas = new MainCanvas();
		Display.getDisplay(this).setCurrent(mainCanvas);
		CatGlobal.FPS = 15;
	}

	@Override
	protected void destroyApp(boolean unconditional)
			throws MIDletStateChangeException {
	}

	protected void init(BaseClass currentSystem, int fps) {
		CatGlobal.FPS = fps;
		this.currentSystem = currentSystem;
	}

	@Override
	protected void pauseApp() {
	}

	@Override
	protected void startApp() throws MIDletStateChangeException {
	}

}
