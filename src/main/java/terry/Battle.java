/*
 * Runs one turn-based fight between the party's first heroes and up to three monsters, advanced
 * one tick per Control() call and drawn by paint(). Control runs music, script triggers and key
 * mapping, then mainStateControl dispatches on currentMainState, and each caseX handler moves the
 * state on through setMainState or checkMainStateInBattle. chooseRoleInfoVector is a queue of
 * {side, index} pairs naming who acts next, shared by caseGame, caseActiveBuff, caseReady and
 * runLogicInCaseGame. Positions and tuning values come from two data sheets loaded in
 * initBattleData, and RunCommand interprets battle scripts. init() must run before start(), and
 * free() ends the instance's use.
 */
package terry;

import com.telrorex.Index;

import java.lang.reflect.Array;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.BaseClass;
import main.Human;
import main.HumanEnemy;
import main.HumanHero;
import main.Item;
import main.Script;
import main.SpriteX;
import main.TouchIndex;
import main.can;

public class Battle
  extends BaseClass
  implements BattleState, BattleData
{
  /**
   * Sub-states of main state 15; caseActiveBuff switches on the literal values 0 to 3 that match
   * these constants.
   */
  private static final int ACTIVEE_BUFF_STATE_ADDHP = 1;
  private static final int ACTIVEE_BUFF_STATE_ADDMP = 2;
  private static final int ACTIVEE_BUFF_STATE_DAMAGE = 3;
  private static final int ACTIVEE_BUFF_STATE_READY = 0;
  private static final int ACTIVEE_BUFF_STATE_WAITCLOCK = 4;
  /**
   * Font ids for battle text; the values are not read anywhere in this class.
   */
  static final int BATTLE_FONT_ID_CRITAL = 1;
  static final int BATTLE_FONT_ID_IMITTDEFEND = 4;
  static final int BATTLE_FONT_ID_JOOK = 0;
  static final int BATTLE_FONT_ID_KILLNOW = 3;
  static final int BATTLE_FONT_ID_SHAKE = 2;
  /**
   * Filled from the battle sheet in initBattleData, with FIGHT_SPX and FORMULAR_SPX read the same
   * way.
   */
  static int FIGHT_MID_LOCATION_X = 0;
  static int FIGHT_MID_LOCATION_Y = 0;
  static int FIGHT_SPX_LOCATION_X = 0;
  static int FIGHT_SPX_LOCATION_Y = 0;
  /**
   * Six slots per axis: 0 to 2 place a three-hero party, 3 and 4 a two-hero party, and 5 a lone
   * hero, as calHeroBattleLoaction picks them.
   */
  static int[] HERO_X_ARRAY = null;
  static int[] HERO_Y_ARRAY = null;
  public static final int KEY_NULL = 0;
  /**
   * Four candidate enemy columns per location, matching getRandom(4) in
   * createRandomMonster(location, level).
   */
  private static final int MAX_ENEMY_INLOC = 4;
  /**
   * Matches the literal 4 at which shakeControl stops a shake.
   */
  private static final int MAX_SHAKE_CLOCK = 4;
  /**
   * Same six-slot layout as HERO_X_ARRAY, used by calMonsterLocation.
   */
  static int[] MONSTER_X_ARRAY = null;
  static int[] MONSTER_Y_ARRAY = null;
  /**
   * Matches the ±2 pixel offset that shakeControl applies.
   */
  private static final int SHAKE_RANGE = 2;
  /**
   * While true, keyControl zeroes the real key every tick; script command 108 sets it, and start()
   * or a finished trigger script clears it.
   */
  static boolean isKeyLockAll = false;
  public static boolean isMusicOn = false;
  public static int musicIndex = 0;
  /**
   * Points at the live battle from the constructor until free() or freeOld() clears it.
   */
  static Battle s_battle = null;
  /**
   * Percent chance of a successful escape, read from sheet column 16 and compared against
   * getRandom(100) by isEscape.
   */
  static int s_escape_success_rate = 0;
  /**
   * Matches the divisor 30 that sets how many ticks each game-over reveal takes in paintGameOver.
   */
  private static final int s_gameFontTime = 30;
  /**
   * Matches the limit 70 that caseGameOverRun counts gameOverClock up to.
   */
  private static final int s_gameOverTiem = 70;
  /**
   * Set by script command 106 and reset to -1 at the end of each Control tick, so it holds for one
   * tick only.
   */
  static int scriptPressedState = -1;
  static int g_battleDataSheetIndex = -1;
  static int HERO_MOVE_OFFX = 30;
  static int HERO_MOVE_OFFY = 0;
  static int ENEMY_MOVE_OFFX = -30;
  static int ENEMY_MOVE_OFFY = 0;
  static int ADD_GAS_VALUE_BE_ATTACKED = 0;
  static int FORMULAR_SPX_X = 0;
  static int FORMULAR_SPX_Y = 0;
  /**
   * Seeded once at class load, with every getRandom call drawing from it.
   */
  public static Random random = new Random(System.currentTimeMillis());
  /**
   * Last key code from keyPressed or keyControl; Control resets it to 0 at the end of each tick.
   */
  public static int keyState = 0;
  static int numOfEliteMonster = 0;
  static int MAX_OF_ELITE_MONSTER = 1;
  private static int g_mapEnemySheetDataIndex = -1;
  static boolean isDebug = false;
  static String s_debugString = "";
  /**
   * Debug offsets that adjustXY changes by one per key press.
   */
  public static int addX = 0;
  public static int addY = 0;
  public static int addZ = 0;
  /**
   * Current sub-state (0 to 3) of the active-buff phase, main state 15.
   */
  private int acitveBuffState;
  private DamageNumGroup addHpNum;
  private DamageNumGroup addMpNum;
  private Vector allADawVector;
  /**
   * {side, index} of the current actor, where side 0 is a hero and 1 a monster; runLogicInCaseGame
   * points it at the queue head's own array.
   */
  private int[] attackerInfoArray;
  private AwardUI awardUI;
  private BattleIncreasFunc baBuffToHero;
  private BattleIncreasFunc baBuffToMonster;
  private Script battlScript;
  private int battleRound;
  private BattleUI battleUI;
  /**
   * Queue of int[2] {side, index} entries, with the head being the actor whose turn is in
   * progress; caseReady removes it when the turn ends.
   */
  private Vector chooseRoleInfoVector;
  private int clockForCaseRoundFinish = 0;
  private int currentBattleId;
  private int currentMainState;
  private DamageNumGroup damageNum;
  private DropSystem dropSystem;
  private int[] enemyInfoArray;
  private int gameFontClock1 = 0;
  private int gameFontClock2 = 0;
  private int gameOverClock = 0;
  /**
   * Rebuilt by getHumanHeroAliveArray on every call; createHeroAliveArray instead fills it with
   * all heroes, dead or not.
   */
  private BattleHero[] heroAliveArray;
  private BattleHero[] heroArray;
  private Image imgForBackGround;
  private boolean isActivBuff;
  private boolean isAward;
  private boolean isJumpScript;
  private boolean isPaintAlphaImg;
  private boolean isPaintBackGround;
  private boolean isPaintUI;
  private boolean isScriptOn;
  private int[] isSpecialFactorOnArray;
  private int[] isfunctionStateOnArray;
  private BattleMonster[] monsterArray;
  private ABattleHumanBasic[] roleChooseBattleHumanArray;
  private int roleChooseId;
  private Script scriptForCan;
  /**
   * BattleSriptTrigger entries checked in order each tick by scriptControl; a trigger is removed
   * once its script finishes.
   */
  private Vector scriptTriggerVector;
  /**
   * -1 means no shake; 0 to 4 count the ticks of a running shake.
   */
  private int shakeClock = -1;
  private int shakeX;
  private int shakeY;
  /**
   * When 0 to 4, keyControl turns it into key codes -1 to -5 after any lock, so script input
   * passes the key lock.
   */
  private int scriptKey = -1;
  /**
   * When false, Control skips mainStateControl and the note clock, freezing the state machine
   * while drawing and role updates go on.
   */
  private boolean isMainStateControlRun = true;
  /**
   * Number of filled slots at the start of monsterArray, which has room for three.
   */
  private int monsterArraySize = 0;
  /**
   * Tick counter shared by states 15 and 8; it counts 0 to 3, so each timed step lasts four ticks.
   */
  private int clockForCaseGame = 0;
  private SpriteX spxBattleFont;
  private SpriteX spxLose;
  int revive_gold = 10;
  /**
   * BattleHero objects built by getBattleHero for heroes not in heroArray, kept here so free() can
   * release them.
   */
  private Vector vecTempBattleHero;
  boolean isPaintProgress = true;
  
  public Battle()
  {
    // The static reference is set before init() so objects built during init, such as BattleHero
    // and BattleUI, can reach the battle through s_battle.
    s_battle = this;
    init();
  }
  
  // Executes script commands until the script blocks, waits or ends
  private void RunCommand(Script script)
  {
    // Each pass runs one command and then adds one to line, so jump commands store target minus
    // one; the loop also stops while a message box or say box is busy, a curtain lock holds, or
    // the script locks itself.
    while ((script.line < script.Command.length) && ((can.message == null) || (can.message.isCanFree())) && ((can.say == null) || (can.say.isCanFree())) && (!can.curtainlock) && (!script.script_lock))
    {
      // Commands 106 and 107 set this flag so the script stops for the rest of this tick once they
      // have run.
      if (isJumpScript)
      {
        isJumpScript = false;
        break;
      }
      // A wait of N skips the next N calls, using one per tick, before the script runs again.
      if (script.script_time > 0)
      {
        script.script_time--;
        break;
      }
      System.out.println("第" + script.line + "行:" + Index.cmdChName[script.Line_head[script.line]]);
      // Opcodes that have no case here do nothing, but the line still moves on by one.
      switch (script.Line_head[script.line])
      {
        default: 
          break;
        case 3: 
          script.line = (script.getParameInt(0) - 1);
          break;
        // Compares the variable picked by param 0 (kind from the type's bits above 7) with param 2
        // and jumps to param 3 when the chosen test holds: 0 not equal, 1 less, 2 less or equal, 3
        // greater, 4 greater or equal.
        case 4: 
          switch (script.getParameInt(1))
          {
            case 0: 
              if (script.getRef(script.getParameType(0) >> 7, script.getParameInt(0)) != script.getParameInt(2)) {
                script.line = (script.getParameInt(3) - 1);
              }
              break;
            case 1: 
              if (script.getRef(script.getParameType(0) >> 7, script.getParameInt(0)) < script.getParameInt(2)) {
                script.line = (script.getParameInt(3) - 1);
              }
              break;
            case 2: 
              if (script.getRef(script.getParameType(0) >> 7, script.getParameInt(0)) <= script.getParameInt(2)) {
                script.line = (script.getParameInt(3) - 1);
              }
              break;
            case 3: 
              if (script.getRef(script.getParameType(0) >> 7, script.getParameInt(0)) > script.getParameInt(2)) {
                script.line = (script.getParameInt(3) - 1);
              }
              break;
            case 4: 
              if (script.getRef(script.getParameType(0) >> 7, script.getParameInt(0)) >= script.getParameInt(2)) {
                script.line = (script.getParameInt(3) - 1);
              }
              break;
            }
          break;
        // Switch test: mode 0 jumps when the switch is on, mode 1 jumps when it is off, and any
        // other mode never jumps.
        case 6: 
          if (can.Value_switch[script.getParameInt(0)])
          {
            if (script.getParameInt(1) == 0) {
              script.line = (script.getParameInt(2) - 1);
            }
          }
          else if (script.getParameInt(1) == 1) {
            script.line = (script.getParameInt(2) - 1);
          }
          break;
        // Moving line past the last command ends the loop and makes the check after it drop the
        // script.
        case 9: 
          script.line = script.Command.length;
          break;
        case 10: 
          script.script_time = script.getParameInt(0);
          break;
        // Commands 30 and 31 pass a value between commands through the script's stack; a pop with
        // an empty stack throws.
        case 30: 
          script.sk.push(new Integer(script.getParameInt(0)));
          break;
        case 31: 
          script.setRef(script.getParameType(0) >> 7, script.getParameInt(0), 0, ((Integer)script.sk.pop()).intValue());
          break;
        // Writes 1 to the variable in param 2 when the pack accepts the item and 0 when it does
        // not, so the script can branch on the result.
        case 32: 
          if (can.pack.addItem(script.getParameInt(0), script.getParameInt(1))) {
            script.setRef(script.getParameType(2) >> 7, script.getParameInt(2), 0, 1);
          } else {
            script.setRef(script.getParameType(2) >> 7, script.getParameInt(2), 0, 0);
          }
          break;
        case 38: 
          if (can.pack.useItem(script.getParameInt(0), script.getParameInt(1))) {
            script.setRef(script.getParameType(2) >> 7, script.getParameInt(2), 0, 1);
          } else {
            script.setRef(script.getParameType(2) >> 7, script.getParameInt(2), 0, 0);
          }
          break;
        case 39: 
          can.addMoney(script.getParameInt(0));
          break;
        // Money is taken only when the full amount is there; otherwise it stays unchanged and the
        // flag is 0.
        case 40: 
          if (can.money >= script.getParameInt(0))
          {
            can.money -= script.getParameInt(0);
            script.setRef(script.getParameType(1) >> 7, script.getParameInt(1), 0, 1);
          }
          else
          {
            script.setRef(script.getParameType(1) >> 7, script.getParameInt(1), 0, 0);
          }
          break;
        case 41: 
          can.role[script.getParameInt(0)].upLevel(script.getParameInt(1));
          break;
        case 42: 
          can.addMask(script.getParameInt(0), script.getParameInt(1), script.getParameInt(2), script.getParameInt(3));
          break;
        case 43: 
          can.delMask();
          break;
        case 44: 
          can.addFlashScreen(script.getParameInt(0), script.getParameInt(1), script.getParameInt(2));
          break;
        case 47: 
          can.playotersound = true;
          can.playSound(script.getParameInt(0), script.getParameInt(1));
          break;
        case 48: 
          can.stop();
          break;
        case 57: 
          script.getParameInt(0);
          break;
        // Shows the speaker name in colour before the text; the extra wait tick lets the say box
        // exist before the loop tests whether it is free.
        case 90: 
          can.addSay(script.getParameString(0), "%cffff00" + script.getParameString(0) + "：%cffffff" + script.getParameString(1), script.getParameInt(2) != 0, script.getParameInt(3));
          script.script_time += 1;
          print("say=" + script.getParameString(0));
          break;
        // After the skill is added, the hero's battle skill list is rebuilt; getBattleHero makes a
        // spare BattleHero when the role is not on the field.
        case 94: 
          Human human = can.role[script.getParameInt(0)];
          human.addSkill(script.getParameInt(1));
          HumanHero humanHero = (HumanHero)human;
          BattleHero battleHero = getBattleHero(humanHero);
          battleHero.createBattleSkillVector();
          break;
        // Param 0 picks the side: 0 adds a hero round trigger, and any other value adds a monster
        // round trigger.
        case 105: 
          if (script.getParameInt(0) == 0) {
            addHeroBattleRoundTrigger(script.getParameInt(1), script.getParameInt(2), script.getParameInt(3));
          } else {
            addMonsterBattleRoundTrigger(script.getParameInt(1), script.getParameInt(2), script.getParameInt(3));
          }
          break;
        case 106: 
          scriptPressedState = script.getParameInt(0);
          isJumpScript = true;
          break;
        // Waits for the UI to publish stateForScript: while it is -1, line steps back one so the
        // same command runs again next tick, and Control resets it each tick after scripts run.
        case 107: 
          if (BattleUI.stateForScript > -1)
          {
            script.hosting_Number[script.getParameInt(0)] = BattleUI.stateForScript;
          }
          else
          {
            script.line -= 1;
          }
          isJumpScript = true;
          break;
        case 108: 
          int lockValue = script.getParameInt(0);
          isKeyLockAll = lockValue == 1;
          break;
        case 109: 
          boolean visible = script.getParameInt(0) == 1;
          battleUI.setMainMenuVisible(visible);
          break;
        // The note stays on screen until command 111 allows it to finish.
        case 110: 
          BattleUI.startPaintNote(script.getParameString(0), script.getParameInt(1));
          BattleUI.isBattleMessageCanFinish = false;
          break;
        case 111: 
          BattleUI.isBattleMessageCanFinish = true;
          BattleUI.finishPaintNote();
          script.script_time += 1;
          break;
        case 112: 
          battleUI.setIsRoleInfoVisible(script.getParameInt(0) == 1);
          break;
        // Stores 1 in the hosting variable when the skill chosen in the UI equals param 0, and 0
        // otherwise.
        case 113: 
          script.hosting_Number[script.getParameInt(1)] = (script.getParameInt(0) == battleUI.getSkillUIChooseIndex() ? 1 : 0);
          break;
        case 124: 
          setAllHeroGasFull();
          break;
        case 131: 
          script.hosting_Number[script.getParameInt(0)] = 1;
      }
      script.line += 1;
    }
    // Runs for trigger scripts too, so a finished trigger script also clears battlScript and
    // isScriptOn.
    if (script.line >= script.Command.length)
    {
      this.battlScript = null;
      this.isScriptOn = false;
    }
  }
  
  /**
   * Adds each stack one unit at a time and returns the index of the first item type for which any
   * add failed, or Integer.MAX_VALUE if all fit or either array is null; for example, if items 0
   * and 1 fit but one unit of item 2 is refused, the result is 2.
   */
  private int addItemToPack(Item[] items, int[] itemNums)
  {
    int failIndex = Integer.MAX_VALUE;
    if ((items != null) && (itemNums != null)) {
      for (int j = 0; j < items.length; j++) {
        for (int k = 0; k < itemNums[j]; k++)
        {
          int itemIndex = items[j].getIndex();
          if ((!can.pack.addItem(itemIndex, 1)) && (failIndex == Integer.MAX_VALUE)) {
            failIndex = j;
          }
        }
      }
    }
    return failIndex;
  }
  
  /**
   * Appends the enemy to the next free slot and to the draw list; once three are held, further
   * enemies are dropped, and a null enemy does nothing.
   */
  private void addMonster(HumanEnemy enemy, int locationType)
  {
    if (enemy != null)
    {
      if (this.monsterArraySize < 3)
      {
        BattleMonster monster = new BattleMonster(enemy, this);
        this.monsterArray[this.monsterArraySize] = monster;
        this.monsterArraySize += 1;
        this.allADawVector.addElement(monster);
      }
      print("addMonster,monster.size=" + this.monsterArraySize);
    }
  }
  
  /**
   * Arrow codes -1 to -4 and keys 49 and 50 nudge the debug offsets and print the new values.
   */
  private void adjustXY(int key)
  {
    switch (key)
    {
    default: 
      break;
    case -4: 
      addX += 1;
      break;
    case -3: 
      addX -= 1;
      break;
    case -2: 
      addY += 1;
      break;
    case -1: 
      addY -= 1;
      break;
    case 49: 
      addZ += 1;
      break;
    case 50: 
      addZ -= 1;
    }
    System.out.println("addxyz=" + addX + "," + addY + "," + addZ);
  }
  
  /**
   * Frees every hero and every filled monster slot, then nulls both arrays, so no method that
   * reads them may run afterwards.
   */
  private void allBattleHumanFree()
  {
    int i = 0;
    for (i = 0; i < this.heroArray.length; i++) {
      this.heroArray[i].free();
    }
    this.heroArray = null;
    for (i = 0; i < this.monsterArraySize; i++) {
      this.monsterArray[i].free();
    }
    this.monsterArray = null;
  }
  
  private void allDamageFree()
  {
    this.damageNum.free();
    this.damageNum = null;
    this.addHpNum.free();
    this.addHpNum = null;
    this.addMpNum.free();
    this.addMpNum = null;
  }
  
  private void allNumControl()
  {
    this.damageNum.control();
    this.addHpNum.control();
    this.addMpNum.control();
  }
  
  private void allNumPaint(Graphics graphics)
  {
    this.damageNum.paint(graphics);
    this.addHpNum.paint(graphics);
    this.addMpNum.paint(graphics);
  }
  
  /**
   * Returns true only when every monster and every hero reports its round finished; it then adds
   * one to battleRound and clears all the flags for the next round.
   */
  private boolean battleRoundAddOne()
  {
    boolean allFinished = true;
    int i = 0;
    for (i = 0; i < this.monsterArraySize; i++) {
      if (!this.monsterArray[i].isNewBattleRoundFinish()) {
        allFinished = false;
      }
    }
    for (i = 0; i < this.heroArray.length; i++) {
      if (!this.heroArray[i].isNewBattleRoundFinish()) {
        allFinished = false;
      }
    }
    if (allFinished)
    {
      this.battleRound += 1;
      for (i = 0; i < this.monsterArraySize; i++) {
        this.monsterArray[i].setNewBattleRoundFinish(false);
      }
      for (i = 0; i < this.heroArray.length; i++) {
        this.heroArray[i].setNewBattleRoundFinish(false);
      }
    }
    return allFinished;
  }
  
  private void buffControl()
  {
    int i = 0;
    for (i = 0; i < this.heroArray.length; i++) {
      this.heroArray[i].buffControl();
    }
    for (i = 0; i < this.monsterArraySize; i++) {
      this.monsterArray[i].buffControl();
    }
  }
  
  // Sorts the draw list by draw id, highest first
  private void calAllRoleIndex()
  {
    int i = 0;
    int j = 0;
    // Bubble sort in size minus one passes of adjacent swaps, moving higher draw ids to the front;
    // equal ids keep their order. For example, ids [1,3,2] become [3,1,2] and then [3,2,1] in the
    // first pass.
    for (i = 0; i < this.allADawVector.size() - 1; i++) {
      for (j = 0; j < this.allADawVector.size() - 1; j++)
      {
        ADrawIndex current = (ADrawIndex)this.allADawVector.elementAt(j);
        ADrawIndex next = (ADrawIndex)this.allADawVector.elementAt(j + 1);
        if (next.getDrawId() > current.getDrawId()) {
          swapInAllRoleVector(j, j + 1, this.allADawVector);
        }
      }
    }
  }
  
  /**
   * Scans rows 0 to 96 of the map-enemy sheet for a column-0 value equal to mapId; a later match
   * overwrites an earlier one, so the last matching row wins, and -1 means none.
   */
  private int calCurrentBattleId(int mapId)
  {
    int battleId = -1;
    if (isDebug) {
      System.out.println("mapId==" + mapId);
    }
    for (int j = 0; j < 97; j++) {
      if (getMapEnemySheetIntData(j, 0) == mapId)
      {
        if (isDebug)
        {
          System.out.println("i=" + j);
          System.out.println("getMapEnemySheetIntData(i,Index.TABLE_YUDIBIAO_COLUM_DITU)=" + getMapEnemySheetIntData(j, 0));
        }
        battleId = j;
      }
    }
    if (battleId == -1) {
      System.out.println("遇敌表中无此关卡");
    }
    return battleId;
  }
  
  /**
   * Gives each hero a location type of 0, 1 or 2 and its start point from the slot layout for one,
   * two or three heroes; any other count changes nothing.
   */
  private void calHeroBattleLoaction()
  {
    if (this.heroArray.length == 1)
    {
      this.heroArray[0].setBattleLocationType(1);
      this.heroArray[0].setBornXY(HERO_X_ARRAY[5], HERO_Y_ARRAY[5]);
    }
    else if (this.heroArray.length == 2)
    {
      this.heroArray[0].setBattleLocationType(0);
      this.heroArray[0].setBornXY(HERO_X_ARRAY[3], HERO_Y_ARRAY[3]);
      this.heroArray[1].setBattleLocationType(2);
      this.heroArray[1].setBornXY(HERO_X_ARRAY[4], HERO_Y_ARRAY[4]);
    }
    else if (this.heroArray.length == 3)
    {
      this.heroArray[0].setBattleLocationType(0);
      this.heroArray[0].setBornXY(HERO_X_ARRAY[0], HERO_Y_ARRAY[0]);
      this.heroArray[1].setBattleLocationType(1);
      this.heroArray[1].setBornXY(HERO_X_ARRAY[1], HERO_Y_ARRAY[1]);
      this.heroArray[2].setBattleLocationType(2);
      this.heroArray[2].setBornXY(HERO_X_ARRAY[2], HERO_Y_ARRAY[2]);
    }
  }
  
  /**
   * Reads three "(a b)#..." columns of the current row: event pairs (index into can.Value, limit),
   * ranges for a met event and ranges for an unmet one. For example, event (4 10) with Value[4] =
   * 7 counts as met, since 7 <= 10, and range (5 8) gives getRandom(5, 8), which is 5 to 7.
   */
  private int calMonsterLevFromYudi()
  {
    print("解析遇敌表中的事件");
    String str = getMapEnemySheetStringData(1);
    int[][] events = transferFromYudiSheetString(str);
    print("解析遇敌表中的事件成立等级范围");
    str = getMapEnemySheetStringData(2);
    int[][] metLevelRanges = transferFromYudiSheetString(str);
    print("解析遇敌表中的事件未成立等级范围");
    str = getMapEnemySheetStringData(3);
    int[][] unmetLevelRanges = transferFromYudiSheetString(str);
    if (events != null)
    {
      int[] values = can.Value;
      for (int i = 0; i < events.length; i++)
      {
        int j = events[i][0];
        if ((j < values.length) && (values[j] <= events[i][1])) {
          return getRandom(metLevelRanges[i][0], metLevelRanges[i][1]);
        }
      }
      // No event met, so the first unmet range is used; with no events at all, the first met range
      // is used below.
      return getRandom(unmetLevelRanges[0][0], unmetLevelRanges[0][1]);
    }
    return getRandom(metLevelRanges[0][0], metLevelRanges[0][1]);
  }
  
  /**
   * Same slot layout as calHeroBattleLoaction but for monsters, using the fill order of
   * monsterArray.
   */
  private void calMonsterLocation()
  {
    if (this.monsterArraySize == 1)
    {
      this.monsterArray[0].setBattleLocationType(1);
      this.monsterArray[0].setBornXY(MONSTER_X_ARRAY[5], MONSTER_Y_ARRAY[5]);
    }
    else if (this.monsterArraySize == 2)
    {
      this.monsterArray[0].setBattleLocationType(0);
      this.monsterArray[0].setBornXY(MONSTER_X_ARRAY[3], MONSTER_Y_ARRAY[3]);
      this.monsterArray[1].setBattleLocationType(2);
      this.monsterArray[1].setBornXY(MONSTER_X_ARRAY[4], MONSTER_Y_ARRAY[4]);
    }
    else if (this.monsterArraySize == 3)
    {
      this.monsterArray[0].setBattleLocationType(0);
      this.monsterArray[0].setBornXY(MONSTER_X_ARRAY[0], MONSTER_Y_ARRAY[0]);
      this.monsterArray[1].setBattleLocationType(1);
      this.monsterArray[1].setBornXY(MONSTER_X_ARRAY[1], MONSTER_Y_ARRAY[1]);
      this.monsterArray[2].setBattleLocationType(2);
      this.monsterArray[2].setBornXY(MONSTER_X_ARRAY[2], MONSTER_Y_ARRAY[2]);
    }
  }
  
  /**
   * Maps the static keyState, not the argument, to an index: -1/50 give 0, -2/56 give 1, -3/52
   * give 2, -4/54 give 3, -5/-6/53 give 4, and anything else gives -1. keyControl does the reverse
   * mapping for scriptKey.
   */
  private int calScriptKeyState(int key)
  {
    int i = -1;
    switch (keyState)
    {
    case -1: 
    case 50: 
      i = 0;
      break;
    case -2: 
    case 56: 
      i = 1;
      break;
    case -3: 
    case 52: 
      i = 2;
      break;
    case -4: 
    case 54: 
      i = 3;
      break;
    case -6: 
    case -5: 
    case 53: 
      i = 4;
    }
    return i;
  }
  
  /**
   * Steps the queue head through its start-of-turn effects over several ticks before it acts.
   */
  private void caseActiveBuff()
  {
    int[] roleInfo = (int[])this.chooseRoleInfoVector.elementAt(0);
    switch (this.acitveBuffState)
    {
    // Monsters go straight to step 3; heroes first play an HP buff, then an MP buff, each only if
    // they have one.
    case 0: 
      print("activeBuffStart");
      if (roleInfo[0] == 1)
      {
        this.acitveBuffState = 3;
      }
      else if (roleInfo[0] == 0)
      {
        if (this.heroArray[roleInfo[1]].isHaveBuffAddHP()) {
          this.acitveBuffState = 1;
        } else if (this.heroArray[roleInfo[1]].isHaveBuffAddMP()) {
          this.acitveBuffState = 2;
        } else {
          this.acitveBuffState = 3;
        }
      }
      break;
    // Applies the HP buff on tick 0 and holds for ticks 1 to 3 so the number can show, then goes
    // to the MP buff or step 3.
    case 1: 
      if (this.clockForCaseGame == 0) {
        this.heroArray[roleInfo[1]].buffAddHP();
      }
      if (this.clockForCaseGame == 3)
      {
        this.clockForCaseGame = 0;
        if (this.heroArray[roleInfo[1]].isHaveBuffAddMP()) {
          this.acitveBuffState = 2;
        } else {
          this.acitveBuffState = 3;
        }
      }
      else
      {
        this.clockForCaseGame += 1;
      }
      break;
    case 2: 
      if (this.clockForCaseGame == 0) {
        this.heroArray[roleInfo[1]].buffAddMP();
      }
      if (this.clockForCaseGame == 3)
      {
        this.clockForCaseGame = 0;
        this.acitveBuffState = 3;
      }
      else
      {
        this.clockForCaseGame += 1;
      }
      break;
    // On tick 0, starts the actor's round, applies its buffs and checks for death; on tick 3, a
    // dead actor is dropped from the queue, while a living one sets isActivBuff so the next
    // caseGame runs its action.
    case 3: 
      if (this.clockForCaseGame == 0)
      {
        if (roleInfo[0] == 1) {
          this.monsterArray[roleInfo[1]].nextRoundStart();
        } else {
          this.heroArray[roleInfo[1]].nextRoundStart();
        }
        if (roleInfo[0] == 1) {
          this.monsterArray[roleInfo[1]].buffActive();
        } else {
          this.heroArray[roleInfo[1]].buffActive();
        }
        ABattleHumanBasic basic;
        if (roleInfo[0] == 1) {
          basic = this.monsterArray[roleInfo[1]];
        } else {
          basic = this.heroArray[roleInfo[1]];
        }
        basic.checkIsDead();
      }
      if (this.clockForCaseGame == 3)
      {
        ABattleHumanBasic basic;
        if (roleInfo[0] == 1) {
          basic = this.monsterArray[roleInfo[1]];
        } else {
          basic = this.heroArray[roleInfo[1]];
        }
        if (basic.isDead())
        {
          basic.human.freeSp();
          this.chooseRoleInfoVector.removeElementAt(0);
        }
        else
        {
          this.isActivBuff = true;
        }
        // Goes to state 1 unless one side has been wiped out, in which case it goes to revive or
        // award.
        checkMainStateInBattle(false);
        this.clockForCaseGame = 0;
      }
      else
      {
        this.clockForCaseGame += 1;
      }
      break;
    }
  }
  
  private void caseAwardRun()
  {
    if (this.awardUI.isFinish()) {
      this.currentMainState = 3;
    }
  }
  
  /**
   * Stays in state 2 until the attacker's attack finishes, hiding the turn-order bar meanwhile,
   * then returns to ready through checkMainStateInBattle(true), unless one side has been wiped
   * out.
   */
  private void caseBattle()
  {
    print("battle");
    this.isPaintProgress = false;
    this.battleUI.finishDrawChooseArrow();
    ABattleHumanBasic[] attackers = this.attackerInfoArray[0] == 0 ? this.heroArray : this.monsterArray;
    if (attackers[this.attackerInfoArray[1]].isBattleAttackOver())
    {
      freeSpInChooseRole();
      turnOnBackGround();
      checkMainStateInBattle(true);
      this.isPaintProgress = true;
    }
  }
  
  /**
   * State 10 ends the battle at once and readies the heroes; state 11 shows the failure note every
   * tick until a touch, then goes back to ready.
   */
  private void caseEscape()
  {
    if (this.currentMainState == 10)
    {
      this.currentMainState = 3;
      reviveAllHero();
    }
    else
    {
      BattleUI.startPaintNote("逃跑失败！", false);
      if (isKeyStateSure())
      {
        this.currentMainState = 0;
        BattleUI.finishPaintNote();
      }
    }
  }
  
  private void caseFinish() {}
  
  /**
   * With an empty queue, it refills it; otherwise a completed round goes to state 8 first, an
   * actor whose buffs have not run goes to state 15, and only then does the head actor act, with
   * the flag cleared for the next actor.
   */
  private void caseGame()
  {
    print("caseGame:isActiveBuff=" + this.isActivBuff);
    if (!this.chooseRoleInfoVector.isEmpty())
    {
      if (battleRoundAddOne())
      {
        this.clockForCaseGame = 0;
        this.currentMainState = 8;
      }
      else if (!this.isActivBuff)
      {
        print("caseGame:StartActiveBuff");
        this.clockForCaseGame = 0;
        this.acitveBuffState = 0;
        this.currentMainState = 15;
      }
      else
      {
        this.clockForCaseGame = 0;
        runLogicInCaseGame();
        this.isActivBuff = false;
      }
    }
    else {
      runRoleProgress();
    }
  }
  
  /**
   * With can.candead set, it goes straight to state 14; otherwise gameOverClock counts from -1 up
   * past 70, so state 14 is reached on the 73rd call, while gameFontClock1 drives the reveal in
   * paintGameOver.
   */
  private void caseGameOverRun()
  {
    System.out.println("caseGameOverRun" + this.gameOverClock);
    if (can.candead) {
      this.currentMainState = 14;
    } else {
      if (this.gameOverClock == -1) {
        changeColorForBuffImg();
      }
      if (this.gameOverClock > 70)
      {
        this.currentMainState = 14;
        this.gameOverClock = -1;
      }
      else
      {
        this.gameOverClock += 1;
        this.gameFontClock1 += 1;
      }
    }
  }
  
  /**
   * Without an award, the battle goes straight to state 3; otherwise drops, money and experience
   * are granted once here before the award UI runs in state 13.
   */
  private void caseInitAwardNew()
  {
    this.isPaintUI = false;
    if (!this.isAward)
    {
      setMainState(3);
    }
    else
    {
      // The luck value comes from the current attacker when it is a hero, otherwise from the
      // first hero.
      BattleHero luckHero = this.attackerInfoArray[0] == 0 ? getAttacker() : this.heroArray[0];
      // Drops are worked out over all filled monster slots at once, with the chosen hero's luck.
      this.dropSystem.calAllDropResultArray(this.monsterArray, this.monsterArraySize, ((HumanHero)luckHero.getHuman()).getLuck());
      print("callAllDropResultArray");
      int failIndex = 0;
      failIndex = addItemToPack(this.dropSystem.getItemArray(), this.dropSystem.getItemNumArray());
      can.addMoney(this.dropSystem.getMoney());
      int[] expArray = this.dropSystem.getExpArray();
      // With double experience on, each entry of the returned experience array is doubled in place
      // before it reaches the award UI.
      if (can.DoubleExe) {
        for (int j = 0; j < expArray.length; j++) {
          expArray[j] *= 2;
        }
      }
      this.awardUI.startAward(expArray, this.dropSystem.getItemArray(), this.dropSystem.getItemNumArray(), this.dropSystem.getMoney(), failIndex);
      print("award");
      setMainState(13);
      setMonterArrayNoVisible();
    }
  }
  
  /**
   * While a battle script is set, it runs one step per tick and stays in state 0; without one, it
   * clears the UI choices, drops the queue head (the actor whose turn just ended) and ticks every
   * buff before entering state 1.
   */
  private void caseReady()
  {
    if (this.battlScript != null)
    {
      RunCommand(this.battlScript);
    }
    else
    {
      this.currentMainState = 1;
      this.battleUI.finishChooseHeroId();
      this.battleUI.setDrawGameIn(false);
      this.battleUI.finishChooseMonster();
      turnOffAlphaImg();
      if (!this.chooseRoleInfoVector.isEmpty()) {
        this.chooseRoleInfoVector.removeElementAt(0);
      }
      buffControl();
      print("MAIN_STATE_GAME");
    }
  }
  
  /**
   * Waits on the purchase result: 1 goes to game over with heroes reset, 2 revives through the
   * paid path and resumes at ready, and any other value keeps waiting.
   */
  private void caseRevive()
  {
    switch (can.smsBuy.buyState)
    {
    case 1: 
      setMainState(4);
      this.battleUI.closeMonsterInfoShow();
      reviveAllHero();
      this.isPaintUI = false;
      print("MAIN_STATE_GAME_OVER");
      break;
    case 2: 
      reviveAllHeroForSellPoint();
      setMainState(0);
      this.battleUI.closeMonsterInfoShow();
      print("MAIN_STATE_READY");
    }
  }
  
  /**
   * Starts any monster revives on tick 0 and resumes on tick 3, so the round break lasts four
   * ticks.
   */
  private void caseRoundFinish()
  {
    if (this.clockForCaseGame == 0) {
      isMonsterRevive();
    }
    if (this.clockForCaseGame == 3)
    {
      checkMainStateInBattle(false);
      this.clockForCaseGame = 0;
    }
    else
    {
      this.clockForCaseGame += 1;
    }
  }
  
  private void changeColorForBuffImg() {}
  
  /**
   * Heroes are checked first, so if both sides are down at once the battle goes to revive (16)
   * rather than award (12); otherwise backToReady picks state 0 or state 1.
   */
  private void checkMainStateInBattle(boolean backToReady)
  {
    if (getHumanHeroAliveArray().length == 0)
    {
      setMainState(16);
      can.smsBuy.setShowSms(true, 1);
    }
    else if (getMonsterAliveArray().length == 0)
    {
      setMainState(12);
      this.battleUI.closeMonsterInfoShow();
      reviveAllHero();
      print("MAIN_STATE_AWARD");
      this.isPaintUI = false;
    }
    else if (backToReady)
    {
      setMainState(0);
      this.battleUI.closeMonsterInfoShow();
      print("MAIN_STATE_READY");
    }
    else
    {
      setMainState(1);
    }
  }
  
  private void controlPerRound() {}
  
  private void controlRole()
  {
    int i = 0;
    for (i = 0; i < this.heroArray.length; i++) {
      this.heroArray[i].control();
    }
    for (i = 0; i < this.monsterArraySize; i++) {
      this.monsterArray[i].control();
    }
  }
  
  /**
   * Copies every hero, living or not; getHumanHeroAliveArray is what filters out the dead.
   */
  private void createHeroAliveArray()
  {
    this.heroAliveArray = null;
    this.heroAliveArray = new BattleHero[this.heroArray.length];
    for (int i = 0; i < this.heroArray.length; i++) {
      this.heroAliveArray[i] = this.heroArray[i];
    }
  }
  
  /**
   * Fallback when the location roll gave no enemies: it scans columns 5 to 16 of the current row
   * and builds the first one that is not -1, or returns null.
   */
  private HumanEnemy createRandomMonster(int level)
  {
    HumanEnemy enemy = null;
    if (g_mapEnemySheetDataIndex != -1) {
      for (int i = 0; i < 12; i++)
      {
        int enemyIndex = getMapEnemySheetIntData(this.currentBattleId, 5 + i);
        if (enemyIndex != -1)
        {
          enemy = new HumanEnemy(enemyIndex, level);
          print("create monster Index=" + enemyIndex + ",id=" + (5 + i));
          return enemy;
        }
      }
    }
    return enemy;
  }
  
  /**
   * Each location owns four enemy columns: location 2 with roll 1 reads column 5 + 2*4 + 1 = 14. A
   * -1 cell gives null, and a location outside 0 to 2 uses location 0's columns.
   */
  private HumanEnemy createRandomMonster(int location, int level)
  {
    HumanEnemy enemy = null;
    if (g_mapEnemySheetDataIndex != -1)
    {
      int i = 0;
      switch (location)
      {
      case 0: 
        i = 0;
        break;
      case 1: 
        i = 1;
        break;
      case 2: 
        i = 2;
      }
      int j = getRandom(4);
      int enemyIndex = getMapEnemySheetIntData(this.currentBattleId, 5 + i * 4 + j);
      if (enemyIndex == -1) {
        enemy = null;
      } else {
        enemy = new HumanEnemy(enemyIndex, level);
      }
      print("create monster Index=" + enemyIndex + ",id=" + (5 + i * 4 + j));
    }
    return enemy;
  }
  
  /**
   * Prints an error message when expected differs from actual and otherwise does nothing.
   */
  static void debug(int expected, int actual, String message)
  {
    if (expected != actual)
    {
      System.out.println("------------Error--------------" + message);
      System.out.println("Error reason:" + message);
    }
  }
  
  private void debugOneKeySuccess() {}
  
  private void debugPaint(Graphics graphics) {}
  
  /**
   * Re-sorts before drawing, so roles with higher draw ids are painted first and lower ids end up
   * on top.
   */
  private void drawRole(Graphics graphics)
  {
    calAllRoleIndex();
    int i = 0;
    for (i = 0; i < this.allADawVector.size(); i++)
    {
      ADrawIndex drawIndex = (ADrawIndex)this.allADawVector.elementAt(i);
      drawIndex.draw(graphics);
    }
  }
  
  /**
   * Returns null for an index past the filled slots or a side other than 0 or 1.
   */
  private ABattleHumanBasic getAbattleHumanInChooseRoleInfoVector(int[] roleInfo)
  {
    ABattleHumanBasic basic = null;
    if (roleInfo[0] == 0)
    {
      if (roleInfo[1] < this.heroArray.length) {
        basic = this.heroArray[roleInfo[1]];
      }
    }
    else if ((roleInfo[0] == 1) && 
      (roleInfo[1] < this.monsterArraySize)) {
      basic = this.monsterArray[roleInfo[1]];
    }
    return basic;
  }
  
  /**
   * Maps the main state to a result: 1 for finished (state 3), 2 for game over (state 14), and 0
   * while the fight is running.
   */
  private int getBattleConditon()
  {
    int i = 0;
    switch (this.currentMainState)
    {
    case 3: 
      i = 1;
      break;
    case 14: 
      i = 2;
      break;
    default: 
      i = 0;
    }
    return i;
  }
  
  static int getBattleSheetIntData(int column)
  {
    int i = can.getData(g_battleDataSheetIndex, 0, column);
    return i;
  }
  
  /**
   * Takes (column, row), the reverse of can.getData's (row, column) order.
   */
  static int getBattleSheetIntData(int column, int row)
  {
    int i = can.getData(g_battleDataSheetIndex, row, column);
    return i;
  }
  
  /**
   * Reads row 0 from the sheet at g_mapEnemySheetDataIndex, not the battle sheet.
   */
  static String getBattleSheetStringData(int column)
  {
    return can.getString(g_mapEnemySheetDataIndex, 0, column);
  }
  
  /**
   * Throws NumberFormatException if any part is not a decimal integer.
   */
  private int[] getIntArrayFromStrArray(String[] strings)
  {
    int[] values = new int[strings.length];
    for (int i = 0; i < strings.length; i++) {
      values[i] = Integer.parseInt(strings[i]);
    }
    return values;
  }
  
  private String getMapEnemySheetStringData(int column)
  {
    // Only the low 24 bits of currentBattleId are used as the row.
    return can.getString(g_mapEnemySheetDataIndex, this.currentBattleId & 0xFFFFFF, column);
  }
  
  private String getMapEnemySheetStringData(int row, int column)
  {
    return can.getString(g_mapEnemySheetDataIndex, row, column);
  }
  
  /**
   * Returns the last monster slot with the given location type, or -1.
   */
  private int getMonsterArrayIdInLocation(int locationType)
  {
    int i = -1;
    for (int j = 0; j < this.monsterArraySize; j++) {
      if (this.monsterArray[j].getBattleLocationType() == locationType) {
        i = j;
      }
    }
    return i;
  }
  
  /**
   * For a positive bound, the result is 0 to bound-1; a bound of 0 returns 0 instead of dividing
   * by zero.
   */
  public static int getRandom(int bound)
  {
    if (bound == 0) {
      return 0;
    }
    return Math.abs(random.nextInt() % bound);
  }
  
  /**
   * The upper end is excluded: getRandom(3, 6) is getRandom(3) + 3, which is 3, 4 or 5, and min ==
   * max gives min.
   */
  public static int getRandom(int min, int max)
  {
    int i = getRandom(max - min) + min;
    return i;
  }
  
  // Decodes little-endian UTF-16 bytes
  public static String getString(byte[] bytes)
  {
    String str = "";
    // Each pair is low byte then high byte; the 0xFFFF mask removes sign extension from the high
    // byte, so {0x41, 0x00} gives 'A'. An odd byte count throws ArrayIndexOutOfBoundsException on
    // the last read.
    for (int i = 0; i < bytes.length; i += 2) {
      str = str + (char)(bytes[i] & 0xFF | bytes[(i + 1)] << 8 & 0xFFFF);
    }
    return str;
  }
  
  private void init()
  {
    // Order matters below: the sheet values must load before heroes are placed, and allADawVector
    // must exist before initHeroArray adds heroes to it.
    isMusicOn = false;
    musicIndex = -1;
    this.isPaintBackGround = true;
    this.isPaintAlphaImg = false;
    this.isPaintUI = true;
    this.gameOverClock = -1;
    this.gameFontClock1 = -1;
    this.gameFontClock2 = -1;
    
    initBattleData();
    numOfEliteMonster = 0;
    this.monsterArray = new BattleMonster[3];
    this.chooseRoleInfoVector = new Vector(6, 2);
    this.allADawVector = new Vector(10, 2);
    this.enemyInfoArray = new int[2];
    this.attackerInfoArray = new int[2];
    initAllNum();
    // With the state at -1, Control does nothing until start() sets it to 0.
    this.currentMainState = -1;
    this.spxBattleFont = new SpriteX(can.loadSprCach("/sprite/" + can.getName(16777346) + ".sprite"), can.loadImageCach("/pngL/" + can.getName(33554561) + ".png"));
    initHeroArray();
    this.battleUI = new BattleUI(this);
    this.awardUI = new AwardUI();
    this.scriptTriggerVector = new Vector(3, 2);
    this.isfunctionStateOnArray = new int[6];
    // Every function and special-factor flag starts at 1.
    for (int i = 0; i < this.isfunctionStateOnArray.length; i++) {
      this.isfunctionStateOnArray[i] = 1;
    }
    this.isSpecialFactorOnArray = new int[4];
    for (int i = 0; i < this.isSpecialFactorOnArray.length; i++) {
      this.isSpecialFactorOnArray[i] = 1;
    }
    setBattleRound(0);
    // Starts as the stage index; initYuDiSheet later replaces it with the matching map-enemy row.
    this.currentBattleId = can.stageIndex;
    this.baBuffToHero = new BattleIncreasFunc();
    this.baBuffToMonster = new BattleIncreasFunc();
    this.dropSystem = new DropSystem();
    this.isAward = true;
    this.spxLose = new SpriteX(can.loadSprCach("/sprite/" + can.getName(16777250) + ".sprite"), can.loadImageCach("/pngL/" + can.getName(33554539) + ".png"));
    this.vecTempBattleHero = new Vector(4, 1);
  }
  
  /**
   * Each group draws numbers from its own image, using the glyph order given and that glyph width
   * and height.
   */
  private void initAllNum()
  {
    this.damageNum = new DamageNumGroup(DAMAGE_NUM_SRC_IMG, "0123456789-", 18, 24);
    this.addHpNum = new DamageNumGroup(ADDHP_NUM_SRC_IMG, "0123456789+", 22, 24);
    this.addMpNum = new DamageNumGroup(ADDMP_NUM_SRC_IMG, "0123456789+", 18, 18);
  }
  
  private void initBattleData()
  {
    // Finds both sheets by the hex text of fixed ids; every later sheet read uses these two
    // indexes.
    g_battleDataSheetIndex = can.findData(Integer.toHexString(637534208));
    g_mapEnemySheetDataIndex = can.findData(Integer.toHexString(385875968));
    HERO_X_ARRAY = new int[6];
    // Row 0 holds the three-hero positions as column pairs (0,1), (2,3) and (4,5); slots 3 and 4
    // come from row 1 and slot 5 from row 2.
    HERO_X_ARRAY[0] = getBattleSheetIntData(0);
    HERO_X_ARRAY[1] = getBattleSheetIntData(2);
    HERO_X_ARRAY[2] = getBattleSheetIntData(4);
    HERO_X_ARRAY[3] = getBattleSheetIntData(4, 1);
    
    HERO_X_ARRAY[4] = getBattleSheetIntData(0, 1);
    HERO_X_ARRAY[5] = getBattleSheetIntData(2, 2);
    HERO_Y_ARRAY = new int[6];
    HERO_Y_ARRAY[0] = getBattleSheetIntData(1);
    HERO_Y_ARRAY[1] = getBattleSheetIntData(3);
    HERO_Y_ARRAY[2] = getBattleSheetIntData(5);
    HERO_Y_ARRAY[3] = getBattleSheetIntData(5, 1);
    
    HERO_Y_ARRAY[4] = getBattleSheetIntData(1, 1);
    HERO_Y_ARRAY[5] = getBattleSheetIntData(3, 2);
    MONSTER_X_ARRAY = new int[6];
    // Monster columns 6 to 11 run in reverse, so slot 0 takes columns (10,11) and slot 2 takes
    // (6,7); rows 1 and 2 follow the same pattern.
    MONSTER_X_ARRAY[0] = getBattleSheetIntData(10);
    MONSTER_X_ARRAY[1] = getBattleSheetIntData(8);
    MONSTER_X_ARRAY[2] = getBattleSheetIntData(6);
    MONSTER_X_ARRAY[3] = getBattleSheetIntData(6, 1);
    
    MONSTER_X_ARRAY[4] = getBattleSheetIntData(10, 1);
    MONSTER_X_ARRAY[5] = getBattleSheetIntData(8, 2);
    MONSTER_Y_ARRAY = new int[6];
    MONSTER_Y_ARRAY[0] = getBattleSheetIntData(11);
    MONSTER_Y_ARRAY[1] = getBattleSheetIntData(9);
    MONSTER_Y_ARRAY[2] = getBattleSheetIntData(7);
    MONSTER_Y_ARRAY[3] = getBattleSheetIntData(7, 1);
    
    MONSTER_Y_ARRAY[4] = getBattleSheetIntData(11, 1);
    MONSTER_Y_ARRAY[5] = getBattleSheetIntData(9, 2);
    s_escape_success_rate = getBattleSheetIntData(16);
    FIGHT_MID_LOCATION_X = getBattleSheetIntData(17);
    FIGHT_MID_LOCATION_Y = getBattleSheetIntData(18);
    
    FIGHT_SPX_LOCATION_X = getBattleSheetIntData(19);
    FIGHT_SPX_LOCATION_Y = getBattleSheetIntData(20);
    ADD_GAS_VALUE_BE_ATTACKED = getBattleSheetIntData(23);
    FORMULAR_SPX_X = getBattleSheetIntData(21);
    FORMULAR_SPX_Y = getBattleSheetIntData(22);
  }
  
  /**
   * The party is capped at three; can.row[j] chooses which role fills battle slot j.
   */
  private void initHeroArray()
  {
    int i = can.role_max > 3 ? 3 : can.role_max;
    this.heroArray = new BattleHero[i];
    for (int j = 0; j < this.heroArray.length; j++)
    {
      HumanHero hero = can.role[can.row[j]];
      this.heroArray[j] = new BattleHero(hero, this);
      this.heroArray[j].setBattleHeroArrayId(j);
      this.allADawVector.addElement(this.heroArray[j]);
    }
    createHeroAliveArray();
    calHeroBattleLoaction();
  }
  
  /**
   * A cached fight sound takes priority; otherwise column 17 of the current row is used and cached
   * when it is neither -1 nor 0.
   */
  private void initMusiIndex()
  {
    if (can.fightSoundIndex != -1)
    {
      musicIndex = can.fightSoundIndex;
    }
    else
    {
      musicIndex = getMapEnemySheetIntData(this.currentBattleId, 17);
      if ((musicIndex != -1) && (musicIndex != 0)) {
        can.fightSoundIndex = musicIndex;
      }
    }
  }
  
  /**
   * Column 4 packs a sheet and a row: the top byte names the sheet, for example 0x05000007 looks
   * up the sheet named by Integer.toHexString(0x05000000) at row 7, and that row's column 0 gives
   * the image name id. A -1 in column 4 means no background.
   */
  private void initSpxForBackGround()
  {
    getMapEnemySheetStringData(this.currentBattleId, 19);
    int i = getMapEnemySheetIntData(this.currentBattleId, 4);
    if (i == -1)
    {
      this.imgForBackGround = null;
    }
    else
    {
      int j = can.getData(can.findData(Integer.toHexString(i >> 24 << 24)), 0xFFFFFF & i, 0);
      if (j != -1) {
        this.imgForBackGround = can.loadImageCach("/pngL/" + can.getName(j) + ".png");
      }
    }
  }
  
  private void initYuDiSheet(int mapId)
  {
    print("initYudiSheet");
    this.currentBattleId = calCurrentBattleId(mapId);
    initSpxForBackGround();
  }
  
  /**
   * Returns true only while the clock is 0; any other value is moved on by one and returns false.
   */
  private boolean isClockForCaseGame()
  {
    boolean bool = false;
    if (this.clockForCaseGame != 0)
    {
      this.clockForCaseGame += 1;
    }
    else
    {
      bool = true;
    }
    return bool;
  }
  
  /**
   * With percent 30, 30 of the 100 values 0 to 99 count as a hit; 0 never hits and 100 always
   * does.
   */
  static boolean isHappen100(int percent)
  {
    return getRandom(100) < percent;
  }
  
  static boolean isKeyStateSure()
  {
    return can.s_touchPressed;
  }
  
  /**
   * Every monster is checked with no early exit, so all due revives start in the same tick.
   */
  private boolean isMonsterRevive()
  {
    boolean bool = false;
    for (int i = 0; i < this.monsterArraySize; i++) {
      if (this.monsterArray[i].checkAndStartReviveInBattle()) {
        bool = true;
      }
    }
    return bool;
  }
  
  /**
   * The lock is applied first, so a script key still gets through on the same tick.
   */
  private void keyControl()
  {
    if (isKeyLockAll) {
      keyState = 0;
    }
    if (this.scriptKey > -1) {
      switch (this.scriptKey)
      {
      case 0: 
        keyState = -1;
        break;
      case 1: 
        keyState = -2;
        break;
      case 2: 
        keyState = -3;
        break;
      case 3: 
        keyState = -4;
        break;
      case 4: 
        keyState = -5;
      }
    }
  }
  
  /**
   * States with no case here, such as 9 (set by startStateUI) and 14, stay as they are until a UI
   * action such as startDefend, startEscape or changeHero sets a new state.
   */
  private void mainStateControl()
  {
    switch (this.currentMainState)
    {
    case 0: 
      caseReady();
      break;
    case 1: 
      // Dead monsters are taken out of the queue before caseGame reads its head.
      removeDeMonFromChoVec();
      caseGame();
      break;
    case 15: 
      caseActiveBuff();
      break;
    case 8: 
      caseRoundFinish();
      break;
    case 2: 
      caseBattle();
      break;
    case 10: 
    case 11: 
      caseEscape();
      break;
    case 4: 
      caseGameOverRun();
      break;
    case 12: 
      caseInitAwardNew();
      break;
    case 13: 
      caseAwardRun();
      break;
    case 16: 
      caseRevive();
      break;
    case 3: 
      caseFinish();
      break;
    default: 
      break;
    }
  }
  
  /**
   * Tries again every tick until a usable index plays, and only while the sound setting is not 0.
   */
  private void musicControl()
  {
    if ((!isMusicOn) && (can.soundselect != 0))
    {
      initMusiIndex();
      if (playMusic()) {
        isMusicOn = true;
      }
    }
  }
  
  private void paintBackGound(Graphics graphics)
  {
    if ((this.isPaintBackGround) && (this.imgForBackGround != null)) {
      // Anchor 20 is Graphics.TOP | Graphics.LEFT.
      graphics.drawImage(this.imgForBackGround, -4, -4, 20);
    }
  }
  
  private void paintBattleFont(Graphics graphics)
  {
    int i = 0;
    // Heroes also draw their skill name text; monsters do not.
    for (i = 0; i < this.heroArray.length; i++)
    {
      this.heroArray[i].paintBspxblood(graphics);
      this.heroArray[i].paintBattlFont(graphics);
      this.heroArray[i].paintSkillFont(graphics);
    }
    for (i = 0; i < this.monsterArraySize; i++)
    {
      this.monsterArray[i].paintBspxblood(graphics);
      this.monsterArray[i].paintBattlFont(graphics);
    }
  }
  
  private void paintBattleShadow(Graphics graphics)
  {
    for (int i = 0; i < this.heroArray.length; i++) {
      this.heroArray[i].paintShadow(graphics);
    }
    for (int i = 0; i < this.monsterArraySize; i++) {
      this.monsterArray[i].paintShadow(graphics);
    }
  }
  
  /**
   * The screen is cleared at a fixed 480x640; only the world layers (background, formula sprite,
   * shadows, roles) are shaken, and the translate is undone before the UI layers are drawn.
   */
  private void paintBuff(Graphics graphics)
  {
    graphics.setColor(0);
    graphics.fillRect(0, 0, 480, 640);
    graphics.translate(this.shakeX, this.shakeY);
    paintBackGound(graphics);
    ABattleHumanBasic.paintFormulaSpx(graphics, FORMULAR_SPX_X, FORMULAR_SPX_Y);
    paintBattleShadow(graphics);
    drawRole(graphics);
    graphics.translate(-this.shakeX, -this.shakeY);
    if (this.isPaintUI)
    {
      allNumPaint(graphics);
      paintBattleFont(graphics);
      if (this.isPaintProgress) {
        this.battleUI.paintProgress(graphics);
      }
      this.battleUI.paintRoleInfo(graphics);
      this.battleUI.paintFormationBuff(graphics);
      this.battleUI.paint(graphics);
    }
    debugPaint(graphics);
  }
  
  // Reveals the game-over frames top to bottom over 30 ticks
  private void paintGameOver(Graphics graphics)
  {
    if (this.currentMainState == 4)
    {
      // Action 0 is drawn whole; action 1 is revealed downward as gameFontClock1 grows. For
      // example, a box from y 100 to 400 gives a step of 10, so it is fully shown after 30 ticks.
      this.spxLose.setAction(0, true);
      this.spxLose.paint(graphics, 0, 0);
      this.spxLose.setAction(1, true);
      int top = this.spxLose.getCollidesY(0);
      int bottom = this.spxLose.getCollidesY(0) + this.spxLose.getCollidesHeight(0);
      int step = (bottom - top) / 30;
      int left = this.spxLose.getCollidesX(0);
      int right = this.spxLose.getCollidesX(0) + this.spxLose.getCollidesWidth(0);
      int reveal = top + this.gameFontClock1 * step;
      if (reveal > bottom) {
        reveal = bottom;
      }
      graphics.setClip(left, 0, right, reveal);
      this.spxLose.paint(graphics, 0, 0);
      graphics.setClip(0, 0, 480, 640);
      // Action 2 starts only once action 1 is fully shown, and its own clock moves on once per
      // paint.
      if (reveal == bottom)
      {
        this.spxLose.setAction(2, true);
        int top2 = this.spxLose.getCollidesY(0);
        int bottom2 = this.spxLose.getCollidesY(0) + this.spxLose.getCollidesHeight(0);
        int step2 = (bottom2 - top2) / 30;
        this.gameFontClock2 += 1;
        int reveal2 = top2 + this.gameFontClock2 * step2;
        graphics.setClip(this.spxLose.getCollidesX(0), 0, this.spxLose.getCollidesX(0) + this.spxLose.getCollidesWidth(0), reveal2 > bottom2 ? bottom2 : reveal2);
        this.spxLose.paint(graphics, 0, 0);
        graphics.setClip(0, 0, 480, 640);
      }
    }
  }
  
  /**
   * Centres the wrapped prompt vertically from the number of lines and the font height, with the
   * confirm label at bottom left and the back label at bottom right.
   */
  private void paintIsRevive(Graphics graphics)
  {
    if (this.currentMainState == 16)
    {
      graphics.setColor(0);
      graphics.fillRect(0, 0, 480, 640);
      String message = "妖魔尽出，仙霞现世，是否花费" + this.revive_gold + "元宝全体复活？";
      String[] lines = can.cutString(can.bigFont, message, 460);
      graphics.setColor(16777215);
      for (int i = 0; i < lines.length; i++) {
        graphics.drawString(lines[i], 10, (640 - lines.length * can.getFontHeight()) / 2 + can.getFontHeight() * i, 0);
      }
      graphics.drawString("确定", 5, 640 - can.getFontHeight() - 5, 0);
      String backText = "返回";
      graphics.drawString(backText, 480 - can.bigFont.stringWidth(backText) - 5, 640 - can.getFontHeight() - 5, 0);
    }
  }
  
  /**
   * Plays the fight music looped when the index is neither -1 nor 0, and reports whether it
   * started.
   */
  private boolean playMusic()
  {
    boolean bool = false;
    if ((musicIndex != -1) && (musicIndex != 0))
    {
      can.playFightSound(musicIndex, -1);
      bool = true;
    }
    return bool;
  }
  
  /**
   * Prints and keeps the text only when isDebug is set.
   */
  private void print(String text)
  {
    if (isDebug)
    {
      s_debugString = text;
      System.out.println("Battle:" + text);
    }
  }
  
  /**
   * Reads the file as little-endian UTF-16 through getString.
   */
  public static String readTbl(String path) {
    byte[] bytes = can.readFile(path);
    return getString(bytes);
  }
  
  /**
   * Removes queued monster entries whose human is dead, so they never get a turn.
   */
  private void removeDeMonFromChoVec()
  {
    if (!this.chooseRoleInfoVector.isEmpty())
    {
      int i = 0;
      for (i = 0; i < this.chooseRoleInfoVector.size(); i++)
      {
        int[] roleInfo = (int[])this.chooseRoleInfoVector.elementAt(i);
        if ((roleInfo[0] == 1) && 
          (this.monsterArray[roleInfo[1]].getHuman().getDead())) {
          this.chooseRoleInfoVector.removeElementAt(i);
        }
      }
    }
  }
  
  /**
   * Frees the monster and shifts the later slots left so the filled slots stay at 0 to size-1.
   */
  private void removeMonster(int index)
  {
    this.monsterArray[index].free();
    this.monsterArray[index] = null;
    this.monsterArraySize -= 1;
    
    while (index < this.monsterArraySize)
    {
      this.monsterArray[index] = this.monsterArray[(index + 1)];
      index++;
    }
  }
  
  private void reviveAllHero()
  {
    for (int i = 0; i < this.heroArray.length; i++) {
      this.heroArray[i].getReadyForNextBattle();
    }
  }
  
  private void reviveAllHeroForSellPoint()
  {
    for (int i = 0; i < this.heroArray.length; i++) {
      this.heroArray[i].getReadyForNextBattleForSellPoint();
    }
  }
  
  /**
   * A frozen actor loses its turn: state 0 lets caseReady pop it. A monster that can act starts
   * its AI attack at once (state 2), while a hero opens the command UI (state 9).
   */
  private void runLogicInCaseGame()
  {
    this.battleUI.setDrawGameIn(true);
    int[] roleInfo = (int[])this.chooseRoleInfoVector.elementAt(0);
    if (roleInfo[0] == 1)
    {
      if (!this.monsterArray[roleInfo[1]].isFreeze())
      {
        this.currentMainState = 2;
        this.enemyInfoArray[0] = 0;
        this.enemyInfoArray[1] = 0;
        // The AI gets a copy holding only the filled slots, not the three-slot array.
        ABattleHumanBasic[] monsters = new ABattleHumanBasic[this.monsterArraySize];
        for (int i = 0; i < this.monsterArraySize; i++) {
          monsters[i] = this.monsterArray[i];
        }
        this.monsterArray[roleInfo[1]].startAIAttack(getHumanHeroAliveArray(), monsters);
        this.battleUI.startChooseMonster(this.monsterArray[roleInfo[1]]);
        print("caseGame:monster start to attack");
        print("MAIN_STATE_BATTLE");
      }
      else
      {
        this.currentMainState = 0;
        this.monsterArray[roleInfo[1]].getHuman().freeSp();
      }
    }
    else if (this.heroArray[roleInfo[1]].isFreeze())
    {
      this.currentMainState = 0;
      this.heroArray[roleInfo[1]].getHuman().freeSp();
    }
    else
    {
      startStateUI(roleInfo[1]);
      print("caseGame:hero start to attack");
      print("MAIN_STATE_UI");
    }
    // Shares the queue entry itself, so attackerInfoArray and the removed head are the same array.
    this.attackerInfoArray = roleInfo;
  }
  
  // Queues every living, movable hero ({0, i}) and monster ({1, i})
  private void runRoleProgress()
  {
    // Heroes are queued before monsters, each in index order; new int[2] leaves side 0, which
    // marks a hero.
    for (int i = 0; i < this.heroArray.length; i++) {
      if ((!this.heroArray[i].human.getDead()) && (this.heroArray[i].human.getCanMove()))
      {
        int[] roleInfo = new int[2];
        roleInfo[1] = i;
        this.chooseRoleInfoVector.addElement(roleInfo);
      }
    }
    for (int i = 0; i < this.monsterArraySize; i++)
    {
      BattleMonster monster = this.monsterArray[i];
      if ((!monster.human.getDead()) && (monster.human.getCanMove()))
      {
        int[] roleInfo = { 1, i };
        this.chooseRoleInfoVector.addElement(roleInfo);
      }
    }
  }
  
  /**
   * Only the first trigger that fires runs this tick; once its script is over, the trigger is
   * removed and the key lock is released.
   */
  private void scriptControl()
  {
    for (int i = 0; i < this.scriptTriggerVector.size(); i++)
    {
      BattleSriptTrigger trigger = (BattleSriptTrigger)this.scriptTriggerVector.elementAt(i);
      if (trigger.isTrigger())
      {
        this.isScriptOn = true;
        RunCommand(trigger.script);
        if (trigger.isScriptOver())
        {
          this.scriptTriggerVector.removeElementAt(i);
          this.isScriptOn = false;
          print("isKeyLockAll=true");
          isKeyLockAll = false;
        }
        return;
      }
    }
  }
  
  private void setAllHeroGasFull()
  {
    for (int i = 0; i < this.heroArray.length; i++) {
      // Adds 9999, relying on addQi to keep the value within range.
      this.heroArray[i].addQi(9999);
    }
  }
  
  public static void setEscapeSucessRate(int rate)
  {
    s_escape_success_rate = rate;
  }
  
  private void setMonterArrayNoVisible()
  {
    for (int i = 0; i < this.monsterArraySize; i++) {
      this.monsterArray[i].setVisible(false);
    }
  }
  
  /**
   * Clocks 0 to 3 give offsets (2,2), (-2,-2), (2,2), (-2,-2); clock 4 resets to 0 and stops, so a
   * shake lasts five ticks.
   */
  private void shakeControl()
  {
    if (this.shakeClock > -1) {
      if (this.shakeClock == 4)
      {
        this.shakeX = (this.shakeY = 0);
        this.shakeClock = -1;
      }
      else
      {
        this.shakeX = (this.shakeClock % 2 == 0 ? 2 : -2);
        this.shakeY = (this.shakeClock % 2 == 0 ? 2 : -2);
        this.shakeClock += 1;
      }
    }
  }
  
  private void startStateUI(int heroId)
  {
    // Main state 9 has no handler in mainStateControl; the battle UI decides what happens next.
    this.currentMainState = 9;
    this.battleUI.start();
    this.battleUI.startChooseHeroId(heroId);
    this.heroArray[heroId].setStandState();
  }
  
  /**
   * Swaps two elements through insert and remove; first must be less than second. For example,
   * [A,B] becomes [B,A,B], then [B,B], then [B,A,B], then [B,A].
   */
  private void swapInAllRoleVector(int first, int second, Vector vector)
  {
    Object firstElement = vector.elementAt(first);
    vector.insertElementAt(vector.elementAt(second), first);
    vector.removeElementAt(first + 1);
    vector.insertElementAt(firstElement, second);
    vector.removeElementAt(second + 1);
  }
  
  // Parses "(a b)#(c d)#..." into rows of two ints
  private int[][] transferFromYudiSheetString(String text)
  {
    int[][] result = (int[][])null;
    // An empty string gives null, which calMonsterLevFromYudi reads as having no events.
    if (text.length() == 0)
    {
      result = (int[][])null;
    }
    else
    {
      // "(1 5)#(2 8)" splits on '#', the first and last character of each group are dropped, and
      // the rest splits on spaces, giving {{1,5},{2,8}}; only the first two numbers are kept, and
      // fewer than two throws.
      String[] groups = can.slitString(text, '#');
      result = (int[][])Array.newInstance(Integer.TYPE, new int[] { groups.length, 2 });
      for (int i = 0; i < groups.length; i++)
      {
        String[] parts = can.slitString(groups[i].substring(1, groups[i].length() - 1), ' ');
        int[] values = getIntArrayFromStrArray(parts);
        result[i][0] = values[0];
        result[i][1] = values[1];
      }
    }
    return result;
  }
  
  /**
   * Keys from keyPressed count for one tick only: they are read by the state machine and UI below,
   * then keyState, scriptKey and scriptPressedState are cleared near the end.
   */
  public void Control()
  {
    if (this.currentMainState != -1)
    {
      musicControl();
      scriptControl();
      // Reset after scripts run, so command 107 only sees a value the UI publishes during this
      // tick's work.
      BattleUI.stateForScript = -1;
      keyControl();
      debugOneKeySuccess();
      if (this.isMainStateControlRun)
      {
        mainStateControl();
        this.battleUI.controlClockPaintNote();
      }
      this.awardUI.control();
      // During award and game-over states the battle UI and role animation stop updating.
      if ((this.currentMainState != 13) && (this.currentMainState != 12) && (this.currentMainState != 4) && (this.currentMainState != 14))
      {
        this.battleUI.control();
        controlRole();
      }
      calAllRoleIndex();
      allNumControl();
      ABattleHumanBasic.controlFormalaSpx();
      keyState = 0;
      this.scriptKey = -1;
      scriptPressedState = -1;
      shakeControl();
      this.battleUI.playArrow();
    }
  }
  
  void addAllRoleVector(ADrawIndex drawIndex)
  {
    this.allADawVector.addElement(drawIndex);
  }
  
  /**
   * Each add* trigger method passes a kind code to BattleSriptTrigger: 4 here, 1 hero round, 3
   * hero blood, 0 monster round, 2 monster blood.
   */
  public void addBattleOverTrigger(int scriptId)
  {
    this.scriptTriggerVector.addElement(new BattleSriptTrigger(4, scriptId, 0, 0, 0, this));
    print("scriptTriggerVector.size()=" + this.scriptTriggerVector.size());
  }
  
  public void addHeroBattleRoundTrigger(int value1, int value2, int scriptId)
  {
    this.scriptTriggerVector.addElement(new BattleSriptTrigger(1, scriptId, value1, value2, 0, this));
  }
  
  public void addHeroBloodTrigger(int value1, int value2, int value3, int scriptId)
  {
    this.scriptTriggerVector.addElement(new BattleSriptTrigger(3, scriptId, value1, value2, value3, this));
  }
  
  /**
   * Reloads the sheet row for the current stage and sets the escape rate to 0, so escaping always
   * fails in a scripted battle.
   */
  public void addMonster(int index, int level, int locationType, String name)
  {
    initYuDiSheet(can.stageIndex);
    setEscapeSucessRate(0);
    print("index=" + index);
    HumanEnemy enemy = new HumanEnemy(index, level);
    enemy.setName(name);
    addMonster(enemy, locationType);
    calMonsterLocation();
    print("(int index,int battleLocationType,String monsterName),monster.size=" + this.monsterArraySize);
  }
  
  public void addMonsterBattleRoundTrigger(int value1, int value2, int scriptId)
  {
    this.scriptTriggerVector.addElement(new BattleSriptTrigger(0, scriptId, value1, value2, 0, this));
  }
  
  public void addMonsterBloodTrigger(int value1, int value2, int value3, int scriptId)
  {
    this.scriptTriggerVector.addElement(new BattleSriptTrigger(2, scriptId, value1, value2, value3, this));
  }
  
  /**
   * Works only when no monster has been added yet; each enemy rolls its own level, and if all
   * three rolls give null, one fallback enemy is built from the first filled column at the third
   * level.
   */
  public void addMonsterMapId(int mapId)
  {
    print("addMonsterMapId");
    if (this.monsterArraySize <= 0)
    {
      initYuDiSheet(mapId);
      HumanEnemy enemy1 = createRandomMonster(2, calMonsterLevFromYudi());
      HumanEnemy enemy2 = createRandomMonster(1, calMonsterLevFromYudi());
      int i = calMonsterLevFromYudi();
      HumanEnemy enemy3 = createRandomMonster(0, i);
      addMonster(enemy1, 1);
      addMonster(enemy2, 2);
      addMonster(enemy3, 0);
      if ((enemy1 == null) && (enemy2 == null) && (enemy3 == null)) {
        addMonster(createRandomMonster(i), 1);
      }
      calMonsterLocation();
    }
  }
  
  /**
   * Uses a fixed map id and gives the monster 10000 HP.
   */
  public void addMonsterTest(int index, int level, int locationType, String name)
  {
    initYuDiSheet(520093719);
    setEscapeSucessRate(0);
    print("index=" + index);
    HumanEnemy enemy = new HumanEnemy(index, level);
    enemy.setMax_hp(10000);
    enemy.setHp(10000);
    enemy.setName(name);
    addMonster(enemy, locationType);
    calMonsterLocation();
    print("(int index,int battleLocationType,String monsterName),monster.size=" + this.monsterArraySize);
  }
  
  /**
   * Replaces the hero in the same slot and location type after can.changeRole, then re-places the
   * party, ends the current actor's turn, returns to ready and updates the draw list and alive
   * array.
   */
  void changeHero(int heroId)
  {
    int i = this.heroArray[heroId].getBattleLocationType();
    this.allADawVector.removeElement(this.heroArray[heroId]);
    this.heroArray[heroId].free();
    can.changeRole(heroId, 3);
    this.heroArray[heroId] = new BattleHero(can.role[can.row[heroId]], this);
    this.heroArray[heroId].setBattleHeroArrayId(heroId);
    this.heroArray[heroId].setBattleLocationType(i);
    calHeroBattleLoaction();
    freeSpInChooseRole();
    setMainState(0);
    this.allADawVector.addElement(this.heroArray[heroId]);
    createHeroAliveArray();
  }
  
  /**
   * Removes queued entries whose current speed is 0; entries that resolve to no role are left in
   * place.
   */
  void deleteNoneSpeedFromChooseRoleInfoVector()
  {
    for (int i = 0; i < this.chooseRoleInfoVector.size(); i++)
    {
      int[] roleInfo = (int[])this.chooseRoleInfoVector.elementAt(i);
      ABattleHumanBasic basic = getAbattleHumanInChooseRoleInfoVector(roleInfo);
      if ((basic != null) && 
        (basic.human.getNowSpeed() == 0)) {
        this.chooseRoleInfoVector.removeElementAt(i);
      }
    }
  }
  
  /**
   * Releases combatants, numbers, UIs, shared skill and buff data, both sheets and all sprites,
   * then requests a GC; the instance must not be drawn or ticked afterwards.
   */
  public void free()
  {
    s_battle = null;
    can.stop();
    allBattleHumanFree();
    allDamageFree();
    this.awardUI.free();
    this.awardUI = null;
    this.dropSystem.free();
    this.dropSystem = null;
    
    this.battleUI.free();
    this.battleUI = null;
    
    ABattleSkillEffectBasic.freeSkillSpxVector();
    Buff.freeData();
    Buff.freeSkillSpxVector();
    
    can.freeData(Integer.toHexString(g_battleDataSheetIndex));
    can.freeData(Integer.toHexString(g_mapEnemySheetDataIndex));
    if (this.imgForBackGround != null)
    {
      can.freeImageCach(this.imgForBackGround, true);
      this.imgForBackGround = null;
    }
    can.freeSprCach(this.spxLose, true);
    this.spxLose = null;
    
    can.freeSprCach(this.spxBattleFont, true);
    this.spxBattleFont = null;
    this.allADawVector.removeAllElements();
    this.allADawVector = null;
    this.baBuffToHero = null;
    this.baBuffToMonster = null;
    if (!this.vecTempBattleHero.isEmpty())
    {
      for (int i = 0; i < this.vecTempBattleHero.size(); i++) {
        ((BattleHero)this.vecTempBattleHero.elementAt(i)).free();
      }
      this.vecTempBattleHero.removeAllElements();
      this.vecTempBattleHero = null;
    }
    this.scriptTriggerVector.removeAllElements();
    s_debugString = null;
    System.gc();
    print("freeAll");
  }
  
  /**
   * Does the same release as free() but without calling System.gc().
   */
  public void freeOld()
  {
    s_battle = null;
    can.stop();
    allBattleHumanFree();
    allDamageFree();
    this.awardUI.free();
    this.awardUI = null;
    this.dropSystem.free();
    this.dropSystem = null;
    
    this.battleUI.free();
    this.battleUI = null;
    
    ABattleSkillEffectBasic.freeSkillSpxVector();
    Buff.freeData();
    Buff.freeSkillSpxVector();
    
    can.freeData(Integer.toHexString(g_battleDataSheetIndex));
    can.freeData(Integer.toHexString(g_mapEnemySheetDataIndex));
    if (this.imgForBackGround != null)
    {
      can.freeImageCach(this.imgForBackGround, true);
      this.imgForBackGround = null;
    }
    can.freeSprCach(this.spxLose, true);
    this.spxLose = null;
    
    can.freeSprCach(this.spxBattleFont, true);
    this.spxBattleFont = null;
    this.allADawVector.removeAllElements();
    this.allADawVector = null;
    this.baBuffToHero = null;
    this.baBuffToMonster = null;
    if (!this.vecTempBattleHero.isEmpty())
    {
      for (int i = 0; i < this.vecTempBattleHero.size(); i++) {
        ((BattleHero)this.vecTempBattleHero.elementAt(i)).free();
      }
      this.vecTempBattleHero.removeAllElements();
      this.vecTempBattleHero = null;
    }
    this.scriptTriggerVector.removeAllElements();
    s_debugString = null;
    print("free");
  }
  
  /**
   * Frees the sprite of the actor in attackerInfoArray and, for a hero, hides its skill name text.
   */
  void freeSpInChooseRole()
  {
    if (this.attackerInfoArray[0] == 0)
    {
      this.heroArray[this.attackerInfoArray[1]].human.freeSp();
      this.heroArray[this.attackerInfoArray[1]].setSkillFontNoVisible();
    }
    else
    {
      this.monsterArray[this.attackerInfoArray[1]].human.freeSp();
    }
  }
  
  DamageNumGroup getAddHpNum()
  {
    return this.addHpNum;
  }
  
  DamageNumGroup getAddMpNum()
  {
    return this.addMpNum;
  }
  
  /**
   * Indexes heroArray whatever the side is, so callers must know the current actor is a hero.
   */
  BattleHero getAttacker()
  {
    return this.heroArray[this.attackerInfoArray[1]];
  }
  
  int getAttackerInfoArrayId()
  {
    return this.attackerInfoArray[1];
  }
  
  BattleIncreasFunc getBaBuffToHero()
  {
    return this.baBuffToHero;
  }
  
  BattleIncreasFunc getBaBuffToMonster()
  {
    return this.baBuffToMonster;
  }
  
  /**
   * Finds the on-field hero by id; otherwise it makes a new BattleHero on each call and keeps it
   * for free() to release.
   */
  BattleHero getBattleHero(HumanHero hero)
  {
    for (int i = 0; i < this.heroArray.length; i++) {
      if (this.heroArray[i].getHuman().getId() == hero.getId()) {
        return this.heroArray[i];
      }
    }
    BattleHero battleHero = new BattleHero(hero, this);
    this.vecTempBattleHero.addElement(battleHero);
    return battleHero;
  }
  
  int getBattleRound()
  {
    return this.battleRound;
  }
  
  /**
   * Returns the queue head only when it is a hero, and null otherwise.
   */
  BattleHero getChooseHero()
  {
    BattleHero hero = null;
    if (!this.chooseRoleInfoVector.isEmpty())
    {
      int[] roleInfo = (int[])this.chooseRoleInfoVector.elementAt(0);
      if (roleInfo[0] == 0) {
        hero = this.heroArray[roleInfo[1]];
      }
    }
    return hero;
  }
  
  DamageNumGroup getDamageNum()
  {
    return this.damageNum;
  }
  
  /**
   * Runs a drop roll for this one monster, replacing dropSystem's item list, and picks one item at
   * random; it returns null when no item list comes back.
   */
  Item getDropSingleItemForSteal(BattleMonster monster)
  {
    Item item = null;
    this.dropSystem.callItemDropResultArray(monster, 1000000);
    if (this.dropSystem.getItemArray() != null)
    {
      int i = getRandom(this.dropSystem.getItemArray().length);
      if ((i < this.dropSystem.getItemArray().length) && (i >= 0)) {
        item = this.dropSystem.getItemArray()[i];
      }
    }
    return item;
  }
  
  int getEnemyInfoArrayId()
  {
    return this.enemyInfoArray[1];
  }
  
  int getEnemyInfoArrayType()
  {
    return this.enemyInfoArray[0];
  }
  
  BattleHero[] getHeroArray()
  {
    return this.heroArray;
  }
  
  /**
   * Each of these alive and dead helpers builds a new array on every call, in slot order.
   */
  BattleHero[] getHeroDeadArray()
  {
    Vector vector = new Vector(3, 2);
    for (int i = 0; i < this.heroArray.length; i++) {
      if (this.heroArray[i].getHuman().getDead()) {
        vector.addElement(this.heroArray[i]);
      }
    }
    BattleHero[] heroes = new BattleHero[vector.size()];
    for (int i = 0; i < vector.size(); i++) {
      heroes[i] = ((BattleHero)vector.elementAt(i));
    }
    print("heroDeadArray.length=" + heroes.length);
    return heroes;
  }
  
  ABattleHumanBasic getHeroFromLocId(int locationType)
  {
    for (int i = 0; i < this.heroArray.length; i++) {
      if (this.heroArray[i].getBattleLocationType() == locationType) {
        return this.heroArray[i];
      }
    }
    return null;
  }
  
  BattleHero getHeroFromSheetId(int sheetId)
  {
    for (int i = 0; i < this.heroArray.length; i++) {
      if (this.heroArray[i].getHuman().getId() == sheetId) {
        return this.heroArray[i];
      }
    }
    return null;
  }
  
  /**
   * Also stores the result in heroAliveArray, so the field always matches the last call.
   */
  BattleHero[] getHumanHeroAliveArray()
  {
    Vector vector = new Vector(3, 2);
    for (int i = 0; i < this.heroArray.length; i++) {
      if (!this.heroArray[i].getHuman().getDead()) {
        vector.addElement(this.heroArray[i]);
      }
    }
    this.heroAliveArray = null;
    this.heroAliveArray = new BattleHero[vector.size()];
    for (int i = 0; i < vector.size(); i++) {
      this.heroAliveArray[i] = ((BattleHero)vector.elementAt(i));
    }
    return this.heroAliveArray;
  }
  
  int getMapEnemySheetIntData(int row, int column)
  {
    return can.getData(g_mapEnemySheetDataIndex, row, column);
  }
  
  BattleMonster[] getMonsterAliveArray()
  {
    Vector vector = new Vector(3, 2);
    for (int i = 0; i < this.monsterArraySize; i++) {
      if (!this.monsterArray[i].getHuman().getDead()) {
        vector.addElement(this.monsterArray[i]);
      }
    }
    BattleMonster[] monsters = new BattleMonster[vector.size()];
    for (int i = 0; i < vector.size(); i++) {
      monsters[i] = ((BattleMonster)vector.elementAt(i));
    }
    return monsters;
  }
  
  BattleMonster[] getMonsterArray()
  {
    return this.monsterArray;
  }
  
  int getMonsterArraySize()
  {
    return this.monsterArraySize;
  }
  
  BattleMonster[] getMonsterDeadArray()
  {
    Vector vector = new Vector(3, 2);
    for (int i = 0; i < this.monsterArraySize; i++) {
      if (this.monsterArray[i].getHuman().getDead()) {
        vector.addElement(this.monsterArray[i]);
      }
    }
    BattleMonster[] monsters = new BattleMonster[vector.size()];
    for (int i = 0; i < vector.size(); i++) {
      monsters[i] = ((BattleMonster)vector.elementAt(i));
    }
    return monsters;
  }
  
  ABattleHumanBasic getMonsterFromLocId(int locationType)
  {
    for (int i = 0; i < this.monsterArraySize; i++) {
      if (this.monsterArray[i].getBattleLocationType() == locationType) {
        return this.monsterArray[i];
      }
    }
    return null;
  }
  
  public Script getScript()
  {
    return this.scriptForCan;
  }
  
  SpriteX getSpxBattleFont()
  {
    return this.spxBattleFont;
  }
  
  /**
   * True only in state 3, which escape, the end of the award and the no-award path all reach.
   */
  public boolean isBattleFinish()
  {
    return getBattleConditon() == 1;
  }
  
  boolean isEscape()
  {
    return isHappen100(s_escape_success_rate);
  }
  
  public boolean isGameOver()
  {
    return getBattleConditon() == 2;
  }
  
  /**
   * Stored for one tick; Control reads it and then clears it.
   */
  public void keyPressed(int key)
  {
    keyState = key;
  }
  
  public void keyReleased(int key) {}
  
  /**
   * Skips the fight straight to award setup.
   */
  public void oneKeySuccess()
  {
    this.currentMainState = 12;
  }
  
  public void paint(Graphics graphics)
  {
    paintBuff(graphics);
    paintGameOver(graphics);
    this.awardUI.paint(graphics, 0, 0);
    this.battleUI.paintNote(graphics);
  }
  
  /**
   * Touch input turns into key codes: within the confirm/back panel of UI state 3, only the OK or
   * back rectangles count; otherwise any touch confirms unless a script is running. In the award
   * state, any touch also confirms.
   */
  public void pointerPressed(int x, int y)
  {
    if (can.isTouch)
    {
      if (!BattleUI.battleMessage.isFinish())
      {
        if ((this.battleUI.mainState == 3) && ((this.battleUI.uiState == 2) || (this.battleUI.uiState == 3)))
        {
          if ((can.s_touchPressed) && (can.pointerInRect(TouchIndex.BATTLE_OK_X, TouchIndex.BATTLE_OK_Y, TouchIndex.BATTLE_OK_W, TouchIndex.BATTLE_OK_H)))
          {
            keyPressed(-5);
          }
          else if ((can.s_touchPressed) && (can.pointerInRect(TouchIndex.BATTLE_BACK_X, TouchIndex.BATTLE_BACK_Y, TouchIndex.BATTLE_BACK_W, TouchIndex.BATTLE_BACK_H))) {
            keyPressed(-7);
          }
        }
        else if (!this.isScriptOn)
        {
          System.out.println("--============================");
          keyPressed(-5);
        }
      }
      if (this.currentMainState == 13) {
        keyPressed(-5);
      }
      if ((this.battleUI.mainState != 1) && ((this.battleUI.mainState != 3) || ((this.battleUI.uiState != 1) && (this.battleUI.uiState != 5))))
      {
        int mainState = this.battleUI.mainState;
      }
    }
  }
  
  public void pointerReleased(int x, int y) {}
  
  public void setAwardOff()
  {
    this.isAward = false;
  }
  
  public void setBackGround(int backGround) {}
  
  public void setBattlScript(Script script)
  {
    print("设置战斗类的脚本");
    this.battlScript = script;
  }
  
  void setBattleRound(int battleRound)
  {
    this.battleRound = battleRound;
  }
  
  void setEnemyInfoArrayId(int id)
  {
    this.enemyInfoArray[1] = id;
  }
  
  void setEnemyInfoArrayType(int type)
  {
    this.enemyInfoArray[0] = type;
  }
  
  /**
   * The index must be 0 to 5, the size set in init.
   */
  public void setFunctionStateOn(int index, int state)
  {
    this.isfunctionStateOnArray[index] = state;
  }
  
  void setMainState(int currentMainState)
  {
    this.currentMainState = currentMainState;
  }
  
  void setMainStateControlRun(boolean isMainStateControlRun)
  {
    this.isMainStateControlRun = isMainStateControlRun;
  }
  
  public void setScript(Script scriptForCan)
  {
    this.scriptForCan = scriptForCan;
  }
  
  /**
   * The index must be 0 to 3; the middle argument is not read.
   */
  public void setSpecialFactorOn(int index, int unused, int state)
  {
    this.isSpecialFactorOnArray[index] = state;
  }
  
  /**
   * Leaving state -1 lets Control start running the state machine from ready.
   */
  public void start()
  {
    isKeyLockAll = false;
    this.currentMainState = 0;
  }
  
  /**
   * The defend choice ends the hero's turn at once by returning to ready.
   */
  void startDefend()
  {
    getAttacker().setStateDefend();
    setMainState(0);
    freeSpInChooseRole();
  }
  
  /**
   * Escape is rolled once against s_escape_success_rate: 10 means success and 11 means failure,
   * both handled by caseEscape.
   */
  void startEscape()
  {
    freeSpInChooseRole();
    this.currentMainState = (isEscape() ? 10 : 11);
  }
  
  /**
   * A request made during a running shake is ignored instead of restarting it.
   */
  void startShake()
  {
    if (this.shakeClock == -1) {
      this.shakeClock = 0;
    }
  }
  
  void turnOffAlphaImg()
  {
    this.isPaintAlphaImg = false;
  }
  
  public void turnOffBackGround()
  {
    this.isPaintBackGround = false;
  }
  
  void turnOnAlphaImg()
  {
    this.isPaintAlphaImg = true;
  }
  
  public void turnOnBackGround()
  {
    this.isPaintBackGround = true;
  }
}
