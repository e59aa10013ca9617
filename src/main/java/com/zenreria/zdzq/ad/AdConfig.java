/*
 * Holds ad-related settings as static fields shared across the app: display switches, mode
 * constants, and code IDs for each ad format. Nothing is per-instance, so a value written by any
 * setter, or by direct assignment to a public field, is what every later reader sees. The string
 * IDs are private and change only through their getter and setter pairs, while the boolean and int
 * switches are public and can be written directly. isHuawei instead reads the build channel from
 * string resources through the application context.
 */
package com.zenreria.zdzq.ad;

import com.zenreria.zdzq.App;
import com.zenreria.zdzq.R;

public class AdConfig {
    public static final String AD_LOG_TAG = "广告TAG";
    public static final int VACATION_WORKING = 0;//上班时间
    public static final int VACATION_OFF_WORK = 1;//下班时间
    public static final int VACATION_HOLIDAY = 2;//节假日
    public static final int VACATION_OFF_WORK_NOSPLASHAD = 3;//下班时间不加载开屏广告
    public static final int VACATION_OFF_WORK_NOPOPAD = 4;//下班时间不加载插页弹框广告
    public static final int VACATION_OFF_WORK_NOBANNERAD = 5;//下班时间不加载横幅广告
    public static boolean isShowAd = true;
    public static boolean isShowSplashAd = true;
    public static boolean adDisable = false;
    public static String UmengId = "YOUR_UMENG_APP_KEY";
    public static int iscollect = 1;
    /**
     * Starts at 1, the value of VACATION_OFF_WORK; compare it against the VACATION_ constants
     * above.
     */
    public static int vacation = 1;
    public static boolean Dialogshow = true;
    public static boolean Bannershow = true;
    public static boolean Feedshow = true;
    public static boolean Videoshow = true;
    /**
     * Each code ID holds whatever its setter last stored, with no check on the value, so it must
     * be set before its getter is relied on.
     */
    private static String AD_APP_ID = "";
    private static String SplashCodeId = "";
    private static String VideoCodeId = "";
    private static String DialogCodeId = "";
    private static String BannerCodeId = "";
    private static String BannerCodeId_600x150 = "";
    private static String FeedCodeId = "";

    public static boolean isIsShowSplashAd() {
        return isShowSplashAd;
    }

    public static void setIsShowSplashAd(boolean isShowSplashAd) {
        AdConfig.isShowSplashAd = isShowSplashAd;
    }

    public static String getAdAppId() {
        return AD_APP_ID;
    }

    public static String getSplashCodeId() {
        return SplashCodeId;
    }

    public static String getVideoCodeId() {
        return VideoCodeId;
    }

    public static String getDialogCodeId() {
        return DialogCodeId;
    }

    public static String getBannerCodeId() {
        return BannerCodeId;
    }

    public static void setAdAppId(String sAdAppId) {
        AD_APP_ID = sAdAppId;
    }

    public static void setSplashCodeId(String sSplashCodeId) {
        SplashCodeId = sSplashCodeId;
    }

    public static void setVideoCodeId(String sVideoCodeId) {
        VideoCodeId = sVideoCodeId;
    }

    public static void setDialogCodeId(String sDialogCodeId) {
        DialogCodeId = sDialogCodeId;
    }

    public static void setBannerCodeId(String sBannerCodeId) {
        BannerCodeId = sBannerCodeId;
    }

    public static String getBannerCodeId_600x150() {
        return BannerCodeId_600x150;
    }

    public static void setBannerCodeId_600x150(String sBannerCodeId_600x150) {
        BannerCodeId_600x150 = sBannerCodeId_600x150;
    }

    public static String getFeedCodeId() {
        return FeedCodeId;
    }

    public static void setFeedCodeId(String FeedCodeId) {
        AdConfig.FeedCodeId = FeedCodeId;
    }

    /**
     * 是否Huawei
     *
     * @return bool
     */
    public static boolean isHuawei() {
        // Needs App.getContext() to be ready; calling equals on the literal means a null channel
        // string yields false instead of throwing.
        return ("huawei").equals(App.getContext().getString(R.string.channel));
    }
}
