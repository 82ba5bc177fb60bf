/*
 * Shows five remote-control pages as swipeable tabs, with an adaptive banner ad, an overflow menu
 * and a rating prompt. All setup happens once in onCreate, in this order: secure the window,
 * inflate the layout, start the banner load, create the notification channel, subscribe to the
 * messaging topic, run the rating check, then wire toolbar, pager adapter and tabs. The anonymous
 * adapter reads the tabTitle field when labelling pages, so that field is assigned before the tabs
 * are attached. The adView created in onCreate is released in onDestroy; the two nested listeners
 * only receive asynchronous results.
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
import app.remote.ui.Remote335Fragment;
import app.remote.ui.Remote365Fragment;
import app.remote.ui.Remote424Fragment;
import app.remote.ui.Remote427Fragment;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_DEVANTI extends AppCompatActivity {

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    public ViewPager viewPager;
    /**
     * Read from the app_Tabs string resource in onCreate and used by the adapter's c method as the
     * prefix of every tab label.
     */
    public String tabTitle;
    //Start - Code for Google AD
    public AdView adView;
    /**
     * Handed to AdRequestFactory together with adView, and made visible once the load has been
     * started.
     */
    public FrameLayout adContainer;
    //End - Code for Google AD

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs first so AppCompat and any saved fragment state are restored before the views and
        // the pager's fragments are set up.
        super.onCreate(savedInstanceState);

        // FLAG_SECURE stops screenshots and screen recording of this window and blanks it in the
        // recent-apps preview; it is set before any content is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Must come before every findViewById below, which would otherwise return null.
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialization runs asynchronously; loadAd further down is started without waiting for
        // AdInitListener to be called.
        MobileAds.initialize(this, new AdInitListener());

        //Start - Code for Google AD
        adContainer = findViewById(R.id.ad_view_container_Main);
        // Built in code rather than in the layout, so its unit id and size are both set here
        // before loadAd; onDestroy releases it.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest1 = new AdRequest(builder);
        // This step determines the size of your ads.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        // Converts the physical pixel width to density-independent units, which the adaptive size
        // call expects; e.g. 1080 px at density 2.75 gives 392.72.
        float adWidthVal = outMetrics.widthPixels / outMetrics.density;
        // The cast truncates, so 392.72 becomes 392 and the requested banner width never exceeds
        // the screen.
        int adWidth = (int) adWidthVal;
        //Get the banner size for the screen width.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        //set the ad size
        adView.setAdSize(adSize);
        //load the ad
        adView.loadAd(adRequest1);
        adContainer.setVisibility(View.VISIBLE);
        //End - Code for Google AD

        //notification code
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26, hence the version guard; HIGH importance lets
            // notifications on this channel make sound and pop up. Creating it again with the same
            // id on later launches still leaves a single channel.
            NotificationChannel chnl = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager mng1 = getSystemService(NotificationManager.class);
            mng1.createNotificationChannel(chnl);
        }

        // Subscribes on every onCreate; the outcome reaches only the debug log, through
        // TopicSubscribeListener.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeListener());

        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        // Thresholds the rating check compares against: one install day, two launches, and a
        // remind interval of two.
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // Called before the show check so this launch is counted toward launchTimes.
        appRate.monitor();
        // Shows the dialog only when the thresholds set above are met; otherwise it does nothing.
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, so the items from onCreateOptionsMenu appear on it.
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each tab
        // of the activity.
        FragmentPagerAdapter mSectionsPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            // Returns a new fragment for positions 0 to 4, in tab order, with NotFoundFragment
            // last; any other position leaves fragItem null.
            @Override
            public final Fragment e(int position) {
                // Called to instantiate the fragment for the given page.

                Fragment fragItem = null;
                switch (position) {
                    case 0:
                        fragItem = new Remote427Fragment();
                        break;
                    case 1:
                        fragItem = new Remote335Fragment();
                        break;
                    case 2:
                        fragItem = new Remote424Fragment();
                        break;
                    case 3:
                        fragItem = new Remote365Fragment();
                        break;
                    case 4:
                        fragItem = new NotFoundFragment();
                        break;
                }
                return fragItem;
            }

            // Must equal the number of cases in e: a larger value yields null pages and a smaller
            // one hides the last tabs.
            @Override
            public final int b() {
                // Show 5 total pages.
                return 5;
            }

            // Builds a 1-based label: position 0 gives tabTitle followed by " 1", and position 4
            // gives tabTitle followed by " 5".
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

        // Creates one tab per adapter page and keeps the selection in sync both ways, so the
        // adapter must already be set on the pager.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The icon flag exists only on AppCompat's MenuBuilder, so the check avoids a
        // ClassCastException; any other Menu keeps overflow icons hidden.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.mOptionalIconsVisible = true;
        }
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Intent browserIntent;

        // Every handled id returns true to consume the tap; any other id falls through to super.
        switch (item.getItemId()) {
            case R.id.about:
                // Opens the activity on top of this one, which stays in the back stack.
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
                // Closes only this activity; earlier activities in the task remain.
                this.finish();
                return true;
            case R.id.rateus:
                String appPackageName = this.getPackageName();
                try {
                    // Tries the store app's market scheme first; if no app can handle it,
                    // ActivityNotFoundException is caught and the same package page opens over
                    // HTTP.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName));
                    startActivity(browserIntent);
                }
                return true;
            case R.id.debug:
                DebugInfoSheet ds = new DebugInfoSheet();
                // A new sheet is created on each tap and shown under the tag "bs_debug".
                ds.show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.homepage:
                // No intent flags are set, so MainActivity starts as a new entry on top of this
                // one.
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
        // Released before super so the ad view stops its work while the activity is still alive;
        // adView is non-null once onCreate has passed its assignment.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Static nested, so it holds no reference to the activity; its callback does nothing with the
     * initialization status.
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
            // isSuccessful is false when the task failed or was cancelled, so both cases log
            // "Failed".
            if (!task.isSuccessful()) {
                msg = "Failed";
            }
            Log.d("BrandActivity", msg);
        }
    }
}
