/*
 * Holds the stat increases that a skill effect grants during battle: attack type, defence, magic
 * attack, speed, dodge and five resistance values. Each value is a plain int that starts at 0
 * until its setter stores one. Callers read them back through the matching getters.
 */
package terry;

/**
 * <p>Description: 战斗中在技能效果中获得的增加信息</p>
 */

class BattleIncreasFunc {
    /**
     * Has no getter or setter, so it keeps its default of 0.
     */
    private int attackAdd;
    private int hresistance; //in 毒Resistance
    private int fresistance; //in 晕Resistance
    private int sresistance; //in 昏Resistance
    private int tresistance; //in 封Resistance
    private int lresistance; //in 定Resistance
    private int jook; //in 躲闪
    private int speed; //变化的速度
    private int defend; //防御
    private int magAttack; //法术攻击
    private int attackType; //攻击类型

    public int getAttackType() {
        return attackType;
    }

    public int getDefend() {
        return defend;
    }

    public int getFresistance() {
        return fresistance;
    }

    public int getHresistance() {
        return hresistance;
    }

    public int getJook() {
        return jook;
    }

    public int getLresistance() {
        return lresistance;
    }

    public int getMagAttack() {
        return magAttack;
    }

    public int getSpeed() {
        return speed;
    }

    public int getSresistance() {
        return sresistance;
    }

    public int getTresistance() {
        return tresistance;
    }

    /**
     * Setters store values as given, with no range check; negative values are accepted.
     */
    public void setAttackType(int AttackType) {
        this.attackType = AttackType;
    }

    public void setDefend(int Defend) {
        this.defend = Defend;
    }

    public void setFresistance(int Fresistance) {
        this.fresistance = Fresistance;
    }

    public void setHresistance(int Hresistance) {
        this.hresistance = Hresistance;
    }

    public void setJook(int Jook) {
        this.jook = Jook;
    }

    public void setLresistance(int Lresistance) {
        this.lresistance = Lresistance;
    }

    public void setMagAttack(int MagAttack) {
        this.magAttack = MagAttack;
    }

    public void setSpeed(int Speed) {
        this.speed = Speed;
    }

    public void setSresistance(int Sresistance) {
        this.sresistance = Sresistance;
    }

    public void setTresistance(int Tresistance) {
        this.tresistance = Tresistance;
    }
}
