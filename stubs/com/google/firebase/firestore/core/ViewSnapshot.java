// Stand-in for Firestore's ViewSnapshot: what a query sees; for a document query, the document.
package com.google.firebase.firestore.core;

public class ViewSnapshot {
    public final na.h_2 document;

    public ViewSnapshot(na.h_2 document) {
        this.document = document;
    }
}
