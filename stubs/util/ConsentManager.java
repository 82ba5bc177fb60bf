// Stand-in for the ads SDK's Preconditions under another name: the checkNotNull of checks.NullChecks.
package util;

public class ConsentManager extends checks.NullChecks {
    protected ConsentManager() {
    }

    // Firestore's Logger.debug under this name (helper F1, for app.index.IndexBackfiller): level 1 = debug.
    public static void log(int level, String tag, String format, Object... args) {
        android.util.Log.d("Firestore", tag + ": " + String.format(format, args));
    }
}
