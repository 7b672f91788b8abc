/*
 * Integer geometry helpers: a distance built on an integer square root, and a velocity of speed v
 * pointing from one point to another.
 */
package com.jaldevik;

import com.badlogic.gdx.Gdx;

import java.io.InputStream;

public class SusieTool{

	public static int getDistance(int x1,int y1,int x2,int y2){
		int distance = (int) (SusieTool.sqrt((x1-x2)*(x1-x2)+(y1-y2)*(y1-y2)));
		return distance;
	}
	public static int getAbsoluteValue(int value){
		return value < 0 ? -value : value;
	}
	public static Point getSpeedXY(int x1,int y1,int x2,int y2, int v) {
		int distance = getDistance(x1,y1,x2,y2);
		Point point = new Point(0,0);
		if (distance > 0) {
			// Uses 10-bit fixed point to keep the fraction. Worked example: dx=3, dy=4, distance
			// 5, v=10 gives 3072/5=614, *10=6140, >>10=5, and y=7.
			point.x = (int) ((((x2 - x1) << 10) / distance * v) >> 10);
			point.y = (int) ((((y2 - y1) << 10) / distance * v) >> 10);
		}
		return point;
	}
	public static final long sqrt(long s) {
		// Computes floor(sqrt(s)) one result bit per step from the top bit pair down, e.g. 25
		// gives 5 and 26 also gives 5.
		long bit = 1l << 62;
		long a = 0;
		while (bit > 0) {
			if (s >= a + bit) {
				s = s - (a + bit);
				a = (a >> 1) + bit;
			} else
				a = a >> 1;
			bit = bit >> 2;
		}
		return a;
	}
	/**
	 * Prefixes "data" directly, so the path needs its own leading slash.
	 */
	public static InputStream readFile(String path) {
		return Gdx.files.internal("data"+path).read();
	}

}
