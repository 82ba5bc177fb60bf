// Stand-in for Firestore's per-app component: instances = the FirebaseFirestore instances by database name; app,
// context and the providers are what a new FirebaseFirestore is made from (the local store needs none of them).
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirestoreMultiDbComponent {
    public final Map<String, FirebaseFirestore> instances = new HashMap<>();
    public final Object app;
    public final Object context = null;
    public final Object authProvider = null;
    public final Object appCheckProvider = null;
    public final Object metadataProvider = null;

    public FirestoreMultiDbComponent(Object app) {
        this.app = app;
    }
}
