/*
 * Shows four numbered remote-control pages in a tab strip above an anchored adaptive banner ad,
 * with an overflow menu that leads to other screens, a debug sheet or the store listing, or closes
 * the screen. onCreate does all setup once and in order: secure window, layout, banner load,
 * notification channel, topic subscription, consent settings, toolbar, and then the pager and
 * tabs. Fields carry state into later callbacks: the adapter reads tabTitle for its labels, and
 * onDestroy releases adView. Static listener classes receive the asynchronous outcomes of ads
 * initialization and topic subscription.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote489Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_ALTRON extends AppCompatActivity {

    /**
     * Assigned early in onCreate because getPageTitle in the adapter reads it.
     */
    public String tabTitle;
    public FrameLayout adContainer;
    public ViewPager viewPager;
    /**
     * Created in onCreate and released in onDestroy without a check, so onCreate must always
     * assign it.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Set before setContentView, so no content is ever shown in a non-secure window.
        // FLAG_SECURE blocks screenshots and non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // SDK start-up is asynchronous. The banner request below is made without waiting for
        // AdsInitListener.
        MobileAds.initialize(this,
                new Br_ALTRON.AdsInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        String adUnitId = AdUnitIds.getAdUnitId(this);

        // The AdView needs its unit id and size before loadAd.
        adView.setAdUnitId(adUnitId);

        AdRequest.Builder adRequestBuilder =
                AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Pixels divided by density give the width in dp. For example, 720 px at density 2.0 gives
        // 360, and any fraction is truncated by the cast.
        int adWidth = (int) (adWidthPixels / density);
        // The banner height is chosen by the SDK for this width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        // Channels exist only from API 26, so older versions skip this. Re-creating an existing
        // channel id adds no second channel, so running this on each onCreate is harmless.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId = "MyNotifications";
            String channelName = "MyNotifications";
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH));
        }

        // Completion is only logged and does not affect the screen.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new Br_ALTRON.TopicSubscribeListener());

        ConsentManager consentManager = ConsentManager.getInstance(this);
        // Every consent setting is assigned before update() runs, and the numbers are passed as
        // they stand. New settings belong above update().
        consentManager.debugSettings.enabled = false;
        consentManager.geography = 1;
        consentManager.tagForUnderAgeOfConsent = 2;
        consentManager.tagForUnderAgeOfConsentInGDPR = 2;
        consentManager.update();

        ConsentManager.requestConsent(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Registers the toolbar so the options-menu callbacks below serve its menu.
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        // getItem runs only for a position whose fragment the fragment manager does not yet hold,
        // so it must build a fresh fragment each time.
        FragmentPagerAdapter adapterViewPager = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int pos) {

                // Positions 0 to 3 each map to one fragment. To add a page, add a case and raise
                // getCount together.
                switch (pos) {

                    case 0:

                        return new Remote489Fragment();
                    case 1:

                        return new RemoteW1Fragment();
                    case 2:

                        return new RemoteW2Fragment();
                    case 3:

                        return new NotFoundFragment();

                    default:
                        // The pager only asks for positions below getCount, so with a count of 4
                        // this branch is not reached.
                        return null;

                }
            }

            @Override
            public int getCount() {
                return 4;
            }

            @Override
            public String getPageTitle(int position) {

                // The number passed is one-based: position 3 gives 4.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
        };

        viewPager.setAdapter(adapterViewPager);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Tabs take their text from getPageTitle and move the pager when tapped.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Handled items return true to consume the event; anything else goes to the superclass.
        switch (item.getItemId()) {

            case R.id.homepage: {

                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);

                return true;
            }

            case R.id.notworking: {

                Intent intent = new Intent(this, class_notworking.class);
                startActivity(intent);

                return true;
            }

            case R.id.about: {

                Intent intent = new Intent(this, class_about.class);
                startActivity(intent);

                return true;
            }

            case R.id.debug: {

                DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
                // "bs_debug" is the fragment tag for the sheet.
                debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");

                return true;
            }

            case R.id.rateus:
                // Tries the store app through the market URI first. When no app handles it,
                // ActivityNotFoundException leads to the web listing for the same package.
                try {

                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + this.getPackageName())));

                } catch (ActivityNotFoundException anfe) {

                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + this.getPackageName())));

                }
                return true;

            case R.id.privacypolicy: {

                Intent mainIntent = new Intent(this,
                        class_privacy_policy.class);
                startActivity(mainIntent);

                return true;
            }

            case R.id.exit: {

                // Ends only this activity; earlier screens on the back stack stay.
                finish();
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {

        // Default back handling, made final so subclasses cannot alter it.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Frees the banner before the superclass finishes teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);

        // Guards the cast; other Menu types keep their default icon behaviour.
        if (menu instanceof MenuBuilder) {

            MenuBuilder m = (MenuBuilder) menu;

            // Shows icons beside overflow items, which are hidden by default.
            m.mOptionalIconsVisible = true;
        }

        // true lets the menu appear.
        return true;
    }

    /**
     * Static, so no activity reference is held while the subscription task runs.
     */
    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {

        @Override
        public final void onComplete(Task<Void> task) {

            // Logs the outcome only; nothing is retried.
            if (task.isSuccessful()) {

                Log.d("BrandActivity", "Successful");
            } else {

                Log.d("BrandActivity", "Failed");
            }
        }
    }

    /**
     * Empty static listener; the status is ignored.
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {

        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
            // Nothing to do once ads are initialized.
        }
    }
}
