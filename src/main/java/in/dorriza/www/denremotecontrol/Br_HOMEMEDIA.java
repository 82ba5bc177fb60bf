/*
 * Sets up a two-page tabbed activity. onCreate first blocks screenshots, then loads an anchored
 * adaptive banner sized from the screen width. It registers the "MyNotifications" channel on API
 * 26 and above, subscribes to the "activeuser" topic and hands fixed settings to ConsentManager.
 * The toolbar, ViewPager adapter and TabLayout come last. The adapter reads the tabTitle field set
 * early in onCreate, and onDestroy destroys the adView made there. The options menu maps each
 * dot_menu id to an activity launch, a DebugInfoSheet, the store listing or finish().
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;
import consent.ConsentManager;
import resutil.DisplayUtils;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote560Fragment;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

public class Br_HOMEMEDIA extends AppCompatActivity {
    public FrameLayout adContainer;
    /**
     * Created in onCreate; onDestroy destroys it before calling the superclass.
     */
    public AdView adView;
    /**
     * Filled from R.string.app_Tabs in onCreate and read by the adapter's c() for each tab title.
     */
    public String tabTitle;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Block screenshots and screen recording.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_main);

        this.tabTitle = this.getResources().getString(R.string.app_Tabs);

        // Load Google Mobile Ads.
        MobileAds.initialize(this, new Br_HOMEMEDIA$AdInitListener());

        // Ad Container
        this.adContainer = (FrameLayout) this.findViewById(R.id.ad_view_container_Main);

        // Build the adView.
        this.adView = new AdView(this);
        // The ad unit id and the ad size both have to be set before loadAd below.
        this.adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        // Create an ad request.
        AdRequest adIsurRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));

        // Start loading the ad in the background.
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // The dp width is widthPixels / density truncated to int. For example, 1440 px at density
        // 3.5 gives 411.43, so 411 is passed and the banner size is chosen for the current
        // orientation.
        this.adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density)));

        this.adView.loadAd(adIsurRequest);
        // Shown right after the request is sent; visibility does not wait for the ad to load.
        this.adContainer.setVisibility(View.VISIBLE);

        // Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The class is only available from API 26, so older devices skip channel creation
            // entirely.
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = this.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // The subscription repeats on each onCreate; its callback only logs whether the task
        // succeeded.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new Br_HOMEMEDIA$TokenRegistrationCallback());

        // All settings are placed on the shared instance before track() and then
        // showIfNeeded(this) run.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.options.cancelable = false;
        consentManager.delayDays = 1;
        consentManager.launchCount = 2;
        consentManager.remindDays = 2;
        consentManager.track();
        ConsentManager.showIfNeeded(this);

        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);

        this.viewPager = (ViewPager) this.findViewById(R.id.pager);

        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(this.getSupportFragmentManager()) {
            @Override
            public int b() {
                // Two pages, matching cases 0 and 1 in e(); any higher position would yield null.
                return 2;
            }

            @Override
            public Fragment e(int position) {
                // Remains null for any position other than 0 or 1.
                Fragment frag = null;
                switch (position) {
                    case 0:
                        frag = new Remote560Fragment();
                        break;

                    case 1:
                        frag = new NotFoundFragment();
                        break;
                }
                return frag;
            }

            // Title for Tabs.
            @Override
            public String c(int position) {
                // Passes tabTitle, a space and the one-based index; position 1 passes 2.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
        };
        this.viewPager.setAdapter(fragmentPagerAdapter);

        TabLayout tabLayout = (TabLayout) this.findViewById(R.id.tabs);
        // Follows setAdapter so the tab strip is built from this adapter straight away.
        tabLayout.setupWithViewPager(this.viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // Matched ids return true to mark the click handled; others defer to the superclass.
        switch (item.getItemId()) {
            case R.id.about:
                intent = new Intent(this, class_about.class);
                startActivity(intent);
                return (true);
            case R.id.debug:
                DebugInfoSheet bs_debug = new DebugInfoSheet();
                bs_debug.show(this.getSupportFragmentManager(), "bs_debug");
                return (true);
            case R.id.exit:
                this.finish();
                return (true);
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return (true);
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                return (true);
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);
                return (true);
            case R.id.rateus:
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder().append("market://details?id=").append(this.getPackageName()).toString())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(this.getPackageName()).toString())));
                }
                return (true);
        }

        return (super.onOptionsItemSelected(item));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Destroys the banner before the activity's own teardown in super.onDestroy.
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only a MenuBuilder carries this flag, hence the instanceof guard; true lets icons appear
        // on overflow items.
        if (menu instanceof MenuBuilder)
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        return (true);
    }
}
