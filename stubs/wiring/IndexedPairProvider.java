// Stand-in for a Play Core internal (Dagger) factory, renamed: gives the update manager over the service connection
// and context its providers give (kind 10 in the update component).
package wiring;

import android.content.Context;

import playcore.Provider;

public class IndexedPairProvider implements Provider {

    public final Provider context;
    public final Provider service;

    public IndexedPairProvider(Provider context, Provider service, int kind) {
        this.context = context;
        this.service = service;
    }

    @Override
    public Object get() {
        return new appupdate.AppUpdateManager((appupdate.AppUpdateService) service.get(), (Context) context.get());
    }
}
