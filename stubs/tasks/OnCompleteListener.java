// Stand-in for Play services' OnCompleteListener under another name; implementers override onComplete for this Task name.
package tasks;

public interface OnCompleteListener<TResult> extends com.google.android.gms.tasks.OnCompleteListener<TResult> {
    @Override
    default void onComplete(com.google.android.gms.tasks.Task<TResult> task) {
        onComplete((Task<TResult>) task);
    }

    void onComplete(Task<TResult> task);
}
