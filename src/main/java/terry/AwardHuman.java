/*
 * Records a hero's stats before an experience award, then applies the award and any level-up. This
 * keeps both the earlier values and the changed hero state available.
 */
package terry;

import main.HumanHero;

class AwardHuman
{
	int addExp;
	boolean isLevelUp;
	String[] skillLearningString;

	int pastMaxHp;
	int pastMaxMp;
	int pastMaxQi;
	int pastMaxExp;
	int pastHp;
	int pastMp;
	int pastQi;
	int pastExp;
	int pastLevel;
	HumanHero hero;
	
	/**
	 * Every past field is read before addExp, so they hold the pre-award numbers.
	 * skillLearningString is filled only when levelUP returns true and otherwise stays null.
	 */
	public AwardHuman(HumanHero hero,int exp)
	{
		pastMaxHp = hero.getMaxHp();
		pastMaxMp = hero.getMaxMp();
		pastMaxQi = hero.getMaxQi();
		pastMaxExp = hero.getMaxExp();
		pastHp = hero.getHp();
		pastMp = hero.getMp();
		pastQi = hero.getQi();
		pastExp = hero.getExp();
		pastLevel = hero.getLevel();
		this.hero = hero;
		hero.addExp(exp);
		addExp = exp;
		if(this.hero.levelUP())
		{
			isLevelUp = true;
			skillLearningString = this.hero.studySkill();
		}
		else
		{
			isLevelUp = false;
		}
	}
	public void clear(){
		// Drops only the hero reference; the recorded numbers remain readable.
		hero = null;
	}
}
