/*
 * Builds a tabbed screen of remote pages with an ad banner and an options menu. onCreate does all
 * setup in one pass. It inflates the layout, starts the ads SDK and loads a banner sized to the
 * screen width. It then creates the notification channel, subscribes to a messaging topic, may
 * show a rating prompt, and gives the pager two pages whose labels come from tabTitle. Menu
 * selections open other screens, the store listing or a debug sheet, and onDestroy releases the
 * banner that onCreate created.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ui.AppPrefs;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote47Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_CLUBMED extends AppCompatActivity {

    /**
     * Read from resources before the adapter is built, because c uses it for every tab label.
     */
    public String tabTitle;
    public FrameLayout adContainer;
    /**
     * Created in onCreate and destroyed in onDestroy, so onDestroy relies on onCreate having
     * assigned it.
     */
    public AdView adView;
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // FLAG_SECURE is set to prevent screenshot
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Must come before each findViewById below, since those lookups search the layout set
        // here.
        setContentView(R.layout.activity_main);

        // Setting tabTitle
        // need to store for later use
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new InitListener());

        // Initialize Ad Control.
        // Gets the ad view container defined in layout.
        adContainer = findViewById(R.id.ad_view_container_Main);
        // Create an ad view.
        adView = new AdView(this);
        // The unit id, like the size set later, has to be on the view before loadAd runs.
        adView.setAdUnitId(AppPrefs.getAdUnitId(this));

        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);

        // Build the ad request.
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float scalingFactor = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;
        // Converts the width to density-independent units: 1080 pixels at density 2.75 gives about
        // 392.7, and the int cast below makes it 392.
        float adDpWidth = adWidthPixels / scalingFactor;

        // The factory takes a width in dp, and the size is computed for the orientation the
        // activity has when it is created.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) adDpWidth);
        adView.setAdSize(adSize);

        // Sent right after initialize returns, without waiting for InitListener to be called.
        adView.loadAd(adRequest);

        // Show the ad.
        adContainer.setVisibility(View.VISIBLE);

        // Building Notification channel for Notifications
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26, so older versions skip this block.
            NotificationChannel mChannel = new NotificationChannel(
                    "MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            // Creating a channel whose id already exists adds no second one, so this can run on
            // every onCreate.
            getSystemService(NotificationManager.class).createNotificationChannel(mChannel);
        }

        // Registering for Broadcast Notification
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

        // Rating prompt thresholds: at least one day since install and at least two launches, with
        // remindInterval set to 2 and the neutral button hidden.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // monitor runs before the check below, so the current launch is counted when the
        // conditions are tested.
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // Getting Remote Tool bar id form XML
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Setting Remote Tool bar as the tool bar
        // for this activity
        setSupportActionBar(toolbar);

        // Getting View Pager from XML and setting
        // Sections pager adapter as the pager
        // adapter for it
        viewPager = findViewById(R.id.pager);
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public final Fragment e(int position) {
                // Returns a new fragment on each call: 0 gives Remote47Fragment, 1 gives
                // NotFoundFragment, and any other position reaches the null return.
                switch (position) {
                    case 0:
                        return new Remote47Fragment();
                    case 1:
                        return new NotFoundFragment();
                }
                return null;
            }

            @Override
            public final int b() {
                // Has to match the two cases in e; adding a page means a new case there and a
                // larger count here, otherwise the extra position returns null.
                return 2;
            }

            @Override
            public final String c(int position) {
                // Passes tabTitle, a space and the one-based number, so position 0 is labelled
                // with 1 and position 1 with 2.
                return DisplayUtils.buildTitle(new StringBuilder(),tabTitle," ",position+ 1);
            }
        };

        viewPager.setAdapter(adapter);

        // Getting Tabs from XML and
        // setting them to the ViewPager
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Runs after setAdapter so the tabs are built from this adapter's count and titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent int1;
        switch (item.getItemId()) {
            case R.id.about:
                int1 = new Intent(this, class_about.class);
                startActivity(int1);
                return true;
            case R.id.privacypolicy:
                int1 = new Intent(this, class_privacy_policy.class);
                startActivity(int1);
                return true;
            case R.id.notworking:
                int1 = new Intent(this, class_notworking.class);
                startActivity(int1);
                return true;
            case R.id.rateus:
                try {
                    // Tries the store app first; when no app handles the market scheme, the catch
                    // opens the same package listing as a web page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    int1 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName()));
                    startActivity(int1);
                }
                return true;
            case R.id.homepage:
                int1 = new Intent(this, MainActivity.class);
                startActivity(int1);
                return true;
            case R.id.exit:
                // Closes only this activity; anything under it in the back stack remains.
                finish();
                return true;
            case R.id.debug:
                DebugInfoSheet bottomSheetFragment = new DebugInfoSheet();
                bottomSheetFragment.show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onBackPressed() {
        // Adds nothing to the inherited behaviour; final keeps subclasses from changing it.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The banner is released before the superclass teardown runs.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the tool bar if it is present.
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The optional-icon flag exists only on appcompat's MenuBuilder; other Menu types keep
        // their default.
        if (menu instanceof MenuBuilder) {
            // Show optional icons in the menu
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    /**
     * Static nested, so it keeps no reference to the activity; its callback does nothing, and no
     * code here waits for it.
     */
    public static final class InitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
            // To notify the publisher that the adapter has been initialized.
        }
    }

    /**
     * Static nested, so a subscription that completes after the activity is gone holds no
     * reference to it.
     */
    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            String msg;
            // Logs "Failed" when task.isSuccessful() is false and "Successful" otherwise, under the same tag
            // used in each of these Br_ classes.
            if (!task.isSuccessful()) {
                msg = "Failed";
            } else {
                msg = "Successful";
            }
            Log.d("BrandActivity", msg);
        }
    }
}
