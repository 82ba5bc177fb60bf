/*
 * Sets up a screen with two swipeable tabs, a remote-control fragment then a not-found fragment,
 * under a toolbar with an overflow menu and over an adaptive banner ad. All setup runs in onCreate
 * in a fixed order: secure window, layout, ad load, notification channel, topic subscription,
 * rating prompt, then toolbar and pager. The adView field holds the banner from onCreate until
 * onDestroy frees it. Menu items start other screens, the store listing or a debug sheet, or close
 * this screen.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import hotchemi.android.rate.AppRate;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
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

import app.remote.ui.AdUnitIds;
import app.remote.ui.Remote451Fragment;
import app.remote.ui.NotFoundFragment;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;
import app.remote.ui.DebugInfoSheet;

public class Br_ENGY extends AppCompatActivity {
    /**
     * Fetched from resources once in onCreate; each tab title begins with it.
     */
    public String tabTitle;
    public FrameLayout adContainer;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE has the system block screenshots and screen recording of this window and
        // hide it in recent apps.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Must precede the findViewById calls that follow, since they look up views in this
        // layout.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Call and initialize Admob
        MobileAds.initialize(this, new AdInitListener());

        // Admob code
        adContainer = findViewById(R.id.ad_view_container_Main);
        // Created in code; both the unit id and the ad size must be set before loadAd, or AdMob
        // refuses the load.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.get(this));


        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);

        AdRequest adRequests = adRequestBuilder.build();
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Float pixels over density, truncated to dp: 1080 px at density 3.0 gives 360 dp, the
        // width the adaptive banner is sized for in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (
                displayMetrics.widthPixels /
                        displayMetrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequests);

        adContainer.setVisibility(View.VISIBLE);


        // Only API 26 and newer have channels; creating one whose id already exists keeps the
        // user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications","MyNotifications", NotificationManager.IMPORTANCE_HIGH);

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        // Asynchronous and repeated on every onCreate; the listener only logs the outcome, so a
        // failed subscription is retried only on a later launch.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

        // All settings are assigned before monitor() and showRateDialogIfMeetsConditions() are called.
        AppRate appRate = AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // monitor() records this launch and, on first run, the install date, so it must run before
        // the condition check on the next line.
        appRate.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                // The pager requests only positions 0 to getCount() - 1, so with 2 here the
                // default null in getItem is never reached.
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new Remote451Fragment();
                    case 1:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }

            @Override
            public String getPageTitle(int position) {
                // Titles start at 1: position 0 gives tabTitle plus " 1", position 1 gives
                // tabTitle plus " 2".
                return tabTitle + " " + (position + 1);
            }
        });

        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(pager);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        Intent j;
        switch (item.getItemId()) {
            case R.id.homepage:
                j = new Intent(this,MainActivity.class);
                startActivity(j);
                return true;
            case R.id.privacypolicy:
                j = new Intent(this,class_privacy_policy.class);
                startActivity(j);
                return true;
            case R.id.notworking:
                j = new Intent(this,class_notworking.class);
                startActivity(j);
                return true;
            case R.id.about:
                j = new Intent(this,class_about.class);
                startActivity(j);
                return true;
            case R.id.exit:
                finish();
                return true;
            case R.id.rateus:
                /*Rating code goes here */
                try {
                    // Opens the store app at this package's page; when nothing handles the market
                    // scheme, ActivityNotFoundException is caught and the same listing opens as a
                    // web page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));// get app package name dynamically
                } catch (android.content.ActivityNotFoundException anfe) {
                    j = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(j);
                }
                return true;
            case R.id.debug:
                DebugInfoSheet debugfrag = new DebugInfoSheet();
                // Shown under the tag bs_debug, by which the fragment manager can find it again.
                debugfrag.show(getSupportFragmentManager(),"bs_debug");
                return true;


            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public final void onDestroy() {
        // Frees the banner created in onCreate before the superclass teardown runs.
        adView.destroy();
        super.onDestroy();
    }

    public AdView adView;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            // The field exists only on appcompat's menu type, hence the check before the cast;
            // true shows icons beside overflow items.
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    public ViewPager pager;

}
