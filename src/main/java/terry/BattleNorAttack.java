/*
 * A basic attack that always hits a single enemy, reports level 1 and no name. Its other data is
 * loaded by initData from the given express id.
 */
package terry;

class BattleNorAttack extends ABattleSkillEffectBasic
{
	private static final boolean IS_ATTACK_SINGLE = true;
	private static final boolean IS_ATTACK_ENEMY = true;

	public BattleNorAttack(int skillExpress)
	{
		initData(skillExpress);
	}

	@Override
	public boolean getIsAttackEnemy()
	{
	    	return IS_ATTACK_ENEMY;
	}

	@Override
	public boolean getIsSingleAttack()
	{
	    	return IS_ATTACK_SINGLE;
	}

	@Override
	public int getLevel()
	{
		return 1;
	}


	@Override
	public String getName()
	{
		return null;
	}
}
