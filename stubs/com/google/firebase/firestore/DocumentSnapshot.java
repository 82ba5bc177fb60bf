// Stand-in for Firestore's DocumentSnapshot: doc = the document (null when it does not exist), getString(field);
// b(type, field) = a field as the given class (the decompiled spelling of its typed getter, arguments as called).
package com.google.firebase.firestore;

public class DocumentSnapshot {
    public final na.h_2 doc;

    public DocumentSnapshot(na.h_2 document) {
        this.doc = document;
    }

    public String getString(String field) {
        return b(String.class, field);
    }

    public <T> T b(Class<T> type, String field) {
        if (doc == null) {
            return null;
        }
        return type.cast(doc.data.get(field));
    }
}
