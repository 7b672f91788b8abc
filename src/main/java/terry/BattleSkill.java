/*
 * Wraps a Skill as a battle effect. The constructor loads its effect data, builds up to two Buffs
 * and loads the skill-name animation. getIsAttackEnemy and getIsSingleAttack turn the skill's
 * range code into the targeting that BattleMonster's AI applies. happanRate is the percentage that
 * battleAI rolls against.
 */
package terry;

import javax.microedition.lcdui.Graphics;

import main.Skill;
import main.SpriteX;
import main.can;

class BattleSkill extends ABattleSkillEffectBasic
{
	private boolean isDebug = false;
	/** 技能文字动画所在的数据表索引 **/
	protected static int skillSpxSheetId = -1;
	/** 技能动画的相关属性 **/
	protected int spxFontX;
	protected int spxFontY;
	protected int spxFontId;
	/** 计算该技能的显示效果 **/
	protected SpriteX spxFont;
	/** 保存该技能的引用 **/
	protected Skill skill;	    
	/**
	 * Stays 0 when the two-argument constructor is used.
	 */
	private int happanRate = 0;

	public BattleSkill(Skill skill, Battle battle)
	{
		this.skill = skill;
		initData(skill.getSkillExpress());
		initBuff(battle);
		initSpxFont();
	}

	public BattleSkill(Skill battleSkillData, int happanRate, Battle battle)
	{
	    this(battleSkillData, battle);
	    setHappanRate(happanRate);
	}

	/**
	 * The second buff is considered only when the first exists. A -1 first index leaves both
	 * arrays null.
	 */
	private void initBuff(Battle battle)
	{
	    isAddBuff = true;
		if(skill.getBuffIndex1()==-1)
		{
		    buffArray = null;
		    buffHappenRateArray = null;
		}
		else if(skill.getBuffIndex2() == -1)
		{
			buffArray = new Buff[1];
			buffArray[0] = new Buff(skill.getBuffIndex1(), skill.getBuffHappenRate1(),
				skill.getName(), battle,this);
			buffHappenRateArray = new int[1];
			buffHappenRateArray[0] = skill.getBuffHappenRate1();
		}
		else
		{
			buffArray = new Buff[2];
			buffArray[0] = new Buff(skill.getBuffIndex1(), skill.getBuffHappenRate1(),
				skill.getName(), battle,this);
			buffArray[1] = new Buff(skill.getBuffIndex2(), skill.getBuffHappenRate2(),
				skill.getName(), battle,this);
			buffHappenRateArray = new int[2];
			buffHappenRateArray[0] = skill.getBuffHappenRate1();
			buffHappenRateArray[1] = skill.getBuffHappenRate2();
		}
	}

	/**
	 * The top byte of the font index, with the low 24 bits cleared and written in hex, names the
	 * data sheet. The low 24 bits pick the row, whose column 1 gives the sprite name and column 0
	 * the png name. Formation and united skills draw at a fixed 240,320. Other skills draw at
	 * 290,0 with a non-looping action. spxFontId is set even when no animation loads.
	 */
	private void initSpxFont()
	{
	    //判断技能的动画是否为空
	    if (skill.getSkillFontSpxIndex() != -1)
	    {
		if (skillSpxSheetId == -1)
		{
		    skillSpxSheetId = (can.findData(Integer.toHexString(skill.getSkillFontSpxIndex() >> 24 << 24)));
		}
			 
		if (skillSpxSheetId > -1)
		{
	    	    int spxIndex = can.getData(skillSpxSheetId, skill.getSkillFontSpxIndex()
		    	& 0x00ffffff, 1);
	    	    int pngIndex = can.getData(skillSpxSheetId, skill.getSkillFontSpxIndex()
		    	& 0x00ffffff, 0);
	    	    if (spxIndex != -1 && pngIndex != -1)
	    	    {
		    	spxFont = createSkillSpx("/sprite" + "/" + can.getName(spxIndex)
			    	+ ".sprite", "/pngL" + "/" + can.getName(pngIndex)
			    	+ ".png");
			if (skill.isFormatSkill() || skill.isUnitedSkill())
			{
		    	    // 此处坐标固定
		    	    spxFontX = 240;
		    	    spxFontY = 320;
			    	}	
			    //普通技能动画不循环播放
			    else
			    {
	    	    	    	spxFont.setAction(skill.getSkillFontSpxActionId(), false);
		    	    	spxFontX = 290;
		    	    	spxFontY = 0;
			    }
	    	    }
		}
	    }
	    spxFontId =	
	    	skill.getSkillFontSpxActionId();
	}

	@Override
	public void free()
	{
		super.free();
	}
	public int getHappanRate()
	{
		return happanRate;
	}
	/**
	 * Range 3 or 4 targets the enemy side. Range 1, 2 or any other code targets the own side.
	 */
	@Override
	public boolean getIsAttackEnemy()
	{
		if (skill.getRange() == 1
			|| skill.getRange() == 2)
			return false;
		else if (skill.getRange() == 3
			|| skill.getRange() == 4)
			return true;
		else
			return false;
	}

	/**
	 * Range 2 or 4 hits the whole side, while 1, 3 and any other code hit a single target. For
	 * example, range 4 means every enemy.
	 */
	@Override
	public boolean getIsSingleAttack()
	{
		print("skillRange="+skill.getRange());
		if (skill.getRange() == 1
			|| skill.getRange() == 3)
			return true;
		else if (skill.getRange() == 2
			|| skill.getRange() == 4)
			return false;
		else
			return true;
	}
	@Override
	public int getLevel()
	{
		return skill.getLevel();
	}
	@Override
	public String getName()
	{
		return skill.getName();
	}
	public Skill getSkill()
	{
		return skill;
	}

	/**
	 * Each call sets action spxFontId with the loop flag true before drawing at the stored
	 * position.
	 */
	public void paintSkillFont(Graphics g)
	{
		//绘制技能属性&动画
		if (spxFont != null)
		{
			spxFont.setAction(
			spxFontId,
				true);
			spxFont.paint(g, spxFontX, spxFontY);
		}
	}

	protected void print(String message)
	{
	}

	public void setHappanRate(int happanRate)
	{
		this.happanRate = happanRate;
	}
}
