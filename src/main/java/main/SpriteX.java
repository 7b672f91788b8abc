package main;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import tool.Tool;

import com.jaldevik.system.SusieRect;

/**
 * Sprite player over one png.
 *
 * .sprite file layout: nothing but signed 16-bit big-endian values (DataInputStream.readShort),
 * in three sections, with no header, padding or trailing data:
 *
 * 1. Tiles: T, then T records of 4 values: x, y, w, h = the region in the png (tile ids 0..T-1).
 * 2. Frames: F (= max_frame), then F frame records (frame ids 0..F-1). A record is exactly what
 *    frameData[f] holds:
 *      8 header values: n, m, left, top, right, bottom, 0, 0
 *        n = tile placements, m = collision boxes, left/top/right/bottom = bounding box
 *        relative to the origin (y down, left <= right, top <= bottom), last two unused (write 0);
 *      n placements of 4 values: tile id, x, y, transform
 *        x, y = top-left of the drawn (already transformed) region relative to the origin;
 *        transform = 0..7, the MIDP Sprite transform passed to Graphics.drawRegion (0 = none,
 *        2 = mirror);
 *      m collision boxes of 4 values: x, y, w, h relative to the origin (index = box number).
 * 3. Actions: A, then A records: L, then L frame ids (the sequence, one step per tick).
 *
 * Example, one 32x32 tile, one frame centred on the origin with one box, one action of 1 step:
 * 1 | 0 0 32 32 | 1 | 1 1 -16 -16 16 16 0 0 | 0 -16 -16 0 | -16 -16 32 32 | 1 | 1 0
 */
public class SpriteX {
	/**
	 * Four values per tile, so tile t starts at index 4t.
	 */
	short[] tiles;
	short[][] frameData;
	short[][] actions;
	int max_frame;
	String spxName;
	Image image;
	int x, y;
	/** Loop flag; when false the action stops on its last step and raises Endcycle. */
	public boolean Cycle = true;
	public boolean Endcycle;
	private boolean visible = true;
	private int action, frame;

	/** Cache template: data only, no image. */
	public SpriteX(String path) {
		spxName = path;
		try {
			DataInputStream in = new DataInputStream(Tool.getInputStream(path));
			// T tiles take T * 4 values.
			tiles = new short[in.readShort() * 4];
			for (int i = 0; i < tiles.length; i++)
				tiles[i] = in.readShort();
			max_frame = in.readShort();
			frameData = new short[max_frame][];
			for (int f = 0; f < max_frame; f++) {
				short[] head = new short[8];
				for (int i = 0; i < 8; i++)
					head[i] = in.readShort();
				// The record holds 8 header values plus 4 for each placement and each box: n 1, m
				// 1 gives 16.
				short[] d = frameData[f] = new short[8 + 4 * (head[0] + head[1])];
				System.arraycopy(head, 0, d, 0, 8);
				for (int i = 8; i < d.length; i++)
					d[i] = in.readShort();
			}
			actions = new short[in.readShort()][];
			for (int a = 0; a < actions.length; a++) {
				actions[a] = new short[in.readShort()];
				for (int i = 0; i < actions[a].length; i++)
					actions[a][i] = in.readShort();
			}
			in.close();
		} catch (IOException e) {
			// Read failures become unchecked, with the path as message.
			throw new RuntimeException(path, e);
		}
	}

	/** Stand-alone sprite with its own png (not cache-tracked). */
	public SpriteX(String sprite, String png) {
		this(sprite);
		try {
			// A missing leading slash is added, as createImage expects: "png/a.png" becomes
			// "/png/a.png".
			image = Image.createImage(png.startsWith("/") ? png : "/" + png);
		} catch (IOException e) {
			// On failure image stays null.
			e.printStackTrace();
		}
	}

	/** Per-use instance sharing a template's data read-only. */
	public SpriteX(SpriteX data, Image img) {
		// The arrays are shared, not copied, so a change to them shows in every instance.
		tiles = data.tiles;
		frameData = data.frameData;
		actions = data.actions;
		max_frame = data.max_frame;
		spxName = data.spxName;
		// Position, action, frame and flags start fresh.
		image = img;
	}

	/**
	 * The sequence restarts (and Endcycle clears) only when the action changes, so the many
	 * per-paint calls on shared or ticking sprites don't freeze them; the flag is not needed.
	 */
	public void setAction(int action, boolean reset) {
		if (this.action != action) {
			this.action = action;
			frame = 0;
			Endcycle = false;
		}
	}

	public int getAction() {
		return action;
	}

	public int getActionCount() {
		return actions.length;
	}

	public void setFrame(int frame) {
		this.frame = frame;
	}

	public int getFrame() {
		return frame;
	}

	public int getSequenceLength() {
		return actions[action].length;
	}

	public int getSequenceLength(int action) {
		return actions[action].length;
	}

	public void nextFrame() {
		// For a sequence of 4, step 3 goes to 0 when looping, or stays at 3 and sets Endcycle.
		if (++frame >= actions[action].length) {
			if (Cycle) {
				frame = 0;
			} else {
				frame = actions[action].length - 1;
				Endcycle = true;
			}
		}
	}

	public void prevFrame() {
		// Stepping back from 0 wraps to the last step.
		frame = (frame > 0 ? frame : actions[action].length) - 1;
	}

	/** One tick of animation. */
	public void update() {
		nextFrame();
	}

	public void setCycle(boolean cycle) {
		Cycle = cycle;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void paint(Graphics g) {
		paint(g, x, y);
	}

	/** Draws at (px, py) without moving the sprite. */
	public void paint(Graphics g, int px, int py) {
		// The current step of the action holds the frame id.
		if (visible)
			paintTile(g, actions[action][frame], px, py);
	}

	/** Draws absolute frame f (map tile sets). */
	void paintTile(Graphics g, int f, int px, int py) {
		short[] d = frameData[f];
		// Only the n placements are drawn; the boxes come after them.
		for (int k = 8; k < 8 + 4 * d[0]; k += 4) {
			int t = d[k] * 4;
			// The top-left anchor matches the placement's x, y, which is the top-left of the
			// transformed region.
			g.drawRegion(image, tiles[t], tiles[t + 1], tiles[t + 2], tiles[t + 3], d[k + 3], px + d[k + 1], py + d[k + 2], Graphics.TOP | Graphics.LEFT);
		}
	}

	private short[] cur() {
		return frameData[actions[action][frame]];
	}

	public int getFrameLeftPos() {
		return x + cur()[2];
	}

	public int getFrameTopPos() {
		return y + cur()[3];
	}

	public int getFrameRightPos() {
		return x + cur()[4];
	}

	public int getFrameBottomPos() {
		return y + cur()[5];
	}

	public int getFrameWidth() {
		// Taken from the bounding box, so it does not depend on the position.
		return cur()[4] - cur()[2];
	}

	public int getFrameHeight() {
		return cur()[5] - cur()[3];
	}

	int getCollidesCount() {
		return cur()[1];
	}

	/** Index of box i's first value in the current frame record. */
	private int box(int i) {
		// Boxes follow the n placements: with n 1, box 0 starts at index 12.
		return 8 + 4 * (cur()[0] + i);
	}

	public int getCollidesX(int i) {
		return x + cur()[box(i)];
	}

	public int getCollidesY(int i) {
		return y + cur()[box(i) + 1];
	}

	public int getCollidesWidth(int i) {
		return cur()[box(i) + 2];
	}

	public int getCollidesHeight(int i) {
		return cur()[box(i) + 3];
	}

	/** A fresh rect each call; callers move it. */
	public SusieRect getCollidesRect(int i) {
		return new SusieRect(getCollidesX(i), getCollidesY(i), getCollidesWidth(i), getCollidesHeight(i));
	}

	/** Box 0 of both sprites. */
	boolean collidesWith(SpriteX s) {
		// An invisible sprite or one without boxes never collides.
		return s.visible && s.getCollidesCount() > 0 && collidesWith(s.getCollidesX(0), s.getCollidesY(0), s.getCollidesWidth(0), s.getCollidesHeight(0));
	}

	/** Box 0 against the rect. */
	boolean collidesWith(int rx, int ry, int rw, int rh) {
		return visible && getCollidesCount() > 0 && intersectRect(getCollidesX(0), getCollidesY(0), getCollidesWidth(0), getCollidesHeight(0), rx, ry, rw, rh);
	}

	static boolean intersectRect(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
		// The comparison is strict, so touching edges do not collide: x1 0, w1 10 and x2 10 do not
		// overlap.
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
	}
}
