/*
 * Shows a two-page tab strip over a bottom banner ad, and on creation also registers a
 * notification channel, subscribes to a messaging topic and runs the rating-prompt check. onCreate
 * does all of this in one pass: it blocks screen capture, inflates the shared layout, sizes and
 * loads the banner, then binds a TabLayout to a pager over Remote47Fragment and NotFoundFragment.
 * The adapter reads the tabTitle field, and onDestroy relies on adView from onCreate. The overflow
 * menu opens other screens or a store page, shows a debug sheet, or finishes this activity.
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
import app.remote.ui.Remote47Fragment;
import app.remote.ui.NotFoundFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_NEWGENIAL extends AppCompatActivity {
    
    /**
     * All four fields are filled in onCreate and stay null before it; tabTitle is read by the
     * adapter whenever a tab label is built.
     */
    public FrameLayout adContainer;
    public ViewPager pager;
    public String tabTitle;
    public AdView adView;
    
    /**
     * Only logs whether the topic subscription succeeded; a failure is not retried or shown.
     */
    private static final class SubscribeCompleteListener implements OnCompleteListener<Void> {
        @Override public void onComplete(Task<Void> task) {
            Log.d("BrandActivity", task.isSuccessful() ? "Successful" : "Failed");
        }
    }
    
    /**
     * Does nothing on completion, so the banner load below starts without waiting for the ads SDK
     * to finish initializing.
     */
    private static final class MobileAdsInitListener implements OnInitializationCompleteListener {
        @Override public void onInitializationComplete(InitializationStatus initializationStatus) {}
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots, screen recordings and the recent-apps
        // thumbnail.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        // Must be set before setupWithViewPager below, because that call asks the adapter for
        // every page title at once.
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
        // Converts the screen width from pixels to dp, which the adaptive banner size expects; for
        // example 1080 px at density 2.75 gives 392.7, truncated by the cast to 392.
        int adWidth = (int) (adWidthPixels / density);

        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        adView.loadAd(adRequest);
        
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel exists only from API 26, so older devices skip this; re-creating the
        // same channel ID on each launch does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager mNotificationManager = this.getSystemService(NotificationManager.class);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        // The subscription runs asynchronously; onCreate carries on and the outcome only reaches
        // the log.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new SubscribeCompleteListener());

        hotchemi.android.rate.AppRate promptManager = hotchemi.android.rate.AppRate.with(this);
        promptManager.options.showNeutralButton = false;
        promptManager.installDays = 1;
        promptManager.launchTimes = 2;
        promptManager.remindInterval = 2;
        // monitor records this launch before the check below, so it counts toward the two-launch,
        // one-day-after-install condition.
        promptManager.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        setSupportActionBar(findViewById(R.id.toolbar));
        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // Must match the non-default cases in getItem; a larger count would make the pager
                // reach the default branch.
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return new Remote47Fragment();
                        case 1: return new NotFoundFragment();
                            default: return null;
                                    }
                        }

                        @Override
                        public String getPageTitle(int position) {
                            // Labels are numbered from one: position 0 is built from tabTitle, a
                            // space and 1.
                            return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position+1);
                        }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public void onDestroy() {
        // Releases the banner before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }
    
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        Intent openthis;
        // Items that open another screen set openthis and break to the shared startActivity at the
        // end; items that act directly return true early, and unknown IDs go to the superclass.
        switch (item.getItemId()) {
            case R.id.about:
                openthis = new Intent(this, class_about.class);
                break;
            case R.id.rateus:
                // Tries the store app's market URI first; if no activity handles it, the catch
                // opens the same listing by web URL.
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
                // Closes only this activity, not the whole task.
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
        // The check guards the cast, since only a MenuBuilder exposes the flag that makes overflow
        // items show their icons.
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            menuBuilder.mOptionalIconsVisible = true;
        }
        return true;
    }
}
