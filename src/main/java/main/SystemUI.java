/*
 * Runs an in-game system menu as a state machine over state: a six-entry list, three-slot save and
 * load screens, a scrolling help text and a five-step sound level. keyPressed and the no-argument
 * pointerPressed change state, select, fselect and the two-step confirm flag second_affirm, and
 * paint redraws the background and then the screen for the current state from those fields. The
 * caller drives Control once per frame, reads results through isCanFree, getLoadFlag and
 * getFSelect, and calls free when done. Slot details are refreshed by updateSystemTime and
 * update_loadname on every entry to the save or load screen, and the slot times are cleared on
 * leaving it.
 */
package main;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import terry.Battle;

public class SystemUI extends BaseClass{
	/**
	 * spx is shared by every draw method, which each switch its action; methods that move it put
	 * it back at (0,0) so the next user starts from the origin.
	 */
	private SpriteX spx,spxbg, spxbutton;
	private boolean exitflag ;
	private boolean loadFlag;
	private boolean canfree;

	/**
	 * Save/load slot index, 0 to 2, shared by both screens and kept between visits; getFSelect
	 * exposes it so the caller knows which slot a load refers to.
	 */
	private int fselect;

	/**
	 * Current screen; keyPressed, pointerPressed and paint each switch on this value.
	 */
	private int state;
	private final int normal = 0, Resume_Game = 1, save = 2, load = 3,
			helpinfo = 4, gameset = 5, quit = 6;
	/**
	 * One row per slot, filled from can.getSaveTime. A null row marks an empty slot: it is drawn
	 * as a placeholder, refused by load and saved without a confirm step.
	 */
	private int[][] SystemTime;
	private String [] loadname;
	private ImgFont imgFont;
	private ImgFont imgFontNum;
	private Image soundImage;
	/**
	 * Highlighted list entry, 1 to 6, clamped at both ends rather than wrapped; entry n is painted
	 * as frame n-1 of the systemselect action.
	 */
	private int select;
	/**
	 * Set by setOnlySave; backing out of the save screen then sets canfree instead of returning to
	 * the list.
	 */
	private boolean isOnlySave = false;
	public final int SpxtitleFrame = 35;
	private int systembg = 50,systemselect = 51,systemsaveorloadframe = 61,systemhelp = 62;
	private int systemYes = 0,systemNo = 1;
	
	/**
	 * While true a prompt is shown, up/down and slot taps are ignored, the next confirm performs
	 * the pending action and back just clears the flag.
	 */
	private boolean second_affirm;
	private String second_affirm_str;
	private Vector hv = new Vector();
	private String helpstr;
    /**
     * Height taken off the scroll track in drawHelp, so the indicator at the last scroll position
     * ends inside the track.
     */
    private int scoll_kh = 14;
	/**
	 * row is the number of help lines shown at once; col is a character count per line.
	 */
	private int row,col;
	/**
	 * scoll_num is the index of the first visible help line, kept within 0 to totalrow-row;
	 * totalrow is the number of wrapped lines in hv.
	 */
	private int scoll_num,totalrow;
	private int helpx,helpy,helpw,helph;
	private SpriteX arrows;
	private final int save_total =3;
	/**
	 * Starts at -1 in init and rises by one per Control call until it holds at 10, so the back pad
	 * on the save screen is ignored for the first 11 frames after construction.
	 */
	private int clockWaitAfterInSystem = -1;
	private static final int MAX_WAIT_AFTER_IN_SYSTEM = 10;
	/**
	 * Frame counter that wraps after 1000; drawGameSet uses it to make the arrows jitter.
	 */
	int soundframe = 0;
	
	public static final String STR_TIPS_FOR_SAVE = "覆盖存档，原存档的信息将丢失";
	public SystemUI(){
		init();
	}
	public void Control() {
		soundframe++;
		if (soundframe > 1000) {
			soundframe = 0;
		}
		if(clockWaitAfterInSystem != MAX_WAIT_AFTER_IN_SYSTEM)
		clockWaitAfterInSystem++;
	}
	public void divisionHelp(int columns) {
		// Splits helpstr at '|' as hard breaks, then wraps each piece to helpw pixels in bigFont;
		// e.g. "A|B" where B needs two lines yields three rows and totalrow = 3.
		hv.removeAllElements();
		String[] ss = can.slitString(helpstr, '|');
		for (int i = 0; i < ss.length; i++) {
			String[] ss1 = can.cutString(can.bigFont, ss[i], helpw);
			for (int j = 0; j < ss1.length; j++) {
				hv.addElement(ss1[j]);
			}
		}
		totalrow = hv.size();
	}
	public void drawBackAffirm(Graphics g) {
		spx.setAction(SpxtitleFrame, true);
		// Centres the prompt box vertically with 15 px extra allowance; a box 200 px high gives y
		// = (640 - 215) / 2 = 212.
		spx.setPosition(0, (640 - (spx.getCollidesHeight(0)+15)) / 2);
		can.drawRGBRect(g,spx.getCollidesX(0), spx.getCollidesY(0),spx.getCollidesWidth(0), spx.getCollidesHeight(0), 0x800B3140);
		spx.paint(g);
		g.setColor(0xffffff);
		// Text is centred on the 480 x 640 screen both ways.
		g.drawString(second_affirm_str,
				(480 - can.bigFont.stringWidth(second_affirm_str)) / 2,(640 - can.getFontHeight()) / 2,0);
		// Restores the shared sprite's origin for later draws.
		spx.setPosition(0, 0);
	}
	public void drawBackground(Graphics g) {
		// The help screen uses its own panel frame; every other state shares systembg.
		if(state == helpinfo){
			spx.setAction(systemhelp, true);
		}else{
			spx.setAction(systembg, true);
		}
		g.setColor(0x10434A);
		g.fillRect(spx.getCollidesX(0), spx.getCollidesY(0), spx.getCollidesWidth(0), spx.getCollidesHeight(0));
		spxbg.setAction(7, true);
		spxbg.paint(g);
		spx.paint(g);
		// The confirm button is left out on the sound and help screens, which have no confirm
		// action; the back button is drawn at the right edge on every screen.
		if (state != gameset && state != helpinfo) {
			spxbutton.setAction(systemYes,true);
			spxbutton.setPosition(0, 640);
			spxbutton.paint(g);
		}
		spxbutton.setAction(systemNo,true);
		spxbutton.setPosition(480, 640);
		spxbutton.paint(g);
		spxbutton.setPosition(0, 0);
	}
	public void drawGameSet(Graphics g) {
		g.setColor(0xFFFFFF);
		g.drawString("声音设置",
				(480 - can.bigFont.stringWidth("声音设置")) / 2,95,0);
		// Upper half of soundImage is the empty level track, drawn in full.
		g.drawRegion(soundImage, 0, 0, soundImage.getWidth(), soundImage
				.getHeight()/ 2, 0,
				(480 - soundImage.getWidth()) / 2, 300,
				20);
		// Lower half is clipped to soundselect fifths of the width; with a 200 px image and
		// soundselect 3 it shows 3 * 200 / 5 = 120 px.
		g.drawRegion(soundImage, 0, soundImage.getHeight()/2
				,
				can.soundselect * soundImage.getWidth() / 5,
				soundImage.getHeight()/ 2, 0,
				(480 - soundImage.getWidth()) / 2, 300,
				20);
		arrows.setAction(0, true);
		// Every third frame the arrow shifts 6 px, giving a jitter.
		arrows.setPosition(soundframe % 3 == 0 ? 360 : 354, 360);
		// The right arrow is hidden at the maximum level 5 and the left one at 0.
		if (can.soundselect < 5) {
			arrows.paint(g);
		}
		arrows.setAction(1, true);
		arrows.setPosition(soundframe % 3 == 0 ? 106 : 112, 360);
		if (can.soundselect > 0) {
			arrows.paint(g);
		}
	}
	public void drawHelp(Graphics g) {
		g.setColor(0xffffff);
		g.drawString("游戏帮助", (480 - can.bigFont.stringWidth("游戏帮助"))/2, helpy-can.getFontHeight(), 0);
		g.setColor(0xFFCC42);
		// Draws row lines from scoll_num; init keeps row no larger than totalrow and scrolling
		// keeps scoll_num at most totalrow-row, so the index stays inside hv.
		for (int i = scoll_num; i < row + scoll_num; i++) {
			g.drawString((String) hv.elementAt(i),helpx,helpy
					+ (i - scoll_num) * can.getFontHeight(),0);
		}
		// The scroll indicator appears only when the text overflows, which also keeps totalrow-row
		// above zero. With track height 214, totalrow 30, row 10 and scoll_num 10 it sits
		// (214-14)*10/20 = 100 px down.
		if (spx != null && totalrow > row) {
			spx.setAction(systemhelp, true);
			spx.setPosition(spx.getCollidesX(1) -4,spx.getCollidesY(1)
							+ (spx.getCollidesHeight(1) - scoll_kh) * scoll_num/ (totalrow -row));
			spx.setAction(60, true);
			spx.paint(g);
			spx.setPosition(0, 0);
		}
	}
	public void drawSave_or_Load(Graphics g) {
		int x = 0;
		spx.getCollidesY(0);
		// Without slot data nothing is drawn beyond the background and frames.
		if(SystemTime == null)return;
		for(int i = 0; i < 3; i ++){
			x = (480 - can.bigFont.stringWidth("存档" + (i + 1))) / 2;
		if (SystemTime[i] != null) {
			
			String str ="";
			// Pads the fifth value to two digits: a value of 5 prints as ":05", 12 as ":12".
			if (SystemTime[i][4] > 9) {
				str = SystemTime[i][0] + "/" + SystemTime[i][1] + "/"
						+ SystemTime[i][2] + " " + SystemTime[i][3] + ":"
						+ SystemTime[i][4];
			} else {
				str = SystemTime[i][0] + "/" + SystemTime[i][1] + "/"
						+ SystemTime[i][2] + " " + SystemTime[i][3] + ":"
						+ "0" + SystemTime[i][4];
			}
			if(loadname[i] != null){
					// Centring assumes fixed cell widths matching the ImgFont setup in init: 26 px
					// per name character, 12 px per time character.
					imgFont.drawYellowString(g, loadname[i], (480 - loadname[i].length()  * 26) / 2, i * 110 + 180 ,  4, 16);
			}
			imgFontNum.drawYellowString(g, str, (480 - str.length() * 12) / 2, i * 110 + 230 ,   4, 16);
		}else{
			// Empty slots show a slot label and a placeholder line instead.
			g.setColor(0xffffff);
			g.drawString("存档" + (i + 1), x, i * 110 + 170,
							0);
			g.setColor(0xFFCC42);
			g.drawString("_ _ / _ _", (480 - can.bigFont.stringWidth("_ _ / _ _")) / 2, i * 110 + 210,0);
			}
		}
	}
	/**
	 * Releases cached sprites and images and drops the text and slot arrays; only init rebuilds
	 * them, so nothing else should be called on this instance afterwards.
	 */
	public void free() {
		can.freeSprCach(spx, true);
		can.freeSprCach(spxbg, true);
		can.freeSprCach(spxbutton, true);
		can.freeSprCach(arrows, true);
		helpstr = null;
		hv = null;
		SystemTime = null;
		loadname = null;
		if (imgFont != null) {
			imgFont.clear();
			imgFont = null;
		}
		if (imgFontNum != null) {
			imgFontNum.clear();
			imgFontNum = null;
		}
		second_affirm_str = null;
		can.freeImageCach(soundImage, true);
		soundImage = null;
	}
	public boolean getExitFlag(){
		return exitflag;
	}
	public int getFSelect(){
		return fselect;
	}
	public boolean getLoadFlag(){
		return loadFlag;
	}
	public void init() {
		try {
			// Reads the help text as UTF-8; if the encoding is refused, the stack trace is printed
			// and helpstr stays null.
			helpstr = new String(can.readFile("/help.date"), "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		clockWaitAfterInSystem = -1;
		select = 1;

		spx = new SpriteX(can.loadSprCach("/sprite/" + can.getName(0x1000008) + ".sprite"),
				can.loadImageCach("/pngL/" + can.getName(0x2000013) + ".png"));
		spxbg = new SpriteX(can.loadSprCach("/sprite/" + can.getName(0x1000012) + ".sprite"),
				can.loadImageCach("/pngL/" + can.getName(0x2000016) + ".png"));
		spxbutton = new SpriteX(can.loadSprCach("/sprite/" + can.getName(0x100001e) + ".sprite"),
				can.loadImageCach("/pngL/" + can.getName(0x2000022) + ".png"));
		// Collision box 2 of the help frame is the text area; one font height is taken off its top
		// for the title that drawHelp draws at helpy minus one font height.
		spx.setAction(systemhelp, true);
		helpx = spx.getCollidesX(2);
		helpy = spx.getCollidesY(2)+can.getFontHeight();
		helpw = spx.getCollidesWidth(2);
		helph = spx.getCollidesHeight(2)-can.getFontHeight();
		// Number of full-width characters that fit across the text area.
		col = helpw/can.bigFont.charWidth('长');
		row = helph/can.getFontHeight();
		divisionHelp(col);
		// Both branches leave row = min(visible lines, totalrow); e.g. room for 10 lines with only
		// 6 wrapped lines gives row = 6, so drawHelp never reads past hv.
		if(totalrow > row){
			row = helph/can.getFontHeight();
		}else{
			row = totalrow;
		}
		// Five values per slot, overwritten by updateSystemTime before either slot screen is
		// shown.
		SystemTime = new int[3][5];
		loadname = new String[3];
		imgFont = new ImgFont(Battle.readTbl("/tbl/" + can.getName(0x1200000C) + ".tbl").toCharArray(), 26, 26, "/pngL/" + can.getName(0x1200000B) + ".png");
		// Digit font with 12 x 16 cells covering only digits, '%', ':' and '/', which is enough
		// for the slot time strings.
		imgFontNum = new ImgFont("0123456789%:/".toCharArray(), 12, 16, "/pngL/" + can.getName(0x12000001) + ".png");
		soundImage = can.loadImageCach("/pngL/" + can.getName(0x12000006) + ".png");
		arrows = new SpriteX(can.loadSprCach("/sprite/" + can.getName(0x10000A3) + ".sprite"),
				can.loadImageCach("/pngL/" + can.getName(0x20000AA) + ".png"));
	}
	public boolean isCanFree(){
		return canfree;
	}
	public void keyPressed(int keyCode) {
		// map number keys 2/8/4/6/5 to up/down/left/right/fire
		switch (keyCode) {
		case 56:
			keyCode = -2;
			break;
		case 50:
			keyCode = -1;
			break;
		case 52:
			keyCode = -3;
			break;
		case 54:
			keyCode = -4;
			break;
		case 53:
			keyCode = -5;
			break;
		}
		// Number keys have already been folded into -1 to -5, so each state below only handles
		// those codes plus -6 and -7.
		switch (state) {
		case normal:
			switch (keyCode) {
			// -6 acts exactly like -5 as confirm in this state.
			case -5:
			case -6:
				switch (select) {
				// Confirm on entry 1 first dismisses a pending prompt; otherwise it sets canfree
				// for the caller to close the menu.
				case 1:
					if(second_affirm){
						second_affirm = false;
					}else{
						canfree = true;
					}
					break;
				case 2:
					// Slot data is loaded before switching screens so the first paint of the save
					// screen has it.
					updateSystemTime();
					update_loadname();
					state = save;
					break;
				case 3:
					updateSystemTime();
					update_loadname();
					state = load;
					break;
				case 4:
					state = helpinfo;
					break;
				case 5:
					state = gameset;
					break;
				case 6:
					// Entry 6 needs two confirms: the first raises the prompt, the second sets
					// can.state = 20 and starts the loading display.
					if (second_affirm) {
						can.state = 20;
						can.showLoading();
						can.loadpercent = 0;
					} else {
						second_affirm_str = "确定回主菜单";
						second_affirm = true;
					}
					break;
				}
				break;
			case -2:
				if (!second_affirm) {
					select++;
					if (select > 6) {
						select = 6;
					}
				}
				break;
			case -1:
				if (!second_affirm) {
					select--;
					if (select < 1) {
						select = 1;
					}
				}
				break;
			// -7 backs out: it dismisses a prompt if one is up, otherwise sets canfree.
			case -7:
				if(second_affirm){
					second_affirm = false;
				} else {
					canfree = true;
				}
				break;

			}
			break;
		case save:
			switch (keyCode) {
			case -5:
			case -6:
				if (SystemTime != null) {
					// An occupied slot needs a second confirm before it is overwritten; an empty
					// one is saved at once. Either way, the slot data is reread so the screen
					// shows the new save.
					if (SystemTime[fselect] != null) {
						if (second_affirm) {
							can.save(fselect);
							updateSystemTime();
							update_loadname();
							second_affirm = false;
							can.addMessage("存档完毕");
						} else {
							second_affirm_str ="确定覆盖存档";
							second_affirm = true;
						}
					} else {
						can.save(fselect);
						updateSystemTime();
						update_loadname();
						can.addMessage("存档完毕");
					}
				}

				break;
			case -7:
				if(second_affirm){
					second_affirm = false;
					break;
				}
				// Clearing the rows is harmless because entering save or load again reloads them.
				for(int i = 0 ;i<3;i++){
					SystemTime[i] = null;
				}
				if(isOnlySave){
					canfree = true;
				}else{
					state = normal;
				}
				break;
			case -2:
				if(!second_affirm){
					fselect++;
					// Slot index wraps: moving down from 2 goes to 0, and up from 0 goes to 2.
					if(fselect>save_total -1){
						fselect = 0;
					}
				}
				break;
			case -1:
				if(!second_affirm){
					fselect--;
					if(fselect<0){
						fselect = save_total -1;
					}
				}
				break;
			}
			break;
		case load:
			switch (keyCode) {
			case -5:
			case -6:
				if (SystemTime != null) {
					if (SystemTime[fselect] != null) {
						// The second confirm on an occupied slot sets loadFlag and can.state = 19;
						// the caller then reads getLoadFlag and getFSelect.
						if (second_affirm) {
							loadFlag = true;
							can.showLoading();
							can.loadpercent = 0;
							can.state = 19;
							second_affirm = false;
						} else {
							second_affirm_str= "确定读取存档";
							second_affirm = true;
							
						}
					} else {
						can.addMessage("无存档读取");
					}
				}
				break;
			case -2:
				if (!second_affirm) {
					fselect++;
					if (fselect > 2) {
						fselect = 0;
					}
				}
				break;
			case -1:
				if (!second_affirm) {
					fselect--;
					if (fselect < 0) {
						fselect = 2;
					}
				}
				break;
			case -7:
				if(second_affirm){
					second_affirm = false;
					break;
				}
				for(int i = 0 ;i<3;i++){
					SystemTime[i] = null;
				}
				state = normal;
				break;
			}
			break;
		case helpinfo:
			switch (keyCode) {
			case -1:
				// When all text fits, scrolling is pinned at 0.
				if(row>=totalrow){
					scoll_num = 0;
					break;
				}
				scoll_num--;
				if (scoll_num < 0) {
					scoll_num = 0;
				} 
				break;
			case -7:
				scoll_num = 0;
				state = normal;
				break;
			case -2:
				if(row>=totalrow){
					scoll_num = 0;
					break;
				}
				scoll_num++;
				// Clamp at the last page; with 30 lines and 10 shown, scoll_num stops at 20.
				if(scoll_num>totalrow-row){
					scoll_num = totalrow-row;
				}
				break;
			}
			break;
		case gameset:
			switch (keyCode) {
			case -3:
				// Level steps down to 0, where music is stopped rather than set to level 0.
				can.soundselect--;
				if (can.soundselect <= 0) {
					can.soundselect = 0;
					can.stop();
				} else {
					can.music.setLevel(can.soundselect * 20);
				}
				break;
			case -4:
				can.soundselect++;
				if (can.soundselect > 5) {
					can.soundselect = 5;
				}
				// Going from 0 to 1 restarts playback before the level is set; the level is
				// soundselect * 20, so 20 to 100.
				if (can.soundselect == 1) {
					can.playSound();
				}
				can.music.setLevel(can.soundselect * 20);
				break;
			case -7:
				state = normal;
				break;
			}
			break;
		}
	}
	public void keyReleased(int keyCode) {
	}
	/**
	 * Background first, then the state screen, then any prompt box on top, so the prompt covers
	 * the list or slots.
	 */
	public void paint(Graphics g) {
		drawBackground(g);
		switch (state) {
		case normal:
			spx.setAction(systemselect, true);
			switch (select) {
			case 1:
				spx.setFrame(0);
				break;
			case 2:
				spx.setFrame(1);
				break;
			case 3:
				spx.setFrame(2);
				break;
			case 4:
				spx.setFrame(3);
				break;
			case 5:
				spx.setFrame(4);
				break;
			case 6:
				spx.setFrame(5);
				break;
			}
			spx.paint(g);
			if(second_affirm){
				drawBackAffirm(g);
			}
			break;
		case save:
			spx.setAction(systemsaveorloadframe, true);
			spx.setFrame(fselect);
			spx.paint(g);
			// Save and load share the slot frame but draw different overlay actions, 83 and 84.
			spx.setAction(83, true);
			spx.paint(g);
			drawSave_or_Load(g);
			if(second_affirm){
				drawBackAffirm(g);
			}
			break;
		case load:
			spx.setAction(systemsaveorloadframe, true);
			spx.setFrame(fselect);
			spx.paint(g);
			spx.setAction(84, true);
			spx.paint(g);
			drawSave_or_Load(g);
			if(second_affirm){
				drawBackAffirm(g);
			}
			break;
		case helpinfo:
			drawHelp(g);
			break;
		case gameset:
			drawGameSet(g);
			break;
		}
	}
	/**
	 * Reads the current touch through can; the else-if chains mean at most one area is handled per
	 * call. Tapping an unselected row only moves the highlight, and tapping the highlighted row
	 * activates it like confirm.
	 */
	public void pointerPressed() {
		switch (state) {
		case normal:
			if(can.s_touchPressed && can.pointerInRect(TouchIndex.SYSTEM_SELECT_X ,TouchIndex.SYSTEM_SELECT_Y1 ,TouchIndex.SYSTEM_SELECT_W,TouchIndex.SYSTEM_SELECT_H)){
				if (!second_affirm) {
					if (select == 1) {
						if(second_affirm){
							second_affirm = false;
							break;
						} else {
							canfree = true;
						}
					} else {
						select = 1;
					}
				}
			}else if(can.s_touchPressed && can.pointerInRect(TouchIndex.SYSTEM_SELECT_X,TouchIndex.SYSTEM_SELECT_Y2 ,TouchIndex.SYSTEM_SELECT_W,TouchIndex.SYSTEM_SELECT_H)){
				if (!second_affirm) {
					if (select == 2) {
						updateSystemTime();
						update_loadname();
						state = save;
					} else {
						select = 2;
					}
				}
			}else if(can.s_touchPressed && can.pointerInRect(TouchIndex.SYSTEM_SELECT_X ,TouchIndex.SYSTEM_SELECT_Y3 ,TouchIndex.SYSTEM_SELECT_W,TouchIndex.SYSTEM_SELECT_H)){
				if (!second_affirm) {
					if (select == 3) {
						updateSystemTime();
						update_loadname();
						state = load;
					} else {
						select = 3;
					}
				}
			}else if(can.s_touchPressed && can.pointerInRect(TouchIndex.SYSTEM_SELECT_X ,TouchIndex.SYSTEM_SELECT_Y4 ,TouchIndex.SYSTEM_SELECT_W,TouchIndex.SYSTEM_SELECT_H)){
				if (!second_affirm) {
					if (select == 4) {
						state = helpinfo;
					} else {
						select = 4;
					}
				}
			}else if(can.s_touchPressed && can.pointerInRect(TouchIndex.SYSTEM_SELECT_X ,TouchIndex.SYSTEM_SELECT_Y5 ,TouchIndex.SYSTEM_SELECT_W,TouchIndex.SYSTEM_SELECT_H)){
				if (!second_affirm) {
					if (select == 5) {
						state = gameset;
					} else {
						select = 5;
					}
				}
			}else if(can.s_touchPressed && can.pointerInRect(TouchIndex.SYSTEM_SELECT_X ,TouchIndex.SYSTEM_SELECT_Y6,TouchIndex.SYSTEM_SELECT_W,TouchIndex.SYSTEM_SELECT_H)){
				if (!second_affirm) {
					if (select == 6) {
						if (second_affirm) {
							can.state = 20;
							can.showLoading();
							can.loadpercent = 0;
						} else {
							second_affirm_str = "确定回主菜单";
							second_affirm = true;
						}
					} else {
						select = 6;
					}
				}
			}else if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_LEFTPAD_X ,TouchIndex.KEY_LEFTPAD_Y ,TouchIndex.KEY_LEFTPAD_W,TouchIndex.KEY_LEFTPAD_H)){
				// With a prompt up in the list, the left pad goes straight to can.state = 20,
				// acting as the second confirm of entry 6.
				if (second_affirm) {
					can.state = 20;
					can.showLoading();
					can.loadpercent = 0;
					break;
				}
				switch (select) {
				case 1:
					if(second_affirm){
						second_affirm = false;
					}else{
						canfree = true;
					}
					break;
				case 2:
					updateSystemTime();
					update_loadname();
					state = save;
					break;
				case 3:
					updateSystemTime();
					update_loadname();
					state = load;
					break;
				case 4:
					state = helpinfo;
					break;
				case 5:
					state = gameset;
					break;
				case 6:
					if (second_affirm) {
						can.state = 20;
						can.showLoading();
						can.loadpercent = 0;
					} else {
						second_affirm_str = "确定回主菜单";
						second_affirm = true;
					}
					break;
				}
			}else if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X ,TouchIndex.KEY_RIGHTPAD_Y ,TouchIndex.KEY_RIGHTPAD_W,TouchIndex.KEY_RIGHTPAD_H)){
				// The right pad mirrors key -7: dismiss the prompt or set canfree.
				if(second_affirm){
					second_affirm = false;
				} else {
					canfree = true;
				}
			}
			break;
		case save:
			// Tapping the selected occupied slot raises the overwrite prompt; because slot taps
			// are ignored while a prompt is up, only the left pad can confirm it.
			if(can.s_touchPressed && can.pointerInRect(TouchIndex.LOAD_X ,TouchIndex.LOAD_Y1 ,TouchIndex.LOAD_W,TouchIndex.LOAD_H)){
				if (!second_affirm) {
					if (fselect == 0) {
						if (SystemTime != null) {
							if (SystemTime[fselect] != null) {
								second_affirm_str =STR_TIPS_FOR_SAVE;
								second_affirm = true;
							} else {
								can.save(fselect);
								updateSystemTime();
								update_loadname();
								can.addMessage("存档完毕");
							}
						}
					} else {
						fselect = 0;
					}
				}
			}else if(can.s_touchPressed && can.pointerInRect(TouchIndex.LOAD_X,TouchIndex.LOAD_Y2 ,TouchIndex.LOAD_W,TouchIndex.LOAD_H)){
				if (!second_affirm) {
					if (fselect == 1) {
						if (SystemTime != null) {
							if (SystemTime[fselect] != null) {
								second_affirm_str = STR_TIPS_FOR_SAVE;
								second_affirm = true;
							} else {
								can.save(fselect);
								updateSystemTime();
								update_loadname();
								can.addMessage("存档完毕");
							}
						}
					} else {
						fselect = 1;
					}
				}
			}else if(can.s_touchPressed && can.pointerInRect(TouchIndex.LOAD_X ,TouchIndex.LOAD_Y3 ,TouchIndex.LOAD_W,TouchIndex.LOAD_H)){
				if (!second_affirm) {
					if (fselect == 2) {
						if (SystemTime != null) {
							if (SystemTime[fselect] != null) {
								second_affirm_str = STR_TIPS_FOR_SAVE;
								second_affirm = true;
							} else {
								can.save(fselect);
								updateSystemTime();
								update_loadname();
								can.addMessage("存档完毕");
							}
						}
					} else {
						fselect = 2;
					}
				}
			}else if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_LEFTPAD_X ,TouchIndex.KEY_LEFTPAD_Y ,TouchIndex.KEY_LEFTPAD_W,TouchIndex.KEY_LEFTPAD_H)){
				if (SystemTime != null) {
					if (SystemTime[fselect] != null) {
						if (second_affirm) {
							can.save(fselect);
							updateSystemTime();
							update_loadname();
							second_affirm = false;
							can.addMessage("存档完毕");
						} else {
							second_affirm_str =STR_TIPS_FOR_SAVE;
							second_affirm = true;
						}
					} else {
						can.save(fselect);
						updateSystemTime();
						update_loadname();
						can.addMessage("存档完毕");
					}
				}
			}else if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X ,TouchIndex.KEY_RIGHTPAD_Y ,TouchIndex.KEY_RIGHTPAD_W,TouchIndex.KEY_RIGHTPAD_H)){
				// ignore the back pad for a few frames after entering
				if(clockWaitAfterInSystem < MAX_WAIT_AFTER_IN_SYSTEM)break;
				// Past the delay, the right pad behaves like key -7 on this screen.
				if(second_affirm){
					second_affirm = false;
					break;
				}
				for(int i = 0 ;i<3;i++){
					SystemTime[i] = null;
				}
				if(isOnlySave){
					canfree = true;
				}else{
					state = normal;
				}
			}
			break;
		case load:
			// Load taps never load directly; a tap on the selected occupied slot raises the prompt
			// and the left pad confirms it.
			if(can.s_touchPressed && can.pointerInRect(TouchIndex.LOAD_X ,TouchIndex.LOAD_Y1 ,TouchIndex.LOAD_W,TouchIndex.LOAD_H)){
				if (!second_affirm) {
					if (fselect == 0) {
							if (SystemTime != null) {
								if (SystemTime[fselect] != null) {
									second_affirm_str= "确定读取存档";
									second_affirm = true;
								} else {
									can.addMessage("无存档读取");
								}
							}
						} else {
							fselect = 0;
						}
					}
			}else if(can.s_touchPressed && can.pointerInRect(TouchIndex.LOAD_X ,TouchIndex.LOAD_Y2 ,TouchIndex.LOAD_W,TouchIndex.LOAD_H)){
				if (!second_affirm) {
					if (fselect == 1) {
							if (SystemTime != null) {
								if (SystemTime[fselect] != null) {
									second_affirm_str= "确定读取存档";
									second_affirm = true;
								} else {
									can.addMessage("无存档读取");
								}
							}
						} else {
							fselect = 1;
						}
					}
			}else if(can.s_touchPressed && can.pointerInRect(TouchIndex.LOAD_X ,TouchIndex.LOAD_Y3 ,TouchIndex.LOAD_W,TouchIndex.LOAD_H)){
				if (!second_affirm) {
					if (fselect == 2) {
							if (SystemTime != null) {
								if (SystemTime[fselect] != null) {
									second_affirm_str= "确定读取存档";
									second_affirm = true;
								} else {
									can.addMessage("无存档读取");
								}
							}
						} else {
							fselect = 2;
						}
					}
			}else if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_LEFTPAD_X ,TouchIndex.KEY_LEFTPAD_Y ,TouchIndex.KEY_LEFTPAD_W,TouchIndex.KEY_LEFTPAD_H)){
				// Same two-step rule as key confirm: the first press raises the prompt, the second
				// sets loadFlag and can.state = 19.
				if (SystemTime != null) {
							if (SystemTime[fselect] != null) {
								if (second_affirm) {
									loadFlag = true;
									can.showLoading();
									can.loadpercent = 0;
									can.state = 19;
									second_affirm = false;
								} else {
									second_affirm_str= "确定读取存档";
									second_affirm = true;
									
								}
							} else {

								can.addMessage("无存档读取");
							}
						}
			}else if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X ,TouchIndex.KEY_RIGHTPAD_Y ,TouchIndex.KEY_RIGHTPAD_W,TouchIndex.KEY_RIGHTPAD_H)){
				if(second_affirm){
					second_affirm = false;
					break;
				}
				for(int i = 0 ;i<3;i++){
					SystemTime[i] = null;
				}
				state = normal;
			}
			break;
		case helpinfo:
			// The arrow areas reuse keyPressed so touch scrolling gets the same clamping.
			if(can.s_touchPressed && can.pointerInRect(TouchIndex.SYSTEM_HELP_UP_X,TouchIndex.SYSTEM_HELP_UP_Y,TouchIndex.SYSTEM_HELP_UP_W,TouchIndex.SYSTEM_HELP_UP_H)){
				keyPressed(-1);
			}else if(can.s_touchPressed && can.pointerInRect(TouchIndex.SYSTEM_HELP_UP_X,TouchIndex.SYSTEM_HELP_DOWN_Y,TouchIndex.SYSTEM_HELP_UP_W,TouchIndex.SYSTEM_HELP_UP_H)){
				keyPressed(-2);
			}
			// Checked separately from the arrows, so an arrow tap and the back pad can both act in
			// one call.
			if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X ,TouchIndex.KEY_RIGHTPAD_Y ,TouchIndex.KEY_RIGHTPAD_W,TouchIndex.KEY_RIGHTPAD_H)){
				scoll_num = 0;
				state = normal;
			}
			break;
		case gameset:
			// Touch areas mirror keys -3 and -4, with the same 0 to 5 clamp and stop or replay at
			// the ends.
			if(can.s_touchPressed && can.pointerInRect(TouchIndex.SYSTEM_SET_LEFT_X ,TouchIndex.SYSTEM_SET_LEFT_Y ,TouchIndex.SYSTEM_SET_LEFT_W,TouchIndex.SYSTEM_SET_LEFT_H)){
				can.soundselect--;
				if (can.soundselect <= 0) {
					can.soundselect = 0;
					can.stop();
				} else {
					can.music.setLevel(can.soundselect * 20);
				}
			} else if(can.s_touchPressed && can.pointerInRect(TouchIndex.SYSTEM_SET_RIGHT_X,TouchIndex.SYSTEM_SET_LEFT_Y ,TouchIndex.SYSTEM_SET_LEFT_W,TouchIndex.SYSTEM_SET_LEFT_H)){
				can.soundselect++;
				if (can.soundselect > 5) {
					can.soundselect = 5;
				}
				if (can.soundselect == 1) {
					can.playSound();
				}
				can.music.setLevel(can.soundselect * 20);
			}else if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X ,TouchIndex.KEY_RIGHTPAD_Y ,TouchIndex.KEY_RIGHTPAD_W,TouchIndex.KEY_RIGHTPAD_H)){
				state = normal;
			}
			break;
		}
	}
	/**
	 * Touch position is read through can in pointerPressed(), so these overloads do nothing.
	 */
	public void pointerPressed(int x, int y) {
	}
	public void pointerReleased(int x, int y) {
	}
	/**
	 * Opens straight onto the save screen with fresh slot data; isOnlySave makes back close the
	 * menu via canfree instead of showing the list.
	 */
	public void setOnlySave(){
		updateSystemTime();
		update_loadname();
		state = save;
		isOnlySave = true;
	}
	public void updateSystemTime(){
		// Fetches every slot afresh; a null result is shown as an empty slot and allows saving
		// without confirm.
		for(int i = 0 ;i<3;i++){
			SystemTime[i] = can.getSaveTime(i);
		}
	}
	public void update_loadname(){
		// Names are drawn only for slots whose time row is non-null, and only when the name itself
		// is non-null.
		for(int i = 0 ;i<3;i++){
			loadname[i] = can.getSaveName(i);
		}
	}
}
