// Stand-in for Firestore's ImmutableSortedMap (document versions) under another name: get.
package collection;

import java.util.TreeMap;

public class KeyMap extends TreeMap<Object, Object> {
}
