/*
 * Builds a tabbed screen: a secure window, an adaptive banner ad, a toolbar, and a ViewPager of
 * five pages linked to a TabLayout. onCreate does all setup in one pass. It starts the ad load,
 * makes sure the "MyNotifications" channel exists on Android O and later, and subscribes the
 * device to the "activeuser" messaging topic. It then reports this launch to the rate-prompt
 * library and builds the pager and tabs. The banner created there is released in onDestroy, and
 * the options menu either opens other screens, the store page or a debug sheet, or closes this
 * activity.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.DebugInfoSheet;
import app.remote.ui.AdUnitIds;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote269Fragment;
import app.remote.ui.Remote413Fragment;
import app.remote.ui.Remote435Fragment;
import app.remote.ui.Remote352Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * A {@link androidx.appcompat.app.AppCompatActivity}
 * TAB Bar
 */
public class Br_TOPHOUSE extends AppCompatActivity {

    /**
     * Assigned in onCreate and handed to the TabLayout so tabs and pages stay in step.
     */
    public ViewPager viewPager;
    /**
     * Label prefix for every tab; it is loaded before the adapter is attached because getPageTitle
     * reads it.
     */
    public String tabTitle;
    /**
     * Created in code rather than taken from the layout; onDestroy calls destroy on it, so it must
     * be set in onCreate.
     */
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays; giving the
        // flag as both value and mask changes only that bit.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialization runs asynchronously; the load below does not wait for AdInitListener,
        // which ignores the status anyway.
        MobileAds.initialize(this,new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);

        adView = new com.google.android.gms.ads.AdView(Br_TOPHOUSE.this);

        // The unit ID has to be in place before loadAd and can be set only once on an AdView.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(Br_TOPHOUSE.this));

        AdRequest adRequest = AdRequestFactory.createBuilder(adContainer, adView).build();

        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());

        float widthPixels = outMetrics.widthPixels;

        float density = outMetrics.density;

        // Adaptive banners take a width in dp, so pixels are divided by density and truncated,
        // e.g. 1080 px at density 2.625 gives 411.43, cast to 411.
        int adWidth = (int) (widthPixels / density);

        //Get Screen Width
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Br_TOPHOUSE.this, adWidth);
        // The size must be set before loadAd; the SDK picks the banner height for this width in
        // the current orientation.
        adView.setAdSize(adSize);

        // Start loading the ad.
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

          /*
          Create Notification Channel with "MyNotifications" ID.
         */
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // One string serves as both ID and user-visible name; creating a channel whose ID
            // already exists adds no second channel, so this can run on every launch.
            String CHANNEL_ID = "MyNotifications";
            String CHANNEL_NAME = "MyNotifications";

            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);

            NotificationManager manager = getSystemService(NotificationManager.class);
            // Channels exist only from API 26, hence the version guard; older versions post
            // notifications without one.
            manager.createNotificationChannel(channel);
        }

        String subscribeTopic = "activeuser";

        // Completes asynchronously; the listener only logs the outcome, and nothing here retries a
        // failed subscription.
        FirebaseMessaging.getInstance().subscribeToTopic(subscribeTopic)
                .addOnCompleteListener(new TokenSubscribeListener());

        hotchemi.android.rate.AppRate config = hotchemi.android.rate.AppRate.with(Br_TOPHOUSE.this);
        config.options.showNeutralButton = false;
        config.installDays = 1;
        config.launchTimes = 2;
        config.remindInterval = 2;
        // installDays, launchTimes, remindInterval and options.showNeutralButton are all assigned before config.monitor() is called. Keep that order.
        config.monitor();
        // monitor() has already counted this launch, so this check sees the current launch count
        // against the thresholds set above.
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(Br_TOPHOUSE.this);

        /*
        Add ActionBar with TAB.
         */
        Toolbar myToolbar = findViewById(R.id.toolbar);
        // Making the Toolbar the action bar is what gives onCreateOptionsMenu a bar to attach the
        // dot menu to.
        setSupportActionBar(myToolbar);

        /*
        Use ID "pager" for TAB BAR
        Use ID "tabs" for TAB Layout
         */
        viewPager = findViewById(R.id.pager);
        // FragmentPagerAdapter keeps each created page in the FragmentManager, so getItem runs
        // only the first time a position is needed.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public final Fragment getItem(int i) {
                // getCount limits positions to 0..4, so every call hits a case; an index outside
                // that range would return null.
                Fragment fragment = null;
                switch (i) {
                    case 0:
                        fragment = new Remote269Fragment();
                        break;

                    case 1:
                        fragment = new Remote413Fragment();
                        break;

                    case 2:
                        fragment = new Remote435Fragment();
                        break;

                    case 3:
                        fragment = new Remote352Fragment();
                        break;

                    case 4:
                        fragment = new NotFoundFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public final int getCount() {
                // Must match the number of cases in getItem; a larger count without a new case
                // yields a null page.
                return 5; //Remote Buttons Number
            }

            @Override
            public final String getPageTitle(int position) {
                // Tabs are numbered from one, e.g. position 2 gives tabTitle followed by " 3".
                return tabTitle + " " + (position + 1);
            }
        });
        //TAB Bar with PagerAdapter
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Runs after setAdapter so one tab is built per page from getCount and getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        //Add Menu XML
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        //Show Menu Icons
        if(menu instanceof MenuBuilder){
            ((MenuBuilder)menu).setOptionalIconsVisible(true);
        }
        // Returning true lets the inflated menu be shown.
        return true;
    }

    /*
    Option Menu Click Operation
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;

        switch (item.getItemId()) {
            case R.id.homepage:
                // No intent flags are set, so MainActivity opens on top of this screen rather than
                // returning to an existing instance.
                intent = new Intent(Br_TOPHOUSE.this,MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.privacypolicy:
                intent = new Intent(Br_TOPHOUSE.this,class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.about:
                intent = new Intent(Br_TOPHOUSE.this,class_about.class);
                startActivity(intent);
                return true;
            case R.id.notworking:
                intent = new Intent(Br_TOPHOUSE.this,class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // Reached only when nothing handles the market URI; the same details page
                    // opens in a browser. This call sits outside the try, so its own exception
                    // would propagate.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.exit:
                // Closes only this activity; screens beneath it on the back stack remain.
                finish();
                return true;
            //For Debug Info
            case R.id.debug:
                DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
                // The tag lets the FragmentManager identify this sheet.
                debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    // Mobile Ads callback, nothing to do
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    // Logs whether the topic task succeeded
    public static final class TokenSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {

            String msg = task.isSuccessful() ? "Successful" : "Failed";
            // Only the success flag is logged; the task's exception is not read.
            Log.d("BrandActivity",msg);
        }
    }

}
