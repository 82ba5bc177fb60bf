// Stand-in for Play services' OnCompleteListener: called with the task once it completes (the root of the code's completion-listener names).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
