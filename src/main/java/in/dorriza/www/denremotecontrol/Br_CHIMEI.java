/*
 * Shows four tabbed pages (Remote266Fragment, Remote267Fragment, Remote561Fragment, then
 * NotFoundFragment) under a toolbar, with an adaptive banner ad and an options menu. onCreate sets
 * a secure window, inflates the layout, reads the tab label, starts the ads SDK and sizes and
 * loads the banner. It then creates the notification channel, subscribes to a topic and checks the
 * rate prompt, and last sets the pager adapter and binds the TabLayout. The adapter's e, b and c
 * give the page for a position, the fixed count 4, and a label from tabTitle plus the 1-based
 * position. Menu choices open other activities or the store listing, close the screen, or show a
 * debug sheet; onDestroy releases the banner.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote561Fragment;
import app.remote.ui.Remote266Fragment;
import app.remote.ui.Remote267Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_CHIMEI extends AppCompatActivity {

    public ViewPager pager;

    public AdView adView;

    public FrameLayout adContainer;
    /**
     * Read by c whenever a tab label is built, so it is assigned before the adapter is created.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        final Resources resources = getResources();
        tabTitle = resources.getString(R.string.app_Tabs);
        MobileAds.initialize(this, new AdInitListener());


        adContainer = findViewById(R.id.ad_view_container_Main);

        // Create an ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        final AdRequest.Builder adViewBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        final AdRequest adRequest = new AdRequest(adViewBuilder);

        final Display display = getWindowManager().getDefaultDisplay();
        final DisplayMetrics metrics = DisplayUtils.getMetrics(display);
        final int adWidthPixels = metrics.widthPixels;
        float density = metrics.density;
        // Converts the screen width to dp for the adaptive banner: for example, 1440 px at density
        // 3.5 gives 411.4, truncated to 411.
        final int adWidth = (int) (adWidthPixels / density);
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // Made visible once loading starts, without waiting for an ad to load.
        adContainer.setVisibility(View.VISIBLE);
        // NotificationChannels are required for Notifications on O (API 26) and above.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The id of the channel.
            final String id = "MyNotifications";

            // The user-visible name of the channel.
            final CharSequence name = "MyNotifications";

            final int importance = NotificationManager.IMPORTANCE_HIGH;

            final NotificationChannel mChannel = new NotificationChannel(id, name, importance);

            final NotificationManager mNotificationManager = getSystemService(NotificationManager.class);
            // Runs on each onCreate; a channel that already exists with this id is kept rather
            // than duplicated.
            mNotificationManager.createNotificationChannel(mChannel);

        }

        FirebaseMessaging
                .getInstance()
                .subscribeToTopic("activeuser")
                .addOnCompleteListener(new SubscribeResultListener());

        final hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // monitor has already recorded this launch, so the check counts it against the 1-day and
        // 2-launch thresholds.
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment e(int position) {
                // Positions 0 to 3 map to the four pages in tab order, with NotFoundFragment last;
                // any other position returns null.
                switch (position) {
                    case 0:
                        return new Remote266Fragment();
                    case 1:
                        return new Remote267Fragment();
                    case 2:
                        return new Remote561Fragment();
                    case 3:
                        return new NotFoundFragment();
                }
                return null;
            }

            // Fixed at 4 to match the four cases in e; it must change whenever a case is added or
            // removed.
            @Override
            public final int b() {
                return 4;
            }

            // For position 3 the label is tabTitle, a space, then 4.
            @Override
            public final String c(int position) {
                final StringBuilder builder;
                builder = new StringBuilder();
                builder.append(tabTitle);
                builder.append(" ");
                builder.append(position + 1);
                return builder.toString();
            }
        });

        final TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(Br_CHIMEI.this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.notworking:
                intent = new Intent(Br_CHIMEI.this, class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                try {
                    // If the market URI has no handler, the catch opens the web store page for the
                    // same package.
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName()));
                    startActivity(intent);
                }
                return true;
            case R.id.privacypolicy:
                intent = new Intent(Br_CHIMEI.this, class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.about:
                intent = new Intent(Br_CHIMEI.this, class_about.class);
                startActivity(intent);
                return true;
            case R.id.exit:
                finish();
                return true;
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:

        }
        // Items not matched above are passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner made in onCreate before the activity's own teardown runs.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder m = (androidx.appcompat.view.menu.MenuBuilder) menu;
            // Makes the overflow list show item icons; the field is set only on appcompat
            // MenuBuilder menus.
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    /**
     * Empty initialization callback, so the status is never examined.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {

        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    /**
     * Completion listener for the topic subscription: it logs "Successful" or "Failed" at debug
     * level under the tag BrandActivity, chosen by task.isSuccessful(), and changes no state.
     */
    public static final class SubscribeResultListener implements OnCompleteListener<Void> {

        @Override
        public final void onComplete(final Task<Void> task) {
            final String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }
}
