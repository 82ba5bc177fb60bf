package app.core;

import android.content.Context;

import checks.NullChecks;

// Provider factory: builds an AppContextService from the injected context and the background executor.
public final class ServiceFactory implements InstanceFactory {
    public final InstanceProvider provider;
    public ServiceFactory(ContextProvider provider) {
        this.provider = provider;
    }
    @Override public final Object create() {
        BackgroundExecutor executor = AppExecutors.BACKGROUND;
        NullChecks.checkNotNull(executor);
        Context context = ((ContextProvider) provider).context();
        return new AppContextService(context, executor);
    }
}
