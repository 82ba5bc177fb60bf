// Stand-in for Firestore's MutableDocument under a second name: key, version and state (1 = no document).
package model;

public class Document {

    public final DocumentKey key;
    public SnapshotVersion version = new SnapshotVersion(0);
    public int state;

    public Document(DocumentKey key) {
        this.key = key;
    }
}
