// Stand-in for Play services' TaskCompletionSource under another name (also Play Core's, whose getTask is a
// PendingTask): a task that the holder completes with setResult or setException.
package tasks;

public class TaskCompletionSource<TResult> {
    private final TaskImpl<TResult> task = new TaskImpl<>();

    public TaskCompletionSource() {
    }

    public TaskImpl<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!task.setResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception e) {
        if (!task.setException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
