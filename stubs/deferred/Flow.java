// Stand-in for Firebase's inject Deferred under another name: subscribe = whenAvailable; Listener is its handler
// (onTokenReady = handle).
package deferred;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public interface Flow<T> extends Deferred<T> {

    interface Listener extends Deferred.DeferredHandler {
        void onTokenReady(Event event);

        @Override
        default void handle(Provider provider) {
            onTokenReady(provider instanceof Event ? (Event) provider : provider::get);
        }
    }

    default void subscribe(Listener listener) {
        whenAvailable(listener);
    }
}
