// Missing from the first commit: the ads SDK's context-bound service built by ContextServiceFactory; holds what it is built from.
package app.core;

import android.content.Context;

public final class ContextService {
    public final Context context;
    public final BackgroundExecutor executor;

    public ContextService(Context context, BackgroundExecutor executor) {
        this.context = context;
        this.executor = executor;
    }
}
