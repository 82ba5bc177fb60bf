// Stand-in for Play services' TaskCompletionSource: a task that the holder completes with a result or an exception.
package com.google.android.gms.tasks;

import tasks.TaskImpl;

public class TaskCompletionSource<TResult> {
    private final TaskImpl<TResult> task = new TaskImpl<>();

    public TaskCompletionSource() {
    }

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!task.setResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Completes the task unless it is already complete. */
    public boolean trySetResult(TResult result) {
        return task.setResult(result);
    }

    public void setException(Exception e) {
        if (!task.setException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        return task.setException(e);
    }
}
