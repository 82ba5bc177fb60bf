// Stand-in for Firestore's AsyncQueue: enqueueAndForget; queued work runs in order on the main looper (the local
// store's reads are small). executor = its lock.
package com.google.firebase.firestore.util;

import android.os.Handler;
import android.os.Looper;

public class AsyncQueue {
    public final Object executor = new Object();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void enqueueAndForget(Runnable task) {
        handler.post(task);
    }
}
