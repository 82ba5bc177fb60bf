// Stand-in: another name of the ads SDK's InterstitialAd.
package ads;

public class InterstitialAd extends f5.a {}
