/*
 * Activity that shows one brand's remote screen and a fallback page as two tabs, together with a
 * banner ad and an overflow menu. Every setup step runs inside onCreate. It secures the window,
 * inflates the shared layout, loads an adaptive banner, registers a notification channel and a
 * messaging topic, and applies consent settings. It then binds a two-page adapter to the ViewPager
 * and TabLayout. Menu choices open other screens or the store listing through a shared
 * startActivity, and onDestroy destroys the banner.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote4Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_HISMILE extends AppCompatActivity {
    /**
     * Tab title prefix, fetched in onCreate before getPageTitle can need it.
     */
    public String tabsTitle;
    /**
     * Pager holding both pages; the TabLayout is attached after its adapter is set.
     */
    public ViewPager viewPager;

    /**
     * Banner built in onCreate; onDestroy destroys it and so depends on that assignment having
     * run.
     */
    public AdView           adView;
    /**
     * Holder for the banner, given with the AdView to the request factory.
     */
    public FrameLayout      adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE treats the window content as secure, so screenshots and non-secure displays
        // cannot show it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams. FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabsTitle = getResources().getString(R.string.app_Tabs);

        /* Admob initialization and ad request */
        MobileAds.initialize(this, new AdInitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.bannerId(this));
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        // The AdRequest is created from the builder the factory returns.
        AdRequest adRequest = new AdRequest(builder);
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // The adaptive size takes a dp width: pixels divided by density, truncated; for example,
        // 1080 px at density 3.0 gives 360 dp.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);
        // The unit id and size are set above because loadAd requires both first.
        adView.loadAd(adRequest);
        // Shown right after the request is sent, not on ad arrival.
        adContainer.setVisibility(View.VISIBLE);

        /* FireBase multicast notifications */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist from API 26 (O), hence the guard; id and name share one
            // literal, at high importance.
            NotificationChannel channel = new NotificationChannel("MyNotifications","MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // Creating a channel again with the same id does not duplicate it, so each onCreate
            // still leaves one channel.
            notificationManager.createNotificationChannel(channel);
        }
        // Runs asynchronously; the listener only logs the outcome, and onCreate does not wait for
        // it.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TokenLogListener());

        ConsentManager consentManager = ConsentManager.with(this);
        consentManager.options.enabled = false;
        consentManager.initialDelay = 1;
        consentManager.requiredLaunches = 2;
        consentManager.repeatDelay = 2;
        // All four settings are assigned before apply(), and showIfNeeded comes after apply().
        consentManager.apply();
        ConsentManager.showIfNeeded(this);

        /* TabLayout and viewPager navigation*/
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar as action bar is where onCreateOptionsMenu puts the overflow menu.
        setSupportActionBar(toolbar);
        viewPager = findViewById(R.id.pager);
        // getCount and getItem must stay in step; a position with no case returns null.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int getCount() {
                // Two pages, matching the two cases in getItem.
                return 2;
            }
            @Override
            public final String getPageTitle(int position) { return DisplayUtils.buildTitle(new StringBuilder(), tabsTitle, " ", (position + 1)); }
            @Override
            public final Fragment getItem(int position) {
                // Returns a new fragment each call; FragmentPagerAdapter calls this only when the
                // manager lacks that page's fragment.
                switch (position){
                    case 0:
                        return new Remote4Fragment();
                    case 1:
                        return new NotFoundFragment();
                }
                // Reached only for positions other than 0 and 1, which getCount prevents.
                return null;
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Done after setAdapter so tabs come from the adapter's count and titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    /* Handle ad initialization complete */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) { }
    }

    /* Log the topic subscription result */
    public static final class TokenLogListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            Log.d("BrandActivity", !task.isSuccessful() ? "Failed" : "Successful");
        }
    }

    /*Handle dotmenu items*/
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Set by each breaking case and launched by the one startActivity below the switch.
        Intent inn;
        switch (item.getItemId()) {
            case R.id.homepage:
                inn = new Intent(Br_HISMILE.this, MainActivity.class); break;
            case R.id.exit:
                // finish() ends this activity; the method returns without a launch.
                finish(); return true;
            case R.id.rateus:
                // A store app is tried first via the market URI; if none resolves it, the catch
                // prepares the web store URL.
                try {
                    inn = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(inn);
                    return true;
                } catch (ActivityNotFoundException e) {
                    inn = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
                    // Leaves the switch so the shared startActivity opens the web URL; without it
                    // control would run into the debug case.
                    break;
                }
            case R.id.debug:
                DebugInfoSheet sheet = new DebugInfoSheet();
                // Shown through the support fragment manager as bs_debug, with no activity
                // started.
                sheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.notworking:
                inn = new Intent(Br_HISMILE.this, class_notworking.class); break;
            case R.id.about:
                inn = new Intent(Br_HISMILE.this, class_about.class); break;
            case R.id.privacypolicy:
                inn = new Intent(Br_HISMILE.this, class_privacy_policy.class); break;
            default:
                // Unhandled ids go to the superclass, and its result is returned.
                return super.onOptionsItemSelected(item);
        }
        // Only reached via break, by which point inn is always assigned.
        startActivity(inn);
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Leaves back handling wholly to the superclass.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner made in onCreate before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Icons are enabled only for appcompat's MenuBuilder; any other Menu keeps its default.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // true makes the framework show the menu.
        return true;
    }
}
