/*
 * Builds a brand screen that pages through eleven tabs (ten remote fragments and a
 * NotFoundFragment), surrounded by a banner ad, a notification channel, a topic subscription and a
 * rating prompt. onCreate does all of the wiring in one pass. It secures the window, sizes and
 * loads an adaptive banner, registers for notifications, and then gives an anonymous
 * FragmentPagerAdapter to the ViewPager and links the TabLayout to it. The adapter reads tabsTitle
 * for its labels, so that field is set first. onDestroy releases the AdView created in onCreate,
 * and the options menu routes each item to another screen, a store link, a debug sheet or finish.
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
import app.remote.ui.Remote12Fragment;
import app.remote.ui.Remote100Fragment;
import app.remote.ui.Remote101Fragment;
import app.remote.ui.Remote133Fragment;
import app.remote.ui.Remote245Fragment;
import app.remote.ui.Remote246Fragment;
import app.remote.ui.Remote446Fragment;
import app.remote.ui.Remote522Fragment;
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
 * The fields are assigned only in onCreate, and onDestroy calls adView.destroy() without a null
 * check, so it relies on onCreate having reached the AdView creation.
 */
public class Br_PREMIER extends AppCompatActivity {

    /**
     * This is the label prefix read from R.string.app_Tabs, and every tab title is built from it.
     */
    public String tabsTitle;
    public AdView adView;
    public FrameLayout adContainer;

    public ViewPager pager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_main);

        // This is read before the adapter exists because c uses it for every tab label.
        tabsTitle = getResources().getString(R.string.app_Tabs);

        // ads Stuffs
        MobileAds.initialize(this, new InitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        // AdRequestFactory receives both the container and the ad view and returns a builder; the
        // request is only built after the size is set.
        AdRequest.Builder adRequest = AdRequestFactory.createBuilder(adContainer, adView);

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());

        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        // Converts pixels to density-independent width, which the adaptive size call expects. For
        // example, 1080 px at density 2.75 gives 392.7, which the cast truncates to 392.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The unit id and the size are both set before loadAd, which needs them before a load.
        adView.setAdSize(adSize);

        AdRequest adRequest3 = new AdRequest(adRequest);
        adView.loadAd(adRequest3);
        // The container is made visible right after the load is requested; whether an ad arrives
        // is not checked.
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel exists only from API 26, so older devices skip this. Creating the
        // channel again with the same id on later launches does not add a second one.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
        // TopicListener only logs the result, so a failed subscription does not affect the screen.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicListener());

        // The rating prompt needs at least 1 day since install and 2 launches, with 2 days between
        // reminders. monitor() runs before the check so that this launch is counted.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolabr_main = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, so the dot_menu items appear on it.
        setSupportActionBar(toolabr_main);

        pager = findViewById(R.id.pager);
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment e(int i) {
                // Each call returns a new fragment for indexes 0 to 10, with 10 being
                // NotFoundFragment; any other index returns null.
                switch (i) {
                    case 0:
                        return new Remote245Fragment();
                    case 1:
                        return new Remote12Fragment();
                    case 2:
                        return new Remote100Fragment();
                    case 3:
                        return new Remote101Fragment();
                    case 4:
                        return new Remote133Fragment();
                    case 5:
                        return new Remote246Fragment();
                    case 6:
                        return new Remote522Fragment();
                    case 7:
                        return new Remote446Fragment();
                    case 8:
                        return new RemoteW1Fragment();
                    case 9:
                        return new RemoteW2Fragment();
                    case 10:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }

            @Override
            public final String c(int position) {
                // Adding 1 numbers the tabs from 1, so position 0 is built from tabsTitle, a space
                // and 1.
                return DisplayUtils.buildTitle(new StringBuilder(), tabsTitle, " ", position + 1);
            }

            @Override
            public final int b() {
                // This must equal the eleven cases in e; a larger value would reach its null
                // default.
                return 11;
            }
        };
        // The adapter is set before setupWithViewPager so the TabLayout can build its tabs from
        // the adapter's titles.
        pager.setAdapter(adapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Cases that set intent break out to the shared startActivity at the end. The debug item,
        // exit and a successful store launch return directly, and unknown ids go to the
        // superclass.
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
        // Optional icons are forced on only when the menu is appcompat's MenuBuilder, so the icons
        // from dot_menu show in the overflow list.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    /**
     * The status is ignored, and loadAd in onCreate is called without waiting for this callback.
     */
    public static final class InitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    public static final class TopicListener implements OnCompleteListener<Void> {

        @Override
        public final void onComplete(Task<Void> task) {
            // Logs under the tag BrandActivity whatever the outcome; nothing is retried.
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }
}
