// Stand-in: another name of the ads SDK's OnInitializationCompleteListener.
package adcallbacks;

public interface InitListener extends com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
}
