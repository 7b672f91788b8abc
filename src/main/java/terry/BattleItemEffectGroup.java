/*
 * Reuses BattleItem entries: createBattleItem replaces the first entry whose skill-effect index is
 * 0, and appends a new one only when no such entry exists.
 */
package terry;

import java.util.Vector;

import main.Item;

class BattleItemEffectGroup {
    private Vector vector = new Vector(7, 2);

    public BattleItemEffectGroup() {
    }

    public BattleItem createBattleItem(Item v_item, Battle battle) {
        BattleItem battleItem;
        for (int i = 0; i < vector.size(); i++) {
            battleItem = (BattleItem) vector.elementAt(i);
            // A free slot is refilled with a new entry built from v_item.
            if (battleItem.getSkillEffectIndex() == 0) {
                battleItem = new BattleItem(v_item, battle);
                vector.setElementAt(battleItem, i);
                return battleItem;
            }
        }
        battleItem = new BattleItem(v_item, battle);
        vector.addElement(battleItem);
        return battleItem;
    }

    /**
     * Leaves vector null, so createBattleItem cannot be called after this.
     */
    public void freeAll() {
        if (!vector.isEmpty()) {
            for (int i = vector.size() - 1; i < 0; i--) {
                vector.removeElementAt(i);
            }
        }
        vector = null;
    }
}
