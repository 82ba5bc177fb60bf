// Stand-in for Firebase's inject Deferred under a third name; Listener is its handler (onValue = handle).
package flow;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public interface Flow<T> extends Deferred<T> {

    interface Listener extends Deferred.DeferredHandler {
        void onValue(Event event);

        @Override
        default void handle(Provider provider) {
            onValue(provider instanceof Event ? (Event) provider : provider::get);
        }
    }
}
