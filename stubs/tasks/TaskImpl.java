// Stand-in for Play services' task implementation: completes once, then calls its listeners (posted to the main looper,
// or at once when the task is already complete; listeners given an executor run through it).
package tasks;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Holds one outcome, set once by setResult or setException, and queues listener calls until then;
 * there is no cancellation here, unlike Play services' tasks.
 */
public class TaskImpl<TResult> implements PendingTask<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public TaskImpl() {
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // The failure is wrapped in a plain RuntimeException here, where Play services
                // wraps it in RuntimeExecutionException.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        Exception e = getException();
        if (exceptionType.isInstance(e)) {
            throw exceptionType.cast(e);
        }
        return getResult();
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public boolean setResult(TResult value) {
        return finish(value, null);
    }

    public boolean setException(Exception e) {
        return finish(null, e);
    }

    private boolean finish(TResult value, Exception e) {
        List<Runnable> calls;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = e;
            calls = new ArrayList<>(waiting);
            waiting.clear();
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable call : calls) {
            main.post(call);
        }
        return true;
    }

    private void whenComplete(Executor executor, Runnable call) {
        Runnable run = executor == null ? call : () -> executor.execute(call);
        synchronized (lock) {
            if (!complete) {
                waiting.add(run);
                return;
            }
        }
        // A listener added after completion runs at once on the calling thread here, where Play
        // services posts it to the main thread.
        run.run();
    }

    @Override
    public TaskImpl<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        whenComplete(null, () -> listener.onComplete(this));
        return this;
    }

    @Override
    public TaskImpl<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        whenComplete(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    @Override
    public TaskImpl<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        whenComplete(executor, () -> {
            Exception e = getException();
            if (e != null) {
                listener.onFailure(e);
            }
        });
        return this;
    }
}
