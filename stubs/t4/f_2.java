// Stand-in: obfuscated name of the ads SDK's AdRequest (nested builder: a_2).
package t4;

public class f_2 extends com.google.android.gms.ads.AdRequest {
    public f_2(com.google.android.gms.ads.AdRequest.Builder builder) {
        super(builder);
    }

    public static class a_2 extends com.google.android.gms.ads.AdRequest.Builder {}
}
