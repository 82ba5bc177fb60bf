/*
 * Sets up a tabbed screen of two fragment pages, along with an adaptive banner ad, a notification
 * channel, a messaging topic subscription, a rate-app prompt and an overflow menu. onCreate
 * performs the setup in one fixed order: secure window flag and layout, then ad, channel,
 * subscription and rating check, then toolbar, and last the pager adapter that feeds the tabs. It
 * fills the public fields tabTitle, adView and pager. The adapter reads tabTitle, onDestroy
 * releases adView and the tab row binds to pager. Menu choices open other activities, the store
 * listing or a debug sheet, or finish this activity.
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
import app.remote.ui.Remote544Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

public class Br_DORA extends AppCompatActivity {

    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE tells the system the window is secure, so screenshots of it are blocked and
        // it stays off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,    //Screen-shots
                WindowManager.LayoutParams.FLAG_SECURE);  //Not showing.

        setContentView(R.layout.activity_main);

        // Title prefix for the tabs.
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initializing AdMob...
        MobileAds.initialize(this, new DoraAdsInitListener());

        // Setting up Banner Ad Stuff.
        adContainer = (FrameLayout) this.findViewById(R.id.ad_view_container_Main);
        // The AdView is built in code so that the unit id and adaptive size are in place before
        // loadAd, which requires both.
        adView = new AdView(Br_DORA.this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest B1adRequest = AdRequestFactory.createBuilder(adContainer, adView).build();
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Converts pixels to dp and truncates; for example, 800 px at density 1.5 gives 533.33, so
        // 533 is passed on.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(B1adRequest);
        // Made visible once the request is sent, whether or not an ad ends up loading.
        adContainer.setVisibility(View.VISIBLE);

        //For Android Notification --------------------------------------------
        // Create channel to show notifications.
        String channelId = "MyNotifications";
        String channelName = "MyNotifications";
        // Channels start at API 26. Creating a channel whose id and values already exist does
        // nothing, so only one channel results.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH));
        }

        // Asynchronous subscription to the activeuser topic; DoraTokenLogListener only logs the
        // outcome, and setup does not wait for it.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new DoraTokenLogListener());
        //END ---------------------------------------------------------------

        hotchemi.android.rate.AppRate manager = hotchemi.android.rate.AppRate.with(this);
        manager.options.showNeutralButton = false;
        // These settings make the dialog eligible after at least 1 day since install and 2
        // launches, with 2 days between reminders.
        manager.installDays = 1;
        manager.launchTimes = 2;
        manager.remindInterval = 2;
        // Counts this launch, so it must come before the check on the next line.
        manager.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // Adding Toolbar to Main screen
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Instantiating the adapter and adding it to the ViewPager, which is the container for our fragments...
        pager = (ViewPager) this.findViewById(R.id.pager);
        // FragmentPagerAdapter keeps the fragments it creates, so getItem only runs for positions
        // that have none yet.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int getCount() {
                return 2;
            }

            @Override
            public final String getPageTitle(int position) {
                // Prefix, then a space, then position plus one: position 0 shows 1 and position 1
                // shows 2.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }

            @Override
            public final Fragment getItem(int position) {
                // Position 0 is Remote544Fragment and position 1 is NotFoundFragment; the cases
                // are just written in reverse order.
                switch (position) {
                    case 1:
                        return new NotFoundFragment();
                    case 0:
                        return new Remote544Fragment();
                }

                // Reached only for positions outside 0 and 1, which the pager does not request
                // while getCount returns 2.
                return null;
            }
        });

        // The Tabs!
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Called after setAdapter so the tabs take the adapter's two titles and follow the pager's
        // page.
        tabLayout.setupWithViewPager(pager);

    }

    // Banner Ads
    public FrameLayout adContainer;
    public AdView adView;

    // Adding Dot-Menu to this Activity.
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // The appcompat MenuBuilder alone carries this flag; with it set, the overflow list shows
        // item icons.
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
                i = new Intent(Br_DORA.this, MainActivity.class);
                startActivity(i);
                return true;
            case R.id.about:
                i = new Intent(Br_DORA.this, class_about.class);
                startActivity(i);
                return true;
            case R.id.notworking:
                i = new Intent(Br_DORA.this, class_notworking.class);
                startActivity(i);
                return true;
            case R.id.rateus:
                // Opens the store app through the market scheme. When that throws
                // ActivityNotFoundException, the web listing is opened instead.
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
                i = new Intent(Br_DORA.this, class_privacy_policy.class);
                startActivity(i);
                return true;
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.exit:
                // Closes only this activity; activities below it on the back stack remain.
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
        // Frees the banner before the superclass teardown, relying on the adView that onCreate
        // assigned.
        adView.destroy();
        super.onDestroy();
    }


    // The ViewPager instance
    public ViewPager pager;
}
