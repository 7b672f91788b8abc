/*
 * Runs an equipment screen for a party of members. One object keeps the screen state in select: 0
 * picks a member, 1 picks one of six gear slots in a 3-by-2 grid, 2 picks an item from the pack
 * list, and 3 chooses between replacing and removing the worn item. Both keypressed and
 * pointerPressed move between these modes. Most changes of member, slot, list cursor or mode call
 * createNameLable, which rebuilds the description text, the name label and, in mode 2, the stat
 * preview that paint then draws. Control advances the cursor animations each tick. paint also
 * records the mode-3 popup rectangle that pointerPressed hit-tests, so a frame must be painted
 * before that popup can take taps.
 */
package main;

import javax.microedition.lcdui.Graphics;

public class ArmUI {
	/**
	 * Digit fonts by use: number for the current/maximum HP, MP and Qi readouts, lnumber for the
	 * level, upnumber and downnumber for stat gains and losses in the preview, and nnumber for
	 * plain stat values.
	 */
	private ImgFont number = new ImgFont("0123456789/".toCharArray(),
			12, 14, "/pngL/" + can.getName(0x200000c) + ".png");
	private ImgFont lnumber = new ImgFont("0123456789".toCharArray(),
			24, 28, "/pngL/" + can.getName(0x2000014) + ".png");
	private ImgFont upnumber = new ImgFont("0123456789%+×".toCharArray(), 12,
			16, "/pngL/" + can.getName(0x12000004) + ".png");
	private ImgFont downnumber = new ImgFont("0123456789%-".toCharArray(), 12,
			16, "/pngL/" + can.getName(0x12000003) + ".png");
	private ImgFont nnumber = new ImgFont("0123456789%".toCharArray(), 12,
			16, "/pngL/" + can.getName(0x12000001) + ".png");
	/**
	 * Scrolling description box that createNameLable places inside collision box 9 of action 36;
	 * null when there is nothing to describe.
	 */
	private ScollString ss;
	/**
	 * Floating item-name label placed beside the selected slot cell or list cell; null on an empty
	 * slot or past the end of the list.
	 */
	private NameLable nl;
	/**
	 * Set by the exit soft key or the right pad in mode 0. free() is not called in this class, so
	 * releasing the screen is left to whatever polls isCanFree.
	 */
	private boolean canfree;
	/**
	 * bg supplies the panel background (action 5). spx is shared by the layout boxes, icons, tabs,
	 * cursors and bars, and its action and position change many times per paint, so each use sets
	 * them again before reading boxes or drawing.
	 */
	private SpriteX bg = new SpriteX(can.loadSprCach("/sprite/" + can.getName(0x1000012) + ".sprite"), can.loadImageCach("/pngL/" + can.getName(0x2000016) + ".png"));
	private SpriteX spx = new SpriteX(can.loadSprCach("/sprite/" + can.getName(0x1000008) + ".sprite"), can.loadImageCach("/pngL/" + can.getName(0x2000013) + ".png"));
	/**
	 * Saved frames for the cursor animation (action 30) and the action-38 overlay. spx is shared,
	 * so each frame is kept here and restored into the sprite before use.
	 */
	private int frame;
	private int jtframe;
	/**
	 * Position in can.row of the shown member; the member itself is always reached as
	 * can.role[can.row[index]].
	 */
	private int index;
	/**
	 * Screen mode: 0 member, 1 slot, 2 item list, 3 replace/remove menu.
	 */
	private int select;
	/**
	 * Slot cursor in a grid 3 wide and 2 high. The slot number is component_x + component_y * 3,
	 * from 0 to 5, and action-37 box slot + 12 is its on-screen cell.
	 */
	private int component_x;
	private int component_y;
	/**
	 * Pack items usable in the chosen slot, with the Item of each row at [0]. star is the first
	 * row shown and nowselect the cursor (0 to 5) within the six visible cells, so the picked row
	 * is star + nowselect.
	 */
	private Object[][] item;
	private int star;
	private int nowselect;
	/**
	 * Stats the member would have with the highlighted list item worn, in the same order paint
	 * uses; null when no preview applies.
	 */
	private int[] attribute;
	/**
	 * Option highlighted in mode 3: 0 replaces, 1 removes.
	 */
	private int mselect;
	/**
	 * Mode-3 popup rectangle written by paint and read by pointerPressed; its top half is option 0
	 * and its bottom half option 1.
	 */
	private int gx_x = 0;
	private int gx_y = 0;
	private int gx_w = 0;
	private int gx_h = 0;
	/**
	 * Builds the mode-0 description for the first member. load_Item_Spx here pairs with
	 * free_Item_Spx in free().
	 */
	public ArmUI() {
		createNameLable();
		can.load_Item_Spx();
	}

	/**
	 * Per-tick animation: scrolls the description and, in modes 1 and 2, advances the cursor
	 * frames. Because paint reuses spx, each saved frame is set, advanced and read back instead of
	 * being left in the sprite.
	 */
	public void Control() {
		if(ss != null)
			ss.Control();
		if(select == 1){
			spx.setAction(30, true);
			spx.setFrame(frame);
			spx.nextFrame();
			frame = spx.getFrame();
		}
		if(select == 2){
			spx.setAction(30, true);
			spx.setFrame(frame);
			spx.nextFrame();
			frame = spx.getFrame();
			spx.setAction(38, true);
			spx.setFrame(jtframe);
			spx.nextFrame();
			jtframe = spx.getFrame();
		}
	}

	/**
	 * Rebuilds ss, nl and attribute for the current mode. Box positions come from spx collision
	 * boxes, so the action is set first: 36 for description box 9, 37 for slot cells and 52 for
	 * list cells. Mode 3 keeps the existing labels and drops only the preview.
	 */
	public void createNameLable(){
		switch(select){
		case 0 :
			attribute = null;
			spx.setPosition(0, 0);
			spx.setAction(36, true);
			ss = new ScollString(can.role[can.row[index]].getCons(), 0xffffff, spx.getCollidesX(9), spx.getCollidesY(9), spx.getCollidesWidth(9), spx.getCollidesHeight(9));
			break;
		case 1 :
			attribute = null;
			// An empty slot shows no description or label.
			if(can.role[can.row[index]].getArm(component_x + component_y * 3) != null){
				spx.setPosition(0, 0);
				spx.setAction(36, true);
				ss = new ScollString(can.role[can.row[index]].getArm(component_x + component_y * 3).getConnectInfo(), 0xffffff, spx.getCollidesX(9), spx.getCollidesY(9), spx.getCollidesWidth(9), spx.getCollidesHeight(9));
				ss.addString(can.role[can.row[index]].getArm(component_x + component_y * 3).getInfo(), 0xffcc42);
				spx.setAction(37, true);
				// The label's anchor is the bottom-right corner of the slot cell.
				nl = new NameLable(can.role[can.row[index]].getArm(component_x + component_y * 3).getName(), spx.getCollidesX(component_x + component_y * 3 + 12) + spx.getCollidesWidth(component_x + component_y * 3 + 12), spx.getCollidesY(component_x + component_y * 3 + 12) + spx.getCollidesHeight(component_x + component_y * 3 + 12));
			} else {
				ss = null;
				nl = null;
			}
			break;
		case 2 :
			// The cursor can point past the end of a short list; the labels and preview are then
			// cleared.
			if(nowselect + star < item.length){
				spx.setPosition(0, 0);
				spx.setAction(36, true);
				ss = new ScollString(((Item)item[nowselect + star][0]).getConnectInfo(), 0xffffff, spx.getCollidesX(9), spx.getCollidesY(9), spx.getCollidesWidth(9), spx.getCollidesHeight(9));
				ss.addString(((Item)item[nowselect + star][0]).getInfo(), 0xffcc42);
				spx.setAction(52, true);
				spx.setFrame(0);
				nl = new NameLable(((Item)item[nowselect + star][0]).getName(), spx.getCollidesX(nowselect) + spx.getCollidesWidth(nowselect), spx.getCollidesY(nowselect) - spx.getCollidesHeight(nowselect));
				// For cells 3 to 5 the label's right edge lines up with the cell's right edge; for
				// cells 0 to 2 its left edge lines up with the cell's left edge. Both sit just
				// above the cell.
				if(nowselect > 2)
					nl.setXY(spx.getCollidesX(nowselect) + spx.getCollidesWidth(nowselect) - nl.getWidth(), spx.getCollidesY(nowselect) - nl.getHeight());
				else 
					nl.setXY(spx.getCollidesX(nowselect), spx.getCollidesY(nowselect) - nl.getHeight());
				// preview the stats with the selected item equipped, then restore the previous equipment
				attribute = new int[12];
				// The worn item is saved first. The candidate is put on with false, the twelve
				// stats are read, and then the saved item goes back on, or the slot is emptied
				// when there was none.
				Item arm = can.role[can.row[index]].getArm(component_x + component_y * 3);
				can.role[can.row[index]].upArm((Item)item[nowselect + star][0], false);
				attribute[0] = can.role[can.row[index]].getAtt();
				attribute[1] = can.role[can.row[index]].getDef();
				attribute[2] = can.role[can.row[index]].getMatt();
				// Effective speed is base times percent over 100, e.g. 80 * 125 / 100 = 100;
				// integer division drops any fraction.
				attribute[3] = can.role[can.row[index]].getSpeed() * can.role[can.row[index]].getSpeedPercent() / 100;
				attribute[4] = can.role[can.row[index]].getLuck();
				attribute[5] = can.role[can.row[index]].getDodge();
				attribute[6] = can.role[can.row[index]].getCrit();
				attribute[7] = can.role[can.row[index]].getLresistance();
				attribute[8] = can.role[can.row[index]].getTresistance();
				attribute[9] = can.role[can.row[index]].getHresistance();
				attribute[10] = can.role[can.row[index]].getSresistance();
				attribute[11] = can.role[can.row[index]].getFresistance();
				if(arm == null)
					can.role[can.row[index]].downArm(component_x + component_y * 3, false);
				else 
					can.role[can.row[index]].upArm(arm, false);
			} else {
				ss = null;
				nl = null;
				attribute = null;
			}
			break;
		case 3 :
			attribute = null;
			break;
		}
	}

	/**
	 * Releases both sprites, all five fonts and the item sprites loaded in the constructor.
	 */
	public void free(){
		can.freeSprCach(spx, true);
		can.freeSprCach(bg, true);
		number.clear();
		lnumber.clear();
		upnumber.clear();
		downnumber.clear();
		nnumber.clear();
		can.free_Item_Spx();
	}

	public boolean isCanFree(){
		return canfree;
	}

	/**
	 * Key handling per mode. The code pairs -3/52 for left, -4/54 for right, -1/50 for up, -2/56
	 * for down and -5/53 for confirm, with -6 and -7 as the two soft keys.
	 */
	public void keypressed(int keyCode) {
		switch(select){
		case 0 :
			switch (keyCode) {
			case -6 :
			case -2 :
			case 56 :
				select = 1;
				createNameLable();
				break;
			case -7 :
				canfree = true;
				break;
			case -3 :
			case 52 :
				// Left and right cycle through role_max members and wrap at both ends.
				if(index > 0){
					index --;
				} else {
					index = can.role_max - 1;
				}
				createNameLable();
				break;
			case -4 :
			case 54 :
				if(index < can.role_max - 1){
					index ++;
				} else {
					index = 0;
				}
				createNameLable();
				break;
			}
			break;
		case 1 :
			switch(keyCode){
			case -7 :
				select = 0;
				nl = null;
				ss = null;
				createNameLable();
				break;
			case -5 :
			case -6 : 
			case 53 :
				int temx = 0;
				// Maps slot numbers 0 to 5 to themselves; any other value falls back to slot 0.
				switch(component_x + component_y * 3){
				case 0 : temx = 0; break;
				case 1 : temx = 1; break;
				case 2 : temx = 2; break;
				case 3 : temx = 3; break;
				case 4 : temx = 4; break;
				case 5 : temx = 5; break;
				}
				// An empty slot opens the item list directly. A filled slot opens the
				// replace/remove menu with replace highlighted.
				if(can.role[can.row[index]].getArm(temx) == null){
					item = can.pack.getEquiptItem_Exclusive(temx, can.role[can.row[index]].getExclusive());
					if(item == null){
						can.addMessage("无可用装备");
					} else {
						star = 0;
						nowselect = 0;
						select = 2;
						createNameLable();
					}
				} else {
					mselect = 0;
					select = 3;
				}
				
				break;
			case -4 :
			case 54 :
				// Horizontal moves wrap within the three columns. Vertical moves stop at row 1,
				// and up from row 0 returns to member mode.
				if(component_x < 2){
					component_x ++;
					createNameLable();
				} else {
					component_x = 0;
					createNameLable();
				}
				break;
			case -3 :
			case 52 :
				if(component_x > 0){
					component_x --;
					createNameLable();
				} else {
					component_x = 2;
					createNameLable();
				}
				break;
			case -2 :
			case 56 :
				if(component_y == 0){
					component_y = 1;
					createNameLable();
				}
				break;
			case -1 :
			case 50 :
				if(component_y == 1){
					component_y = 0;
					createNameLable();
				} else {
					select = 0;
					nl = null;
					ss = null;
					createNameLable();
				}
				break;
			}
			break;
		case 2 :
			switch(keyCode){
			case -7 :
				select = 1;
				createNameLable();
				break;
			case -5 :
			case -6 :
			case 53 :
				// Equips the highlighted item with true, unlike the preview's false, and then
				// returns to slot mode.
				if(star + nowselect < item.length){
					can.role[can.row[index]].upArm((Item)item[star + nowselect][0], true);
					select = 1;
					createNameLable();
				}
				break;
			case -3 :
			case 52 :
				// Left first moves the cursor, then scrolls the window back, and at the very start
				// wraps to the last row. With 10 items, star becomes 10 - 1 - 5 = 4 and the cursor
				// sits on row 9. With fewer than six items, star clamps to 0 and the cursor can
				// land on an empty cell.
				if(nowselect > 0){
					nowselect --;
					createNameLable();
				}else if(star > 0){
					star --;
					createNameLable();
				}else{
					nowselect = 5;
					star = item.length - 1 - nowselect;
					if(star < 0)
						star = 0;
					createNameLable();
				}
				break;
			case -4 :
			case 54 :
				// Right moves the cursor up to cell 5, then scrolls while a row remains below
				// (star + 5 < length - 1), and after the last row wraps to the top.
				if(nowselect < 5){
					nowselect ++;
					createNameLable();
				} else {
					if(star + nowselect < item.length - 1){
						star ++;
						createNameLable();
					} else {
						star = 0;
						nowselect = 0;
						createNameLable();
					}
					
				}
				break;
			}
			break;
		case 3 :
			switch(keyCode){
			case -7 :
				select = 1;
				createNameLable();
				break;
			case -2 :
			case 56 :
				// Up and down only switch the highlighted option; nothing is rebuilt because mode
				// 3 has no preview.
				mselect = 1;
				break;
			case -1 :
			case 50 :
				mselect = 0;
				break;
			case -5 :
			case -6 :
			case 53 :
				int temx = 0;
				switch(component_x + component_y * 3){
				case 0 : temx = 0; break;
				case 1 : temx = 1; break;
				case 2 : temx = 2; break;
				case 3 : temx = 3; break;
				case 4 : temx = 4; break;
				case 5 : temx = 5; break;
				}
				// Replace reopens the item list for this slot. Remove first needs a free pack
				// space from getPackNull; without one a pack-full message is posted and the menu
				// stays open.
				if(mselect == 0){
					item = can.pack.getEquiptItem_Exclusive(temx, can.role[can.row[index]].getExclusive());
					if(item == null){
						can.addMessage("无可用装备");
						select = 1;
					} else {
						star = 0;
						nowselect = 0;
						select = 2;
						createNameLable();
					}
				} else {
					if(can.pack.getPackNull() < 1)
						can.addMessage("背包已满");
					else {
						can.role[can.row[index]].downArm(temx, true);
						select = 1;
						createNameLable();
					}
				}
				break;
			}
			break;
		}
	}

	/**
	 * Draws in layers: background and panels, stats with preview deltas, worn items, slot cursor,
	 * member tabs, resource bars, numeric readouts, slot highlight, item list, labels, mode-3
	 * popup and soft key.
	 */
	public void paint(Graphics g) {
		spx.setAction(4, true);
		spx.setPosition(0, 0);
		spx.paint(g);
		bg.setAction(5, true);
		bg.paint(g);
		spx.setAction(36, true);
		// Three action-36 boxes are filled with the panel colour before the frame is drawn over
		// them.
		g.setColor(0x0a3241);
		g.fillRect(spx.getCollidesX(0), spx.getCollidesY(0), 
				spx.getCollidesWidth(0), spx.getCollidesHeight(0));
		g.fillRect(spx.getCollidesX(8), spx.getCollidesY(8), 
				spx.getCollidesWidth(8), spx.getCollidesHeight(8));
		g.fillRect(spx.getCollidesX(10), spx.getCollidesY(10), 
				spx.getCollidesWidth(10), spx.getCollidesHeight(10));
		spx.paint(g);
		spx.setAction(37, true);
		spx.paint(g);
		// Current stats in the same order as attribute. Indices 4 to 11 are shown with a percent
		// sign and 0 to 3 without one.
		int[] attributeInt = {can.role[can.row[index]].getAtt(),
				can.role[can.row[index]].getDef(),
				can.role[can.row[index]].getMatt(),
				can.role[can.row[index]].getSpeed() * can.role[can.row[index]].getSpeedPercent() / 100,
				can.role[can.row[index]].getLuck(),
				can.role[can.row[index]].getDodge(),
				can.role[can.row[index]].getCrit(),
				can.role[can.row[index]].getLresistance() ,
				can.role[can.row[index]].getTresistance() ,
				can.role[can.row[index]].getHresistance() ,
				can.role[can.row[index]].getSresistance() ,
				can.role[can.row[index]].getFresistance() };
		// current stats, with the difference to the previewed item where one is selected
		for(int i = 0; i < attributeInt.length; i++){
			spx.setAction(37, true);
			spx.setPosition(0, 0);
			if(attribute != null){
				if(attribute[i] > attributeInt[i]){
					// The delta starts one character past the current value at 12 pixels per
					// character. For attack 120 previewed as 135, "120" has 3 characters, so "+15"
					// starts 48 pixels right of the box, plus 2.
					upnumber.drawYellowString(g, "+" + (attribute[i] - attributeInt[i]) + ((i < 4) ? "" : "%"), (("" + attributeInt[i] + ((i < 4) ? "" : "%")).length() + 1) * 12 + spx.getCollidesX(i) + 2, spx.getCollidesY(i) + 2, 0, 0);
				}else if(attribute[i] < attributeInt[i]){
					downnumber.drawYellowString(g, "-" + (attributeInt[i] - attribute[i]) + ((i < 4) ? "" : "%"), (("" + attributeInt[i] + ((i < 4) ? "" : "%")).length() + 1) * 12 + spx.getCollidesX(i), spx.getCollidesY(i) + 2, 0, 0);
				}
				nnumber.drawYellowString(g, "" + attributeInt[i] + ((i < 4) ? "" : "%"), spx.getCollidesX(i), spx.getCollidesY(i) + 2, 0, 0);
			} else {
				nnumber.drawYellowString(g, "" + attributeInt[i] + ((i < 4) ? "" : "%"), spx.getCollidesX(i), spx.getCollidesY(i) + 2, 0, 0);
			}
		}
		spx.setAction(37, true);
		spx.setPosition(0, 0);
		// Icons of the six worn items, inset 6 pixels into slot boxes 12 to 17.
		for(int i = 0; i < 6; i++){
			if(can.role[can.row[index]].getArm(i) != null){
				can.role[can.row[index]].getArm(i).paint(g, spx.getCollidesX(i + 12) + 6, spx.getCollidesY(i + 12) + 6);
			}
		}
		if(select == 1){
			spx.setAction(37, true);
			spx.setPosition(0, 0);
			spx.setPosition(spx.getCollidesX(component_x + component_y * 3 + 12), spx.getCollidesY(component_x + component_y * 3 + 12) - 2);
			spx.setAction(30, true);
			spx.setFrame(frame);
			spx.paint(g);
		}
		// Each member tab uses that member's can.row value as its action, and the tabs are laid
		// side by side one frame width apart. Frame 1 marks the chosen member in mode 0, frame 2
		// marks it in other modes, and frame 0 marks the rest.
		for (int i = 0; i < can.role_max; i++) {
			spx.setAction(can.row[i], true);
			if(index == i){
				if(select == 0)
					spx.setFrame(1);
				else 
					spx.setFrame(2);
			}
			else {
				spx.setFrame(0);
			}
			spx.setPosition(spx.getFrameWidth() * i, 0);
			spx.paint(g);
		}
		// bars are clipped to the ratio of current to maximum value
		int x, y, w, h;
		// The clip is saved because each bar narrows it, and it is restored after the loop.
		x = g.getClipX();
		y = g.getClipY();
		w = g.getClipWidth();
		h = g.getClipHeight();
		for (int i = 0; i < 3; i++) {
			spx.setPosition(0, 0);
			spx.setAction(36, true);
			// Bars sit at action-36 boxes 1 to 3, the first one pixel lower, and are drawn with
			// actions 8 to 10.
			spx.setPosition(spx.getCollidesX(i + 1), ((i == 0) ? 1 : 0) + spx.getCollidesY(i + 1));
			spx.setAction(8 + i, true);
			switch (i) {
			case 0:
				// Width scales with current over maximum; for example, a 100-pixel bar at 30 of
				// 120 HP is clipped to 25 pixels.
				g.setClip(spx.getFrameLeftPos(), spx.getFrameTopPos(), spx.getFrameWidth() * can.role[can.row[index]].getHp() / can.role[can.row[index]].getMaxHp(), spx.getFrameHeight());
				break;
			case 1:
				g.setClip(spx.getFrameLeftPos(), spx.getFrameTopPos(), spx.getFrameWidth() * can.role[can.row[index]].getMp() / can.role[can.row[index]].getMaxMp(), spx.getFrameHeight());
				break;
			case 2:
				g.setClip(spx.getFrameLeftPos(), spx.getFrameTopPos(), spx.getFrameWidth() * can.role[can.row[index]].getQi() / can.role[can.row[index]].getMaxQi(), spx.getFrameHeight());
				break;
			case 3:
				g.setClip(spx.getFrameLeftPos(), spx.getFrameTopPos(), spx.getFrameWidth() * can.role[can.row[index]].getExp() / can.role[can.row[index]].getMaxExp(), spx.getFrameHeight());
				break;
			}
			spx.paint(g);
		}
		g.setClip(x, y, w, h);
		spx.setPosition(0, 0);
		spx.setAction(36, true);
		String l = "" + can.role[can.row[index]].getLevel();
		// The level text starts 6 pixels per digit left of the box centre and 14 pixels above its
		// bottom. The HP, MP and Qi strings start 6 pixels per character left of the right edge of
		// boxes 5 to 7.
		lnumber.drawYellowString(g, l, spx.getCollidesX(4) + spx.getCollidesWidth(4) / 2 - l.length() * 6, spx.getCollidesY(4) + spx.getCollidesHeight(4) - 14, 0, 0);
		String HP = "" + can.role[can.row[index]].getHp() + "/" + can.role[can.row[index]].getMaxHp();
		number.drawYellowString(g, HP, spx.getCollidesX(5) + spx.getCollidesWidth(5) - HP.length() * 6, spx.getCollidesY(5), 0, 0);
		String MP = can.role[can.row[index]].getMp() + "/" + can.role[can.row[index]].getMaxMp();
		number.drawYellowString(g, MP, spx.getCollidesX(6) + spx.getCollidesWidth(6) - MP.length() * 6, spx.getCollidesY(6), 0, 0);
		String QP = can.role[can.row[index]].getQi() + "/" + can.role[can.row[index]].getMaxQi();
		number.drawYellowString(g, QP, spx.getCollidesX(7) + spx.getCollidesWidth(7) - QP.length() * 6, spx.getCollidesY(7), 0, 0);
		// The action-52 frame follows the slot number. With frame 0, its boxes 0 to 5 are the list
		// cells used below and in createNameLable.
		spx.setAction(52, true);
		spx.setFrame(component_x + component_y * 3);
		spx.setPosition(0, 0);
		spx.paint(g);
		if(select == 2){
			spx.setFrame(0);
			for(int i = 0; i < 6; i++){
				// Only rows that exist are drawn, so a short list leaves cells empty.
				if(star + i >= item.length)
					break;
				((Item)item[i + star][0]).paint(g, spx.getCollidesX(i) + 6, spx.getCollidesY(i) + 6);
			}
			spx.setFrame(0);
			spx.setPosition(spx.getCollidesX(nowselect), spx.getCollidesY(nowselect) - 2);
			spx.setAction(30, true);
			spx.setFrame(frame);
			spx.paint(g);
			spx.setPosition(0, 0);
			spx.setAction(38, true);
			spx.setFrame(jtframe);
			spx.paint(g);
		}
		if(nl != null)
			nl.paint(g);
		if(ss != null)
			ss.paint(g);
		if(select == 3){
			spx.setPosition(0, 0);
			spx.setAction(37, true);
			// The popup is anchored at the bottom-right corner of the slot cell; its size comes
			// from action 53 and its frame from mselect. These stored values feed pointerPressed's
			// hit test.
			gx_x = spx.getCollidesX(component_x + component_y * 3 + 12) + spx.getCollidesWidth(component_x + component_y * 3 + 12);
			gx_y = spx.getCollidesY(component_x + component_y * 3 + 12) + spx.getCollidesHeight(component_x + component_y * 3 + 12);
			spx.setPosition(spx.getCollidesX(component_x + component_y * 3 + 12) + spx.getCollidesWidth(component_x + component_y * 3 + 12), spx.getCollidesY(component_x + component_y * 3 + 12) + spx.getCollidesHeight(component_x + component_y * 3 + 12));
			spx.setAction(53, true);
			gx_w = spx.getFrameWidth();
			gx_h = spx.getFrameHeight();
			spx.setFrame(mselect);
			spx.paint(g);
		}
		// Soft-key indicator at the fixed position 480, 640, with its frame taken from
		// can.rightPressState.
		spx.setAction(12, true);
		spx.setFrame(can.rightPressState);
		spx.setPosition(480, 640);
		spx.paint(g);
	}

	/**
	 * Touch handling. A tap on one of up to four member tabs (only those below role_max) first
	 * switches to member mode and rebuilds the labels. The switch below then runs with the updated
	 * mode, so a tab tap is tested a second time as mode 0.
	 */
	public void pointerPressed(){
		if(can.s_touchPressed && can.pointerInRect(TouchIndex.ROLE_X, TouchIndex.ROLE_Y, TouchIndex.ROLE_W, TouchIndex.ROLE_H)){
			if(index != 0){
				index = 0;
			}
			select = 0;
			ss = null;
			nl = null;
			createNameLable();
		} else if(can.role_max > 1 && can.s_touchPressed && can.pointerInRect(TouchIndex.ROLE_X2, TouchIndex.ROLE_Y, TouchIndex.ROLE_W, TouchIndex.ROLE_H)){
			if(index != 1){
				index = 1;
			}
			select = 0;
			ss = null;
			nl = null;
			createNameLable();
		} else if(can.role_max > 2 && can.s_touchPressed && can.pointerInRect(TouchIndex.ROLE_X3, TouchIndex.ROLE_Y, TouchIndex.ROLE_W, TouchIndex.ROLE_H)){
			if(index != 2){
				index = 2;
			}
			select = 0;
			ss = null;
			nl = null;
			createNameLable();
		} else if(can.role_max > 3 && can.s_touchPressed && can.pointerInRect(TouchIndex.ROLE_X4, TouchIndex.ROLE_Y, TouchIndex.ROLE_W, TouchIndex.ROLE_H)){
			if(index != 3){
				index = 3;
			} 
			select = 0;
			ss = null;
			nl = null;
			createNameLable();
		}
		switch(select){
		case 0:
			// In mode 0 the right pad requests exit, and the equipment area enters slot mode.
			if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X, TouchIndex.KEY_RIGHTPAD_Y, TouchIndex.KEY_RIGHTPAD_W, TouchIndex.KEY_RIGHTPAD_H)){
				canfree = true;
			}else if(can.s_touchPressed && can.pointerInRect(TouchIndex.ROLE_X, TouchIndex.ROLE_Y, TouchIndex.ROLE_W, TouchIndex.ROLE_H)){
				if(index != 0){
					index = 0;
				}
				createNameLable();
			} else if(can.role_max > 1 && can.s_touchPressed && can.pointerInRect(TouchIndex.ROLE_X2, TouchIndex.ROLE_Y, TouchIndex.ROLE_W, TouchIndex.ROLE_H)){
				if(index != 1){
					index = 1;
				}
				createNameLable();
			} else if(can.role_max > 2 && can.s_touchPressed && can.pointerInRect(TouchIndex.ROLE_X3, TouchIndex.ROLE_Y, TouchIndex.ROLE_W, TouchIndex.ROLE_H)){
				if(index != 2){
					index = 2;
				}
				createNameLable();
			} else if(can.role_max > 3 && can.s_touchPressed && can.pointerInRect(TouchIndex.ROLE_X4, TouchIndex.ROLE_Y, TouchIndex.ROLE_W, TouchIndex.ROLE_H)){
				if(index != 3){
					index = 3;
				} 
				createNameLable();
			} else if(can.s_touchPressed && can.pointerInRect(TouchIndex.EQUIP_SELECT_X, TouchIndex.EQUIP_SELECT_Y, TouchIndex.EQUIP_SELECT_W, TouchIndex.EQUIP_SELECT_H)){
				select = 1;
				createNameLable();
			}
			break;
		case 1:
			if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X, TouchIndex.KEY_RIGHTPAD_Y, TouchIndex.KEY_RIGHTPAD_W, TouchIndex.KEY_RIGHTPAD_H)){
				select = 0;
				ss = null;
				nl = null;
				createNameLable();
			} else if(can.s_touchPressed && can.pointerInRect(TouchIndex.EQUIP_SELECT_W_X, TouchIndex.EQUIP_SELECT_W_Y, TouchIndex.EQUIP_SELECT_W_W, TouchIndex.EQUIP_SELECT_W_H)){
				// Tapping the slot that is already selected confirms it through temOk, like the
				// confirm key; tapping another slot only moves the cursor. All six slot rectangles
				// use the same EQUIP_SELECT_W width and height.
				if(component_x == 0 && component_y == 0)
					temOk();
				else{
					component_x = 0;
					component_y = 0;
				}
				createNameLable();
			} else if(can.s_touchPressed && can.pointerInRect(TouchIndex.EQUIP_SELECT_H_X, TouchIndex.EQUIP_SELECT_H_Y, TouchIndex.EQUIP_SELECT_W_W, TouchIndex.EQUIP_SELECT_W_H)){
				if(component_x == 1 && component_y == 0)
					temOk();
				else{
					component_x = 1;
					component_y = 0;
				}
				createNameLable();
			} else if(can.s_touchPressed && can.pointerInRect(TouchIndex.EQUIP_SELECT_D_X, TouchIndex.EQUIP_SELECT_D_Y, TouchIndex.EQUIP_SELECT_W_W, TouchIndex.EQUIP_SELECT_W_H)){
				if(component_x == 2 && component_y == 0)
					temOk();
				else{
					component_x = 2;
					component_y = 0;
				}
				createNameLable();
			} else if(can.s_touchPressed && can.pointerInRect(TouchIndex.EQUIP_SELECT_C_X, TouchIndex.EQUIP_SELECT_C_Y, TouchIndex.EQUIP_SELECT_W_W, TouchIndex.EQUIP_SELECT_W_H)){
				if(component_x == 2 && component_y == 1)
					temOk();
				else{
					component_x = 2;
					component_y = 1;
				}
				createNameLable();
			} else if(can.s_touchPressed && can.pointerInRect(TouchIndex.EQUIP_SELECT_S_X, TouchIndex.EQUIP_SELECT_S_Y, TouchIndex.EQUIP_SELECT_W_W, TouchIndex.EQUIP_SELECT_W_H)){
				if(component_x == 1 && component_y == 1)
					temOk();
				else{
					component_x = 1;
					component_y = 1;
				}
				createNameLable();
			} else if(can.s_touchPressed && can.pointerInRect(TouchIndex.EQUIP_SELECT_O_X, TouchIndex.EQUIP_SELECT_O_Y, TouchIndex.EQUIP_SELECT_W_W, TouchIndex.EQUIP_SELECT_W_H)){
				if(component_x == 0 && component_y == 1)
					temOk();
				else{
					component_x = 0;
					component_y = 1;
				}
				createNameLable();
			}
			break;
		case 2:
			if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X, TouchIndex.KEY_RIGHTPAD_Y, TouchIndex.KEY_RIGHTPAD_W, TouchIndex.KEY_RIGHTPAD_H)){
				select = 1;
				createNameLable();
			} else if(can.s_touchPressed && can.pointerInRect(TouchIndex.EQUIP_LA_X, TouchIndex.EQUIP_LA_Y, TouchIndex.EQUIP_LA_W, TouchIndex.EQUIP_LA_H)){
				if(nowselect > 0){
					nowselect --;
					createNameLable();
				}else if(star > 0){
					star --;
					createNameLable();
				}else{
					nowselect = 5;
					star = item.length - 1 - nowselect;
					if(star < 0)
						star = 0;
					createNameLable();
				}
			} else if(can.s_touchPressed && can.pointerInRect(TouchIndex.EQUIP_RA_X, TouchIndex.EQUIP_LA_Y, TouchIndex.EQUIP_LA_W, TouchIndex.EQUIP_LA_H)){
				if(nowselect < 5){
					nowselect ++;
					createNameLable();
				} else {
					if(star + nowselect < item.length - 1){
						star ++;
						createNameLable();
					} else {
						star = 0;
						nowselect = 0;
						createNameLable();
					}
					
				}
			}
			// touchChangeSelectRect returns the tapped list cell or -1. A tap on the highlighted
			// cell equips its item, and a tap on any other cell moves the cursor there.
			int temx = -1;
			if(can.s_touchPressed)
				temx = can.touchChangeSelectRect(46, 262, 46, 44, 66, 0, 6);
			if(temx != -1){
				if(temx == nowselect){
					if(star + nowselect < item.length){
						can.role[can.row[index]].upArm((Item)item[star + nowselect][0], true);
						select = 1;
						createNameLable();
					}
				} else {
					nowselect = temx;
					createNameLable();
				}
			}
			
			break;
		case 3:
			if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X, TouchIndex.KEY_RIGHTPAD_Y, TouchIndex.KEY_RIGHTPAD_W, TouchIndex.KEY_RIGHTPAD_H)){
				select = 1;
				createNameLable();
			} else if(can.s_touchPressed && can.pointerInRect(gx_x, gx_y, gx_w, gx_h / 2)){
				if(mselect == 0){
					int temz = 0;
					switch(component_x + component_y * 3){
					case 0 : temz = 0; break;
					case 1 : temz = 1; break;
					case 2 : temz = 2; break;
					case 3 : temz = 3; break;
					case 4 : temz = 4; break;
					case 5 : temz = 5; break;
					}
					if(mselect == 0){
						item = can.pack.getEquiptItem_Exclusive(temz, can.role[can.row[index]].getExclusive());
						if(item == null){
							can.addMessage("无可用装备");
							select = 1;
						} else {
							star = 0;
							nowselect = 0;
							select = 2;
							createNameLable();
						}
					} else {
						can.role[can.row[index]].downArm(temz, true);
						select = 1;
						createNameLable();
					}
				}else 
					mselect = 0;
			} else if(can.s_touchPressed && can.pointerInRect(gx_x, gx_y + gx_h / 2, gx_w, gx_h / 2)){
				if(mselect == 1){
					int temz = 0;
					switch(component_x + component_y * 3){
					case 0 : temz = 0; break;
					case 1 : temz = 1; break;
					case 2 : temz = 2; break;
					case 3 : temz = 3; break;
					case 4 : temz = 4; break;
					case 5 : temz = 5; break;
					}
					if(mselect == 0){
						item = can.pack.getEquiptItem_Exclusive(temz, can.role[can.row[index]].getExclusive());
						if(item == null){
							can.addMessage("无可用装备");
							select = 1;
						} else {
							star = 0;
							nowselect = 0;
							select = 2;
							createNameLable();
						}
					} else {
						if(can.pack.getPackNull() < 1)
							can.addMessage("背包已满");
						else {
							can.role[can.row[index]].downArm(temz, true);
							select = 1;
							createNameLable();
						}
					}
				}else 
					mselect = 1;
			} 
		}
	}
	/**
	 * Confirms the selected slot on touch. An empty slot opens its item list or posts a
	 * no-equipment message; a filled slot opens the replace/remove menu.
	 */
	public void temOk(){
		int temx = 0;
		switch(component_x + component_y * 3){
		case 0 : temx = 0; break;
		case 1 : temx = 1; break;
		case 2 : temx = 2; break;
		case 3 : temx = 3; break;
		case 4 : temx = 4; break;
		case 5 : temx = 5; break;
		}
		if(can.role[can.row[index]].getArm(temx) == null){
			item = can.pack.getEquiptItem_Exclusive(temx, can.role[can.row[index]].getExclusive());
			if(item == null){
				can.addMessage("无可用装备");
			} else {
				star = 0;
				nowselect = 0;
				select = 2;
				createNameLable();
			}
		} else {
			mselect = 0;
			select = 3;
		}
	}
}
