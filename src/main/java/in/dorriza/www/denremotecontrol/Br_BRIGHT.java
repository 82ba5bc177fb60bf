/*
 * Shows two swipeable pages, one remote layout and one not-found page, under a tab strip, together
 * with a banner ad, a toolbar menu and app-wide start-up tasks. onCreate works step by step: the
 * secure window, layout and tab text come first, then the ad load and notification channel. The
 * topic subscription and consent check follow, and the toolbar, pager and tabs are set up last.
 * The adView made in onCreate is held in a field for onDestroy to release. The overflow menu opens
 * other screens of the app, the store listing or a debug sheet, or finishes the activity.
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
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import remotes.AppPrefs;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote20Fragment;

import resutil.DisplayUtils;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_BRIGHT extends AppCompatActivity {
    public ViewPager viewPager;
    /**
     * Text placed before each tab's number. It is read from R.string.app_Tabs in onCreate and used
     * by c.
     */
    public String tabTitle;
    public FrameLayout adContainer;
    /**
     * Created in onCreate and only released again in onDestroy.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and away from non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        // Assigned before the adapter is created, so c has a value to build titles from.
        tabTitle = getResources().getString(R.string.app_Tabs);

        // The empty callback means initialisation is not awaited; the load below proceeds at once.
        MobileAds.initialize(this, new OnInitializationCompleteListener(){
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The unit ID comes from AppPrefs. The SDK only accepts loadAd once the ID and the size
        // set below are both in place.
        adView.setAdUnitId(AppPrefs.getAdUnitId(this));
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(display);

        float density = metrics.density;
        float adWidthPixel = metrics.widthPixels;
        // Pixel width divided by density and truncated: 1080 px at density 2.75 gives 392.7,
        // stored as 392.
        int adWidth = (int) (adWidthPixel / density);

        // The SDK sizes an anchored adaptive banner to this width for the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // Shown as soon as loading begins, independent of whether an ad arrives.
        adContainer.setVisibility(View.VISIBLE);

        //required for notifications in oreo and above
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = "MyNotifications";
            NotificationChannel channel;
            // Created on each launch from API 26 onward. Reusing an existing channel ID does not
            // add a duplicate.
            channel = new NotificationChannel(CHANNEL_ID,
                    "MyNotifications",
                    NotificationManager.IMPORTANCE_HIGH);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }

        // topic request for "activeuser", the outcome is only logged
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        // Runs when the subscription task ends, possibly after onCreate has
                        // returned; only the log records the outcome.
                        String msg = "Successful";
                        if (!task.isSuccessful()) {
                            msg = "Failed";
                        }
                        Log.d("BrandActivity", msg);
                    }
                });

        // configure the consent manager, then show it if its conditions are met
        ConsentManager consentManager = ConsentManager.getInstance(Br_BRIGHT.this);
        // These fields are set on every onCreate, before track() and showIfNeeded are called.
        consentManager.options.enabled = false;
        consentManager.daysThreshold = 1;
        consentManager.launchThreshold = 2;
        consentManager.reminderInterval = 2;
        consentManager.track();
        ConsentManager.showIfNeeded(Br_BRIGHT.this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        // Anonymous adapter holding no state; titles come from the activity's tabTitle.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment e(int position){
                // Position 0 returns the single remote page and 1 returns the not-found page.
                // Every other position reaches the null return.
                switch (position) {
                    case 0:
                        return new Remote20Fragment();
                    case 1:
                        return new NotFoundFragment();
                }
                return null;
            }
            @Override
            public int b() {
                // Returns 2, matching the two cases in e. A larger value would reach e's null
                // return.
                return 2;
            }
            @Override
            public String c(int position){
                // With tabTitle "Remote", position 0 gives "Remote 1" and position 1 gives "Remote
                // 2".
                return tabTitle + " " + (position + 1);
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Hooks the tab strip to the pager so both tabs follow swipes.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                // The market-scheme intent comes first. A missing handler raises
                // ActivityNotFoundException, and the catch opens the web listing instead.
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                    return true;
                }
            case R.id.about:
                intent = new Intent(this, class_about.class);
                startActivity(intent);
                return true;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.debug:
                // Displays DebugInfoSheet through the support fragment manager with tag
                // "bs_debug", without starting an activity.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.exit:
                // Finishes only this activity, uncovering the one beneath it.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner first, then runs the superclass teardown. adView must already exist
        // from onCreate.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);

        // Only appcompat's MenuBuilder exposes mOptionalIconsVisible. Enabling it shows icons on
        // overflow items; other Menu types stay as inflated.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        // Returning true makes the menu visible.
        return true;
    }
}
