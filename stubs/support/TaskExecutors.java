// Stand-in for Play services' TaskExecutors under another name: MAIN = the main-thread executor.
package support;

import java.util.concurrent.Executor;

public final class TaskExecutors {

    public static final Executor MAIN = tasks.TaskExecutors.a;

    private TaskExecutors() {
    }
}
