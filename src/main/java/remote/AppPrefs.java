/*
 * Static aliases over the inherited preferences helper: each method hands its arguments unchanged
 * to one inherited read or store method.
 */
package remote;

import android.content.Context;

import app.remote.ui.AdUnitIds;

/** Named by the code, absent from the first commit: the preferences helper (app.remote.ui.AdUnitIds) under another name. */
public class AppPrefs extends AdUnitIds {
    /**
     * Protected, so only this package or a subclass can build one; callers use the static methods.
     */
    protected AppPrefs() {
    }

    public static String getBannerAdUnit(Context context) { return readBannerId(context); }

    /**
     * setBannerAdUnit and saveBannerAdUnitId both reach storeBannerId, so either name writes the
     * same value.
     */
    public static void setBannerAdUnit(Context context, String id) { storeBannerId(context, id); }
    public static void setInterstitialAdUnit(Context context, String id) { storeInterstitialId(context, id); }
    public static void setNativeAdUnit(Context context, String id) { storeNativeId(context, id); }
    public static void setAppOpenAdUnit(Context context, String id) { storeAppOpenId(context, id); }

    public static void saveBannerAdUnitId(Context context, String id) { storeBannerId(context, id); }
    public static void saveInterstitialAdUnitId(Context context, String id) { storeInterstitialId(context, id); }
    public static void saveNativeAdUnitId(Context context, String id) { storeNativeId(context, id); }
    public static void saveRewardedAdUnitId(Context context, String id) { storeRewardedId(context, id); }
}
