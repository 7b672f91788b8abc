package javax.microedition.lcdui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.jaldevik.system.SusieRect;

/**
 * Draws in the game's space (origin top-left, y down) into SusieGame's SpriteBatch, whose camera
 * is y up: the J2ME row edge y is batch y SCREEN_HEIGHT - Display.OFF_Y - y. The batch is already
 * begun when the game draws. Everything drawn is cut to the clip rectangle.
 */
public class Graphics {
	/**
	 * anchorX and anchorY read their own bits, not these MIDP meanings.
	 */
	public static final int HCENTER = 1;
	public static final int VCENTER = 2;
	public static final int LEFT = 4;
	public static final int RIGHT = 8;
	public static final int TOP = 16;
	public static final int BOTTOM = 32;
	public static final int BASELINE = 64;
	/**
	 * Logical screen size, set by SusieGame.initGraphics (after the constructor has run).
	 */
	public static int SCREEM_WIDTH;
	public static int SCREEN_HEIGHT;

	public SpriteBatch spriteBatch;
	/**
	 * 1x1 white texture, tinted for rectangles and lines.
	 */
	private final Texture white;
	private Font font;
	private int color;
	private int tx, ty;
	/**
	 * The clip, already translated.
	 */
	private int cx, cy, cw, ch;
	/**
	 * Set by visible(): the part of a rectangle inside the clip.
	 */
	private int x0, y0, x1, y1;
	private boolean scissored;

	public Graphics(SpriteBatch batch) {
		spriteBatch = batch;
		// The pixmap is only needed to build the texture and is disposed right after.
		Pixmap p = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
		p.setColor(1, 1, 1, 1);
		p.fill();
		white = new Texture(p);
		p.dispose();
	}

	/**
	 * What MIDP resets before each paint: no translation, the game area as clip, black.
	 */
	void reset() {
		tx = 0;
		ty = 0;
		// The clip is the 480x640 game area whatever the screen size; OFF_Y is applied later, in
		// base().
		setClip(0, 0, 480, 640);
		color = 0;
	}

	/**
	 * 0xRRGGBB, opaque; used by rectangles, lines and text, never by images.
	 */
	public void setColor(int rgb) {
		color = rgb;
	}

	public void setFont(Font f) {
		font = f;
	}

	public void setClip(int x, int y, int w, int h) {
		// Stored already translated, so a later translate does not move the clip; getClipX and
		// getClipY subtract the current offset.
		cx = x + tx;
		cy = y + ty;
		// Replaces the previous clip rather than intersecting with it.
		cw = w;
		ch = h;
	}

	public int getClipX() {
		return cx - tx;
	}

	public int getClipY() {
		return cy - ty;
	}

	public int getClipWidth() {
		return cw;
	}

	public int getClipHeight() {
		return ch;
	}

	public void translate(int dx, int dy) {
		tx += dx;
		ty += dy;
	}

	public void fillRect(int x, int y, int w, int h) {
		if (!visible(x + tx, y + ty, w, h))
			return;
		tint();
		// Batch y is the bottom edge: with base() 720 and y1 100, the quad starts at 620.
		spriteBatch.draw(white, x0, base() - y1, x1 - x0, y1 - y0, 0, 0, 1, 1, false, false);
		// White again so images drawn next are not tinted.
		spriteBatch.setColor(1, 1, 1, 1);
	}

	/**
	 * Fills r in the given colour; the current colour stays.
	 */
	public void fillRect(SusieRect r, int rgb) {
		int old = color;
		color = rgb;
		fillRect(r.x, r.y, r.width, r.height);
		// The caller's colour is restored after the fill.
		color = old;
	}

	/**
	 * The outline covers (w + 1) x (h + 1) pixels, as in MIDP.
	 */
	public void drawRect(int x, int y, int w, int h) {
		// A negative size draws nothing.
		if (w < 0 || h < 0)
			return;
		fillRect(x, y, w + 1, 1);
		fillRect(x, y + h, w + 1, 1);
		// The sides skip the corner rows already drawn: w 10, h 5 gives rows of 11 pixels at y and
		// y + 5, and sides of 4 pixels. With h 0 the sides have height -1 and visible() drops
		// them.
		fillRect(x, y + 1, 1, h - 1);
		fillRect(x + w, y + 1, 1, h - 1);
	}

	public void drawLine(int xa, int ya, int xb, int yb) {
		// The box includes both end pixels, hence + 1 on each side.
		if (!clipBegin(Math.min(xa, xb) + tx, Math.min(ya, yb) + ty, Math.abs(xb - xa) + 1, Math.abs(yb - ya) + 1))
			return;
		// A quad one pixel thick from the first end pixel to the last, turned about the first
		// pixel's centre (batch y is up, hence ya - yb).
		float dx = xb - xa, dy = ya - yb;
		// The + 1 covers the last end pixel: (0, 0) to (3, 4) is 5 + 1 = 6 long.
		float length = (float) Math.sqrt(dx * dx + dy * dy) + 1;
		tint();
		// The origin (0.5, 0.5) is the first pixel's centre, and the y argument is the bottom of
		// row ya.
		spriteBatch.draw(white, xa + tx, base() - ya - ty - 1, 0.5f, 0.5f, length, 1, 1, 1,
				(float) Math.toDegrees(Math.atan2(dy, dx)), 0, 0, 1, 1, false, false);
		spriteBatch.setColor(1, 1, 1, 1);
		clipEnd();
	}

	public void drawImage(Image img, int x, int y, int anchor) {
		drawImage(img, x, y, anchor, 1);
	}

	/**
	 * alpha (0..1) is the opacity of the whole image. A null image (can.getImage after a failed
	 * load) draws nothing.
	 */
	public void drawImage(Image img, int x, int y, int anchor, float alpha) {
		if (img == null)
			return;
		int w = img.getWidth(), h = img.getHeight();
		// The anchor applies to the translated position.
		blit(img, 0, 0, w, h, 0, anchorX(x + tx, w, anchor), anchorY(y + ty, h, anchor), alpha);
	}

	/**
	 * The whole image stretched over (x, y, w, h), with opacity alpha. Despite the name the clip
	 * applies (Say clips it to its box).
	 */
	public void drawImageRatioWithClipUseless(Image img, int x, int y, int w, int h, float alpha) {
		// Cut by a scissor box: cutting a stretched source by hand would round it to whole pixels.
		if (img == null || img.texture == null || !clipBegin(x + tx, y + ty, w, h))
			return;
		// Opacity is carried by the batch colour and reset to opaque white afterwards.
		spriteBatch.setColor(1, 1, 1, alpha);
		// Only the picture's part of the power-of-two texture is used as source.
		spriteBatch.draw(img.texture, x + tx, base() - y - ty - h, w, h, 0, 0, img.getWidth(), img.getHeight(), false, false);
		spriteBatch.setColor(1, 1, 1, 1);
		clipEnd();
	}

	/**
	 * transform is one of the 8 MIDP Sprite transforms; the anchor applies to the transformed
	 * region.
	 */
	public void drawRegion(Image src, int xSrc, int ySrc, int w, int h, int transform, int xDst, int yDst, int anchor) {
		// Transforms 4..7 swap the axes: w 20, h 10 with transform 5 takes a 10 x 20 box.
		int dw = transform < 4 ? w : h, dh = transform < 4 ? h : w;
		int x = anchorX(xDst + tx, dw, anchor), y = anchorY(yDst + ty, dh, anchor);
		// Clamping is done only for the untransformed case.
		if (transform == 0) {
			// Parts of the region outside the image are dropped (MIDP would throw; SelButton
			// can ask for a negative xSrc).
			if (xSrc < 0) {
				x -= xSrc;
				w += xSrc;
				xSrc = 0;
			}
			if (ySrc < 0) {
				y -= ySrc;
				h += ySrc;
				ySrc = 0;
			}
			// With an image 64 wide, xSrc 50 and w 20 become w 14.
			w = Math.min(w, src.getWidth() - xSrc);
			h = Math.min(h, src.getHeight() - ySrc);
		}
		blit(src, xSrc, ySrc, w, h, transform, x, y, 1);
	}

	public void drawString(String s, int x, int y, int anchor) {
		// setFont must have been called first.
		int w = font.stringWidth(s), h = font.getHeight();
		x = anchorX(x + tx, w, anchor);
		y = anchorY(y + ty, h, anchor);
		if (!clipBegin(x, y, w, h))
			return;
		// The text colour comes from the current colour on every draw.
		font.bitmap.setColor(part(16), part(8), part(0), 1);
		// BitmapFont draws below its y: the top of the text.
		font.bitmap.draw(spriteBatch, s, x, base() - y);
		clipEnd();
	}

	public void drawChar(char c, int x, int y, int anchor) {
		drawString(String.valueOf(c), x, y, anchor);
	}

	/**
	 * The game's own anchor bits, not MIDP's reading: 64 (or 1) centres on x, 8 puts x on the
	 * right edge, else x is the left edge.
	 */
	private static int anchorX(int x, int w, int anchor) {
		// 65 is 64 | 1. x 100, w 30 and anchor 1 give 85; anchor 8 gives 70.
		return (anchor & 65) != 0 ? x - w / 2 : (anchor & 8) != 0 ? x - w : x;
	}

	/**
	 * 2 puts y on the bottom edge, 32 centres on y, else y is the top edge.
	 */
	private static int anchorY(int y, int h, int anchor) {
		// Bit 2 is tested first, so 2 | 32 puts y on the bottom edge. y 100, h 20 and anchor 2
		// give 80.
		return (anchor & 2) != 0 ? y - h : (anchor & 32) != 0 ? y - h / 2 : y;
	}

	private static float base() {
		// With a height of 800 and OFF_Y 80 this is 720: game row 0 is batch y 720 and row 640 is
		// batch y 80.
		return SCREEN_HEIGHT - Display.OFF_Y;
	}

	private float part(int shift) {
		// shift 16 is red, 8 green and 0 blue: 0xFF8000 gives 1, 128/255 and 0.
		return (color >> shift & 0xff) / 255f;
	}

	private void tint() {
		spriteBatch.setColor(part(16), part(8), part(0), 1);
	}

	/**
	 * Sets x0, y0, x1, y1 to the part of the (translated) rectangle inside the clip; false if
	 * none.
	 */
	private boolean visible(int x, int y, int w, int h) {
		x0 = Math.max(x, cx);
		y0 = Math.max(y, cy);
		x1 = Math.min(x + w, cx + cw);
		y1 = Math.min(y + h, cy + ch);
		// Empty or negative sizes, or no overlap with the clip, give false.
		return x0 < x1 && y0 < y1;
	}

	/**
	 * Draws source rectangle (sx, sy, w, h) of img turned by a MIDP Sprite transform, its top-left
	 * at (x, y) (translated). Only the part inside the clip is drawn, from the matching part of the
	 * source. A disposed image draws nothing.
	 */
	private void blit(Image img, int sx, int sy, int w, int h, int transform, int x, int y, float alpha) {
		// Transform bits: 4 swaps the axes, 2 mirrors the source across, 1 mirrors it up-down
		// (so 5 = TRANS_ROT90, 6 = TRANS_ROT270, 3 = TRANS_ROT180).
		boolean swap = (transform & 4) != 0, mirrorX = (transform & 2) != 0, mirrorY = (transform & 1) != 0;
		// The box on screen has the transformed size.
		if (img.texture == null || !visible(x, y, swap ? h : w, swap ? w : h))
			return;
		// The visible part measured along the source's x (a) and y (b).
		int a0 = swap ? y0 - y : x0 - x, a1 = swap ? y1 - y : x1 - x;
		int b0 = swap ? x0 - x : y0 - y, b1 = swap ? x1 - x : y1 - y;
		// A mirror reads the opposite columns: with w 10, visible a 0..3 reads source 7..10.
		if (mirrorX) {
			int t = w - a0;
			a0 = w - a1;
			a1 = t;
		}
		if (mirrorY) {
			int t = h - b0;
			b0 = h - b1;
			b1 = t;
		}
		int u = sx + a0, v = sy + b0, uw = a1 - a0, vh = b1 - b0;
		spriteBatch.setColor(1, 1, 1, alpha);
		if (!swap) {
			// The flip flags mirror the drawn quad to match the source range chosen above.
			spriteBatch.draw(img.texture, x0, base() - y1, x1 - x0, y1 - y0, u, v, uw, vh, mirrorX, mirrorY);
		} else {
			// Swapping the axes is a mirror across followed by a quarter turn anticlockwise, about
			// the centre of the visible part.
			float qw = y1 - y0, qh = x1 - x0;
			// The quad is qw x qh before the turn and centred on the visible part's centre; after
			// 90 degrees it covers x0..x1 by y0..y1. The float division keeps half pixels.
			spriteBatch.draw(img.texture, (x0 + x1 - qw) / 2, base() - (y0 + y1 + qh) / 2, qw / 2, qh / 2, qw, qh, 1, 1, 90,
					u, v, uw, vh, !mirrorX, mirrorY);
		}
		spriteBatch.setColor(1, 1, 1, 1);
	}

	/**
	 * For text, lines and stretched images, which are not cut by hand: false if nothing is
	 * visible; while the clip cuts them, a GL scissor box is on until clipEnd().
	 */
	private boolean clipBegin(int x, int y, int w, int h) {
		if (!visible(x, y, w, h))
			return false;
		// The scissor is used only when the clip actually cuts the item. A single flag tracks it,
		// so clipBegin and clipEnd calls must not nest.
		scissored = x0 != x || y0 != y || x1 != x + w || y1 != y + h;
		if (scissored) {
			// Flushed first so sprites batched earlier are not cut by this scissor.
			spriteBatch.flush();
			// Clip corners to window pixels through the batch projection (column-major; the
			// camera is orthographic, so only scale and offset matter).
			float[] m = spriteBatch.getProjectionMatrix().val;
			int sw = Gdx.graphics.getWidth(), sh = Gdx.graphics.getHeight();
			// Normalized device x runs from -1 to 1 across the window: with m[0] = 2/480 and m[12]
			// = -1, x0 240 gives sw / 2.
			int left = Math.round((m[0] * x0 + m[12] + 1) * sw / 2);
			int right = Math.round((m[0] * x1 + m[12] + 1) * sw / 2);
			int bottom = Math.round((m[5] * (base() - y1) + m[13] + 1) * sh / 2);
			int top = Math.round((m[5] * (base() - y0) + m[13] + 1) * sh / 2);
			Gdx.gl10.glEnable(GL10.GL_SCISSOR_TEST);
			Gdx.gl10.glScissor(left, bottom, right - left, top - bottom);
		}
		return true;
	}

	private void clipEnd() {
		if (scissored) {
			// Flushed so the cut item is drawn before the scissor goes off.
			spriteBatch.flush();
			Gdx.gl10.glDisable(GL10.GL_SCISSOR_TEST);
			scissored = false;
		}
	}
}
