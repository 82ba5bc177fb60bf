/*
 * Shows two swipeable tabs, one remote-control page and a NotFoundFragment page, with an adaptive
 * banner ad, an overflow menu and a rating prompt. onCreate does the whole setup in one fixed
 * order: secure the window, inflate the layout, start the banner load, create the notification
 * channel, subscribe to the messaging topic, run the rating check, then attach toolbar, adapter
 * and tabs. The adapter builds labels from the tabTitle field, which is assigned early in onCreate
 * for that reason. adView lives from onCreate to onDestroy, and the nested listeners only receive
 * asynchronous results.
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

import androidx.appcompat.app.AppCompatActivity;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote109Fragment;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_DEX extends AppCompatActivity {

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    public ViewPager viewPager;
    /**
     * Assigned from the app_Tabs string in onCreate; the adapter's c method prefixes every tab
     * label with it.
     */
    public String tabTitle;
    //Start - Code for Google AD
    public AdView adView;
    /**
     * Passed to AdRequestFactory with adView and shown after the load begins.
     */
    public FrameLayout adContainer;
    //End - Code for Google AD

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Restores AppCompat and saved fragment state before any views or pager fragments are
        // created.
        super.onCreate(savedInstanceState);

        // Blocks screenshots and screen recording of this window and hides it in the recent-apps
        // preview, from before the first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Inflates the views that every findViewById below depends on.
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Asynchronous; the banner load below does not wait for AdInitListener.
        MobileAds.initialize(this, new AdInitListener());

        //Start - Code for Google AD
        adContainer = findViewById(R.id.ad_view_container_Main);
        // Created in code, so its unit id and size must both be set here before loadAd runs;
        // onDestroy releases it.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest1 = new AdRequest(builder);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        // Turns pixels into density-independent units for the adaptive size call; e.g. 720 px at
        // density 2.0 gives 360.0.
        float adWidthVal = outMetrics.widthPixels / outMetrics.density;
        // Truncation keeps the width at or below the screen width; 360.7 would become 360.
        int adWidth = (int) adWidthVal;
        //Get the banner size for the screen width.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        //set the ad size
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd(adRequest1);
        // Only shows the container; whether an ad fills it depends on the load result.
        adContainer.setVisibility(View.VISIBLE);
        //End - Code for Google AD

        //notification code
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26, so older versions skip this; the channel uses HIGH
            // importance, and creating it again on later launches with the same id still leaves
            // one channel.
            NotificationChannel chnl = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager mng1 = getSystemService(NotificationManager.class);
            mng1.createNotificationChannel(chnl);
        }

        // Runs on every onCreate; the result is only logged, through TopicSubscribeListener.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeListener());

        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        // Rating thresholds: one install day, two launches, and a remind interval of two.
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // Comes before the show check so the current launch is counted.
        appRate.monitor();
        // Opens the dialog only when the thresholds above are met.
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Lets the overflow menu from onCreateOptionsMenu appear on this toolbar.
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each tab
        // of the activity.
        FragmentPagerAdapter mSectionsPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            // Returns a new fragment for position 0 or 1; any other position leaves fragItem null.
            @Override
            public final Fragment e(int position) {
                // Called to instantiate the fragment for the given page.

                Fragment fragItem = null;
                switch (position) {
                    case 0:
                        fragItem = new Remote109Fragment();
                        break;
                    case 1:
                        fragItem = new NotFoundFragment();
                        break;
                }
                return fragItem;
            }

            // Has to match the two cases in e; a larger count would produce null pages.
            @Override
            public final int b() {
                // Show 2 total pages.
                return 2;
            }

            // Labels are 1-based: position 0 gives tabTitle followed by " 1", and position 1 gives
            // tabTitle followed by " 2".
            @Override
            public final String c(int position) {
                int pageNumber = position + 1;
                return tabTitle + " " + pageNumber;
            }
        };

        // Set up the ViewPager with the sections adapter.
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);

        // Creates one tab per adapter page and links tab and page selection, which requires the
        // adapter to be set on the pager first.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // The restricted icon flag exists only on MenuBuilder; the check avoids a
        // ClassCastException, and other menus keep overflow icons hidden.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.mOptionalIconsVisible = true;
        }
        // True makes the inflated menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Intent browserIntent;

        // Handled ids return true to consume the tap; unmatched ids go to super.
        switch (item.getItemId()) {
            case R.id.about:
                browserIntent = new Intent(this, class_about.class);
                startActivity(browserIntent);
                return true;
            case R.id.privacypolicy:
                browserIntent = new Intent(this, class_privacy_policy.class);
                startActivity(browserIntent);
                return true;
            case R.id.notworking:
                browserIntent = new Intent(this, class_notworking.class);
                startActivity(browserIntent);
                return true;
            case R.id.exit:
                // Finishes only this activity; anything below it in the task stays.
                this.finish();
                return true;
            case R.id.rateus:
                String appPackageName = this.getPackageName();
                try {
                    // Prefers the store app through the market scheme; without a handler, the
                    // caught ActivityNotFoundException triggers the HTTP store page for the same
                    // package.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName));
                    startActivity(browserIntent);
                }
                return true;
            case R.id.debug:
                DebugInfoSheet ds = new DebugInfoSheet();
                // A fresh sheet is made on each tap, tagged "bs_debug".
                ds.show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.homepage:
                // Started with no flags, so it is pushed on top of this activity.
                browserIntent = new Intent(this, MainActivity.class);
                startActivity(browserIntent);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the activity itself is torn down; adView is non-null once
        // onCreate has passed its assignment.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Static, so it keeps no activity reference; the callback ignores the status it receives.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            String msg = "Successful";
            // False both for a failed and for a cancelled task, so either one logs "Failed".
            if (!task.isSuccessful()) {
                msg = "Failed";
            }
            Log.d("BrandActivity", msg);
        }
    }
}
