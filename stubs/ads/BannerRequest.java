// Stand-in: another name of the ads SDK's AdRequest (nested builder: Builder).
package ads;

public class BannerRequest extends com.google.android.gms.ads.AdRequest {
    public BannerRequest(com.google.android.gms.ads.AdRequest.Builder builder) {
        super(builder);
    }

    public static class Builder extends com.google.android.gms.ads.AdRequest.Builder {}
}
