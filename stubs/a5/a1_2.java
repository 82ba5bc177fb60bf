// Stand-in alias of adhelper.AdRequestFactory.createBuilder (the app's ad-request helper) under the name a1_2.e.
package a5;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class a1_2 {
    protected a1_2() {
    }

    public static <B extends AdRequest.Builder> B e(ViewGroup container, AdView adView) {
        return adhelper.AdRequestFactory.createBuilder(container, adView);
    }
}
