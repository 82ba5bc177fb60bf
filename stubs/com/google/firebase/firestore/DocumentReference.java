// Stand-in for Firestore's DocumentReference: key = the document key, firestore = the store.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.DocumentKey;

public class DocumentReference {
    public final DocumentKey key;
    public final FirebaseFirestore firestore;

    public DocumentReference(DocumentKey key, FirebaseFirestore firestore) {
        this.key = key;
        this.firestore = firestore;
    }
}
