/*
 * Holds fixed string identifiers as public static constants for other code to read: the app and
 * media ids, one position id per ad type, and the UMENG channel and key.
 */
package demo;

public class Constants {
    //应用id
    public static final String APP_ID = "YOUR_APP_ID";
    //banner广告id
    public static final String AD_BANNER_POSID = "YOUR_BANNER_POSITION_ID";
    //开屏广告id
    public static final String SPLASH_ID = "YOUR_SPLASH_POSITION_ID";
    //激励视频广告id
    public static final String REWARD_ID = "YOUR_REWARD_POSITION_ID";
    //插屏广告id
    public static final String INTERSTITIAL_ID = " ";
    //插屏广告id
    public static final String INTERSTITIAL_VIDEO = " ";
    //原生广告id
    public static final String AD_NATIVE_POSID = "YOUR_AD_NATIVE_POSITION_ID";
    //信息流广告id
    public static final String NATIVE_POSID = "YOUR_NATIVE_POSITION_ID";
    //媒体id
    public static final String MEDIA_ID = "YOUR_MEDIA_ID";
    /**
     * UMENG channel name, matching the vivo suffix in the application id.
     */
    public static final String UMENG_CHANNEL = "vivo";
    public static final String UMENG_CODE="YOUR_UMENG_APP_KEY";
}
