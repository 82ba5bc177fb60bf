/*
 * Shows a two-page tab strip, Remote339Fragment then NotFoundFragment, above a bottom banner ad,
 * and on creation also registers a notification channel, subscribes to a messaging topic and
 * evaluates the rating prompt. onCreate runs every step in sequence: secure window flag, layout,
 * tab label, ad sizing and load, then the pager adapter and its TabLayout binding. The adapter
 * reads the tabTitle field whenever it builds a label, and onDestroy releases the adView made in
 * onCreate. The overflow menu opens other screens, a store page or a debug sheet, or finishes the
 * activity.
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
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote339Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_NEXA extends AppCompatActivity {
    
    /**
     * Filled in onCreate and null until then; tabTitle is shared with the adapter, which reads it
     * each time it builds a tab label.
     */
    public FrameLayout adContainer;
    public ViewPager pager;
    public String tabTitle;
    public AdView adView;
    
    /**
     * The only effect of the subscription result is this log line.
     */
    private static final class SubscribeCompleteListener implements OnCompleteListener<Void> {
        @Override public void onComplete(Task<Void> task) {
            Log.d("BrandActivity", task.isSuccessful() ? "Successful" : "Failed");
        }
    }
    
    /**
     * Empty on purpose of the flow below: the ad load is issued right away rather than after
     * initialization completes.
     */
    private static final class MobileAdsInitListener implements OnInitializationCompleteListener {
        @Override public void onInitializationComplete(InitializationStatus initializationStatus) {}
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and screen recording of this window and blanks its
        // recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        // Read before the tabs are bound, since setupWithViewPager pulls all page titles at once.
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
        // Width in dp for the adaptive banner: pixels over density, truncated; for example 1440 px
        // at density 3.5 gives 411.4, so 411.
        int adWidth = (int) (adWidthPixels / density);

        // The SDK picks the banner height for that width in the current orientation.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        adView.loadAd(adRequest);
        
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel was added in API 26, hence the guard; registering the same ID on
        // every launch leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager mNotificationManager = this.getSystemService(NotificationManager.class);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        // Runs in the background; onCreate returns without waiting, and only the log sees the
        // result.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new SubscribeCompleteListener());

        hotchemi.android.rate.AppRate promptManager = hotchemi.android.rate.AppRate.with(this);
        promptManager.options.showNeutralButton = false;
        promptManager.installDays = 1;
        promptManager.launchTimes = 2;
        promptManager.remindInterval = 2;
        // monitor counts this launch before showRateDialogIfMeetsConditions checks the thresholds,
        // so the second launch, at least a day after install, can already show the dialog.
        promptManager.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);
        
        setSupportActionBar(findViewById(R.id.toolbar));
        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // Kept equal to the non-default cases in getItem; raising it alone would send the
                // pager to the default branch.
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return new Remote339Fragment();
                    case 1: return new NotFoundFragment();
                    default: return null;
                }
            }

                        @Override
                        public String getPageTitle(int position) {
                            // Numbering starts at one: position 1 is built from tabTitle, a space
                            // and 2.
                            return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position+1);
                        }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public void onDestroy() {
        // Releases the banner before the activity finishes tearing down.
        adView.destroy();
        super.onDestroy();
    }
    
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        Intent openthis;
        // Screen-opening items set openthis and share the startActivity after the switch;
        // self-contained items return true directly, and anything else goes to the superclass.
        switch (item.getItemId()) {
            case R.id.about:
                openthis = new Intent(this, class_about.class);
                break;
            case R.id.rateus:
                // First aims at the store app via a market URI; the catch falls back to the web
                // listing when no app can open it.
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
                // Ends this activity only.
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
        // Only a MenuBuilder has the flag for showing icons in the overflow menu, so the cast is
        // guarded by instanceof.
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            menuBuilder.mOptionalIconsVisible = true;
        }
        return true;
    }
}
