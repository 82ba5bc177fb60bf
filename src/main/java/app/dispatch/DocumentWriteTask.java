/*
 * Bundles several callbacks into one task whose owner and payload are cast per method. get
 * acknowledges a mutation batch in the LocalStore and returns the documents it touched. execute
 * asks the host store whether events are pending, and apply answers that question with a SQL query
 * on the metrics database. run handles a message dismissal by logging it and notifying dismiss
 * listeners. In get the order of steps matters: the batch is acknowledged, each written document
 * is brought up to its acknowledged version, and only then is the batch removed and released
 * before the view is recomputed.
 */
package app.dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.index.EventContext;
import app.messaging.DismissLogger;
import app.messaging.DisplayCallbacks;
import app.messaging.ImpressionManager;
import app.messaging.ListenerRegistry;
import app.storage.MetricsDbTask;
import collection.KeyMap;
import display.MessageDisplayCallbacks;
import enums.Ordinals;
import inapp.InAppMessage;
import local.DocumentView;
import local.LocalStore;
import logging.TaskLogger;
import model.Document;
import model.DocumentKey;
import model.SnapshotVersion;
import mutation.BatchResult;
import mutation.Mutation;
import mutation.MutationBatch;
import mutation.MutationResult;
import notify.ListenerTask;
import proto.ByteData;
import reactive.Callback;
import source.CollectionSource;
import sync.ResultCallbacks;
import util.Assert;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class DocumentWriteTask implements ResultCallbacks.SuccessListener, MetricsDbTask.TaskCallback, CollectionSource, Callback {
	public final Object owner;
	public final Object payload;

	// Applies the acknowledged batch results to the locally cached documents.
	@Override
	public final Object get() {
		LocalStore store = (LocalStore) owner;
		BatchResult batchResult = (BatchResult) payload;
		int config = LocalStore.CONFIG;

		store.getClass();

		// Captured before processing, so the returned documents cover exactly the keys of the
		// acknowledged batch.
		MutationBatch mdc = (MutationBatch) batchResult.batch;

		store.mutationQueue.acknowledge(mdc, (ByteData) batchResult.streamToken);
		MutationBatch r = (MutationBatch) batchResult.batch;

		Iterator iterator = r.getKeys().iterator();
		while (iterator.hasNext()) {
			DocumentKey key = (DocumentKey) iterator.next();
			Document value = store.documentCache.get(key);
			// Every key in the batch must have an acknowledged version; a missing one fails the
			// assertion.
			SnapshotVersion docVersion = (SnapshotVersion) ((KeyMap) batchResult.docVersions).get(key);

			Assert.check(docVersion != null, "docVersions should contain every doc in the write.");
			// Only a cached document older than its acknowledged version is updated. For example,
			// cached version 5 against docVersion 7 applies the results, while 7 against 7 leaves
			// the document untouched.
			if (value.version.compareTo(docVersion) < 0) {
				int size = r.mutations.size();
				List results = (List) batchResult.results;
				// Results are matched to mutations by index, so the two lists must have the same
				// length.
				Assert.check(results.size() == size, "Mismatch between mutations length (%d) and results length (%d)", size, results.size());

				for (int i = 0; i < size; i++) {
					Mutation write = r.mutations.get(i);
					// A batch can hold several mutations for one key, and each matching mutation
					// applies its result in batch order.
					if (write.key.equals(value.key)) {
						write.applyResult(value, (MutationResult) results.get(i));
					}
				}

				// A document whose state ordinal is 1 is not written back to the cache.
				if (!Ordinals.equal(value.state, 1)) {
					store.documentCache.add(value, batchResult.commitVersion);
				}
			}
		}

		// The queue is consistency-checked only after the acknowledged batch has been removed.
		store.mutationQueue.remove(r);
		store.mutationQueue.checkConsistency();
		store.batchTracker.release(((MutationBatch) batchResult.batch).batchId);
		DocumentView sink = store.documentView;
		HashSet updates = new HashSet<>();
		// Only keys whose mutation result carries values are collected, and only those documents
		// are recomputed in the view.
		for (int i = 0; i < ((List) batchResult.results).size(); i++) {
			if (!((MutationResult) ((List) batchResult.results).get(i)).values.isEmpty()) {
				updates.add(((MutationBatch) batchResult.batch).mutations.get(i).key);
			}
		}

		sink.recompute(sink.cache.getAll(updates));

		return store.documentView.getDocuments(mdc.getKeys());
	}

	@Override
	public final Object execute() {
		ControllerHost host = (ControllerHost) owner;
		EventContext entry = (EventContext) payload;
		// Delegates to the host store's hasPendingEvents for this context and returns its result
		// unchanged.
		return host.store.hasPendingEvents(entry);
	}

	// Tells whether at least one event is stored for the given context.
	@Override
	public final Object apply(Object val) {
		MetricsDbTask eventStore = (MetricsDbTask) owner;
		EventContext context = (EventContext) payload;
		SQLiteDatabase db = (SQLiteDatabase) val;
		TaskLogger logger = MetricsDbTask.LOGGER;

		eventStore.getClass();

		// Without a stored context id no events can exist, so false is returned without running
		// the query.
		Long parentId = MetricsDbTask.getContextId(db, context);
		Boolean result;

		if (parentId == null) {
			result = Boolean.FALSE;
		} else {
			// LIMIT 1 ends the scan at the first matching row, and the finally block closes the
			// cursor even if moveToNext throws.
			Cursor cursor = eventStore.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{parentId.toString()});

			try {
				result = cursor.moveToNext();
			} finally {
				cursor.close();
			}
		}

		return result;
	}

	@Override
	public final void run() {
		DisplayCallbacks callbacks = (DisplayCallbacks) owner;
		MessageDisplayCallbacks.DismissType it = (MessageDisplayCallbacks.DismissType) payload;
		ImpressionManager impressionManager = callbacks.impressionManager;
		InAppMessage message = callbacks.message;
		boolean isTest = message.metadata.isTest;
		// Test messages skip the dismiss logging, but dismiss listeners are still notified.
		if (!isTest) {
			impressionManager.installations.getId().addOnSuccessListener(impressionManager.executor, new DismissLogger(impressionManager, message, it));

			impressionManager.logEvent(message, "fiam_dismiss", false);
		}

		ListenerRegistry registry = impressionManager.listeners;
		for (ListenerRegistry.DismissEntry listener : (Collection<ListenerRegistry.DismissEntry>) registry.dismissListeners.values()) {
			Executor e = registry.executor;
			// Each dismiss listener is submitted to the registry executor as a ListenerTask with
			// index 3.
			ListenerTask task = new ListenerTask(3, listener, message);

			e.execute(task);
		}
	}

	public DocumentWriteTask(Object owner, Object payload)
	{
		this.owner = owner;
		this.payload = payload;
	}
}
