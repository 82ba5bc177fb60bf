// Stand-in for Firebase's inject Deferred under its obfuscated name; a_3 is its handler (b = handle).
package jb;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public interface a_2<T> extends Deferred<T> {

    interface a_3 extends Deferred.DeferredHandler {
        void b(b_2 provider);

        @Override
        default void handle(Provider provider) {
            b(provider instanceof b_2 ? (b_2) provider : provider::get);
        }
    }
}
