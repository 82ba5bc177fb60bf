// Stand-in: another name of the ads SDK's AdRequest (nested builder: Builder).
package ads;

public class AdRequest extends com.google.android.gms.ads.AdRequest {
    public AdRequest(com.google.android.gms.ads.AdRequest.Builder builder) {
        super(builder);
    }

    public static class Builder extends com.google.android.gms.ads.AdRequest.Builder {
        @Override
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
