// Missing from the first commit: the ads SDK's shared executors: BACKGROUND runs on the framework's thread pool.
package app.core;

import android.os.AsyncTask;

public final class AppExecutors {
    public static final BackgroundExecutor BACKGROUND = AsyncTask.THREAD_POOL_EXECUTOR::execute;

    private AppExecutors() {
    }
}
