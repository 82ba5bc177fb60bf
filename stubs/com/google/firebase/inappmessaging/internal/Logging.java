// Stand-in for in-app messaging's Logging: logd = log a debug message.
package com.google.firebase.inappmessaging.internal;

public final class Logging {

    private Logging() {
    }

    public static void logd(String message) {
        android.util.Log.d("FIAM.Headless", message);
    }
}
