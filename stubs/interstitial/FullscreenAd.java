// Stand-in: another name of the ads SDK's InterstitialAd.
package interstitial;

public class FullscreenAd extends fullscreen.InterstitialAd {}
