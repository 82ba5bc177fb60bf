/*
 * Shows a five-tab pager of remote-control fragments with an adaptive banner ad and an overflow
 * menu of app-wide actions. onCreate blocks screen capture, loads the shared layout and loads a
 * banner sized to the screen width. It then sets up a notification channel, a messaging topic
 * subscription and the consent check, and binds the pager and tabs last. Tab labels come from
 * tabTitle, which onCreate reads before the adapter is attached. The banner it builds is destroyed
 * in onDestroy, and menu taps open other screens, a debug sheet, the store listing or close this
 * one.
 */
package in.dorriza.www.denremotecontrol;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote101Fragment;
import app.remote.ui.Remote67Fragment;
import app.remote.ui.BrandTabFragment15;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.RemoteR2Fragment;

public class Br_LOGIK extends AppCompatActivity {

    public FrameLayout adContainer;
    public AdView adView;
    public String tabTitle;
    public ViewPager pager;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setting FLAG_SECURE stops screenshots and screen recording of this window and keeps it
        // off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);


        // Nothing is done when initialization completes, so the banner request a few lines down
        // goes out without waiting for it.
        MobileAds.initialize(this, new Br_LOGIK.InitializationListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        // Create a new ad view.
        adView  = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        adContainer.addView(adView);
        // Built with default targeting and loaded only after the ad's unit ID and size are set, as
        // the ads library requires.
        final AdRequest adRequest = new AdRequest.Builder().build();

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final float adWidthPixels = displayMetrics.widthPixels;
        final float density = displayMetrics.density;
        // Divides pixels by density to get the width in density-independent units for the adaptive
        // banner; 1440 px at density 3.5 gives 411.43, cast down to 411.
        final int adWidth = (int) (adWidthPixels / density);
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Br_LOGIK.this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel is only available from API 26; on newer devices the channel with
        // this ID is registered once, and later calls leave a single channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        // The subscription is asked for on every creation of this activity, and its result is only
        // logged.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new in.dorriza.www.denremotecontrol.Br_LOGIK.SubscribeListener());


        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.debugSettings.enabled = false;
        consentManager.mode = 1;
        consentManager.maxRetries = 2;
        consentManager.retryDelay = 2;
        consentManager.requestUpdate();
        ConsentManager.checkConsent(this);
        // Toolbar(action bar)

        final Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        // Pages come from a FragmentPagerAdapter, which asks getItem only for positions whose
        // fragment the fragment manager does not already hold.
        pager = findViewById(R.id.pager);

        //Adapter
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String getPageTitle(final int position) {
                // Numbering starts at 1, so position 2 shows as tabTitle + " 3".
                return tabTitle + " " + (position+1);
            }

            //Total tabs
            @Override
            public final int getCount () {
                // Five pages, matching cases 0 to 4 in getItem; a larger count would reach the
                // null default there.
                return 5;
            }

            @Override
            public final Fragment getItem(final int position) {

                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment =new Remote101Fragment ();

                        break;

                    case 1:
                        fragment =new Remote67Fragment ();

                        break;

                    case 2:
                        fragment =new BrandTabFragment15 ();

                        break;

                    case 3:
                        fragment =new RemoteR2Fragment ();

                        break;

                    case 4:
                        fragment =new NotFoundFragment ();

                        break;

                }
                return fragment;
            }
        });
        // TabLayout
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Tabs are generated from the adapter's count and page titles, so this must come after
        // setAdapter.
        tabLayout.setupWithViewPager(pager);

    }

    @Override
    public final void onDestroy() {
        // Frees the banner created in onCreate before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {

            case R.id.about:
                Intent aboutIntent = new Intent(this,class_about .class);
                startActivity(aboutIntent);
                return true;

            case R.id.notworking:
                Intent notworkingIntent = new Intent(this,class_notworking .class);
                startActivity(notworkingIntent);
                return true;

            case R.id.privacypolicy:
                Intent privacypolicyIntent = new Intent(this,class_privacy_policy.class);
                startActivity(privacypolicyIntent);
                return true;

            case R.id.debug:
                // Shows the sheet through the support fragment manager under the tag "bs_debug",
                // without leaving this activity.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;

            case R.id.homepage:
                Intent homepageIntent = new Intent(this,MainActivity .class);
                startActivity(homepageIntent);
                return true;

            case R.id.rateus:
                try {
                    // Opens the store app by its market: link; if none is installed to handle it,
                    // the caught ActivityNotFoundException leads to the web listing for the same
                    // package.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                                    .append(getPackageName()).toString())));
                }
                return true;

            case R.id.exit:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();
    }
    /*Menu*/

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The icon switch exists only on appcompat's MenuBuilder, so other Menu types are left
        // alone; when set, icons show next to overflow items.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }
    /**
     * A non-static inner class, so it holds this activity; it logs "Successful" or "Failed" for
     * the topic subscription under the tag "BrandActivity".
     */
    public final class SubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(final Task<Void> task) {
            Log.d("BrandActivity", !task.isSuccessful()?"Failed":"Successful");
        }
    }
    public final class InitializationListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(final InitializationStatus initializationStatus) {}
    }

}
