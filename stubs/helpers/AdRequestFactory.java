// Stand-in alias of adhelper.AdRequestFactory.createBuilder (the app's ad-request helper) under the name AdRequestFactory.newBuilder.
package helpers;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdRequestFactory {
    protected AdRequestFactory() {
    }

    public static <B extends AdRequest.Builder> B newBuilder(ViewGroup container, AdView adView) {
        return adhelper.AdRequestFactory.createBuilder(container, adView);
    }
}
