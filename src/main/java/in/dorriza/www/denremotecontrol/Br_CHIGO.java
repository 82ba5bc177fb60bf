/*
 * Shows two tabbed pages, Remote28Fragment and then NotFoundFragment, under a toolbar, with an
 * adaptive banner ad and an options menu. onCreate runs the whole setup in order: it sets a secure
 * window, inflates the layout, reads the tab label, starts the ads SDK and sizes and loads the
 * banner. It then creates the notification channel, subscribes to a topic and checks the rate
 * prompt, and last wires the pager adapter and the TabLayout. The adapter's e, b and c give the
 * page for a position, the fixed count 2, and a label built from tabTitle and the 1-based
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
import app.remote.ui.Remote28Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_CHIGO extends AppCompatActivity {

    public ViewPager pager;

    public AdView adView;

    public FrameLayout adContainer;
    /**
     * Read by c whenever a tab label is built, so it is set before the adapter is created.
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
        // The adaptive banner takes its width in dp: pixels are divided by density and truncated,
        // so 720 px at density 2.0 gives 360.
        final int adWidth = (int) (adWidthPixels / density);
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // Shown right after loading starts rather than after an ad arrives.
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
            // Repeated on each onCreate; an existing channel with the id "MyNotifications" is
            // kept, not duplicated, and its importance stays as the user left it.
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
        // Records this launch before the check below, so it counts toward the 2-launch threshold.
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment e(int position) {
                // Position 0 gives Remote28Fragment and position 1 gives NotFoundFragment; any
                // other position leaves the switch and returns null.
                switch (position) {
                    case 0:
                        return new Remote28Fragment();
                    case 1:
                        return new NotFoundFragment();
                }
                return null;
            }

            // Fixed at 2 to match the two cases in e; changing the cases means changing this
            // count.
            @Override
            public final int b() {
                return 2;
            }

            // Joins tabTitle, a space and position + 1, so position 1 gives tabTitle followed by "
            // 2".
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
                intent = new Intent(Br_CHIGO.this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.notworking:
                intent = new Intent(Br_CHIGO.this, class_notworking.class);
                startActivity(intent);
                return true;
            // Opens the store app by market URI, and falls back to the web store page for this
            // package when no activity can handle that URI.
            case R.id.rateus:
                try {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName()));
                    startActivity(intent);
                }
                return true;
            case R.id.privacypolicy:
                intent = new Intent(Br_CHIGO.this, class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.about:
                intent = new Intent(Br_CHIGO.this, class_about.class);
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
        // Ids not matched above reach this call through the empty default.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The banner created in onCreate is destroyed before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder m = (androidx.appcompat.view.menu.MenuBuilder) menu;
            // Lets the overflow menu show item icons; menus that are not this appcompat
            // MenuBuilder are left as they are.
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    /**
     * Empty completion callback, so nothing waits for or reads the initialization status.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {

        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    /**
     * Logs "Successful" or "Failed" under tag BrandActivity from task.isSuccessful(); nothing else depends on
     * the outcome.
     */
    public static final class SubscribeResultListener implements OnCompleteListener<Void> {

        @Override
        public final void onComplete(final Task<Void> task) {
            final String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }
}
