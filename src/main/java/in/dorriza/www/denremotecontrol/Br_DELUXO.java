/*
 * Builds a screen with an adaptive banner ad, a three-page tabbed pager and an overflow menu of
 * navigation actions. All setup happens in onCreate in a set order: the secure-window flag, the
 * layout, the tab label, the banner request, a notification channel where supported, a topic
 * subscription, the rate-prompt check, the toolbar and finally the pager adapter with its tab
 * strip. tabsTitle is read by the adapter when labels are built, so it is loaded before the
 * adapter is attached. The options menu starts other activities, shows a DebugInfoSheet, opens the
 * store listing or finishes the activity, and onDestroy releases the banner.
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
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote133Fragment;
import app.remote.ui.Remote20Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_DELUXO extends AppCompatActivity {

    /**
     * Consumed by c() when tab labels are built, and filled in onCreate before the adapter is
     * attached.
     */
    public String tabsTitle;
    public ViewPager viewPager;
    /**
     * Built in onCreate and released in onDestroy.
     */
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE hides the window from screenshots, screen recording and the recent-apps
        // preview.
        getWindow().setFlags(LayoutParams.FLAG_SECURE, LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_main);

        tabsTitle = getResources().getString(R.string.app_Tabs);

        // The listener's onInitializationComplete() has an empty body, so the banner request below
        // proceeds without waiting for initialization.
        MobileAds.initialize(this, new AdsInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // Both the unit id and the size are given before loadAd, which the ads SDK requires.
        adView.setAdUnitId(AdUnitIds.getBannerUnitId(this));
        final AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        final AdRequest adRequest = new AdRequest(adRequestBuilder);
        final DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Converts the pixel width to dp, truncating the float result. For example, 1440 px at
        // density 3.5 gives 411.43, which becomes 411.
        final int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // Shown immediately after the request is sent, regardless of whether an ad has loaded yet.
        adContainer.setVisibility(View.VISIBLE);

        // Skipped below API level O, where NotificationChannel is missing. Re-creating the same id
        // on later starts keeps one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new Br_DELUXO.TopicSubscribeListener());

        // Thresholds are 1 install day, 2 launches and a 2-day reminder gap. The neutral button is
        // turned off.
        final hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // Recording the launch before the check means the current start counts toward the 2-launch
        // threshold.
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int b() {
                // Three pages, covering positions 0, 1 and 2 as mapped in e().
                return 3;
            }

            @Override
            public Fragment e(int position) {
                // Position 0 gives Remote133Fragment, 1 gives Remote20Fragment, 2 gives
                // NotFoundFragment, and any other value gives null.
                return position != 0 ? position != 1 ? position != 2 ? null : new NotFoundFragment() : new Remote20Fragment() : new Remote133Fragment();
            }

            @Override
            public String c(int position) {
                // Tabs are numbered from 1. Position 0 passes 1 and position 2 passes 3, together
                // with tabsTitle and a space.
                return DisplayUtils.buildTitle(new StringBuilder(), tabsTitle, " ", position + 1);
            }
        });
        final TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    private class TopicSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public void onComplete(@NonNull Task<Void> task) {
            String msg = "Successful";
            if (!task.isSuccessful()) {
                msg = "Failed";
            }
            // The result is only logged under BrandActivity, and a failure is not retried.
            Log.d("BrandActivity", msg);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // A recognised id returns true to consume the event. Unknown ids fall through to the
        // superclass.
        switch (item.getItemId()) {

            case R.id.privacypolicy:
                Intent intent_privacypolicy = new Intent(this, class_privacy_policy.class);
                startActivity(intent_privacypolicy);
                return true;

            case R.id.debug:
                DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
                debugInfoSheet.show(getSupportFragmentManager(),"bs_debug");
                return true;

            case R.id.homepage:
                final Intent intent_homepage= new Intent(this, MainActivity.class);
                startActivity(intent_homepage);
                return true;

            case R.id.rateus:
                // Opens the store app through the market URI when possible. If that throws
                // ActivityNotFoundException, the catch opens the http listing for the same package
                // name.
                try {
                    final Intent intent = new Intent(
                            android.content.Intent.ACTION_VIEW,
                            Uri.parse("market://details?id="
                                    + getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    final Intent intent_rateus = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName())
                            .toString()));
                    startActivity(intent_rateus);
                }
                return true;

            case R.id.notworking:
                Intent intent_notworking = new Intent(this, class_notworking.class);
                startActivity(intent_notworking);
                return true;

            case R.id.about:
                Intent intent_about = new Intent(this, class_about.class);
                startActivity(intent_about);
                return true;

            case R.id.exit:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Makes the overflow menu draw item icons, guarded so that only a MenuBuilder is changed.
        if (menu instanceof MenuBuilder){
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public final void onDestroy() {
        // Destroys the banner from onCreate before the superclass tears the activity down.
        adView.destroy();
        super.onDestroy();
    }

    private final class AdsInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }
}
