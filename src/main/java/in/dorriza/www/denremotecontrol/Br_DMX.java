/*
 * Sets up a tabbed screen of two fragment pages, plus an adaptive banner ad, a notification
 * channel, a messaging topic subscription, a rate-app prompt and an overflow menu. onCreate does
 * all setup in a fixed order: first the secure window flag and the layout, then the ad, channel,
 * subscription and rating check, then the toolbar, and last the pager adapter that the tab row
 * reads. The public fields tabTitle, adView and pager are filled there. The adapter reads
 * tabTitle, onDestroy releases adView and the tab setup uses pager. Menu items open other
 * activities, the store listing or a debug sheet, or finish this activity.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote361Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

public class Br_DMX extends AppCompatActivity {

    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE marks the window content as secure, so the system blocks screenshots of it
        // and keeps it off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,    //Screen-shots
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        // Title prefix for the tabs.
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initializing AdMob...
        MobileAds.initialize(this, new DmxAdsInitListener());

        // Setting up Banner Ad Stuff.
        adContainer = (FrameLayout) this.findViewById(R.id.ad_view_container_Main);
        // The banner is built in code so that its unit id and size can be set before loadAd, which
        // needs both.
        adView = new AdView(Br_DMX.this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest B1adRequest = AdRequestFactory.createBuilder(adContainer, adView).build();
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Screen width in dp, truncated by the int cast; for example, 1080 px at density 2.625
        // gives 411.43, so 411 is used.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        // The request starts without waiting for the initialization callback registered above.
        adView.loadAd(B1adRequest);
        adContainer.setVisibility(View.VISIBLE);

        //For Android Notification --------------------------------------------
        // Create channel to show notifications.
        String channelId = "MyNotifications";
        String channelName = "MyNotifications";
        // Channels exist only from API 26. Creating one again with the same id and values does
        // nothing, so repeated onCreate calls leave a single channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH));
        }

        // The subscription task finishes asynchronously while setup continues, and its listener
        // only writes success or failure to the debug log.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new DmxTokenLogListener());
        //END ---------------------------------------------------------------


        hotchemi.android.rate.AppRate manager = hotchemi.android.rate.AppRate.with(this);
        manager.options.showNeutralButton = false;
        // The rating dialog becomes eligible once the app has been installed for at least 1 day
        // and launched at least 2 times; remindInterval is counted in days.
        manager.installDays = 1;
        manager.launchTimes = 2;
        manager.remindInterval = 2;
        // monitor records this launch, so it has to run before the condition check below for the
        // launch to count.
        manager.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);


        // Adding Toolbar to Main screen
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Instantiating the adapter and adding it to the ViewPager, which is the container for our fragments...
        pager = (ViewPager) this.findViewById(R.id.pager);
        // FragmentPagerAdapter keeps created page fragments in the fragment manager, so getItem
        // runs only for a position whose fragment is not there yet.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int getCount() {
                return 2;
            }

            @Override
            public final String getPageTitle(int position) {
                // Gets the prefix, a space and the 1-based page number, so position 0 is labelled
                // with 1 and position 1 with 2.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }

            @Override
            public final Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new Remote361Fragment();
                    case 1:
                        return new NotFoundFragment();
                }

                // Reached only for positions outside 0 and 1, which the pager does not request
                // while getCount returns 2.
                return null;
            }
        });

        // The Tabs!
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Runs after setAdapter, so one tab is created per page from getPageTitle, and tab taps
        // and swipes stay in step.
        tabLayout.setupWithViewPager(pager);

    }

    // Banner Ads
    public FrameLayout adContainer;
    public AdView adView;


    // Adding Dot-Menu to this Activity.
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // The flag exists only on the appcompat MenuBuilder. It shows item icons in the overflow
        // list, and other Menu types are left unchanged.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }

        return true;
    }


    // Actions to happen with the items of dot_menu are defined here.
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.

        int id = item.getItemId();

        Intent i;
        switch (id) {
            case R.id.homepage:
                i = new Intent(Br_DMX.this, MainActivity.class);
                startActivity(i);
                return true;
            case R.id.about:
                i = new Intent(Br_DMX.this, class_about.class);
                startActivity(i);
                return true;
            case R.id.notworking:
                i = new Intent(Br_DMX.this, class_notworking.class);
                startActivity(i);
                return true;
            case R.id.rateus:
                // Opens the store app through its market scheme. If no activity handles it,
                // ActivityNotFoundException is caught and the listing opens as a web page.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(i);
                }
                return true;
            case R.id.privacypolicy:
                i = new Intent(Br_DMX.this, class_privacy_policy.class);
                startActivity(i);
                return true;
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.exit:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // Back Press
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the superclass tears the activity down; this relies on
        // onCreate having assigned adView.
        adView.destroy();
        super.onDestroy();
    }


    // The ViewPager instance
    public ViewPager pager;

}
