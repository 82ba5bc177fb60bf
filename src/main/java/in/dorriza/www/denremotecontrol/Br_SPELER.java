/*
 * Shows a toolbar, an adaptive banner ad and a tab strip over a pager of two fragment pages.
 * onCreate runs the whole setup in order: it blocks screen capture, loads the banner, registers a
 * notification channel on newer platforms, subscribes to a messaging topic, checks the rate
 * prompt, and then wires the pager and tabs. The adapter reads the tabTitle field set earlier in
 * onCreate, and onDestroy frees the banner built there. Menu choices open screens, the store
 * listing or a debug sheet, or close the activity.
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
import app.remote.ui.Remote375Fragment;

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

public class Br_SPELER extends AppCompatActivity {
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager pager;
    /**
     * Assigned in onCreate before the adapter is attached, because the adapter's c() reads it for
     * every title.
     */
    public String tabTitle;
    /**
     * onCreate loads the banner right after starting initialization instead of waiting for this
     * callback.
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
         * Logs the subscription outcome only; a failed subscription is not retried.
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
        // The request comes from AdRequestFactory, which is given both the container and the new
        // ad view.
        AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(
                getWindowManager().getDefaultDisplay());
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width in pixels divided by density gives dp: 1440 px at density 3.5 gives 411.4, which
        // the int cast cuts to 411.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (widthPixels / density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        /* ---------- Notification Channel ---------- */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Needed only from Android O; recreating the same channel ID at each launch does not
            // add a second channel.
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
        // The prompt qualifies after at least 1 day installed and at least 2 launches, with 2 days
        // between reminders, and it shows no neutral button.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // This launch is counted first, so the check on the next line already includes it.
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);
        /* ---------- Toolbar ---------- */
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        /* ---------- ViewPager ---------- */
        pager = findViewById(R.id.pager);
        // The adapter is anonymous so that its methods can read tabTitle from this activity.
        pager.setAdapter(new FragmentPagerAdapter(
                getSupportFragmentManager()) {
            @Override
            public final int b() {
                // This must match the two cases in e(); any other position makes e() return null.
                return 2;
            }
            @Override
            public final Fragment e(int position) {
                switch (position) {
                    case 0: return new Remote375Fragment();
                    case 1: return new NotFoundFragment();
                    default: return null;
                }
            }
            @Override
            public final String c(int position) {
                StringBuilder sb = new StringBuilder();
                // Passes the label, a space and the one-based position, so the second page is
                // passed 2.
                return DisplayUtils.buildTitle(
                        sb, tabTitle, " ", position + 1);
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // Frees the banner built in onCreate before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only AppCompat's MenuBuilder has the flag that shows icons in the overflow menu; other
        // Menu types stay unchanged.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {((androidx.appcompat.view.menu.MenuBuilder) menu).mOptionalIconsVisible = true;}
        return true;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The screen-opening branches only fill this in, and the single startActivity below
        // launches it; the rate, debug and exit branches return on their own and leave it null.
        Intent intent = null;
        if (id == R.id.about) {intent = new Intent(this,class_about.class);}
        else if (id == R.id.notworking) {intent = new Intent(this,class_notworking.class);}
        else if (id == R.id.privacypolicy) {intent = new Intent(this,class_privacy_policy.class);}
        else if (id == R.id.homepage)  {intent = new Intent(this,MainActivity.class);}
        else if (id == R.id.rateus) {
            // The market scheme opens the store app; if no app handles it, the catch opens the
            // same listing as a web page.
            Intent rateUsViaMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
            try {startActivity(rateUsViaMarket);}
            catch (ActivityNotFoundException e){Intent rateUsViaBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(this.getPackageName()).toString()));startActivity(rateUsViaBrowser);}
            return true;}
        else if (id == R.id.debug) {DebugInfoSheet debugInfo = new DebugInfoSheet();debugInfo.show(getSupportFragmentManager(), "bs_debug");return true;}
        else if (id == R.id.exit) {finish();return true;}
        // A non-null intent reaches this line only from the four screen branches, which are then
        // reported as handled.
        if (intent != null) {startActivity(intent);return true;}
        // Unmatched ids, including any later added to dot_menu, fall through to the default
        // handling.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
