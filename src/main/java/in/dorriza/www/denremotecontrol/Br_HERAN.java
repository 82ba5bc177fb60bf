/*
 * Sets up a secure screen with a toolbar, an adaptive banner ad, a four-page tabbed pager of
 * remote pages and an overflow menu that opens other screens. All setup happens in one pass
 * through onCreate: it starts the ad SDK, then sizes and loads the banner, then creates a
 * notification channel on Android 8.0 and later, then subscribes to a messaging topic, then runs
 * the rating-prompt check, and last it binds the pager and tabs. tabTitle is filled before the
 * adapter is attached because the adapter's c method reads it for every tab label. adView lives
 * until onDestroy releases it.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote126Fragment;
import app.remote.ui.Remote523Fragment;
import app.remote.ui.Remote529Launcher;
import app.remote.ui.NotFoundFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import resutil.DisplayUtils;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import android.view.WindowManager;

public class Br_HERAN extends AppCompatActivity {
    /**
     * Label prefix loaded in onCreate and read by the adapter's c method, so it has to be set
     * before the adapter is attached.
     */
    public String tabTitle;
    public ViewPager pager;
    public FrameLayout adContainer;
    /**
     * Created in onCreate and destroyed in onDestroy; it stays null until onCreate reaches its
     * creation.
     */
    public AdView adView;

    /**
     * Passed to MobileAds.initialize. Its body is empty, so nothing in onCreate waits for
     * initialization before the banner request goes out.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
            // Ad SDK initialized
        }
    }

    /**
     * Receives the topic-subscription result and only logs it under the tag BrandActivity. A
     * failure is neither retried nor shown to the user.
     */
    public static final class ResultLogger implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        // It is set before any layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);
        MobileAds.initialize(this, new AdInitListener());
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(builder);
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // Converts the screen width from pixels to dp for the adaptive banner. For example, 1080
        // px at density 2.75 gives 392.7, which the int cast truncates to 392.
        int adWidth = (int) (metrics.widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        // The ad unit id and the size are both set above, and an AdView needs both before it can
        // load.
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);
        // Notification channels exist only from API 26 (Android 8.0), so older versions skip this
        // block entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            // This runs on every onCreate, but creating a channel with an id that already exists
            // does not add a second one.
            manager.createNotificationChannel(channel);
        }
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new ResultLogger());
        // All four fields are set before config.monitor() is called.
        hotchemi.android.rate.AppRate config = hotchemi.android.rate.AppRate.with(this);
        config.options.showNeutralButton = false;
        config.installDays = 1;
        config.launchTimes = 2;
        config.remindInterval = 2;
        // With these settings the rating dialog is offered once the app has been installed for at
        // least one day and launched at least twice. monitor runs before the check on the next
        // line so that this launch is counted.
        config.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);
        Toolbar mtoolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, so the menu built in onCreateOptionsMenu is shown on
        // it.
        setSupportActionBar(mtoolbar);
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment e(int position) {
                // Each call builds a new fragment. Position 3 gets NotFoundFragment, and any
                // position outside 0 to 3 gets null.
                switch (position) {
                    case 0:
                        return new Remote126Fragment();
                    case 1:
                        return new Remote529Launcher();
                    case 2:
                        return new Remote523Fragment();
                    case 3:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }

            @Override
            public final int b() {
                // Returns 4, which matches positions 0 to 3 handled by e.
                return 4;
            }

            @Override
            public final String c(int i) {
                // Passes the prefix, a space and the one-based number i + 1. Position 0 is labeled
                // with 1 and position 3 with 4.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", i + 1);
            }
        });
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // This runs after the adapter is set, so the tabs are built from its pages and titles and
        // follow swipes.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The instanceof check guards the cast. For any other Menu type the icon flag is left
        // untouched.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder m = (androidx.appcompat.view.menu.MenuBuilder) menu;
            // Makes the icons declared in dot_menu appear beside the overflow entries, which
            // appcompat otherwise hides.
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        Intent intent;
        // Each matched id returns true to mark the selection as handled.
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.about:
                intent = new Intent(this, class_about.class);
                startActivity(intent);
                return true;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.rateus: {
                final String appPackageName = getPackageName();
                try {
                    // The market scheme opens the store app on this package's page. If no app
                    // handles it, startActivity throws ActivityNotFoundException and the catch
                    // opens the store's web page instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                return true;
            }
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.exit:
                // finish closes only this activity; any screens below it on the back stack stay.
                finish();
                return true;
            case R.id.debug: {
                // Switch to the popup
                DebugInfoSheet d = new DebugInfoSheet();
                // The tag "bs_debug" identifies the sheet inside the fragment manager.
                d.show(getSupportFragmentManager(), "bs_debug");
                return true;
            }
            default:
                // Any id not matched above is passed to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }   //onOptionsItemSelected

    @Override
    public final void onBackPressed() {
        // Only the default back handling runs; this override adds nothing to it.
        super.onBackPressed();

    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy so its resources are released while the
        // activity is torn down.
        adView.destroy();
        super.onDestroy();
    }
}
