/*
 * Presents Remote366Fragment and NotFoundFragment as two tabs in a pager, with an anchored
 * adaptive banner below and an options menu in the toolbar. onCreate performs the whole setup
 * once, in order: window security, layout, tab label, banner load, notification channel, messaging
 * topic, consent configuration, and finally toolbar, adapter and tabs. Titles from the anonymous
 * adapter depend on the tabTitle field set early in onCreate. The banner created there is
 * destroyed in onDestroy.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote366Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class Br_OCEANIC extends AppCompatActivity {

    /**
     * The adapter's c reads this for each title, so it is assigned in onCreate before the adapter
     * is built.
     */
    public String tabTitle;
    public FrameLayout adContainer;
    public AdView adView;
    public ViewPager pager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting FLAG_SECURE under its own mask keeps screenshots and non-secure displays from
        // showing this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);
        // Initialization finishes asynchronously, and BrandOceanicAdsInitListener discards its
        // status, so nothing below waits on it.
        MobileAds.initialize(this,new BrandOceanicAdsInitListener());
        //Adview
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // Br_OCEANIC.this is the activity itself here. The unit id and, further down, the ad size
        // must both be set before loadAd.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(Br_OCEANIC.this));

        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        //Create an ad request
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        DisplayMetrics outMetric = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Width is converted to dp by dividing by density and truncating. For example, 1440 px at
        // density 3.5 gives 411.4, which is passed as 411.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Br_OCEANIC.this, (int) (outMetric.widthPixels / outMetric.density));
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);
        // NotificationChannel needs API 26, so earlier versions skip the block. On later launches,
        // the existing "MyNotifications" channel is not duplicated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String notificationChannelName = "MyNotifications";
            NotificationChannel notificationChannel = new NotificationChannel("MyNotifications", notificationChannelName, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // BrandOceanicTopicListener only logs the task result when the subscription finishes, and
        // no retry follows a failure.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new BrandOceanicTopicListener());

        // Create ConsentManager instance
        ConsentManager consentManager = ConsentManager.getInstance(this);

        // Turn consent debugging off
        consentManager.settings.debugEnabled = false;
        // Configure retry settings
        consentManager.retryDelay = 1;
        // All three limits are assigned before requestUpdate, so they are already set when that
        // call runs.
        consentManager.maxRetries = 2;
        consentManager.timeoutSeconds = 2;
        consentManager.requestUpdate();
        ConsentManager.reset(this);

        Toolbar dot_toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(dot_toolbar);

        pager = (ViewPager) findViewById(R.id.pager);
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int b() {
                return 2;
            }

            @Override
            public final String c(int position) {
                StringBuilder stringBuilder = new StringBuilder();
                // Passes tabTitle, a space and a one-based index: position 1 passes 2.
                return DisplayUtils.buildTitle(stringBuilder, tabTitle, " ", position + 1);
            }

            @Override
            public final Fragment e(int position) {

                // Builds a new instance per call. Only positions 0 and 1, the two pages b counts,
                // give a fragment; any other position returns null.
                switch (position) {
                    case 0:
                        return new Remote366Fragment();
                    case 1:
                        return new NotFoundFragment();

                    default:
                        return null;
                }
            }
        };
        pager.setAdapter(pagerAdapter);

        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(pager);

    }

    @Override
    public final void onDestroy() {
        // Destroys the banner before the superclass teardown; adView is not null-checked, so
        // onCreate must have assigned it.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                try {
                    // If nothing can open the market: link, ActivityNotFoundException sends
                    // control to the catch, which opens the http store page for the same package.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" +
                                    getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                                    .append(getPackageName()).toString())));
                }
                return true;

            case R.id.about:
                intent = new Intent(this, class_about.class);
                startActivity(intent);
                return true;

            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);
                return true;

            case R.id.exit:
                // Ends this activity only, leaving any activity beneath it in the task.
                finish();
                return true;
            case R.id.debug:
                DebugInfoSheet debugInfo = new DebugInfoSheet();
                debugInfo.show(getSupportFragmentManager(), "bs_debug");
                return true;

            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                return true;

        }

        // Falls through here only for unmatched ids; each matched case has already returned true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.dot_menu, menu);
        // Only appcompat's MenuBuilder has mOptionalIconsVisible, so the type check keeps other
        // Menu types from being cast.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder m = (androidx.appcompat.view.menu.MenuBuilder) menu;
            // Show icons in the overflow menu
            m.mOptionalIconsVisible = true;
        }
        return true;
    }
}
