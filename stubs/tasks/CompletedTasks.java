// Stand-in for Play services' Tasks.forResult under another name: a task already complete with the value.
package tasks;

public final class CompletedTasks {
    private CompletedTasks() {
    }

    public static <TResult> TaskImpl<TResult> of(TResult result) {
        return Tasks.forResult(result);
    }
}
