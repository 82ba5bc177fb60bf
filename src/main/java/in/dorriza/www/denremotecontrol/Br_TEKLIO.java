/*
 * Shows remote-control fragments as swipeable tabs, with an adaptive banner ad and an overflow
 * menu for navigation. onCreate runs all setup in a fixed order: secure window, layout, banner
 * load, notification channel, topic subscription, consent handling, then toolbar, pager and tabs.
 * tabTitle is filled before the pager adapter is built, and the adapter reads it whenever a tab
 * title is requested. adView is kept in a field so onDestroy can release the same banner. Menu
 * items open a bottom sheet, start another screen, open the store listing or finish the activity.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import app.remote.ui.DebugInfoSheet;
import app.remote.ui.AdUnitIds;
import app.remote.ui.Remote443Fragment;
import app.remote.ui.NotFoundFragment;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_TEKLIO extends AppCompatActivity {
    /**
     * Read by the adapter's title method at call time, so it has to be assigned before the pager
     * asks for titles.
     */
    public String tabTitle;
    public FrameLayout adContainer;
    public AdView adView;
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays;
        // it is set before the layout is inflated.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialization runs asynchronously and its listener is empty, so the banner load below
        // does not wait for it.
        MobileAds.initialize(this, new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.bannerId(this));

        AdRequest adRequest = AdRequestFactory.createBuilder(adContainer, adView).build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to density-independent units, truncating: 1080 px
        // at density 2.625 gives 411.43, cast to 411. The adaptive size call expects this unit.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size is set before loadAd, which needs it; the library picks the height for the
        // current orientation.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is shown at once, not when the ad finishes loading.
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel exists only from API 26, so older devices skip this block; creating
        // a channel with an existing ID on a later onCreate adds no second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
        // The subscription completes asynchronously; its listener only logs the outcome.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeListener());
        // All four values are assigned on the instance from getInstance(this) before start() and
        // show() are called.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.options.enabled = false;
        consentManager.initialDelay = 1;
        consentManager.minCount = 2;
        consentManager.interval = 2;
        consentManager.start();
        ConsentManager.show(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        viewPager = findViewById(R.id.pager);

        FragmentPagerAdapter adapter;
        // The anonymous adapter holds a reference to this activity, which lets its title method
        // read tabTitle.
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            // number of pages
            @Override
            public final int b() {
                // Must match the fragment switch: positions 0 and 1 have cases, and any position
                // at or above this count is never requested.
                return 2;
            }

            // page fragment for a position
            @Override
            public final Fragment e(int i) {
                // Builds a new fragment on each call; any position other than 0 or 1 returns null.
                return switch (i) {
                    case 0 -> new Remote443Fragment();
                    case 1 -> new NotFoundFragment();
                    default -> null;
                };
            }

            // page title for a position
            @Override
            public final String c(int position) {
                // Titles are one-based: position 0 yields tabTitle followed by " 1", position 1
                // yields " 2".
                return new StringBuilder()
                        .append(tabTitle).append(" ")
                        .append(position + 1)
                        .toString();
            }
        };

        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Runs after setAdapter so the tabs are built from the adapter's count and titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // The instanceof check leaves other Menu implementations alone instead of failing the
        // cast; on a MenuBuilder the flag shows item icons in the overflow list.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = null;
        // Arrow cases never fall through: cases that only assign intent leave the switch and reach
        // startActivity below, and the others return on their own.
        switch (item.getItemId()) {
            case R.id.debug -> {
                DebugInfoSheet bottomSheetDialogDebug = new DebugInfoSheet();
                bottomSheetDialogDebug.show(getSupportFragmentManager(), "bs_debug");
                return true;
            }
            case R.id.homepage -> intent = new Intent(this, MainActivity.class);
            case R.id.privacypolicy -> intent = new Intent(this, class_privacy_policy.class);
            case R.id.notworking -> intent = new Intent(this, class_notworking.class);
            case R.id.about -> intent = new Intent(this, class_about.class);
            case R.id.rateus ->
            {
                // Tries the store app's market URI first and returns if some activity handles it.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException e) {
                    // With no handler for market URIs, the web listing is stored and opened by the
                    // startActivity call after the switch.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                }
            }
            case R.id.exit -> {
                finish();
                return true;
            }
            default -> {
                return super.onOptionsItemSelected(item);
            }
        }
        // Every path reaching here has set intent, through one of the four navigation cases or the
        // caught store failure.
        startActivity(intent);
        return true;
    }

    /**
     * Static nested class, so it keeps no reference to the activity; it logs "Successful" or
     * "Failed" under the tag "BrandActivity" when the subscription task finishes.
     */
    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            String title = "BrandActivity";
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d(title, msg);
        }
    }

    /**
     * Passed to MobileAds.initialize. Its callback body is empty, so nothing happens when it fires.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {

        }
    }
}
