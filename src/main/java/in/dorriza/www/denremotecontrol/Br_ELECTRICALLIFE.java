/*
 * Drives a two-tab remote-control screen with an adaptive banner, and repeats app-wide setup on
 * each creation. onCreate runs: secure window, layout, Mobile Ads init with
 * BrandDualTabAltAdListener, banner load, notification channel, topic subscription logged by
 * BrandDualTabAltSubscribeListener, rating check, then toolbar, pager and tabs. The options menu
 * starts other activities, opens the store, shows a debug sheet or finishes. onDestroy releases
 * the banner held in mAdView.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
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

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote6Launcher;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class Br_ELECTRICALLIFE extends AppCompatActivity {
    /**
     * Fetched from resources in onCreate. The adapter's c() uses it for every tab title.
     */
    public String tabTitle;
    public ViewPager viewPager;
    /**
     * Built in onCreate and destroyed in onDestroy, so onDestroy needs onCreate to have assigned
     * it.
     */
    public AdView mAdView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Resources resources = getResources();
        // Keeps this window's content out of screenshots and non-secure displays from the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = resources.getString(R.string.app_Tabs);

        // With an empty callback, initialization runs in the background and the ad request is sent
        // without waiting.
        MobileAds.initialize(this, new BrandDualTabAltAdListener());
        adContainer = findViewById(R.id.ad_view_container_Main);

        mAdView = new AdView(this);
        // The SDK needs the unit id and the size on the AdView before loadAd.
        final String DUAL_BRAND_AD_ID = AdUnitIds.getAdUnitId(this);
        mAdView.setAdUnitId(DUAL_BRAND_AD_ID);

        // Both container and view go to AdRequestFactory. The builder it returns feeds the request
        // loaded below.
        final AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, mAdView);
        final AdRequest adRequest = new AdRequest(builder);

        // Adaptive banner width in dp
        final DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        final float density = displayMetrics.density;
        // Converts pixels to dp. For example, 1080 px at density 3.0 gives 360.0, which the cast
        // below keeps as 360.
        float widthPixels = (displayMetrics.widthPixels) / density;
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int)widthPixels);
        mAdView.setAdSize(adSize);

        mAdView.loadAd(adRequest);
        // Shown right after the request is made, regardless of whether an ad loads.
        adContainer.setVisibility(View.VISIBLE);

        // Create a notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If the channel already exists, its importance stays as the user left it, so calling
            // this on each create is harmless.
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // FCM: "activeuser" topic, the result is logged
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new BrandDualTabAltSubscribeListener());

        // Thresholds go in first, monitor() then records the launch, and the check runs last. It
        // uses 1 install day, 2 launches and a 2-day reminder.
        final hotchemi.android.rate.AppRate rater = hotchemi.android.rate.AppRate.with(this);
        rater.options.showNeutralButton = false;
        rater.installDays = 1;
        rater.launchTimes = 2;
        rater.remindInterval = 2;
        rater.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        viewPager = findViewById(R.id.pager);
        FragmentPagerAdapter adapterViewPager;
        adapterViewPager = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public final Fragment e(int position) {
                // Only positions 0 and 1 produce fragments. Any other position returns null.
                switch (position) {
                    case 0: return new Remote6Launcher();
                    case 1: return new NotFoundFragment();
                }
                return null;
            }

            @Override
            public final int b() {
                // Equal to the two positions e() handles, which keeps the pager away from the null
                // return.
                return 2;
            }

            @Override
            public final String c(int position) {
                // Passes tabTitle, a space and the 1-based index, so positions 0 and 1 pass 1 and
                // 2.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle," ",position + 1);
            }
        };
        viewPager.setAdapter(adapterViewPager);

        // sliding tabs
        final TabLayout tabLayout = findViewById(R.id.tabs);
        // Creates tabs from the adapter and syncs tab selection with page swipes.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);
        // Only applied to a MenuBuilder. It makes item icons appear in the overflow list.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder m = (androidx.appcompat.view.menu.MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // Activity-starting cases break to the trailing return true. Rate, debug and exit return
        // on their own, and unknown ids go to super.
        switch (item.getItemId()) {
            case R.id.about:
                intent = new Intent(Br_ELECTRICALLIFE.this, class_about.class);
                startActivity(intent);
                break;

            case R.id.rateus:
                String link;
                final String package_name = getPackageName();
                try {
                    // The market: URI needs a store app. On ActivityNotFoundException the web URL
                    // for the same package is opened instead.
                    link = "market://details?id=" + package_name;
                    intent = new Intent("android.intent.action.VIEW",Uri.parse(link));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    link = new StringBuilder("http://play.google.com/store/apps/details?id=").append(package_name).toString();
                    intent = new Intent("android.intent.action.VIEW",Uri.parse(link));
                    startActivity(intent);
                }
                return true;

            case R.id.homepage:
                intent = new Intent(Br_ELECTRICALLIFE.this, MainActivity.class);
                startActivity(intent);
                break;

            case R.id.notworking:
                intent = new Intent(Br_ELECTRICALLIFE.this, class_notworking.class);
                startActivity(intent);
                break;

            case R.id.privacypolicy:
                intent = new Intent(Br_ELECTRICALLIFE.this, class_privacy_policy.class);
                startActivity(intent);
                break;

            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;

            case R.id.exit:
                // Closes this activity only.
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the superclass finishes destroying the activity.
        mAdView.destroy();
        super.onDestroy();
    }
}
