/*
 * Shows a tabbed remote-control screen. onCreate secures the window and loads an adaptive banner.
 * On Android O and above it registers a notification channel, then subscribes to a messaging topic
 * and runs the rate-prompt check. It ends by setting up a toolbar and a ViewPager with five fixed
 * fragment pages, labelled from tabTitle, which has to be loaded before the adapter is installed.
 * The overflow menu either acts in place or fills one Intent that a single startActivity call
 * launches. The banner is released in onDestroy.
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

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote211Fragment;
import app.remote.ui.Remote47Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import androidx.appcompat.app.AppCompatActivity;
import resutil.DisplayUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

public class Br_DANSAT extends AppCompatActivity {

    /**
     * Created in onCreate and destroyed in onDestroy, so it is non-null between those callbacks.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager pager;
    /**
     * Loaded once from R.string.app_Tabs and read by the adapter's c() for every tab label.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so no frame is ever shown unprotected; FLAG_SECURE keeps
        // this window out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialization is not awaited: the banner loads straight after, and AdInitListener
        // ignores the result.
        MobileAds.initialize(this, new AdInitListener());

        {
            adContainer = findViewById(R.id.ad_view_container_Main);
            adView = new AdView(this);
            adView.setAdUnitId(AdUnitIds.get(this));
            // AdRequestFactory receives both the container and the view; the request is built from
            // the builder it returns.
            AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
            AdRequest adRequest = new AdRequest(adRequestBuilder);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Pixel width divided by density gives the width in dp, truncated: 720 px at density
            // 2.0 gives exactly 360.
            int adWidth = (int) (widthPixels / density);
            // The adaptive size and the unit ID both have to be on the view before loadAd.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(adSize);
            adView.loadAd(adRequest);
            adContainer.setVisibility(View.VISIBLE);
        }

        //region Notification channel for Android Oreo & above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId = "MyNotifications";
            String channelName = "MyNotifications";
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // The version check is needed because channels exist only from Android O; reusing the
            // same ID on each onCreate does not create duplicates.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH));
        }
        //endregion

        //region FirebaseMessaging topic - activeuser
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicResultListener());
        //endregion

        // Configure the helper, apply it, then run its check for this activity
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        // No neutral button; the prompt needs at least 1 day since install and 2 launches, and
        // waits 2 days between reminders.
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // Counts this launch before the check below, so the second launch itself can trigger the
        // dialog.
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        //region Toolbar
        // Find the toolbar view inside the activity layout
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Sets the Toolbar to act as the ActionBar for this Activity window.
        setSupportActionBar(toolbar);
        //endregion

        // Locate the ViewPager in activity_main.xml
        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int b() {
                // Must equal the number of cases in e(): five pages, 0 to 4.
                return 5;
            }

            @Override
            public final Fragment e(int position) {
                Fragment fragment = null;
                // Positions outside 0–4 match no case and return null, so pages are added by
                // changing this switch and b() together.
                switch (position) {
                    case 0:
                        fragment = new Remote47Fragment();
                        break;
                    case 1:
                        fragment = new Remote211Fragment();
                        break;
                    case 2:
                        fragment = new RemoteW1Fragment();
                        break;
                    case 3:
                        fragment = new RemoteW2Fragment();
                        break;
                    case 4:
                        fragment = new NotFoundFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public final String c(int position) {
                // Labels are one-based: with tabTitle T, position 0 gives "T 1" and position 4
                // gives "T 5".
                return tabTitle + " " + (position + 1);
            }
        });

        TabLayout tabs = findViewById(R.id.tabs);
        // The tabs are built from the pager's adapter, so this must come after setAdapter.
        tabs.setupWithViewPager(pager);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Left null by the branches that return early; set by each branch that breaks.
        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.debug: {
                // Launch Debug Info sheet
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            }
            case R.id.homepage: {
                // Launch MainActivity.class
                intent = new Intent(this, MainActivity.class);
            }
            break;
            case R.id.about: {
                // Launch About screen
                intent = new Intent(this, class_about.class);
            }
            break;
            case R.id.notworking: {
                // Launch Not Working screen
                intent = new Intent(this, class_notworking.class);
            }
            break;
            case R.id.rateus: {
                // Rate Us
                try {
                    // Tries the store app's market scheme first; if no app handles it, the catch
                    // falls back to the web page for the same package.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            }
            case R.id.privacypolicy: {
                // Launch Privacy Policy screen
                intent = new Intent(this, class_privacy_policy.class);
            }
            break;
            case R.id.exit: {
                // Exit the activity
                finish();
                return true;
            }
            default: {
                // Items this switch does not handle go to the framework's default handling.
                return super.onOptionsItemSelected(item);
            }
        }
        // Only branches that break reach this point, and all of them set intent, so the home,
        // about, not-working and privacy items launch here.
        if (null != intent) {
            startActivity(intent);
        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before super tears the activity down; adView is always assigned once
        // onCreate has run.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The cast is done only when the inflated menu is appcompat's MenuBuilder, whose flag is
        // then set to show item icons.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    // Logs whether the topic request succeeded
    public static final class TopicResultListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            // Logs only the outcome, under the tag "BrandActivity"; the task's exception, if any,
            // is not read.
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }

    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {}
    }
}
