/*
 * Runs once per process before any activity: it starts Mobile Ads initialization and constructs an
 * AppOpenManager with the application.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new AdsInitListener());
        // The new object is not assigned to any field here.
        new AppOpenManager(this);
    }

    public static final class AdsInitListener implements OnInitializationCompleteListener {

        /**
         * Empty, so the initialization status is ignored.
         */
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

}
