/*
 * Runs a crafting screen with four modes picked from a mode list: making equipment from a formula
 * (state 0), extracting (state -1), casting a soul onto equipment (state 1) and refining equipment
 * (state -2). Each mode keeps its inputs in the slot array tableItem, with counts in tableItemNum.
 * keyPressed, pointerPressed and keyok move the cursor select, open a pick list (com_state 1) and
 * start a run (com_state 2). Control then advances the run one tick per frame, rolls success at
 * tick 9 and applies the result once cartoonframe passes cartoonframeMax. The result step
 * (QuintessenceExtract, Refine or CastSoul) takes items out of can.pack, adds the product and
 * refreshes the slots, and paint draws the layout that state and com_state select. Formula rows
 * come from can.getData on the static table edata_index, keyed by formulaIndex, and table_max must
 * be set before InitChangeState because that call sizes the slot arrays.
 */
package main;

import java.util.Random;

import javax.microedition.lcdui.Graphics;

import terry.BasicSprite;
import terry.Battle;

public class Compound
  extends BaseClass
  implements IPoint
{
  /**
   * Sub-state inside a mode: 0 moves the cursor over slots and buttons, 1 (SELECT) shows the pick
   * list, 2 (CARTOON) plays a run. It is static, so every instance shares it.
   */
  public static int com_state;
  /**
   * Values for state. NORMAL and EQUITP are both 0, so both name the making mode.
   */
  public static final int NORMAL = 0;
  public static final int EQUITP = 0;
  public static final int CASTSOUL = 1;
  public static final int EXTRACT = -1;
  public static final int REFINE = -2;
  /**
   * CARTOON and SELECT are com_state values, not state values.
   */
  public static final int CARTOON = 2;
  public static final int SELECT = 1;
  /**
   * Current mode: 0, -1, 1 or -2. It is static like com_state, and init resets it to 0.
   */
  public static int state;
  /**
   * Handle of the formula table found by can.findData. It stays -1 until the first constructor
   * looks it up; being static, later instances reuse the value.
   */
  private static int edata_index = -1;
  private Random random;
  /**
   * Pack index of the main item chosen for slot 3 in making or extracting. updateTableItem looks
   * it up in the pack again after every run, so its slot can empty once the pack runs out.
   */
  private int imp_index;
  private boolean ShowMessage;
  private int ScollString_x;
  private int ScollString_y;
  private int ScollString_w;
  private int ScollString_h;
  /**
   * False while the mode list has the input; true once the workbench slots have it. Drawing, key
   * handling, touch handling and the cursor animation all branch on this flag.
   */
  private boolean Focusflag;
  /**
   * Set when back is pressed, or the right pad is tapped, while the mode list has focus. A caller
   * reads it through isCanFree.
   */
  private boolean canfree;
  /**
   * Success chance in percent, written by Success_Rate. In refine mode a refine count outside
   * 0..4, or an empty slot 4, leaves the previous value in place.
   */
  private int rate;
  /**
   * Formula row of the current main item; every formula getter uses only its low 24 bits. conInfo
   * also overwrites it while the player is still browsing main items in the list.
   */
  private int formulaIndex;
  /**
   * Number of random attribute rows from the last RandomAttribute call; Control resets it to 0
   * after each refine run.
   */
  private int RefineAttributeNum;
  /**
   * Scroller that shows the info of the slot under the cursor; connectInfo rebuilds or edits it,
   * and drawInfo paints and scrolls it.
   */
  private ScollString scollString;
  /**
   * Warning scroller painted in cast soul mode only while every slot is empty.
   */
  private ScollString scollStringWarn;
  public static final int SpxSelectFrame = 30;
  /**
   * Shared UI sprite. Each draw call sets its own action, frame and position first, and several
   * reset the position to 0,0 afterwards because later calls expect that origin.
   */
  private SpriteX spx;
  /**
   * Run animation: action 0 while running, 1 for success and 2 for failure, set at tick 9 of a
   * run.
   */
  private SpriteX spxfire;
  /**
   * Ticks counted by Control during a run; it is reset to 0 when a run or a make-all round ends.
   */
  private int cartoonframe;
  /**
   * Cursor frame that is drawn over the selected slot; it wraps spx and plays action 30.
   */
  private BasicSprite b_frame_spx;
  /**
   * Cursor index in the current mode. Low values are slots and the highest ones are action
   * buttons, following the constant groups below.
   */
  private int select;
  /**
   * True while the discard-confirmation box is shown; back, confirm and touch then only answer
   * that box.
   */
  private boolean back_affirm;
  /**
   * List of the modes; its selected id (-2, -1, 0 or 1) is copied into state.
   */
  List NormalList;
  private int normalselect = 0;
  private int maxnormalselect = 3;
  /**
   * Pick list built from item and itemnum each time a slot is opened; Control ticks it and
   * drawBackground2 draws it.
   */
  List selectItemList;
  /**
   * The char literal 'P' stores 80 as the list's x position.
   */
  private int select_List_x = 'P';
  private int select_List_y = 210;
  private int select_Space = 6;
  private int select_List_Row = 3;
  private int select_List_Col = 6;
  /**
   * Length of the slot arrays for the current mode: 7 for making and extracting, 6 for refining, 2
   * for cast soul. It is read by InitChangeState and showtableitem.
   */
  private int table_max = 7;
  /**
   * Counts that run parallel to item; findEquip sets every count to 1, while findpack copies the
   * pack's counts.
   */
  private int[] itemnum;
  /**
   * Candidates for the pick list, filled by findpack or findEquip; null means there is nothing to
   * choose.
   */
  private Item[] item;
  /**
   * Input slots of the current mode, indexed by the slot constants below. It is null after the
   * player leaves a mode, until InitChangeState makes a new array.
   */
  private Item[] tableItem;
  /**
   * Pack count for each slot, read when a slot is filled or refreshed. It is drawn next to the
   * icon and divided by formula quantities in check.
   */
  private int[] tableItemNum;
  /**
   * Names of slots 0..3 saved by updateTableItem before the slots are refilled. Control uses a
   * saved name with a now-empty slot to report that material as used up.
   */
  private String[] tableName;
  /**
   * Text of the last result or refusal: QuintessenceExtract builds it for the success message, and
   * check sets it for the refine refusal message.
   */
  private String strTip;
  /**
   * Set by back during a make-all run; Control then stops after the current round.
   */
  private boolean breakoff = false;
  /**
   * Outcome of the last Success_Rate roll. It also chooses the branch inside QuintessenceExtract
   * and Refine, which then store it again.
   */
  private boolean sucessorfail = false;
  /**
   * A run is applied on the tick where cartoonframe first exceeds this, which is the 16th tick.
   */
  private int cartoonframeMax = 15;
  /**
   * Offset from a slot's position to the name label drawn by drawItemName and drawItemName2.
   */
  private int kw = 50; private int kh = 50;
  private ImgFont redFont;
  private ImgFont imgFont;
  /**
   * Action ids of spx. The drawing code uses the same numbers as literals, so changing a value
   * here does not move anything.
   */
  private final int SpxBackground = 4;
  private final int SpxBack = 12;
  private final int SpxSelect = 13;
  private final int SpxExtract = 14;
  private final int SpxEquitp = 15;
  private final int SpxRefine = 16;
  private final int SpxCastsoul = 17;
  private final int SpxCompound1 = 18;
  private final int SpxCompound2 = 19;
  private final int SpxCompound3 = 31;
  private final int SpxCompound4 = 32;
  private final int SpxEquitpbutton = 20;
  private final int SpxRefinebutton = 21;
  private final int SpxCastsoulbutton = 22;
  private final int SpxExtractbutton = 23;
  private final int SpxSelectBG = 24;
  private final int SpxEquipTitle = 25;
  private final int SpxCastsoulTitle = 26;
  private final int SpxExtractTitle = 27;
  private final int SpxRefineTitle = 28;
  public final int SpxtitleFrame = 35;
  /**
   * Action ids for the two mode-list entries; init fills in 14 and 15.
   */
  private int[] SpxAction;
  /**
   * Box number in frameData[28] for each making or extracting slot 0..6.
   */
  private int[] extractUiIndex = new int[7];
  /**
   * Box number in frameData[51] for each refine slot 0..5.
   */
  private int[] refineUiIndex = new int[6];
  /**
   * Box number in frameData[52] for the two cast soul slots.
   */
  private int[] CastsoulUiIndex = new int[2];
  /**
   * Offset of an item icon inside its slot box.
   */
  private int offset_x = 8;
  private int offset_y = 6;
  /**
   * Slot box size used to put the count label at the box's lower right.
   */
  private int frame_width = 46;
  private int frame_height = 46;
  
  /**
   * Formula quantity for each buffered material template in tableItemBuffer.
   */
  private int[] tableItemBufferNum = new int[3];
  /**
   * Preview for drawBackground2: in making mode, a result and three materials; otherwise only
   * entry 0 is used.
   */
  private Item[] tempItem = new Item[4];
  /**
   * Formula quantities that go with tempItem entries 1..3.
   */
  private int[] tempItemNum = new int[3];
  /**
   * Type labels indexed by item type; drawBackground2 maps type 12 to the last entry.
   */
  private String[] ItemType = { "武器", "帽子", "饰品", "腰带", "鞋子", "衣服", "材料" };
  private ImgFont chengpin;
  private ImgFont buwei;
  private ImgFont leibie;
  private ImgFont shuxing;
  private ImgFont yuanliao;
  private ImgFont green_shuzi;
  /**
   * Slot and button indices for making and extracting: 0..2 formula materials, 3 the main item, 4
   * a success boost, 5 an output multiplier, 6 a material saver, then the make-one, make-all and
   * clear buttons.
   */
  private final int NOR_MATERIAL1 = 0;
  private final int NOR_MATERIAL2 = 1;
  private final int NOR_MATERIAL3 = 2;
  public final int IMP_MATERIAL = 3;
  private final int ASS_MATERIAL_SUCESS = 4;
  private final int ASS_MATERIAL_ADD = 5;
  private final int ASS_MATERIAL_LOSS = 6;
  private final int MAKE_ONE = 7;
  private final int MAKE_ALL = 8;
  private final int CLEAR_ALL = 9;
  /**
   * Slot and button indices for refining: four equipment pieces that are consumed, the piece being
   * refined, a success boost, then the refine and clear buttons.
   */
  public final int NOR_EQUITP1 = 0;
  public final int NOR_EQUITP2 = 1;
  public final int NOR_EQUITP3 = 2;
  public final int NOR_EQUITP4 = 3;
  public final int IMP_EQUITP = 4;
  private final int ADD_SUCESS_REFINE = 5;
  private final int REFINE_ONE = 6;
  private final int CLEAR_REFINE = 7;
  /**
   * Slot and button indices for cast soul: the material, the equipment, then the cast and clear
   * buttons.
   */
  public final int ADD_MATERIAL = 0;
  public final int EQUITP_MATERIAL = 1;
  private final int CAST_ONE = 2;
  private final int CLEAR_CAST = 3;
  /**
   * Template items for formula materials 0..2, so an empty material slot can still show what is
   * needed; updateTableItem fills it from the formula.
   */
  private Item[] tableItemBuffer = new Item[3];
  
  /**
   * Looks up the formula table once per process, loads the item sprites through can, then builds
   * the UI with init. Nothing may be drawn or handled before init has run.
   */
  public Compound()
  {
    if (edata_index == -1) {
      edata_index = can.findData(Integer.toHexString(184549376));
    }
    can.load_Item_Spx();
    init();
  }
  
  public void CastSoul()
  {
    // The new equipment starts empty (index -1), takes the slot 1 equipment's base fields and
    // attributes through setEquip in state 1, and then gets the material's first function as its
    // added attribute.
    Item ie = new Item(-1);
    setEquip(ie, 1, 0, null);
    ie.setEquipAddattribute(tableItem[0].getFunction1());
    ie.setEquipAddattributeValue(tableItem[0].getFunction1_value());
    ie.setEquipAddattributeValueType(tableItem[0].getFunction1_value_type());
    // The refine name is set to 1 and the refine count is carried over, so a cast piece keeps its
    // refine progress.
    ie.setRefine_name(1);
    ie.setEquipRefineNum(tableItem[1].getEquipRefineNum());
    


    // Both inputs are consumed only after ie has read everything it needs: the equipment is
    // removed by object, and one unit of the material by pack index.
    can.pack.useItem(tableItem[1]);
    can.pack.useItem(tableItem[0].getIndex(), 1);
    // Slot 1 now holds the new item so its info can be shown; Control empties slot 0 afterwards.
    tableItem[1] = ie;
    can.pack.addItem(ie);
  }
  
  public void Control()
  {
    // One tick per frame: it animates the cursor frame and the pick list, and drives a run's
    // animation and result.
    switch (state)
    {
    // Making and extracting share one run loop; inside it state is tested again to pick the
    // failure message.
    case 0: 
    case -1: 
      switch (com_state)
      {
      case 0: 
        // In cursor mode the frame animates only while the workbench has focus and a slot (0..6)
        // rather than a button is selected.
        if ((!Focusflag) || (select > 6)) {
          break;
        }
        b_frame_spx.playAction(); break;
      case 1: 
        if (selectItemList != null) {
          selectItemList.Control();
        }
        break;
      case 2: 
        if ((Focusflag) && (select <= 6))
        {
          b_frame_spx.playAction();
        }
        if (spxfire != null)
        {
          spxfire.update();
          
        }
        

        // Make one: the counter is raised before the test, so the roll happens on tick 9 and the
        // result is applied on tick 16, when cartoonframe first exceeds 15.
        if (select == 7)
        {

          cartoonframe += 1;
          if (cartoonframe == 9)
          {

            // The roll only picks the animation and stores the outcome; QuintessenceExtract acts
            // on the stored value seven ticks later.
            sucessorfail = Success_Rate(edata_index);
            if (sucessorfail)
            {
              spxfire.setAction(1, true);
            }
            else
            {
              spxfire.setAction(2, true);
            }
          }
          if (cartoonframe > cartoonframeMax)
          {

            QuintessenceExtract();
            if (sucessorfail)
            {
              // strTip was built by QuintessenceExtract as the result name and count.
              can.addMessage("获得" + strTip);
            }
            else if (state == -1)
            {
              can.addMessage("萃取失败");
            }
            else
            {
              can.addMessage("制器失败");
            }
            // Slots that updateTableItem could not refill are null but still named in tableName,
            // so each such material is reported as used up.
            if (tableItem != null) {
              for (int i = 0; i < tableItem.length; i++) {
                if ((tableItem[i] == null) && (tableName[i] != null))
                {

                  can.addMessage(tableName[i] + "用光");
                }
              }
            }
            cartoonframe = 0;
            // Back to cursor mode; the slots stay filled for another run.
            com_state = 0;
          }
        }
        else if (select == 8)
        {
          // Make all: here the test comes before the increment, so the roll falls on the 10th tick
          // of each round; the round still ends when cartoonframe passes 15.
          if (cartoonframe == 9)
          {

            sucessorfail = Success_Rate(edata_index);
            if (sucessorfail)
            {
              spxfire.setAction(1, true);
            }
            else
            {
              spxfire.setAction(2, true);
            }
          }
          cartoonframe += 1;
          if (cartoonframe > cartoonframeMax)
          {

            // check() is asked first: if no full set is left, nothing is crafted this round and
            // the run ends.
            if (check() <= 0)
            {
              for (int i = 0; i < tableItem.length; i++) {
                if ((tableItem[i] == null) && (tableName[i] != null))
                {

                  can.addMessage(tableName[i] + "用光");
                }
              }
              com_state = 0;
            }
            else
            {
              QuintessenceExtract();
            }
            // The outcome message is printed for every round that reaches this point.
            if (sucessorfail) {
              can.addMessage("炼器成功");
            } else {
              can.addMessage("炼器失败");
            }
            cartoonframe = 0;
            // The fire animation goes back to action 0 so the next round starts from the running
            // state.
            spxfire.setAction(0, true);
            // com_state stays 2, so another round starts, while check() allows one, the pack has
            // free space and breakoff is not set. breakoff is set by back in keyPressed and is
            // cleared here when it ends the run.
            if (check() > 0)
            {
              if (can.pack.getPackNull() > 0)
              {

                if (breakoff)
                {
                  breakoff = false;
                  com_state = 0;
                }
              }
              else
              {

                can.addMessage("背包已满,不能合成");
                com_state = 0;
              }
            }
            else
            {

              for (int i = 0; i < tableItem.length; i++) {
                if ((tableItem[i] == null) && (tableName[i] != null))
                {

                  can.addMessage(tableName[i] + "用光");
                }
              }
              com_state = 0;
            }
          }
        }
        break; }
      
      break;
    case 1: 
      // In cast soul mode, idle input animates the cursor only on slots 0..1, and the pick list is
      // ticked while it is open.
      if ((com_state == 0) && (Focusflag) && (select <= 6))
      {
        b_frame_spx.playAction();
      }
      if ((com_state == 1) && 
        (selectItemList != null)) {
        selectItemList.Control();
      }
      
      if (com_state == 2)
      {



        if ((Focusflag) && (select <= 6))
        {
          b_frame_spx.playAction();
        }
        if (spxfire != null)
        {
          spxfire.update();
          
        }
        


        // There is no roll here: at tick 9 the success animation is chosen, and CastSoul runs on
        // tick 16.
        cartoonframe += 1;
        if (cartoonframe == 9)
        {
          spxfire.setAction(1, true);
        }
        if (cartoonframe > cartoonframeMax)
        {
          CastSoul();
          
          can.addMessage("铸魂成功");
          // Only slot 0, the consumed material, is cleared; slot 1 keeps the new equipment that
          // CastSoul put there.
          for (int i = 0; i < 1; i++) {
            tableItem[i] = null;
          }
          if ((tableItem != null) && (Focusflag)) {
            connectInfo(1);
          }
          cartoonframe = 0;
          // The cursor moves to the equipment slot, whose info connectInfo(1) has just shown.
          select = 1;
          com_state = 0;
        }
      }
      break;
    case -2: 
      if (com_state == 2)
      {
        // The refine run uses the same timing as make one: roll on tick 9, result on tick 16.
        cartoonframe += 1;
        if (cartoonframe == 9)
        {


          sucessorfail = Success_Rate(edata_index);
          if (sucessorfail)
          {
            spxfire.setAction(1, true);
          }
          else
          {
            spxfire.setAction(2, true);
          }
        }
        if (cartoonframe > cartoonframeMax)
        {

          Refine();
          if (sucessorfail)
          {
            can.addMessage("炼化成功");
            // Slots 0..3 held equipment that Refine has consumed, so they are cleared on both
            // outcomes; slot 4 keeps the new item.
            for (int i = 0; i <= 3; i++) {
              tableItem[i] = null;
            }
          }
          else
          {
            can.addMessage("炼化失败");
            for (int i = 0; i <= 3; i++) {
              tableItem[i] = null;
            }
          }
          if ((tableItem != null) && (Focusflag)) {
            connectInfo(4);
          }
          cartoonframe = 0;
          RefineAttributeNum = 0;
          // The cursor moves to the refined piece in slot 4, whose info was just refreshed.
          select = 4;
          com_state = 0;
        }
      }
      break; }
  }
  
  /**
   * Throws away the slot arrays and makes empty ones with table_max entries, so callers set
   * table_max for the new mode first. It also clears breakoff, the stored outcome and the
   * animation counter.
   */
  public void InitChangeState() {
    breakoff = false;
    sucessorfail = false;
    cartoonframe = 0;
    if (tableItem != null)
    {
      tableItem = null;tableItemNum = null;tableName = null;
    }
    tableItem = new Item[table_max];
    tableItemNum = new int[table_max];
    tableName = new String[table_max];
  }
  

  /**
   * Applies a making or extracting run after Success_Rate has set sucessorfail. It spends items
   * from the pack, adds the result on success and then refreshes every slot through
   * updateTableItem.
   */
  public void QuintessenceExtract()
  {
    // One unit of each filled helper slot 4..6 is spent before the outcome is checked, so helpers
    // are used up on failure as well.
    if (tableItem[4] != null) {
      can.pack.useItem(tableItem[4].getIndex(), 1);
    }
    if (tableItem[5] != null) {
      can.pack.useItem(tableItem[5].getIndex(), 1);
    }
    if (tableItem[6] != null) {
      can.pack.useItem(tableItem[6].getIndex(), 1);
    }
    if (sucessorfail)
    {
      // A filled slot 6 spares the three formula materials; otherwise their formula quantities
      // from getNum1..3 are removed.
      if (tableItem[6] == null)
      {
        can.pack.useItem(tableItem[0].getIndex(), getNum1(edata_index));
        can.pack.useItem(tableItem[1].getIndex(), getNum2(edata_index));
        can.pack.useItem(tableItem[2].getIndex(), getNum3(edata_index));
      }
      // Only extracting also spends one main item from slot 3, and only when slot 6 is empty;
      // making leaves the main item in the pack.
      if ((state == -1) && (tableItem[6] == null))
      {
        can.pack.useItem(tableItem[3].getIndex(), 1);
      }
      strTip = "";
      // Id of the formula's result item, taken from the same formula row as the material
      // quantities.
      int index = getResult(edata_index);
      // The first function value of slot 5 is the output count. For example, a value of 3 gives
      // three results: added one call at a time when the result's stack size is at most 1, or in
      // one call with count 3 otherwise.
      if (tableItem[5] != null)
      {
        Item ie = new Item(index);
        if (ie.getOverlying_Num() <= 1)
        {
          for (int i = 0; i < tableItem[5].getFunction1_value(); i++) {
            can.pack.addItem(index, 1);
          }
        }
        else {
          can.pack.addItem(index, tableItem[5].getFunction1_value());
        }
        // strTip becomes the result name and count, which Control shows in the success message.
        strTip += can.pack.getAssignItem(index).getName();
        strTip += ("×" + tableItem[5].getFunction1_value());
      }
      else
      {
        can.pack.addItem(index, 1);
        strTip += can.pack.getAssignItem(index).getName();
        strTip += ("×" + 1);
      }
      System.out.println("Q配方成功");
      sucessorfail = true;
    }
    else
    {
      // On failure the formula materials are still spent unless slot 6 is filled; the main item is
      // kept.
      if (tableItem[6] == null)
      {
        can.pack.useItem(tableItem[0].getIndex(), getNum1(edata_index));
        can.pack.useItem(tableItem[1].getIndex(), getNum2(edata_index));
        can.pack.useItem(tableItem[2].getIndex(), getNum3(edata_index));
      }
      sucessorfail = false;
      System.out.println("Q配方失败");
    }
    

    // Slot contents and counts are read from the pack again, so the next round in Control and
    // check() see what is left.
    updateTableItem();
  }
  
  /**
   * Returns four rows of {attribute id, value, value type} for a refined item, or null when slot 4
   * is empty. The first getFuctionLength() rows of slot 4 are filled at random and the rest are
   * zeroed; as a side effect RefineAttributeNum is set to that length.
   */
  public int[][] RandomAttribute()
  {
    if (tableItem[4] != null)
    {

      RefineAttributeNum = tableItem[4].getFuctionLength();
      
      int[][] RandomAttribute = new int[4][3];
      // Each id is abs(nextInt() % 28) + 1, which lies in 1..28 because the remainder lies in
      // -27..27. The redraw loop then leaves ids 1..7, 9..15 and 21..26, and each of these is
      // handled by one branch below.
      for (int i = 0; i < RefineAttributeNum; i++)
      {
        // reroll until the attribute id is not one of the excluded ids
        int fuctionid = Math.abs(random.nextInt() % 28) + 1;
        while ((fuctionid == 8) || ((fuctionid >= 16) && (fuctionid <= 20)) || 
          ((fuctionid >= 27) && (fuctionid <= 28)) || (fuctionid == 29)) {
          fuctionid = Math.abs(random.nextInt() % 28) + 1;
        }
        RandomAttribute[i][0] = fuctionid;
        // Ids 1..5 scale a stat of the role at can.row[0] by 1..5 percent with integer division.
        // For example, an attack of 200 and a roll of 3 give 200 * 3 / 100 = 6. Type 0 marks a
        // flat value.
        if ((fuctionid >= 1) && (fuctionid <= 5))
        {
          switch (fuctionid)
          {
          case 1: 
            RandomAttribute[i][1] = (can.role[can.row[0]].getAtt() * (Math.abs(random.nextInt() % 5) + 1) / 100); break;
          case 2: 
            RandomAttribute[i][1] = (can.role[can.row[0]].getMatt() * (Math.abs(random.nextInt() % 5) + 1) / 100); break;
          case 3: 
            RandomAttribute[i][1] = (can.role[can.row[0]].getDef() * (Math.abs(random.nextInt() % 5) + 1) / 100); break;
          case 4: 
            RandomAttribute[i][1] = (can.role[can.row[0]].getHp() * (Math.abs(random.nextInt() % 5) + 1) / 100); break;
          case 5: 
            RandomAttribute[i][1] = (can.role[can.row[0]].getMp() * (Math.abs(random.nextInt() % 5) + 1) / 100); break;
          }
          
          RandomAttribute[i][2] = 0;
        }
        else if (((fuctionid >= 6) && (fuctionid <= 7)) || (fuctionid == 9) || ((fuctionid >= 12) && (fuctionid <= 15)) || (
          (fuctionid >= 21) && (fuctionid <= 26)))
        {

          // These ids get a flat 2..10 with type 1, which the drawing code shows with a percent
          // sign.
          RandomAttribute[i][1] = (Math.abs(random.nextInt() % 9) + 2);
          RandomAttribute[i][2] = 1;
        }
        else if ((fuctionid >= 10) && (fuctionid <= 11))
        {

          // Ids 10 and 11 take 2..10 percent of the max HP or max MP of can.role[0]. For example,
          // a max HP of 850 and a roll of 4 give 34, with type 0.
          int value = Math.abs(random.nextInt() % 9) + 2;
          switch (fuctionid)
          {
          case 10: 
            RandomAttribute[i][1] = (can.role[0].getMaxHp() * value / 100); break;
          case 11: 
            RandomAttribute[i][1] = (can.role[0].getMaxMp() * value / 100); break;
          }
          
          RandomAttribute[i][2] = 0;
        }
      }
      

      // Rows past the item's own attribute count stay empty, so setEquip writes id 0 into those
      // functions.
      for (int i = RefineAttributeNum; i < 4; i++)
      {
        RandomAttribute[i][0] = 0;
        RandomAttribute[i][1] = 0;
        RandomAttribute[i][2] = 0;
      }
      
      return RandomAttribute;
    }
    return null;
  }
  
  /**
   * Applies a refine run after Success_Rate has set sucessorfail. It spends the boost and the four
   * equipment pieces, then replaces slot 4 with a new item whose refine count is one higher, on
   * success and on failure alike.
   */
  public void Refine()
  {
    // One boost unit is spent and slot 5's count is read again; the slot empties when none are
    // left.
    if (tableItem[5] != null) {
      can.pack.useItem(tableItem[5].getIndex(), 1);
      tableItemNum[5] = can.pack.getAssignItemNum(tableItem[5].getIndex());
      if (tableItemNum[5] <= 0) {
        tableItem[5] = null;
      }
    }
    // The four pieces are removed by object, which is why findEquip compares by reference to keep
    // one object out of two slots.
    can.pack.useItem(tableItem[0]);
    can.pack.useItem(tableItem[1]);
    can.pack.useItem(tableItem[2]);
    can.pack.useItem(tableItem[3]);
    if (sucessorfail)
    {
      Item item = new Item(-1);
      int type = tableItem[4].getType();
      // If any consumed piece has a different type from slot 4, the attributes are rerolled by
      // RandomAttribute. Four pieces of slot 4's own type instead raise each existing attribute by
      // 5 percent through setEquip.
      if ((tableItem[0].getType() != type) || (tableItem[1].getType() != type) || 
        (tableItem[2].getType() != type) || (tableItem[3].getType() != type))
      {

        setEquip(item, 4, 0, RandomAttribute());
      }
      else {
        setEquip(item, 4, 5, null);
      }
      // The count is read from the old slot 4 item before that item leaves the pack and the slot.
      item.setEquipRefineNum(tableItem[4].getEquipRefineNum() + 1);
      can.pack.useItem(tableItem[4]);
      tableItem[4] = item;
      can.pack.addItem(item);
      sucessorfail = true;
      
      System.out.println("成功");
    }
    else
    {
      Item item = new Item(-1);
      // A failed refine still gives a new item, with every attribute value halved by RefineFail.
      RefineFail(item);
      item.setEquipRefineNum(tableItem[4].getEquipRefineNum() + 1);
      can.pack.useItem(tableItem[4]);
      tableItem[4] = item;
      can.pack.addItem(item);
      sucessorfail = false;
      
      System.out.println("失败");
    }
  }
  
  /**
   * Copies every field of slot 4 into item, but halves the four attribute values with integer
   * division and a floor of 1: 7 becomes 3, while 1 or 0 become 1. The caller sets the refine
   * count.
   */
  public void RefineFail(Item item)
  {
    item.setType(tableItem[4].getType());
    item.setOrder(tableItem[4].getOrder());
    item.setRange(tableItem[4].getRange());
    item.setScene(tableItem[4].getScene());
    item.setBuy(tableItem[4].getBuy());
    item.setPay(tableItem[4].getPay());
    item.setRemove(tableItem[4].getRemove());
    item.setEquipLevel(tableItem[4].getEquipLevel());
    item.setOverlying_Num(tableItem[4].getOverlying_Num());
    item.setIconId(tableItem[4].getIconId());
    item.setIconBgId(tableItem[4].getIconBgId());
    item.setExclusive(tableItem[4].getExclusive());
    item.setInfoIndex(tableItem[4].getInfoIndex());
    item.setFunction1(tableItem[4].getFunction1());
    if (tableItem[4].getFunction1_value() / 2 == 0) {
      item.setFunction1_value(1);
    } else
      item.setFunction1_value(tableItem[4].getFunction1_value() / 2);
    item.setFunction1_value_type(tableItem[4].getFunction1_value_type());
    item.setFunction2(tableItem[4].getFunction2());
    if (tableItem[4].getFunction2_value() / 2 == 0) {
      item.setFunction2_value(1);
    } else
      item.setFunction2_value(tableItem[4].getFunction2_value() / 2);
    item.setFunction2_value_type(tableItem[4].getFunction2_value_type());
    item.setFunction3(tableItem[4].getFunction3());
    if (tableItem[4].getFunction3_value() / 2 == 0) {
      item.setFunction3_value(1);
    } else
      item.setFunction3_value(tableItem[4].getFunction3_value() / 2);
    item.setFunction3_value_type(tableItem[4].getFunction3_value_type());
    item.setFunction4(tableItem[4].getFunction4());
    if (tableItem[4].getFunction4_value() / 2 == 0) {
      item.setFunction4_value(1);
    } else
      item.setFunction4_value(tableItem[4].getFunction4_value() / 2);
    item.setFunction4_value_type(tableItem[4].getFunction4_value_type());
    item.setEquipAddattribute(tableItem[4].getEquipAddattribute());
    item.setEquipAddattributeValue(tableItem[4].getEquipAddattributeValue());
    item.setEquipAddattributeValueType(tableItem[4].getEquipAddattributeValueType());
    item.setRefine_name(tableItem[4].getRefine_name());
  }
  
  /**
   * Sets rate for the current mode, then rolls abs(nextInt() % 100) + 1, a value in 1..100, and
   * succeeds when the roll is at most rate. For example, rate 60 succeeds on 1..60 and fails on
   * 61..100. index names the formula table used for the fixed rate.
   */
  public boolean Success_Rate(int index)
  {
    boolean sucess = true;
    switch (state)
    {
    case 0: 
    case -1: 
      // Making and extracting add slot 4's first function value to the formula's fixed rate with
      // no cap, so a total of 100 or more succeeds on every roll.
      if (tableItem[4] != null) {
        rate = (getFixed_rate(index) + tableItem[4].getFunction1_value());
      } else
        rate = getFixed_rate(index);
      break;
    case -2: 
      if (tableItem[4] != null)
      {
        // Refining starts from a rate set by the piece's refine count: 100 at 0, then 20 less per
        // refine down to 20 at 4. check() refuses counts of 5 or more before a run can start.
        switch (tableItem[4].getEquipRefineNum())
        {
        case 0: 
          rate = 100; break;
        case 1: 
          rate = 80; break;
        case 2: 
          rate = 60; break;
        case 3: 
          rate = 40; break;
        case 4: 
          rate = 20; break;
        }
        
        // The boost is added and the sum is capped at 100; for example, count 3 (rate 40) with a
        // boost of 25 gives 65.
        if (tableItem[5] != null) {
          rate += tableItem[5].getFunction1_value();
          if (rate > 100) {
            rate = 100;
          }
        }
      }
      break;
    }
    
    int probability = Math.abs(random.nextInt() % 100) + 1;
    if ((probability < 1) || (probability > rate)) {
      sucess = false;
    }
    return sucess;
  }
  
  /**
   * Returns how many runs the slots can pay for, where 0 means none. Refining, and making or
   * extracting with slot 6 filled, return only 0 or 1. The run buttons and the make-all loop in
   * Control use the result only as a yes or no.
   */
  public int check()
  {
    int value = 1;
    switch (state)
    {
    case 0: 
      if ((tableItem != null) && (tableItemNum != null))
      {
        // With slot 6 filled no formula materials are spent, so one run is allowed whatever the
        // counts are.
        if (tableItem[6] == null)
        {
          // A main item and all three materials must be present; a missing one returns 0 before
          // any division.
          if (tableItem[3] == null) {
            return 0;
          }
          for (int i = 0; i < 3; i++)
          {
            if (tableItem[(i + 0)] == null) {
              return 0;
            }
          }
          // Each material count is divided by its formula quantity, and the loop below swaps the
          // smallest quotient into value2[0]. For example, counts 10, 7, 9 against quantities 2,
          // 3, 1 give 5, 2, 9, so 2 is returned.
          int[] value2 = { tableItemNum[0] / getNum1(edata_index), 
            tableItemNum[1] / getNum2(edata_index), 
            tableItemNum[2] / getNum3(edata_index) };
          for (int i = 0; i < value2.length - 1; i++) {
            if (value2[0] > value2[(i + 1)])
            {
              int temp = value2[0];
              value2[0] = value2[(i + 1)];
              value2[(i + 1)] = temp;
            }
          }
          return value2[0];
        }
        return value;
      }
      break;
    case -1: 
      if ((tableItem != null) && (tableItemNum != null))
      {
        if (tableItem[6] == null)
        {
          if (tableItem[3] == null) {
            return 0;
          }
          for (int i = 0; i < 3; i++)
          {
            if (tableItem[(i + 0)] == null) {
              return 0;
            }
          }
          // Extracting also counts main items, because each run spends one; counts 10, 7, 9 with a
          // single main item cap the result at 1.
          int[] value2 = { tableItemNum[0] / getNum1(edata_index), 
            tableItemNum[1] / getNum2(edata_index), 
            tableItemNum[2] / getNum3(edata_index), tableItemNum[3] };
          for (int i = 0; i < value2.length - 1; i++) {
            if (value2[0] > value2[(i + 1)])
            {
              int temp = value2[0];
              value2[0] = value2[(i + 1)];
              value2[(i + 1)] = temp;
            }
          }
          return value2[0];
        }
        return value; }
      break;
    case -2: 
      
      // Refining needs all five equipment slots, and the table passes only while slot 4 has been
      // refined fewer than 5 times. On refusal strTip gets the message that the refine button
      // shows.
      if ((tableItem != null) && (tableItem[4] != null) && (tableItem[0] != null) && (tableItem[1] != null) && 
        (tableItem[2] != null) && (tableItem[3] != null))
      {

        if (tableItem[4].getEquipRefineNum() < 5) {
          return value;
        }
        strTip = "炼化次数已满"; } else {
        strTip = "材料不够";
      }
      break;
    }
    return 0;
  }
  
  /**
   * Fills tempItem with a preview of the entry highlighted in selectItemList, for drawBackground2.
   * The back key (-7) and entries past the end of item leave the preview empty.
   */
  public void conInfo(int key)
  {
    for (int i = 0; i < tempItem.length; i++) {
      tempItem[i] = null;
    }
    switch (state)
    {
    case 0: 
      if ((select == 3) && (selectItemList.getSelectid() < item.length) && (key != -7))
      {

        // For a main item the preview holds the formula's result and its three materials with
        // their quantities. formulaIndex is overwritten here, so from now on every formula getter
        // reads the highlighted entry's formula.
        formulaIndex = item[selectItemList.getSelectid()].getFormula();
        tempItem[0] = new Item(getResult(edata_index));
        tempItem[1] = new Item(getStuff1(edata_index));
        tempItem[2] = new Item(getStuff2(edata_index));
        tempItem[3] = new Item(getStuff3(edata_index));
        tempItemNum[0] = getNum1(edata_index);
        tempItemNum[1] = getNum2(edata_index);
        tempItemNum[2] = getNum3(edata_index);
      }
      // For the helper slots 4..6 the preview is the highlighted item itself.
      if (((select == 4) || (select == 5) || (select == 6)) && (selectItemList.getSelectid() < item.length) && (key != -7))
      {

        tempItem[0] = item[selectItemList.getSelectid()];
      }
      break;
    // In cast soul mode the highlighted material or equipment is previewed; extracting and
    // refining show no preview.
    case 1: 
      if ((selectItemList.getSelectid() < item.length) && (key != -7))
      {

        tempItem[0] = item[selectItemList.getSelectid()];
      }
      break;
    }
  }
  
  public void connectInfo(int selectindex)
  {
    if (tableItem != null) {
      if (tableItem[selectindex] != null)
      {
        String test = "";
        if (state == 0)
        {
          // In making mode the main slot lists the buffered formula materials as "name*quantity "
          // pairs, one after another.
          if (selectindex == 3)
          {
            if (tableItemBuffer[0] != null)
            {
              test = test + tableItemBuffer[0].getName();
              test = test + "*" + tableItemBufferNum[0] + " ";
            }
            if (tableItemBuffer[1] != null)
            {
              test = test + tableItemBuffer[1].getName();
              test = test + "*" + tableItemBufferNum[1] + " ";
            }
            if (tableItemBuffer[2] != null)
            {
              test = test + tableItemBuffer[2].getName();
              test = test + "*" + tableItemBufferNum[2] + " ";
            }
            switch (scollString.max)
            {
            case 0: 
              scollString = null;
              scollString = new ScollString(test, 16763970, ScollString_x, ScollString_y, ScollString_w, 
                ScollString_h);
              break;
            case 1: 
              scollString.changeString(0, test, 16763970);
              break;
            case 2: 
              scollString = null;
              scollString = new ScollString(test, 16763970, ScollString_x, ScollString_y, ScollString_w, 
                ScollString_h);
              break;
            }
            
          }
          else if ((selectindex != 0) && (selectindex != 1) && (selectindex != 2))
          {
            // Helper slots show their connect text in the first colour above the info; when the
            // connect text is null, the info is shown alone.
            test = tableItem[selectindex].getConnectInfo();
            if (test == null)
            {
              switch (scollString.max)
              {
              case 0: 
                test = tableItem[selectindex].getInfo();
                scollString = null;
                scollString = new ScollString(test, 16763970, ScollString_x, ScollString_y, ScollString_w, 
                  ScollString_h);
                break;
              case 1: 
                test = tableItem[selectindex].getInfo();
                scollString.changeString(0, test, 16763970);
                break;
              case 2: 
                test = tableItem[selectindex].getInfo();
                scollString = null;
                scollString = new ScollString(test, 16763970, ScollString_x, ScollString_y, ScollString_w, 
                  ScollString_h);
                break;
              }
              
            }
            else
            {
              switch (scollString.max)
              {
              case 0: 
                scollString = null;
                scollString = new ScollString(test, 16777215, ScollString_x, ScollString_y, ScollString_w, 
                  ScollString_h);
                test = tableItem[selectindex].getInfo();
                scollString.addString(test, 16763970);
                break;
              case 1: 
                scollString.changeString(0, test, 16777215);
                test = tableItem[selectindex].getInfo();
                scollString.addString(test, 16763970);
                break;
              case 2: 
                scollString.changeString(0, test, 16777215);
                test = tableItem[selectindex].getInfo();
                scollString.changeString(1, test, 16763970);
              }
              
            }
            
          }
          else
          {
            // Material slots 0..2 in making mode show the info alone.
            switch (scollString.max)
            {
            case 0: 
              test = tableItem[selectindex].getInfo();
              scollString = null;
              scollString = new ScollString(test, 16763970, ScollString_x, ScollString_y, ScollString_w, 
                ScollString_h);
              break;
            case 1: 
              test = tableItem[selectindex].getInfo();
              scollString.changeString(0, test, 16763970);
              break;
            case 2: 
              test = tableItem[selectindex].getInfo();
              scollString = null;
              scollString = new ScollString(test, 16763970, ScollString_x, ScollString_y, ScollString_w, 
                ScollString_h);
              break;
            }
            
          }
        }
        else
        {
          // In the other modes every filled slot shows the connect text and then the info when an
          // item has both.
          test = tableItem[selectindex].getConnectInfo();
          if (test == null)
          {
            switch (scollString.max)
            {
            case 0: 
              test = tableItem[selectindex].getInfo();
              scollString = null;
              scollString = new ScollString(test, 16763970, ScollString_x, ScollString_y, ScollString_w, 
                ScollString_h);
              break;
            case 1: 
              test = tableItem[selectindex].getInfo();
              scollString.changeString(0, test, 16763970);
              break;
            case 2: 
              test = tableItem[selectindex].getInfo();
              scollString = null;
              scollString = new ScollString(test, 16763970, ScollString_x, ScollString_y, ScollString_w, 
                ScollString_h);
              break;
            }
            
          }
          else
          {
            switch (scollString.max)
            {
            case 0: 
              scollString = null;
              scollString = new ScollString(test, 16777215, ScollString_x, ScollString_y, ScollString_w, 
                ScollString_h);
              test = tableItem[selectindex].getInfo();
              scollString.addString(test, 16763970);
              break;
            case 1: 
              scollString.changeString(0, test, 16777215);
              test = tableItem[selectindex].getInfo();
              scollString.addString(test, 16763970);
              break;
            case 2: 
              scollString.changeString(0, test, 16777215);
              test = tableItem[selectindex].getInfo();
              scollString.changeString(1, test, 16763970);
              break;
            }
            
          }
        }
      }
      else if ((selectindex < 3) && (tableItemBuffer[selectindex] != null))
      {
        // An empty material slot that still has a buffered template shows the template's info, so
        // the player sees what the formula needs.
        String test = "";
        if (state == 0)
        {
          if (selectindex == 3)
          {
            if (tableItemBuffer[0] != null)
            {
              test = test + tableItemBuffer[0].getName();
              test = test + "*" + tableItemBufferNum[0] + " ";
            }
            if (tableItemBuffer[1] != null)
            {
              test = test + tableItemBuffer[1].getName();
              test = test + "*" + tableItemBufferNum[1] + " ";
            }
            if (tableItemBuffer[2] != null)
            {
              test = test + tableItemBuffer[2].getName();
              test = test + "*" + tableItemBufferNum[2] + " ";
            }
            switch (scollString.max)
            {
            case 0: 
              scollString = null;
              scollString = new ScollString(test, 16763970, ScollString_x, ScollString_y, ScollString_w, 
                ScollString_h);
              break;
            case 1: 
              scollString.changeString(0, test, 16763970);
              break;
            case 2: 
              scollString = null;
              scollString = new ScollString(test, 16763970, ScollString_x, ScollString_y, ScollString_w, 
                ScollString_h);
              break;
            }
            
          }
          else if ((selectindex == 0) || (selectindex == 1) || (selectindex == 2))
          {
            switch (scollString.max)
            {
            case 0: 
              test = tableItemBuffer[selectindex].getInfo();
              scollString = null;
              scollString = new ScollString(test, 16763970, ScollString_x, ScollString_y, ScollString_w, 
                ScollString_h);
              break;
            case 1: 
              test = tableItemBuffer[selectindex].getInfo();
              scollString.changeString(0, test, 16763970);
              break;
            case 2: 
              test = tableItemBuffer[selectindex].getInfo();
              scollString = null;
              scollString = new ScollString(test, 16763970, ScollString_x, ScollString_y, ScollString_w, 
                ScollString_h);
              break;
            }
            
          }
        }
        else
        {
          test = tableItemBuffer[selectindex].getConnectInfo();
          if (test == null)
          {
            switch (scollString.max)
            {
            case 0: 
              test = tableItemBuffer[selectindex].getInfo();
              scollString = null;
              scollString = new ScollString(test, 16763970, ScollString_x, ScollString_y, ScollString_w, 
                ScollString_h);
              break;
            case 1: 
              test = tableItemBuffer[selectindex].getInfo();
              scollString.changeString(0, test, 16763970);
              break;
            case 2: 
              test = tableItemBuffer[selectindex].getInfo();
              scollString = null;
              scollString = new ScollString(test, 16763970, ScollString_x, ScollString_y, ScollString_w, 
                ScollString_h);
              break;
            }
            
          }
          else
          {
            switch (scollString.max)
            {
            case 0: 
              scollString = null;
              scollString = new ScollString(test, 16777215, ScollString_x, ScollString_y, ScollString_w, 
                ScollString_h);
              test = tableItemBuffer[selectindex].getInfo();
              scollString.addString(test, 16763970);
              break;
            case 1: 
              scollString.changeString(0, test, 16777215);
              test = tableItemBuffer[selectindex].getInfo();
              scollString.addString(test, 16763970);
              break;
            case 2: 
              scollString.changeString(0, test, 16777215);
              test = tableItemBuffer[selectindex].getInfo();
              scollString.changeString(1, test, 16763970);
              break;
            }
            
          }
        }
      }
    }
  }
  
  /**
   * Draws the discard-confirmation box from action 35, filling its first collision box through
   * can.drawRGBRect. The title is the confirm text followed by the current mode's name, centred on
   * a 480 by 640 screen.
   */
  public void drawBackAffirm(Graphics g)
  {
    spx.setAction(35, true);
    // The box is centred vertically as if it were 15 pixels taller: a box of height 200 is placed
    // at (640 - 215) / 2 = 212.
    spx.setPosition(0, (640 - (spx.getCollidesHeight(0) + 15)) / 2);
    can.drawRGBRect(g, spx.getCollidesX(0), spx.getCollidesY(0), spx.getCollidesWidth(0), 
      spx.getCollidesHeight(0), -2146750144);
    spx.paint(g);
    g.setColor(16777215);
    String title = "确定取消";
    switch (state)
    {
    case 0: 
      title = title + "制器"; break;
    case -1: 
      title = title + "萃取"; break;
    case 1: 
      title = title + "铸魂"; break;
    case -2: 
      title = title + "炼化";
    }
    
    g.drawString(title, (480 - can.bigFont.stringWidth(title)) / 2, (640 - can.getFontHeight()) / 2, 0);
    // The shared sprite goes back to the origin that the other draw calls expect.
    spx.setPosition(0, 0);
  }
  
  /**
   * Paints the screen background and the panel frame, then the soft-key icons whose frames follow
   * the press state kept by can.
   */
  public void drawBackground(Graphics g)
  {
    spx.setAction(4, true);
    spx.paint(g);
    spx.setAction(18, true);
    // The four panel boxes of action 18 are filled with one colour before the frame is painted
    // over them.
    g.setColor(668225);
    g.fillRect(spx.getCollidesX(0), spx.getCollidesY(0), spx.getCollidesWidth(0), 
      spx.getCollidesHeight(0));
    g.fillRect(spx.getCollidesX(1), spx.getCollidesY(1), spx.getCollidesWidth(1), 
      spx.getCollidesHeight(1));
    g.fillRect(spx.getCollidesX(2), spx.getCollidesY(2), spx.getCollidesWidth(2), 
      spx.getCollidesHeight(2));
    g.fillRect(spx.getCollidesX(3), spx.getCollidesY(3), spx.getCollidesWidth(3), 
      spx.getCollidesHeight(3));
    spx.paint(g);
    spx.setAction(12, true);
    // The right soft key sits at the bottom-right corner (480, 640), and its frame follows
    // can.rightPressState.
    spx.setFrame(can.rightPressState);
    spx.setPosition(480, 640);
    spx.paint(g);
    // The left key is drawn only while the confirmation box is up on the workbench, not while the
    // pick list is open.
    if ((Focusflag) && (com_state != 1) && (back_affirm))
    {
      spx.setAction(13, true);
      spx.setFrame(can.leftPressState);
      spx.setPosition(0, 640);
      spx.paint(g);
      spx.setPosition(0, 0);
    }
  }
  
  /**
   * Paints the pick-list view: the list background, a title that depends on the mode and the
   * cursor, the tempItem preview filled by conInfo, and the list itself on top.
   */
  public void drawBackground2(Graphics g)
  {
    spx.setAction(24, true);
    g.setColor(668225);
    g.fillRect(spx.getCollidesX(0), spx.getCollidesY(0), spx.getCollidesWidth(0), 
      spx.getCollidesHeight(0));
    g.fillRect(spx.getCollidesX(1), spx.getCollidesY(1), spx.getCollidesWidth(1), 
      spx.getCollidesHeight(1));
    spx.paint(g);
    
    switch (state)
    {
    // In refine mode the title action depends on which slot was opened: the equipment slots 0..3,
    // the piece slot 4 or the boost slot 5.
    case -2: 
      switch (select)
      {
      case 0: 
      case 1: 
      case 2: 
      case 3: 
        spx.setAction(28, true);
        spx.paint(g);
        break;
      case 4: 
        spx.setAction(78, true);
        spx.paint(g);
        break;
      case 5: 
        spx.setAction(77, true);
        spx.paint(g);
        break;
      }
      break;
    case -1: 
      switch (select)
      {
      case 3: 
        spx.setAction(76, true);
        spx.paint(g);
        break;
      case 4: 
      case 5: 
      case 6: 
        spx.setAction(77, true);
        spx.paint(g);
        break;
      }
      break;
    case 0: 
      switch (select)
      {
      case 3: 
        leibie.drawYellowString(g, "可铸造", 84, 120, 4, 16);
        leibie.drawYellowString(g, "属性", 74, 406, 4, 16);
        leibie.drawYellowString(g, "配方", 74, 484, 4, 16);
        // The making preview shows the result's type and name, up to four attributes and the three
        // materials with their quantities.
        if (tempItem != null)
        {
          if (tempItem[0] != null)
          {
            g.setColor(16763970);
            // An item type of 12 maps to the last ItemType entry; any other type is used as the
            // index directly.
            buwei.drawYellowString(g, 
              ItemType[(tempItem[0].getType() == 12 ? ItemType.length - 1 : tempItem[0]
              .getType())], 202, 120, 4, 16);
            chengpin.drawYellowString(g, tempItem[0].getName(), 300, 120, 4, 16);
            // The value is drawn right after its label, and each label character is 24 pixels wide
            // (12 * 2). A two-character name at x 126 therefore puts the value at 126 + 4 + 48 =
            // 178. Type 0 is shown plain; any other type gets a percent suffix.
            if (tempItem[0].getFunction1() > 0)
            {
              String name = can.Infotype[tempItem[0].getFunction1()];
              shuxing.drawYellowString(g, name, 126, 400, 4, 16);
              green_shuzi.drawYellowString(g, 
                "+" + tempItem[0].getFunction1_value() + 
                (tempItem[0].getFunction1_value_type() == 0 ? "" : "%"), 
                126 + 4 + name.length() * 12 * 2, 404, 4, 16);
            }
            if (tempItem[0].getFunction2() > 0)
            {
              String name = can.Infotype[tempItem[0].getFunction2()];
              shuxing.drawYellowString(g, name, 260, 400, 4, 16);
              green_shuzi.drawYellowString(g, 
                "+" + tempItem[0].getFunction2_value() + 
                (tempItem[0].getFunction2_value_type() == 0 ? "" : "%"), 
                260 + 4 + name.length() * 12 * 2, 404, 4, 16);
            }
            if (tempItem[0].getFunction3() > 0)
            {
              String name = can.Infotype[tempItem[0].getFunction3()];
              shuxing.drawYellowString(g, name, 126, 430, 4, 16);
              green_shuzi.drawYellowString(g, 
                "+" + tempItem[0].getFunction3_value() + 
                (tempItem[0].getFunction3_value_type() == 0 ? "" : "%"), 
                126 + 4 + name.length() * 12 * 2, 434, 4, 16);
            }
            if (tempItem[0].getFunction4() > 0)
            {
              String name = can.Infotype[tempItem[0].getFunction4()];
              shuxing.drawYellowString(g, name, 260, 430, 4, 16);
              green_shuzi.drawYellowString(g, 
                "+" + tempItem[0].getFunction4_value() + 
                (tempItem[0].getFunction4_value_type() == 0 ? "" : "%"), 
                260 + 4 + name.length() * 12 * 2, 434, 4, 16);
            }
            
          }
          // Material quantities come from tempItemNum, which lines up with tempItem entries 1..3.
          if (tempItem[1] != null) {
            yuanliao.drawYellowString(g, 
            
              tempItem[1].getName() + "*" + tempItemNum[0], 128, 470, 4, 16);
          }
          if (tempItem[2] != null)
          {
            yuanliao.drawYellowString(g, 
            
              tempItem[2].getName() + "*" + tempItemNum[1], 128, 500, 4, 16);
          }
          if (tempItem[3] != null)
          {
            yuanliao.drawYellowString(g, 
            
              tempItem[3].getName() + "*" + tempItemNum[2], 260, 500, 4, 16);
          }
        }
        
        break;
      case 4: 
      case 5: 
      case 6: 
        leibie.drawYellowString(g, "属性", 74, 406, 4, 16);
        if ((tempItem != null) && (tempItem[0] != null) && (tempItem[0].getFunction1() > 0))
        {

          String name = can.Infotype[tempItem[0].getFunction1()];
          shuxing.drawYellowString(g, name, 140, 406, 4, 16);
          // Attribute 20 shows only its label; attribute 19 gets a multiplication sign before the
          // value, and the others a plus sign.
          if (tempItem[0].getFunction1() != 20) {
            green_shuzi.drawYellowString(g, 
              (tempItem[0].getFunction1() == 19 ? "×" : 
              tempItem[0].getFunction1() == 20 ? "" : new StringBuilder("+").toString()) + tempItem[0]
              

              .getFunction1_value() + 
              (tempItem[0].getFunction1_value_type() == 0 ? "" : "%"), 
              140 + 4 + name.length() * 12 * 2, 410, 4, 16);
          }
        }
        
        spx.setAction(77, true);
        spx.paint(g);
        break;
      }
      
      break;
    case 1: 
      leibie.drawYellowString(g, "属性", 74, 406, 4, 16);
      leibie.drawYellowString(g, "铸魂", 74, 484, 4, 16);
      switch (select)
      {
      case 0: 
        spx.setAction(26, true);
        spx.paint(g);
        // The cast soul material preview shows the first function only; attribute 20 gets no plus
        // sign.
        if ((tempItem != null) && (tempItem[0] != null) && (tempItem[0].getFunction1() > 0))
        {

          String name = can.Infotype[tempItem[0].getFunction1()];
          shuxing.drawYellowString(g, name, 140, 406, 4, 16);
          green_shuzi.drawYellowString(g, 
            (tempItem[0].getFunction1() == 20 ? "" : new StringBuilder("+").toString()) + tempItem[0]
            

            .getFunction1_value() + 
            (tempItem[0].getFunction1_value_type() == 0 ? "" : "%"), 
            140 + 4 + name.length() * 12 * 2, 410, 4, 16);
        }
        break;
      case 1: 
        spx.setAction(80, true);
        spx.paint(g);
        // The equipment preview shows up to four attributes plus any added attribute, drawn on the
        // lower row.
        if ((tempItem != null) && (tempItem[0] != null))
        {
          if (tempItem[0].getFunction1() > 0)
          {
            String name = can.Infotype[tempItem[0].getFunction1()];
            shuxing.drawYellowString(g, name, 126, 400, 4, 16);
            green_shuzi.drawYellowString(g, 
              "+" + tempItem[0].getFunction1_value() + 
              (tempItem[0].getFunction1_value_type() == 0 ? "" : "%"), 
              126 + 2 + name.length() * 12 * 2, 404, 4, 16);
          }
          if (tempItem[0].getFunction2() > 0)
          {
            String name = can.Infotype[tempItem[0].getFunction2()];
            shuxing.drawYellowString(g, name, 260, 400, 4, 16);
            green_shuzi.drawYellowString(g, 
              "+" + tempItem[0].getFunction2_value() + 
              (tempItem[0].getFunction2_value_type() == 0 ? "" : "%"), 
              260 + 2 + name.length() * 12 * 2, 404, 4, 16);
          }
          if (tempItem[0].getFunction3() > 0)
          {
            String name = can.Infotype[tempItem[0].getFunction3()];
            shuxing.drawYellowString(g, name, 126, 430, 4, 16);
            green_shuzi.drawYellowString(g, 
              "+" + tempItem[0].getFunction3_value() + 
              (tempItem[0].getFunction3_value_type() == 0 ? "" : "%"), 
              126 + 2 + name.length() * 12 * 2, 434, 4, 16);
          }
          if (tempItem[0].getFunction4() > 0)
          {
            String name = can.Infotype[tempItem[0].getFunction4()];
            shuxing.drawYellowString(g, name, 260, 430, 4, 16);
            green_shuzi.drawYellowString(g, 
              "+" + tempItem[0].getFunction4_value() + 
              (tempItem[0].getFunction4_value_type() == 0 ? "" : "%"), 
              260 + 2 + name.length() * 12 * 2, 434, 4, 16);
          }
          if (tempItem[0].getEquipAddattribute() > 0)
          {
            String name = can.Infotype[tempItem[0].getEquipAddattribute()];
            shuxing.drawYellowString(g, name, 140, 484, 4, 16);
            green_shuzi.drawYellowString(g, 
              "+" + tempItem[0].getEquipAddattributeValue() + 
              (tempItem[0].getEquipAddattributeValueType() == 0 ? "" : "%"), 
              140 + 2 + name.length() * 12 * 2, 488, 4, 16);
          }
        }
        break;
      }
      break; }
    // The list is drawn last so it sits over the titles and the preview.
    if (selectItemList != null) {
      selectItemList.draw(g);
    }
    
  }
  
  public void drawCompoundCartoon(Graphics g)
  {
    if (spxfire != null)
    {
      // The run animation is always drawn at the fixed point 240,240.
      spxfire.setPosition(240, 240);
      spxfire.paint(g);
    }
  }
  
  /**
   * Paints and scrolls the info for the slot under the cursor: a filled slot, or an empty material
   * slot that has a buffered template. Because Control is called here, the text scrolls only while
   * it is visible.
   */
  public void drawInfo(Graphics g, int selectindex)
  {
    if ((select == selectindex) && (tableItem[selectindex] != null) && (scollString != null))
    {
      scollString.paint(g);
      scollString.Control();

    }
    else if ((selectindex < 3) && (tableItemBuffer[selectindex] != null) && (scollString != null))
    {
      scollString.paint(g);
      scollString.Control();
    }
  }
  
  /**
   * Draws a slot item's name on a black box at the slot position plus kw, kh. If the name would
   * run past the right edge at 480, it is right-aligned there instead: a slot at x 420 with a
   * 100-pixel name gives 470 > 380, so the name is drawn at x 380. Refined items (count above 0)
   * use a different colour.
   */
  public void drawItemName(Graphics g, int i, int value_x, int value_y)
  {
    String itemName = tableItem[i].getName();
    if (kw + value_x > 480 - can.bigFont.stringWidth(itemName))
    {
      g.setColor(0);
      g.fillRect(480 - can.bigFont.stringWidth(itemName), kh + value_y, 
        can.bigFont.stringWidth(itemName), can.getFontHeight());
      if (tableItem[i].getEquipRefineNum() > 0) {
        g.setColor(14936832);
      } else
        g.setColor(16777215);
      g.drawString(itemName, 480 - can.bigFont.stringWidth(itemName), kh + value_y, 
        0);
    }
    else {
      g.setColor(0);
      g.fillRect(kw + value_x, kh + value_y, can.bigFont.stringWidth(itemName), can.getFontHeight());
      if (tableItem[i].getEquipRefineNum() > 0) {
        g.setColor(14936832);
      } else
        g.setColor(16777215);
      g.drawString(itemName, kw + value_x, kh + value_y, 0);
    }
  }
  
  /**
   * Same label as drawItemName, but for a buffered template in an empty material slot.
   */
  public void drawItemName2(Graphics g, int i, int value_x, int value_y)
  {
    String itemName = tableItemBuffer[i].getName();
    if (kw + value_x > 480 - can.bigFont.stringWidth(itemName))
    {
      g.setColor(0);
      g.fillRect(480 - can.bigFont.stringWidth(itemName), kh + value_y, 
        can.bigFont.stringWidth(itemName), can.getFontHeight());
      if (tableItemBuffer[i].getEquipRefineNum() > 0) {
        g.setColor(14936832);
      } else
        g.setColor(16777215);
      g.drawString(itemName, 480 - can.bigFont.stringWidth(itemName), kh + value_y, 
        0);
    }
    else {
      g.setColor(0);
      g.fillRect(kw + value_x, kh + value_y, can.bigFont.stringWidth(itemName), can.getFontHeight());
      if (tableItemBuffer[i].getEquipRefineNum() > 0) {
        g.setColor(14936832);
      } else
        g.setColor(16777215);
      g.drawString(itemName, kw + value_x, kh + value_y, 0);
    }
  }
  
  /**
   * Fills item with the pack's equipment that is not already in a slot, compared by reference: in
   * cast soul mode slot 1, in refine mode slots 0..4. In other modes nothing qualifies, and with
   * no candidates item is left null.
   */
  public void findEquip()
  {
    int usenums = 0;
    Item[] allEquitp = can.pack.getAllEquitp();
    item = null;
    itemnum = null;
    if (allEquitp != null)
    {
      // kx stores the indices of the kept pieces in allEquitp; usenums counts them.
      int[] kx = new int[allEquitp.length];
      for (int i = 0; i < allEquitp.length; i++) {
        if (state == 1)
        {
          if (allEquitp[i] != tableItem[1])
          {
            kx[usenums] = i;
            usenums++;
          }
          
        }
        else if ((state == -2) && 
          (allEquitp[i] != tableItem[4]) && (allEquitp[i] != tableItem[0]) && 
          (allEquitp[i] != tableItem[1]) && (allEquitp[i] != tableItem[2]) && 
          (allEquitp[i] != tableItem[3]))
        {

          kx[usenums] = i;
          usenums++;
        }
      }
      
      if (usenums == 0) {
        return;
      }
      Item[] temp = new Item[usenums];
      for (int i = 0; i < temp.length; i++) {
        temp[i] = allEquitp[kx[i]];
      }
      item = new Item[temp.length];
      itemnum = new int[temp.length];
      for (int i = 0; i < temp.length; i++)
      {
        item[i] = temp[i];
        // Each piece is listed with count 1.
        itemnum[i] = 1;
      }
    }
  }
  
  /**
   * Fills item and itemnum from the pack's rows of {Item, Integer count} for the given type and
   * classify; when the pack returns null, both are left null.
   */
  public void findpack(int type, int classify)
  {
    Object[][] temp = can.pack.getItem(type, classify);
    item = null;
    itemnum = null;
    if (temp != null)
    {
      item = new Item[temp.length];
      itemnum = new int[temp.length];
      for (int i = 0; i < temp.length; i++)
      {
        item[i] = ((Item)temp[i][0]);
        itemnum[i] = ((Integer)temp[i][1]).intValue();
      }
    }
  }
  
  /**
   * Releases sprites, fonts, lists and arrays. Afterwards the object cannot be drawn or handled
   * again, since most fields are null.
   */
  public void free()
  {
    can.free_Item_Spx();
    if (NormalList != null)
    {
      NormalList.free();
      NormalList = null;
    }
    if (selectItemList != null)
    {
      selectItemList.free();
      selectItemList = null;
    }
    if (spx != null) {
      can.freeSprCach(spx, true);
    }
    random = null;
    scollString = null;
    scollStringWarn = null;
    if (item != null)
    {
      for (int i = 0; i < item.length; i++) {
        item[i] = null;
      }
      item = null;
    }
    itemnum = null;
    if (tableItem != null)
    {
      for (int i = 0; i < tableItem.length; i++) {
        tableItem[i] = null;
      }
      tableItem = null;
    }
    if (tableItemBuffer != null)
    {
      for (int i = 0; i < tableItemBuffer.length; i++) {
        tableItemBuffer[i] = null;
      }
      tableItemBuffer = null;
    }
    tableItemBufferNum = null;
    tableItemNum = null;
    tableName = null;
    can.freeSprCach(spx, true);
    can.freeSprCach(spxfire, true);
    spx = null;
    spxfire = null;
    b_frame_spx = null;
    SpxAction = null;
    extractUiIndex = null;
    refineUiIndex = null;
    CastsoulUiIndex = null;
    if (imgFont != null)
    {
      imgFont.clear();
      imgFont = null;
    }
    if (redFont != null)
    {
      redFont.clear();
      redFont = null;
    }
    if (buwei != null)
    {
      buwei.clear();
      buwei = null;
    }
    if (chengpin != null)
    {
      chengpin.clear();
      chengpin = null;
    }
    if (leibie != null)
    {
      leibie.clear();
      leibie = null;
    }
    if (shuxing != null)
    {
      shuxing.clear();
      shuxing = null;
    }
    if (yuanliao != null)
    {
      yuanliao.clear();
      yuanliao = null;
    }
    if (green_shuzi != null)
    {
      green_shuzi.clear();
      green_shuzi = null;
    }
    strTip = null;
    if (tempItem != null)
    {
      for (int i = 0; i < tempItem.length; i++) {
        tempItem[i] = null;
      }
      tempItem = null;
    }
    tempItemNum = null;
    ItemType = null;
  }
  
  /**
   * Each formula getter reads a column of the formula row addressed by the low 24 bits of
   * formulaIndex. The columns are: 1 id, 2 and 3 the first material and its quantity, 4 and 5 the
   * second, 6 and 7 the third, 8 the fixed rate, 9 the result and 10 consume.
   */
  public int getConsume(int index)
  {
    return can.getData(index, formulaIndex & 0x0FFFFFF, 10);
  }
  
  /**
   * The base percent added up in Success_Rate for making and extracting.
   */
  public int getFixed_rate(int index)
  {
    return can.getData(index, formulaIndex & 0x0FFFFFF, 8);
  }
  
  public int getId(int index)
  {
    return can.getData(index, formulaIndex & 0x0FFFFFF, 1);
  }
  
  public int[] getItemIconId()
  {
    if (item != null)
    {
      int[] IconId = new int[item.length];
      for (int i = 0; i < item.length; i++) {
        IconId[i] = item[i].getIconId();
      }
      return IconId;
    }
    return null;
  }
  
  public String[] getItemName()
  {
    if (item != null)
    {
      String[] ItemName = new String[item.length];
      for (int i = 0; i < item.length; i++) {
        ItemName[i] = item[i].getName();
      }
      return ItemName;
    }
    return null;
  }
  
  /**
   * Formula quantity for material slot 0, 1 or 2; any other index gives 0. paint uses it to mark a
   * short material count in red.
   */
  public int getNum(int selectindex)
  {
    int get = 0;
    switch (selectindex)
    {
    case 0: 
      get = getNum1(edata_index);
      break;
    case 1: 
      get = getNum2(edata_index);
      break;
    case 2: 
      get = getNum3(edata_index);
    }
    return get;
  }
  
  public int getNum1(int index)
  {
    return can.getData(index, formulaIndex & 0x0FFFFFF, 3);
  }
  
  public int getNum2(int index)
  {
    return can.getData(index, formulaIndex & 0x0FFFFFF, 5);
  }
  
  public int getNum3(int index)
  {
    return can.getData(index, formulaIndex & 0x0FFFFFF, 7);
  }
  
  public int getResult(int index)
  {
    return can.getData(index, formulaIndex & 0x0FFFFFF, 9);
  }
  
  public int getStuff1(int index)
  {
    return can.getData(index, formulaIndex & 0x0FFFFFF, 2);
  }
  
  public int getStuff2(int index)
  {
    return can.getData(index, formulaIndex & 0x0FFFFFF, 4);
  }
  
  public int getStuff3(int index)
  {
    return can.getData(index, formulaIndex & 0x0FFFFFF, 6);
  }
  
  /**
   * Returns the live slot array, not a copy; it may be null after the player leaves a mode.
   */
  public Item[] getTableItem()
  {
    return tableItem;
  }
  
  /**
   * Builds the UI. spx is loaded once per instance and kept, while the run animation, random
   * generator, mode list and fonts are created on every call. The call ends in making mode with
   * the cursor on the main slot (3).
   */
  public void init()
  {
    if (spx == null) {
      spx = new SpriteX(can.loadSprCach("/sprite/" + can.getName(16777224) + ".sprite"), can
        .loadImageCach("/pngL/" + can.getName(33554451) + ".png"));
    }
    spxfire = new SpriteX(can.loadSprCach("/sprite/" + can.getName(16777335) + ".sprite"), can
      .loadImageCach("/pngL/" + can.getName(33554553) + ".png"));
    if (scollString == null)
    {
      spx.setAction(18, true);
      // Scroller geometry comes from collision box 3 of action 18, inset 10 pixels left and right
      // and 5 top and bottom: a box at 20,500 sized 440 by 100 gives 30,505 sized 420 by 90.
      ScollString_x = (spx.getCollidesX(3) + 10);
      ScollString_y = (spx.getCollidesY(3) + 5);
      ScollString_w = (spx.getCollidesWidth(3) - 20);
      ScollString_h = (spx.getCollidesHeight(3) - 10);
      // The scroller starts with two placeholder lines, so the first connectInfo call takes the
      // max-2 branches.
      scollString = new ScollString("初始化", 16777215, ScollString_x, ScollString_y, ScollString_w, 
        ScollString_h);
      scollString.addString("初始化", 0);
    }
    

    if (scollStringWarn == null) {
      scollStringWarn = new ScollString("注：装备铸魂后将无法再制器为更高级的装备。", 16777215, 
        ScollString_x, ScollString_y, ScollString_w, ScollString_h);
    }
    if (b_frame_spx == null)
    {
      // The cursor frame plays action 30 with play count -1; keyPressed and pointerPressed set
      // action 30 again when focus moves onto the workbench.
      b_frame_spx = new BasicSprite(spx);
      b_frame_spx.setPlayCount(-1);
      b_frame_spx.setActionId(30);
    }
    state = 0;
    random = new Random();
    SpxAction = new int[2];
    // The two mode-list entries use actions 14 and 15.
    for (int i = 0; i < SpxAction.length; i++) {
      SpxAction[i] = (i + 14);
    }
    // The char literal 'x' stores 120 as the list's x position.
    NormalList = new List(spx, SpxAction, 0, normalselect, 'x', 50, normalselect, 2, 2, 1, this);
    NormalList.setFocus(true);
    initUiIndex();
    // Digit fonts 10 by 14 for slot counts: one for counts that are short of the formula, one for
    // the rest.
    redFont = new ImgFont(new char[] { 
      '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' }, 
      10, 14, 
      
      "/pngL/" + can.getName(301989915) + ".png");
    imgFont = new ImgFont(new char[] { 
      '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' }, 
      10, 14, 
      
      "/pngL/" + can.getName(301989893) + ".png");
    // Fonts of 24 by 24 glyphs whose character sets are read from .tbl files, for the labels in
    // the pick-list view.
    buwei = new ImgFont(Battle.readTbl("/tbl/" + can.getName(301989911) + ".tbl").toCharArray(), 
      24, 24, 
      "/pngL/" + can.getName(301989905) + ".png");
    chengpin = new ImgFont(Battle.readTbl("/tbl/" + can.getName(301989912) + ".tbl").toCharArray(), 
      24, 24, 
      "/pngL/" + can.getName(301989906) + ".png");
    leibie = new ImgFont(Battle.readTbl("/tbl/" + can.getName(301989913) + ".tbl").toCharArray(), 
      24, 24, 
      "/pngL/" + can.getName(301989907) + ".png");
    shuxing = new ImgFont(Battle.readTbl("/tbl/" + can.getName(301989914) + ".tbl").toCharArray(), 
      24, 24, 
      "/pngL/" + can.getName(301989908) + ".png");
    yuanliao = new ImgFont(Battle.readTbl("/tbl/" + can.getName(301989910) + ".tbl").toCharArray(), 
      24, 24, 
      "/pngL/" + can.getName(301989909) + ".png");
    // Green digits 12 by 16 with percent, plus and multiplication signs, for attribute values.
    green_shuzi = new ImgFont(new char[] { 
      '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '%', '+', '×' }, 
      12, 16, 
      
      "/pngL/" + can.getName(301989892) + ".png");
    select = 3;
  }
  
  /**
   * Maps each slot index to a collision box in its panel frame, so paint can read positions from
   * frameData. For example, extracting slot 0 uses box 10, whose x and y sit at frameData[28][49]
   * and [50].
   */
  public void initUiIndex()
  {
    extractUiIndex[0] = 10;
    extractUiIndex[1] = 11;
    extractUiIndex[2] = 12;
    extractUiIndex[3] = 1;
    extractUiIndex[4] = 7;
    extractUiIndex[5] = 8;
    extractUiIndex[6] = 9;
    refineUiIndex[0] = 10;
    refineUiIndex[1] = 11;
    refineUiIndex[2] = 12;
    refineUiIndex[3] = 13;
    refineUiIndex[4] = 1;
    refineUiIndex[5] = 8;
    
    CastsoulUiIndex[0] = 9;
    CastsoulUiIndex[1] = 1;
  }
  
  public boolean isCanFree()
  {
    return canfree;
  }
  
  /**
   * Handles one key code. The numeric keypad is folded onto -1 up, -2 down, -3 left, -4 right and
   * -5 confirm; -6 also confirms and -7 is back.
   */
  public void keyPressed(int key)
  {
    // numeric keypad digits act as direction / confirm keys
    if (key == '2') {
      key = -1;
    } else if (key == '8') {
      key = -2;
    } else if (key == '4') {
      key = -3;
    } else if (key == '6') {
      key = -4;
    } else if (key == '5') {
      key = -5;
    }
    // While the mode list has focus, back asks the caller to free this screen, and down moves
    // focus onto the workbench.
    if (!Focusflag) {
      switch (key)
      {
      case -7: 
        canfree = true;
        break;
      case -2: 
        b_frame_spx.setActionId(30);
        NormalList.setFocus(false);
        Focusflag = true;
      }
      
      if (NormalList != null) {
        NormalList.Input(key);
      }
      // The mode switch runs on every key while the list has focus. It re-creates the slot arrays
      // empty, so moving down onto the workbench also starts with empty slots.
      switch (NormalList.getSelectid())
      {
      case -2: 
        table_max = 6;
        InitChangeState();
        state = -2;
        select = 0;
        break;
      case -1: 
        table_max = 7;
        InitChangeState();
        state = -1;
        com_state = 0;
        select = 3;
        break;
      case 0: 
        table_max = 7;
        InitChangeState();
        state = 0;
        com_state = 0;
        select = 3;
        break;
      case 1: 
        table_max = 2;
        InitChangeState();
        state = 1;
        select = 0;
        break; }
    } else {
      switch (state)
      {
      case 0: 
      case -1: 
        if (com_state == 0)
        {
          // With the confirmation box up, back closes it and confirm discards the slots and
          // returns focus to the mode list.
          if (back_affirm)
          {
            switch (key)
            {
            case -7: 
              back_affirm = false;
              break;
            case -6: 
            case -5: 
              select = 0;
              tableItem = null;
              tableItemNum = null;
              Focusflag = false;
              NormalList.setFocus(true);
              back_affirm = false;
              for (int i = 0; i < tableItemBuffer.length; i++) {
                tableItemBuffer[i] = null;
              }
            }
            break;
          }
          
          switch (key)
          {
          case -7: 
            // During teaching (can.isTeaching) back does nothing. Otherwise any filled slot brings
            // up the confirmation box instead of leaving at once.
            if (!can.isTeaching) {
              // any filled slot asks for confirmation before leaving
              for (int i = 0; i < tableItem.length; i++) {
                if (tableItem[i] != null)
                {
                  back_affirm = true;
                  return;
                }
              }
              select = 0;
              tableItem = null;
              tableItemNum = null;
              Focusflag = false;
              NormalList.setFocus(true);
              break;
            }
            return;
          case -6: 
          case -5: 
            switch (select)
            {
            // The main slot lists type 12 items when extracting and type 15 items when making.
            case 3: 
              if (state == -1) {
                findpack(12, -1);
              } else if (state == 0) {
                findpack(15, -1);
              }
              if (item != null)
              {
                selectItemList = null;
                // The pick list is rebuilt over item and itemnum each time a slot is opened, and
                // conInfo fills the preview for the highlighted entry.
                selectItemList = new List(301989888, b_frame_spx, 1, select_List_x, select_List_y, 
                  select_Space, select_List_Row, select_List_Col, 
                  2, item, itemnum, this);
                
                selectItemList.setAct(spx, 24, 2);
                com_state = 1;
                conInfo(key);
              }
              else {
                can.addMessage("无此类道具");
              }
              
              break;
            // Helper slots 4, 5 and 6 list type 14 items of classify 18, 19 and 20.
            case 4: 
              findpack(14, 18);
              if (item != null)
              {
                selectItemList = null;
                selectItemList = new List(301989888, b_frame_spx, 1, select_List_x, select_List_y, 
                  select_Space, select_List_Row, select_List_Col, 
                  2, item, itemnum, this);
                
                selectItemList.setAct(spx, 24, 2);
                com_state = 1;
                conInfo(key);
              }
              else {
                can.addMessage("无此类道具");
              }
              
              break;
            case 5: 
              findpack(14, 19);
              if (item != null)
              {
                selectItemList = null;
                selectItemList = new List(301989888, b_frame_spx, 1, select_List_x, select_List_y, 
                  select_Space, select_List_Row, select_List_Col, 
                  2, item, itemnum, this);
                
                selectItemList.setAct(spx, 24, 2);
                com_state = 1;
                conInfo(key);
              }
              else {
                can.addMessage("无此类道具");
              }
              
              break;
            case 6: 
              findpack(14, 20);
              if (item != null)
              {
                selectItemList = null;
                selectItemList = new List(301989888, b_frame_spx, 1, select_List_x, select_List_y, 
                  select_Space, select_List_Row, select_List_Col, 
                  2, item, itemnum, this);
                
                selectItemList.setAct(spx, 24, 2);
                com_state = 1;
                conInfo(key);
              }
              else {
                can.addMessage("无此类道具");
              }
              
              break;
            // Make one and make all pass the same gate: check() must allow a run and the pack must
            // have a free place.
            case 7: 
              if (check() > 0)
              {
                if (can.pack.getPackNull() > 0)
                {
                  spxfire.setAction(0, true);
                  com_state = 2;
                }
                else
                {
                  can.addMessage("背包已满,不能合成");
                }
              }
              else {
                can.addMessage("材料不足");
              }
              break;
            case 8: 
              if (check() > 0)
              {
                if (can.pack.getPackNull() > 0)
                {
                  spxfire.setAction(0, true);
                  com_state = 2;
                }
                else
                {
                  can.addMessage("背包已满,不能合成");
                }
              }
              else {
                can.addMessage("材料不足");
              }
              break;
            case 9: 
              // Clear empties every slot and the material templates.
              if (tableItem != null) {
                for (int i = 0; i < tableItem.length; i++) {
                  tableItem[i] = null;
                  tableItemNum[i] = 0;
                }
              }
              if (tableItemBuffer != null) {
                for (int i = 0; i < tableItemBuffer.length; i++) {
                  tableItemBuffer[i] = null;
                }
              }
              break; }
            break;
          case -4: 
            // Right moves one step along the slot and button order, up to the clear button (9).
            select += 1;
            if (select > 9) {
              select = 9;
            }
            break;
          case -3: 
            select -= 1;
            // Without a main item the material row 0..2 is hidden, so left stops at 3; with one it
            // stops at 0.
            if (tableItem[3] != null)
            {

              if (select < 0) {
                select = 0;
              }
            }
            else if (select < 3) {
              select = 3;
            }
            

            break;
          case -2: 
            // Down steps through the rows: materials to the main slot, then the helpers, then the
            // buttons; the material row is reachable only with a main item.
            if (tableItem[3] != null)
            {
              if ((select >= 0) && (select <= 2)) {
                select = 3;
              } else if (select == 3) {
                select = 4;
              } else if ((select >= 4) && (select <= 6)) {
                select = 7;
              }
            }
            else {
              if (select == 3) {
                select = 4;
              } else if ((select >= 4) && (select <= 6)) {
                select = 7;
              }
            }
            

            break;
          case -1: 
            // Up reverses the rows. From the top row it leaves to the mode list, or brings up the
            // confirmation box if any slot is filled.
            if (tableItem[3] != null)
            {

              if ((select >= 0) && (select <= 2))
              {
                for (int i = 0; i < tableItem.length; i++) {
                  if (tableItem[i] != null)
                  {
                    back_affirm = true;
                    return;
                  }
                }
                Focusflag = false;
                NormalList.setFocus(true);
              }
              else if (select == 3) {
                select = 0;
              } else if ((select >= 4) && (select <= 6)) {
                select = 3;
              } else if ((select >= 7) && (select <= 9)) {
                select = 4;
              }
              
            }
            else
            {
              if (select == 3)
              {
                for (int i = 0; i < tableItem.length; i++) {
                  if (tableItem[i] != null)
                  {
                    back_affirm = true;
                    return;
                  }
                }
                Focusflag = false;
                NormalList.setFocus(true);
              }
              else if ((select >= 4) && (select <= 6)) {
                select = 3;
              } else if ((select >= 7) && (select <= 9)) {
                select = 4;
              }
            }
            


            break;
          }
          // After a cursor move, the info scroller follows any slot 0..6 under the cursor.
          if ((tableItem != null) && (Focusflag))
          {
            if ((select >= 0) && (select <= 6)) {
              connectInfo(select);
            }
          }
        }
        else if (com_state == 1)
        {
          if (selectItemList != null)
          {
            // The list takes the key first, then the preview follows the new highlight.
            selectItemList.Input(key);
            conInfo(key);
            switch (key)
            {
            case -7: 
              // Back closes the list without changing the slots.
              com_state = 0;
              for (int i = 0; i < tempItem.length; i++) {
                tempItem[i] = null;
              }
              selectItemList.free();
              break;
              
            case -6: 
            case -5: 
              // Entries past the end of item are ignored.
              if (selectItemList.getSelectid() < item.length)
              {
                switch (select)
                {
                case 3: 
                  // A main item with formula -1 cannot be used. Otherwise its formula and pack
                  // index are stored, and updateTableItem fills the material slots and templates
                  // from the pack.
                  if (item[selectItemList.getSelectid()].getFormula() == -1)
                  {
                    can.addMessage("该道具已为最高等级");
                  }
                  else
                  {
                    formulaIndex = item[selectItemList.getSelectid()].getFormula();
                    imp_index = item[selectItemList.getSelectid()].getIndex();
                    updateTableItem();
                    for (int i = 0; i < tempItem.length; i++) {
                      tempItem[i] = null;
                    }
                    com_state = 0;
                  }
                  break;
                case 4: 
                  tableItem[4] = item[selectItemList.getSelectid()];
                  tableItemNum[4] = can.pack.getAssignItemNum(item[selectItemList.getSelectid()]
                    .getIndex());
                  
                  com_state = 0;
                  break;
                case 5: 
                  tableItem[5] = item[selectItemList.getSelectid()];
                  tableItemNum[5] = can.pack.getAssignItemNum(item[selectItemList.getSelectid()]
                    .getIndex());
                  
                  com_state = 0;
                  break;
                case 6: 
                  tableItem[6] = item[selectItemList.getSelectid()];
                  tableItemNum[6] = can.pack.getAssignItemNum(item[selectItemList.getSelectid()]
                    .getIndex());
                  
                  com_state = 0;
                  break;
                }
                
                if ((select >= 0) && (select <= 6)) {
                  connectInfo(select);
                }
              }
              break;
            }
            
          }
        }
        else if ((com_state == 2) && (select != 7) && (select == 8) && (key == -7))
        {
          breakoff = true;
        }
        
        break;
      case -2: 
        if (com_state == 0)
        {
          if (back_affirm)
          {
            switch (key)
            {
            case -7: 
              back_affirm = false;
              break;
            case -6: 
            case -5: 
              select = 0;
              tableItem = null;
              tableItemNum = null;
              Focusflag = false;
              NormalList.setFocus(true);
              back_affirm = false;
            }
            break;
          }
          
          switch (key)
          {
          case -7: 
            // Leaving refine mode follows the same confirmation rule as making.
            for (int i = 0; i < tableItem.length; i++) {
              if (tableItem[i] != null)
              {
                back_affirm = true;
                return;
              }
            }
            select = 0;
            tableItem = null;
            tableItemNum = null;
            Focusflag = false;
            NormalList.setFocus(true);
            break;
          case -6: 
          case -5: 
            switch (select)
            {
            // Slots 0..4 all open a list of equipment that is not already on the table.
            case 0: 
            case 1: 
            case 2: 
            case 3: 
            case 4: 
              findEquip();
              if (item != null)
              {
                selectItemList = null;
                selectItemList = new List(301989888, b_frame_spx, 1, select_List_x, select_List_y, 
                  select_Space, select_List_Row, select_List_Col, 
                  2, item, itemnum, this);
                
                selectItemList.setAct(spx, 24, 2);
                com_state = 1;
              }
              else {
                can.addMessage("无此类装备");
              }
              break;
            case 5: 
              // The boost slot lists the same type 14, classify 18 items as the making success
              // boost.
              findpack(14, 18);
              if (item != null)
              {
                selectItemList = null;
                selectItemList = new List(301989888, b_frame_spx, 1, select_List_x, select_List_y, 
                  select_Space, select_List_Row, select_List_Col, 
                  2, item, itemnum, this);
                
                selectItemList.setAct(spx, 24, 2);
                com_state = 1;
              }
              else {
                can.addMessage("无此类道具");
              }
              break;
            case 6: 
              // A refused refine shows the reason that check() left in strTip.
              if (check() > 0)
              {
                spxfire.setAction(0, true);
                com_state = 2;
              }
              else {
                can.addMessage(strTip);
              }
              break;
            case 7: 
              // Clear empties every refine slot and shows a message.
              if (tableItem != null) {
                for (int i = 0; i < tableItem.length; i++) {
                  tableItem[i] = null;
                  tableItemNum[i] = 0;
                }
                can.addMessage("栏位清空");
              }
              break;
            }
            break;
          case -4: 
            // Left and right walk the cursor through 0..7 in order.
            select += 1;
            if (select > 7) {
              select = 7;
            }
            break;
          case -3: 
            select -= 1;
            if (select < 0) {
              select = 0;
            }
            break;
          case -2: 
            // Down goes from the four equipment slots to the piece, the boost and then the refine
            // button.
            if ((select >= 0) && (select <= 3)) {
              select = 4;
            } else if (select == 4) {
              select = 5;
            } else if (select == 5) {
              select = 6;
            }
            break;
          case -1: 
            // Up from the equipment row leaves the mode, unless a filled slot brings up the
            // confirmation box.
            if ((select >= 0) && (select <= 3)) {
              for (int i = 0; i < tableItem.length; i++) {
                if (tableItem[i] != null)
                {
                  back_affirm = true;
                  return;
                }
              }
              Focusflag = false;
              NormalList.setFocus(true);
            } else if (select == 4) {
              select = 0;
            } else if (select == 5) {
              select = 4;
            } else if ((select >= 6) && (select <= 7)) {
              select = 5;
            }
            
            break;
          }
          // Info follows any slot 0..5 under the cursor.
          if ((select >= 0) && (select <= 5))
          {
            connectInfo(select);
          }
        }
        else if (com_state == 1)
        {
          if (selectItemList != null)
          {
            // In refine mode the list has no preview; back closes it and confirm fills the slot.
            selectItemList.Input(key);
            switch (key)
            {
            case -7: 
              com_state = 0;
              break;
              
            case -6: 
            case -5: 
              if (selectItemList.getSelectid() < item.length)
              {
                switch (select)
                {
                case 0: 
                  // Equipment slots hold one piece each, while the boost slot takes its pack
                  // count.
                  tableItem[0] = item[selectItemList.getSelectid()];
                  tableItemNum[0] = 1;
                  break;
                case 1: 
                  tableItem[1] = item[selectItemList.getSelectid()];
                  tableItemNum[1] = 1;
                  break;
                case 2: 
                  tableItem[2] = item[selectItemList.getSelectid()];
                  tableItemNum[2] = 1;
                  break;
                case 3: 
                  tableItem[3] = item[selectItemList.getSelectid()];
                  tableItemNum[3] = 1;
                  break;
                case 4: 
                  tableItem[4] = item[selectItemList.getSelectid()];
                  tableItemNum[4] = 1;
                  break;
                case 5: 
                  tableItem[5] = item[selectItemList.getSelectid()];
                  tableItemNum[5] = can.pack.getAssignItemNum(item[selectItemList.getSelectid()]
                    .getIndex());
                  
                  break;
                }
                
                if ((select >= 0) && (select <= 5)) {
                  connectInfo(select);
                }
                // com_state returns to 0 only for an entry that exists, so a press past the end
                // keeps the list open.
                com_state = 0;
              }
              break;
            }
            
          }
        }
        
        break;
      case 1: 
        switch (com_state)
        {
        case 0: 
          if (back_affirm)
          {
            switch (key)
            {
            case -7: 
              back_affirm = false;
              break;
            case -6: 
            case -5: 
              select = 0;
              tableItem = null;
              tableItemNum = null;
              Focusflag = false;
              NormalList.setFocus(true);
              back_affirm = false;
            }
            break;
          }
          
          switch (key)
          {
          case -7: 
            // Leaving cast soul mode follows the same confirmation rule as the other modes.
            for (int i = 0; i < tableItem.length; i++) {
              if (tableItem[i] != null)
              {
                back_affirm = true;
                return;
              }
            }
            select = 0;
            tableItem = null;
            tableItemNum = null;
            Focusflag = false;
            NormalList.setFocus(true);
            break;
          case -6: 
          case -5: 
            switch (select)
            {
            case 0: 
              // The material slot lists type 12 items, the same type as extraction's main items.
              findpack(12, -1);
              if (item != null)
              {
                selectItemList = null;
                selectItemList = new List(301989888, b_frame_spx, 1, select_List_x, select_List_y, 
                  select_Space, select_List_Row, select_List_Col, 
                  2, item, itemnum, this);
                
                selectItemList.setAct(spx, 24, 2);
                com_state = 1;
                conInfo(key);
              }
              else {
                can.addMessage("无此类道具");
              }
              
              break;
            case 1: 
              // The equipment slot lists equipment that is not already in slot 1.
              findEquip();
              if (item != null)
              {
                selectItemList = null;
                selectItemList = new List(301989888, b_frame_spx, 1, select_List_x, select_List_y, 
                  select_Space, select_List_Row, select_List_Col, 
                  2, item, itemnum, this);
                
                selectItemList.setAct(spx, 24, 2);
                com_state = 1;
                conInfo(key);
              }
              else {
                can.addMessage("无此类装备");
              }
              
              break;
            case 2: 
              // A cast needs both slots filled.
              if ((tableItem != null) && (tableItem[1] != null) && (tableItem[0] != null))
              {
                spxfire.setAction(0, true);
                com_state = 2;
              }
              else {
                can.addMessage("材料不足");
              }
              break;
            case 3: 
              if (tableItem != null) {
                for (int i = 0; i < tableItem.length; i++) {
                  tableItem[i] = null;
                  tableItemNum[i] = 0;
                }
              }
              break; }
            break;
          case -4: 
            // Left and right walk the cursor through slots 0..1 and buttons 2..3.
            select += 1;
            if (select > 3) {
              select = 3;
            }
            break;
          case -3: 
            select -= 1;
            if (select < 0) {
              select = 0;
            }
            break;
          case -2: 
            // Down goes from the material to the equipment and then to the cast button; up
            // reverses this and leaves the mode from the material slot.
            if (select == 0) {
              select = 1;
            } else if (select == 1) {
              select = 2;
            }
            break;
          case -1: 
            if (select == 0)
            {
              for (int i = 0; i < tableItem.length; i++) {
                if (tableItem[i] != null)
                {
                  back_affirm = true;
                  return;
                }
              }
              Focusflag = false;
              NormalList.setFocus(true);
            }
            else if (select == 1) {
              select = 0;
            } else if ((select >= 2) && (select <= 3)) {
              select = 1;
            }
            
            break;
          }
          
          // Info follows either slot under the cursor.
          if ((select >= 0) && (select <= 1)) {
            connectInfo(select);
          }
          break;
        case 1: 
          if (selectItemList != null)
          {
            selectItemList.Input(key);
            conInfo(key);
            switch (key)
            {
            case -7: 
              com_state = 0;
              break;
            case -6: 
            case -5: 
              if (selectItemList.getSelectid() < item.length)
              {
                switch (select)
                {
                case 0: 
                  // The material slot takes its pack count; the equipment slot holds one piece.
                  tableItem[0] = item[selectItemList.getSelectid()];
                  tableItemNum[0] = can.pack.getAssignItemNum(item[selectItemList.getSelectid()]
                    .getIndex());
                  com_state = 0;
                  break;
                case 1: 
                  tableItem[1] = item[selectItemList.getSelectid()];
                  tableItemNum[1] = 1;
                  com_state = 0;
                }
                
                if ((select >= 0) && (select <= 1)) {
                  connectInfo(select);
                }
              }
              break;
            }
            
          }
        }
        
        break;
      }
      
      
    }
  }
  
  public void keyReleased(int key) {}
  
  /**
   * Applies a choice confirmed inside selectItemList, for making (state 0) and cast soul (state
   * 1), with the same slot rules as the confirm keys in keyPressed. Calls from NormalList are
   * ignored.
   */
  public void keyok(List ri)
  {
    if (ri != NormalList)
    {
      if (ri == selectItemList) {
        switch (state)
        {
        case 0: 
          if (selectItemList.getSelectid() < item.length) {
            switch (select)
            {
            case 3: 
              if (item[selectItemList.getSelectid()].getFormula() == -1)
              {
                can.addMessage("该道具已为最高等级");
              }
              else
              {
                formulaIndex = item[selectItemList.getSelectid()].getFormula();
                imp_index = item[selectItemList.getSelectid()].getIndex();
                updateTableItem();
                for (int i = 0; i < tempItem.length; i++) {
                  tempItem[i] = null;
                }
                com_state = 0;
              }
              break;
            case 4: 
              tableItem[4] = item[selectItemList.getSelectid()];
              tableItemNum[4] = can.pack.getAssignItemNum(item[selectItemList.getSelectid()]
                .getIndex());
              
              com_state = 0;
              break;
            case 5: 
              tableItem[5] = item[selectItemList.getSelectid()];
              tableItemNum[5] = can.pack.getAssignItemNum(item[selectItemList.getSelectid()]
                .getIndex());
              
              com_state = 0;
              break;
            case 6: 
              tableItem[6] = item[selectItemList.getSelectid()];
              tableItemNum[6] = can.pack.getAssignItemNum(item[selectItemList.getSelectid()]
                .getIndex());
              
              com_state = 0;
              break;
            }
            
            if ((select >= 0) && (select <= 6)) {
              connectInfo(select);
            }
          }
          break;
        case 1: 
          if (selectItemList.getSelectid() < item.length) {
            switch (select)
            {
            case 0: 
              tableItem[0] = item[selectItemList.getSelectid()];
              tableItemNum[0] = can.pack.getAssignItemNum(item[selectItemList.getSelectid()]
                .getIndex());
              com_state = 0;
              break;
            case 1: 
              tableItem[1] = item[selectItemList.getSelectid()];
              tableItemNum[1] = 1;
              com_state = 0;
            }
            
            if ((select >= 0) && (select <= 1)) {
              connectInfo(select);
            }
          }
          break; }
      }
    }
  }
  
  /**
   * Draws the background, the mode list and the layout for the current mode. The pick-list view
   * replaces the slot panel while com_state is 1, and the confirmation box and run animation are
   * drawn over the panel.
   */
  public void paint(Graphics g) {
    drawBackground(g);
    if (NormalList != null) {
      NormalList.draw(g);
    }
    switch (state)
    {
    // Making mode uses panel action 19, with slot boxes in frameData[28] and buttons in action 20.
    case 0: 
      switch (com_state)
      {
      case 0: 
      case 2: 
        spx.setAction(19, true);
        spx.paint(g);
        if ((Focusflag) && (select <= 6))
        {
          // A slot box b has its x at index b * 4 + 1 + 8 and its y at b * 4 + 2 + 8 of the frame
          // row, so slot 0 (box 10) reads indices 49 and 50.
          b_frame_spx.setXY(spx.frameData[28][(extractUiIndex[select] * 4 + 1 + 8)], 
            spx.frameData[28][(extractUiIndex[select] * 4 + 2 + 8)]);
          b_frame_spx.draw(g);
          drawInfo(g, select);
        }
        spx.setPosition(0, 0);
        spx.setAction(20, true);
        // The button frame highlights make one, make all or clear when the cursor is on it; any
        // other cursor value keeps the frame that was last set.
        switch (select)
        {
        case 7: 
          spx.setFrame(1); break;
        case 8: 
          spx.setFrame(2); break;
        case 9: 
          spx.setFrame(3);
        }
        
        spx.paint(g);
        if (tableItem != null) {
          for (int i = 0; i < tableItem.length; i++) {
            if (tableItem[i] != null)
            {
              tableItem[i].paint(g, spx.frameData[28][(extractUiIndex[i] * 4 + 1 + 8)] + offset_x, 
                spx.frameData[28][(extractUiIndex[i] * 4 + 2 + 8)] + offset_y);
              
              // Counts above 9 start 5 pixels further left, so two digits end where one digit
              // would.
              if (tableItemNum[i] > 9) {
                imgFont.drawYellowString(g, String.valueOf(tableItemNum[i]), spx.frameData[28][(extractUiIndex[i] * 4 + 1 + 8)] + frame_width - 10 - 1, spx.frameData[28][(extractUiIndex[i] * 4 + 2 + 8)] + frame_height - 7 - 1, 16, 4);
              }
              else if ((i < 3) && (tableItemNum[i] < getNum(i)))
              {
                // not enough of this material for the formula
                redFont.drawYellowString(g, String.valueOf(tableItemNum[i]), spx.frameData[28][(extractUiIndex[i] * 4 + 1 + 8)] + frame_width - 5 - 1, spx.frameData[28][(extractUiIndex[i] * 4 + 2 + 8)] + frame_height - 7 - 1, 16, 4);
              }
              else
              {
                // In making mode, materials short of the formula quantity were drawn in red just
                // above; other counts are drawn in the normal digits.
                imgFont.drawYellowString(g, String.valueOf(tableItemNum[i]), spx.frameData[28][(extractUiIndex[i] * 4 + 1 + 8)] + frame_width - 5 - 1, spx.frameData[28][(extractUiIndex[i] * 4 + 2 + 8)] + frame_height - 7 - 1, 16, 4);
              }
            }
            else if ((i < 3) && (tableItemBuffer[i] != null))
            {
              // An empty material slot shows its template icon with a red 0.
              tableItemBuffer[i].paint(g, spx.frameData[28][(extractUiIndex[i] * 4 + 1 + 8)] + offset_x, 
                spx.frameData[28][(extractUiIndex[i] * 4 + 2 + 8)] + offset_y);
              redFont.drawYellowString(g, String.valueOf(0), spx.frameData[28][(extractUiIndex[i] * 4 + 1 + 8)] + frame_width - 5 - 1, spx.frameData[28][(extractUiIndex[i] * 4 + 2 + 8)] + frame_height - 7 - 1, 16, 4);
            }
          }
        }
        

        // The name label is drawn after every icon, so it lies over neighbouring slots.
        if ((Focusflag) && (select <= 6))
        {
          if (tableItem[select] != null) {
            drawItemName(g, select, spx.frameData[28][(extractUiIndex[select] * 4 + 1 + 8)], 
              spx.frameData[28][(extractUiIndex[select] * 4 + 2 + 8)]);
          } else if ((select < 3) && (tableItemBuffer[select] != null)) {
            drawItemName2(g, select, spx.frameData[28][(extractUiIndex[select] * 4 + 1 + 8)], 
              spx.frameData[28][(extractUiIndex[select] * 4 + 2 + 8)]);
          }
        }
        

        // The dialog and the run animation come last so they cover the panel.
        if (back_affirm) {
          drawBackAffirm(g);
        }
        if (com_state == 2) {
          drawCompoundCartoon(g);
        }
        break;
      case 1: 
        // Pick-list view for making.
        drawBackground2(g);
      }
      
      

      break;
    case -1: 
      switch (com_state)
      {
      case 0: 
      case 2: 
        // Extracting uses the same layout with button action 23; short materials are not marked in
        // red.
        spx.setAction(19, true);
        spx.paint(g);
        if ((b_frame_spx != null) && (Focusflag) && (select <= 6))
        {
          b_frame_spx.setXY(spx.frameData[28][(extractUiIndex[select] * 4 + 1 + 8)], 
            spx.frameData[28][(extractUiIndex[select] * 4 + 2 + 8)]);
          b_frame_spx.draw(g);
          
          b_frame_spx.playAction();
          drawInfo(g, select);
        }
        spx.setPosition(0, 0);
        spx.setAction(23, true);
        switch (select)
        {
        case 7: 
          spx.setFrame(1); break;
        case 8: 
          spx.setFrame(2); break;
        case 9: 
          spx.setFrame(3);
        }
        
        spx.paint(g);
        if (tableItem != null) {
          for (int i = 0; i < tableItem.length; i++) {
            if (tableItem[i] != null)
            {
              tableItem[i].paint(g, spx.frameData[28][(extractUiIndex[i] * 4 + 1 + 8)] + offset_x, 
                spx.frameData[28][(extractUiIndex[i] * 4 + 2 + 8)] + offset_y);
              
              if (tableItemNum[i] > 9) {
                imgFont.drawYellowString(g, String.valueOf(tableItemNum[i]), spx.frameData[28][(extractUiIndex[i] * 4 + 1 + 8)] + frame_width - 10 - 1, spx.frameData[28][(extractUiIndex[i] * 4 + 2 + 8)] + frame_height - 7 - 1, 16, 4);
              }
              else
              {
                imgFont.drawYellowString(g, String.valueOf(tableItemNum[i]), spx.frameData[28][(extractUiIndex[i] * 4 + 1 + 8)] + frame_width - 5 - 1, spx.frameData[28][(extractUiIndex[i] * 4 + 2 + 8)] + frame_height - 7 - 1, 16, 4);
              }
            }
            else if ((i < 3) && (tableItemBuffer[i] != null))
            {
              tableItemBuffer[i].paint(g, spx.frameData[28][(extractUiIndex[i] * 4 + 1 + 8)] + offset_x, 
                spx.frameData[28][(extractUiIndex[i] * 4 + 2 + 8)] + offset_y);
              imgFont.drawYellowString(g, String.valueOf(0), spx.frameData[28][(extractUiIndex[i] * 4 + 1 + 8)] + frame_width - 5 - 1, spx.frameData[28][(extractUiIndex[i] * 4 + 2 + 8)] + frame_height - 7 - 1, 16, 4);
            }
          }
        }
        

        if ((Focusflag) && (select <= 6))
        {
          if (tableItem[select] != null) {
            drawItemName(g, select, spx.frameData[28][(extractUiIndex[select] * 4 + 1 + 8)], 
              spx.frameData[28][(extractUiIndex[select] * 4 + 2 + 8)]);
          } else if ((select < 3) && (tableItemBuffer[select] != null)) {
            drawItemName2(g, select, spx.frameData[28][(extractUiIndex[select] * 4 + 1 + 8)], 
              spx.frameData[28][(extractUiIndex[select] * 4 + 2 + 8)]);
          }
        }
        

        if (back_affirm) {
          drawBackAffirm(g);
        }
        if (com_state == 2) {
          drawCompoundCartoon(g);
        }
        break;
      case 1: 
        drawBackground2(g);
      }
      
      

      break;
    case 1: 
      switch (com_state)
      {
      case 0: 
      case 2: 
        // Cast soul uses panel action 32, slot boxes in frameData[52] and buttons in action 22.
        spx.setAction(32, true);
        spx.paint(g);
        if ((Focusflag) && (select <= 1))
        {
          b_frame_spx.setXY(spx.frameData[52][(CastsoulUiIndex[select] * 4 + 1 + 8)], 
            spx.frameData[52][(CastsoulUiIndex[select] * 4 + 2 + 8)]);
          b_frame_spx.draw(g);
          drawInfo(g, select);
        }
        spx.setAction(22, true);
        switch (select)
        {
        
        case 2: 
          spx.setFrame(1); break;
        case 3: 
          spx.setFrame(2);
        }
        
        spx.paint(g);
        if (tableItem != null) {
          for (int i = 0; i < tableItem.length; i++) {
            if (tableItem[i] != null)
            {
              tableItem[i].paint(g, spx.frameData[52][(CastsoulUiIndex[i] * 4 + 1 + 8)] + offset_x, 
                spx.frameData[52][(CastsoulUiIndex[i] * 4 + 2 + 8)] + offset_y);
              
              if (tableItemNum[i] > 9) {
                imgFont.drawYellowString(g, String.valueOf(tableItemNum[i]), spx.frameData[52][(CastsoulUiIndex[i] * 4 + 1 + 8)] + frame_width - 10 - 1, spx.frameData[52][(CastsoulUiIndex[i] * 4 + 2 + 8)] + frame_height - 7 - 1, 16, 4);
              }
              else
              {
                imgFont.drawYellowString(g, String.valueOf(tableItemNum[i]), spx.frameData[52][(CastsoulUiIndex[i] * 4 + 1 + 8)] + frame_width - 5 - 1, spx.frameData[52][(CastsoulUiIndex[i] * 4 + 2 + 8)] + frame_height - 7 - 1, 16, 4);
              }
            }
          }
        }
        

        if ((Focusflag) && (select <= 1))
        {
          if (tableItem[select] != null) {
            drawItemName(g, select, spx.frameData[52][(CastsoulUiIndex[(select + 0)] * 4 + 1 + 8)], 
              spx.frameData[52][(CastsoulUiIndex[(select + 0)] * 4 + 2 + 8)]);
          }
        }
        

        if (back_affirm) {
          drawBackAffirm(g);
        }
        if (com_state == 2) {
          drawCompoundCartoon(g);
        }
        break;
      case 1: 
        drawBackground2(g);
      }
      
      

      break;
    case -2: 
      switch (com_state)
      {
      case 0: 
      case 2: 
        // Refining uses panel action 31, slot boxes in frameData[51] and buttons in action 21.
        spx.setAction(31, true);
        spx.paint(g);
        if ((Focusflag) && (select <= 5))
        {
          b_frame_spx.setXY(spx.frameData[51][(refineUiIndex[(select + 0)] * 4 + 1 + 8)], 
            spx.frameData[51][(refineUiIndex[(select + 0)] * 4 + 2 + 8)]);
          b_frame_spx.draw(g);
          
          b_frame_spx.playAction();
          drawInfo(g, select);
        }
        spx.setAction(21, true);
        switch (select)
        {
        case 6: 
          spx.setFrame(1); break;
        case 7: 
          spx.setFrame(2);
        }
        
        spx.paint(g);
        if (tableItem != null) {
          for (int i = 0; i < tableItem.length; i++) {
            if (tableItem[i] != null)
            {
              tableItem[i].paint(g, spx.frameData[51][(refineUiIndex[i] * 4 + 1 + 8)] + offset_x, 
                spx.frameData[51][(refineUiIndex[i] * 4 + 2 + 8)] + offset_y);
              
              if (tableItemNum[i] > 9) {
                imgFont.drawYellowString(g, String.valueOf(tableItemNum[i]), spx.frameData[51][(refineUiIndex[i] * 4 + 1 + 8)] + frame_width - 10 - 1, spx.frameData[51][(refineUiIndex[i] * 4 + 2 + 8)] + frame_height - 7 - 1, 16, 4);
              }
              else
              {
                imgFont.drawYellowString(g, String.valueOf(tableItemNum[i]), spx.frameData[51][(refineUiIndex[i] * 4 + 1 + 8)] + frame_width - 5 - 1, spx.frameData[51][(refineUiIndex[i] * 4 + 2 + 8)] + frame_height - 7 - 1, 16, 4);
              }
            }
          }
        }
        

        if ((Focusflag) && (select <= 5))
        {
          if (tableItem[select] != null) {
            drawItemName(g, select, spx.frameData[51][(refineUiIndex[select] * 4 + 1 + 8)], 
              spx.frameData[51][(refineUiIndex[select] * 4 + 2 + 8)]);
          }
        }
        

        if (back_affirm) {
          drawBackAffirm(g);
        }
        if (com_state == 2) {
          drawCompoundCartoon(g);
        }
        break;
      case 1: 
        drawBackground2(g);
      }
      
      

      break;
    }
    
    
    // The cast soul warning scroller is shown only in cursor mode and only while every cast soul
    // slot is empty.
    if ((com_state == 0) && (scollStringWarn != null))
    {
      if ((state == 1) && (tableItem != null))
      {

        boolean flag = false;
        for (int i = 0; i < tableItem.length; i++) {
          if (tableItem[i] != null)
          {
            flag = true;
            break;
          }
        }
        if (!flag)
        {
          scollStringWarn.paint(g);
          scollStringWarn.Control();
        }
      }
    }
  }
  
  /**
   * Touch counterpart of keyPressed: rectangles from TouchIndex act as keys. In most slot
   * rectangles the first tap moves the cursor and a second tap on the same target opens its list
   * or runs its action.
   */
  public void pointerPressed(int x, int y)
  {
    if (!Focusflag)
    {
      // While the mode list has focus, the right pad asks to free the screen, the select rectangle
      // moves focus onto the workbench, and any other tap goes to the list.
      if ((can.s_touchPressed) && (can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X, TouchIndex.KEY_RIGHTPAD_Y, 
        TouchIndex.KEY_RIGHTPAD_W, TouchIndex.KEY_RIGHTPAD_H)))
      {
        canfree = true;
      }
      else if ((can.s_touchPressed) && (can.pointerInRect(TouchIndex.COM_SELECT_X, TouchIndex.COM_SELECT_Y, 
        TouchIndex.COM_SELECT_W, TouchIndex.COM_SELECT_H)))
      {
        b_frame_spx.setActionId(30);
        NormalList.setFocus(false);
        Focusflag = true;
      }
      else if (NormalList != null)
      {
        NormalList.pointerPressed();
      }
      // As with keys, the mode switch runs on every tap here and re-creates the slots empty.
      switch (NormalList.getSelectid())
      {
      case -2: 
        table_max = 6;
        InitChangeState();
        state = -2;
        select = 0;
        break;
      case -1: 
        table_max = 7;
        InitChangeState();
        state = -1;
        com_state = 0;
        select = 3;
        break;
      case 0: 
        table_max = 7;
        InitChangeState();
        state = 0;
        com_state = 0;
        select = 3;
        break;
      case 1: 
        table_max = 2;
        InitChangeState();
        state = 1;
        select = 0;
        break;
      }
      return;
    }
    switch (state)
    {
    case 0: 
    case -1: 
      
      if (com_state == 0)
      {
        // A tap in the left half of the SKILL_ROLE rectangle works the mode list while the
        // workbench has focus. Switching to extracting or refining keeps focus, while making or
        // cast soul also return focus to the list and drop the templates.
        if ((can.s_touchPressed) && 
          (x >= TouchIndex.SKILL_ROLE_X) && (x <= TouchIndex.SKILL_ROLE_X + TouchIndex.SKILL_ROLE_W / 2) && 
          (y >= TouchIndex.SKILL_ROLE_Y) && (y <= TouchIndex.SKILL_ROLE_Y + TouchIndex.SKILL_ROLE_H))
        {
          if (NormalList != null) {
            NormalList.pointerPressed();
          }
          switch (NormalList.getSelectid())
          {
          case -2: 
            table_max = 6;
            InitChangeState();
            state = -2;
            select = 0;
            break;
          case -1: 
            table_max = 7;
            InitChangeState();
            state = -1;
            com_state = 0;
            select = 3;
            break;
          case 0: 
            select = 0;
            tableItem = null;
            tableItemNum = null;
            Focusflag = false;
            NormalList.setFocus(true);
            for (int i = 0; i < tableItemBuffer.length; i++) {
              tableItemBuffer[i] = null;
            }
            table_max = 7;
            InitChangeState();
            state = 0;
            com_state = 0;
            select = 3;
            break;
          case 1: 
            select = 0;
            tableItem = null;
            tableItemNum = null;
            Focusflag = false;
            NormalList.setFocus(true);
            for (int i = 0; i < tableItemBuffer.length; i++) {
              tableItemBuffer[i] = null;
            }
            table_max = 2;
            InitChangeState();
            state = 1;
            select = 0;
          }
          
        }
        // With the confirmation box up, the left pad discards and the right pad cancels; no other
        // target responds.
        if (back_affirm)
        {
          if ((can.s_touchPressed) && (can.pointerInRect(TouchIndex.KEY_LEFTPAD_X, TouchIndex.KEY_LEFTPAD_Y, 
            TouchIndex.KEY_LEFTPAD_W, TouchIndex.KEY_LEFTPAD_H)))
          {
            select = 0;
            tableItem = null;
            tableItemNum = null;
            Focusflag = false;
            NormalList.setFocus(true);
            for (int i = 0; i < tableItemBuffer.length; i++) {
              tableItemBuffer[i] = null;
            }
            back_affirm = false;
          }
          else if ((can.s_touchPressed) && (can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X, TouchIndex.KEY_RIGHTPAD_Y, 
            TouchIndex.KEY_RIGHTPAD_W, TouchIndex.KEY_RIGHTPAD_H)))
          {
            back_affirm = false;
          }
          break;
        }
        if ((can.s_touchPressed) && (can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X, 
          TouchIndex.KEY_RIGHTPAD_Y, TouchIndex.KEY_RIGHTPAD_W, TouchIndex.KEY_RIGHTPAD_H)))
        {

          // During teaching the back tap is ignored.
          if (can.isTeaching) {
            break;
          }
          for (int i = 0; i < tableItem.length; i++) {
            if (tableItem[i] != null)
            {
              back_affirm = true;
              return;
            }
          }
          select = 0;
          tableItem = null;
          tableItemNum = null;
          Focusflag = false;
          NormalList.setFocus(true);
          for (int i = 0; i < tableItemBuffer.length; i++) {
            tableItemBuffer[i] = null;
          }
          
        }
        if ((can.s_touchPressed) && 
          (can.pointerInRect(TouchIndex.COM_ZHU_X, TouchIndex.COM_ZHU_Y, TouchIndex.COM_ZHU_W, 
          TouchIndex.COM_ZHU_H)))
        {
          if (select == 3)
          {
            // A second tap on the main slot opens its list, using the same item sources as the
            // confirm key.
            if (state == -1) {
              findpack(12, -1);
            } else if (state == 0) {
              findpack(15, -1);
            }
            if (item != null)
            {
              selectItemList = null;
              selectItemList = new List(301989888, b_frame_spx, 1, select_List_x, select_List_y, 
                select_Space, select_List_Row, select_List_Col, 
                2, item, itemnum, this);
              
              selectItemList.setAct(spx, 24, 2);
              com_state = 1;
              // conInfo gets 5, a confirm code, so the preview is filled rather than skipped as
              // for back.
              conInfo(5);
            }
            else {
              can.addMessage("无此类道具");
            }
            
          }
          else {
            select = 3;
          }
        } else if ((can.s_touchPressed) && 
          (can.pointerInRect(TouchIndex.COM_TI_X1, TouchIndex.COM_TI_Y, TouchIndex.COM_ZHU_W, 
          TouchIndex.COM_ZHU_H)))
        {
          // Material slots can be tapped only once a main item is set, matching the hidden top row
          // in the key handling.
          if (tableItem[3] != null) {
            select = 0;
          }
        } else if ((can.s_touchPressed) && 
          (can.pointerInRect(TouchIndex.COM_TI_X2, TouchIndex.COM_TI_Y, TouchIndex.COM_ZHU_W, 
          TouchIndex.COM_ZHU_H)))
        {
          if (tableItem[3] != null) {
            select = 1;
          }
        } else if ((can.s_touchPressed) && 
          (can.pointerInRect(TouchIndex.COM_TI_X3, TouchIndex.COM_TI_Y, TouchIndex.COM_ZHU_W, 
          TouchIndex.COM_ZHU_H)))
        {
          if (tableItem[3] != null) {
            select = 2;
          }
        } else if ((can.s_touchPressed) && 
          (can.pointerInRect(TouchIndex.COM_FU_X, TouchIndex.COM_FU_Y, TouchIndex.COM_ZHU_W, 
          TouchIndex.COM_ZHU_H)))
        {
          if (select == 4)
          {
            findpack(14, 18);
            if (item != null)
            {
              selectItemList = null;
              selectItemList = new List(301989888, b_frame_spx, 1, select_List_x, select_List_y, 
                select_Space, select_List_Row, select_List_Col, 
                2, item, itemnum, this);
              
              selectItemList.setAct(spx, 24, 2);
              com_state = 1;
              conInfo(5);
            }
            else {
              can.addMessage("无此类道具");
            }
            
          }
          else {
            select = 4;
          }
        } else if ((can.s_touchPressed) && 
          (can.pointerInRect(TouchIndex.COM_FU2_X, TouchIndex.COM_FU_Y, TouchIndex.COM_ZHU_W, 
          TouchIndex.COM_ZHU_H)))
        {
          if (select == 5)
          {
            findpack(14, 19);
            if (item != null)
            {
              selectItemList = null;
              selectItemList = new List(301989888, b_frame_spx, 1, select_List_x, select_List_y, 
                select_Space, select_List_Row, select_List_Col, 
                2, item, itemnum, this);
              
              selectItemList.setAct(spx, 24, 2);
              com_state = 1;
              conInfo(5);
            }
            else {
              can.addMessage("无此类道具");
            }
            
          }
          else {
            select = 5;
          }
        } else if ((can.s_touchPressed) && 
          (can.pointerInRect(TouchIndex.COM_FU3_X, TouchIndex.COM_FU_Y, TouchIndex.COM_ZHU_W, 
          TouchIndex.COM_ZHU_H)))
        {
          if (select == 6)
          {
            findpack(14, 20);
            if (item != null)
            {
              selectItemList = null;
              selectItemList = new List(301989888, b_frame_spx, 1, select_List_x, select_List_y, 
                select_Space, select_List_Row, select_List_Col, 
                2, item, itemnum, this);
              
              selectItemList.setAct(spx, 24, 2);
              com_state = 1;
              conInfo(5);
            }
            else {
              can.addMessage("无此类道具");
            }
            
          }
          else {
            select = 6;
          }
        }
        else if ((can.s_touchPressed) && 
          (can.pointerInRect(TouchIndex.COM_BUTTON1_X, TouchIndex.COM_BUTTON1_Y, 
          TouchIndex.COM_BUTTON1_W, TouchIndex.COM_BUTTON1_H)))
        {
          // The make-one button runs the same gate as the key path: check() must allow a run and
          // the pack must have a free place.
          if (select == 7)
          {
            if (check() > 0)
            {
              if (can.pack.getPackNull() > 0)
              {
                spxfire.setAction(0, true);
                com_state = 2;
              }
              else
              {
                can.addMessage("背包已满,不能合成");
              }
            }
            else
            {
              can.addMessage("材料不足");
            }
          }
          else {
            select = 7;
          }
        } else if ((can.s_touchPressed) && 
          (can.pointerInRect(TouchIndex.COM_BUTTON2_X, TouchIndex.COM_BUTTON1_Y, 
          TouchIndex.COM_BUTTON1_W, TouchIndex.COM_BUTTON1_H)))
        {
          if (select == 8)
          {
            if (check() > 0)
            {
              if (can.pack.getPackNull() > 0)
              {
                spxfire.setAction(0, true);
                com_state = 2;
              }
              else
              {
                can.addMessage("背包已满,不能合成");
              }
            }
            else
            {
              can.addMessage("材料不足");
            }
          }
          else {
            select = 8;
          }
        } else if ((can.s_touchPressed) && 
          (can.pointerInRect(TouchIndex.COM_BUTTON3_X, TouchIndex.COM_BUTTON1_Y, 
          TouchIndex.COM_BUTTON1_W, TouchIndex.COM_BUTTON1_H)))
        {
          // A second tap on clear empties every slot and template.
          if (select == 9)
          {
            if (tableItem != null) {
              for (int i = 0; i < tableItem.length; i++) {
                tableItem[i] = null;
                tableItemNum[i] = 0;
              }
            }
            if (tableItemBuffer != null) {
              for (int i = 0; i < tableItemBuffer.length; i++) {
                tableItemBuffer[i] = null;
              }
            }
          }
          else
            select = 9;
        }
        // Info follows the cursor only for a tap with a positive can.s_x.
        if ((tableItem != null) && (Focusflag)) {
          if ((select >= 0) && (select <= 6)) {
            if (can.s_x > 0) {
              connectInfo(select);
            }
          }
        }
      }
      else if (com_state == 1)
      {
        if (selectItemList != null)
        {
          // The list handles the tap and the preview follows its highlight; the right pad closes
          // the list and clears the preview.
          selectItemList.pointerPressed();
          conInfo(5);
          if ((can.s_touchPressed) && (can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X, 
            TouchIndex.KEY_RIGHTPAD_Y, TouchIndex.KEY_RIGHTPAD_W, TouchIndex.KEY_RIGHTPAD_H)))
          {

            com_state = 0;
            for (int i = 0; i < tempItem.length; i++) {
              tempItem[i] = null;
            }
            selectItemList.free();
          }
        }
        
        // The arrow rectangles send the up and down key codes through keyPressed, which passes
        // them to the list.
        if ((can.s_touchPressed) && 
          (can.pointerInRect(TouchIndex.COM_ARROWS_UP_X, TouchIndex.COM_ARROWS_UP_Y, 
          TouchIndex.COM_ARROWS_UP_W, TouchIndex.COM_ARROWS_UP_H)))
        {
          keyPressed(-1);
        }
        else if ((can.s_touchPressed) && 
          (can.pointerInRect(TouchIndex.COM_ARROWS_UP_X, TouchIndex.COM_ARROWS_UP_Y2, 
          TouchIndex.COM_ARROWS_UP_W, TouchIndex.COM_ARROWS_UP_H)))
        {
          keyPressed(-2);
        }
      }
      break;
    case 1: 
      // Cast soul touch handling: the mode-list strip, the confirmation pads, the two slot
      // rectangles, the cast and clear buttons, and the right pad for back.
      if (com_state == 0)
      {
        if ((can.s_touchPressed) && 
          (x >= TouchIndex.SKILL_ROLE_X) && (x <= TouchIndex.SKILL_ROLE_X + TouchIndex.SKILL_ROLE_W / 2) && 
          (y >= TouchIndex.SKILL_ROLE_Y) && (y <= TouchIndex.SKILL_ROLE_Y + TouchIndex.SKILL_ROLE_H))
        {
          if (NormalList != null) {
            NormalList.pointerPressed();
          }
          switch (NormalList.getSelectid())
          {
          case -2: 
            table_max = 6;
            InitChangeState();
            state = -2;
            select = 0;
            break;
          case -1: 
            table_max = 7;
            InitChangeState();
            state = -1;
            com_state = 0;
            select = 3;
            break;
          case 0: 
            select = 0;
            tableItem = null;
            tableItemNum = null;
            Focusflag = false;
            NormalList.setFocus(true);
            for (int i = 0; i < tableItemBuffer.length; i++) {
              tableItemBuffer[i] = null;
            }
            table_max = 7;
            InitChangeState();
            state = 0;
            com_state = 0;
            select = 3;
            break;
          case 1: 
            select = 0;
            tableItem = null;
            tableItemNum = null;
            Focusflag = false;
            NormalList.setFocus(true);
            for (int i = 0; i < tableItemBuffer.length; i++) {
              tableItemBuffer[i] = null;
            }
            table_max = 2;
            InitChangeState();
            state = 1;
            select = 0;
          }
          
        }
        if (back_affirm)
        {
          if ((can.s_touchPressed) && (can.pointerInRect(TouchIndex.KEY_LEFTPAD_X, TouchIndex.KEY_LEFTPAD_Y, 
            TouchIndex.KEY_LEFTPAD_W, TouchIndex.KEY_LEFTPAD_H)))
          {
            select = 0;
            tableItem = null;
            tableItemNum = null;
            Focusflag = false;
            NormalList.setFocus(true);
            back_affirm = false;
          }
          else if ((can.s_touchPressed) && (can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X, TouchIndex.KEY_RIGHTPAD_Y, 
            TouchIndex.KEY_RIGHTPAD_W, TouchIndex.KEY_RIGHTPAD_H)))
          {
            back_affirm = false;
          }
          
        }
        else if ((can.s_touchPressed) && 
          (can.pointerInRect(TouchIndex.COM_ZHU_X, TouchIndex.COM_ZHU_Y, TouchIndex.COM_ZHU_W, 
          TouchIndex.COM_ZHU_H)))
        {
          // A second tap on the equipment slot opens the list of unplaced equipment.
          if (select == 1)
          {
            findEquip();
            if (item != null)
            {
              selectItemList = null;
              selectItemList = new List(301989888, b_frame_spx, 1, select_List_x, select_List_y, 
                select_Space, select_List_Row, select_List_Col, 
                2, item, itemnum, this);
              
              selectItemList.setAct(spx, 24, 2);
              com_state = 1;
              conInfo(5);
            }
            else {
              can.addMessage("无此类装备");
            }
            
          }
          else {
            select = 1;
          }
          // Info follows either cast soul slot when can.s_x is positive.
          if ((select >= 0) && (select <= 1) && (can.s_x > 0)) {
            connectInfo(select);
          }
        } else if ((can.s_touchPressed) && 
          (can.pointerInRect(TouchIndex.COM_SHANG_X, TouchIndex.COM_SHANG_Y, TouchIndex.COM_ZHU_W, 
          TouchIndex.COM_ZHU_H)))
        {
          if (select == 0)
          {
            findpack(12, -1);
            if (item != null)
            {
              selectItemList = null;
              selectItemList = new List(301989888, b_frame_spx, 1, select_List_x, select_List_y, 
                select_Space, select_List_Row, select_List_Col, 
                2, item, itemnum, this);
              
              selectItemList.setAct(spx, 24, 2);
              com_state = 1;
              conInfo(5);
            }
            else {
              can.addMessage("无此类道具");
            }
            
          }
          else {
            select = 0;
          }
          if ((select >= 0) && (select <= 1) && (can.s_x > 0)) {
            connectInfo(select);
          }
        }
        else if ((can.s_touchPressed) && 
          (can.pointerInRect(TouchIndex.COM_BUTTON1_2_X, TouchIndex.COM_BUTTON1_Y, 
          TouchIndex.COM_BUTTON1_W, TouchIndex.COM_BUTTON1_H)))
        {
          if (select == 2)
          {
            // A cast starts only with both slots filled.
            if ((tableItem != null) && (tableItem[1] != null) && (tableItem[0] != null))
            {
              spxfire.setAction(0, true);
              com_state = 2;
            }
            else {
              can.addMessage("材料不足");
            }
          }
          else {
            select = 2;
          }
        } else if ((can.s_touchPressed) && 
          (can.pointerInRect(TouchIndex.COM_BUTTON2_2_X, TouchIndex.COM_BUTTON1_Y, 
          TouchIndex.COM_BUTTON1_W, TouchIndex.COM_BUTTON1_H)))
        {
          if (select == 3)
          {
            if (tableItem != null) {
              for (int i = 0; i < tableItem.length; i++) {
                tableItem[i] = null;
                tableItemNum[i] = 0;
              }
            }
          }
          else {
            select = 3;
          }
        }
        else if ((can.s_touchPressed) && (can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X, 
          TouchIndex.KEY_RIGHTPAD_Y, TouchIndex.KEY_RIGHTPAD_W, TouchIndex.KEY_RIGHTPAD_H)))
        {
          // The right pad leaves the mode, unless a filled slot brings up the confirmation box.
          for (int i = 0; i < tableItem.length; i++) {
            if (tableItem[i] != null)
            {
              back_affirm = true;
              return;
            }
          }
          select = 0;
          tableItem = null;
          tableItemNum = null;
          Focusflag = false;
          NormalList.setFocus(true);
        }
      }
      else if (com_state == 1)
      {
        if (selectItemList != null)
        {
          // The list handles the tap; the right pad closes it, leaving the preview in place.
          selectItemList.pointerPressed();
          conInfo(5);
          if ((can.s_touchPressed) && (can.pointerInRect(TouchIndex.KEY_RIGHTPAD_X, 
            TouchIndex.KEY_RIGHTPAD_Y, TouchIndex.KEY_RIGHTPAD_W, TouchIndex.KEY_RIGHTPAD_H)))
          {

            com_state = 0;
          }
        }
        
        if ((can.s_touchPressed) && 
          (can.pointerInRect(TouchIndex.COM_ARROWS_UP_X, TouchIndex.COM_ARROWS_UP_Y, 
          TouchIndex.COM_ARROWS_UP_W, TouchIndex.COM_ARROWS_UP_H)))
        {
          keyPressed(-1);
        }
        else if ((can.s_touchPressed) && 
          (can.pointerInRect(TouchIndex.COM_ARROWS_UP_X, TouchIndex.COM_ARROWS_UP_Y2, 
          TouchIndex.COM_ARROWS_UP_W, TouchIndex.COM_ARROWS_UP_H)))
        {
          keyPressed(-2);
        }
      }
      break; }
  }
  
  public void pointerReleased(int x, int y) {}
  
  /**
   * Copies the base fields of the item in slot itemIndex into item; an empty or missing slot
   * leaves item unchanged. In refine mode the attributes come from random when it is given, or
   * else are raised by value percent. In cast soul mode they are copied unchanged.
   */
  public void setEquip(Item item, int itemIndex, int value, int[][] random)
  {
    if ((tableItem != null) && (tableItem[itemIndex] != null))
    {
      item.setType(tableItem[itemIndex].getType());
      item.setOrder(tableItem[itemIndex].getOrder());
      item.setRange(tableItem[itemIndex].getRange());
      item.setScene(tableItem[itemIndex].getScene());
      item.setBuy(tableItem[itemIndex].getBuy());
      item.setPay(tableItem[itemIndex].getPay());
      if (state == -2)
      {
        if (random != null)
        {
          item.setFunction1(random[0][0]);
          item.setFunction1_value(random[0][1]);
          item.setFunction1_value_type(random[0][2]);
          item.setFunction2(random[1][0]);
          item.setFunction2_value(random[1][1]);
          item.setFunction2_value_type(random[1][2]);
          item.setFunction3(random[2][0]);
          item.setFunction3_value(random[2][1]);
          item.setFunction3_value_type(random[2][2]);
          item.setFunction4(random[3][0]);
          item.setFunction4_value(random[3][1]);
          item.setFunction4_value_type(random[3][2]);
        }
        else
        {
          // Each attribute's increase is its value times value / 100 in integers, with 1 as the
          // floor. A percent-type result above 100 is held at 100. With value 5: 40 becomes 42, 10
          // becomes 11, and a percent value of 99 becomes 100.
          int temp = 0;
          item.setFunction1(tableItem[itemIndex].getFunction1());
          if (tableItem[itemIndex].getFunction1_value() * value / 100 == 0)
          {
            temp = 1;
          }
          else if ((tableItem[itemIndex].getFunction1_value_type() == 1) && 
          
            (tableItem[itemIndex].getFunction1_value() + tableItem[itemIndex].getFunction1_value() * value / 100 > 100))
          {
            temp = 100 - tableItem[itemIndex].getFunction1_value();
          }
          else if (tableItem[itemIndex].getFunction1_value() * value / 100 < 100)
          {
            temp = tableItem[itemIndex].getFunction1_value() * value / 100;
          }
          item.setFunction1_value(tableItem[itemIndex].getFunction1_value() + temp);
          item.setFunction1_value_type(tableItem[itemIndex].getFunction1_value_type());
          item.setFunction2(tableItem[itemIndex].getFunction2());
          if (tableItem[itemIndex].getFunction2_value() * value / 100 == 0)
          {
            temp = 1;
          }
          else if ((tableItem[itemIndex].getFunction2_value_type() == 1) && 
          
            (tableItem[itemIndex].getFunction2_value() + tableItem[itemIndex].getFunction2_value() * value / 100 > 100))
          {
            temp = 100 - tableItem[itemIndex].getFunction2_value();
          }
          else if (tableItem[itemIndex].getFunction2_value() * value / 100 < 100)
          {
            temp = tableItem[itemIndex].getFunction2_value() * value / 100;
          }
          item.setFunction2_value(tableItem[itemIndex].getFunction2_value() + temp);
          item.setFunction2_value_type(tableItem[itemIndex].getFunction2_value_type());
          item.setFunction3(tableItem[itemIndex].getFunction3());
          if (tableItem[itemIndex].getFunction3_value() * value / 100 == 0)
          {
            temp = 1;
          }
          else if ((tableItem[itemIndex].getFunction3_value_type() == 1) && (tableItem[itemIndex]
            .getFunction3_value() + 
            tableItem[itemIndex].getFunction3_value() * value / 100 > 100))
          {
            temp = 100 - tableItem[itemIndex].getFunction3_value();
          }
          else if (tableItem[itemIndex].getFunction3_value() * value / 100 < 100)
          {
            temp = tableItem[itemIndex].getFunction3_value() * value / 100;
          }
          item.setFunction3_value(tableItem[itemIndex].getFunction3_value() + temp);
          item.setFunction3_value_type(tableItem[itemIndex].getFunction3_value_type());
          item.setFunction4(tableItem[itemIndex].getFunction4());
          if (tableItem[itemIndex].getFunction4_value() * value / 100 == 0)
          {
            temp = 1;
          }
          else if ((tableItem[itemIndex].getFunction4_value_type() == 1) && (tableItem[itemIndex]
            .getFunction4_value() + 
            tableItem[itemIndex].getFunction4_value() * value / 100 > 100))
          {
            temp = 100 - tableItem[itemIndex].getFunction4_value();
          }
          else if (tableItem[itemIndex].getFunction4_value() * value / 100 < 100)
          {
            temp = tableItem[itemIndex].getFunction4_value() * value / 100;
          }
          item.setFunction4_value(tableItem[itemIndex].getFunction4_value() + temp);
          item.setFunction4_value_type(tableItem[itemIndex].getFunction4_value_type());
        }
        // The added attribute and the refine name are carried over in refine mode; CastSoul sets
        // the added attribute itself after this call.
        item.setEquipAddattribute(tableItem[itemIndex].getEquipAddattribute());
        item.setEquipAddattributeValue(tableItem[itemIndex].getEquipAddattributeValue());
        item.setEquipAddattributeValueType(tableItem[itemIndex].getEquipAddattributeValueType());
        
        item.setRefine_name(tableItem[itemIndex].getRefine_name());
      }
      else if (state == 1)
      {
        item.setFunction1(tableItem[itemIndex].getFunction1());
        item.setFunction1_value(tableItem[itemIndex].getFunction1_value());
        item.setFunction1_value_type(tableItem[itemIndex].getFunction1_value_type());
        item.setFunction2(tableItem[itemIndex].getFunction2());
        item.setFunction2_value(tableItem[itemIndex].getFunction2_value());
        item.setFunction2_value_type(tableItem[itemIndex].getFunction2_value_type());
        item.setFunction3(tableItem[itemIndex].getFunction3());
        item.setFunction3_value(tableItem[itemIndex].getFunction3_value());
        item.setFunction3_value_type(tableItem[itemIndex].getFunction3_value_type());
        item.setFunction4(tableItem[itemIndex].getFunction4());
        item.setFunction4_value(tableItem[itemIndex].getFunction4_value());
        item.setFunction4_value_type(tableItem[itemIndex].getFunction4_value_type());
      }
      // Fields copied in every mode: removal, level, stack size, icons, exclusivity and info.
      item.setRemove(tableItem[itemIndex].getRemove());
      item.setEquipLevel(tableItem[itemIndex].getEquipLevel());
      item.setOverlying_Num(tableItem[itemIndex].getOverlying_Num());
      item.setIconId(tableItem[itemIndex].getIconId());
      item.setIconBgId(tableItem[itemIndex].getIconBgId());
      item.setExclusive(tableItem[itemIndex].getExclusive());
      item.setInfoIndex(tableItem[itemIndex].getInfoIndex());
    }
  }
  
  /**
   * Prints each filled slot's name and count to standard output.
   */
  public void showtableitem()
  {
    for (int i = 0; i < table_max; i++) {
      if ((tableItem != null) && (tableItem[i] != null)) {
        System.out.println("槽位 " + i + " 名字: " + tableItem[i].getName() + " 数量 " + tableItemNum[i]);
      }
    }
    System.out.println("==================以上为槽位信息======================");
  }
  
  /**
   * Reloads the making and extracting slots from the pack after a main item is picked or a run
   * ends. It saves the old names, looks the main item and the formula materials up again, rebuilds
   * the templates and re-counts the helpers.
   */
  public void updateTableItem()
  {
    // Names of slots 0..3 are saved before the lookups, so Control can still name a slot that
    // empties here.
    if (tableItem[3] != null) {
      tableName[3] = tableItem[3].getName();
    }
    if (tableItem[0] != null) {
      tableName[0] = tableItem[0].getName();
    }
    if (tableItem[1] != null) {
      tableName[1] = tableItem[1].getName();
    }
    if (tableItem[2] != null) {
      tableName[2] = tableItem[2].getName();
    }
    // Slot 3 and the material slots are looked up again by pack index and formula id, and their
    // counts are taken from the pack.
    tableItem[3] = can.pack.getAssignItem(imp_index);
    tableItemNum[3] = can.pack.getAssignItemNum(imp_index);
    tableItem[0] = can.pack.getAssignItem(getStuff1(edata_index));
    tableItemNum[0] = can.pack.getAssignItemNum(getStuff1(edata_index));
    tableItem[1] = can.pack.getAssignItem(getStuff2(edata_index));
    tableItemNum[1] = can.pack.getAssignItemNum(getStuff2(edata_index));
    tableItem[2] = can.pack.getAssignItem(getStuff3(edata_index));
    tableItemNum[2] = can.pack.getAssignItemNum(getStuff3(edata_index));
    for (int i = 0; i < tableItemBuffer.length; i++) {
      tableItemBuffer[i] = null;
    }
    // Templates and their quantities are kept only while a main item is present; otherwise they
    // stay empty.
    if (tableItem[3] != null)
    {
      tableItemBuffer[0] = new Item(getStuff1(edata_index));
      tableItemBuffer[1] = new Item(getStuff2(edata_index));
      tableItemBuffer[2] = new Item(getStuff3(edata_index));
      tableItemBufferNum[0] = getNum1(edata_index);
      tableItemBufferNum[1] = getNum2(edata_index);
      tableItemBufferNum[2] = getNum3(edata_index);
    }
    
    // Helper slots keep their item only while the pack still holds at least one.
    if (tableItem[4] != null)
    {
      tableItemNum[4] = can.pack.getAssignItemNum(tableItem[4].getIndex());
      if (tableItemNum[4] <= 0) {
        tableItem[4] = null;
      }
    }
    if (tableItem[5] != null)
    {
      tableItemNum[5] = can.pack.getAssignItemNum(tableItem[5].getIndex());
      if (tableItemNum[5] <= 0) {
        tableItem[5] = null;
      }
    }
    if (tableItem[6] != null) {
      tableItemNum[6] = can.pack.getAssignItemNum(tableItem[6].getIndex());
      if (tableItemNum[6] <= 0) {
        tableItem[6] = null;
      }
    }
  }
}
