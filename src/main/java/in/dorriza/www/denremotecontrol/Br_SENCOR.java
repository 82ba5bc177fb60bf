/*
 * Lays out five remote-layout fragments as tabs under a toolbar, with a banner ad, all wired up in
 * onCreate. onCreate first secures the window and inflates activity_main, then starts ad
 * initialization and loads a banner sized from the display width, creates a notification channel
 * on Android 8.0 and later, subscribes to the "activeuser" topic, configures and starts the
 * consent prompt, and lastly ties a pager adapter to the tab strip. In that adapter, e creates a
 * new fragment for each index, b gives the number of pages, and c builds each label from tabTitle
 * and a 1-based number. The menu leads to the store, to other activities, to a debug sheet or to
 * finish(), and onDestroy disposes of the banner.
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
import app.remote.ui.Remote67Fragment;
import app.remote.ui.RemoteLaunchFragment380;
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

public class Br_SENCOR extends AppCompatActivity {
    /**
     * Filled from R.string.app_Tabs before the adapter is constructed, and read by c whenever a
     * tab label is needed.
     */
    public String tabTitle;
    public ViewPager pager;
    public FrameLayout adContainer;
    /**
     * Created in code and stored so that onDestroy can destroy the same banner.
     */
    public AdView adView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE prevents screenshots and screen recording of this window and blocks it on
        // non-secure displays; it is set before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle=getResources().getString(R.string.app_Tabs);
        // Initialization completes asynchronously and the listener is empty, so the load below
        // starts without waiting.
        MobileAds.initialize(this, new AdInitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerId(this));
        // AdRequestFactory takes the container and the ad view and returns the builder that the
        // request is constructed from.
        AdRequest.Builder requestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(requestBuilder);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to density-independent width with truncation. For example, 1080 px at
        // density 3.0 gives exactly 360, while at 2.625 it gives 411.4, cast to 411.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Br_SENCOR.this, adWidth);
        // The unit id and size are both assigned before loadAd, as the ad view requires.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is shown immediately after the request is issued, not once an ad is
        // received.
        adContainer.setVisibility(View.VISIBLE);
        // NotificationChannel is available only from API 26, so this block is skipped below that
        // level.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence channelName = "MyNotifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Uses "MyNotifications" as both id and name. Repeating this on each onCreate reuses
            // the existing channel instead of adding another.
            NotificationChannel channel = new NotificationChannel(channelName.toString(), channelName, importance);
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        // The topic subscription is made on every onCreate, and its result is only logged.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeCallback());

        ConsentManager consentManager = ConsentManager.getInstance(this);
        // Assigned before start(), so start() and showIfNeeded both see these values.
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
                        return new Remote67Fragment();
                    case 1:
                        return new RemoteLaunchFragment380();
                    case 2:
                        return new RemoteW1Fragment();
                    case 3:
                        return new RemoteW2Fragment();
                    case 4:
                        return new NotFoundFragment();
                }
                return null;
            }
            @Override
            public final int b() {
                return 5;
            }
            @Override
            public final String c(int position) {
                return tabTitle + " " + (position + 1);
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // The tabs come from the pager's adapter, which is why the adapter is set before this
        // call.
        tabLayout.setupWithViewPager(pager);

    }

    @Override
    public final void onDestroy() {
        // Destroys the banner made in onCreate before the superclass runs its teardown.
        adView.destroy();
        super.onDestroy();
    }
    /**
     * Receives the initialization status and takes no action on it.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {

        }
    }
    /**
     * A static nested class with no activity reference; it only logs the subscription outcome at
     * debug level.
     */
    public static final class TopicSubscribeCallback implements OnCompleteListener<Void> {
        private static final String TAG = "BrandActivity";
        @Override
        public final void onComplete(Task<Void> task) {
            // Begins as "Successful" and is replaced by "Failed" only if the task did not succeed;
            // no error detail is written.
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
            // Enables icons in the overflow popup, but only when the menu is appcompat's
            // MenuBuilder.
            m.mOptionalIconsVisible = true;
        }
        return true;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // return true to consume menu item events
        int id = item.getItemId();
        // Assigned only in the cases that break out of the switch. The rest return directly, so
        // startActivity is never reached with the intent unset.
        Intent mIntent;
        switch (id) {
            case R.id.rateus:
                try {
                    // Opens this package's store page through the market: scheme first.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    // Used only when the market: intent finds no handler; it points to the web
                    // page for the same package id.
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
                // Finishes this activity only; other activities in the task remain.
                finish();
                return true;
            case R.id.debug:
                // Shows the debug sheet through the support fragment manager with the tag
                // "bs_debug".
                new DebugInfoSheet()
                        .show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);
        }
        // A single launch for the homepage, privacy policy, about and not-working items.
        startActivity(mIntent);
        return true;
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }



}
