/*
 * Shows one brand's remote layouts as seven swipeable tabs under a toolbar, with an adaptive
 * banner ad below them. onCreate runs every setup step in order. It inflates the layout so the
 * view lookups work, loads the banner at the screen's dp width, registers a notification channel,
 * subscribes to a messaging topic and runs the rating prompt. It then attaches the pager adapter
 * and links the tabs to it. The adapter builds a new fragment per position and labels it from the
 * tabTitle field, while the menu handler routes items to screens, a sheet, the store page or
 * finish.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;
import android.app.NotificationChannel;
import android.app.NotificationManager;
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
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import app.remote.ui.AdUnitIds;
import app.remote.ui.BrandTabFragment15;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote201Fragment;
import app.remote.ui.Remote35Fragment;
import app.remote.ui.Remote261Fragment;
import app.remote.ui.Remote498Fragment;
import app.remote.ui.RemoteR2Fragment;
import app.remote.ui.NotFoundFragment;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import androidx.appcompat.app.AppCompatActivity;
import resutil.DisplayUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.AdSize;

/**
 * Activity class that loads different brand remote controls.
 */
public class Br_WESTINGHOUSE extends AppCompatActivity {

    /**
     * Read from resources in onCreate ahead of the adapter. The adapter's c method uses it to
     * label every tab.
     */
    public String tabTitle;

    //ViewPager
    public ViewPager viewPager;

    //Ads
    public AdView adView;
    /**
     * Holds the banner view. It is shown right after the request is sent, without waiting for an
     * ad to load.
     */
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Has to come before the findViewById calls below, or none of the views would be found.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);
        // The init listener does nothing, and the banner below is requested without waiting for
        // initialization.
        MobileAds.initialize(this, new MobileAdsInitListener());
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        //Build ad request.
        AdRequest.Builder adBuilder = AdRequestFactory.createBuilder(adContainer,adView);
        AdRequest adRequest = new AdRequest(adBuilder);


        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixels over density gives dp. For example, 1080 px at density 3.0 gives exactly 360,
        // while 1080 px at 2.75 gives 392.7, truncated to 392.
        int adWidth = (int) (widthPixels / density);

        // Calculate the adSize for the device width.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // Set the ad size on the ad view.
        adView.setAdSize(adSize);
        // Load the ad and show its container.
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        //Notification channel Creation for API > 25.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26 (O), so this block is skipped below it. The id and
            // name are both MyNotifications, at high importance.
            NotificationChannel notificationChannel = new NotificationChannel("MyNotifications","MyNotifications", NotificationManager.IMPORTANCE_HIGH);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // Re-creating a channel that already exists with the same values does nothing, so
            // repeating this on each onCreate is harmless.
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // [START subscribe_topics]
        FirebaseMessaging.getInstance()
                .subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeListener());
        // [END subscribe_topics]


        // Set the helper's options and counters, then run it.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // monitor() counts this launch before showRateDialogIfMeetsConditions checks the
        // thresholds assigned just above.
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // Set a Toolbar to replace the ActionBar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        // With the toolbar installed as the action bar, the options menu is shown in it.
        setSupportActionBar(toolbar);

        //Find Viewpager.
        viewPager = findViewById(R.id.pager);

        //Set the fragment pager adapter.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment e(int position) {
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new Remote201Fragment();
                        break;
                    case 1:
                        fragment = new Remote35Fragment();
                        break;
                    case 2:
                        fragment = new Remote261Fragment();
                        break;
                    case 3:
                        fragment = new Remote498Fragment();
                        break;
                    case 4:
                        fragment = new BrandTabFragment15();
                        break;
                    case 5:
                        fragment = new RemoteR2Fragment();
                        break;
                    case 6:
                        fragment = new NotFoundFragment();
                        break;
                }
                // Each call builds a new fragment; none is cached here.
                return fragment;
            }

            @Override
            public final int b() {
                return 7;
            }

            @Override
            public final String c(int position) {
                StringBuilder tabTitleBuilder = new StringBuilder();
                return DisplayUtils.buildTitle(tabTitleBuilder,tabTitle," ",position+1);
            }
        });

        //We'll now link our TabLayout with ViewPager and call its setupWithViewPager.
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Because setAdapter ran above, the tabs are built from that adapter when linked here.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The flag that shows overflow icons is set only on an appcompat MenuBuilder; other Menu
        // types are left unchanged.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            ((androidx.appcompat.view.menu.MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent i = null;
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.privacypolicy:
                i = new Intent(Br_WESTINGHOUSE.this,class_privacy_policy.class);
                break;
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.rateus:
                try {
                    // Tries to open the store app's page for this package. If nothing handles
                    // market: links, the exception leads to the web link below.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + getPackageName())));
                    return true;
                } catch (android.content.ActivityNotFoundException exception) {
                    // The break after this fallback sends it to the shared startActivity.
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                            + getPackageName()));
                }
                break;
            case R.id.about:
                i = new Intent(Br_WESTINGHOUSE.this,class_about.class);
                break;
            case R.id.notworking:
                i = new Intent(Br_WESTINGHOUSE.this,class_notworking.class);
                break;
            case R.id.homepage:
                i = new Intent(Br_WESTINGHOUSE.this, MainActivity.class);
                break;
            case R.id.exit:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        // i is always set by the time control gets here.
        startActivity(i);
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Does nothing once the ad SDK has initialized.
     */
    public static final class MobileAdsInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
            // No need to do anything.
        }
    }

    /**
     * Logs Successful or Failed under BrandActivity once the topic subscription task completes;
     * nothing else depends on the outcome.
     */
    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {

        @Override
        public final void onComplete(Task<Void> task) {
            String msg = "Successful";
            if (!task.isSuccessful()) {
                msg = "Failed";
            }
            Log.d("BrandActivity", msg);
        }
    }
}
