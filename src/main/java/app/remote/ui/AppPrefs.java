package app.remote.ui;

import android.content.Context;

/**
 * Named by the code, absent from the first commit: the preferences helper under its second name
 * (see AdUnitIds), plus the preference names the startup document is stored under and read back
 * from (launcher, debug sheet, store link, doomsday sheet).
 */
public class AppPrefs extends AdUnitIds {
    public static final String prefsName = PREFS_NAME;
    public static final String adUnitKey = INTERSTITIAL_KEY;
    public static final String appIdPrefs = PREFS_NAME;
    public static final String appIdKey = APP_ID_KEY;
    public static final String donatePrefs = PREFS_NAME;
    public static final String donateUrlKey = UPDATE_URL_KEY;
    public static final String colorPrefs = PREFS_NAME;
    public static final String colorKey = "color";
    public static final String iconPrefs = PREFS_NAME;
    public static final String iconKey = DOOMSDAY_KEY;
    public static final String debugRow0Prefs = PREFS_NAME;
    public static final String debugRow0Key = APP_ID_KEY;
    public static final String debugRow1Prefs = PREFS_NAME;
    public static final String debugRow1Key = BANNER_KEY;
    public static final String debugRow2Prefs = PREFS_NAME;
    public static final String debugRow2Key = INTERSTITIAL_KEY;
    public static final String debugRow4Prefs = PREFS_NAME;
    public static final String debugRow4Key = donateUrlKey;

    protected AppPrefs() {
    }

    public static void saveAppId(Context context, String id) {
        putString(context, APP_ID_KEY, id);
    }

    public static void saveBannerId(Context context, String id) {
        storeBannerId(context, id);
    }

    public static void saveInterstitialId(Context context, String id) {
        storeInterstitialId(context, id);
    }

    public static void saveNativeId(Context context, String id) {
        storeNativeId(context, id);
    }

    public static void setFifthAdUnitId(Context context, String id) {
        storeRewardedId(context, id);
    }

    /** The store/donate link from the startup document, or null. */
    public static String readUrl(Context context) {
        return prefs(context).getString(donateUrlKey, null);
    }

    public static String getLink(Context context) {
        return readUrl(context);
    }

    public static String getDebugRow3(Context context) {
        return prefs(context).getString(NATIVE_KEY, null);
    }

    public static String getDebugRow5(Context context) {
        return prefs(context).getString(colorKey, null);
    }

    public static boolean getDebugRow6(Context context) {
        return readDoomsday(context);
    }
}
