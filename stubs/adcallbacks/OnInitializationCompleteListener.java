// Stand-in: another name of the ads SDK's OnInitializationCompleteListener, kept for its callers' imports.
package adcallbacks;

public interface OnInitializationCompleteListener extends com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
}
