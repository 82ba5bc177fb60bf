// Stand-in: obfuscated name of the ads SDK's AdRequest (nested builder: a).
package t4;

public class f extends com.google.android.gms.ads.AdRequest {
    public f(com.google.android.gms.ads.AdRequest.Builder builder) {
        super(builder);
    }

    public static class a extends com.google.android.gms.ads.AdRequest.Builder {}
}
