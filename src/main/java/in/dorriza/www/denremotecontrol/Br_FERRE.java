/*
 * Shows a tabbed remote screen with three pages: Remote237Fragment at position 0,
 * Remote246Fragment at position 1 and NotFoundFragment at position 2. onCreate blocks screen
 * capture, loads a width-sized banner ad, registers a notification channel and a messaging topic,
 * and starts the rating prompt before it sets the pager's adapter and binds the tabs. The menu
 * inflated in onCreateOptionsMenu is handled by onOptionsItemSelected, which opens other screens,
 * the store page or a debug sheet, or finishes the activity. adView is created in onCreate and
 * released in onDestroy, so the banner's lifetime follows the activity's.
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
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote237Fragment;
import app.remote.ui.Remote246Fragment;

import resutil.DisplayUtils;

public class Br_FERRE extends AppCompatActivity {
 
    /**
     * Holds the banner and is made visible once the load request is sent.
     */
    public FrameLayout adContainer;
    /**
     * Created in onCreate and released in onDestroy, which calls destroy on it with no null check,
     * so it must already be assigned.
     */
    public AdView adView;
 
 
    /**
     * Pager filled by the anonymous adapter and bound to the TabLayout at the end of onCreate.
     */
    public ViewPager viewPager;
    /**
     * Prefix for tab labels, read by the adapter's c method, so it is loaded before the adapter is
     * set.
     */
    public String tabsTitle;
    /** 
     * On create Activity are load.
     * @param savedInstanceState: are bundle data.
     */
    @SuppressWarnings("deprecation")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int flags = WindowManager.LayoutParams.FLAG_SECURE;
        // FLAG_SECURE is passed as both value and mask, so only that bit changes; the window is
        // then kept out of screenshots and non-secure displays.
        getWindow().setFlags(flags, flags);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_main);
        this.tabsTitle = getResources()
        .getString(R.string.app_Tabs);

        //Initialize Mobile Ads SDK.
        MobileAds.initialize(this, new BrandFerreAdInitListener());

        //Load Banner Ad
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The ad unit id is set before any load, as the ads SDK requires.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        // The builder comes from the container and the view together and is then wrapped into the
        // request passed to loadAd.
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest request = new AdRequest(builder);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to density-independent units for the adaptive size call; the cast
        // truncates, e.g. 720 px at density 2.0 gives 360, and 1080 px at 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize =
        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // Size and unit id must both be in place before loadAd is called.
        adView.setAdSize(adSize);
        adView.loadAd(request);
        // The container is shown as soon as the load is issued; the ad itself arrives
        // asynchronously.
        adContainer.setVisibility(View.VISIBLE);

        //Push Notification
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = "MyNotifications";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "MyNotifications",
                    NotificationManager.IMPORTANCE_HIGH);

            // Channel id and name are both "MyNotifications" at high importance; creating the same
            // id again on later launches does not add a second channel.
            getSystemService(NotificationManager.class)
                    .createNotificationChannel(channel);
        }

        // Subscribes to the "activeuser" topic on every creation; the outcome goes only to the
        // listener, which logs it.
        FirebaseMessaging.getInstance()
                .subscribeToTopic("activeuser")
                .addOnCompleteListener(new BrandFerreSubscribeListener());

        // helper configured with fixed values, then started
        hotchemi.android.rate.AppRate prompt = hotchemi.android.rate.AppRate.with(this);
        // The rating dialog gets no neutral button.
        prompt.options.showNeutralButton = false;
        // The dialog becomes eligible only after one day has passed since install, two launches
        // have been counted, and two days have passed since a "remind later" choice.
        prompt.installDays = 1;
        prompt.launchTimes = 2;
        prompt.remindInterval = 2;
        // monitor records this launch, so it runs before the check below and the current launch
        // counts.
        prompt.monitor();
        // Shows the dialog only when the thresholds are met, e.g. on the second launch at least a
        // day after install.
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);
 
        // Makes the toolbar the action bar, so the menu from onCreateOptionsMenu appears in it.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        this.viewPager = (ViewPager) findViewById(R.id.pager);
        this.viewPager.setAdapter(new FragmentPagerAdapter(
        getSupportFragmentManager()) {
            @Override
            public final String c(final int position) {
                String buildTitle;
                // The label is built from tabsTitle, a space and the one-based position, so
                // positions 0, 1 and 2 are numbered 1, 2 and 3.
                buildTitle = DisplayUtils
                .buildTitle(new StringBuilder(),
                Br_FERRE.this.tabsTitle, " ", position + 1);
                return buildTitle;
            }
 
            @Override
            public final int b() {
                // Fixed at 3, matching the three positions that e fills.
                return 3;
            }
 
            @Override
            public final Fragment e(final int position) {
                Fragment fragment = null;
                // Any position outside 0 to 2 falls through every branch and returns null.
                if (position == 0) {
                    fragment = new Remote237Fragment();
                } else if (position == 1) {
                    fragment = new Remote246Fragment();
                } else if (position == 2) {
                    fragment = new NotFoundFragment();
                }
                return fragment;
            }
        });
        ((TabLayout) findViewById(R.id.tabs))
        .setupWithViewPager(this.viewPager);
    }

    @Override
    public final boolean onOptionsItemSelected(
    final MenuItem item) {
        // Each known id is handled and reported as consumed; unknown ids get the superclass's
        // result, and intent is reused across cases.
        boolean isConsumed = false;
        Intent intent = null;
        switch (item.getItemId()) {

            case R.id.about:
                intent = new Intent(this,
                class_about.class);
                startActivity(intent);
                isConsumed = true;
                break;

            case R.id.privacypolicy:
                intent = new Intent(this,
                class_privacy_policy.class);
                startActivity(intent);
                isConsumed = true;
                break;

            case R.id.notworking:
                intent = new Intent(this,
                class_notworking.class);
                startActivity(intent);
                isConsumed = true;
                break;

            case R.id.homepage:
                intent = new Intent(this,
                MainActivity.class);
                startActivity(intent);
                isConsumed = true;
                break;

            case R.id.rateus:
                final String scheme = "market://details?id=";

                final String url = "http://play.google.com/store/apps/details?id=";
                try {
                    intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(scheme + this.getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url + getPackageName()));
                    // This second start is outside the try, so an exception from it is not caught
                    // here.
                    startActivity(intent);
                }
                isConsumed = true;
                break;


            case R.id.debug:
                DebugInfoSheet
                debugSheet = new
                DebugInfoSheet();
                // The debug sheet is shown through the fragment manager under the tag "bs_debug".
                debugSheet
                .show(getSupportFragmentManager(),
                "bs_debug");
                isConsumed = true;
                break;

            case R.id.exit:
                isConsumed = true;
                // finish closes only this activity, and the item still counts as handled.
                finish();
                break;

            default:
                isConsumed = super.onOptionsItemSelected(item);
                break;
        }
        return isConsumed;
    }
    /** 
     * On Back Pressed callBack.
     */
    @Override
    public final void onBackPressed() {
        // Only delegates; because it is final, subclasses cannot change back handling.
        super.onBackPressed();
    }
    @Override
    public final void onDestroy() {
        // The banner is released before the activity's own teardown runs.
        adView.destroy();
        super.onDestroy();
    }
    /** 
     * On Options menu create callBack.
     * @param menu: menu.
     @return boolean
     */
    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.dot_menu, menu);
        // only the support library's menu has this flag
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            // Setting this flag makes menu item icons show in the overflow list.
            m.mOptionalIconsVisible = true;
        }
       // Returning true lets the inflated menu be displayed.
       return true;
    }
}
