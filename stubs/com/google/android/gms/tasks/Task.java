// Stand-in for Play services' Task: the result of an asynchronous call; listeners are called once it completes.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public interface Task<TResult> {
    boolean isComplete();

    boolean isSuccessful();

    TResult getResult();

    Exception getException();

    Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);

    Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);

    default boolean o() {
        return isSuccessful();
    }

    default Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(null, listener);
    }
}
