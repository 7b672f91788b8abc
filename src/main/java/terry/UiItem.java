/*
 * Shows the battle item picker as a grid of 4 columns and 3 visible rows. The list is filled from
 * pack categories 9, 10 and 11 (category 9 drops some function types), and each entry is wrapped
 * with its count and a battle effect. Control runs a small state machine: INIT puts the cursor on
 * the first cell and shows the picker. RUN handles touches each frame until a confirm sets
 * FINISH_DONE or the right arrow sets FINISH_CANCEL, either of which hides it. Afterwards
 * getChoosenBattleEffect and deleteChoosenItem act on the chosen cell. paint draws background,
 * cell frames, scroll marker, icons with counts, cursor, name and description.
 */
package terry;

import com.jaldevik.system.SusieRect;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.ImgFont;
import main.Item;
import main.Rect;
import main.ScollString;
import main.SpriteX;
import main.can;

class UiItem {
	/**
	 * Pairs an Item with its count and a battle effect that is built when the wrapper is created,
	 * so rebuilding the list also rebuilds every effect.
	 */
	private class ItemPlus {
		private BattleItem battleEffect;
		private Item item;
		private int sum;

		public ItemPlus(Item item, int sum, Battle battle) {
			this.item = item;
			this.sum = sum;
			System.out.println("itme=" + item.getName());
			battleEffect = effectGroup.createBattleItem(item, battle);
		}

		public void free() {
			item = null;
			battleEffect = null;
		}
	}

	private final static int CHOOSE_SCREEN_HEIGHT = 240 + 15;
	private final static int CHOOSE_SCREEN_WIDTH = 240 + 15;
	/**
	 * Cells are 40 pixels square with 31 pixels between them, so column n is drawn at x 108 + 71n
	 * and page row n at y 188 + 71n.
	 */
	private final static int GRID_IMG_HEIGHT = 35 + 5;
	private final static int GRID_IMG_WIDTH = 35 + 5;
	private final static int GRID_START_X = 120 - 15 + 3;
	private final static int GRID_START_Y = 185 + 3;
	private final static int INTEVAL = 31;

	public static final int KEY_NULL = 0;

	public static final int MAIN_STATE_FINISH_CANCEL = 3;

	public static final int MAIN_STATE_FINISH_DONE = 2;

	public static final int MAIN_STATE_INIT = 0;

	public static final int MAIN_STATE_RUN = 1;

	/**
	 * Item index = row * 4 + column, where the row counts from the first item, not from the top of
	 * the page.
	 */
	private final static int PAGE_SUM_COLUMN = 4;

	private final static int PAGE_SUM_ROW = 3;

	static ImgFont imgFont5x7;

	static final String IMG_FONT_5X7_SRC_IMG = "/pngL/" + can.getName(301989893) + ".png";

	static final int UI_SKILL_DOWN_BUTTON_LENGTH = 144;

	static final int UI_SKILL_DOWN_BUTTON_X = 0;

	static final int UI_SKILL_DOWN_BUTTON_Y = 0;

	static boolean isDebug = false;

	static final String IMG_FONT_5X7_STRING = "0123456789";
    static SusieRect allItemRect = new SusieRect(GRID_START_X, GRID_START_Y, 295, CHOOSE_SCREEN_HEIGHT);
	/**
	 * 右边下案键区域
	 */
	static SusieRect downRect = new SusieRect(CHOOSE_SCREEN_WIDTH + GRID_START_X,
			GRID_START_Y, 50, CHOOSE_SCREEN_HEIGHT / 3);
	/**
	 * 右边上案键区域
	 */
	static SusieRect upRect = new SusieRect(CHOOSE_SCREEN_WIDTH + GRID_START_X,
			GRID_START_Y + CHOOSE_SCREEN_HEIGHT / 2, 50,
			CHOOSE_SCREEN_HEIGHT / 3);

	private Battle battle;

	private BasicSprite bspxChooseGrid;
	private BasicSprite bspxUI;
	private BasicSprite bspxUIBackGround;
	private int chooseItemArrayIndex = 0;
	/**
	 * chooseX is a column 0..3 and chooseY an absolute row. pageStartY is the first row on screen,
	 * so the on-screen row is chooseY - pageStartY.
	 */
	private int chooseX;

	private int chooseY;

	/**
	 * currentSumRow counts rows holding items, and currentSumColumn counts the items in the last
	 * row (4 when it is full).
	 */
	private int currentSumColumn;
	private int currentSumRow;

	private BattleItemEffectGroup effectGroup = new BattleItemEffectGroup();
	private Image gridImg;

	private boolean isVisible = false;
	private int itemNameOffsetX = 25;
	private int itemNameOffsetY = 25;
	private ItemPlus[] itemPlusArray;

	private int keyState = KEY_NULL;

	/**
	 * Starting in FINISH_DONE leaves Control idle, since it acts only in INIT and RUN;
	 * MAIN_STATE_INIT must be set to open the picker.
	 */
	private int mainState = MAIN_STATE_FINISH_DONE;
	private int pageStartY;

	private Rect rectSkillInfo;

	private ScollString scollString;

	public UiItem(Battle battle) {
		
		this.battle = battle;
		// Runs before the sprites are set up.
		calItemArray();

		reset();
		
		this.bspxUI = new BasicSprite(BattleUI.spxUi);
		this.bspxUIBackGround = new BasicSprite(BattleUI.spxUiBackGround);
		this.bspxChooseGrid = new BasicSprite(BattleUI.spxUi);
		// Loops the cursor-frame animation; playGridAni advances it once per run frame.
		this.bspxChooseGrid.setActionId(47);
		this.bspxChooseGrid.setPlayCount(-1);

		bspxUI.setActionId(23);
		// The first collide rectangle of action 23 bounds the scrolling description text.
		rectSkillInfo = bspxUI.getCollideRect(0);
		scollString = new ScollString("", 0xffde43, rectSkillInfo.x,
				rectSkillInfo.y, rectSkillInfo.dx, rectSkillInfo.dy);
		scollString.addString("无道具", 0xffffff);
		this.gridImg = can.loadImageCach("/pngL/"+can.getName(301989888)+".png");

		// The font and can.drug_hideweapons_spx are shared statics built only when absent. free
		// nulls them, so the next instance builds them again.
		if (imgFont5x7 == null) {
			imgFont5x7 = new ImgFont(IMG_FONT_5X7_STRING.toCharArray(), 10, 14,
					IMG_FONT_5X7_SRC_IMG);
		}

		if (can.drug_hideweapons_spx == null) {
			can.drug_hideweapons_spx = new SpriteX(
					can.loadSprCach("/sprite/" + can.getName(16777238) + ".sprite"),
					can.loadImageCach("/pngL/"+can.getName(33554469)+".png"));
		}
		
	}
	private void calItemArray() {
		Object[][] itemArray9 = can.pack.getItem(9);
		Object[][] itemArray10 = can.pack.getItem(10);
		Object[][] itemArray11 = can.pack.getItem(11);

		int itemSum9 = itemArray9 == null ? 0 : itemArray9.length;
		int itemSum10 = itemArray10 == null ? 0 : itemArray10.length;
		int itemSum11 = itemArray11 == null ? 0 : itemArray11.length;

		Vector itemVector = new Vector(10, 2);

		// Walks the three categories as one sequence, subtracting earlier counts to index each
		// array. With 3, 2 and 1 entries, i = 4 reads itemArray10[1]. Each row holds the Item at 0
		// and its count as an Integer at 1.
		for (int i = 0; i < itemSum9 + itemSum10 + itemSum11; i++) {
			if (i < itemSum9) {
				// 这些功能类型的道具不在此列出
				if (((Item) itemArray9[i][0]).getFunction1() == 34
						|| ((Item) itemArray9[i][0]).getFunction1() == 32
						|| ((Item) itemArray9[i][0]).getFunction1() == 33
						|| ((Item) itemArray9[i][0]).getFunction1() == 31
						|| ((Item) itemArray9[i][0]).getFunction1() == 30) {

				} else {
					ItemPlus itemPlus = new ItemPlus(
							(Item) itemArray9[i][0], ((Integer) itemArray9[i][1])
									.intValue(), battle);
					itemVector.addElement(itemPlus);
				}

			} else if (i < itemSum9 + itemSum10) {
				ItemPlus itemPlus = new ItemPlus(
						(Item) itemArray10[i - itemSum9][0], ((Integer) itemArray10[i
								- itemSum9][1]).intValue(), battle);
				itemVector.addElement(itemPlus);

			} else {

				ItemPlus itemPlus = new ItemPlus(
						(Item) itemArray11[i - itemSum9 - itemSum10][0], ((Integer) itemArray11[i
								- itemSum9 - itemSum10][1]).intValue(), battle);
				itemVector.addElement(itemPlus);

			}
		}
		itemPlusArray = new ItemPlus[itemVector.size()];
		for (int i = 0; i < itemPlusArray.length; i++) {
			itemPlusArray[i] = (ItemPlus) itemVector.elementAt(i);
		}
		// Row counts come from the filtered list, so skipped category-9 items leave no gaps.
		initCurentMaxRowColumn(itemPlusArray.length);
	}

	/**
	 * 运行状态下处理触摸
	 */
	private void caseMainStateRun() {
		
		// Recomputed from the cursor each frame so that a tap can be compared with the current
		// choice.
		this.chooseItemArrayIndex = this.chooseX + this.chooseY
				* PAGE_SUM_COLUMN;
		int pageEndRow = pageStartY + PAGE_SUM_ROW - 1;
		if (pageEndRow > currentSumRow - 1) {
			pageEndRow = currentSumRow - 1;
		}
		
		for (int j = 0; j <= pageEndRow - pageStartY; j++) {
			int pageEndColumn = PAGE_SUM_COLUMN - 1;
			// Only the final item row is partial, so its loop stops at currentSumColumn - 1.
			if (j == currentSumRow - pageStartY - 1) {
				pageEndColumn = currentSumColumn - 1;
			}
			for (int i = 0; i <= pageEndColumn; i++) {
				// 识别按下
				int locationOfArrayIndex = (pageStartY+j)
				* PAGE_SUM_COLUMN + i;
				// Tapping the chosen cell confirms it if it holds an item. Tapping another cell
				// moves the cursor there and refreshes the text. The break leaves only the column
				// loop.
				if (locationOfArrayIndex < this.itemPlusArray.length
						&& can.s_touchPressed
						&& can.pointerInRect(this.itemPlusArray[locationOfArrayIndex].item.touchRect)) {
					if (chooseItemArrayIndex == locationOfArrayIndex) {
						if (this.isCurrentHasItem()) {
							mainState = MAIN_STATE_FINISH_DONE;
							isVisible = false;
						}
					} else {
						
						chooseItemArrayIndex = locationOfArrayIndex;
						calChooseXYFromIndex(this.chooseItemArrayIndex);
						this.updataItemInfoScroll();
					}
					break;
				}
			}
		}
		
		// upRect is checked first, so it wins when both areas contain the pointer.
		if (can.s_touchPressed && can.pointerInRect(upRect)) {
			this.rowKindStateStepAdd();
			this.updataItemInfoScroll();
		} else if (can.s_touchPressed && can.pointerInRect(downRect)) {
			this.rowKindStateStepReduce();
			this.updataItemInfoScroll();
		}
		if (can.isPressedRightArrow()) {
			mainState = MAIN_STATE_FINISH_CANCEL;
			isVisible = false;
		}
	}
	@Deprecated
	private void caseMainStateRunOld() {
		switch (keyState) {
		case -7:
			mainState = MAIN_STATE_FINISH_CANCEL;
			isVisible = false;
			break;
		case -6:
		case -5:
		case 53:
			if (this.isCurrentHasItem()) {
				mainState = MAIN_STATE_FINISH_DONE;
				isVisible = false;
			}
			break;
		case 50:
		case -1:
			this.rowKindStateStepReduce();
			this.updataItemInfoScroll();
			break;
		case 56:
		case -2:
			this.rowKindStateStepAdd();
			this.updataItemInfoScroll();
			break;
		case 52:
		case -3:
			this.columnKindStateStepReduce();
			this.updataItemInfoScroll();

			break;
		case 54:
		case -4:
			this.columnKindStateStepAdd();
			this.updataItemInfoScroll();

			break;
		case KEY_NULL:

			break;
		}
	}
	private void columnKindStateStepAdd() {

		chooseX++;
		// The column is clamped to 0..3 but not to the shorter last row, where getChoosenItem may
		// then give null.
		chooseX = chooseX == PAGE_SUM_COLUMN ? PAGE_SUM_COLUMN - 1 : chooseX;
		print("chooseX=" + chooseX);
	}
	private void columnKindStateStepReduce() {
		chooseX--;
		chooseX = chooseX == -1 ? 0 : chooseX;
		print("chooseX=" + chooseX);
	}
	private void drawItemName(Graphics g, Item item, int startX, int startY) {
		if (item != null) {
			String itemName = item.getName();
			// A name that would pass x 480 is right-aligned at 480 instead. Either way, a black
			// box the width of the text is drawn under the white string.
			if (itemNameOffsetX + startX > 480
					- can.bigFont.stringWidth(itemName)) {
				g.setColor(0x000000);
				g.fillRect(480
						- can.bigFont.stringWidth(itemName), itemNameOffsetY
						+ startY, can.bigFont.stringWidth(itemName),
						can.getFontHeight());
				g.setColor(0xffffff);
				g.drawString(itemName, 480
						- can.bigFont.stringWidth(itemName), itemNameOffsetY
						+ startY, 0);
			} else {
				// 名字背景为黑
				g.setColor(0x000000);
				g.fillRect(itemNameOffsetX + startX, itemNameOffsetY + startY,
						can.bigFont.stringWidth(itemName), can.getFontHeight());
				g.setColor(0xffffff);
				g.drawString(itemName, itemNameOffsetX + startX, itemNameOffsetY
						+ startY, 0);
			}

		}

	}
	private void freeItemPlusArray() {
		if (itemPlusArray != null) {
			for (int i = 0; i < itemPlusArray.length; i++) {
				itemPlusArray[i].free();
			}
		}
		itemPlusArray = null;
	}

	private int getGridX(int index, int startX) {
		return index * (GRID_IMG_WIDTH + INTEVAL) + startX;
	}
	private int getGridY(int row, int startY) {
		return row * (GRID_IMG_HEIGHT + INTEVAL) + startY;
	}

	/**
	 * 百分比
	 * @return
	 */
	private int getSecondKindScollRatePercent() {

		int pageRow = 3;
		if (currentSumRow > 3) {
			pageRow = currentSumRow;
		}
		pageRow--;

		// pageRow is the larger of 3 and currentSumRow, minus 1, so it is at least 2. For 5 rows
		// with chooseY 2: 2 * 100 / 4 = 50.
		return pageRow > 0 ? chooseY * 100 / pageRow : 100;

	}

	private void initCurentMaxRowColumn(int sum) {
		// Example: 10 items give 2 full rows plus 2 left over, so 3 rows with 2 items in the last.
		// 8 items give 2 rows with a full last row. 0 items give 0 rows.
		currentSumRow = Math.max(0, sum / PAGE_SUM_COLUMN);
		currentSumColumn = sum - currentSumRow * PAGE_SUM_COLUMN;
		if (currentSumColumn == 0) {
			currentSumColumn = PAGE_SUM_COLUMN;
		} else {
			currentSumRow++;
		}
		print("sum=" + sum);
		print("currentSumRow=" + currentSumRow);
		print("currentSumColumn=" + currentSumColumn);
	}

	/**
	 * 是否都当前选择区域有道具显示,若为否表示无道具
	 * 
	 * @return
	 */
	private boolean isCurrentHasItem() {
		return this.getChoosenItem() != null;
	}

	/**
	 * Empty frames are drawn for all 12 page cells, whether or not an item exists.
	 */
	private void paintAllGrid(int startX,int startY,Graphics g) {
		//正常绘制
		for (int j = 0; j < PAGE_SUM_ROW; j++) {
			for (int i = 0; i < PAGE_SUM_COLUMN; i++) {
				g.drawImage(gridImg, getGridX(i, startX), getGridY(j, startY),
						Graphics.TOP | Graphics.LEFT);
			}
		}

	}
	private void paintAllItem(int startX, int startY, Graphics g) {
		// Uses the same row and column bounds as caseMainStateRun. The count is drawn
		// right-aligned in the cell's lower right corner.
		int pageEndRow = pageStartY + PAGE_SUM_ROW - 1;
		//防止溢出最后一个
		if (pageEndRow > currentSumRow - 1) {
			pageEndRow = currentSumRow - 1;
		}
		for (int j = 0; j <= pageEndRow - pageStartY ; j++) {
			int pageEndColumn = PAGE_SUM_COLUMN - 1;
			//最后一行修正成最后一个位置
			if (j == currentSumRow - pageStartY - 1) {
				pageEndColumn = currentSumColumn - 1;
			}
			for (int i = 0; i <= pageEndColumn; i++) {
				int locationOfArrayIndex = (pageStartY+j)
						* PAGE_SUM_COLUMN + i;
				int paintX = getGridX(i, startX);
				int paintY = getGridY(j, startY);
				
				itemPlusArray[locationOfArrayIndex].item
						.paint(g, paintX, paintY);
				int sum=itemPlusArray[locationOfArrayIndex].sum ;
				imgFont5x7.drawYellowString(g, sum + "", paintX + GRID_IMG_WIDTH - 2,
						paintY + GRID_IMG_HEIGHT - 2, Graphics.RIGHT, 2);
			}
		}
	}
	private void paintChooseItemInfo(Item item, int startX, int startY, Graphics g) {
		if (item != null) {
			scollString.paint(g);
			scollString.Control();
		}
	}

	private void paintGridAni(int startX, int startY,Graphics g) {
		// The frame sits 4 pixels up and left of the cell, and its row is made page-relative with
		// pageStartY.
		bspxChooseGrid.draw(g, getGridX(chooseX, startX)-4, getGridY(chooseY-pageStartY, startY)-4);
		paintChooseItemInfo(this.getChoosenItem(), startX, startY, g);
		// The name goes one cell width left of the cell and 20 pixels below its top.
		drawItemName(g, this.getChoosenItem(), getGridX(chooseX, startX)-GRID_IMG_WIDTH, getGridY(chooseY-pageStartY, startY)+20);

	}
	private void paintSrcollDownButton(Graphics g, int startX, int startY) {

		if (this.getSecondKindScollRatePercent() > -1) {

			int choosePercent = this.getSecondKindScollRatePercent();
			// Maps the percentage onto the 144-pixel track, e.g. 50 percent puts the marker 72
			// pixels down.
			int scrollY = (choosePercent * UI_SKILL_DOWN_BUTTON_LENGTH / 100);
			bspxUI.setActionId(25);
			bspxUI.draw(g, startX + UI_SKILL_DOWN_BUTTON_X, startY + UI_SKILL_DOWN_BUTTON_Y+scrollY);
		}
	}
	/**
	 * 播放选择框动画
	 */
	private void playGridAni() {
		bspxChooseGrid.playAction();
	}
	private void refreshItemNum() {
	}
	/**
	 * 由chooseY确定
	 */
	private void rowKindStateStepAdd() {
		chooseY++;
		
		// The limit is at least row 2, so with fewer than 3 item rows the cursor can reach empty
		// rows. Once the cursor passes the page's last row, the page scrolls so the cursor sits on
		// its bottom row; e.g. chooseY 3 with pageStartY 0 sets pageStartY to 1.
		chooseY = chooseY > Math.max(PAGE_SUM_ROW - 1, currentSumRow - 1) ? chooseY - 1
				: chooseY;
		//超出翻页
		if (pageStartY + PAGE_SUM_ROW - 1 < chooseY) {
			//设置y为最后一行
			pageStartY = chooseY + 1 - PAGE_SUM_ROW;
		}
		print("chooseY=" + chooseY);
		print("pageStartY=" + pageStartY);
	}
	
	private void rowKindStateStepReduce() {
		chooseY--;
		chooseY = chooseY < 0 ? chooseY + 1 : chooseY;
		// Scrolls the page up when the cursor moves above its first row.
		pageStartY = pageStartY > chooseY ? chooseY : pageStartY;
		print("chooseY=" + chooseY);
		print("pageStartY=" + pageStartY);
	}
	/**
	 * 更新滚动信息层
	 */
	private void updataItemInfoScroll() {
		Item item = this.getChoosenItem();
		if (item != null) {
			String s1 = item.getConnectInfo();
			System.out.println("s1=" + s1);
			scollString.changeString(0, s1, 0xffffff);
			String s2 = item.getInfo();
			System.out.println("s2=" + s2);
			scollString.changeString(1, s2, 0xffcc42);

		}
	}

 private void useItem(int index) {
	}

	public void Control() {

		switch (mainState) {
		case MAIN_STATE_INIT:
			// Resets the cursor, shows the picker and loads the first cell's text, then switches
			// to RUN, which handles touches each frame.
			this.reset();
			mainState = MAIN_STATE_RUN;
			
			isVisible = true;

			this.updataItemInfoScroll();
			break;
		case MAIN_STATE_RUN:
			this.caseMainStateRun();
			this.refreshItemNum();
			this.playGridAni();
			break;
		}
		// Cleared after every frame, so a value from setKeyState lasts one frame.
		keyState = KEY_NULL;
	}

	public void calChooseXYFromIndex(int index) {
		// Uses chooseItemArrayIndex for the column, which equals index because caseMainStateRun
		// sets it just before. For example, 6 gives row 1, column 2.
		chooseY = index / PAGE_SUM_COLUMN;
		chooseX = chooseItemArrayIndex - chooseY
				* PAGE_SUM_COLUMN;
	}

	public void deleteChoosenItem() {
		print("删除道具");
		// Needs a chosen item, since getChoosenBattleEffect returns null otherwise. One unit is
		// consumed, then the list and all its effects are rebuilt from the pack; the cursor does
		// not move.
		BattleItem item = getChoosenBattleEffect();
		can.pack.useItem(item.getItem().getIndex(), 1);
		
		freeItemPlusArray();
		calItemArray();
	}
	public void free() {
		bspxUI = null;
		bspxUIBackGround = null;
		bspxChooseGrid = null;
		scollString = null;

		can.freeImageCach(gridImg,true);
		gridImg = null;

		if (imgFont5x7 != null) {
			imgFont5x7.clear();
			imgFont5x7 = null;
		}
		if (can.drug_hideweapons_spx != null) {
			can.freeSprCach(can.drug_hideweapons_spx,true);
			can.drug_hideweapons_spx = null;
		}
		freeItemPlusArray();

		rectSkillInfo = null;
		
		effectGroup.freeAll();

		effectGroup = null;
	}
	
	/**
	 * 当前选择道具的特效实体
	 * @return
	 */
	public BattleItem getChoosenBattleEffect() {
		// Same index as getChoosenItem; the effect is returned only when that cell holds an item.
		int index = chooseY * PAGE_SUM_COLUMN + chooseX;
		return isCurrentHasItem() ? itemPlusArray[index].battleEffect
				: null;
	}	

	/**
	 * 当前选择的道具
	 * @return
	 */
	public Item getChoosenItem() {
		int index = chooseY * PAGE_SUM_COLUMN + chooseX;
		// Uses the absolute row, so the result does not depend on pageStartY. An index past the
		// last item gives null, which is how an empty or short grid reports no item.
		return index < itemPlusArray.length ? itemPlusArray[index].item
				: null;
	}
	public int getMainState() {
		return mainState;
	}
	public void keyPressed(int keyCode) {
	}
	public void keyReleased(int keyCode) {
	}
	public void paint(Graphics g) {
		// Hidden after a confirm or cancel, so nothing is drawn until INIT or setVisible shows it
		// again.
		if (!isVisible) {
			return;
		}
		BattleUI.paintRect(BattleUI.rectBackSkillItemHead, 0, 0, 0x1496d, g);
		BattleUI.paintRect(BattleUI.rectBackSkillItemTail, 0, 0, 0x83241, g);
		
		
		bspxUIBackGround.setActionId(0);
		bspxUIBackGround.draw(g, 0, 0);
		
		bspxUI.setActionId(24);
		bspxUI.draw(g, 0, 0);

		
		// Draw order puts frames first, then the scroll marker, then icons with counts, and
		// finally the cursor with name and text on top.
		paintAllGrid(GRID_START_X,GRID_START_Y, g);
		paintSrcollDownButton(g, 0, 0);
		paintAllItem(GRID_START_X,GRID_START_Y,g);
		paintGridAni(GRID_START_X, GRID_START_Y, g);
		
		// Debug mode fills both scroll areas and each visible item's touchRect.
		if(isDebug){
			g.fillRect(upRect,0x00);
			g.fillRect(downRect,0x00);
			int pageEndRow = pageStartY + PAGE_SUM_ROW - 1;
			if (pageEndRow > currentSumRow - 1) {
				pageEndRow = currentSumRow - 1;
			}
			for (int j = 0; j <= pageEndRow - pageStartY ; j++) {
				int pageEndColumn = PAGE_SUM_COLUMN - 1;
				if (j == currentSumRow - pageStartY - 1) {
					pageEndColumn = currentSumColumn - 1;
				}
				
				for (int i = 0; i <= pageEndColumn; i++) {
					int locationOfArrayIndex = (pageStartY+j)
							* PAGE_SUM_COLUMN + i;
				
					if(locationOfArrayIndex<itemPlusArray.length){
						Item temp=itemPlusArray[locationOfArrayIndex].item;
						
						g.fillRect(temp.touchRect
								,0x00ff00);
					}
					
				}
			}
		}

	}
	public void pointerPressed(int x, int y) {
	}
	public void pointerReleased(int x, int y) {
	}
	protected void print(String s) {
		if (isDebug) {
			System.out.println("UiItem:" + s);
		}

	}

	public void reset() {

		chooseX = 0;
		chooseY = 0;
		pageStartY = 0;

	}

	public void setKeyState(int key) {
		keyState = key;
	}

	public void setMainState(int state) {
		mainState = state;
	}

	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;

	}
}
