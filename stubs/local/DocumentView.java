// Stand-in for Firestore's LocalDocumentsView under a second name: cache = the remote document cache, recompute =
// recalculate and save overlays, getDocuments = the documents for keys.
package local;

import java.util.Map;
import java.util.Set;

public class DocumentView {

    public Cache cache;

    public interface Cache {
        Map<model.DocumentKey, model.Document> getAll(Set keys);
    }

    public void recompute(Object documents) {
    }

    public Object getDocuments(Set<model.DocumentKey> keys) {
        return cache.getAll(keys);
    }
}
