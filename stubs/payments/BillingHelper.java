// Stand-in for the in-app billing library's processor under another name (see billing.BillingHelper).
package payments;

import android.content.Context;

public class BillingHelper extends billing.BillingHelper {

    public BillingHelper(Context context, String licenseKey, BillingListener listener) {
        super(context, licenseKey, listener);
    }

    public interface BillingListener extends billing.BillingHelper.BillingListener {
        default void onBillingFailed() {}
        default void onPurchaseComplete() {}
        default void onPurchaseSucceeded() {}
    }
}
