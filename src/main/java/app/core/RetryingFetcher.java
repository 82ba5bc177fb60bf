package app.core;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import futures.AsyncResult;
import settings.ClientSettings;
import tasks.CompletedTasks;

/**
 * Source with id 43. When both of its flags are on, it maps a completed task, optionally applies a
 * timeout and falls back on failure; otherwise it yields an empty result.
 */
public final class RetryingFetcher implements AsyncSource {

    public final ClientInfo client;
    public final ScheduledExecutorService scheduler;
    public final TaskExecutor executor;

    public RetryingFetcher(ClientInfo client, ScheduledExecutorService scheduler, BackgroundExecutor executor) {
        this.client = client;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final int sourceId() {
        return 43;
    }

    @Override
    public final AsyncResult fetch() {
        Flag configToggle = Flags.SOURCE_ENABLED;
        ClientSettings settings = ClientSettings.INSTANCE;

        // Both flags must be on; otherwise an empty result is returned.
        if (!(boolean) settings.flags.get(configToggle)) {
            return FutureUtils.immediate(new SourceResult(null, -1));
        }

        Flag retryToggle = Flags.SOURCE_FETCH_ENABLED;
        if (!(boolean) settings.flags.get(retryToggle)) {
            return FutureUtils.immediate(new SourceResult(null, -1));
        }

        AsyncResult fetched = FutureUtils.transform(TaskFutures.from(CompletedTasks.of(null)), new ResultMapper(1), executor);

        // Apply a timeout when it is enabled.
        if ((boolean) TimeoutSettings.ENABLED.value()) {
            long interval = (long) TimeoutSettings.MILLIS.value();
            fetched = FutureUtils.withTimeout(
                    fetched,
                    interval,
                    TimeUnit.MILLISECONDS,
                    scheduler);
        }

        // Route exceptions to the fallback.
        return FutureUtils.catching(fetched, Exception.class, new FetchFallback(1, this), executor);
    }
}
