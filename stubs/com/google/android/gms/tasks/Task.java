// Stand-in for Play services' Task: the result of an asynchronous call; listeners are called once it completes.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public interface Task<TResult> {
    boolean isComplete();

    boolean isSuccessful();

    TResult getResult();

    /** The result; throws the task's exception itself when it is of the given type. */
    <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;

    Exception getException();

    Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);

    Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);

    default Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(null, listener);
    }
}
