/*
 * Shows one brand's remote pages: a toolbar, a tab strip and a swipe pager of six remote
 * fragments, with an adaptive banner ad beneath. onCreate does every setup step in one pass. It
 * sets the layout and secure window flag, starts the ad SDK and loads the banner, creates the
 * notification channel, subscribes to a messaging topic, configures consent, and then builds the
 * pager and tabs. The anonymous adapter reads tabTitle to label tabs, and onDestroy frees the
 * AdView made in onCreate. The overflow menu opens store rating, info screens, the home screen or
 * a debug sheet, or closes this activity.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.PanavoxRemoteFragment;
import app.remote.ui.Remote101Fragment;
import app.remote.ui.Remote12Fragment;
import app.remote.ui.Remote222Fragment;
import app.remote.ui.Remote97Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

public class Br_PANAVOX extends AppCompatActivity {
    /**
     * Loaded in onCreate before the adapter is attached, so it is set before any tab title is
     * requested.
     */
    public String tabTitle;
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing FLAG_SECURE as both value and mask changes only that flag; the window is then
        // kept out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must come before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);
        MobileAds.initialize(this, new PanavoxAdInitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder adRequest = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest2 = new AdRequest(adRequest);
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // banner width in dp
        int width = (int) (displayMetrics.widthPixels / displayMetrics.density);
        // Worked example of the width step: 1080 pixels at density 2.75 gives 392.7, truncated to
        // 392 dp, and a banner size is then chosen for that width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, width);
        adView.setAdSize(adSize);
        // AdView needs both the unit id and the size set before loadAd; the container is shown
        // right away, without waiting for the load.
        adView.loadAd(adRequest2);
        adContainer.setVisibility(View.VISIBLE);
        // Channels exist only from Android 8.0 (API 26), so older versions skip this; re-creating
        // the same id on each launch adds no duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
        // Runs asynchronously; the listener only logs the result, so a failed subscription does
        // not stop setup.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new PanavoxTopicSubscribeListener());
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.debug = false;
        consentManager.debugMode = 1;
        consentManager.debugGeography = 2;
        consentManager.consentStatus = 2;
        consentManager.load();
        ConsentManager.setup(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        viewPager = findViewById(R.id.pager);
        // FragmentPagerAdapter calls getItem only for positions that have no fragment yet, so each
        // page is built once and then reused.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int getCount() {
                // Must match the cases in getItem: positions 0 to 5, six pages.
                return 6;
            }

            @Override
            public final Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new Remote222Fragment();
                    case 1:
                        return new Remote12Fragment();
                    case 2:
                        return new Remote101Fragment();
                    case 3:
                        return new Remote97Fragment();
                    case 4:
                        return new PanavoxRemoteFragment();
                    case 5:
                        return new NotFoundFragment();
                }
                return null;
            }

            @Override
            public final String getPageTitle(int position) {
                // Passes tabTitle, a space and the one-based position, so the first tab uses 1 and
                // the sixth uses 6.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", (position + 1));
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // Frees the banner before the base class tears the activity down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.rateus:
                // Tries the store app's market scheme first; if no app can handle it,
                // ActivityNotFoundException is caught and the same listing opens as a web page.
                try {
                    String appPackageName = getPackageName();
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appPackageName)));
                    return true;
                } catch (ActivityNotFoundException e) {
                    String appPackageName = getPackageName();
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(appPackageName).toString())));
                    return true;
                }
            case R.id.notworking:
                startActivity(new Intent(this, class_notworking.class));
                return true;
            case R.id.about:
                startActivity(new Intent(this, class_about.class));
                return true;
            case R.id.privacypolicy:
                startActivity(new Intent(this, class_privacy_policy.class));
                return true;
            case R.id.homepage:
                startActivity(new Intent(this, MainActivity.class));
                return true;
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.exit:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only appcompat's MenuBuilder has this flag; setting it shows item icons in the overflow
        // list, which hides them by default.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }
}
