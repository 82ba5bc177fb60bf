// Stand-in for the app's ad-request helper (an R8 outline; its other names point here): puts the banner view into its
// container and starts an ad request builder of the view's own SDK spelling (t4, ads.*, or the ads SDK's).
package adhelper;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdRequestFactory {
    protected AdRequestFactory() {
    }

    /** The builder; its type is the one the caller names for its view's spelling. */
    @SuppressWarnings("unchecked")
    public static <B extends AdRequest.Builder> B createBuilder(ViewGroup container, AdView adView) {
        container.addView(adView);
        AdRequest.Builder builder;
        if (adView instanceof ads.BannerView) {
            builder = new ads.BannerRequest.Builder();
        } else if (adView instanceof ads.AdView) {
            builder = new ads.AdRequest.Builder();
        } else if (adView instanceof AdView) {
            builder = new AdRequest.Builder();
        } else {
            builder = new AdRequest.Builder();
        }
        return (B) builder;
    }
}
