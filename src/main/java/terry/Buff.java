/*
 * A buff stands for one row of a data table loaded through can, addressed by buffIndex. The high
 * byte of buffIndex names the table and the low 24 bits name the row, and each getter reads one
 * numbered column of that row. Construction looks up the table, which is shared through the static
 * data_index. It also resolves up to two effect sprites through a static cache keyed by sprite
 * path, so buffs with the same effect share one SpriteX. freeData and freeSkillSpxVector release
 * these shared resources, and the next constructor rebuilds whatever was released. How long a buff
 * lasts comes from the row's round count plus level - 1, and the level is copied from the skill
 * effect by setLevel.
 */
package terry;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.Human;
import main.SpriteX;
import main.can;

class Buff {
    /**
     * Counter behind id. Every construction takes the next value, clones included.
     */
    static int SID = 0;
    /**
     * -1 means the table is not looked up yet. The first constructor sets it from its own high
     * byte, and later buffs reuse it until freeData resets it.
     */
    private static int data_index = -1;
    /**
     * Parallel cache: element i here is the sprite built from the path at element i of
     * staticBuffSpxStringVector.
     */
    private static Vector staticBuffSpxVector;
    private static Vector staticBuffSpxStringVector;
    int id;
    /**
     * The high byte selects the table and the low 24 bits the row. getIntData and getStringData
     * mask to the row.
     */
    int buffIndex;
    private int happenRate;
    private String skillName; //就是描述这个buff效果的一个文字说明
    private SpriteX buffSpx;
    private SpriteX buffHumanSpx = null;
    private Human human;
    private Battle battle;
    private ABattleSkillEffectBasic skillEffect;
    private int level; //等级，用于叠加效果类的包含多个升级的效果

    public Buff(int buffIndex, int happenRate, String skillName, Battle battle, ABattleSkillEffectBasic skillEffect) {
        this.battle = battle;
        this.buffIndex = buffIndex;
        this.skillEffect = skillEffect;
        this.id = SID;
        SID++;
        level = 1;
        // The table name passed to findData is the hex form of buffIndex with its low 24 bits
        // cleared.
        if (data_index == -1)
            data_index = can.findData(Integer.toHexString(buffIndex >> 24 << 24));
        if (staticBuffSpxVector == null)
            staticBuffSpxVector = new Vector(3, 2);
        if (staticBuffSpxStringVector == null)
            staticBuffSpxStringVector = new Vector(3, 2);
        if (buffSpx == null) {
            // An effect column holds a second packed reference. Its high byte names a table and
            // its low 24 bits a row, where column 1 gives the sprite name index and column 0 the
            // image name index.
            int v = getIntData(BUFF_EFFECT_INDEX);
            if (v == -1) { //-1表示不需要播放特效
                buffSpx = null;
            } else {
                int index = can.findData(Integer.toHexString(v >> 24 << 24));
                int spriteIndex = can.getData(index, v & 0x00ffffff, 1);
                int pngIndex = can.getData(index, v & 0x00ffffff, 0);
                // If either name index is -1 the sprite stays null, and paint and getWidth then
                // treat the buff as having no effect.
                if (spriteIndex != -1 && pngIndex != -1) {
                    String spr = "/sprite/" + can.getName(spriteIndex) + ".sprite";
                    String png = "/pngL/" + can.getName(pngIndex) + ".png";
                    buffSpx = createSkillSpx(spr, png);
                }
            }
        }
        if (buffHumanSpx == null) {
            // The same resolution for the effect drawn on the character, read from column 8.
            int v = getIntData(BUFF_HERO_EFFECT_INDEX);
            if (v == -1) { //-1表示不需要播放特效
                buffHumanSpx = null;
            } else {
                int index = can.findData(Integer.toHexString(v >> 24 << 24));
                int spriteIndex = can.getData(index, v & 0x00ffffff, 1);
                int pngIndex = can.getData(index, v & 0x00ffffff, 0);
                if (spriteIndex != -1 && pngIndex != -1) {
                    String spr = "/sprite/" + can.getName(spriteIndex) + ".sprite";
                    String png = "/pngL/" + can.getName(pngIndex) + ".png";
                    buffHumanSpx = createSkillSpx(spr, png);
                }
            }
        }
        this.happenRate = happenRate;
        this.skillName = skillName;
    }

    /**
     * Finds a cached sprite by a linear search on spritePath alone, so a second call with the same
     * sprite path returns the first sprite even if imagePath differs. Both vectors must be
     * non-null, which the constructor ensures.
     */
    protected static SpriteX createSkillSpx(String spritePath, String imagePath) {
        SpriteX spx;
        for (int i = 0; i < staticBuffSpxStringVector.size(); i++) {
            if (spritePath.equals((String) staticBuffSpxStringVector.elementAt(i))) {
                spx = (SpriteX) staticBuffSpxVector.elementAt(i);
                return spx;
            }
        }
        spx = new SpriteX(can.loadSprCach(spritePath), can.loadImageCach(imagePath));
        staticBuffSpxVector.addElement(spx);
        staticBuffSpxStringVector.addElement(spritePath);
        return spx;
    }

    /**
     * Resetting to -1 makes the next constructor look the table up again.
     */
    public static void freeData() {
        if (data_index != -1) {
            can.freeData(Integer.toString(data_index));
            data_index = -1;
        }
    }

    /**
     * Frees every cached sprite, then nulls both vectors so the next constructor starts an empty
     * cache. Buffs built earlier still hold their own references.
     */
    public static void freeSkillSpxVector() {
        if (staticBuffSpxStringVector != null) {
            for (int i = 0; i < staticBuffSpxStringVector.size(); i++) {
                SpriteX OneSpx = (SpriteX) staticBuffSpxVector.elementAt(i);
                can.freeSprCach(OneSpx, true);
            }
            staticBuffSpxStringVector = null;
            staticBuffSpxVector = null;
        }
    }

    /**
     * Builds a fresh Buff from the same inputs. It gets a new id, level 1 and no owner, and its
     * sprites come back from the cache.
     */
    public Buff colone() {
        return new Buff(buffIndex, happenRate, skillName, battle, skillEffect);
    }

    /**
     * Matches on the table row alone, so a clone equals its source despite a different id or
     * level. The parameter is Buff, so this overloads rather than overrides Object.equals.
     */
    public boolean equals(Buff buff) {
        return this.buffIndex == buff.buffIndex;
    }

    /**
     * The sprites stay in the shared cache until freeSkillSpxVector.
     */
    public void free() {
        buffSpx = null;
        human = null;
    }

    public SpriteX getBuffHumanSpx() {
        return buffHumanSpx;
    }

    public int getBuffHumanSpxBackId() {
        return getIntData(BUFF_EFFECT_BACK_INDEX);
    }

    public int getBuffHumanSpxFrontId() {
        return getIntData(BUFF_EFFECT_FRONT_INDEX);
    }

    public String getBuffName() {
        return getStringData(BUFF_NAME_INDEX);
    }

    public int getFunction() {
        return getIntData(BUFF_FUNCTION_INDEX);
    }

    public int getFunction2() {
        return getIntData(BUFF_FUNCTION2_INDEX);
    }

    public int getFunctionValue() {
        return getIntData(BUFF_FUNCTION_VALUE_INDEX);
    }

    public int getFunctionValue2() {
        return getIntData(BUFF_FUNCTION_VALUE2_INDEX);
    }

    public int getHappenRate() {
        return happenRate;
    }

    public int getIntData(int buffColumn) {
        return can.getData(data_index, buffIndex & 0x00ffffff, buffColumn);
    }

    public Human getOwnHuman() {
        return human;
    }

    public String getSkillName() {
        return skillName;
    }

    public String getStringData(int buffColumn) {
        return can.getString(data_index, buffIndex & 0x00ffffff, buffColumn);
    }

    /**
     * 0 when there is no effect sprite, as when the effect column is -1.
     */
    public int getWidth() {
        if (buffSpx == null)
            return 0;
        // The action is set before measuring because the frame bounds read below depend on the
        // current action.
        buffSpx.setAction(getIntData(BUFF_EFFECT_ACTION_INDEX), false);
        return buffSpx.getFrameRightPos() - buffSpx.getFrameLeftPos();
    }

    /**
     * Only a type column of exactly 1 counts as a debuff.
     */
    public boolean isDebuff() {
        return getIntData(BUFF_TYPE_INDEX) == 1;
    }

    /**
     * For example, a round column of 3 at level 2 gives lastRound 4, so the buff finishes once
     * round reaches 4.
     */
    public boolean isFinish(int round) {
        return round >= this.lastRound();
    }

    public boolean isFormation() {
        return getIntData(BUFF_FORMATION_INDEX) == 1;
    }

    public int lastRound() {
        return getIntData(BUFF_RHOUND_INDEX) + level - 1;
    }

    public void paint(Graphics g, int x, int y) {
        // Drawing needs both a resolved sprite and an action column other than -1.
        if (buffSpx != null && getIntData(BUFF_EFFECT_ACTION_INDEX) != -1) {
            buffSpx.setAction(getIntData(BUFF_EFFECT_ACTION_INDEX), false);

            buffSpx.paint(g, x, y);
        }
    }

    public void resetLevel() {
        level = 1;
    }

    /**
     * Raising the level lengthens the buff through lastRound, and resetLevel brings it back to the
     * base duration.
     */
    public void setLevel() {
        level = skillEffect.getLevel();
    }

    public void setOwnHuman(Human human) {
        this.human = human;
    }

    /**
     * Column numbers within one buff row, used by the getters above.
     */
    private static final int BUFF_NAME_INDEX = 0;
    private static final int BUFF_TYPE_INDEX = 1; //增益还是减益
    private static final int BUFF_FORMATION_INDEX = 2; //可否叠加
    private static final int BUFF_EFFECT_INDEX = 3; //buff效果，不同于hit效果
    private static final int BUFF_EFFECT_ACTION_INDEX = 4; //buff效果，不同于hit效果
    private static final int BUFF_RHOUND_INDEX = 5; //持续回合数
    private static final int BUFF_FUNCTION_INDEX = 6; //效果
    private static final int BUFF_FUNCTION_VALUE_INDEX = 7; //效果对应的数值
    private static final int BUFF_HERO_EFFECT_INDEX = 8; //人身上的效果
    private static final int BUFF_EFFECT_FRONT_INDEX = 9; //人身上特效前层
    private static final int BUFF_EFFECT_BACK_INDEX = 10; //人身上特效后层
    private static final int BUFF_FUNCTION2_INDEX = 11; //效果2
    private static final int BUFF_FUNCTION_VALUE2_INDEX = 12; //效果2对应的数值
}
