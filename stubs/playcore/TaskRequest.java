// Stand-in for Play Core's request run against the bound service, renamed: run does the call; the task it completes
// is handed in but not kept (subclasses keep what they use).
package playcore;

import tasks.TaskCompletionSource;

public abstract class TaskRequest implements Runnable {

    public TaskRequest(TaskCompletionSource completionSource) {
    }
}
