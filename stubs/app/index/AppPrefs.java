// Stand-in for Firestore's IndexManager under another name: the collections to backfill in turn, and each one's
// index offset.
package app.index;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class AppPrefs {

    public final ArrayDeque<String> collections = new ArrayDeque<>();
    public final Map<String, model.Cursor2> offsets = new HashMap<>();

    public String nextCollection() {
        String next = collections.poll();
        if (next != null) {
            collections.add(next);
        }
        return next;
    }

    public model.Cursor2 getOffset(String collection) {
        model.Cursor2 offset = offsets.get(collection);
        return offset != null ? offset : new model.Cursor2(0, new model.Key(""), -1);
    }

    public void updateEntries(collection.Builder documents) {
    }

    public void setOffset(String collection, model.Cursor2 offset) {
        offsets.put(collection, offset);
    }
}
