// Stand-in: another name of the ads SDK's InterstitialAd.
package ads;

public class FullscreenAd extends ads.FullScreenAd {}
