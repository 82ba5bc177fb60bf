// Stand-in alias: the rate-prompt library's AppRate under the name ConsentPrompt (tagForChild, consentStatus,
// debugGeography are the install days, launch count and remind interval; requestConsentInfo = monitor,
// resetConsent = showRateDialogIfMeetsConditions).
package prompt;

import android.app.Activity;
import android.content.Context;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.DialogOptions;

public class ConsentPrompt extends AppRate {
    public final DialogOptions settings = options;
    public int tagForChild = UNSET;
    public int consentStatus = UNSET;
    public int debugGeography = UNSET;

    protected ConsentPrompt(Context context) {
        super(context);
    }

    public static ConsentPrompt getInstance(Context context) {
        return new ConsentPrompt(context);
    }

    public void requestConsentInfo() {
        monitor();
    }

    public static boolean resetConsent(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    @Override
    protected void settle() {
        settle(tagForChild, consentStatus, debugGeography);
    }
}
