package common;

import android.content.Context;

import app.remote.ui.AdUnitIds;

/** Named by the code, absent from the first commit: the preferences helper (app.remote.ui.AdUnitIds) under another name. */
public class AppPrefs extends AdUnitIds {
    protected AppPrefs() {
    }

    public static String getUniqueId(Context context) { return storedLicenseKey(context); }

    public static void saveBannerAdId(Context context, String id) { storeBannerId(context, id); }
    public static void saveInterstitialAdId(Context context, String id) { storeInterstitialId(context, id); }
    public static void saveNativeAdId(Context context, String id) { storeNativeId(context, id); }
    public static void saveRewardedAdId(Context context, String id) { storeRewardedId(context, id); }
}
