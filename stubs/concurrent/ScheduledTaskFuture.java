// Stand-in for Firebase's DelegatingScheduledFuture under another name: Scheduler schedules the work, Resolver
// completes the future with its result or failure.
package concurrent;

import java.util.concurrent.ScheduledFuture;

public class ScheduledTaskFuture {

    public interface Scheduler {
        ScheduledFuture scheduleTask(Resolver resolver);
    }

    public interface Resolver {
        void set(Object value);

        void setException(Throwable error);
    }
}
