/*
 * Stores and reads the app's settings in one private SharedPreferences file named by PREFS_NAME:
 * five ad unit ids, a premium flag, a licence-key string and a doomsday flag. A few protected
 * helpers do the work: prefs opens the file, putString writes one string, and there is one read or
 * store method per value. Every public method below only forwards to one of those helpers, so
 * changing a helper changes every name that points at it. Writes go through apply, and AppPrefs
 * extends the class to reuse the same keys and helpers.
 */
package app.remote.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Named by the code, absent from the first commit: the app's preferences helper for ad unit ids,
 * the premium flag, the billing licence key and the doomsday flag. Its callers reach each value
 * under many method names; every name points at one implementation per value.
 */
public class AdUnitIds {
    /**
     * Every read and write in this class goes to this one file, and AppPrefs points all of its
     * ...Prefs constants at it too. Renaming it sends every getter to a new, empty file, where
     * each returns its default.
     */
    public static final String PREFS_NAME = "app_prefs";
    /**
     * Only the key is defined here; nothing in this class writes it. AppPrefs reads it back as
     * donateUrlKey through readUrl and getLink.
     */
    public static final String UPDATE_URL_KEY = "update_url";

    /**
     * Keys inside PREFS_NAME, package-private so AppPrefs can name them. Changing one of these
     * strings leaves values saved under the old key unreachable, and reads fall back to their
     * defaults.
     */
    static final String APP_ID_KEY = "app_id";
    static final String BANNER_KEY = "banner_id";
    static final String INTERSTITIAL_KEY = "interstitial_id";
    static final String NATIVE_KEY = "native_id";
    static final String APP_OPEN_KEY = "app_open_id";
    static final String REWARDED_KEY = "rewarded_id";
    /**
     * PREMIUM_KEY and DOOMSDAY_KEY hold booleans. SharedPreferences throws ClassCastException when
     * a key is read with a different type than it was written, so these two must stay
     * boolean-only.
     */
    static final String PREMIUM_KEY = "premium";
    /**
     * No method in this class writes this key, so storedLicenseKey returns its default "" unless
     * some other code has put a string here.
     */
    static final String LICENSE_KEY = "license_key";
    static final String DOOMSDAY_KEY = "doomsday";

    /**
     * The class has only static members; the constructor is protected rather than private so that
     * AppPrefs can extend it.
     */
    protected AdUnitIds() {
    }

    /**
     * Each helper calls this afresh. Android hands back the same cached instance for the same file
     * name within a process, so repeated calls are cheap and see each other's applied writes.
     */
    protected static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply updates the in-memory map at once and writes to disk in the background, so a read
     * right after a store sees the new value. A null value removes the key, after which the next
     * read returns that getter's default.
     */
    protected static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    // ---- one implementation per value ----

    protected static String readBannerId(Context context) {
        // When banner_id is absent, the fallback comes from StringDecoder.decode, which is
        // evaluated on every call (the default argument is computed even when the key exists). A
        // stored empty string is returned as it is, not replaced by the fallback.
        return prefs(context).getString(BANNER_KEY, strings.StringDecoder.decode(-217227282237036L));
    }

    /**
     * Each store helper below writes one fixed key through putString. Storing a new id for a slot
     * overwrites the previous id for that slot.
     */
    protected static void storeBannerId(Context context, String id) {
        putString(context, BANNER_KEY, id);
    }

    /**
     * This class reads back only the banner and app-open ids. The interstitial, native and
     * rewarded ids are written here and read through their keys elsewhere; for example,
     * AppPrefs.getDebugRow3 reads native_id.
     */
    protected static void storeInterstitialId(Context context, String id) {
        putString(context, INTERSTITIAL_KEY, id);
    }

    protected static void storeNativeId(Context context, String id) {
        putString(context, NATIVE_KEY, id);
    }

    protected static void storeAppOpenId(Context context, String id) {
        putString(context, APP_OPEN_KEY, id);
    }

    protected static void storeRewardedId(Context context, String id) {
        putString(context, REWARDED_KEY, id);
    }

    /**
     * Takes no value and always writes true. No method in this class stores false, so once this
     * has run, readPremium returns true until the key is removed by other code.
     */
    protected static void storePremium(Context context) {
        prefs(context).edit().putBoolean(PREMIUM_KEY, true).apply();
    }

    /**
     * Defaults to false, so a fresh install with no premium key reads as not premium.
     */
    protected static boolean readPremium(Context context) {
        return prefs(context).getBoolean(PREMIUM_KEY, false);
    }

    /**
     * Returns "" both when nothing is stored and when an empty string was stored; callers cannot
     * tell those two cases apart.
     */
    protected static String storedLicenseKey(Context context) {
        return prefs(context).getString(LICENSE_KEY, "");
    }

    /**
     * Defaults to false. Nothing in this class sets the flag, so it reads true only if other code
     * has stored true under doomsday.
     */
    protected static boolean readDoomsday(Context context) {
        return prefs(context).getBoolean(DOOMSDAY_KEY, false);
    }

    // ---- banner id ----

    public static String getAdUnitId(Context context) { return readBannerId(context); }
    /**
     * All thirteen getters in this group return the same banner_id value, or the decoded fallback.
     * Names such as get, getId, a and adUnitIdFor never read any other slot.
     */
    public static String getBannerId(Context context) { return readBannerId(context); }
    public static String getBannerAdUnitId(Context context) { return readBannerId(context); }
    public static String get(Context context) { return readBannerId(context); }
    public static String bannerId(Context context) { return readBannerId(context); }
    public static String getBannerUnitId(Context context) { return readBannerId(context); }
    public static String getBannerAdId(Context context) { return readBannerId(context); }
    public static String a(Context context) { return readBannerId(context); }
    public static String getId(Context context) { return readBannerId(context); }
    public static String forActivity(Context context) { return readBannerId(context); }
    public static String banner(Context context) { return readBannerId(context); }
    public static String adUnitIdFor(Context context) { return readBannerId(context); }
    public static String adUnitId(Context context) { return readBannerId(context); }

    // ---- the ad id setters (premium stores "0000" through them) ----

    public static void setBannerId(Context context, String id) { storeBannerId(context, id); }
    /**
     * All twenty setters from setBannerId through f write banner_id, including setCode1, setPin1,
     * setSlotOne, setKeyOne and setPremiumKeyA. Whichever of them runs last wins.
     */
    public static void setBannerAdUnitId(Context context, String id) { storeBannerId(context, id); }
    public static void setBannerAdId(Context context, String id) { storeBannerId(context, id); }
    public static void setFirstAdUnitId(Context context, String id) { storeBannerId(context, id); }
    public static void setCode1(Context context, String id) { storeBannerId(context, id); }
    public static void saveCode1(Context context, String id) { storeBannerId(context, id); }
    public static void setFirstCode(Context context, String id) { storeBannerId(context, id); }
    public static void setFirstAdId(Context context, String id) { storeBannerId(context, id); }
    public static void setPin1(Context context, String id) { storeBannerId(context, id); }
    public static void storeCodeOne(Context context, String id) { storeBannerId(context, id); }
    public static void setSlotOne(Context context, String id) { storeBannerId(context, id); }
    public static void setPrimaryAdId(Context context, String id) { storeBannerId(context, id); }
    public static void setPremiumKeyA(Context context, String id) { storeBannerId(context, id); }
    public static void setKeyOne(Context context, String id) { storeBannerId(context, id); }
    public static void setFirstAdUnit(Context context, String id) { storeBannerId(context, id); }
    public static void setCodeA(Context context, String id) { storeBannerId(context, id); }
    public static void setBannerMainId(Context context, String id) { storeBannerId(context, id); }
    public static void saveFirstUnitId(Context context, String id) { storeBannerId(context, id); }
    public static void saveFirstAdUnitId(Context context, String id) { storeBannerId(context, id); }
    public static void f(Context context, String id) { storeBannerId(context, id); }

    /**
     * All twenty setters from setInterstitialId through g write interstitial_id, including
     * setBannerSubId, whose name mentions banner but which does not touch banner_id.
     */
    public static void setInterstitialId(Context context, String id) { storeInterstitialId(context, id); }
    public static void setInterstitialAdUnitId(Context context, String id) { storeInterstitialId(context, id); }
    public static void setInterstitialAdId(Context context, String id) { storeInterstitialId(context, id); }
    public static void setSecondAdUnitId(Context context, String id) { storeInterstitialId(context, id); }
    public static void setCode2(Context context, String id) { storeInterstitialId(context, id); }
    public static void saveCode2(Context context, String id) { storeInterstitialId(context, id); }
    public static void setSecondCode(Context context, String id) { storeInterstitialId(context, id); }
    public static void setSecondAdId(Context context, String id) { storeInterstitialId(context, id); }
    public static void setPin2(Context context, String id) { storeInterstitialId(context, id); }
    public static void storeCodeTwo(Context context, String id) { storeInterstitialId(context, id); }
    public static void setSlotTwo(Context context, String id) { storeInterstitialId(context, id); }
    public static void setSecondaryAdId(Context context, String id) { storeInterstitialId(context, id); }
    public static void setPremiumKeyB(Context context, String id) { storeInterstitialId(context, id); }
    public static void setKeyTwo(Context context, String id) { storeInterstitialId(context, id); }
    public static void setSecondAdUnit(Context context, String id) { storeInterstitialId(context, id); }
    public static void setCodeB(Context context, String id) { storeInterstitialId(context, id); }
    public static void setBannerSubId(Context context, String id) { storeInterstitialId(context, id); }
    public static void saveSecondUnitId(Context context, String id) { storeInterstitialId(context, id); }
    public static void saveSecondAdUnitId(Context context, String id) { storeInterstitialId(context, id); }
    public static void g(Context context, String id) { storeInterstitialId(context, id); }

    /**
     * All twenty setters from setNativeId through h write native_id, including setBannerSub1Id and
     * setPremiumKeyC.
     */
    public static void setNativeId(Context context, String id) { storeNativeId(context, id); }
    public static void setNativeAdUnitId(Context context, String id) { storeNativeId(context, id); }
    public static void setNativeAdId(Context context, String id) { storeNativeId(context, id); }
    public static void setThirdAdUnitId(Context context, String id) { storeNativeId(context, id); }
    public static void setCode3(Context context, String id) { storeNativeId(context, id); }
    public static void saveCode3(Context context, String id) { storeNativeId(context, id); }
    public static void setThirdCode(Context context, String id) { storeNativeId(context, id); }
    public static void setThirdAdId(Context context, String id) { storeNativeId(context, id); }
    public static void setPin3(Context context, String id) { storeNativeId(context, id); }
    public static void storeCodeThree(Context context, String id) { storeNativeId(context, id); }
    public static void setSlotThree(Context context, String id) { storeNativeId(context, id); }
    public static void setTertiaryAdId(Context context, String id) { storeNativeId(context, id); }
    public static void setPremiumKeyC(Context context, String id) { storeNativeId(context, id); }
    public static void setKeyThree(Context context, String id) { storeNativeId(context, id); }
    public static void setThirdAdUnit(Context context, String id) { storeNativeId(context, id); }
    public static void setCodeC(Context context, String id) { storeNativeId(context, id); }
    public static void setBannerSub1Id(Context context, String id) { storeNativeId(context, id); }
    public static void saveThirdUnitId(Context context, String id) { storeNativeId(context, id); }
    public static void saveThirdAdUnitId(Context context, String id) { storeNativeId(context, id); }
    public static void h(Context context, String id) { storeNativeId(context, id); }

    /**
     * All twenty setters from setAppOpenId through i write app_open_id. The lettered and numbered
     * families map in the same order across groups: A, 1, One to banner; B, 2, Two to
     * interstitial; C, 3, Three to native; D, 4, Four to app open.
     */
    public static void setAppOpenId(Context context, String id) { storeAppOpenId(context, id); }
    public static void setAppOpenAdUnitId(Context context, String id) { storeAppOpenId(context, id); }
    public static void setAppOpenAdId(Context context, String id) { storeAppOpenId(context, id); }
    public static void setFourthAdUnitId(Context context, String id) { storeAppOpenId(context, id); }
    public static void setCode4(Context context, String id) { storeAppOpenId(context, id); }
    public static void saveCode4(Context context, String id) { storeAppOpenId(context, id); }
    public static void setFourthCode(Context context, String id) { storeAppOpenId(context, id); }
    public static void setFourthAdId(Context context, String id) { storeAppOpenId(context, id); }
    public static void setPin4(Context context, String id) { storeAppOpenId(context, id); }
    public static void storeCodeFour(Context context, String id) { storeAppOpenId(context, id); }
    public static void setSlotFour(Context context, String id) { storeAppOpenId(context, id); }
    public static void setQuaternaryAdId(Context context, String id) { storeAppOpenId(context, id); }
    public static void setPremiumKeyD(Context context, String id) { storeAppOpenId(context, id); }
    public static void setKeyFour(Context context, String id) { storeAppOpenId(context, id); }
    public static void setFourthAdUnit(Context context, String id) { storeAppOpenId(context, id); }
    public static void setCodeD(Context context, String id) { storeAppOpenId(context, id); }
    public static void setBannerSub2Id(Context context, String id) { storeAppOpenId(context, id); }
    public static void saveFourthUnitId(Context context, String id) { storeAppOpenId(context, id); }
    public static void saveFourthAdUnitId(Context context, String id) { storeAppOpenId(context, id); }
    /**
     * Unlike the banner getters, the app-open getter below falls back to the empty string, so an
     * absent app-open id reads as "".
     */
    public static void i(Context context, String id) { storeAppOpenId(context, id); }

    /** The app-open ad id (read by AppOpenManager). */
    public static String getAppOpenId(Context context) { return prefs(context).getString(APP_OPEN_KEY, ""); }

    /**
     * Only three setters write rewarded_id, and this class has no getter for it.
     * AppPrefs.setFifthAdUnitId writes the same key.
     */
    public static void setRewardedId(Context context, String id) { storeRewardedId(context, id); }
    public static void setRewardedAdUnitId(Context context, String id) { storeRewardedId(context, id); }
    public static void setRewardedAdId(Context context, String id) { storeRewardedId(context, id); }

    // ---- premium flag (set after a purchase) ----

    public static void setPremium(Context context) { storePremium(context); }
    /**
     * All seventeen methods in this group call storePremium and so write premium = true. That
     * includes clearPremium, reset, resetLicense, clearPrefs and clearLicense; none of them
     * removes a key or clears the file.
     */
    public static void markPremium(Context context) { storePremium(context); }
    public static void unlockPremium(Context context) { storePremium(context); }
    public static void savePremium(Context context) { storePremium(context); }
    public static void enablePremium(Context context) { storePremium(context); }
    public static void clearPremium(Context context) { storePremium(context); }
    public static void resetPremium(Context context) { storePremium(context); }
    public static void resetPurchase(Context context) { storePremium(context); }
    public static void resetCodes(Context context) { storePremium(context); }
    public static void reset(Context context) { storePremium(context); }
    public static void resetLicense(Context context) { storePremium(context); }
    public static void clearPrefs(Context context) { storePremium(context); }
    public static void clearStoredKeys(Context context) { storePremium(context); }
    public static void clearSavedCodes(Context context) { storePremium(context); }
    public static void clearPremiumKeys(Context context) { storePremium(context); }
    public static void clearLicense(Context context) { storePremium(context); }
    public static void j(Context context) { storePremium(context); }

    /**
     * These five readers are interchangeable: each returns the premium flag, or false when it has
     * never been stored.
     */
    public static boolean isPremium(Context context) { return readPremium(context); }
    public static boolean isPremiumUnlocked(Context context) { return readPremium(context); }
    public static boolean readPremiumStatus(Context context) { return readPremium(context); }
    public static boolean isLicensed(Context context) { return readPremium(context); }
    /**
     * d returns the same boolean as isPremium; it has no separate state.
     */
    public static boolean d(Context context) { return readPremium(context); }

    // ---- billing licence key (none is stored by the code: the empty string) ----

    public static String getLicenseKey(Context context) { return storedLicenseKey(context); }
    /**
     * All thirteen readers return the licence_key string. getAppId and loadAppId do not read
     * app_id, so a value saved through AppPrefs.saveAppId is not what they return; likewise
     * getDeviceId, getUserId and getInstallId hold no device or user identifier of their own.
     */
    public static String getBillingKey(Context context) { return storedLicenseKey(context); }
    public static String getDeviceId(Context context) { return storedLicenseKey(context); }
    public static String getDeviceKey(Context context) { return storedLicenseKey(context); }
    public static String getAppKey(Context context) { return storedLicenseKey(context); }
    public static String getUserId(Context context) { return storedLicenseKey(context); }
    public static String getUserKey(Context context) { return storedLicenseKey(context); }
    public static String getInstallId(Context context) { return storedLicenseKey(context); }
    public static String getAppId(Context context) { return storedLicenseKey(context); }
    public static String loadAppId(Context context) { return storedLicenseKey(context); }
    public static String readLicenseKey(Context context) { return storedLicenseKey(context); }
    public static String loadLicenseKey(Context context) { return storedLicenseKey(context); }
    /**
     * c ends the licence group and, like the rest, yields "" when licence_key is unset.
     */
    public static String c(Context context) { return storedLicenseKey(context); }

    // ---- doomsday flag (shows the "bs_doomsday" sheet when stored as true) ----

    public static boolean shouldShowDoomsday(Context context) { return readDoomsday(context); }
    /**
     * All fifteen readers return the doomsday boolean. Names that sound like actions, such as
     * showDoomsday and addDoomsDayManager, only read the flag and have no side effect. AppPrefs
     * reads the same key as iconKey and getDebugRow6.
     */
    public static boolean isDoomsday(Context context) { return readDoomsday(context); }
    public static boolean isDoomsdayEnabled(Context context) { return readDoomsday(context); }
    public static boolean isDoomsdayActive(Context context) { return readDoomsday(context); }
    public static boolean isDoomsdayDue(Context context) { return readDoomsday(context); }
    public static boolean shouldShowBottomSheet(Context context) { return readDoomsday(context); }
    public static boolean shouldShowDialog(Context context) { return readDoomsday(context); }
    public static boolean shouldShowSheet(Context context) { return readDoomsday(context); }
    public static boolean shouldShowPrompt(Context context) { return readDoomsday(context); }
    public static boolean shouldShowNotice(Context context) { return readDoomsday(context); }
    public static boolean showDoomsday(Context context) { return readDoomsday(context); }
    public static boolean shouldShowDoomsdaySheet(Context context) { return readDoomsday(context); }
    public static boolean isBottomSheetEnabled(Context context) { return readDoomsday(context); }
    public static boolean addDoomsDayManager(Context context) { return readDoomsday(context); }
    /**
     * b is the last doomsday reader; when doomsday was never stored it returns false, like the
     * other fourteen.
     */
    public static boolean b(Context context) { return readDoomsday(context); }
}
