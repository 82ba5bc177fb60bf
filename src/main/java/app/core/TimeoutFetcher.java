package app.core;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import futures.AsyncResult;
import settings.ClientSettings;

/**
 * Decorator that imposes a maximum wait on another {@link AsyncSource}'s fetch and handles its
 * failures.
 */
public final class TimeoutFetcher implements AsyncSource {
    public final AsyncSource delegate;
    public final long timeout;
    public final ScheduledExecutorService scheduler;

    public TimeoutFetcher(AsyncSource delegate, long timeout, ScheduledExecutorService scheduler) {
        this.delegate = delegate;
        this.timeout = timeout;
        this.scheduler = scheduler;
    }

    @Override
    public final AsyncResult fetch() {
        AsyncResult inner = delegate.fetch();

        // A flag switches the timeout unit to microseconds.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Flag toggle = Flags.MICROSECOND_TIMEOUTS;
        boolean microseconds = (Boolean) ClientSettings.INSTANCE.flags.get(toggle);
        if (microseconds) {
            unit = TimeUnit.MICROSECONDS;
        }

        // Apply the timeout (if positive) on the delegate's result.
        long timeoutValue = timeout;
        if (timeoutValue > 0) {
            inner = FutureUtils.withTimeout(inner, timeoutValue, unit, scheduler);
        }

        // Route any failure to the fallback.
        return FutureUtils.catchingAsync(inner, Throwable.class, new SourceFallback(1, this), AppExecutors.CALLBACK);
    }

    @Override
    public final int sourceId() {
        return delegate.sourceId();
    }
}
