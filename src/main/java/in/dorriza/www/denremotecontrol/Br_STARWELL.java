/*
 * Builds a screen with a two-page swipeable pager and matching tabs: Remote366Fragment and
 * NotFoundFragment. It also sets up a bottom banner ad, a toolbar menu and a rating prompt.
 * onCreate runs every step once, in order: secure window, layout, banner load, notification
 * channel, topic subscription, rate prompt, then toolbar, adapter and tabs. The anonymous adapter
 * shares the tabTitle field, which is filled before the adapter is made. onDestroy frees the
 * AdView that onCreate creates. Items from dot_menu lead to other screens, the store page or a
 * debug sheet, or close the activity.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote366Fragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import android.view.WindowManager;

public class Br_STARWELL extends AppCompatActivity {
    /**
     * Assigned in onCreate; null until then.
     */
    public ViewPager pager;
    /**
     * Created in code, so this activity owns it and frees it in onDestroy, which needs onCreate to
     * have set it.
     */
    public AdView adView;
    /**
     * Receives the banner through AdRequestFactory and is shown once loading begins.
     */
    public FrameLayout adContainer;
    /**
     * Used by the adapter for every page title, so it is loaded from R.string.app_Tabs before the
     * adapter is attached.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Has to run before setContentView and findViewById in an AppCompatActivity.
        super.onCreate(savedInstanceState);
        // Passing FLAG_SECURE as both value and mask sets only that flag. The window then cannot
        // be screenshotted and shows blank in recent-apps previews.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);
        // Starts the Mobile Ads SDK; the banner load below does not wait for the callback.
        MobileAds.initialize(this, new Br_STARWELL.MobileAdsInitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        // A banner built in code must get its unit ID and size before loadAd.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerId(this));
        AdRequest.Builder adReqBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adReq = new AdRequest(adReqBuilder);
        DisplayMetrics adMetric = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());

        // Width in dp for the adaptive banner: pixels over density, truncated by the cast. For
        // example, 1080 px at density 3.0 gives 360 dp.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,(int) (adMetric.widthPixels / adMetric.density));
        adView.setAdSize(adSize);
        adView.loadAd(adReq);
        // Shown once the request is sent, before the ad itself loads.
        adContainer.setVisibility(View.VISIBLE);
        // Notification channels are only available from API 26 (O), so older devices skip them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // One string is used as both ID and name. Re-creating an existing ID adds no copy, so
            // every onCreate ends with one channel.
            String CHANNEL_ID = "MyNotifications";
            String CHANNEL_NAME = "MyNotifications";

            // IMPORTANCE_HIGH lets this channel's notifications sound and pop up as heads-up.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // Subscribes to the activeuser topic on each onCreate; the result is only logged.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new Br_STARWELL.SubscribeCompleteListener());

        // All settings precede monitor(), which counts the launch, and the dialog check. The
        // prompt needs 1 day since install and 2 launches; after the user picks remind-later, 2
        // more days.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        appRate.monitor();
        // The dialog appears only if those conditions are met.
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Sets the toolbar as the action bar that receives dot_menu.
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);

        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Always 2, the same as the cases handled in e.
            @Override
            public final int b() {
                return 2;
            }

            // Index 0 yields a new Remote366Fragment and 1 a new NotFoundFragment. Other indexes
            // leave fragObj null and return null.
            @Override
            public final Fragment e(int pageNo) {
                Fragment fragObj = null;
                switch (pageNo){
                    case 0:
                        fragObj = new Remote366Fragment();
                        break;
                    case 1:
                        fragObj = new NotFoundFragment();
                        break;
                }
                return fragObj;
            }

            // Sends tabTitle, a space and pageNo + 1 to DisplayUtils.buildTitle, so tabs are
            // numbered from 1.
            @Override
            public final String c(int pageNo) {
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", (pageNo + 1));
            }

        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Linked after the adapter is set, so both tabs exist and track swipes.
        tabLayout.setupWithViewPager(pager);

    }

    /**
     * Releases the banner before the superclass teardown.
     */
    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Every handled ID returns true; anything else is passed to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        Intent intent;
        switch (item.getItemId()) {
            case R.id.homepage:

                // Opened without flags, so this screen stays beneath MainActivity on the back
                // stack.
                intent = new Intent(Br_STARWELL.this, MainActivity.class);
                startActivity(intent);

                return true;
            case R.id.exit:

                // Closes only this activity; screens below it remain.
                finish();

                return true;
            case R.id.notworking:

                intent = new Intent(Br_STARWELL.this, class_notworking.class);
                startActivity(intent);

                return true;
            case R.id.privacypolicy:

                intent = new Intent(Br_STARWELL.this, class_privacy_policy.class);
                startActivity(intent);

                return true;
            case R.id.about:

                intent = new Intent(Br_STARWELL.this, class_about.class);
                startActivity(intent);

                return true;
            case R.id.debug:
                // Shows DebugInfoSheet as a dialog fragment tagged bs_debug.
                DebugInfoSheet bottomSheetDialogFragment = new DebugInfoSheet();
                bottomSheetDialogFragment.show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.rateus:

                // When no app handles the market: URI, the ActivityNotFoundException is caught and
                // the web store page opens instead. Both URIs use the package name as id.
                try {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }

                return true;
            default:
                // Other IDs, such as home, get default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Only delegates, so back finishes this screen unless something consumes it first.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Inflates dot_menu into the toolbar; returning true lets it show.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);
        // The overflow-icon field exists only on AppCompat's MenuBuilder, so other menu types are
        // left untouched.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            final androidx.appcompat.view.menu.MenuBuilder menuBuilder = (androidx.appcompat.view.menu.MenuBuilder) menu;
            menuBuilder.mOptionalIconsVisible = true;
        }
        return true;
    }

    /**
     * Logs Successful or Failed under the tag BrandActivity; the subscription outcome is not used
     * further.
     */
    public static final class SubscribeCompleteListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            String msg;
            boolean successful = task.isSuccessful();
            if (successful) {
                msg = "Successful";
            } else msg = "Failed";
            Log.d("BrandActivity", msg);
        }
    }

    /**
     * Callback for MobileAds.initialize; the empty body ignores the start-up status.
     */
    public static final class MobileAdsInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }
}
