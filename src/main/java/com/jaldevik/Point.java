/*
 * A mutable pair of integer coordinates, with x and y public.
 */
package com.jaldevik;

public class Point {
	public int x, y;

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
