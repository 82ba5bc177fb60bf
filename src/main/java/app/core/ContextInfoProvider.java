package app.core;

// Provider factory: derives its value from the injected context.
public final class ContextInfoProvider implements InstanceFactory {
    public final InstanceProvider provider;

    public ContextInfoProvider(ContextProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object create() {
        return ContextInfo.from(((ContextProvider) provider).context());
    }
}
