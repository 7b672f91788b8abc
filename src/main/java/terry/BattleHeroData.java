/*
 * Constants for BattleHero: action ids 12 through 25, which the setAction and isAction methods map
 * to animations, plus the two PHATTACK mode values.
 */
package terry;

interface BattleHeroData {
    int RAN_BTW_IND_TO_ACT = 12;
    int PHATTACK_WALK = 0;
    int PHATTACK_FLAHS = 1;
    int ACTION_ID_STAND = 12;
    int ACTION_ID_STAND_UP = 13;
    int ACTION_ID_FLY_GO = 14;
    int ACTION_ID_FLY_BACK = 15;
    int ACTION_ID_FALL = 16;
    int ACTION_ID_DEFEND = 17;
    int ACTION_ID_JOOK = 18;
    int ACTION_ID_HURT = 19;
    int ACTION_ID_LOW_LIFE = 20;
    int ACTION_ID_DEATH = 21;
    int ACTION_ID_PHYATTACK = 22;
    int ACTION_ID_MAGATTACK = 23;
    int ACTION_ID_ITEM = 24;
    int ACTION_ID_STEAL = 25;
}
