/*
 * Shows fourteen fragment pages in swipeable tabs above a bottom banner ad, and on creation also
 * registers a notification channel, subscribes to a messaging topic and runs the rating-prompt
 * check. All setup happens in onCreate in a fixed order: screen capture is blocked, the layout
 * inflated, the tab label read, the banner sized and loaded, and finally a FragmentPagerAdapter is
 * built and bound to the TabLayout. The adapter reads the tabTitle field lazily, and onDestroy
 * depends on the adView created in onCreate. The overflow menu launches other activities, opens a
 * store listing, shows a debug sheet or finishes this activity.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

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

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import remotes.ExtraTabFragment;
import app.remote.ui.Remote250Fragment;
import app.remote.ui.Remote232Fragment;
import app.remote.ui.Remote275Fragment;
import app.remote.ui.Remote354Fragment;
import app.remote.ui.Remote52Fragment;
import app.remote.ui.Remote97Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote222Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;
import app.remote.ui.Remote130Fragment;
import app.remote.ui.Remote389Fragment;
import app.remote.ui.SixthTabFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_NEX extends AppCompatActivity {
    
    /**
     * Assigned in onCreate and null before it; adView is released in onDestroy, and tabTitle feeds
     * every tab label the adapter builds.
     */
    public FrameLayout adContainer;
    public ViewPager pager;
    public String tabTitle;
    public AdView adView;
    
    /**
     * Writes only success or failure of the topic subscription to the log; nothing else reacts to
     * the outcome.
     */
    private static final class SubscribeCompleteListener implements OnCompleteListener<Void> {
        @Override public void onComplete(Task<Void> task) {
            Log.d("BrandActivity", task.isSuccessful() ? "Successful" : "Failed");
        }
    }
    
    /**
     * An empty callback, so loading the banner below does not wait for the ads SDK's
     * initialization to complete.
     */
    private static final class MobileAdsInitListener implements OnInitializationCompleteListener {
        @Override public void onInitializationComplete(InitializationStatus initializationStatus) {}
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window and hides it from the
        // recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        // Has to be assigned before setupWithViewPager further down, which requests every page
        // title immediately.
        tabTitle = getResources().getString(R.string.app_Tabs);

        MobileAds.initialize(this, new MobileAdsInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        // The builder comes from a helper that is handed both the container and the ad view; the
        // request is then built from it.
        AdRequest.Builder bulider = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(bulider);

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;
        // Adaptive banners take their width in dp, so pixels are divided by density; for example
        // 720 px at density 2.0 gives 360 dp, and any fraction is dropped by the int cast.
        int adWidth = (int) (adWidthPixels / density);

        // The SDK chooses the banner height for this width in the current orientation.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        adView.loadAd(adRequest);
        
        adContainer.setVisibility(View.VISIBLE);

        // Channels exist only from API 26; on each launch the same ID is registered again, which
        // does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager mNotificationManager = this.getSystemService(NotificationManager.class);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        // Asynchronous: onCreate does not wait, and the result is only logged by
        // SubscribeCompleteListener.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new SubscribeCompleteListener());

        hotchemi.android.rate.AppRate promptManager = hotchemi.android.rate.AppRate.with(this);
        promptManager.options.showNeutralButton = false;
        promptManager.installDays = 1;
        promptManager.launchTimes = 2;
        promptManager.remindInterval = 2;
        // Calling monitor before the condition check lets this launch count toward the thresholds
        // set above, one day since install and two launches.
        promptManager.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);
        
        setSupportActionBar(findViewById(R.id.toolbar));
        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // Must equal the number of non-default cases in getItem, here positions 0 to 13.
                return 14;
            }

            @Override
            public Fragment getItem(int position) {
                // Tab order is fixed by these cases; moving a page means changing its case number,
                // and NotFoundFragment stays last at position 13.
                switch (position) {
                    case 0: return new Remote52Fragment();
                    case 1: return new Remote222Fragment();
                    case 2: return new ExtraTabFragment();
                    case 3: return new Remote97Fragment();
                    case 4: return new SixthTabFragment();
                    case 5: return new Remote389Fragment();
                    case 6: return new Remote250Fragment();
                    case 7: return new Remote232Fragment();
                    case 8: return new Remote275Fragment();
                    case 9: return new Remote354Fragment();
                    case 10: return new Remote130Fragment();
                    case 11: return new RemoteW1Fragment();
                    case 12: return new RemoteW2Fragment();
                    case 13: return new NotFoundFragment();
                    default: return null;
                }
            }

                        @Override
                        public String getPageTitle(int position) {
                            // Labels are numbered from one, so position 13 is built from tabTitle,
                            // a space and 14.
                            return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position+1);
                        }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Creates one tab per adapter page, labelled by getPageTitle, and keeps the tab selection
        // and the pager in sync.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public void onDestroy() {
        // Frees the banner's resources before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }
    
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        Intent openthis;
        // Menu items that open a screen assign openthis and fall to the single startActivity after
        // the switch; the rest handle themselves and return true, and unknown IDs go to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.about:
                openthis = new Intent(this, class_about.class);
                break;
            case R.id.rateus:
                // Opens the listing in the store app through a market URI; if nothing can handle
                // it, the catch retries with the web listing URL.
                Uri maybemarket_uri = Uri.parse("market://details?id=" + getPackageName());
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, maybemarket_uri));
                } catch (ActivityNotFoundException bad_uri) {
                    String s = "http://play.google.com/store/apps/details?id=";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder(s).append(getPackageName()).toString())));
                }
                return true;
            case R.id.homepage:
                openthis = new Intent(this, MainActivity.class);
                break;
            case R.id.exit:
                // Finishes just this activity; earlier activities in the task remain.
                finish();
                return true;
            case R.id.privacypolicy:
                openthis = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.notworking:
                openthis = new Intent(this, class_notworking.class);
                break;
            case R.id.debug:
                DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
                // Shows the debug sheet as a dialog fragment under the tag bs_debug.
                debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(openthis);
        return true;
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The instanceof check keeps the cast from failing; setting the flag makes icons appear
        // beside overflow items.
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            menuBuilder.mOptionalIconsVisible = true;
        }
        return true;
    }
}
