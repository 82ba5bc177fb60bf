// Stand-in for a Play Core internal (Dagger) factory, renamed: chooses the update manager; with no store service
// bound it gives the store-less client (second provider), else the manager over the service (first provider).
package assembly;

import playcore.Provider;

public class IndexedTripleProvider implements Provider {

    public final Provider manager;
    public final Provider fallback;

    public IndexedTripleProvider(Provider manager, Provider fallback, Provider context, int kind) {
        this.manager = manager;
        this.fallback = fallback;
    }

    @Override
    public Object get() {
        appupdate.AppUpdateManager bound = (appupdate.AppUpdateManager) manager.get();
        return bound.updateManager.service == null ? fallback.get() : bound;
    }
}
