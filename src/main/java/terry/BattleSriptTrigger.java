/*
 * Ties a battle script to a condition. The constructor loads the script file named by the script
 * id in hex, and isTrigger tests the condition chosen by triggerType, with factor1 to factor3 as
 * its arguments. isScriptOver reports when the script's line pointer has passed its last command.
 */
package terry;

import main.Script;
import main.can;

class BattleSriptTrigger
{
	public static final int TRIGGER_MONSTER_ROUND = 0;
	
	public static final int TRIGGER_HERO_ROUND = 1;
	
	public static final int TRIGGER_MONSTER_BLOOD = 2;
	
	public static final int TRIGGER_HERO_BLOOD = 3;
	
	public static final int TRIGGER_FINISHED = 4;
	 
	Script script;
	
	int triggerType;
	
	/**
	 * For round and blood triggers, this is the location id passed to getMonsterFromLocId or
	 * getHeroFromLocId.
	 */
	int factor1;
	
	/**
	 * For round triggers this is the round number; for blood triggers it is the comparison type.
	 */
	int factor2;
	
	/**
	 * For blood triggers, this is the value compared against the hp.
	 */
	int factor3;
	
	Battle battle;
	
  
	public BattleSriptTrigger(int triggerType,int scriptId,int factor1,int factor2,int factor3,Battle battle)
	{
		this.triggerType = triggerType;
		this.factor1 = factor1;
		this.factor2 = factor2;
		this.factor3 = factor3;
		this.battle = battle;
		// For example, script id 26 loads "/csc/1a.csc".
		script = new Script(can.readFile("/csc/"+Integer.toHexString(scriptId)+".csc"),null,null,null);
	}
	
	
	public boolean isTrigger()
	{
		// Any triggerType outside the five constants leaves the result false.
		boolean isTrigger = false;
		switch(triggerType)
		{
			case TRIGGER_MONSTER_ROUND : //怪物的指定回合触发
				isTrigger = isInMonsterBattleRound(factor1, factor2);	
				break;
			case TRIGGER_HERO_ROUND: //主角的指定回合触发
				isTrigger = isInHeroBattleRound(factor1, factor2);	
				break;
			case TRIGGER_MONSTER_BLOOD: //怪物的血量少于多少的时候触发的指定的触发 
				isTrigger = isMonsterBloodBelow(factor1, factor2, factor3);
				break;
			case TRIGGER_HERO_BLOOD: //英雄的血量少于多少的时候触发指定的剧本
				isTrigger = isHeroBloodBelow(factor1, factor2, factor3);
				break;
			case TRIGGER_FINISHED: //战斗结束后执行的指定剧本
				isTrigger = isBattleOver();
				break;			
		}
		return isTrigger;
	}
	
	
	/**
	 * 当前的怪物的回合数 
	 * @param section 战斗小节
	 * @param round   回合
	 */
	private boolean isInMonsterBattleRound(int section,int round)
	{
		// True only while a monster exists at that location and its round equals round exactly, so
		// the trigger holds for that single round.
		boolean isInRound = false;
		ABattleHumanBasic monster = battle.getMonsterFromLocId(section);
		if(monster == null)
			return isInRound;
		else
		{
			isInRound = (monster.getRound() == round);
		}
		return isInRound;
	}
	
	/**
	 * 当前的主角的回合数 
	 * @param section 战斗小节
	 * @param round   回合
	 */
	private boolean isInHeroBattleRound(int section,int round)
	{
		// Same rule as the monster check, but for the hero at that location.
		boolean isInRound = false;
		ABattleHumanBasic hero = battle.getHeroFromLocId(section);
		if(hero == null)
			return isInRound;
		else
		{
			isInRound = (hero.getRound() == round);
		}
		return isInRound;
	}
	
	
	/**
	 * True once the line pointer reaches or passes the command count.
	 */
	boolean isScriptOver()
	{
		//剧本的指针大于等于剧本的命令数
		return script.line>=script.Command.length;
	}
	

	/**
	 * @param section 怪物小节
	 * @param type    比较类型
	 */
	private boolean isMonsterBloodBelow(int section,int type,int value)
	{
		// The comparison is made by getComparHpValue with the given type and value. With no
		// monster at the location the result is false.
		boolean isAllMonsterBloodBelow = false;
		ABattleHumanBasic monster = battle.getMonsterFromLocId(section);
		if(monster == null)
			isAllMonsterBloodBelow = false;
		else
		{
			isAllMonsterBloodBelow = monster.getHuman().getComparHpValue(type,value);
		}
		return isAllMonsterBloodBelow;
	}
	
	/**
	 * @param section 英雄的小节
	 * @param type    比较类型
	 */
	private boolean isHeroBloodBelow(int section,int type,int value)
	{
		boolean isHeroBloodBelow = false;
		ABattleHumanBasic hero = battle.getHeroFromLocId(section);
		if(hero == null)
			isHeroBloodBelow = false;
		else
		{
			isHeroBloodBelow = hero.getHuman().getComparHpValue(type,value);
		}
		return isHeroBloodBelow;
	}
	
	private  boolean isBattleOver()
	{
		// True once the battle reports that it is finished.
		return battle.isBattleFinish();
	}
	
		
	
	

}
