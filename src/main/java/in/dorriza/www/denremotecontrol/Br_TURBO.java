/*
 * Shows a two-page tabbed screen, Remote471Fragment then NotFoundFragment, with an adaptive banner
 * ad, a notification channel, a messaging topic subscription and consent setup. onCreate runs in
 * this order: secure window flag, layout, ad SDK start, banner load, channel on API 26 and up,
 * topic subscription, consent calls, toolbar, then pager adapter and tabs. The inline adapter's c
 * method reads tabTitle, which is filled before the adapter is attached. Menu choices mostly
 * funnel into one startActivity at the end of onOptionsItemSelected, and onDestroy releases the
 * banner built in onCreate.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import app.remote.ui.Remote471Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import consent.ConsentManager;

import resutil.DisplayUtils;

public class Br_TURBO extends AppCompatActivity {

    /**
     * Read by the adapter's c method for each page title, so it must be set before setAdapter.
     */
    public String tabTitle;

    public FrameLayout adContainer;
    /**
     * Built in onCreate and destroyed in onDestroy, which assumes onCreate assigned it.
     */
    public AdView adView;

    public ViewPager pager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE as both value and mask sets just that bit, keeping the window out of
        // screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        // Loaded ahead of the adapter so titles never use a null string.
        tabTitle = getResources().getString(R.string.app_Tabs);

        // The call is not awaited; the banner load follows immediately.
        MobileAds.initialize(this, new Br_TURBO$AdInitListener());

        this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);
        this.adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(builder);

        // Banner width in dp
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Screen width in dp, divided in float then truncated: 720 px at density 2.0 gives 360.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);
        // Size and unit id are both in place before loadAd, as the ads SDK requires.
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel exists only from API 26; older devices skip channel creation.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            String name = "MyNotifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Id and name are the same string; re-creating an existing channel with unchanged
            // values performs no operation, so repeated onCreate calls add no duplicate.
            NotificationChannel mChannel = new NotificationChannel(name, name, importance);
            NotificationManager mNotificationManager = getSystemService(NotificationManager.class);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        final String topic = "activeuser";
        // Requested on every onCreate; the listener just logs success or failure.
        FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener(new Br_TURBO$SubscribeListener());

        ConsentManager consentManager = ConsentManager.getInstance(this);
        // Assigned before requestConsent so that call sees these values if it reads them.
        consentManager.debugSettings.enabled = false;
        consentManager.debugLevel = 1;
        consentManager.sampleRate = 2;
        consentManager.retryCount = 2;
        // Instance request first, static initialize after it.
        consentManager.requestConsent();
        ConsentManager.initialize(this);

        Toolbar topToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Makes the toolbar the action bar that hosts the menu from onCreateOptionsMenu.
        setSupportActionBar(topToolBar);

        pager = findViewById(R.id.pager);
        // Count, page and title methods must agree on positions 0 and 1.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int b() {
                // Must match the two cases in e; a position without a case returns null.
                return 2;
            }

            @Override
            public Fragment e(int pos) {
                Fragment fragment = null;
                // No default, so positions other than 0 and 1 give null.
                switch (pos) {
                    case 0:
                        fragment = new Remote471Fragment();
                        break;
                    case 1:
                        fragment = new NotFoundFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public String c(int pos) {
                // One-based label: position 0 is numbered 1, position 1 is numbered 2.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", pos + 1);
            }
        });

        final TabLayout tabLayout = findViewById(R.id.tabs);
        // After setAdapter, so the tabs are filled from the adapter's titles at once.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // Banner released before super.onDestroy runs the framework teardown.
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // setOptionalIconsVisible is only on MenuBuilder, hence the guarded cast; other Menu types
        // skip it.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        // true lets the inflated menu appear.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        final int itemId = item.getItemId();
        // Null only on early-return branches; every branch that reaches the final startActivity
        // assigns it.
        Intent intent = null;

        if (itemId == R.id.homepage) {
            intent = new Intent(Br_TURBO.this, MainActivity.class);
        } else if (itemId == R.id.about) {
            intent = new Intent(Br_TURBO.this, class_about.class);
        } else if (itemId == R.id.rateus) {
            try {
                // Store app first via the market scheme with this package name; returns if it
                // launches.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                return true;

            } catch (android.content.ActivityNotFoundException anfe) {
                // No handler for market links, so the web store page is used, launched by the
                // shared call below.
                intent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
            }
        } else if (itemId == R.id.notworking) {
            intent = new Intent(Br_TURBO.this, class_notworking.class);
        } else if (itemId == R.id.privacypolicy) {
            intent = new Intent(Br_TURBO.this, class_privacy_policy.class);
        } else if (itemId == R.id.debug) {
            // Sheet tagged bs_debug; returns before the shared startActivity.
            new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
            return true;
        } else if (itemId == R.id.exit) {
            // Closes only this activity and returns early.
            finish();
            return true;
        } else {
            // Unmatched ids fall to the default handler, whose result is returned.
            return super.onOptionsItemSelected(item);
        }

        // Shared launch for homepage, about, rate fallback, not-working and privacy items.
        startActivity(intent);
        return true;
    }
}
