// Stand-in for the app's ad-request helper (an R8 outline under many names): puts the banner view into its container
// and starts an ad request builder of the view's own SDK spelling (t4, ads.*, or the ads SDK's).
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

    public static <B extends AdRequest.Builder> B create(ViewGroup container, AdView adView) {
        return createBuilder(container, adView);
    }

    public static <B extends AdRequest.Builder> B createRequestBuilder(ViewGroup container, AdView adView) {
        return createBuilder(container, adView);
    }

    public static <B extends AdRequest.Builder> B newBuilder(ViewGroup container, AdView adView) {
        return createBuilder(container, adView);
    }

    public static <B extends AdRequest.Builder> B newRequestBuilder(ViewGroup container, AdView adView) {
        return createBuilder(container, adView);
    }

    public static <B extends AdRequest.Builder> B attachAndCreateBuilder(ViewGroup container, AdView adView) {
        return createBuilder(container, adView);
    }

    public static <B extends AdRequest.Builder> B builderFor(ViewGroup container, AdView adView) {
        return createBuilder(container, adView);
    }

    public static <B extends AdRequest.Builder> B createAdRequestBuilder(ViewGroup container, AdView adView) {
        return createBuilder(container, adView);
    }

    public static <B extends AdRequest.Builder> B build(ViewGroup container, AdView adView) {
        return createBuilder(container, adView);
    }

    public static <B extends AdRequest.Builder> B attach(ViewGroup container, AdView adView) {
        return createBuilder(container, adView);
    }

    public static <B extends AdRequest.Builder> B e(ViewGroup container, AdView adView) {
        return createBuilder(container, adView);
    }

    public static <B extends AdRequest.Builder> B attachAdView(ViewGroup container, AdView adView) {
        return createBuilder(container, adView);
    }

    public static <B extends AdRequest.Builder> B buildRequest(ViewGroup container, AdView adView) {
        return createBuilder(container, adView);
    }

    public static <B extends AdRequest.Builder> B createAdRequest(ViewGroup container, AdView adView) {
        return createBuilder(container, adView);
    }

    public static <B extends AdRequest.Builder> B createRequest(ViewGroup container, AdView adView) {
        return createBuilder(container, adView);
    }

    public static <B extends AdRequest.Builder> B fromSettings(ViewGroup container, AdView adView) {
        return createBuilder(container, adView);
    }

    public static <B extends AdRequest.Builder> B newBannerBuilder(ViewGroup container, AdView adView) {
        return createBuilder(container, adView);
    }

    public static <B extends AdRequest.Builder> B prepareBuilder(ViewGroup container, AdView adView) {
        return createBuilder(container, adView);
    }

    public static <B extends AdRequest.Builder> B addViewAndCreateBuilder(ViewGroup container, AdView adView) {
        return createBuilder(container, adView);
    }

    public static <B extends AdRequest.Builder> B attachAndCreateRequestBuilder(ViewGroup container, AdView adView) {
        return createBuilder(container, adView);
    }

    public static <B extends AdRequest.Builder> B prepare(ViewGroup container, AdView adView) {
        return createBuilder(container, adView);
    }
}
