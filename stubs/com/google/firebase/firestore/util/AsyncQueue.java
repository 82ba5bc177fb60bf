// Stand-in for Firestore's AsyncQueue: b = enqueue; queued work runs in order on the main looper (the local store's
// reads are small). a = its lock.
package com.google.firebase.firestore.util;

import android.os.Handler;
import android.os.Looper;

public class AsyncQueue {
    public final Object a = new Object();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void b(Runnable task) {
        handler.post(task);
    }
}
