// Stand-in for Firestore's Query: atPath, path.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.ResourcePath;

public class Query {
    public final ResourcePath path;

    private Query(ResourcePath path) {
        this.path = path;
    }

    public static Query atPath(ResourcePath path) {
        return new Query(path);
    }
}
