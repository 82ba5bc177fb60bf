/*
 * Sets up a tabbed screen with two pages, an adaptive banner ad and an options menu. onCreate does
 * all setup in one pass: secure window flag, layout, ad SDK start and banner load, notification
 * channel, messaging topic subscription, rating prompt, and then toolbar, pager and tabs. The
 * adView field is created in onCreate and destroyed in onDestroy, so those two calls bound the
 * banner's life. A menu choice finishes the screen, opens another screen or store page, or shows a
 * debug sheet.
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
import android.util.Log;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import ui.MecRemoteFragment;
import app.remote.ui.NotFoundFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import hotchemi.android.rate.AppRate;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The lifecycle overrides are final, so a subclass cannot change the setup order.
 */
public class Br_MEC extends AppCompatActivity {

    /**
     * Must be read in onCreate before the adapter is attached, since every tab label comes from
     * it.
     */
    public String tabsTitle;
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager pager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // FLAG_SECURE marks the window as secure content, which keeps it out of screenshots and
        // off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // findViewById below depends on this layout being set first; before that, the lookups
        // return null.
        setContentView(R.layout.activity_main);
        tabsTitle = getResources().getString(R.string.app_Tabs);
        // Initialization is asynchronous; the banner is requested right after without waiting for
        // the listener.
        MobileAds.initialize(this, new Br_MEC.InitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerId(this));
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(builder);
        // Worked example: widthPixels 720 at density 2.0 gives 360, so the adaptive banner is
        // sized for 360 dp. The int cast drops any fractional part.
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Banner width in dp
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density)));
        adView.loadAd(adRequest);
        // The container becomes visible when the load is started, whether or not an ad is
        // returned.
        adContainer.setVisibility(View.VISIBLE);
        // Channels exist only from API 26. Re-creating the same id on a later onCreate does not
        // add a second channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        // Runs asynchronously on each onCreate; SubscribeListener only logs the result.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new Br_MEC.SubscribeListener());

        // Sets up the rating prompt, which checks its conditions each time this screen is created.
        configureConsentManager();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        pager = findViewById(R.id.pager);
        // getItem is called only for positions with no fragment already in the fragment manager,
        // so a page is built once and reused.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int index) {
                Fragment fragment;
                // With getCount at 2, only positions 0 and 1 are requested, so the null default is
                // never reached through the pager.
                switch (index) {
                    case 0:
                        fragment = new MecRemoteFragment();
                        break;
                    case 1:
                        fragment = new NotFoundFragment();
                        break;
                    default:
                        fragment = null;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                // This count and the cases in getItem must change together, or the pager would
                // receive a null fragment.
                return 2;
            }

            @Override
            public String getPageTitle(int position) {
                StringBuilder sb = new StringBuilder();
                // position + 1 turns the zero-based position into a tab number, so buildTitle gets
                // 1 for the first tab and 2 for the second.
                return DisplayUtils.buildTitle(sb, tabsTitle, " ", position + 1);
            }
        });

        final TabLayout tabLayout = findViewById(R.id.tabs);
        // Labels come from getPageTitle on the adapter set above, so the adapter has to be
        // attached before this call.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // Frees the banner before the superclass teardown. adView is assigned unconditionally in
        // onCreate.
        adView.destroy();
        super.onDestroy();
    }
    /**
     * Completion callback for MobileAds.initialize; it ignores the status.
     */
    public static final class InitListener implements OnInitializationCompleteListener {

        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus){
        }
    }

    /**
     * Reports the topic subscription outcome to the debug log under the tag BrandActivity, and
     * nothing more.
     */
    public static final class SubscribeListener implements OnCompleteListener<Void> {

        @Override
        public void onComplete(Task<Void> task) {
            String message  = "Successful";
            if (!task.isSuccessful()) {
                message = "Failed";
            }
            Log.d("BrandActivity", message);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // Branches that assign intent break to the startActivity call after the switch. The others
        // return directly.
        switch (item.getItemId()) {
            case R.id.exit:
                finish();
                return true;
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.about:
                intent = new Intent(this, class_about.class);
                break;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                break;
            case R.id.rateus:
                // Opens the store app through a market: link. If no app handles it, the catch
                // builds a web store intent and breaks to the shared startActivity. Control never
                // reaches the debug case from here, because the try returns and the catch breaks.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    break;
                }
            case R.id.debug:
                // Displayed as a bottom sheet tagged bs_debug over this activity, without starting
                // another activity.
                final DebugInfoSheet debugSheet = new DebugInfoSheet();
                debugSheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                // Unlisted item ids are passed to the superclass.
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    /**
     * Sets the rating dialog to show after at least 1 install day and 2 launches, with a 2-day
     * reminder interval and no neutral button. monitor() records the current launch before the
     * condition check, so it is included in the count.
     */
    private void configureConsentManager() {
        AppRate appRate = AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        appRate.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // mOptionalIconsVisible exists only on AppCompat's MenuBuilder, hence the type check.
        // Setting it shows icons beside the overflow items.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder)menu).mOptionalIconsVisible = true;
        }
        // Returning true makes the menu display.
        return true;
    }
}
