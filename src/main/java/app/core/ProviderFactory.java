/*
 * One InstanceFactory class serves many bindings: create switches on kind and casts source to the
 * provider type that case expects, so kind and source must be paired by the caller or the cast
 * fails with ClassCastException. Most cases resolve a context or another provider from source and
 * wrap the result together with AppExecutors.BACKGROUND. The ListenerSource constructor fixes kind
 * to 3; the other two take kind explicitly, with arguments in opposite order.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import checks.NullChecks;

// A single Provider-from-Provider factory; each call site supplies the mapping via 'kind' and 'source'.
public final class ProviderFactory implements InstanceFactory {
    /**
     * Selects the case in create; values 0 to 10 build objects, any other value returns a stored
     * ModuleHolder instance.
     */
    public final int kind;
    // The dependency that the selected case reads from.
    public final Object source;

    public ProviderFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public ProviderFactory(Dependency object, int kind) {
        this.kind = kind;
        this.source = object;
    }

    public ProviderFactory(ListenerSource source) {
        kind = 3;
        this.source = source;
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0: {
                // Case 0 returns the application info of the injected context, checked to be
                // non-null.
                ApplicationInfo applicationInfo = ((ContextProvider) (InstanceProvider) source).context().getApplicationInfo();
                NullChecks.checkNotNull(applicationInfo);
                return applicationInfo;
            }

            case 1: {
                // The source provider is asked for a new RequestInfo on each call, so every create
                // returns a new RequestInfoTask.
                RequestInfo requestInfo = (RequestInfo) ((InstanceProvider) source).create();
                BackgroundExecutor executor = AppExecutors.BACKGROUND;
                NullChecks.checkNotNull(executor);
                return new RequestInfoTask(requestInfo, executor);
            }

            case 2:
                // Wraps the current context each time; no executor is involved.
                return new ContextHolder(((ContextProvider) (InstanceProvider) source).context());

            case 3:
                return new ListenerBinding(((ListenerSource) (InstanceProvider) source).create(), AppExecutors.BACKGROUND);

            case 4: {
                StateObserver observer = (StateObserver) ((InstanceProvider) source).create();
                BackgroundExecutor executor = AppExecutors.BACKGROUND;
                NullChecks.checkNotNull(executor);
                return new ListenerBinding(observer, executor);
            }

            case 5:
                // Cases 5 and 6 wrap the set built by a SetFactory, as a listener group and an
                // observer group respectively.
                return new ListenerGroup(((SetFactory) (InstanceProvider) source).create());

            case 6:
                return new ObserverGroup(((SetFactory) (InstanceProvider) source).create());

            case 7: {
                EventObserver observer = (EventObserver) ((InstanceProvider) source).create();
                BackgroundExecutor executor = AppExecutors.BACKGROUND;
                NullChecks.checkNotNull(executor);
                return new ListenerBinding(observer, executor);
            }

            case 8: {
                // Here source is itself the factory module; its two providers are read directly to
                // build the observer instead of calling its create.
                ContextObserverFactory module = (ContextObserverFactory) (InstanceProvider) source;
                ContextObserver observer = new ContextObserver(((ContextProvider) module.contextProvider).context(), (ObserverConfig) module.configProvider.create());
                BackgroundExecutor executor = AppExecutors.BACKGROUND;
                NullChecks.checkNotNull(executor);
                return new ListenerBinding(observer, executor);
            }

            case 9: {
                Context context = ((ContextProvider) (InstanceProvider) source).context();
                BackgroundExecutor executor = AppExecutors.BACKGROUND;
                NullChecks.checkNotNull(executor);
                return new ContextTaskRunner(context, executor);
            }

            case 10:
                // The runner comes from the source provider, typically a factory of kind 9
                // supplying a ContextTaskRunner.
                return new RunnerAdapter((ContextTaskRunner) ((InstanceProvider) source).create());

            default:
                // Any unlisted kind returns the instance already held by the ModuleHolder, so
                // repeated calls give the same object.
                return ((ModuleHolder) source).instance;
        }
    }
}
