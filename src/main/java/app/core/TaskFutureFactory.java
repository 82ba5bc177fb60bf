/*
 * Produces an aggregate of two immediate null results combined on the default executor, and
 * reports a fixed priority of 47.
 */
package app.core;

import concurrent.AsyncResult;
import flags.FlagManager;

public final class TaskFutureFactory implements TaskSource {
    @Override
    public final AsyncResult createTaskFuture() {
        ImmediateResult taskFuture = AsyncResults.immediateResult(null);
        // Reads the shared flag store on every call; when the flag is set, taskFuture is replaced
        // by another immediate null result before combining.
        if ((Boolean) FlagManager.shared.store.read(FlagRegistry.taskFutureFlag)) {
            taskFuture = AsyncResults.immediateResult(null);
        }
        ImmediateResult secondFuture = AsyncResults.immediateResult(null);
        ResultList futures = ResultLists.copyOf(new AsyncResult[]{taskFuture, secondFuture});
        ResultCombiner combiner = new ResultCombiner(taskFuture, secondFuture);
        TaskExecutor executor = ExecutorPool.defaultExecutor;
        return new AggregateResult(futures, true, executor, combiner);
    }

    @Override
    public final int getPriority() { return 47; }
}
