/*
 * Turns a direction in whole degrees and a distance into integer x and y components using one
 * 91-entry table indexed 0..90. Each method folds the direction into that index range by quadrant
 * and sets the sign. Table values are scaled by 100000, so each result is divided back down and
 * truncated. For example, getSin(30,200) takes the last branch: date[30] is 49999, and
 * 49999*200/100000 gives 99.
 */
package main;

public class sin{
	
	static int date[] = {   
					0,   1745,   3489,   5233,   6975,   8715,   10452,   12186,
					13917,   15643,   17364,   19080,   20791,   22495,   24192,   25881,
					27563,   29237,   30901,   32556,   34202,   35836,   37460,   39073,
					40673,   42261,   43837,   45399,   46947,   48480,   49999,   51503,
					52991,   54463,   55919,   57357,   58778,   60181,   61566,   62932,
					64278,   65605,   66913,   68199,   69465,   70710,   71933,   73135,
					74314,   75470,   76604,   77714,   78801,   79863,   80901,   81915,
					82903,   83867,   84804,   85716,   86602,   87461,   88294,   89100,
					89879,   90630,   91354,   92050,   92718,   93358,   93969,   94551,
					95105,   95630,   96126,   96592,   97029,   97437,   97814,   98162,
					98480,   98768,   99026,   99254,   99452,   99619,   99756,   99862,
					99939,   99984,   100000
				};  
				
	/**
	 * direct must lie in 0..359. Any other value falls to the last branch with an index outside
	 * the table. Results are negative for 0..89 and 270..359 and positive for 90..269.
	 */
	public static int getCos(int direct,int distance)// 將坐標 (x,y) 乘上 距離 而得到在該方向上的x座標     
	{
		if((direct > 89) && (direct < 180))  return date[direct-90]*distance/100000;  
		else if((direct > 179 )  && (direct < 270))   return date[90-(direct-180)]*distance/100000; 
		else if((direct > 269 )  && (direct < 360))	  return -distance*date[direct-270]/100000;	 
		else  return -distance*date[90-direct]/100000;
	}
	
	/**
	 * Results are positive for 0..179 and negative for 180..359.
	 */
	public static int getSin(int direct,int distance)// 將坐標 (x,y) 乘上 距離 而得到在該方向上的y座標    
	{
		if((direct > 89) && (direct < 180))  return date[ 90-(direct-90) ]*distance/100000; 
		else if((direct > 179 ) && (direct < 270))	  return -distance*date[direct-180]/100000;
		else if((direct > 269 ) && (direct < 360))	  return -distance*date[90-(direct-270)]/100000;
		else return date[direct]*distance/100000;
	} 
}
