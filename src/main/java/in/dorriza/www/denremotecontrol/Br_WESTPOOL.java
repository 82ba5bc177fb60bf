/*
 * Sets up a secure window with an adaptive banner ad, a notification channel, a messaging topic
 * subscription and consent loading, then shows three fragment pages as numbered tabs under a
 * toolbar. onCreate does this in one pass and in that order, ending with the toolbar, the pager
 * adapter and the tab strip. The banner AdView lives in a field so onDestroy can destroy the view
 * onCreate made. tabTitle is read once in onCreate and reused by the adapter for each label. The
 * dot_menu options open the store listing, start another activity, show a debug bottom sheet or
 * finish this activity.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.remote.ui.DebugInfoSheet;
import app.remote.ui.AdUnitIds;
import app.remote.ui.Remote109Fragment;
import app.remote.ui.Remote28Fragment;
import app.remote.ui.NotFoundFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

public class Br_WESTPOOL extends AppCompatActivity {

    /**
     * Pager for the three tabs; it is assigned after the toolbar is installed, then handed to the
     * TabLayout.
     */
    public ViewPager viewPager;
    /**
     * Banner container from activity_main; it is made visible after the ad load starts.
     */
    public FrameLayout adContainer;
    /**
     * Kept as a field so onDestroy can release the banner loaded in onCreate; it stays null before
     * onCreate.
     */
    public AdView adView;
    /**
     * Prefix for tab labels; it is read before the adapter is attached because getPageTitle uses
     * it for each tab.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag and the mask are both FLAG_SECURE, so only that bit changes; it blocks
        // screenshots and hides the window on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);
        // The banner load below does not wait for this; AdsInitCallback ignores the result.
        MobileAds.initialize(this, new AdsInitCallback());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The ad unit id and the ad size both have to be set before loadAd.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(builder);
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // The dp width is pixels over density, truncated: 720 px at density 2.0 gives 360, and
        // 1080 px at 2.625 gives 411.43, which becomes 411.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is shown whatever the outcome of the load.
        adContainer.setVisibility(View.VISIBLE);
        // NotificationChannel exists only from API 26, so older devices skip this; reusing the
        // same id on each onCreate leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications","MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        // Runs asynchronously; TopicSubscribeListener only logs success or failure.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());
        ConsentManager consentManager = ConsentManager.getInstance(this);
        // These settings are assigned before loadConsent and showFormIfRequired are called.
        consentManager.debugSettings.testMode = false;
        consentManager.consentStatus = 1;
        consentManager.retryCount = 2;
        consentManager.retryInterval = 2;
        consentManager.loadConsent();
        ConsentManager.showFormIfRequired(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what shows the dot_menu inflated in
        // onCreateOptionsMenu.
        setSupportActionBar(toolbar);

        // ViewPager and its adapter use support library
        // fragments, so use getSupportFragmentManager.
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String getPageTitle(int position) {
                // Labels count from 1: with tabTitle "Tab", position 2 reads "Tab 3".
                return new StringBuilder().append(tabTitle).append(" ").append(position+1).toString();
            }
            @Override
            public final int getCount() {
                // Must match the cases 0 to 2 in getItem, since any position without a case
                // reaches the null return.
                return 3;
            }

            @Override
            public final Fragment getItem(int position) {
                // FragmentPagerAdapter asks for a new fragment only when none is already stored
                // for that position.
                switch (position){
                    case 0:{
                        return new Remote109Fragment();
                    }
                    case 1:{
                        return new Remote28Fragment();
                    }
                    case 2:{
                        return new NotFoundFragment();
                    }
                }
                return null;
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Creates a tab per page from getPageTitle and keeps the selected tab and the current page
        // in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent marketIntent;
        // Handled ids return true to consume the event; anything else goes to the superclass.
        switch (item.getItemId()) {
            case R.id.rateus: {
                try {
                    // If no app handles the market: scheme, the ActivityNotFoundException branch
                    // opens the store web page for the same package.
                    marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(marketIntent);
                }
                return true;
            }
            case R.id.notworking:
                marketIntent = new Intent(this, class_notworking.class);
                startActivity(marketIntent);
                return true;
            case R.id.homepage:
                // Opens MainActivity without finishing this activity.
                marketIntent = new Intent(this, MainActivity.class);
                startActivity(marketIntent);
                return true;
            case R.id.about:
                marketIntent = new Intent(this, class_about.class);
                startActivity(marketIntent);
                return true;
            case R.id.debug:
                final DebugInfoSheet debugSheet = new DebugInfoSheet();
                // Added through the support fragment manager under the tag bs_debug.
                debugSheet.show(this.getSupportFragmentManager(),"bs_debug");
                return true;
            case R.id.privacypolicy:
                marketIntent = new Intent(this, class_privacy_policy.class);
                startActivity(marketIntent);
                return true;
            // Finishes only this activity.
            case R.id.exit:{finish();return true;}
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The restricted MenuBuilder field makes item icons show in the overflow list; other menu
        // types skip it.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Only defers to the default handling, which pops fragment back stack entries first and
        // otherwise finishes the activity.
        super.onBackPressed();
    }
}
