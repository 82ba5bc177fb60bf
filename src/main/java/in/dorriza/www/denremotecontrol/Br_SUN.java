/*
 * Builds a brand screen with a toolbar, a tab strip and a swipeable pager of remote-control
 * fragments, plus an adaptive banner ad in a layout container. onCreate does all of the setup in a
 * fixed order: the secure window flag, the layout and the tab title come first, then the ad SDK
 * start and banner load, a notification channel on Android 8.0 and later, and a messaging topic
 * subscription. Consent configuration and request follow, and the toolbar, pager and tabs come
 * last. onDestroy frees the banner, and the overflow menu opens other screens, the store listing
 * or a debug sheet, or finishes this activity.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote109Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_SUN extends AppCompatActivity {

    /**
     * Filled from resources in onCreate; the adapter's getPageTitle puts it in front of each tab
     * number.
     */
    public String tabTitle;
    public ViewPager viewPager;

    public FrameLayout adViewContainer;
    /**
     * Created in onCreate and destroyed in onDestroy, which therefore depends on onCreate having
     * assigned it.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Using FLAG_SECURE as both flag and mask sets just that bit, so other window flags keep
        // their values; the window's content is then kept out of screenshots and non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Has to run before the findViewById calls, which search this layout.
        setContentView(R.layout.activity_main);
        this.tabTitle = getResources().getString(R.string.app_Tabs);

        // AdMob setup
        MobileAds.initialize(this, new Br_SUN.AdEventListener());

        // Banner container
        adViewContainer = findViewById(R.id.ad_view_container_Main);

        // ADS: Create an ad with this unit ID.
        adView = new AdView(this);
        // The banner needs its unit ID, and its size set below, before loadAd.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        // ADS: Build and load an ad request.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adViewContainer, adView);
        // The factory produces the builder from the container and the banner view, and the request
        // is constructed from that builder.
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float adWidthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Pixel width divided by density gives the width in density-independent pixels; for
        // example 720 px at density 2.0 gives 360, and any fraction is dropped by the cast.
        int adWidth = (int) (adWidthPixels / density);
        // Picks a banner size for the current orientation at that width, so the height depends on
        // both.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adViewContainer.setVisibility(View.VISIBLE);

        // Create Notification Channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            int importance = android.app.NotificationManager.IMPORTANCE_HIGH;
            // The version check is needed because NotificationChannel only exists from API 26; the
            // ID doubles as the visible name, and creating the same ID again on a later onCreate
            // leaves its importance unchanged.
            NotificationChannel notificationChannel = new NotificationChannel("MyNotifications",
                    "MyNotifications", importance);

            android.app.NotificationManager notificationManager = getSystemService(android.app.NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);

        }

        // Topic request for "activeuser"; the result is logged
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new Br_SUN.TaskResultLogger());

        // INIT CONSENT TOOLS
        ConsentManager cM = ConsentManager.getInstance(this);
        // Configures and initialises the shared consent instance before the request below is made;
        // the three numbers go unchanged into its fields.
        tryCM(cM, 1, 2, 2);

        // Consent request
        ConsentManager.request(this);

        // Initialize Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // With the toolbar set as the action bar, the menu from onCreateOptionsMenu appears on it.
        setSupportActionBar(toolbar);

        // Call for app-Tabs
        viewPager = findViewById(R.id.pager);
        // DISPLAY TABS
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // Must equal the number of cases in getItem, which maps only positions 0 and 1.
                return 2; //number of tabs
            }

            @Override
            public Fragment getItem(int position) {

                // Remains null for a position with no case; because the pager only requests
                // positions below getCount, that does not happen while the two agree.
                Fragment myFragment = null;

                switch (position) {
                    case 0:
                        myFragment = new Remote109Fragment();
                        break;

                    case 1:
                        myFragment = new NotFoundFragment();
                        break;


                }

                // Fragments once added are kept in the fragment manager, so getItem runs only for
                // a position not yet added.
                return myFragment;

            }
            /**
             * This method may be called by the ViewPager to obtain a title string to describe the specified page. This method may return null indicating no title for this page. The default implementation returns null.
             *
             * @param position The position of the title requested
             * @return A title for the requested page
             */
            @Override
            public String getPageTitle(int position) {
                // Numbers tabs from 1: position 0 gives the title, a space and 1, and position 1
                // gives the title followed by 2.
                return "" + tabTitle + " " + (position + 1);
            }
        });

        // LINK TABS DISPLAY TO TAB BUTTON
        TabLayout tabs = findViewById(R.id.tabs);
        // Must follow setAdapter so the strip can read the adapter's count and titles; it then
        // stays in step with swipes and taps.
        tabs.setupWithViewPager(viewPager);

    }

    @Override
    public final void onDestroy() {
        // Frees the banner made in onCreate before the activity's own teardown runs.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The icon flag is a field of AppCompat's MenuBuilder only, so other Menu implementations
        // are skipped.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictTo
            m.mOptionalIconsVisible = true;
        }
        // True means the menu is displayed.
        return true;

    }

    /**
     * onOptionsItemSelected menu handler
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent k;

        // A handled item returns true to consume the selection; any unmatched ID is passed to the
        // superclass.
        switch (id) {
            case R.id.homepage:
                k = new Intent(this, MainActivity.class);
                startActivity(k);
                return true;
            case R.id.about:
                k = new Intent(this, class_about.class);
                startActivity(k);
                return true;
            case R.id.notworking:
                k = new Intent(this, class_notworking.class);
                startActivity(k);
                return true;
            case R.id.privacypolicy:
                k = new Intent(this, class_privacy_policy.class);
                startActivity(k);
                return true;
            case R.id.rateus:
                try {
                    // The market scheme needs a store app; when none can handle it,
                    // ActivityNotFoundException is caught and the web page for this package is
                    // opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.exit:
                // Finishes only this activity; earlier screens stay in the back stack.
                finish();
                return true;
            case R.id.debug:
                // The tag identifies the sheet within the fragment manager.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {
        // Only the default back behaviour runs.
        super.onBackPressed();
    }



    /**
     * Determine the consent should be requested.
     */
    private void tryCM(ConsentManager cM, int under13, int status, int consentS) {
        // These fields are set before init() so the instance holds them when it initialises;
        // enabled is forced to false regardless of the arguments.
        cM.settings.enabled = false;
        cM.tagForUnderAge = under13;
        cM.requestStatus = status;
        cM.consentStatus = consentS;

        // INIT
        cM.init();
    }


    // INIT, Implementing the interface to receive events
    static final class AdEventListener implements OnInitializationCompleteListener {
        /**
         * Left empty: the initialization status is not inspected, and the banner load does not
         * wait for it.
         */
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    static final class TaskResultLogger implements OnCompleteListener<Void> {
        @Override
        public void onComplete(Task<Void> task) {
            // Logs just the outcome at debug level; neither the failure cause is read nor the
            // subscription retried.
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }

}
