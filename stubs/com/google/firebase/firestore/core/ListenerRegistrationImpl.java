// Stand-in for Firestore's ListenerRegistrationImpl: remove stops the listener.
package com.google.firebase.firestore.core;

public class ListenerRegistrationImpl {
    private final AsyncEventListener<?> asyncListener;

    public ListenerRegistrationImpl(FirestoreClient client, QueryListener queryListener,
            AsyncEventListener<?> asyncListener) {
        this.asyncListener = asyncListener;
    }

    public void remove() {
        asyncListener.mute();
    }
}
