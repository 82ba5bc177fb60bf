// Stand-in for Play services' task executor type: an Executor.
package tasks;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
