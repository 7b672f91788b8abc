/*
 * Holds the runtime state of one object placed in a level, built from its type's attribute layout
 * in the checkpoint format, and drives its per-tick movement, queued actions, enemy chase,
 * triggers and drawing. A caller builds it with a type id, fills its fields through setMapping or
 * setAttribute, then loads the sprite with setSpx; several movement and direction methods
 * dereference spx and need it loaded. Each Move tick runs wandering or chase logic, then the
 * queued action table, then the resume-after-bump timer, and finally advances x and y unless the
 * map blocks the new frame rectangle. control advances the expression bubble, appear and vanish
 * effect and particle state, and paint draws them with the shadow and body at world position plus
 * map scroll plus the shared shoke offset, minus z. The condition check in getComparisonvalue
 * gates sprite loading, trigger firing and whether other objects collide with this one.
 */
package main;

import com.badlogic.gdx.Gdx;

import javax.microedition.J2meParticle;
import javax.microedition.lcdui.Graphics;

import zentaFen.BasicRole;

import terry.BasicSprite;

/**
 * Overrides getDeep and getDeepId from BasicRole with the object's screen y and its depth layer.
 */
public class XObject extends BasicRole {

	// 点之间距离计算范围界限
	private static final int CHASE_R = 80;
	/**
	 * An idle enemy locks on once the hero is within this many units on both axes; CHASE_R then
	 * bounds how far the hero may be from the spot where the lock happened before the chase is
	 * dropped.
	 */
	private static final int VIEW_R = 100;

	/**
	 * Row count of the action table; addAction writes row action_max directly, so no more than 20
	 * actions may be queued before freeAction or the end of a run resets action_max.
	 */
	private static final int ACTION_MAX = 20;

	/**
	 * Attribute codes 12 to 15 continue the 0 to 11 list below; all of them are the values stored
	 * in the format's attribute mapping and the keys of getBasicAttribute and setBasicAttribute.
	 */
	public static final int BASIC_SPEED = 12;
	public static final int BASIC_DIR = 13;
	public static final int BASIC_DEPTH = 14;
	public static final int BASIC_Z = 15;

	static int SPEED_WALK = 9;
	static int SPEED_RUN = 18;
	static int SPEED_SKY = 36;

	/**
	 * The move type selects a group of four sprite actions: sprite_action = type * 4 + dir, so
	 * walking facing right is 1 * 4 + 3 = 7.
	 */
	public static final int MOVETYPE_STAND = 0;
	public static final int MOVETYPE_WALK = 1;
	public static final int MOVETYPE_RUN = 2;
	public static final int MOVETYPE_OTHER = 3;

	/**
	 * Random wandering draws 1 to 4 and passes rand - 1, so these four values are reached in this
	 * order.
	 */
	public static final int DIR_UP = 0;
	public static final int DIR_DOWN = 1;
	public static final int DIR_LEFT = 2;
	public static final int DIR_RIGHT = 3;

	/**
	 * getBasicAttribute has no case for BASIC_NAME and returns -1 for it; the name is only set
	 * from a string id during mapping.
	 */
	public static final int BASIC_ID = 0;
	public static final int BASIC_NAME = 1;
	public static final int BASIC_X = 2;
	public static final int BASIC_Y = 3;
	public static final int BASIC_SPRITEID = 4;
	public static final int BASIC_SPRITEACTION = 5;
	public static final int BASIC_RECTWIDTH = 6;
	public static final int BASIC_RECTHEIGHT = 7;
	public static final int BASIC_SCRIPT = 8;
	public static final int BASIC_SPEEDX = 9;
	public static final int BASIC_SPEEDY = 10;
	public static final int BASIC_GRAVITY = 11;

	/**
	 * The only action kind; its row holds [type, dir, duration ticks, elapsed ticks, move type,
	 * speed].
	 */
	public static final int ACTION_MOVE = 0;

	/**
	 * Column selectors for can.getData: image file number or sprite file number of a sprite entry.
	 */
	static final int DATA_IMG = 0;
	static final int DATA_SPR = 1;

	/**
	 * Offset shared by every instance and added to each screen position in paint and control; set
	 * only through setShoke.
	 */
	static int shoke_x;
	static int shoke_y;

	// 可移动范围
	private int moveRange_x;
	/**
	 * All four range values are stored at twice the size passed to setMoveRange; wandering only
	 * runs while width and height are both above 0.
	 */
	private int moveRange_y;
	private int moveRange_width;
	private int moveRange_height;

	/**
	 * cpfindex is the type id given to the constructor; index is that id's row in the format
	 * tables, used for every format lookup.
	 */
	private int cpfindex;
	private int index;
	private CheckPoint cp;

	/**
	 * Per-object values of the type's first getVariableNumber attributes; later attributes are
	 * read-only constants from the format.
	 */
	private int[] Variable;
	/**
	 * Layout: [switch index or -1, variable index or -1, comparison 0 equal / 1 greater / 2 less,
	 * compared value].
	 */
	private int[] Condition;

	private boolean isDead;
	private boolean isEnemy;
	/**
	 * lock_x and lock_y hold the enemy's own position at the moment it locked on, not the hero's.
	 */
	private boolean lock;
	private int lock_x;
	private int lock_y;
	/**
	 * False until setCondition gets a non-null array; without it getComparisonvalue always passes.
	 */
	private boolean HaveCondition;

	/**
	 * Wandering counts this up to RUNTIME_MAX before picking a new move; the enemy idle logic
	 * counts it down to 0 instead.
	 */
	private int runtime;

	// 图像变量
	private SpriteX spx;
	private SpriteX spxShadow;
	/**
	 * Packed sprite id whose top byte selects the data table and whose low 24 bits select the
	 * entry, as with sprite_id.
	 */
	private int shadowSpxIndex;
	/**
	 * Frame height captured when the sprite loads, used to lift the expression bubble above the
	 * body.
	 */
	private int frame_height;
	/**
	 * True until the init trigger has run or setAttribute restored the object; ore objects only
	 * load their sprite while it is true.
	 */
	private boolean isHavaRunInitTrigger;
	private boolean ai;
	/**
	 * Current move type; changeMoveType and setAction keep sprite_action equal to type * 4 + dir.
	 */
	private int type;
	private int dir;

	// 移动脚本
	private int move_script;

	// 精灵速度,下2个用于控制移动方向
	private int speed;
	/**
	 * Speed saved by setoldspeed and put back by recoverySpeed or, when nonzero, at the end of a
	 * queued action run.
	 */
	private int oldspeed;
	private int speed_x;
	private int speed_y;

	// 跟随对象id,-1为不跟随
	private int follow_id;

	private int x;
	private int y;
	private int oldx;
	private int oldy;
	/**
	 * Height above ground; paint draws the body, shadow and effects z units higher on screen.
	 */
	private int z;

	// 可交互精灵点宽度,高度
	private int width;
	private int height;

	private int id;
	private String name;

	private int sprite_id;
	private int sprite_action;

	/**
	 * action_max is the number of queued rows, action_index the row being run, and runAction
	 * whether the queue is active.
	 */
	private int action_max;
	private int action_index;
	private boolean runAction;
	/**
	 * Pause counter set to 10 by setCotime; runAction and moveDir each count it down and resume
	 * movement when it hits 0.
	 */
	private int cotime;
	private int[][] action;

	// sprite是否存在
	private boolean existence;
	/**
	 * Objects marked by setOre only get a sprite from setSpx before their init trigger has run.
	 */
	private boolean ore;

	/**
	 * Depth layer; an enemy only notices the hero when the layers match or either is -1.
	 */
	private int depth;
	private int gravity;

	/**
	 * Keeps random wandering and chase off and lets moveDir resume walking in runDir after a bump
	 * pause.
	 */
	private boolean notStop;

	/**
	 * elivery runs the appear or vanish effect, away picks vanishing, and the frame and action
	 * fields track its progress in control and paint.
	 */
	private boolean elivery;
	private boolean away;
	private boolean visible;

	private int elivery_frame;
	private int elivery_action;

	/**
	 * Direction moveDir restarts walking in once the bump pause ends.
	 */
	private int runDir;
	private BasicSprite bspExpress;
	private boolean showExpression;
	/**
	 * While true the bubble plays its current action to the end before switching to
	 * expression_action.
	 */
	private boolean init;
	private int expression_frame;
	private int expression_action;

	private static int COMPARE_WIDTH = 60;
	private static final int RUNTIME_MIN = 5;
	private static final int RUNTIME_MAX = 10;
	private static final int REFRESHTIME_MAX = 60000;
	private int refreshTime;
	private J2meParticle effectParticle;
	private SpriteX effectSpx;
	/**
	 * Gates control's start call and effectSpx; paint updates and draws effectParticle whenever it
	 * exists.
	 */
	private boolean isPaintEffectParticle;

	/**
	 * Starts with SPEED_RUN, no follow target, visible, and the init trigger still pending; the
	 * sprite is not loaded here.
	 */
	public XObject(int cpfindex, CheckPoint cp) {
		this.action = new int[ACTION_MAX][6];

		bspExpress = new BasicSprite(can.expression);
		bspExpress.setActionId(0);
		bspExpress.setPlayCount(-1);

		this.cpfindex = cpfindex;
		// Finds the row of this type id in the format; if the id is absent index keeps its default
		// 0.
		for (int i = 0; i < cp.getCheckPointFormat().getTypeID().length; i++) {
			if (this.cpfindex == cp.getCheckPointFormat().getTypeID()[i]) {
				this.index = i;
				break;
			}
		}
		this.cp = cp;
		// The Variable array is sized from the format so its slots line up with the first
		// attribute mapping slots.
		this.Variable = new int[this.cp.getCheckPointFormat().getVariableNumber(this.index)];
		this.speed = SPEED_RUN;
		this.follow_id = -1;
		isHavaRunInitTrigger = true;
		visible = true;

		isPaintEffectParticle = false;
	}

	/**
	 * Turns speed into a signed x or y component from dir; standing objects keep their components,
	 * and the magnitude is always |speed|.
	 */
	private void changeSpeed() {
		if (type != MOVETYPE_STAND) {
			switch (dir) {
			case DIR_UP: {
				speed_x = 0;
				speed_y = -Math.abs(speed);
				break;
			}
			case DIR_DOWN: {
				speed_x = 0;
				speed_y = Math.abs(speed);
				break;
			}
			case DIR_LEFT: {
				speed_x = -Math.abs(speed);
				speed_y = 0;
				break;
			}
			case DIR_RIGHT: {
				speed_x = Math.abs(speed);
				speed_y = 0;
				break;
			}
			}
		}
	}

	/**
	 * Applies every constant attribute of the type to its field; constant i sits in mapping slot
	 * getVariableNumber + i but is read with getAttributeConstant(index, i).
	 */
	private void setConstantMapping() {
		for (int i = 0; i < this.cp.getCheckPointFormat().getAttributeNumber(this.index)
				- this.cp.getCheckPointFormat().getVariableNumber(this.index); i++) {
			if (this.cp.getCheckPointFormat().getAttributeMapping(this.index,
					this.cp.getCheckPointFormat().getVariableNumber(this.index) + i) != -1) {
				switch (this.cp.getCheckPointFormat().getAttributeMapping(this.index,
						this.cp.getCheckPointFormat().getVariableNumber(this.index) + i)) {
				case BASIC_ID:
					// Mapping slots that hold -1 are skipped, so unmapped constants leave fields
					// untouched.
					this.id = this.cp.getCheckPointFormat().getAttributeConstant(this.index, i);
					break;
				case BASIC_NAME:
					this.name = this.cp.getCheckPointFormat()
							.getString(this.cp.getCheckPointFormat().getAttributeConstant(this.index, i));
					break;
				case BASIC_X:
					this.x = this.cp.getCheckPointFormat().getAttributeConstant(this.index, i);
					break;
				case BASIC_Y:
					this.y = this.cp.getCheckPointFormat().getAttributeConstant(this.index, i);
					break;
				case BASIC_SPRITEID:
					this.sprite_id = this.cp.getCheckPointFormat().getAttributeConstant(this.index, i);
					break;
				case BASIC_SPRITEACTION:
					this.sprite_action = this.cp.getCheckPointFormat().getAttributeConstant(this.index, i);
					// dir is only filled from the action when it is still 0, the default and also
					// DIR_UP; action 6 gives dir 6 % 4 = 2, left.
					if (this.dir == 0 && this.sprite_action < 12) {
						this.dir = this.sprite_action % 4;
					}
					break;
				case BASIC_RECTWIDTH:
					this.width = this.cp.getCheckPointFormat().getAttributeConstant(this.index, i);
					break;
				case BASIC_RECTHEIGHT:
					this.height = this.cp.getCheckPointFormat().getAttributeConstant(this.index, i);
					break;
				case BASIC_SCRIPT:
					this.move_script = this.cp.getCheckPointFormat().getAttributeConstant(this.index, i);
					break;
				case BASIC_SPEEDX:
					this.speed_x = this.cp.getCheckPointFormat().getAttributeConstant(this.index, i);
					break;
				case BASIC_SPEEDY:
					this.speed_y = this.cp.getCheckPointFormat().getAttributeConstant(this.index, i);
					break;
				case BASIC_GRAVITY:
					this.gravity = this.cp.getCheckPointFormat().getAttributeConstant(this.index, i);
					break;
				case BASIC_SPEED:
					this.speed = this.cp.getCheckPointFormat().getAttributeConstant(this.index, i);
					break;
				case BASIC_DIR:
					this.dir = this.cp.getCheckPointFormat().getAttributeConstant(this.index, i);
					break;
				case BASIC_DEPTH:
					this.depth = this.cp.getCheckPointFormat().getAttributeConstant(this.index, i);
					break;
				case BASIC_Z:
					this.z = this.cp.getCheckPointFormat().getAttributeConstant(this.index, i);
					break;
				}
			}
		}
	}

	/**
	 * Sets the offset used for all instances at once.
	 */
	public static void setShoke(int x, int y) {
		shoke_x = x;
		shoke_y = y;
	}

	/**
	 * Order matters: AI and queued actions set speed_x and speed_y before the move, and the map
	 * test uses the position after that step.
	 */
	public void Move() {
		this.aiMove();
		this.runAction();
		this.moveDir();
		// A blocked step is dropped whole, so the object stays put for this tick rather than
		// sliding along one axis.
		if (!this.collidWidthMap(this.x + this.speed_x, this.y + this.speed_y)) {
			this.x += this.speed_x;
			this.y += this.speed_y;
		}
		if (this.spx != null) {
			this.spx.update();
			// The sprite is left at world coordinates here; paint moves it to screen coordinates
			// each frame.
			this.spx.setPosition(this.x, this.y);
		}
	}

	/**
	 * For ACTION_MOVE, attribute is [dir, duration ticks, move type, speed]; the elapsed counter
	 * starts at 0, and the row only runs after setCanRun.
	 */
	public void addAction(int type, int[] attribute) {
		this.action[this.action_max][0] = type;
		switch (type) {
		case ACTION_MOVE:
			this.action[this.action_max][1] = attribute[0];
			this.action[this.action_max][2] = attribute[1];
			this.action[this.action_max][3] = 0;
			this.action[this.action_max][4] = attribute[2];
			this.action[this.action_max][5] = attribute[3];
			break;
		}
		this.action_max++;
	}

	/**
	 * Sets speed_x and speed_y for random wandering or enemy chase; the hero, objects without a
	 * sprite and game state 10 are skipped.
	 */
	public void aiMove() {
		if (this.id == can.role_id || !this.isHaveSpx() || can.state == 10) {
			return;
		}
		if (ai) {
			// Wandering needs an empty action queue, no follow target, notStop off and a positive
			// move range.
			if (this.action_index >= this.action_max && this.follow_id == -1 && !this.notStop && this.moveRange_width > 0
					&& this.moveRange_height > 0) {
				if (this.runtime < RUNTIME_MAX) {
					this.runtime++;
				} else {
					// 精灵动作不足时不随机移动
					if (this.spx.getActionCount() < 8) {
						return;
					}
					this.runtime = 0;
					// |nextInt % 5| gives 0 to 4: 0 stands, and 3 for example walks in direction 3
					// - 1 = 2, left.
					int rand = Math.abs(can.rand.nextInt() % 5);
					switch (rand) {
					case 0:
						changeMoveType(MOVETYPE_STAND);
						break;
					default: {
						this.changeMoveType(MOVETYPE_WALK);
						this.changeDir(rand - 1);
						break;
					}
					}
				}
				// 超出可移动范围则停下
				if (this.x + this.speed_x < this.moveRange_x
						|| this.x + this.speed_x > this.moveRange_x + this.moveRange_width
						|| this.y + this.speed_y < this.moveRange_y
						|| this.y + this.speed_y > this.moveRange_y + this.moveRange_height) {
					// Setting runtime to RUNTIME_MAX makes the next tick pick a new move at once
					// instead of waiting 10 ticks at the edge.
					this.changeMoveType(MOVETYPE_STAND);
					runtime = RUNTIME_MAX;
				}
			}
		}
		// 寻找主角
		if (this.cp.getRole() == null) {
			return;
		}
		// 不能碰
		if (can.isLoading || can.keylock || !this.cp.isCanCollideWithObj) {
			// While loading, key-locked or with object collisions off, a moving enemy steps back
			// one tick and stops.
			if (this.isEnemy && this.type != MOVETYPE_STAND) {
				backfoot();
				// !怪不能碰撞
				this.changeMoveType(MOVETYPE_STAND);
			}
			return;
		}

		// 如果是敌人且非跟随
		if (this.isEnemy && this.action_index >= this.action_max && this.follow_id == -1 && !this.notStop) {
			// 追击状态
			if (lock) {
				// The chase continues while the hero stays within CHASE_R of the lock point on
				// both axes, whatever the enemy's distance.
				if (Math.abs(lock_x - this.cp.getRole().getBasicAttribute(BASIC_X)) <= CHASE_R
						&& Math.abs(lock_y - this.cp.getRole().getBasicAttribute(BASIC_Y)) <= CHASE_R) {
					// Steps are clamped so the enemy lands on the hero's row: at y 100, hero y 95,
					// speed 12 the step would reach 88, so speed_y becomes 95 - 100 = -5.
					if (y - this.cp.getRole().getBasicAttribute(BASIC_Y) > 0) {
						this.changeDir(DIR_UP);
						speed_y = -speed;
						if (y + speed_y < this.cp.getRole().getBasicAttribute(BASIC_Y)) {
							speed_y = this.cp.getRole().getBasicAttribute(BASIC_Y) - y;
						}
					} else if (y - this.cp.getRole().getBasicAttribute(BASIC_Y) < 0) {
						this.changeDir(DIR_DOWN);
						speed_y = speed;
						if (y + speed_y > this.cp.getRole().getBasicAttribute(BASIC_Y)) {
							speed_y = this.cp.getRole().getBasicAttribute(BASIC_Y) - y;
						}
					} else {
						speed_y = 0;
					}

					// The horizontal changeDir runs after the vertical one, so when both axes
					// differ the enemy ends up facing left or right.
					if (x - this.cp.getRole().getBasicAttribute(BASIC_X) > 0) {
						this.changeDir(DIR_LEFT);
						speed_x = -speed;
						if (x + speed_x < this.cp.getRole().getBasicAttribute(BASIC_X)) {
							speed_x = this.cp.getRole().getBasicAttribute(BASIC_X) - x;
						}
					} else if (x - this.cp.getRole().getBasicAttribute(BASIC_X) < 0) {
						this.changeDir(DIR_RIGHT);
						speed_x = speed;
						if (x + speed_x > this.cp.getRole().getBasicAttribute(BASIC_X)) {
							speed_x = this.cp.getRole().getBasicAttribute(BASIC_X) - x;
						}
					} else {
						speed_x = 0;
					}
				} else {
					// Losing the hero clears the speed components but leaves the move type and
					// sprite action as they were.
					lock = false;
					runtime = 0;
					speed_y = 0;
					speed_x = 0;
				}
			} else {

				// When runtime reaches 0 a new span of 5 + |r % 5|, that is 5 to 9 ticks, is drawn
				// together with a random stand or walk direction.
				if (runtime > 0) {
					runtime--;
				} else {
					// 随机向各方向移动
					runtime = RUNTIME_MIN + Math.abs(can.rand.nextInt() % (RUNTIME_MAX - RUNTIME_MIN));
					int rand = Math.abs(can.rand.nextInt() % 5);
					switch (rand) {
					case 0:
						this.changeMoveType(MOVETYPE_STAND);
						break;
					default: {
						this.changeMoveType(MOVETYPE_WALK);
						this.changeDir(rand - 1);
						break;
					}
					}
				}

				// 如果主角在视野内，改为追击状态
				// 深度相同或任一深度为-1时才追击
				if ((this.cp.getRole().getBasicAttribute(BASIC_DEPTH) == -1 || this.depth == -1
						|| this.cp.getRole().getBasicAttribute(BASIC_DEPTH) == depth)
						&& Math.abs(x - this.cp.getRole().getBasicAttribute(BASIC_X)) <= VIEW_R
						&& Math.abs(y - this.cp.getRole().getBasicAttribute(BASIC_Y)) <= VIEW_R) {
					// Locks at the enemy's current position, which later becomes the centre of the
					// CHASE_R box.
					lock = true;
					lock_x = x;
					lock_y = y;
				}
			}
		}
	}

	/**
	 * Undoes the last step by subtracting the current speed, stops, and starts the 10-tick pause;
	 * it needs the components from the step being undone.
	 */
	public void backfoot() {
		if (this.isHaveSpx()) {
			this.x -= this.speed_x;
			this.y -= this.speed_y;
			this.changeMoveType(MOVETYPE_STAND);
			setCotime();
		}
	}

	/**
	 * Needs a loaded sprite; sprite_action uses the raw argument while dir keeps only dir % 4.
	 */
	public void changeDir(int dir) {
		this.dir = dir % 4;
		this.sprite_action = this.type * 4 + dir;
		this.spx.setAction(this.sprite_action, true);
		this.changeSpeed();
	}

	/**
	 * Reloads the same sprite entry with a grey image, provided the condition passes and the type
	 * uses a sprite; freeSpx also drops the shadow and effect sprite.
	 */
	public void changeGray() {
		if (this.spx != null) {
			freeSpx();
			if (getComparisonvalue()) {
				if (this.cp.getCheckPointFormat().getFunctionSpx(this.index)) {
					// The top byte picks the data table, e.g. 0x03000012 looks up "3000000" and
					// entry 0x12; file names are the hex of the looked-up numbers.
					int data = can.findData(Integer.toHexString(this.sprite_id >> 24 << 24));
					this.spx = new SpriteX(can.loadSprCach(
							"/sprite/" + Integer.toHexString(can.getData(data, this.sprite_id & 0xffffff, DATA_SPR))
									+ ".sprite"),
							can.loadGrayImageCach("/pngL/"
									+ Integer.toHexString(can.getData(data, this.sprite_id & 0xffffff, DATA_IMG))
									+ ".png"));
					this.spx.setAction(this.sprite_action, true);
				}
			}
			// Only acts when the reload produced a sprite, since changeMoveType needs spx.
			this.changeMoveType(MOVETYPE_STAND);
		}
	}

	/**
	 * Ignored for objects without a sprite.
	 */
	public void changeHeightY(int z) {
		if (this.isHaveSpx()) {
			this.z = z;
		}
	}

	/**
	 * Does nothing without a sprite or when the type is unchanged, so repeated calls do not
	 * restart the animation.
	 */
	public void changeMoveType(int type) {
		if (this.isHaveSpx()) {
			if (this.type != type) {
				this.type = type;
				this.sprite_action = this.type * 4 + this.dir;
				this.spx.setAction(this.sprite_action, true);
				switch (this.type) {
				case MOVETYPE_STAND:
				case MOVETYPE_OTHER:
					speed_y = 0;
					speed_x = 0;
					break;
				case MOVETYPE_WALK:
				case MOVETYPE_RUN:
					this.changeSpeed();
					break;
				}
			}
		}
	}

	/**
	 * Unlike changeSpeed this ignores the move type and keeps the sign of speed.
	 */
	public void changeSpeedXY() {
		switch (dir) {
		case DIR_UP:
			speed_x = 0;
			speed_y = -speed;
			break;
		case DIR_DOWN:
			speed_x = 0;
			speed_y = speed;
			break;
		case DIR_LEFT:
			speed_x = -speed;
			speed_y = 0;
			break;
		case DIR_RIGHT:
			speed_x = speed;
			speed_y = 0;
			break;
		}
	}

	/**
	 * Tests this object, at x and y or at its own position plus x and y when add is set, against
	 * o; the trial point is written into this sprite's position.
	 */
	public boolean collidWidth(int x, int y, boolean add, XObject o) {
		boolean Collid = false;
		// Objects whose condition fails are never hit.
		if (!o.getComparisonvalue()) {
			return false;
		}
		if (add) {
			x += this.x;
			y += this.y;
			if (this.spx != null) {
				this.spx.setPosition(x, y);
			}
		} else {
			if (this.spx != null) {
				this.spx.setPosition(x, y);
			}
		}
		// Four cases by whether each type uses a sprite: sprite against sprite, sprite against
		// rectangle either way, or two rectangles of width and height.
		if (this.cp.getCheckPointFormat().getFunctionSpx(o.getIndex())) {
			o.setPosition(o.getBasicAttribute(BASIC_X), o.getBasicAttribute(BASIC_Y));
			if (this.cp.getCheckPointFormat().getFunctionSpx(this.index)) {
				Collid = this.spx.collidesWith(o.getSpr());
			} else {
				Collid = o.getSpr().collidesWith(x, y, this.width, this.height);
			}
		} else {
			if (this.cp.getCheckPointFormat().getFunctionSpx(this.index)) {
				// The other object's rectangle is shifted back by the shared shoke offset before
				// the sprite test.
				Collid = this.spx.collidesWith(o.getBasicAttribute(BASIC_X) - shoke_x, o.getBasicAttribute(BASIC_Y) - shoke_y,
						o.getBasicAttribute(BASIC_RECTWIDTH), o.getBasicAttribute(BASIC_RECTHEIGHT));
			} else {
				Collid = SpriteX.intersectRect(x, y, this.width, this.height, o.getBasicAttribute(BASIC_X),
						o.getBasicAttribute(BASIC_Y), o.getBasicAttribute(BASIC_RECTWIDTH),
						o.getBasicAttribute(BASIC_RECTHEIGHT));
			}
		}
		return Collid;
	}

	/**
	 * Moves the sprite to the trial point and asks the map whether its current frame rectangle may
	 * stand there; on a block the old sprite position is restored and true returned.
	 */
	public boolean collidWidthMap(int x, int y) {
		// !场景碰撞
		if (this.spx != null) {
			int oldx = this.spx.x;
			int oldy = this.spx.y;
			this.spx.setPosition(x, y);
			if (this.spx.getCollidesCount() > 0) {
				for (int i = 0; i < this.spx.getCollidesCount(); i++) {
					if (!this.cp.map.getCanMove(this.spx.getFrameLeftPos(), this.spx.getFrameTopPos(),
							this.spx.getFrameWidth(), this.spx.getFrameHeight())) {
						this.spx.setPosition(oldx, oldy);
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Per-frame state update that pairs with paint; only objects with a sprite and a visible type
	 * change state here, while the particle calls below run for all.
	 */
	public void control() {
		if ((this.spx != null) && this.cp.getCheckPointFormat().getFunctionCanSee(this.index)) {
			if (can.isYunJian) {
				if (visible) {
					if (showExpression) {
						// Two phases: the current action plays to its last frame, then
						// expression_action plays to its last frame, after which the bubble hides
						// and resets to action 0.
						if (init) {
							bspExpress.setXY(this.x + this.cp.map.map_x + shoke_x,
									this.y + this.cp.map.map_y + shoke_y - this.z - frame_height);
							bspExpress.playAction();
							if (bspExpress.getIsLastFrame()) {
								init = false;
								bspExpress.setActionId(expression_action);
							}
						} else {
							bspExpress.setXY(this.x + this.cp.map.map_x + shoke_x,
									this.y + this.cp.map.map_y + shoke_y - this.z - frame_height);
							bspExpress.playAction();
							if (bspExpress.getIsLastFrame()) {
								showExpression = false;
								bspExpress.setActionId(0);
							}
						}
					}
				}
				// Effect action 2 lasts 16 frames: vanishing hides the object from frame 14,
				// appearing keeps it hidden until frame 14; the frame count rises before the
				// checks, so the first tick sees frame 1.
				if (elivery) {
					this.elivery_frame++;
					// 远离
					if (away) {
						// 蒸发
						if (elivery_action == 2) {
							if (elivery_frame >= 14) {
								visible = false;
							}
						}
					} else {
						// 接近
						if (elivery_action == 2 && elivery_frame < 14) {
							visible = false;
						} else {
							visible = true;
						}
					}
					if (this.elivery_frame >= 16) {
						elivery = false;
					}
				}
			} else {
				// Vanishing (action 0) hides at frame 2 and appearing (action 1) shows at frame 4;
				// it only sets visible at that frame and does not hide the object first; the
				// effect ends at frame 6.
				if (elivery) {
					this.elivery_frame++;
					// 离开时第2帧隐藏
					if (elivery_action == 0) {
						if (elivery_frame == 2) {
							visible = false;
						}
					}
					// 出现时第4帧显示
					if (elivery_action == 1) {
						if (elivery_frame == 4) {
							visible = true;
						}
					}
					if (this.elivery_frame >= 6) {
						elivery = false;
					}
				}

				if (visible) {
					if (showExpression) {
						if (init) {
							bspExpress.setXY(this.x + this.cp.map.map_x + shoke_x,
									this.y + this.cp.map.map_y + shoke_y - this.z - frame_height);
							bspExpress.playAction();
							if (bspExpress.getIsLastFrame()) {
								init = false;
								bspExpress.setActionId(expression_action);
							}
						} else {
							bspExpress.setXY(this.x + this.cp.map.map_x + shoke_x,
									this.y + this.cp.map.map_y + shoke_y - this.z - frame_height);
							bspExpress.playAction();
							if (bspExpress.getIsLastFrame()) {
								showExpression = false;
								bspExpress.setActionId(0);
							}
						}
					}
				}

			}
		}
		// The particle is started again on every tick while the flag is on.
		if (effectParticle != null && isPaintEffectParticle) {
			effectParticle.start();
		}
		if (effectSpx != null && isPaintEffectParticle) {
			effectSpx.update();
		}
	}

	/**
	 * Empties the queue without touching runAction, speed or move type.
	 */
	public void freeAction() {
		this.action_index = 0;
		this.action_max = 0;
	}

	/**
	 * Returns the body, shadow and effect sprites to the cache and marks the object as not
	 * existing.
	 */
	public void freeSpx() {
		if (this.spx != null) {
			can.freeSprCach(this.spx, true);
			this.spx = null;
		}
		if (spxShadow != null) {
			can.freeSprCach(spxShadow, true);
			spxShadow = null;
		}
		existence = false;
		if (effectSpx != null) {
			can.freeSprCach(effectSpx, true);
			effectSpx = null;
		}
	}

	public boolean getAI() {
		return ai;
	}

	/**
	 * Also true when nothing was ever queued, since both counters start at 0.
	 */
	public boolean getActionOver() {
		return this.action_index >= this.action_max;
	}

	/**
	 * Layout is [cpfindex, id, x, y, sprite id, sprite action, width, height, script, speed x,
	 * speed y, gravity, speed, dir, depth, z]; the name is not included.
	 */
	public int[] getAttribute() {
		int[] r = new int[] { this.cpfindex, this.id, this.x, this.y, this.sprite_id, this.sprite_action, this.width,
				this.height, this.move_script, this.speed_x, this.speed_y, this.gravity, this.speed, this.dir,
				this.depth, this.z, };
		return r;
	}

	/**
	 * Returns -1 for BASIC_NAME and unknown codes, which callers cannot tell apart from a stored
	 * -1.
	 */
	public int getBasicAttribute(int i) {
		switch (i) {
		case BASIC_ID:
			return this.id;
		case BASIC_X:
			return this.x;
		case BASIC_Y:
			return this.y;
		case BASIC_SPRITEID:
			return this.sprite_id;
		case BASIC_SPRITEACTION:
			return this.sprite_action;
		case BASIC_RECTWIDTH:
			return this.width;
		case BASIC_RECTHEIGHT:
			return this.height;
		case BASIC_SCRIPT:
			return this.move_script;
		case BASIC_SPEEDX:
			return this.speed_x;
		case BASIC_SPEEDY:
			return this.speed_y;
		case BASIC_GRAVITY:
			return this.gravity;
		case BASIC_SPEED:
			return this.speed;
		case BASIC_DIR:
			return this.dir;
		case BASIC_DEPTH:
			return this.depth;
		case BASIC_Z:
			return this.z;
		}
		return -1;
	}

	public CheckPoint getCheckPoint() {
		return this.cp;
	}

	/**
	 * Both parts must pass: the switch when Condition[0] is not -1, then the variable test; e.g.
	 * {-1, 5, 1, 3} passes only when can.Value[5] > 3, and unknown comparison codes pass.
	 */
	public boolean getComparisonvalue() {
		if (!this.HaveCondition) {
			return true;
		}
		boolean cando = true;
		// 开关布尔
		if ((this.Condition[0] != -1) && !can.Value_switch[this.Condition[0]]) {
			cando = false;
		}
		// 变量大小
		if ((this.Condition[1] != -1) && cando) {
			// The compared variable is only read when the switch part already passed.
			switch (this.Condition[2]) {
			case 0:
				if (can.Value[this.Condition[1]] != this.Condition[3]) {
					cando = false;
				}
				break;
			case 1:
				if (can.Value[this.Condition[1]] <= this.Condition[3]) {
					cando = false;
				}
				break;
			case 2:
				if (can.Value[this.Condition[1]] >= this.Condition[3]) {
					cando = false;
				}
				break;
			}
		}
		return cando;
	}

	/**
	 * index counts constants from 0, not attribute slots; getVariableValue adds the Variable
	 * length offset itself.
	 */
	public int getConstant(int index) {
		return this.cp.getCheckPointFormat().getAttributeConstant(this.index, index);
	}

	public boolean getDead() {
		return this.isDead;
	}

	/**
	 * Returns the screen y, world y plus map scroll.
	 */
	@Override
	protected int getDeep() {
		return this.y + this.cp.map.map_y;
	}

	@Override
	protected int getDeepId() {
		return this.depth;
	}

	public int getDir() {
		return this.dir;
	}

	/**
	 * False while hidden by the appear or vanish effect even if the sprite is loaded.
	 */
	public boolean getExistence() {
		return this.existence && visible;
	}

	public int getFollow() {
		return this.follow_id;
	}

	public int getId() {
		return this.id;
	}

	public int getIndex() {
		return this.index;
	}

	public String getName() {
		return this.name;
	}

	public boolean getNotStop() {
		return notStop;
	}

	public int getShadowSpxIndex() {
		return shadowSpxIndex;
	}

	public SpriteX getSpr() {
		return this.spx;
	}

	public SpriteX getSprShadow() {
		return spxShadow;
	}

	/**
	 * Hex of the sprite file number for sprite_id, decoded the same way as setSpx.
	 */
	public String getSpxId() {
		return Integer.toHexString(
				can.getData(can.findData(Integer.toHexString(this.sprite_id >> 24 << 24)), this.sprite_id & 0xffffff, DATA_SPR));
	}

	/**
	 * Same slot rules as getVariableValue, but the number is resolved as a string id: variables
	 * through the checkpoint, constants through the format; null when out of range.
	 */
	public String getStringValue(int index) {
		String Value = null;
		if (index >= 0) {
			if (index < Variable.length) {
				Value = cp.getString(Variable[index]);
			} else if (index < this.cp.getCheckPointFormat().getAttributeNumber(this.index)) {
				Value = this.cp.getCheckPointFormat()
						.getString(this.cp.getCheckPointFormat().getAttributeConstant(this.index, index - Variable.length));
			}
		}
		return Value;
	}

	public int getTypeId() {
		return this.cp.getCheckPointFormat().getTypeID()[this.index];
	}

	/**
	 * Slots below Variable.length read the variable, later slots read constant slot -
	 * Variable.length; with 3 variables, slot 4 is constant 1, and any other slot gives -1.
	 */
	public int getVariableValue(int index) {
		int Value = -1;
		if (index >= 0) {
			if (index < Variable.length) {
				Value = Variable[index];
			} else if (index < this.cp.getCheckPointFormat().getAttributeNumber(this.index)) {
				Value = this.cp.getCheckPointFormat().getAttributeConstant(this.index, index - Variable.length);
			}
		}
		return Value;
	}

	public int getoldx() {
		return this.oldx;
	}

	public int getoldy() {
		return this.oldy;
	}

	/**
	 * Replaces any earlier particle and places it 30 units above the drawn body.
	 */
	public void initEffectParticle() {
		if (effectParticle != null) {
			effectParticle.dispose();
			effectParticle = null;
		}
		effectParticle = new J2meParticle("data/flash.p", "data/", 1);
		effectParticle.setPosition(x + cp.map.map_x + shoke_x, y + cp.map.map_y + shoke_y - this.z - 30);
	}

	/**
	 * Compares the type id with a fixed set of five ids.
	 */
	public boolean isCanTriggerOK() {
		if (getTypeId() == 25 || getTypeId() == 17 || getTypeId() == 4 || getTypeId() == 26 || getTypeId() == 22) {
			return true;
		}
		return false;
	}

	public boolean isEneny() {
		return this.isEnemy;
	}

	public boolean isHavaRunInitTrigger() {
		return this.isHavaRunInitTrigger;
	}

	public boolean isHaveSpx() {
		return this.spx != null;
	}

	public boolean isHero() {
		return (this.getId() == can.role_id);
	}

	/**
	 * Only for notStop objects: when the bump pause ends, walking resumes in runDir; with a queued
	 * action also running, cotime falls twice per Move tick.
	 */
	public void moveDir() {
		if (notStop) {
			if (cotime > 0) {
				cotime--;
				if (cotime <= 0) {
					changeMoveType(MOVETYPE_WALK);
					changeDir(runDir);
				}
			}
		}
	}

	/**
	 * Draw order is bubble, shadow, particle, effect sprite, then body, all at world position plus
	 * map scroll plus shoke, minus z.
	 */
	@Override
	public void paint(Graphics g) {
		if ((this.spx != null) && this.cp.getCheckPointFormat().getFunctionCanSee(this.index)) {
			if (can.isYunJian) {
				if (visible) {
					if (showExpression) {
						if (init) {
							bspExpress.draw(g);
						} else {
							bspExpress.draw(g);
						}
					}
					if (spxShadow != null) {
						spxShadow.setAction(0, true);
						spxShadow.setPosition(this.x + this.cp.map.map_x + shoke_x, this.y + this.cp.map.map_y + shoke_y - this.z);
						spxShadow.paint(g);
					}
					// The particle is advanced by the frame delta on every paint but drawn only
					// while can.isBuYudi() holds and keys are not locked.
					if (effectParticle != null) {
						effectParticle.update(Gdx.graphics.getDeltaTime());
						effectParticle.setPosition(x + cp.map.map_x + shoke_x, y + cp.map.map_y + shoke_y - this.z - 30);
						if (can.isBuYudi() && !can.keylock) {
							effectParticle.draw(g);
						}

					}
					if (effectSpx != null && isPaintEffectParticle) {
						effectSpx.setPosition(x + cp.map.map_x + shoke_x, y + cp.map.map_y + shoke_y - this.z - 30);
						effectSpx.paint(g);
					}
					spx.setPosition(this.x + this.cp.map.map_x + shoke_x, this.y + this.cp.map.map_y + shoke_y - this.z);
					spx.paint(g);
				}
				// In this mode the effect is drawn over the body and skipped on frame 0.
				if (elivery) {
					if (elivery_action == 2 && elivery_frame > 0) {
						can.elivery.setAction(elivery_action, true);
						can.elivery.setFrame(elivery_frame);
						can.elivery.setPosition(x + cp.map.map_x + shoke_x, y + cp.map.map_y + shoke_y - this.z);
						can.elivery.paint(g);
					}
				}
			} else {
				// The vanish effect is drawn under the body for frames 0 and 1 and over it
				// afterwards; the appear effect is under the body after frame 3 and over it before
				// frame 4.
				if (elivery) {
					if (elivery_action == 0 && elivery_frame < 2) {
						can.elivery.setAction(elivery_action, true);
						can.elivery.setFrame(elivery_frame);
						can.elivery.setPosition(x + cp.map.map_x + shoke_x, y + cp.map.map_y + shoke_y - this.z);
						can.elivery.paint(g);
					}
					if (elivery_action == 1 && elivery_frame > 3) {
						can.elivery.setAction(elivery_action, true);
						can.elivery.setFrame(elivery_frame);
						can.elivery.setPosition(x + cp.map.map_x + shoke_x, y + cp.map.map_y + shoke_y - this.z);
						can.elivery.paint(g);
					}
				}
				if (visible) {
					if (showExpression) {
						if (init) {
							bspExpress.draw(g);
						} else {
							bspExpress.draw(g);
						}
					}
					if (spxShadow != null) {
						spxShadow.setAction(0, true);
						spxShadow.setPosition(this.x + this.cp.map.map_x + shoke_x, this.y + this.cp.map.map_y + shoke_y - this.z);
						spxShadow.paint(g);
					}
					if (effectParticle != null) {
						effectParticle.update(Gdx.graphics.getDeltaTime());
						effectParticle.setPosition(x + cp.map.map_x + shoke_x, y + cp.map.map_y + shoke_y - this.z - 30);
						if (can.isBuYudi() && !can.keylock) {
							effectParticle.draw(g);
						}
					}
					if (effectSpx != null && isPaintEffectParticle) {
						effectSpx.setPosition(x + cp.map.map_x + shoke_x, y + cp.map.map_y + shoke_y - this.z - 30);
						effectSpx.paint(g);
					}
					spx.setPosition(this.x + this.cp.map.map_x + shoke_x, this.y + this.cp.map.map_y + shoke_y - this.z);
					spx.paint(g);
				}
				if (elivery) {

					if (elivery_action == 0) {
						if (elivery_frame > 1) {
							can.elivery.setAction(elivery_action, true);
							can.elivery.setFrame(elivery_frame);
							can.elivery.setPosition(x + cp.map.map_x + shoke_x, y + cp.map.map_y + shoke_y - this.z);
							can.elivery.paint(g);
						}
					}
					if (elivery_action == 1) {
						if (elivery_frame < 4) {
							can.elivery.setAction(elivery_action, true);
							can.elivery.setFrame(elivery_frame);
							can.elivery.setPosition(x + cp.map.map_x + shoke_x, y + cp.map.map_y + shoke_y - this.z);
							can.elivery.paint(g);
						}
					}
				}
			}
		}
	}

	/**
	 * Puts back whatever setoldspeed saved, even 0.
	 */
	public void recoverySpeed() {
		speed = oldspeed;
	}

	/**
	 * Runs the queue one tick at a time: a row of duration 3 applies its speed, type and direction
	 * on tick 1, counts elapsed 1, 2, 3 over three ticks, and on tick 4 moves on or, if it was
	 * last, stands and clears the queue.
	 */
	public void runAction() {
		if (this.runAction) {
			// During a bump pause the row is frozen; when the pause ends the row's speed, type and
			// direction are applied again.
			if (this.cotime > 0) {
				this.cotime--;
				if (this.cotime > 0) {
					return;
				} else {
					this.speed = this.action[this.action_index][5];
					this.changeMoveType(this.action[this.action_index][4]);
					this.changeDir(this.action[this.action_index][1]);
				}
			}
			switch (this.action[this.action_index][0]) {
			case ACTION_MOVE:
				// Reaching the duration advances to the next row in the same tick, so that row
				// starts at once.
				if (this.action[action_index][3] >= this.action[action_index][2]) {
					this.action_index++;
				}
				break;
			}
			if (this.action_index >= this.action_max) {
				this.changeMoveType(MOVETYPE_STAND);
				this.action_index = 0;
				this.action_max = 0;
				this.runAction = false;
				// A saved speed of 0 is treated as none and the row speed is kept.
				if (oldspeed != 0) {
					speed = oldspeed;
				}
			} else {
				switch (this.action[this.action_index][0]) {
				case ACTION_MOVE:
					if (this.action[action_index][3] == 0) {
						this.speed = this.action[this.action_index][5];
						this.changeMoveType(this.action[this.action_index][4]);
						this.changeDir(this.action[this.action_index][1]);
					}
					this.action[action_index][3]++;
					break;
				}
			}
		}
	}

	/**
	 * Fires trigger type 8 with no arguments once the condition passes and turns off object
	 * collisions for the checkpoint; the pending flag clears even if no trigger of type 8 exists.
	 */
	public void runInitTrigger() {
		if (isHavaRunInitTrigger) {
			if (getComparisonvalue()) {
				isHavaRunInitTrigger = false;
				this.runTrigger(8, null, null);
				cp.isCanCollideWithObj = false;
			}
		}
	}

	/**
	 * Looks for a trigger of type id on this type and then each ancestor type; the first match
	 * whose arguments all fit queues a script for this object and returns true, otherwise false.
	 */
	public boolean runTrigger(int id, int[] index, XObject object) {
		boolean ok = false;
		if (this.getComparisonvalue()) {
			int thisindex = this.index;
			// 检测触发事件
			do {
				// !检测自身触发和父触发
				for (int i = 0; i < this.cp.getCheckPointFormat().getTriggerNumber(thisindex); i++) {
					if (this.cp.getCheckPointFormat().getTriggerType(thisindex, i) == id) {
						int s = 0;
						if (index != null) {
							for (int i2 = 0; i2 < index.length; i2++) {
								// An argument matches when equal to the trigger value at the same
								// position, or, when the trigger's attribute flag there is
								// nonzero, when an ancestor type of object has that type id;
								// object must then be non-null.
								if (index[i2] == this.cp.getCheckPointFormat().getTriggerValue(thisindex, i, i2)) {
									s++;
								} else if (this.cp.getCheckPointFormat()
										.getAttribute_jiben(this.cp.getCheckPointFormat().getTriggerIndex(thisindex, i), i2) != 0) {
									// The walk starts at object's parent type and stops at the
									// root, marked by -1.
									int i3 = object.getIndex();
									do {
										i3 = this.cp.getCheckPointFormat().getFatherIndex(i3);
										if (i3 == -1) {
											break;
										}
										if (this.cp.getCheckPointFormat().getTypeID()[i3] == this.cp.getCheckPointFormat()
												.getTriggerValue(thisindex, i, i2)) {
											s++;
											break;
										}
									} while (true);
								}
							}
						}
						if (index == null) {
							// Without arguments, the script id is trigger value 0, read from the
							// type index where the trigger was found.
							can.addScript(this.cp.getCheckPointFormat().getTriggerValue(thisindex, i, 0), this, object, true, null);
							return true;
						} else if (s >= index.length) {
							// With arguments the script id follows them: args {7} with trigger
							// values {7, 42} queue script 42.
							can.addScript(this.cp.getCheckPointFormat().getTriggerValue(thisindex, i, index.length), this, object, true,
									null);
							return true;
						}
					}
				}
				// Moves to the parent type so inherited triggers are checked after the object's
				// own.
				thisindex = this.cp.getCheckPointFormat().getFatherIndex(thisindex);
			} while (thisindex != -1);
		}
		return ok;
	}

	public void saveXY() {
		this.oldx = this.x;
		this.oldy = this.y;
	}

	public void setAI(boolean ai) {
		this.ai = ai;
	}

	/**
	 * Ignores actions outside the sprite's range; action 9 gives run type 2 and down dir 1, while
	 * actions 12 and up set type 3 and keep dir.
	 */
	public void setAction(int action) {
		if ((action >= 0) && (action < this.spx.getActionCount())) {
			this.sprite_action = action;
			this.type = this.sprite_action / 4;
			if (this.type < 3) {
				this.dir = this.sprite_action % 4;
			}
			this.spx.setAction(action, true);
		}
	}

	/**
	 * Takes getAttribute's layout without its leading cpfindex, so entry k here is entry k + 1
	 * there.
	 */
	public void setAttribute(int[] attribute) {
		this.setBasicAttribute(BASIC_ID, attribute[0]);
		this.setBasicAttribute(BASIC_X, attribute[1]);
		this.setBasicAttribute(BASIC_Y, attribute[2]);
		this.setBasicAttribute(BASIC_SPRITEID, attribute[3]);
		this.setBasicAttribute(BASIC_SPRITEACTION, attribute[4]);
		this.setBasicAttribute(BASIC_RECTWIDTH, attribute[5]);
		this.setBasicAttribute(BASIC_RECTHEIGHT, attribute[6]);
		this.setBasicAttribute(BASIC_SCRIPT, attribute[7]);
		this.setBasicAttribute(BASIC_SPEEDX, attribute[8]);
		this.setBasicAttribute(BASIC_SPEEDY, attribute[9]);
		this.setBasicAttribute(BASIC_GRAVITY, attribute[10]);
		this.setBasicAttribute(BASIC_SPEED, attribute[11]);
		this.setBasicAttribute(BASIC_DIR, attribute[12]);
		this.setBasicAttribute(BASIC_DEPTH, attribute[13]);
		this.setBasicAttribute(BASIC_Z, attribute[14]);
		// The sprite loads before the pending flag clears, which lets an ore object still get its
		// sprite.
		this.setSpx();
		isHavaRunInitTrigger = false;
	}

	/**
	 * Each write is copied back into any Variable slot mapped to the same code, keeping variables
	 * and fields in step.
	 */
	public void setBasicAttribute(int i, int id) {
		switch (i) {
		case BASIC_ID:
			this.id = id;
			break;
		case BASIC_X:
			this.x = id;
			break;
		case BASIC_Y:
			this.y = id;
			break;
		case BASIC_SPRITEID:
			this.sprite_id = id;
			break;
		case BASIC_SPRITEACTION:
			this.sprite_action = id;
			break;
		case BASIC_RECTWIDTH:
			this.width = id;
			break;
		case BASIC_RECTHEIGHT:
			this.height = id;
			break;
		case BASIC_SCRIPT:
			this.move_script = id;
			break;
		case BASIC_SPEEDX:
			this.speed_x = id;
			break;
		case BASIC_SPEEDY:
			this.speed_y = id;
			break;
		case BASIC_GRAVITY:
			this.gravity = id;
			break;
		case BASIC_SPEED:
			this.speed = id;
			break;
		case BASIC_DIR:
			this.dir = id;
			break;
		case BASIC_DEPTH:
			this.depth = id;
			break;
		case BASIC_Z:
			this.z = id;
			break;
		}
		this.setMappingVariable(i);
	}

	/**
	 * Starts the queue only when it holds an unfinished row.
	 */
	public void setCanRun() {
		if (this.action_index < this.action_max) {
			this.runAction = true;
		}
	}

	/**
	 * A null argument leaves any earlier condition in place.
	 */
	public void setCondition(int[] Condition) {
		if (Condition != null) {
			this.HaveCondition = true;
			this.Condition = Condition;
		}
	}

	/**
	 * The current row's elapsed count is lowered by one so the step undone by backfoot does not
	 * count toward its duration.
	 */
	public void setCotime() {
		cotime = 10;
		if (runAction) {
			action[action_index][3]--;
		}
	}

	public void setDead(boolean dead) {
		this.isDead = dead;
	}

	/**
	 * Resets the effect to frame 0; the mode flag picks action 2 for both directions, otherwise 0
	 * for leaving and 1 for arriving.
	 */
	public void setEelivery(boolean away) {
		elivery = true;
		this.away = away;
		elivery_frame = 0;
		if (can.isYunJian) {
			// 蒸发
			elivery_action = 2;
		} else {
			// 落下
			if (away) {
				elivery_action = 0;
			} else {
				elivery_action = 1;
			}
		}
	}

	/**
	 * Enemies use speed 12 and run the AI, so random movement and chase start on the next Move.
	 */
	public void setEnemy() {
		isEnemy = true;
		ai = true;
		speed = 12;
	}

	public void setFollow(int follow) {
		this.follow_id = follow;
	}

	/**
	 * Constants go first so a variable mapped to the same attribute overrides the constant.
	 */
	public void setMapping() {
		this.setConstantMapping();
		this.setVariableMapping();
	}

	/**
	 * Only code-to-field entries are handled, so a slot mapped to BASIC_NAME is never written.
	 */
	public void setMappingVariable(int id) {
		for (int i = 0; i < Variable.length; i++) {
			if (this.cp.getCheckPointFormat().getAttributeMapping(this.index, i) == id) {
				switch (this.cp.getCheckPointFormat().getAttributeMapping(this.index, i)) {
				case BASIC_ID:
					this.Variable[i] = this.id;
					break;
				case BASIC_X:
					this.Variable[i] = this.x;
					break;
				case BASIC_Y:
					this.Variable[i] = this.y;
					break;
				case BASIC_SPRITEID:
					this.Variable[i] = this.sprite_id;
					break;
				case BASIC_SPRITEACTION:
					this.Variable[i] = this.sprite_action;
					break;
				case BASIC_RECTWIDTH:
					this.Variable[i] = this.width;
					break;
				case BASIC_RECTHEIGHT:
					this.Variable[i] = this.height;
					break;
				case BASIC_SCRIPT:
					this.Variable[i] = this.move_script;
					break;
				case BASIC_SPEEDX:
					this.Variable[i] = this.speed_x;
					break;
				case BASIC_SPEEDY:
					this.Variable[i] = this.speed_y;
					break;
				case BASIC_GRAVITY:
					this.Variable[i] = this.gravity;
					break;
				case BASIC_SPEED:
					this.Variable[i] = this.speed;
					break;
				case BASIC_DIR:
					this.Variable[i] = this.dir;
					break;
				case BASIC_DEPTH:
					this.Variable[i] = this.depth;
					break;
				case BASIC_Z:
					this.Variable[i] = this.z;
					break;
				}
			}
		}
	}

	/**
	 * Values are doubled: (10, 20, 30, 40) gives x 20, y 40, width 60, height 80; a width or
	 * height of 0 turns wandering off.
	 */
	public void setMoveRange(int x, int y, int width, int height) {
		this.moveRange_x = x * 2;
		this.moveRange_y = y * 2;
		this.moveRange_width = width * 2;
		this.moveRange_height = height * 2;
	}

	public void setNotStop(boolean flag) {
		this.notStop = flag;
	}

	public void setOre() {
		this.ore = true;
	}

	/**
	 * Needs a loaded sprite; the sprite is placed at the world position.
	 */
	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
		this.spx.setPosition(this.x, this.y);
	}

	public void setPositionRel(int x, int y) {
		this.x += x;
		this.y += y;
		this.spx.setPosition(this.x, this.y);
	}

	/**
	 * Flips each chosen component, leaving speed and dir as they are.
	 */
	public void setReberseSpeed(boolean x, boolean y) {
		if (x) {
			speed_x = -speed_x;
		}
		if (y) {
			speed_y = -speed_y;
		}
	}

	public void setRunDir(int dir) {
		this.runDir = dir;
	}

	/**
	 * Decodes the packed id like sprite_id but builds file names through can.getName instead of
	 * hex.
	 */
	public void setShadow(int id) {
		shadowSpxIndex = id;
		int data = can.findData(Integer.toHexString(shadowSpxIndex >> 24 << 24));
		int imgid = can.getData(data, shadowSpxIndex & 0xffffff, 0);
		int sprid = can.getData(data, shadowSpxIndex & 0xffffff, 1);
		spxShadow = new SpriteX(can.loadSprCach("/sprite/" + can.getName(sprid) + ".sprite"),
				can.loadImageCach("/pngL/" + can.getName(imgid) + ".png"));
	}

	/**
	 * Stores the direction and action number without changing the sprite's animation, and sets the
	 * components for the new direction even when standing.
	 */
	public void setSpeed(int speed, int dir) {
		this.dir = dir;
		this.sprite_action = this.type * 4 + dir;
		this.speed = Math.abs(speed);
		changeSpeedXY();
	}

	/**
	 * Loads the sprite once while the condition passes, marks non-sprite types as existing, and
	 * frees the sprites once the condition fails.
	 */
	public void setSpx() {
		if (this.getComparisonvalue()) {
			if (this.cp.getCheckPointFormat().getFunctionSpx(this.index)) {
				if (this.spx == null) {
					// Only the non-ore path below records frame_height.
					if (this.ore) {
						if (isHavaRunInitTrigger) {
							int data = can.findData(Integer.toHexString(this.sprite_id >> 24 << 24));
							this.spx = new SpriteX(can.loadSprCach(
									"/sprite/" + Integer.toHexString(can.getData(data, this.sprite_id & 0xffffff, DATA_SPR))
											+ ".sprite"),
									can.loadImageCach("/pngL/"
											+ Integer.toHexString(can.getData(data, this.sprite_id & 0xffffff, DATA_IMG))
											+ ".png"));
							this.spx.setAction(this.sprite_action, true);
							this.existence = true;
						}
					} else {
						int data = can.findData(Integer.toHexString(this.sprite_id >> 24 << 24));
						this.spx = new SpriteX(can.loadSprCach(
								"/sprite/" + Integer.toHexString(can.getData(data, this.sprite_id & 0xffffff, DATA_SPR))
										+ ".sprite"),
								can.loadImageCach("/pngL/"
										+ Integer.toHexString(can.getData(data, this.sprite_id & 0xffffff, DATA_IMG))
										+ ".png"));
						this.spx.setAction(this.sprite_action, true);
						frame_height = spx.getFrameHeight();
						this.existence = true;
					}
				}
			} else {
				this.existence = true;
			}
		} else {
			if (this.spx != null) {
				freeSpx();
			}
		}
	}

	/**
	 * Copies every variable slot into its mapped field.
	 */
	public void setVariableMapping() {
		for (int i = 0; i < Variable.length; i++) {
			setVariableMapping(i);
		}
	}

	/**
	 * Slots mapped to -1 are skipped; slot values for BASIC_NAME are string ids resolved through
	 * the checkpoint.
	 */
	public void setVariableMapping(int index) {
		if (this.cp.getCheckPointFormat().getAttributeMapping(this.index, index) == -1)
			return;
		switch (this.cp.getCheckPointFormat().getAttributeMapping(this.index, index)) {
		case BASIC_ID:
			this.id = Variable[index];
			break;
		case 1:
			this.name = this.cp.getString(Variable[index]);
			break;
		case BASIC_X:
			this.x = Variable[index];
			break;
		case BASIC_Y:
			this.y = Variable[index];
			break;
		case BASIC_SPRITEID:
			this.sprite_id = Variable[index];
			break;
		case BASIC_SPRITEACTION:
			this.sprite_action = Variable[index];
			if (this.dir == 0 && this.sprite_action < 12) {
				this.dir = this.sprite_action % 4;
			}
			break;
		case BASIC_RECTWIDTH:
			this.width = Variable[index];
			break;
		case BASIC_RECTHEIGHT:
			this.height = Variable[index];
			break;
		case BASIC_SCRIPT:
			this.move_script = Variable[index];
			break;
		case BASIC_SPEEDX:
			this.speed_x = Variable[index];
			break;
		case BASIC_SPEEDY:
			this.speed_y = Variable[index];
			break;
		case BASIC_GRAVITY:
			this.gravity = Variable[index];
			break;
		case BASIC_SPEED:
			this.speed = Variable[index];
			break;
		case BASIC_DIR:
			this.dir = Variable[index];
			break;
		case BASIC_DEPTH:
			this.depth = Variable[index];
			break;
		case BASIC_Z:
			this.z = Variable[index];
			break;
		}
	}

	/**
	 * Only variable slots can be written, and the field they map to is not updated until
	 * setVariableMapping runs for that slot.
	 */
	public void setVariableValeu(int index, int Value) {
		if (index >= 0) {
			if (index < Variable.length) {
				Variable[index] = Value;
			}
		}
	}

	public void setVisible() {
		visible = true;
	}

	/**
	 * Should be called before a queued run changes speed so the end of the run can restore it.
	 */
	public void setoldspeed() {
		oldspeed = speed;
	}

	/**
	 * Restarts the bubble in its init phase; control then plays the current action before
	 * expression action.
	 */
	public void showExpression(int action) {
		this.expression_frame = 0;
		this.expression_action = action;
		this.init = true;
		showExpression = true;
	}

	/**
	 * Sets the flag and builds a fresh particle at the object's current drawn position.
	 */
	public void startEffectParticle() {
		isPaintEffectParticle = true;
		initEffectParticle();
	}

	/**
	 * Only clears the flag; the particle object remains and paint keeps updating it.
	 */
	public void stopEffectParticle() {
		isPaintEffectParticle = false;
	}

}
