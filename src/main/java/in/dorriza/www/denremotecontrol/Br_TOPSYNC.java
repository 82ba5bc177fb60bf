/*
 * Shows one tabbed screen with a secure window, an adaptive banner, a toolbar and a two-page
 * ViewPager tied to a TabLayout. onCreate sets everything up in order. It loads the banner and
 * ensures the "MyNotifications" channel on Android O and later. It subscribes to the "activeuser"
 * topic, passes the launch to the rate-prompt library, and finally attaches the pager adapter and
 * tabs. The banner built in onCreate is destroyed in onDestroy, and the menu handler routes each
 * item to another screen, the store, a debug sheet or finish().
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
import app.remote.ui.Remote87Fragment;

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
public class Br_TOPSYNC extends AppCompatActivity {

    /**
     * Holds the pager set up at the end of onCreate.
     */
    public ViewPager viewPager;
    /**
     * Read by getPageTitle, so it is loaded before the adapter is attached.
     */
    public String tabTitle;
    /**
     * Built in code in onCreate; onDestroy relies on it being non-null.
     */
    public AdView adView;
    /**
     * Made visible only after the ad load has been started.
     */
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting FLAG_SECURE with itself as mask blocks screenshots of this window and leaves
        // other flags untouched.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Asynchronous; the ad request below is issued without waiting for this callback.
        MobileAds.initialize(this,new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);

        adView = new com.google.android.gms.ads.AdView(Br_TOPSYNC.this);

        // Must be set before loadAd, and an AdView accepts it only once.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(Br_TOPSYNC.this));

        AdRequest adRequest = AdRequestFactory.createBuilder(adContainer, adView).build();

        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());

        float widthPixels = outMetrics.widthPixels;

        float density = outMetrics.density;

        // Converts the screen width to dp for the adaptive size, e.g. 720 px at density 2.0 gives
        // 360.
        int adWidth = (int) (widthPixels / density);

        //Get Screen Width
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Br_TOPSYNC.this, adWidth);
        // Setting the size before loadAd is required; the SDK chooses the height for this width
        // and orientation.
        adView.setAdSize(adSize);

        // Start loading the ad.
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        /*
          Create Notification Channel with "MyNotifications" ID.
         */
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Creating a channel with an ID that already exists adds no duplicate, so repeating
            // this each launch is fine.
            String CHANNEL_ID = "MyNotifications";
            String CHANNEL_NAME = "MyNotifications";

            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);

            NotificationManager manager = getSystemService(NotificationManager.class);
            // Only reached on API 26 or later, where notification channels exist.
            manager.createNotificationChannel(channel);
        }

        String subscribeTopic = "activeuser";

        // The result arrives later on TokenSubscribeListener, which only logs it.
        FirebaseMessaging.getInstance().subscribeToTopic(subscribeTopic)
                .addOnCompleteListener(new TokenSubscribeListener());

        hotchemi.android.rate.AppRate config = hotchemi.android.rate.AppRate.with(Br_TOPSYNC.this);
        config.options.showNeutralButton = false;
        config.installDays = 1;
        config.launchTimes = 2;
        config.remindInterval = 2;
        // The fields installDays, launchTimes, remindInterval and options.showNeutralButton are set before config.monitor() runs. Keep that order.
        config.monitor();
        // Runs after monitor() has recorded this launch, so the dialog appears only once the
        // stored counts meet the thresholds above.
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(Br_TOPSYNC.this);

        /*
        * Add ActionBar with TAB.
        * */
        Toolbar myToolbar = findViewById(R.id.toolbar);
        // The Toolbar becomes the action bar that hosts the options menu.
        setSupportActionBar(myToolbar);

        /*
        Use ID "pager" for TAB BAR
        Use ID "tabs" for TAB Layout
         */
        viewPager = findViewById(R.id.pager);
        // Created pages stay in the FragmentManager, so getItem is called once per position.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public final Fragment getItem(int i) {
                // With a count of 2 only positions 0 and 1 occur, each matched by a case; any
                // other index would give null.
                Fragment fragment = null;
                switch (i) {
                    case 0:
                        fragment = new Remote87Fragment();
                        break;
                    case 1:
                        fragment = new NotFoundFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public final int getCount() {
                // Must equal the cases handled in getItem.
                return 2; //Remote Buttons Number
            }

            @Override
            public final String getPageTitle(int position) {
                // Position 0 gives tabTitle followed by " 1", position 1 gives " 2".
                return tabTitle + " " + (position + 1);
            }
        });
        //TAB Bar with PagerAdapter
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Needs the adapter set first, since it builds one tab per page from the adapter's count
        // and titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // Frees the banner before the activity finishes tearing down.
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
        // True lets the inflated menu be shown.
        return true;
    }

    /*
    Back Button Operation
     */
    @Override
    public final void onBackPressed() {
        // Default handling finishes this activity; swiping back through pages is not handled here.
        super.onBackPressed();
    }

    /*
    Option Menu Click Operation
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;

        // Handled items return true to consume the click; unknown IDs go to the superclass.
        switch (item.getItemId()) {
            case R.id.homepage:
                // Launched without flags, so a new MainActivity is stacked above this one.
                intent = new Intent(Br_TOPSYNC.this,MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.privacypolicy:
                intent = new Intent(Br_TOPSYNC.this,class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.about:
                intent = new Intent(Br_TOPSYNC.this,class_about.class);
                startActivity(intent);
                return true;
            case R.id.notworking:
                intent = new Intent(Br_TOPSYNC.this,class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                try {
                    // The store app is tried first through its market scheme with this package
                    // name.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // Browser fallback used when no app handles the market URI; being outside the
                    // try, a failure here propagates.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.exit:
                // Ends only this activity, not the whole task.
                finish();
                return true;
            //For Debug Info
            case R.id.debug:
                DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
                // The tag names the sheet inside the FragmentManager.
                debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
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
            // Logs only whether the subscription succeeded, not why it failed.
            Log.d("BrandActivity",msg);
        }
    }

}
