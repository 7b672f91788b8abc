/*
 * Runs the party skill screen: the player picks a party member, then one of that member's
 * skill-type tabs, then a skill from a scrolling list, and for healing or revival skills a target
 * member to cast it on. Key and touch input move through three focus levels held in Focusflag and
 * Focusflag_list: role chooser, tab row, skill list. A fourth layer, the target chooser, is active
 * while role_list has focus. Each tab change rebuilds the skill array through analysisSkill and
 * builds a new List over it. paint redraws stats, bars and the focused layers each frame, Control
 * advances animations, and the owner polls isCanFree to learn that the player backed out.
 */
package main;

import javax.microedition.lcdui.Graphics;

import terry.BasicSprite;

/**
 * 修仙
 */
public class SkillUi extends BaseClass implements IPoint {

	/**
	 * Large digit font, used only for the selected member's level.
	 */
	private ImgFont levelnum;
	/**
	 * Small digit font that also carries '/', used for the "current/max" HP, MP and qi readouts.
	 */
	private ImgFont number;

	// 背景叠加层
	private SpriteX spxbg;
	// 界面精灵
	private SpriteX spx;

	public final int SpxSkillBg = 41;// 角色显示界面背景
	/**
	 * Per-role skill panel actions; drawBackground picks one of these four by role index 0 to 3.
	 */
	public final int Spxskill_1 = 54;
	public final int Spxskill_2 = 55;
	public final int Spxskill_3 = 56;
	public final int Spxskill_4 = 57;

	// 技能专属
	private final int lei = 0;
	/**
	 * Element type codes; analysisSkill maps each one to a single element predicate, and lei (0)
	 * is the fifth of them.
	 */
	private final int feng = 1;
	private final int shui = 2;
	private final int huo = 3;
	private final int tu = 4;

	/**
	 * Non-element type codes: te selects isCareerSkill, he selects isUnitedSkill and zhen selects
	 * isFormatSkill in analysisSkill.
	 */
	private final int te = 5;
	private final int he = 6;
	private final int zhen = 7;

	/**
	 * Maps a tab index to a type code, with role_skill_type_name giving the label at the same
	 * index; both are rebuilt by init_role_skill_type.
	 */
	private int[] role_skill_type;
	private String[] role_skill_type_name;

	/**
	 * Maps a tab index to a box number inside sprite frame 92 (leading role) or 95 (other roles);
	 * paint reads that box's x and y to place the selection frame and label. For example, tab 0 of
	 * the leading role gives box 3, so x comes from frameData[92][3*4+1+8] = frameData[92][21] and
	 * y from index 22.
	 */
	private int[] role_master_Data = new int[5];
	private int[] role_other_Data = new int[4];

	/**
	 * One portrait sprite per party slot, drawn beside the stats of the member chosen in
	 * role_select.
	 */
	private SpriteX[] hard;

	/**
	 * Loads every portrait first and then calls init, so the shared sprites and lists exist before
	 * the first paint or key event.
	 */
	public SkillUi() {
		hard = new SpriteX[can.role_max];

		// Four-entry resource tables indexed by role index, so each can.row[i] used below must be
		// 0 to 3.
		int[] himg = { 33554555, 33554558, 33554556, 33554557 };
		int[] hspx = { 16777340, 16777339, 16777341, 16777338 };
		for (int i = 0; i < hard.length; i++) {
			int hsp = hspx[can.row[i]];
			int hi = himg[can.row[i]];
			hard[i] = new SpriteX(
					can.loadSprCach("/sprite/"
							+ can.getName(hsp) + ".sprite"), can
							.loadImageCach("/pngL/"
									+ can.getName(hi) + ".png"));
			// Loops the portrait's first action so it keeps animating while shown.
			hard[i].setAction(0, true);
		}
		// The portraits do not depend on init, but init must run before paint because paint reads
		// spx, role_select and the fonts without checks.
		init();
	}

	/**
	 * Holds the role index (already passed through can.row), not the list position; useSkill
	 * charges qi to this role.
	 */
	private int current_role;// 当前选择的角色

	/**
	 * role_list chooses the target of a healing or revival skill, role_select is the party chooser
	 * at the top, and skill_list shows the filtered skill array.
	 */
	private List role_list;
	private List role_select;
	private List skill_list;

	/**
	 * Focusflag is false while the party chooser is active. Once it is true, Focusflag_list tells
	 * the skill list (true) from the tab row (false).
	 */
	private boolean Focusflag;
	private boolean Focusflag_list;

	/**
	 * Current tab index into role_skill_type, kept between 0 and skill_select_max - 1 by the key
	 * and touch handlers.
	 */
	private int skill_select;// 默认选择第一个技能类型
	/**
	 * The number of tabs: 5 for role index 0 and 4 for the others, set together with
	 * init_role_skill_type.
	 */
	private int skill_select_max = 5;

	public final int SpxSelectFrame = 30;
	private BasicSprite b_frame_spx;

	/**
	 * The result text from the last useSkill call, posted with can.addMessage.
	 */
	private String strTip;// 提示文字

	/**
	 * Set by the back key or touch pad on the party chooser and never cleared here; the owner
	 * reads it through isCanFree.
	 */
	private boolean canfree;

	/**
	 * Per-frame update that animates the selection frame while a role is locked. It scrolls the
	 * description only while the skill list has focus and a list, skill array and scroller exist.
	 */
	@Override
	public void Control() {
		if (Focusflag) {
			// 框的动画
			b_frame_spx.playAction();

			if (skill_list != null && Focusflag_list) {
				// 技能描述文字
				if(skill_list!=null&&skill!=null&&scollString!=null){
				scollString.Control();
				}
			}
		}

	}

	/**
	 * Lets the owner poll whether the player asked to leave this screen.
	 */
	public boolean isCanFree() {
		return canfree;
	}

	/**
	 * Routes one key code by focus level: the party chooser, the tab row, the skill list, or the
	 * target chooser when role_list has focus. The touch handler also calls this with -1 and -2 to
	 * reuse the list navigation.
	 */
	@Override
	public void keyPressed(int key) {
		// 数字键映射为方向键
		switch (key) {
		// Codes 50, 56, 52, 54 and 53 are the characters '2', '8', '4', '6' and '5'. They become
		// -1, -2, -3, -4 and -5, so keypad digits and the direction codes take the same paths
		// below.
		case 50:
			key = -1;
			break;
		case 56:
			key = -2;
			break;
		case 52:
			key = -3;
			break;
		case 54:
			key = -4;
			break;
		case 53:
			key = -5;
			break;

		}
		// In the party chooser, the key first moves the selection.
		if (!Focusflag) {
			if (role_select != null) {
				role_select.Input(key);
			}
			// The tabs are rebuilt for the newly selected role on every key, so skill_select_max
			// and role_skill_type always match the highlighted member before a lock-in.
			switch (can.row[role_select.getSelectid()]) {
			case 0:
				skill_select_max = 5;
				init_role_skill_type(0, skill_select_max);
				break;
			case 1:
				skill_select_max = 4;
				init_role_skill_type(1, skill_select_max);
				break;
			case 2:
				skill_select_max = 4;
				init_role_skill_type(2, skill_select_max);

				break;
			case 3:
				skill_select_max = 4;
				init_role_skill_type(3, skill_select_max);

				break;

			}
			// -7 asks the owner to close the screen. -2 and -6 lock in the member and move focus
			// to the tab row.
			switch (key) {
			case -7:
				canfree = true;
				break;
			case -2:
			case -6:
				// 切换技能显示，锁定人物
				current_role = can.row[role_select.getSelectid()];
				role_select.setFocus(false);
				Focusflag = true;

				// The list and array are cleared before filtering, so a role with no skills of the
				// first type leaves both null and later steps skip them.
				skill_list = null;
				skill = null;
				analysisSkill(role_select.getSelectid(), role_skill_type[0]);
				if (skill != null) {
					// The list is built unfocused because focus stays on the tab row until the
					// player enters the list.
					skill_list = new List(spx, skill_list_x, skill_list_y,
							skill_list_w, skill_list_h, 0, 3, skill, 0xffffff,
							0, this);
					skill_list.setFocus(false);
				}
				skill_select = 0;
				break;
			}
		} else {
			// 选择技能
			if (Focusflag_list) {
				// With the target chooser closed, keys go to the skill list; with it open, they go
				// to role_list in the else branch.
				if (!role_list.getFoucs()) {
					if (skill_list != null) {
						// -1 on the first row leaves the list and returns to the tab row instead
						// of moving the cursor.
						if (key == -1 && skill_list.getSelectid() == 0) {
							Focusflag_list = false;
							skill_list.setFocus(false);
						} else {
							int selectid = skill_list.getSelectid();
							skill_list.Input(key);
							// The description is rebuilt only when the cursor actually moved.
							// Skills with classify 1 also get a level line and an "exp of this
							// level / exp needed" line.
							if (skill_list.getSelectid() != selectid) {
								// 技能描述
								String info = "";
								if(skill[skill_list.getSelectid()].getClassify()==1){
									info = "仙术等级 "+skill[skill_list.getSelectid()].getLevel()+"\n"+
									"修炼次数 "+skill[skill_list.getSelectid()].getCurrentLevelExp()+"/"+skill[skill_list.getSelectid()].getExp(skill[skill_list.getSelectid()].getLevel());
								}
								scollString.changeString(0,
										skill[skill_list.getSelectid()]
												.getInfomation()+"\n"+ info,
										16763970);
							}
							
							// After navigation, -7 backs out to the tab row. -5 and -6 open the
							// target chooser, but only for HP, MP or HP+MP recovery skills.
							switch (key) {
							case -7:
								Focusflag_list = false;
								skill_list.setFocus(false);
								break;
							case -5:
								if (skill[skill_list.getSelectid()].isAddHp()
										|| skill[skill_list.getSelectid()]
												.isAddMp()
										|| skill[skill_list.getSelectid()]
												.isAddHpMp()) {
									// 选择人物
									if (role_list != null) {
										// The target list is placed 100 pixels right of and 20
										// pixels above the skill list's frame, so it overlaps the
										// selected row.
										role_list.setListPos(skill_list
												.getFspx_x() + 100, skill_list
												.getFspx_y() - 20);
										role_list.setFocus(true);
									}
								}
								break;
							case -6:
								if (skill[skill_list.getSelectid()].isAddHp()
										|| skill[skill_list.getSelectid()]
												.isAddMp()
										|| skill[skill_list.getSelectid()]
												.isAddHpMp()) {
									// 选择人物
									if (role_list != null) {
										role_list.setListPos(skill_list
												.getFspx_x() + 100, skill_list
												.getFspx_y() - 20);
										role_list.setFocus(true);
									}
								}
								break;

							}
						

						}
					}
					// 选择恢复人物
				} else {
					// Target chooser: the key moves its cursor, -7 closes it, and -5 or -6 cast
					// the selected skill on the chosen member and show the result.
					if (role_list != null) {
						role_list.Input(key);
					}
					switch (key) {
					case -7:
						// 取消恢复
						if (role_list != null) {
							role_list.setFocus(false);
						}
						break;
					case -6:
					case -5:
						useSkill(role_list.getSelectid());
						can.addMessage(strTip);
						break;

					}
				}
			} else// 选择技能类型
			{
				// Tab row: -7 and -1 return to the party chooser, -6 and -2 enter the skill list,
				// and -4 and -3 step through the tabs.
				switch (key) {
				case -7:
					// 退出
					Focusflag = false;
					role_select.setFocus(true);// 重新获得角色选择焦点
					break;
				case -6:
				case -2:
					// Entering the list needs a non-empty skill array; on an empty tab the key
					// does nothing.
					if (skill != null) {
						// 进入技能焦点
						if (skill_list != null) {
							Focusflag_list = true;
							skill_list.setFocus(true);
							// 技能描述
							String info = "";
							if(skill[skill_list.getSelectid()].getClassify()==1){
								info = "仙术等级 "+skill[skill_list.getSelectid()].getLevel()+"\n"+
								"修炼次数 "+skill[skill_list.getSelectid()].getCurrentLevelExp()+"/"+skill[skill_list.getSelectid()].getExp(skill[skill_list.getSelectid()].getLevel());
								}
							
							scollString.changeString(0,
									skill[skill_list.getSelectid()]
											.getInfomation()+"\n"+ info,
									16763970);
						}
					}
					break;
				// The next tab is clamped at the last one. With 4 tabs and skill_select 3,
				// pressing -4 gives 4, which is clamped back to 3, and the same list is rebuilt.
				case -4:

					{
						// 下一个技能类型
						skill_select++;
						if (skill_select > skill_select_max - 1) {
							skill_select = skill_select_max - 1;
						}
						skill_list = null;
						analysisSkill(role_select.getSelectid(),
								role_skill_type[skill_select]);
						if (skill != null) {
							skill_list = new List(spx, skill_list_x,
									skill_list_y, skill_list_w, skill_list_h, 0,
									3, skill, 0xffffff, 0, this);
						}
					}
					break;
				// The previous tab is clamped at 0 and the list is rebuilt even when the index did
				// not change.
				case -3:
					{
						// 上一个技能类型
						int t = skill_select - 1;
						if (t < 0) {
							t = 0;
						}
						if ((t) != skill_select)
							skill_select = t;
						skill_list = null;
						skill = null;
						analysisSkill(role_select.getSelectid(),
								role_skill_type[skill_select]);
						if (skill != null) {
							skill_list = new List(spx, skill_list_x,
									skill_list_y, skill_list_w, skill_list_h, 0,
									3, skill, 0xffffff, 0, this);
						}
					}
					break;
				case -1:
					Focusflag = false;
					role_select.setFocus(true);
					break;
				}
			}
		}
	}

	/**
	 * Position and size of the skill list, shared by every place that builds it.
	 */
	private int skill_list_x = 40;
	private int skill_list_y = 350;// 列表纵坐标
	private int skill_list_w = 380;// 列表宽度
	private int skill_list_h = 120;// 列表高度

	@Override
	public void keyReleased(int key) {

	}

	/**
	 * Called by paint with the list's own selected index. It draws the scrolling description only
	 * when a list and a non-empty skill array exist, the index is in range and the entry is not
	 * null.
	 */
	public void drawInfo(Graphics g, int selectid) {
		if (skill_list != null &&skill!=null&& selectid < skill.length) {

			if (skill_list.getSelectid() == selectid) {
				if (skill[selectid] != null) {
					if (scollString != null) {
						scollString.paint(g);
					}
				}
			}
		}
	}

	private final int SpxBackground = 4;
	private final int hp = 8;
	private final int mp = 10;
	private final int exp = 11;

	private final int SpxBack = 12;

	private final int SpxSelect = 13;

	private int SpxAction[];
	private int SpxAction2[];

	private int list_item_height = 40;
	private ScollString scollString;
	private int ScollString_x;
	private int ScollString_y;
	private int ScollString_w;
	private int ScollString_h;

	/**
	 * Draws the base panel, the member portrait, an overlay, then stats, bars and the
	 * role-specific skill panel. spx is one shared sprite whose action and position are changed
	 * before each piece, so the order of these calls matters.
	 */
	public void drawBackground(Graphics g) {
		spx.setAction(SpxBackground, true);
		spx.paint(g);
		if (role_select != null) {
			// The portrait is picked by list position, because hard is indexed by party slot.
			hard[role_select.getSelectid()].setPosition(110, 280);
			hard[role_select.getSelectid()].paint(g);
		}

		// The overlay is painted after the portrait so it sits on top of it.
		spxbg.setAction(3, true);
		spxbg.paint(g);

		// Boxes 7 and 9 of the skill-background action are filled with a solid colour before the
		// frame itself is painted over them.
		spx.setAction(SpxSkillBg, true);
		g.setColor(0xa3241);
		g.fillRect(spx.getCollidesX(7), spx.getCollidesY(7),
				spx.getCollidesWidth(7), spx.getCollidesHeight(7));
		g.fillRect(spx.getCollidesX(9), spx.getCollidesY(9),
				spx.getCollidesWidth(9), spx.getCollidesHeight(9));
		spx.paint(g);
		spx.setAction(SpxBack, true);
		// The back-button frame follows can.rightPressState, so it shows its pressed look while
		// that state is set.
		spx.setFrame(can.rightPressState);
		spx.setPosition(480, 640);
		spx.paint(g);

		if (Focusflag) {
			if (skill_list != null && Focusflag_list) {

				if (skill != null
						&& (skill[skill_list.getSelectid()].isAddHp()
								|| skill[skill_list.getSelectid()].isAddMp() || skill[skill_list
								.getSelectid()].isAddHpMp())) {

				}
			}
		}

		// Moving back to the origin lets the collision boxes read below act as screen coordinates.
		spx.setPosition(0, 0);

		if (role_select != null) {
			spx.setAction(SpxSkillBg, true);
			// The level comes from box 3. Each "value/max" string is right-aligned in its box by
			// subtracting 6 pixels per character from the box's right edge: "120/300" has 7
			// characters, so it starts 42 pixels left of the edge.
			levelnum.drawYellowString(g,
					String.valueOf(can.role[can.row[role_select.getSelectid()]]
							.getLevel()), spx.getCollidesX(3),
					spx.getCollidesY(3), 16, 4);

			// hp
			number
					.drawYellowString(
							g,
							String
									.valueOf(can.role[can
											.row[role_select.getSelectid()]]
											.getHp())
									+ "/"
									+ can.role[can.row[role_select
											.getSelectid()]].getMaxHp(),
							spx.getCollidesX(4)
									+ spx.getCollidesWidth(4)
									- ((String
											.valueOf(can.role[can.row[role_select
													.getSelectid()]].getHp())
											+ "/" + can.role[can.row[role_select
											.getSelectid()]].getMaxHp()).length())
									* 6, spx.getCollidesY(4), 0, 0);
			// mp
			number
					.drawYellowString(
							g,
							String
									.valueOf(can.role[can
											.row[role_select.getSelectid()]]
											.getMp())
									+ "/"
									+ can.role[can.row[role_select
											.getSelectid()]].getMaxMp(),
							spx.getCollidesX(5)
									+ spx.getCollidesWidth(5)
									- ((String
											.valueOf(can.role[can.row[role_select
													.getSelectid()]].getMp())
											+ "/" + can.role[can.row[role_select
											.getSelectid()]].getMaxMp()).length())
									* 6, spx.getCollidesY(5), 0, 0);
			// qi
			number
					.drawYellowString(
							g,
							String
									.valueOf(can.role[can
											.row[role_select.getSelectid()]]
											.getQi())
									+ "/"
									+ can.role[can.row[role_select
											.getSelectid()]].getMaxQi(),
							spx.getCollidesX(6)
									+ spx.getCollidesWidth(5)
									- ((String
											.valueOf(can.role[can.row[role_select
													.getSelectid()]].getQi())
											+ "/" + can.role[can.row[role_select
											.getSelectid()]].getMaxQi()).length())
									* 6, spx.getCollidesY(6), 0, 0);

			// The clip is saved because each bar is cut to its fill ratio by narrowing the clip.
			int temp_clipX = g.getClipX();
			int temp_clipY = g.getClipY();
			int temp_clipWidth = g.getClipWidth();
			int temp_clipHeight = g.getClipHeight();
			// k = 0, 1 and 2 draw the HP, MP and qi bars: each bar is positioned at box k of the
			// background and drawn with action k + 8.
			for (int k = 0; k < 3; k++) {
				spx.setPosition(0, 0);
				spx.setAction(SpxSkillBg, true);
				spx.setPosition(spx.getCollidesX(k), spx.getCollidesY(k));
				spx.setAction(k + 8, true);
				switch (k) {
				case 0:
					// The visible width is frameWidth * current / max in integer arithmetic. A
					// 100-pixel bar at 30 of 120 HP shows 25 pixels. The maximum must be non-zero,
					// or the division throws.
					g.setClip(spx.getFrameLeftPos(), spx.getFrameTopPos(), spx
							.getFrameWidth()
							* can.role[can.row[role_select.getSelectid()]]
									.getHp()
							/ can.role[can.row[role_select.getSelectid()]]
									.getMaxHp(), spx.getFrameHeight());
					break;
				case 1:
					g.setClip(spx.getFrameLeftPos(), spx.getFrameTopPos(), spx
							.getFrameWidth()
							* can.role[can.row[role_select.getSelectid()]]
									.getMp()
							/ can.role[can.row[role_select.getSelectid()]]
									.getMaxMp(), spx.getFrameHeight());
					break;
				case 2:
					g.setClip(spx.getFrameLeftPos(), spx.getFrameTopPos(), spx
							.getFrameWidth()
							* can.role[can.row[role_select.getSelectid()]]
									.getQi()
							/ can.role[can.row[role_select.getSelectid()]]
									.getMaxQi(), spx.getFrameHeight());
					break;
				}
				spx.paint(g);

			}
			// The saved clip is restored so later drawing is not cut to the last bar's width.
			g.setClip(temp_clipX, temp_clipY, temp_clipWidth, temp_clipHeight);
			spx.setPosition(0, 0);
			// Chooses the skill panel by role index, matching the four Spxskill actions.
			switch (can.row[role_select.getSelectid()]) {
			case 0:
				spx.setAction(Spxskill_1, true);
				break;
			case 1:
				spx.setAction(Spxskill_2, true);
				break;
			case 2:
				spx.setAction(Spxskill_3, true);
				break;
			case 3:
				spx.setAction(Spxskill_4, true);
				break;
			}
			spx.paint(g);
		}

	}

	/**
	 * 技能分类
	 */
	public void analysisSkill(int roleID, int type) {
		// Fills the shared skill array with the chosen role's skills of one type code, keeping
		// their order. roleID is a list position and is mapped through can.row, like everywhere
		// else here.
		int count = 0;
		// Holds skill indices for up to 20 matches before the exact-size array is built.
		int[] temp_count_id = new int[20];
		// Each skill is tested only by the predicate of the requested type. For example, with
		// skills [lei, huo, lei] and type lei, the indices are [0, 2] and count is 2.
		for (int i = 0; i < can.role[can.row[roleID]].getSkillLenth(); i++) {
			switch (type) {
			case lei:
				if (can.role[can.row[roleID]].getSkill(i).isLeiSkill()) {
					temp_count_id[count] = i;
					count++;
				}
				break;
			case feng:
				if (can.role[can.row[roleID]].getSkill(i).isFengSkill()) {
					temp_count_id[count] = i;
					count++;
				}
				break;
			case shui:
				if (can.role[can.row[roleID]].getSkill(i).isShuiSkill()) {
					temp_count_id[count] = i;
					count++;
				}
				break;
			case huo:
				if (can.role[can.row[roleID]].getSkill(i).isHuoSkill()) {
					temp_count_id[count] = i;
					count++;
				}
				break;
			case tu:
				if (can.role[can.row[roleID]].getSkill(i).isTuSkill()) {
					temp_count_id[count] = i;
					count++;
				}
				break;
			case te:
				if (can.role[can.row[roleID]].getSkill(i).isCareerSkill()) {
					temp_count_id[count] = i;
					count++;
				}
				break;
			case he:
				if (can.role[can.row[roleID]].getSkill(i).isUnitedSkill()) {
					temp_count_id[count] = i;
					count++;
				}
				break;
			case zhen:
				if (can.role[can.row[roleID]].getSkill(i).isFormatSkill()) {
					temp_count_id[count] = i;
					count++;
				}
				break;
			}

		}
		// No match leaves skill null, which every caller checks before building a List.
		if (count == 0) {
			skill = null;
		} else {
			skill = new Skill[count];
			for (int i = 0; i < count; i++) {
				skill[i] = can.role[can.row[roleID]]
						.getSkill(temp_count_id[i]);

			}
		}
	}

	private int labelWidth = 25;
	private int labelOffsetY = 50;

	@Override
	public void free() {

		// Cached sprites are handed back through can.freeSprCach, while the lists and fonts
		// release their own resources.
		for (int i = 0; i < hard.length; i++) {
			can.freeSprCach(hard[i], true);
		}
		hard = null;

		SpxAction = null;
		SpxAction2 = null;
		b_frame_spx = null;
		role_master_Data = null;
		role_other_Data = null;

		if (role_list != null) {
			role_list.free();
			role_list = null;
		}
		if (role_select != null) {
			role_select.free();
			role_select = null;
		}

		if (skill_list != null) {
			skill_list.free();
			skill_list = null;
		}

		if (levelnum != null) {
			levelnum.clear();
			levelnum = null;
		}
		if (number != null) {
			number.clear();
			number = null;
		}

		if (scollString != null) {
			scollString = null;
		}
		// spx and spxbg go back to the cache here; init reloads them only if the fields are null.
		can.freeSprCach(spx, true);
		can.freeSprCach(spxbg, true);
		spx = null;
		spxbg = null;
		// Only this screen's references to the Skill objects are cleared; the roles still hold the
		// skills themselves.
		if (skill != null) {
			for (int i = 0; i < skill.length; i++) {
				skill[i] = null;
			}
			skill = null;

		}
		role_skill_type = null;
		role_skill_type_name = null;
		strTip = null;

	}

	/**
	 * Skills of the current tab in list order, so row i of skill_list is skill[i]; every handler
	 * indexes it by skill_list.getSelectid().
	 */
	private Skill[] skill;

	/**
	 * Builds each piece only while its field is null, so calling it again keeps existing objects.
	 * The tab table and target list are rebuilt on every call.
	 */
	public void init() {

		// spx is shared by the screen, the lists and the selection frame, so it has to exist
		// before anything below uses it.
		if (spx == null) {
			spx = new SpriteX(can.loadSprCach("/sprite/"
					+ can.getName(16777224) + ".sprite"), can
					.loadImageCach("/pngL/"
							+ can.getName(33554451) + ".png"));

		}
		if (spxbg == null) {
			spxbg = new SpriteX(can.loadSprCach("/sprite/"
					+ can.getName(16777234) + ".sprite"), can
					.loadImageCach("/pngL/"
							+ can.getName(33554454) + ".png"));

		}
		// The selection frame loops its action forever (play count -1) and is moved over the
		// active tab in paint.
		if (b_frame_spx == null) {
			b_frame_spx = new BasicSprite(spx);
			b_frame_spx.setPlayCount(-1);
			b_frame_spx.setActionId(SpxSelectFrame);
		}

		// The description scroller fills box 8 of the skill-background action; the placeholder
		// text is replaced when a skill is first shown.
		if (scollString == null) {
			spx.setAction(SpxSkillBg, true);
			ScollString_x = spx.getCollidesX(8);
			ScollString_y = spx.getCollidesY(8);
			ScollString_w = spx.getCollidesWidth(8);
			ScollString_h = spx.getCollidesHeight(8);
			scollString = new ScollString("初始化", 0xffffff, ScollString_x,
					ScollString_y, ScollString_w, ScollString_h);
		}

		if (levelnum == null) {
			levelnum = new ImgFont("0123456789".toCharArray(), 24, 28,
					"/pngL/" + can.getName(33554452) + ".png");
		}
		if (number == null) {
			number = new ImgFont("0123456789/".toCharArray(), 12, 14, "/pngL/"
					+ can.getName(33554444) + ".png");
		}
		// The party chooser lists role indices in party order, starts focused, and takes its
		// layout arguments from List.
		if (role_select == null) {
			SpxAction = new int[can.role_max];
			for (int i = 0; i < SpxAction.length; i++) {
				SpxAction[i] = can.row[i];
			}
			role_select = new List(spx, SpxAction, 0, 0, 120, 48, -2,
					can.role_max, can.role_max, 1, this);
			role_select.setFocus(true);
		}

		// Starts the tab table with the first member's role index and five slots, before any
		// selection has been made.
		init_role_skill_type(can.row[0], 5);
		initRoleList();

		// 主角
		role_master_Data[0] = 3;
		role_master_Data[1] = 4;
		role_master_Data[2] = 2;
		role_master_Data[3] = 1;
		role_master_Data[4] = 0;
		// 其他人物
		role_other_Data[0] = 3;
		role_other_Data[1] = 2;
		role_other_Data[2] = 1;
		role_other_Data[3] = 0;

	}

	public void initRoleList() {
		// Builds the target chooser once and rebuilds it only when the party size no longer
		// matches the stored action array.
		if (SpxAction2 == null) {
			SpxAction2 = new int[can.role_max];
			for (int i = 0; i < can.role_max; i++) {
				SpxAction2[i] = can.row[i];
			}
			role_list = new List(spx, SpxAction2, 0, 0, spx.getFrameWidth(),
					list_item_height, 0, SpxAction2.length, SpxAction2.length, 0,
					this);
		} else {
			if (SpxAction2.length != can.role_max) {
				SpxAction2 = null;
				SpxAction2 = new int[can.role_max];
				for (int i = 0; i < can.role_max; i++) {
					SpxAction2[i] = can.row[i];
				}
				role_list = null;
				role_list = new List(spx, SpxAction2, 0, 0, spx
						.getFrameWidth(), list_item_height, 0, SpxAction2.length,
						SpxAction2.length, 0, this);
			}
		}
		// Runs on every path, so the target chooser always starts closed after init.
		role_list.setFocus(false);
	}

	/**
	 * Fills count slots with the type codes and labels for a role index. Role 0 uses all five
	 * slots (earth, wind, special, ultimate, formation); roles 1 to 3 use four, with their own
	 * element first. An unknown role index leaves both arrays at their defaults.
	 */
	public void init_role_skill_type(int roleID, int count) {
		role_skill_type = null;
		role_skill_type_name = null;
		role_skill_type = new int[count];
		role_skill_type_name = new String[count];
		switch (roleID) {
		case 0: // 主角
			role_skill_type[0] = tu;
			role_skill_type[1] = feng;
			role_skill_type[2] = te;
			role_skill_type[3] = he;
			role_skill_type[4] = zhen;
			role_skill_type_name[0] = "土系";
			role_skill_type_name[1] = "风系";
			role_skill_type_name[2] = "特技";
			role_skill_type_name[3] = "绝技";
			role_skill_type_name[4] = "阵法";
			break;
		case 1:// 公子仪
			role_skill_type[0] = huo;

			role_skill_type[1] = te;
			role_skill_type[2] = he;
			role_skill_type[3] = zhen;
			role_skill_type_name[0] = "火系";
			role_skill_type_name[1] = "特技";
			role_skill_type_name[2] = "绝技";
			role_skill_type_name[3] = "阵法";
			break;
		case 2: // 苗若兰
			role_skill_type[0] = shui;

			role_skill_type[1] = te;
			role_skill_type[2] = he;
			role_skill_type[3] = zhen;
			role_skill_type_name[0] = "水系";
			role_skill_type_name[1] = "特技";
			role_skill_type_name[2] = "绝技";
			role_skill_type_name[3] = "阵法";
			break;
		case 3: // 时灵儿
			role_skill_type[0] = lei;

			role_skill_type[1] = te;
			role_skill_type[2] = he;
			role_skill_type[3] = zhen;
			role_skill_type_name[0] = "雷系";
			role_skill_type_name[1] = "特技";
			role_skill_type_name[2] = "绝技";
			role_skill_type_name[3] = "阵法";
			break;

		}

	}

	/**
	 * Applies the selected skill to the member at list position roleid, charges the consume value
	 * in qi to current_role on success, and always leaves a result text in strTip. The value
	 * formula is percent * max / 100 + flat: 20 percent of a 350 max plus 50 gives 70 + 50 = 120.
	 */
	public boolean useSkill(int roleid) {
		boolean used = false;
		// The branches are tried in order HP, MP, HP+MP, revive, so a skill flagged for several of
		// them takes only the first.
		if (skill[skill_list.getSelectid()].isAddHp()) {
			// The caster's qi is checked before the target, so a caster without enough qi gets the
			// qi message even when the target is full.
			if (can.role[current_role].getQi() < skill[skill_list
					.getSelectid()].getConsumeValue()) {
				used = false;
				strTip = can.role[current_role].getName() + "气不足";
			} else {
				// A target already at full HP is refused, and nothing is spent.
				if (can.role[can.row[roleid]].getHp() == can.role[can
						.row[roleid]].getMaxHp()) {
					used = false;
					strTip = can.role[can.row[roleid]].getName() + "精上限满";
				} else {
					used = true;
					// The value is based on the target's max HP. With range 2 the same amount is
					// added to every party member.
					int temp_value = skill[skill_list.getSelectid()]
							.getFunctionValuePercent()
							* can.role[can.row[roleid]].getMaxHp() / 100
							+ skill[skill_list.getSelectid()]
									.getFunctionValue();
					// 使用
					if (skill[skill_list.getSelectid()].getRange() == 1) {
						// 针对单个
						can.role[can.row[roleid]].addHp(temp_value);
						strTip = can.role[can.row[roleid]].getName() + "精加"
								+ temp_value;
					} else if (skill[skill_list.getSelectid()].getRange() == 2) {
						for (int i = 0; i < can.role_max; i++) {
							// 针对全体
							can.role[can.row[i]].addHp(temp_value);
						}
						strTip = "全体精加" + temp_value;

					}
					// 消耗
					can.role[current_role].addQi(-skill[skill_list
							.getSelectid()].getConsumeValue());

				}
			}
		} else if (skill[skill_list.getSelectid()].isAddMp()) {
			if (can.role[current_role].getQi() < skill[skill_list
					.getSelectid()].getConsumeValue()) {
				used = false;
				strTip = can.role[current_role].getName() + "气不足";
			} else {
				if (can.role[can.row[roleid]].getMp() == can.role[can
						.row[roleid]].getMaxMp()) {
					used = false;
					strTip = can.role[can.row[roleid]].getName() + "神上限满";
				} else {
					// The same flow as HP recovery, applied to MP.
					int temp_value = skill[skill_list.getSelectid()]
							.getFunctionValuePercent()
							* can.role[can.row[roleid]].getMaxMp() / 100
							+ skill[skill_list.getSelectid()]
									.getFunctionValue();

					// 使用
					used = true;
					if (skill[skill_list.getSelectid()].getRange() == 1) {
						// 针对单个
						can.role[can.row[roleid]].addMp(temp_value);
						strTip = can.role[can.row[roleid]].getName() + "神加"
								+ temp_value;
					} else if (skill[skill_list.getSelectid()].getRange() == 2) {
						for (int i = 0; i < can.role_max; i++) {
							// 针对全体
							can.role[can.row[i]].addMp(temp_value);
						}
						strTip = "全体神加" + temp_value;

					}
					// 消耗
					can.role[current_role].addQi(-skill[skill_list
							.getSelectid()].getConsumeValue());

				}
			}
		} else if (skill[skill_list.getSelectid()].isAddHpMp()) {
			if (can.role[current_role].getQi() < skill[skill_list
					.getSelectid()].getConsumeValue()) {
				used = false;
				strTip = can.role[current_role].getName() + "气不足";
			} else {
				// Range 1 restores only what is missing: both full refuses, full HP gives only MP,
				// full MP gives only HP, and otherwise both are restored, each from its own
				// maximum.
				if (skill[skill_list.getSelectid()].getRange() == 1) {
					if (can.role[can.row[roleid]].getHp() == can.role[can
							.row[roleid]].getMaxHp()
							&& can.role[can.row[roleid]].getMp() == can.role[can
									.row[roleid]].getMaxMp()) {
						used = false;
						strTip = can.role[can.row[roleid]].getName() + "精和神满";
					} else if (can.role[can.row[roleid]].getHp() == can.role[can
							.row[roleid]].getMaxHp()) {
						used = true;
						int temp_value = skill[skill_list.getSelectid()]
								.getFunctionValuePercent()
								* can.role[can.row[roleid]].getMaxMp()
								/ 100
								+ skill[skill_list.getSelectid()]
										.getFunctionValue();
						can.role[can.row[roleid]].addMp(temp_value);
						strTip = can.role[can.row[roleid]].getName() + "神加"
								+ temp_value;
						// 消耗
						can.role[current_role].addQi(-skill[skill_list
								.getSelectid()].getConsumeValue());

					} else if (can.role[can.row[roleid]].getMp() == can.role[can
							.row[roleid]].getMaxMp()) {
						used = true;
						int temp_value = skill[skill_list.getSelectid()]
								.getFunctionValuePercent()
								* can.role[can.row[roleid]].getMaxHp()
								/ 100
								+ skill[skill_list.getSelectid()]
										.getFunctionValue();
						can.role[can.row[roleid]].addHp(temp_value);
						strTip = can.role[can.row[roleid]].getName() + "精加"
								+ temp_value;
						// 消耗
						can.role[current_role].addQi(-skill[skill_list
								.getSelectid()].getConsumeValue());

					} else {
						used = true;
						int temp_value_hp = skill[skill_list.getSelectid()]
								.getFunctionValuePercent()
								* can.role[can.row[roleid]].getMaxHp()
								/ 100
								+ skill[skill_list.getSelectid()]
										.getFunctionValue();
						can.role[can.row[roleid]].addHp(temp_value_hp);

						int temp_value_mp = skill[skill_list.getSelectid()]
								.getFunctionValuePercent()
								* can.role[can.row[roleid]].getMaxMp()
								/ 100
								+ skill[skill_list.getSelectid()]
										.getFunctionValue();
						can.role[can.row[roleid]].addMp(temp_value_mp);
						strTip = can.role[can.row[roleid]].getName() + "精加"
								+ temp_value_hp + "神加" + temp_value_mp;
						// 消耗
						can.role[current_role].addQi(-skill[skill_list
								.getSelectid()].getConsumeValue());

					}
				} else if (skill[skill_list.getSelectid()].getRange() == 2) {
					used = true;
					// Range 2 works out one HP and one MP amount from the chosen member's maximums
					// and adds them to the whole party without any full check.
					int temp_hp = skill[skill_list.getSelectid()]
							.getFunctionValuePercent()
							* can.role[can.row[roleid]].getMaxHp()
							/ 100
							+ skill[skill_list.getSelectid()].getFunctionValue();
					for (int i = 0; i < can.role_max; i++) {

						can.role[can.row[i]].addHp(temp_hp);

					}
					int temp_mp = skill[skill_list.getSelectid()]
							.getFunctionValuePercent()
							* can.role[can.row[roleid]].getMaxMp()
							/ 100
							+ skill[skill_list.getSelectid()].getFunctionValue();
					for (int i = 0; i < can.role_max; i++) {

						can.role[can.row[i]].addMp(temp_mp);

					}
					strTip = "全体精加" + temp_hp + "全体神加" + temp_mp;

					// 消耗
					can.role[current_role].addQi(-skill[skill_list
							.getSelectid()].getConsumeValue());

				}
			}
		} else if (skill[skill_list.getSelectid()].isRevive()) {
			// Revival is refused for a living target. On success the target revives with the
			// skill's percent value and the caster pays qi.
			if (can.role[current_role].getQi() < skill[skill_list
					.getSelectid()].getConsumeValue()) {
				used = false;
				strTip = can.role[current_role].getName() + "气不足";
			} else {
				if (!can.role[can.row[roleid]].getDead()) {
					used = false;
					strTip = can.role[can.row[roleid]].getName() + "没有死亡";
				} else {
					// 使用
					used = true;
					can.role[can.row[roleid]].revive(skill[skill_list
							.getSelectid()].getFunctionValuePercent());
					strTip = can.role[can.row[roleid]].getName() + "复活成功";
					// 消耗
					can.role[current_role].addQi(-skill[skill_list
							.getSelectid()].getConsumeValue());

				}
			}
		}

		// The true or false result is returned, but callers here read only strTip.
		return used;
	}

	/**
	 * Confirm callback from the List objects. The party chooser is ignored here; a skill-list
	 * confirm opens the target chooser for recovery skills, and a target-list confirm casts and
	 * posts the message.
	 */
	@Override
	public void keyok(List list) {
		if (list != role_select) {

			if (list == skill_list) {
				if (skill[skill_list.getSelectid()].isAddHp()
						|| skill[skill_list.getSelectid()].isAddMp()
						|| skill[skill_list.getSelectid()].isAddHpMp()) {
					// 选择人物
					if (role_list != null) {
						role_list.setListPos(skill_list.getFspx_x() + 100,
								skill_list.getFspx_y() - 20);
						role_list.setFocus(true);
					}
				}
			} else if (list == role_list) {

				useSkill(role_list.getSelectid());
				can.addMessage(strTip);

			}
		}
	}

	@Override
	public void paint(Graphics g) {

		// Layers go from back to front: background and stats, party chooser, then the tab label,
		// frame, skill list, description and target chooser when a role is locked.
		drawBackground(g);
		if (role_select != null) {
			role_select.draw(g);
		}
		// The label and frame sit at the tab's box taken from frame 92 for role index 0 or frame
		// 95 for the others, moved up and left by 2 pixels; the label is placed labelOffsetY + 3
		// below that point.
		if (Focusflag) {
			// 绘制技能名称
			if (can.row[role_select.getSelectid()] == 0) {
				// 主角
				b_frame_spx
						.setXY(
								spx.frameData[92][role_master_Data[skill_select] * 4 + 1
										+ 8] - 2,
								spx.frameData[92][role_master_Data[skill_select] * 4 + 2
										+ 8] - 2);

				// 字
				g.setColor(0);
				// A black box the size of the label text is filled first so the white label stays
				// readable over the artwork.
				g
						.fillRect(
								spx.frameData[92][role_master_Data[skill_select] * 4 + 1
										+ 8] - 2,
								spx.frameData[92][role_master_Data[skill_select] * 4 + 2
										+ 8]
										- 2
										+ labelOffsetY
										+ 3,
								can.bigFont
										.stringWidth(role_skill_type_name[skill_select]),
								can.getFontHeight());
				g.setColor(0xffffff);
				g
						.drawString(
								role_skill_type_name[skill_select],
								spx.frameData[92][role_master_Data[skill_select] * 4 + 1
										+ 8] - 2,
								spx.frameData[92][role_master_Data[skill_select] * 4 + 2
										+ 8]
										- 2
										+ labelOffsetY
										+ 3, 0);

			} else {

				// 其他人
				b_frame_spx
						.setXY(
								spx.frameData[95][role_other_Data[skill_select] * 4 + 1
										+ 8] - 2,
								spx.frameData[95][role_other_Data[skill_select] * 4 + 2
										+ 8] - 2);
				g.setColor(0);
				g
						.fillRect(
								spx.frameData[95][role_other_Data[skill_select] * 4 + 1
										+ 8] - 2,
								spx.frameData[95][role_other_Data[skill_select] * 4 + 2
										+ 8]
										- 2
										+ labelOffsetY
										+ 3,
								can.bigFont
										.stringWidth(role_skill_type_name[skill_select]),
								can.getFontHeight());
				g.setColor(0xffffff);
				g
						.drawString(
								role_skill_type_name[skill_select],
								spx.frameData[95][role_other_Data[skill_select] * 4 + 1
										+ 8] - 2,
								spx.frameData[95][role_other_Data[skill_select] * 4 + 2
										+ 8]
										- 2
										+ labelOffsetY
										+ 3, 0);

			}

			// The frame is drawn after the label, so it is only placed when a role is locked.
			b_frame_spx.draw(g);

			if (skill_list != null) {
				skill_list.draw(g);
				if (Focusflag_list) {

					drawInfo(g, skill_list.getSelectid());

				}

			}
			// The target chooser is drawn last so it covers the skill list it was placed over.
			if (role_list != null && role_list.getFoucs()) {
				role_list.draw(g);

			}
		}
		// The clip is reset to the full 480x640 screen for whatever the caller paints next.
		g.setClip(0, 0, 480, 640);
	}

	/**
	 * Touch version of keyPressed using TouchIndex rectangles at each focus level; up and down in
	 * the skill list are passed to keyPressed(-1) and keyPressed(-2).
	 */
	@Override
	public void pointerPressed(int x, int y) {
		if (!Focusflag) {
			if (role_select != null) {
				role_select.pointerPressed();
			}

			// As with keys, the tabs are rebuilt for the highlighted member on every press in the
			// party chooser.
			switch (can.row[role_select.getSelectid()]) {
			case 0:
				skill_select_max = 5;
				init_role_skill_type(0, skill_select_max);
				break;
			case 1:
				skill_select_max = 4;
				init_role_skill_type(1, skill_select_max);
				break;
			case 2:
				skill_select_max = 4;
				init_role_skill_type(2, skill_select_max);

				break;
			case 3:
				skill_select_max = 4;
				init_role_skill_type(3, skill_select_max);

				break;

			}
			// Touching the tab area locks in the member exactly as -2 or -6 do; touching the right
			// pad sets the exit flag.
			if (can.s_touchPressed
					&& can.pointerInRect(TouchIndex.SKILL_TYPE_X,
							TouchIndex.SKILL_TYPE_Y, TouchIndex.SKILL_TYPE_W,
							TouchIndex.SKILL_TYPE_H)) {
				// 切换技能显示，锁定人物
				current_role = can.row[role_select.getSelectid()];
				role_select.setFocus(false);
				Focusflag = true;

				skill_list = null;
				skill = null;
				analysisSkill(role_select.getSelectid(), role_skill_type[0]);
				if (skill != null) {
					skill_list = new List(spx, skill_list_x, skill_list_y,
							skill_list_w, skill_list_h, 0, 3, skill, 0xffffff,
							0, this);
					skill_list.setFocus(false);
				}
				skill_select = 0;

			} else if (can.s_touchPressed
					&& can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X,
							TouchIndex.KEY_RIGHTPAD_Y,
							TouchIndex.KEY_RIGHTPAD_W, TouchIndex.KEY_RIGHTPAD_H)) {
				canfree = true;
			}

		} else {
			// 选择技能
			if (Focusflag_list) {
				// 直接到人物
				if (can.s_touchPressed
						&& x >= TouchIndex.SKILL_ROLE_X
						&& x <= TouchIndex.SKILL_ROLE_X
								+ TouchIndex.SKILL_ROLE_W
						&& y >= TouchIndex.SKILL_ROLE_Y
						&& y <= TouchIndex.SKILL_ROLE_Y
								+ TouchIndex.SKILL_ROLE_H) {
					// Touching the portrait area from the skill list closes the list and the
					// target chooser, returns to the party chooser and passes the press on to it.
					Focusflag_list = false;
					skill_list.setFocus(false);
					if (role_list != null) {
						role_list.setFocus(false);
					}
					Focusflag = false;
					role_select.setFocus(true);
					if (role_select != null) {
						role_select.pointerPressed();
					}

				}
				// This reads role_list even after the jump above, so role_list must exist when the
				// skill list is active.
				if (!role_list.getFoucs()) {
					if (skill_list != null) {
						// Touching the tab area again leaves the list for the tab row; any other
						// press goes to the list first.
						if (can.s_touchPressed
								&& can.pointerInRect(TouchIndex.SKILL_TYPE_X,
										TouchIndex.SKILL_TYPE_Y,
										TouchIndex.SKILL_TYPE_W,
										TouchIndex.SKILL_TYPE_H)) {
							Focusflag_list = false;
							skill_list.setFocus(false);
						} else {

							int selectid = skill_list.getSelectid();
							skill_list.pointerPressed();
							if (skill_list.getSelectid() != selectid) {

								// 技能描述
								String info = "";
								if(skill[skill_list.getSelectid()].getClassify()==1){
									info = "仙术等级 "+skill[skill_list.getSelectid()].getLevel()+"\n"+
									"修炼次数 "+skill[skill_list.getSelectid()].getCurrentLevelExp()+"/"+skill[skill_list.getSelectid()].getExp(skill[skill_list.getSelectid()].getLevel());
								}
								scollString.changeString(0,
										skill[skill_list.getSelectid()]
												.getInfomation()+"\n"+ info,
										16763970);
							}
							// The up arrow is forwarded only when the cursor is not on row 0, so
							// it never triggers keyPressed's leave-the-list rule; the down arrow
							// is always forwarded.
							if (can.s_touchPressed
									&& can.pointerInRect(TouchIndex.SKILL_UP_X,
											TouchIndex.SKILL_UP_Y,
											TouchIndex.SKILL_UP_W,
											TouchIndex.SKILL_UP_H)) {
								if (skill_list.getSelectid() != 0) {
									keyPressed(-1);
								}
							} else if (can.s_touchPressed
									&& can
											.pointerInRect(
													TouchIndex.SKILL_UP_X,
													TouchIndex.SKILL_DOWN_Y,
													TouchIndex.SKILL_UP_W,
													TouchIndex.SKILL_UP_H)) {
								keyPressed(-2);
							}
							// The right pad backs out of the list to the tab row.
							if (can.s_touchPressed
									&& can.pointerInRect(
											TouchIndex.KEY_RIGHTPAD_X,
											TouchIndex.KEY_RIGHTPAD_Y,
											TouchIndex.KEY_RIGHTPAD_W,
											TouchIndex.KEY_RIGHTPAD_H)) {
								Focusflag_list = false;
								skill_list.setFocus(false);
							}

						}
					}
					// 选择恢复人物
				} else {

					if (role_list != null) {
						role_list.pointerPressed();
					}
					// While the target chooser is open, the press goes to it and the right pad
					// closes it. Casting happens through keyok when the list reports a confirm.
					if (can.s_touchPressed
							&& can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X,
									TouchIndex.KEY_RIGHTPAD_Y,
									TouchIndex.KEY_RIGHTPAD_W,
									TouchIndex.KEY_RIGHTPAD_H)) {
						if (role_list != null) {
							role_list.setFocus(false);
						}
					}
				}
			} else// 选择技能类型
			{
				// 直接到人物
				if (can.s_touchPressed
						&& x >= TouchIndex.SKILL_ROLE_X
						&& x <= TouchIndex.SKILL_ROLE_X
								+ TouchIndex.SKILL_ROLE_W
						&& y >= TouchIndex.SKILL_ROLE_Y
						&& y <= TouchIndex.SKILL_ROLE_Y
								+ TouchIndex.SKILL_ROLE_H) {
					// In the tab row, the portrait area returns to the party chooser, the skill
					// area enters the list and the right pad backs out.
					Focusflag = false;
					role_select.setFocus(true);

					if (role_select != null) {
						role_select.pointerPressed();
					}

				}
				else if (can.s_touchPressed
						&& can.pointerInRect(TouchIndex.SKILL_X,
								TouchIndex.SKILL_Y, TouchIndex.SKILL_W,
								TouchIndex.SKILL_H)) {
					if (skill != null) {
						// 进入技能焦点
						if (skill_list != null) {
							Focusflag_list = true;
							skill_list.setFocus(true);
							// 技能描述
							String info = "";
							if(skill[skill_list.getSelectid()].getClassify()==1){
								info = "仙术等级 "+skill[skill_list.getSelectid()].getLevel()+"\n"+
								"修炼次数 "+skill[skill_list.getSelectid()].getCurrentLevelExp()+"/"+skill[skill_list.getSelectid()].getExp(skill[skill_list.getSelectid()].getLevel());
								}
							
							scollString.changeString(0,
									skill[skill_list.getSelectid()]
											.getInfomation()+"\n"+ info,
									16763970);
						}
					}
				} else if (can.s_touchPressed
						&& can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X,
								TouchIndex.KEY_RIGHTPAD_Y,
								TouchIndex.KEY_RIGHTPAD_W,
								TouchIndex.KEY_RIGHTPAD_H)) {

					Focusflag = false;
					role_select.setFocus(true);// 重新获得角色选择焦点

				}

				// Role index 0 has five tab rectangles and the others have four, matching
				// skill_select_max. A tab is rebuilt only when it differs from the current one.
				if (can.row[role_select.getSelectid()] == 0) {
					// 土系
					if (can.s_touchPressed
							&& can.pointerInRect(TouchIndex.S1_X,
									TouchIndex.S1_Y, TouchIndex.S1_W,
									TouchIndex.S1_H)) {

						if (skill_select != 0) {
							skill_select = 0;
							skill_list = null;
							skill = null;
							analysisSkill(role_select.getSelectid(),
									role_skill_type[skill_select]);
							if (skill != null) {
								skill_list = new List(spx, skill_list_x,
										skill_list_y, skill_list_w,
										skill_list_h, 0, 3, skill, 0xffffff, 0,
										this);
							}

						}
					}
					// 风系
					else if (can.s_touchPressed
							&& can.pointerInRect(TouchIndex.S2_X,
									TouchIndex.S1_Y, TouchIndex.S1_W,
									TouchIndex.S1_H)) {

						if (skill_select != 1) {
							skill_select = 1;
							skill_list = null;
							skill = null;
							analysisSkill(role_select.getSelectid(),
									role_skill_type[skill_select]);
							if (skill != null) {
								skill_list = new List(spx, skill_list_x,
										skill_list_y, skill_list_w,
										skill_list_h, 0, 3, skill, 0xffffff, 0,
										this);
							}

						}
					}
					// 特技
					else if (can.s_touchPressed
							&& can.pointerInRect(TouchIndex.TE_X,
									TouchIndex.S1_Y, TouchIndex.S1_W,
									TouchIndex.S1_H)) {

						if (skill_select != 2) {
							skill_select = 2;
							skill_list = null;
							skill = null;
							analysisSkill(role_select.getSelectid(),
									role_skill_type[skill_select]);
							if (skill != null) {
								skill_list = new List(spx, skill_list_x,
										skill_list_y, skill_list_w,
										skill_list_h, 0, 3, skill, 0xffffff, 0,
										this);
							}

						}
					}
					// 绝技
					else if (can.s_touchPressed
							&& can.pointerInRect(TouchIndex.HE_X,
									TouchIndex.S1_Y, TouchIndex.S1_W,
									TouchIndex.S1_H)) {

						if (skill_select != 3) {
							skill_select = 3;
							skill_list = null;
							skill = null;
							analysisSkill(role_select.getSelectid(),
									role_skill_type[skill_select]);
							if (skill != null) {
								skill_list = new List(spx, skill_list_x,
										skill_list_y, skill_list_w,
										skill_list_h, 0, 3, skill, 0xffffff, 0,
										this);
							}

						}
					}
					// 阵法
					else if (can.s_touchPressed
							&& can.pointerInRect(TouchIndex.ZHEN_X,
									TouchIndex.S1_Y, TouchIndex.S1_W,
									TouchIndex.S1_H)) {

						if (skill_select != 4) {
							skill_select = 4;
							skill_list = null;
							skill = null;
							analysisSkill(role_select.getSelectid(),
									role_skill_type[skill_select]);
							if (skill != null) {
								skill_list = new List(spx, skill_list_x,
										skill_list_y, skill_list_w,
										skill_list_h, 0, 3, skill, 0xffffff, 0,
										this);
							}

						}
					}

				} else {
					// 属性系
					if (can.s_touchPressed
							&& can.pointerInRect(TouchIndex.S1_4_X,
									TouchIndex.S1_Y, TouchIndex.S1_W,
									TouchIndex.S1_H)) {

						// Tabs for roles 1 to 3, using the four-tab rectangle set.
						if (skill_select != 0) {
							skill_select = 0;
							skill_list = null;
							skill = null;
							analysisSkill(role_select.getSelectid(),
									role_skill_type[skill_select]);
							if (skill != null) {
								skill_list = new List(spx, skill_list_x,
										skill_list_y, skill_list_w,
										skill_list_h, 0, 3, skill, 0xffffff, 0,
										this);
							}

						}
					}
					// 特技
					else if (can.s_touchPressed
							&& can.pointerInRect(TouchIndex.S1_4_X2,
									TouchIndex.S1_Y, TouchIndex.S1_W,
									TouchIndex.S1_H)) {

						if (skill_select != 1) {
							skill_select = 1;
							skill_list = null;
							skill = null;
							analysisSkill(role_select.getSelectid(),
									role_skill_type[skill_select]);
							if (skill != null) {
								skill_list = new List(spx, skill_list_x,
										skill_list_y, skill_list_w,
										skill_list_h, 0, 3, skill, 0xffffff, 0,
										this);
							}

						}
					}

					// 绝技
					else if (can.s_touchPressed
							&& can.pointerInRect(TouchIndex.S1_4_X3,
									TouchIndex.S1_Y, TouchIndex.S1_W,
									TouchIndex.S1_H)) {

						if (skill_select != 2) {
							skill_select = 2;
							skill_list = null;
							skill = null;
							analysisSkill(role_select.getSelectid(),
									role_skill_type[skill_select]);
							if (skill != null) {
								skill_list = new List(spx, skill_list_x,
										skill_list_y, skill_list_w,
										skill_list_h, 0, 3, skill, 0xffffff, 0,
										this);
							}

						}
					}
					// 阵法
					else if (can.s_touchPressed
							&& can.pointerInRect(TouchIndex.S1_4_X4,
									TouchIndex.S1_Y, TouchIndex.S1_W,
									TouchIndex.S1_H)) {

						if (skill_select != 3) {
							skill_select = 3;
							skill_list = null;
							skill = null;
							analysisSkill(role_select.getSelectid(),
									role_skill_type[skill_select]);
							if (skill != null) {
								skill_list = new List(spx, skill_list_x,
										skill_list_y, skill_list_w,
										skill_list_h, 0, 3, skill, 0xffffff, 0,
										this);
							}

						}
					}
				}

			}
		}

	}

	/**
	 * Releases need no handling; all touch work happens on press.
	 */
	@Override
	public void pointerReleased(int x, int y) {

	}

}
