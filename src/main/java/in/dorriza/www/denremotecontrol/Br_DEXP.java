/*
 * Shows eleven swipeable tabs, ten remote-control pages followed by NotFoundFragment, with an
 * adaptive banner ad, an overflow menu and a rating prompt. onCreate runs all setup once, in
 * order: secure the window, inflate the layout, start loading the banner, create the notification
 * channel, subscribe to the messaging topic, evaluate the rating prompt, and finally bind toolbar,
 * pager adapter and tabs. The anonymous adapter reads tabTitle to label pages, so that field is
 * set early. adView is created in onCreate and destroyed in onDestroy; the nested listeners only
 * take asynchronous results.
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
import app.remote.ui.Remote132Fragment;
import app.remote.ui.Remote225Fragment;
import app.remote.ui.Remote246Fragment;
import app.remote.ui.Remote20Fragment;
import app.remote.ui.Remote208Fragment;
import app.remote.ui.Remote396Fragment;
import app.remote.ui.Remote416Fragment;
import app.remote.ui.Remote418Fragment;
import app.remote.ui.Remote505Launcher;
import app.remote.ui.Remote67Fragment;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_DEXP extends AppCompatActivity {

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    public ViewPager viewPager;
    /**
     * Filled from the app_Tabs string in onCreate; every label returned by c starts with it.
     */
    public String tabTitle;
    //Start - Code for Google AD
    public AdView adView;
    /**
     * Passed with adView to AdRequestFactory and made visible after loading starts.
     */
    public FrameLayout adContainer;
    //End - Code for Google AD

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Restores AppCompat and saved fragment state before views and pager fragments exist.
        super.onCreate(savedInstanceState);

        // Keeps the window out of screenshots, screen recordings and the recent-apps preview,
        // starting before anything is drawn.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Every findViewById below depends on this layout being inflated first.
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Asynchronous; the banner load is started without waiting for AdInitListener.
        MobileAds.initialize(this, new AdInitListener());

        //Start - Code for Google AD
        adContainer = findViewById(R.id.ad_view_container_Main);
        // Made in code, so the unit id and size must both be set here before loadAd; onDestroy
        // destroys it.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest1 = new AdRequest(builder);
        // This step determines the size of your ads.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        // Divides pixels by density to get density-independent width; e.g. 1080 px at density 3.0
        // gives 360.0, and 1080 at 2.625 gives about 411.43.
        float adWidthVal = outMetrics.widthPixels / outMetrics.density;
        // Truncation turns 411.43 into 411, so the requested width never exceeds the screen.
        int adWidth = (int) adWidthVal;
        //Get the banner size for the screen width.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        //set the ad size
        adView.setAdSize(adSize);
        //load the ad
        adView.loadAd(adRequest1);
        // Reveals the container; it shows an ad only if the load succeeds.
        adContainer.setVisibility(View.VISIBLE);
        //End - Code for Google AD

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 and later only; HIGH importance lets these notifications alert, and repeating
            // the call with the same id on later launches keeps one channel.
            NotificationChannel chnl = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager mng1 = getSystemService(NotificationManager.class);
            mng1.createNotificationChannel(chnl);
        }

        // Repeats on every onCreate; the result only reaches the debug log, through
        // TopicSubscribeListener.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeListener());

        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        // Rating thresholds: one install day, two launches, and a remind interval of two.
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // Runs before the show check so the current launch is included in the count.
        appRate.monitor();
        // The dialog appears only when every threshold above is met.
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Gives onCreateOptionsMenu a toolbar to place its items on.
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each tab
        // of the activity.
        FragmentPagerAdapter mSectionsPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            // Returns a new fragment for positions 0 to 10, in tab order; any other position
            // leaves fragItem null.
            @Override
            public final Fragment e(int position) {
                // Called to instantiate the fragment for the given page.

                Fragment fragItem = null;
                switch (position) {
                    case 0:
                        fragItem = new Remote416Fragment();
                        break;
                    case 1:
                        fragItem = new Remote396Fragment();
                        break;
                    case 2:
                        fragItem = new Remote208Fragment();
                        break;
                    case 3:
                        fragItem = new Remote225Fragment();
                        break;
                    case 4:
                        fragItem = new Remote246Fragment();
                        break;
                    case 5:
                        fragItem = new Remote67Fragment();
                        break;
                    case 6:
                        fragItem = new Remote20Fragment();
                        break;
                    case 7:
                        fragItem = new Remote132Fragment();
                        break;
                    case 8:
                        fragItem = new Remote418Fragment();
                        break;
                    case 9:
                        // Assigned to the Fragment variable like the others, so Remote505Launcher
                        // is a Fragment subtype hosted as the tenth tab.
                        fragItem = new Remote505Launcher();
                        break;
                    // Always the last tab, at index 10, so it has to stay one below the count
                    // returned by b.
                    case 10:
                        fragItem = new NotFoundFragment();
                        break;
                }
                return fragItem;
            }

            // Must match the eleven cases in e; adding a page means adding a case and raising this
            // count together.
            @Override
            public final int b() {
                // Show 11 total pages.
                return 11;
            }

            // Labels are 1-based: position 9 gives tabTitle followed by " 10", and position 10
            // gives " 11".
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

        // Creates eleven tabs from the adapter and links tab and page selection, so the adapter
        // must be attached before this call.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only MenuBuilder has the restricted icon flag; the check prevents a ClassCastException,
        // and other menus keep overflow icons hidden.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    /**
     * Returns true for each id handled below; anything unmatched is passed to super.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Intent browserIntent;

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
                // Finishes only this activity; the rest of the task is left as it was.
                this.finish();
                return true;
            case R.id.rateus:
                String appPackageName = this.getPackageName();
                try {
                    // Prefers the store app through the market scheme; if no app can open it, the
                    // caught ActivityNotFoundException falls back to the HTTP store page for the
                    // same package.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName));
                    startActivity(browserIntent);
                }
                return true;
            case R.id.debug:
                // A new sheet is created on every tap, tagged "bs_debug".
                DebugInfoSheet ds = new DebugInfoSheet();
                ds.show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.homepage:
                // No flags are set, so MainActivity is pushed on top and Back returns here.
                browserIntent = new Intent(this, MainActivity.class);
                startActivity(browserIntent);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // Only delegates, leaving the default back behaviour unchanged.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the activity itself is torn down; adView is non-null once
        // onCreate has assigned it.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Static, so it keeps no activity reference; it receives the initialization status but does
     * nothing with it.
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
            // Both failure and cancellation make isSuccessful false, so either one logs "Failed".
            if (!task.isSuccessful()) {
                msg = "Failed";
            }
            Log.d("BrandActivity", msg);
        }
    }
}
