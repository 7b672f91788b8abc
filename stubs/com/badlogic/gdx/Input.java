// Stand-in for libGDX 0.9.9: touch and key state, and the InputProcessor that receives events.
package com.badlogic.gdx;

public interface Input {
	/** Key codes; the same numbers as Android's KeyEvent codes. */
	public static class Keys {
		public static final int SOFT_LEFT = 1;
		public static final int SOFT_RIGHT = 2;
		public static final int BACK = 4;
		public static final int NUM_0 = 7;
		public static final int NUM_1 = 8;
		public static final int NUM_2 = 9;
		public static final int NUM_3 = 10;
		public static final int NUM_4 = 11;
		public static final int NUM_5 = 12;
		public static final int NUM_6 = 13;
		public static final int NUM_7 = 14;
		public static final int NUM_8 = 15;
		public static final int NUM_9 = 16;
		public static final int STAR = 17;
		public static final int POUND = 18;
		public static final int DPAD_UP = 19;
		public static final int DPAD_DOWN = 20;
		public static final int DPAD_LEFT = 21;
		public static final int DPAD_RIGHT = 22;
		public static final int DPAD_CENTER = 23;
		public static final int ENTER = 66;
		public static final int MENU = 82;
	}

	public int getX();

	public int getY();

	public boolean isTouched();

	public boolean isKeyPressed(int key);

	/** Time of the event being delivered, in nanoseconds. */
	public long getCurrentEventTime();

	public void setCatchBackKey(boolean catchBack);

	public void setCatchMenuKey(boolean catchMenu);

	public void setInputProcessor(InputProcessor processor);

	public InputProcessor getInputProcessor();
}
