/*
 * Starts a refresh through the delegate when startup parameters arrive, gated by a feature flag;
 * the params map itself is never read.
 */
package app.core;

import java.util.HashMap;

public final class StartupInitializer implements ParamsCallback {
    public final RefreshTask delegate;

    public StartupInitializer(RefreshTask delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void handleParams(HashMap params) {
        // With the flag off, no refresh starts.
        if (!((Boolean) adhelper.FlagRegistry.instance.flags.get(Flags.STARTUP_REFRESH)).booleanValue()) {
            return;
        }
        // Any Throwable from the refresh future is handled by ErrorFallback on the default
        // executor rather than reaching this caller.
        FutureUtil.catching(FluentFutureWrapper.from(this.delegate.start(true)), Throwable.class, new ErrorFallback(0), AdExecutors.DEFAULT);
    }
}
