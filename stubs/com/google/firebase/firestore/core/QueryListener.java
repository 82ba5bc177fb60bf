// Stand-in for Firestore's QueryListener: a query and its listener (the options are not kept: the local store has
// no metadata changes).
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.EventListener;

public class QueryListener {
    public final Query query;
    public final EventListener<ViewSnapshot> listener;

    public QueryListener(Query query, EventManager.ListenOptions options, EventListener<ViewSnapshot> listener) {
        this.query = query;
        this.listener = listener;
    }
}
