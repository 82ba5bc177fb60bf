/*
 * Shows 59 remote-control layouts as swipeable tabbed pages under a toolbar, with an adaptive
 * banner ad and an options menu. onCreate does all setup in one pass, in this order: it blocks
 * screenshots, inflates the layout, reads the tab label, starts the ads SDK, sizes and loads the
 * banner, creates a notification channel, subscribes to a messaging topic and runs the rate-prompt
 * check. Only then does it wire the pager adapter and bind the TabLayout to it. The anonymous
 * adapter builds a new fragment for each position and labels each tab from tabTitle plus the
 * 1-based position. The menu handler opens other screens or a store listing, closes the activity,
 * or shows a debug sheet, and onDestroy releases the banner.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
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

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote249Fragment;
import app.remote.ui.Remote132Fragment;
import app.remote.ui.Remote32Fragment;
import app.remote.ui.Remote133Fragment;
import app.remote.ui.Remote157Fragment;
import app.remote.ui.Remote250Fragment;
import app.remote.ui.Remote438Fragment;
import app.remote.ui.Remote60Fragment;
import app.remote.ui.Remote134Fragment;
import app.remote.ui.Remote158Fragment;
import app.remote.ui.Remote275Fragment;
import app.remote.ui.Remote135Fragment;
import app.remote.ui.Remote486Fragment;
import app.remote.ui.Remote136Fragment;
import app.remote.ui.Remote137Fragment;
import app.remote.ui.RemoteButton254Fragment;
import app.remote.ui.Remote208Fragment;
import app.remote.ui.Remote139Fragment;
import app.remote.ui.Remote209Fragment;
import app.remote.ui.Remote232Fragment;
import app.remote.ui.SixthTabFragment;
import app.remote.ui.Remote67Fragment;
import app.remote.ui.RemoteFragment140;
import app.remote.ui.RemoteFragment234;
import app.remote.ui.RemoteFragment281;
import ui.TabFragment25;
import app.remote.ui.Remote110Fragment;
import app.remote.ui.Remote118Fragment;
import app.remote.ui.Remote211Fragment;
import app.remote.ui.Remote235Fragment;
import app.remote.ui.Remote259Fragment;
import app.remote.ui.Remote142Fragment;
import app.remote.ui.Remote26Fragment;
import app.remote.ui.Remote47Fragment;
import app.remote.ui.Remote214Fragment;
import app.remote.ui.Remote238Fragment;
import app.remote.ui.Remote73Fragment;
import app.remote.ui.Remote97Fragment;
import app.remote.ui.Remote240Fragment;
import app.remote.ui.Remote288Fragment;
import app.remote.ui.Remote451Fragment;
import app.remote.ui.Remote74Fragment;
import app.remote.ui.Remote124Fragment;
import app.remote.ui.Remote265Fragment;
import app.remote.ui.Remote101Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote102Fragment;
import app.remote.ui.Remote150Fragment;
import app.remote.ui.Remote220Fragment;
import app.remote.ui.Remote151Fragment;
import app.remote.ui.Remote245Fragment;
import ui.TabFragment12;
import app.remote.ui.Remote222Fragment;
import app.remote.ui.Remote293Fragment;
import app.remote.ui.Remote153Fragment;
import app.remote.ui.Remote20Fragment;
import app.remote.ui.Remote247Fragment;
import app.remote.ui.RemoteButton458Fragment;
import app.remote.ui.Remote224Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_CHANGHONG extends AppCompatActivity {

    /**
     * Assigned in onCreate and given the anonymous adapter there; the TabLayout is bound to it at
     * the end of onCreate.
     */
    public ViewPager pager;
    /**
     * Created in onCreate and released in onDestroy, so both methods work on the same instance.
     */
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Read by the adapter's c each time a tab label is built, so it is assigned near the top of
     * onCreate, before the adapter is created.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings and shows it
        // blank on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        final Resources resources = getResources();
        tabTitle = resources.getString(R.string.app_Tabs);
        // AdInitListener does nothing on completion, and the code below does not wait for
        // initialization before requesting the banner.
        MobileAds.initialize(this, new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);

        // Create an ad view.
        adView = new AdView(this);
        // The unit id comes from AdUnitIds for this context; the ads SDK needs an id and a size on
        // the view before loadAd is called.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        // AdRequestFactory receives both the container and the view and returns the builder that
        // the request below is made from.
        final AdRequest.Builder adViewBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        final AdRequest adRequest = new AdRequest(adViewBuilder);

        final Display display = getWindowManager().getDefaultDisplay();
        final DisplayMetrics metrics = DisplayUtils.getMetrics(display);
        final int adWidthPixels = metrics.widthPixels;
        float density = metrics.density;
        // The adaptive size call takes a width in density-independent pixels, so the pixel width
        // is divided by density and truncated; for example, 1080 px at density 2.75 gives 392.7,
        // which is cast down to 392.
        final int adWidth = (int) (adWidthPixels / density);
        // The SDK picks the banner height for the current orientation from this width, and the
        // size is set on the view before loadAd below.
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // The container is made visible as soon as loading starts, without waiting for an ad to
        // arrive.
        adContainer.setVisibility(View.VISIBLE);
        // NotificationChannels are required for Notifications on O (API 26) and above.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The id of the channel.
            final String id = "MyNotifications";

            // The user-visible name of the channel.
            final CharSequence name = "MyNotifications";

            // IMPORTANCE_HIGH lets notifications on this channel make sound and appear as
            // heads-up. Once the channel exists, the user's settings for it take precedence, so
            // changing this value later does not alter an installed channel.
            final int importance = NotificationManager.IMPORTANCE_HIGH;

            final NotificationChannel mChannel = new NotificationChannel(id, name, importance);

            final NotificationManager mNotificationManager =
                    getSystemService(NotificationManager.class);
            // Runs on every onCreate. Creating a channel whose id already exists does not make a
            // second one; the existing channel is kept.
            mNotificationManager.createNotificationChannel(mChannel);
        }

        // The subscription request is sent on each launch and completes asynchronously; its only
        // effect here is the log line written by SubscribeResultListener.
        FirebaseMessaging.getInstance()
                .subscribeToTopic("activeuser")
                .addOnCompleteListener(new SubscribeResultListener());

        // The rating helper is configured on the instance returned for this context before monitor
        // and the condition check run.
        final hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        // installDays, launchTimes and remindInterval are the library's thresholds: days since
        // install, number of launches, and days before asking again after a reminder.
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // monitor records this launch, and the install date on the first run, so it has to run
        // before the check below for this launch to count.
        appRate.monitor();
        // The dialog appears only when the thresholds set above are met; otherwise this call shows
        // nothing.
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, which is where onCreateOptionsMenu inflates
        // dot_menu.
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        // The anonymous adapter uses the support fragment manager for its pages and reads tabTitle
        // from this activity.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Builds a new fragment for a position from a fixed table: position 0 is
            // Remote157Fragment and position 58, the last, is NotFoundFragment. The order of the
            // cases sets the order of the tabs, so moving a case moves its tab.
            @Override
            public final Fragment e(int position) {
                final Fragment fragment;
                switch (position) {
                    case 0:
                        fragment = new Remote157Fragment();
                        break;
                    case 1:
                        fragment = new Remote438Fragment();
                        break;
                    case 2:
                        fragment = new Remote139Fragment();
                        break;
                    case 3:
                        fragment = new RemoteFragment140();
                        break;
                    case 4:
                        fragment = new Remote137Fragment();
                        break;
                    case 5:
                        fragment = new Remote142Fragment();
                        break;
                    case 6:
                        fragment = new Remote151Fragment();
                        break;
                    case 7:
                        fragment = new Remote209Fragment();
                        break;
                    case 8:
                        fragment = new Remote211Fragment();
                        break;
                    case 9:
                        fragment = new Remote220Fragment();
                        break;
                    case 10:
                        fragment = new Remote150Fragment();
                        break;
                    case 11:
                        fragment = new Remote32Fragment();
                        break;
                    case 12:
                        fragment = new TabFragment12();
                        break;
                    case 13:
                        fragment = new Remote153Fragment();
                        break;
                    case 14:
                        fragment = new Remote275Fragment();
                        break;
                    case 15:
                        fragment = new Remote208Fragment();
                        break;
                    case 16:
                        fragment = new Remote133Fragment();
                        break;
                    case 17:
                        fragment = new Remote135Fragment();
                        break;
                    case 18:
                        fragment = new Remote134Fragment();
                        break;
                    case 19:
                        fragment = new Remote47Fragment();
                        break;
                    case 20:
                        fragment = new Remote101Fragment();
                        break;
                    case 21:
                        fragment = new Remote74Fragment();
                        break;
                    case 22:
                        fragment = new Remote20Fragment();
                        break;
                    case 23:
                        fragment = new Remote26Fragment();
                        break;
                    case 24:
                        fragment = new Remote73Fragment();
                        break;
                    case 25:
                        fragment = new TabFragment25();
                        break;
                    case 26:
                        fragment = new Remote67Fragment();
                        break;
                    case 27:
                        fragment = new Remote97Fragment();
                        break;
                    case 28:
                        fragment = new Remote118Fragment();
                        break;
                    case 29:
                        fragment = new Remote102Fragment();
                        break;
                    case 30:
                        fragment = new SixthTabFragment();
                        break;
                    case 31:
                        fragment = new Remote110Fragment();
                        break;
                    case 32:
                        fragment = new Remote60Fragment();
                        break;
                    case 33:
                        fragment = new Remote132Fragment();
                        break;
                    case 34:
                        fragment = new Remote222Fragment();
                        break;
                    case 35:
                        fragment = new Remote214Fragment();
                        break;
                    case 36:
                        fragment = new Remote250Fragment();
                        break;
                    case 37:
                        fragment = new Remote249Fragment();
                        break;
                    case 38:
                        fragment = new RemoteButton254Fragment();
                        break;
                    case 39:
                        fragment = new Remote265Fragment();
                        break;
                    case 40:
                        fragment = new Remote232Fragment();
                        break;
                    case 41:
                        fragment = new Remote259Fragment();
                        break;
                    case 42:
                        fragment = new RemoteFragment234();
                        break;
                    case 43:
                        fragment = new Remote235Fragment();
                        break;
                    case 44:
                        fragment = new Remote238Fragment();
                        break;
                    case 45:
                        fragment = new Remote240Fragment();
                        break;
                    case 46:
                        fragment = new Remote245Fragment();
                        break;
                    case 47:
                        fragment = new Remote247Fragment();
                        break;
                    case 48:
                        fragment = new Remote124Fragment();
                        break;
                    case 49:
                        fragment = new Remote136Fragment();
                        break;
                    case 50:
                        fragment = new Remote158Fragment();
                        break;
                    case 51:
                        fragment = new RemoteFragment281();
                        break;
                    case 52:
                        fragment = new Remote293Fragment();
                        break;
                    case 53:
                        fragment = new RemoteButton458Fragment();
                        break;
                    case 54:
                        fragment = new Remote288Fragment();
                        break;
                    case 55:
                        fragment = new Remote451Fragment();
                        break;
                    case 56:
                        fragment = new Remote486Fragment();
                        break;
                    case 57:
                        fragment = new Remote224Fragment();
                        break;
                    case 58:
                        fragment = new NotFoundFragment();
                        break;
                    // Any position outside 0 to 58 yields null.
                    default:
                        fragment = null;
                        break;
                }
                return fragment;
            }

            // Returns the fixed count 59, one for each case from 0 to 58 in e. Adding or removing
            // a case in e means changing this number too.
            @Override
            public final int b() {
                return 59;
            }

            // Builds the tab label as tabTitle, a space, and the 1-based position. For example,
            // position 0 gives tabTitle followed by " 1", and position 58 ends in " 59".
            @Override
            public final String c(int position) {
                final StringBuilder builder;
                builder = new StringBuilder();
                builder.append(tabTitle);
                builder.append(" ");
                builder.append(position + 1);
                return builder.toString();
            }
        });

        final TabLayout tabLayout = findViewById(R.id.tabs);
        // Binds the TabLayout to the pager, which already has its adapter, so one tab is made per
        // adapter page using the labels from c.
        tabLayout.setupWithViewPager(pager);
    }

    /**
     * Each handled item returns true to mark the selection consumed; ids not listed fall through
     * to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(Br_CHANGHONG.this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.notworking:
                intent = new Intent(Br_CHANGHONG.this, class_notworking.class);
                startActivity(intent);
                return true;
            // Tries the store app's market URI first. If no activity can handle it,
            // ActivityNotFoundException is caught and the same package is opened as a web store
            // page instead.
            case R.id.rateus:
                try {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName()));
                    startActivity(intent);
                }
                return true;
            case R.id.privacypolicy:
                intent = new Intent(Br_CHANGHONG.this, class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.about:
                intent = new Intent(Br_CHANGHONG.this, class_about.class);
                startActivity(intent);
                return true;
            // finish closes only this activity; the activities below it on the back stack stay.
            case R.id.exit:
                finish();
                return true;
            case R.id.debug:
                // The sheet is shown through the support fragment manager under the tag
                // "bs_debug".
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            // The empty default leaves the switch, and the call after it passes the item to the
            // superclass.
            default:

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only delegates to the superclass, so back navigation keeps its default behavior.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy to release its resources while the
        // activity is torn down.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Inflates dot_menu into the action bar and returns true so the menu is shown.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder m = (androidx.appcompat.view.menu.MenuBuilder) menu;
            // Setting this appcompat MenuBuilder field shows item icons in the overflow list. The
            // instanceof check leaves menus of any other type untouched.
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    /**
     * Callback for ads SDK initialization. Its body is empty, so the initialization status is
     * never read.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {

        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    /**
     * Only writes "Successful" or "Failed" to the debug log under tag BrandActivity, chosen by
     * task.isSuccessful(). No retry and no change of state follow either outcome.
     */
    public static final class SubscribeResultListener implements OnCompleteListener<Void> {

        @Override
        public final void onComplete(final Task<Void> task) {
            final String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }
}
