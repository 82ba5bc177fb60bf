/*
 * Sets up one brand screen with three tabs. onCreate secures the window, loads an adaptive banner
 * fitted to the screen width, registers a notification channel on Android 8 and later, subscribes
 * to a messaging topic and runs the consent manager, then builds the tab pager. The ad view sits
 * in a field so onDestroy can destroy the one created in onCreate. The options menu shows its
 * icons and sends each choice to the store, another activity or a debug sheet, or it closes this
 * screen.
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

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote366Fragment;
import app.remote.ui.Remote56Fragment;

import consent.ConsentManager;

public class Br_VESTEL extends AppCompatActivity {
    public ViewPager viewPager;
    /**
     * Set in onCreate before the adapter is built, since c builds every tab label from it.
     */
    public String appTabsTitle;
    public FrameLayout adContainer;
    /**
     * Kept so onDestroy releases the same ad view that onCreate set up.
     */
    public AdView adView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flag and mask carry the same value, so only the secure bit changes; it keeps the window
        // out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_main);
        appTabsTitle = getResources().getString(R.string.app_Tabs);
        // Nothing happens in the listener, so the ad load below does not wait on initialization.
        MobileAds.initialize(this, new AdsInitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The unit id must be set on the view before loadAd is called.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest adRequest = AdRequestFactory.createBuilder(adContainer, adView).build();
        // Dp width is widthPixels divided by density, cut to int: 1080 px at density 2.625 gives
        // 411.4, so 411 is passed.
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Ad width in dp
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
        // Set the ad size to the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        // The container is shown at once instead of after the ad loads.
        adContainer.setVisibility(View.VISIBLE);
        // Channels exist only from API 26 (Android 8.0); earlier versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            String name = "MyNotifications";
            String description = "MyNotifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The constructor takes id, visible name and importance; the id and the name are the
            // same string here.
            NotificationChannel mChannel = new NotificationChannel(name, description, importance);
            // Register the channel with the system
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // An id that is already registered is not added twice, so calling this on each
            // onCreate leaves a single channel.
            notificationManager.createNotificationChannel(mChannel);
        }
        // Subscription finishes in the background; SubscribeListener just logs success or failure.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new SubscribeListener());

        // Configure the manager, then run it
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.options.enabled = false;
        consentManager.firstLimit = 1;
        consentManager.secondLimit = 2;
        consentManager.thirdLimit = 2;
        consentManager.requestUpdate();
        ConsentManager.loadForm(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Turns the toolbar into the action bar, where the options menu is shown.
        setSupportActionBar(toolbar);
        // Instantiate a ViewPager and a PagerAdapter.
        viewPager = findViewById(R.id.pager);

        // The anonymous adapter uses appTabsTitle from this activity, which is why it is assigned
        // earlier.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public final int b() {
                // Must match e: positions 0 to 2 each have a fragment.
                return 3;
            }

            @Override
            public final Fragment e(int position) {
                // Builds a new fragment each time; positions outside 0 to 2 fall through to null.
                switch (position) {
                    case 0:
                        return new Remote56Fragment();
                    case 1:
                        return new Remote366Fragment();
                    case 2:
                        return new NotFoundFragment();
                }
                return null;
            }

            @Override
            public final String c(int position) {
                // Gives the 1-based page number, so position 2 is built with 3 after appTabsTitle
                // and a space.
                return DisplayUtils.buildTitle(new StringBuilder(), appTabsTitle, " ", position + 1).toString();
            }
        };
        // Has to be set before setupWithViewPager, which takes its tabs from this adapter.
        viewPager.setAdapter(pagerAdapter);
// Give the TabLayout the ViewPager
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public final void onDestroy() {
        // The ad view is destroyed ahead of super so it is released with this activity.
        adView.destroy();
        super.onDestroy();
    }



    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only a MenuBuilder carries the optional-icons field; other Menu types are not touched.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.mOptionalIconsVisible = true;
        }
        // True lets the menu appear.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the four cases that break give it a value; all others return early, so it is never
        // null when the Intent is created.
        Class end_class = null;
        switch (item.getItemId()) {
            case R.id.rateus:
                try {
                    // Tries the store app through the market scheme; if no app handles it,
                    // ActivityNotFoundException triggers the web address instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    return true;
                }
            case R.id.homepage:
                end_class = MainActivity.class;
                break;
            case R.id.about:
                end_class = class_about.class;
                break;
            case R.id.privacypolicy:
                end_class = class_privacy_policy.class;
                break;
            case R.id.notworking:
                end_class = class_notworking.class;
                break;
            case R.id.debug:
                DebugInfoSheet debugInfo = new DebugInfoSheet();
                // "bs_debug" is the tag this sheet is stored under in the fragment manager.
                debugInfo.show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.exit: {
                // Finishes this activity alone; earlier activities in the back stack remain.
                this.finish();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }

        // Only the homepage, about, privacypolicy and notworking items get here.
        Intent in = new Intent(this, end_class);
        startActivity(in);
        return true;
    }
}
