// Stand-in: obfuscated name of the ads SDK's InterstitialAd.
package f5;

public class a extends f5.a_2 {}
