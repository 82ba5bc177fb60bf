/*
 * Builds one screen with a banner ad above four swipeable remote-control fragments, each under a
 * numbered tab. onCreate also creates a notification channel, subscribes to a messaging topic and
 * starts the consent manager. onCreate works in a fixed order: the layout is set before any
 * findViewById, tabTitle is read before the adapter that uses it, and the pager gets its adapter
 * before the TabLayout is linked. The adView field is created and loaded in onCreate and destroyed
 * in onDestroy. onOptionsItemSelected handles the overflow menu that onCreateOptionsMenu inflates.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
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

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote339Fragment;
import app.remote.ui.Remote430Fragment;
import app.remote.ui.Remote431Fragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import androidx.appcompat.app.AppCompatActivity;
import resutil.DisplayUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// Brand activity showing four remote tabs and a banner ad
public class Br_NAXA extends AppCompatActivity {

    /**
     * Looked up in onCreate once the layout is set, passed with adView to
     * AdRequestFactory.createBuilder, and made visible after the load starts.
     */
    public FrameLayout adContainer;

    // ad view
    public AdView adView;

    /**
     * Prefix for every tab label. It is read from resources before the adapter is built, because
     * getPageTitle reads this field whenever a title is needed.
     */
    public String tabTitle;
    public ViewPager tabPager;

    /**
     * Receives the result of MobileAds.initialize and ignores it, so the ad load below does not
     * wait for initialization to finish.
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
            // nothing here
        }
    }

    /**
     * Reports only whether the topic subscription succeeded, as a debug log under the tag
     * BrandActivity. A failure is not retried.
     */
    public static final class FcmTopicListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            String msg = task.isSuccessful()
                    ? "Successful"
                    : "Failed";
            Log.d("BrandActivity", msg);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Screenshots not allowed in this app
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Must run before the findViewById calls below, which would otherwise find no views.
        setContentView(R.layout.activity_main);

        tabTitle = this.getResources().getString(R.string.app_Tabs);

        // setup/initialize banner ads
        MobileAds.initialize(this,
                new AdsInitListener());

        // Load Banner ads >>>
        adContainer = findViewById(R.id.ad_view_container_Main);

        // Create the adView.
        adView = new AdView(this);
        // The ad unit id and the ad size must both be set before loadAd. The size is set a few
        // steps later, but still before the load.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        // Create an ad request.
        AdRequest.Builder adRequestBuilder =
                AdRequestFactory.createBuilder(adContainer, adView);
        // The adaptive size below is computed from the width in dp, which is widthPixels divided
        // by density and truncated. For example, 1080 px at density 2.625 gives 411.43, so 411.
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        // Get the display's metrics.
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(
                getWindowManager().getDefaultDisplay());

        // Calculate the width of the ad.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);

        // Get the ideal ad size.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                adWidth);

        // Set the adSize.
        adView.setAdSize(adSize);

        // Start loading the ad.
        adView.loadAd(adRequest);

        // Set visible straight after loadAd is called. This method does not wait for a load
        // result.
        adContainer.setVisibility(View.VISIBLE);

        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id and its visible name are the same string. This runs on every
            // onCreate, and creating an existing channel id again does not change the importance
            // it was first given.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        // Firebase Cloud Messaging FCM
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new FcmTopicListener());

        // Configure and start the consent manager
        ConsentManager consentManager = ConsentManager.getInstance(this);
        // All of these fields are set before requestConsent, so the request runs with them.
        // ConsentManager.initialize is called only after the request.
        consentManager.options.enabled = false;
        consentManager.mode = 1;
        consentManager.delay = 2;
        consentManager.interval = 2;
        consentManager.requestConsent();
        ConsentManager.initialize(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The overflow menu built in onCreateOptionsMenu appears on this toolbar.
        setSupportActionBar(toolbar);

        // Find the view pager that will allow the user to swipe between fragments
        tabPager = findViewById(R.id.pager);

        // Create an adapter that knows which fragment should be shown on each page
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            // This determines the fragment for each tab
            @Override
            public Fragment getItem(int position) {
                // Positions 0 to 3 map to the four tabs, with NotFoundFragment last. The pager
                // only asks for positions below getCount, so the null default is not reached while
                // getCount returns 4.
                switch (position) {
                    case 0:
                        return new Remote339Fragment();
                    case 1:
                        return new Remote430Fragment();
                    case 2:
                        return new Remote431Fragment();
                    case 3:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }

            // This determines the number of tabs
            @Override
            public int getCount() {
                // Must equal the number of cases in getItem.
                return 4;
            }

            // Passes tabTitle, a space and the 1-based tab number to DisplayUtils.buildTitle.
            // Position 0 passes 1 and position 3 passes 4.
            @Override
            public String getPageTitle(int position) {
                // tabs are numbered from 1
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
        };

        // Set the adapter onto the view pager
        tabPager.setAdapter(adapter);

        // Connect the tabPager & sliding tabs (Material Components)
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Called after setAdapter, so the TabLayout builds one tab per adapter page from its
        // titles.
        tabLayout.setupWithViewPager(tabPager);

    }

    @Override
    public final void onDestroy() {
        // Releases the banner created in onCreate before the superclass tears the activity down.
        adView.destroy();
        super.onDestroy();
    }

    // Handles the overflow menu entries
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Each matched id returns true to mark the item handled. Other ids fall through to the
        // superclass.
        Intent intentHome;
        switch (item.getItemId()) {
            case R.id.about:
                intentHome = new Intent(this, class_about.class);
                startActivity(intentHome);
                return true;

            case R.id.privacypolicy: //Takes to Privacy Policy Activity
                intentHome = new Intent(this, class_privacy_policy.class);
                startActivity(intentHome);
                return true;

            case R.id.notworking:
                intentHome = new Intent(this, class_notworking.class);
                startActivity(intentHome);
                return true;

            case R.id.homepage:
                // No intent flags are set and this activity is not finished, so it stays on the
                // back stack beneath MainActivity.
                intentHome = new Intent(this, MainActivity.class);
                startActivity(intentHome);
                return true;

            case R.id.exit:
                finish();
                return true;

            case R.id.rateus:
                try {
                    // Tries a store app first. If no app handles the market scheme,
                    // ActivityNotFoundException leads to the same page opened on the web.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                            .append(this.getPackageName())
                            .toString())));
                }
                return true;

            case R.id.debug:
                DebugInfoSheet bs = new DebugInfoSheet();
                bs.show(getSupportFragmentManager(), "bs_debug");
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    // Inflates the dot menu
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // The optional-icons flag exists only on the appcompat MenuBuilder, so other menu types
        // are left unchanged.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

}
