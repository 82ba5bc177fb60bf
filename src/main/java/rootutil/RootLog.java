package rootutil;

import android.util.Log;

/**
 * Log lines of the root checks, under one tag.
 */
public final class RootLog {

    public static void info(Object message) {
        Log.i("RootBeer", String.valueOf(message));
    }

    public static void error(Object message) {
        Log.e("RootBeer", String.valueOf(message));
    }
}
