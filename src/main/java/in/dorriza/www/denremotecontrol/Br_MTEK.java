/*
 * Builds an activity with a secure window whose ViewPager shows four fragments as tabs, plus an
 * adaptive banner ad, a notification channel, a topic subscription and a consent request. onCreate
 * runs every step in a fixed order. The layout comes first so views can be found, then the banner,
 * whose size is worked out from the screen width. Notifications, consent, the toolbar and the
 * pager follow. The tabPrefix field, set early in onCreate, is shared with the anonymous pager
 * adapter to build tab titles. onDestroy releases the AdView, and the overflow menu dispatches to
 * activities, the store, a debug sheet or finish().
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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote376Fragment;
import app.remote.ui.Remote474Fragment;
import app.remote.ui.RemoteButton472Fragment;

import consent.ConsentManager;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class Br_MTEK extends AppCompatActivity{
    /**
     * Found after setContentView and made visible once the banner load has started.
     */
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Loaded from resources before the adapter is created. c() reads it via Br_MTEK.this for each
     * title.
     */
    public String tabPrefix;
    public ViewPager viewPager;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The secure flag makes the system block screenshots and screen recording and hide the
        // window in the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        this.tabPrefix = getResources().getString(R.string.app_Tabs);
        MobileAds.initialize(this, new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder adRequest = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adReq = new AdRequest(adRequest);

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(this.getWindowManager().getDefaultDisplay());
        float adWidthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Converts pixels to density-independent pixels for the adaptive size call. For example,
        // 1080 px at density 3.0 gives 360, and 1200 px at 2.625 gives 457.14, which the cast
        // truncates to 457.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // The ad unit id and the size must be set before loadAd, so this order must be kept.
        this.adView.setAdSize(adSize);
        this.adView.loadAd(adReq);
        this.adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel is only available from API 26, so older devices skip this block.
        // Creating it again with the same id on a later onCreate does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // Runs asynchronously, and its result is only logged by TopicSubscribeListener.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

        // The fields are set on the instance from getInstance before requestConsentInfo, so the
        // request uses them.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.enabled = false;
        consentManager.debugMode = 1;
        consentManager.geography = 2;
        consentManager.consentType = 2;
        consentManager.requestConsentInfo();
        ConsentManager.loadForm(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        this.viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
        {
            @Override
            public final int b() {
                // Must agree with e(), which handles positions 0 to 3.
                return 4;
            }

            @Override
            public final String c(int position)
            {
                // The page number is position + 1, so position 3, the last tab, gets 4 after the
                // prefix and a space.
                String title = DisplayUtils.buildTitle(new StringBuilder(), Br_MTEK.this.tabPrefix, " ", (position + 1));
                return title;
            }

            @Override
            public final Fragment e(int position)
            {
                Fragment retFragment = null;
                // Each of positions 0 to 3 creates a new fragment, and any other position returns
                // null.
                switch(position){
                    case 0:
                        retFragment = new RemoteButton472Fragment();
                        break;
                    case 1:
                        retFragment = new Remote376Fragment();
                        break;
                    case 2:
                        retFragment = new Remote474Fragment();
                        break;
                    case 3:
                        retFragment = new NotFoundFragment();
                        break;
                }
                return retFragment;
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Comes after setAdapter, so the tabs are populated from the adapter already on the pager.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // Releases the AdView from onCreate before the superclass destroys the activity.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The field exists only on MenuBuilder. Setting it shows icons for overflow items, and
        // returning true lets the menu appear.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // A matched id returns true. Unmatched ids reach super.
        if (item.getItemId() == R.id.privacypolicy) {
            startActivity(new Intent(this, class_privacy_policy.class));
            return true;
        }
        if (item.getItemId() == R.id.about) {
            startActivity(new Intent(this, class_about.class));
            return true;
        }
        if (item.getItemId() == R.id.rateus) {
            try {
                // When no app handles the market: URI, ActivityNotFoundException sends control to
                // the web store page instead.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e2) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
            return true;
        }
        if (item.getItemId() == R.id.exit) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.notworking) {
            startActivity(new Intent(this, class_notworking.class));
            return true;
        }
        if (item.getItemId() == R.id.homepage) {
            startActivity(new Intent(this, MainActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.debug){
            DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
            // Shown through the support fragment manager, tagged "bs_debug".
            debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // Only calls the default back handling.
        super.onBackPressed();
    }
}
