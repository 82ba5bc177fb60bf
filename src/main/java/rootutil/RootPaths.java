/*
 * Fixed lists that the root checks compare against: package names of root-management and
 * app-patching tools, system folders expected to stay read-only, and folders searched for an su
 * binary. RootChecker walks the su folders through suPaths() and stops at the first folder that
 * holds the named file. The other lists are public fields.
 */
package rootutil;

/**
 * The package names and paths the root checks look for.
 */
public final class RootPaths {

    // Root-management apps.
    public static final String[] rootAppPackages = {
            "com.noshufou.android.su",
            "com.noshufou.android.su.elite",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.thirdparty.superuser",
            "com.yellowes.su",
            "com.topjohnwu.magisk",
            "com.kingroot.kinguser",
            "com.kingo.root",
            "com.smedialink.oneclickroot",
            "com.zhiqupk.root.global",
            "com.alephzain.framaroot"
    };

    // Apps that patch or unlock other apps.
    public static final String[] dangerousAppPackages = {
            "com.koushikdutta.rommanager",
            "com.koushikdutta.rommanager.license",
            "com.dimonvideo.luckypatcher",
            "com.chelpus.lackypatch",
            "com.ramdroid.appquarantine",
            "com.ramdroid.appquarantinepro",
            "com.android.vending.billing.InAppBillingService.COIN",
            "com.android.vending.billing.InAppBillingService.LUCK",
            "com.chelpus.luckypatcher",
            "com.blackmartalpha",
            "org.blackmart.market",
            "com.allinone.free",
            "com.repodroid.app",
            "org.creeplays.hack",
            "com.baseappfull.fwd",
            "com.zmapp",
            "com.dv.marketmod.installer",
            "org.mobilism.android",
            "com.android.wp.net.log",
            "com.android.camera.update",
            "cc.madkite.freedom",
            "com.solohsu.android.edxp.manager",
            "org.meowcat.edxposed.manager",
            "com.xmodgame",
            "com.cih.game_cih",
            "com.charles.lpoqasert",
            "catch_.me_.if_.you_.can_"
    };

    // System paths that must stay mounted read-only.
    public static final String[] readOnlyPaths = {
            "/system",
            "/system/bin",
            "/system/sbin",
            "/system/xbin",
            "/vendor/bin",
            "/sbin",
            "/etc"
    };

    /**
     * Every entry ends with a slash because RootChecker logs path + filename as one string; for
     * example "/system/xbin/" + "su" logs "/system/xbin/su". Order matters, because checkForBinary
     * returns at the first folder where the file exists, so only that folder is logged.
     */
    private static final String[] SU_PATHS = {
            "/data/local/",
            "/data/local/bin/",
            "/data/local/xbin/",
            "/sbin/",
            "/su/bin/",
            "/system/bin/",
            "/system/bin/.ext/",
            "/system/bin/failsafe/",
            "/system/sd/xbin/",
            "/system/usr/we-need-root/",
            "/system/xbin/",
            "/cache/",
            "/data/",
            "/dev/"
    };

    // Folders where an su or magisk binary would be found.
    public static String[] suPaths() {
        // Returns a copy, so a caller that edits the array cannot change the folders that later
        // checks search; each call allocates a fresh 14-element array.
        return SU_PATHS.clone();
    }
}
