/*
 * Runs the opening screens as a tick-driven state machine: a title pause, a sound on/off prompt,
 * then a logo animation in four phases, after which it reports it can be freed. Proc advances
 * timer and state, and draw renders the current state and phase. KeyProc or pointerPressed answer
 * the prompt by setting can's sound choice and jumping to the logo. timer is shared by all phases
 * and reset to 0 at each transition, so each phase counts its own ticks.
 */
package main;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class FLogo {

	private boolean canfree;
	private int currentState;//0,星星 1,声音选择 2,logo动画 3,退出
	private final static int STATE_DRAW_STAR = 0;
	private final static int STATE_DRAW_SOUNDASK = 1;
	private final static int STATE_DRAW_LOGO = 2;
	private final static int STATE_DESTROYED = 3;
	private static final int ANIMI_0 = 0;
	private static final int ANIMI_1 = 1;
	private static final int ANIMI_2 = 2;
	private static final int ANIMI_3 = 3;
	/**
	 * Phase of STATE_DRAW_LOGO: 0 still, 1 sliding down, 2 playing animiInfo, 3 holding all three
	 * logos.
	 */
	private int animiState;
	
	private Image logoSplash[];
	private Image logoM[];
	private Image str;
	private Image saSplash;
	private Image miniTitle;
	private Image bgImage;
	private int[] bgInfo = {47,120,190,84};//前三个为logo中心横坐标，最后一个为str横坐标
	
	private int screenW;
	private int screenH;
	
	private boolean alive; 
	
	private final static int delayTime = 20;
	private int timer;
	private static final long paintTime = 85L;
	
	//每列对应一个logo位置：非负数为logoM帧号，-1不画，-2下移，-3原位，-4上移2个象素
	private int[][] animiInfo = {
			{-1,-1,-1},
			{-1,0,-1},
			{-1,-1,-1},
			{-1,0,1},
			{1,-1,2},
			{2,0,1},
			{1,-1,2},
			{-1,-2,0},
			{0,-4,-1},
			{-1,-3,0},
			{-2,-3,-1},
			{-4,-3,0},
			{-3,-3,-1},
			{-3,-3,-2},
			{-3,-3,-3}
	};
	/**
	 * In ANIMI_1 the logo drops step*timer pixels, and code -2 reuses the 2*step offset where the
	 * slide ends.
	 */
	private int step = 3;//logo移动"距离"
	private boolean soundone = false;
	private boolean isChange = false;
	private int keyCode = 0;
	private int starNum = 3;
	private boolean displaySoundAsk = true;
	
	public FLogo() {
		screenW = 480;
		screenH = 640;
		alive = true;
		try {
			logoSplash = new Image[3];
			logoSplash[0] = Image.createImage("/splogo.png");
			logoSplash[1] = Image.createImage("/logo.png");
			logoSplash[2] = Image.createImage("/cplogo.png");

			logoM = new Image[3];
			logoM[0] = Image.createImage("/logoM.png");
			logoM[1] = Image.createImage("/logoM0.png");
			logoM[2] = Image.createImage("/logoM1.png");
			str = Image.createImage("/str.png");
			saSplash = Image.createImage("/soundAsk.png");
			miniTitle = Image.createImage("/title.png");
			bgImage = Image.createImage("/mbg.png");
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private void cls(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, screenW, screenH);
	}
	private void logoInput() {
		
	}
	private void logoLogical() {
		// Each branch below compares timer with the length of the current phase, then zeroes it.
		timer++;
		switch (currentState) {
		case STATE_DRAW_STAR:
			// After delayTime (20) ticks the title gives way to the sound prompt, or goes straight
			// to the logo when displaySoundAsk is false.
			if (timer >= delayTime) {
				if (displaySoundAsk) {
					currentState = STATE_DRAW_SOUNDASK;
				} else {
					currentState = STATE_DRAW_LOGO;
				}
				timer = 0;
				keyCode = 0;
			}
			break;
		case STATE_DRAW_LOGO:
			switch (animiState) {
			case 0:
				// Phase lengths in ticks: 8 still, 3 sliding, one per animiInfo row (15), then 20
				// before the screen ends.
				if (timer == 8) {
					animiState = ANIMI_1;
					timer = 0;
				}
				break;
			case 1:
				if (timer == 3) {
					animiState = ANIMI_2;
					timer = 0;
				}
				break;
			case 2:
				// The phase ends on the tick timer reaches the row count, so draw in ANIMI_2 only
				// sees indexes below animiInfo.length.
				if (timer == animiInfo.length) {
					animiState = ANIMI_3;
					timer = 0;
				}
				break;
			case 3:
				if(timer==20){
					timer = 0;
					currentState = STATE_DESTROYED;
				}
				break;
			default:
				break;
			}
			break;
		case STATE_DESTROYED:
			// Freeing takes two calls: this tick sets isChange, and the next Proc call turns it
			// into canfree.
			isChange = true;
			break;
		default:
			break;
		}
	}
	
	/*****************************************************************************************/
	
	public void InitMe(){
		
	}

	public void KeyProc(int key) {
		if(currentState == STATE_DRAW_SOUNDASK){
			// Keys -6, 53 and -5 turn sound on and start music; -7 turns it off. Either way the
			// logo animation starts from timer 0. Other keys are ignored, and KeyProc does nothing
			// outside the prompt.
			if(key == -6 || key == 53 || key == -5){
				can.soundselect = 3;
				can.music_index = 67108873;
				can.playSound(1);
				timer = 0;
				currentState = STATE_DRAW_LOGO;
			}else if(key == -7){
				can.soundselect = 0;
				timer = 0;
				currentState = STATE_DRAW_LOGO;
			}
		}
	}
	public void Proc() {
		System.currentTimeMillis();
		if (isChange) {
			canfree = true;
		}
		if (!isChange) {
			logoInput();
			logoLogical();
		}
	}
	
	/**
	 * draw reads these images, so this call belongs after the screen is no longer drawn.
	 */
	public void clear(){
		for(int i = 0; i<3;i++){
			logoSplash[i] = null;
			logoM[i] = null;
		}
		logoSplash = null;
		logoM = null;
		saSplash = null;
		str = null;
		miniTitle = null;
		bgImage = null;
	}
	
	public void draw(Graphics g) {
		screenW = 480;
		screenH = 640;
		switch (currentState) {
		case STATE_DRAW_LOGO:
			cls(g);
			g.drawImage(bgImage, screenW/2, screenH/2, 96);
			switch (animiState) {
			case ANIMI_0:
				g.drawImage(logoSplash[1], bgInfo[0], screenH/2, 96);
				g.drawImage(str, bgInfo[3], screenH/2, 36);
				break;
			case ANIMI_1:
				// With step 3, timer values 1 and 2 put the logo and text 3 and 6 pixels below
				// centre.
				g.drawImage(logoSplash[1], bgInfo[0], screenH/2+step*timer, 96);
				g.drawImage(str, bgInfo[3], screenH/2+step*timer, 36);
				break;
			case ANIMI_2:
				// Slot i reads column i of the current row and takes its x from bgInfo[i].
				for (int i = 0; i < 3; i++) {
					if (animiInfo[timer][i] >= 0) {
						g.drawImage(logoM[animiInfo[timer][i]], bgInfo[i], screenH/2, 96);
					}else if(animiInfo[timer][i] == -2){
						g.drawImage(logoSplash[i], bgInfo[i], screenH/2+step*2, 96);
					}
					else if(animiInfo[timer][i] == -3){
						g.drawImage(logoSplash[i], bgInfo[i], screenH/2, 96);
					}else if(animiInfo[timer][i] == -4){
						g.drawImage(logoSplash[i], bgInfo[i], screenH/2-2, 96);
					}
				}
				break;
			case ANIMI_3:
				for (int i = 0; i < 3; i++) {
					g.drawImage(logoSplash[i], bgInfo[i], screenH/2, 96);
				}
				break;
			default:
				break;
			}
			break;
		case STATE_DRAW_SOUNDASK:
			cls(g);
			g.drawImage(miniTitle, screenW / 2, 30, 80);
			g.setClip(0, 0, screenW, screenH);
			g.drawImage(logoSplash[1], screenW >> 1, miniTitle.getHeight() + 30
					+ 10, 80);
			g.drawImage(saSplash,0,screenH,6);
			break;
		case STATE_DRAW_STAR:
			cls(g);
			g.drawImage(miniTitle, screenW / 2, 30, 80);
			g.setClip(0, 0, screenW, screenH);
			g.drawImage(logoSplash[1], screenW >> 1, miniTitle.getHeight() + 30
					+ 10, 80);
			break;
		}
	}
	
	public boolean isCanFree() {
		return canfree;
	}
	/*****************************************************************************************/

	public void pointerPressed() {
        // Touch version of KeyProc: the right pad turns sound off, and the left pad turns it on
        // and starts music; both move to the logo.
        if(currentState == STATE_DRAW_SOUNDASK){
        	if(can.s_touchPressed&& can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X, 
    				TouchIndex.KEY_RIGHTPAD_Y, 
    				TouchIndex.KEY_RIGHTPAD_W, TouchIndex.KEY_RIGHTPAD_H)){//关
        		can.soundselect = 0;
				timer = 0;
				currentState = STATE_DRAW_LOGO;
				keyCode = 0;
        	}else if(can.s_touchPressed && can.pointerInRect(TouchIndex.KEY_LEFTPAD_X,
   				TouchIndex.KEY_LEFTPAD_Y, 
   				TouchIndex.KEY_LEFTPAD_W, TouchIndex.KEY_LEFTPAD_H)){//开
        		can.soundselect = 3;
        		can.music_index = 67108873;
        		can.playSound(1);
				timer = 0;
				currentState = STATE_DRAW_LOGO;
				keyCode = 0;
        	}
        }
	}
	
	/**
	 * Applies the same sound choice as KeyProc from the stored keyCode without changing state.
	 * Returns false when the code matches none of those keys.
	 */
	public boolean processKey() {
		boolean isProcessed = true;
		if(keyCode == -6 || keyCode == 53 || keyCode == -5){
			can.soundselect = 3;
			can.music_index = 67108873;
			can.playSound(1);
		}else if(keyCode == -7){
			can.soundselect = 0;
		}else{
			isProcessed = false;
		}
		return isProcessed;
	}
	
}
