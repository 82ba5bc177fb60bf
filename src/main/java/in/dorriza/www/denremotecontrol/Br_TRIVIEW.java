/*
 * Sets up one screen: a secured window, an anchored adaptive banner, a high-importance
 * notification channel, a push topic subscription, a consent prompt, and a two-page tab pager.
 * Remote181Fragment is on page 0 and NotFoundFragment on page 1. onCreate keeps a fixed order:
 * layout before lookups, banner size and unit id before loading, adapter before tab linking. The
 * banner made there is the one resource onDestroy releases. Menu items open a store page, another
 * activity or a debug sheet, or finish the activity.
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
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote181Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;
import android.view.WindowManager;
import android.view.View;

public class Br_TRIVIEW
extends AppCompatActivity {
    /**
     * Given its adapter in onCreate before the tab strip is bound to it.
     */
    public ViewPager viewPager;
    /**
     * Label from resources that each page title starts with, followed by a space and the page's
     * one-based number.
     */
    public String tabTitle;
    /**
     * Holder for the banner, taken from the layout and shown after the load request.
     */
    public FrameLayout adContainer;
    /**
     * Created in onCreate and destroyed in onDestroy, so it stays set between the two.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE: block screenshots and screen recording
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Every findViewById below depends on this layout; called earlier, those lookups would
        // return null.
        this.setContentView(R.layout.activity_main);
        this.tabTitle = this.getResources().getString(R.string.app_Tabs);
        // The status callback does nothing, and the banner load below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new Br_TRIVIEW$AdsInitListener());
        this.adContainer = (FrameLayout)this.findViewById(R.id.ad_view_container_Main);
        this.adView = new AdView(this);
        this.adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        // The request builder is made by a helper from the container and the banner, then turned
        // into the request.
        AdRequest.Builder builder = AdRequestFactory.createBuilder(this.adContainer, this.adView);
        AdRequest adRequest = new AdRequest(builder);
        // The adaptive size takes the width in density-independent units, e.g. 720 px at density
        // 2.0 gives 360.
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(this.getWindowManager().getDefaultDisplay());
        float adWidth = displayMetrics.widthPixels;
        adWidth /= displayMetrics.density;
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int)adWidth);
        // Both the size and the unit id have to be set before loadAd, in this order or the
        // reverse.
        this.adView.setAdSize(adSize);
        this.adView.loadAd(adRequest);
        this.adContainer.setVisibility(View.VISIBLE);
        // Channels exist only from API 26; older versions skip this. Creating the same id again on
        // a later launch does not duplicate it.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = this.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Subscribes on each onCreate; the outcome is only logged, and a failure is not retried.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new Br_TRIVIEW$TopicListener());
        // The helper's fields are set before start, and showIfNeeded then applies its own checks
        // to decide whether to show the prompt.
        ConsentManager consentManager = ConsentManager.with(this);
        consentManager.options.enabled = false;
        consentManager.minDays = 1;
        consentManager.minLaunches = 2;
        consentManager.remindDays = 2;
        consentManager.start();
        ConsentManager.showIfNeeded(this);
        // Once set as the action bar, the toolbar hosts the options menu inflated below.
        this.setSupportActionBar((Toolbar)this.findViewById(R.id.toolbar));
        this.viewPager = (ViewPager)this.findViewById(R.id.pager);
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(this.getSupportFragmentManager()){

            @Override
            public final int getCount() {
                // Limits the positions the pager requests to 0 and 1.
                return 2;
            }

            @Override
            public final Fragment getItem(int n) {
                // Position 0 falls through to the return after the switch; positions other than 0
                // and 1 give null.
                switch (n) {
                    default: {
                        return null;
                    }
                    case 1: {
                        return new NotFoundFragment();
                    }
                    case 0: 
                }
                return new Remote181Fragment();
            }

            @Override
            public final String getPageTitle(int n) {
                // For position 1 this passes the label, a space and 2.
                return DisplayUtils.buildTitle(new StringBuilder(), Br_TRIVIEW.this.tabTitle, " ", n + 1);
            }
        };
        this.viewPager.setAdapter(pagerAdapter);
        TabLayout tabLayout = (TabLayout)this.findViewById(R.id.tabs);
        // Tabs are created from the adapter's page titles, so this must run after setAdapter.
        tabLayout.setupWithViewPager(this.viewPager);
    }

    @Override
    public final void onDestroy() {
        // The banner is freed before the superclass tears down the activity.
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only the AppCompat menu has this field; other menus are used as they are.
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder)menu;
            // Makes item icons show in the overflow list.
            menuBuilder.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Matched items return true to consume the selection; anything else goes to the
        // superclass.
        if (menuItem.getItemId() == R.id.rateus) {
            try {
                // Targets the store page for this app's package through the store app's scheme.
                this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.getPackageName())));
                return true;
            }
            catch (ActivityNotFoundException activityNotFoundException) {
                // No store app installed: open the store page in a browser
                this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(this.getPackageName()).toString())));
                // If the browser launch also throws ActivityNotFoundException, nothing here
                // catches it.
                return true;
            }
        }
        if (menuItem.getItemId() == R.id.privacypolicy) {
            this.startActivity(new Intent(this, class_privacy_policy.class));
            return true;
        }
        if (menuItem.getItemId() == R.id.about) {
            this.startActivity(new Intent(this, class_about.class));
            return true;
        }
        if (menuItem.getItemId() == R.id.notworking) {
            this.startActivity(new Intent(this, class_notworking.class));
            return true;
        }
        if (menuItem.getItemId() == R.id.homepage) {
            this.startActivity(new Intent(this, MainActivity.class));
            return true;
        }
        if (menuItem.getItemId() == R.id.debug) {
            // The fragment manager shows the sheet and keeps it under the tag bs_debug.
            new DebugInfoSheet().show(this.getSupportFragmentManager(), "bs_debug");
            return true;
        }
        if (menuItem.getItemId() == R.id.exit) {
            // Closes only this activity, leaving any activity below it on the stack.
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
