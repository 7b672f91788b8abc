/*
 * Keeps a player's inventory in two parallel arrays: pack holds Item objects and num holds how
 * many units each slot carries. Slots below MAX_NUM form the main bag and the rest form a
 * temporary bag. Adding fills a same-index stack that still has room, up to the item's
 * getOverlying_Num cap, and otherwise takes an empty slot; removing decrements a count and empties
 * the slot at zero. Query methods scan the main bag, copy matching slots into {Item, Integer
 * count} rows, sort them ascending by getOrder, and return null rather than an empty array when
 * nothing matches. Methods named with T touch only the temporary slots, while free, the counters
 * and the lookups touch only the main bag. The arrays exist only after init, which the constructor
 * calls, so every other method depends on it.
 */
package main;

import java.util.Vector;

//玩家背包。MAX_NUM 为最大物品数量
public class Package {
  /**
   * With MAX_NUM at 500, the temporary bag is the 20 slots from 500 through 519, and both arrays
   * are sized by this value.
   */
  public final static int ELASTICITY_MAX_NUM = 520; //含临时背包在内的总格数，MAX_NUM 之后的格子为临时背包
  /**
   * Exclusive upper bound of every main-bag loop; index MAX_NUM is also the first temporary slot.
   */
  public final static int MAX_NUM = 500;
  /**
   * Declared as Object, so each read casts to Item; a null entry marks an empty slot.
   */
  private Object[] pack; //物品
  /**
   * Parallel to pack: num[i] is the unit count for pack[i].
   */
  private int[] num; //数量
  public Package() {
    init();
  }

  /**
   * Places item m with count a directly at slot b, replacing whatever was there. No stacking cap
   * is applied here, and b may be any index below ELASTICITY_MAX_NUM, including temporary slots.
   */
  public void addAssign(Item m, int a, int b) {
    pack[b] = m;
    num[b] = a;

  }

  public boolean addItem(int item, int number) {
    //增加物品 （物品索引，数量）
    //如果是可叠加的物品就在人物包裹中找相同的物品还未叠满的格
    //把传进来的物品放入此格，如果超过可叠加数量 则把剩余数量放入一个新格
    //如果包裹中有相同的物品并叠加到上限 则新占用一格
    for (int i = 0; i < MAX_NUM; i++) {
      // Only the first same-index slot that still has room is used, because both branches below
      // return. Later partial stacks of the same item are never considered.
      if (pack[i] != null && item == ( (Item) pack[i]).getIndex() &&
          num[i] < ( (Item) pack[i]).getOverlying_Num()) {
        //判断格子不为空 索引相同 物品现还有叠加数量
        if (num[i] + number > ( (Item) pack[i]).getOverlying_Num()) {
          //如果超过上限
          for (int j = 0; j < MAX_NUM; j++) {
            if (pack[j] == null) {
              pack[j] = new Item(item);
              // The remainder is number minus the free room (cap − num[i]). For example, with cap
              // 99, num[i] 90 and number 15, the new slot gets 15 − 9 = 6.
              num[j] = number - ( ( ( (Item) pack[i]).getOverlying_Num() -
                                   num[i]));
              // Slot i is topped up only after the remainder has been read from its old count. In
              // the other order, cap − cap is 0 and the remainder would equal number.
              num[i] = ( (Item) pack[i]).getOverlying_Num();

              return true;
            }
          }
          // The main bag has no empty slot. Nothing has been changed yet, so slot i keeps its old
          // count and the caller gets false.
          return false;
        }
        else { //如果未超过上限
          // The amount fits in the slot's remaining room, e.g. 90 + 5 with cap 99 gives 95.
          num[i] += number;
          return true;

        }
      }
    }
    // Reached when no same-index slot has room left, including when the item is not in the bag at
    // all.
    for (int k = 0; k < MAX_NUM; k++) { //如果包裹没有相同且未叠满的对应物品，直接放入空格
      if (pack[k] == null) { //可叠加物品和不可叠加物品在这里统一
        // The cap is read from this freshly built Item, which is why the slot is filled before the
        // count is chosen.
        pack[k] = new Item(item);
        if ( ( (Item) pack[k]).getOverlying_Num() == 1) {
          num[k] = 1;
          // A non-stackable item (cap 1) takes one slot per unit.
          if (number > 1) {
            // The recursion places the remaining units one per call. The first loop skips slots
            // already at cap 1, so each call claims another empty slot; for example, 3 units fill
            // three slots. If the bag fills partway, the slots already filled stay filled and
            // false comes back.
            return addItem(item, number - 1);
          }
        }
        else {
          // The fresh slot's count was cleared by free() or is still 0 from init, so += acts as an
          // assignment.
          num[k] += number;

        }
        return true;
      }
    }
    // No empty main-bag slot was found; temporary slots are never used by this method.
    return false;
  }

  /**
   * Adds one unit of m. If a same-index slot has room, its count goes up and the stored Item stays
   * in place, so m itself is not kept. Otherwise m is stored by reference in the first empty slot.
   */
  public boolean addItem(Item m) {
    //增加一个物品
    //先在包裹中找相同且还未叠满的格，数量加一
    //找不到则放入一个空格
    for (int i = 0; i < MAX_NUM; i++) {
      if (pack[i] != null && m.getIndex() == ( (Item) pack[i]).getIndex() &&
          num[i] < ( (Item) pack[i]).getOverlying_Num()) {
        //判断格子不为空 索引相同 物品现还有叠加数量
        num[i]++;
        return true;
      }
    }
    for (int k = 0; k < MAX_NUM; k++) { //如果包裹没有相同且未叠满的对应物品，直接放入空格
      if (pack[k] == null) { //可叠加物品和不可叠加物品在这里统一
        // The caller's object itself is stored, so the identity checks in getItem(Item),
        // useItem(Item) and getItemPackid match this exact reference.
        pack[k] = m;
        num[k] = 1;
        return true;
      }
    }
    return false;
  }

  /**
   * Only slots MAX_NUM through ELASTICITY_MAX_NUM−1 are searched, and number is never read. When
   * all 20 temporary slots are taken, nothing changes and, with a void return, the caller is not
   * told.
   */
  public void addItemT(int item, int number) {
    //把物品放入临时背包的第一个空格，数量为1

    for (int k = MAX_NUM; k < ELASTICITY_MAX_NUM; k++) {
      if (pack[k] == null) {
        Item it = new Item(item);
        pack[k] = it;
        num[k] = 1;
        // The break limits each call to the first empty temporary slot.
        break;
      }
    }

  }

  /**
   * Calls addItem(i, 1) once for each index in the fixed range and ignores the results, so items
   * that no longer fit are dropped without notice.
   */
  public void addTempItemTest() { //临时测试用
    //添加所有物品
    for (int i = 167772161; i <= 167772638; i++) {
      addItem(i, 1);
    }
  }

  /**
   * Temporary slots MAX_NUM and above keep their items and counts.
   */
  public void free() {
    //清空背包（不含临时背包）
    for (int i = 0; i < MAX_NUM; i++) {
      pack[i] = null;
      // The count must be zeroed because addItem(int, int) adds into a reused empty slot with +=.
      num[i] = 0;

    }
  }

  //=====================================================================================================
  public Item[] getAllEquitp() {
    //全身装备

    int[] temp = new int[MAX_NUM];
    // Counts matching slots while temp records their positions in scan order. This lets the result
    // array be sized exactly in a second pass.
    int Egyptian = 0;
    for (int i = 0; i < MAX_NUM; i++) {
      if (pack[i] != null) {

        // Types 0 through 5 inclusive are collected, the same set that code 16 selects in
        // getItem(int).
        if ( ( (Item) pack[i]).getType() >= 0 &&
            ( (Item) pack[i]).getType() <= 5) {
          temp[Egyptian] = i;
          Egyptian++;
        }
      }
    }
    // Returns null, not an empty array, when nothing matches, so callers must check for null.
    if (Egyptian != 0) { //如果不是0

      Item[] Illustration = new Item[Egyptian];
      for (int i = 0; i < Egyptian; i++) {
        Illustration[i] = (Item) pack[temp[i]];

      }
      Illustration[0].getOrder();
      // A full bubble sort: n−1 passes over every adjacent pair, ascending by getOrder. Only a
      // strict > swaps, so items with equal orders keep their slot order.
      for (int k = 0; k < Egyptian - 1; k++) { //按排序值对数组进行冒泡排序
        for (int l = 0; l < Egyptian - 1; l++) {
          if (Illustration[l].getOrder() > Illustration[l + 1].getOrder()) {
            Item Jeep = Illustration[l + 1];
            Illustration[l + 1] = Illustration[l];
            Illustration[l] = Jeep;
          }
        }
      }
      // The array holds the stored Item references themselves, one per matching slot.
      return Illustration;
    }
    else {
      return null;
    }
  }

  //=====================================================================================================

  public Item getAssignItem(int index) {
    //返回指定索引的物品 不管有多少个都只返回第一个
    Item Temp = null;

    // Returns the match in the lowest slot, or null when the index is absent; temporary slots are
    // not searched.
    for (int i = 0; i < MAX_NUM; i++) {
      if (pack[i] != null && index == ( (Item) pack[i]).getIndex()) {
        Temp = ( (Item) pack[i]);
        break;
      }
    }
    return Temp;
  }

  //返回指定索引的物品的数量
  //=====================================================================================================

  public int getAssignItemNum(int index) {
    //累加所有格子中该索引物品的数量
    int Temp = 0;

    // Sums every matching main-bag stack, e.g. stacks of 99 and 6 give 105. Temporary slots are
    // not counted.
    for (int i = 0; i < MAX_NUM; i++) {
      if (pack[i] != null && index == ( (Item) pack[i]).getIndex()) {
        Temp += num[i];
      }
    }
    return Temp;
  }

  //物品总的类型与专用块组合 取出所有符合条件的物品
  //=====================================================================================================
  public Object[][] getEquiptItem_Exclusive(int type, int Block) {
    //找出所有的符合条件的物品,先排序 再放入容器
    int temp[] = new int[MAX_NUM]; //在包中取出物品时，用于记录其包内的地址，后面会再根据这个地址取出来
    int equiptnum = 0;
    for (int i = 0; i < MAX_NUM; i++) {
      if (pack[i] != null && ( (Item) pack[i]).getType() == type) {
        // Block acts as a bitmask: an item qualifies when every bit set in Block is also set in
        // its getExclusive value. For example, Block 5 (binary 101) matches exclusive 7 (111) but
        // not 6 (110), and Block 0 matches every item of the type.
        if ( (Block & ( (Item) pack[i]).getExclusive()) == Block) {
          temp[equiptnum] = i;
          equiptnum++;
        }
      }
    }
    if (equiptnum != 0) { //如果不是0

      // Each row is {Item, Integer count} for a single slot, so two stacks of the same item stay
      // as two separate rows.
      Object[][] Illustration = new Object[equiptnum][2];
      for (int i = 0; i < equiptnum; i++) {
        Illustration[i][0] = (Item) pack[temp[i]];
        Illustration[i][1] = new Integer(num[temp[i]]);

      }
      ( (Item) Illustration[0][0]).getOrder();
      // Sorts ascending by getOrder with the same passes as getAllEquitp, copying both cells of
      // each row through the Jeep buffer.
      for (int k = 0; k < equiptnum - 1; k++) { //按排序值对数组进行冒泡排序
        for (int l = 0; l < equiptnum - 1; l++) {
          if ( ( (Item) Illustration[l][0]).getOrder() >
              ( (Item) Illustration[l + 1][0]).getOrder()) {
            Object Jeep[] = {
                Illustration[l + 1][0], Illustration[l + 1][1]};
            Illustration[l + 1][0] = Illustration[l][0];
            Illustration[l + 1][1] = Illustration[l][1];
            Illustration[l][0] = Jeep[0];
            Illustration[l][1] = Jeep[1];
          }
        }
      }
      // Adjacent rows are swapped whole, so each count stays beside the item it belongs to.
      for (int k = 0; k < equiptnum - 1; k++) { //排序值相同时数量多的放在左侧
        if ( ( (Item) Illustration[k][0]).getOrder()
            == ( (Item) Illustration[k + 1][0]).getOrder()) {
          if ( ( (Integer) Illustration[k][1]).intValue() <
              ( (Integer) Illustration[k + 1][1]).intValue()) {
            // Swaps the inner row arrays by reference, unlike the sort above, which copies
            // individual cells.
            Object Jeep[] = Illustration[k];
            Illustration[k] = Illustration[k + 1];
            Illustration[k + 1] = Jeep;
          }
        }
      }
      // Null when no slot matches both the type and the Block bits.
      return Illustration;
    }
    else {
      return null;
    }

  }

  //=====================================================================================================
  public boolean getItem(Item m) {
    //删除元素
    for (int i = 0; i < MAX_NUM; i++) {
      // Matches by reference (==), not by index, so only the exact Item object held in a slot is
      // found. Unlike useItem(Item), emptying the slot here does not call the item's free().
      if (pack[i] == m && num[i] > 0) {
        num[i]--;
        if (num[i] == 0) {
          pack[i] = null;
        }
        return true;
      }
    }
    return false;
  }

  //=====================================================================================================
  public Object[][] getItem(int type) { //16~25 为几种类型的组合，其余值按单一类型查找
    //找出所有的符合条件的物品,先排序 再放入容器
    int temp[] = new int[MAX_NUM]; //在包中取出物品时，用于记录其包内的地址，后面会再根据这个地址取出来
    int equiptnum = 0;
    for (int i = 0; i < MAX_NUM; i++) {
      if (pack[i] != null) {
        // Code mapping: 16 selects types 0–5, 17 selects 7–11 and 15, 18 selects 0, 19 selects 1,
        // 3, 4 and 5, 20 selects 2, 21 selects 12–14, 22 selects 9 and 10, 24 selects 7 and 15,
        // and 25 selects 8. Code 23 and every other value fall through to the exact single-type
        // match below.
        if (type == 17) {
          if ( ( (Item) pack[i]).getType() == 7 ||
              ( (Item) pack[i]).getType() == 8 ||
              ( (Item) pack[i]).getType() == 9 ||
              ( (Item) pack[i]).getType() == 10 ||
              ( (Item) pack[i]).getType() == 11 ||
              ( (Item) pack[i]).getType() == 15) {
            temp[equiptnum] = i;
            equiptnum++;
          }
        }
        else if (type == 18) {
          if ( ( (Item) pack[i]).getType() == 0) {
            temp[equiptnum] = i;
            equiptnum++;
          }
        }
        else if (type == 19) {
          if ( ( (Item) pack[i]).getType() == 1 ||
              ( (Item) pack[i]).getType() == 5 ||
              ( (Item) pack[i]).getType() == 4 ||
              ( (Item) pack[i]).getType() == 3) {
            temp[equiptnum] = i;
            equiptnum++;
          }
        }
        else if (type == 20) {
          if ( ( (Item) pack[i]).getType() == 2) {
            temp[equiptnum] = i;
            equiptnum++;
          }
        }
        else if (type == 21) {
          if ( ( (Item) pack[i]).getType() == 12 ||
              ( (Item) pack[i]).getType() == 13 ||
              ( (Item) pack[i]).getType() == 14) {
            temp[equiptnum] = i;
            equiptnum++;
          }
        }
        else if (type == 24) {
          if ( ( (Item) pack[i]).getType() == 7 ||
              ( (Item) pack[i]).getType() == 15) {
            temp[equiptnum] = i;
            equiptnum++;
          }
        }
        else if (type == 25) {
          if ( ( (Item) pack[i]).getType() == 8) {
            temp[equiptnum] = i;
            equiptnum++;
          }
        }
        else if (type == 16) {
          if ( ( (Item) pack[i]).getType() == 0 ||
              ( (Item) pack[i]).getType() == 1 ||
              ( (Item) pack[i]).getType() == 5 ||
              ( (Item) pack[i]).getType() == 4 ||
              ( (Item) pack[i]).getType() == 3 ||
              ( (Item) pack[i]).getType() == 2) {
            temp[equiptnum] = i;
            equiptnum++;
          }
        }

        else if (type == 22) {
          if ( ( (Item) pack[i]).getType() == 9 ||
              ( (Item) pack[i]).getType() == 10) {
            temp[equiptnum] = i;
            equiptnum++;
          }
        }
        else {
          if ( ( (Item) pack[i]).getType() == type) {
            temp[equiptnum] = i;
            equiptnum++;
          }
        }
      }
    }
    if (equiptnum != 0) { //如果不是0

      // One {Item, Integer count} row per matching slot, filled in slot order before sorting.
      Object[][] Illustration = new Object[equiptnum][2];
      for (int i = 0; i < equiptnum; i++) {
        Illustration[i][0] = (Item) pack[temp[i]];
        Illustration[i][1] = new Integer(num[temp[i]]);

      }
      ( (Item) Illustration[0][0]).getOrder();
      // Sorts ascending by getOrder; the strict > leaves equal orders in slot order for the count
      // pass below.
      for (int k = 0; k < equiptnum - 1; k++) { //按排序值对数组进行冒泡排序
        for (int l = 0; l < equiptnum - 1; l++) {
          if ( ( (Item) Illustration[l][0]).getOrder() >
              ( (Item) Illustration[l + 1][0]).getOrder()) {
            Object Jeep[] = {
                Illustration[l + 1][0], Illustration[l + 1][1]};
            Illustration[l + 1][0] = Illustration[l][0];
            Illustration[l + 1][1] = Illustration[l][1];
            Illustration[l][0] = Jeep[0];
            Illustration[l][1] = Jeep[1];
          }
        }
      }
      // For rows with equal orders, the adjacent rows are swapped whole when the left one has the
      // smaller count.
      for (int k = 0; k < equiptnum - 1; k++) { //排序值相同时数量多的放在左侧
        if ( ( (Item) Illustration[k][0]).getOrder()
            == ( (Item) Illustration[k + 1][0]).getOrder()) {
          if ( ( (Integer) Illustration[k][1]).intValue() <
              ( (Integer) Illustration[k + 1][1]).intValue()) {
            Object Jeep[] = Illustration[k];
            Illustration[k] = Illustration[k + 1];
            Illustration[k + 1] = Jeep;
          }
        }
      }
      // Null when no slot matches the requested code.
      return Illustration;
    }
    else {
      return null;
    }

  }

  //=====================================================================================================
  public Object[][] getItem(int type, int funcid) { //funcid 为 -1 时只按类型查找，否则还要求功能1相同
    //找出所有的符合条件的物品,先排序 再放入容器
    int temp[] = new int[MAX_NUM]; //在包中取出物品时，用于记录其包内的地址，后面会再根据这个地址取出来
    int equiptnum = 0;
    for (int i = 0; i < MAX_NUM; i++) {
      if (pack[i] != null) {
        // A funcid of −1 means the function value is ignored; for example, getItem(8, −1) returns
        // every type-8 slot, while getItem(8, 3) also requires getFunction1() == 3.
        if (funcid==-1){
          if ( ( (Item) pack[i]).getType() == type ) {
              temp[equiptnum] = i;
              equiptnum++;
            }
          }

        else if ( ( (Item) pack[i]).getType() == type && ( (Item) pack[i]).getFunction1() == funcid
                 ) {
            temp[equiptnum] = i;
            equiptnum++;
          }

        }
      }

    // The result is built and sorted exactly as in getItem(int), including the count pass for
    // equal orders.
    if (equiptnum != 0) { //如果不是0

      Object[][] Illustration = new Object[equiptnum][2];
      for (int i = 0; i < equiptnum; i++) {
        Illustration[i][0] = (Item) pack[temp[i]];
        Illustration[i][1] = new Integer(num[temp[i]]);

      }
      ( (Item) Illustration[0][0]).getOrder();
      for (int k = 0; k < equiptnum - 1; k++) { //按排序值对数组进行冒泡排序
        for (int l = 0; l < equiptnum - 1; l++) {
          if ( ( (Item) Illustration[l][0]).getOrder() >
              ( (Item) Illustration[l + 1][0]).getOrder()) {
            Object Jeep[] = {
                Illustration[l + 1][0], Illustration[l + 1][1]};
            Illustration[l + 1][0] = Illustration[l][0];
            Illustration[l + 1][1] = Illustration[l][1];
            Illustration[l][0] = Jeep[0];
            Illustration[l][1] = Jeep[1];
          }
        }
      }
      for (int k = 0; k < equiptnum - 1; k++) { //排序值相同时数量多的放在左侧
        if ( ( (Item) Illustration[k][0]).getOrder()
            == ( (Item) Illustration[k + 1][0]).getOrder()) {
          if ( ( (Integer) Illustration[k][1]).intValue() <
              ( (Integer) Illustration[k + 1][1]).intValue()) {
            Object Jeep[] = Illustration[k];
            Illustration[k] = Illustration[k + 1];
            Illustration[k + 1] = Jeep;
          }
        }
      }
      return Illustration;
    }
    else {
      return null;
    }

  }

  //=====================================================================================================
  public int getItemPackid(Item m) {
    //返回该物品在包内的位置，找不到时为 -1
    int tempid = -1;
    // Compares references, not indices, and does not stop at a match, so the last slot holding m
    // wins. An item that sits only in the temporary bag yields −1.
    for (int i = 0; i < MAX_NUM; i++) {
      if (pack[i] != null && ( (Item) pack[i]) == m) {
        tempid = i;
      }
    }
    return tempid;
  }
  //=====================================================================================================

  public Object[][] getItemT( ) {
    //找出临时背包内所有类型为 8 的物品，按排序值排序后返回


    int temp[] = new int[ELASTICITY_MAX_NUM - MAX_NUM];

    // Here temp has exactly one entry per temporary slot, so equiptnum can never exceed its 20
    // entries.
    int equiptnum = 0;

    // Only the temporary slots are scanned, and only type 8 is taken.
    for (int i = MAX_NUM; i < ELASTICITY_MAX_NUM; i++) {
      if (pack[i] != null) {

         if ( ( (Item) pack[i]).getType() == 8) {
            temp[equiptnum] = i;
            equiptnum++;
          }

        }
      }


    // Rows and sorting follow the same steps as getItem(int), with counts read from the temporary
    // slots.
    if (equiptnum != 0) { //如果不是0
      Object[][] Illustration = new Object[equiptnum][2];
      for (int i = 0; i < equiptnum; i++) {
        Illustration[i][0] = (Item) pack[temp[i]];
        Illustration[i][1] = new Integer(num[temp[i]]);

      }
      ( (Item) Illustration[0][0]).getOrder();
      for (int k = 0; k < equiptnum - 1; k++) { //按排序值对数组进行冒泡排序
        for (int l = 0; l < equiptnum - 1; l++) {
          if ( ( (Item) Illustration[l][0]).getOrder() >
              ( (Item) Illustration[l + 1][0]).getOrder()) {
            Object Jeep[] = {
                Illustration[l + 1][0], Illustration[l + 1][1]};
            Illustration[l + 1][0] = Illustration[l][0];
            Illustration[l + 1][1] = Illustration[l][1];
            Illustration[l][0] = Jeep[0];
            Illustration[l][1] = Jeep[1];
          }
        }
      }
      for (int k = 0; k < equiptnum - 1; k++) { //排序值相同时数量多的放在左侧
        if ( ( (Item) Illustration[k][0]).getOrder()
            == ( (Item) Illustration[k + 1][0]).getOrder()) {
          if ( ( (Integer) Illustration[k][1]).intValue() <
              ( (Integer) Illustration[k + 1][1]).intValue()) {
            Object Jeep[] = Illustration[k];
            Illustration[k] = Illustration[k + 1];
            Illustration[k + 1] = Jeep;
          }
        }
      }
      return Illustration;
    }
    else {
      return null;
    }

  }

  //===================================================================================================
  public Object[][] getItemTotal(int type, int funcid) {
    //找出所有的符合条件的物品，同种物品的数量合并到一起，再排序
    int temp[] = new int[MAX_NUM]; //在包中取出物品时，用于记录其包内的地址，后面会再根据这个地址取出来
    int equiptnum = 0;

    for (int i = 0; i < MAX_NUM; i++) {
      if (pack[i] != null) {
        // Selection follows getItem(int, int): a funcid of −1 means only the type is compared.
        if (funcid==-1){
           if ( ( (Item) pack[i]).getType() == type ) {

             temp[equiptnum] = i;
              equiptnum++;
            }
          }
        else if ( ( (Item) pack[i]).getType() == type && ( (Item) pack[i]).getFunction1() == funcid
                 ) {

            temp[equiptnum] = i;
              equiptnum++;
          }
      }

    }
    if (equiptnum != 0) { //如果不是0
      // Indexed by position in the Illustration vector, not by slot, so k lines up with row k of
      // the result.
      int Output_total_num[] = new int[MAX_NUM]; //输出数量，同种物品的数量会累加在同一个位置内
      //遍历一次，取出类别与数量
      int flag = 0; //该物品是否已在返回向量中的标志
      Vector Illustration = new Vector(); //返回值向量
      // Seeding the vector with the first match is counted correctly because j also starts at 0.
      // That slot matches position 0, and its count is added there once, starting from 0.
      Illustration.addElement(pack[temp[0]]);
      for (int j = 0; j < equiptnum; j++) { //寻找不同的物品 与重复的物品
        // Merges by getIndex: two stacks of the same index holding 99 and 6 become a single row
        // with 105. The row keeps the Item object from the earliest slot.
        for (int k = 0; k < Illustration.size(); k++) {
          if ( ( (Item) Illustration.elementAt(k)).getIndex() ==
              ( (Item) pack[temp[j]]).getIndex()) {
            Output_total_num[k] += num[temp[j]];
            flag = 1;
          }
        }
        if (flag == 0) { //如果向量内没有相同的元素 把这个元素填进去
          Illustration.addElement(pack[temp[j]]);
          Output_total_num[Illustration.size() - 1] = num[temp[j]];
        }
        // The flag must be reset for each slot, or every later item would be treated as already
        // present.
        flag = 0;
      }
      Object[][] IX = new Object[Illustration.size()][2];
      for (int i = 0; i < Illustration.size(); i++) {
        IX[i][0] = (Item) Illustration.elementAt(i);
        IX[i][1] = new Integer(Output_total_num[i]);
        //Vector转成二维数组
      }
      ( (Item) IX[0][0]).getOrder();
      // Only the getOrder sort is applied here; with stacks merged into one row per index, the
      // count pass used by the other queries is not run.
      for (int k = 0; k < Illustration.size() - 1; k++) { //按排序值对数组进行冒泡排序
        for (int l = 0; l < Illustration.size() - 1; l++) {
          if ( ( (Item) IX[l][0]).getOrder() > ( (Item) IX[l + 1][0]).getOrder()) {
            Object Jeep[] = {
                IX[l + 1][0], IX[l + 1][1]};
            IX[l + 1][0] = IX[l][0];
            IX[l + 1][1] = IX[l][1];
            IX[l][0] = Jeep[0];
            IX[l][1] = Jeep[1];
          }
        }
      }

      return IX;
    }
    else {
      return null;
    }
  }

  //===================================================================================================
  public int getNum(int i) {
    //返回物品数量
    return num[i];
  }

  //=====================================================================================================
  public Item getPackIdItem(int i) {
    //返回指定位置的物品
    return (Item) pack[i];
  }

  //=====================================================================================================
  public int getPackNull() {
    //返回空位数量
    int home = 0;
    // Counts empty main-bag slots only; temporary slots are left to getTPackNull.
    for (int i = 0; i < MAX_NUM; i++) {
      if (pack[i] == null) {
        home++;
      }
    }
    return home;
  }

  //=====================================================================================================
  public int getTPackNull() {
    //返回临时背包空位数量
    int home = 0;
    // The result ranges from 0 to 20, the size of the temporary bag.
    for (int i = MAX_NUM; i < ELASTICITY_MAX_NUM; i++) {
      if (pack[i] == null) {
        home++;
      }
    }
    return home;
  }

  //=====================================================================================================
  public int havaItemNum(int m) {
    //返回第一个该索引物品所在格的数量
    int a = 0;
    // Returns the count of the first matching stack only, not the total: stacks of 99 and 6 give
    // 99, whereas getAssignItemNum gives 105. Returns 0 when the index is absent.
    for (int i = 0; i < MAX_NUM; i++) {
      if (pack[i] != null && ( (Item) pack[i]).getIndex() == m) {
        a = num[i];
        return a;
      }
    }
    return a;
  }

  //=====================================================================================================
  public boolean haveItem(int m) {
    // Only the main bag is searched, so an item held only in a temporary slot gives false.
    for (int i = 0; i < MAX_NUM; i++) {
      if (pack[i] != null && ( (Item) pack[i]).getIndex() == m) {
        return true;
      }
    }
    return false;
  }

  //=====================================================================================================
  public void init() {
    // Replaces both arrays, discarding every item in the main and temporary bags alike.
    pack = null;
    num = null;
    // Fresh arrays start with null slots and zero counts, which the += in addItem(int, int) relies
    // on.
    pack = new Object[ELASTICITY_MAX_NUM];
    num = new int[ELASTICITY_MAX_NUM];

  }

  //=====================================================================================================
  public void showPack() {
    //显示包裹内容(调试用)
    for (int i = 0; i < MAX_NUM; i++) {
      // Only main-bag slots are printed.
      if (pack[i] != null) {
        System.out.println("索引：" + ( ( (Item) pack[i]).getIndex())+" 名称："+( ( (Item) pack[i]).getName())+"" + " 数量：" + num[i]);
        System.out.println( " 功能1 ：" + ( ( (Item) pack[i]).getFunction1_value())+" 功能2 ：" + ( ( (Item) pack[i]).getFunction2_value())+" 功能3 ："+( ( (Item) pack[i]).getFunction3_value())+"");
         System.out.println();
      }
    }
    System.out.println(
        "=======================以上为背包========================");
  }

  //=====================================================================================================
  public boolean useItem(int m) {
    //使用元素
    if (pack[m] != null && num[m] > 0) {
      // m is a raw slot position, so a temporary slot can be used through this method too.
      num[m]--;
      if (num[m] <= 0) {
        ((Item) pack[m]).free(); //释放物品所占的内存
        pack[m] = null;
      }

      return true;
    }
    return false;
  }

  //=====================================================================================================
  public boolean useItem(int Index, int Number) {
    //使用元素
    int Total_Number = 0;
    // List holds the slot positions of the matching stacks and is rebuilt on every round of the
    // loop below.
    int List_Number = 0; //用于辅助
    int List[] = new int[200];
    for (int i = 0; i < MAX_NUM; i++) {
      // First the total is summed across all main-bag stacks. If Number exceeds it, nothing is
      // removed and false is returned, so the removal is all-or-nothing.
      if (pack[i] != null && ( (Item) pack[i]).getIndex() == Index) {
        Total_Number += num[i];
      }
    }

    if (Number <= Total_Number) {

      // Each round takes units from the smallest stack. For example, with stacks of 99 and 6 and
      // Number 10, the 6-stack is emptied (Number becomes 4), then the 99-stack drops to 95 and
      // true is returned.
      while (Number != 0) {
        for (int i = 0; i < MAX_NUM; i++) {
          if (pack[i] != null && ( (Item) pack[i]).getIndex() == Index) {

            List[List_Number] = i; //获得列表
            List_Number++;
           }
           }
       // Ties go to the earlier slot because only a strictly smaller count replaces temp_min.
       int temp_min = List[0]; //循环中临时保存最小值
       //找出数量最少的那一叠
         for (int k = 0; k < List_Number - 1; k++) {
        if (num[temp_min] > num[List[k + 1]]) {
          temp_min = List[k + 1];
        }
      }
           //先对数量最少的那一叠操作，当物品用完后 再选次少的那一叠


          if ( (num[temp_min]) >= Number) {
          num[temp_min] = num[temp_min] - Number;
          if (num[temp_min] == 0) {
            ( (Item) pack[temp_min]).free(); //释放物品所占的内存
            pack[temp_min] = null;
          }
          return true;
        }
        else { //如果该叠不够 把剩的都使用光 用其它叠中的去抵
          // This stack is too small, so all of its units are used up and Number keeps the
          // shortfall for the next round.
          Number -= num[temp_min];
          ( (Item) pack[temp_min]).free(); //释放物品所占的内存
          pack[temp_min] = null;
          num[temp_min] = 0;
          // Resetting the list count makes the next round rebuild List from scratch, without the
          // slot just emptied.
          List_Number=0;
        }
      }

      // Reached when Number is 0 on entry, since the loop is then skipped.
      return true;
    }

    return false;
  }

  //=====================================================================================================
  public boolean useItem(Item m) {
    //使用元素
    for (int i = 0; i < MAX_NUM; i++) {
      // Matches by reference like getItem(Item), but this variant calls free() on the item when
      // its slot empties.
      if (pack[i] == m && num[i] > 0) {
        num[i]--;
        if (num[i] == 0) {
          ( (Item) pack[i]).free(); //释放物品所占的内存
          pack[i] = null;
        }
        return true;
      }
    }
    return false;
  }

  //=====================================================================================================
  public void useItemT(int Index, int Number) {
    //使用临时容器内的物品 会直接删除该物品 避免占用内存
    for (int i = MAX_NUM; i < ELASTICITY_MAX_NUM; i++) {
      // Removes the whole first matching temporary slot, whatever its count; Number is not read.
      if (pack[i] != null && ( (Item) pack[i]).getIndex() == Index) {
        ( (Item) pack[i]).free(); //释放物品所占的内存
        pack[i] = null;
        break;

      }
    }
  }



}
