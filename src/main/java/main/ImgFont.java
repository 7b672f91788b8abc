/*
 * Draws text with a bitmap font: a character's position in chars picks a fixed-size cell in one
 * image laid out row by row, and characters not in chars are drawn in red with the device font.
 * drawYellowString falls back to Graphics.drawString when the image is null, clear releases the
 * image through the cache, and getWidth and getHeight report the fixed cell size for layout.
 */
package main;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 图片字库
 */
public class ImgFont {

    private Image img;
    private int fontSize_w;
    private int fontSize_h;
    public char[] chars;

    /**
     * @param chars 按字库顺序拍成一排
     * @param fontSize_w 字库按实际图片排列的 字的宽度
     * @param fontSize_h 字库按实际图片排列的 字的高度
     * @param path 图片路径
     */
    public ImgFont(char chars[], int fontSize_w, int fontSize_h, String path) {
        this.chars = chars;
        img = can.loadImageCach(path);
        this.fontSize_w = fontSize_w;
        this.fontSize_h = fontSize_h;
    }
    /**
     * 字符串 拆分成 字  然后画出来
     * @param p
     * @param img
     * @param chars
     * @param fontSize_w
     * @param fontSize_h
     * @param str
     * @param x
     * @param y
     * @param anchor 
     */
    private void drawString(Graphics p, Image img, char[] chars, int fontSize_w, int fontSize_h, String str, int x, int y, int anchor, int anchor2) {
        // The clip is saved because each glyph is drawn by clipping to its cell; it is restored at
        // the end so later drawing is not confined to the last cell.
        int x1 = p.getClipX();
        int y1 = p.getClipY();
        int w1 = p.getClipWidth();
        int h1 = p.getClipHeight();
        // Cells per image row; glyph j sits at column j % that and row j / that, e.g. with 10 per
        // row, j 13 is column 3, row 1.
        int font_img_num_w = img.getWidth() / fontSize_w;
        char[] c = str.toCharArray();
        
        int y2 = y;
        int h2 = 0;
        // RIGHT shifts left by the full text width, BASELINE by half; any other value keeps x as
        // the left edge.
        switch (anchor) {
                case Graphics.RIGHT: {
                    x -= (c.length * fontSize_w);
                    break;
                }
                case Graphics.BASELINE: {
                    x -= c.length * fontSize_w / 2;
                    break;
                }
        }
        // HCENTER and VCENTER raise the text by one cell height, BOTTOM by half; h2 moves both the
        // clip top y2 and the image offset so they stay aligned.
        switch (anchor2) {
                case Graphics.HCENTER: {
                    h2 = fontSize_h;
                    y2 = y - fontSize_h;
                    break;
                }
                case Graphics.VCENTER: {
                    h2 = fontSize_h;
                    y2 = y - fontSize_h;
                    break;
                }
                case Graphics.BOTTOM: {
                    h2 = fontSize_h >>1;
                    y2 = y - h2;
                    break;
                }
        }

        for (int i = 0; i < c.length; i++) {
            boolean f = false;
            // Linear lookup of the character in chars.
            for (int j = 0; j < chars.length; j++) {
                if (chars[j] == c[i]) {
                    p.setClip(x + i * fontSize_w, y2, fontSize_w, fontSize_h);
                    // The whole image is drawn shifted so the wanted cell lands inside the
                    // one-cell clip.
                    p.drawImage(img, x + i * fontSize_w - (j % font_img_num_w) * fontSize_w, y - (j / font_img_num_w) * fontSize_h - h2, Graphics.TOP | Graphics.LEFT);
                    f = true;
                    break;
                }
            }
            if (f == false) {
                p.setClip(x + i * fontSize_w, y2, fontSize_w, fontSize_h);
                p.setColor(0xff0000);
                p.drawChar(c[i], x + i * fontSize_w, y2, Graphics.TOP | Graphics.LEFT);
            }
        }
        p.setClip(x1, y1, w1, h1);
    }

    public void clear() {
        chars = null;
        can.freeImageCach(img, true);
    }

    /**
     * 
     * @param p    画布
     * @param str  字符串
     * @param x    X坐标
     * @param y    Y坐标
     * @param anchor  锚标类型
     */
    public void drawYellowString(Graphics p, String str, int x, int y, int anchor, int anchor2) {
        if (img == null) {
            p.drawString(str, x, y, anchor| anchor2);
        } else {
            drawString(p, img, chars, fontSize_w, fontSize_h, str, x, y, anchor, anchor2);
        }
    }

    public int getHeight() {
        return fontSize_h;
    }

    /**
     * Fixed width: 12-pixel cells give 36 for three characters.
     */
    public int getWidth(String str) {
        return fontSize_w * str.length();
    }
}
