/*
 * Builds an Overlay from the shared task executor and from three injected sources: a context, a
 * request config and a view container. Every create call asks each source again, so each Overlay
 * gets whatever those sources return at that moment.
 */
package app.core;

import android.content.Context;
import android.view.ViewGroup;
import common.ConsentManager;

public final class OverlayProvider implements InstanceFactory {
    public final InstanceSource contextSource;
    public final InstanceSource dataSource;
    public final InstanceSource viewSource;

    /**
     * The constructor takes only these concrete types, so the casts in create hold.
     */
    public OverlayProvider(ContextProvider contextSource, ConfigProvider dataSource, ViewModule viewSource) {
        this.contextSource = contextSource;
        this.dataSource = dataSource;
        this.viewSource = viewSource;
    }

    @Override
    public final Overlay create() {
        TaskExecutor executor = TaskExecutors.shared;
        ConsentManager.checkNotNull(executor);
        Context context = ((ContextProvider) this.contextSource).context();
        RequestConfig config = (RequestConfig) ((ConfigProvider) this.dataSource).get();
        // The view group is read from the module's holder field, not from a method call.
        ViewGroup viewGroup = ((ViewModule) this.viewSource).holder.container;

        return new Overlay(executor, context, config, viewGroup);
    }
}
