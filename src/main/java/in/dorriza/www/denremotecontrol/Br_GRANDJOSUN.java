/*
 * Shows a screen with three swipeable tabs, Remote362Fragment, Remote368Fragment and then a
 * NotFoundFragment, with a toolbar menu and an adaptive banner ad. onCreate performs every setup
 * step in order: it secures the window, initializes Mobile Ads and loads the banner, creates a
 * notification channel, subscribes to a messaging topic, configures the consent manager, and
 * finally binds the pager to its tabs. The adView field links onCreate to onDestroy, which frees
 * the banner. tabTitle links onCreate to the adapter's tab labels.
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
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote368Fragment;
import app.remote.ui.Remote362Fragment;

import androidx.appcompat.app.AppCompatActivity;

import consent.ConsentManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_GRANDJOSUN extends AppCompatActivity {

    /**
     * Loaded in onCreate before the pager adapter exists. getPageTitle reads it whenever a tab
     * label is built.
     */
    public String tabTitle;
    /**
     * Its callback is empty. The banner load in onCreate goes ahead right after initialize is
     * called, without waiting for this callback.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
            // No Operation
        }
    }

    /**
     * Set in onCreate and handed to the TabLayout, which builds its tabs from this pager's
     * adapter.
     */
    public ViewPager viewPager;

    public FrameLayout adContainer;
    /**
     * Created in code in onCreate and released in onDestroy, which assumes it was assigned.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // FLAG_SECURE blocks screenshots and screen recording of this window, and keeps it off
        // non-secure displays.
        this.getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE, android.view.WindowManager.LayoutParams.FLAG_SECURE);
        this.setContentView(R.layout.activity_main);
        this.tabTitle = this.getResources().getString(R.string.app_Tabs);

        // Admob Banner Ads
        MobileAds.initialize(this, new AdInitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The ad unit ID, like the ad size set below, has to be present before loadAd. Otherwise
        // the Mobile Ads SDK rejects the load.
        adView.setAdUnitId(AdUnitIds.getBannerId(this));

        // Step 1 - Create an AdRequest Builder.
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);

        // Step 2 - Create AdRequest by passing in the builder.
        AdRequest adRequest = new AdRequest(builder);

        // Step 3 - Dynamically calculate the optimal adaptive ad size.
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Width in density-independent pixels, which the adaptive size call expects. For example,
        // 720 px at density 2.0 gives 360, and 1440 px at density 3.5 gives 411.43, which is cut
        // to 411.
        int adWidth = (int) (widthPixels / density);
        int adSize = adWidth;

        // Step 4 - Get the adaptive ad size for this width.
        AdSize adaptiveAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adSize);

        // Step 5 - Set the adaptive ad size on the ad view.
        adView.setAdSize(adaptiveAdSize);

        // Step 6 - Run loadAd on the Mobile Ads SDK as normal.
        adView.loadAd(adRequest);

        // Shown once the request has been sent. The ad content loads asynchronously afterwards.
        adContainer.setVisibility(View.VISIBLE);
        // MyFirebase Messaging
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
// Create channel to show notifications.
            NotificationChannel mChannel;
            // The ID and the visible name share one string. Creating a channel whose ID already
            // exists does not duplicate it, so repeating this on every onCreate is fine.
            String channelId  = "MyNotifications";
            String channelName = "MyNotifications";
            // High importance lets notifications on this channel sound and appear as heads-up
            // alerts.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            mChannel = new NotificationChannel(channelId, channelName, importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }
        // Subscribes to the "activeuser" topic on every onCreate. The only handling of the result
        // is the log line in SubscribeListener.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new Br_GRANDJOSUN.SubscribeListener());
        // Configure and run the consent manager
        ConsentManager consentManager = ConsentManager.getInstance(this);
        // These settings are placed on the shared instance before requestConsentInfo and
        // initialize are called, so both run with them already set.
        consentManager.options.enabled = false;
        consentManager.minDays = 1;
        consentManager.minLaunches = 2;
        consentManager.remindDays = 2;
        consentManager.requestConsentInfo();
        ConsentManager.initialize(this);
        // UI Tabs
        final Toolbar toolbar = this.findViewById(R.id.toolbar);
        // The toolbar must be the support action bar for this activity's options menu callbacks to
        // be used.
        this.setSupportActionBar(toolbar);
        this.viewPager = this.findViewById(R.id.pager);
        this.viewPager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager()) {

            @Override
            public final String getPageTitle(int paramInt) {
                StringBuilder stringBuilder = new StringBuilder();
                // Combines tabTitle, a space and the 1-based position: position 0 becomes 1 and
                // position 2 becomes 3.
                String title = DisplayUtils.buildTitle(stringBuilder, tabTitle, " ", paramInt + 1);
                return title;
            }

            @Override
            public final int getCount() {
                // Three pages. This must stay in step with getItem, because the pager only
                // requests positions 0 to 2 and the null return below is then unreachable.
                return 3;
            }

            @Override
            public final Fragment getItem(int paramInt) {
                // Position 0 is Remote362Fragment, 1 is Remote368Fragment and 2 is
                // NotFoundFragment. FragmentPagerAdapter calls this only when it holds no fragment
                // for that position yet.
                switch (paramInt) {
                    case 2:
                        return new NotFoundFragment();
                    case 1:
                        return new Remote368Fragment();
                    case 0:
                        return new Remote362Fragment();
                }
                return null;
            }
        });
        TabLayout tabLayout = this.findViewById(R.id.tabs);
        // Must run after setAdapter. It creates one tab per page using getPageTitle, and it links
        // tab taps and swipes both ways.
        tabLayout.setupWithViewPager(this.viewPager);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem paramMenuItem) {
        // Navigation cases break and fall through to the closing return true. The rest return on
        // their own.
        switch (paramMenuItem.getItemId()) {
            case R.id.homepage: {
                this.startActivity(new Intent(Br_GRANDJOSUN.this, MainActivity.class));
                break;
            }

            case R.id.about: {
                this.startActivity(new Intent(Br_GRANDJOSUN.this, class_about.class));
                break;
            }

            case R.id.privacypolicy: {
                this.startActivity(new Intent(Br_GRANDJOSUN.this, class_privacy_policy.class));
                break;
            }

            case R.id.notworking: {
                this.startActivity(new Intent(Br_GRANDJOSUN.this, class_notworking.class));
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
                // Closes only this activity and returns to whatever screen started it.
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
                // Unlisted IDs go to the superclass, which returns false when it does not handle
                // them.
                return super.onOptionsItemSelected(paramMenuItem);
        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Keeps the default back behaviour unchanged.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Frees the banner before the activity is destroyed.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu paramMenu) {
        this.getMenuInflater().inflate(R.menu.dot_menu, paramMenu);
        // Only AppCompat's own menu is a MenuBuilder, hence the check. The flag makes the icons
        // from dot_menu appear in the overflow list.
        if (paramMenu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) paramMenu;
            // set an internal MenuBuilder flag
            menuBuilder.mOptionalIconsVisible = true;
        }
        // Returning true makes the menu show.
        return true;
    }

    /**
     * Logs "Successful" or "Failed" under "BrandActivity" for the topic subscription. Nothing else
     * happens on failure.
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
