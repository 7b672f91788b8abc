/*
 * Holds one loaded stage and runs it. init parses a binary stage record into a map id, background
 * rows, objects with their variables and conditions, dialogue strings and raw script blocks, after
 * first calling free(false) to release the previous stage. Control then drives one logic tick in a
 * fixed order: triggers, movement, collision, layer and height updates, following, camera, sprite
 * release and short-lived effect sprites. paint applies screen shake before drawing. The shared
 * state is xobjVec, which most lookups scan linearly by id, the static zd_* shake fields, and the
 * isCanCollideWithObj flag that gates key-OK and some collision triggers.
 */
package main;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

//与地图相关的类
public class CheckPoint {

	/**
	 * Created in init only when the stage id is not -1 and nulled by free; Control, setLens and
	 * object loading dereference it without a check.
	 */
	Map map;
	private int Id;
	private String name;
	// 对话库
	private String Cons[];
	// script
	private byte Script[][];
	// npc并行处理
	public Vector xobjVec = new Vector();

	// 背景数据
	private int BackGround[][];
	/**
	 * When both are -1, setLens follows the focus object; otherwise the camera centres on this
	 * fixed point.
	 */
	private int view_x = -1, view_y = -1;// 地图显示对象中心坐标
	private int Mversion;
	private int Sversion;
	private int state;
	private XObject focus;

	/**
	 * Offset of the four probe points around the role that isCanPressedOK and runKeyOkTrigger
	 * test, for example (76,50), (124,50), (100,26) and (100,74) for a role at (100,50).
	 */
	private static final int HERO_COLLIDE_RADIUS = 24;

	private enum State {
		UNCHECK, CHECK_OK, CHECK_NO_OK
	};

	/**
	 * Supplies per-object-index flags (collides, has sprite, kept on free) and variable counts; it
	 * is nulled by free and reassigned by init.
	 */
	private CheckPointFormat checkPointFormat;
	// 精灵
	private SpriteX sprites[] = new SpriteX[5];
	private int spriteX[] = new int[5];
	private int spriteY[] = new int[5];
	private int time[] = new int[5];
	private boolean relative[] = new boolean[5];
	// 是否允许与对象碰撞触发
	boolean isCanCollideWithObj;

	/**
	 * All setup is in init, which is also what reloads a stage in place.
	 */
	public CheckPoint(byte source[], CheckPointFormat checkPointFormat) {
		init(source, checkPointFormat);
	}

	/**
	 * Order matters: collision must follow NpcMove so the moved-since-saveXY test sees this tick's
	 * motion, and layer and height use the settled position. runFollow precedes setLens so the
	 * camera sees follower positions. Dead objects only have their sprite freed through delNpc;
	 * they stay in xobjVec.
	 */
	public void Control() {
		runCreateTrigger();
		NpcMove();
		collisionWithObj();
		runFrameTrigger();
		changeDepht();
		changeY();
		runFollow();
		setLens();
		map.moveLens();
		// 释放已死亡对象的精灵
		for (int i = 0; i < xobjVec.size(); i++) {
			XObject xobj = (XObject) xobjVec.elementAt(i);
			if (xobj.getDead()) {
				delNpc(xobj.getId());
			}
		}
		map.moveBackImg();
		playSpx();
		map.activeRoleList.reRangeDeep();
	}

	/**
	 * Each object applies its movement and then its own control step, in list order.
	 */
	public void NpcMove() {
		for (int i = 0; i < xobjVec.size(); i++) {
			XObject xobj = (XObject) xobjVec.elementAt(i);
			xobj.Move();
			xobj.control();
		}
	}

	/**
	 * Returns true only when every object reports getActionOver(). An empty list gives true.
	 */
	public boolean actionAllOver() {
		for (int i = 0; i < xobjVec.size(); i++) {
			XObject xobj = (XObject) xobjVec.elementAt(i);
			if (!xobj.getActionOver()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Queues straight moves along the two axes toward (random_x, random_y) for every object with
	 * this id, after clearing its current action. Each axis gets one action of whole Speed steps
	 * plus one remainder step. For example, dx=25 and Speed=10 give {3,2,action,10} then
	 * {3,1,action,5}. Direction codes are 1 for +y, 0 for -y, 3 for +x and 2 for -x. Speed must be
	 * nonzero, or the division throws ArithmeticException.
	 */
	public void addFindPath(int xobjID, int random_x, int random_y, int distance, int action, int Speed) {
		for (int i = 0; i < xobjVec.size(); i++) {
			XObject xobj = (XObject) xobjVec.elementAt(i);
			if (xobj.getId() == xobjID) {
				int x = xobj.getBasicAttribute(2);
				int y = xobj.getBasicAttribute(3);
				// 停止移动和动作
				xobj.freeAction();
				if (x == random_x && y == random_y)
					xobj.recoverySpeed();
				// Auto mode: when |dx| is larger than |dy| it picks 1, so y moves first, and
				// otherwise 2, so x moves first. Values outside 0..3 queue nothing.
				if (distance == -1)
				{// 判断x轴和y轴哪个与目标点的距离大
					if (Math.abs(random_x - x) > (Math.abs(random_y - y)))
					{
						distance = 1;
					}
					else
					{
						distance = 2;
					}
				}
				switch (distance) {
				case 0:
				case 1:
					if (random_y > y) {
						xobj.addAction(0, new int[] { 1, (Math.abs(random_y - y)) / Speed, action, Speed });
						if (Math.abs((random_y - y) % Speed) > 0)
							xobj.addAction(0, new int[] { 1, 1, action, Math.abs((random_y - y) % Speed) });
					} else if (random_y < y) {
						xobj.addAction(0, new int[] { 0, (Math.abs(random_y - y)) / Speed, action, Speed });
						if (Math.abs((random_y - y) % Speed) > 0)
							xobj.addAction(0, new int[] { 0, 1, action, Math.abs((random_y - y) % Speed) });
					}
					if (random_x > x) {
						xobj.addAction(0, new int[] { 3, (Math.abs(random_x - x)) / Speed, action, Speed });
						if (Math.abs((random_x - x) % Speed) > 0)
							xobj.addAction(0, new int[] { 3, 1, action, Math.abs((random_x - x) % Speed) });
					} else if (random_x < x) {
						xobj.addAction(0, new int[] { 2, (Math.abs(random_x - x)) / Speed, action, Speed });
						if (Math.abs((random_x - x) % Speed) > 0)
							xobj.addAction(0, new int[] { 2, 1, action, Math.abs((random_x - x) % Speed) });
					}
					break;
				case 2:
				case 3:
					if (random_x > x) {
						xobj.addAction(0, new int[] { 3, (Math.abs(random_x - x)) / Speed, action, Speed });
						if (Math.abs((random_x - x) % Speed) > 0)
							xobj.addAction(0, new int[] { 3, 1, action, Math.abs((random_x - x) % Speed) });
					} else if (random_x < x) {
						xobj.addAction(0, new int[] { 2, (Math.abs(random_x - x)) / Speed, action, Speed });
						if (Math.abs((random_x - x) % Speed) > 0)
							xobj.addAction(0, new int[] { 2, 1, action, Math.abs((random_x - x) % Speed) });
					}
					if (random_y > y) {
						xobj.addAction(0, new int[] { 1, (Math.abs(random_y - y)) / Speed, action, Speed });
						if (Math.abs((random_y - y) % Speed) > 0)
							xobj.addAction(0, new int[] { 1, 1, action, Math.abs((random_y - y) % Speed) });
					} else if (random_y < y) {
						xobj.addAction(0, new int[] { 0, (Math.abs(random_y - y)) / Speed, action, Speed });
						if (Math.abs((random_y - y) % Speed) > 0)
							xobj.addAction(0, new int[] { 0, 1, action, Math.abs((random_y - y) % Speed) });
					}
					break;
				}
			}
		}
	}

	/**
	 * Static, so shake state is shared by all instances: frames left, current direction 0..7,
	 * pattern (0 random, 1 in order), target (0 objects, 1 map, 2 both) and amplitude.
	 */
	static int zd_time, zd_dir, zd_type, zd_obj;
	static int zd_fd;

	/**
	 * Only arms the shake; shoke() applies it once per paint call until zd_time runs out.
	 */
	public void addShoke(int shadedistance, int time, int way, int style) {
		zd_dir = 0;
		zd_fd = shadedistance;
		zd_time = time;
		zd_type = way;
		zd_obj = style;
	}

	/**
	 * Takes the first empty slot; when all five are in use the request is dropped. The top byte of
	 * proId picks the data table and the low 24 bits pick the row, whose columns 1 and 0 name the
	 * sprite and image files. A starting time of zero or less never hits zero in playSpx, so such
	 * a sprite stays until free.
	 */
	public void addSprite(int proId, int x, int y, boolean lens, int time, int action, boolean move) {
		for (int i = 0; i < sprites.length; i++) {
			if (sprites[i] == null) {
				int table = can.findData(Integer.toHexString(((proId >> 24) << 24)));
				int num = can.getData(table, 0xffffff & proId, 1);
				int sprText = can.getData(table, 0xffffff & proId, 0);
				sprites[i] = new SpriteX(can.loadSprCach("/sprite/" + can.getName(num) + ".sprite"),
						can.loadImageCach("/pngL/" + can.getName(sprText) + ".png"));
				sprites[i].setAction(action, true);
				sprites[i].Cycle = move;
				this.spriteX[i] = x;
				this.spriteY[i] = y;
				this.time[i] = time;
				this.relative[i] = lens;
				break;
			}
		}
	}

	public void changeAllStand() {
		for (int i = 0; i < xobjVec.size(); i++) {
			XObject xobj = (XObject) xobjVec.elementAt(i);
			xobj.changeMoveType(0);
		}
	}

	/**
	 * Runs only when the map has a data layer; copies the layer depth at the object's position
	 * into basic attribute 14, which collision and paint ordering compare. -1 from the map leaves
	 * the depth unchanged.
	 */
	public void changeDepht() {
		if (map.data_layer >= 0) {
			for (int i = 0; i < xobjVec.size(); i++) {
				XObject xobj = (XObject) xobjVec.elementAt(i);
				if (xobj.isHaveSpx() && xobj.getSpr().getCollidesCount() != 0) {
					int x = xobj.getBasicAttribute(2);
					int y = xobj.getBasicAttribute(3);
					int depht = map.getDataLayerDepth(x, y);
					if (depht != -1)
						xobj.setBasicAttribute(14, depht);
				}
			}
		}
	}

	public void changeGray() {
		map.changeGray();
		for (int i = 0; i < xobjVec.size(); i++) {
			XObject xobj = (XObject) xobjVec.elementAt(i);
			xobj.changeGray();
		}
	}

	/**
	 * The data-layer height is doubled before being applied; -1 means no height there and is
	 * skipped.
	 */
	public void changeY() {
		if (map.data_layer >= 0) {
			for (int i = 0; i < xobjVec.size(); i++) {
				XObject xobj = (XObject) xobjVec.elementAt(i);
				if (xobj.isHaveSpx())// 有精灵的
				{
					int x = xobj.getBasicAttribute(2);
					int y = xobj.getBasicAttribute(3);
					int height = map.getDataLayerHeight(x, y);
					if (height != -1)
						xobj.changeHeightY(height * 2);
				}
			}
		}
	}

	/**
	 * npc 与 npc，地图的碰撞, 移动检测
	 */
	public void collisionWithObj() {
		// 检查与地图、其它xobj碰撞或者出界
		boolean yudi_code = false;// 给玉蟾御敌技能使用,表示在这一帧只能有一个 isEneny() &&
									// 与主角碰撞的xobj被处理
		Vector cell_obj_vec = null;// 主角附近的碰撞区对象
		// Declared once per call, so once any mover sets it, it stays true for later movers in the
		// same call and disables their sidestep.
		boolean spf1 = false;// 碰撞区是否带有精灵

		// Only objects whose position differs from the last saveXY, that exist, and that have a
		// sprite with collide boxes are tested.
		for (int i = 0; i < xobjVec.size(); i++) {
			XObject two = (XObject) xobjVec.elementAt(i);
			// 只检测移动过、存在、并且有精灵和碰撞区的obj
			if ((two.getoldx() != two.getBasicAttribute(2) || two.getoldy() != two.getBasicAttribute(3))
					&& two.getExistence() && (two.isHaveSpx()) && (two.getSpr().getCollidesCount() > 0)) {
				// 是否与碰撞区发生碰撞
				boolean nodibanf = false;
				// 是否需要让主角停止移动
				boolean roleStop = false;
				// The candidate set exists only while the role is the mover; it is reset to null
				// at the end of each mover, so the addElement below only runs for the role.
				if (two.getId() == can.role_id) {
					cell_obj_vec = new Vector();
				}
				for (int ii = 0; ii < xobjVec.size(); ii++) {
					if (ii != i) {
						XObject one = (XObject) xobjVec.elementAt(ii);
						// The role ignores type-10 objects, and type-1 objects except on one stage
						// index, while the flag is off.
						if (two.getId() == can.role_id && one.getTypeId() == 10 && (!isCanCollideWithObj))
							continue;// 符合碰撞忽略条件
						if (two.getId() == can.role_id && one.getTypeId() == 1
								&& can.stageIndex != 0x1f000008 && (!isCanCollideWithObj))
							continue;
						if (!one.getExistence())
							continue;
						int two_x, two_y;
						two_x = two.getBasicAttribute(2);
						two_y = two.getBasicAttribute(3);
						// Objects collide only on the same depth, or when either depth is -1.
						if ((one.getBasicAttribute(14) == two.getBasicAttribute(14))
								|| (one.getBasicAttribute(14) == -1)
								|| (two.getBasicAttribute(14) == -1))// 层数相同就能够碰撞
						{
							// Gathers every collidable object on a matching layer, overlapping or
							// not; the sidestep search tests against this whole set.
							if (checkPointFormat.getFunctionCollides(one.getIndex())
									&& two.getId() == can.role_id)
							{
								cell_obj_vec.addElement(one);
							}
							if (two.collidWidth(two_x, two_y, false, one)) {
								if (checkPointFormat.getFunctionCollides(one.getIndex())) {
									if (checkPointFormat.getFunctionSpx(one.getIndex()))// 有精灵标志
										spf1 = true;
									// Non-enemy movers other than type 19 are blocked by
									// collidable objects, and enemies by any collidable except the
									// role. An enemy touching the role is handled once per call:
									// it stops the role and, in the mode can.isBuYudi() reports,
									// dies and uses up a counted charge.
									if (!two.isEneny() && two.getTypeId() != 19) {
										nodibanf = true;
									} else if (one.getId() != can.role_id) {
										nodibanf = true;
									} else {// 怪物与主角碰撞
										if (yudi_code)
											continue;// 只处理第一个
										yudi_code = true;
										roleStop = true;
										if (can.isBuYudi()) {
											if (can.isBuyudiForTimes) {
												can.noYudiNum--;
												if (can.noYudiNum < 0)
													can.buyudi = false;
											}
											two.setDead(true);
											continue;
										}
										if (!isCanCollideWithObj)
											continue;
									}
								}
								// Trigger 2 fires only when the mover has no queued action, and
								// for non-enemies only if the old position did not already
								// overlap, so standing in contact does not retrigger. A true
								// result clears the flag.
								if (two.getActionOver()
										&& (two.isEneny() || !two.collidWidth(two.getoldx(), two.getoldy(), false, one))) {
									boolean sendTure = two.runTrigger(2, new int[] { one.getTypeId() }, one);
									if (sendTure)
										isCanCollideWithObj = false;
									if ((two.isEneny() || two.getTypeId() == 19 || one.getTypeId() == 10)
											&& sendTure)
										isCanCollideWithObj = false;
								}
							}
						}
					}
				}

				// Blocked movers are corrected only when their action queue is empty; scripted
				// moves are left alone.
				if (nodibanf) {// 与碰撞区发生碰撞
					if (two.getActionOver()) {
						// A sidestep is tried only for the role (the set is non-empty) when no
						// sprite-flagged collidable was hit; otherwise the mover steps back.
						if (!spf1 && cell_obj_vec != null && cell_obj_vec.size() > 0) {
							int two_x = two.getBasicAttribute(2);
							int two_y = two.getBasicAttribute(3);
							int distance = two.getBasicAttribute(12);
							// 尝试错开位置绕过碰撞区
							boolean replace = false;
							int xIndex = 0;
							// When facing neither direction 0 nor 1, offsets of 0, d and 2d are
							// tried on y, plus side before minus, until a spot clears the whole
							// set. The shift applied is always one d toward that side: with d=8
							// and the clear spot at y+16, y moves by 8.
							if ((two.getDir() != 0) && (two.getDir() != 1)) {// 上下错开
								for (int f = 0; f < 3; f++) {
									int number = 0;
									for (int n = 0; n < cell_obj_vec.size(); n++) {
										if (two.collidWidth(two_x, two_y + distance * f, false,
												(XObject) cell_obj_vec.elementAt(n)) == false) {
											number++;
										}
										if (number >= cell_obj_vec.size()) {
											replace = true;
											xIndex = 2;
											break;
										}
									}
									if (replace) {
										break;
									} else {
										number = 0;
										for (int n = 0; n < cell_obj_vec.size(); n++) {
											XObject father = (XObject) cell_obj_vec.elementAt(n);
											if (two.collidWidth(two_x, two_y - distance * f, false, father) == false) {
												number++;
											}
											if (number >= cell_obj_vec.size()) {
												replace = true;
												xIndex = 1;
												break;
											}
										}
										if (replace) {
											break;
										}
									}
								}
								// A shift is kept only if it stays within
								// 0..max_height*cell_height, so near the edge the role keeps its
								// y.
								if (replace) {
									if (xIndex == 1) {
										if (two_y - distance >= 0
												&& two_y - distance <= map.max_height * map.cell_height) {
											two.setBasicAttribute(3, two_y - distance);
										}
									}
									if (xIndex == 2) {
										if (two_y + distance >= 0
												&& two_y + distance <= map.max_height * map.cell_height) {
											two.setBasicAttribute(3, two_y + distance);
										}
									}
									// 纠正x的位置
									int x = two_x - two.getBasicAttribute(9);
									if (x >= 0 && x <= map.max_width * map.cell_width) {
										two.setBasicAttribute(2, x);
									}
								} else {// 无法错开，回退
									two.backfoot();
								}
							} else {// 左右错开
								// Mirror of the case above for directions 0 and 1: tries x
								// offsets, and afterwards y is reduced by basic attribute 10.
								for (int f = 0; f < 3; f++) {
									int number = 0;
									for (int n = 0; n < cell_obj_vec.size(); n++) {
										XObject father = (XObject) cell_obj_vec.elementAt(n);
										if (two.collidWidth(two_x + distance * f, two_y, false, father) == false) {
											number++;
										}
										if (number >= cell_obj_vec.size()) {
											replace = true;
											xIndex = 2;
											break;
										}

									}
									if (replace) {
										break;
									} else {
										number = 0;
										for (int n = 0; n < cell_obj_vec.size(); n++) {
											XObject father = (XObject) cell_obj_vec.elementAt(n);
											if (two.collidWidth(two_x - distance * f, two_y, false, father) == false) {
												number++;
											}
											if (number >= cell_obj_vec.size()) {
												replace = true;
												xIndex = 1;
												break;
											}
										}
										if (replace) {
											break;
										}
									}
								}
								if (replace) {
									if (xIndex == 1) {// 向左
										if (two_x - distance >= 0
												&& two_x - distance <= map.max_width * map.cell_width) {
											two.setBasicAttribute(2, two_x - distance);
										}
									}
									if (xIndex == 2) {// 向右
										if (two_x + distance >= 0
												&& two_x + distance <= map.max_width * map.cell_width) {
											two.setBasicAttribute(2, two_x + distance);
										}
									}
									// 纠正y的位置
									int y = two_y - two.getBasicAttribute(10);
									if (y >= 0 && y <= map.max_height * map.cell_height) {
										two.setBasicAttribute(3, y);
									}
								} else {// 无法错开，回退
									two.backfoot();
								}
							}
						} else {// 无法错开，回退
							two.backfoot();
						}
					}
				} else {
					// An unblocked mover outside 0..map pixel size on either axis is put back with
					// backfoot.
					if (two.getBasicAttribute(2) < 0 || two.getBasicAttribute(3) < 0
							|| two.getBasicAttribute(2) > map.max_width * map.cell_width
							|| two.getBasicAttribute(3) > map.max_height * map.cell_height) {// 越界的时候
						// 整回原来的位置
						two.backfoot();
					}
					// Applies only when nothing else blocked the enemy; the role's movement is set
					// to type 0.
					if (roleStop) {
						getRole().changeMoveType(0);
						can.k = 9999;
					}
				}
				// Records the current position so the next call's moved test compares against it.
				two.saveXY();
				cell_obj_vec = null;
			}
		}
	}

	/**
	 * Loads sprites for all objects, including those that init did not load because they lack an
	 * init trigger.
	 */
	public void create() {
		for (int i = 0; i < xobjVec.size(); i++) {
			XObject xobj = (XObject) xobjVec.elementAt(i);
			xobj.setSpx();
		}
	}

	/**
	 * Frees the sprite of the first object with this id; the object itself remains in xobjVec.
	 */
	public void delNpc(int id) {
		for (int i = 0; i < xobjVec.size(); i++) {
			XObject xobj = (XObject) xobjVec.elementAt(i);
			if (xobj.getId() == id) {
				xobj.freeSpx();
				return;
			}
		}
	}

	public void delShoke() {
		XObject.shoke_x = 0;
		XObject.shoke_y = 0;
		Map.shoke_y = 0;
		Map.shoke_x = 0;
	}

	/**
	 * script is a variable index whose value names the script to queue; -1 on either side means
	 * none. Only the first object with this id and a set value queues one.
	 */
	public void exeObjCode(int id, int script, Script ts) {
		if (script != -1) {
			for (int i = 0; i < xobjVec.size(); i++) {
				XObject xobj = (XObject) xobjVec.elementAt(i);
				if (xobj.getId() == id && xobj.getVariableValue(script) != -1) {
					can.addScript(xobj.getVariableValue(script), ts.obj, ts.collides, false, ts);
					return;
				}
			}
		}
	}

	/**
	 * 释放所有资源
	 * 
	 * @param isUseNpc
	 *            true：释放所有npc；false：保留模板npc
	 */
	public void free(boolean isUseNpc) {
		// Stops weather and drops all stage data. The Vector removal reads index i - deletedCount
		// because each removal shifts later elements left: with three objects all removed, every
		// read is at index 0.
		can.stopWeather();
		this.name = null;
		Cons = null;
		Script = null;
		BackGround = null;
		if (map != null) {
			map.free();
			map = null;
		}
		// With isUseNpc false, objects flagged by the current format's getFunctionAll stay in
		// xobjVec and get setVisible; init relies on this, appending new objects after the kept
		// ones.
		if (xobjVec != null)// 移除npc与精灵，模板npc只隐藏
		{
			int size = xobjVec.size();
			int deletedCount = 0;
			for (int i = 0; i < size; i++) {
				XObject xobj = (XObject) xobjVec.elementAt(i - deletedCount);

				if (isUseNpc) {
					xobj.freeSpx();
					xobjVec.removeElementAt(i - deletedCount);
					deletedCount++;
				}

				else if (checkPointFormat.getFunctionAll(xobj.getIndex())) {
					xobj.setVisible();
				}
				else {
					xobj.freeSpx();
					xobjVec.removeElementAt(i - deletedCount);
					deletedCount++;
				}
			}
		}
		for (int i = 0; i < sprites.length; i++) {
			if (sprites[i] != null) {
				can.freeSprCach(this.sprites[i], true);
				sprites[i] = null;
			}
		}
		// Nulled here, so init has to assign the new format only after calling free.
		checkPointFormat = null;
		System.gc();
	}// end of free

	public CheckPointFormat getCheckPointFormat() {
		return checkPointFormat;
	}

	/**
	 * Snapshot as [focus id or -1, view_x, view_y], in the layout setFocus(int[]) restores.
	 */
	public int[] getFocus() {
		int time[] = new int[3];
		if (focus == null) {
			time[0] = -1;
		} else
			time[0] = focus.getId();
		time[1] = view_x;
		time[2] = view_y;
		return time;
	}

	public int getId() {
		return Id;
	}

	public String getName() {
		return name;
	}

	public XObject getObj(int obj) {
		// 获得对象
		XObject xobj;
		for (int i = 0; i < xobjVec.size(); i++) {
			xobj = (XObject) xobjVec.elementAt(i);
			if (xobj.getId() == obj) {
				return xobj;
			}
		}
		return null;
	}

	/**
	 * -1 means no object has this id; a stored variable of -1 gives the same result.
	 */
	public int getObjAttrib(int obj, int attrib) {
		// 获得属性
		for (int i = 0; i < xobjVec.size(); i++) {
			XObject xobj = (XObject) xobjVec.elementAt(i);
			if (xobj.getId() == obj) {
				return xobj.getVariableValue(attrib);
			}
		}
		return -1;
	}

	public int getObjBasicAttrib(int obj, int attrib) {
		// 获得属性
		for (int i = 0; i < xobjVec.size(); i++) {
			XObject xobj = (XObject) xobjVec.elementAt(i);
			if (xobj.getId() == obj) {
				return xobj.getBasicAttribute(attrib);
			}
		}
		return -1;
	}

	/**
	 * Returns null when the role id is not among the objects.
	 */
	public XObject getRole() {
		// 获得主角
		for (int i = 0; i < xobjVec.size(); i++) {
			XObject xobj = (XObject) xobjVec.elementAt(i);
			if (xobj.getId() == can.role_id) {
				return xobj;
			}
		}
		return null;
	}

	/**
	 * Script is null when the stage had no scripts, and the type is not range-checked.
	 */
	public byte[] getScript(int type) {
		return Script[type];
	}

	/**
	 * Returns null for ids outside 0..length-1; Cons is only allocated when the string count is
	 * nonzero.
	 */
	public String getString(int id) {
		return id < Cons.length && id >= 0 ? Cons[id] : null;
	}

	/**
	 * 初始化要载入的的地图中数据
	 */
	public void init(byte source[], CheckPointFormat checkPointFormat)
	{
		// Read cursor into source; every field below advances it by the bytes it consumed.
		int startBit = 0;
		isCanCollideWithObj = true;
		// Releases the previous stage, keeping template objects, while checkPointFormat still
		// refers to the old format; on first construction it is null, but xobjVec is empty then,
		// so the loop that uses it never runs.
		free(false);
		this.checkPointFormat = checkPointFormat;
		// 版本号
		byte version[] = new byte[1];
		// Bytes 0 to 4 are skipped and byte 5 is the version: high nibble major, low nibble minor,
		// so 0x21 gives 2 and 1.
		System.arraycopy(source, (int) 5, version, 0, version.length);
		startBit += version.length + 5;
		// 主版本号
		this.Mversion = (int) ((version[0] >> 4) & 0x0f);
		// 次版本号
		this.Sversion = (int) (version[0] & 0x0f);

		byte pTem[] = new byte[4];
		int bytestoint;
		// 名称长度
		System.arraycopy(source, startBit, pTem, 0, pTem.length);
		startBit += pTem.length;
		pTem = new byte[can.bytetoint(pTem)];
		// 名称
		System.arraycopy(source, startBit, pTem, 0, pTem.length);
		startBit += pTem.length;

		pTem = new byte[4];
		// 地图ID
		System.arraycopy(source, startBit, pTem, 0, pTem.length);
		startBit += pTem.length;
		this.Id = can.bytetoint(pTem);

		pTem = new byte[4];
		// BackGround
		System.arraycopy(source, startBit, pTem, 0, pTem.length);
		startBit += pTem.length;
		// Each background row is 27 bytes: one int, three sign-extended bytes, then five ints. Two
		// rows take 54 bytes.
		int bgLength = can.bytetoint(pTem);
		if (bgLength > 0) {
			int int_field[][] = new int[bgLength][9];
			for (int i = 0; i < bgLength; i++) {
				pTem = new byte[4];
				System.arraycopy(source, startBit, pTem, 0, pTem.length);
				startBit += pTem.length;
				int_field[i][0] = can.bytetoint(pTem);

				pTem = new byte[1];
				System.arraycopy(source, startBit, pTem, 0, pTem.length);
				startBit += pTem.length;
				int_field[i][1] = (int) pTem[0];

				pTem = new byte[1];
				System.arraycopy(source, startBit, pTem, 0, pTem.length);
				startBit += pTem.length;
				int_field[i][2] = (int) pTem[0];

				pTem = new byte[1];
				System.arraycopy(source, startBit, pTem, 0, pTem.length);
				startBit += pTem.length;
				int_field[i][3] = (int) pTem[0];

				pTem = new byte[4];
				System.arraycopy(source, startBit, pTem, 0, pTem.length);
				startBit += pTem.length;
				int_field[i][4] = can.bytetoint(pTem);

				pTem = new byte[4];
				System.arraycopy(source, startBit, pTem, 0, pTem.length);
				startBit += pTem.length;
				int_field[i][5] = can.bytetoint(pTem);

				pTem = new byte[4];
				System.arraycopy(source, startBit, pTem, 0, pTem.length);
				startBit += pTem.length;
				int_field[i][6] = can.bytetoint(pTem);

				pTem = new byte[4];
				System.arraycopy(source, startBit, pTem, 0, pTem.length);
				startBit += pTem.length;
				int_field[i][7] = can.bytetoint(pTem);

				pTem = new byte[4];
				System.arraycopy(source, startBit, pTem, 0, pTem.length);
				startBit += pTem.length;
				int_field[i][8] = can.bytetoint(pTem);
			}
			this.BackGround = int_field;
		}

		// With id -1 no map is built; any objects that follow still need one, since each is added
		// to map.activeRoleList.
		if (Id != -1) {
			can.ore_max = 0;
			// The map receives field 0 and field 6 of the first background row, or -1 and 0 when
			// there are none.
			map = new Map(can.readFile("/cmpx/" + Integer.toHexString(Id) + ".cmpx"), (bgLength > 0) ? BackGround[0][0]
					: -1, (bgLength > 0) ? BackGround[0][6] : 0);
			// 读取本地图的矿石配置
			int id = can.findData(Integer.toHexString(0x21000000));
			for (int i = 0; i < 49; i++) {
				if (can.getData(id, i, 0) == this.Id) {
					for (int j = 0; j < 6; j++) {
						if (can.getData(id, i, j + 1) != -1) {
							can.ore[j] = can.getData(id, i, j + 1);
							can.ore_max++;
						} else
							break;
					}
					can.orenum_max = can.getData(id, i, 7);
					break;
				}
			}
			can.freeData(Integer.toHexString(0x21000000));
		}

		pTem = new byte[4];
		// 对象数
		System.arraycopy(source, startBit, pTem, 0, pTem.length);
		startBit += pTem.length;
		// Each object is its id, then as many 4-byte variables as the format gives for its index,
		// then a 1-byte condition flag followed by four ints when the flag is nonzero. Three
		// variables with a condition take 4+12+1+16 = 33 bytes.
		int xobjCount = can.bytetoint(pTem);
		for (int i = 0; i < xobjCount; i++) {
			pTem = new byte[4];
			// xobj Id
			System.arraycopy(source, startBit, pTem, 0, pTem.length);
			startBit += pTem.length;
			bytestoint = can.bytetoint(pTem);
			XObject xobj = new XObject(bytestoint, this);
			map.activeRoleList.add(xobj);
			int vnum = checkPointFormat.getVariableNumber(xobj.getIndex());
			for (int h = 0; h < vnum; h++) {
				pTem = new byte[4];// 变量值
				System.arraycopy(source, startBit, pTem, 0, pTem.length);
				startBit += pTem.length;
				xobj.setVariableValeu(h, can.bytetoint(pTem));
			}

			pTem = new byte[1];
			// 是否有条件
			System.arraycopy(source, startBit, pTem, 0, pTem.length);
			startBit += pTem.length;
			if (pTem[0] != 0) {
				int condition_t[] = new int[4];
				for (int k = 0; k < 4; k++) {
					pTem = new byte[4];
					System.arraycopy(source, startBit, pTem, 0, pTem.length);
					startBit += pTem.length;
					condition_t[k] = can.bytetoint(pTem);
				}
				xobj.setCondition(condition_t);
			}

			xobjVec.addElement(xobj);
		}

		// 加载String

		pTem = new byte[4];
		System.arraycopy(source, startBit, pTem, 0, pTem.length);
		startBit += pTem.length;
		// 字符串数据的起始位置
		int oldstartBit = startBit;
		// 存放字符串总长．
		int stringlength = can.bytetoint(pTem);
		// 跳过4字节
		startBit += 4;
		pTem = new byte[4];
		System.arraycopy(source, startBit, pTem, 0, pTem.length);
		startBit += pTem.length;
		int scriptCount = can.bytetoint(pTem);

		// 提取数据
		if (scriptCount != 0) {
			int write[] = new int[scriptCount];
			Cons = new String[scriptCount];
			for (int i = 0; i < scriptCount; i++) {
				pTem = new byte[4];// 偏移
				System.arraycopy(source, startBit, pTem, 0, pTem.length);
				startBit += pTem.length;
				write[i] = can.bytetoint(pTem);
			}
			int p = 0;
			try {
				// Each string runs from its offset to the next one, and the last runs to
				// stringlength. Offsets {12,17} with length 20 give 5- and 3-byte strings, decoded
				// as UTF-8. If decoding throws, the remaining entries stay null.
				for (int j = 0; j < scriptCount - 1; j++) {

					pTem = new byte[write[j + 1] - write[j]];
					System.arraycopy(source, oldstartBit + write[j], pTem, 0, pTem.length);
					Cons[p] = new String(pTem, "utf-8");
					p++;
				}
				pTem = new byte[stringlength - write[scriptCount - 1]];
				System.arraycopy(source, oldstartBit + write[scriptCount - 1], pTem, 0, pTem.length);
				Cons[p] = new String(pTem, "utf-8");
			} catch (UnsupportedEncodingException e) {
			}
		}
		startBit = oldstartBit + stringlength;

		// The script block has the same layout as the string block but keeps raw bytes; nothing
		// after it is read.
		pTem = new byte[4];
		// 脚本数据总长
		System.arraycopy(source, startBit, pTem, 0, pTem.length);
		startBit += pTem.length;
		oldstartBit = startBit;
		stringlength = can.bytetoint(pTem);

		// 跳过4字节
		startBit += 4;
		pTem = new byte[4];
		// 脚本数
		System.arraycopy(source, startBit, pTem, 0, pTem.length);
		startBit += pTem.length;
		scriptCount = can.bytetoint(pTem);
		// 提取数据
		if (scriptCount != 0) {
			int write[] = new int[scriptCount];
			Script = new byte[scriptCount][];
			for (int i = 0; i < scriptCount; i++) {
				pTem = new byte[4];// 偏移
				System.arraycopy(source, startBit, pTem, 0, pTem.length);
				startBit += pTem.length;
				write[i] = can.bytetoint(pTem);
			}
			for (int j = 0; j < scriptCount - 1; j++) {
				Script[j] = new byte[write[j + 1] - write[j]];
				System.arraycopy(source, oldstartBit + write[j], Script[j], 0, Script[j].length);
			}
			Script[scriptCount - 1] = new byte[stringlength - write[scriptCount - 1]];
			System.arraycopy(source, oldstartBit + write[scriptCount - 1], Script[scriptCount - 1], 0,
				Script[scriptCount - 1].length);
		}
		// 有初始化触发器的对象建立映射并加载精灵
		for (int i = 0; i < xobjVec.size(); i++) {
			XObject xobj = (XObject) xobjVec.elementAt(i);
			if (xobj.isHavaRunInitTrigger()) {
				xobj.setMapping();
				xobj.setSpx();
			}
		}
	}

	/**
	 * True only while the flag is on, the role exists, and one of the four probe points overlaps
	 * an object that isCanTriggerOK allows; unlike runKeyOkTrigger, nothing fires.
	 */
	public boolean isCanPressedOK() {
		if (!isCanCollideWithObj)
			return false;
		XObject role = getRole();
		if (role != null) {
			int role_x = role.getBasicAttribute(2);
			int role_y = role.getBasicAttribute(3);
			for (int i = 0; i < xobjVec.size(); i++) {
				XObject xobj = (XObject) xobjVec.elementAt(i);
				// 判断碰撞只在主角与具有OK键触发属性的对象之间
				if (xobj.getId() != can.role_id && xobj.isCanTriggerOK() && xobj.getExistence() && // 判断是否为自己或者死亡怪物
						(role.collidWidth(role_x - HERO_COLLIDE_RADIUS, role_y, false, xobj)
						|| role.collidWidth(role_x + HERO_COLLIDE_RADIUS, role_y, false, xobj)
						|| role.collidWidth(role_x, role_y - HERO_COLLIDE_RADIUS, false, xobj) || role
								.collidWidth(role_x, role_y + HERO_COLLIDE_RADIUS, false, xobj))) {
					return true;// 有碰撞
				}
			}
		}
		return false;// 没有碰撞
	}

	/**
	 * 判断是否与npc/精灵发生碰撞
	 * 
	 * @param other_x
	 * @param other_y
	 * @param row
	 *            非0时传入true给碰撞检测
	 * @param XXX
	 *            为1时只检测可碰撞的对象
	 * @return 没碰撞 : 返回-1 ; 与其它xobj碰撞 : 返回其它xobj的id;
	 */
	public int isCollisionFree(int other_x, int other_y, int row, int XXX, Script ts) {
		for (int i = 0; i < xobjVec.size(); i++) {
			XObject xobj = (XObject) xobjVec.elementAt(i);
			if (XXX == 1 && (!checkPointFormat.getFunctionCollides(xobj.getIndex())))// 函数id不能碰撞
				continue;
			if (xobj.collidWidth(other_x, other_y, (row != 0), ts.obj)) {
				return xobj.getId();
			}
		}

		return -1;
	}

	/**
	 * Like isCollisionFree, but only objects carrying this id are tested.
	 */
	public int isCollisionObj(int other_x, int other_y, int row, int id, Script ts) {
		for (int i = 0; i < xobjVec.size(); i++) {
			XObject xobj = (XObject) xobjVec.elementAt(i);
			if (xobj.getId() == id) {
				if (xobj.collidWidth(other_x, other_y, (row != 0), ts.obj)) {
					return xobj.getId();
				}
			}
		}
		return -1;
	}

	/**
	 * Spins until map.moveLens reports the camera has arrived, so the view snaps within one call.
	 */
	public void moveToLens() {
		while (!map.moveLens());
	}

	/**
	 * The shake is applied before drawing so this frame uses the new offsets, and its countdown
	 * advances per paint call, not per Control.
	 */
	public void paint(Graphics g) {
		shoke();
		if (map != null) {
			map.paint(g);
			// activeRoleList is only painted when map is set.
			map.activeRoleList.paint(g);
		}
		paintSpx(g);
	}

	/**
	 * An exchange sort on indices: objects with sprites are ordered by depth (attribute 14) and
	 * then by y, so lower ones are drawn first and covered. A sprite-less object at slot j is
	 * swapped every time, which pushes such objects toward the end. Map cover is drawn over each
	 * object right after it.
	 */
	public void paintNpc(Graphics g) {
		int index[] = new int[xobjVec.size()];
		int l = 0;
		for (int i = 0; i < xobjVec.size(); i++) {
			XObject xobj = (XObject) xobjVec.elementAt(i);
			index[l] = i;
			l++;
		}
		// 排序
		for (int j = 0; j < l; j++) {
			for (int k = j + 1; k < l; k++) {
				XObject o1 = (XObject) xobjVec.elementAt(index[j]);
				XObject o2 = (XObject) xobjVec.elementAt(index[k]);
				if (o1.isHaveSpx()) {
					if (o2.isHaveSpx()) {// 如果二个都有精灵
						if (o2.getBasicAttribute(14) < o1.getBasicAttribute(14)) {
							int temp = index[j];
							index[j] = index[k];
							index[k] = temp;
						} else if (o2.getBasicAttribute(14) == o1.getBasicAttribute(14)) {
							if ((o2.getBasicAttribute(3) < o1.getBasicAttribute(3))) {
								int temp = index[j];
								index[j] = index[k];
								index[k] = temp;
							}
						}
					}
				} else // 没有精灵
				{
					int temp = index[j];
					index[j] = index[k];
					index[k] = temp;
				}
			}
		}
		for (int k = 0; k < l; k++) {
			XObject xobj = (XObject) xobjVec.elementAt(index[k]);
			xobj.paint(g);
			if (map != null)
				map.paintCover(g, xobj);
		}
	}

	public void paintSpx(Graphics g) {
		for (int i = 0; i < sprites.length; i++) {
			if (sprites[i] != null)
				sprites[i].paint(g);
		}
	}

	/**
	 * Relative sprites use their coordinates as given, and the others add the map offset so they
	 * scroll with the map. A slot is freed when its counter reaches exactly zero.
	 */
	public void playSpx() {
		for (int i = 0; i < sprites.length; i++) {
			if (this.sprites[i] != null) {
				if (relative[i])
					sprites[i].setPosition(spriteX[i], spriteY[i]);
				else
					sprites[i].setPosition(spriteX[i] + map.map_x, spriteY[i] + map.map_y);
				sprites[i].nextFrame();
				time[i]--;
				if (time[i] == 0) {
					can.freeSprCach(sprites[i], true);
					sprites[i] = null;
				}
			}
		}
	}

	/**
	 * 执行点加载触发器
	 */
	public void runCreateTrigger() {
		XObject xobj;
		for (int i = 0; i < xobjVec.size(); i++) {
			xobj = (XObject) xobjVec.elementAt(i);
			xobj.runInitTrigger();
		}
	}

	/**
	 * 执行对象跟随命令
	 */
	public void runFollow() {
		// Snaps each idle follower to its leader's position and direction (attribute 13), using
		// the first object with the leader's id.
		for (int i = 0; i < xobjVec.size(); i++) {
			XObject xobj = (XObject) xobjVec.elementAt(i);
			if (xobj.getActionOver() && xobj.getFollow() != -1) {
				for (int ii = 0; ii < xobjVec.size(); ii++) {
					if (i != ii) {
						XObject fxobj = (XObject) xobjVec.elementAt(ii);
						if (xobj.getFollow() == fxobj.getId()) {
							xobj.setPosition(fxobj.getBasicAttribute(2), fxobj.getBasicAttribute(3));
							xobj.changeDir(fxobj.getBasicAttribute(13));
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * 执行每逻辑帧触发的脚本
	 */
	public void runFrameTrigger() {
		for (int i = 0; i < xobjVec.size(); i++) {
			XObject xobj = (XObject) xobjVec.elementAt(i);
			// Trigger type 14 fires for every object on every tick, with no arguments.
			xobj.runTrigger(14, null, null);
		}
	}

	/**
	 * Unlike isCanPressedOK, this does not check isCanTriggerOK. The loop also continues after a
	 * hit, so trigger 21 fires on every object overlapping a probe point, not only the first.
	 */
	public void runKeyOkTrigger() {
		if (!isCanCollideWithObj)
			return;// 玩家操作已失效
		System.out.println("检测按键触发");
		XObject role = getRole();
		if (role != null) {
			int role_x = role.getBasicAttribute(2);
			int role_y = role.getBasicAttribute(3);
			for (int i = 0; i < xobjVec.size(); i++) {
				XObject xobj = (XObject) xobjVec.elementAt(i);
				if (xobj.getId() != can.role_id && xobj.getExistence() && // 判断是否为自己或者死亡怪物
						(role.collidWidth(role_x - HERO_COLLIDE_RADIUS, role_y, false, xobj)
								|| role.collidWidth(role_x + HERO_COLLIDE_RADIUS, role_y, false, xobj)
								|| role.collidWidth(role_x, role_y - HERO_COLLIDE_RADIUS, false, xobj) || role
								.collidWidth(role_x, role_y + HERO_COLLIDE_RADIUS, false, xobj))) {
					// 碰撞
					isCanCollideWithObj = false;
					xobj.runTrigger(21, null, role);
				}
			}
		}
	}

	public void setAllCanRun() {
		for (int i = 0; i < xobjVec.size(); i++) {
			XObject xobj = (XObject) xobjVec.elementAt(i);
			xobj.setCanRun();
		}
	}

	public void setCanCollideWithObjOff() {
		isCanCollideWithObj = false;
	}

	public void setCanCollideWithObjOn() {
		isCanCollideWithObj = true;
	}

	/**
	 * Following an object clears the fixed view, and setLens runs right away, which needs a map.
	 * An unknown id changes nothing.
	 */
	public void setFocus(int focu) {
		for (int i = 0; i < xobjVec.size(); i++) {
			XObject xobj = (XObject) xobjVec.elementAt(i);
			if (xobj.getId() == focu) {
				focus = xobj;
				view_x = -1;
				view_y = -1;
				setLens();
				break;
			}
		}
	}

	public void setFocus(int view_x, int view_y) {
		this.view_x = view_x;
		this.view_y = view_y;
		this.focus = null;
		setLens();
	}

	/**
	 * Restores a getFocus snapshot; setFocus(id) resets the view to -1, and the saved view values
	 * then overwrite it. The lens is not moved until the next setLens.
	 */
	public void setFocus(int focuse[]) {
		if (focuse[0] == -1) {
			focus = null;
		} else
			setFocus(focuse[0]);
		view_x = focuse[1];
		view_y = focuse[2];
	}

	/**
	 * Follows the focus only when both view values are -1; with just one of them -1 it still
	 * centres on the fixed point.
	 */
	public void setLens() {
		if (view_x == -1 && view_y == -1) {
			if (focus != null) {
				map.setLens(focus.getBasicAttribute(2), focus.getBasicAttribute(3));
			}
		} else
			map.setLens(view_x, view_y);
	}

	/**
	 * 设置地图名称
	 */
	public void setName(String Name) {
		name = Name;
	}

	public void setObjAction(int id, int val1) {
		XObject xobj;
		for (int i = 0; i < xobjVec.size(); i++) {
			xobj = (XObject) xobjVec.elementAt(i);
			if (xobj.getId() == id) {
				xobj.changeMoveType(0);
				xobj.setAction(val1);
				return;
			}
		}
	}

	public void setObjBasicAttrib(int idx, int atrib, int val) {
		XObject xobj;
		for (int i = 0; i < xobjVec.size(); i++) {
			xobj = (XObject) xobjVec.elementAt(i);
			if (xobj.getId() == idx) {
				xobj.setBasicAttribute(atrib, val);
				return;
			}
		}
	}

	/**
	 * The mapping update after the store lets anything bound to this variable see the new value.
	 */
	public void setObjIntAttrib(int idx, int atrib, int val) {
		XObject xobj;
		for (int i = 0; i < xobjVec.size(); i++) {
			xobj = (XObject) xobjVec.elementAt(i);
			if (xobj.getId() == idx) {
				xobj.setVariableValeu(atrib, val);
				xobj.setVariableMapping(atrib);
				return;
			}
		}
	}

	public void setObjPosForScript(int id, int pos) {
		XObject xobj;
		for (int i = 0; i < xobjVec.size(); i++) {
			xobj = (XObject) xobjVec.elementAt(i);
			if (xobj.getId() == id) {
				// pos packs x in the low 16 bits and y in the high bits, both doubled: 0x00140032
				// gives x 100 and y 40. The shift is arithmetic, so a negative pos gives a
				// negative y.
				xobj.setPosition((int) (pos & 0x0000ffff) * 2, (int) ((pos >> 16) * 2));
				return;
			}
		}
	}

	public void setObjPosRel(int id, int x, int y) {
		XObject xobj;
		for (int i = 0; i < xobjVec.size(); i++) {
			xobj = (XObject) xobjVec.elementAt(i);
			if (xobj.getId() == id) {
				xobj.setPositionRel(x, y);
				return;
			}
		}
	}

	public void setObjReberseSpeed(int id, boolean x, boolean y) {
		for (int i = 0; i < xobjVec.size(); i++) {
			XObject xobj = (XObject) xobjVec.elementAt(i);
			if (xobj.getId() == id) {
				xobj.setReberseSpeed(x, y);
				return;
			}
		}
	}

	public void setObjSpeed(int id, int speed_x, int speed_y) {
		for (int i = 0; i < xobjVec.size(); i++) {
			XObject xobj = (XObject) xobjVec.elementAt(i);
			if (xobj.getId() == id) {
				xobj.setSpeed(speed_x, speed_y);
				return;
			}
		}
	}

	/**
	 * 迁移主角
	 */
	public void setRoleXY(int pos, int direc) {
		for (int i = 0; i < xobjVec.size(); i++) {
			XObject npc = (XObject) xobjVec.elementAt(i);
			if (npc.getId() == can.role_id) {
				// Same packing as setObjPosForScript but without doubling; applies to every object
				// with the role id, and direc is passed to setAction.
				npc.setPosition((pos & 0x0000ffff), (pos >> 16));
				npc.setAction(direc);
			}
		}
	}

	/**
	 * Packed like setRoleXY; the camera moves on the next setLens, which Control calls each tick.
	 */
	public void setViewCenter(int pos) {
		view_y = pos >> 16;
		view_x = pos & 0x0000ffff;
		focus = null;
	}

	public void setViewCenter(int x, int y) {
		this.view_x = x;
		this.view_y = y;
		this.focus = null;
	}

	public void shoke() {
		if (zd_time > 0) {
			zd_time--;
			int x = 0, y = 0;
			switch (zd_type) {
			case 0:// 随机
				// Random mode picks a direction 0..7 different from the current one; ordered mode
				// cycles 0 through 7. Any other pattern keeps the direction.
				int kk = zd_dir;
				while (kk == zd_dir) {
					kk = Math.abs(can.rand.nextInt()) % 8;
				}
				zd_dir = kk;
				break;
			case 1:// 有序
				if (zd_dir < 7) {
					zd_dir++;
				} else
					zd_dir = 0;
				break;
			}
			// Directions step clockwise from straight up with amplitude |zd_fd| on each moving
			// axis: zd_fd -3 in direction 3 gives (3,3). Any other target value applies no offset.
			switch (zd_dir) {
			case 0:
				x = 0;
				y = -(Math.abs(zd_fd));
				break;
			case 1:
				x = Math.abs(zd_fd);
				y = -(Math.abs(zd_fd));
				break;
			case 2:
				x = Math.abs(zd_fd);
				y = 0;
				break;
			case 3:
				x = Math.abs(zd_fd);
				y = (Math.abs(zd_fd));
				break;
			case 4:
				x = 0;
				y = Math.abs(zd_fd);
				break;
			case 5:
				x = -Math.abs(zd_fd);
				y = Math.abs(zd_fd);
				break;
			case 6:
				x = -Math.abs(zd_fd);
				y = 0;
				break;
			case 7:
				x = -Math.abs(zd_fd);
				y = -(Math.abs(zd_fd));
				break;
			}
			switch (zd_obj) {
			case 0:// 所有精灵
				XObject.setShoke(x, y);
				break;
			case 1:// 地图
				Map.setShoke(x, y);
				break;
			case 2:// 所有
				Map.setShoke(x, y);
				XObject.setShoke(x, y);
				break;
			}
			// When the countdown ends, delShoke zeroes the offsets on both classes so nothing
			// stays shifted.
			if (zd_time <= 0) {
				delShoke();
			}
		}
	}

}// end CheckPoint
