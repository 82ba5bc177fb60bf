/*
 * Sets up the HEMA remote screen in onCreate. It secures the window, inflates the shared layout,
 * initializes mobile ads and loads a width-fitted banner. It then creates a notification channel,
 * subscribes to a messaging topic, starts the consent prompt, and connects a toolbar and tabs to a
 * two-page pager. Menu entries open other screens, the store listing or a debug sheet. onDestroy
 * depends on onCreate having stored the banner in adView.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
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

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote67Fragment;

import consent.ConsentManager;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

/**
 * Brand-specific activity for HEMA TVs, featuring a two-page
 * view pager: {@link Remote67Fragment} and {@link NotFoundFragment}.
 */
public class Br_HEMA extends AppCompatActivity {

    // Our activity's view pager widget.
    public ViewPager viewPager;
    /**
     * Tab label text. onCreate sets it before attaching the adapter, whose title method reads it
     * for every page.
     */
    public String tabTitle;

    // The banner ad view.
    public AdView adView;
    // Container for the banner AdView.
    public FrameLayout adContainer;

    /**
     * setContentView runs before the findViewById calls below; otherwise those lookups return
     * null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enforce FLAG_SECURE: block screenshots and recent-apps previews.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Load the layout.
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new BrandHemaAdInitListener());

        // Show the banner ad.
        adContainer = (FrameLayout) this.findViewById(R.id.ad_view_container_Main);

        // Load a banner ad.
        adView = new AdView(this);
        // Unit id from AdUnitIds for this context; it has to be set before the ad is loaded.
        adView.setAdUnitId(AdUnitIds.get(this));

        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(builder);

        // Size the banner to the screen width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density, with the fraction dropped: 1080 px at density 3.0 gives 360
        // dp.
        int adWidth = (int) (widthPixels / density);

        // Anchored adaptive size for the current orientation at that width; it must be on the view
        // before loadAd.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
        // The container is shown once the request is made, whether or not an ad has arrived yet.
        adContainer.setVisibility(View.VISIBLE);

        // Create a notification channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            // Create channel to show notifications.
            String channelId  = "MyNotifications";
            String channelName = "MyNotifications";
            // Created on every launch from API 26 up. A channel id that already exists keeps its
            // original importance, so a new value here only applies where the channel is new.
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);

            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Send the "activeuser" topic request and log the result.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new BrandHemaTopicListener());

        // Consent manager setup.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        // All four settings are written on the shared instance before start(), and showIfDue is
        // called after it.
        consentManager.options.enabled = false;
        consentManager.initialDelay = 1;
        consentManager.launchCount = 2;
        consentManager.repeatDelay = 2;
        consentManager.start();
        ConsentManager.showIfDue(this);

        // Show the toolbar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Registers the toolbar as the action bar so the options menu is shown there.
        setSupportActionBar(toolbar);

        // Show the tabs.
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            // A new fragment per index: 0 gives the remote page and 1 the not-found page; anything
            // else yields null.
            @Override
            public final Fragment e(int position) {
                switch (position) {
                    case 0:
                        return new Remote67Fragment();
                    case 1:
                        return new NotFoundFragment();
                }
                return null;
            }

            // Page count; it must match the two indices handled in e.
            @Override
            public final int b() {
                return 2;
            }

            // Combines tabTitle, a space and the one-based number; position 1 passes 2.
            @Override
            public final String c(int position) {
                return DisplayUtils.buildTitle(new StringBuilder(), Br_HEMA.this.tabTitle, " ", position + 1);
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Placed after setAdapter so tabs are created from the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * For a MenuBuilder, optional icons are switched on so dot_menu entries display icons; true
     * tells the system to show the menu.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        if (menu instanceof MenuBuilder) {
            MenuBuilder builder = (MenuBuilder) menu;
            builder.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent i;
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.rateus:
                // Rate us.
                try {
                    // Opens the store app listing; if no activity handles the market scheme, it
                    // falls back to the web listing for this package.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google"
                                    + ".com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                return true;
            case R.id.homepage:
                // Started with no flags, so MainActivity stacks above this screen.
                i = new Intent(this, MainActivity.class);
                startActivity(i);
                return true;
            case R.id.privacypolicy:
                i = new Intent(this, class_privacy_policy.class);
                startActivity(i);
                return true;
            case R.id.about:
                i = new Intent(this, class_about.class);
                startActivity(i);
                return true;
            case R.id.notworking:
                i = new Intent(this, class_notworking.class);
                startActivity(i);
                return true;
            case R.id.debug:
                // Shows DebugInfoSheet via the support fragment manager, tagged bs_debug.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.exit:
                // Finishes this activity alone.
                finish();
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
        // Destroys the banner from onCreate before the superclass shuts the activity down.
        adView.destroy();
        super.onDestroy();
    }
}
