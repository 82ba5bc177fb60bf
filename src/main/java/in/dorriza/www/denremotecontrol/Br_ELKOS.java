/*
 * Shows four fragments as swipeable tabs under a toolbar, with an adaptive banner ad below.
 * onCreate loads the banner into a new AdView, registers a notification channel, subscribes to a
 * messaging topic, sets up the shared consent manager, and attaches a pager whose adapter reads
 * tabTitle, which is loaded first. The toolbar becomes the action bar, so ids from its overflow
 * menu reach onOptionsItemSelected. That method starts other screens or the store page, shows a
 * debug sheet, or finishes this activity.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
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
import app.remote.ui.Remote28Fragment;
import app.remote.ui.Remote40Fragment;
import app.remote.ui.Remote48Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.DebugInfoSheet;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_ELKOS extends AppCompatActivity {

    public String tabTitle;
    public FrameLayout adContainer;
    /**
     * Created in onCreate and released in onDestroy, so both lifecycle methods act on this same
     * instance.
     */
    public AdView adView;
    public ViewPager pager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Marks the window secure, so the system blocks screenshots and screen recording of it and
        // keeps it off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Starts ad SDK initialization through an empty listener; the banner request below is made
        // without waiting for it.
        MobileAds.initialize(this, new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerId(this));

        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);

        AdRequest adRequest = new AdRequest(builder);

        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Adaptive banners take their width in dp, so pixels are divided by density and truncated.
        // For example, 1440 px at density 3.5 gives 411.43, passed as 411.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));

        // Unit id and size are both in place before loadAd, since the ad view needs them for its
        // first request.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        // Notification channels exist only from API 26 (O), so older releases skip this block.
        // Re-creating the same id on later launches still leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notifications = new NotificationChannel("MyNotifications",
                    "MyNotifications",
                    NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notifmanager = getSystemService(NotificationManager.class);
            notifmanager.createNotificationChannel(notifications);
        }

        // Subscribes to the "activeuser" topic each time onCreate runs; the listener only logs the
        // outcome.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new SubscribeListener());

        ConsentManager consent = ConsentManager.getInstance(this);

        // The shared instance's fields are set before requestConsentInfo so that call sees them,
        // and the static initialize runs afterward; the numbers are used as they stand.
        consent.settings.enabled = false;
        consent.debugMode = 1;
        consent.consentStatus = 2;
        consent.consentLevel = 2;
        consent.requestConsentInfo();
        ConsentManager.initialize(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);

        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {

                // Each position produces a new fragment. Because getCount is 4, the pager requests
                // only positions 0 to 3 and never reaches the default branch.
                switch (position) {
                    case 0:

                        return new Remote40Fragment();
                    case 1:

                        return new Remote48Fragment();

                    case 2:

                        return new Remote28Fragment();

                    case 3:

                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }
            @Override
            public int getCount() {
                // Must match the four cases in getItem; a higher count would make getItem return
                // null for the extra page.
                return 4;
            }
            @Override
            public String getPageTitle(int position) {
                // Joins tabTitle, a space and the one-based index, so position 3 yields the title
                // followed by " 4".
                StringBuilder sb = new StringBuilder();
                sb.append(tabTitle).append(" ");
                sb.append(position + 1);
                return sb.toString();
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Creates one tab per page, labelled by getPageTitle; it follows setAdapter so the tabs
        // come from this adapter.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // Show icons in the overflow menu
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        return true;
    }

    private static final class AdInitListener implements OnInitializationCompleteListener {
        @Override public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    private static final class SubscribeListener implements OnCompleteListener<Void> {
        @Override public final void onComplete(Task<Void> task) {
            // Logs under the tag "BrandActivity" whether the subscription succeeded; nothing is
            // retried on failure.
            Log.d("BrandActivity", (!task.isSuccessful()) ? "Failed" : "Successful");
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;

        // Handled ids return true to consume the selection; any other id goes on to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.about:
                intent = new Intent(this, class_about.class);
                startActivity(intent);
                return true;
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                try {
                    // Opens the market: URI in a store app. If no activity handles it, the
                    // ActivityNotFoundException is caught and the web page for the same package id
                    // is opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.exit:
                finish();
                return true;
            case R.id.debug:

                DebugInfoSheet bottomSheetDialog = new DebugInfoSheet();
                bottomSheetDialog.show(getSupportFragmentManager(), "bs_debug");
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
