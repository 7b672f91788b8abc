// Stand-in for libGDX 0.9.9: math helpers.
package com.badlogic.gdx.math;

public class MathUtils {
	/** The smallest power of two >= value (1 for 0). */
	public static int nextPowerOfTwo(int value) {
		int power = 1;
		while (power < value)
			power <<= 1;
		return power;
	}
}
