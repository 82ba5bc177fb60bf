// Missing from the first commit: the ads SDK's app-context service built by ServiceFactory; holds what it is built from.
package app.core;

import android.content.Context;

public final class AppContextService {
    public final Context context;
    public final BackgroundExecutor executor;

    public AppContextService(Context context, BackgroundExecutor executor) {
        this.context = context;
        this.executor = executor;
    }
}
