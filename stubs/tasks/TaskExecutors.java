// Stand-in for Play services' TaskExecutors: a is the main-thread executor (posts to the main looper).
package tasks;

import android.os.Handler;
import android.os.Looper;

public final class TaskExecutors {
    public static final TaskExecutor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private TaskExecutors() {
    }
}
