/*
 * Holds a load-progress percentage; nothing here limits its range.
 */
package com.jaldevik;

/**
* 读取资源时的加载进度
 *
 */
public class SusieLoading {
	private int loadPercent;
	public int getLoadPercent() {
		return loadPercent;
	}
	public void setLoadPercent(int loadPercent) {
		this.loadPercent = loadPercent;
	}
	
}
