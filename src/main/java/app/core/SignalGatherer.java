/*
 * Asks a set of signal providers for their pending results and merges them. collectSignals starts
 * a trace, reads a flag listing provider ids to skip, records the collection time, and optionally
 * stamps a start time into the caller's bundle. Each remaining provider gets a timing listener
 * that writes into a fresh second bundle. All pending results are combined with collectAll and
 * handed to SignalMerger on the gatherer's executor, and the trace is attached when tracing is
 * enabled.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SignalGatherer {
    public final Context context;
    public final Executor executor;
    public final Set sources;
    public final TraceLogger traceLogger;
    public final SignalStore signalStore;
    /**
     * Set from elapsedRealtime at the start of each collectSignals call, overwriting the previous
     * value.
     */
    public long lastCollectionTime = 0L;
    public int collectCount = 0;

    public SignalGatherer(Context context, ExecutorWrapper executor, Set sources, TraceLogger traceLogger,
            SignalStore signalStore) {
        this.context = context;
        this.executor = executor;
        this.sources = sources;
        this.traceLogger = traceLogger;
        this.signalStore = signalStore;
    }

    public final ChainedResult collectSignals(Object request, Bundle bundle, boolean mergeFlag) {
        TraceSpan trace = tracing.TraceFactory.create(this.context, 8);
        trace.start();
        ArrayList arrayList = new ArrayList(this.sources.size());
        List skippedIds = new ArrayList();
        StringFlag skipFlag = Flags.SKIPPED_SIGNAL_IDS;
        client.Settings settings = client.Settings.INSTANCE;
        // comma-separated ids of signal sources to leave out
        if (!((String) settings.flags.get(skipFlag)).isEmpty()) {
            // Entries are not trimmed and are compared with String.valueOf(getSignalId()), so a
            // value of "46,53" skips the providers with ids 46 and 53.
            skippedIds = Arrays.asList(((String) settings.flags.get(skipFlag)).split(","));
        }
        runtime.Services.INSTANCE.clock.getClass();
        this.lastCollectionTime = SystemClock.elapsedRealtime();
        Bundle bundle2 = new Bundle();
        // The stamp goes into the caller's bundle only when the flag is on and that bundle is
        // non-null; its key depends on whether the request is a ClientRequest.
        if (((Boolean) settings.flags.get(Flags.RECORD_SIGNAL_START)).booleanValue() && bundle != null) {
            runtime.Services.INSTANCE.clock.getClass();
            bundle.putLong(request instanceof ClientRequest ? "client-signals-start" : "gms-signals-start", System.currentTimeMillis());
        }
        for (SignalProvider signalProvider : (Set<SignalProvider>) this.sources) {
            if (!skippedIds.contains(String.valueOf(signalProvider.getSignalId()))) {
                runtime.Services.INSTANCE.clock.getClass();
                // Captured just before getSignals and passed, with the provider and bundle2, to
                // SignalTimingListener, which is registered on ExecutorPool.DEFAULT.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                futures.PendingResult signals = signalProvider.getSignals();
                signals.addListener(new SignalTimingListener(this, elapsedRealtime, signalProvider, bundle2), ExecutorPool.DEFAULT);
                arrayList.add(signals);
            }
        }
        // Skipped providers add nothing to the list; the merger receives the pending results, the
        // request, the merge flag and both bundles, and runs on this gatherer's executor.
        ChainedResult result = FutureUtils.collectAll(arrayList).thenCall(new SignalMerger(arrayList, request, mergeFlag, bundle, bundle2), this.executor);
        if (TraceConfig.isEnabled()) {
            TraceRecorder.attach(result, this.traceLogger, trace, false);
        }
        return result;
    }
}
