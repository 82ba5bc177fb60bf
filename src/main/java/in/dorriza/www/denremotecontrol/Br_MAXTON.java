/*
 * Builds one screen that pages between fragments under tabs and shows a banner ad. onCreate does
 * all the setup in a fixed order: it blocks screen capture, inflates activity_main, starts the
 * Mobile Ads SDK and loads an adaptive banner into adContainer, creates a notification channel on
 * API 26 and up, subscribes to the "activeuser" topic, configures ConsentManager, and attaches a
 * two-page ViewPager to a TabLayout. The tabTitle field is read before the adapter is attached
 * because the adapter's c method builds every tab label from it. onDestroy releases the adView
 * that onCreate created. onOptionsItemSelected routes the items that onCreateOptionsMenu inflates
 * to other activities, a debug sheet, the store page or finish().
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote559Fragment;
import app.remote.ui.NotFoundFragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Every public field here is assigned only in onCreate: pager and tabTitle serve the tabs, adView
 * and adContainer serve the banner.
 */
public class Br_MAXTON extends AppCompatActivity {
    //Tab Control
    public ViewPager pager;
    /**
     * Base text for every tab label, read from R.string.app_Tabs; the adapter reads it each time
     * it builds a label.
     */
    public String tabTitle;
    //Ads
    public AdView adView;
    public FrameLayout adContainer;

    /**
     * super.onCreate runs first, and setContentView runs before any findViewById, because each
     * view lookup below depends on the inflated layout.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Block screenshots and screen recording of this activity
        final Window window = getWindow();
        // FLAG_SECURE is passed as both value and mask, so only that one bit is changed and the
        // window's other flags keep their values.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_main);
        // This must be set before pager.setAdapter below, since the anonymous adapter reads the
        // field when it builds tab labels.
        tabTitle = this.getResources().getString(R.string.app_Tabs);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener()
        {
            // The callback ignores the status, and nothing waits for it, so the banner request
            // below is issued without waiting for initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus)
            {
                // Nothing to do once the SDK is ready
            }
        });

        //Banner Ad
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The Mobile Ads SDK requires both the unit id and the ad size to be set on an AdView
        // before loadAd is called.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest request = new AdRequest(builder);

        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixels are divided by density to get a width in dp, and the cast truncates toward zero:
        // for example, 1080 px at density 2.75 gives 392.7, so adWidth is 392.
        int adWidth = (int) (widthPixels / density);
        // Get a ad size according to the width of the device.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this ,adWidth);
        // The size is taken for the orientation at this moment, with the SDK choosing the height
        // for the given dp width.
        adView.setAdSize(adSize);

        // The load comes after both setAdUnitId and setAdSize, so the view is fully configured
        // when the request goes out.
        adView.loadAd(request);
        // The container is shown as soon as loading starts; nothing in this method waits for an ad
        // to arrive before making it visible.
        adContainer.setVisibility(View.VISIBLE);

        //Notification Related works
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId  = "MyNotifications";
            String channelName = "MyNotifications";
            // NotificationChannel exists only from API 26, so this whole block stays behind the
            // SDK_INT check.
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            // This runs on every onCreate, but creating a channel whose id already exists adds no
            // second channel, and the system keeps the user's settings for it.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH));
        }
        /*
        Above: From Android 8.0 (API level 26) and higher, notification channels are supported and recommended. Skip this step for lower API levels.
        To use a notification channel on Android 8.0 (API level 26) and higher, register your app's notification channel with the system by passing an
        instance of {@link android.app.NotificationChannel} to {@link android.app.NotificationManager#createNotificationChannel
        createNotificationChannel()}
        */


        // Subscribe to the "activeuser" topic and log the outcome
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

        // Configure the manager, then let it act on this activity
        ConsentManager consentManager = ConsentManager.getInstance(this);
        // The four fields are assigned before load() and initialize(this) are called, so both
        // calls run with these values already in place; the assignments repeat on every onCreate.
        consentManager.settings.enabled = false;
        consentManager.firstThreshold = 1;
        consentManager.secondThreshold = 2;
        consentManager.thirdThreshold = 2;
        consentManager.load();
        ConsentManager.initialize(this);

        //Toolbar and actionbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // With the toolbar installed as the support action bar, the items that onCreateOptionsMenu
        // inflates appear on it.
        setSupportActionBar(toolbar);


        //TABS
        pager = (ViewPager) findViewById(R.id.pager);
        // The anonymous adapter reads the activity's tabTitle directly. b returns 2, and e has
        // cases for positions 0 and 1, so raising the count without adding a case would make e
        // return null for the new position.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment e(int position) {
                // Each call builds a new fragment for the given position; any position other than
                // 0 or 1 falls through to null.
                switch (position) {
                    case 0:
                        return new Remote559Fragment();
                    case 1:
                        return new NotFoundFragment();
                }
                return null;
            }

            @Override
            public String c(int position) {
                // tabTitle, a space and the 1-based position are passed on, so position 0 gets 1
                // and position 1 gets 2.
                StringBuilder sb = new StringBuilder();
                return DisplayUtils.buildTitle(sb, tabTitle, " ", (position +1));
            }

            @Override
            public int b() {
                // Must match the number of cases in e; the TabLayout creates one tab per page
                // counted here.
                return 2;
            }
        });

        //Last lines
        TabLayout tbl = (TabLayout) findViewById(R.id.tabs);
        // This comes after setAdapter so the TabLayout can build its tabs from the adapter's pages
        // and labels and keep them in step with swipes.
        tbl.setupWithViewPager(pager);

    }

    @Override
    public final void onDestroy() {
        // Releases the banner created in onCreate before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {

        // Each recognised id returns true to mark the click as handled; any other id is passed to
        // the superclass.
        int id = menuItem.getItemId();
        Intent i;
        switch (id) {
            case R.id.about:
                i = new Intent(this, class_about.class);
                startActivity(i);
                return true;
            case R.id.homepage:
                // Starts MainActivity without calling finish(), so this activity is not closed
                // here.
                i = new Intent(this, MainActivity.class);
                startActivity(i);
                return true;
            case R.id.privacypolicy:
                i = new Intent(this, class_privacy_policy.class);
                startActivity(i);
                return true;
            case R.id.notworking:
                i = new Intent(this, class_notworking.class);
                startActivity(i);
                return true;
            case R.id.debug:
                // The sheet is shown through the support fragment manager under the tag bs_debug.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.exit:
                // finish() closes only this activity; nothing else is cleared.
                finish();
                return true;
            case R.id.rateus:
                // The market: link is tried first; if no installed app can open it, startActivity
                // throws ActivityNotFoundException and the web store page for the same package id
                // is opened instead.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(goToMarket);
                }
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public final void onBackPressed() {
        // Adds no behaviour of its own; back presses get the superclass default.
        super.onBackPressed();
    }

    //Menu Setups
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            // The cast is guarded by instanceof, so with any other Menu type the icon flag is not
            // touched and the menu still shows.
            androidx.appcompat.view.menu.MenuBuilder m = (androidx.appcompat.view.menu.MenuBuilder) menu;
            // Show the menu item icons
            m.mOptionalIconsVisible = true;
        }
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    //FCM Helpers
    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
        /**
         * As a static nested class it keeps no reference to the activity while the subscription
         * task is pending.
         */
        @Override
        public void onComplete(Task<Void> task) {
            // The message starts as Failed and changes only on success, so a failed or cancelled
            // task both log Failed under the tag BrandActivity.
            String msg = "Failed";
            if (task.isSuccessful()) {
                msg = "Successful";
            }
            Log.d("BrandActivity", msg);
        }
    }
}
