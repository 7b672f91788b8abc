/*
 * Wraps one row of a shared data table as a skill with its own level and experience. The table
 * handle data_index is static and resolved once, by the first constructor, from the top byte of
 * its skill index. Getters read fixed columns of the row. addExp raises the level against an
 * experience table found through column 26. skillLearning grants follow-up skills from three
 * condition slots, using a static vector that every instance shares for skills that need two
 * triggers.
 */
package main;

import java.util.Vector;

public class Skill
{


	/**
	 * Holds skill indices that have received one of two required triggers. It is created lazily by
	 * the first constructor, so isInskillLearningVector needs at least one Skill built first.
	 */
	private static Vector s_skillLearningVector;

	private int currentLevelExp;

	private int maxLevel;

	private int level;// 技能等级

	private int Skillindex;

	private int expIndex;

	private boolean isLevelUp;

	/**
	 * Stays -1 until the first constructor resolves it. Every later Skill reuses that handle,
	 * whatever the top byte of its own index.
	 */
	private static int data_index;
	static
	{
		data_index = -1;
	}
	private static int EXP_DATA_INDEX;
	static
	{
		EXP_DATA_INDEX = -1;
	}

	public Skill(int skillIndex)
	{
		 currentLevelExp = 0;
		 level = 1;
		  expIndex = -1;
		
		if(skillIndex==-1)
		{
			System.out.println("技能创建错误");
		}

		if (data_index == -1)
		{
			// Keeps only the top byte: 0x03000005 >> 24 << 24 gives 0x03000000, looked up as
			// "3000000".
			data_index = can.findData(Integer
					.toHexString(skillIndex>> 24 << 24));
		}

		Skillindex = skillIndex;

		int isUp = getIntData(25);
		
		// Column 25 holding -1 or 0 means the skill cannot level. Any other value enables
		// leveling, and maxLevel stays 0 otherwise.
		isLevelUp = isUp != -1 && isUp != 0;//普通技能没有这个属性
		
		if(isLevelUp)
		{
			expIndex = getIntData(26);
			// The experience table handle is also cached statically, from the top byte of the
			// first non -1 expIndex. Column 0 of that row, addressed by the low 24 bits, is
			// maxLevel.
			if (EXP_DATA_INDEX == -1 && expIndex != -1)
			{
				int t2 = expIndex & 0xff000000;
				t2 = t2 >> 24;

				EXP_DATA_INDEX = can.findData(Integer.toHexString(t2 << 24));

			}
			maxLevel = can.getData(EXP_DATA_INDEX, expIndex & 0xffffff, 0);
		}


		if(s_skillLearningVector == null)//技能学习链的特殊处理
			s_skillLearningVector = new Vector(4,2);		
	}

	/**
	 * Returns -1 before any Skill exists. Unlike the instance getIntData, it uses skillindex as
	 * the row without masking it to 24 bits.
	 */
	public static int getIntData(int skillindex, int index)
	{
		if(data_index==-1)
			return -1;
		
		return can.getData(data_index, skillindex, index);
	}

	public static int getSellPointOwnerIndex(int skillindex)
	{

		return getIntData(skillindex, 33);

	}

	/**
	 * Linear search that returns the position of the first equal entry, or -1.
	 */
	private static int isInskillLearningVector(int skillindex)
	{
		int adr = -1;
		for (int i = 0; i < s_skillLearningVector.size(); i++)
		{
			int t = ((Integer) (s_skillLearningVector.elementAt(i))).intValue();
			if (t == skillindex)
			{
				adr = i;
				break;
			}
		}

		return adr;
	}

	/**
	 * Each call adds one point. When the count reaches getExp(level), the level rises and true is
	 * returned. Example with maxLevel 3 and a threshold of 5: the fifth call gives level 2 and exp
	 * 0. Reaching level 3 keeps the count unreset, and later calls return false.
	 */
	public boolean addExp()
	{
		if (!isLevelUp)
		{
			return false;
		}

		if (level < maxLevel)
		{
			currentLevelExp++;

			int expMax = getExp(level);

			boolean tag = false;

			if (currentLevelExp >= expMax)
			{
				if (level < maxLevel)
				{
					level++;
					tag = true;
				}

				if (level < maxLevel)
				{
					currentLevelExp = 0;
				}

			}
			return tag;
		}
		else
		{
			return false;
		}
	}


	public void free()
	{

	}


	public int getAttackRateInCurrentLevel100()
	{
		// Column 12 plus level times column 13. For example, 50 + 2 * 5 = 60 at level 2.
		return getIntData(12) + level * getIntData(13);

	}

	public int getAttackType()
	{
		return getIntData(11);
	}

	public int getBuffHappenRate1()
	{
		return getIntData(17);
	}

	public int getBuffHappenRate2()
	{
		return getIntData(21);
	}

	public int getBuffIndex1()
	{
		return getIntData(16);
	}

	public int getBuffIndex2()
	{
		return getIntData(20);
	}

	public int getClassify()
	{
		return getIntData(4);
	}

	public int getConsumeType()
	{
		return getIntData(14);
	}

	public int getConsumeValue()
	{
		return getIntData(15);
	}

	public int getCurrentLevelExp()
	{
		return currentLevelExp;
	}

	public int getExp(int level)
	{
		int value = 0;
		if(!isLevelUp)
			return 0;
		
		// Only levels 1 to 4 read the table, with the column capped at maxLevel-1. Any other level
		// returns 0, which makes the next addExp level up at once. Example: with maxLevel 3,
		// getExp(4) reads column 2.
		if(level>=1&&level<5)
		{
			level = Math.min(maxLevel-1, level);
			value = can.getData(EXP_DATA_INDEX, expIndex & 0xffffff, level);
		}

		return value;

	}

	public int getFunction()
	{
		return getIntData(6);
	}

	public int getFunctionHappenRate()
	{
		return getIntData(7);
	}

	public int getFunctionValue()
	{
		// Level 1 gets the base column 8 only. The per-level step is never negative because of
		// Math.max.
		return getIntData(8) + (level-1) * getFunctionValueLevelAdd();
	}

	public int getFunctionValueLevelAdd()
	{
		return Math.max(0, getIntData(10));
	}

	public int getFunctionValuePercent()
	{
		return getIntData(9) + (level-1) * getFunctionValueLevelAdd();
	}

	public String getInfomation()
	{
		return getStringData(3);
	}

	public int getIntData(int index)
	{
		return can.getData(data_index, Skillindex& 0xffffff, index);

	}

	/**
	 * The three slots use columns 22/23/24, 27/28/29 and 30/31/32 for condition, granted skill and
	 * required level. The three getters return them in that slot order.
	 */
	public int[] getLearningCondition()
	{
		int[] condition = new int[3];
		condition[0] = getIntData(22);
		condition[1] = getIntData(27);
		condition[2] = getIntData(30);
		return condition;
	}

	public int[] getLearningLevel()
	{
		int[] condition = new int[3];
		condition[0] = getIntData(24);
		condition[1] = getIntData(29);
		condition[2] = getIntData(32);
		return condition;
	}

	public int[] getLearningSkillIndex()
	{
		int[] condition = new int[3];
		condition[0] = getIntData(23);
		condition[1] = getIntData(28);
		condition[2] = getIntData(31);
		return condition;
	}

	public int getLevel()
	{
		return level;
	}

	public int getMaxLevel()
	{
		return maxLevel;
	}

	public String getName()
	{
		return getStringData(2);
	}

	public int getObtainGasRatio()
	{
		return getIntData(19);
	}

	public int getRange()
	{
		return getIntData(5);
	}

	public int[] getSaveIntArray()
	{
		// The save format is [level, currentLevelExp]. setSaveIntArray reads the same order and
		// does not check it against maxLevel.
		int[] iA = new int[2];
		iA[0] = level;
		iA[1] = currentLevelExp;
		return iA;
	}

	public int getSkillExpress()
	{
		return getIntData(18);
	}

	public int getSkillFontSpxActionId()
	{
		return getIntData(35);
	}

	public int getSkillFontSpxIndex()
	{
		return getIntData(34);
	}

	public int getSkillindex()
	{
		return Skillindex;
	}

	public String getStringData(int index)
	{
		return can.getString(data_index, Skillindex& 0xffffff, index);
	}

	public boolean isAddHp()
	{
		if (getFunction() == 4)
			return true;
		else
			return false;
	}

	public boolean isAddHpMp()
	{
		if (getFunction() == 14)
			return true;
		else
			return false;
	}

	public boolean isAddMp()
	{
		if (getFunction() == 5)
			return true;
		else
			return false;
	}

	public boolean isCareerSkill()
	{
		if (getClassify() == 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean isFengSkill()
	{
		// Each of these checks is true only for classify 1 with one attack type: 2, 5, 3, 4 or 6
		// respectively.
		if (getClassify() == 1)
		{
			if (getAttackType() == 2)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			return false;
		}
	}

	public boolean isFormatSkill()
	{
		if (getClassify() == 3)
			return true;
		else
			return false;
	}

	public boolean isHuoSkill()
	{
		if (getClassify() == 1)
		{
			if (getAttackType() == 5)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			return false;
		}
	}

	public boolean isLeiSkill()
	{
		if (getClassify() == 1)
		{
			if (getAttackType() == 3)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			return false;
		}
	}

	public boolean isMagicSkill()

	{
		if (getClassify() == 1)
			return true;
		else
			return false;
	}

	public boolean isRevive()
	{
		if (getFunction() == 6)
			return true;
		else
			return false;
	}

	public boolean isShuiSkill()
	{
		if (getClassify() == 1)
		{
			if (getAttackType() == 4)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			return false;
		}
	}

	public boolean isTuSkill()
	{
		if (getClassify() == 1)
		{
			if (getAttackType() == 6)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			return false;
		}
	}

	public boolean isUnitedSkill()
	{
		if (getClassify() == 2)
			return true;
		else
			return false;
	}

	public void setLevelMax()
	{
		level = maxLevel;
	}

	public void setSaveIntArray(int[] iA)
	{
		level = iA[0];
		currentLevelExp = iA[1];
	}

	/**
	 * Meant to run when level equals a slot's level, since only an exact match triggers it.
	 * Condition 0 grants at once. Condition 1 grants only on the second trigger for the same
	 * target from any instance: the first trigger is parked in the shared vector, and the second
	 * grants the skill and removes the entry. Other condition values do nothing. Returns the names
	 * of the granted skills in grant order, or an empty array if none.
	 */
	public String[] skillLearning(HumanHero hh)
	{
		Vector v = new Vector(2, 1);

		int[] conditionArray = getLearningCondition();
		int[] learningLevelArray = getLearningLevel();
		int[] learningSkillIndexArray = getLearningSkillIndex();

		for (int i = 0; i <conditionArray.length; i++)
		{
			switch (conditionArray[i])
			{
				case 0:
					System.out.println("Skill:开始学习一个前置技能");
					if (level == learningLevelArray[i])
					{
						System.out.println("Skill:学到了一个前置技能");
						hh.addSkill(learningSkillIndexArray[i]);
						v.addElement(new Integer(learningSkillIndexArray[i]));
					}
					break;

				case 1:// 判断技能后置链是否到2了

					System.out.println("Skill:学习两个前置技能");
					if (level == learningLevelArray[i])
					{
						int adr = isInskillLearningVector(learningSkillIndexArray[i]);
						if (adr == -1)
						{
							System.out.println("Skill:暂时只有一个");
							s_skillLearningVector.addElement(new Integer(learningSkillIndexArray[i]));
						}
						else
						{
							System.out.println("Skill:学习");
							hh.addSkill(learningSkillIndexArray[i]);
							s_skillLearningVector.removeElementAt(adr);
							v.addElement(new Integer(learningSkillIndexArray[i]));
						}
					}

			}
		}

		int vSize = v.size();
		String[] stringA = new String[vSize];

		for (int i = 0; i < v.size(); i++)
		{
			int t = ((Integer) (v.elementAt(i))).intValue();

			// The name comes from column 2 of the granted skill's row, using the low 24 bits of
			// its index.
			String name = can.getString(data_index, 0xffffff & t, 2);
			stringA[i] = name;
		}
		return stringA;
	}
}
