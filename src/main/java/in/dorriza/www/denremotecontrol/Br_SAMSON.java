/*
 * Hosts a tabbed screen with three pages: Remote47Fragment, Remote121Fragment and
 * NotFoundFragment. onCreate runs the setup steps in order: it marks the window secure, loads an
 * adaptive banner into the ad container, creates the notification channel, requests the
 * "activeuser" topic, runs the rating-prompt helper, and then links the pager to the TabLayout.
 * The adView field is created in onCreate and released in onDestroy, so those two callbacks share
 * it in that order. The overflow menu shows item icons and routes each item to a bottom sheet,
 * another activity, a store page or finish().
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
import android.view.Display;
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

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote121Fragment;
import app.remote.ui.Remote47Fragment;
import app.remote.ui.NotFoundFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_SAMSON extends AppCompatActivity {
    /**
     * Assigned from R.id.pager in onCreate and given the adapter there; the TabLayout takes its
     * tabs from it.
     */
    public ViewPager pager;
    /**
     * Read by the adapter's c override each time a title is built, so it is set in onCreate before
     * the adapter is created.
     */
    public String tabTitle;

    // Initializing ad containers & ads.
    public FrameLayout adContainer;
    /**
     * Created in onCreate and destroyed in onDestroy; onDestroy calls destroy() on it directly, so
     * it expects onCreate to have created it.
     */
    public AdView adView;

    // Banner size from the full screen width in dp.
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;

        // widthPixels divided by density is the width in dp. For example, 1080 px at density 3.0
        // is 360 dp, and any fraction, as in 411.43, is dropped by the int cast before the SDK
        // picks the banner height for the current orientation.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Br_SAMSON.this, adWidth);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE given as both the value and the mask sets just that flag and preserves the
        // rest. Window content is then kept out of screenshots and off non-secure displays.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Must run before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Ads SDK call with a listener that does nothing.
        MobileAds.initialize(this, new AdInitListener());


        // Find Ad Containers from layouts & initialize ads.
        adContainer = findViewById(R.id.ad_view_container_Main);
        // Built in code; the unit ID, request and size are each set before loadAd, which needs
        // them first.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));
        adView.setAdSize(getAdSize());
        adView.loadAd(adRequest);
        // Made visible right after the load call, regardless of whether an ad is returned.
        adContainer.setVisibility(View.VISIBLE);
        /*---------   End of the Ads initializing  ---------*/


        // Firebase
        // Create channel to show notifications.
        String channelId  = "MyNotifications";
        String channelName = "MyNotifications";

        // Channels exist only from API 26 (Android 8.0), and the block is skipped below that.
        // Creating a channel with an ID that already exists adds no second channel, so this can
        // run on every onCreate.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            // High importance lets this channel's notifications sound and appear as heads-up
            // alerts.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH));
        }
        // Topic request for "activeuser"; the result is logged.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeListener());

        // Configure the helper, then call it for this activity.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);

        // All four settings are assigned before monitor() and the show call, so both run with them
        // already in place.
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);


        // The toolbar becomes the action bar where onCreateOptionsMenu places its items.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // View Pager & TabLayout
        pager = findViewById(R.id.pager);
        FragmentPagerAdapter adapterViewPager;
        // Anonymous adapter over the support FragmentManager. Its overrides c, b and e return a
        // title string, the number 3 and a fragment for each position.
        adapterViewPager = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String c(int position) {
                // Passes tabTitle, a space and position + 1, so index 0 is numbered 1, index 1 is
                // numbered 2 and index 2 is numbered 3.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }

            @Override
            public final int b() {
                // Matches the three cases in e; changing one without the other leaves a position
                // for which e returns null.
                return 3;
            }

            @Override
            public final Fragment e(int position) {
                switch (position) {
                    case 0:
                        return new Remote47Fragment();
                    case 1:
                        return new Remote121Fragment();
                    case 2:
                        return new NotFoundFragment();
                }
                // Any position outside 0 to 2 gets null.
                return null;
            }
        };
        pager.setAdapter(adapterViewPager);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Links tab taps and page swipes both ways, with tab text read from the adapter set just
        // above.
        tabLayout.setupWithViewPager(pager);
        /*---------   End of Code for TabLayout  ---------*/
    }

    @Override
    public final void onDestroy() {
        // Frees the banner before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // The flag exists only on appcompat's MenuBuilder; setting it shows item icons in the
        // overflow list, and other Menu types are left alone.
        if (menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.debug) {
            // Handled ahead of the switch: opens the sheet with the tag "bs_debug" and returns
            // without reaching the shared startActivity.
            DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
            debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");
            return true;
        }

        // Cases that break leave an Intent here for the one startActivity at the end; cases that
        // return do their own work.
        Intent intent;
        switch (item.getItemId()) {
            case R.id.rateus:
                try {
                    // The market: URI opens this app's listing in a store app, and the method
                    // returns as soon as one handles it.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + this.getPackageName())));
                    return true;
                } catch (ActivityNotFoundException e) {
                    // Runs only when no app handles market:. It builds the web listing URL for the
                    // same package name, which the break hands to the shared startActivity.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(this.getPackageName()).toString()));
                }
                break;

            case R.id.about:
                intent = new Intent(this, class_about.class);
                break;

            case R.id.exit:
                // Closes only this activity and returns without starting any Intent.
                finish();
                return true;

            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                break;

            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                break;

            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                break;

            default:
                // Item IDs not listed here are passed to the superclass, and its result is
                // returned.
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Only forwards to the default back handling.
        super.onBackPressed();
    }


    /**
     * Given to MobileAds.initialize with an empty callback; the banner load in onCreate does not
     * wait for initialization.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    /**
     * Logs "Successful" or "Failed" under the tag "BrandActivity"; a failure is only logged and is
     * not retried.
     */
    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }
}
