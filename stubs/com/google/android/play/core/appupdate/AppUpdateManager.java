// Stand-in for Play Core's in-app update client (AppUpdateManager): getAppUpdateInfo answers, on the main looper,
// "no update" (availability 1) unless a test sets updateAvailability (2 = an update is available).
package com.google.android.play.core.appupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import tasks.TaskCompletionSource;
import tasks.TaskImpl;

public class AppUpdateManager {

    /** Test hook: the availability the store stand-in reports. */
    public static int updateAvailability = 1;

    public AppUpdateManager(Context context) {
    }

    public TaskImpl<AppUpdateInfo> getAppUpdateInfo() {
        TaskCompletionSource<AppUpdateInfo> source = new TaskCompletionSource<>();
        int availability = updateAvailability;
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(new AppUpdateInfo(availability)));
        return source.getTask();
    }
}
