/*
 * Shows a screen with a banner ad, a two-tab pager and an overflow menu. The first tab holds a
 * remote fragment and the second a not-found page. onCreate does the setup as one ordered
 * sequence: secure window, layout, ad load, notification channel, topic subscription, rating
 * check, pager and tabs. The title string read at the start is used by the adapter's c method, and
 * the ad view built in onCreate is destroyed in onDestroy. Menu items open other activities, show
 * a debug sheet or finish this one.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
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

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote25Fragment;
import app.remote.ui.NotFoundFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import hotchemi.android.rate.AppRate;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_SYNCO extends AppCompatActivity {

    /**
     * Read before the adapter is constructed, because c uses it for each title.
     */
    public String tabTitle;
    public ViewPager viewPager;

    public FrameLayout adContainer;
    /**
     * Must be created in onCreate, since onDestroy calls destroy on it without a check.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and recordings and hides the window content in recent
        // apps.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialization completes asynchronously; the ad load below does not wait for it, and the
        // listener does nothing.
        MobileAds.initialize(this,new AdsInitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.bannerId(this));
        AdRequest.Builder adBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adBuilder);
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Gives width in dp for the adaptive banner: 1080 px at density 3.0 gives 360.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        com.google.android.gms.ads.AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // Unit ID and size must both be in place before loadAd, as the ads SDK requires.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);


        // Channels require API 26 or later; using the same ID on every launch keeps one channel
        // rather than adding more.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId  = "MyNotifications";
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH));
        }



        // Completes asynchronously with only a log line, so a failed subscription is not retried.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeListener());

        // Prompt thresholds: one day since install, two launches and a two-day remind interval,
        // with the neutral button hidden.
        AppRate appRate = AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // monitor() comes after all four fields are assigned, and showRateDialogIfMeetsConditions comes after monitor().
        appRate.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        viewPager = findViewById(R.id.pager);
        // b's count of 2 must equal the number of positions that e handles.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int b() {
                return 2;
            }

            @Override
            public Fragment e(int position) {
                // Position 0 yields a new remote fragment and 1 a new not-found page; any other
                // position yields null.
                switch (position){
                    case 0: return new Remote25Fragment();
                    case 1	: return new NotFoundFragment();
                }
                return null;
            }

            @Override
            public String c(int position) {
                // One-based: position 0 gets a title built from tabTitle, a space and 1.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
        });
        TabLayout allTabs = findViewById(R.id.tabs);
        // Placed after setAdapter so the tabs come from the adapter already set.
        allTabs.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // Releases the ad view before base-class teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Shows overflow item icons only when the menu is a MenuBuilder.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.homepage:
                // MainActivity opens above; this screen remains in the back stack.
                Intent home = new Intent(this, MainActivity.class);
                startActivity(home);
                return true;

            case R.id.rateus:
                try {
                    // When no app handles the market scheme, ActivityNotFoundException sends the
                    // user to the same listing on the web.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                return true;

            case R.id.about:
                Intent about = new Intent(this, class_about.class);
                startActivity(about);
                return true;

            case R.id.privacypolicy:
                Intent privacy = new Intent(this, class_privacy_policy.class);
                startActivity(privacy);
                return true;

            case R.id.notworking:
                Intent nw = new Intent(this, class_notworking.class);
                startActivity(nw);
                return true;

            case R.id.debug:
                // Each tap creates a fresh sheet under the fragment tag bs_debug.
                DebugInfoSheet bsDebug = new DebugInfoSheet();
                bsDebug.show(getSupportFragmentManager(), "bs_debug");
                return true;

            case R.id.exit:
                // Finishes this activity alone; others in the task stay.
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Static, so it holds no activity reference during the pending task; it logs Successful or
     * Failed under the tag BrandActivity.
     */
    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public void onComplete(Task<Void> task) {
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }

    /**
     * Static with an empty callback, so the initialization status is discarded.
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {

        }
    }
}
