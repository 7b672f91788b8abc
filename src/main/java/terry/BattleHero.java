/*
 * Turns a HumanHero into a battle unit. The constructor builds the normal attack and sorts the
 * hero's skills into four vectors by classification. It also loads an award-head sprite when the
 * hero's index is found in headIndexArray, and loads a bitmap font. regAttack stores the chosen
 * effect in currentSkillEffect and configures enemyFunction. startAttackSingle or startAttackAll
 * then set the target and ally arrays and call setStateInStartAttack, which pays the skill's cost
 * and adds skill experience from that stored effect. free releases the font, sprite, normal attack
 * and skills and nulls the references.
 */
package terry;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.HumanHero;
import main.ImgFont;
import main.Rect;
import main.Skill;
import main.SpriteX;
import main.can;

class BattleHero extends ABattleHumanBasic implements BattleHeroData {
    /**
     * Horizontal gap in pixels that paintBuffIcon adds after each non-formation buff icon.
     */
    protected static final int s_buffIntervalX = 3;
    /**
     * Hero indices compared with human.getIndex(); the matching position is the icon id used to
     * index the two parallel arrays below.
     */
    private static final int[] headIndexArray;
    /**
     * Parallel to headIndexArray; the -1 at position 4 is never read, because initAwardSpx skips
     * that position.
     */
    private static final int[] headSpxIndexArray;
    private static final int[] headPicIndexArray;
    private BattleNorAttack battleNorAttack;
    private int battleHeroArrayId = 0;
    /**
     * Collision box 0 of awardSpx, used by paintAwardHead for clipping and offsets; it is null
     * whenever awardSpx is null.
     */
    private Rect rectAwardHead;
    private SpriteX awardSpx;
    private ImgFont imgFont;
    /**
     * Filled when a used skill's addExp returns true; it stays set until resetSkillLearningInfo or
     * free clears it.
     */
    String[] skillLearningInfo;
    /**
     * Four vectors indexed by Skill.getClassify(); each holds BattleSkill wrappers built in
     * createBattleSkillVector.
     */
    Vector[] battleSkillVectorArray;

    static {
        headIndexArray = new int[]{
                    150994944, 150994946, 150994945, 150994947, 150994948
                };
        headSpxIndexArray = new int[]{
                    16777340, 16777339, 16777341, 16777338, -1
                };
        headPicIndexArray = new int[]{
                    33554555, 33554558, 33554556, 33554557, -1
                };
    }

    public BattleHero(HumanHero v_human, Battle v_battle) {
        super(v_human, v_battle);
        // These calls run after super has stored the hero and battle, because they read
        // getHuman(), human and battle.
        initbattleSkillArray();
        createBattleSkillVector();
        initAwardSpx();
        sheetSpeed = 40;
        sheetMoveOffX = Battle.HERO_MOVE_OFFX;
        sheetMoveOffY = Battle.HERO_MOVE_OFFY;
        sheetFlashOffX = Battle.HERO_MOVE_OFFX;
        sheetFlashOffY = Battle.HERO_MOVE_OFFY;

        // The glyph table comes from a .tbl text file and the glyph images from a png, with each
        // glyph 26 by 26.
        imgFont = new ImgFont(Battle.readTbl("/tbl/" + can.getName(301989901) + ".tbl").toCharArray(),
                26, 26, "/pngL/" + can.getName(301989902) + ".png");
    }

    /**
     * Pays the cost of the current skill; items and other non-BattleSkill effects cost nothing
     * here. Classify 0 to 2 charge only this hero. Classify 3 charges every role that
     * getUnitRoleArray returns for the attackers, and each of those roles must be a BattleHero for
     * the cast to succeed.
     */
    private void comsumeAll() {
        BattleSkill tempBattleSkill;
        Skill tempSkill;
        if (currentSkillEffect instanceof BattleSkill) {
            tempBattleSkill = (BattleSkill) currentSkillEffect;
            tempSkill = tempBattleSkill.getSkill();

            switch (tempSkill.getClassify()) {
                case 0:
                case 1:
                case 2:
                    skillConsume(tempSkill);
                    break;
                case 3:
                    ABattleHumanBasic tempHumanArray[] = getUnitRoleArray(attackerRoleArray);
                    for (int i = 0; i < tempHumanArray.length; i++) {
                        ((BattleHero) tempHumanArray[i]).skillConsume(tempSkill);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Frees each skill, empties its vector, then drops the array; the null check makes a second
     * call do nothing.
     */
    private void freeBattleSkillVectorArray() {
        if (battleSkillVectorArray != null) {
            for (int i = 0; i < battleSkillVectorArray.length; i++) {
                for (int k = 0; k < battleSkillVectorArray[i].size(); k++) {
                    ((BattleSkill) battleSkillVectorArray[i].elementAt(k)).free();
                }
                battleSkillVectorArray[i].removeAllElements();
            }
            battleSkillVectorArray = null;
        }
    }

    /**
     * Uses the same search as getIconId. If the hero's index equals headIndexArray[1], the sprite
     * is named by headSpxIndexArray[1] and the image by headPicIndexArray[1]. A position of 4, or
     * no match, leaves both the sprite and its rect null, so paintAwardHead draws nothing.
     */
    private void initAwardSpx() {
        int iconId = -1;
        int tempI;
        for (tempI = 0; tempI < headIndexArray.length; tempI++) {
            if (human.getIndex() == headIndexArray[tempI]) {
                iconId = tempI;
                break;
            }
        }

        if (iconId != -1 && iconId != 4) {
            int spxIndex = headSpxIndexArray[iconId];
            int imgIndex = headPicIndexArray[iconId];
            awardSpx = new SpriteX(can.loadSprCach("/sprite/" + can.getName(spxIndex) + ".sprite"),
                    can.loadImageCach("/pngL/" + can.getName(imgIndex) + ".png"));
            BasicSprite mSpxMouse = new BasicSprite(awardSpx);
            rectAwardHead = mSpxMouse.getCollideRect(0);
        } else {
            awardSpx = null;
            rectAwardHead = null;
        }
    }

    private void initbattleSkillArray() {
        battleNorAttack = new BattleNorAttack(((HumanHero) getHuman()).getNormalAttackIndex());
    }

    /**
     * Enters the attack state: humanState 1 with stepState -1. Cost is paid before experience is
     * added, and the skill-name font timer is set to 20. Formation and united skills also get a
     * fight wait of 10.
     */
    private void setStateInStartAttack() {
        humanState = 1;
        stepState = -1;
        comsumeAll();
        skillAddExp();
        setClockPaintSkillFont(20);
        if (currentSkillEffect instanceof BattleSkill
                && (((BattleSkill) currentSkillEffect).skill.isFormatSkill()
                || ((BattleSkill) currentSkillEffect).skill.isUnitedSkill())) {
            clockFightWait = 10;
        }
    }

    /**
     * Only BattleSkill effects gain experience. When addExp reports true, the skill's learning
     * result for this hero is kept for getSkillLearningInfo.
     */
    private void skillAddExp() {
        if (currentSkillEffect instanceof BattleSkill) {
            if (((BattleSkill) currentSkillEffect).getSkill().addExp()) {
                skillLearningInfo = ((BattleSkill) currentSkillEffect).getSkill().skillLearning((HumanHero) getHuman());
            }
        }
    }

    /**
     * skillConsume passes negative values here to spend qi.
     */
    public void addQi(int v_qi) {
        ((HumanHero) getHuman()).addQi(v_qi);
    }

    protected void caseStateDead() {
    }

    public void control() {
        super.control();
    }

    /**
     * Replaces any existing vectors. Each skill goes into the vector at its classify, so every
     * classify must lie in 0..3 or addElement's index goes out of bounds.
     */
    public void createBattleSkillVector() {
        battleSkillVectorArray = new Vector[4];

        for (int i = 0; i < battleSkillVectorArray.length; i++) {
            battleSkillVectorArray[i] = new Vector(10, 2);
        }

        for (int k = 0; k < human.getSkill().size(); k++) {
            battleSkillVectorArray[human.getSkill(k).getClassify()].addElement(new BattleSkill(human.getSkill(k), battle));
            print("BattleHero:battleSkillArray add");
        }
    }

    /**
     * Meant to run once: afterwards battleNorAttack and imgFont are null, and a repeat call would
     * dereference them.
     */
    public void free() {
        super.free();
        human = null;
        battleNorAttack.free();
        battleNorAttack = null;
        freeBattleSkillVectorArray();
        if (awardSpx != null) {
            can.freeSprCach(awardSpx, true);
            awardSpx = null;
        }

        imgFont.clear();
        imgFont = null;
        rectAwardHead = null;
        skillLearningInfo = null;
    }

    public int getBattleHeroArrayId() {
        return battleHeroArrayId;
    }

    public BattleNorAttack getBattleNorAttack() {
        return battleNorAttack;
    }

    /**
     * Builds fresh arrays on each call, one row per classify in vector order; the BattleSkill
     * objects themselves are shared with the vectors.
     */
    public BattleSkill[][] getBattleSkillArray() {
        BattleSkill[][] battleSkillArray = new BattleSkill[battleSkillVectorArray.length][];
        for (int kk = 0; kk < battleSkillVectorArray.length; kk++) {
            battleSkillArray[kk] = new BattleSkill[battleSkillVectorArray[kk].size()];
            for (int i = 0; i < battleSkillVectorArray[kk].size(); i++) {
                battleSkillArray[kk][i] = (BattleSkill) battleSkillVectorArray[kk].elementAt(i);
            }
        }
        return battleSkillArray;
    }

    /**
     * Returns the matching position in headIndexArray, or -1 when the hero's index is not listed.
     */
    int getIconId() {
        for (int tempI = 0; tempI < headIndexArray.length; tempI++) {
            if (human.getIndex() == headIndexArray[tempI]) {
                return tempI;
            }
        }
        return -1;
    }

    public String[] getSkillLearningInfo() {
        return skillLearningInfo;
    }

    protected boolean isActionDeath() {
        return getCurrentActionId() == ACTION_ID_DEATH;
    }

    protected boolean isActionDefend() {
        return getCurrentActionId() == ACTION_ID_DEFEND;
    }

    protected boolean isActionFall() {
        return getCurrentActionId() == ACTION_ID_FALL;
    }

    protected boolean isActionFlyBack() {
        return getCurrentActionId() == ACTION_ID_FLY_BACK;
    }

    protected boolean isActionFlyGo() {
        return getCurrentActionId() == ACTION_ID_FLY_GO;
    }

    protected boolean isActionHurt() {
        return getCurrentActionId() == ACTION_ID_HURT;
    }

    protected boolean isActionItem() {
        return getCurrentActionId() == ACTION_ID_ITEM;
    }

    protected boolean isActionJook() {
        return getCurrentActionId() == ACTION_ID_JOOK;
    }

    protected boolean isActionLowLife() {
        return getCurrentActionId() == ACTION_ID_LOW_LIFE;
    }

    protected boolean isActionMagAttack() {
        return getCurrentActionId() == ACTION_ID_MAGATTACK;
    }

    protected boolean isActionPhyAttack() {
        return getCurrentActionId() == ACTION_ID_PHYATTACK;
    }

    protected boolean isActionStand() {
        return getCurrentActionId() == ACTION_ID_STAND;
    }

    protected boolean isActionStandUp() {
        return getCurrentActionId() == ACTION_ID_STAND_UP;
    }

    protected boolean isActionSteal() {
        return getCurrentActionId() == ACTION_ID_STEAL;
    }

    protected boolean isCanKillNow() {
        return false;
    }

    /**
     * Full only on exact equality of current and maximum qi.
     */
    public boolean isQiFull() {
        return ((HumanHero) human).getQi() == ((HumanHero) human).getMaxQi();
    }

    public void paint(Graphics v_g) {
        super.paint(v_g);
    }

    /**
     * Clips to the award sprite's collision box so only that region shows, with the box's bottom
     * edge at v_posY. For a box x=5, y=10, dx=40, dy=30 drawn at (100,200), the sprite is painted
     * at (95,160), and the box lands on the clip 100,170 with size 40 by 30. The clip is then
     * reset to the full 480 by 640 area.
     */
    public void paintAwardHead(Graphics v_g, int v_posX, int v_posY) {
        if (awardSpx != null) {
            int height = rectAwardHead.x;
            int newX = rectAwardHead.y + rectAwardHead.dy;
            v_g.setClip(v_posX, v_posY - rectAwardHead.dy, rectAwardHead.dx, rectAwardHead.dy);
            awardSpx.paint(v_g, -height + v_posX, -newX + v_posY);
            v_g.setClip(0, 0, 480, 640);
        }
    }

    void paintBspxblood(Graphics _g) {
    }

    /**
     * Has two modes. In formation mode, each formation buff draws UI frame action 21 at the given
     * point, with its icon at collision box 0 and its skill name at box 1, horizontally centred
     * (box x plus half its width). Otherwise, non-formation buff icons are laid out left to right:
     * with widths 20 and 24 from x=10, they land at 10 and 33, and the next would start at 60.
     */
    public void paintBuffIcon(boolean _isFormation, int _paintX, int paintY, Graphics _g) {
        int icon_printX = _paintX;
        int icon_printY = paintY;
        for (int i = 0; i < buffVector.size(); i++) {
            Buff tempBuff = (Buff) buffVector.elementAt(i);
            if (_isFormation) {
                if (tempBuff.isFormation()) {
                    BattleUI.spxUi.setAction(21, true);
                    icon_printX = BattleUI.spxUi.getCollidesX(0) + _paintX;
                    icon_printY = BattleUI.spxUi.getCollidesY(0) + paintY;
                    BattleUI.spxUi.paint(_g, _paintX, paintY);
                    tempBuff.paint(_g, icon_printX, icon_printY);
                    int buffNamePrintX = BattleUI.spxUi.getCollidesX(1) + BattleUI.spxUi.getCollidesWidth(1) / 2 + _paintX;
                    int buffNamePrintY = BattleUI.spxUi.getCollidesY(1) + paintY;
                    _g.setColor(16668112);
                    imgFont.drawYellowString(_g, tempBuff.getSkillName(), buffNamePrintX, buffNamePrintY, 64, 16);

                }
            } else {
                if (!tempBuff.isFormation()) {
                    tempBuff.paint(_g, icon_printX, icon_printY);
                    icon_printX += tempBuff.getWidth() + s_buffIntervalX;
                }
            }
        }
    }

    /**
     * Clears enemyFunction and leechValue first, so nothing from the previous attack carries over.
     */
    public void regAttack(ABattleSkillEffectBasic skill) {
        currentSkillEffect = skill;
        enemyFunction.reset();
        leechValue = 0;

        // The hurt animation is requested only when the effect targets enemies.
        enemyFunction.setPlayHurtAction(skill.getIsAttackEnemy());

        // Items and skills configure the enemy function through different setters.
        if (skill instanceof BattleItem) {
            setFunctionFromItem((BattleItem) skill);
            print("regAttack Item=" + ((BattleItem) skill).getItem().getName());
        } else {
            setFunctionFromSkill(skill);
            print("regAttack skill");
        }
    }

    public void resetSkillLearningInfo() {
        skillLearningInfo = null;
    }

    protected void setActionDeath() {
        setActionId(ACTION_ID_DEATH);
    }

    protected void setActionDefend() {
        setActionId(ACTION_ID_DEFEND);
    }

    protected void setActionFall() {
        setActionId(ACTION_ID_FALL);
    }

    protected void setActionFlyBack() {
        setActionId(ACTION_ID_FLY_BACK);
    }

    protected void setActionFlyGo() {
        setActionId(ACTION_ID_FLY_GO);
    }

    protected void setActionHurt() {
        setActionId(ACTION_ID_HURT);
    }

    protected void setActionItem() {
        setActionId(ACTION_ID_ITEM);
    }

    protected void setActionJook() {
        setActionId(ACTION_ID_JOOK);
    }

    protected void setActionLowLife() {
        setActionId(ACTION_ID_LOW_LIFE);
    }

    protected void setActionMagAttack() {
        setActionId(ACTION_ID_MAGATTACK);
    }

    protected void setActionPhyAttack() {
        setActionId(ACTION_ID_PHYATTACK);
    }

    protected void setActionStand() {
        setActionId(ACTION_ID_STAND);
    }

    protected void setActionStandUp() {
        setActionId(ACTION_ID_STAND_UP);
    }

    protected void setActionSteal() {
        setActionId(ACTION_ID_STEAL);
    }

    public void setBattleHeroArrayId(int index) {
        battleHeroArrayId = index;
    }

    public void setBattleLocationType(int type) {
        battleLocationType = type;
    }

    /**
     * Marks the hero dead (humanState 3), records the death round and ends its attack turn.
     */
    protected void setStateDead() {
        super.setStateDead();
        print("setStateDead");
        humanState = 3;
        setActionDeath();
        setDeadBattleRound();
        isAttackOver = true;
    }

    /**
     * Consume type 1 spends MP, 2 spends HP, 3 spends qi and 4 spends money; any other type costs
     * nothing. For example, type 1 with value 15 calls addMp(-15).
     */
    void skillConsume(Skill tempSkill) {
        int consumeType = tempSkill.getConsumeType();
        int consumeValue = tempSkill.getConsumeValue();
        switch (consumeType) {
            case 1:
                getHuman().addMp(-consumeValue);
                break;
            case 2:
                getHuman().addHp(-consumeValue);
                break;
            case 3:
                addQi(-consumeValue);
                break;
            case 4:
                can.addMoney(-consumeValue);
                break;
            default:
                break;
        }
    }

    /**
     * The enemy array is stored as passed, so later changes to it are seen here.
     */
    public void startAttackAll(ABattleHumanBasic[] enemyArray, ABattleHumanBasic[] attackerArray) {
        enemyRoleArray = enemyArray;
        attackerRoleArray = attackerArray;
        setStateInStartAttack();
        print("开始全体攻击");
    }

    public void startAttackSingle(ABattleHumanBasic enemy, ABattleHumanBasic[] attackerArray) {
        print("startAttackSingle");
        // A single target is wrapped in a one-element array, so later code treats single and group
        // attacks alike.
        enemyRoleArray = new ABattleHumanBasic[1];
        enemyRoleArray[0] = enemy;
        attackerRoleArray = attackerArray;
        setStateInStartAttack();
        print("开始单体攻击");
    }
}
