// Stand-in for datatransport's Uploader under another name: store = its event store, scheduler = its work scheduler,
// clock = its clock.
package app.dispatch;

import app.index.EventContext;

public class ControllerHost {

    public Store store;
    public Scheduler scheduler;
    public Clock clock;

    public interface Store {
        Object loadEvents(EventContext context);

        Object hasPendingEvents(EventContext context);

        void recordBatch(Iterable events);

        void setNextRunTime(long time, EventContext context);
    }

    public interface Scheduler {
        void schedule(EventContext context, int attempt);
    }

    public interface Clock {
        long now();
    }
}
