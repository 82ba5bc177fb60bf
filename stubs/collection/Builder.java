// Stand-in for Firestore's ImmutableSortedMap under another name: insert gives a new map with the entry added.
package collection;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class Builder implements Iterable<Map.Entry<model.Key, model.Entry>> {

    private final TreeMap<model.Key, model.Entry> entries;

    public Builder() {
        this(new TreeMap<>());
    }

    private Builder(TreeMap<model.Key, model.Entry> entries) {
        this.entries = entries;
    }

    public Builder insert(model.Key key, model.Entry value) {
        TreeMap<model.Key, model.Entry> copy = new TreeMap<>(entries);
        copy.put(key, value);
        return new Builder(copy);
    }

    public int size() {
        return entries.size();
    }

    @Override
    public Iterator<Map.Entry<model.Key, model.Entry>> iterator() {
        return Collections.unmodifiableMap(entries).entrySet().iterator();
    }
}
