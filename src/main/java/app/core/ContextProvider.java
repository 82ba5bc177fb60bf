// Missing from the first commit: the ads SDK's Dagger module that provides the application context.
package app.core;

import android.content.Context;

public class ContextProvider implements InstanceProvider, InstanceSource {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public final Context context() {
        return this.context;
    }
}
