// Stand-in: another name of the ads SDK's InterstitialAd.
package fullscreen;

public class InterstitialAd extends ads.FullscreenAd {}
