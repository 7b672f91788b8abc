/*
 * Fixed tables for the cover scene's six persons, indexed in parallel: start and target points,
 * per-tick speed, wait ticks, and the logo's top y.
 */
package mainMenu;

public class CoverData
{  
	static final int[] PERSON_SLEEPTIME_ARRAY = {30,25,25,52,5,20}; 
	
	// 初始x,初始y,目標x,目標y 
	static final int[][] PERSON_LOC_ARRAY = 
		{   
			{0,395,420,640},	
			{480,440,0,260},	
			{480,600,0,440},	
			{0,570,480,370},	
			{190,640,0,510},	 
			{320,480,0,200},	 
			   
		};
	   
	static final int IMG_LOGO_Y = 40;
	
	static final int[] PERSON_SPEED_ARRAY = {10,10,10,5,5,5
	}; 
}
