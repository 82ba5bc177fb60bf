package app.core;

import android.content.Context;

import checks.NullChecks;

// Provider factory: builds a ContextService from the injected context and the background executor.
public final class ContextServiceFactory implements InstanceFactory {
    public final InstanceProvider provider;
    public ContextServiceFactory(ContextProvider provider) {
        this.provider = provider;
    }
    @Override public final Object create() {
        Context context = ((ContextProvider) provider).context();
        BackgroundExecutor executor = AppExecutors.BACKGROUND;
        NullChecks.checkNotNull(executor);
        return new ContextService(context, executor);
    }
}
