/*
 * Shows a two-page swipeable screen with Remote48Fragment on the first tab and NotFoundFragment on
 * the second, a toolbar with an overflow menu, and an adaptive banner ad. onCreate does all setup
 * in one pass, and the order matters: first the secure window flag and content view, then Mobile
 * Ads init and the banner load, a notification channel on API 26 and up, a messaging topic
 * subscription and the rating-prompt check, and last the toolbar, pager and tabs. The AdView built
 * in onCreate is the state shared with onDestroy, which releases it. Menu choices open other
 * screens, a store page or a debug sheet, or finish the activity.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote48Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_ASPES extends AppCompatActivity {

    public ViewPager viewPager;
    public FrameLayout adContainer;
    public AdView adView;

    /**
     * Set in onCreate before the pager adapter is created, so the adapter's c() finds it already
     * filled.
     */
    public String tabTitle;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window, and it is set before
        // any content is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Every findViewById below depends on this layout being set first; called earlier they
        // would return null.
        setContentView(R.layout.activity_main);


        tabTitle = getResources().getString(R.string.app_Tabs);
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new AdsInitListener());

        //banner ads
        adContainer = findViewById(R.id.ad_view_container_Main);
        // Adaptive banner as wide as the screen
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(this));
        AdRequest.Builder requestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(requestBuilder);
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // The adaptive size call takes a width in dp, so pixels are divided by density: for
        // example, 1080 px at density 2.625 gives 411.43, which the int cast truncates to 411 dp.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        // The ad unit ID and the size are both set before loadAd, as the Ads SDK requires for a
        // banner built in code.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // On devices running Android 8.0 (API level 26) and higher,
        // app must create a notification channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Creating a channel whose ID already exists does not add a second one, so repeating
            // this on each onCreate still leaves one channel with this ID.
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            // Register notification channel:
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        // Subscribe to the "activeuser" topic
        // Log results for troubleshooting
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new SubscribeLogger());

        // The prompt settings (no neutral button, 1 install day, 2 launches, a reminder interval
        // of 2) are written to the instance before monitor() and the condition check read them.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // monitor() runs before showRateDialogIfMeetsConditions, so the check sees the state that
        // monitor() records for this launch.
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Find the view pager that will allow the user to swipe between fragments
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment e(int position) {
                // Builds a new fragment on each call: position 0 gives Remote48Fragment, 1 gives
                // NotFoundFragment, and any other position gives null.
                switch (position) {
                    case 0:
                        return new Remote48Fragment();
                    case 1:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }

            @Override
            public String c(int position) {
                // Positions are zero-based, so position 0 is titled tabTitle followed by " 1", and
                // position 1 by " 2".
                return tabTitle + " " + (position + 1);
            }

            @Override
            public int b() {
                // Returns 2, the same as the number of positions for which e() returns a fragment.
                return 2;
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Runs after setAdapter, so the tabs are linked to a pager that already holds its adapter.
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * Its callback body is empty, so nothing here waits for initialization, and the banner load in
     * onCreate goes ahead at once.
     */
    public final class AdsInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the activity is torn down; adView is assigned in onCreate, so
        // this relies on onCreate having reached that assignment.
        adView.destroy();
        super.onDestroy();
    }


    //Menu related stuff
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Make sure all items under the 3 vertical dots menu show icons
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            // The cast is guarded by instanceof, so a menu of any other type is left exactly as
            // inflated.
            m.mOptionalIconsVisible = true;
        }

        // Returning true lets the inflated menu be displayed.
        return true;
    }

    //Menu related stuff
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.rateus:
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName()));
                    startActivity(intent);
                }
                // Each handled item returns true to mark the selection consumed; only unrecognized
                // IDs reach the superclass.
                return true;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.about:
                intent = new Intent(this, class_about.class);
                startActivity(intent);
                return true;
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.exit:
                // finish() closes only this activity; any activities beneath it on the back stack
                // remain.
                finish();
                return true;
            case R.id.debug:
                // A new sheet is created on every selection and shown through the support fragment
                // manager under the tag "bs_debug".
                DebugInfoSheet bottomSheet = new DebugInfoSheet();
                bottomSheet.show(getSupportFragmentManager(),
                        "bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // Logs whether the topic subscription succeeded
    public final class SubscribeLogger implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            // The message starts as success and changes only when isSuccessful() is false, so a
            // cancelled task is also logged as "Failed".
            String msg = "Successful";
            if (!task.isSuccessful()) {
                msg = "Failed";
            }
            Log.d("BrandActivity", msg);
        }
    }
}
