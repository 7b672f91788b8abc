// Stand-in for libGDX 0.9.9's Android backend: queues the View's touch and key events for the next frame.
package com.badlogic.gdx.backends.android;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

import java.util.ArrayList;
import java.util.HashSet;

public class AndroidInput implements Input, View.OnTouchListener, View.OnKeyListener {
	private static final int TOUCH_DOWN = 0, TOUCH_UP = 1, TOUCH_DRAGGED = 2, KEY_DOWN = 3, KEY_UP = 4;
	private static final int MAX_POINTERS = 10;

	static class Event {
		int type, x, y, code;
		long time;
	}

	private ArrayList<Event> events = new ArrayList<Event>();
	private final int[] touchX = new int[MAX_POINTERS], touchY = new int[MAX_POINTERS];
	private final boolean[] touched = new boolean[MAX_POINTERS];
	private final HashSet<Integer> keys = new HashSet<Integer>();
	private boolean catchBack, catchMenu;
	private InputProcessor processor;
	private long currentEventTime;

	private void post(int type, int x, int y, int code, long time) {
		Event event = new Event();
		event.type = type;
		event.x = x;
		event.y = y;
		event.code = code;
		event.time = time;
		events.add(event);
	}

	/** Touch positions are in the View's pixels; the pointer is Android's pointer id. */
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			touch(TOUCH_DOWN, event, event.getActionIndex());
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			touch(TOUCH_UP, event, event.getActionIndex());
			break;
		case MotionEvent.ACTION_CANCEL:
			for (int i = 0; i < event.getPointerCount(); i++)
				touch(TOUCH_UP, event, i);
			break;
		case MotionEvent.ACTION_MOVE:
			for (int i = 0; i < event.getPointerCount(); i++)
				touch(TOUCH_DRAGGED, event, i);
			break;
		}
		return true;
	}

	private void touch(int type, MotionEvent event, int index) {
		// Pointer ids of 10 or more are dropped in this stub; libGDX instead gives each new id the
		// lowest free pointer slot.
		int pointer = event.getPointerId(index);
		if (pointer >= MAX_POINTERS)
			return;
		touchX[pointer] = (int) event.getX(index);
		touchY[pointer] = (int) event.getY(index);
		touched[pointer] = type != TOUCH_UP;
		post(type, touchX[pointer], touchY[pointer], pointer, event.getEventTime() * 1000000L);
	}

	/** BACK and MENU are consumed only when caught; other keys are left to Android as well. */
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		// Only keyDown and keyUp are queued here; libGDX's Android backend also sends keyTyped
		// with the key's character, which this stub never delivers.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			keys.add(keyCode);
			post(KEY_DOWN, 0, 0, keyCode, event.getEventTime() * 1000000L);
		} else if (event.getAction() == KeyEvent.ACTION_UP) {
			keys.remove(keyCode);
			post(KEY_UP, 0, 0, keyCode, event.getEventTime() * 1000000L);
		}
		return keyCode == Keys.BACK && catchBack || keyCode == Keys.MENU && catchMenu;
	}

	/** Delivers the queued events, in order; without a processor they are dropped. */
	void processEvents() {
		ArrayList<Event> queued = events;
		events = new ArrayList<Event>();
		for (Event e : queued) {
			currentEventTime = e.time;
			if (processor == null)
				continue;
			switch (e.type) {
			case TOUCH_DOWN:
				processor.touchDown(e.x, e.y, e.code, 0);
				break;
			case TOUCH_UP:
				processor.touchUp(e.x, e.y, e.code, 0);
				break;
			case TOUCH_DRAGGED:
				processor.touchDragged(e.x, e.y, e.code);
				break;
			case KEY_DOWN:
				processor.keyDown(e.code);
				break;
			case KEY_UP:
				processor.keyUp(e.code);
				break;
			}
		}
	}

	public int getX() {
		return touchX[0];
	}

	public int getY() {
		return touchY[0];
	}

	public boolean isTouched() {
		for (boolean down : touched)
			if (down)
				return true;
		return false;
	}

	public boolean isKeyPressed(int key) {
		return keys.contains(key);
	}

	public long getCurrentEventTime() {
		return currentEventTime;
	}

	public void setCatchBackKey(boolean catchBack) {
		this.catchBack = catchBack;
	}

	public void setCatchMenuKey(boolean catchMenu) {
		this.catchMenu = catchMenu;
	}

	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}

	public InputProcessor getInputProcessor() {
		return processor;
	}
}
