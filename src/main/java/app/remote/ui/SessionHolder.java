/*
 * Holds one interstitial in a static field that the launcher fragments read and clear; null means
 * no ad.
 */
package app.remote.ui;

public class SessionHolder {
    public static interstitial.InterstitialAd session;
}
