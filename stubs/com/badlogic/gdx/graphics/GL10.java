// Stand-in for libGDX 0.9.9: the OpenGL ES 1.0 interface and the constants used.
package com.badlogic.gdx.graphics;

public interface GL10 extends GLCommon {
	public static final int GL_COLOR_BUFFER_BIT = 16384;
	public static final int GL_SCISSOR_TEST = 3089;
	public static final int GL_TEXTURE_2D = 3553;
}
