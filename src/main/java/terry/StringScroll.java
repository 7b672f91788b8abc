/*
 * Turns text into lines that fit a width, then either pages through them using the selection state
 * inherited from UiChooseGrib, or scrolls them upward in an endless loop. startSetString builds
 * the lines and sets up a grid of one kind with one entry per line and height/(font height +
 * hInteval) visible rows. It also works out the last start index and whether the text overflows
 * the area. paint draws one window starting at secondKindStateArray[0]; autoRun and paintAutoRun
 * move and draw two stacked copies so the loop has no gap.
 */
package terry;

import javax.microedition.lcdui.Graphics;

import main.can;

/**
 * 用作在Battle中，读取与滚动文本的类。
 */
public class StringScroll extends UiChooseGrib {
	/**
	 * 保存已转换为字符串数组的文本。
	 */
	private String[] stringArray;
	/**
	 * 用作纵向滚动时的帧计数。
	 */
	private int clock = 0;
	/**
	 * 纵向滚动时所用的X坐标值。
	 */
	private int x = 0;
	/**
	 * 纵向滚动时所用的Y坐标值。
	 */
	private int y = 0;
	/**
	 * 文本是否超出绘制区域而需要纵向滚动。
	 */
	boolean isAutoRun = false;

	/**
	 * 循环滚动时，两次绘制的文本之间空出的行数。
	 */
	int blank = 1;

	/**
	 * 循环滚动时，第二次绘制文本的Y坐标值。
	 */
	int y2;
	private int width;
	private int height;
	private int hInteval;

	/**
	 * 从参数给定的字符串中，获得符合要求的排列的字符串数组。
	 * 
	 * @param string
	 *            要转换成字符串数组的原字符串。
	 * @param width
	 *            字符串的最大宽度。
	 * @param insetString
	 *            搜索字符串中此字符来分开文本。
	 * 
	 * @return String[] 符合排列要求的字符串数组。
	 * 
	 */
	private String[] getStringArray(String string, int width,
			char insetString) {
		// Splits on the separator char, wraps each paragraph to the width, then joins all wrapped
		// lines in order. Example: paragraphs wrapping to 1 and 2 lines give a 3-line array.
		String[] strArraySec = can.slitString(string, insetString);
		String[][] strArray = new String[strArraySec.length][];
		String[] strs = null;
		int sum = 0;
		for (int i = 0; i < strArraySec.length; i++) {
			strArray[i] = can.getStrings(strArraySec[i], width);
			sum += strArray[i].length;
		}
		strs = new String[sum];
		int sumStart = 0;
		for (int i = 0; i < strArray.length; i++) {
			System.arraycopy(strArray[i], 0, strs, sumStart, strArray[i].length);
			sumStart += strArray[i].length;
		}
		return strs;
	}

	/**
	 * 检测是否需要滚动文本；即检测所要滚动文本是否超出了可绘制的范围。
	 * 
	 * @return boolean：true需要滚动，false不需要滚动。
	 */
	private boolean isAutoRun() {
		// Example: 10 lines at font height 16 plus interval 4 take 200 pixels, so a height of 150
		// needs scrolling.
		return height < stringArray.length
				* (can.bigFont.getHeight() + hInteval);
	}

	private void paintString(Graphics g, int x, int y) {
		// Draws all lines, since init set secondKindStateSumArray[0] to the line count; the clip
		// in paintAutoRun hides the rest.
		for (int i = 0; i < secondKindStateSumArray[0]; i++) {
			g.drawString(stringArray[i], x, (can.bigFont.getHeight() + hInteval)
					* i + y, Graphics.TOP | Graphics.LEFT);
		}
	}

	/**
	 * 纵向滚动字符串。
	 * @param intevalX X坐标值的间隔（未使用）。
	 * @param speed 滚动的速度。用于转换Y坐标值。
	 */
	public void autoRun(int intevalX, int speed) {
		if (isAutoRun) {
			// y2 trails one full copy plus blank lines below y. When the second copy has risen
			// past the point where the text's bottom would meet the area's bottom, y jumps to y2.
			// Example: line step 20, 5 lines, blank 1, height 60: period 120, threshold 60-100 =
			// -40, so the jump happens once y passes -160.
			y = y - speed;
			y2 = y
					+ ((stringArray.length + blank) * (can.bigFont.getHeight() + hInteval));
			if (y2 < height - stringArray.length * (can.bigFont.getHeight() + hInteval)) {
				y = y2;
				y2 = y + ((stringArray.length + blank)
						* (can.bigFont.getHeight() + hInteval));
			}
		}
	}



	public void free() {
		stringArray = null;
	}

	/**
	 * 判断文本是否已经滚动到了最后。
	 * 
	 * @return boolean：true文本已到最后，false文本未到最后。
	 */
	public boolean isEnd() {
		// True when the top line index has reached the last start index or equals the number of
		// visible rows.
		return (secondKindStateArray[0] == drawMaxFirstSecondKindState || secondKindStateArray[0] == maxOfShowInSecondState);
	}

	/**
	 * 绘制所设定的字符串。
	 * 
	 * @param g
	 * @param x
	 *            绘制时X坐标值。
	 * @param y
	 *            绘制时Y坐标值。
	 */
	public void paint(Graphics g, int x, int y) {
		// Draws at most one screen of lines from the current top index and stops early at the end
		// of the text.
		for (int i = 0; i < maxOfShowInSecondState; i++) {
			if (secondKindStateArray[0] + i < stringArray.length) {
				g.drawString(stringArray[secondKindStateArray[0] + i], x,
						(can.bigFont.getHeight() + hInteval) * i + y,
						Graphics.TOP | Graphics.LEFT);
				
			} else {
				break;
			}
		}
	}

	/**
	 * 在绘制区域内循环滚动所设定的字符串。
	 * 
	 * @param g
	 * @param x
	 *            绘制时X坐标值。
	 * @param y
	 *            绘制时Y坐标值。
	 */
	public void paintAutoRun(Graphics g, int x, int y) {
		g.setClip(x, y, width, height);
		paintString(g, this.x + x, this.y + y);
		paintString(g, this.x + x, this.y2 + y);
		g.setClip(0, 0, 480, 640);
	}

	@Override
	public void secondKindStateStepAdd() {
		// Advances only while the top index is below drawMaxFirstSecondKindState, so paging cannot
		// start past that index.
		if (secondKindStateArray[0] < drawMaxFirstSecondKindState) {
			secondKindStateArray[firstKindState] = getResultOfStepAdd(
					secondKindStateArray[firstKindState],
					secondKindStateSumArray[firstKindState], -1, false);
		}
	}

	@Override
	public void secondKindStateStepReduce() {
		secondKindStateArray[firstKindState] = getResultOfStepReduce(
				secondKindStateArray[firstKindState],
				secondKindStateSumArray[firstKindState], -1, false);
	}

	/**
	 * 设置要绘制的字符串，并设置此字符串的绘制区域。
	 * @param text 要滚动的文本。
	 * @param insertString 文本已此字符来分开整段。
	 * @param width 滚动文本即要绘制文本的宽度。
	 * @param height 滚动文本即要绘制文本的高度。
	 * @param hInteval 绘制文本时的行间隔。
	 */
	public void startSetString(String text, char insertString, int width,
			int height, int hInteval) {
		this.width = width;
		this.height = height;
		this.hInteval = hInteval;
		stringArray = getStringArray(text, width, insertString);
		// The visible row count is rounded down. drawMaxFirstSecondKindState is lines - visible +
		// 1; for example 12 lines with 5 visible gives 8.
		init(1, new int[] { stringArray.length }, height
				/ (can.bigFont.getHeight() + hInteval));
		drawMaxFirstSecondKindState = secondKindStateSumArray[0]
				- maxOfShowInSecondState + 1;
		isAutoRun = isAutoRun();
		// Resets the scroll offset so autoRun starts from the top for each new text.
		x = 0;
		y = 0;
	}

	public void startSetString(String text, int width, int height, int hInteval) {
		this.width = width;
		this.height = height;
		this.hInteval = hInteval;
		// Wraps the whole text without splitting it into paragraphs; the rest of the setup matches
		// the other overload.
		stringArray = can.getStrings(text, width);
		init(1, new int[] { stringArray.length }, height
				/ (can.bigFont.getHeight() + hInteval));
		drawMaxFirstSecondKindState = secondKindStateSumArray[0]
				- maxOfShowInSecondState + 1;
		isAutoRun = isAutoRun();
		x = 0;
		y = 0;
	}
}
