/*
 * Builds a screen with a toolbar, a four-page ViewPager linked to a TabLayout, an adaptive banner
 * ad and a dot menu of navigation and store actions. onCreate does all setup once, in this order:
 * secure window, layout, banner request, notification channel, Firebase topic subscription,
 * rating-prompt tracking, then pager and tabs. onDestroy depends on the adView field that onCreate
 * assigns. The nested listener classes are the callbacks given to the ads SDK and to the topic
 * subscription.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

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
import android.view.MenuInflater;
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

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.RemoteButton348Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import hotchemi.android.rate.AppRate;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_VITRON extends AppCompatActivity {

    /**
     * Holds the tab title text, which c() reads for each page title.
     */
    public String tabTitle;
    /**
     * Stored so onDestroy can destroy the banner created in onCreate.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE prevents screenshots and screen recording of this window and hides it on
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        final String tab = getResources().getString(R.string.app_Tabs);
        tabTitle = tab;

        // Loading continues below without waiting for initialisation, and the listener ignores the
        // status.
        MobileAds.initialize(this, new MobileAdsInitListener());

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // Has to be set before the banner is loaded.
        adView.setAdUnitId(AdUnitIds.getBannerId(this));
        // Wraps the builder returned by AdRequestFactory for this container and view.
        AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));
        DisplayMetrics metrics = DisplayUtils.getMetrics(this.getWindowManager().getDefaultDisplay());
        // Width in dp is pixel width over density, truncated. For example, 1440 px at density 3.5
        // gives 411.43, which becomes 411.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // Shown once loading has started, regardless of the ad's outcome.
        adContainer.setVisibility(View.VISIBLE);

        // The channel API is only available from API 26 (O).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // "MyNotifications" serves as both ID and name. Calling this with an existing ID on
            // later launches does not create a duplicate channel.
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        // log whether the "activeuser" request succeeded
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

        // configure and start the manager
        AppRate appRate = AppRate.with(this);
        // The prompt has no neutral button and needs 1 day since install and 2 launches, and
        // reminders come at 2-day intervals.
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // Records the current launch before the condition check on the next line.
        appRate.monitor();

        // Shows the rating dialog only when those limits are reached.
        AppRate.showRateDialogIfMeetsConditions(this);
        final Toolbar mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter((new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int b() {
                // Equals the number of cases in e(), which covers indices 0 to 3.
                return 4;
            }

            @Override
            public final Fragment e(final int index) {
                // Returns a new fragment per call. Index 3 is the NotFoundFragment page.
                switch (index){
                    case 0: return new RemoteButton348Fragment();
                    case 1: return new RemoteW1Fragment();
                    case 2: return new RemoteW2Fragment();
                    case 3: return new NotFoundFragment();
                }
                // Indices outside 0 to 3 give null.
                return null;
            }

            @Override
            public final String c(int position) {
                // Titles count from 1: position 0 passes tabTitle, " " and 1 to buildTitle, and
                // position 3 passes 4.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
        }));
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Linked after the adapter is attached, so there is one tab per page and selection stays
        // in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // Destroys the banner before the activity's teardown runs.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);
        // The icon flag is only on MenuBuilder, so the cast is checked first.
        if (menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the item as handled. Other IDs fall back to the superclass.
        switch (item.getItemId()) {
            case R.id.rateus:
                try {
                    // Tries the Play Store app first. An ActivityNotFoundException sends the user
                    // to the web store page instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                return true;
            case R.id.about:
                startActivity(new Intent(this, class_about.class));
                return true;
            case R.id.notworking:
                startActivity(new Intent(this, class_notworking.class));
                return true;
            case R.id.privacypolicy:
                startActivity(new Intent(this, class_privacy_policy.class));
                return true;
            case R.id.exit:
                // Finishes only this activity.
                finish();
                return true;
            case R.id.homepage:
                // Opens MainActivity without closing this screen.
                startActivity(new Intent(this, MainActivity.class));
                return true;
            case R.id.debug:
                // Shown via the support fragment manager under the tag "bs_debug".
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Its callback is empty, so the result of MobileAds initialisation is discarded.
     */
    public static final class MobileAdsInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) { }
    }

    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            // Logs "Successful" or "Failed" with the tag "BrandActivity" after the subscription
            // task completes.
            Log.d("BrandActivity", !task.isSuccessful() ? "Failed" : "Successful");
        }
    }
}
