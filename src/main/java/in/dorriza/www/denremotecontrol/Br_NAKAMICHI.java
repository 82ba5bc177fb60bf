package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import consent.ConsentManager;
import resutil.DisplayUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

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

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote561Fragment;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Brand screen with two tabs, Remote561Fragment at position 0 and NotFoundFragment at position 1,
 * below a banner ad sized to the screen width.
 */
public class Br_NAKAMICHI extends AppCompatActivity
{
    /**
     * Banner ad view
     */
    public AdView adView;

    /**
     * Container for the banner ad
     */
    public FrameLayout adContainer;

    /**
     * For Store Tab Title
     */
    public String tabTitle;

    /**
     * For Tabs
     */
    public ViewPager pager;

    /**
     * Set up the banner ad, notifications and tabs
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        /**
         * Disable screenshots (also hides the content in the recent apps list)
         */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Must run before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_main);

        // Read before the pager adapter is built, because every tab title starts with this text.
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialize the Mobile Ads SDK
        MobileAds.initialize(this, new AdsInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);

        // Create an ad
        adView = new AdView(this);
        // Set the ad unit id
        adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(this));

        // Create an ad request.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);

        // Build the ad request.
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        // Get the display metrics of the device
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());    // Device width and height
        // Converts the full display width from pixels to dp. The float result is cut toward zero:
        // 1080 px at density 2.75 gives 392.7, so 392.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Br_NAKAMICHI.this, (int) (displayMetrics.widthPixels / displayMetrics.density));
        // Set ad size by the device width
        adView.setAdSize(adSize);

        // Start loading the ad.
        adView.loadAd(adRequest);

        // Show the ad container
        adContainer.setVisibility(View.VISIBLE);

        // For Create a Notification chanel with channel...
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Guarded for API 26 and up, where this class exists. Running it on every onCreate is
            // allowed. A repeated id keeps the existing channel, so the importance given here only
            // counts the first time.
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // For Subcribe new topic to send notification all user
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

        /*
         * Configure the consent manager, then let it check this activity
         */
        ConsentManager consentManager = ConsentManager.getInstance(this);
        // Every field is assigned before apply(), and showIfNeeded(this) runs last, so the check
        // sees these values.
        consentManager.options.enabled = false;
        consentManager.daysThreshold = 1;
        consentManager.launchThreshold = 2;
        consentManager.remindThreshold = 2;
        consentManager.apply();
        ConsentManager.showIfNeeded(this);

        // Create a toolbar object
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Set as Action Bar
        setSupportActionBar(toolbar);

        // for Tab View
        // Get the ViewPager and set it's PagerAdapter so that it can display items
        pager = (ViewPager) findViewById(R.id.pager);

        // The pager adapter, which provides the pages to the view pager widget:
        // e(position) gives the page, b() the page count, c(position) the page title
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment e(int position) {
                // Stays null for any position other than 0 or 1. Since b() returns 2, only those
                // two are asked for; add a case here whenever the count grows.
                Fragment fragment = null;

                switch (position) {
                    case 0:
                        fragment = new Remote561Fragment();
                        break;

                    case 1:
                        fragment = new NotFoundFragment();
                        break;
                }

                return fragment;
            }

            @Override
            public int b() {
                // Must match the cases in e(position). A larger count would hand the pager a null
                // fragment.
                return 2;
            }

            @Override
            public String c(int position)
            {
                StringBuilder tabTitleStringBuilder = new StringBuilder();
                // Positions are 0-based but shown 1-based. With tabTitle T, the tabs read "T 1"
                // and "T 2".
                tabTitleStringBuilder.append(tabTitle).append(" ").append(position + 1);

                return  tabTitleStringBuilder.toString();
            }
        };

        // Set before the TabLayout is linked, so the tabs can be built from the adapter's titles.
        pager.setAdapter(adapter);
        // Give the TabLayout the ViewPager
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy()
    {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Handle Menu Button operations
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id)
        {
            case R.id.homepage:
                Intent Home = new Intent(this, MainActivity.class);
                startActivity(Home);
                return true;
            case R.id.notworking:
                Intent notworking = new Intent(this, class_notworking.class);
                startActivity(notworking);
                return true;
            case R.id.rateus:
                try {
                    // The market: scheme needs a store app. Without one, startActivity throws
                    // ActivityNotFoundException and the web page is opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder().append("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                return true;
            case R.id.exit:
                // Closes only this activity. The process and any activities beneath it on the back
                // stack remain.
                finish();
                return true;
            case R.id.privacypolicy:
                Intent privacy = new Intent(this, class_privacy_policy.class);
                startActivity(privacy);
                return true;
            case R.id.about:
                Intent about = new Intent(this, class_about.class);
                startActivity(about);
                return true;
            case R.id.debug:
                final DebugInfoSheet mBottomSheetFragment = new DebugInfoSheet();
                mBottomSheetFragment.show(getSupportFragmentManager(), "bs_debug");
                return true;

            default:
                // Any item not listed above falls through to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {
        // Adds no behaviour of its own.
        super.onBackPressed();
    }

    /**
     * Inflate the options menu from res/menu/dot_menu.xml
     */
    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // Set a flag directly on the appcompat menu builder
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }

        // Returning true lets the menu be shown.
        return true;
    }

    /**
     * For handle admob initilalization listener
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {
        /**
         * Nothing in onCreate waits for this callback before the ad request is made.
         */
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
            // Blank
        }
    }

    /**
     * For handle Notification Topic subscribe
     */
    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            // The only effect is a debug log line. The tag is shared by all the brand activities,
            // so the log does not tell which one ran.
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }
}
