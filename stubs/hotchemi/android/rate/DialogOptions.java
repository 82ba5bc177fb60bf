// Stand-in for the rate-prompt library's DialogOptions: whether the dialog has its "remind me later" button.
// The callers spell that one switch in many ways; setting any of them to false hides the button.
package hotchemi.android.rate;

public class DialogOptions {
    public boolean showNeutralButton = true;
    public boolean showLaterButton = true;
    public boolean enabled = true;
    public boolean debug = true;
    public boolean debugEnabled = true;
    public boolean debugMode = true;
    public boolean testMode = true;
    public boolean tagForUnderAge = true;
    public boolean tagForUnderage = true;
    public boolean tagForUnderAgeOfConsent = true;
    public boolean underAgeOfConsent = true;
    public boolean underAge = true;
    public boolean supportMinor = true;
    public boolean cancelable = true;
    public boolean personalizedAds = true;
    public boolean personalizedAdsRequired = true;
    public boolean adsFree = true;
    public boolean adsEnabled = true;
    public boolean consentRequired = true;
    public boolean consentWindowEnabled = true;
    public boolean showButtons = true;

    public boolean showsNeutralButton() {
        return showNeutralButton && showLaterButton && enabled && debug && debugEnabled
                && debugMode && testMode && tagForUnderAge && tagForUnderage && tagForUnderAgeOfConsent
                && underAgeOfConsent && underAge && supportMinor && cancelable && personalizedAds
                && personalizedAdsRequired && adsFree && adsEnabled && consentRequired && consentWindowEnabled
                && showButtons;
    }
}
