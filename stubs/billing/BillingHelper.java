// Stand-in for the in-app billing library's processor: there is no store here, so nothing is purchased.
// Only a test's own call to setPurchased may mark a product as bought; a purchase flow never completes.
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

public class BillingHelper {

    /** Products a test has marked as bought; empty in the app. */
    private static final Set<String> PURCHASED = new HashSet<>();

    public BillingHelper(Context context, String licenseKey, BillingListener listener) {
    }

    /** Test hook: the only way a product becomes purchased. */
    public static void setPurchased(String productId, boolean purchased) {
        if (purchased) {
            PURCHASED.add(productId);
        } else {
            PURCHASED.remove(productId);
        }
    }

    public void initialize() {
    }

    public void connect() {
        initialize();
    }

    public void startConnection() {
        initialize();
    }

    public void c() {
        initialize();
    }

    public boolean isPurchased(String productId) {
        return PURCHASED.contains(productId);
    }

    public boolean hasPurchase(String productId) {
        return isPurchased(productId);
    }

    public boolean f(String productId) {
        return isPurchased(productId);
    }

    /** No store to reach: the purchase flow starts nothing and reports no success. */
    public void purchase(Activity activity, String productId) {
    }

    public void launchPurchase(Activity activity, String productId) {
        purchase(activity, productId);
    }

    public void h(Activity activity, String productId) {
        purchase(activity, productId);
    }

    /** No store result is ever pending, so the result is never this helper's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public boolean handleResult(int requestCode, int resultCode, Intent data) {
        return handleActivityResult(requestCode, resultCode, data);
    }

    public boolean e(int requestCode, int resultCode, Intent data) {
        return handleActivityResult(requestCode, resultCode, data);
    }

    /** Billing callbacks under the names the screens override; each screen overrides a few. */
    public interface BillingListener {
        default void onBillingReady() {}
        default void onBillingInitialized() {}
        default void onBillingDisconnected() {}
        default void onBillingError() {}
        default void onBillingDismissed() {}
        default void onPremiumUnlocked() {}
        default void onPremiumPurchased() {}
        default void onProductPurchased() {}
        default void onPurchased() {}
        default void onPurchaseCompleted() {}
        default void onPurchaseRestored() {}
        default void onPurchaseHistoryRestored() {}
        default void onHistoryRestored() {}
        default void onPurchaseFailed() {}
        default void onPurchaseCancelled() {}
        default void onPurchaseCanceled() {}
        default void b() {}
        default void c() {}
        default void d() {}
        default void i() {}
    }
}
