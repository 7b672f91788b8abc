/*
 * Builds a player hero from one row of a shared data table and holds its stats, experience,
 * equipment and learned skills. The constructor reads base values and percent coefficients from
 * numbered columns, then derives current HP and MP, the experience threshold and the starting
 * skills. Attack, defense, max HP and max MP are recomputed on each call from a base value, a
 * converted stat and a percent multiplier. levelUP and upLevel grow stats via changeAttribute and
 * reset the threshold with setMaxExp; upArm and downArm add and remove item bonuses, and
 * getAttribute/setAttribute use one 40-slot save order.
 */
package main;

import java.util.Vector;

public class HumanHero extends Human {
/**
 * 存档数组长度
 */
    public static final int SAVE_DATE_ARRAY_LENGTH = 40;
    private int str;	//力量
    private int strtoAtt_Coefficient;  //力量转能量攻击系数
    /**
     * Stat turned into extra max HP by cosConvertMaxHp; grows by table column 34 on each level.
     */
    private int cos;
    /**
     * Percent coefficients: each conversion multiplies a stat by its coefficient and divides by
     * 100, truncating, so 150 turns 20 points into 30.
     */
    private int costoHp_Coefficient;
    private int mintoMp_Coefficient;
    /**
     * Stat turned into both max MP (via mintoMp_Coefficient) and energy attack (via
     * mintoMatt_Coefficient); grows by column 33 on each level.
     */
    private int min;
    private int mintoMatt_Coefficient;
    /**
     * Stat turned into defense by nlConvertDef; grows by column 35 on each level.
     */
    private int nl;
    private int nl_Coefficient;
    private int qi_max;	//气力最大值
    /**
     * Current qi; addQi keeps it within 0..qi_max, while setQi caps only the top.
     */
    private int qi;
    private int luck;
    /**
     * Action id of the plain attack, read from column 25.
     */
    private int normalAttackIndex;
    /**
     * Experience-curve constants from columns 27 and 28, used only by setMaxExp.
     */
    private int exp_Coefficient1,exp_Coefficient2;
    private int exclusive;  //专属流派ID
    /**
     * Six equipment slots; upArm puts an item in the slot equal to its getType(), so item types
     * must stay in 0..5.
     */
    private Item[] arm = new Item[6];
    /**
     * Static, so it is set on the first construction and reused by every later hero, whatever the
     * high byte of that hero's own index.
     */
    private static int data_index = -1;     //hero数据表
    /**
     * Sprite table index, cached in a static the same way by initSpx.
     */
    private static int SPRITE_DATA_ARRAY_INDEX = -1;
    private boolean isrole;
    private String[] Title;
    /**
     * Kept as 0 or 1 so it fits the int save array at slot 39.
     */
    private int isAddAllSkillForSellPointEdition=0;
    /**
     * Recomputed from the level by setMaxExp.
     */
    private int max_exp;//升级所需经验
    /**
     * The low 24 bits of index pick the table row and each column fills one field. Order matters:
     * cos, its coefficient and max_hp are read before hp = getMaxHp(), and min with the MP
     * coefficient before mp = getMaxMp(), so the hero starts at full HP and MP; the exp
     * coefficients precede setMaxExp, and studySkill runs last to grant the skills the starting
     * level allows.
     */
    public HumanHero(int index) {
        super();
        if (data_index == -1) {
            // The table key is the hex text of index with its low 24 bits cleared.
            data_index = can.findData(Integer.toHexString((index >> 24) << 24));
        }
        setIndex(index);
        setId(index & 0x00ffffff);
        str = can.getData(data_index, index & 0x00ffffff, 1);
        strtoAtt_Coefficient = can.getData(data_index, index & 0x00ffffff, 2);
        setWatt(can.getData(data_index, index & 0x00ffffff, 3));
        cos = can.getData(data_index, index & 0x00ffffff, 4);
        costoHp_Coefficient = can.getData(data_index, index & 0x00ffffff, 5);
        mintoMp_Coefficient = can.getData(data_index, index & 0x00ffffff, 6);
        max_hp = can.getData(data_index, index & 0x00ffffff, 7);
        hp = getMaxHp();
        max_mp = can.getData(data_index, index & 0x00ffffff, 8);
        min = can.getData(data_index, index & 0x00ffffff, 9);
        mp = getMaxMp();
        mintoMatt_Coefficient = can.getData(data_index, index & 0x00ffffff, 10);
        setMatt(can.getData(data_index, index & 0x00ffffff, 11));
        nl = can.getData(data_index, index & 0x00ffffff, 12);
        nl_Coefficient = can.getData(data_index, index & 0x00ffffff, 13);
        setDef(can.getData(data_index, index & 0x00ffffff, 14));
        // Qi starts full.
        qi = qi_max = can.getData(data_index, index & 0x00ffffff, 15);
        speed = can.getData(data_index, index & 0x00ffffff, 16);
        luck = can.getData(data_index, index & 0x00ffffff, 17);
        setDodge(can.getData(data_index, index & 0x00ffffff, 18));
        crit = can.getData(data_index, index & 0x00ffffff, 19);
        setSresistance(can.getData(data_index, index & 0x00ffffff, 20));
        setHresistance(can.getData(data_index, index & 0x00ffffff, 21));
        setFresistance(can.getData(data_index, index & 0x00ffffff, 22));
        setLresistance(can.getData(data_index, index & 0x00ffffff, 23));
        setTresistance(can.getData(data_index, index & 0x00ffffff, 24));
        normalAttackIndex = getIntData(25);
        initSpx(getIntData(26));
        exp_Coefficient1 = can.getData(data_index, index & 0x00ffffff, 27);
        exp_Coefficient2 = can.getData(data_index, index & 0x00ffffff, 28);
        exclusive = can.getData(data_index, index & 0x00ffffff, 29);
        setMaxExp();
        setName(getStringData(0));
        studySkill();
    }

    /**
     * 升级 属性变化
     */
    private void changeAttribute() {
        // Adds this hero's per-level growth from columns 32 to 35, then rolls a bonus point for
        // all four stats: the roll is 0..99, so with column 36 at 25, rolls 0..24 give the bonus,
        // about one level in four.
        str += can.getData(data_index, index & 0x00ffffff, 32); // 升级 力量变化
        cos += can.getData(data_index, index & 0x00ffffff, 34);
        min += can.getData(data_index, index & 0x00ffffff, 33);
        nl += can.getData(data_index, index & 0x00ffffff, 35);
        if(Math.abs(can.rand.nextInt())%100< can.getData(data_index, index & 0x00ffffff, 36)){
            str++;
            cos++;
            min++;
            nl++;
        }
    }

    /**
     * Column 1 of the sprite row names the .sprite file and column 0 the .png image; if either is
     * 0, spx is left as it was.
     */
    private void initSpx(int index_spx) {
        if (SPRITE_DATA_ARRAY_INDEX == -1) {
            SPRITE_DATA_ARRAY_INDEX = can.findData(Integer.toHexString((index_spx >> 24) << 24));
        }
        int sprindex1 = can.getData(SPRITE_DATA_ARRAY_INDEX, index_spx & 0x00ffffff, 1);        
        int sprindex2 = can.getData(SPRITE_DATA_ARRAY_INDEX, index_spx & 0x00ffffff, 0);
        if (sprindex1 != 0 && sprindex2 != 0) {
            spx = new SpriteX(can.loadSprCach("/sprite/" + can.getName(sprindex1) + ".sprite"),
                    can.loadImageCach("/pngL/" + can.getName(sprindex2) + ".png"));
        }
    }

    //设置所有招式的等级为最大
    private void setAllSkillLevelMax() {
        for (int i = 0; i < skill.size(); i++) {
            ((Skill) skill.elementAt(i)).setLevelMax();
        }
    }

    /**
     * 学习所有武功
     */
    public void addAllSkillForSellPointEdtion() {
        // Scans skill rows 0..96 and adds each skill whose column 33 equals this hero's full
        // index, using a fixed base plus the row as the skill id; owned skills are not filtered
        // out here. All skills are then set to max level and the flag is raised so getAttribute
        // saves it.
        int i = 0;
        for (i = 0; i < 97; i++) {
            if (Skill.getIntData(i, 33) == index) {
                addSkill(134217728 + i);
            }
        }
        setAllSkillLevelMax();
        isAddAllSkillForSellPointEdition =1;
    }

    /**
     * 增加经验
     *
     * @param exp 要增加的经验数n
     */
    public void addExp(int exp) {
        // Goes through setExp, so at level 99 the gain is discarded; reaching the threshold does
        // not level up until levelUP is called.
        setExp(this.exp + exp);
    }

    /**
     * 增加hp
     *
     * @param n 要增加的hp
     */
    @Override
    public void addHp(int n) {
        // Clamps to 0..getMaxHp(); e.g. max 200, hp 180, n 50 gives 200. Calling with 0 just
        // re-clamps after the maximum has dropped.
        hp += n;
        if (hp < 0) {
            hp = 0;
        }
        if (hp > getMaxHp()) {
            hp = getMaxHp();
        }
    }

    /**
     * 增加mp
     *
     * @param n 要增加的mp
     */
    @Override
    public void addMp(int n) {
        // Same clamp as addHp, against getMaxMp().
        mp += n;
        if (mp < 0) {
            mp = 0;
        }
        if (mp > getMaxMp()) {
            mp = getMaxMp();
        }
    }

    /**
     * 增加气力
     *
     * @param n 要增加的气力
     */
    public void addQi(int n) {
        // Clamped to 0..qi_max.
        qi += n;
        if (qi < 0) {
            qi = 0;
        }
        if (qi > getMaxQi()) {
            qi = getMaxQi();
        }
    }

    /**
     * 根据体质得到最大生命值
     *
     * @param cos 体质
     * @return 最大生命值
     */
    public int cosConvertMaxHp(int cos) {
        // e.g. coefficient 150 and cos 20 give 30; integer division truncates, so 150 and 3 give
        // 4.
        return costoHp_Coefficient * cos / 100;
    }

    /**
     * 根据悟性得到mp
     *
     * @param min 悟性
     * @return 最大mp
     */
    public int cosConvertMaxMp(int min) {
        // Converts the given min with mintoMp_Coefficient; getMaxMp passes min here.
        return mintoMp_Coefficient * min / 100;
    }

    /**
     * 卸下装备
     *
     * @param id 要卸下的装备位置
     */
    public void downArm(int id, boolean flag) {
        // An empty slot does nothing. Otherwise the item returns to the pack and each function row
        // [code, amount, mode] is undone with the opposite sign of what upArm applied: mode 1
        // changes a percent multiplier, any other mode a flat base value. Unknown codes are
        // ignored.
        int i = 0;
        if (arm[id] != null) {
            can.pack.addItem(arm[id]);
            int[][] function = arm[id].getFunction();
            for (i = 0; i < function.length; i++) {
                // Mode 1 is percent. Dodge, crit and luck have no multiplier, so they are changed
                // as plain points in both modes.
                if (function[i][2] == 1) {  //%
                    switch (function[i][0]) {
                        case 1:case 12:  //vtall  weapon
                            addWattPercent(-function[i][1]);
                            break;
                        case 2: //natt
                            addNattPercent(-function[i][1]);
                            break;
                        case 3: //wdef
                            addWdefPercent(-function[i][1]);
                            break;
                        case 4: //maxhp
                            // Current HP moves by the same amount as the maximum, e.g. max 200 to
                            // 180 takes hp 150 to 130, clamped at 0.
                            int max1 = getMaxHp();
                            addMaxhpPercent(-function[i][1]);
                            this.addHp(getMaxHp() - max1);
                            break;
                        case 5://
                            int max2 = getMaxMp();
                            addMaxmpPercent(-function[i][1]);
                            this.addMp(getMaxMp() - max2);
                            break;
                        case 6://dodge
                            setDodge(getDodge() - function[i][1]);
                            break;
                        case 7://crit
                            setCrit(getCrit() - function[i][1]);                           
                            break;
                        case 8://speed
                            addSpeedPercent(-function[i][1]);
                            break;
                        case 9://luck
                            setLuck(getLuck() - function[i][1]);
                            break;
                        case 10://hpRecovery
                            addRecoveryHp(-function[i][1]);
                            break;
                        case 11://mpRecovery
                            addRecoveryMp(-function[i][1]);
                            break;
                        case 13:
                            addIgnoreDodge(-function[i][1]);
                            break;
                        case 14:
                            addIgnoreDef(-function[i][1]);
                            break;
                        case 15:
                            addIgnoreAtt(-function[i][1]);
                            break;
                        case 21:
                            addLresistance(-function[i][1]);
                            break;
                        case 22:
                            addFresistance(-function[i][1]);
                            break;
                        case 23:
                            addSresistance(-function[i][1]);
                            break;
                        case 24:
                            addHresistance(-function[i][1]);
                            break;
                        case 25:
                            addTresistance(-function[i][1]);
                            break;
                        // Code 26 hits all five resistances at once.
                        case 26:
                            addTresistance(-function[i][1]);
                            addSresistance(-function[i][1]);
                            addHresistance(-function[i][1]);
                            addLresistance(-function[i][1]);
                            addFresistance(-function[i][1]);
                            break;
                        default:
                            break;
                    }
                } else {
                    // Flat mode lowers the base fields directly; HP and MP are not adjusted here
                    // and may sit above the new maximum until the flag re-clamps them.
                    switch (function[i][0]) {
                        case 1:case 12:  //vtall  weapon
                            watt -= function[i][1];
                            break;
                        case 2: //natt
                            natt -= function[i][1];
                            break;
                        case 3: //wdef
                            wdef -= function[i][1];
                            break;
                        case 4: //maxhp
                            max_hp -= function[i][1];
                            break;
                        case 5://
                            max_mp -= function[i][1];
                            break;
                        case 6://dodge
                            setDodge(getDodge() - function[i][1]);
                            break;
                        case 7://crit
                            setCrit(getCrit() - function[i][1]);
                            break;
                        case 8://speed
                            setSpeed(getSpeed() - function[i][1]);
                            break;
                        case 9://luck
                            setLuck(getLuck() - function[i][1]);
                            break;
                        case 10://hpRecovery
                            addRecoveryHp(-function[i][1]);
                            break;
                        case 11://mpRecovery
                            addRecoveryMp(-function[i][1]);
                            break;
                        case 13:
                            addIgnoreDodge(-function[i][1]);
                            break;
                        case 14:
                            addIgnoreDef(-function[i][1]);
                            break;
                        case 15:
                            addIgnoreAtt(-function[i][1]);
                            break;
                        case 21:
                            addLresistance(-function[i][1]);
                            break;
                        case 22:
                            addFresistance(-function[i][1]);
                            break;
                        case 23:
                            addSresistance(-function[i][1]);
                            break;
                        case 24:
                            addHresistance(-function[i][1]);
                            break;
                        case 25:
                            addTresistance(-function[i][1]);
                            break;
                        case 26:
                            addTresistance(-function[i][1]);
                            addSresistance(-function[i][1]);
                            addHresistance(-function[i][1]);
                            addLresistance(-function[i][1]);
                            addFresistance(-function[i][1]);                            
                         default:
                            break;
                    }
                }
            }
            arm[id] = null;
            // upArm passes false here because it adds the new item first and re-clamps once at the
            // end.
            if (flag) {
                addHp(0);
                addMp(0);
            }
        }
    }

    /**
     * 得到装备栏
     *
     * @param id 装备栏序号
     * @return 此栏位上的装备
     */
    public Item getArm(int id) {
        // Valid slots are 0..5; a larger id throws ArrayIndexOutOfBoundsException.
        return arm[id];
    }

    /**
     * 得到力量转成的能量攻击力
     *
     * @return 得到力量转成的能量攻击
     */
    @Override
    public int getAtt() {
        // e.g. watt 50, str 40, coefficient 150: 50 + 60 = 110, then watt_percent 120 gives 132.
        return (watt + strConvertAtt(str))*watt_percent/100;
    }

    /**
     * 得到角色的各种属性，作为存档用
     *
     * @return 得到的int数组
     */
    public int[] getAttribute() {
        // Slot order must match setAttribute index for index; learned skills and equipped items
        // are not part of this array.
        int[] i = new int[SAVE_DATE_ARRAY_LENGTH];
        i[0] = str;
        i[1] = strtoAtt_Coefficient;
        i[2] = watt;
        i[3] = cos;
        i[4] = costoHp_Coefficient;
        i[5] = mintoMp_Coefficient;
        i[6] = max_hp;
        i[7] = hp;
        i[8] = max_mp;
        i[9] = min;
        i[10] = mp;
        i[11] = mintoMatt_Coefficient;
        i[12] = natt;
        i[13] = nl;
        i[14] = nl_Coefficient;
        i[15] = wdef;
        i[16] = qi;
        i[17] = qi_max;
        i[18] = speed;
        i[19] = luck;
        i[20] = dodge;
        i[21] = crit;
        i[22] = sresistance;
        i[23] = hresistance;
        i[24] = fresistance;
        i[25] = lresistance;
        i[26] = tresistance;
        i[27] = exp;
        i[28] = max_exp;
        i[29] = watt_percent;
        i[30] = wdef_percent;
        i[31] = natt_percent;
        i[32] = maxhp_percent;
        i[33] = maxmp_percent;
        i[34] = level;
        i[35] = recovery_hp;
        i[36] = recovery_mp;
        i[37] = speed_percent;
        i[38] = ignore_dodge;

        i[39] =isAddAllSkillForSellPointEdition;
        return i;
    }

    /**
     * 得到主角的天赋
     *
     * @return 天赋的字串
     */
    public String getCons() {
        // Text from column 30 of this hero's row.
        return can.getString(data_index, index & 0x00ffffff, 30);
    }

    /**
     * 得到体质
     *
     * @return 体质值
     */
    public int getCos() {
        return cos;
    }

    /**
     * 得到能量防御
     *
     * @return 能量防御
     */
    @Override
    public int getDef() {
        // Same shape as getAtt: wdef plus nl converted by nl_Coefficient, scaled by wdef_percent.
        return (wdef + nlConvertDef(nl))*wdef_percent/100;
    }

    public int getExclusive(){
        return exclusive;
    }

    /**
     * 得到经验值
     *
     * @return
     */
    public int getExp() {
        return exp;
    }

    /**
     * Reads one column of this hero's table row; the constructor uses it for columns 25 and 26.
     */
    public int getIntData(int position) {
        return can.getData(data_index, getIndex() & 0x00ffffff, position);
    }

    /**
     * 得到幸运
     *
     * @return
     */
    public int getLuck() {
        return luck;
    }

    /**
     * 得到能量攻击 (含悟性转换部分)
     *
     * @return
     */
    @Override
    public int getMatt() {
        // natt plus min converted by mintoMatt_Coefficient, scaled by natt_percent.
        return (natt + minConvertMatt(min))*natt_percent/100;
    }

    /**
     * 得到最大经验值
     *
     * @return
     */
    public int getMaxExp() {
        return max_exp;
    }

    /**
     * 得到最大生命值
     *
     * @return 最大生命值
     */
    @Override
    public int getMaxHp() {
        // e.g. max_hp 100, cos 20 with coefficient 150 adds 30, and maxhp_percent 110 gives 143.
        // Because it is recomputed on each call, changing cos or a multiplier moves the maximum
        // without touching hp.
        return (max_hp + cosConvertMaxHp(cos))*maxhp_percent/100;
    }

    /**
     * 得到最大mp
     *
     * @return mp最大值
     */
    @Override
    public int getMaxMp() {
        // Computed like getMaxHp from max_mp, min and maxmp_percent.
        return (max_mp + cosConvertMaxMp(min))*maxmp_percent/100;
    }

    /**
     * 得到最大气力
     *
     * @return 最大气力值
     */
    public int getMaxQi() {
        return qi_max;
    }

    /**
     * 得到悟性
     *
     * @return 悟性
     */
    public int getMin() {
        return min;
    }

    public int getNl() {
        return nl;
    }

    /**
     * 得到普通攻击的动作id
     *
     * @return 普通攻击的动作id
     */
    public int getNormalAttackIndex() {
        return normalAttackIndex;
    }

    public int getQi() {
        return qi;
    }

    /**
     * 得到自身力量属性
     *
     * @return 力量
     */
    public int getStr() {
        return str;
    }

    /**
     * String counterpart of getIntData; the constructor reads the name from column 0.
     */
    public String getStringData(int position) {
        return can.getString(data_index, getIndex() & 0x00ffffff, position);
    }

    public boolean getisrole(){
        return isrole;
    }
    
    public boolean isAddAllSkillForSellPointEdition(){
        return isAddAllSkillForSellPointEdition == 1;
    }

    /**
     * 是否存在改技能
     *
     * @param index
     * @return
     */
    public boolean isHaveSkill(int index) {
        // Linear scan comparing full skill ids; studySkill relies on it to skip skills already
        // known.
        int i = 0;
        for (i = 0; i < skill.size(); i++) {
            if (((Skill) skill.elementAt(i)).getSkillindex() == index) {
                return true;
            }
        }
        return false;
    }

    /**
     * 升级 检查人物的当前经验是否达到升级的条件
     */
    public boolean levelUP() {
        // Keeps leveling while exp covers the threshold, so one large gain can give several
        // levels. Each pass subtracts the old threshold before setMaxExp computes the new one,
        // then refills HP and MP. With coefficients 10 and 20, level 1, exp 75: threshold 10 gives
        // level 2, exp 65; threshold 60 gives level 3, exp 5; threshold 130 stops, returning true.
        // Unlike upLevel, no skills are learned here.
        boolean ret = false;
        while (exp >= max_exp) {
            // At the cap exp equals the threshold, so only this break ends the loop.
            if (level == 99) {
                setExp(max_exp);
                break;
            }
            // Level rises before setExp, so reaching 99 here makes setExp pin exp to the
            // threshold.
            setLevel(this.getLevel() + 1);
            ret = true;
            changeAttribute();
            setExp(exp - max_exp);
            setMaxExp();
            addHp(getMaxHp());
            addMp(getMaxMp());
        }
        return ret;
    }

    public int minConvertMatt(int min) {
        return mintoMatt_Coefficient * min / 100;
    }

    public int nlConvertDef(int nl) {
        return nl_Coefficient * nl / 100;
    }

    public void removeAllSkill(){
        skill.removeAllElements();
    }

    /**
     * 根据存档恢复得到的属性
     *
     * @param p
     */
    public void setAttribute(int[] p) {
        // Inverse of getAttribute: p needs at least 40 slots in the same order, and offsets such
        // as 31+1 are slots 32..39. Current hp, mp and qi are taken as saved, without clamping.
        str = p[0];
        strtoAtt_Coefficient = p[1];
        watt = p[2];
        cos = p[3];
        costoHp_Coefficient = p[4];
        mintoMp_Coefficient = p[5];
        max_hp = p[6];
        hp = p[7];
        max_mp = p[8];
        min = p[9];
        mp = p[10];
        mintoMatt_Coefficient = p[11];
        natt = p[12];
        nl = p[13];
        nl_Coefficient = p[14];
        wdef = p[15];
        qi = p[16];
        qi_max = p[17];
        speed = p[18];
        luck = p[19];
        dodge = p[20];
        crit = p[21];
        sresistance = p[22];
        hresistance = p[23];
        fresistance = p[24];
        lresistance = p[25];
        tresistance = p[26];
        exp = p[27];
        max_exp = p[28];
        watt_percent = p[29];
        wdef_percent = p[30];
        natt_percent = p[31];
        maxhp_percent = p[31+1];
        maxmp_percent = p[32+1];
        level = p[33+1];
        recovery_hp = p[34+1];
        recovery_mp = p[35+1];
        speed_percent = p[36+1];
        ignore_dodge = p[37+1];
        isAddAllSkillForSellPointEdition = p[38+1];
    }

    @Override
    public void setExp(int exp) {
        // At level 99 the argument is ignored and exp is held at the threshold.
        if (level == 99) {
            this.exp = max_exp;
        } else {
            this.exp = exp;
        }
    }

    /**
     * 设置装备栏上的装备
     *
     * @param id
     * @param a
     */
    public void setItem(int id, Item a) {
        // Places an item without touching the pack or applying its bonuses, unlike upArm.
        arm[id] = a;
    }

    public void setLuck(int luck) {
        this.luck = luck;
    }

    public void setMaxExp() {
        // Threshold = c1·k² + (k−1)·c2, with k the level capped at 98, so levels 98 and 99 share
        // one value; e.g. c1 10, c2 20, level 5 gives 250 + 80 = 330.
        int k1 = 98;
        if(this.getLevel() <= 98) {
            k1 = this.getLevel();
        }
        max_exp = exp_Coefficient1 * k1 * k1 + (k1 - 1) * exp_Coefficient2;
    }

    /**
     * 设置最大气力
     *
     * @param qi_max
     */
    public void setMaxQi(int qi_max) {
        this.qi_max = qi_max;
    }

    /**
     * 设置当前气力
     *
     * @param qi 当前气力值
     */
    public void setQi(int qi) {
        // Caps at qi_max only; negative values pass through, unlike addQi.
        this.qi = qi > qi_max ? qi_max : qi;
    }

    public int strConvertAtt(int str) {
        // Percent conversion: coefficient 120 and str 50 give 60.
        return strtoAtt_Coefficient * str / 100;
    } 

//  学习武功
	
    public String[] studySkill() {
        // Column 31 names this hero's skill-list table, -1 meaning none. Each row of that table
        // holds a required level (column 0) and a skill id (column 1); every row whose level is
        // met and whose skill is not yet known is added. Returns one message per new skill, or
        // null when none is learned.
        String s[] = null;
        int index1 = can.getData(data_index, index & 0x00ffffff, 31);
        Vector t = new Vector();
        if (index1 != -1) {
            //这里将取得指定Skill的index 依次添加到技能栏 同时得到skill数组
            int k = can.findData(can.getName((index1 >> 24) << 24));
            int j = 0;
            for (j = 0; j < can.getDateLength(k); j++) {
                if (level >= can.getData(k, j, 0)) {
                    int skindex = can.getData(k, j, 1);
                    if (!isHaveSkill(skindex)) {
                        t.addElement(new Integer(skindex));
                        addSkill(skindex);
                    }
                }
            }

            if (t.size() > 0) {
                s = new String[t.size()];
                // Names come from the table of the first new skill and are used for all of them,
                // so skills in one list share a table; column 2 of a skill row is its name.
                k = can.findData(can.getName(((Integer) t.elementAt(0)).intValue() >> 24 << 24));
                for (j = 0; j < s.length; j++) {
                    int linshi8 = ((Integer) t.elementAt(j)).intValue() & 0x00ffffff;
                    s[j] = getName() + "学会了:" + can.getString(k, linshi8, 2);
                }
            }
        }
        return s;
    }

    /**
     * 装备装备
     *
     * @param a a物品
     * @param flag 是否需要重算
     */
    public void upArm(Item a, boolean flag) {
        // Takes the item out of the pack, then clears the slot given by its type so the old item's
        // bonuses are removed before the new ones are added with the same codes and modes as
        // downArm. Pass flag true to re-clamp HP and MP once at the end.
        can.pack.useItem(a);
        // false skips re-clamping between removal and addition.
        downArm(a.getType(), false);
        arm[a.getType()] = a;
        int[][] function = a.getFunction();
        for (int i = 0; i < function.length; i++) {
            if (function[i][2] == 1) { //1百分比
                switch (function[i][0]) {
                    case 1:case 12: //vtall  weapon
                        addWattPercent(function[i][1]);
                        break;
                    case 2://natt
                        addNattPercent(function[i][1]);
                        break;
                    case 3://wdef
                        addWdefPercent(function[i][1]);
                        break;
                    // A percent max-HP bonus also raises current HP by the increase, e.g. max 180
                    // to 200 lifts hp 130 to 150.
                    case 4://maxhp
                        int max1 = getMaxHp();
                        addMaxhpPercent(function[i][1]);
                        this.addHp(getMaxHp() - max1);
                        break;
                    case 5:
                        int max2 = getMaxMp();
                        addMaxmpPercent(function[i][1]);
                        this.addMp(getMaxMp() - max2);
                        break;
                    case 6://dodge
                        setDodge(getDodge() + function[i][1]);
                        break;
                    case 7://crit
                        setCrit(getCrit() + function[i][1]);
                        break;
                    case 8://speed
                        addSpeedPercent(function[i][1]);
                        break;
                    case 9://luck
                        setLuck(getLuck() + function[i][1]);
                        break;
                    case 10://hpRecovery
                        addRecoveryHp(function[i][1]);
                        break;
                    case 11://mpRecovery
                        addRecoveryMp(function[i][1]);
                        break;
                    case 13:
                        addIgnoreDodge(function[i][1]);
                        break;
                    case 14:
                        addIgnoreDef(function[i][1]);
                        break;
                    case 15:
                        addIgnoreAtt(function[i][1]);
                        break;
                    case 21:
                        addLresistance(function[i][1]);
                        break;
                    case 22:
                        addFresistance(function[i][1]);
                        break;
                    case 23:
                        addSresistance(function[i][1]);
                        break;
                    case 24:
                        addHresistance(function[i][1]);
                        break;
                    case 25:
                        addTresistance(function[i][1]);
                        break;
                    case 26:
                        addTresistance(function[i][1]);
                        addSresistance(function[i][1]);
                        addHresistance(function[i][1]);
                        addLresistance(function[i][1]);
                        addFresistance(function[i][1]);
                        break;
                }
            } else {//加算
                // Flat bonuses raise the base fields only; current HP and MP stay as they were.
                switch (function[i][0]) {
                    case 1:case 12:  //vtall  weapon
                        watt += function[i][1];
                        break;
                    case 2://natt
                        natt += function[i][1];
                        break;
                    case 3://wdef
                        wdef += function[i][1];
                        break;
                    case 4: //maxhp
                        max_hp += function[i][1];
                        break;
                    case 5://
                        max_mp += function[i][1];
                        break;
                    case 6://dodge
                        setDodge(getDodge() + function[i][1]);
                        break;
                    case 7://crit
                        setCrit(getCrit() + function[i][1]);
                        break;
                    case 8://speed
                        setSpeed(getSpeed() + function[i][1]);
                        break;
                    case 9://luck
                        setLuck(getLuck() + function[i][1]);
                        break;
                    case 10://hpRecovery
                        addRecoveryHp(function[i][1]);
                        break;
                    case 11://mpRecovery
                        addRecoveryMp(function[i][1]);
                        break;
                    case 13:
                        addIgnoreDodge(function[i][1]);
                        break;
                    case 14:
                        addIgnoreDef(function[i][1]);
                        break;
                    case 15:
                        addIgnoreAtt(function[i][1]);
                        break;
                    case 21:
                        addLresistance(function[i][1]);
                        break;
                    case 22:
                        addFresistance(function[i][1]);
                        break;
                    case 23:
                        addSresistance(function[i][1]);
                        break;
                    case 24:
                        addHresistance(function[i][1]);
                        break;
                    case 25:
                        addTresistance(function[i][1]);
                        break;
                    case 26:
                        addTresistance(function[i][1]);
                        addSresistance(function[i][1]);
                        addHresistance(function[i][1]);
                        addLresistance(function[i][1]);
                        addFresistance(function[i][1]);
                        break;
                }
            }
        }
        if (flag) {
            addHp(0);
            addMp(0);
        }
    }

    /**
     * 升级
     *
     * @param stepNUM 升几级
     */
    public void upLevel(int stepNUM) {
        // The step count is capped so the loop stops at 99: from 97, asking for 5 runs 2 steps.
        // Exp is not changed; the threshold is recomputed once after the loop, then HP and MP are
        // refilled and new skills learned, with studySkill's messages dropped.
        int k=0, i1 = level;
        for (k = 0; k < (stepNUM + i1 <= 99 ? stepNUM : (99 - i1)); k++) {
             changeAttribute();  // 升级属性变化
            level++;
        }
        setMaxExp();
        addHp(getMaxHp());
        addMp(getMaxMp());
        studySkill(); // 学习技能
    }
}
