// Stand-in for Play services' Task under another name: the same task (see com.google.android.gms.tasks.Task).
package tasks;

public interface Task<TResult> extends com.google.android.gms.tasks.Task<TResult> {

    // addListener, addResultListener and whenReady: addOnSuccessListener under the update client's other spellings.
    default Task<TResult> addListener(com.google.android.gms.tasks.OnSuccessListener<? super TResult> listener) {
        addOnSuccessListener(listener);
        return this;
    }

    default Task<TResult> addResultListener(com.google.android.gms.tasks.OnSuccessListener<? super TResult> listener) {
        addOnSuccessListener(listener);
        return this;
    }

    default Task<TResult> whenReady(com.google.android.gms.tasks.OnSuccessListener<? super TResult> listener) {
        addOnSuccessListener(listener);
        return this;
    }
}
