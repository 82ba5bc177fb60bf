// Stand-in: another name of the ads SDK's AdRequest (nested builders: Builder, AdRequestBuilder).
package ads;

public class AdRequest extends com.google.android.gms.ads.AdRequest {
    public AdRequest(com.google.android.gms.ads.AdRequest.Builder builder) {
        super(builder);
    }

    public static class Builder extends AdRequestBuilder {
        @Override
        public AdRequest build() {
            return new AdRequest(this);
        }
    }

    // The same builder under its other name: callers take one factory result as either.
    public static class AdRequestBuilder extends com.google.android.gms.ads.AdRequest.Builder {}
}
