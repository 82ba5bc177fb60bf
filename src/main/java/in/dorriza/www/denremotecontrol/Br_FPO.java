/*
 * Hosts a tabbed screen of three remote-control pages, the last being NotFoundFragment, with a
 * banner ad and an overflow menu. onCreate runs in a fixed order: it inflates the layout, reads
 * the tab prefix, starts the ads SDK and loads an adaptive banner, registers a notification
 * channel, subscribes to a messaging topic, arms the rating prompt, then wires the toolbar, pager
 * and tabs. The anonymous pager adapter builds its titles from tabPrefix, so that field must be
 * set before the tabs are built. Menu clicks open other screens, a debug sheet or the store page,
 * or finish the activity; onDestroy releases the banner.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import hotchemi.android.rate.AppRate;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.RemoteButton485Fragment;
import app.remote.ui.Remote561Fragment;
import app.remote.ui.NotFoundFragment;

public class Br_FPO extends AppCompatActivity {
    public ViewPager pager;
    public String tabPrefix;
    /* Ads */
    public FrameLayout adContainer;
    /**
     * Created in onCreate and destroyed in onDestroy, which needs it assigned by then.
     */
    public AdView adView;

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only the appcompat MenuBuilder has the flag that shows icons beside overflow items;
        // other Menu types are left unchanged.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }

    /** Handles item clicks on the ActionBar. */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        final int menuId = item.getItemId();
        final Intent intent;
        if (menuId == R.id.homepage) {
            intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            return true;
        } else if (menuId == R.id.about){
            intent = new Intent(this, class_about.class);
            startActivity(intent);
            return true;
        } else if (menuId == R.id.privacypolicy){
            intent = new Intent(this, class_privacy_policy.class);
            startActivity(intent);
            return true;
        } else if (menuId == R.id.debug){
            new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
            return true;
        } else if (menuId == R.id.rateus){
            // The market: scheme opens the store app; if no app handles it,
            // ActivityNotFoundException is caught and the same details page opens by web address
            // instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" +
                                getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                                .append(getPackageName()).toString())));
            }
            return true;
        } else if (menuId == R.id.notworking){
            intent = new Intent(this, class_notworking.class);
            startActivity(intent);
            return true;
        } else if (menuId == R.id.exit){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /* Handle Back Button or Back Gesture Navigation from Android OS */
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
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window and blanks it in the
        // recent-apps preview.
        getWindow().setFlags(LayoutParams.FLAG_SECURE,
                LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabPrefix = getResources().getString(R.string.app_Tabs);

        /* Initialize the Mobile Ads SDK. */
        MobileAds.initialize(this, new FpoAdInitListener());

        /* Find Ad container. */
        adContainer = findViewById(R.id.ad_view_container_Main);

        /* Add banner ad */
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        final AdRequest adRequest = new AdRequest(
                AdRequestFactory.createBuilder(adContainer, adView));

        /* Get adSize according to screen dimensions. */
        final DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(
                getWindowManager().getDefaultDisplay());
        // Width in dp is pixels over density, truncated by the cast: 720 pixels at density 2.0
        // gives exactly 360, so 360 is passed and the SDK picks a matching banner height for the
        // current orientation.
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);
        /* Load the banner ad. */
        adView.loadAd(adRequest);
        /* Show Ad Container */
        adContainer.setVisibility(View.VISIBLE);

        // Set up notification channel for version 8.0+ devices.
        final String CHANNEL_ID = "MyNotifications";
        // NotificationChannel exists only from API 26, so older devices skip this block; the id
        // doubles as the channel's visible name, and recreating an existing id on later launches
        // keeps a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create a notification channel.
            final NotificationChannel notificationChannel =
                    new NotificationChannel(
                    CHANNEL_ID, /* id */
                    CHANNEL_ID, /* name */
                    NotificationManager.IMPORTANCE_HIGH);
            final NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(
                    notificationChannel);
        }
        // Runs asynchronously; onCreate does not wait, and the listener only logs the outcome.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(
                new FpoTopicListener());

        /* Configure the rating prompt and show it once its conditions are met. */
        final AppRate ratePrompt = AppRate.with(this);
        ratePrompt.options.showNeutralButton = false;
        ratePrompt.installDays = 1;
        ratePrompt.launchTimes = 2;
        ratePrompt.remindInterval = 2;
        // monitor() counts this launch before the check below, so the second launch can already
        // meet launchTimes.
        ratePrompt.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        /* Set up the Material Design ActionBar. */
        setSupportActionBar(findViewById(R.id.toolbar));

        /* Set up the View Pager containing our fragments. */
        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Returns a new fragment per page: positions 0 to 2 give the three pages in tab order,
            // and any other position gives null, which the count from b() keeps out of reach.
            @Override
            public final Fragment e(final int position) {
                switch (position) {
                    case 0: return new RemoteButton485Fragment();
                    case 1: return new Remote561Fragment();
                    case 2: return new NotFoundFragment();
                    default: return null;
                }
            }

            // Page count; it must equal the number of non-null cases in e(), here 3.
            @Override
            public final int b() {
                return 3;
            }

            // Joins tabPrefix, a space and the 1-based position, so position 0 is numbered 1 and
            // position 2 is numbered 3.
            @Override
            public final String c(final int position) {
                return DisplayUtils.buildTitle(new StringBuilder(),
                        tabPrefix, " ", position+1);
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }
}
