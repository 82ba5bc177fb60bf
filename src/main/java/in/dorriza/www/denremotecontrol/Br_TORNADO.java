/*
 * Sets up a tabbed screen with a secure window, a toolbar, an adaptive banner and a seven-page
 * ViewPager joined to a TabLayout. onCreate loads the banner and ensures the "MyNotifications"
 * channel on Android O and later. It then subscribes to the "activeuser" topic, reports the launch
 * to the rate-prompt library, and builds the pager and tabs. Unlike a bare create/destroy pair,
 * the banner here follows the lifecycle: onPause pauses it, onResume resumes it and onDestroy
 * destroys it, so adView must be set in onCreate before any of them run. The options menu opens
 * other screens, the store, a debug sheet, or finishes the activity.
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
import app.remote.ui.Remote67Fragment;
import app.remote.ui.Remote102Fragment;
import app.remote.ui.Remote115Fragment;
import app.remote.ui.Remote109Fragment;
import app.remote.ui.Remote175Fragment;
import app.remote.ui.Remote394Fragment;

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
public class Br_TORNADO extends AppCompatActivity {

    /**
     * Assigned in onCreate and linked to the TabLayout.
     */
    public ViewPager viewPager;
    /**
     * Used by getPageTitle, so it is read from resources before the adapter is set.
     */
    public String tabTitle;
    /**
     * Used by onPause, onResume and onDestroy; it is created in onCreate so it exists before any
     * of them.
     */
    public AdView adView;
    /**
     * Shown once the ad load has been started.
     */
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE, passed as both value and mask, blocks screenshots and insecure displays
        // without changing other flags.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Runs asynchronously and does not hold back the ad load below.
        MobileAds.initialize(this,new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);

        adView = new com.google.android.gms.ads.AdView(Br_TORNADO.this);

        // Has to precede loadAd; an AdView takes its unit ID only once.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(Br_TORNADO.this));

        AdRequest adRequest = AdRequestFactory.createBuilder(adContainer, adView).build();

        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());

        float widthPixels = outMetrics.widthPixels;

        float density = outMetrics.density;

        // Width in dp for the adaptive size, e.g. 1440 px at density 3.5 gives 411.43, truncated
        // to 411.
        int adWidth = (int) (widthPixels / density);

        //Get Screen Width
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Br_TORNADO.this, adWidth);
        // Must be set before loadAd; the height follows from this width in the current
        // orientation.
        adView.setAdSize(adSize);

        // Start loading the ad.
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        /*
          Create Notification Channel with "MyNotifications" ID.
         */
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // ID and visible name share one string; an already existing ID yields no second
            // channel.
            String CHANNEL_ID = "MyNotifications";
            String CHANNEL_NAME = "MyNotifications";

            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);

            NotificationManager manager = getSystemService(NotificationManager.class);
            // Guarded to API 26 and later, the first versions with notification channels.
            manager.createNotificationChannel(channel);
        }

        String subscribeTopic = "activeuser";
        // The listener only logs the result; a failed subscription is left as is.
        FirebaseMessaging.getInstance().subscribeToTopic(subscribeTopic)
                .addOnCompleteListener(new TokenSubscribeListener());

        hotchemi.android.rate.AppRate config = hotchemi.android.rate.AppRate.with(Br_TORNADO.this);
        config.options.showNeutralButton = false;
        config.installDays = 1;
        config.launchTimes = 2;
        config.remindInterval = 2;
        // installDays, launchTimes, remindInterval and options.showNeutralButton are assigned before config.monitor(). Keep that order.
        config.monitor();
        // monitor() has already counted this launch, so the check uses current numbers against the
        // thresholds above.
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(Br_TORNADO.this);

        /*
        * Add ActionBar with TAB.
        * */
        Toolbar myToolbar = findViewById(R.id.toolbar);
        // The Toolbar becomes the action bar that onCreateOptionsMenu fills.
        setSupportActionBar(myToolbar);

        /*
        Use ID "pager" for TAB BAR
        Use ID "tabs" for TAB Layout
         */
        viewPager = findViewById(R.id.pager);
        // Pages made by getItem are kept in the FragmentManager, so each position is built only
        // once.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public final Fragment getItem(int i) {
                // getCount bounds positions to 0..6, all covered by cases; any other index would
                // return null.
                Fragment fragment = null;
                switch (i) {
                    case 0:
                        fragment = new Remote67Fragment();
                        break;

                    case 1:
                        fragment = new Remote102Fragment();
                        break;

                    case 2:
                        fragment = new Remote115Fragment();
                        break;

                    case 3:
                        fragment = new Remote109Fragment();
                        break;

                    case 4:
                        fragment = new Remote175Fragment();
                        break;

                    case 5:
                        fragment = new Remote394Fragment();
                        break;

                    case 6:
                        fragment = new NotFoundFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public final int getCount() {
                // Six remote pages plus the last page; must stay equal to the number of cases in
                // getItem.
                return 7; //Remote Buttons Number
            }

            @Override
            public final String getPageTitle(int position) {
                // Numbering starts at one, e.g. position 6 gives tabTitle followed by " 7".
                return tabTitle + " " + (position + 1);
            }
        });
        //TAB Bar with PagerAdapter
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Called after setAdapter so the tabs are built from the adapter's seven titles and follow
        // the pager.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        //Add Menu XML
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        //Show Menu Icons
        if(menu instanceof MenuBuilder){
            ((MenuBuilder)menu).setOptionalIconsVisible(true);
        }
        // Returning true lets the menu be displayed.
        return true;
    }

    /*
    Option Menu Click Operation
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;

        // Handled IDs return true; others are passed to the superclass.
        switch (item.getItemId()) {
            case R.id.homepage:
                // No flags are set, so this pushes a new MainActivity above the current screen.
                intent = new Intent(Br_TORNADO.this,MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.privacypolicy:
                intent = new Intent(Br_TORNADO.this,class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.about:
                intent = new Intent(Br_TORNADO.this,class_about.class);
                startActivity(intent);
                return true;
            case R.id.notworking:
                intent = new Intent(Br_TORNADO.this,class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                try {
                    // First attempt targets the store app via the market scheme and this package
                    // name.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // Used only if the market URI has no handler; outside the try, so a failure
                    // here is not caught.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.exit:
                // Finishes just this activity; screens below it stay on the back stack.
                finish();
                return true;
            //For Debug Info
            case R.id.debug:
                DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
                // The tag identifies the sheet within the FragmentManager.
                debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected final void onPause() {
        // The banner is paused before the activity's own pause.
        adView.pause();
        super.onPause();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // The banner resumes only after the activity has resumed, mirroring the order in onPause.
        adView.resume();
    }

    @Override
    protected final void onDestroy() {
        // Releases the banner before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Default back handling finishes the activity; the pager does not step back through pages.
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
            // Records only success or failure; the task's exception is not logged.
            Log.d("BrandActivity",msg);
        }
    }

}
