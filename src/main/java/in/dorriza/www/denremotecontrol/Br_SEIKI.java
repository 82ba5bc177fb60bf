/*
 * Hosts a tabbed screen of six remote-layout fragments under a toolbar, with a banner ad, and does
 * all of its setup in onCreate. onCreate runs in this order: it marks the window secure, inflates
 * activity_main, starts ad initialization and loads a banner sized from the display width,
 * registers a notification channel on Android 8.0 and later, subscribes to the "activeuser"
 * messaging topic, configures and runs the consent prompt, and then attaches a pager adapter to
 * the tab strip. The adapter's e builds a new fragment for each index, b reports the page count,
 * and c labels each tab with the shared tabTitle plus a 1-based number. The overflow menu sends
 * items to the store, to other activities, to a debug sheet or to finish(), and onDestroy releases
 * the banner that onCreate created.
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
import app.remote.ui.Remote308Fragment;
import app.remote.ui.Remote310Fragment;
import app.remote.ui.Remote353Fragment;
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

public class Br_SEIKI extends AppCompatActivity {
    /**
     * Read once from R.string.app_Tabs in onCreate and used by the adapter's c for every tab
     * label, so it is assigned before the adapter is created.
     */
    public String tabTitle;
    public ViewPager pager;
    public FrameLayout adContainer;
    /**
     * Created in code rather than inflated, and kept in a field so that onDestroy can destroy the
     * same instance.
     */
    public AdView adView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window and keeps its content
        // off non-secure displays; it is set before any content is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle=getResources().getString(R.string.app_Tabs);
        // Initialization runs asynchronously and the listener does nothing, so the banner request
        // below is issued without waiting for initialization to finish.
        MobileAds.initialize(this, new AdInitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerId(this));
        // The request builder comes from AdRequestFactory, which is given both the container and
        // the ad view; the request is then constructed from that builder.
        AdRequest.Builder requestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(requestBuilder);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the pixel width to density-independent units and truncates. For example, 1080
        // px at density 2.75 gives 392.7, which is cast to 392, and that is the width the adaptive
        // size is computed for.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Br_SEIKI.this, adWidth);
        // The unit id and the size are both set before loadAd, because the ad view needs both
        // before it can load.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is shown as soon as the request is issued, not when an ad arrives.
        adContainer.setVisibility(View.VISIBLE);
        // NotificationChannel exists only from API 26, so older versions skip this block entirely.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence channelName = "MyNotifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The channel uses "MyNotifications" as both id and visible name. Running this on
            // every onCreate does not add duplicate channels, because creating a channel with an
            // existing id is not an error.
            NotificationChannel channel = new NotificationChannel(channelName.toString(), channelName, importance);
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        // The topic subscription is repeated on every onCreate, and its callback only logs whether
        // it succeeded.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeCallback());

        ConsentManager consentManager = ConsentManager.getInstance(this);
        // These fields are assigned before start(), so the values are in place when start() and
        // showIfNeeded run.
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
                        return new Remote310Fragment();
                    case 1:
                        return new Remote353Fragment();
                    case 2:
                        return new Remote308Fragment();
                    case 3:
                        return new RemoteW1Fragment();
                    case 4:
                        return new RemoteW2Fragment();
                    case 5:
                        return new NotFoundFragment();
                }
                return null;
            }
            @Override
            public final int b() {
                return 6;
            }
            @Override
            public final String c(int position) {
                return tabTitle + " " + (position + 1);
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // The tabs are built from the pager's adapter, so the adapter has to be set before this
        // call.
        tabLayout.setupWithViewPager(pager);

    }

    @Override
    public final void onDestroy() {
        // Releases the banner built in onCreate before the superclass tears the activity down.
        adView.destroy();
        super.onDestroy();
    }
    /**
     * Receives the ad initialization result but does nothing with it.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {

        }
    }
    /**
     * Being a static nested class, it holds no reference to the activity; it only writes the
     * subscription outcome to the debug log.
     */
    public static final class TopicSubscribeCallback implements OnCompleteListener<Void> {
        private static final String TAG = "BrandActivity";
        @Override
        public final void onComplete(Task<Void> task) {
            // Starts as "Successful" and is overwritten only when the task did not succeed; no
            // error detail is logged.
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
            // Makes item icons visible in the overflow popup. This only applies when the menu is
            // appcompat's MenuBuilder; any other Menu type keeps its default.
            m.mOptionalIconsVisible = true;
        }
        return true;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // return true to consume menu item events
        int id = item.getItemId();
        // Assigned only by the cases that break out of the switch. Cases that handle the item
        // themselves return early, so definite assignment guarantees the intent is set when
        // startActivity runs.
        Intent mIntent;
        switch (id) {
            case R.id.rateus:
                try {
                    // Tries the store app first through the market: scheme, using this app's
                    // package name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    // If no app handles market:, this falls back to the web page for the same
                    // package id.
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
            case R.id.exit:
                // finish() closes only this activity; other activities in the task stay.
                finish();
                return true;
            case R.id.notworking:
                mIntent = new Intent(this, class_notworking.class);
                break;
            case R.id.debug:
                // Shows the debug sheet in the support fragment manager under the tag "bs_debug".
                new DebugInfoSheet()
                        .show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);
        }
        // A single shared launch for the homepage, privacy policy, about and not-working items.
        startActivity(mIntent);
        return true;
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }



}
