// Stand-in for RootBeer's native checker: the check is done in Java (counts which of the given su files exist); no native library is needed, so a (library loaded) is true.
package com.scottyab.rootbeer;

import java.io.File;

public class RootBeerNative {

    public static boolean a = true;

    private boolean logDebugMessages;

    public int setLogDebugMessages(boolean debug) {
        logDebugMessages = debug;
        return 1;
    }

    public int checkForRoot(Object[] paths) {
        int found = 0;
        for (Object path : paths) {
            if (new File(String.valueOf(path)).exists()) {
                if (logDebugMessages) {
                    android.util.Log.d("RootBeer", "found " + path);
                }
                found++;
            }
        }
        return found;
    }
}
