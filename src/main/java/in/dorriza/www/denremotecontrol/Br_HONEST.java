/*
 * Shows a tabbed set of remote-control fragments under a toolbar, with an adaptive banner ad in
 * its own container. All setup happens once in onCreate. It secures the window, sizes the banner
 * to the screen width and loads it, creates a notification channel, subscribes to a messaging
 * topic, makes the consent calls, and then attaches a three-page adapter and ties the tabs to the
 * pager. Menu selections either launch another activity through one shared startActivity or act
 * directly. onDestroy releases the banner held in adView.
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
import android.view.Display;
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

import consent.ConsentManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.appcompat.app.AppCompatActivity;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote366Fragment;
import app.remote.ui.Remote399Fragment;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_HONEST extends AppCompatActivity {
    
    public String tabTitle;
    public FrameLayout adContainer;
    public AdView adView;
    public ViewPager viewPager;
    /**
     * The steps are order-dependent. setContentView must come before the view lookups, the banner
     * needs a size and unit ID before loadAd, and tabTitle is set before the adapter that reads
     * it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window and blanks it in the
        // recents list.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        
        tabTitle = getResources().getString(R.string.app_Tabs);
        
        // Nothing waits for this to finish, because AdInitListener is empty and the banner request
        // follows immediately.
        MobileAds.initialize(this, new AdInitListener());
        
        adContainer = findViewById(R.id.ad_view_container_Main);
        
        adView = new AdView(Br_HONEST.this);
        adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(this));
        
        AdRequest.Builder adCreator = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adCreator);
        
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);
        
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        
        // Pixel width divided by density gives the width in dp, truncated by the cast, so 720 px
        // at density 2.0 yields 360.
        int adWidth = (int) (widthPixels / density);
        
        // Ad size for the computed width.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Br_HONEST.this, adWidth);
        
        // Load the ad.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        
        adContainer.setVisibility(View.VISIBLE);
        
        
        
        // Create a channel (required for Android 8.0 and up)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are needed from API 26. Re-creating an existing id keeps its importance, so
            // running this on every onCreate is harmless.
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        
        // Notification
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscriptionListener());
        
        
        
        // Consent
        ConsentManager consentManager = ConsentManager.getInstance(this);
        
        // These fields are set on the instance from getInstance before requestConsentInfo and
        // showConsentForm run, and the numbers go through unchanged.
        consentManager.debugSettings.enabled = false;
        consentManager.geography = 1;
        
        // Set your app's ad content rating
        consentManager.tagForAdContentRating = 2;
        
        // Set your app's tag for child directed treatment
        consentManager.tagForChildDirectedTreatment = 2;
        
        consentManager.requestConsentInfo();
        
        ConsentManager.showConsentForm(this);
        
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter( new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment e(int position) {
                // A fresh fragment is created per call. Position 0 gives Remote399Fragment, 1
                // gives Remote366Fragment and 2 gives NotFoundFragment, and any other position
                // returns null.
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new Remote399Fragment();
                        break;
                    case 1:
                        fragment = new Remote366Fragment();
                        break;
                    case 2:
                        fragment = new NotFoundFragment();
                        break;
    
                }
                return fragment;
            }
    
            @Override
            public final String c(int position) {
                // Position 0 passes tabTitle, a space and 1, so tabs are labelled from one.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
    
            @Override
            public final int b() {
                // Keep this equal to the number of cases in e, or the extra positions get a null
                // fragment.
                return 3;
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }
    /**
     * Branches that break store an Intent in intentus for the single startActivity at the end.
     * Branches that return handle themselves, and unmatched ids go to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intentus;
        switch (item.getItemId()) {
        case R.id.rateus:
            try {
                // The market URI opens the store app. If none can handle it, the catch builds an
                // http store URL for the same package and breaks to the shared launch.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                return true;
            } catch (ActivityNotFoundException anfe) {
                intentus = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                break;
            }
        case R.id.about:
            intentus = new Intent(this, class_about.class);
            break;
        case R.id.privacypolicy:
            intentus = new Intent(this, class_privacy_policy.class);
            break;
        case R.id.exit:
            finish();
            return true;
        case R.id.notworking:
            intentus = new Intent(this, class_notworking.class);
            break;
        case R.id.debug:
            new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
            return true;
            
        case R.id.homepage:
            intentus = new Intent(this, MainActivity.class);
            break;
        default:
            return super.onOptionsItemSelected(item);
    }
        startActivity(intentus);
       return true;


    }
    /**
     * Forcing mOptionalIconsVisible on appcompat's MenuBuilder shows icons in the overflow list,
     * and returning true lets the menu appear.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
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

    /**
     * The banner is destroyed before super.onDestroy. This assumes onCreate got far enough to
     * assign adView.
     */
    @Override
    public final void onDestroy() {
            adView.destroy();
            super.onDestroy();
    }

    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {}
    }

    /**
     * Logs Successful or Failed under tag BrandActivity when the activeuser topic subscription
     * completes, and touches no state.
     */
    public static final class SubscriptionListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            String msg = "Successful";
            if (!task.isSuccessful())
                msg = "Failed";
            Log.d("BrandActivity", msg);
        }
    }
}
