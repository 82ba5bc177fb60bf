// Stand-in for Play services' Tasks: tasks that are already complete.
package tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> TaskImpl<TResult> forResult(TResult result) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.setResult(result);
        return task;
    }

    public static <TResult> TaskImpl<TResult> forException(Exception e) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.setException(e);
        return task;
    }
}
