/*
 * Shows a toolbar, an adaptive banner ad and a tab strip over a pager of five fragment pages.
 * onCreate does all setup in order: it blocks screen capture, inflates the layout, loads the
 * banner, registers a notification channel on newer platforms, subscribes to a messaging topic,
 * runs the rate-prompt check, and then wires the pager and tabs. The pager's adapter reads the
 * tabTitle field, which onCreate sets beforehand. onDestroy releases the banner that onCreate
 * built.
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
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote341Fragment;
import app.remote.ui.Remote347Fragment;
import app.remote.ui.Remote474Fragment;
import app.remote.ui.RemoteButton371Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_SPEED extends AppCompatActivity {

    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager pager;
    /**
     * The adapter's c() reads this on every call, so onCreate assigns it before the adapter is
     * attached.
     */
    public String tabTitle;

    /** Ad initialization (no-op listener) */
    public static final class AdInitListener implements OnInitializationCompleteListener {

        /**
         * onCreate does not wait for this callback; it loads the banner straight after starting
         * initialization.
         */
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
            // No operation required
        }
    }

    /** Topic subscription completion listener */
    public static final class TopicSubscribeListener
            implements OnCompleteListener<Void> {

        /**
         * Only logs the outcome of the asynchronous subscription; a failed subscription is not
         * retried.
         */
        @Override
        public final void onComplete(Task<Void> task) {
            String msg = task.isSuccessful()
                    ? "Successful"
                    : "Failed";

            Log.d("BrandActivity", msg);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the window out of screenshots, screen recordings and non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        /* ---------- Ads ---------- */
        MobileAds.initialize(this, new AdInitListener());
        // The container lives in activity_main, so setContentView must have run first or this
        // lookup finds nothing.
        adContainer = findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);
        adView.setAdUnitId(
                AdUnitIds.getBannerAdUnitId(this));

        // AdRequestFactory builds the request from both the container and the new ad view.
        AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));

        DisplayMetrics outMetrics = DisplayUtils.getMetrics(
                getWindowManager().getDefaultDisplay());

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to density-independent units: 1080 px at density
        // 2.75 gives 392.7, which the int cast truncates to 392.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                (int) (widthPixels / density));

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        /* ---------- Notification Channel ---------- */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O; recreating the same channel ID on each launch
            // adds no duplicate channel.
            NotificationChannel channel =
                    new NotificationChannel(
                            "MyNotifications",
                            "MyNotifications",
                            NotificationManager.IMPORTANCE_HIGH
                    );

            NotificationManager manager =
                    getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        /* ---------- Firebase Topic ---------- */
        FirebaseMessaging.getInstance()
                .subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeListener());

        // The prompt becomes eligible after at least 1 day since install and at least 2 launches,
        // with 2 days between reminders; the neutral button is hidden.
        hotchemi.android.rate.AppRate appRate =
                hotchemi.android.rate.AppRate.with(this);

        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;

        appRate.launchTimes = 2;

        appRate.remindInterval = 2;

        // monitor() records this launch before the next line checks the conditions, so the current
        // start already counts toward the 2 launches.
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        /* ---------- Toolbar ---------- */
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        /* ---------- ViewPager ---------- */
        pager = findViewById(R.id.pager);
        // The adapter is anonymous so that its methods can read tabTitle from this activity.
        pager.setAdapter(new FragmentPagerAdapter(
                getSupportFragmentManager()) {

            @Override
            public final int b() {
                // This must match the five cases in e(); raising it without a new case would leave
                // e() returning null for that position.
                return 5;
            }

            @Override
            public final Fragment e(int position) {
                // Each call creates a new fragment: positions 0 to 3 give the remote fragments, 4
                // gives NotFoundFragment, and anything else gives null.
                switch (position) {
                    case 0: return new Remote341Fragment();
                    case 1: return new Remote347Fragment();
                    case 2: return new RemoteButton371Fragment();
                    case 3: return new Remote474Fragment();
                    case 4: return new NotFoundFragment();
                    default: return null;
                }
            }

            @Override
            public final String c(int position) {
                StringBuilder sb = new StringBuilder();
                // Passes the shared label, a space and the one-based position, so position 0 is
                // passed as 1 and position 4 as 5.
                return DisplayUtils.buildTitle(
                        sb,
                        tabTitle,
                        " ",
                        position + 1
                );
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // Releases the banner built in onCreate before the activity's own teardown runs.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // Only AppCompat's MenuBuilder carries the flag that shows item icons in the overflow
        // menu; other Menu types are left unchanged.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        Intent intent;

        // Each matched item starts its screen with no extras and returns true to mark the
        // selection handled.
        if (itemId == R.id.about) {
            intent = new Intent(this, class_about.class);
            startActivity(intent);
            return true;

        } else if (itemId == R.id.notworking) {
            intent = new Intent(this, class_notworking.class);
            startActivity(intent);
            return true;

        } else if (itemId == R.id.privacypolicy) {
            intent = new Intent(this, class_privacy_policy.class);
            startActivity(intent);
            return true;

        } else if (itemId == R.id.homepage) {
            intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            return true;

        } else if (itemId == R.id.rateus) {
            // The market scheme opens the store app; if nothing handles it,
            // ActivityNotFoundException is caught and the same listing opens as a web page.
            try {
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName())
                ));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                                .append(getPackageName()).toString())
                ));
            }
            return true;

        } else if (itemId == R.id.debug) {
            DebugInfoSheet debugInfo = new DebugInfoSheet();
            debugInfo.V(
                    getSupportFragmentManager(),
                    "bs_debug"
            );
            return true;

        } else if (itemId == R.id.exit) {
            finish();
            return true;
        }

        // Ids with no branch here, including any later added to dot_menu, fall through to the
        // default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
