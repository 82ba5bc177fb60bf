// Stand-in for Play services' TaskCompletionSource under another name (also Play Core's, whose getTask is a
// PendingTask): the same completion source, its task seen as the task implementation.
package tasks;

public class TaskCompletionSource<TResult> extends com.google.android.gms.tasks.TaskCompletionSource<TResult> {

    public TaskCompletionSource() {
    }

    @Override
    public TaskImpl<TResult> getTask() {
        return (TaskImpl<TResult>) super.getTask();
    }
}
