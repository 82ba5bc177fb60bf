/*
 * Shows four remote-layout fragments as tabs under a toolbar, with a banner ad, and sets
 * everything up in onCreate. onCreate makes the window secure, inflates activity_main, starts ad
 * initialization and loads a banner sized from the display width, creates a notification channel
 * on Android 8.0 and later, subscribes to the "activeuser" topic, configures and starts the
 * consent prompt, and then connects a pager adapter to the tab strip. In that adapter, e creates a
 * fresh fragment per index, b gives the page count, and c names each tab with tabTitle and a
 * 1-based number. Menu selections lead to the store, to other activities, to a debug sheet or to
 * finish(), and onDestroy destroys the banner from onCreate.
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

import androidx.appcompat.app.AppCompatActivity;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote12Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_SELECO extends AppCompatActivity {
    /**
     * Loaded from R.string.app_Tabs before the adapter exists, and read by c each time a tab label
     * is built.
     */
    public String tabTitle;
    public ViewPager pager;
    public FrameLayout adContainer;
    /**
     * Built in code and held in a field so that onDestroy destroys the same banner.
     */
    public AdView adView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings and off
        // non-secure displays; it is applied before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle=getResources().getString(R.string.app_Tabs);
        // This call returns before initialization completes and the listener is empty, so the load
        // below does not wait for it.
        MobileAds.initialize(this, new AdInitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerId(this));
        // AdRequestFactory receives the container and the ad view and returns the builder that the
        // request is constructed from.
        AdRequest.Builder requestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(requestBuilder);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Divides pixels by density and truncates toward zero. For example, 720 px at density 2.0
        // gives 360 and 1080 px at 2.75 gives 392, and that value is passed as the adaptive width.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Br_SELECO.this, adWidth);
        // Size and unit id are both in place before loadAd, which the ad view requires.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // Visibility is set as soon as the request is issued, before any ad has arrived.
        adContainer.setVisibility(View.VISIBLE);
        // The channel API is only available from API 26, so this block does nothing on earlier
        // versions.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence channelName = "MyNotifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // "MyNotifications" serves as both id and display name. Calling this again on a later
            // onCreate reuses the existing id instead of adding a second channel.
            NotificationChannel channel = new NotificationChannel(channelName.toString(), channelName, importance);
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        // The subscription is requested on each onCreate, and the result is only logged.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeCallback());

        ConsentManager consentManager = ConsentManager.getInstance(this);
        // Set before start(), so both start() and showIfNeeded see these values.
        consentManager.settings.enabled = false;
        consentManager.minDays = 1;
        consentManager.minLaunches = 2;
        consentManager.remindDays = 2;
        consentManager.start();
        ConsentManager.showIfNeeded(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment e(int index) {
                switch (index) {
                    case 0:
                        return new Remote12Fragment();
                    case 1:
                        return new RemoteW1Fragment();
                    case 2:
                        return new RemoteW2Fragment();
                    case 3:
                        return new NotFoundFragment();
                }
                return null;
            }
            @Override
            public final int b() {
                return 4;
            }
            @Override
            public final String c(int position) {
                return tabTitle + " " + (position + 1);
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Tabs are generated from the pager's adapter, which is why the adapter is attached first.
        tabLayout.setupWithViewPager(pager);

    }

    @Override
    public final void onDestroy() {
        // Destroys the banner from onCreate before the superclass finishes teardown.
        adView.destroy();
        super.onDestroy();
    }
    /**
     * Accepts the initialization status and ignores it.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {

        }
    }
    /**
     * A static nested class, so it keeps no reference to the activity; it only writes the topic
     * result to the debug log.
     */
    public static final class TopicSubscribeCallback implements OnCompleteListener<Void> {
        private static final String TAG = "BrandActivity";
        @Override
        public final void onComplete(Task<Void> task) {
            // Defaults to "Successful" and becomes "Failed" only when the task reports no success;
            // the cause is not logged.
            String msg = "Successful";
            if (!task.isSuccessful())
            {

                msg = "Failed";

            }
            Log.d(TAG, msg);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // return true so that the menu pop up is opened
        if(menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            // Turns on icon display for overflow items, but only when the menu is appcompat's
            // MenuBuilder.
            m.mOptionalIconsVisible = true;
        }
        return true;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // return true to consume menu item events
        int id = item.getItemId();
        // Set only on the paths that break out of the switch. The other paths return early, so
        // startActivity always receives an assigned intent.
        Intent mIntent;
        switch (id) {
            case R.id.rateus:
                try {
                    // Opens the store listing for this package through the market: scheme first.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    // This web URL with the same package id is used when no app can handle
                    // market:.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.homepage:
                mIntent = new Intent(this, MainActivity.class);
                break;
            case R.id.privacypolicy:
                mIntent = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.about:
                mIntent = new Intent(this, class_about.class);
                break;
            case R.id.notworking:
                mIntent = new Intent(this, class_notworking.class);
                break;
            case R.id.exit:
                // Ends only this activity; the rest of the task is unaffected.
                finish();
                return true;
            case R.id.debug:
                // Displays the debug bottom sheet, tagged "bs_debug", in the support fragment
                // manager.
                new DebugInfoSheet()
                        .show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);
        }
        // One launch point for the homepage, privacy policy, about and not-working intents.
        startActivity(mIntent);
        return true;
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }



}
