// Stand-in alias of adhelper.AdRequestFactory.createBuilder (the app's ad-request helper) under the name AdHelper.prepareRequest.
package adhelper;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdHelper {
    protected AdHelper() {
    }

    public static <B extends AdRequest.Builder> B prepareRequest(ViewGroup container, AdView adView) {
        return adhelper.AdRequestFactory.createBuilder(container, adView);
    }
}
