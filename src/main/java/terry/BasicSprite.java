/*
 * Wraps a SpriteX with its own action, frame, position, visibility and play count, and applies
 * them to the SpriteX again on each draw or step, so several wrappers can share one SpriteX.
 * setActionId chooses a sequence and restarts it. playAction then steps one frame per call,
 * skipping the first call after setActionId. draw paints the current frame at the stored or given
 * position, setting the draw index from y through calXYInRole.
 */
package terry;

import javax.microedition.lcdui.Graphics;

import main.Rect;
import main.SpriteX;

//基础精灵的封装
public class BasicSprite extends ADrawIndex {
	public final static int PLAYLOOP = -1;// 循环播放
	public final static int PLAYONCE = 1;// 播放一遍
	public final static int PLAYSTOP = 0;// 停止播放
	SpriteX spx;

	private int actionId; // 当前序列
	private int frameId; // 当前精灵帧id
	private int x;
	private int y;
	private boolean isSetFrameId; // 刚调用过setActionId时本次不播放下一帧
	private boolean isLastFrame; // 判断是否进入了最后一帧
	/**
	 * PLAYLOOP never counts down; a positive count drops by one each time the last frame is
	 * reached; PLAYSTOP stops stepping.
	 */
	private int playCount; // 播放次数
	private boolean isPlay; // 是否打开播放功能

	private boolean isDrawForDeep = true; // drawforDeep
	private boolean isVisible = false;

	public BasicSprite() {
		frameId = 0;
		setVisible(true);
	}

	public BasicSprite(SpriteX spr) {
		frameId = 0;
		setSpr(spr);
		setVisible(true); // 显示
	}

	private void nextFrame() {
		// Steps the shared SpriteX from this wrapper's frame, reads the new frame, then steps back
		// so the SpriteX stays at the frame it was set to.
		spx.setFrame(frameId);
		spx.nextFrame();
		frameId = spx.getFrame();
		spx.prevFrame();
	}

	@Override
	public void calXYInRole() {
		// The draw index is minus y, so a sprite lower on screen gets a smaller index; after
		// setDeepAbove it is a fixed -9999 whatever y is.
		if (isDrawForDeep == true) {
			setDrawId(-y);
		} else {
			setDrawId(-9999);
		}
	}

	@Override
	public void draw(Graphics g) {
		if (isVisible) {
			calXYInRole();
			if (spx != null) {
				spx.setAction(actionId, true);
				spx.setFrame(frameId);
				spx.paint(g, x, y);
			}
		}
	}

	public void draw(Graphics g, int absX, int absY) {
		this.x = absX;
		this.y = absY;
		draw(g);
	}

	public void free() {
		spx = null;
	}

	public int getActionId() {
		return actionId;
	}

	// 获取已添加好的帧碰撞数据
	public Rect getCollideRect(int frameId) {
		return new Rect(spx.getCollidesX(frameId), spx.getCollidesY(frameId),
				spx.getCollidesWidth(frameId), spx.getCollidesHeight(frameId));
	}

	public int getCurrentFrame() {
		return frameId;
	}

	public boolean getIsLastFrame() {
		// With no sprite this reports true.
		return spx == null ? true : frameId == spx.getSequenceLength(actionId) - 1;
	}

	public int getSequenceLength() {
		return spx.getSequenceLength(actionId);
	}

	public boolean isVisible() {
		return isVisible;
	}

	public void playAction() {
		if (spx != null) {
			if (isVisible) {
				if (playCount != PLAYSTOP) {
					if (isSetFrameId == false) {
						spx.setAction(actionId, true);
						nextFrame();
						// PLAYONCE starts at 1: reaching the last frame drops it to 0, and later
						// calls stop stepping.
						if (frameId == spx.getSequenceLength() - 1 && playCount > 0) {
							playCount--;
						}
					}
				}
			}
			// Cleared even when no step was taken, so only one call is skipped.
			isSetFrameId = false;
		}
	}

	public void setActionId(int actionId) {
		spx.setAction(actionId, true);
		this.actionId = actionId;
		frameId = 0;
		isSetFrameId = true;
	}

	public void setDeepAbove() {
		isDrawForDeep = false;
	}

	public void setDeepNormal() {
		isDrawForDeep = true;
	}

	public void setFirstFrame(int frameId) {
		this.frameId = frameId;
		spx.setFrame(this.frameId);
	}

	public void setPlayCount(int playCount) {
		this.playCount = playCount;
	}

	public void setSpr(SpriteX spx) {
		this.spx = spx;
	}

	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;
	}

	public void setXY(int absX, int absY) {
		this.x = absX;
		this.y = absY;
	}

}
