package app.remote.ui;

import android.os.Bundle;

/**
 * Starts loading an ad on creation, using the ad unit id stored in the app's shared preferences.
 */
public class LauncherActivity extends androidx.appcompat.app.AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        t4.f_2 request = new t4.f_2(new t4.f_2.a_2());

        // An unset preference falls back to the built-in default id.
        String adUnitId = getApplicationContext()
                .getSharedPreferences(AppPrefs.prefsName, MODE_PRIVATE)
                .getString(AppPrefs.adUnitKey, strings.StringDecoder.decode(-217562289686124L));

        // Every onCreate, recreation included, starts a new load.
        f5.a_2.b(
                getApplicationContext(),
                adUnitId,
                request,
                new AdLoadListener());
    }
}
