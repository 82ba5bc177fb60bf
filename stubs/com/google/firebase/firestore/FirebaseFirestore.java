// Stand-in for Firestore's FirebaseFirestore: a local document store. Documents are read from JSON files under the
// folder that the system property firestore.dir names (see core.FirestoreClient); no server is contacted.
// client is created on first use by the caller.
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;

public class FirebaseFirestore {
    public final Object context;
    public final Object databaseId;
    public final String persistenceKey;
    public final Object authProvider;
    public final Object appCheckProvider;
    public final AsyncQueue asyncQueue;
    public final FirebaseFirestoreSettings settings;
    public volatile FirestoreClient client;
    public final Object metadataProvider;

    private FirebaseFirestore(Object context, Object databaseId, String persistenceKey, Object authProvider,
            Object appCheckProvider, AsyncQueue queue, Object metadataProvider) {
        this.context = context;
        this.databaseId = databaseId;
        this.persistenceKey = persistenceKey;
        this.authProvider = authProvider;
        this.appCheckProvider = appCheckProvider;
        this.asyncQueue = queue;
        this.settings = new FirebaseFirestoreSettings();
        this.metadataProvider = metadataProvider;
    }

    public static FirebaseFirestore newInstance(Object context, Object app, Object authProvider,
            Object appCheckProvider, Object metadataProvider) {
        return new FirebaseFirestore(context, new Object(), "[DEFAULT]", authProvider, appCheckProvider,
                new AsyncQueue(), metadataProvider);
    }
}
