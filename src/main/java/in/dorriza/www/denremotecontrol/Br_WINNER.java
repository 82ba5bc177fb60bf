/*
 * Shows three fragment pages in tabs, with an adaptive banner ad below them. onCreate does the
 * setup in a fixed order. It secures the window and inflates the layout, then initializes Mobile
 * Ads and loads a width-sized banner. It then creates the notification channel, subscribes to a
 * messaging topic and runs the consent calls before wiring the ViewPager to the TabLayout.
 * tabTitlePrefix is read by the adapter's title method and so is filled first; the overflow menu
 * opens other screens, a debug sheet or the store page, and onDestroy releases the banner.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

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
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote28Fragment;
import app.remote.ui.Remote47Fragment;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;
import android.view.WindowManager;

public class Br_WINNER extends AppCompatActivity {
    /**
     * Looked up from the layout and shown after the banner load begins.
     */
    public FrameLayout adContainer;
    /**
     * Built in onCreate and destroyed in onDestroy.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE: keep the screen out of screenshots and recents
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        // Filled before the adapter is created, since the adapter's title method reads it.
        this.tabTitlePrefix = getResources().getString(R.string.app_Tabs);
        // The listener does nothing with the status, so the steps below run without waiting for
        // initialization.
        MobileAds.initialize(this, new AdsInitListener());
        this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);
        this.adView = new AdView(this);
        this.adView.setAdUnitId(AdUnitIds.getBannerId(this));
        // AdRequestFactory receives both the container and the banner view when it creates the
        // builder.
        AdRequest.Builder createBuilder = AdRequestFactory.createBuilder(this.adContainer, this.adView);
        AdRequest createAdRequest = new AdRequest(createBuilder);
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Width in dp is pixels divided by density, truncated; for example, 720 px at density 2.0
        // gives 360 dp for the adaptive banner.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (((float) metrics.widthPixels) / metrics.density));
        // The size must be on the AdView before loadAd is called.
        this.adView.setAdSize(adSize);
        this.adView.loadAd(createAdRequest);
        this.adContainer.setVisibility(View.VISIBLE);

        // Channels exist only from API 26; older versions skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String string = "MyNotifications";
            // One string is used for both id and name; importance 4 is
            // NotificationManager.IMPORTANCE_HIGH.
            NotificationChannel notificationChannel = new NotificationChannel(string, string, 4);
            ((NotificationManager) getSystemService(NotificationManager.class)).createNotificationChannel(notificationChannel);
        }
        // Runs asynchronously; TopicSubscribeListener logs only success or failure.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());
        // The debug fields and consentState are assigned on the returned instance before
        // requestConsent, then loadConsent is called statically.
        ConsentManager instance = ConsentManager.getInstance(this);
        instance.debugSettings.enabled = false;
        instance.debugGeography = 1;
        instance.debugStatus = 2;
        instance.consentState = 2;
        instance.requestConsent();
        ConsentManager.loadConsent(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.pager = (ViewPager) findViewById(R.id.pager);
        // e creates a fragment for a position, b returns 3 and c builds the title text.
        this.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment e(int i) {
                // Position 0 gives Remote47Fragment, 1 gives Remote28Fragment and 2 gives
                // NotFoundFragment; other positions return null, and b returns 3 to match 0
                // through 2.
                if (i == 0) {
                    return new Remote47Fragment();
                }
                if (i == 1) {
                    return new Remote28Fragment();
                }
                if (i != 2) {
                    return null;
                }
                return new NotFoundFragment();
            }

            @Override
            public int b() {
                return 3;
            }

            @Override
            public String c(int i) {
                // The title is built from the prefix, a space and the position plus one, so
                // position 2 is built with the number 3.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitlePrefix, " ", i + 1);
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(this.pager);
    }

    @Override
    public final void onDestroy() {
        // Frees the banner before the superclass finishes destruction.
        this.adView.destroy();
        super.onDestroy();
    }

    /**
     * Set in onCreate and linked there to the adapter and the tabs.
     */
    public ViewPager pager;

    /**
     * Text from R.string.app_Tabs that begins each tab title.
     */
    public String tabTitlePrefix;
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent;
        // Ids that only choose an intent break to the shared startActivity below; the rest return
        // true themselves.
        switch (menuItem.getItemId()) {
            case R.id.about:
                intent = new Intent(this, class_about.class);
                break;
            case R.id.debug:
                // Opens DebugInfoSheet with tag bs_debug rather than a new activity.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.exit:
                finish();
                return true;
            case R.id.homepage:
                // No flags are set, so this activity remains beneath MainActivity.
                startActivity(new Intent(this, MainActivity.class));
                return true;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                break;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.rateus:
                // Opens the market URI; when no handler exists, the catch builds the web store URL
                // for the shared startActivity.
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder().append("market://details?id=").append(getPackageName()).toString())));
                    return true;
                } catch (ActivityNotFoundException unused) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
                    break;
                }
            default:
                // Unknown ids go to the superclass.
                return super.onOptionsItemSelected(menuItem);
        }
        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only MenuBuilder has mOptionalIconsVisible, hence the instanceof guard; true makes
        // dot_menu icons show in the overflow.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // True lets the menu display.
        return true;
    }
}
