/*
 * Builds a brand screen: a toolbar, a tab strip and a swipeable pager of remote-control fragments,
 * plus an adaptive banner ad placed in a container from the layout. All setup happens once in
 * onCreate, in this order: the secure window flag, the layout and the tab title, then the ad SDK
 * start and banner load, a notification channel on Android 8.0 and later, and a messaging topic
 * subscription. Consent setup and request follow, and last come the toolbar, the pager and the
 * tabs. The banner is released in onDestroy, and the overflow menu opens other screens, the store
 * page or a debug sheet, or closes this activity.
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
import app.remote.ui.Remote245Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_SUMEC extends AppCompatActivity {

    /**
     * Read once from resources in onCreate and used by the pager adapter as the start of every tab
     * label.
     */
    public String tabTitle;
    public ViewPager viewPager;

    public FrameLayout adViewContainer;
    /**
     * Assigned in onCreate and destroyed in onDestroy, so onDestroy relies on onCreate having run
     * first.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing FLAG_SECURE as both value and mask turns on only that flag and leaves the
        // window's other flags as they are; the system then keeps this window's content out of
        // screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must come before every findViewById below, since those look up views in this layout.
        setContentView(R.layout.activity_main);
        this.tabTitle = getResources().getString(R.string.app_Tabs);

        // AdMob setup
        MobileAds.initialize(this, new AdEventListener());

        // Banner container
        adViewContainer = findViewById(R.id.ad_view_container_Main);

        // ADS: Create an ad with this unit ID.
        adView = new AdView(this);
        // The unit ID, like the size set further down, has to be on the view before loadAd is
        // called.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        // ADS: Build and load an ad request.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adViewContainer, adView);
        // The builder comes from the factory, which is given the container and the banner view;
        // the request is then constructed from that builder.
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float adWidthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Converts the screen width from pixels to density-independent pixels, which the adaptive
        // size expects; for example 1080 px at density 2.75 gives 392.7, and the cast truncates it
        // to 392.
        int adWidth = (int) (adWidthPixels / density);
        // The size is chosen for the current orientation and the width just computed, so the
        // banner height follows from those two.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adViewContainer.setVisibility(View.VISIBLE);

        // Create Notification Channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            int importance = android.app.NotificationManager.IMPORTANCE_HIGH;
            // NotificationChannel exists only from API 26, hence the version check; the same
            // string is both channel ID and visible name, and re-creating an existing ID on a
            // later onCreate does not change its importance.
            NotificationChannel notificationChannel = new NotificationChannel("MyNotifications",
                    "MyNotifications", importance);

            android.app.NotificationManager notificationManager = getSystemService(android.app.NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);

        }

        // Topic request for "activeuser"; the result is logged
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TaskResultLogger());

        // INIT CONSENT TOOLS
        ConsentManager cM = ConsentManager.getInstance(this);
        // Runs before the consent request below, so the shared instance is configured and
        // initialised first; the three numbers are passed straight through to its fields.
        tryCM(cM, 1, 2, 2);

        // Consent request
        ConsentManager.request(this);

        // Initialize Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar is what gives onCreateOptionsMenu a place to
        // show the menu.
        setSupportActionBar(toolbar);

        // Call for app-Tabs
        viewPager = findViewById(R.id.pager);
        // DISPLAY TABS
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // One tab per count; getItem maps only positions 0 and 1, so this number must
                // match its cases.
                return 2; //number of tabs
            }

            @Override
            public Fragment getItem(int position) {

                // Stays null for any position outside the cases; the pager asks only for positions
                // below getCount, so null is not returned while count and cases agree.
                Fragment myFragment = null;

                switch (position) {
                    case 0:
                        myFragment = new Remote245Fragment();
                        break;

                    case 1:
                        myFragment = new NotFoundFragment();
                        break;


                }

                // The adapter keeps added fragments in the fragment manager and calls getItem only
                // for a position it has not added yet.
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
                // Labels are one-based: position 0 gives the tab title, a space and 1, and
                // position 1 ends in 2.
                return "" + tabTitle + " " + (position + 1);
            }
        });

        // LINK TABS DISPLAY TO TAB BUTTON
        TabLayout tabs = findViewById(R.id.tabs);
        // Called after setAdapter, so the strip builds one tab per page from the adapter's count
        // and titles and then follows swipes and taps.
        tabs.setupWithViewPager(viewPager);

    }

    @Override
    public final void onDestroy() {
        // Releases the banner created in onCreate before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only AppCompat's MenuBuilder has the field that shows item icons in the overflow, so any
        // other Menu type is left unchanged.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictTo
            m.mOptionalIconsVisible = true;
        }
        // Returning true lets the inflated menu be shown.
        return true;

    }

    /**
     * onOptionsItemSelected menu handler
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent k;

        // Each handled item returns true to mark the selection as consumed; any other ID goes to
        // the superclass.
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
                    // Tries the store app's market scheme first; if no app handles it,
                    // startActivity throws ActivityNotFoundException and the web address for the
                    // same package ID is opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.exit:
                // Closes only this activity; whatever is below it in the back stack remains.
                finish();
                return true;
            case R.id.debug:
                // The tag names the sheet in the fragment manager.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {
        // Adds nothing to the default back handling.
        super.onBackPressed();
    }



    /**
     * Determine the consent should be requested.
     */
    private void tryCM(ConsentManager cM, int under13, int status, int consentS) {
        // All four assignments come before init(), so the instance already holds them when it is
        // initialised; settings.enabled is always set to false, whatever the arguments.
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
         * Empty, so the initialization result is ignored and the banner load in onCreate does not
         * wait for it.
         */
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    static final class TaskResultLogger implements OnCompleteListener<Void> {
        @Override
        public void onComplete(Task<Void> task) {
            // Only success or failure is logged, at debug level; a failed task's exception is not
            // read and the subscription is not retried.
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }

}
