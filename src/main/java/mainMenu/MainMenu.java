/*
 * Runs the title menu as a small state machine: `state` picks the top screen (only MENU is
 * handled) and `second_state` picks the sub-screen (NORMAL, LOAD, SET, HELP, ABOUT, GROUP) that
 * Control, paint, keyPressed and pointerPressed act on. Control advances animations each tick and
 * paint draws the current sub-screen; the key and touch handlers read the menu entry in `select`
 * and switch sub-screens. `second_affirm` is shared by the load and quit paths to show a
 * confirmation dialog. The help and about screens share the scroll fields `scoll_num`, `row` and
 * `totalrow`. The constructor loads all sprites; start must run before touch input is accepted,
 * and finish or free release resources.
 */
package mainMenu;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.BaseClass;
import main.ImgFont;
import main.SpriteX;
import main.TouchIndex;
import main.can;

import terry.BasicSprite;
import terry.Battle;

public class MainMenu extends BaseClass {
	/**
	 * start copies this into clockWait, so the first three pointerPressed calls after start return
	 * without acting.
	 */
	private final int MAX_CLOCK_WAIT = 3;
	/**
	 * Counts down in pointerPressed; while above zero, touch input is swallowed.
	 */
	private int clockWait = -1;

	private MenuImg menuImg;

	//主菜单
	private final int MENU = 0;
	/**
	 * second_state value for the top-level menu; LOAD, SET, HELP, ABOUT and GROUP double as both
	 * select entries and sub-screen ids.
	 */
	private final int NORMAL = 10;					//主菜单
	/**
	 * Static and package-visible, so every instance and other classes in this package share one
	 * current entry.
	 */
	static int select; 								//主菜单选项的标记

	private final int START = 0;					//开始游戏
	private final int LOAD = 1;  					//读取游戏
	private final int MORE = 6;						//更多游戏
	private final int SET = 2;						//游戏设置 
	private final int HELP = 3; 					//游戏帮助
	private final int ABOUT = 4;					//关于游戏

	private final int GROUP = 5;  					//制作组信息
	/**
	 * 80 is far from the 0..6 range, so QUIT never collides with another entry id.
	 */
	private final int QUIT = 80;					//退出游戏

	/**
	 * False until start; pointerPressed ignores everything while it is false.
	 */
	private boolean isTouch;

	private boolean isNewGame;					//是否是新游戏

	/**
	 * Only the MENU value is handled by Control, paint and the input handlers.
	 */
	private int state;
	private int second_state;
	/**
	 * When true, the confirmation dialog is drawn over the menu or load screen, and the next
	 * confirm action carries out the pending quit or load.
	 */
	private boolean second_affirm;


	private String second_affirm_str;

	//读档
	private boolean loadFlag;
	/**
	 * Three save slots; fselect stays in 0..2 and wraps at both ends under key input.
	 */
	private final int save_total = 3;
	private int fselect;
	/**
	 * One row of five ints per slot, printed by drawload as v0/v1/v2 v3:v4 with v4 padded to two
	 * digits; a null row marks an empty slot.
	 */
	private int[][] SystemTime;
	private ImgFont imgFontNum;
	private String[] loadname;
	private ImgFont imgFont;

	//帮助文本分行
	private Vector hv = new Vector();

	/**滚动的行数*/
	private int scoll_num;
	/**每行容纳的汉字数*/
	private int col;
	/**显示行数*/
	private int row;
	/**
	 * Number of wrapped lines in hv after divisionHelp; scrolling keeps scoll_num within
	 * 0..totalrow-row.
	 */
	private int totalrow;

	/**文本显示区域的宽高**/
	private int helpx, helpy, helpw, helph;
	public static SpriteX spxMenu;
	public static SpriteX spx2;
	/**
	 * Set on the second touch confirmation of QUIT; drawBackAffirm then shows a black screen with
	 * two labels, and the next quit tap exits.
	 */
	private boolean moreGame;
	private BasicSprite b_frame_spx;
	private SpriteX spxscroll; //制作组信息轴的图片
	SpriteX spxEnd; //制作组信息结尾轴的图片
	private SpriteX spxAffirm; //退出确认 
	private Image title;
	private Image splogo;
	private SpriteX spxButterfly, arrows;
	private Image soundImage;//声音设置图片
	/**
	 * Vertical position of spx2's first credits frame; it moves up 10 per tick until it reaches
	 * -166.
	 */
	private int spxMenu_y;
	private String helpstr;

	/**
	 * Credits scroll distance, grown by 10 per tick up to 4510; spxEnd is drawn at 2736 - y.
	 */
	int y;//动画Y坐标
	/**
	 * Y of the final credits frame; it moves up 10 per tick to 221 once y reaches 4510.
	 */
	private int spy;//动画方框Y坐标
	private Cover cover;//遮挡层
	public MainMenu(){
		init();
	}

	/**标题轴定义*/
	public final int SpxtitleFrame = 35;
	/**
	 * Centre of the 480x640 screen, used for the credits sprites.
	 */
	private int offset_x = 240;
	private int offset_y = 320;
	/**
	 * Frame counter for the sound screen; drawSet offsets the arrows on two of every three values,
	 * which makes them jitter.
	 */
	int soundframe = 0;
	/**
	 * Loads every sprite, font and image the menu uses and starts the menu music. spxMenu is
	 * static and only created when null, so later instances reuse it, while the others are rebuilt
	 * per instance.
	 */
	private void init() {
		isTouch = false;
		isNewGame = false;
		second_state = NORMAL;//二级菜单
		select = START;//默认选开始游戏
		cover = new Cover();
		if(spxMenu == null) 
			spxMenu = new SpriteX(can.loadSprCach("/sprite/"+		 can.getName(16777269)+".sprite"),// 菜单轴
					can.loadImageCach("/pngL/"+				 	 can.getName(33554489)+".png"));

		spx2 = new SpriteX(can.loadSprCach("/sprite/"+		 can.getName(16777387)+".sprite"),
				can.loadImageCach("/pngL/"+				 	 can.getName(33554612)+".png"));

		menuImg = new MenuImg();

		spxAffirm = new SpriteX(can.loadSprCach("/sprite/"+		 can.getName(16777235)+".sprite"),//确认框
				can.loadImageCach("/pngL/"+				  can.getName(33554455)+".png"));

		spxscroll = new SpriteX(can.loadSprCach("/sprite/"+		 can.getName(16777263)+".sprite"),//制作组信息轴
				can.loadImageCach("/pngL/"+							  can.getName(33554567)+".png"));
		// Action 4 plays once over the menu as an intro; Control and paint keep advancing and
		// drawing it until Endcycle.
		spxscroll.setCycle(false);
		spxscroll.setAction(4, true);
		spxscroll.setPosition(offset_x,offset_y);

		b_frame_spx = new BasicSprite(spxMenu);//解说框
		// A play count of -1 loops the frame animation for as long as it is drawn.
		b_frame_spx.setPlayCount(-1);//动画一直播放
		b_frame_spx.setActionId(2); // 动画轴行为
		soundImage = can.loadImageCach("/pngL/"+ 	 	 can.getName(301989894)+".png");
		int[] dims = {save_total, 5};
		SystemTime = new int[dims[0]][dims[1]];
		loadname = new String[save_total];

		// The digit font holds only digits, '/' and ':', which are exactly the characters drawload
		// puts in save dates.
		imgFontNum = new ImgFont("0123456789/:".toCharArray(),14,20,"/pngL/"+can.getName(301989898)+".png");
		imgFont = new ImgFont(Battle.readTbl("/tbl/"+can.getName(301989900)+".tbl").toCharArray(),26,26,"/pngL/"+can.getName(301989899)+".png");
		spxButterfly = new SpriteX(can.loadSprCach("/sprite/"+		 can.getName(16777312)+".sprite"),//蝴蝶动画
				can.loadImageCach("/pngL/"+				  can.getName(33554493)+".png"));
		spxButterfly.setAction(2, true);
		spxButterfly.setCycle(false);

		arrows = new SpriteX(can.loadSprCach("/sprite/"+		 can.getName(16777379)+".sprite"),
				can.loadImageCach("/pngL/"+				  can.getName(33554602)+".png"));

		// Both start at the screen height, just below the visible area.
		spy = 640;
		spxMenu_y = 640;

		// If loading fails, the error is only printed and title and splogo stay null.
		try {
			title = Image.createImage("/title.png");
			splogo = Image.createImage("/splogo.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		spxEnd = new SpriteX(can.loadSprCach("/sprite/"+	 can.getName(16777298)+".sprite"),
				can.loadImageCach("/pngL/"+				   can.getName(33554604)+".png"));
		spxEnd.setAction(0, true);
		can.music_index =  67108864;
		can.playSound();
	 }


	/**
	 * Advances one tick. For the credits entry it plays scroll action 9 to the end, then moves
	 * spxMenu_y and y by 10 per tick; once y hits 4510 it moves spy up to 221. For example, y
	 * needs 451 ticks to go from 0 to 4510.
	 */
	public void Control() {
		switch(state) {
		case MENU:
			menuImg.Control();
			switch (select) {
			case GROUP:
				// Action 9 is the credits run; action 4 (the intro) is advanced separately below.
				if(spxscroll.getAction() == 9 ) {
					if(spxscroll.Endcycle) {
						if(spxEnd.Endcycle) {
							spxEnd.setAction(0, true);
							spxEnd.setCycle(false);
						}
						else {
							if(spxMenu_y > -166) spxMenu_y -= 10;
							// Until spy starts moving, y grows; spy only moves after the full 4510
							// scroll.
							if(y < 4510)	y += 10;
							else {
								if(spy> 221) spy -= 10;
							}
						}
					} else{
						spxscroll.update();
					}
				}
				break;
			case HELP:
			case ABOUT:
				if(second_state == HELP||second_state == ABOUT) b_frame_spx.playAction();
				break;
			case SET:
				soundframe++;
				// Wraps the counter so it never overflows; only its value modulo 3 matters.
				if(soundframe > 1000) soundframe = 0;
				break;
			}

			break;
		}
		// The intro scroll and butterfly keep animating whatever the sub-screen is, until each
		// finishes its single cycle.
		if(!spxscroll.Endcycle && spxscroll.getAction() == 4) spxscroll.update();

		if(!spxButterfly.Endcycle)spxButterfly.update();
		cover.Control();
	}
	/**
	 * Splits helpstr into paragraphs on '|', then wraps each paragraph to helpw pixels in bigFont
	 * and appends the lines to hv, so hv holds one entry per displayed line.
	 */
	public void divisionHelp(int col){
		hv.removeAllElements();
		String s[] = can.slitString(helpstr, '|');

		String s1[];
		for (int i = 0; i < s.length; i++) {
			s1 = can.cutString(can.bigFont, s[i], helpw);
			for (int j = 0; j < s1.length; j++) {
				hv.addElement(s1[j]);
			}

		}

		totalrow=hv.size();
	}


	/**
	 * Draws the confirmation overlay. In moreGame mode it blanks the whole screen and draws two
	 * labels at the bottom corners; otherwise it shows the dialog sprite centred vertically with
	 * second_affirm_str centred over it.
	 */
	public void drawBackAffirm(Graphics g) {
		if(moreGame){

			g.setColor(0);
			g.fillRect(0,0,480,640);
			g.setColor(0xFFFFFF);
			g.drawString("确认",4,640-can.getFontHeight()-3,0);
			g.drawString("退出",480-can.bigFont.stringWidth("退出")-4,640-can.getFontHeight()-3,0);

		}else{
			spxAffirm.setAction(2, true);
			// Centres the box plus a 15-pixel margin: with a collision height of 200 the top is
			// (640-215)/2 = 212.
			spxAffirm.setPosition(0, (640-(spxAffirm.getCollidesHeight(0)+15))/2);

			can.drawRGBRect(g, spxAffirm.getCollidesX(0),spxAffirm.getCollidesY(0), spxAffirm.getCollidesWidth(0), spxAffirm.getCollidesHeight(0), 0x800B3140);

			spxAffirm.paint(g);

			g.setColor(0xffffff);
			g.drawString(second_affirm_str, (480-can.bigFont.stringWidth(second_affirm_str))/2, (640-can.getFontHeight())/2, 0);
			spxMenu.setPosition(0, 0);
		}
	}
	/**
	 * Draws the credits on white: first the scroll sprite, then, once it has finished, spx2 action
	 * 1 at spxMenu_y while it is still on screen, spxEnd at 2736 - y, and after the full scroll
	 * spx2 action 0 at spy.
	 */
	public void drawGroup(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, 480, 640);

		spxscroll.setPosition(offset_x,offset_y);
		spxscroll.paint(g);
		if(spxscroll.Endcycle) {
			g.setColor(0xffffff);
			if(spxMenu_y >= -166) {
				spx2.setAction(1, true);
				spx2.setPosition(60,spxMenu_y);
				spx2.paint(g);
			}
			spxEnd.setAction(0,true);
			// At y = 0 the end sprite sits at 2736, off screen; at y = 4510 it sits at -1774.
			spxEnd.setPosition(offset_x,2096 - y + 640);
			spxEnd.paint(g);
			if(y >= 4510) {
				spx2.setAction(0, true);
				spx2.setPosition(78,spy);
				spx2.paint(g);

			}
		}
		// Anchor 0x14 is TOP|LEFT, so the back icon's top-left is placed 60 and 40 pixels in from
		// the bottom-right corner.
		g.drawImage(can.back, (480-can.back.getWidth()-60), (640-can.back.getHeight()-40), 0x14);
	}
	/**
	 * Draws help or about text. The clip choice shows the frame animation only in the half of the
	 * screen that still has more text: a 1x1 clip hides it when everything fits, the lower half is
	 * shown at the top, and the upper half at the bottom. It then draws rows
	 * scoll_num..scoll_num+row-1 of hv.
	 */
	public void drawHelp(Graphics g,boolean help) {
		spxMenu.setAction(3, true);
		spxMenu.paint(g);//背景
		can.drawRGBRect(g, 0, 0, 480, 640, 0x000000);
		if(scoll_num == 0 && scoll_num == totalrow - row)g.setClip(0, 0, 1, 1);
		else if(scoll_num == 0)g.setClip(0, 320, 480, 320);
		else if(scoll_num == totalrow - row)g.setClip(0, 0 , 480, 320);
		b_frame_spx.draw(g);//方框

		g.setClip(0, 0, 480, 640);
		if(help) can.drawRimString(g,"游戏帮助", (480-can.bigFont.stringWidth("游戏帮助"))/2,helpy-(can.getFontHeight()),0xFFCC42,0x000000,20);
		// Requires scoll_num + row <= totalrow, which help_about and the scroll clamps keep; e.g.
		// totalrow 30 and row 12 allow scoll_num 0..18.
		for (int i = scoll_num; i < scoll_num + row; i++) {
			can.drawRimString(g,(String) hv.elementAt(i),helpx, helpy + can.getFontHeight() * (i-scoll_num),0xFFFFFF,0x000000,20);
		}
		spxMenu.setAction(6, true);
		spxMenu.paint(g, 472, 636);
	}

	public void drawMenu(Graphics g) {
	  	menuImg.paint(g);
	  	cover.paintLogo(g);
	  	if(second_affirm) {//确认
	  		drawBackAffirm(g);
	  		if(!moreGame){
	  			spxMenu.setAction(6, true);
	  			spxMenu.paint(g, 476, 638);
	  		}
	  	}
	  }

	/**
	 * Draws the volume bar: the top half of soundImage is the empty bar, and the bottom half is
	 * drawn over it cropped to soundselect fifths of its width. For example, a 250-pixel image at
	 * level 3 fills 150 pixels.
	 */
	public void drawSet(Graphics g) {
		spxMenu.setAction(3, true);
		spxMenu.paint(g);//背景
		g.setColor(0);
		can.drawRimString(g,"声音设置",(480-can.bigFont.stringWidth("声音设置"))/2,190,0xFFCC42,0x000000,20);
		//声音设置
		g.drawRegion(soundImage, 0, 0, soundImage.getWidth(), soundImage.getHeight()/2, 0,(480-soundImage.getWidth())/2,300,20);//空背景
		g.drawRegion(soundImage, 0, soundImage.getHeight()/2, can.soundselect*soundImage.getWidth()/5, soundImage.getHeight()/2, 0,(480-soundImage.getWidth())/2,300,20);//数据背景
		arrows.setAction(0, true);
		arrows.setPosition(360+(soundframe%3==0?0:-6), 360);
		// The right arrow is hidden at the maximum level 5, and the left arrow at 0.
		if(can.soundselect<5) {
			arrows.paint(g);
		}

		arrows.setAction(1, true);
		arrows.setPosition(106, 360);
		arrows.setPosition(106+(soundframe%3==0?0:6),360);
		if(can.soundselect>0)
			arrows.paint(g);
		spxMenu.setAction(6, true);
		spxMenu.paint(g, 476, 638);
	}

	/**
	 * Draws the three save slots 110 pixels apart, with the selected slot highlighted by frame
	 * fselect of action 4. A slot with data shows its name and date; an empty one shows a
	 * placeholder. The confirmation dialog is drawn on top when pending.
	 */
	public void drawload(Graphics g) {
		spxMenu.setAction(3, true);
		spxMenu.paint(g);//背景
		spxMenu.setAction(4, true);
		spxMenu.setFrame(fselect); 
		can.drawRGBRect(g,spxMenu.getCollidesX(0),spxMenu.getCollidesY(0), spxMenu.getCollidesWidth(0), spxMenu.getCollidesHeight(0),0x800B3140);
		spxMenu.paint(g);//选中

		if(SystemTime!=null) {
			for(int i=0;i<save_total;i++){
				String date=null;
				if(SystemTime[i]!=null) {
					// Pads minutes below 10 with a zero, so a row ending 14, 5 prints 14:05.
					if(SystemTime[i][4] > 9)
						date=""+SystemTime[i][0]+"/"+SystemTime[i][1]+"/"+SystemTime[i][2]+" "+SystemTime[i][3]+":"+SystemTime[i][4];
					else 
						date=""+SystemTime[i][0]+"/"+SystemTime[i][1]+"/"+SystemTime[i][2]+" "+SystemTime[i][3]+":"+"0"+SystemTime[i][4];
					if(loadname[i]!=null){
						// Centring assumes 26-pixel glyphs, matching the size given when imgFont
						// was built.
						imgFont.drawYellowString(g,loadname[i],(480-loadname[i].length()*26)/2,i*110+180, 4, 16);
					}
					imgFontNum.drawYellowString(g,date,(480-(date.length()*12))/2,i*110+210, 4,16);
				}else{
					can.drawRimString(g,"存档"+(i+1),(480-can.bigFont.stringWidth("存档"+(i+1)))/2,i*110+170,0xFFCC42,0x000000,20);
					can.drawRimString(g,"_ _ / _ _",(480-can.bigFont.stringWidth("_ _ / _ _"))/2,i*110+210,0xFFCC42,0x000000,20);
				}
			}
		}
		spxMenu.setAction(6, true);
		spxMenu.paint(g, 476, 638);
		if(second_affirm)drawBackAffirm(g);//确认 

		g.drawImage(can.duihao,	1, 640 - can.duihao.getHeight() -1,0x14);
	}

	/**
	 * Releases only menuImg and stops touch input; start rebuilds menuImg when it is null.
	 */
	public void finish() {
		isTouch = false;
		if (menuImg != null) {
			menuImg.free();
			menuImg = null;
		}
	}

	/**
	 * Releases every cached sprite, image and font. Afterwards cover and menuImg are null, so
	 * Control and paint cannot run on this instance again.
	 */
	public void free() {
		SystemTime = null;
		loadname = null;
		if(imgFont!=null){
			imgFont.clear();
			imgFont=null;
		}
		if(imgFontNum!=null){
			imgFontNum.clear();
			imgFontNum = null;
		}
		second_affirm_str = null;
		helpstr = null;
		if(hv!=null){
			hv.removeAllElements();
			hv=null;
		}
		can.freeSprCach(spxAffirm, true);
		can.freeSprCach(spxscroll, true);
		can.freeSprCach(spxButterfly, true);
		can.freeSprCach(arrows, true);


		b_frame_spx = null;
		can.freeImageCach(soundImage, true);
		can.freeSprCach(spxEnd, true);
		title = null;
		splogo = null;
		menuImg.free(); 
		menuImg = null;
		cover.free();
		cover = null;

	}

	public int getFSelect(){
		return fselect;
	}
	public boolean getLoadFlag() {
		return loadFlag;
	}

	/**
	 * Loads the help or about text as UTF-8 into a 420x410 area at (40,120), then wraps it into
	 * hv. row starts as the number of font-height lines that fit: with a 30-pixel font that is
	 * 410/30 = 13.
	 */
	public void help_about(boolean help) {
		if(help){
			try {
				helpstr = new String(can.readFile("/help.date"), "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}else{
			try {
				helpstr = new String(can.readFile("/about.date"), "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		helpx = 40;
		helpy = 120;
		helpw = 420;
		helph = 410;

		col = helpw / can.bigFont.charWidth('长');//单行显示的字数

		row = helph / can.getFontHeight();//自动计算行数
		divisionHelp(col);
		// When the text is shorter than a page, row becomes totalrow, so drawHelp never reads past
		// hv; e.g. 8 lines gives row 8 and scrolling stays at 0.
		if (totalrow>row) {
			row = (helph) / can.getFontHeight();// 容纳行数=显示区域的高/每个字符的高
		} else {
			row = totalrow;
		}
	}

	/**
	 * Remaps keypad 2, 8, 4, 6 and 5 to the codes -1..-5 used below. -5 and -6 confirm and -7
	 * backs out of each sub-screen or closes a pending dialog first.
	 */
	public void keyPressed(int keyCode) {
		if(keyCode == Canvas.KEY_NUM2) keyCode = -1;
		else if(keyCode == Canvas.KEY_NUM8) keyCode = -2;
		else if(keyCode == Canvas.KEY_NUM4) keyCode = -3;
		else if(keyCode == Canvas.KEY_NUM6) keyCode = -4;
		else if(keyCode == Canvas.KEY_NUM5) keyCode = -5;
		switch(state) {
		case MENU:
			switch (second_state) {
			case GROUP:
				if(keyCode == -7)
					second_state = NORMAL;
				break;
			case NORMAL:
				switch (keyCode) {
				case -6:
				case -5:
				case Canvas.KEY_NUM5:
					switch (select){
					case START:
						// Hands over to the main canvas state 17 behind a loading screen that
						// shows this text.
						can.state = 17;
						can.loadpercent = 0;
						can.isLoadingStop = true;
						can.setLoadingString = "元祐元年，天浩逃入苍冥幻界，紫宸派掌门大怒，命数十精锐弟子入幻界缉拿，然而……";
						can.showLoading();
						break;
					case LOAD:
						// Refreshes slot data before entering LOAD, so drawload shows the current
						// saves.
						updateSystemTime();
						update_loadname();
						second_state = LOAD;
						break;
					case SET:	
						second_state = SET;
						break;
					case HELP:
						help_about(true);
						b_frame_spx.setActionId(7); // 指定解说框动画轴行为号
						second_state = HELP;
						break;
					case ABOUT:
						help_about(false);
						b_frame_spx.setActionId(7); // 指定解说框动画轴行为号
						second_state = ABOUT;
						break;
					case GROUP:
						// Restarts the credits run from the top of its scroll.
						spxscroll.setAction(9, true);
						spxscroll.setCycle(false);
						second_state  = GROUP;
						y = 0;
						spy = 320;
						break;
					case QUIT:
						// The first press only shows the dialog; a second press while it is open
						// quits.
						if (second_affirm) {
							can.mid.quit();
						} else {
							second_affirm_str = "确定离开游戏";
							second_affirm = true;
						}
						break;
					}
					break;
				}
				break;
			case LOAD:  //进游戏
				switch (keyCode) {
				case -2:
					// The slot cursor is frozen while the confirmation is open.
					if(!second_affirm) {
						fselect++;
						if(fselect>2){
							fselect=0;
						}
					}
					break;
				case -1:
					if(!second_affirm) {
						fselect--;
						if(fselect<0){
							fselect=2;
						}
					}
					break;
				case -6:
				case -5:
					if(SystemTime!= null){
						if(SystemTime[fselect]!=null) {
							// Loading takes two presses on a non-empty slot: the first opens the
							// dialog, the second stops music, sets loadFlag and switches the
							// canvas to state 18.
							if (second_affirm) {
								can.stop();
								loadFlag = true;
								can.state = 18;
								can.loadpercent = 0;
								can.showLoading();
								second_affirm = false;
							} else {
								second_affirm_str = "确定读取存档";
								second_affirm = true;
							}
						}else{
							can.addMessage("无存档读取");
						}
					}
					break;
				case -7:
					if (second_affirm) {
						second_affirm = false;
					} else {
						second_state = NORMAL;
					}
					break;
				}
				break;
			case SET:   //声音设置
				switch (keyCode) {
				case -3:
					// Volume runs 0..5 and is set as soundselect*20, so 0..100; reaching 0 stops
					// playback rather than setting level 0.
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
					// Coming up from 0, playback restarts before the level is set.
					if (can.soundselect == 1) {
						can.playSound();
					}
					if (can.soundselect > 5) {
						can.soundselect = 5;
					}
					can.music.setLevel(can.soundselect * 20);

					break;
				case -7:
					second_state = NORMAL;
					break;
				}
				break;
			case HELP:
				switch (keyCode) {
				case -2:
					// Scrolling stays at 0 when the whole text fits; otherwise it moves one line
					// and is clamped to 0..totalrow-row.
					if (row >= totalrow) {
						scoll_num = 0;
					} else {
						scoll_num++;
						if (scoll_num > totalrow - row) {
							scoll_num = totalrow - row;
						}
					}
					break;
				case -1:
					if (row >= totalrow) {
						scoll_num = 0;
					} else {
						scoll_num--;

						if (scoll_num < 0) {
							scoll_num = 0;
						}
					}
					break;
				case -7:
					scoll_num = 0;
					// Returns the frame to its idle action 2 on leaving.
					b_frame_spx.setActionId(2);
					second_state = NORMAL;
					break;
				}
				break;
			case ABOUT:
				switch (keyCode) {
				case -2:
					if (row >= totalrow) {
						scoll_num = 0;
					} else {
						scoll_num++;
						if (scoll_num > totalrow - row) {
							scoll_num = totalrow - row;
						}
					}
					break;
				case -1:
					if (row >= totalrow) {
						scoll_num = 0;
					} else {
						scoll_num--;

						if (scoll_num < 0) {
							scoll_num = 0;
						}
					}
					break;
				case -7:
					scoll_num = 0;
					b_frame_spx.setActionId(2);
					second_state = NORMAL;
					break;
				}
				break;
			}
			break;
		}

	}

	public void keyReleased(int keyCode) {
	}

	/**
	 * Paints the cover layer first, then the current sub-screen, then the intro scroll and
	 * butterfly on top until each finishes.
	 */
	public void paint(Graphics g) {
	   	cover.paint(g);
	  	switch(state) {
	  	case MENU:
	  		switch(second_state){
	  		case NORMAL:
	  			drawMenu(g);
	  			break;
	  		case HELP:
	  			drawHelp(g,true);
	  			break;
	  		case ABOUT:
	  			drawHelp(g,false);
	  			break;
	  		case GROUP:
	  			drawGroup(g);
	  			break;
	  		case LOAD:
	  			drawload(g);
	  			break;
	  		case SET:
	  			drawSet(g);
	  			break;
	  		}
	  		break;
	  	}
	  	if(!spxscroll.Endcycle && spxscroll.getAction() == 4) spxscroll.paint(g);
     	if(!spxButterfly.Endcycle) {
    		spxButterfly.setPosition(240,320);
    		spxButterfly.paint(g);
    	}
	  }

	public void pointerPressed(int x, int y) {
	}

	/**
	 * Handles touch through the pointer state kept by `can` rather than coordinates; the
	 * parameterised overloads do nothing.
	 */
	public void pointerPressed() {
        if(isTouch) {
		    if(clockWait > 0) {
				clockWait--;
		        return;
		    }

		 	switch(state) {
		  		case MENU:
		  			switch(second_state){
		  			case NORMAL:
	   			    	{
	   			    		// Menu taps are passed on only while no dialog is open.
	   			    		if(!second_affirm) menuImg.pointerPressed();
	   			    		if(can.s_touchPressed && can.pointerInRect(menuImg.arrowLeftRect)){
	   			    			if(!second_affirm)	menuImg.preNumOfMenu();
	   			    		}else if(can.s_touchPressed && can.pointerInRect(menuImg.arrowRightRect)){
	   			    			if(!second_affirm)	menuImg.nextNumOfMenu();
	   			    		}else if(can.s_touchPressed && can.pointerInRect(menuImg.menuImgRect)){
	   			    				switch (select){
	   			    				case START:
	   			    					can.state = 17;
	   			    					can.loadpercent = 0;
	   			    					can.isLoadingStop = true;
	   			    					can.setLoadingString = "元佑元年，天浩逃入苍冥幻界，紫宸派掌门大怒，命数十精锐弟子入幻界缉拿，然而……";
	   			    					can.showLoading();
	   			    					break;
	   			    				case LOAD:
	   			    					updateSystemTime();
	   			    					update_loadname();
	   			    					second_state = LOAD;
	   			    					break;
	   			    				case SET:	
	   			    					second_state = SET;
	   			    					break;
	   			    				case HELP:
	   			    					help_about(true);
	   			    					b_frame_spx.setActionId(7); // 指定解说框动画轴行为号
	   			    					second_state = HELP;
	   			    					break;
	   			    				case ABOUT:
	   			    					help_about(false);
	   			    					b_frame_spx.setActionId(7); // 指定解说框动画轴行为号
	   			    					second_state = ABOUT;
	   			    					break;
	   			    				case GROUP:
	   			    					// Unlike the key path, touch rebuilds the scroll sprite so
	   			    					// action 9 starts fresh, and resets spy and spxMenu_y to
	   			    					// 640 so both rise from below the screen.
	   			    					spxscroll = null;
	   			    					spxscroll = new SpriteX(can.loadSprCach("/sprite/"+		 can.getName(16777263)+".sprite"),//制作组信息轴
	   			    							can.loadImageCach("/pngL/"+							  can.getName(33554567)+".png"));
	   			    					spxscroll.setAction(9, true);
	   			    					spxscroll.setCycle(false);
	   			    					spxEnd.setAction(0,true);
	   			    					second_state = GROUP;
	   			    					y = 0;
	   			    					spy = 640;
	   			    					spxMenu_y = 640;
	   			    					break;
	   			    				case QUIT:
	   			    					// On touch, quitting takes three taps: the dialog, then
	   			    					// the black moreGame screen, then exit.
	   			    					if(moreGame) can.mid.quit();
	   			    					else  if (second_affirm) {
	   			    							moreGame = true;
	   			    					} else {
	   			    						second_affirm_str = "确定离开游戏";
	   			    						second_affirm = true;
	   			    					}
	   			    					break;
	   			    			}
	   			    		}else if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X,TouchIndex.KEY_RIGHTPAD_Y,TouchIndex.KEY_RIGHTPAD_W,TouchIndex.KEY_RIGHTPAD_H)) {
	   			    			// The right pad cancels the dialog, or quits once the moreGame
	   			    			// screen is up.
	   			    			if(select == QUIT){
	   			    				if(moreGame)can.mid.quit();
	   			    				else if(second_affirm)second_affirm = false;
	   			    			}else if(second_affirm)second_affirm = false;
	   			    		}else if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_LEFTPAD_X,TouchIndex.KEY_LEFTPAD_Y,TouchIndex.KEY_LEFTPAD_W,TouchIndex.KEY_LEFTPAD_H)) {
	   			    			if(select == QUIT){
	   			    				if(moreGame)can.mid.quit();
	   			    				else if(second_affirm){
	   			    					moreGame = true;
	   			    				}else {
	   			    					second_affirm_str = "确定离开游戏";
	   			    					second_affirm = true;
	   			    				}
	   			    			}else if(select == START && second_affirm) {
	   			    				can.state = 17;
	   			    				can.loadpercent = 0;
	   			    				can.isLoadingStop = true;
	   			    				can.setLoadingString = "元祐元年，天浩逃入苍冥幻界，紫宸派掌门大怒，命数十精锐弟子入幻界缉拿，然而……";
	   			    				can.showLoading();
	   			    			}
	   			    		}
   			    	}
	   			    break;
	   			case GROUP:
	   			     // The back area sits 25 pixels left of and 20 pixels above the usual right
	   			     // pad.
	   			     if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X -25 ,TouchIndex.KEY_RIGHTPAD_Y-20 ,TouchIndex.KEY_RIGHTPAD_W,TouchIndex.KEY_RIGHTPAD_H))
	   			     	second_state = NORMAL;
	   			     break;
	   			case LOAD:  //读档
	   			     // Tapping an unselected slot only moves the cursor; tapping the selected slot
	   			     // opens the load confirmation if it has data.
	   			     if(can.s_touchPressed && can.pointerInRect(TouchIndex.LOAD_X,TouchIndex.LOAD_Y1,TouchIndex.LOAD_W,TouchIndex.LOAD_H))  { //3存档位置
	   			        if(!second_affirm){
	   			        	 if(fselect == 0) {
	   			        		 if(SystemTime != null)
	   			        		 if(SystemTime[fselect]!=null) {
	   			        			 	if (!second_affirm) {
	   			        			 		second_affirm_str = "确定读取存档";
	   			        			 		second_affirm = true;
	   			        			 	}
	   			        		 }else{
	   			        			 can.addMessage("无存档读取");
	   			        		 }
	   			        	 }else {
	   						 fselect = 0;
	   					}
	   			   }
		   		 }else if(can.s_touchPressed && can.pointerInRect(TouchIndex.LOAD_X,TouchIndex.LOAD_Y2,TouchIndex.LOAD_W,TouchIndex.LOAD_H))  { //3存档位置
				        if(!second_affirm){
				        	 if(fselect == 1) {
				        		 if(SystemTime!= null)
				        		 if(SystemTime[fselect]!=null) {
				        			 	if (!second_affirm) {
				        			 		second_affirm_str = "确定读取存档";
				        			 		second_affirm = true;
				        			 	}
				        		 }else{
				        			 can.addMessage("无存档读取");
				        		 }
				        	 }
				        	 else  
				        		 fselect = 1;
				        }
			      }else if(can.s_touchPressed && can.pointerInRect(TouchIndex.LOAD_X,TouchIndex.LOAD_Y3,TouchIndex.LOAD_W,TouchIndex.LOAD_H))  { //3存档位置
					       if(!second_affirm){
					        	 if(fselect == 2) {
					        		 if(SystemTime!= null)
				        		 	if(SystemTime[fselect]!=null) {
				        			 	if (!second_affirm) {
				        			 		second_affirm_str = "确定读取存档";
				        			 		second_affirm = true;
				        			 	}
				        		 	}else{
				        			 	can.addMessage("无存档读取");
				        		 	}
					        	 }
					        	 else  
					        		 fselect = 2;
					       	}
			     }else if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X,TouchIndex.KEY_RIGHTPAD_Y,TouchIndex.KEY_RIGHTPAD_W,TouchIndex.KEY_RIGHTPAD_H)) {
	   			    	if(second_affirm)second_affirm = false;
	   			    	else  second_state = NORMAL;
	   			     }else if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_LEFTPAD_X,TouchIndex.KEY_LEFTPAD_Y,TouchIndex.KEY_LEFTPAD_W,TouchIndex.KEY_LEFTPAD_H)) {
	   			    	 if(SystemTime != null)
       					 if(SystemTime[fselect]!=null) {
       						 	if (second_affirm) {
       						 		can.stop();
       						 		loadFlag = true;
       						 		can.state = 18;
       						 		can.loadpercent = 0;
       						 		can.showLoading();
       						 		second_affirm = false;
       						 	} else {
       						 		second_affirm_str = "确定读取存档";
       						 		second_affirm = true;
       						 	}
       						 }else{
       							 can.addMessage("无存档读取");
       						 }
	   			     }
				 break;
			case HELP:
			case ABOUT:
			    if(can.s_touchPressed && can.pointerInRect(TouchIndex.H_A_UP_X ,TouchIndex.H_A_UP_Y ,TouchIndex.H_A_UP_W,TouchIndex.H_A_UP_H)) {
			    	if (row >= totalrow) {
						scoll_num = 0;
					} else {
						scoll_num--;

						if (scoll_num < 0) {
							scoll_num = 0;
						}
					}
			    } else if(can.s_touchPressed && can.pointerInRect(TouchIndex.H_A_DOWN_X ,TouchIndex.H_A_DOWN_Y ,TouchIndex.H_A_DOWN_W,TouchIndex.H_A_DOWN_H)) {
			    	if (row >= totalrow) {
						scoll_num = 0;
					} else {
						scoll_num++;

						if (scoll_num > totalrow - row) {
							scoll_num = totalrow - row;
						}
					}
			    }else if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X,TouchIndex.KEY_RIGHTPAD_Y,TouchIndex.KEY_RIGHTPAD_W,TouchIndex.KEY_RIGHTPAD_H)) {
			    	scoll_num = 0;
					b_frame_spx.setActionId(2);
			    	second_state = NORMAL;
			    }
			    break;
			case SET:
			    if(can.s_touchPressed && can.pointerInRect(TouchIndex.SYSTEM_SET_LEFT_X ,TouchIndex.SYSTEM_SET_LEFT_Y ,TouchIndex.SYSTEM_SET_LEFT_W,TouchIndex.SYSTEM_SET_LEFT_H)) {
			    	can.soundselect--;
					if (can.soundselect <= 0) {
						can.soundselect = 0;
						can.stop();
					} else {
						can.music.setLevel(can.soundselect * 20);
					}
			    }else if(can.s_touchPressed && can.pointerInRect(TouchIndex.SYSTEM_SET_RIGHT_X ,TouchIndex.SYSTEM_SET_LEFT_Y ,TouchIndex.SYSTEM_SET_LEFT_W,TouchIndex.SYSTEM_SET_LEFT_H)) {
			    	can.soundselect++;
					if (can.soundselect == 1) {
						can.playSound();
					}
					if (can.soundselect > 5) {
						can.soundselect = 5;
					}
					can.music.setLevel(can.soundselect * 20);
			    }
			    // A separate check, so the back area is tested even after a volume tap.
			    if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X,TouchIndex.KEY_RIGHTPAD_Y,TouchIndex.KEY_RIGHTPAD_W,TouchIndex.KEY_RIGHTPAD_H)) {
			    	second_state = NORMAL;
			    }
		      break;
		  	}
			break;
		  	}
	    }
	}

	public void pointerReleased(int x, int y) {
	}

	/**
	 * Lets the caller clear the flag set when a save is chosen; getLoadFlag and getFSelect tell it
	 * which slot to load.
	 */
	public void setLoadFlag(boolean go) {
		loadFlag = go;
	}

	public void setState(int state) {
		this.state = state;
	}

	/**
	 * Resets to the top menu on START, enables touch after the clockWait delay, restarts the menu
	 * music and rebuilds menuImg if finish released it.
	 */
	public void start() {
		isTouch = true;
		isNewGame = false;
		clockWait = MAX_CLOCK_WAIT;
		state = MENU;  //主菜单
		second_state = NORMAL;
		select = START;
		//声音
		can.music_index =  67108864;
		can.playSound();
		if(menuImg == null) menuImg = new MenuImg();
		menuImg.start();
	}

	/**
	 * Fills one row per slot from can.getSaveTime; drawload and the load handlers treat a null row
	 * as an empty slot.
	 */
	public void updateSystemTime() {
		for(int i=0;i<save_total;i++){
			SystemTime[i]=can.getSaveTime(i);
		}
	}

	public void update_loadname() {
		for(int i=0;i<save_total;i++){
			loadname[i]=can.getSaveName(i);
		}
	}
}
