/*
 * Runs a two-tab remote-control screen as an activity. onCreate secures the window, loads an
 * adaptive banner into a frame and creates a notification channel. It then subscribes to a
 * messaging topic, sets the consent values and runs the consent request and check before building
 * the pager. The adapter reads tabTitle for its labels, and onDestroy destroys the AdView made in
 * onCreate. The overflow menu routes to a debug bottom sheet, other activities, the store listing
 * or finish. Two static listeners receive asynchronous results from the messaging topic and the
 * ads SDK.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote59Fragment;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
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

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * All four fields are public and assigned only in onCreate; the adapter and onDestroy read them
 * afterwards.
 */
public class Br_INTEK extends AppCompatActivity {

    /**
     * Created in code, not in the layout, so onDestroy has to release this exact instance.
     */
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Loaded before the adapter is built because getPageTitle reads it on every label request.
     */
    public String tabTitle;
    public ViewPager viewPager;
    /**
     * setContentView must run before the findViewById calls below, otherwise they return null and
     * the view calls after them throw.
     */
    @Override
    public final void onCreate(Bundle saveIntent) {
        super.onCreate(saveIntent);
        // Marks the window secure, so the system excludes it from screenshots and non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // SDK start-up is asynchronous; the banner load below goes ahead without waiting for the
        // callback.
        MobileAds.initialize(this, new AdsInitListener());
        AdRequest.Builder adRequest;
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The AdView needs both its unit id and, further down, its size before loadAd is called.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        // The factory gets both the frame and the view; this code uses only the returned builder,
        // whose build result goes to loadAd.
        adRequest = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest demoAdsRequest = adRequest.build();

        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The adaptive size API expects density-independent pixels, so pixels are divided by
        // density and the fraction dropped; 720 px at density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        // Dynamically get Adaptive Banner size
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(demoAdsRequest);
        // Made visible as soon as the load is requested rather than on a load callback, so the
        // frame shows while the ad loads.
        adContainer.setVisibility(View.VISIBLE);

        // Channels exist only from API 26, so older versions skip this; re-creating an existing
        // channel id does not duplicate it, so running this on each onCreate is fine.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            NotificationChannel notificationChannel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager mNotificationManager = getSystemService(NotificationManager.class);
            mNotificationManager.createNotificationChannel(notificationChannel);

        }
        // The subscription runs in the background while onCreate continues; its listener only logs
        // success or failure.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicLogListener());
        ConsentManager consentManager = ConsentManager.getInstance(this);
        // These values are written on the shared consent instance before requestConsentInfo and
        // checkConsent are called.
        consentManager.options.underAgeOfConsent = false;
        consentManager.debugGeography = 1;
        consentManager.tagForChild = 2;
        consentManager.consentStatus = 2;

        //Request for Consent Information
        consentManager.requestConsentInfo();

        //Check for user consent
        ConsentManager.checkConsent(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the support action bar is what lets the options menu appear in it.
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        // The anonymous adapter holds the activity, so titles use tabTitle as it stands when
        // requested.
        FragmentPagerAdapter adapterViewPager = new FragmentPagerAdapter(getSupportFragmentManager()) {

            // Two pages, matching the two cases in getItem, so positions 0 and 1 each get a
            // fragment and the null start value is never returned.
            @Override
            public final int getCount() {
                return 2;
            }

            // The adapter calls this only when the fragment manager has no fragment for the
            // position, so a new instance per call is expected.
            @Override
            public final Fragment getItem(int position) {
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new Remote59Fragment();
                        break;
                    case 1:
                        fragment = new NotFoundFragment();
                        break;
                }
                return fragment;

            }

            // Numbers are one-based: position 0 passes 1 and position 1 passes 2 to buildTitle,
            // along with tabTitle and a space.
            @Override
            public final String getPageTitle(int position) {
                return DisplayUtils.buildTitle( new StringBuilder(), tabTitle, " ", position + 1);
            }
        };
        viewPager.setAdapter(adapterViewPager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // The tabs read their count and titles from the adapter set just above.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Returning true shows the menu; icons are turned on only when the menu is an AppCompat
     * MenuBuilder, and other Menu types are left as they are.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    /**
     * Handled ids return true to consume the event; any other id goes to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.debug:
                DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
                debugInfoSheet.show(getSupportFragmentManager(),"bs_debug");
                return true;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.about:
                intent = new Intent(this, class_about.class);
                startActivity(intent);
                return true;
            // Tries the store app first; when nothing handles the market scheme,
            // ActivityNotFoundException is caught and the web listing for the same package is
            // opened.
            case R.id.rateus:
                try {
                    Intent rate = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
                    startActivity(rate);
                } catch (ActivityNotFoundException browser) {
                    intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName()));
                    startActivity(intent);
                }
                return true;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            // Closes only this activity; whatever is below it on the back stack remains.
            case R.id.exit:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Adds nothing to the inherited back behaviour.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Destroys the banner before super.onDestroy; this needs adView to have been set in onCreate.
     */
    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }


    /**
     * A static nested class keeps no reference to the activity, so a pending task cannot hold it
     * in memory.
     */
    public static final class TopicLogListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            // Only the success flag is read, and the result is logged under the tag BrandActivity.
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }


    /**
     * Handed to MobileAds.initialize; the empty callback means no code here depends on
     * initialization finishing.
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {

        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }
}
