// Named by the code, absent from the first commit: the ads SDK overlay OverlayProvider builds; its code is unknown, it holds what it is built from.
package app.core;

import android.content.Context;
import android.view.ViewGroup;

public final class Overlay {
    public final TaskExecutor executor;
    public final Context context;
    public final RequestConfig config;
    public final ViewGroup container;

    public Overlay(TaskExecutor executor, Context context, RequestConfig config, ViewGroup container) {
        this.executor = executor;
        this.context = context;
        this.config = config;
        this.container = container;
    }
}
