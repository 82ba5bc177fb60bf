// Stand-in for Firebase's ComponentRuntime: get(type) gives the app's component of that type (only the Firestore
// component exists).
package com.google.firebase.components;

import com.google.firebase.firestore.FirestoreMultiDbComponent;

public class ComponentRuntime {
    private final FirestoreMultiDbComponent firestore;

    public ComponentRuntime(Object app) {
        this.firestore = new FirestoreMultiDbComponent(app);
    }

    public <T> T get(Class<T> type) {
        return type == FirestoreMultiDbComponent.class ? type.cast(firestore) : null;
    }
}
