/*
 * Shows a secure-window screen with an adaptive banner ad and a three-page swipeable tab pager
 * holding a Remote292Fragment, a Remote547Fragment and a NotFoundFragment. onCreate runs every
 * setup step once, in order: window flag, ad SDK start and banner load, a notification channel on
 * Android 8.0 and later, a topic subscription whose result is only logged, rating-prompt tracking,
 * then toolbar, pager and tabs. adView is kept so onDestroy can release the banner. The overflow
 * menu inflated by onCreateOptionsMenu is handled by onOptionsItemSelected, which opens other
 * screens, a debug sheet or the store listing, or closes this screen.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote292Fragment;
import app.remote.ui.Remote547Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import hotchemi.android.rate.AppRate;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_OMEGA extends AppCompatActivity {

    /**
     * Created in onCreate and passed to the TabLayout, which builds its tabs from this pager's
     * adapter.
     */
    public ViewPager pager;
    public FrameLayout adContainer;
    /**
     * Constructed in code, not inflated, and held so onDestroy can destroy it.
     */
    public AdView adView;
    /**
     * The adapter's title method reads this field on each call, so it is filled in before the
     * adapter is attached.
     */
    public String tabPrefix;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With FLAG_SECURE the system treats the window as secure, so screenshots and non-secure
        // displays do not show it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabPrefix = getResources().getString(R.string.app_Tabs);
        // The initialization result is ignored, and the banner request below is made without
        // waiting for it.
        MobileAds.initialize(this, new AdInitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // Both the unit id and the ad size have to be set before loadAd is called at the end of
        // this block.
        adView.setAdUnitId(AdUnitIds.forActivity(this));
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest builderRequest = new AdRequest(adRequestBuilder);
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Turns the pixel width into dp and truncates it. Example: 720 px at density 2.0 gives 360
        // dp; the SDK then chooses a banner height for that width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(builderRequest);
        // Made visible as soon as the request is sent, whether or not an ad is returned.
        adContainer.setVisibility(View.VISIBLE);
        // NotificationChannel is available only from API 26, so earlier versions skip this block.
        // Re-creating a channel with an existing id does not add a duplicate, so the call can
        // repeat on every onCreate.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications",
                    NotificationManager.IMPORTANCE_HIGH);
            ((NotificationManager) getSystemService(NotificationManager.class)).createNotificationChannel(channel);
        }
        // Asynchronous and repeated on every creation; the result is only logged by
        // SubscribeResultListener.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeResultListener());
        // The prompt is due once at least 1 day has passed since install and there have been at
        // least 2 launches; after remind-later it waits 2 days; the neutral button is hidden.
        // monitor counts this launch and must come before the check.
        AppRate appRate = AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        appRate.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);
        // Installs the toolbar as the action bar that shows the menu from onCreateOptionsMenu.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment e(int position) {
                switch (position) {
                    case 0: return new Remote292Fragment();
                    case 1: return new Remote547Fragment();
                    case 2: return new NotFoundFragment();
                    default: return null;
                }
            }
            @Override
            public final int b() { return 3; }
            @Override public final String c(int index) {
                // Numbers tabs from one: index 0 gets 1 and index 2 gets 3, each after the prefix
                // and a space.
                return DisplayUtils.buildTitle(new StringBuilder(), tabPrefix, " ", (index + 1));
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super tears down the activity.
        adView.destroy();
        super.onDestroy();
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Handled ids return true to consume the click; unknown ids fall through to the default
        // handling.
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(Br_OMEGA.this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.notworking:
                intent = new Intent(Br_OMEGA.this, class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.privacypolicy:
                intent = new Intent(Br_OMEGA.this, class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.exit:
                // Finishes only this activity; the screens beneath it on the back stack are kept.
                finish();
                return true;
            case R.id.about:
                intent = new Intent(Br_OMEGA.this, class_about.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                try {
                    // Tries the store app through the market scheme first; if no app can handle
                    // it, the catch opens the web listing for the same package.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(this
                                    .getPackageName()).toString())));
                }
                return true;
            default: return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Turns on icons in the overflow menu; the check is required because the field belongs
        // only to MenuBuilder. Returning true lets the menu be shown.
        if(menu instanceof MenuBuilder){
            ((MenuBuilder)menu).mOptionalIconsVisible = true;
        }
        return true;
    }

    private final class SubscribeResultListener implements OnCompleteListener<Void> {
        SubscribeResultListener() { }

        @Override
        public final void onComplete(Task<Void> task) {
            // Only the success flag is read; a failure's exception goes unlogged.
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
            return;
        }
    }

    /**
     * Given to MobileAds.initialize; the empty callback means the initialization status is never
     * looked at.
     */
    private final class AdInitListener implements OnInitializationCompleteListener {
        AdInitListener() { }
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }
}
