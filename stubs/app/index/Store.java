// Stand-in for Firestore's LocalDocumentsView under another name: documentCache = the remote document cache,
// overlayCache = the pending overlays; computeViews applies the overlays to the documents.
package app.index;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * computeViews only raises largestBatchId to the overlay's batch id and ignores recalculate, where
 * Firestore applies overlay mutations; populateOverlays does nothing.
 */
public class Store {

    public DocumentCache documentCache;
    public OverlayCache overlayCache;

    public interface DocumentCache {
        Map<model.Key, model.Value> getAll(String collection, model.Cursor2 offset, int limit);

        model.Value get(model.Key key);
    }

    public interface OverlayCache {
        Map<model.Key, changes.Record> getOverlays(String collection, int sinceBatchId, int limit);
    }

    public void populateOverlays(Map<model.Key, changes.Record> overlays, Set<model.Key> keys) {
    }

    public Map<model.Key, Holder> computeViews(Map<model.Key, model.Value> documents, Map<model.Key, changes.Record> overlays, Set<model.Key> recalculate) {
        Map<model.Key, Holder> views = new HashMap<>();
        for (Map.Entry<model.Key, model.Value> entry : documents.entrySet()) {
            changes.Record overlay = overlays.get(entry.getKey());
            if (overlay != null) {
                entry.getValue().largestBatchId = Math.max(entry.getValue().largestBatchId, overlay.getBatchId());
            }
            views.put(entry.getKey(), new Holder(entry.getValue()));
        }
        return views;
    }
}
