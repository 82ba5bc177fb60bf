/*
 * Builds one brand screen. On creation it secures the window, sizes and requests a banner ad,
 * registers a notification channel, subscribes to a messaging topic, checks whether to prompt for
 * a rating, and fills a pager with three tabbed pages. Titles come from one string resource,
 * numbered by position; onCreate stores that string before the adapter needs it. The overflow menu
 * opens rating, help, policy, about, home, exit and debug actions, and onDestroy releases the
 * banner.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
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
import app.remote.ui.Remote173Fragment;
import app.remote.ui.Remote175Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Owns the banner and pager views; its public fields are set only in onCreate.
 */
public class Br_ASANZO extends AppCompatActivity {

    public FrameLayout adContainer;
    /**
     * Created in onCreate and destroyed in onDestroy, which does not check it for null.
     */
    public AdView adView;
    public ViewPager pager;
    /**
     * Used by the adapter's title method every time a title is built, so onCreate sets it before
     * creating the adapter.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // FLAG_SECURE prevents screenshots and screen recording of this window and hides its
        // content in the recent-apps list.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Begins SDK initialization. Its listener is empty, and the banner below is loaded without
        // waiting for initialization to complete.
        MobileAds.initialize(this, new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);

        AdRequest adRequest = new AdRequest(adRequestBuilder);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The adaptive banner wants the width in dp, so pixels are divided by density. For
        // example, 1440 px at density 3.5 gives 411.43, which the cast truncates to 411.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel is available only from Android O (API 26), so this block is skipped
        // below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            CharSequence name = "MyNotifications";// The user-visible name of the channel.
            int importance = NotificationManager.IMPORTANCE_HIGH;

            // Uses one string as both the id and the visible name. Because the id is the same on
            // every launch, repeated creation does not produce a second channel.
            NotificationChannel mChannel = new NotificationChannel(name.toString(), name, importance);

            NotificationManager mNotificationManager = getSystemService(NotificationManager.class);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        // Subscribes each time the activity is created; the listener only logs the result.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener( new SubscribeResultListener());

        // Configure the helper, then let it run its checks for this activity
        hotchemi.android.rate.AppRate launchHelper = hotchemi.android.rate.AppRate.with(Br_ASANZO.this);
        launchHelper.options.showNeutralButton = false;
        launchHelper.installDays = 1;
        launchHelper.launchTimes = 2;
        launchHelper.remindInterval = 2;
        // monitor must run first so this launch is counted. The check then shows the dialog only
        // once the limits above (1 install day, 2 launches, 2-day reminder interval) are reached.
        launchHelper.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, where the options menu appears.
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
        {
            // Returns 3, matching positions 0 to 2 in e. Any position past the switch's cases
            // makes e return null.
            @Override
            public final int b()
            {
                return 3;
            }

            // Position 0 gives Remote175Fragment, 1 gives Remote173Fragment, 2 gives
            // NotFoundFragment. A new instance is returned per call, and other positions yield
            // null.
            @Override
            public final Fragment e(int position)
            {
                switch (position) {

                    case 0:
                        return new Remote175Fragment();

                    case 1:
                        return new Remote173Fragment();

                    case 2:
                        return new NotFoundFragment();
                }
                return null;
            }

            // Sends tabTitle, a space and the 1-based position to the helper, so the first page is
            // numbered 1.
            @Override
            public final String c(int position)
            {
                StringBuilder stringBuilder = new StringBuilder();
                return DisplayUtils.buildTitle(stringBuilder, tabTitle, " ", position + 1);
            }
        });

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Reads its tabs from the pager's adapter, so this call must follow setAdapter.
        tabLayout.setupWithViewPager(pager);
    }

    /**
     * Returns true for every handled item to consume the selection; unknown ids go to the
     * superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {

        int itemId = menuItem.getItemId();
        switch (itemId) {

            case R.id.rateus:
                try {
                    // Store-app link tried first. If nothing on the device handles it,
                    // ActivityNotFoundException leads to the web fallback.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException localActivityNotFoundException1) {

                    // Opens a web address made from the same package name. This call is not
                    // guarded, so an exception from it propagates.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                    return true;
                }

            case R.id.notworking:
                startActivity(new Intent(this, class_notworking.class));
                return true;

            case R.id.privacypolicy:
                startActivity(new Intent(this, class_privacy_policy.class));
                return true;

            case R.id.about:
                startActivity(new Intent(this, class_about.class));
                return true;

            case R.id.homepage:
                startActivity(new Intent(this, MainActivity.class));
                return true;

            case R.id.exit:
                // finish closes only this activity, not the rest of the back stack.
                finish();
                return true;

            case R.id.debug:
                DebugInfoSheet bs = new DebugInfoSheet();
                bs.show(getSupportFragmentManager(),"bs_debug");
                return true;


            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Passes straight through to the default back handling.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Frees the banner before the superclass teardown so it is released with this activity.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Sets the icon flag only when the menu really is appcompat's MenuBuilder. Returning true
     * shows the menu.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);
        if(menu instanceof androidx.appcompat.view.menu.MenuBuilder){
            androidx.appcompat.view.menu.MenuBuilder m = (androidx.appcompat.view.menu.MenuBuilder) menu;
            // Let the overflow menu show item icons
            m.mOptionalIconsVisible = true;
        }

        return true;
    }

    /**
     * Completion listener for MobileAds.initialize. The empty body means the status is unused.
     */
    public static final class AdInitListener
            implements OnInitializationCompleteListener {

        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    /**
     * Records the "activeuser" subscription outcome in the debug log with the tag "BrandActivity".
     */
    public static final class SubscribeResultListener
            implements OnCompleteListener<Void> {

        @Override
        public final void onComplete(Task<Void> task) {

            boolean isSuccessful = task.isSuccessful();
            boolean successful = true;

            String result;

            // For a successful task, true != true is false, so "Successful" is logged. For a
            // failed task the test is true, so "Failed" is logged.
            if (successful != isSuccessful) {
                result = "Failed";
            } else {
                result = "Successful";
            }

            Log.d("BrandActivity", result);
        }
    }
}
