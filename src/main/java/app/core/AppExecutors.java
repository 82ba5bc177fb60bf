// Missing from the first commit: the ads SDK's shared executors: BACKGROUND runs on the framework's thread pool, CALLBACK runs in the calling thread.
package app.core;

import android.os.AsyncTask;

public final class AppExecutors {
    public static final BackgroundExecutor BACKGROUND = AsyncTask.THREAD_POOL_EXECUTOR::execute;
    public static final TaskExecutor CALLBACK = Runnable::run;

    private AppExecutors() {
    }
}
