/*
 * Holds shared, mutable static settings: an app key, one id string for each ad placement kind, and
 * an isInit flag. None of the fields is final, so any code can read or reassign them at run time.
 */
package com.quaratec.app;

public class Common {
	public static String AppKey = "YOUR_APP_KEY";
	public static String NativeExpress = "YOUR_NATIVE_EXPRESS_ID";
	public static String NativeExpress0 = "YOUR_NATIVE_EXPRESS0_ID";
	public static String News = "YOUR_NEWS_ID";
	public static String VideoFlow = "YOUR_VIDEO_FLOW_ID";
	public static String VideoContent = "YOUR_VIDEO_CONTENT_ID";
	public static String RewardVideo = "YOUR_REWARD_VIDEO_ID";
	public static String Interstitial = "YOUR_INTERSTITIAL_ID";
	public static String Splash = "YOUR_SPLASH_ID";
	public static String FullScreenVideo = "YOUR_FULL_SCREEN_VIDEO_ID";
	public static String Banner = "YOUR_BANNER_ID";
	public static String RenderNative = "YOUR_RENDER_NATIVE_ID";
	
	
	/**
	 * Starts false, and nothing in this class ever sets it.
	 */
	public static boolean isInit = false;
	
	       
}
