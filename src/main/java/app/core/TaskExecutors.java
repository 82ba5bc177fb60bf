// Missing from the first commit: the ads SDK's shared task executor; runs on the framework's thread pool.
package app.core;

import android.os.AsyncTask;

public final class TaskExecutors {
    public static final TaskExecutor shared = AsyncTask.THREAD_POOL_EXECUTOR::execute;

    private TaskExecutors() {
    }
}
