/*
 * Builds a screen with an adaptive banner ad, a notification channel, a topic subscription,
 * consent settings, and two swipeable fragment pages with tabs under a toolbar. onCreate does the
 * whole setup in a fixed sequence. The AdView it creates is what onDestroy frees. Items from
 * dot_menu either launch another screen or the store via one shared Intent, show a debug sheet, or
 * close the activity.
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
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.RemotePanelFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

public class Br_UNITRON extends AppCompatActivity {
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Loaded before the adapter exists, so every label the adapter builds can use it.
     */
    public String tabTitle;
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE prevents screenshots of the window and its display on non-secure screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // BrandUnitronAdInitListener ignores the status, so the banner request is sent without
        // waiting for initialization.
        MobileAds.initialize(this, new BrandUnitronAdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = metrics.widthPixels;
        float density = metrics.density;

        // Width in dp is pixel width over density, truncated. 1080 px at density 3.0 gives 360 for
        // a banner spanning the current orientation's width.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (widthPixels / density));

        // The ad unit id and size both have to be set before loadAd is called.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // The guard is needed because NotificationChannel appeared at API 26 (O). Re-creating the
        // channel each onCreate with the same settings leaves it unchanged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Runs again on every onCreate; the result is only logged by the listener.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new BrandUnitronTopicListener());
        // Settings are written onto the instance from getInstance(this) before update() and
        // loadForm(this) are called; keep that order.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.debugSettings.enabled = false;
        consentManager.debugGeography = 1;
        consentManager.tagForUnderAge = 2;
        consentManager.consentCheckPolicy = 2;
        consentManager.update();
        ConsentManager.loadForm(this);

        // Installing the toolbar as the action bar is what gives the options menu a place to
        // appear.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // Setting the adapter before binding the TabLayout gives the tabs an adapter to build
        // from.
        ViewPager viewPager2 = findViewById(R.id.pager);
        this.viewPager = viewPager2;
        viewPager2.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String c(int i) {
                // Passes tabTitle, a space and the index plus one to DisplayUtils.buildTitle;
                // index 0 supplies 1.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", i + 1);
            }

            @Override
            public final int b() {
                // Returns 2, the count of indexes for which e returns a fragment.
                return 2;
            }

            @Override
            public final Fragment e(int i) {
                // Index 0 yields RemotePanelFragment and index 1 yields NotFoundFragment.
                if (i == 0) {
                    return new RemotePanelFragment();
                }
                // Every index other than 0 or 1 returns null.
                if (i != 1) {
                    return null;
                }
                return new NotFoundFragment();
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(this.viewPager);
    }

    @Override
    public final void onDestroy() {
        // Destroys the banner made in onCreate, then hands teardown to the superclass.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The optional-icons field is only on AppCompat's MenuBuilder; other Menu types are left
        // alone.
        if (menu instanceof MenuBuilder) {
            // Show item icons in the overflow menu
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // true allows the menu to show.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Independent ifs test the id. debug and exit return right away, while the remaining
        // handled ids just assign intent for the launch at the end.
        int itemId = menuItem.getItemId();
        Intent intent = null;
        if (itemId == R.id.homepage) {
            intent = new Intent(this, MainActivity.class);
        }
        if (itemId == R.id.notworking) {
            intent = new Intent(this, class_notworking.class);
        }
        if (itemId == R.id.debug) {
            new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
            return true;
        }
        if (itemId == R.id.exit) {
            finish();
            return true;
        }
        if (itemId == R.id.privacypolicy) {
            intent = new Intent(this, class_privacy_policy.class);
        }
        if (itemId == R.id.about) {
            intent = new Intent(this, class_about.class);
        }
        if (itemId == R.id.rateus) {
            // Starts with a market URI for this package. If ActivityNotFoundException is thrown,
            // the web store URL for the same package is used instead and is launched below.
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                return true;
            } catch (ActivityNotFoundException unused) {
                intent = new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
            }
        }
        // A null intent means the id was not handled here, so the superclass gets the item.
        if (intent != null) {
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onBackPressed() {
        // Back presses go straight to the superclass.
        super.onBackPressed();
    }
}
