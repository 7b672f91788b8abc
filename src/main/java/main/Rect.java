package main;

/** Rectangle: top-left x, y and size dx (width), dy (height). */
public class Rect {
	/**
	 * dx and dy are sizes, not a second corner: Rect(10, 10, 5, 5) spans x 10..14.
	 */
	public int x, y, dx, dy;

	public Rect() {
	}

	public Rect(int x, int y, int dx, int dy) {
		this.x = x;
		this.y = y;
		this.dx = dx;
		this.dy = dy;
	}
}
