/*
 * A full-screen canvas that passes each control tick, each paint and every input event to a single
 * current system, which starts as a TestBattle. Pointer and drag events reach the system before
 * the superclass sees them, while key presses reach the superclass first. setSystem swaps the
 * target of all of these calls.
 */
package galveRel;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import main.Device;
import main.can;

public class MainCanvas extends Canvas implements Device {

	private boolean isRun;
	private TestBaseClass currentSystem;

	public MainCanvas() {

		// The money is added before TestBattle is constructed, so it is already in the shared
		// state when the battle setup runs.
		can.addMoney(1000);
		this.setFullScreenMode(true);
		isRun = true;
		currentSystem = new TestBattle();

	}

	@Override
	protected void OnTouchDrag(int sx, int sy) {
		currentSystem.onTouchDrag(sx, sy);
		super.OnTouchDrag(sx, sy);
	}

	@Override
	protected void control(float timelate) {
		logic();
	}

	@Override
	protected void dispose() {
		// The shared empty resources are released first, and then the current system frees its
		// own.
		can.freeAllEmpty();
		currentSystem.free();
	}

	@Override
	protected void hideNotify() {
		super.hideNotify();
	}

	@Override
	protected void keyPressed(int keyCode) {
		super.keyPressed(keyCode);
		currentSystem.keyPressed(keyCode);
	}

	public void logic() {
		currentSystem.Control();

	}

	@Override
	protected void paint(float timelate, Graphics g) {

		currentSystem.paint(g);
	}

	@Override
	protected void pointerPressed(int x, int y) {

		currentSystem.pointerPressed(x, y);
		super.pointerPressed(x, y);
	}

	@Override
	protected void pointerReleased(int x, int y) {

		currentSystem.pointerReleased(x, y);
		super.pointerReleased(x, y);
	}

	public void setSystem(TestBaseClass system) {
		currentSystem = system;
	}

	@Override
	protected void showNotify() {
	}

}
