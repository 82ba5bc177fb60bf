// Stand-in for Play services' Task under another name: the same task (see com.google.android.gms.tasks.Task).
package tasks;

public interface Task<TResult> extends com.google.android.gms.tasks.Task<TResult> {

    // onSuccessTask: the next task made from this task's result by the continuation, run on the executor.
    default Task onSuccessTask(java.util.concurrent.Executor executor, com.google.android.gms.tasks.SuccessContinuation continuation) {
        TaskCompletionSource next = new TaskCompletionSource();
        addOnCompleteListener(done -> executor.execute(() -> {
            if (!done.isSuccessful()) {
                next.setException(done.getException());
                return;
            }
            try {
                com.google.android.gms.tasks.Task after = continuation.then(done.getResult());
                after.addOnCompleteListener(last -> {
                    if (last.isSuccessful()) {
                        next.setResult(last.getResult());
                    } else {
                        next.setException(last.getException());
                    }
                });
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next.getTask();
    }
}
