// Stand-in for Firestore's DocumentKey: path = the document's path.
package com.google.firebase.firestore.model;

public class DocumentKey {
    public final ResourcePath path;

    public DocumentKey(ResourcePath path) {
        this.path = path;
    }
}
