// Stand-in for the in-app billing library's processor under another name (see billing.BillingHelper).
package c3;

import android.content.Context;

public class BillingHelper extends billing.BillingHelper {

    public BillingHelper(Context context, String licenseKey, BillingHandler listener) {
        super(context, licenseKey, listener);
    }

    public interface BillingHandler extends billing.BillingHelper.BillingListener {
    }
}
