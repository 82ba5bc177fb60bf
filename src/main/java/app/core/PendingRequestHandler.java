/*
 * Sends each request either straight to a direct loader or through a preflight load whose outcome
 * is resolved before the direct load, and remembers the latest RequestState as pending. process
 * builds a RequestState tagged with this handler's tag and picks the path. On the preflight path,
 * a ResolveCallback holding this handler is chained on the executor. onResolved and getPending
 * read and write the same pending field under the object lock.
 */
package app.core;

import adhelper.NetworkData;
import adhelper.RequestParcel;
import async.PendingResult;
import request.RequestContext;

import java.util.concurrent.Executor;

public final class PendingRequestHandler implements RequestPipeline {

    public final RequestPipeline directLoader;
    public final Executor executor;
    public final RequestPipeline preflightLoader;
    public final RequestMetrics metrics;
    public final String tag;
    public RequestState pending;

    public PendingRequestHandler(DirectLoader directLoader, PreflightLoader preflightLoader, RequestMetrics metrics, String tag, TaskExecutor executor) {
        this.directLoader = directLoader;
        this.preflightLoader = preflightLoader;
        this.metrics = metrics;
        this.tag = tag;
        this.executor = executor;
    }

    @Override
    public final PendingResult process(RequestContext requestContext, RequestSource requestSource) {
        PendingResult result;
        // The state build, the path choice and the loader call all run while holding this lock.
        synchronized (this) {
            RequestStateBuilder requestConfiguration = requestSource.newBuilder((RequestKey) requestContext.key);
            requestConfiguration.add(new RequestTag(this.tag));
            RequestState requestState = (RequestState) requestConfiguration.build();
            requestState.getConfig();
            requestState.getConfig();
            RequestParcel serverAdRequest = requestState.getConfig().parcel;
            // The preflight path runs only when the parcel has neither primary nor secondary
            // extras. If either is set, the state becomes pending at once and the direct loader
            // runs.
            if (serverAdRequest.primaryExtras == null && serverAdRequest.secondaryExtras == null) {
                RequestConfig config = requestState.getConfig();
                RequestParcel configParcel = config.parcel;
                String slot = config.slot;
                NetworkData networkData = config.networkData;
                Executor callbackExecutor = this.executor;
                RequestTask task = new RequestTask(requestSource, requestContext, configParcel, slot, callbackExecutor, networkData, null);
                result = FutureUtil.transform(ChainableResult.from(((PreflightLoader) this.preflightLoader).load(requestContext, requestSource, requestState)), new ResolveCallback(this, requestContext, task, requestSource, requestState), this.executor);
            } else {
                this.pending = requestState;
                result = ((DirectLoader) this.directLoader).load(requestContext, requestSource, requestState);
            }
        }
        return result;
    }

    public final PendingResult onResolved(ResolvedRequest resolved, RequestContext requestContext) {
        RequestState requestState = resolved.state;
        synchronized (this) {
            // Only the pending update is locked; the rest of onResolved runs outside the lock.
            this.pending = requestState;
        }
        // A cached result short-circuits loading. Extras, if present, go to its listener, and the
        // result is returned already complete.
        if (resolved.cachedResult != null) {
            if (requestState.getExtras() != null) {
                resolved.cachedResult.listener.onExtras(resolved.state.getExtras());
            }
            return FutureUtil.immediate(resolved.cachedResult);
        }
        // Otherwise the resolved network data is copied into the state's settings, and the direct
        // loader runs with a null request source.
        requestState.settings().networkData = resolved.networkData;
        RequestPipeline loader = this.directLoader;
        RequestState current = resolved.state;
        return ((DirectLoader) loader).load(requestContext, null, current);
    }

    @Override
    public final Object getPending() {
        RequestState current;
        synchronized (this) {
            current = this.pending;
        }
        return current;
    }
}
