/*
 * Sets up a screen, in a window flagged FLAG_SECURE, with an adaptive banner ad, a tab strip over
 * three swipeable pages and an overflow menu. onCreate runs in a fixed order: window flag and
 * layout, banner setup and load, notification channel, topic subscription, rating prompt, toolbar,
 * then the pager adapter and the tabs bound to it. The anonymous adapter reads the tabTitle field
 * through the outer instance to label each page, and it builds each page's fragment on demand. A
 * menu choice either acts in place and returns, or picks an Intent that one shared startActivity
 * call launches. onDestroy releases the banner built in onCreate.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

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

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.appcompat.app.AppCompatActivity;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote544Fragment;
import app.remote.ui.RemoteButton508Fragment;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_GENERALSUPREME extends AppCompatActivity {
    public ViewPager pager;
    public String tabTitle;
    public FrameLayout adContainer;
    /**
     * Kept as a field so that onDestroy can call destroy() on the same instance that onCreate
     * built and loaded.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Passing FLAG_SECURE as both value and mask turns on that one flag and leaves the other
        // window flags as they were; the system then blocks screenshots and screen recording of
        // this window.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        // Must come before every findViewById call below, since those look up views in this
        // layout.
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new AdInitListener());

        // Ad unit ID:
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        // Request an ad.
        AdRequest.Builder request = AdRequestFactory.createBuilder(adContainer, adView);

        AdRequest adRequest = new AdRequest(request);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

        float density = outMetrics.density;

        // Converts the screen width from pixels to dp, the unit the adaptive size call takes; for
        // example, 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392.
        int adWidth = (int) (outMetrics.widthPixels / density);

        // The SDK picks the banner height for this width in the current orientation; like the unit
        // ID, the size has to be set before loadAd.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The channel ID and visible name are both "MyNotifications"; this runs on every
            // onCreate, and creating a channel whose ID already exists does not add a second one.
            NotificationChannel mChannel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }

        // The subscription is requested on every onCreate; SubscribeListener only logs the result,
        // and nothing else waits for it.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeListener());


        // These fields are assigned before appRate.monitor() is called, so they must stay above
        // that call.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;


        appRate.monitor();

        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //initializing viewPager
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int b() {
                // Three pages, matching cases 0 to 2 in e(int) below, so a change to one needs the
                // same change to the other.
                return 3;
            }

            @Override
            public final Fragment e(int position) {
                // Stays null for any position outside 0 to 2, so such a position gets null back.
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new RemoteButton508Fragment();
                        break;
                    case 1:
                        fragment = new Remote544Fragment();
                        break;

                    case 2:
                        fragment = new NotFoundFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public final String c(final int position) {

                // Builds "tabTitle (position + 1)" so tabs count from 1: with a title T, position
                // 0 gives "T 1" and position 2 gives "T 3".
                final StringBuilder builder = new StringBuilder();
                builder.append(Br_GENERALSUPREME.this.tabTitle);
                builder.append(" ");
                builder.append(position + 1);

                return builder.toString();
            }
        });


        //initializing tab layout
        TabLayout tablayout = (TabLayout) findViewById(R.id.tabs);
        // Has to run after setAdapter, because the tab strip takes its tabs and their titles from
        // the pager's adapter.
        tablayout.setupWithViewPager(pager);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The cast is guarded because the menu passed in need not be a MenuBuilder; when it is,
        // setting mOptionalIconsVisible shows item icons in the overflow list.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {

        Intent intent;
        // Cases that act in place return at once; cases that break have chosen an Intent for the
        // single startActivity after the switch.
        switch (item.getItemId()) {

            case R.id.about:
                intent = new Intent(Br_GENERALSUPREME.this, class_about.class);
                break;

            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;

            case R.id.exit:
                finish();
                return true;

            case R.id.homepage:
                intent = new Intent(Br_GENERALSUPREME.this, MainActivity.class);
                break;

            case R.id.notworking:
                intent = new Intent(Br_GENERALSUPREME.this, class_notworking.class);
                break;

            case R.id.privacypolicy:
                intent = new Intent(Br_GENERALSUPREME.this, class_privacy_policy.class);
                break;

            case R.id.rateus:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException e) {
                    // Reached when no app handles market URIs; the same package ID then opens as a
                    // web page through the shared startActivity below.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    break;
                }

            default:
                return super.onOptionsItemSelected(item);
        }
        // Only the cases that set intent and then break reach this line, so intent is assigned
        // here.
        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before the superclass teardown; this depends on onCreate having
        // assigned adView.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Logs "Failed" when task.isSuccessful() is false, under the tag "BrandActivity" that all sibling
     * activities share.
     */
    public static final class SubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            String msg = "Successful";
            if (!task.isSuccessful()) {
                msg = "Failed";
            }
            Log.d("BrandActivity", msg);
        }
    }

    /**
     * The initialization result is ignored; onCreate calls loadAd right after initialize without
     * waiting for this callback.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }
}
