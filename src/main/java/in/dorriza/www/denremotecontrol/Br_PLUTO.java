/*
 * Builds a tabbed screen of seven remote-control pages, with an adaptive banner ad, a notification
 * channel, a topic subscription and consent setup, all started from onCreate. onCreate works in a
 * fixed order: it inflates the layout, builds and loads the banner at a width taken from the
 * display metrics, sets up messaging and consent, installs the toolbar, and attaches the pager
 * last. The pager's adapter creates one fragment per position and labels each tab from tabTitle
 * and a one-based number. The overflow menu sends each item to another activity, a store page or a
 * debug sheet, or finishes the screen. adView holds the banner from onCreate until onDestroy
 * releases it.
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
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote211Fragment;
import app.remote.ui.Remote20Fragment;
import app.remote.ui.Remote240Fragment;
import app.remote.ui.Remote417Fragment;
import app.remote.ui.Remote47Fragment;
import app.remote.ui.Remote224Fragment;

import consent.ConsentManager;

import resutil.DisplayUtils;

/**
 * Every override here is final, so a subclass cannot change how the screen is built, torn down or
 * how menu items are routed.
 */
public class Br_PLUTO extends AppCompatActivity {
    /**
     * Looked up in onCreate and passed to AdRequestFactory together with adView; it is made
     * visible only after the ad load has started.
     */
    public FrameLayout adContainer;
    /**
     * Created in code rather than inflated, so its unit id and size must be set before loadAd; it
     * stays null until onCreate runs, and onDestroy destroys it.
     */
    public AdView adView;

    public ViewPager viewPager;
    /**
     * Read from resources before the adapter is set, because getPageTitle reads it for every tab
     * label.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE has the system treat the window as secure content, which blocks screenshots
        // and blanks it in the recent-apps view and on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Must come before every findViewById below, which would return null without the inflated
        // layout.
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Starts the ads SDK; the listener ignores the result, and the banner request below does
        // not wait for it.
        MobileAds.initialize(this, new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        // The builder comes from AdRequestFactory, which receives both the container and the view
        // before the request is built.
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = builder.build();

        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Converts the screen width from pixels to density-independent pixels, the unit the
        // adaptive size takes; for example, 1080 px at density 2.625 gives 411.43, which the int
        // cast truncates to 411.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        // Requests an anchored banner as wide as the screen in the current orientation; the SDK
        // chooses the height.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);

        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        // Notification channels exist only from API 26 (O), so older releases skip this. Creating
        // a channel again with the same id on each onCreate keeps the single existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);

            (getSystemService(NotificationManager.class))
                    .createNotificationChannel(channel);
        }

        // Subscribes to the topic on every onCreate; the call is asynchronous and its outcome only
        // reaches the log through SubscribeCompleteListener.
        FirebaseMessaging.getInstance()
                .subscribeToTopic("activeuser")
                .addOnCompleteListener(new SubscribeCompleteListener());

        // The settings are assigned before requestConsentInfoUpdate and initialize, so both calls
        // run with them.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.config.tagForUnderAge = false;
        consentManager.debugGeography = 1;
        consentManager.testMode = 2;
        consentManager.tagMode = 2;
        consentManager.requestConsentInfoUpdate();
        ConsentManager.initialize(this);

        // The toolbar becomes the action bar, which hosts the overflow menu inflated in
        // onCreateOptionsMenu.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        viewPager = findViewById(R.id.pager);
        // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for
        // a position yet, so each case normally builds its fragment once rather than on every
        // swipe.
        viewPager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager()) {
            @Override
            public final Fragment getItem(int position) {
                // Positions 0 to 6 each map to one fragment. Any other position leaves null, but
                // the pager only asks for positions below getCount.
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new Remote20Fragment();
                        break;
                    case 1:
                        fragment = new Remote47Fragment();
                        break;
                    case 2:
                        fragment = new Remote211Fragment();
                        break;
                    case 3:
                        fragment = new Remote240Fragment();
                        break;
                    case 4:
                        fragment = new Remote417Fragment();
                        break;
                    case 5:
                        fragment = new Remote224Fragment();
                        break;
                    case 6:
                        fragment = new NotFoundFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public final int getCount() {
                // Must equal the number of cases in getItem, because any position from this count
                // upward would yield a null fragment.
                return 7;
            }

            @Override
            public final String getPageTitle(int position) {
                // Labels are one-based: position 0 passes 1, so the first tab gets tabTitle, a
                // space and the number 1.
                return DisplayUtils.buildTitle(
                        new StringBuilder(),
                        tabTitle, " ", (position + 1));
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Runs after setAdapter, so the tabs are built from the adapter's count and titles and
        // stay in step with page swipes.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // Destroys the banner before the activity is torn down, so it stops loading and releases
        // its resources.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Items that only set intent break to the shared startActivity at the end; exit, debug and
        // a successful store launch return early instead.
        switch (item.getItemId()) {
            case R.id.exit:
                finish();
                return true;
            case R.id.rateus:
                try {
                    // Tries the store app's market URI first. If no app can handle it, the
                    // ActivityNotFoundException branch builds the web address of the same listing,
                    // which is then started after the switch.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException notFound) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                }
                break;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                break;
            case R.id.about:
                intent = new Intent(this, class_about.class);
                break;
            case R.id.debug:
                // The sheet is shown as a fragment on this activity, so no intent is started and
                // the method returns at once.
                DebugInfoSheet bs = new DebugInfoSheet();
                bs.show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                // Any id not listed here goes to the AppCompat default, and its result is
                // returned.
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Only delegates, so back presses behave as they do in AppCompatActivity.
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The check guards the cast. Only AppCompat's MenuBuilder has setOptionalIconsVisible,
        // which shows item icons in the overflow list.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        // Returning true lets the menu be displayed.
        return true;
    }

    /**
     * Passed to MobileAds.initialize. Its callback has no body, so the initialization status is
     * never acted on.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {/* Empty */}
    }

    /**
     * Receives the result of the topic subscription and logs Successful or Failed at debug level
     * under the tag BrandActivity; the task's exception is not read.
     */
    public static final class SubscribeCompleteListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            Log.d("BrandActivity", (!task.isSuccessful()) ? "Failed" : "Successful");
        }
    }
}
