package terry;

import java.util.Vector;

import main.Item;

/**
 * A pool of BattleItem objects that reuses any entry whose skill effect index is 0.
 */
class BattleItemEffectGroup {
    private Vector vector = new Vector(7, 2);

    public BattleItemEffectGroup() {
    }

    public BattleItem createBattleItem(Item v_item, Battle battle) {
        BattleItem battleItem;
        for (int i = 0; i < vector.size(); i++) {
            battleItem = (BattleItem) vector.elementAt(i);
            // A reused entry keeps the item it was built with. v_item is only used when a new
            // entry is created.
            if (battleItem.getSkillEffectIndex() == 0) {
                return battleItem;
            }
        }
        battleItem = new BattleItem(v_item, battle);
        vector.addElement(battleItem);
        return battleItem;
    }

    public void freeAll() {
        if (!vector.isEmpty()) {
            for (int i = vector.size() - 1; i < 0; i--) {
                vector.removeElementAt(i);
            }
        }
        vector = null;
    }
}
