/*
 * Signal provider with id 53 that submits a new SignalCallable to its executor on each getSignals
 * call. The callable receives this provider, and with it the stored context, parameters and SDK
 * info.
 */
package app.core;

import android.content.Context;

public final class SignalSource implements SignalProvider {
    public final Context context;
    public final FutureExecutor executor;
    public final SignalParams params;
    public final common.SdkInfo sdkInfo;

    public SignalSource(Context context, ExecutorWrapper executor, SignalParams params, common.SdkInfo sdkInfo) {
        this.context = context;
        this.executor = executor;
        this.params = params;
        this.sdkInfo = sdkInfo;
    }

    @Override
    public final int getSignalId() {
        return 53;
    }

    @Override
    public final futures.PendingResult getSignals() {
        return this.executor.submit(new SignalCallable(3, this));
    }
}
