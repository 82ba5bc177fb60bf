// Stand-in for the in-app billing library's processor under its shortened name (see billing.BillingHelper).
package c3;

import android.content.Context;

public class c_2 extends billing.BillingHelper {

    public c_2(Context context, String licenseKey, c_3 listener) {
        super(context, licenseKey, listener);
    }

    /** The billing callbacks under their shortened name. */
    public interface c_3 extends billing.BillingHelper.BillingListener {
    }
}
