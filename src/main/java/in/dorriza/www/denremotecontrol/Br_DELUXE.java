/*
 * Builds a screen with an adaptive banner ad, a three-page tabbed pager and an overflow menu of
 * navigation actions. onCreate performs the whole setup in sequence: FLAG_SECURE, layout, tab
 * label, banner request, notification channel on newer devices, topic subscription and the
 * rate-prompt check. Only after that does it install the toolbar and attach the pager adapter plus
 * tab strip. The adapter's label method reads tabsTitle, which is why that field is filled in
 * first. Menu handling launches other activities, shows a DebugInfoSheet, opens the store listing
 * or finishes this activity, while onDestroy frees the banner.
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
import app.remote.ui.Remote92Fragment;
import app.remote.ui.Remote101Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_DELUXE extends AppCompatActivity {

    /**
     * Used by c() each time a tab label is produced, and set in onCreate ahead of setAdapter.
     */
    public String tabsTitle;
    public ViewPager viewPager;
    /**
     * Its lifetime spans onCreate to onDestroy, where it is destroyed.
     */
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With FLAG_SECURE set, the system keeps the window out of screenshots, recordings and the
        // recent-apps thumbnail.
        getWindow().setFlags(LayoutParams.FLAG_SECURE, LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabsTitle = getResources().getString(R.string.app_Tabs);

        // AdsInitListener.onInitializationComplete() does nothing. The banner request below does not wait on it.
        MobileAds.initialize(this, new AdsInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The ad unit id and, a few lines later, the size are set before loadAd, since the ads SDK
        // needs both first.
        adView.setAdUnitId(AdUnitIds.getBannerUnitId(this));
        final AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        final AdRequest adRequest = new AdRequest(adRequestBuilder);
        final DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Pixel width divided by density gives dp as a float, which the cast truncates. For
        // example, 720 px at density 2.0 gives exactly 360.
        final int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // Made visible when the request is sent, without waiting for an ad to load.
        adContainer.setVisibility(View.VISIBLE);

        // The channel class is available only from API level O. Calling this again on a later
        // start with the same id leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // The subscription completes later on its own. Only the listener hears the outcome.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeListener());

        // The dialog becomes eligible after 1 day from install and 2 launches, waits 2 days after
        // a remind choice, and omits the neutral button.
        final hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // Called before the condition check, so the current launch is already counted when
        // eligibility is tested.
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int b() {
                // Three pages, one for each position 0 to 2 that e() maps.
                return 3;
            }

            @Override
            public Fragment e(int position) {
                // Tracing the ternary: position 0 yields Remote101Fragment, 1 yields
                // Remote92Fragment, 2 yields NotFoundFragment, and anything else yields null.
                return position != 0 ? position != 1 ? position != 2 ? null : new NotFoundFragment() : new Remote92Fragment() : new Remote101Fragment();
            }

            @Override
            public String c(int position) {
                // The tab number is position + 1, so the third tab, at position 2, passes 3
                // together with tabsTitle and a space.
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
            // Success and failure are only logged under BrandActivity, with no retry.
            Log.d("BrandActivity", msg);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every matched id returns true, and an unmatched id is passed to the superclass.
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
                // The market URI is tried first. If no installed app resolves it, startActivity
                // throws ActivityNotFoundException and the http store address with the same
                // package name is opened instead.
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
        // Turns on icon drawing for overflow items, but only when the menu really is a
        // MenuBuilder.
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
        // The banner created in onCreate is destroyed before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }

    private final class AdsInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }
}
