/*
 * Bundles several unrelated callbacks into one task object, and each method casts the untyped
 * owner and input to the types it needs. execute loads events for an EventContext from a
 * ControllerHost store. apply builds the deferred campaign fetch pipeline for a CampaignFetcher.
 * run handles either a click on a displayed message or an impression cache update. The constructor
 * arguments must match the method that will be invoked, because a mismatched pair fails with
 * ClassCastException at the casts. Only run reads kind: 1 selects the click branch and every other
 * value selects the impression cache branch.
 */
package app.dispatch;

import app.index.EventContext;
import app.messaging.CacheConsumer;
import app.messaging.CampaignCache;
import app.messaging.CampaignFetcher;
import app.messaging.ClickTask;
import app.messaging.DeviceConsumer;
import app.messaging.DeviceState;
import app.messaging.DisplayCallbacks;
import app.messaging.FetchConsumer;
import app.messaging.ImpressionCache;
import app.messaging.ImpressionList;
import app.messaging.ImpressionManager;
import app.messaging.ListenerRegistry;
import app.messaging.LogConsumer;
import async.Deferred;
import campaigns.FetchInput;
import campaigns.FetchResponse;
import common.NoOpHandler;
import functional.FunctionUtils;
import inapp.Action;
import inapp.InAppMessage;
import listeners.IndexedCallback;
import operators.DeferredEmpty;
import operators.DeferredFilter;
import operators.DeferredFlatMap;
import operators.DeferredPeek;
import proto.MessageBase;
import util.Logging;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.Executor;

import reactive.CancelListener;
import reactive.Callback;
import sync.ResultCallbacks;

public final class CampaignFetchTask implements ResultCallbacks.SuccessListener, Callback, CancelListener {
	/**
	 * Read only by run: 1 means click handling, and any other value means the impression cache
	 * update.
	 */
	public final int kind;

	/**
	 * Cast per method: ControllerHost in execute, CampaignFetcher in apply, and DisplayCallbacks
	 * or ImpressionCache in run.
	 */
	public final Object owner;
	/**
	 * Cast per method: EventContext in execute, the source Deferred in apply, and Action or
	 * ImpressionList in run.
	 */
	public final Object input;

	@Override
	public final Object execute() {
		ControllerHost host = (ControllerHost) owner;
		EventContext entry = (EventContext) input;

		// The result is whatever the host store's loadEvents returns for this context, passed back
		// unchanged.
		return host.store.loadEvents(entry);
	}

	// Builds the campaign fetch chain; without data collection only an empty response is returned.
	@Override
	public final Object apply(Object obj) {
		CampaignFetcher fetcher = (CampaignFetcher) owner;
		Deferred data = (Deferred) input;
		FetchInput fetchConfig = (FetchInput) obj;

		if (!fetcher.dataCollection.isEnabled()) {
			Logging.log("Automatic data collection is disabled, not attempting campaign fetch from service.");

			// The fallback response sets only an expiration of 1; no campaign content is added to
			// it.
			MessageBase.Builder emptyBuilder = FetchResponse.newBuilder();
			// prepare is called on the builder before its instance is written directly through
			// setExpiration.
			emptyBuilder.prepare();
			FetchResponse.setExpiration((FetchResponse) emptyBuilder.instance, 1L);

			return Deferred.of((FetchResponse) emptyBuilder.build());
		} else {
			NoOpHandler filter = new NoOpHandler();
			// The source is first wrapped with a NoOpHandler filter and then flat-mapped through
			// FetchFunction, which receives both the fetcher and the FetchInput.
			DeferredFilter decoratedSource = new DeferredFilter<>(data, filter);
			FetchFunction transformer = new FetchFunction(fetcher, fetchConfig);
			Deferred chain = new DeferredFlatMap<>(decoratedSource, transformer);

			MessageBase.Builder seedBuilder = FetchResponse.newBuilder();
			seedBuilder.prepare();
			FetchResponse.setExpiration((FetchResponse) seedBuilder.instance, 1L);
			// If the chain produces no value, orElse falls back to a response built the same way
			// as the disabled-path one, with expiration 1.
			chain = chain.orElse(Deferred.of((FetchResponse) seedBuilder.build()));

			LogConsumer logConsumer = new LogConsumer(1);
			FunctionUtils.NoOpConsumer noOp = FunctionUtils.NO_OP;

			// Each DeferredPeek wraps the previous stage and adds one success action with NO_OP
			// for errors. The layers are, in order: logging, fetch handling, cache write,
			// device-state update.
			DeferredPeek pipeline = new DeferredPeek<>(chain, logConsumer, noOp);
			FetchConsumer fetchConsumer = new FetchConsumer(fetcher, 1);

			pipeline = new DeferredPeek<>(pipeline, fetchConsumer, noOp);
			CampaignCache cache = fetcher.campaignCache;

			// Checked while the pipeline is being built, so a missing cache fails here rather than
			// inside CacheConsumer later.
			Objects.requireNonNull(cache);

			CacheConsumer cacheConsumer = new CacheConsumer(0, cache);

			pipeline = new DeferredPeek<>(pipeline, cacheConsumer, noOp);
			DeviceState deviceState = fetcher.deviceState;

			// Same early check for the device state that DeviceConsumer will update.
			Objects.requireNonNull(deviceState);

			DeviceConsumer deviceConsumer = new DeviceConsumer(deviceState);

			pipeline = new DeferredPeek<>(pipeline, deviceConsumer, noOp);
			NoOpHandler errorHandler = new NoOpHandler();

			// This outermost peek does nothing on success and sends errors to a NoOpHandler.
			pipeline = new DeferredPeek<>(pipeline, noOp, errorHandler);
			// The whole pipeline is set to resume with DeferredEmpty.INSTANCE, which is what the
			// caller receives in place of an error.
			return pipeline.resumeWith(DeferredEmpty.INSTANCE);
		}
	}

	@Override
	public final void run() {
		switch (kind) {
			case 1: {
				DisplayCallbacks callbacks = (DisplayCallbacks) owner;
				Action action = (Action) input;
				ImpressionManager impressionManager = callbacks.impressionManager;
				InAppMessage message = callbacks.message;

				// Test messages skip both the installation-id callback and the action event, but
				// the click listeners below are still notified.
				if (!message.metadata.isTest) {
					// IndexedCallback with index 2 runs on the manager's executor once the
					// installation id resolves.
					impressionManager.installations.getId().addOnSuccessListener(impressionManager.executor, new IndexedCallback(2, impressionManager, message));

					impressionManager.logEvent(message, "fiam_action", true);
				}

				ListenerRegistry registry = impressionManager.listeners;
				// Every registered click listener gets its own ClickTask, submitted to the
				// registry executor rather than called on this thread.
				for (ListenerRegistry.ClickEntry listener : (Collection<ListenerRegistry.ClickEntry>) registry.clickListeners.values()) {
					Executor executor = registry.executor;
					executor.execute(new ClickTask(listener, message, action));
				}

				return;
			}
			default: {
				ImpressionCache cache = (ImpressionCache) owner;
				ImpressionList impressions = (ImpressionList) input;
				ImpressionList empty = ImpressionCache.EMPTY;

				// Replaces the cached deferred with one already holding the given impressions, so
				// later reads of cached see this list.
				cache.cached = Deferred.of(impressions);
				return;
			}
		}
	}

	/**
	 * kind matters only for run; execute and apply depend only on what owner and input are.
	 */
	public CampaignFetchTask(int kind, Object owner, Object input)
	{
		this.kind = kind;
		this.owner = owner;
		this.input = input;
	}
}
