/*
 * Sets up one remote-control screen: a window blocked from capture, a toolbar, an adaptive banner
 * ad, and a pager with two tabs, Remote99Fragment then NotFoundFragment. onCreate does all setup
 * in a fixed order: it inflates the layout, loads the ad, creates a notification channel on
 * Android 8.0 and later, subscribes to a Firebase topic, configures consent, then wires the
 * toolbar, pager and tabs. The fields hold what onCreate builds for later callbacks: the adapter
 * reads tabTitle for every page title, and onDestroy releases adView. The overflow menu opens
 * other screens, the store listing or a debug sheet, or closes this screen.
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
import android.view.MenuInflater;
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
import app.remote.ui.Remote99Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The Brand activity.
 */
public class Br_AG extends AppCompatActivity {

    /**
     * Looked up from the inflated layout in onCreate and made visible there once the ad load has
     * been started.
     */
    public FrameLayout adContainerView;
    /**
     * Built in code during onCreate rather than taken from the layout; onDestroy calls destroy on
     * it without checking for null.
     */
    public AdView adView;
    /**
     * Read from resources once in onCreate. The adapter's getPageTitle reads it on every title
     * request, so it must be set before the pager is wired.
     */
    public String tabTitle;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Block screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                           WindowManager.LayoutParams.FLAG_SECURE);
        
        // Inflating the layout has to come before every findViewById below, because those lookups
        // return null until the content view exists.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);
        
        // Add mobile ads
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    // The completion callback is empty, so the ad load below does not wait for SDK
                    // initialization to finish.
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });
        adContainerView = findViewById(R.id.ad_view_container_Main);
        // Create an ad view
        adView = new AdView(this);
        // The ad unit id must be set before loadAd is called.
        adView.setAdUnitId(AdUnitIds.get(this));
        // The container and the new view both go to the factory, which returns the builder that
        // the request is made from.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainerView, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // Get an adaptive ad size for the screen width in dp
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Dividing pixels by density gives the width in dp, and the cast drops the fraction. For
        // example, 1080 px at density 2.75 gives 392.7, which is passed as 392.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
        // An AdView needs its size before loadAd runs, so this step cannot move below the load.
        adView.setAdSize(adSize);
        // Load the ad
        adView.loadAd(adRequest);
        // Show the ad
        adContainerView.setVisibility(View.VISIBLE);

        //**********For sending out notifications**********

         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

         // The channel id and its visible name are both "MyNotifications". This constructor exists
         // only from API 26, which is why the version guard wraps it.
         NotificationChannel notificationChannel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);

         NotificationManager notificationManager = (NotificationManager) getSystemService(NotificationManager.class);

         // Creating a channel whose id already exists adds no second channel, so repeating this on
         // every onCreate leaves one channel.
         notificationManager.createNotificationChannel(notificationChannel);

         }

        //******************************************************************************

       //******Firebase notification************************
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(
                        new OnCompleteListener<Void>() {
                            // Runs after onCreate has returned, once the asynchronous subscription
                            // settles, and only logs the outcome under the tag BrandActivity.
                            @Override
                            public void onComplete(Task<Void> task) {
                                String msg = "Successful";
                                // A failed or cancelled task is logged as Failed, and nothing
                                // retries the subscription.
                                if (!task.isSuccessful()) {
                                    msg = "Failed";
                                }
                                Log.d("BrandActivity", msg);
                            }
                        });

         //********************************************************

        ConsentManager consentManager = ConsentManager.getInstance(Br_AG.this);

        // These consent fields are written on the shared instance before requestUpdate and then
        // the static initialize are called, in that order.
        consentManager.debugSettings.enabled = false;

        consentManager.debugGeography = 1;

        consentManager.pauseMode = 2;

        consentManager.frequency = 2;

        consentManager.requestUpdate();

        ConsentManager.initialize(Br_AG.this);
        
        // Setup the Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what gives onCreateOptionsMenu a place to put the
        // dot_menu items.
        setSupportActionBar(toolbar);
        
        // Initialize the ViewPager
        pager = findViewById(R.id.pager);
        // FragmentPagerAdapter keeps the pages it creates in the fragment manager, so getItem runs
        // only for a position whose fragment is not already present there.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int getCount() {
                // With a count of 2, the pager asks getItem and getPageTitle only for positions 0
                // and 1.
                return 2;
            }
            
            @Override
            public final Fragment getItem(int position) {
                // Starts as null and stays null for any position without a case; the count keeps
                // requests inside the cases.
                Fragment fragment = null;
                switch (position) {
                    case 0 :
                        fragment = new Remote99Fragment();
                        break;
                    case 1 :
                        fragment = new NotFoundFragment();
                        break;
                }
                return fragment;
            }
            
            @Override
            public final String getPageTitle(int position) {
                // Passes the shared label, a space separator and the one-based page number, so
                // position 0 passes 1 and position 1 passes 2.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
        });
        
        // Give the TabLayout the ViewPager
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Creates one tab per pager page, titled from getPageTitle, and keeps tab selection and
        // page selection in step.
        tabLayout.setupWithViewPager(pager);
    }

    /**
     * Assigned in onCreate just before its adapter is attached.
     */
    public ViewPager pager;

    /**
     * Each handled item returns true to consume the click; any id not listed falls through to the
     * superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        DebugInfoSheet bottomSheetFragment;
        switch (item.getItemId()) {
            case R.id.about :
                intent = new Intent(Br_AG.this, class_about.class);
                startActivity(intent);
                return true;
            case R.id.privacypolicy :
                intent = new Intent(Br_AG.this, class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.rateus :
                // Tries the store app through the market scheme first. If no app can handle that,
                // startActivity throws ActivityNotFoundException and the web listing for the same
                // package name opens instead.
                try {
                    startActivity(
                            new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.notworking :
                intent = new Intent(Br_AG.this, class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.debug :
                bottomSheetFragment = new DebugInfoSheet();
                // The sheet is shown through this activity's fragment manager under the tag
                // bs_debug.
                bottomSheetFragment.show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.exit:
                // finish closes only this activity, and the one beneath it in the back stack comes
                // back.
                finish();
                return true;
            case R.id.homepage:
                // The intent carries no flags, so MainActivity opens on top and this screen stays
                // on the back stack beneath it.
                intent = new Intent(Br_AG.this, MainActivity.class);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);
        // The instanceof guard keeps the cast from failing on any other Menu implementation. The
        // flag set below makes item icons show in the overflow list.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.mOptionalIconsVisible = true;
        }
        // Returning true makes the inflated menu display.
        return true;
    }
    
    @Override
    public final void onBackPressed() {
        // Only delegates to the default behaviour; because the method is final, subclasses cannot
        // change it.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before the superclass call, so its resources are released while
        // the activity is still being torn down.
        adView.destroy();
        super.onDestroy();
    }

}
