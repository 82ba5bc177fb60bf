// Stand-in for Firestore's DocumentKey under a second name (see model.Key).
package model;

public class DocumentKey extends Key {

    public DocumentKey(String path) {
        super(path);
    }
}
