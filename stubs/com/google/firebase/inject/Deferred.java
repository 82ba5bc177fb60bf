// Stand-in for Firebase's inject Deferred: a value that may arrive later; whenAvailable calls the handler with its
// provider once it does.
package com.google.firebase.inject;

public interface Deferred<T> {

    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }

    void whenAvailable(DeferredHandler<T> handler);
}
