// Stand-in for Firebase's DelegatingScheduledExecutorService under another name: scheduledExecutor = the executor
// that does the scheduling.
package concurrent;

import java.util.concurrent.ScheduledExecutorService;

public class SchedulingExecutor {

    public final ScheduledExecutorService scheduledExecutor;

    public SchedulingExecutor(ScheduledExecutorService scheduledExecutor) {
        this.scheduledExecutor = scheduledExecutor;
    }
}
