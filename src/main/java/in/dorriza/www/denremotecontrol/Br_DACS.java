/*
 * Sets up one brand's screen, with a four-page pager: pages 0 to 2 are Remote41Fragment,
 * RemoteW1Fragment and RemoteW2Fragment, and page 3 is NotFoundFragment. Before that, onCreate
 * protects the window from capture, loads an adaptive banner ad, registers a notification channel,
 * subscribes to a push topic and runs the rating prompt. tabTitle and adView are filled in
 * onCreate and read later, by the adapter's c method and by onDestroy. The dot_menu options route
 * to other activities, the Play Store, a debug sheet, or finish().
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

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote41Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class Br_DACS extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Block screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Passing FLAG_SECURE as both the value and the mask changes only that bit; it is set
        // before inflation, so the first frame drawn is already covered.
        setContentView(R.layout.activity_main);
        // Read once into tabTitle, because the adapter's c method needs it for all four labels.
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Create the AdMod Banner
        MobileAds.initialize(this, new DacsAdInitListener());
        // The container is looked up in the layout inflated above, so activity_main must contain
        // ad_view_container_Main; the initialize call is not awaited before this banner is built.
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The unit ID here and the size below are both set before loadAd, which the Mobile Ads SDK
        // requires for an AdView created in code.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Width in dp is pixels divided by density, truncated by the int cast: 1440 px at density
        // 3.5 gives 411.4, passed as 411.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                (int) (metrics.widthPixels
                        / metrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container becomes visible once the load is requested, not when an ad arrives.
        adContainer.setVisibility(View.VISIBLE);
        // Channels exist only from API 26 (O); older versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create Notification Channel
            NotificationChannel channel = new NotificationChannel(
                    "MyNotifications",
                    "MyNotifications",
                    NotificationManager.IMPORTANCE_HIGH);
            // Re-creating a channel whose ID already exists makes no duplicate, so repeating this
            // on each onCreate is harmless; the ID and the visible name are both MyNotifications.
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
         // Re-subscribes on every onCreate; DacsTaskListener only logs success or failure, so the
         // screen is unaffected either way.
         com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                 .addOnCompleteListener(new DacsTaskListener());
        // All four settings are assigned before monitor() is called on the same instance.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        // No neutral button is shown; installDays 1, launchTimes 2 and remindInterval 2 are the
        // thresholds the condition check below compares against.
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        appRate.monitor();
        // Called after monitor(), so the check sees the state monitor() has just recorded for this
        // launch.
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(Br_DACS.this);

        // Setup Toolbar and Tabs
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        viewPager = (ViewPager) findViewById(R.id.pager);
        // The pages the adapter creates are held by the support FragmentManager passed here.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            // Count the number of tabs needed.
            @Override
            public final int b() {
                // Must equal the number of cases in e: with 4, positions 0 to 3 are requested; a
                // new page needs both a new case and a higher count.
                return 4;
            }

            // Define the Fragment to be loaded on each tab.
            @Override
            public final Fragment e(int position) {
                switch (position) {

                    case 0:
                        return new Remote41Fragment();

                    case 1:
                        return new RemoteW1Fragment();

                    case 2:
                        return new RemoteW2Fragment();

                    case 3:
                        return new NotFoundFragment();
                    default:
                        // Reached only for a position outside 0..3, which a count of 4 never
                        // produces.
                        return null;
                }

            }

            @Override
            public final String c(int position) {
                // position + 1 numbers the tabs from one: position 3, the NotFoundFragment page,
                // is built from tabTitle, a space and 4.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
        });

        // Linked after setAdapter, so the TabLayout builds one tab per adapter page, using the
        // adapter's titles.
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Set up the Tabs with the ViewPager
        tabLayout.setupWithViewPager(viewPager);
    }

    // Set Menu Options
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        // Inflate menu resource file.
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // Show menu icons.
        if (menu instanceof MenuBuilder) {
            // The cast is made only for an appcompat MenuBuilder; other Menu implementations keep
            // their default icon handling.
            MenuBuilder mb = (MenuBuilder) menu;
            mb.mOptionalIconsVisible = true;
        }
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    // Setup Actions to take place when Menu Options are clicked
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every path that reaches startActivity below has assigned i; the other cases return
        // inside the switch.
        Intent i;
        // Find the correct Intent that needs to be opened (Activity)
        switch (item.getItemId()) {
            case R.id.homepage:
                i = new Intent(this, MainActivity.class);
                break;
            case R.id.privacypolicy:
                i = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.notworking:
                i = new Intent(this, class_notworking.class);
                break;
            case R.id.about:
                i = new Intent(this, class_about.class);
                break;
            case R.id.rateus:
                // The market URI opens only if a store app can handle it; otherwise startActivity
                // throws ActivityNotFoundException and the catch builds a web Intent instead.
                try {
                    // 1st try opening the Google Play Store app to Rate the App
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException anfe) {
                    // 2nd open the Google Play Store webpage for the App
                    i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName())
                                    .toString()));
                    // This break exits the switch, so the web Intent is started by the shared
                    // startActivity below instead of falling into the exit case.
                    break;
                }
            case R.id.exit:
                // finish() closes only this activity, and whatever lies beneath it in the back
                // stack is shown again.
                finish();
                return true;
            case R.id.debug:
                // The tag bs_debug names the sheet inside the support FragmentManager.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                // Unlisted items go to the superclass so its default handling still applies.
                return super.onOptionsItemSelected(item);

        }
        // Show the Intent (Activity)
        startActivity(i);
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Back handling is left to the superclass; final stops subclasses from changing it.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The banner is released before super.onDestroy(); this assumes onCreate assigned adView.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Assigned once in onCreate from the inflated layout.
     */
    public FrameLayout adContainer;
    /**
     * Created in onCreate and released in onDestroy.
     */
    public AdView adView;

    public ViewPager viewPager;
    /**
     * Read by the adapter's c method for each label, so it is set before setAdapter runs.
     */
    public String tabTitle;

}
