// Stand-in for Play Core's request run against the bound service, renamed: run does the call; the task it completes
// is kept here.
package playcore;

import tasks.TaskCompletionSource;

public abstract class TaskRequest implements Runnable {

    public final TaskCompletionSource completionSource;

    public TaskRequest(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }
}
