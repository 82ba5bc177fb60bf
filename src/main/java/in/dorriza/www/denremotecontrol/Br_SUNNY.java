/*
 * Builds a brand screen: a toolbar, a tab strip and a swipeable pager of eight tabs, seven showing
 * remote fragments and the last a not-found page, with an adaptive banner ad in a layout
 * container. onCreate runs all setup once and in this order: the secure window flag, the layout
 * and the tab title, then ad SDK start and banner load, a notification channel on Android 8.0 and
 * later, and a messaging topic subscription. Consent setup and request follow, and the toolbar,
 * pager and tabs come last. onDestroy frees the banner, and the overflow menu opens other screens,
 * the store page or a debug sheet, or closes this activity.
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
import app.remote.ui.Remote67Fragment;
import app.remote.ui.Remote102Fragment;
import app.remote.ui.Remote133Fragment;
import app.remote.ui.Remote159Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;
import ui.RemoteW3Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_SUNNY extends AppCompatActivity {

    /**
     * Read from resources once in onCreate; getPageTitle prefixes it to each tab number.
     */
    public String tabTitle;
    public ViewPager viewPager;

    public FrameLayout adViewContainer;
    /**
     * Made in onCreate and destroyed in onDestroy, which assumes onCreate assigned it.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE passed as both flag and mask turns on only that flag, leaving the others;
        // the window's content is then kept out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Has to come before the findViewById calls that look up views in this layout.
        setContentView(R.layout.activity_main);
        this.tabTitle = getResources().getString(R.string.app_Tabs);

        // AdMob setup
        MobileAds.initialize(this, new Br_SUNNY.AdEventListener());

        // Banner container
        adViewContainer = findViewById(R.id.ad_view_container_Main);

        // ADS: Create an ad with this unit ID.
        adView = new AdView(this);
        // The banner must have this unit ID, and the size set below, before loadAd is called.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        // ADS: Build and load an ad request.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adViewContainer, adView);
        // The builder is produced by the factory from the container and the banner view, and the
        // request is constructed from it.
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float adWidthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Turns the pixel width into density-independent pixels for the adaptive size; for example
        // 1080 px at density 3.0 gives 360, and any fraction would be cut off by the cast.
        int adWidth = (int) (adWidthPixels / density);
        // Chooses a size for the current orientation at that width, which decides the banner
        // height.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adViewContainer.setVisibility(View.VISIBLE);

        // Create Notification Channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            int importance = android.app.NotificationManager.IMPORTANCE_HIGH;
            // NotificationChannel is only available from API 26, hence the check; the ID also
            // serves as the visible name, and creating the same ID again later does not alter its
            // importance.
            NotificationChannel notificationChannel = new NotificationChannel("MyNotifications",
                    "MyNotifications", importance);

            android.app.NotificationManager notificationManager = getSystemService(android.app.NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);

        }

        // Topic request for "activeuser"; the result is logged
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new Br_SUNNY.TaskResultLogger());

        // INIT CONSENT TOOLS
        ConsentManager cM = ConsentManager.getInstance(this);
        // Configures and initialises the shared consent instance before the request below; the
        // three numbers are written unchanged into its fields.
        tryCM(cM, 1, 2, 2);

        // Consent request
        ConsentManager.request(this);

        // Initialize Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Once the toolbar is the action bar, onCreateOptionsMenu shows its menu there.
        setSupportActionBar(toolbar);

        // Call for app-Tabs
        viewPager = findViewById(R.id.pager);
        // DISPLAY TABS
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // Must equal the number of cases in getItem, positions 0 through 7; a higher count
                // without new cases would reach a position returning null.
                return 8; //number of tabs
            }

            @Override
            public Fragment getItem(int position) {

                // Left null only for a position without a case; the pager only requests positions
                // below getCount, so this does not happen while they match.
                Fragment myFragment = null;

                // Tab order follows these cases: position 4 gives RemoteW1Fragment, labelled 5,
                // and position 7, the last, gives the not-found page, labelled 8.
                switch (position) {
                    case 0:
                        myFragment = new Remote67Fragment();
                        break;

                    case 1:
                        myFragment = new Remote102Fragment();
                        break;
                       
                    case 2:
                        myFragment = new Remote133Fragment();
                        break;
                        
                    case 3:
                        myFragment = new Remote159Fragment();
                        break;
                        
                    case 4:
                        myFragment = new RemoteW1Fragment();
                        break;
                        
                    case 5:
                        myFragment = new RemoteW2Fragment();
                        break;
                        
                    case 6:
                        // This fragment is imported from a different package than the other remote
                        // fragments.
                        myFragment = new RemoteW3Fragment();
                        break;
                        
                    case 7:
                        myFragment = new NotFoundFragment();
                        break;

                }

                // Fragments already added stay in the fragment manager, so getItem is called only
                // for a position not yet added.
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
                // Tab numbers are one-based: position 0 gives the title, a space and 1, and
                // position 7 ends in 8.
                return "" + tabTitle + " " + (position + 1);
            }
        });

        // LINK TABS DISPLAY TO TAB BUTTON
        TabLayout tabs = findViewById(R.id.tabs);
        // Runs after setAdapter so the strip can build its eight tabs from the adapter's count and
        // titles and then follow swipes and taps.
        tabs.setupWithViewPager(viewPager);

    }

    @Override
    public final void onDestroy() {
        // Releases the banner created in onCreate before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The icon flag exists only on AppCompat's MenuBuilder, so other Menu implementations are
        // left untouched.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictTo
            m.mOptionalIconsVisible = true;
        }
        // Returning true lets the menu appear.
        return true;

    }

    /**
     * onOptionsItemSelected menu handler
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent k;

        // Handled items return true to consume the selection; any other ID goes to the superclass.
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
                    // The market scheme opens the store app; with no app to handle it,
                    // ActivityNotFoundException is caught and the web page for this package opens
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.exit:
                // Finishes just this activity; earlier screens remain in the back stack.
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
        // Only the default back handling runs.
        super.onBackPressed();
    }



    /**
     * Determine the consent should be requested.
     */
    private void tryCM(ConsentManager cM, int under13, int status, int consentS) {
        // Every field is set before init(), so the instance already has these values when it
        // starts; enabled is always set to false, whatever is passed in.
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
         * No action is taken, so the initialization status is ignored and the banner load does not
         * wait for it.
         */
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    static final class TaskResultLogger implements OnCompleteListener<Void> {
        @Override
        public void onComplete(Task<Void> task) {
            // Logs only the outcome at debug level; a failure's cause is not read and the
            // subscription is not attempted again.
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }

}
