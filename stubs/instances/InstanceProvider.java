// Stand-in for a Play Core internal (Dagger) factory, renamed: gives the store-less update client for the context
// its provider gives (kind 4 in the update component).
package instances;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import playcore.Provider;

public class InstanceProvider implements Provider {

    public final Provider context;

    public InstanceProvider(int kind, Provider context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return new AppUpdateManager((Context) context.get());
    }
}
