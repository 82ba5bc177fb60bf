// Stand-in for the app's ad-request helper (an R8 outline; its other names point here): puts the banner view into its
// container and starts an ad request builder.
package adhelper;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdRequestFactory {
    protected AdRequestFactory() {
    }

    public static AdRequest.Builder createBuilder(ViewGroup container, AdView adView) {
        container.addView(adView);
        return new AdRequest.Builder();
    }
}
