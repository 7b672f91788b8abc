/*
 * Works out battle rewards from three linked tables and the item table. A monster's drop-sheet row
 * lists up to ten pairs of group and chance. Each group that is hit chooses one of five entries of
 * kind, minimum count, maximum count and chance. The kind gives either a fixed item or a random
 * item of that kind near the monster's level. Items gather in parallel vectors where duplicates
 * merge, and are then turned into Item and count arrays with counts capped at 99.
 * calAllDropResultArray also adds up money and experience and splits the experience per party
 * slot, and the getters return the latest results.
 */
package terry;

import java.util.Vector;

import main.HumanHero;
import main.Item;
import main.can;

//用于根据数据计算掉落结果
public class DropSystem
{
    /**
     * An item's level requirement must lie from 0 to 10 levels below the monster's level.
     */
    private static final int LEVEL_RANGE = 10;
    private static final int DROP_SHEET_SPLIST = 0x0E000000;
    private static final int DROP_GROUP_SPLIST = 0x0F000000;
    private static final int DROP_KIND_SPLIST = 0x10000000;
    /**
     * An item row r is the item with id ITEM_SPLIST + r.
     */
    private static final int ITEM_SPLIST = 0x0A000000;

    /**
     * Share of experience, in percent, kept by party members outside the three battle slots.
     */
    static int s_getExpRateNotInBattle100 = 80;
    /**
     * Upper bound of the random per-level experience factor. getCurrentExp uses a quarter of it as
     * the lower bound.
     */
    static int s_expDropFactor100 = 20;
    boolean isDebug = true;
    //drop sheet: 每行最多10组(掉落组, 概率)
    private int dropSheetDataIndex;
    //drop group: 每行最多5组(掉落种类, 最小数量, 最大数量, 概率)
    private int dropGroupDataIndex;
    //drop kind: 列0为物品种类, -1时列1为物品id
    private int dropKindDataIndex;
    private int itemIndex;
    private int[] expArray = null;
    /**
     * This is never reset, so money from each calAllDropResultArray call adds onto earlier calls
     * on the same instance.
     */
    private int money = 0;
    private Item[] itemArray = null;
    private int[] itemNumArray = null;

    public DropSystem() {
        dropSheetDataIndex = can.findData(Integer.toHexString(DROP_SHEET_SPLIST));
        dropGroupDataIndex = can.findData(Integer.toHexString(DROP_GROUP_SPLIST));
        dropKindDataIndex = can.findData(Integer.toHexString(DROP_KIND_SPLIST));
        itemIndex = Item.openItem(ITEM_SPLIST);
    }

    /**
     * Items that no party slot can take are dropped. For a repeated item id the count is added
     * onto its existing entry, so the two vectors stay aligned by index.
     */
    private void addItemToVector(Vector itemV, Vector itemNumV, int item, int randomNum) {
        Item tmpItem = new Item(ITEM_SPLIST + item); //添加物品

        if (DropSystem.isBelongRoleInRows(tmpItem)) { //不会加入背包的东西不添加
            boolean isHaveSame = false;
            for (int i = 0; i < itemV.size(); i++) {
                if (item == ((Integer) itemV.elementAt(i)).intValue()) { //如果有的话
                    isHaveSame = true;
                    Integer tmpNum = (Integer) itemNumV.elementAt(i);
                    itemNumV.setElementAt(new Integer(tmpNum.intValue() + randomNum), i); //随机个数
                    break;
                }
            }
            if (!isHaveSame) {
                itemV.addElement(new Integer(item));
                itemNumV.addElement(new Integer(randomNum)); //随机个数
            }
        }
    }

    /**
     * Uses one roll and walks the five entries, subtracting each chance that is missed. With
     * chances 30 and 50, a roll of 60 misses the first, falls to 30 and takes the second. A roll
     * past the total gives nothing. An entry with kind -1 still uses up its chance, and the first
     * hit ends the walk even if it yields no item.
     */
    private void calGroupItemArray(BattleMonster monster, int itemGroupIndex, Vector itemV, Vector itemNumV) {
        if (itemGroupIndex != -1) {
            int probability = Battle.getRandom(100);
            for (int i = 0; i < 5; i++) {
                int prob = getDropGroupInt(itemGroupIndex, i * 4 + 3);
                int itemKind = getDropGroupInt(itemGroupIndex, i * 4);
                if (probability < prob && itemKind != -1) {
                    int item = getItemIndexFromDropKindSheet(monster, itemKind & 0x00ffffff);
                    if (item != -1) { //负数不管
                        addItemToVector(itemV, itemNumV, item, getRandomInRange(getDropGroupInt(itemGroupIndex, i * 4 + 1), getDropGroupInt(itemGroupIndex, i * 4 + 2)));
                    }
                    break; //只能取第一个有效值
                } else {
                    probability -= prob;
                }
            }
        }
    }

    /**
     * One roll is shared by all ten pairs and is never reduced, so several groups can hit at once.
     * Each chance is scaled by (itemRate + 1000) / 1000; for example, chance 20 with itemRate 500
     * becomes 30. The walk stops at the first pair whose scaled chance is 0 or less or whose group
     * is negative.
     */
    private void calSingleItemArray(BattleMonster monster, Vector itemV, Vector itemNumV, int itemRate) {
        int sheetSystem = monster.getDropSystemIndex();
        int sheet = sheetSystem & 0x00ffffff;
        print("dropSheetRow=" + sheet);
        int probability = Battle.getRandom(100);
        for (int i = 0; i < 10; i++) {
            int prob = (getDropSheetInt(sheet, i * 2 + 1) * (itemRate + 1000)) / 1000; //itemRate是奖励值
            int itemKind = getDropSheetInt(sheet, i * 2);
            if (prob <= 0 || itemKind < 0) { //小于1代表不随机,到表格尽头
                break;
            }
            if (probability < prob) { //如果命中
                calGroupItemArray(monster, itemKind & 0x00ffffff, itemV, itemNumV);
            }
        }
    }

    /**
     * The level gap is clamped to -3..3 and multiplied by a random percent factor. For example,
     * with a gap of 2, a factor of 10 and battleExp 200, the result is (20 + 100) * 200 / 100 =
     * 240. A member outside the battle slots gets 80% of that, 192, and a dead hero gets 0.
     */
    private int getCurrentExp(int battleExp, HumanHero hero, int avrageLv, boolean isHeroInBattle) {
        int currentExp = 0;
        int lvMinusHero = Math.max(avrageLv - hero.getLevel(), -3);
        lvMinusHero = Math.min(lvMinusHero, 3);

        if (!hero.getDead()) { //死了不加经验
            currentExp = ((lvMinusHero * Battle.getRandom(s_expDropFactor100 / 4, s_expDropFactor100)) + 100) * battleExp / 100;
        }
        if (!isHeroInBattle) { //如果不出战，只获得部分经验
            currentExp = s_getExpRateNotInBattle100 * currentExp / 100;
        }
        return currentExp;
    }

    private int getDropGroupInt(int index, int rowID) {
        return can.getData(dropGroupDataIndex, index, rowID);
    }

    private String getDropGroupString(int index, int rowID) {
        return can.getString(dropGroupDataIndex, index, rowID);
    }

    private int getDropKindInt(int index, int rowID) {
        return can.getData(dropKindDataIndex, index, rowID);
    }

    private String getDropKindString(int index, int rowID) {
        return can.getString(dropKindDataIndex, index, rowID);
    }

    private int getDropSheetInt(int index, int rowID) {
        return can.getData(dropSheetDataIndex, index, rowID);
    }

    private String getDropSheetString(int index, int rowID) {
        return can.getString(dropSheetDataIndex, index, rowID);
    }

    /**
     * monsterCount must be positive, because it divides the level sum, and the average is
     * truncated. Slots 0 to 2 count as in battle and all others as reserves.
     */
    private int[] getExp(BattleMonster[] monsterArray, int monsterCount, int battleExp) {
        int expArray[] = new int[can.role_max];
        int avrageLv = 0;
        for (int i = 0; i < monsterCount; i++) {
            avrageLv += monsterArray[i].getHuman().getLevel();
        }
        avrageLv /= monsterCount;

        for (int i = 0; i < expArray.length; i++) {
            boolean isHeroInBattle = i >= 3 ? false : true;
            expArray[i] = getCurrentExp(battleExp, can.role[can.row[i]], avrageLv, isHeroInBattle);
        }
        return expArray;
    }

    /**
     * Column 0 set to -1 means column 1 holds the item row directly. Any other value is a kind
     * that is resolved by level.
     */
    private int getItemIndexFromDropKindSheet(BattleMonster monster, int index) {
        int itemIndex;
        int item = getDropKindInt(index, 0);
        if (item == -1) { //则从dropkind里面直接取得物品
            itemIndex = getDropKindInt(index, 1);
        } else {
            itemIndex = getItemIndexFromItemKind(monster, item);
        }
        return itemIndex;
    }

    /**
     * Scans a fixed 477 item rows. Column 2 is the kind and column 25 the level requirement, where
     * -1 means no requirement. One match is chosen at random, or -1 is returned if none fits.
     */
    private int getItemIndexFromItemKind(BattleMonster monster, int itemKind) {
        Vector vector = new Vector(10, 2);
        int itemSheetRows = 477;
        int result = -1;
        for (int i = 0; i < itemSheetRows; i++) {
            if (getItemSheetInt(i, 2) == itemKind) { //2代表物品种类, 25代表装备等级要求
                if (getItemSheetInt(i, 25) > -1) { //有装备等级要求的
                    if ((monster.getHuman().getLevel() - getItemSheetInt(i, 25)) >= 0 && (monster.getHuman().getLevel() - getItemSheetInt(i, 25)) <= LEVEL_RANGE) {
                        vector.addElement(new Integer(i));
                    }
                } else { //没有装备等级要求的东西
                    vector.addElement(new Integer(i));
                }
            }
        }
        if (!vector.isEmpty()) {
            int randomNum = Battle.getRandom(vector.size());
            result = ((Integer) vector.elementAt(randomNum)).intValue();
        }
        return result;
    }

    private int getItemSheetInt(int index, int rowID) {
        return can.getData(itemIndex, index, rowID);
    }

    private String getItemSheetString(int index, int rowID) {
        return can.getString(itemIndex, index, rowID);
    }

    /**
     * If max is not above min, the result is min. Otherwise it is min + 1 + getRandom(max - min);
     * for example, 1 to 3 gives 2 + getRandom(2).
     */
    private int getRandomInRange(int min, int max) {
        int result;
        if (max > min) {
            result = min + Battle.getRandom(max - min) + 1;
        } else {
            result = min;
        }
        return result;
    }

    /**
     * An item fits a slot when it has every bit of that role's exclusive mask. Role 0x2 accepts
     * item 0x6 but not 0x4, and a role mask of 0 accepts any item.
     */
    public static boolean isBelongRoleInRows(Item item) {
        boolean result = false;
        for (int i = 0; i < can.role_max; i++) {
            int exclusive = can.role[can.row[i]].getExclusive();
            if ((item.getExclusive() & exclusive) == exclusive) {
                result = true;
                break;
            }
        }
        return result;
    }

    private void print(String s) {
    }

    /**
     * An empty result sets both arrays to null, not to empty arrays, so callers must check for
     * null.
     */
    private void transferItemArray(Vector itemV, Vector itemNumV) {
        if (itemV.isEmpty()) {
            print("item=null");
            itemArray = null;
            itemNumArray = null;
        } else {
            itemArray = new Item[itemV.size()];
            itemNumArray = new int[itemNumV.size()];
            Battle.debug(itemArray.length, itemNumArray.length, "hello");
            for (int i = 0; i < itemArray.length; i++) {
                int itemIndex = ITEM_SPLIST + ((Integer) itemV.elementAt(i)).intValue();

                itemArray[i] = new Item(itemIndex);
                if (((Integer) itemNumV.elementAt(i)).intValue() > 99) {
                    itemNumArray[i] = 99;
                } else {
                    itemNumArray[i] = ((Integer) itemNumV.elementAt(i)).intValue();
                }
            }
        }
    }

    /**
     * Runs every monster's drops into one pair of vectors so shared items merge, then gives the
     * summed experience to the party in one go.
     */
    public void calAllDropResultArray(BattleMonster[] monsterArray, int monsterCount, int itemRate) { //全掉落
        Vector itemV = new Vector(10, 2);
        Vector itemNumV = new Vector(10, 2);
        print("开始计算掉落");
        int totalExp = 0;

        for (int i = 0; i < monsterCount; i++) {
            print("计算怪物" + monsterArray[i].getHuman().getName() + "获得掉落");
            calSingleItemArray(monsterArray[i], itemV, itemNumV, itemRate);
            print("获得道具掉落");
            money += monsterArray[i].getBattleAwardMoney();
            print("获得金钱");
            totalExp += monsterArray[i].getBattleAwardExp();
            print("获得经验");
        }
        transferItemArray(itemV, itemNumV);
        expArray = getExp(monsterArray, monsterCount, totalExp);
    }

    /**
     * Works out items for one monster only. Money and the experience array are left as they were.
     */
    public void callItemDropResultArray(BattleMonster monster, int itemRate) {
        Vector itemV = new Vector(10, 2);
        Vector itemNumV = new Vector(10, 2);
        print("计算怪物" + monster.getHuman().getName() + "获得掉落");
        calSingleItemArray(monster, itemV, itemNumV, itemRate);
        transferItemArray(itemV, itemNumV);
    }

    /**
     * Releases the three drop tables found in the constructor, addressed by the decimal string of
     * each index.
     */
    public void free() {
        can.freeData(Integer.toString(dropSheetDataIndex));
        can.freeData(Integer.toString(dropGroupDataIndex));
        can.freeData(Integer.toString(dropKindDataIndex));
    }

    public int[] getExpArray() {
        return expArray;
    }

    public Item[] getItemArray() {
        return itemArray;
    }

    public int[] getItemNumArray() {
        return itemNumArray;
    }

    public int getMoney() {
        return money;
    }
}
