/*
 * Presents six remote-layout fragments as pager tabs under a toolbar, with a banner ad, and does
 * all setup inside onCreate. onCreate sets the secure window flag, inflates activity_main, starts
 * ad initialization and loads a banner sized from the display width, registers a notification
 * channel on Android 8.0 and later, subscribes to the "activeuser" topic, runs the configured
 * consent prompt, and finally attaches a pager adapter to the tabs. That adapter's e returns a new
 * fragment per index, b returns the page count, and c composes each tab label from tabTitle and a
 * 1-based number. The options menu routes to the store, to other activities, to a debug sheet or
 * to finish(), and onDestroy frees the banner from onCreate.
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
import app.remote.ui.Remote302Fragment;
import app.remote.ui.Remote406Fragment;
import app.remote.ui.RemoteFragment304;
import remote.RemoteR1Fragment;
import app.remote.ui.RemoteR2Fragment;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_SEMP extends AppCompatActivity {
    /**
     * Read once from R.string.app_Tabs before the adapter is built, and reused by c for every tab
     * title.
     */
    public String tabTitle;
    public ViewPager pager;
    public FrameLayout adContainer;
    /**
     * Constructed in code and kept as a field so onDestroy can release this exact banner.
     */
    public AdView adView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and screen recording of this window and hides it from
        // non-secure displays; it is applied before content is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle=getResources().getString(R.string.app_Tabs);
        // Initialization proceeds in the background and the listener is empty; the banner load
        // below is not held back until it finishes.
        MobileAds.initialize(this, new AdInitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerId(this));
        // The builder is obtained from AdRequestFactory, which is given the container and the ad
        // view; the request is then built from it.
        AdRequest.Builder requestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(requestBuilder);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixel width divided by density, with the fraction dropped. For example, 1440 px at
        // density 3.5 gives 411.4, cast to 411, which becomes the adaptive banner width.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Br_SEMP.this, adWidth);
        // The unit id and the size are set first because the ad view needs both before loadAd.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container becomes visible right after the request is sent, whether or not an ad
        // loads.
        adContainer.setVisibility(View.VISIBLE);
        // Channels exist only from API 26, so earlier versions skip this block.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence channelName = "MyNotifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Id and name are both "MyNotifications". Repeating the creation on later launches
            // does not make duplicates, because the id already exists.
            NotificationChannel channel = new NotificationChannel(channelName.toString(), channelName, importance);
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        // The subscription is requested on every onCreate; the callback only records success or
        // failure in the log.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeCallback());

        ConsentManager consentManager = ConsentManager.getInstance(this);
        // These fields are configured before start(), so start() and showIfNeeded work with these
        // values.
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
                        return new Remote302Fragment();
                    case 1:
                        return new RemoteFragment304();
                    case 2:
                        return new Remote406Fragment();
                    case 3:
                        return new RemoteR1Fragment();
                    case 4:
                        return new RemoteR2Fragment();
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
        // Tabs are filled from the pager's adapter, so the adapter must already be attached.
        tabLayout.setupWithViewPager(pager);

    }

    @Override
    public final void onDestroy() {
        // Releases the banner that onCreate created before the superclass tears the activity down.
        adView.destroy();
        super.onDestroy();
    }
    /**
     * Ignores the initialization status it receives.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {

        }
    }
    /**
     * A static nested class, so it keeps no activity reference; it only writes the subscription
     * outcome to the debug log.
     */
    public static final class TopicSubscribeCallback implements OnCompleteListener<Void> {
        private static final String TAG = "BrandActivity";
        @Override
        public final void onComplete(Task<Void> task) {
            // Stays "Successful" unless the task failed, in which case it becomes "Failed"; the
            // exception itself is not logged.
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
            // Shows icons for overflow items; this applies only when the menu is appcompat's
            // MenuBuilder.
            m.mOptionalIconsVisible = true;
        }
        return true;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // return true to consume menu item events
        int id = item.getItemId();
        // Only the breaking cases assign it, and every other case returns first, so the shared
        // startActivity always gets a set intent.
        Intent mIntent;
        switch (id) {
            case R.id.rateus:
                try {
                    // Tries the store app first, using the market: scheme and this app's package
                    // name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    // Falls back to the web listing for the same package when no app handles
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
                // Closes only this activity and leaves the rest of the task as it is.
                finish();
                return true;
            case R.id.debug:
                // Opens the debug sheet in the support fragment manager under the tag "bs_debug".
                new DebugInfoSheet()
                        .show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);
        }
        // The shared launch used by the homepage, privacy policy, about and not-working cases.
        startActivity(mIntent);
        return true;
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }



}
