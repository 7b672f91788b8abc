/*
 * Base class for a battle skill effect whose numbers live in one row of the game data tables
 * reached through can. initData must run first. It creates the shared sprite caches, looks up the
 * table index once for all instances, loads the skill's sprite through the cache, and builds the
 * attack frame list. After that the getters read fields of the same row. Sprites are shared by
 * file name across instances until freeSkillSpxVector releases them all and drops the caches,
 * which a later initData recreates.
 */
package terry;

import java.util.Vector;

import main.SpriteX;
import main.can;

abstract class ABattleSkillEffectBasic
{
	public static final int MOVE_STAND = 0;
	public static final int MOVE_WALK = 1;
	public static final int MOVE_FLYTO = 2;
	
	static final int DATA_IMG = 0;
	static final int DATA_SPR = 1;

	/**
	 * Both indexes stay -1 until the first initData looks them up. Being static, every effect then
	 * uses the table found by that first lookup.
	 */
	private static int SKILL_EFFECT_DATA_ARARY_INDEX;
	private static int SKILL_SPRITE_DATA_ARRAY_INDEX;
	
	
	protected Buff[] buffArray;
	/**
	 * 特殊技能发生的概率.
	 * */
	protected int[] buffHappenRateArray;
	protected boolean isAddBuff;	//判断buffArray是否添加过Buff

	private int skillEffectIndex;
	private   int  [] attackFrameArray;

	protected SpriteX skillSpx;
	private int damageFactor = 1;//伤害因子	默认是1

	static
	{
		SKILL_EFFECT_DATA_ARARY_INDEX = -1;
		SKILL_SPRITE_DATA_ARRAY_INDEX = -1;
	}

	/**
	 * Parallel lists: the sprite at position i was loaded from the file name at position i of the
	 * string list.
	 */
	private static Vector staticSkillSpxVector;
	private static Vector staticSkillSpxStringVector;
	/**
	 * Field 10 is always kept, then fields 11 to 14 are added until the first value of 0 or less.
	 * Example: if fields 10 to 14 hold 3, 7, 0, 9, 5, the result is {3, 7}, and fields 13 and 14
	 * are never read.
	 */
	private void calAttackFrameArray(){
		Vector vector_attackframe = new Vector(5,2);

		vector_attackframe.addElement(
		new Integer(getIntData(10)));
		for(int i = 11 ; i <= 14 ; i ++)
		{
			if(getIntData(i) > 0)
			{
				vector_attackframe.addElement(
				new Integer(
				getIntData(i)));
			}
			else
			{
				break;
			}
		}
		attackFrameArray = new int[vector_attackframe.size()];
		for(int i = 0 ; i < attackFrameArray.length ; i ++)
		{
			attackFrameArray[i] = ((Integer)vector_attackframe.elementAt(i)).intValue();
		}
	}

	/**
	 * Searches the cache linearly by sprite file name. A hit returns the cached SpriteX. A miss
	 * loads the sprite and image and appends to both lists so that their positions stay paired.
	 * The png name is not part of the key, so a later call with the same sprite file but another
	 * png gets the first image.
	 */
	protected static SpriteX createSkillSpx(String spriteFileName, String pngFileName)
	{
		SpriteX spx;
		boolean isExist = false; 
		int index = -1;
		for(int i = 0 ; i < staticSkillSpxStringVector.size() ; i++)
		{
			String temp = (String)staticSkillSpxStringVector.elementAt(i); 
			if(spriteFileName.equals(temp))
			{
				isExist = true;
				index = i;
				break;
			}
		}
		if(isExist)
		{
			spx = (SpriteX)staticSkillSpxVector.elementAt(index);
		}
		else
		{
			spx = new SpriteX(can.loadSprCach(spriteFileName),
							  can.loadImageCach(pngFileName));
			staticSkillSpxVector.addElement(spx);
			staticSkillSpxStringVector.addElement(spriteFileName);
		}

		return spx;
	}

	/**
	 * Frees each cached sprite, then empties and nulls both lists. createSkillSpx needs the lists,
	 * so initData must run again before it is used.
	 */
	protected static void freeSkillSpxVector()
	{
		for(int i = 0 ; i < staticSkillSpxStringVector.size() ; i++)
		{
            can.freeSprCach(((SpriteX)staticSkillSpxVector.elementAt(i)),true);
		}
		staticSkillSpxStringVector.removeAllElements();
		staticSkillSpxVector.removeAllElements();
		staticSkillSpxVector = null;
		staticSkillSpxStringVector = null;
	}

	protected void initData(int skillEffectIndex)
	{
		if(staticSkillSpxVector == null)
		{
			staticSkillSpxVector = new Vector(10,2);
		}
		if(staticSkillSpxStringVector == null)
		{
			staticSkillSpxStringVector = new Vector(10,2);
		}
		this.skillEffectIndex = skillEffectIndex;
		// The table is found from the top byte of the index. For example, 0x05000012 >> 24 << 24
		// gives 0x05000000, which is looked up by its hex string, and the low 24 bits (0x12)
		// select the row.
		if(SKILL_EFFECT_DATA_ARARY_INDEX == -1)
		{
			SKILL_EFFECT_DATA_ARARY_INDEX = can.findData(Integer.toHexString(
					skillEffectIndex>>24<<24));
		}
		// Field 5 refers to the skill's picture row; -1 means the effect has no sprite.
		int skillNameID = can.getData(SKILL_EFFECT_DATA_ARARY_INDEX,skillEffectIndex&0xffffff,5);
		if(skillNameID == -1)
		{
			skillSpx = null;
		}
		else
		{
			if( SKILL_SPRITE_DATA_ARRAY_INDEX == -1)
			{
				SKILL_SPRITE_DATA_ARRAY_INDEX = can.findData(Integer.toHexString(skillNameID>>24<<24));
			}
			// Fields 1 and 0 of the picture row name the sprite and png files. If either is -1,
			// skillSpx is not assigned and keeps its previous value.
			int spriteID = can.getData(SKILL_SPRITE_DATA_ARRAY_INDEX,skillNameID&0xffffff,1);
			int imageID = can.getData(SKILL_SPRITE_DATA_ARRAY_INDEX,skillNameID&0xffffff,0);
			if (spriteID != -1 && imageID != -1)
			{
				skillSpx = createSkillSpx(
								"/sprite/"+can.getName(spriteID) + ".sprite",
								"/pngL/"+can.getName(imageID) + ".png");
			}
		}
		calAttackFrameArray();
	}

    public abstract boolean getIsSingleAttack();
    
    public abstract boolean getIsAttackEnemy();
    
    public abstract String getName();
    
    public abstract int getLevel();
    
    
	public int[] getAttackFrameArray()
	{
		return attackFrameArray;
	}


	public int getAttackerSpxId()
	{
		return getIntData(16);
	}

	public int getFormularSpxIndex()
	{
		return getIntData(19);
	}

	/**
	 * 取得技能特效和受击者的时间间隔.
	 * @return int
	 */
	public int getIntevalTimeBetweenEI()
	{
		return getIntData(17);
	}

	/**
	 * Reads one field of this effect's row. This is valid only after initData has set the table
	 * index and skillEffectIndex.
	 */
	public int getIntData(int fieldIndex)
	{
		return can.getData(
			SKILL_EFFECT_DATA_ARARY_INDEX,
			skillEffectIndex&0xffffff,
			fieldIndex);
	}

	public int getSkillEffectIndex()
	{
		return skillEffectIndex;
	}

	/**
	 * 取得第一个技能图element开始播放时间
	 * @return int
	 */
	public int getSkillEffectTimeBias()
	{
		return getIntData(8);
	}

	public int getSpecialEffectType()
	{
		return getIntData(2);
	}

	public int getSpecialEffectLastTime()
	{
		return getIntData(3);
	}

	public String getStringData(int fieldIndex)
	{
		return can.getString(
			SKILL_EFFECT_DATA_ARARY_INDEX,
			skillEffectIndex&0xffffff,
			fieldIndex);
	}

	public boolean isPaintBackGround()
	{
		// Only a value of exactly 1 in field 18 turns background painting off; any other value,
		// including -1, keeps it on.
		return getIntData(18) != 1;
	}

	/**
	 * 判断buffArray是否添加过Buff
	 * @return boolean
	 */
	public boolean isAddBuff()
	{
		return isAddBuff;
	}

	/**
	 * 取得技能图
	 * @return SpriteX
	 */
	public SpriteX getSkillSpr()
	{
// Records a trace tag in Battle's debug string before returning.
Battle.s_debugString = "51:getSkillSpr";
		return skillSpx;
	}

	/**
	 * buff添加
	 * @return Buff[]
	 */
	public Buff[] getBuffArray()
	{
		return buffArray;
	}

	/**
	 * 取得buffHappenRateArray
	 * @return int[]
	 */
	public int[] getBuffHappenRateArray()
	{
		return buffHappenRateArray;
	}

	/**
	 * 
	 * @param factor int
	 */
	public void setDamageFactor(int factor)
	{
		damageFactor = factor;
	}

	/**
	 *
	 * @return int
	 */
	public int getDamageFactor()
	{
		return damageFactor;
	}

	public void free()
	{
		// Releases only the attack frames. The sprite stays in the shared cache until
		// freeSkillSpxVector runs.
		attackFrameArray = null;
	}
}
