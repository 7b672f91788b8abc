/*
 * Runs the per-turn command interface of a touch-driven battle screen and paints its panels.
 * control() steps a state machine held in mainState: READY opens the command menu, UICHOOSE waits
 * for a touched entry, UIDONE runs the chosen command's handler, ROLE_CHOOSE waits for a target
 * tap, and DEAD means the turn's input is over. Hero panel slides and the hero label animation
 * pause that machine, and Battle's own control, until they finish. Sprites, fonts and the note box
 * live in static fields shared by all instances, loaded by the constructor when missing and
 * released by free().
 */
package terry;

import com.jaldevik.system.SusieRect;

import java.lang.reflect.Array;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.HumanEnemy;
import main.HumanHero;
import main.ImgFont;
import main.Rect;
import main.Skill;
import main.SpriteX;
import main.can;

class BattleUI{

	public static final int CHOOSE_UI_TYPE_NULL=-1;
	private static final int CHOOSE_NULL=-1;
	public int mainState;
	public int uiState;
	/**
	 * Replaced by each constructor and nulled by free(), so the static note methods below need a
	 * live instance between those two calls.
	 */
	public static BattleMessage battleMessage;
	private boolean isMainStateControlPause;
	/**
	 * Shared sprite sheet for most UI actions, indexed by the SPX_UI_* action ids; loaded once
	 * through getSpxUI and drawn by bSpxUi, bSpxTimeLine, bSpxArrow and the hero label.
	 */
	static SpriteX spxUi;
	private BasicSprite bSpxUi;
	static final String IMG_FONT_6X7_SRC_IMG="/pngL/" + can.getName(0x200000C) + ".png";
	static final String IMG_FONT_12X14_SRC_IMG="/pngL/"+ can.getName(0x2000014) + ".png";
	/**
	 * Includes '/' because the bar texts are drawn as value/max.
	 */
	static final String IMG_FONT_6X7_STRING = "0123456789/";
	static final String IMG_FONT_12X14_STRING = "0123456789";
	static ImgFont imgFont6x7;
	static ImgFont imgFont12x14;
	private int heroInfoY;
	/**
	 * Where each of the three hero panels should end up; lastHeroInfoTargetXArray keeps the
	 * previous targets so per-frame speeds can be derived from the difference, and heroInfoXArray
	 * holds the positions actually drawn.
	 */
	private int[] heroInfoTargetXArray;
	private int[] lastHeroInfoTargetXArray;
	static final int CHOOSEN_ROLE_INFO_INTEVAL = 0;
	private int[] heroInfoXSpeedArray;
	private int[] heroInfoXArray;
	private boolean isHeroInfoMove = false;
	private boolean isHeroLabelOut = false;
	static final int NORMAL_ROLE_INFO_INTEVAL = 50;
	static final int ROLE_ICON_DISANCE = 5;
	/**
	 * Index of the hero whose panel is drawn in the active frame and labelled, or CHOOSE_NULL (-1)
	 * when none.
	 */
	private int chooseHeroId;
	private int unChooseHeroId;
	private Battle battle;
	private BattleMonster chooseMonster;
	private SpriteX spxMonsterHead;
	private boolean isDebug = false;
	private boolean isRoleInfoVisible = true;
	static Rect rectBackSkillItemHead;
	static Rect rectBackSkillItemTail;
	static Rect rectSkillChooseFrame;
	
	private MainMenuNew mainMenuDraw;
	private boolean isMainMenuVisible = true;
	private Rect rectMainMenuBack;
	
	private Image imgMainMenuBack;
	
	private final int[][] uiKeyStateArray = new int[][] {
			 {3,    3,    5,    1},
			 {0,    2,    5,    5},
			 {1,    3,    4,    4},
			 {0,    0,    4,    2},
			 {5,    3,    2,    2},
			 {0,    4,    1,    1},
	};

	private UiItem uiItem;
	private UiSkill uiSkill;
	private int chooseArrowX = 0;
	private int chooseArrowY = 0;
	private boolean isDrawArrow = false;
	boolean isPaintRightArrow = true;
	
	private boolean isDrawGameIn;

	private BasicSprite bSpxTimeLine;
	private BasicSprite bSpxArrow;
	private HeroLabel heroLabel;

	static final int BACK_COLOR_SKILL_ITEM_HEAD = 0x1496D;
	static final int BACK_COLOR_SKILL_ITEM_BODY = 0x83241;
	static final int BACK_COLOR_SKILL_UNCHOOSE_FRAME = BACK_COLOR_SKILL_ITEM_BODY;
	static final int BACK_COLOR_SKILL_CHOOSE_FRAME = BACK_COLOR_SKILL_ITEM_HEAD;

	/**
	 * While false, finishPaintNote leaves the current note on screen.
	 */
	static boolean isBattleMessageCanFinish = true;
	static String imgFontSkill13x13ImgRes = "skillWord.png";
	static String imgFontSkill13x13TblRes = "/skillWord.tbl";

	/**
	 * mainState values are READY 0, DEAD 1, UICHOOSE 2, UIDONE 3 and ROLE_CHOOSE 4; DEAD is also
	 * the idle state set by the constructor and reported by isFinish().
	 */
	public static final int DEAD = 1;
	private static final int READY=0;
	static final int UICHOOSE = 2;
	static final int UIDONE = 3;
	static final int ROLE_CHOOSE = 4;
	static SpriteX spxUiBackGround;
	static SpriteX spxUiTouxiang;
	static SpriteX spxUiXindong;
	static final int SPX_BACKGOUND_FRAME = 0;
	static final int SPX_BACKGOUND_AWARD_FRAME = 1;
	static final int SPX_BACKGOUND_AWARD_ITEM = 2;
	/**
	 * Calls to controlClockPaintNote left before caseUiChoose may dismiss the current note.
	 */
	private int clockPaintNote = 0;
	static final int HERO_INFO_MOVE_LAST_TIME = 3;
	static final int HERO_LABLE_ANIMATION = 5;
	static final int COLOR_HP_LINE_BACK = 0x000000;
	/**
	 * uiState values 0 to 6 match the index of the touched menu entry, since caseUiChoose copies
	 * menuId straight into uiState.
	 */
	static final int UI_STATE_PHIATTACK = 0;
	static final int UI_STATE_ITEM = 1;
	static final int UI_STATE_CHANGE = 2;
	static final int UI_STATE_ESCAPE = 3;
	static final int UI_STATE_DEFEND = 4;
	static final int UI_STATE_MAGATTACK = 5;
	static final int UI_STATE_SUPER = 6;
	static final int UI_STATE_MAX = 6;
	static final int UI_OPTION_X = 100;
	static final int UI_OPTION_Y = 130;
	private int roleChooseId;
	/**
	 * Current target candidates; roleChooseId indexes into this array.
	 */
	private ABattleHumanBasic[] roleChooseBattleHumanArray;
	static final int PRESSED_OK = 0;
	static final int PRESSED_CANCEL = 1;
	static final int PRESSED_NULL = 2;
	private BattleSkill SUPER;
	public boolean isChoosHero; 
	private boolean isChoose;
	/**
	 * When set, testAllMenuIsChoose refuses every other menu entry, and setUiChooseState marks
	 * this entry invalid in the menu.
	 */
	private int chooseUiType = CHOOSE_UI_TYPE_NULL;
	/**
	 * Index of the menu entry touched in the latest caseUiChoose frame, -1 when none;
	 * caseRoleChoose sets it to 6 when the current target is touched while input is key-locked.
	 */
	public static int stateForScript = -1;

	private final static byte UP = 0;
	private final static byte DOWN = 1;
	private final static byte LEFT = 2;
	private final static byte RIGHT = 3;
	private final static byte NULLKEY = -1;

	static final int SPX_UI_TIME_LINE = 0;
	static final int SPX_UI_GAME_OUT = 1;
	static final int SPX_UI_GAME_IN = 2;
	static final int SPX_UI_LABLE_OUT = 3;
	static final int SPX_UI_LABLE_IN = 4;
	static final int SPX_UI_ROLE_FRAME_NO = 5;
	static final int SPX_UI_ROLE_FRAME_AC = 6;
	static final int SPX_UI_LABLE_STATIC = 7;
	static final int SPX_UI_CHOOSE_MENU = 8;
	static final int SPX_UI_STATE_PHIATTACK = 9;
	static final int SPX_UI_STATE_MAGATTACK = 10;
	static final int SPX_UI_STATE_ITEM = 11;
	static final int SPX_UI_STATE_DEFEND = 12;
	static final int SPX_UI_STATE_CHANGE = 13;
	static final int SPX_UI_STATE_ESCAPE = 14;
	static final int SPX_UI_SKILL_MENU = 15;
	static final int SPX_UI_BLOOD_BALL = 16;
	static final int SPX_UI_HP_LINE = 17;
	static final int SPX_UI_MP_LINE = 18;
	static final int SPX_UI_QI_LINE = 19;
	static final int SPX_UI_MENU_FRAME = 20;
	static final int SPX_UI_FORMATION_FRAME = 21;
	static final int SPX_UI_CHOOSE_ARROW = 22;
	static final int SPX_UI_SKILL_FRAME = 23;
	static final int SPX_UI_ITEM_FRAME = 24;
	static final int SPX_UI_DOWN_BUTTON = 25;
	static final int SPX_UI_MONSTER_FRAME = 26;
	static final int SPX_UI_MONSTER_BLOOD_LINE = 27;
	static final int SPX_UI_FRAME_CHOOSE_FRAME = 28;
	static final int SPX_UI_XIANSHU_CHOOSE = 29;
	static final int SPX_UI_NOTE_FRAME = 30;
	static final int SPX_UI_AWARD_FRAME = 31;
	static final int SPX_UI_AWARD_BACKGROUND = 32;
	static final int SPX_UI_SU_LEVEL = 33;
	static final int SPX_UI_GUFENG_LEVEL = 34;
	static final int SPX_UI_ANZHI_LEVEL = 35;
	static final int SPX_UI_ANZHIDINGLAN_LEVEL = 36;
	static final int SPX_UI_SHILOU_LEVEL = 37;
	static final int SPX_UI_HP_LEVELUP = 38;
	static final int SPX_UI_MP_LEVELUP = 39;
	static final int SPX_UI_QI_LEVELUP = 40;
	static final int SPX_UI_EXP_LINE = 41;
	static final int SPX_UI_EXP_NOTE = 42;
	static final int SPX_UI_LEVELUP_ARROW = 43;
	static final int SPX_UI_AWARD_MONEY_ITEM_FRAME = 44;
	static final int SPX_UI_AWARD_ITEM_LABEL = 45;
	static final int SPX_UI_AWARD_MONEY_FRAME = 46;
	static final int SPX_UI_ITEM_CHOOSE_ANI = 47;
	static final int SPX_UI_AWARD_BACKGROUND2 = 48;

	
	/**
	 * Order matters: spxUi is loaded before the BasicSprites and HeroLabel that draw from it,
	 * battle is stored before calHeroRoleXY reads its hero array, and initRect runs after bSpxUi
	 * has its sprite because it reads collision rectangles from it. Static resources are created
	 * only when null, so a second instance reuses the first one's unless free() ran in between.
	 */
	public BattleUI(final Battle battle) {
		spxUi = getSpxUI();
		SUPER = new BattleSkill(new Skill(0x8000060), 100, battle);
		spxUiBackGround = getSpxUiBackGround();
		if(spxUiTouxiang==null){
			spxUiTouxiang = new SpriteX(
					can.loadSprCach(  "/sprite/" + can.getName(0x1000014) + ".sprite"),
					can.loadImageCach("/pngL/" +   can.getName(0x200000A) + ".png")
			);
		}
		if(spxUiXindong==null){
			spxUiXindong = new SpriteX(
					can.loadSprCach(  "/sprite/" + can.getName(0x1000015) + ".sprite"),
					can.loadImageCach("/pngL/" +   can.getName(0x2000018) + ".png")
			);
		}
		spxMonsterHead = new SpriteX(
				can.loadSprCach(  "/sprite/" + can.getName(0x1000085) + ".sprite"),
				can.loadImageCach("/pngL/" +   can.getName(0x2000085) + ".png")
		);
		
		this.battle = battle;		
		mainState = DEAD;
		uiState = UI_STATE_PHIATTACK;
		uiItem = new UiItem(battle);
		uiSkill = new UiSkill(battle);
		bSpxUi = new BasicSprite();
		bSpxUi.setSpr(spxUi);
		bSpxUi.setVisible(true);		
		bSpxTimeLine = new BasicSprite();
		bSpxTimeLine.setSpr(spxUi);
		bSpxTimeLine.setVisible(true);
		bSpxTimeLine.setActionId(SPX_UI_TIME_LINE);
		bSpxTimeLine.setPlayCount(-1);		
		bSpxArrow = new BasicSprite();
		bSpxArrow.setSpr(spxUi);
		bSpxArrow.setVisible(true);
		bSpxArrow.setActionId(SPX_UI_CHOOSE_ARROW);
		bSpxArrow.setPlayCount(-1);	
		heroLabel = new HeroLabel();
		isDrawGameIn = false;
		chooseHeroId = CHOOSE_NULL;
		if(imgFont6x7==null){
			imgFont6x7 =new ImgFont(IMG_FONT_6X7_STRING.toCharArray(),
					12, 14, IMG_FONT_6X7_SRC_IMG
			);
		}
		if(imgFont12x14==null){
			imgFont12x14 = new ImgFont(IMG_FONT_12X14_STRING.toCharArray(),
					24, 28, IMG_FONT_12X14_SRC_IMG
			);
		}
		isMainStateControlPause = false;
		heroInfoTargetXArray = new int[3];
		heroInfoXSpeedArray = new int[3];
		lastHeroInfoTargetXArray = new int[3];
		heroInfoXArray = new int[3];
		// With chooseHeroId still CHOOSE_NULL this computes the resting layout (40, 190, 340 for
		// three heroes); copying it into the drawn positions makes the panels start in place
		// instead of sliding in from zero.
		calHeroRoleXY(chooseHeroId);
		System.arraycopy(heroInfoTargetXArray, 0, heroInfoXArray, 0, heroInfoTargetXArray.length);
		chooseMonster = null;
		
		mainMenuDraw = new MainMenuNew();
		initRect();
		// The menu backdrop is a translucent black image sized from the menu frame's collision
		// rectangle; without that rectangle no backdrop is created.
		if(rectMainMenuBack!=null){
			imgMainMenuBack = can.createAlphaRect(0X0, rectMainMenuBack.dx, rectMainMenuBack.dy, 128);
		}else{
			print("主菜单背景错误");
			imgMainMenuBack = null;
		}
		battleMessage = new BattleMessage("");
	}
	
	/**
	 * First frame of a turn: resets the command to physical attack, opens the menu with it
	 * preselected, points the arrow at the current attacker and turns on the battle's alpha
	 * overlay, which endToBattle turns off again.
	 */
	private void caseReady() {
		print("caseReady");
		uiState = UI_STATE_PHIATTACK;
		setUiChooseState();
		startArrow(battle.getAttacker());
		battle.turnOnAlphaImg();
		
	}
	
	/**
	 * Runs each frame in UIDONE; the item and skill handlers keep running across frames until
	 * their sub-menus report a result, while the other handlers complete on their first frame.
	 */
	private void caseUiDone(){
		switch (uiState) {
		case UI_STATE_PHIATTACK:	
			caseUiStatePhiattackS();
			break;
		case UI_STATE_ITEM:			
			caseUiStateItem();
			break;
		case UI_STATE_CHANGE:
			caseUiStateChange();
			break;
		case UI_STATE_ESCAPE:
			caseUiStateEscape();
			break;
		case UI_STATE_DEFEND:
			caseUiStateDefend();
			break;			
		case UI_STATE_MAGATTACK:
			caseUiStateMagattack();
			break;
		case UI_STATE_SUPER:
			caseUiStateSUPER();
			break;
		}
	}
	
	private void caseDead() {
		
	}
	
	/**
	 * Touch selection takes two taps: a tap on another candidate moves the highlight to it, and a
	 * tap on the highlighted candidate confirms and starts the single-target action. While
	 * Battle.isKeyLockAll is set, touching the current target only raises stateForScript to 6, and
	 * confirmation comes from Battle.scriptPressedState being 6 instead. The right arrow cancels
	 * back to the item list, the skill list or the command menu, depending on uiState.
	 */
	private void caseRoleChoose() {
		int id  = getTouchRoleChooseId();
		battle.getAttacker().setSkillFontVisible();
		if( id != CHOOSE_NULL ){
			if( !Battle.isKeyLockAll && id == roleChooseId){
				print("caseRoleChoose——key_ok");
				battle.getAttacker().startAttackSingle(roleChooseBattleHumanArray[roleChooseId], battle.getHeroArray());					
				endToBattle();				
				// The item is consumed only on confirm, so cancelling a target choice leaves it in
				// the inventory.
				if( uiState == UI_STATE_ITEM ) {
					uiItem.deleteChoosenItem();
				}
			}else{
				roleChooseId = id;
				startRoleChoose();
			}
			if( Battle.isKeyLockAll && id == roleChooseId ){
				stateForScript = 6; 
			}
		}else{
			if( Battle.isKeyLockAll && Battle.scriptPressedState == 6 ){
				print("caseRoleChoose——key_ok");
				battle.getAttacker().startAttackSingle(roleChooseBattleHumanArray[roleChooseId], battle.getHeroArray());					
				endToBattle();				
				if( uiState == UI_STATE_ITEM ) {
					uiItem.deleteChoosenItem();
				}
			}
			if(!Battle.isKeyLockAll && can.isPressedRightArrow()){
				print("caseRoleChoose——key_cancel");
				switch(uiState){
				case UI_STATE_ITEM:
					print("caseRoleChoose——key_cancel——ITEM");
					setUiStateItem();
					break;
				case UI_STATE_MAGATTACK:
					print("caseRoleChoose——key_cancel——MAGATTACK");
					setUiStateMagAttack();					
					break;
				default:
					setUiChooseState();
					break;
				}
				// After cancelling, the highlight returns to the attacker among the heroes so the
				// hero panel and arrow point at whoever is acting.
				roleChooseId = battle.getAttackerInfoArrayId();
				roleChooseBattleHumanArray = battle.getHeroArray();
				startRoleChoose();		
				battle.getAttacker().setSkillFontNoVisible();
			}
		}
	}
	
	/**
	 * Returns the first candidate whose touch rectangle contains the pointer while the screen is
	 * pressed; CHOOSE_NULL when nothing is pressed, no rectangle matches or the list is empty.
	 */
	private int getTouchRoleChooseId(){
		for( int i = 0; i <roleChooseBattleHumanArray.length; i++ ){
			if( can.s_touchPressed && 
					can.pointerInRect( roleChooseBattleHumanArray[i].touchRect ) ){
				return i;
			}
		}
		return CHOOSE_NULL;
	}
	
	/**
	 * Moves the highlight to roleChooseId and passes that id to Battle as the enemy info index. A
	 * monster gets its info box and an arrow 140 pixels above it; a hero gets its panel selected
	 * through startChooseHeroId, an arrow 10 pixels further left, and the monster box is cleared.
	 */
	private void startRoleChoose() {
		ABattleHumanBasic array[] = roleChooseBattleHumanArray;
		final int id = roleChooseId;
		battle.setEnemyInfoArrayId(id);
		if( array[id] instanceof BattleMonster ) {
			startChooseMonster((BattleMonster)array[id]);
			startArrow( 
					array[id].getHuman().getX() + 0, 
					array[id].getHuman().getY() - 140
			);
		}else if(array[id] instanceof BattleHero){
			startChooseHeroId(getBattleChooseIdFormHuman((BattleHero)array[id]));
			startArrow( 
					array[id].getHuman().getX() - 10, 
					array[id].getHuman().getY() - 140
			);
			startChooseMonster(null);
		}
	}

	private int getBattleChooseIdFormHuman(final BattleHero battleHero){
		return battleHero.getBattleHeroArrayId();
	}
	
	/**
	 * Key-driven variant: 53, -5 and -6 confirm, -7 cancels like the right arrow, 54, -4 and -1
	 * step to the next candidate and 52, -3 and -2 to the previous, wrapping at both ends; with
	 * three candidates, next from index 2 gives 0 and previous from 0 gives 2.
	 */
	@Deprecated
	private void caseRoleChooseOld() {
		switch(Battle.keyState){
		case -6:
		case -5:	
		case 53:
			print("caseRoleChoose——key_ok");
			battle.getAttacker().startAttackSingle(roleChooseBattleHumanArray[roleChooseId], battle.getHeroArray());					
			endToBattle();				
			if( uiState == UI_STATE_ITEM ) {
				uiItem.deleteChoosenItem();
			}
			break;
		case -7:
			print("caseRoleChoose——key_cancel");
			switch(uiState){
			case UI_STATE_ITEM:
				print("caseRoleChoose——key_cancel——ITEM");
				setUiStateItem();
				break;
			case UI_STATE_MAGATTACK:
				print("caseRoleChoose——key_cancel——MAGATTACK");
				setUiStateMagAttack();					
				break;
			default:
				setUiChooseState();
				break;
			}
			roleChooseId = battle.getAttackerInfoArrayId();
			roleChooseBattleHumanArray = battle.getHeroArray();
			startRoleChoose();		
			break;
		case -4:
		case -1:
		case 54:
			roleChooseId++;
			roleChooseId = ( roleChooseId >= roleChooseBattleHumanArray.length)?
					0 : roleChooseId;
			startRoleChoose();		
			break;
		case -3:
		case -2:
		case 52:
			roleChooseId--;
			roleChooseId = ( roleChooseId < 0 ) ?
					roleChooseBattleHumanArray.length - 1 : roleChooseId;
			startRoleChoose();		
			break;
		}
	}

	/**
	 * Precondition: the list has at least one element, since element 0 decides whether heroes or
	 * monsters are being chosen. For heroes, a dead element 0 puts the highlight on 0; otherwise
	 * it goes to the last hero sharing the attacker's battle location type, and roleChooseId keeps
	 * its previous value if none matches. Monsters start at 0.
	 */
	private void caseRoleChooseInit(final ABattleHumanBasic[] backupChooseList) {
		print("caseRoleChooseInit");
		roleChooseBattleHumanArray = backupChooseList;
		if( roleChooseBattleHumanArray[0] instanceof BattleHero ){
			isChoosHero = true;
			if( roleChooseBattleHumanArray[0].getHuman().getDead() ) {
				roleChooseId = 0;
			}else{
				for( int i = 0; i < roleChooseBattleHumanArray.length; i++ ) {
					if( battle.getAttacker().getBattleLocationType() == 
							roleChooseBattleHumanArray[i].getBattleLocationType() ) {
						roleChooseId = i;
					}
				}
			}
		}else{
			isChoosHero = false;
			roleChooseId = 0;
		}
		startRoleChoose();		
		mainState = ROLE_CHOOSE;
	}

	/**
	 * A note is dismissed only when the screen is not being dragged and clockPaintNote has reached
	 * 0, so a refusal note set with a clock of 10 stays up for ten controlClockPaintNote calls. A
	 * touched entry (or the script's pressed state under key lock) becomes uiState; the test
	 * methods may then clear isChoose to refuse it, and only an accepted entry prepares its
	 * sub-UI, hides the menu and enters UIDONE.
	 */
	private void caseUiChoose() {		
		if (
				!can.s_touchDraged 
				&&
				clockPaintNote <= 0
		){
			finishPaintNote();
		}
		stateForScript = mainMenuDraw.getMenuState();
		if( !Battle.isKeyLockAll ) {
			mainMenuDraw.chooseMenuState(isChoose, stateForScript);
		}else{
			mainMenuDraw.chooseMenuState(isChoose, Battle.scriptPressedState );
		}
		// Also runs when nothing was touched; menuId then keeps the value from startOut or the
		// last touch.
		uiState = mainMenuDraw.menuId;
		
		if( mainMenuDraw.isDoubleClick ){
			testMenuChangeIsChoose();
			testMenuEscapeIsChoose();
			testAllMenuIsChoose();
			testSUPERIsChoose();
			
			if( isChoose ){
				initUIElements();
				mainState = UIDONE;
				print("UIDONE");
				mainMenuDraw.startIn();
				finishPaintNote();
			}
		}
		// Reset so the next frame's checks start from acceptance.
		isChoose = true;
	}

	/**
	 * Refuses the super entry while can.isTeaching is set.
	 */
	private void testSUPERIsChoose() {
		if( can.isTeaching && uiState == UI_STATE_SUPER ){
			isChoose = false;
			startPaintNote("目前不能使用杀", false);
			clockPaintNote = 10;
		}			
	}

	/**
	 * While a command is locked in chooseUiType, refuses any other entry; unlike the other tests
	 * it sets no clock, so the note can be dismissed on the next undragged frame.
	 */
	private void testAllMenuIsChoose() {
		if( isChoose && 
				chooseUiType != CHOOSE_UI_TYPE_NULL && 
				uiState != chooseUiType ){
			isChoose = false;
			startPaintNote("已锁定", false);
		}
	}

	/**
	 * An escape rate of exactly zero refuses the escape entry.
	 */
	private void testMenuEscapeIsChoose() {
		if( isChoose && 
				Battle.s_escape_success_rate == 0 && 
				uiState == UI_STATE_ESCAPE ){
			isChoose = false;
			startPaintNote("无法逃跑", false);
			clockPaintNote = 10;
		}
	}

	/**
	 * Refuses change when can.role_max is below 4, the same condition under which setUiChooseState
	 * marks that entry invalid.
	 */
	private void testMenuChangeIsChoose() {
		if( isChoose && 
				can.role_max < 4 && 
				uiState == UI_STATE_CHANGE ){
			isChoose = false;
			startPaintNote("无人可换", false);
			clockPaintNote = 10;
		}
	}

	/**
	 * Polls can.smsBuy.buyState each frame after initUIElements showed its prompt: 1 and 3 hide
	 * the prompt and return to the command menu, 2 hides it and runs the super attack, and any
	 * other value keeps waiting.
	 */
	private void caseUiStateSUPER() {
		switch (can.smsBuy.buyState) {
		case 1:
			can.smsBuy.setShowSms(false, 0);
			setUiChooseState();
			break;
		case 2:
			can.smsBuy.setShowSms(false, 0);
			startSUPER();
			break;
		case 3:
			can.smsBuy.setShowSms(false, 0);
			setUiChooseState();
			break;
		}
	}

	/**
	 * Registers the prebuilt SUPER skill on the attacker and aims it at every living monster, then
	 * ends input for the turn.
	 */
	private void startSUPER() {
		battle.getAttacker().regAttack(SUPER);
		battle.getAttacker().startAttackAll(battle.getMonsterAliveArray(), battle.getHeroArray());
		endToBattle();
	}

	/**
	 * Polls the skill sub-menu, whose main state 2 means a skill was picked and 3 means cancelled.
	 * Single-target skills go to target choice over living monsters, living heroes, or dead heroes
	 * for function 6; area skills start at once on the matching whole group. When a function-6
	 * skill finds no dead hero, a message is queued and the skill list reopens.
	 */
	private void caseUiStateMagattack() {
		uiSkill.setKeyState(Battle.keyState);
		uiSkill.Control();
		if( uiSkill.getMainState() == 2 ){
			BattleSkill choosenSkill = uiSkill.getCurrentSkill();
			battle.getAttacker().regAttack(choosenSkill);
			if( choosenSkill.getIsSingleAttack() ){
				print("SingleAttack");
				if( !choosenSkill.getIsAttackEnemy() ){
					// Enemy info type 0 is used for friendly targets and 1 for monsters, here and
					// in the item handler.
					battle.setEnemyInfoArrayType(0);
					if( choosenSkill.getSkill().getFunction() == 6 ) {
						BattleHero chooseSelectArray[] = getHeroArrayInUiSkill(choosenSkill); 
						if( chooseSelectArray.length != 0 ) {
							caseRoleChooseInit(battle.getHeroDeadArray());
						}else{
							startPainNoteInTime("无死亡队友");
							setUiStateMagAttack();
						}
					}else{
						caseRoleChooseInit(battle.getHumanHeroAliveArray());
					}
				}else{
					battle.setEnemyInfoArrayType(1);
					caseRoleChooseInit(battle.getMonsterAliveArray());
				}
			}else{
				if(battle.getAttacker().getCurrentSkill().getIsAttackEnemy()){
					print("allEnemyAttack");
					battle.getAttacker().startAttackAll(battle.getMonsterAliveArray(), battle.getHeroArray());
				}else{
					print("allHeroAttack");
					if( choosenSkill.getSkill().getFunction() == 6 ) {
						BattleHero chooseSelectArray[] = getHeroArrayInUiSkill(choosenSkill); 
						if( chooseSelectArray.length != 0 ) {
							battle.getAttacker().startAttackAll(chooseSelectArray, battle.getHeroArray());
						}else{
							startPainNoteInTime("无死亡队友");
							setUiStateMagAttack();
							// stay in skill selection instead of ending the turn
							return;
						}
					}else{
						battle.getAttacker().startAttackAll(battle.getHumanHeroAliveArray(), battle.getHeroArray());
					}
				}
				endToBattle();
			}
		}else if(uiSkill.getMainState() == 3){
			setUiChooseState();						
		}
	}
	
	/**
	 * Friendly candidates: dead heroes for skill function 6, living heroes otherwise.
	 */
	private BattleHero[] getHeroArrayInUiSkill(BattleSkill choosenSkill) {
		switch (choosenSkill.getSkill().getFunction()) {
		case 6:
			return battle.getHeroDeadArray();	
		default:
			return battle.getHumanHeroAliveArray();
		}
	}

	/**
	 * Completes in one frame: the attacker is set to defend, Battle is put in main state 0 and the
	 * arrow hidden; unlike endToBattle this does not use main state 2 or turn off the alpha
	 * overlay.
	 */
	private void caseUiStateDefend() {
		battle.getAttacker().setStateDefend();
		mainState = DEAD;
		battle.setMainState(0);
		battle.freeSpInChooseRole();
		finishDrawChooseArrow();
		print("Defend");
	}

	/**
	 * Hands the turn to Battle.startEscape; caseUiChoose refuses this entry when
	 * Battle.s_escape_success_rate is zero.
	 */
	private void caseUiStateEscape() {
		mainState = DEAD;
		battle.startEscape();		
		finishDrawChooseArrow();
		print("BattleUI:ESCAPE");
	}

	/**
	 * Mirrors the skill handler for items, with function1 27 selecting dead heroes. Area items are
	 * consumed here before endToBattle, while single-target items are consumed only when
	 * caseRoleChoose confirms a target; an empty dead-hero list reopens the item list with a
	 * message.
	 */
	private void caseUiStateItem() {
		uiItem.setKeyState(Battle.keyState);
		uiItem.Control();
		if(uiItem.getMainState() == 2){
			BattleItem choosenBattleEffect = uiItem.getChoosenBattleEffect();
			battle.getAttacker().regAttack(choosenBattleEffect);
			if( choosenBattleEffect.getIsSingleAttack() ){
				print("道具-单人攻击");
				if( !choosenBattleEffect.getIsAttackEnemy() ){
					print("道具-攻击自己");
					if( choosenBattleEffect.getItem().getFunction1() == 27 ) {
						print("道具-复活");
						BattleHero[] roleChooseArray = getHeroArrayInUiItem(choosenBattleEffect);
						if(roleChooseArray.length == 0){
							startPainNoteInTime("无死亡对象");
							setUiStateItem();
						}else{
							print("道具-复活开始");
							caseRoleChooseInit(roleChooseArray);
						}
					}else{
						print("道具-其他");
						caseRoleChooseInit(getHeroArrayInUiItem(choosenBattleEffect));
					}
					battle.setEnemyInfoArrayType(0);
				}else{
					print("道具-攻击敌人");
					battle.setEnemyInfoArrayType(1);
					caseRoleChooseInit(battle.getMonsterAliveArray());
				}
			}else{
				print("道具-全体攻击");
				if( choosenBattleEffect.getIsAttackEnemy() ){
					print("道具-攻击敌人");
					battle.getAttacker().startAttackAll(battle.getMonsterAliveArray(), battle.getHeroArray());
					uiItem.deleteChoosenItem();
					endToBattle();
				}else{
					print("道具-攻击自己");
					if( choosenBattleEffect.getItem().getFunction1() == 27 ) {
						print("道具-复活");
						BattleHero[] chooseSelectArray = getHeroArrayInUiItem(choosenBattleEffect);
						if(chooseSelectArray.length == 0){
							startPainNoteInTime("无死亡对象");
							setUiStateItem();
						}else{
							print("道具-复活开始");
							battle.getAttacker().startAttackAll(chooseSelectArray, battle.getHeroArray());
							uiItem.deleteChoosenItem();
							endToBattle();						
						}
					}else{
						print("道具-其他");
						battle.getAttacker().startAttackAll(battle.getHumanHeroAliveArray(), battle.getHeroArray());
						uiItem.deleteChoosenItem();
						endToBattle();						
					}
				}
			}
		}else if(uiItem.getMainState() == 3){
			setUiChooseState();			
		}
	}
	

	/**
	 * Friendly candidates: dead heroes for item function1 27, living heroes otherwise.
	 */
	private BattleHero[]  getHeroArrayInUiItem(BattleItem choosenBattleEffect) {
		switch (choosenBattleEffect.getItem().getFunction1()) {
		case 27:
			return battle.getHeroDeadArray();

		default:
			return battle.getHumanHeroAliveArray();
		}

	}

	/**
	 * Reopens the item list at its main state 1 and keeps UIDONE, so caseUiStateItem resumes
	 * polling it next frame; initUIElements starts it at 0 instead.
	 */
	private void setUiStateItem() {
		mainState = UIDONE;
		uiState = UI_STATE_ITEM;
		uiItem.setMainState(1);
		uiItem.setVisible(true);
		
	}
	
	/**
	 * Swaps out the hero at the attacker's info index through Battle.changeHero, finishing input
	 * in one frame.
	 */
	private void caseUiStateChange() {
		mainState = DEAD;
		battle.changeHero(battle.getAttackerInfoArrayId());
		finishDrawChooseArrow();
	}
	
	/**
	 * The normal attack is registered first; when hero int data 37 equals 4 it hits every living
	 * monster at once, otherwise a monster target is chosen.
	 */
	private void caseUiStatePhiattackS() {
		battle.getAttacker().regAttack( battle.getAttacker().getBattleNorAttack() );
		if( ((HumanHero)battle.getAttacker().getHuman()).getIntData(37) == 4 ) {
			battle.getAttacker().startAttackAll(battle.getMonsterAliveArray(), battle.getHeroArray());
			endToBattle();
		}else{
			caseRoleChooseInit(battle.getMonsterAliveArray());			
		}
	}

	/**
	 * Common end of a committed action: hides the arrow, marks input finished, sets Battle's main
	 * state to 2 and turns off the overlay turned on in caseReady.
	 */
	private void endToBattle() {
		isDrawArrow = false;
		print("endToBattle");
		mainState = DEAD;
		battle.setMainState(2);
		battle.turnOffAlphaImg();
	}

	private void mainStateControl(){
		switch(mainState){
		case READY:
			caseReady();
			break;
		case DEAD:
			caseDead();
			break;
		case UICHOOSE:
			caseUiChoose();
			break;
		case UIDONE:
			caseUiDone();
			break;
		case ROLE_CHOOSE:
			caseRoleChoose();
			break;
		}
	}

	/**
	 * The state machine is skipped while an animation holds isMainStateControlPause, but the hero
	 * label and panel slide keep advancing so they can release the pause.
	 */
	public void control(){
		if(!isMainStateControlPause) {
			mainStateControl();		
		}
		heroLabel.control();
		allHeroInfoControl();
	}
	
	/**
	 * Moves each panel one speed step per frame. Once any panel is within one step of its target,
	 * all snap to their targets and the move ends; then the label slides out, or on a return to no
	 * selection the pause is released. Example, none to hero 0: speeds are (20-40)/3 = -6,
	 * (260-190)/3 = 23, (360-340)/3 = 6; panel 0 goes 40, 34, 28, 22 and, within 6 of 20, all snap
	 * on the fourth frame. A panel with speed 0 ends the move on the first frame.
	 */
	private void allHeroInfoControl() {
		if( isHeroInfoMove ){ 			
			for( int i = 0; i < heroInfoXArray.length; i++ ){
				if(Math.abs(heroInfoXArray[i] - heroInfoTargetXArray[i]) 
						<= 
						Math.abs(heroInfoXSpeedArray[i])){
					System.arraycopy(heroInfoTargetXArray, 0, heroInfoXArray, 0, 3);
					if( isHeroLabelOut ){
						heroLabel.startOut(chooseHeroId,
								heroInfoTargetXArray[chooseHeroId], heroInfoY);
					}else{
						finishAnimationState();
					}
					isHeroInfoMove = false;
					break;
				}else{
					heroInfoXArray[i] += heroInfoXSpeedArray[i];
				}
			}
		}
	}

	/**
	 * Fills rect shifted by (x, y) in the given color; the graphics color stays changed
	 * afterwards.
	 */
	static void paintRect(final Rect rect,
			final int x, final int y,
			final int color,
			Graphics g) {
		g.setColor(color);
		g.fillRect(
				rect.x + x, rect.y + y, 
				rect.dx, rect.dy);
	}

	// Clip width for a value bar; a non-empty value always shows at least one pixel.
	private int calLineClipX(int startX, int lineWidth, int value, int maxValue) {
		// Example: startX 16, width 120, value 30 of 100 gives 120*30/100+16 = 52; 1 of 1000 gives
		// 16, bumped to 17; a zero maximum gives startX, so no bar shows. Callers add their
		// drawing origin, since their clip starts at x 0.
		int clipX;
		if( maxValue == 0 ){
			clipX = startX;
		}else{
			clipX = Math.max(startX, lineWidth * value / maxValue + startX);
		}
		return value > 0 && clipX == startX ? startX + 1 : clipX;
	}

	public static boolean isBattleNotePaintFinish() {
		return battleMessage.isFinish;
	}

	/**
	 * Has no effect while isBattleMessageCanFinish is false.
	 */
	public static void finishPaintNote() {
		if( isBattleMessageCanFinish ){
			battleMessage.finishMessage();
		}
	}

	public static void startPaintNote(String message, int type) {
		battleMessage.changeMessage(message, type);
	}

	/**
	 * true maps to note type 1 and false to type 2.
	 */
	public static void startPaintNote(String message, boolean isInTime) {
		int type = isInTime ? 1 : 2;
		battleMessage.changeMessage(message, type);
	}

	/**
	 * Shows the message and reads Battle.keyState in the same call: 53, -5 and -6 close it as OK,
	 * -7 closes it as cancel, and anything else returns PRESSED_NULL with the note left up.
	 */
	private int getNoteKey(String message) {
		int pressed = PRESSED_NULL;
		startPaintNote(message, false);
		if( Battle.keyState != 0 ){
			if( Battle.keyState == -5 || Battle.keyState == -6 || Battle.keyState == 53 ){
				finishPaintNote();
				pressed = PRESSED_OK;
			}else if( Battle.keyState == -7 ){
				finishPaintNote();
				pressed = PRESSED_CANCEL;
			}
		}
		return pressed;
	}

	public void finishDrawChooseArrow() {
		isDrawArrow = false;
	}

	public void setDrawGameIn(final boolean bool) {
		isDrawGameIn = bool;
	}

	/**
	 * Prepares the accepted command's sub-UI before UIDONE starts: physical attack points the
	 * enemy info at monster 0, the item list starts at main state 0, the skill list is filled from
	 * the attacker and opened at 1, and super shows the smsBuy prompt; change, escape and defend
	 * need nothing.
	 */
	private void initUIElements() {
		switch (uiState) {
		case UI_STATE_PHIATTACK:
			battle.setEnemyInfoArrayType(1);
			battle.setEnemyInfoArrayId(0);
			print("initUiElement-PHIATTACK");
			break;
		case UI_STATE_ITEM:
			uiItem.setMainState(0);
			print("initUiElement-ITEM");
			break;
		case UI_STATE_CHANGE:
			break;
		case UI_STATE_ESCAPE:
			break;
		case UI_STATE_DEFEND:
			break;
		case UI_STATE_MAGATTACK:
			uiSkill.setBattleSkillArray( battle.getAttacker() );
			uiSkill.setMainState(1);
			print("initUiElement-MAGATTACK");
			break;
		case UI_STATE_SUPER:
			can.smsBuy.setShowSms(true, 0);
			break;
		}
		
	}

	/**
	 * Opens the menu on the current uiState. Invalid marks are only ever added, so once change has
	 * been greyed for a small party it stays greyed for this menu's lifetime.
	 */
	private void setUiChooseState() {
		mainState = UICHOOSE;
		mainMenuDraw.startOut(uiState);
		if( can.role_max < 4 ) {
			mainMenuDraw.setInvalidMenuIdArray(UI_STATE_CHANGE);
		}
		
		if( chooseUiType != CHOOSE_UI_TYPE_NULL ) {
			mainMenuDraw.setInvalidMenuIdArray(chooseUiType);
		}
		print("setUiChooseState()");
	}

	/**
	 * Output is gated by isDebug, which starts false.
	 */
	private void print(final String msg) {
		if( isDebug ){
			System.out.println("BattleUI:" + msg);
		}
	}
	
	/**
	 * Loads lazily; after free() nulls the field, the next call loads it again.
	 */
	public static SpriteX getSpxUiBackGround(){
		if(spxUiBackGround==null){
			spxUiBackGround=new SpriteX(
					can.loadSprCach("/sprite/" + can.getName(0x1000012) + ".sprite"),
					can.loadImageCach("/pngL/" + can.getName(0x2000016) + ".png")
			);
		}
		return spxUiBackGround;
	}
	
	public static SpriteX getSpxUI(){
		if(spxUi==null){
			spxUi=new SpriteX(
					can.loadSprCach("/sprite/" + can.getName(0x1000007) + ".sprite"),
					can.loadImageCach("/pngL/" + can.getName(0x200000D) + ".png")
			);
		}
		return spxUi;
	}
	/**
	 * The speed timeline, role icons and in/out marker are drawn only when no monster box is shown
	 * and no target is being chosen.
	 */
	void paintProgress(Graphics g){
		if( chooseMonster == null 
				&& 
				mainState != ROLE_CHOOSE )
		{
			bSpxTimeLine.playAction();
			bSpxTimeLine.draw(g, 0, -34);
			paintRoleIcon(g);
			paintGameInAndOut(g);
		}
	}
	
	
	/**
	 * Draws the buff icons of the first living hero, if any, with the flag true at offset (-10,
	 * 0).
	 */
	void paintFormationBuff(Graphics g){
		if( battle.getHumanHeroAliveArray() != null && battle.getHumanHeroAliveArray().length != 0 ) {
			battle.getHumanHeroAliveArray()[0].paintBuffIcon(true,-10,0,g);
		}
	}
	
	public void start() {
		mainState = READY;		
	}

	private void paintArrow(Graphics g) {
		if( isDrawArrow ) {
			bSpxArrow.draw(g, chooseArrowX, chooseArrowY);
		}
		
	}

	/**
	 * isDrawGameIn picks between the two marker actions, both drawn 34 pixels above the origin
	 * like the timeline.
	 */
	private void paintGameInAndOut(Graphics g) {
		if( isDrawGameIn ){
			bSpxUi.setActionId(SPX_UI_GAME_IN);
		}else{
			bSpxUi.setActionId(SPX_UI_GAME_OUT);
		}
		bSpxUi.draw(g, 0, -34);
	}

	void playArrow() {
		if( isDrawArrow ){
			bSpxArrow.playAction();
		}
	}

	/**
	 * Pauses the state machine while the panels slide to the layout for heroId; isHeroLabelOut
	 * makes allHeroInfoControl slide the label out once they arrive. A label already standing is
	 * hidden without animation, so startOut replays its slide for the new hero.
	 */
	public void startChooseHeroId(int heroId) {
		print("startChooseHeroId");
		chooseHeroId = heroId;
		calHeroRoleXY(heroId);
		calHeroRoleInfoXSpeedArray();
		isHeroInfoMove = true;
		setAnimationState();
		isHeroLabelOut = true;
		if( heroLabel.isStand() ){			
			heroLabel.state = HeroLabel.NOVISIBLE;
			heroLabel.offX = 0;
		}
	}

	/**
	 * Each setAnimationState is ended here, either when the label reaches STAND or when the panel
	 * slide back to no selection finishes.
	 */
	private void finishAnimationState() {
		isMainStateControlPause = false;
		battle.setMainStateControlRun(true);
	}

	private void setAnimationState() {
		isMainStateControlPause = true;
		battle.setMainStateControlRun(false);		
	}

	/**
	 * Seven entries whose indices equal the UI_STATE_* values, entry 6 being the super command; it
	 * writes the outer isChoose field directly.
	 */
	private class MainMenuNew{
		
		private static final byte s_superSmallGrey  = 34;
		private static final byte s_superSmallColor = 33;
		private static final byte s_superBigGrey    = 32;
		private static final byte s_superBigColor   = 31;
		private static final byte s_startIdInSmallGrey = 25;	
		private static final byte s_startIdInSmallColor = 19;	
		private static final byte s_startIdInBigGrey = 13;
		private static final byte s_startIdInBigColor = 7;		
		private static final byte s_startIdInWord = 1;
		private int menuId = CHOOSE_NULL;
		private SpriteX spxMenu;
		private BasicSprite bspxMenu;
		private boolean menuInvalidArray[];
		private int menuOffXYArray[][];
		private boolean isVisible;
		boolean isDoubleClick;
		private SusieRect touchRectArray[];
		public MainMenuNew(){
			isChoose = true;
			spxMenu = new SpriteX(
					can.loadSprCach("/sprite/" + can.getName(0x1000083) + ".sprite"),
					can.loadImageCach("/pngL/" + can.getName(0x2000083) + ".png")
			);
			bspxMenu = new BasicSprite(spxMenu);		
			calAllOffXY();
			initTouchRectArray();
			isVisible = false;
			menuInvalidArray = new boolean[7];
			for(int i = 0; i < menuInvalidArray.length; i++ ){
				menuInvalidArray[i] = false;
			}
		}
		/**
		 * Entry i's offset from the menu centre is collision point i of the menu sprite; this must
		 * run before initTouchRectArray, which places entry 6 from these offsets.
		 */
		private void calAllOffXY(){
			final int sizeArray[] = new int[] {7, 2 };
			// Creates the same array as new int[7][2].
			menuOffXYArray = (int[][])Array.newInstance( int.class, sizeArray );
			for( int i = 0; i < menuOffXYArray.length; i++ ){
				menuOffXYArray[i][0] = spxMenu.getCollidesX(i);
				menuOffXYArray[i][1] = spxMenu.getCollidesY(i);
			}			
		}
		/**
		 * Entries 0 to 5 use the sprite's collision rectangles 7 to 12, moved by (240, 320), where
		 * the menu is drawn. Entry 6 gets a rectangle the size of entry 0's centred on its offset,
		 * built after entry 0 by loop order; a 60 by 40 rectangle at offset (0, -100) becomes
		 * (210, 200, 60, 40).
		 */
		private void initTouchRectArray() {
			touchRectArray = new SusieRect[7];
			for( int i = 0; i < touchRectArray.length; i++ ){
				if ( i != 6 ){
					touchRectArray[i] = spxMenu.getCollidesRect(i + 7);
					touchRectArray[i].x += 240;
					touchRectArray[i].y += 320;
				}else{
					touchRectArray[i] = new SusieRect(
							menuOffXYArray[i][0] + 240 - touchRectArray[0].width / 2, 
							menuOffXYArray[i][1] + 320 - touchRectArray[0].height / 2, 
							touchRectArray[0].width, touchRectArray[0].height
					);
				}
			}
		}
		private void paintTouchRectForTest(Graphics g){
			g.setColor(0);
			for( int i = 0; i < touchRectArray.length; i++){
				g.fillRect(touchRectArray[i], 0);
			}
		}
		private void resetAll(){
			menuId = 0;
			isChoose = true;
		}
		public void choose(int id, boolean isChoosed){
			menuId = id;
			isChoose = isChoosed;
		}
		/**
		 * isDoubleClick is cleared every call and set only when an entry index of 0 or more is
		 * given, so it means an entry was picked this frame; otherwise menuId stays as it was.
		 */
		public void chooseMenuState( final boolean isLastChooseIsChosed, final int _stateForScript ) {
			isDoubleClick = false;
			final int stateForScript = _stateForScript;
			if( stateForScript > -1 ) {
				isDoubleClick = true;
				menuId = stateForScript;
				isChoose = isLastChooseIsChosed;
			}
		}
		public void setInvalidMenuIdArray(int id){
			this.menuInvalidArray[id] = true;
		}
				
		/**
		 * Small entries use action 19 + i when valid or 25 + i when invalid, so an invalid entry 2
		 * uses 27; entry 6 uses 33 or 34 instead.
		 */
		public void paint(Graphics g){
			if( isVisible ){				
				bspxMenu.setActionId(0);
				bspxMenu.draw(g, 240, 320);				
				int offId = 0;
				for( int i = 0; i < menuOffXYArray.length; i++ ){
					if(i != 6){
						if( menuInvalidArray[i] ) {
							offId = s_startIdInSmallGrey;
						}else{
							offId = s_startIdInSmallColor;
						}
						bspxMenu.setActionId(offId + i);
					}else{
						if( menuInvalidArray[i] ) {
							offId = s_superSmallGrey;
						}else{
							offId = s_superSmallColor;
						}
						bspxMenu.setActionId(offId);
					}
					bspxMenu.draw(g, menuOffXYArray[i][0] + 240, 
							menuOffXYArray[i][1] + 320);
				}
			}
		}
		public void control(boolean isReset){
		}
		void startOut(final int chooseUi) {
			isVisible = true;
			menuId = chooseUi;
		}

		void startIn() {
			isVisible = false;			
		}
		/**
		 * First touched entry index while pressed, or -1, which caseUiChoose treats as no pick.
		 */
		public int getMenuState(){
			int stateForScript = -1;
			for( int i = 0; i < touchRectArray.length; i++ ){
				if( can.s_touchPressed && 
						can.pointerInRect( touchRectArray[i] ) ){
					stateForScript = i;
					break;
				}
			}
			return stateForScript;
		}
		/**
		 * Releases the menu sprite; the menu cannot be painted afterwards.
		 */
		public void clear() {
			
			bspxMenu.free();
			bspxMenu = null;
			can.freeSprCach(spxMenu, true);
			spxMenu = null;
			menuInvalidArray = null;
		}		
	}

	/**
	 * Reports a skill index only while the skill sub-menu is active and has a current skill;
	 * otherwise CHOOSE_NULL.
	 */
	public int getSkillUIChooseIndex(){
		if(mainState == UIDONE && uiState == UI_STATE_MAGATTACK 
				&&
				uiSkill.getCurrentSkill(
				  ) != null){
			return uiSkill.getCurrentSkill().skill.getSkillindex();
		}else{
			return CHOOSE_NULL;
		}
	}
	public boolean isFinish() {
		return mainState == DEAD;
	}
	/**
	 * Only the panel at chooseHeroId gets the active frame.
	 */
	private void paintHeroRoleInfo(Graphics g) {
		BattleHero[] heroArray = battle.getHeroArray();
		boolean isChooseHero;
		for( int i = 0; i < heroArray.length; i++ ){
			isChooseHero = false;
			if( i == chooseHeroId ) isChooseHero = true;			
			paintSingleHeroRoleInfo(heroArray[i], isChooseHero, 
					heroInfoXArray[i], heroInfoY, g);
		}
	}
	/**
	 * Shifts the current targets into lastHeroInfoTargetXArray before replacing them, so
	 * calHeroRoleInfoXSpeedArray must follow before another call or the starting layout for the
	 * speeds is lost; the panel row is fixed at y 530.
	 */
	private void calHeroRoleXY(int chooseId) {
		int startY = 530;
		System.arraycopy(
							heroInfoTargetXArray, 
							0
	,
							lastHeroInfoTargetXArray, 
							0
							, 
							3					 
				);
		heroInfoTargetXArray = 
			calHeroRoleInfoXArray(
					battle.getHeroArray(), chooseId
			);
		heroInfoY = startY;
	}
	
	/**
	 * A third of the distance between old and new targets, truncated toward zero, so a slide takes
	 * about three frames before allHeroInfoControl snaps the rest.
	 */
	private void calHeroRoleInfoXSpeedArray() {		
		for( int i = 0; i < heroInfoXSpeedArray.length; i++ ){
			heroInfoXSpeedArray[i] = 
				(
						heroInfoTargetXArray[i] - 
						lastHeroInfoTargetXArray[i] 
				) / 3;
		}
	}
	/**
	 * Each next panel sits interval + 100 after the previous, or interval + 240 after the chosen
	 * one. No selection: 40, 190, 340; hero 0: 20, 260, 360; hero 1: 20, 120, 360; hero 2: 20,
	 * 120, 220. Slots beyond the hero count stay -1.
	 */
	private int[] calHeroRoleInfoXArray(final BattleHero[] heroArray,
			final int chooseId) {
		int intervel = NORMAL_ROLE_INFO_INTEVAL;
		int[] xArray = new int[]{-1, -1, -1};
		if( chooseId > -1 ){
			intervel = CHOOSEN_ROLE_INFO_INTEVAL;
			xArray[0] = 20;
		}else{
			xArray[0] = 40;
		}

		for( int id = 1; id < heroArray.length; id++ ){
			if( id - 1 == chooseId ){
				xArray[id] = xArray[id - 1] + intervel + 240;
			}else{
				xArray[id] = xArray[id - 1] + intervel + 100;
			}
		}
		return xArray;
	}
	/**
	 * Cycles NOVISIBLE, OUT, STAND, IN, NOVISIBLE. OUT and IN move offX 40 per frame between 0 and
	 * 90, each taking three frames: 40, 80, 90 out and 50, 10, 0 in.
	 */
	private class HeroLabel{
		private int x, y;
		private int offX;
		private int state;
		private static final int NOVISIBLE = 0;
		private static final int OUT = 1;
		private static final int IN = 2;
		private static final int STAND = 3;
		private BasicSprite bSpxHeroLabel;
		public HeroLabel(){
			state = NOVISIBLE;
			bSpxHeroLabel = new BasicSprite();
			bSpxHeroLabel.setSpr(spxUi);
			bSpxHeroLabel.setActionId(SPX_UI_LABLE_STATIC);
			bSpxHeroLabel.setPlayCount(-1);
			bSpxHeroLabel.setVisible(true);
			offX = 0;
		}
		
		/**
		 * From NOVISIBLE it pauses the state machine and starts sliding, and caseOut releases the
		 * pause at STAND; from STAND it only retargets the label, hidden and without animation; in
		 * other states the call is ignored.
		 */
		void startOut(final int id, final int _x, final int _y){
			if( state == NOVISIBLE ){
				setAnimationState();
				state = OUT;
				setAll(id, _x, _y);				
			}else if( state == STAND ){
				offX = 0;
				state = NOVISIBLE;
				setAll(id, _x, _y);				
			}
		}
		private void setAll(final int id, final int _x, final int _y) {
			battleHeroId = id;
			x = _x; y = _y;
		}
		
		private int battleHeroId;
		/**
		 * Draws the hp, mp and qi bars each under a clip whose width comes from calLineClipX,
		 * restoring the full 480 by 640 clip after each, then the three value/max texts and the
		 * hero's buff icons.
		 */
		private void paintAll(final Graphics g, final int startX, final int startY){
			BattleHero[] heroArray = battle.getHeroArray();
			BattleHero hero = heroArray[ battleHeroId ];
			bSpxHeroLabel.draw(g, startX, startY);
			g.setClip(0, 0, calLineClipX(16, 120, hero.getHuman().getHp(), hero.getHuman().getMaxHp())+ startX, 640+ startY);
			bSpxUi.setActionId(SPX_UI_HP_LINE);
			bSpxUi.draw(g, 16 + startX, 20 + startY);
			g.setClip(0, 0, 480, 640);
			
			g.setClip(0, 0, calLineClipX(16,  80, hero.getHuman().getMp(), hero.getHuman().getMaxMp())+ startX, 640+ startY);
			bSpxUi.setActionId(SPX_UI_MP_LINE);
			bSpxUi.draw(g, 16 + startX, 42 + startY);
			g.setClip(0, 0, 480, 640);
			
			g.setClip(0, 0, calLineClipX(16,  60, ((HumanHero) hero.getHuman()).getQi(), ((HumanHero) hero.getHuman()).getMaxQi())+ startX, 640+ startY);
			bSpxUi.setActionId(SPX_UI_QI_LINE);
			bSpxUi.draw(g, 16 + startX, 64 + startY);
			g.setClip(0, 0, 480, 640);
						
			imgFont6x7.drawYellowString(g,
					String.valueOf(hero.getHuman().getHp()) + "/" + String.valueOf(hero.getHuman().getMaxHp()),
					startX + 18, startY + 10, 16, 4);
			imgFont6x7.drawYellowString(g,
					String.valueOf(hero.getHuman().getMp()) + "/" + String.valueOf(hero.getHuman().getMaxMp()),
					startX + 18, startY + 32, 16, 4);
			imgFont6x7.drawYellowString(g,
					String.valueOf(((HumanHero) hero.getHuman()).getQi()) + "/" + String.valueOf(((HumanHero) hero.getHuman()).getMaxQi()),
					startX + 18, startY + 54, 16, 4);
			hero.paintBuffIcon(false,startX +34,startY +106,g);
		}
		
		public void control(){
			switch (state) {
			case OUT:
				caseOut();
				break;
				
			case IN:
				caseIn();
				break;
			}
		}
		
		/**
		 * On reaching 0 it clears the chosen hero and starts the panel slide back to the resting
		 * layout; isHeroLabelOut false makes that slide release the pause when it ends.
		 */
		private void caseIn() {
			print("In caseIn");
			offX -= 40;
			if(offX <= 0){ 
				offX = 0;
				state = NOVISIBLE;
				chooseHeroId = CHOOSE_NULL;
				calHeroRoleXY(chooseHeroId);
				calHeroRoleInfoXSpeedArray();
				isHeroInfoMove = true;				
				isHeroLabelOut = false;
			}
		}

		/**
		 * Reaching STAND releases the pause set by startOut.
		 */
		private void caseOut() {
			offX += 40;
			if(offX >= 90){
				offX = 90;
				finishAnimationState();
				state = STAND;
			}			
		}
				
		/**
		 * The clip begins 50 pixels right of the panel's x, so the part of the label still behind
		 * the panel is hidden.
		 */
		public void paint(Graphics g){
			if(state != NOVISIBLE){
				g.setClip(x + 50, 0, 480, 640);
				paintAll(g, x + offX, y);
				g.setClip(0, 0, 480, 640);				
			}
		}
		/**
		 * Only a standing label can slide in; control stays paused until the panel slide back
		 * completes.
		 */
		void startIn() {
			if( state == STAND ){
				print("state=IN");
				setAnimationState();
				state = IN;
			}			
		}
		public void clear(){
			bSpxHeroLabel = null;
		}
		public boolean isFinish() {
			return (state == STAND) || (state == NOVISIBLE);
		}

		public boolean isStand() {
			return state == STAND;
		}
	}	
	/**
	 * The blood ball empties from the top: its clip starts height pixels below row 78, with height
	 * = 18 - hp*18/maxHp. Example: 50 of 100 gives 9 and full hp gives 0; 1 of 100 gives 18,
	 * capped to 17 so a living hero keeps one pixel, while hp 0 gives 18 and an empty ball. The
	 * portrait is drawn only for icon ids of 0 or more.
	 */
	private void paintSingleHeroRoleInfo(BattleHero battleHero,
			boolean isChooseHero, int startX, int startY, Graphics g) {
		if( isChooseHero ){
			bSpxUi.setActionId(SPX_UI_ROLE_FRAME_AC);
		}else{
			bSpxUi.setActionId(SPX_UI_ROLE_FRAME_NO);
		}
		bSpxUi.draw(g, startX, startY);
		bSpxUi.setActionId(SPX_UI_BLOOD_BALL);

		int height = 18 - battleHero.getHuman().getHp() * 18 / battleHero.getHuman().getMaxHp();
		if( battleHero.getHuman().getHp() > 0 ){
			height = Math.min(17, height);
		}
		g.setClip(startX, startY + 78 + height, 480, 640);
		bSpxUi.draw(g, startX, startY);
		g.setClip(0, 0, 480, 640);
		final int iconId = battleHero.getIconId();
		if( iconId > -1 ){
			spxUiTouxiang.setAction(iconId, true);
			spxUiTouxiang.paint(g, startX + 26, startY + 26);
		}
	}
	/**
	 * Monster box: frame, hp bar clipped from x 82 over 120 pixels, hp text, head portrait from
	 * the monster's head id, name and buff icons.
	 */
	private void paintMonsterRoleInfo(Graphics g) {
		if( chooseMonster != null ){
			bSpxUi.setActionId(SPX_UI_MONSTER_FRAME);
			bSpxUi.draw(g, 0, 0);
			
			g.setClip(0, 0,
					calLineClipX(82, 120,
							chooseMonster.getHuman().getHp(),
							chooseMonster.getHuman().getMaxHp()),
					640);
			bSpxUi.setActionId(SPX_UI_HP_LINE);
			bSpxUi.draw(g, 82, 52);
			g.setClip(0, 0, 480, 640);
			
			imgFont6x7.drawYellowString(g,
					chooseMonster.getHuman().getHp() + "/" + chooseMonster.getHuman().getMaxHp(),
					82 + 60, 40, 64, 16);			
			
			spxMonsterHead.setAction(chooseMonster.getHeadId(), true);
			spxMonsterHead.paint(g, 48, 64);
			can.drawRimString(g, 
					"" + ((HumanEnemy)chooseMonster.getHuman()).getName(),
					82+ 4, 2, 0xFFFFFF, 0, 5 * 4);
			chooseMonster.paintBuffIcon(false,82,96,g);
		}
	}
	public void closeMonsterInfoShow(){		
		chooseMonster = null;
	}

	/**
	 * Reopens the skill list at state 1 without reloading skills, unlike initUIElements.
	 */
	private void setUiStateMagAttack() {
		mainState = UIDONE;
		uiState = UI_STATE_MAGATTACK;
		uiSkill.setMainState(1);
		
	}

	/**
	 * Frees the shared static sprites, fonts and note box, so any other live instance loses them
	 * too and a later constructor reloads them; this instance cannot be used afterwards.
	 */
	public void free() {
		uiSkill.free();
		uiSkill = null;
		uiItem.free();
		uiItem = null;
		if(spxUi!=null){
			can.freeSprCach(spxUi, true);
			spxUi=null;			
		}
		if(spxUiBackGround!=null){
			can.freeSprCach(spxUiBackGround, true);
			spxUiBackGround=null;			
		}
		if(spxUiTouxiang!=null){
			can.freeSprCach(spxUiTouxiang, true);
			spxUiTouxiang = null;			
		}
		if(spxUiXindong!=null){
			can.freeSprCach(spxUiXindong, true);
			spxUiXindong = null;
		}
		if(spxMonsterHead!=null){
			can.freeSprCach(spxMonsterHead, true);
			spxMonsterHead = null;
		}
		bSpxUi=null;
		bSpxTimeLine = null;
		bSpxArrow = null;
		if( imgFont6x7 != null ){
			imgFont6x7.clear();
			imgFont6x7 = null;
		}
		if( imgFont12x14 != null ){
			imgFont12x14.clear();
			imgFont12x14 = null;
		}
		heroLabel.clear();
		heroLabel = null;
		mainMenuDraw.clear();
		mainMenuDraw = null;
		imgMainMenuBack = null;
		battleMessage.free();
		battleMessage = null;
		rectBackSkillItemHead = null;
		rectBackSkillItemTail = null;
		rectMainMenuBack = null;
		rectSkillChooseFrame = null;
		if( SUPER != null ){
			SUPER.free();
		}
		
	}
	
	/**
	 * Counts down by one per call, stopping at 0.
	 */
	public void controlClockPaintNote(){
		if( clockPaintNote > 0 ) clockPaintNote--;
	}
	
	/**
	 * Queues the message through can.addMessage rather than the note box.
	 */
	public static void startPainNoteInTime(String message){
		can.addMessage(message);
	}
		
	void setIsRoleInfoVisible(boolean isVisibleBool){
	    isRoleInfoVisible = isVisibleBool;	    
	}
	
	/**
	 * Showing or hiding the menu toggles the target arrow with it.
	 */
	void setMainMenuVisible(final boolean isVisibleBool){
		isMainMenuVisible = isVisibleBool;
		isDrawArrow = isVisibleBool;
	}
	/**
	 * Reads layout rectangles from collision boxes of three spxUi actions, leaving bSpxUi on the
	 * menu frame action.
	 */
	private void initRect(){
		bSpxUi.setActionId(SPX_UI_SKILL_FRAME);
		rectBackSkillItemHead = bSpxUi.getCollideRect(1);
		rectBackSkillItemTail = bSpxUi.getCollideRect(2);
		bSpxUi.setActionId(SPX_UI_FRAME_CHOOSE_FRAME);
		rectSkillChooseFrame = bSpxUi.getCollideRect(0);
		bSpxUi.setActionId(SPX_UI_MENU_FRAME);
		rectMainMenuBack = bSpxUi.getCollideRect(0);
	}
	/**
	 * The item and skill sub-UIs are painted on every call, whatever mainState is.
	 */
	void paint(Graphics g) {
		if( isMainMenuVisible ){
			mainMenuDraw.paint(g);}
		uiItem.paint(g);
		uiSkill.paint(g);
		paintRightArrow(g);
	}

	/**
	 * Shown only in UIDONE and ROLE_CHOOSE; in ROLE_CHOOSE a right-arrow press cancels the target
	 * choice.
	 */
	private void paintRightArrow(Graphics g) {
		if( mainState != UICHOOSE && mainState != DEAD && mainState != READY ){
			can.paintRightArrow(g);
		}
	}

	public void paintNote(Graphics g) {
		battleMessage.paint(g);
	}	
	
	void paintRoleInfo(Graphics g){
		if(isRoleInfoVisible){
			heroLabel.paint(g);
			paintHeroRoleInfo(g);
			paintMonsterRoleInfo(g);			
			paintArrow(g);
		}
	}

	/**
	 * Full-screen black prompt drawn while the super command waits on smsBuy. Lines are wrapped to
	 * 460 pixels and centred vertically: with 3 lines of height 20 the first sits at (640 - 60) /
	 * 2 = 290, then 310 and 330; the two labels sit 5 pixels from the bottom corners.
	 */
	public void paintSUPER(Graphics g) {
		if( mainState == UIDONE && uiState == UI_STATE_SUPER ){
			g.setColor(0);
			g.fillRect(0, 0, 480, 640);
			String[] lines = can.cutString(can.bigFont,
					"神界神将相助，置于怪物必死一击！是否花费**元宝使用？",
					460);
			g.setColor(0xFFFFFF);
			for( int i = 0; i < lines.length; i++ ){
				g.drawString(lines[i], 10,
						(640 - lines.length * can.getFontHeight()) / 2 + can.getFontHeight() * i, 0);
			}
			g.drawString("确定", 5, 640 - can.getFontHeight() - 5, 0);
			g.drawString("返回", 480 - can.bigFont.stringWidth("返回") - 5,
					640 - can.getFontHeight() - 5, 0);
		}
	}

	/**
	 * Places each living unit on the speed timeline at x = 20 + bias + (380 - bias) * nowSpeed /
	 * 200, bias being 5 per location type; type 2 at speed 100 gives 30 + 370*100/200 = 215, drawn
	 * at 235. Monster icons are drawn at y 54 and hero icons at 12; battle.getChooseHero() is
	 * drawn again last so its icon lies on top.
	 */
	private void paintRoleIcon(Graphics g){
		BattleHero[] heroArray = battle.getHeroArray();
		BattleMonster[] monsterArray = battle.getMonsterArray();
		int size = battle.getMonsterArraySize();
		g.setColor(0xFFFF00);
		for( int i = 0; i < size; i++ ){
			final BattleMonster monster = monsterArray[i];
			if( !monster.isDead() ){
				int bias = calBiasInPaintRoleIcon( monster.getBattleLocationType() );
				int x = 20 + bias + 
					( 380 - bias ) * ( monster.human).getNowSpeed() / 200;
				spxUiXindong.setAction(monster.getRoleIconId(), true);
				spxUiXindong.paint(g, x + 20, 54);
			}
		}
		g.setColor(0x00FF00);
		for( int i = 0; i < heroArray.length; i++ ){			
			paintSingleHeroIcon(heroArray[i], g);
		}
		if( battle.getChooseHero() != null ){
			paintSingleHeroIcon(battle.getChooseHero(), g);
		}
	}
	private int calBiasInPaintRoleIcon(int locationType) {
		return ROLE_ICON_DISANCE * (locationType);
	}
	private void paintSingleHeroIcon(BattleHero hero, Graphics g) {
		g.setColor(0x00FF00);
		if( !hero.human.getDead() ){
			int bias = calBiasInPaintRoleIcon( hero.getBattleLocationType() );
			int x = 20 + bias + 
				( 380 - bias ) * ( hero.human).getNowSpeed() / 200;
			final int roleIconId = hero.getIconId();
			if( roleIconId > -1 ){
				spxUiXindong.setAction(roleIconId, true);
				spxUiXindong.paint(g, x + 20, 12);
			}			
		}
	}
	
	/**
	 * Only sets the position; the arrow animates through playArrow and draws through paintArrow
	 * while isDrawArrow holds.
	 */
	public void startArrow(final int x, final int y) {
		chooseArrowX = x;
		chooseArrowY = y;
		isDrawArrow = true;
	}
	
	/**
	 * Hero arrows sit 10 pixels left of monster arrows; other types leave the arrow unchanged.
	 */
	public void startArrow(final ABattleHumanBasic attacker) {
		if( attacker instanceof BattleMonster ){
			startArrow( attacker.getHuman().getX() + 0, 
					attacker.getHuman().getY() - 140);
		}else if( attacker instanceof BattleHero ){
			startArrow( attacker.getHuman().getX() - 10, 
					attacker.getHuman().getY() - 140);
		}
	}
	
	public void startChooseMonster(final BattleMonster monster) {
		chooseMonster = monster;
	}
	public void finishChooseMonster() {
		chooseMonster = null;		
	}
	/**
	 * Only starts the label sliding in; the panels return and chooseHeroId clears when that slide
	 * ends in caseIn.
	 */
	public void finishChooseHeroId() {
		print("finishChooseHeroId");
		heroLabel.startIn();
		
	}
	 
	public void quickStartChooseHeroId(final int heroId) {

	}
}
