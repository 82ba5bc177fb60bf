// Stand-in: another name of the ads SDK's InterstitialAd.
package interstitialads;

public class InterstitialAd extends interstitial.FullscreenAd {}
