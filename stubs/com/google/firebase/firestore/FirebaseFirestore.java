// Stand-in for Firestore's FirebaseFirestore: a local document store. Documents are read from JSON files under the
// folder that the system property firestore.dir names (see ka.s_2); no server is contacted. a = newInstance,
// h = the client, created on first use by the caller.
package com.google.firebase.firestore;

import com.google.firebase.firestore.util.AsyncQueue;

import ka.s_2;

public class FirebaseFirestore {
    public final Object a;
    public final Object b;
    public final String c;
    public final Object d;
    public final Object e;
    public final AsyncQueue f;
    public final c_2 g;
    public volatile s_2 h;
    public final Object i;

    private FirebaseFirestore(Object context, Object databaseId, String persistenceKey, Object authProvider,
            Object appCheckProvider, AsyncQueue queue, Object metadataProvider) {
        this.a = context;
        this.b = databaseId;
        this.c = persistenceKey;
        this.d = authProvider;
        this.e = appCheckProvider;
        this.f = queue;
        this.g = new c_2();
        this.i = metadataProvider;
    }

    public static FirebaseFirestore a(Object context, Object app, Object authProvider, Object appCheckProvider,
            Object metadataProvider) {
        return new FirebaseFirestore(context, new Object(), "[DEFAULT]", authProvider, appCheckProvider,
                new AsyncQueue(), metadataProvider);
    }
}
