// Stand-in for Firestore's DocumentKey under another name: a document path.
package model;

public class Key implements Comparable<Key> {

    public final String path;

    public Key(String path) {
        this.path = path;
    }

    @Override
    public int compareTo(Key other) {
        // Compares the whole path strings, unlike Firestore's DocumentKey, which compares its
        // paths segment by segment.
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Key && ((Key) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
