/*
 * Shows three fragment pages in tabs, Remote67Fragment, Remote532Fragment and NotFoundFragment,
 * above a bottom banner ad, and on creation also sets up a notification channel, a messaging topic
 * subscription and the rating prompt. onCreate performs every step in order, ending with a
 * FragmentPagerAdapter bound to the TabLayout. The adapter reads the tabTitle field for each
 * label, and onDestroy releases the adView that onCreate made. The overflow menu routes each item
 * to another activity, a store listing, a debug sheet or finishing this activity.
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
import app.remote.ui.Remote532Fragment;
import app.remote.ui.Remote67Fragment;
import app.remote.ui.NotFoundFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_NEXAR extends AppCompatActivity {
    
    /**
     * Set during onCreate and null before it; the adapter reads tabTitle on every label request,
     * and onDestroy uses adView.
     */
    public FrameLayout adContainer;
    public ViewPager pager;
    public String tabTitle;
    public AdView adView;
    
    /**
     * Reports the topic subscription result to the log only.
     */
    private static final class SubscribeCompleteListener implements OnCompleteListener<Void> {
        @Override public void onComplete(Task<Void> task) {
            Log.d("BrandActivity", task.isSuccessful() ? "Successful" : "Failed");
        }
    }
    
    /**
     * With an empty callback, the banner load below is not held back until the ads SDK has
     * initialized.
     */
    private static final class MobileAdsInitListener implements OnInitializationCompleteListener {
        @Override public void onInitializationComplete(InitializationStatus initializationStatus) {}
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE prevents screenshots and screen recording of this window and hides its
        // recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        // Needed before setupWithViewPager at the end of onCreate, which fetches every page title
        // up front.
        tabTitle = getResources().getString(R.string.app_Tabs);

        MobileAds.initialize(this, new MobileAdsInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder bulider = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(bulider);

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;
        // Converts pixels to dp for the adaptive banner size: for example 1080 px at density 3.0
        // gives exactly 360, while 1080 at 2.625 gives 411.4, cut to 411.
        int adWidth = (int) (adWidthPixels / density);

        // The banner height for this width and the current orientation is chosen by the SDK.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        adView.loadAd(adRequest);
        
        adContainer.setVisibility(View.VISIBLE);

        // Guarded because NotificationChannel needs API 26; repeating it on every launch with the
        // same ID keeps a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager mNotificationManager = this.getSystemService(NotificationManager.class);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        // Asynchronous; this method moves on immediately and the result only reaches the log.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new SubscribeCompleteListener());

        hotchemi.android.rate.AppRate promptManager = hotchemi.android.rate.AppRate.with(this);
        promptManager.options.showNeutralButton = false;
        promptManager.installDays = 1;
        promptManager.launchTimes = 2;
        promptManager.remindInterval = 2;
        // Recording the launch before the check lets the current launch count toward the
        // two-launch, one-day threshold.
        promptManager.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);
        
        setSupportActionBar(findViewById(R.id.toolbar));
        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // Has to match getItem's non-default cases, positions 0 to 2.
                return 3;
            }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return new Remote67Fragment();
                    case 1: return new Remote532Fragment();
                    case 2: return new NotFoundFragment();
                    default: return null;
                }
            }

                        @Override
                        public String getPageTitle(int position) {
                            // Labels count from one; position 2 is built from tabTitle, a space
                            // and 3.
                            return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position+1);
                        }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Adds one tab per page, labelled by getPageTitle, and links tab taps with pager swipes.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public void onDestroy() {
        // Destroys the banner before the superclass tears down the activity.
        adView.destroy();
        super.onDestroy();
    }
    
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        Intent openthis;
        // Screen-opening items assign openthis and reach the shared startActivity after the
        // switch; other handled items return true on the spot, and unhandled IDs go to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.about:
                openthis = new Intent(this, class_about.class);
                break;
            case R.id.rateus:
                // Opens the store app through the market URI; when no activity accepts it, the
                // catch uses the web listing URL instead.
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
                // Finishes only this activity.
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
                // Shows the debug sheet as a dialog fragment tagged bs_debug.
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
        // Guards the cast: only a MenuBuilder exposes the flag that shows overflow item icons.
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            menuBuilder.mOptionalIconsVisible = true;
        }
        return true;
    }
}
