/*
 * Builds a screen that shows three remote fragments as swipeable tabs under a toolbar, and from
 * onCreate also loads an anchored adaptive banner, creates a high-importance notification channel,
 * subscribes to an FCM topic and runs a consent check. onCreate must run before anything else
 * here, because it fills the public fields that onDestroy and the inner pager adapter read later
 * (adView and tabTitle). The adapter gives the ViewPager a tab count, a fragment for each position
 * and a numbered title, and TabLayout builds its tabs from that pager. The options menu sends
 * items to other activities, the store listing or a debug sheet, or finishes this screen.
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
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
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
import app.remote.ui.Remote543Fragment;
import app.remote.ui.Remote552Launcher;

import consent.ConsentManager;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class Br_OVO extends AppCompatActivity {

    public ViewPager pager;
    public FrameLayout adContainer;
    /**
     * Created in onCreate and released in onDestroy, so it lives exactly as long as this activity
     * instance.
     */
    public AdView adView;
    /**
     * Read by the adapter's title method, so it is loaded in onCreate before the adapter is
     * created.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Must come before every findViewById below, which would find nothing without the inflated
        // layout.
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialisation finishes in the background and its listener does nothing, so the banner
        // request below goes out without waiting for it.
        MobileAds.initialize(this, new AdInitListener());

        // AdMob
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // AdMob needs both the ad unit ID and the ad size set on the view before loadAd is called.
        adView.setAdUnitId(AdUnitIds.adUnitIdFor(this));

        AdRequest request = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));

        // Device width in dp for the adaptive banner.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width in dp is pixels divided by density, truncated by the cast; for example 1080 px at
        // density 2.75 gives 392.7, so 392 dp is requested.
        int adWidth = (int) (widthPixels / density);

        // Step 2 - Determine the adaptive ad size for the device width.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // Step 3 - Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Step 5 - Pass an AdRequest to the ad view to load the ad.
        adView.loadAd(request);
        adContainer.setVisibility(View.VISIBLE);

        // Create Notification Channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId  = "MyNotifications";
            String channelName = "MyNotifications";
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            // From API 26 notifications need a channel; creating one whose ID already exists does
            // not reset an importance the user changed, so repeating this on each onCreate keeps
            // the user's choice.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH));
        }
        //Subscribe FCM topic
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new ActiveUserListener());

        // Set up the ConsentManager
        ConsentManager consentManager = ConsentManager.getInstance(Br_OVO.this);
        // These fields are set before requestConsentInfo so that the request made next runs with
        // them.
        consentManager.debugSettings.enabled = false;
        consentManager.debugGeography = 1;
        consentManager.underAgeTag = 2;
        consentManager.debugMode = 2;

        // Now request for consent form
        consentManager.requestConsentInfo();
        // Static call that takes the activity rather than the instance configured above; it runs
        // after requestConsentInfo on every onCreate.
        ConsentManager.showFormIfRequired(this);

        Toolbar toolbar =findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, so the menu inflated in onCreateOptionsMenu appears in
        // it.
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        AppFragmentPagerAdapter adapter = new AppFragmentPagerAdapter();
        pager.setAdapter(adapter);

        TabLayout tabs = findViewById(R.id.tabs);
        // TabLayout builds its tabs from the pager's adapter, so the adapter has to be set on the
        // pager first.
        tabs.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // Depends on onCreate having assigned adView; destroying the banner here releases it
        // before the activity goes.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Uses the activity's support fragment manager; the tab count and the cases in the fragment
     * switch must be changed together.
     */
    private class AppFragmentPagerAdapter extends FragmentPagerAdapter {
        AppFragmentPagerAdapter() {
            super(Br_OVO.this.getSupportFragmentManager());
        }

        // Number of tabs
        @Override
        public final int b() {
            // Three tabs cover positions 0 to 2, matching the three cases of the fragment switch.
            return 3;
        }

        // Fragment shown on the given tab
        @Override
        public final Fragment e(int position) {
            // A new fragment is built on each call; the last position holds NotFoundFragment, and
            // any position outside 0 to 2 gets null.
            switch (position) {
                case 0: {
                    return new Remote552Launcher();
                }
                case 1: {
                    return new Remote543Fragment();
                }
                case 2: {
                    return new NotFoundFragment();
                }
                default:
                    return null;
            }
        }

        // Title of the given tab
        @Override
        public final String c(int position) {
            // Passes the shared tab title, a space and the one-based tab number, so position 0
            // passes 1 and position 2 passes 3.
            return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
        }
    }

    @Override
    public final void onBackPressed() {
        // Only hands back handling to the default behaviour.
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // setOptionalIconsVisible exists only on the appcompat MenuBuilder, so the cast is
        // guarded; for any other Menu type the overflow icons stay hidden.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item){
        // Handle item selection
        switch (item.getItemId()){
            // Each handled item returns true so the selection counts as consumed.
            case R.id.privacypolicy:
                Intent privacyPolicy = new Intent(this, class_privacy_policy.class);
                startActivity(privacyPolicy);
                return true;
            case R.id.about:
                Intent about = new Intent(this, class_about.class);
                startActivity(about);
                return true;
            case R.id.rateus:
                try {
                    // The market URI opens the store app's listing for this package; if no app can
                    // handle it, ActivityNotFoundException is caught and the web listing is opened
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    Intent rateus = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(rateus);
                }
                return true;
            case R.id.homepage:
                // Starts MainActivity on top without finishing this activity.
                Intent settings = new Intent(this, MainActivity.class);
                startActivity(settings);
                return true;
            case R.id.exit:
                // Finishes only this activity; other activities in the task remain.
                this.finish();
                return true;
            case R.id.notworking:
                Intent support = new Intent(this, class_notworking.class);
                startActivity(support);
                return true;
            case R.id.debug:
                // The tag "bs_debug" identifies the sheet inside the support fragment manager.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                // Any other item falls through to the superclass handling.
                return super.onOptionsItemSelected(item);
        }
    }
}
