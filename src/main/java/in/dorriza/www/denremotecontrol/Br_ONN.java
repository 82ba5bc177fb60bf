/*
 * Sets up a swipeable screen of eleven fragment pages under a toolbar, with an adaptive banner ad,
 * a notification channel, a messaging topic subscription and a consent prompt, all wired in
 * onCreate. onCreate keeps a fixed order: window flag and layout first, then the ad, then
 * messaging and consent, then the toolbar, pager adapter and tabs. tabTitle and adView are state
 * shared across methods: getPageTitle reads tabTitle long after onCreate set it, and onDestroy
 * releases the adView that onCreate built. The overflow menu opens the store page, other
 * activities or a debug sheet, or closes the screen.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.BrandTabFragment15;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote222Fragment;
import app.remote.ui.Remote35Fragment;
import app.remote.ui.Remote130Fragment;
import app.remote.ui.Remote147Fragment;
import app.remote.ui.Remote376Fragment;
import app.remote.ui.RemoteFragment234;
import app.remote.ui.RemoteLaunchFragment287;
import app.remote.ui.RemoteListFragment;
import app.remote.ui.RemoteR2Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import consent.ConsentManager;

public class Br_ONN extends AppCompatActivity {

    /**
     * Prefix for every tab label, loaded from resources in onCreate before the adapter exists;
     * getPageTitle reads it on each call rather than copying it.
     */
    public String tabTitle;
    public FrameLayout adContainer;
    /**
     * Built and loaded in onCreate and released in onDestroy, which relies on onCreate having
     * assigned it.
     */
    public AdView adView;
    public ViewPager pager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE marks the window content as secure, so the system blocks screenshots of it
        // and keeps it off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must come before every findViewById below, or those lookups return null.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Starts SDK initialization; the listener does nothing on completion, so the ad setup
        // below does not wait for it.
        MobileAds.initialize(this, new ONNInitListener());

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);

        //  A dynamic container for phone (ADAPTIVE BANNER)

        //  Create an Ad View with a valid adID
        adView = new AdView(Br_ONN.this);

        // Unit id and ad size must both be set before loadAd, which otherwise throws
        // IllegalStateException.
        adView.setAdUnitId(AdUnitIds.getBannerId(this));

        //  Create an Ad Request
        AdRequest.Builder adRequestBuilder = null;
        adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);

        AdRequest adRequest = new AdRequest(adRequestBuilder);

        //  Complete inclusion of adaptive ads by ascertaining AdSize
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Width in dp is pixel width divided by density, truncated by the int cast; for example
        // 1080 px at density 2.75 gives 392.72, so 392 is passed and the SDK picks a banner height
        // for the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);

        //  Load the AD
        adView.loadAd(adRequest);

        // The container is shown as soon as loading starts, not when an ad arrives.
        adContainer.setVisibility(View.VISIBLE);

        // Android 8.0 and later need a notification channel to deliver notification messages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId  = "MyNotifications";
            String channelName = "MyNotifications";
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // Creating a channel whose id already exists does not reset its importance or the
            // user's settings, so this runs safely on every onCreate; id and name are the same
            // string.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH));
        }

        // Firebase messaging topic for notifications
        FirebaseMessaging.getInstance()
                .subscribeToTopic("activeuser")
                .addOnCompleteListener(new ONNSubscribeListener());

        // The four settings are written on the shared instance before update() and showIfReady()
        // run, so both calls see these values; the numbers are used as they stand.
        ConsentManager consentManager = ConsentManager.getInstance(Br_ONN.this);
        consentManager.options.enabled = false;
        consentManager.startDelay = 1;
        consentManager.requiredCount = 2;
        consentManager.repeatInterval = 2;
        consentManager.update();

        // Called after update() with this activity; whether anything appears is decided inside
        // ConsentManager.
        ConsentManager.showIfReady(Br_ONN.this);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar is what lets onCreateOptionsMenu place dot_menu
        // on it.
        setSupportActionBar(toolbar);

        pager = (ViewPager) findViewById(R.id.pager);

        // Create an adapter object which manages the view to be displayed.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                // Must match the cases in getItem: positions 0 to 10 each have a fragment, and a
                // count above 11 would make getItem return null for the extra pages.
                return 11;
            }

            @Override
            public Fragment getItem(int position) {
                // Stays null only for a position outside 0 to 10, which the pager does not request
                // while getCount returns 11.
                Fragment frag = null;
                switch (position) {
                    case 0:
                        frag = new RemoteFragment234();
                        break;
                    case 1:
                        frag = new RemoteListFragment();
                        break;
                    case 2:
                        frag = new RemoteLaunchFragment287();
                        break;
                    case 3:
                        frag = new Remote222Fragment();
                        break;
                    case 4:
                        frag = new Remote35Fragment();
                        break;
                    case 5:
                        frag = new Remote376Fragment();
                        break;
                    case 6:
                        frag = new Remote130Fragment();
                        break;
                    case 7:
                        frag = new Remote147Fragment();
                        break;
                    case 8:
                        frag = new BrandTabFragment15();
                        break;
                    case 9:
                        frag = new RemoteR2Fragment();
                        break;
                    case 10:
                        frag = new NotFoundFragment();
                        break;
                }
                return frag;
            }

            @Override
            public String getPageTitle(int position) {
                // Pages are numbered from 1: position 0 gives tabTitle followed by " 1", and
                // position 10 gives tabTitle followed by " 11".
                String title = tabTitle + " " + (position + 1);
                return title;
            }

        };

        // Set the pagerAdapter onto the viewpager
        pager.setAdapter(pagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Creates one tab per adapter page, labelled by getPageTitle, and keeps tab selection and
        // swiping in step.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // Releases the banner built in onCreate before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            // mOptionalIconsVisible makes item icons show in the overflow list; the instanceof
            // check skips this when the menu passed in is some other Menu type.
            m.mOptionalIconsVisible = true;
        }
        // Returning true is what makes the menu display.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        //  Handle item selection
        switch (item.getItemId()) {
            case R.id.rateus:
                try
                {
                    // The market: URI opens the store app; if no app handles it, startActivity
                    // throws ActivityNotFoundException and the catch opens the same package page
                    // over http instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + this.getPackageName())));
                }
                catch (ActivityNotFoundException anfe)
                {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + this.getPackageName())));
                }
                return true;
            case R.id.homepage:
                // Starts MainActivity with no intent flags and without finishing this activity.
                Intent homeIntent = new Intent(this, MainActivity.class);
                startActivity(homeIntent);
                return true;
            case R.id.privacypolicy:
                Intent privacypolicyIntent =
                        new Intent(this,
                                class_privacy_policy.class);
                startActivity(privacypolicyIntent);
                return true;
            case R.id.notworking:
                Intent notworkingIntent =
                        new Intent(this,
                                class_notworking.class);
                startActivity(notworkingIntent);
                return true;
            case R.id.about:
                Intent aboutIntent =
                        new Intent(this,
                                class_about.class);
                startActivity(aboutIntent);
                return true;
            case R.id.debug:
                DebugInfoSheet bottomSheet = new DebugInfoSheet();
                // The tag "bs_debug" registers the sheet in the fragment manager so it can be
                // looked up by that tag.
                bottomSheet.show(getSupportFragmentManager(),
                        "bs_debug");
                return true;
            case R.id.exit:
                // Ends only this activity; other activities in the task remain.
                finish();
                return true;
            default:
                // Ids not matched above go to AppCompatActivity's default handling.
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public final void onBackPressed() {
        // Only delegates, so back behaves as in AppCompatActivity.
        super.onBackPressed();
    }
}
