package app.remote.ui;

import android.os.Bundle;
import com.google.android.gms.ads.AdRequest;

/**
 * Starts loading an ad on creation, using the ad unit id stored in the app's shared preferences.
 */
public class LauncherActivity extends androidx.appcompat.app.AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdRequest request = new AdRequest(new AdRequest.Builder());

        // An unset preference falls back to the built-in default id.
        String adUnitId = getApplicationContext()
                .getSharedPreferences(AppPrefs.prefsName, MODE_PRIVATE)
                .getString(AppPrefs.adUnitKey, strings.StringDecoder.decode(-217562289686124L));

        // Every onCreate, recreation included, starts a new load.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                getApplicationContext(),
                adUnitId,
                request,
                new AdLoadListener());
    }
}
