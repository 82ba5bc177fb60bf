/*
 * Builds a brand's main screen in onCreate: a secured window, a banner ad fitted to the screen
 * width, a notification channel, a topic subscription, a consent prompt and a four-page tabbed
 * pager. onCreate assigns tabTitle before attaching the anonymous adapter, whose title method
 * reads that field later. The AdView is stored in a field because onDestroy has to release the
 * instance onCreate built. The options handler funnels intent-setting items into one startActivity
 * call after the switch, and every other case returns from inside the switch.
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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote530Fragment;
import app.remote.ui.Remote440Fragment;
import app.remote.ui.Remote445Fragment;
import app.remote.ui.NotFoundFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_ESTLA extends AppCompatActivity {
    public ViewPager pager;
    /**
     * Set in onCreate ahead of the adapter, which reads it through the outer instance whenever it
     * builds a tab title.
     */
    public String tabTitle;
    public FrameLayout adContainer;
    /**
     * Assigned once in onCreate and destroyed in onDestroy, so it is present whenever the activity
     * is alive.
     */
    public AdView adView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE passed as both value and mask enables just that flag, which keeps the window
        // out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        this.tabTitle = getResources().getString(R.string.app_Tabs);

        // The empty listener means nothing waits here, and the ad request below is issued
        // immediately.
        MobileAds.initialize(Br_ESTLA.this, new AdsInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(Br_ESTLA.this);
        adView.setAdUnitId(AdUnitIds.getBannerId(Br_ESTLA.this));
        AdRequest request = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));

        DisplayMetrics windowMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float adWidthPixels = windowMetrics.widthPixels;
        float density = windowMetrics.density;

        // Turns the pixel width into dp for the adaptive banner call; 1440 px at density 3.5 gives
        // about 411.4, which the cast truncates to 411.
        int adWidth = (int) (adWidthPixels / density);
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Br_ESTLA.this, adWidth);

        adView.setAdSize(adSize);
        adView.loadAd(request);
        adContainer.setVisibility(View.VISIBLE);
        
        // The channel API appeared in API 26, so lower versions leave this out.
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = "MyNotifications";
            NotificationChannel channel;
            // Because the id matches on each launch, the system keeps one channel instead of
            // creating duplicates.
            channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TokenCompleteListener());
        ConsentManager consentManager = ConsentManager.getInstance(Br_ESTLA.this);
        // Assigned before start() and showIfNeeded() run, so those calls use these values.
        consentManager.options.enabled = false;
        consentManager.minDays = 1;
        consentManager.minLaunches = 2;
        consentManager.remindDays = 2;
        consentManager.start();
        ConsentManager.showIfNeeded(Br_ESTLA.this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        this.pager = findViewById(R.id.pager);
        this.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int b() {
                return 4;
            }

            @Override
            public Fragment e(int position) {
                // The one-based index maps 1 to Remote440Fragment, 2 to Remote530Fragment, 3 to
                // Remote445Fragment and 4 to NotFoundFragment, so the order here differs from the
                // import order.
                int tempInt = position + 1;
                if (tempInt == 1) {
                    return new Remote440Fragment();
                }
                else if (tempInt == 2) {
                    return new Remote530Fragment();
                }
                else if (tempInt == 3) {
                    return new Remote445Fragment();
                }
                else if (tempInt == 4) {
                    return new NotFoundFragment();
                }
                else {
                    // Positions outside 0 to 3 give null.
                    return null;
                }
            }

            @Override
            public String c(int position) {
                int tempInt = position + 1;
                // Position 3 is built from tabTitle, a space and 4, because the number passed is
                // position plus one.
                return DisplayUtils.buildTitle(new StringBuilder(), Br_ESTLA.this.tabTitle, " ", tempInt);
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Makes a tab for every adapter page, with labels from the adapter's titles, and keeps tab
        // and page selection synchronized.
        tabLayout.setupWithViewPager(this.pager);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Destroys the banner before the activity's own teardown runs.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The instanceof check restricts the field write to MenuBuilder, the only type that has
        // it.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            // show item icons in the overflow menu
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        int id = item.getItemId();
        // Items that assign an intent fall through to the shared startActivity; exit, rate and
        // debug finish their work inside the case and return.
        switch (id) {
            case R.id.exit:
                finish();
                return true;
            case R.id.about:
                intent = new Intent(Br_ESTLA.this, class_about.class);
                break;
            case R.id.privacypolicy:
                intent = new Intent(Br_ESTLA.this, class_privacy_policy.class);
                break;
            case R.id.homepage:
                intent = new Intent(Br_ESTLA.this, MainActivity.class);
                break;
            case R.id.rateus:
                try {
                    // Opens the store app through the market scheme and, when no activity can take
                    // it, catches ActivityNotFoundException and uses the web URL instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                return true;
            case R.id.notworking:
                intent = new Intent(Br_ESTLA.this, class_notworking.class);
                break;
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                // Ids not handled here return whatever the superclass decides.
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    public static final class AdsInitListener implements OnInitializationCompleteListener {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    /**
     * Logs "Failed" when task.isSuccessful() is false and "Successful" otherwise, under the tag
     * "BrandActivity". Nothing else reacts to the result.
     */
    public static final class TokenCompleteListener implements OnCompleteListener<Void> {
        @Override
        public void onComplete(Task<Void> task) {
            // The success text is the default, and only a failed task changes it.
            String msg = "Successful";
            if (!task.isSuccessful()) {
                msg = "Failed";
            }
            Log.d("BrandActivity", msg);
        }
    }
}
