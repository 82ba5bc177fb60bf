// Stand-in: another name of the ads SDK's OnInitializationCompleteListener (onComplete = completed).
package adcallbacks;

public interface InitListener extends com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    @Override
    default void a() {
        onComplete();
    }

    default void onComplete() {
    }
}
