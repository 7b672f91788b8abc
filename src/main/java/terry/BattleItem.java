/*
 * Adapts an Item into a skill effect: the constructor loads the item's effect data and, when the
 * item names a buff, one Buff. Range codes 1 to 4 set the target side and scope together.
 */
package terry;

import main.Item;

class BattleItem extends ABattleSkillEffectBasic {
    private Item item;

    public BattleItem(Item v_item, Battle battle) {
        item = v_item;
        initData(item.getItemExpress());
        initBuff(battle);
    }

    /**
     * A buff index of -1 leaves buffArray null; any other index makes a one-element array with a
     * buff built with 100 and the item's name.
     */
    private void initBuff(Battle battle) {
        isAddBuff = true;
        int buffIndex = item.getItemBuffExpress();
        if (buffIndex == -1) {
            buffArray = null;
        } else {
            buffArray = new Buff[1];
            buffArray[0] = new Buff(buffIndex, 100, item.getName(), battle, this);
        }
    }

    /**
     * Ranges 3 and 4 hit enemies; 1, 2 and any other value do not.
     */
    public boolean getIsAttackEnemy() {
        if (item.getRange() == 1 || item.getRange() == 2) {
            return false;
        } else if (item.getRange() == 3 || item.getRange() == 4) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Ranges 1 and 3 are single-target and 2 and 4 hit a group; unknown ranges count as single.
     */
    public boolean getIsSingleAttack() {
        if (item.getRange() == 1 || item.getRange() == 3) {
            return true;
        } else if (item.getRange() == 2 || item.getRange() == 4) {
            return false;
        } else {
            return true;
        }
    }

    public Item getItem() {
        return item;
    }

    public int getLevel() {
        return 1;
    }

    public String getName() {
        return null;
    }
}
