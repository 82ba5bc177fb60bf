/*
 * Builds a tabbed screen with a secure window, an adaptive banner, a toolbar and a six-page
 * ViewPager bound to a TabLayout. All setup happens in onCreate. It loads the banner and ensures
 * the "MyNotifications" channel on Android O and later. It then subscribes to the "activeuser"
 * topic, passes the launch to the rate-prompt library, and attaches the pager adapter and tabs.
 * onDestroy releases the banner created there. The options menu sends the user to other screens,
 * the store, a debug sheet, or closes this activity.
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
import android.os.Build;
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
import app.remote.ui.Remote180Fragment;
import app.remote.ui.Remote302Fragment;
import app.remote.ui.Remote168Fragment;
import app.remote.ui.Remote406Fragment;
import app.remote.ui.RemoteButton410Fragment;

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
public class Br_TOSHIBA extends AppCompatActivity {

    /**
     * Set in onCreate and given to the TabLayout.
     */
    public ViewPager viewPager;
    /**
     * Must be loaded before the adapter is attached, since getPageTitle prefixes every tab with
     * it.
     */
    public String tabTitle;
    /**
     * Created in code; onDestroy calls destroy on it, so it has to be assigned in onCreate.
     */
    public AdView adView;
    /**
     * Becomes visible after the ad load is started.
     */
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Using FLAG_SECURE as both value and mask blocks screenshots while leaving other window
        // flags alone.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Asynchronous start; the ad request does not wait for AdInitListener.
        MobileAds.initialize(this,new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);

        adView = new com.google.android.gms.ads.AdView(Br_TOSHIBA.this);

        // Needs to be set before loadAd and can be set only once per AdView.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(Br_TOSHIBA.this));

        AdRequest adRequest = AdRequestFactory.createBuilder(adContainer, adView).build();

        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());

        float widthPixels = outMetrics.widthPixels;

        float density = outMetrics.density;

        // Adaptive sizes want dp, so width is divided by density and truncated, e.g. 1080 px at
        // density 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        //Get Screen Width
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Br_TOSHIBA.this, adWidth);
        // The size has to be set before loadAd; height follows from this width and the current
        // orientation.
        adView.setAdSize(adSize);

        // Start loading the ad.
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

          /*
          Create Notification Channel with "MyNotifications" ID.
         */
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // One string is both ID and visible name; creating an existing ID again adds no
            // duplicate channel.
            String CHANNEL_ID = "MyNotifications";
            String CHANNEL_NAME = "MyNotifications";

            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);

            NotificationManager manager = getSystemService(NotificationManager.class);
            // Runs only on API 26 or later, where notification channels exist.
            manager.createNotificationChannel(channel);
        }

        String subscribeTopic = "activeuser";

        // Completes later; TokenSubscribeListener logs the outcome and nothing retries.
        FirebaseMessaging.getInstance().subscribeToTopic(subscribeTopic)
                .addOnCompleteListener(new TokenSubscribeListener());

        hotchemi.android.rate.AppRate config = hotchemi.android.rate.AppRate.with(Br_TOSHIBA.this);
        config.options.showNeutralButton = false;
        config.installDays = 1;
        config.launchTimes = 2;
        config.remindInterval = 2;
        // The fields installDays, launchTimes, remindInterval and options.showNeutralButton are set before config.monitor() is called. Keep that order.
        config.monitor();
        // Runs after monitor() has counted this launch, so the dialog shows only when the stored
        // counts reach the thresholds above.
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(Br_TOSHIBA.this);

        /*
        * Add ActionBar with TAB.
        * */
        Toolbar myToolbar = findViewById(R.id.toolbar);
        // The Toolbar serves as the action bar that carries the options menu.
        setSupportActionBar(myToolbar);

        /*
        Use ID "pager" for TAB BAR
        Use ID "tabs" for TAB Layout
         */
        viewPager = findViewById(R.id.pager);
        // Each page, once created, stays in the FragmentManager, so getItem runs once per
        // position.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public final Fragment getItem(int i) {
                // Positions 0..5 come from getCount and each has a case; any other index would
                // leave this null.
                Fragment fragment = null;
                switch (i) {
                    case 0:
                        fragment = new Remote406Fragment();
                        break;

                    case 1:
                        fragment = new RemoteButton410Fragment();
                        break;

                    case 2:
                        fragment = new Remote168Fragment();
                        break;

                    case 3:
                        fragment = new Remote302Fragment();
                        break;

                    case 4:
                        fragment = new Remote180Fragment();
                        break;

                    case 5:
                        fragment = new NotFoundFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public final int getCount() {
                // Five remote pages plus the last page; it must match the cases in getItem.
                return 6; //Remote Buttons Number
            }

            @Override
            public final String getPageTitle(int position) {
                // Tabs count from one, e.g. position 0 gives tabTitle followed by " 1".
                return tabTitle + " " + (position + 1);
            }
        });
        //TAB Bar with PagerAdapter
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Follows setAdapter so one tab is created per page and selection tracks swipes.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // Frees the banner before the activity is torn down.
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
        // True allows the menu to be shown.
        return true;
    }

    /*
    Option Menu Click Operation
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;

        // Each handled item returns true; unhandled IDs go to the superclass.
        switch (item.getItemId()) {
            case R.id.homepage:
                // Started with no flags, so MainActivity is stacked on top instead of reusing an
                // earlier instance.
                intent = new Intent(Br_TOSHIBA.this,MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.privacypolicy:
                intent = new Intent(Br_TOSHIBA.this,class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.about:
                intent = new Intent(Br_TOSHIBA.this,class_about.class);
                startActivity(intent);
                return true;
            case R.id.notworking:
                intent = new Intent(Br_TOSHIBA.this,class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                try {
                    // Opens the store app's details page via the market scheme first.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // Browser fallback when the market URI has no handler; this call is outside
                    // the try, so its failure propagates.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.exit:
                // Closes this activity only.
                finish();
                return true;
            //For Debug Info
            case R.id.debug:
                DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
                // The tag lets the FragmentManager find this sheet.
                debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {
        // Default behaviour finishes the activity instead of moving back through pages.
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
            // Only the success flag is logged; the failure cause is dropped.
            Log.d("BrandActivity",msg);
        }
    }

}
