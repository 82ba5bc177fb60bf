// Stand-in: another name of the ads SDK's OnInitializationCompleteListener; implementers override one spelling.
package adcallbacks;

public interface OnInitializationCompleteListener extends com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    @Override
    default void a() {
        onComplete();
    }

    default void onComplete() {
    }
}
