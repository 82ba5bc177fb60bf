/*
 * Runs a brand screen whose nine tabs hold six remote fragments, two RemoteW fragments and a final
 * NotFoundFragment page, together with a screen-width banner ad, notification channel, topic
 * subscription and rating prompt. All setup happens in onCreate in a fixed order: secure window,
 * layout, banner sizing and loading, notifications, rating, toolbar, and then the anonymous pager
 * adapter that the TabLayout is tied to. The tabsTitle field is written before the adapter, whose
 * c method reads it for labels. The options menu dispatches to other activities, a store page, a
 * debug sheet or finish, and onDestroy releases the banner.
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

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote413Fragment;
import app.remote.ui.Remote463Fragment;
import app.remote.ui.RemoteButton371Fragment;
import app.remote.ui.Remote352Fragment;
import app.remote.ui.Remote377Fragment;
import app.remote.ui.Remote435Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The public fields are set once in onCreate; onDestroy needs adView from there.
 */
public class Br_PRIMA extends AppCompatActivity {

    /**
     * This is the tab label prefix from R.string.app_Tabs, shared with the adapter below.
     */
    public String tabsTitle;
    public AdView adView;
    public FrameLayout adContainer;

    public ViewPager pager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The layout is set before any findViewById, which depends on the inflated views.
        setContentView(R.layout.activity_main);

        // This is read ahead of the adapter, since c builds each title from it.
        tabsTitle = getResources().getString(R.string.app_Tabs);

        // ads Stuffs
        MobileAds.initialize(this, new InitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        // AdRequestFactory takes the container and ad view and returns a builder, which is turned
        // into a request after the size is set.
        AdRequest.Builder adRequest = AdRequestFactory.createBuilder(adContainer, adView);

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());

        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        // Converts screen pixels to dp for the adaptive banner. For example, 1080 px at density
        // 3.0 gives 360; non-integer results lose their fraction in the cast.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The ad view needs both the unit id and the size before loadAd is called.
        adView.setAdSize(adSize);

        AdRequest adRequest3 = new AdRequest(adRequest);
        adView.loadAd(adRequest3);
        // The container is made visible immediately after the load request, regardless of whether
        // an ad fills it.
        adContainer.setVisibility(View.VISIBLE);

        // This is guarded because NotificationChannel only exists on API 26+. Re-creating the same
        // id on each launch keeps one channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
        // The subscription outcome is only logged by TopicListener and changes nothing on screen.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicListener());

        // The thresholds are 1 install day and 2 launches, with 2-day reminders. monitor() is
        // called first so this launch counts toward the check.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolabr_main = findViewById(R.id.toolbar);
        // With the toolbar as the action bar, dot_menu is shown on it.
        setSupportActionBar(toolabr_main);

        pager = findViewById(R.id.pager);
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment e(int i) {
                // Indexes 0 to 8 each return a new fragment, ending with NotFoundFragment at 8;
                // any other index yields null.
                switch (i) {
                    case 0:
                        return new RemoteButton371Fragment();
                    case 1:
                        return new Remote352Fragment();
                    case 2:
                        return new Remote377Fragment();
                    case 3:
                        return new Remote413Fragment();
                    case 4:
                        return new Remote435Fragment();
                    case 5:
                        return new Remote463Fragment();
                    case 6:
                        return new RemoteW1Fragment();
                    case 7:
                        return new RemoteW2Fragment();
                    case 8:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }

            @Override
            public final String c(int position) {
                // Titles count from 1 using position + 1, so position 8 becomes tabsTitle, a space
                // and 9.
                return DisplayUtils.buildTitle(new StringBuilder(), tabsTitle, " ", position + 1);
            }

            @Override
            public final int b() {
                // This must equal the nine cases in e; a higher count would reach the null
                // default.
                return 9;
            }
        };
        // The adapter is attached first so setupWithViewPager can create one tab per page from the
        // adapter's titles.
        pager.setAdapter(adapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // Tears down the banner before the superclass destroy.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Cases that assign intent break to one startActivity below. The debug sheet, exit and a
        // successful store launch return true directly, and unmatched ids go to the superclass.
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.rateus:
                Uri toRate = Uri.parse("market://details?id=" + getPackageName());
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, toRate));
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                            + getPackageName()));
                    break;
                }
                return true;
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                break;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.about:
                intent = new Intent(this, class_about.class);
                break;
            case R.id.exit:
                // finish() closes only this activity.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            // Optional icons are turned on only for appcompat's MenuBuilder, so dot_menu icons
            // show in the overflow menu.
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    /**
     * The callback does nothing, and the banner is loaded in onCreate without waiting for
     * initialization.
     */
    public static final class InitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    public static final class TopicListener implements OnCompleteListener<Void> {

        @Override
        public final void onComplete(Task<Void> task) {
            // Only Successful or Failed is logged, under the tag BrandActivity, and nothing is
            // retried.
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }
}
