/*
 * Builds a screen with a toolbar menu, a ViewPager of two fragments (a remote page and a not-found
 * page) tied to a TabLayout, and an adaptive banner ad. onCreate runs in a fixed order: it secures
 * the window, inflates the layout, reads the tab label, starts the ads SDK and loads a width-sized
 * banner, creates a notification channel on Android 8.0 and later, subscribes to a messaging
 * topic, runs the rate-prompt check, then wires the toolbar, pager and tabs. Menu items open other
 * activities, a debug sheet or a store page, and onDestroy releases the banner.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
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

import app.remote.ui.AdUnitIds;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote26Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

public class Br_CELESTIAL extends AppCompatActivity {
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Set early in onCreate and read by the adapter's c() for each label, so it must be assigned
     * before the pager gets its adapter.
     */
    public String tabTitle;
    public ViewPager pager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must precede every findViewById below, which would return null before the layout is
        // inflated.
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // The listener is empty, so the banner request below is sent without waiting for
        // initialization.
        MobileAds.initialize(this, new CelestialAdInitListener());

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        // Build the banner request via AdRequestFactory
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest admobrequest = builder.build();

        DisplayMetrics dm = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float adWidthPixels = dm.widthPixels;
        // Pixels divided by density give the dp width the adaptive size call expects; for example
        // 720 px at density 2.0 gives 360.
        int adWidth = (int) (adWidthPixels / dm.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);
        adView.loadAd(admobrequest);
        adContainer.setVisibility(View.VISIBLE);

        // =========================================================
        // Android 8.0+ (Oreo) requires a NotificationChannel
        // =========================================================
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            // The same string is the ID and the visible name; repeating this call with that ID on
            // a later onCreate does not add another channel.
            android.app.NotificationChannel channel = new android.app.NotificationChannel(
                    "MyNotifications",
                    "MyNotifications",
                    android.app.NotificationManager.IMPORTANCE_HIGH
            );

            android.app.NotificationManager notificationManager =
                    getSystemService(android.app.NotificationManager.class);

            notificationManager.createNotificationChannel(channel);
        }

        // =========================================================
        // Firebase topic subscription
        // =========================================================
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new CelestialTopicCallback());

        // The fields are assigned on the instance from with(this) before monitor() runs on it; showRateDialogIfMeetsConditions(this)
        // comes after.
        hotchemi.android.rate.AppRate monitor = hotchemi.android.rate.AppRate.with(this);
        monitor.options.showNeutralButton = false;
        monitor.installDays = 1;
        monitor.launchTimes = 2;
        monitor.remindInterval = 2;
        monitor.monitor();
        // Runs on each onCreate; the library decides from the values set above whether a dialog
        // appears.
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // As the support action bar, the toolbar hosts the menu from onCreateOptionsMenu.
        this.setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        pager = (ViewPager) findViewById(R.id.pager);
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public final int b() {
                // Two, matching positions 0 and 1 handled in e().
                return 2;
            }

            @Override
            public final Fragment e(int position) {
                switch (position) {
                    case 0:
                        return new Remote26Fragment();

                    case 1:
                        return new NotFoundFragment();
                }

                // Positions other than 0 and 1 fall through to null.
                return null;
            }


            @Override
            public final String c(int position) {
                StringBuilder title = new StringBuilder();

                title.append(tabTitle);
                title.append(" ");
                // Numbering starts at one: position 0 gives tabTitle plus " 1", and position 1
                // gives tabTitle plus " 2".
                title.append(position+1);

                return title.toString();
            }
        };

        pager.setAdapter(adapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Linked after setAdapter, so the tabs are built from the adapter already set.
        tabLayout.setupWithViewPager(pager);
    }

    @Override public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater mi = getMenuInflater();
        mi.inflate(R.menu.dot_menu, menu);

        // The guard skips the cast for other Menu types; on a MenuBuilder the flag lets item icons
        // show in the overflow list.
        if(menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }

        return true;
    }

    @Override public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // Cases that return handle the item at once; cases that break leave an Intent for the
        // single startActivity after the switch.
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;

            case R.id.debug:
                new app.remote.ui.DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;

            case R.id.rateus:
                try {
                    // Tries the store app through the market scheme first; if no activity handles
                    // it, the catch builds a web URL for the same package.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                    return true;
                } catch(android.content.ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName()));
                }
                break;

            case R.id.about:
                intent = new Intent(this, class_about.class);
                break;

            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                break;

            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                break;

            case R.id.exit:
                finish();
                return true;

            default:
                // Unlisted IDs go to the superclass, and its result is returned unchanged.
                return super.onOptionsItemSelected(item);
        }

        startActivity(intent);

        return true;
    }

    @Override public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override public final void onDestroy() {
        // Releases the banner before the superclass teardown; adView comes from onCreate, so this
        // relies on onCreate having run.
        adView.destroy();
        super.onDestroy();
    }
}
