/*
 * Shows a secure, tabbed screen with an adaptive bottom banner and an overflow menu. onCreate runs
 * in a fixed order: it inflates the layout, starts ads and loads the banner, creates a
 * notification channel on Android 8.0 and later, subscribes to the "activeuser" topic, applies
 * consent settings, and then attaches a two-page pager (Remote19Fragment, NotFoundFragment) to the
 * tab strip. The menu handlers open other activities, show a debug sheet, open the store listing
 * or finish this activity. The banner is kept in a field so that onDestroy can release it.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import androidx.appcompat.app.AppCompatActivity;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote19Fragment;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import androidx.appcompat.view.menu.MenuBuilder;

public class Br_BAYERE extends AppCompatActivity {

    /**
     * Set from resources in onCreate. The adapter's title method reads this field each time it
     * runs, so it has to be set before the adapter is attached.
     */
    public String tabTitle;
    /**
     * Held as a field so onDestroy destroys the same banner that onCreate created and loaded.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager pager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Block screenshots and screen recording of this screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // The layout must be inflated before the findViewById calls below, because those lookups
        // return null without it.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // The listener's handler is empty, and the banner load below starts right away instead of
        // waiting for this callback.
        MobileAds.initialize(this, new AdInitListenerTwo());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerId(this));

        AdRequest.Builder adRequest = AdRequestFactory.createBuilder(adContainer, adView);

        final AdRequest ad = new AdRequest(adRequest);
        final DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        // Converts the width from pixels to density-independent units and truncates the result.
        // For example, 1080 px at density 2.75 gives 392.7, which the cast turns into 392.
        int adWidth = (int) (displayMetrics.widthPixels / density);
        // Anchored adaptive banners take a width in dp and choose a height for the current
        // orientation. The size has to be set on the AdView before loadAd is called.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(ad);
        // The container is made visible when the load starts, not when an ad arrives.
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel exists only from API 26, so older versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id and the name are both MyNotifications, with high importance. Creating
            // a channel whose id already exists does not add a second one, so repeating this on
            // every onCreate is harmless.
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        // Subscribes on each onCreate. The callback only logs whether the task succeeded.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeCallbackTwo());

        // The fields of the instance from getInstance are assigned first, then apply() is called,
        // then showIfNeeded. Keep that order when adding settings.
        ConsentManager builder = ConsentManager.getInstance(this);
        builder.options.enabled = false;
        builder.initialDelay = 1;
        builder.launchThreshold = 2;
        builder.repeatInterval = 2;
        builder.apply();
        ConsentManager.showIfNeeded(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, so the menu inflated in onCreateOptionsMenu appears in
        // it.
        setSupportActionBar(toolbar);
        pager = findViewById(R.id.pager);
        // An anonymous adapter that captures this activity. Its methods read tabTitle, fix the
        // page count, and build each page's fragment.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String c(int position) {
                // Passes tabTitle, a space and the one-based page number. Position 0 passes 1 and
                // position 1 passes 2.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }

            @Override
            public final int b() {
                // The page count. Keep it equal to the number of positions the switch below
                // returns a fragment for, here 0 and 1.
                return 2;
            }

            @Override
            public final Fragment e(int position) {
                // Builds a new fragment on each call. Any position other than 0 or 1 falls to the
                // default and gets null.
                switch (position) {
                    case 0:
                        return new Remote19Fragment();
                    case 1:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Runs after setAdapter, so the tab strip is built from the adapter that is already
        // attached.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);
        // The cast is guarded because the menu passed in may be another Menu implementation.
        // Setting mOptionalIconsVisible makes item icons show in the overflow list.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent i;
        // Each handled id returns true to mark the selection as consumed. Ids that are not listed
        // go to super.
        switch (item.getItemId()) {
            case R.id.notworking:
                i = new Intent(this, class_notworking.class);
                startActivity(i);
                return true;
            case R.id.privacypolicy:
                i = new Intent(this, class_privacy_policy.class);
                startActivity(i);
                return true;
            case R.id.about:
                i = new Intent(this, class_about.class);
                startActivity(i);
                return true;
            case R.id.homepage:
                // This activity is not finished by this branch.
                i = new Intent(this, MainActivity.class);
                startActivity(i);
                return true;
            case R.id.debug:
                // The tag bs_debug names the sheet within the fragment manager.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.exit:
                // finish() closes this activity only.
                finish();
                return true;
            case R.id.rateus:
                try {
                    // Tries the market URI first. If no app can handle it, startActivity throws
                    // ActivityNotFoundException and the catch opens the web listing for the same
                    // package name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (android.content.ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {
        // Only delegates to the default back handling.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the activity's own teardown runs.
        adView.destroy();
        super.onDestroy();
    }
}
