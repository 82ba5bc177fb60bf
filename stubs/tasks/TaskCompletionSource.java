// Stand-in for Play services' TaskCompletionSource: a task that the holder completes with b (set result) or setException.
package tasks;

public class TaskCompletionSource<TResult> {
    public final TaskImpl<TResult> a;
    public final TaskImpl<TResult> task;

    public TaskCompletionSource() {
        this(new TaskImpl<>());
    }

    protected TaskCompletionSource(TaskImpl<TResult> task) {
        this.a = task;
        this.task = task;
    }

    public void b(TResult result) {
        if (!a.setResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception e) {
        if (!a.setException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
