/*
 * Presents a brand screen that combines a banner ad, a toolbar overflow menu, and tabs over a
 * two-page pager. onCreate sets things up in order. The secure flag and the layout come before all
 * view lookups, and the ad view is then created and sized to the screen width. The notification
 * channel, the topic subscription and the rating prompt follow, and the toolbar and pager are
 * wired at the end. The ad view is held in a field for release in onDestroy. Overflow choices lead
 * to the store listing, a debug sheet, other screens, or closing this activity.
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
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote366Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_BERKLAYS extends AppCompatActivity {

    /**
     * Made in onCreate and freed in onDestroy, which can reach it only through this field.
     */
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Loaded before the adapter is attached, since each tab title is built from it.
     */
    public String tabsTitle;
    public ViewPager pager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps this window out of screenshots and off displays that are not secure.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabsTitle = getResources().getString(R.string.app_Tabs);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new Br_BERKLAYS.InitListener());

        // Depends on the layout from setContentView; called earlier, it would return null.
        adContainer = findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);

        adView.setAdUnitId(AdUnitIds.get(this));
        //Create ad request
        AdRequest.Builder adRequestbBuilder = AdRequestFactory.createBuilder(this.adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestbBuilder);
        // Get the ad size with screen width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Width in dp equals the pixel width over density, truncated by the cast. For example,
        // 1080 px at density 3.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);
        // The SDK works out the anchored banner height for this width and the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // Both the unit id and the size must be in place before loadAd.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel only exists from API 26, hence the guard. Re-creating the same id on
        // each launch leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Acts as both the channel id and the name the user sees.
            String CHANNEL_ID = "MyNotifications";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_ID,
                    NotificationManager.IMPORTANCE_HIGH);

            NotificationManager notificationManager= getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);

        }


        // Happens on each create; no code waits on it, and the listener just logs the result.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new Br_BERKLAYS.TokenListener());


        // The dialog needs at least 1 day since install and 2 launches, and reappears 2 days after
        // a "later" answer; the neutral button is removed.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // Logs this launch and must run before the check below so the launch counts toward the
        // threshold.
        appRate.monitor();

        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // Toolbar
        Toolbar tb = findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar, so onCreateOptionsMenu fills it.
        setSupportActionBar(tb);


        // Pager for tabs
        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public final int b() {
                // Must equal the number of cases in e; extra positions would produce null.
                return 2;
            }

            @Override
            public final Fragment e(int position) {
                // Position 0 yields the remote page and 1 yields NotFoundFragment; other values
                // yield null.
                switch (position) {
                    case 0:
                        return new Remote366Fragment();
                    case 1:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }

            @Override
            public final String c(int position) {
                // Passes tabsTitle, a space and the one-based index, so position 1 is labelled
                // with number 2.
                return DisplayUtils.buildTitle(new StringBuilder(), tabsTitle, " ", position + 1);
            }
        });

        TabLayout tabs = findViewById(R.id.tabs);
        // Creates tabs from the adapter's titles and ties tab taps to page swipes.
        tabs.setupWithViewPager(pager);

    }// onCreate




    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent i;
        // Known ids return true to consume the click; the rest go to the superclass.
        switch (item.getItemId()) {
            case R.id.rateus:
                try {
                    // The market scheme is tried first for a store app. Its
                    // ActivityNotFoundException leads to the web listing instead.
                    Intent j = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id="
                                    + getPackageName()));
                    startActivity(j);
                } catch (ActivityNotFoundException e) {
                    Intent k = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName())
                                    .toString()));
                    startActivity(k);
                }
                return true;
            case R.id.exit:
                // Finishes this activity alone.
                this.finish();
                return true;
            case R.id.debug:
                DebugInfoSheet bs1 = new DebugInfoSheet();
                // The tag labels the sheet in the fragment manager.
                bs1.show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.privacypolicy:
                i = new Intent(this, class_privacy_policy.class);
                startActivity(i);
                return true;
            case R.id.about:
                i = new Intent(this, class_about.class);
                startActivity(i);
                return true;
            case R.id.notworking:
                i = new Intent(this, class_notworking.class);
                startActivity(i);
                return true;
            case R.id.homepage:
                // No flags are used, so this activity stays on the back stack under it.
                i = new Intent(this, MainActivity.class);
                startActivity(i);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Frees the ad before super; onCreate sets adView without any condition, so it is present
        // here.
        adView.destroy();
        super.onDestroy();
    }




    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only the appcompat MenuBuilder has this field, and other menus are left alone. Turning
        // it on shows icons in the overflow list.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder m = (androidx.appcompat.view.menu.MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        return true;
    }


    /**
     * Ignores the status; the ad is requested in onCreate without waiting for this.
     */
    public static final class InitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    /**
     * Logs the topic subscription's outcome from onCreate as one debug line with the tag
     * BrandActivity.
     */
    public static final class TokenListener
            implements OnCompleteListener<Void> {

        @Override
        public final void onComplete(Task<Void> task) {

            String title = "Successful";
            // Failure and cancellation both leave isSuccessful false and log "Failed".
            if (!task.isSuccessful()) {
                title = "Failed";
            }

            Log.d("BrandActivity", title);
        }
    }

}
