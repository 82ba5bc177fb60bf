/*
 * Shows a tabbed screen of two fragment pages under a toolbar, with a banner ad and an overflow
 * menu. onCreate steps through the setup in order: it blocks screen capture, inflates the layout,
 * reads the tab label, then sizes and loads the banner. It goes on to register a notification
 * channel, subscribe to a messaging topic and run the consent helper. Last, it binds a ViewPager
 * showing Remote240Fragment and then NotFoundFragment to the TabLayout. onOptionsItemSelected
 * handles the menu, and onDestroy releases the banner made in onCreate.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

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

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote240Fragment;

import androidx.appcompat.app.AppCompatActivity;

public class Br_COURS extends AppCompatActivity {
    /**
     * Set in onCreate and destroyed in onDestroy, so onDestroy needs onCreate to have created it.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager viewPager;
    public String tabTitle;
    /**
     * Records Successful or Failed under the tag BrandActivity when the topic subscription
     * completes. Being static, the listener itself keeps no reference to the activity.
     */
    private static final class SubscribeListener implements OnCompleteListener<Void> {
        @Override
        public void onComplete(Task<Void> task) {
            String msg;
            msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }

    /**
     * Empty callback: ad loading in onCreate goes ahead without waiting for initialization to
     * report.
     */
    private static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {}
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declaring the window secure stops the system from including it in screenshots or
        // recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialize the Mobile Ads SDK
        MobileAds.initialize(this, new AdInitListener());

        // Create an Ad View.
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // loadAd needs this unit ID, and the size set a few steps later, to be assigned first.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(builder);

        // Dynamically determine the Ad Size
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Pixels divided by density give the width in dp, cut to an int: 1080 pixels at density
        // 3.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // start the ad request
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);
        // Notification channels only exist on API 26 and above, so earlier devices skip this
        // block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            // Register the channel with the system.
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        // Completes asynchronously, and nothing in onCreate depends on it; only the log shows the
        // result.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeListener());

        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.options.tagForUnderAgeOfConsent = false;
        consentManager.minDays = 1;
        consentManager.minLaunches = 2;
        consentManager.remindDays = 2;
        // The options are filled in before requestUpdate and showForm run, so both calls see them.
        consentManager.requestUpdate();
        ConsentManager.showForm(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int getCount() {
                // Has to agree with the two cases in getItem, because the pager requests only
                // positions below this count.
                return 2;
            }

            @Override
            public final Fragment getItem(int position) {
                // FragmentPagerAdapter asks for a position only when no fragment for it exists in
                // the fragment manager, and then keeps the returned instance.
                switch (position) {
                    case 0:
                        return new Remote240Fragment();
                    case 1:
                        return new NotFoundFragment();

                }
                return null;
            }

            @Override
            public final String getPageTitle(int position) {
                // Sends the tab label, a space and position + 1 to the helper, so the first page
                // is passed as number 1.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", (position + 1));
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Adds one tab per adapter page, labels each through getPageTitle and keeps tab selection
        // matched to the visible page.
        tabLayout.setupWithViewPager(viewPager);
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        Intent browserIntent;
        switch (item.getItemId()) {
            case R.id.about:
                browserIntent = new Intent(this, class_about.class);
                startActivity(browserIntent);
                return true;
            case R.id.notworking:
                browserIntent = new Intent(this, class_notworking.class);
                startActivity(browserIntent);
                return true;
            case R.id.exit:
                finish();
                return true;
            case R.id.homepage:
                browserIntent = new Intent(this, MainActivity.class);
                startActivity(browserIntent);
                return true;
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.privacypolicy:
                browserIntent = new Intent(this, class_privacy_policy.class);
                startActivity(browserIntent);
                return true;
            case R.id.rateus:
                try {
                    // Opens the store app via the market scheme when one is installed. Otherwise
                    // ActivityNotFoundException falls through to the catch, which loads the
                    // store's web page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public final void onDestroy() {
        // The banner is destroyed before the superclass finishes tearing down.
        adView.destroy();
        super.onDestroy();
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);
        // Setting this field on AppCompat's MenuBuilder makes overflow items draw their icons;
        // other Menu types are left unchanged.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }
}
