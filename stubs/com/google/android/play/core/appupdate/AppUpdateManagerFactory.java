// Stand-in for Play Core's AppUpdateManagerFactory: create gives the update client stand-in.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context);
    }
}
