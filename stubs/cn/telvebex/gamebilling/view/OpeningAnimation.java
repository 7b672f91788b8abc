// Stand-in for the billing SDK's opening animation; only its scale factor is used.
package cn.telvebex.gamebilling.view;

public class OpeningAnimation
{
	/** Screen size / design size; 0 means images are not scaled. */
	public static float sRatio;
}
