/*
 * Runs one enemy in battle. The constructor reads numbered integer data slots of the HumanEnemy to
 * set its type (0 normal, 1 boss, or 2 elite when a normal monster is promoted), its head id,
 * carried items, up to two rate-weighted skills, its basic attack and a one-time self revive. Each
 * turn startAIAttack stores both sides' role arrays and runs AI, which ends by setting
 * currentSkillEffect and narrowing enemyRoleArray to the chosen targets. Once dead, the monster
 * blinks while clockDeath counts down, and checkAndStartReviveInBattle can bring it back. The
 * static Battle.numOfEliteMonster is shared by every monster built, so it caps promotions for the
 * whole battle.
 */
package terry;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.HumanEnemy;
import main.Item;
import main.Skill;

//BattleMonster代表战斗中的怪物。

class BattleMonster extends ABattleHumanBasic implements BattleMonsterData
{
	/**
	 * Fallback effect when no skill roll succeeds, built from data slot 18.
	 */
	private BattleNorAttack battleNorAttack;
	/**
	 * Skills from slot pairs 19/20 and 21/22, kept in that order because battleAI tries them first
	 * to last.
	 */
	private Vector battleSkillVector;
	/**
	 * Items from slots 24 to 28. itemAI and checkAndStartReviveInBattle remove elements as they
	 * are used.
	 */
	private Vector battleItemVector;
	/**
	 * Gap added after each buff icon's width in paintBuffIcon.
	 */
	protected static final int s_buffIntervalX = 1;

	/**
	 * 0 normal, 1 boss, 2 promoted elite. It selects the AI path, head id, drop slot, role icon
	 * and isCanKillNow.
	 */
	private int monsterType;
	/**
	 * Death blink length in frames, copied into clockDeath by setStateDead.
	 */
	private static int s_clockDeath = 6;
	/**
	 * Blink period used by caseStateDead: a frame whose clockDeath is a multiple of it is hidden.
	 */
	private static int s_intevalDeath = 2;
	private int clockDeath;
	private int headId;	//决定头像的Id

	/**
	 * Self revives left without an item: 1 when slot 23 holds an id, else 0. It is set back to 0
	 * once used.
	 */
	private int reviveNum;
	private Item reviveItem;


	/**
	 * initMonsterType reads human, so it must follow super, and it must come before the head id
	 * choice because that depends on monsterType. Only a boss gets head id 1; elites and normal
	 * monsters get 0.
	 */
	public BattleMonster(HumanEnemy monsterHuman, Battle battle)
	{
		super(monsterHuman,battle);
		sheetSpeed = 40;
		sheetMoveOffX = Battle.ENEMY_MOVE_OFFX;
		sheetMoveOffY = Battle.ENEMY_MOVE_OFFY;
		sheetFlashOffX = Battle.ENEMY_MOVE_OFFX;//Flash偏移量待定
		sheetFlashOffY = Battle.ENEMY_MOVE_OFFY;//Flash偏移量待定
		initMonsterType();
		if(monsterType == 1)
		{
			setHeadId(1);
		}
		else
		{
			setHeadId(0);
		}
		initBattleItemArray();
		initBattleSkill();
		initNorPhaAttack();
		initReviveSkill();

	}

	/**
	 * A normal monster goes straight to battleAI. Bosses and elites try itemAI first. When itemAI
	 * returns true, either because an item was used or because its data was not accepted, no
	 * attack is registered this turn.
	 */
	private void AI()
	{
		if (monsterType == 0)
		{
			print("普通怪物");
			battleAI();
		}
		else
		{
			print("精英怪物");
            		if (!itemAI())
            		{
                    		battleAI();
            		}
		}
	}

	/**
	 * Each skill gets its own roll in vector order: it fires when Battle.getRandom(100) is below
	 * its happanRate. A later skill is reached only when every earlier roll fails. For example,
	 * with rates 30 and 50, the second skill is tried only on turns where the first roll missed.
	 * If every roll misses, the basic attack is used.
	 */
	private void battleAI()
	{
		// 判断是否释放技能
		if (!battleSkillVector.isEmpty())
		{
			print("怪物判断技能");
			for (int i = 0; i < battleSkillVector.size(); i++)
			{
				BattleSkill battleSkill = (BattleSkill)battleSkillVector.elementAt(i);
				//取一个100以内的随机数看看此技能是否会被释放
				if (Battle.getRandom(100) < (battleSkill.getHappanRate()))
				{
					print("怪物注册技能="+battleSkill.getSkill().getName());
					regSkill(battleSkill);
					return;
				}
			}
		}
		//没有释放技能则模拟一次普通攻击
		print("怪物进行普通攻击");
		regSkill(battleNorAttack);
	}

	/**
	 * The roll succeeds 40% of the time. On success, one debuff picked by getDebuffId is removed
	 * directly, without regItem. The method returns false when the roll fails or the index is
	 * negative, so itemAI keeps the item.
	 */
	private boolean buffItemAI(BattleItem buffItem)
	{
		//有40%几率使用解除状态的药品
		if (Battle.isHappen100(40))
		{
			//在自己得Buff数组中随机取出一个debuff
			int debuffIndex = getDebuffId();
			if (debuffIndex >= 0)
			{
				//给自己使用药品，解除debuff
				removeBuff(debuffIndex);
				return true;
			}
		}
		return false;
	}

	/**
	 * For a skill aimed at the monster's own side, the targets become attackerRoleArray. For a
	 * single-target skill, one random element is then copied into a new one-element array. Because
	 * the field is replaced, this relies on startAIAttack having set enemyRoleArray freshly this
	 * turn.
	 */
	private void calEnemyRoleArrayInBattleAi(boolean isSingleEnemyAttack, boolean isAttackEnemy)
	{
		//计算攻击对象是敌人还是己方
		if (!isAttackEnemy)	//攻击方
		{
			enemyRoleArray = null;
			enemyRoleArray = attackerRoleArray;//攻击对象改为己方
		}

		//计算攻击对象是单体还是全体
		if (isSingleEnemyAttack)
		{
			ABattleHumanBasic[] temp = new ABattleHumanBasic[1];
			if(enemyRoleArray == null){System.out.println("hi1");}
			temp[0] = enemyRoleArray[Battle.getRandom(enemyRoleArray.length)];
			enemyRoleArray = null;
			enemyRoleArray = temp;
		}
	}

	/**
	 * Compares the shared static counter with the cap, so the limit counts elites from all
	 * monsters created.
	 */
	private boolean canCreateEliteMonster()
	{
		return Battle.numOfEliteMonster < Battle.MAX_OF_ELITE_MONSTER;
	}

	/**
	 * The 40% roll is the skip roll, so the heal is considered 60% of the time. It is used only
	 * when hp is at most maxHp*30/100, using integer division. For example, maxHp 250 gives a
	 * threshold of 75. The monster targets itself.
	 */
	private boolean drugItemAI(BattleItem drugItem)
	{
			    boolean isUseDrugItem = false;
            /*
             * 不使用药品的条件
             */
            // 有40%的几率不使用药品
            if (!Battle.isHappen100(40))
            {
                    /*
                     * 使用药品的条件
                     */
                    // 当本Monster的hp小于等于30%时，NPC玩家使用药品
                    if (getHuman().getHp() <= ((getHuman().getMaxHp() * 30) / 100))
                    {
                            {
                                    // 设置Item的所有Function
                                    setFunctionFromItem(drugItem);
                                    // 设置战斗对象
                                    regItem(drugItem, this);
                                    isUseDrugItem = true;
                            }
                    }
            }
            return isUseDrugItem;

	}

	/**
	 * Reads up to five item ids and stops at the first -1, so any id after a gap is ignored.
	 */
	private void initBattleItemArray()
	{
		battleItemVector = new Vector(5, 2);
		for (int i = 24; i <= 28; i++)
		{
			int id = ((HumanEnemy)human).getIntData(i);
			if (id == -1)
				break;
			BattleItem battleItem = new BattleItem(new Item(id), battle);
			battleItemVector.addElement(battleItem);
		}

	}

	/**
	 * Each slot pair gives a skill id and its happen rate. A -1 id skips only its own pair, so the
	 * second skill can exist without the first.
	 */
	private void initBattleSkill()
	{
		battleSkillVector = new Vector(2, 1);
		int id1 = ((HumanEnemy)human).getIntData(19);
		int rate1 = ((HumanEnemy)human).getIntData(20);
		if(id1!=-1)
		{
			BattleSkill battleSkill1 = new BattleSkill(new Skill(id1), rate1, battle);
			battleSkillVector.addElement(battleSkill1);
		}
		int id2 = ((HumanEnemy)human).getIntData(21);
		int rate2 = ((HumanEnemy)human).getIntData(22);
		if(id2!=-1)
		{
			BattleSkill battleSkill2 = new BattleSkill(new Skill(id2), rate2, battle);
			battleSkillVector.addElement(battleSkill2);
		}
	}

	/**
	 * Slot 1 holds the base type. A normal monster becomes elite when the cap allows and a percent
	 * roll against slot 2 succeeds. The counter is bumped at once, so monsters built later see it.
	 */
	private void initMonsterType()
	{
		monsterType = ((HumanEnemy)human).getIntData(1);

		// 普通怪物按几率升级为精英怪物
		if ((monsterType == 0) && canCreateEliteMonster()
			&& Battle.isHappen100(((HumanEnemy)human).getIntData(2)))
		{
			monsterType = 2;
			Battle.numOfEliteMonster++;
		}
		print("初始化怪物类型，精英怪数量为：" + Battle.numOfEliteMonster);

	}

	private void initNorPhaAttack()
	{
		print("怪物普通攻击初始化");
		// Slot 18 is passed as the express id that initData loads the basic attack from.
		battleNorAttack = new BattleNorAttack(((HumanEnemy)human).getIntData(18));
	}

	private void initReviveSkill()
	{
		 // A value of -1 in slot 23 means this monster has no revive.
		 if (((HumanEnemy)human).getIntData(23) == -1)
            {
                    reviveNum = 0;
                    reviveItem = null;
            }
            else
            {
                    reviveNum = 1;
                    reviveItem = new Item(((HumanEnemy)human).getIntData(23));
            }


	}

	private boolean isBoss()
	{
		return monsterType == 1;
	}

	/**
	 * Walks the items in order and stops at the first one that is used or whose data is not
	 * accepted, returning true in both cases. Type 9 with function1 16 is a heal handled by
	 * drugItemAI, and function1 27 is an ally revive handled by reviveItemAI. Type 10 needs a buff
	 * express other than 0 or 1 and a remove value other than -1 before buffItemAI runs. Any other
	 * type ends the turn at once. A used item is removed just before return, so the index shift
	 * never reaches the loop.
	 */
	private boolean itemAI()
	{
		//对精英怪物，判断是否使用药品
		if (battleItemVector.isEmpty())
		{
			print("没有道具");
		}
		else
		{
			print("有道具");
			for (int i = 0; i < battleItemVector.size(); i++)
			{
				BattleItem battleItem = (BattleItem)battleItemVector.elementAt(i);
				Item item = battleItem.getItem();
				 switch (item.getType())
                                {
				    case 9:
					print("常规药品");
					//判断药品类型
					if (item.getFunction1() == 16)
					{
						print("常规药品恢复生命");
						if (drugItemAI(battleItem))
						{
							battleItemVector.removeElementAt(i);
							return true;
						}
					}
					else if (item.getFunction1() == 27)
					{
						print("常规药品复活药");
						if (reviveItemAI(battleItem))
						{
							battleItemVector.removeElementAt(i);
							return true;
						}
					}
					else
					{
						print("错误：怪物不是加血药品或者复活药品");
						return true;
					}
					// This leaves only the switch, so the loop moves on to the next item when a
					// heal or revive roll declines.
					break;
				    case 10:
					{
					    print("状态药品");
					    if ((item.getItemBuffExpress() == 0)
						|| (item.getItemBuffExpress() == 1))
					    {
						print("错误：道具buff表现错误");
						return true;
					    }
					    // 判断药品是否能解除状态
					    if (item.getRemove() != -1)
					    {
						if (buffItemAI(battleItem))
						{
							battleItemVector.removeElementAt(i);
							return true;
						}
					    }
					    else
					    {
						print("错误：怪物道具buff解除状态无内容");
						return true;
					    }
					    break;
					}
				 default:
					{
					    print("错误：怪物所填写药品错误");
					    return true;
					}
			}
		}
	}

		return false;

	}

	/**
	 * Unlike regSkill, this always sets one explicit target and skips setPlayHurtAction. Callers
	 * copy the item's functions with setFunctionFromItem first.
	 */
	private void regItem(ABattleSkillEffectBasic skillEffect, ABattleHumanBasic attackObject)
	{
		this.currentSkillEffect = skillEffect;
		enemyRoleArray = null;
		enemyRoleArray = new ABattleHumanBasic[1];/*是单体攻击*/
		enemyRoleArray[0] = attackObject;
	}

	/**
	 * Order: store the effect, narrow the targets, let the hurt action play only when the skill
	 * hits the enemy side, then copy the effect's function data.
	 */
	private void regSkill(ABattleSkillEffectBasic currentSkillEffect)
	{
		this.currentSkillEffect = currentSkillEffect;
		calEnemyRoleArrayInBattleAi(currentSkillEffect.getIsSingleAttack(), currentSkillEffect.getIsAttackEnemy());
		enemyFunction.setPlayHurtAction(currentSkillEffect.getIsAttackEnemy());
		setFunctionFromSkill(currentSkillEffect);
	}

	/**
	 * The 30% roll is the skip roll, so a revive is attempted 70% of the time. It targets the
	 * first dead entry in attackerRoleArray order.
	 */
	private boolean reviveItemAI(BattleItem reviveItem)
	{
		    // 有30%的几率不使用药品
            if (!Battle.isHappen100(30))
            {
                    // 获得可以被复活的角色
                    for (int i = 0; i < attackerRoleArray.length; i++)
                    {
                            // 判断目标的状态是否为死亡
                            if ((attackerRoleArray[i].getHuman()).getDead())
                            {
                                    setFunctionFromItem(reviveItem);
                                    regItem(reviveItem, attackerRoleArray[i]);
                                    return true;
                            }
                    }
            }
            return false;

	}

	/**
	 * With s_clockDeath 6 and interval 2, clockDeath values 6,5,4,3,2,1 give hidden, shown,
	 * hidden, shown, hidden, hidden, because 1 is below 2. At 0 the monster stays hidden and marks
	 * its attack as over.
	 */
	@Override
	protected void caseStateDead()
	{
		if(clockDeath>0)
		{
			isVisible = true;
			if (clockDeath % s_intevalDeath == 0)
			{
				isVisible = false;
			}
			else
			{
				if (clockDeath <s_intevalDeath)
					isVisible = false;
			}
			clockDeath--;
		}
		else
		{
			isAttackOver = true;
			isVisible = false;
		}
	}

	/**
	 * Only a dead monster whose death is at least 3 rounds old is considered. For example, a
	 * monster that died in round 5 is first eligible in round 8. Matching revive items (type 9,
	 * function1 27) take precedence and are removed from the vector. Without one, the single
	 * revive skill fires on a 30% roll. A revive sets humanState 4, clears isAttackOver and calls
	 * revive(100) on the human.
	 */
	public boolean checkAndStartReviveInBattle()
	{
		boolean flag = false;
		//是否进行复活
		boolean isRevive = false;
		//判断是不是处于死亡状态
		if ((getHuman()).getDead())
		{
			//怪物死亡后3回合内不复活
			if((battle.getBattleRound()-deadBattleRound)>=3)
			{
				//是否具有复活药品
				//如果自己带有复活药品，则使用复活药品使自己复活
				if (!battleItemVector.isEmpty())
				{
					for (int i = 0; i < battleItemVector.size(); i++)
					{
						Item item = ((BattleItem)battleItemVector.elementAt(i)).getItem();
						if ((item.getType() == 9) && (item.getFunction1() == 27))
						{
							isRevive = true;
							battleItemVector.removeElementAt(i);
						}
					}
				}
				//怪物没有复活药品，但是有复活技能
				if (!isRevive)
				{
					if ((reviveNum > 0) && (Battle.isHappen100(30)))
					{
						reviveNum = 0;
						isRevive = true;
					}
				}
				//进行复活
				if(isRevive)
				{
					humanState = 4;
					setIsAttackOver(false);
					//复活自己
					getHuman().revive(100);
					revive();
				}
			}
		}
		return flag;
	}

	@Override
	public void control()
	{
		super.control();
	}

	/**
	 * Frees the attack, every item and every skill, then nulls the fields, so AI and freeing
	 * cannot run again on this object.
	 */
	@Override
	public void free()
	{
		super.free();
		human = null;
		battleNorAttack.free();
		battleNorAttack = null;
		for (int i = 0; i < battleItemVector.size(); i++)
		{
			BattleItem battleItem = (BattleItem)battleItemVector.elementAt(i);
			battleItem.free();
		}
		battleItemVector.removeAllElements();
		battleItemVector = null;
		for(int i = 0; i < battleSkillVector.size(); i++)
		{
			BattleSkill battleSkill = (BattleSkill)battleSkillVector.elementAt(i);
			battleSkill.free();
		}
		battleSkillVector.removeAllElements();
		battleSkillVector = null;
	}

	public int getBattleAwardExp()
	{
		return ((HumanEnemy)human).getExp();
	}

	public int getBattleAwardMoney()
	{
		return ((HumanEnemy)human).getMoney();
	}
	//获取掉落系统的索引，负责获得掉落的物品
	public int getDropSystemIndex()
	{
		int index;
		//根据不同的怪物类型，掉落不同的物品
		if (monsterType == 2 || monsterType == 1)
		{
			index = ((HumanEnemy)getHuman()).getIntData(30);
		}
		else
		{
			//获得普通怪物的掉落id
			index = ((HumanEnemy)getHuman()).getIntData(29);
		}
		//如果掉落模型索引为-1，则不能掉落
		if (index == -1)
		{
			print("error");
		}
		return index;
	}
	public int getHeadId()
	{
		return headId;
	}
	/**
	 * A boss always gets 8. Otherwise battleLocationType 0, 1 and 2 map to 7, 6 and 5, and any
	 * other value maps to 0.
	 */
	int getRoleIconId()
	{
		int id = 0;
		if(isBoss())
		{
			id = 8;
		}
		else
		{
			switch(battleLocationType)
			{
				case 0:
					id = 7;
					break;
				case 1:
					id = 6;
					break;
				case 2:
					id = 5;
					break;
				default:
					id = 0;
					break;
			}
		}
		return id;
	}

	@Override
	protected boolean isActionDeath()
	{
		return getCurrentActionId()==ACTION_ID_DEATH;
	}

	@Override
	protected boolean isActionDefend()
	{
		return getCurrentActionId()==ACTION_ID_DEFEND;
	}

	@Override
	protected boolean isActionFall()
	{
		return getCurrentActionId()==ACTION_ID_FALL;
	}

	@Override
	protected boolean isActionFlyBack()
	{
		return getCurrentActionId()==ACTION_ID_FLY_BACK;
	}

	@Override
	protected boolean isActionFlyGo()
	{
		return getCurrentActionId()==ACTION_ID_FLY_GO;
	}

	@Override
	protected boolean isActionHurt()
	{
		return getCurrentActionId()==ACTION_ID_HURT;
	}

	@Override
	protected boolean isActionItem()
	{
		return getCurrentActionId()==ACTION_ID_ITEM;
	}

	@Override
	protected boolean isActionJook()
	{
		return getCurrentActionId()==ACTION_ID_JOOK;
	}

	@Override
	protected boolean isActionLowLife()
	{
		return getCurrentActionId()==ACTION_ID_LOW_LIFE;
	}

	@Override
	protected boolean isActionMagAttack()
	{
		return getCurrentActionId()==ACTION_ID_MAGATTACK;
	}

	@Override
	protected boolean isActionPhyAttack()
	{
		return getCurrentActionId()==ACTION_ID_PHYATTACK;
	}

	@Override
	protected boolean isActionStand()
	{
		return getCurrentActionId()==ACTION_ID_STAND;
	}

	@Override
	protected boolean isActionStandUp()
	{
		return getCurrentActionId()==ACTION_ID_STAND_UP;
	}

	@Override
	protected boolean isActionSteal()
	{
		return false;
	}

	@Override
	protected boolean isCanKillNow()
	{
		if(monsterType==0)
			return true;
		else
			return false;
	}
	@Override
	public void paint(Graphics g)
	{
		super.paint(g);
	}

	@Override
	void paintBspxblood(Graphics g)
	{
		bspxBlood.draw(g);
	}

	@Override
	public void paintBuffIcon(boolean isFirstLine,int x,int y, Graphics g)
	{
		for(int i =0;i<buffVector.size();i++)
		{
			Buff buff = (Buff)buffVector.elementAt(i);
			buff.paint(g,x,y);
			x+=buff.getWidth();
			x+=s_buffIntervalX;
		}
	}
	@Override
	protected void setActionDeath()
	{
		setActionId(ACTION_ID_DEATH);
	}
	@Override
	protected void setActionDefend()
	{
		setActionId(ACTION_ID_DEFEND);
	}

	@Override
	protected void setActionFall()
	{
		setActionId(ACTION_ID_FALL);
	}

	@Override
	protected void setActionFlyBack()
	{
		setActionId(ACTION_ID_FLY_BACK);
	}

	@Override
	protected void setActionFlyGo()
	{
		setActionId(ACTION_ID_FLY_GO);
	}

	@Override
	protected void setActionHurt()
	{
		setActionId(ACTION_ID_HURT);
	}




	@Override
	protected void setActionItem()
	{
		setActionId(ACTION_ID_ITEM);
	}

	@Override
	protected void setActionJook()
	{
		setActionId(ACTION_ID_JOOK);
	}
	@Override
	protected void setActionLowLife()
	{
		setActionId(ACTION_ID_LOW_LIFE);
	}

	@Override
	protected void setActionMagAttack()
	{
		setActionId(ACTION_ID_MAGATTACK);
	}

	@Override
	protected void setActionPhyAttack()
	{
		setActionId(ACTION_ID_PHYATTACK);
	}

	@Override
	protected void setActionStand()
	{
		setActionId(ACTION_ID_STAND);
	}

	@Override
	protected void setActionStandUp()
	{
		setActionId(ACTION_ID_STAND_UP);
	}

	@Override
	protected void setActionSteal()
	{
		setActionId(ACTION_ID_STAND_UP);
	}

	@Override
	public void setBattleLocationType(int type)
	{
		 battleLocationType = type;
	}

	public void setHeadId(int id)
	{
		headId = id;
	}

	@Override
	protected void setStateDead()
	{
		super.setStateDead();
		humanState = 3;
		setDeadBattleRound();
		clockDeath = s_clockDeath;
	}

	public void startAIAttack(ABattleHumanBasic[] enemys, ABattleHumanBasic[] attackers)
	{
		// Both arrays must be stored before AI, because target selection reads attackerRoleArray
		// and replaces enemyRoleArray.
		print("startAIAttack");
		humanState = 1;
		stepState = -1;
		attackerRoleArray = attackers;
		enemyRoleArray = enemys;
		AI();
	}



}
