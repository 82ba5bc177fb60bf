/*
 * Shows a screen with two swipeable tabs, Remote132Fragment and then a NotFoundFragment, together
 * with a toolbar menu and an adaptive banner ad. All setup runs once in onCreate: the window is
 * secured, Mobile Ads is started and the banner loaded, a notification channel is made, a
 * messaging topic is subscribed, the consent manager is configured, and last the pager is attached
 * to the tab strip. adView is the state onDestroy needs to release the banner. tabTitle is what
 * the adapter uses for tab labels.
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
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote132Fragment;
import app.remote.ui.NotFoundFragment;

import androidx.appcompat.app.AppCompatActivity;

import consent.ConsentManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_GRANDTOTAL extends AppCompatActivity {

    /**
     * Filled from R.string.app_Tabs in onCreate ahead of setAdapter, and read whenever the adapter
     * builds a tab label.
     */
    public String tabTitle;
    /**
     * Its callback does nothing. The banner is requested straight after initialize returns rather
     * than from here.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
// No Operation
        }
    }

    /**
     * Assigned in onCreate. The TabLayout takes its tabs from this pager's adapter.
     */
    public ViewPager viewPager;

    public FrameLayout adContainer;
    /**
     * Created programmatically in onCreate. onDestroy calls destroy on it and depends on that
     * assignment.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // FLAG_SECURE keeps this window out of screenshots and recordings and off non-secure
        // displays.
        this.getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE, android.view.WindowManager.LayoutParams.FLAG_SECURE);
        this.setContentView(R.layout.activity_main);
        this.tabTitle = this.getResources().getString(R.string.app_Tabs);

        // Admob Banner Ads
        MobileAds.initialize(this, new AdInitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // Both the ad unit ID and the ad size must be set before loadAd, or the Mobile Ads SDK
        // refuses to load.
        adView.setAdUnitId(AdUnitIds.getBannerId(this));

        // Step 1 - Create an AdRequest Builder.
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);

        // Step 2 - Create AdRequest by passing in the builder.
        AdRequest adRequest = new AdRequest(builder);

        // Step 3 - Dynamically calculate the optimal adaptive ad size.
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Pixels divided by density give the width in dp, which the adaptive size call requires.
        // For example, 1080 px at density 3.0 gives 360 dp, and at density 2.625 gives 411.43,
        // truncated to 411.
        int adWidth = (int) (widthPixels / density);
        int adSize = adWidth;

        // Step 4 - Get the adaptive ad size for this width.
        AdSize adaptiveAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adSize);

        // Step 5 - Set the adaptive ad size on the ad view.
        adView.setAdSize(adaptiveAdSize);

        // Step 6 - Run loadAd on the Mobile Ads SDK as normal.
        adView.loadAd(adRequest);

        // Made visible once the load has started. The ad arrives later, asynchronously.
        adContainer.setVisibility(View.VISIBLE);
        // MyFirebase Messaging
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
// Create channel to show notifications.
            NotificationChannel mChannel;
            // The channel ID doubles as its visible name. Creating a channel whose ID already
            // exists does not add a second one, so this can run on every onCreate.
            String channelId  = "MyNotifications";
            String channelName = "MyNotifications";
            // High importance allows sound and heads-up display for this channel's notifications.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            mChannel = new NotificationChannel(channelId, channelName, importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }
        // Subscribes to the "activeuser" topic on each onCreate. SubscribeListener only logs
        // whether the subscription succeeded.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new Br_GRANDTOTAL.SubscribeListener());
        // Configure and run the consent manager
        ConsentManager consentManager = ConsentManager.getInstance(this);
        // Options and thresholds are set on the shared instance first, so they are already present
        // when requestConsentInfo and then initialize are called.
        consentManager.options.enabled = false;
        consentManager.minDays = 1;
        consentManager.minLaunches = 2;
        consentManager.remindDays = 2;
        consentManager.requestConsentInfo();
        ConsentManager.initialize(this);
        // UI Tabs
        final Toolbar toolbar = this.findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar is what makes this activity's options menu
        // callbacks apply to it.
        this.setSupportActionBar(toolbar);
        this.viewPager = this.findViewById(R.id.pager);
        this.viewPager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager()) {

            @Override
            public final String getPageTitle(int paramInt) {
                StringBuilder stringBuilder = new StringBuilder();
                // Passes tabTitle, a space and the position plus one, so the two tabs are numbered
                // 1 and 2.
                String title = DisplayUtils.buildTitle(stringBuilder, tabTitle, " ", paramInt + 1);
                return title;
            }

            @Override
            public final int getCount() {
                // Two pages. The pager asks getItem only for positions below this count, so the
                // null return is not reached while the switch covers 0 and 1.
                return 2;
            }

            @Override
            public final Fragment getItem(int paramInt) {
                // Position 0 is Remote132Fragment and position 1 is NotFoundFragment. The adapter
                // calls this only for a position it has no fragment for yet.
                switch (paramInt) {
                    case 1:
                        return new NotFoundFragment();
                    case 0:
                        return new Remote132Fragment();
                }
                return null;
            }
        });
        TabLayout tabLayout = this.findViewById(R.id.tabs);
        // Has to follow setAdapter. It adds one tab per page, titled by getPageTitle, and keeps
        // tab selection and paging synchronized.
        tabLayout.setupWithViewPager(this.viewPager);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem paramMenuItem) {
        // The four navigation cases break to the final return true, and the remaining cases return
        // themselves.
        switch (paramMenuItem.getItemId()) {
            case R.id.homepage: {
                this.startActivity(new Intent(Br_GRANDTOTAL.this, MainActivity.class));
                break;
            }

            case R.id.about: {
                this.startActivity(new Intent(Br_GRANDTOTAL.this, class_about.class));
                break;
            }

            case R.id.privacypolicy: {
                this.startActivity(new Intent(Br_GRANDTOTAL.this, class_privacy_policy.class));
                break;
            }

            case R.id.notworking: {
                this.startActivity(new Intent(Br_GRANDTOTAL.this, class_notworking.class));
                break;
            }

            case R.id.rateus: {
                try {
                    this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                } // Google Play app is not installed, open the browser
                catch (ActivityNotFoundException ignored) {
                    this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                return true;
            }

            case R.id.exit: {
                // Finishes only this activity and goes back to whatever started it.
                this.finish();
                return true;
            }

            case R.id.debug: {
                DebugInfoSheet debugInfoSheet=new DebugInfoSheet();
                // Shows a new DebugInfoSheet through the support fragment manager under the tag
                // "bs_debug".
                debugInfoSheet.show(getSupportFragmentManager(),"bs_debug");
                return true;
            }

            default:
                // Unhandled IDs go to the superclass, which returns false for items it does not
                // know.
                return super.onOptionsItemSelected(paramMenuItem);
        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Leaves back navigation to the default behaviour.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner's resources before the superclass tears the activity down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu paramMenu) {
        this.getMenuInflater().inflate(R.menu.dot_menu, paramMenu);
        // The instanceof guard is needed because only AppCompat's menu is a MenuBuilder. The flag
        // shows dot_menu's icons in the overflow list.
        if (paramMenu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) paramMenu;
            // set an internal MenuBuilder flag
            menuBuilder.mOptionalIconsVisible = true;
        }
        // Returning true lets the menu display.
        return true;
    }

    /**
     * Writes "Successful" or "Failed" to the debug log under "BrandActivity" once the topic
     * subscription completes. Failures are not retried.
     */
    public static final class SubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            String str = "Successful";
            if (!task.isSuccessful()) str = "Failed";
            Log.d("BrandActivity", str);
        }
    }

}
