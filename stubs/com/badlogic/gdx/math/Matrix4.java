// Stand-in for libGDX 0.9.9: a 4x4 matrix, column-major as in libGDX (val[M03] is the x translation).
package com.badlogic.gdx.math;

/**
 * Only the identity constructor and set exist here; libGDX's Matrix4 also multiplies, inverts and
 * builds projections.
 */
public class Matrix4 {
	public static final int M00 = 0;
	public static final int M01 = 4;
	public static final int M02 = 8;
	public static final int M03 = 12;
	public static final int M10 = 1;
	public static final int M11 = 5;
	public static final int M12 = 9;
	public static final int M13 = 13;
	public static final int M20 = 2;
	public static final int M21 = 6;
	public static final int M22 = 10;
	public static final int M23 = 14;
	public static final int M30 = 3;
	public static final int M31 = 7;
	public static final int M32 = 11;
	public static final int M33 = 15;

	public final float[] val = new float[16];

	/** The identity. */
	public Matrix4() {
		val[M00] = val[M11] = val[M22] = val[M33] = 1;
	}

	public Matrix4 set(Matrix4 matrix) {
		System.arraycopy(matrix.val, 0, val, 0, 16);
		return this;
	}
}
