/*
 * Shows a toolbar, an adaptive banner ad and a tab strip over a pager of two fragment pages.
 * onCreate does every setup step in one pass: it blocks screen capture, loads the banner,
 * registers a notification channel on newer platforms, subscribes to a messaging topic, checks the
 * rate prompt, and finally wires the pager and tabs. The adapter depends on the tabTitle field set
 * earlier in onCreate, and onDestroy frees the banner created there. The options menu opens
 * screens, the store listing or a debug sheet, or closes the activity.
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

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote43Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_STANDARD extends AppCompatActivity {
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager pager;
    /**
     * The adapter's c() reads this for every title, so it has to be set before the adapter is
     * attached.
     */
    public String tabTitle;
    /**
     * The banner is loaded straight after initialization starts; nothing waits on this callback.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }
    /** Firebase  complete listener*/
    public static final class TopicSubscribeListener
            implements OnCompleteListener<Void> {
        /**
         * Only logs whether the asynchronous subscription worked; a failure is not retried.
         */
        @Override
        public final void onComplete(Task<Void> task) {
            String msg = task.isSuccessful()
                    ? "Successful"
                    : "Failed";
            Log.d("BrandActivity", msg);
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the window out of screenshots, screen recordings and non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        /* ---------- Ads ---------- */
        MobileAds.initialize(this, new AdInitListener());
        // Find the view group that we want to populate with an ad.
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(this));
        // AdRequestFactory derives the request from the container together with the new ad view.
        AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(
                getWindowManager().getDefaultDisplay());
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Dividing pixel width by density gives dp: 720 px at density 2.0 gives exactly 360, and
        // fractional results are truncated by the int cast.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (widthPixels / density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        /* ---------- Notification Channel ---------- */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are needed only from Android O; recreating the same ID on every launch does
            // not add a duplicate.
            NotificationChannel channel =
                    new NotificationChannel(
                            "MyNotifications",
                            "MyNotifications",
                            NotificationManager.IMPORTANCE_HIGH
                    );
            NotificationManager manager =
                    getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
        /* ---------- Firebase Topic ---------- */
        FirebaseMessaging.getInstance()
                .subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeListener());
        // The prompt qualifies once the app is at least 1 day installed and launched at least 2
        // times, with 2 days between reminders and no neutral button.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // Recording the launch before the check below means the current start already counts.
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);
        /* ---------- Toolbar ---------- */
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        /* ---------- ViewPager ---------- */
        pager = findViewById(R.id.pager);
        // The adapter is anonymous so that its methods can use this activity's tabTitle.
        pager.setAdapter(new FragmentPagerAdapter(
                getSupportFragmentManager()) {

            @Override
            public final int b() {
                // This must match the two cases in e(); any other position gets null from e().
                return 2;
            }

            @Override
            public final Fragment e(int position) {
                switch (position) {
                    case 0: return new Remote43Fragment();
                    case 1: return new NotFoundFragment();
                    default: return null;
                }
            }
            @Override
            public final String c(int position) {
                StringBuilder sb = new StringBuilder();
                // Passes the label, a space and the one-based position, so page 0 is passed 1.
                return DisplayUtils.buildTitle(
                        sb, tabTitle, " ", position + 1);
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // Frees the banner from onCreate before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only AppCompat's MenuBuilder exposes the flag that shows icons in the overflow menu;
        // other Menu types stay as they are.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {((androidx.appcompat.view.menu.MenuBuilder) menu).mOptionalIconsVisible = true;}
        return true;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Filled in only by the screen branches and launched once below; the rate, debug and exit
        // branches return directly and leave it null.
        Intent intent = null;
        if (id == R.id.about) {intent = new Intent(this,class_about.class);}
        else if (id == R.id.notworking) {intent = new Intent(this,class_notworking.class);}
        else if (id == R.id.privacypolicy) {intent = new Intent(this,class_privacy_policy.class);}
        else if (id == R.id.homepage)  {intent = new Intent(this,MainActivity.class);}
        else if (id == R.id.rateus) {
            // The market scheme opens the store app; with no app to handle it, the catch opens the
            // same listing as a web page.
            Intent rateUsViaMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
            try {startActivity(rateUsViaMarket);}
            catch (ActivityNotFoundException e){Intent rateUsViaBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(this.getPackageName()).toString()));startActivity(rateUsViaBrowser);}
            return true;}
        else if (id == R.id.debug) {DebugInfoSheet debugInfo = new DebugInfoSheet();debugInfo.show(getSupportFragmentManager(), "bs_debug");return true;}
        else if (id == R.id.exit) {finish();return true;}
        // Only the four screen branches arrive here with an intent, and they are then reported as
        // handled.
        if (intent != null) {startActivity(intent);return true;}
        // Ids without a branch, including any later added to dot_menu, fall through to the default
        // handling.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
