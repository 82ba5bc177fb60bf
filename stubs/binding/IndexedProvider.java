// Stand-in for a Play Core internal (Dagger) factory, renamed: gives the update service connection for the context
// its provider gives (kind 14 in the update component).
package binding;

import android.content.Context;

import playcore.Provider;

public class IndexedProvider implements Provider {

    public final Provider context;

    public IndexedProvider(int kind, Provider context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return new appupdate.AppUpdateService((Context) context.get());
    }
}
