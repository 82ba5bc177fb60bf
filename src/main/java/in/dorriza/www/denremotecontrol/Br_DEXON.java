/*
 * Shows three swipeable remote-control tabs, the last being NotFoundFragment, together with an
 * adaptive banner ad, an overflow menu and a rating prompt. onCreate configures everything once,
 * in a fixed order: secure window, layout, banner load, notification channel, topic subscription,
 * rating check, then toolbar, pager adapter and tab strip. The adapter reads the tabTitle field to
 * build page labels, so that field is filled before the tabs are linked. The adView field is
 * created in onCreate and destroyed in onDestroy, and the nested listeners handle only
 * asynchronous callbacks.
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
import app.remote.ui.Remote366Fragment;
import app.remote.ui.Remote489Fragment;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_DEXON extends AppCompatActivity {

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    public ViewPager viewPager;
    /**
     * Loaded from the app_Tabs string in onCreate; becomes the first part of each tab label built
     * by c.
     */
    public String tabTitle;
    //Start - Code for Google AD
    public AdView adView;
    /**
     * Given to AdRequestFactory with adView, then made visible once loading starts.
     */
    public FrameLayout adContainer;
    //End - Code for Google AD

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before any setup so AppCompat state and saved fragments are in place.
        super.onCreate(savedInstanceState);

        // Keeps this window out of screenshots, screen recordings and the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Must precede the findViewById calls, which would otherwise find nothing.
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Runs asynchronously; loadAd below is not held back until AdInitListener fires.
        MobileAds.initialize(this, new AdInitListener());

        //Start - Code for Google AD
        adContainer = findViewById(R.id.ad_view_container_Main);
        // Created in code, so the unit id and the size set below must both be in place before
        // loadAd.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest1 = new AdRequest(builder);
        // This step determines the size of your ads.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        // Pixels divided by density give density-independent width; e.g. 1440 px at density 3.5
        // gives about 411.43.
        float adWidthVal = outMetrics.widthPixels / outMetrics.density;
        // The cast drops the fraction, 411.43 to 411, so the banner stays within the screen width.
        int adWidth = (int) adWidthVal;
        //Get the banner size for the screen width.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        //set the ad size
        adView.setAdSize(adSize);
        //load the ad
        adView.loadAd(adRequest1);
        // Makes room for the banner; the container may stay empty if no ad loads.
        adContainer.setVisibility(View.VISIBLE);
        //End - Code for Google AD

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist from API 26 only; this one has HIGH importance, and
            // recreating the same id on each launch leaves a single channel.
            NotificationChannel chnl = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager mng1 = getSystemService(NotificationManager.class);
            mng1.createNotificationChannel(chnl);
        }

        // Subscribes on each onCreate; success or failure only reaches the debug log, through
        // TopicSubscribeListener.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeListener());

        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        // Rating thresholds: one install day, two launches, and a remind interval of two.
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // Called before the show check so this launch counts toward launchTimes.
        appRate.monitor();
        // Shows the dialog only when the thresholds set above are met.
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, where the overflow menu appears.
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each tab
        // of the activity.
        FragmentPagerAdapter mSectionsPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            // Returns a new fragment for positions 0 to 2 in tab order; any other position yields
            // null.
            @Override
            public final Fragment e(int position) {
                // Called to instantiate the fragment for the given page.

                Fragment fragItem = null;
                switch (position) {

                    case 0:
                        fragItem = new Remote489Fragment();
                        break;
                    case 1:
                        fragItem = new Remote366Fragment();
                        break;
                    case 2:
                        fragItem = new NotFoundFragment();
                        break;
                }
                return fragItem;
            }

            // Must equal the three cases in e, or pages come back null or go missing.
            @Override
            public final int b() {
                // Show 3 total pages.
                return 3;
            }

            // Labels pages from 1: position 2 gives tabTitle followed by " 3".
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

        // Builds one tab per page from the adapter just set and keeps tab and page selection in
        // step.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The icon flag is a MenuBuilder field; the type check prevents a ClassCastException, and
        // other menus leave overflow icons hidden.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.mOptionalIconsVisible = true;
        }
        // True means the menu is shown.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Intent browserIntent;

        // Matching ids consume the tap by returning true; others go to super.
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
                // Ends only this activity, not the app's other activities.
                this.finish();
                return true;
            case R.id.rateus:
                String appPackageName = this.getPackageName();
                try {
                    // First tries the store app's market scheme; if no app handles it,
                    // ActivityNotFoundException leads to the HTTP store page for the same package
                    // name.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName));
                    startActivity(browserIntent);
                }
                return true;
            case R.id.debug:
                DebugInfoSheet ds = new DebugInfoSheet();
                // A new sheet is created per tap and shown with the tag "bs_debug".
                ds.show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.homepage:
                // No flags are added, so MainActivity opens above this activity in the back stack.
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
        // Frees the banner before super finishes teardown; adView is non-null once onCreate has
        // passed its assignment.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Static nested, so it holds no activity reference; the initialization status it receives goes
     * unused.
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
            // Cancellation also makes isSuccessful false, so a cancelled subscription logs
            // "Failed" too.
            if (!task.isSuccessful()) {
                msg = "Failed";
            }
            Log.d("BrandActivity", msg);
        }
    }
}
