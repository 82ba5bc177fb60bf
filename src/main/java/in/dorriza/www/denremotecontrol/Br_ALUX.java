/*
 * Shows two numbered remote-control pages in a tab strip above an anchored adaptive banner ad,
 * with an overflow menu for navigation, a debug sheet, store rating and exit. onCreate does the
 * setup once in order: secure window, layout, banner load, notification channel, topic
 * subscription, consent settings, toolbar, and then the pager and tabs. The banner then follows
 * the activity lifecycle: it is paused in onPause, resumed in onResume and destroyed in onDestroy,
 * each behind a null check. Static listeners receive the asynchronous results of ads start-up and
 * topic subscription.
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
import app.remote.ui.RemoteFragment258;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_ALUX extends AppCompatActivity {

    /**
     * The adapter's getPageTitle reads this, so onCreate assigns it before attaching the adapter.
     */
    public String tabTitle;
    public FrameLayout adContainer;
    public ViewPager viewPager;
    /**
     * Set in onCreate and used by onPause, onResume and onDestroy, each of which checks it for
     * null first.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Marked secure before setContentView, so no content is ever shown unprotected.
        // FLAG_SECURE blocks screenshots and non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // The banner load below does not wait for this asynchronous start-up.
        MobileAds.initialize(this,
                new Br_ALUX.AdsInitListener());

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
        // Pixels divided by density give dp. For example, 1080 px at density 3.0 gives 360, and
        // fractions are truncated by the cast.
        int adWidth = (int) (adWidthPixels / density);
        // The SDK sets the banner height for this width and the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        // Channels exist from API 26 only. An existing id is not duplicated, so creating it on
        // each onCreate leaves one channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId = "MyNotifications";
            String channelName = "MyNotifications";
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH));
        }

        // The result is only logged and does not affect the screen.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new Br_ALUX.TopicSubscribeListener());

        ConsentManager consentManager = ConsentManager.getInstance(this);
        // All settings are assigned before update(), with the numbers passed as they stand. Keep
        // new ones above update().
        consentManager.debugSettings.enabled = false;
        consentManager.geography = 1;
        consentManager.tagForUnderAgeOfConsent = 2;
        consentManager.tagForUnderAgeOfConsentInGDPR = 2;
        consentManager.update();

        ConsentManager.requestConsent(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Routes the toolbar menu through the options-menu callbacks.
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        // getItem runs only for positions with no held fragment yet, and it must return a fresh
        // instance.
        FragmentPagerAdapter adapterViewPager = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int pos) {

                // Two pages, at positions 0 and 1. To add one, add a case and raise getCount
                // together.
                switch (pos) {

                    case 0:

                        return new RemoteFragment258();
                    case 1:

                        return new NotFoundFragment();

                    default:
                        // With getCount at 2, the pager never asks for this.
                        return null;

                }
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public String getPageTitle(int position) {

                // Tab numbers are one-based: position 0 passes 1.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
        };

        viewPager.setAdapter(adapterViewPager);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Tabs use getPageTitle for labels and move the pager when selected.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Handled ids return true; others go to the superclass.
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
                // The sheet is tagged "bs_debug" in the fragment manager.
                debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");

                return true;
            }

            case R.id.rateus:
                // The market URI opens the store app. Without one, ActivityNotFoundException leads
                // to the web listing instead.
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

                // Finishes only this activity.
                finish();
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {

        // Keeps the default back behaviour, and final blocks overrides.
        super.onBackPressed();
    }

    @Override
    protected void onPause() {

        // The banner is paused before super.onPause, so it stops before the activity leaves the
        // foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {

        // The banner resumes only after super.onResume has returned, mirroring onPause.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onDestroy() {

        // Destroyed before super.onDestroy, with the null check covering an onCreate that never
        // assigned adView.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);

        // Guards the cast; any other Menu type keeps its default icons.
        if (menu instanceof MenuBuilder) {

            MenuBuilder m = (MenuBuilder) menu;

            // Shows icons beside overflow items, which hide them by default.
            m.mOptionalIconsVisible = true;
        }

        // true allows the menu to be displayed.
        return true;
    }

    /**
     * Static, so no activity reference is held while the task completes.
     */
    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {

        @Override
        public final void onComplete(Task<Void> task) {

            // Logs only; a failure is not retried.
            if (task.isSuccessful()) {

                Log.d("BrandActivity", "Successful");
            } else {

                Log.d("BrandActivity", "Failed");
            }
        }
    }

    /**
     * Static and empty; the initialization status is ignored.
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {

        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
            // Nothing to do once ads are initialized.
        }
    }
}
