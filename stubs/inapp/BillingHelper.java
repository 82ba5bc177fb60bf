// Stand-in for the in-app billing library's processor under another name (see billing.BillingHelper).
package inapp;

import android.content.Context;

public class BillingHelper extends billing.BillingHelper {

    public BillingHelper(Context context, String licenseKey, BillingListener listener) {
        super(context, licenseKey, listener);
    }

    public interface BillingListener extends billing.BillingHelper.BillingListener {
    }
}
