// Stand-in for the ads SDK's OnInitializationCompleteListener; implementers override one of the spellings below.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    default void onInitializationComplete(InitializationStatus status) {
        onInitializationComplete();
    }

    default void onInitializationComplete() {
        a();
    }

    default void a() {
    }
}
