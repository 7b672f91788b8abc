/*
 * Shows a mission screen with two tabs, the current main-line mission and the list of branch
 * missions, with each name in a List and the selected mission's description in a ScollString. The
 * constructor resolves the shared text table once, then init loads the sprites and fills the
 * main-line tab. Key and touch input switch tabs, which rebuilds the name and info arrays and the
 * List, or move the selection, after which the description text is replaced. Setting canfree lets
 * the owner see through isCanFree that the screen should be closed and free called.
 */
package main;

import javax.microedition.lcdui.Graphics;

public class MissionUI extends BaseClass implements IPoint {

	/**
	 * mission_name and mission_info are parallel: the List's selected index reads both, so they
	 * are always rebuilt together.
	 */
	private List			mission_list;
	private String[]		mission_name;
	private String[]		mission_info;

	/**
	 * Static so the table lookup runs only for the first instance; -1 means not yet resolved.
	 */
	private static int		data_index			= -1;

	/**
	 * Only raised here; releasing resources is left to whoever polls isCanFree.
	 */
	private boolean			canfree;

	/**
	 * The text area comes from collision box 2 of the mission_bg action, read once in init.
	 */
	private ScollString		scollString;
	private int				ScollString_x;
	private int				ScollString_y;
	private int				ScollString_w;
	private int				ScollString_h;

	private final int		principal_line		= 0;										// 主线
	private final int		tributary_line		= 1;										// 支线

	// list
	private int				list_x				= 30;
	private int				list_y				= 100;
	private int				list_w				= 400;
	private int				list_h				= 280;
	private int				list_space			= 0;

	/**
	 * Current tab, 0 or 1; keyPressed clamps it to that range and drawBackground picks the tab
	 * frame from it.
	 */
	private int				m_select;

	// 精灵
	private SpriteX			spx;
	private SpriteX			spxbg;
	private boolean			Focusflag;

	// action
	private final int		SpxBackground		= 4;
	private final int		SpxBack				= 12;
	private final int		SpxSelect			= 13;

	// frame
	private int				mission_select		= 58;
	private int				mission_bg			= 59;

	public MissionUI() {
		if (data_index == -1) {
			data_index = can.findData(Integer.toHexString(0x27000000));
		}
		init();
	}

	public void Control() {
		if (scollString != null) {
			scollString.Control();
		}
	}

	public void drawBackground(Graphics g) {
		// Paint order matters: the base background, then the filled mission_bg box 0, the spxbg
		// background, the mission_bg frame over it, then the tab highlight and back button on top.
		spx.setAction(SpxBackground, true);
		spx.paint(g);

		spx.setAction(mission_bg, true);
		g.setColor(0xA3241);
		g.fillRect(spx.getCollidesX(0), spx.getCollidesY(0), spx.getCollidesWidth(0), spx.getCollidesHeight(0));
		// 背景
		spxbg.setAction(8, true);
		spxbg.paint(g);
		spx.paint(g);

		spx.setAction(mission_select, true);
		switch (m_select) {
			case principal_line:
				spx.setFrame(0);
				break;
			case tributary_line:
				spx.setFrame(1);
				break;
		}
		spx.paint(g);

		// 返回按钮
		spx.setAction(SpxBack, true);
		// Frame follows can.rightPressState, so the button looks pressed while that state is set;
		// the position is moved only for this paint and reset to 0,0 so the other actions are not
		// shifted.
		spx.setFrame(can.rightPressState);
		spx.setPosition(480, 640);
		spx.paint(g);
		spx.setPosition(0, 0);
	}

	public void free() {
		mission_name = null;
		mission_info = null;
		if (mission_list != null) {
			mission_list.free();
			mission_list = null;
		}

		scollString = null;
		can.freeSprCach(spx, true);
		can.freeSprCach(spxbg, true);
		spx = null;
		spxbg = null;
	}

	public void getMissionAllName() {
		mission_name = null;
		mission_info = null;
		// With no branch missions both arrays stay null, which keyPressed shows as an empty tab.
		if (can.branchMission.size() > 0) {
			mission_name = new String[can.branchMission.size()];
			mission_info = new String[can.branchMission.size()];
			for (int m = 0; m < can.branchMission.size(); m++) {
				// Each entry is a boxed int whose low 24 bits pick the record, e.g. 0x1000005
				// gives record 5; field 0 is the name and field 1 the description.
				mission_name[m] = can.getString(data_index, ((Integer) can.branchMission.elementAt(m)).intValue() & 0xffffff, 0);
				mission_info[m] = can.getString(data_index, ((Integer) can.branchMission.elementAt(m)).intValue() & 0xffffff, 1);
			}
		}
	}

	public void getMissionName() {
		mission_name = null;
		mission_info = null;

		mission_name = new String[1];
		mission_info = new String[1];

		mission_name[0] = can.getString(data_index, can.mission & 0xffffff, 0);
		mission_info[0] = can.getString(data_index, can.mission & 0xffffff, 1);
	}

	public void init() {
		if (spx == null) {
			spx = new SpriteX(can.loadSprCach("/sprite/" + can.getName(0x1000008) + ".sprite"),
							can.loadImageCach("/pngL/" + can.getName(0x2000013) + ".png"));
		}

		if (spxbg == null) {
			spxbg = new SpriteX(can.loadSprCach("/sprite/" + can.getName(0x1000012) + ".sprite"),
							can.loadImageCach("/pngL/" + can.getName(0x2000016) + ".png"));
		}

		// The screen always opens on the main-line tab with one entry.
		getMissionName();

		if (scollString == null) {
			spx.setAction(mission_bg, true);
			ScollString_x = spx.getCollidesX(2);
			ScollString_y = spx.getCollidesY(2);
			ScollString_w = spx.getCollidesWidth(2);
			ScollString_h = spx.getCollidesHeight(2);
			// Created once with the first description; later changes reuse it through
			// changeString.
			scollString = new ScollString(mission_info[0], 0xffcc42, ScollString_x, ScollString_y, ScollString_w, ScollString_h);
		}

		mission_list = new List(spx, list_x, list_y, list_w, list_h, list_space, mission_name, 0, this);
		mission_list.setFocus(true);
	}

	public boolean isCanFree() {
		return canfree;
	}

	public void keyPressed(int keyCode) {
		// 数字键映射为方向键
		if (keyCode == 50) {
			keyCode = -1;
		} else if (keyCode == 56) {
			keyCode = -2;
		} else if (keyCode == 52) {
			keyCode = -3;
		} else if (keyCode == 54) {
			keyCode = -4;
		} else if (keyCode == 53) {
			keyCode = -5;
		}
		switch (keyCode) {
			case -7:
				canfree = true;
				break;
			case -3:
				// Left: clamp to the main line, reload its single mission and build a new List, so
				// the selection restarts at 0 and the description follows it.
				m_select--;
				if (m_select < principal_line) {
					m_select = principal_line;
				}
				getMissionName();
				mission_list = null;
				if (mission_name != null) {
					mission_list = new List(spx, list_x, list_y, list_w, list_h, list_space, mission_name, 0, this);
					mission_list.setFocus(true);
					scollString.changeString(0, mission_info[mission_list.getSelectid()], 0xffcc42);
				} else {
					// Empty text is shown when no names were loaded.
					scollString.changeString(0, "", 0xffcc42);
				}
				break;
			case -4:
				// Right: clamp to the branch tab and list every branch mission, rebuilding the
				// List the same way.
				m_select++;
				if (m_select > tributary_line) {
					m_select = tributary_line;
				}
				getMissionAllName();
				mission_list = null;
				if (mission_name != null) {
					mission_list = new List(spx, list_x, list_y, list_w, list_h, list_space, mission_name, 0, this);
					mission_list.setFocus(true);
					scollString.changeString(0, mission_info[mission_list.getSelectid()], 0xffcc42);
				} else {
					scollString.changeString(0, "", 0xffcc42);
				}
				break;
			case -1:
				// Up and down move the List selection, then the description is replaced to match
				// the new index.
				if (mission_list != null) {
					mission_list.Input(keyCode);
					scollString.changeString(0, mission_info[mission_list.getSelectid()], 0xffcc42);
				}
				break;
			case -2:
				if (mission_list != null) {
					mission_list.Input(keyCode);
					scollString.changeString(0, mission_info[mission_list.getSelectid()], 0xffcc42);
				}
				break;
		}
	}

	public void keyReleased(int keyCode) {

	}

	public void keyok(List list) {

	}

	public void paint(Graphics g) {
		// 背景
		drawBackground(g);

		// list
		if (mission_list != null) {
			mission_list.draw(g);
		}

		// 说明
		if (scollString != null) {
			scollString.paint(g);
		}
	}

	public void pointerPressed() {
		// The two title areas act like left and right, and the right pad area like the back key.
		if (can.s_touchPressed && can.pointerInRect(TouchIndex.MISSION_TITLE_X, TouchIndex.MISSION_TITLE_Y, TouchIndex.MISSION_TITLE_W,
						TouchIndex.MISSION_TITLE_H)) {
			keyPressed(-3);
		} else if (can.s_touchPressed && can.pointerInRect(TouchIndex.MISSION_TITLE_X2, TouchIndex.MISSION_TITLE_Y, TouchIndex.MISSION_TITLE_W,
						TouchIndex.MISSION_TITLE_H)) {
			keyPressed(-4);
		} else if (can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X, TouchIndex.KEY_RIGHTPAD_Y, TouchIndex.KEY_RIGHTPAD_W,
						TouchIndex.KEY_RIGHTPAD_H)) {
			canfree = true;
		}

		// The List only gets the touch when can.s_x is positive; its selection may change, so the
		// description is refreshed.
		if (mission_list != null && can.s_x > 0) {
			mission_list.pointerPressed();
			scollString.changeString(0, mission_info[mission_list.getSelectid()], 0xffcc42);
		}

		if (can.s_touchPressed && can.pointerInRect(TouchIndex.MISSION_ARROW_UP_X, TouchIndex.MISSION_ARROW_UP_Y, TouchIndex.MISSION_ARROW_UP_W,
						TouchIndex.MISSION_ARROW_UP_H)) {
			keyPressed(-1);
		} else if (can.s_touchPressed && can.pointerInRect(TouchIndex.MISSION_ARROW_UP_X, TouchIndex.MISSION_ARROW_DOWN_Y, TouchIndex.MISSION_ARROW_UP_W,
						TouchIndex.MISSION_ARROW_UP_H)) {
			keyPressed(-2);
		}
	}

	public void pointerPressed(int x, int y) {

	}

	public void pointerReleased(int x, int y) {

	}
}
