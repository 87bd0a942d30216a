package com.gallanix.guessword;

/**
 * State shared by the game screens: the hint count, the current level, the ad pick of the last
 * start, the Facebook share marker and the store link that the free-hints dialog offers.
 */
public class Appdata {
	public static int Hints;
	public static int GamePoint;
	public static int ShowAdsBig;
	public static int ShowFB;
	public static boolean did_FinishRound;
	public static String link;
}
