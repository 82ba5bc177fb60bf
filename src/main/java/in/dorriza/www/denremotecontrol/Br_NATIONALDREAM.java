/*
 * Builds a two-tab remote-control screen under a toolbar, with an adaptive banner ad at the bottom
 * container, and on creation also registers a notification channel, subscribes to a push topic and
 * starts the consent flow. Everything is wired in onCreate in one pass: the banner is sized and
 * loaded first, then the channel, topic and consent calls, then the pager adapter and tab strip.
 * The first tab holds a RemoteTabFragment and the second a NotFoundFragment. onDestroy releases
 * the banner that onCreate created.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import ui.RemoteTabFragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_NATIONALDREAM extends AppCompatActivity {

    /**
     * Built in code rather than found in the layout; onDestroy calls destroy on it, so onCreate
     * must assign it first.
     */
    public AdView mAdView;
    public FrameLayout adContainerView;
    public ViewPager viewPager;
    /**
     * Read from resources at the start of onCreate; the pager adapter's getPageTitle reads it
     * later, so it must be set before the tabs attach.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);
        // Initialization is asynchronous; the banner request below is issued without waiting for
        // AdInitListener.
        MobileAds.initialize(this, new AdInitListener());

        adContainerView = findViewById(R.id.ad_view_container_Main);

        mAdView = new AdView(this);
        mAdView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        // Create an ad request.
        AdRequest.Builder adRequestBuilder =
                AdRequestFactory.createBuilder(adContainerView, mAdView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        // Get ad view size and call the load ad.
        DisplayMetrics drx = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float adWidthPixels = drx.widthPixels;

        float density = drx.density;
        // Adaptive sizes take dp, so pixels are divided by density and truncated, e.g. 1080 px at
        // density 2.75 gives 392.7, kept as 392.
        int adWidth = (int) (adWidthPixels / density);

        // The SDK chooses the banner height for this width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
        adContainerView.setVisibility(View.VISIBLE);

        // NotificationChannel exists only from API 26, so older devices skip it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        // Completes asynchronously; the listener only logs the outcome.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeListener());

        ConsentManager consentManager = ConsentManager.getInstance(this);

        // Assigned before requestConsentInfoUpdate and loadAndShowConsentForm run, so both calls
        // see these values.
        consentManager.debugSettings.enabled = false;
        consentManager.debugGeography = 1;
        consentManager.purposeFlag = 2;
        consentManager.vendorFlag = 2;

        consentManager.requestConsentInfoUpdate();
        ConsentManager.loadAndShowConsentForm(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new RemoteTabFragment();
                    case 1:
                        return new NotFoundFragment();
                }
                // Any position other than 0 or 1 yields null; getCount keeps the pager to those
                // two.
                return null;

            }

            @Override
            public final int getCount() {
                // Must match the cases in getItem; raising it alone makes getItem return null for
                // the new page.
                return 2;
            }

            @Override
            public final String getPageTitle(int position) {
                // Passes the 1-based page number, so position 0 is titled with 1 and position 1
                // with 2.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
        });

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Creates one tab per adapter page, labelled from getPageTitle, and keeps tab selection
        // and swiping in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only appcompat's MenuBuilder has mOptionalIconsVisible; setting it shows item icons in
        // the overflow list.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder m = (androidx.appcompat.view.menu.MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        final int id = item.getItemId();
        // Cases that set this reach the single startActivity after the switch; the others return
        // early.
        Intent intxd = null;

        switch (id) {
            case R.id.exit:
                finish();
                return true;
            case R.id.privacypolicy:
                intxd = new Intent(Br_NATIONALDREAM.this, class_privacy_policy.class);
                break;
            case R.id.rateus:
                try {
                    // The market: scheme targets the store app for this package; with no handler
                    // it throws ActivityNotFoundException.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                    return true;
                } catch (android.content.ActivityNotFoundException anfe) {
                    // Falls back to the store web page for the same package, launched after the
                    // switch.
                    intxd = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName()));
                }
                break;
            case R.id.notworking:
                intxd = new Intent(Br_NATIONALDREAM.this, class_notworking.class);
                break;
            case R.id.homepage:
                intxd = new Intent(Br_NATIONALDREAM.this, MainActivity.class);
                break;
            case R.id.about:
                intxd = new Intent(Br_NATIONALDREAM.this, class_about.class);
                break;
            case R.id.debug:
                DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
                debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(intxd);
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Receives the Mobile Ads initialization status; nothing in onCreate waits on it.
     */
    public final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    public final class TopicSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            // Turns the task result into a label logged at debug level under tag BrandActivity.
            String msg = (!task.isSuccessful()) ? "Failed" : "Successful";
            Log.d("BrandActivity", msg);
        }
    }
}
