/*
 * Builds a screen with an adaptive banner ad, a two-page tabbed pager and an overflow menu of
 * navigation actions. onCreate runs every step in a fixed order: it sets FLAG_SECURE, loads the
 * layout, reads the tab label, requests the banner, creates a notification channel where
 * supported, subscribes to a messaging topic and runs the rate-prompt check. It then installs the
 * toolbar and finally attaches the pager adapter and tab strip. The adapter reads tabsTitle, so
 * that field is assigned before the adapter exists. Menu picks start other activities, show a
 * DebugInfoSheet, open the store listing or finish the activity, and onDestroy releases the
 * banner.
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
import ui.DeeGeneralRemoteFragment;
import app.remote.ui.NotFoundFragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_DEEGENERAL extends AppCompatActivity {

    /**
     * Read by the adapter's c() whenever a tab label is built, and assigned in onCreate before
     * setAdapter runs.
     */
    public String tabsTitle;
    public ViewPager viewPager;
    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window content out of screenshots, screen recordings and the
        // recent-apps preview.
        getWindow().setFlags(LayoutParams.FLAG_SECURE, LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabsTitle = getResources().getString(R.string.app_Tabs);

        // The banner is requested straight after this call rather than from the listener, whose
        // onInitializationComplete() is empty.
        MobileAds.initialize(this, new AdsInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // Unit id and ad size are both set before loadAd, as the ads SDK requires.
        adView.setAdUnitId(AdUnitIds.getBannerUnitId(this));
        final AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        final AdRequest adRequest = new AdRequest(adRequestBuilder);
        final DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Screen width in dp for the adaptive size lookup, using float division and then
        // truncation. For example, 1080 px at density 2.75 gives 392.7, which the cast turns into
        // 392.
        final int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is shown as soon as the load starts, not when an ad arrives.
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel exists only from API level O, so older devices skip this step.
        // Repeating it on later launches with the same id adds no second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // Runs asynchronously. onCreate continues at once, and the listener only logs the result.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeListener());

        // Prompt thresholds are at least 1 day since install and 2 launches, then 2 days between
        // reminders, with no neutral button.
        final hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // monitor() records this launch before the check, so the count tested on the next line
        // already includes the current start.
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int b() {
                // Two pages, matching positions 0 and 1, which e() handles.
                return 2;
            }

            @Override
            public Fragment e(int position) {
                // Position 0 gives DeeGeneralRemoteFragment, 1 gives NotFoundFragment, and
                // anything else gives null. Each call builds a new fragment.
                return position != 0 ? position != 1 ? null : new NotFoundFragment() : new DeeGeneralRemoteFragment();
            }

            @Override
            public String c(int position) {
                // The label number is 1-based: position 0 passes 1 and position 1 passes 2,
                // alongside tabsTitle and a space separator.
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
            // The outcome is only logged under the tag BrandActivity. A failure is neither retried
            // nor shown.
            Log.d("BrandActivity", msg);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handled ids return true to mark the event consumed, and any other id goes to the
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
        // Makes the overflow list draw item icons. The instanceof check leaves other Menu
        // implementations untouched.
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
        // Releases the banner built in onCreate before the superclass teardown runs.
        adView.destroy();
        super.onDestroy();
    }

    private final class AdsInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }
}
