// Stand-in for Firebase's scheduled-call runnable under another name: runs the callable and hands its result (or
// failure) to the resolver.
package runnables;

import concurrent.ScheduledTaskFuture;
import concurrent.SchedulingExecutor;

import java.util.concurrent.Callable;

public class CallableRunner implements Runnable {

    public final Callable task;
    public final ScheduledTaskFuture.Resolver resolver;

    public CallableRunner(SchedulingExecutor executor, Callable task, ScheduledTaskFuture.Resolver resolver, int kind) {
        this.task = task;
        this.resolver = resolver;
    }

    @Override
    public void run() {
        try {
            resolver.set(task.call());
        } catch (Exception e) {
            resolver.setException(e);
        }
    }
}
