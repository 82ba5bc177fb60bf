/*
 * Builds an activity with a secure window whose ViewPager shows two fragments as tabs, together
 * with an adaptive banner ad, a notification channel, a topic subscription and a consent request.
 * onCreate does all setup in order. The layout comes first, because every view lookup needs it.
 * The ad follows, then notifications, consent, the toolbar and the pager. The tabPrefix field is
 * filled in onCreate and read by the anonymous adapter for each tab title. onDestroy releases the
 * AdView built in onCreate, and the overflow menu maps each item to another activity, the store, a
 * debug sheet or finish().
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
import app.remote.ui.Remote426Fragment;

import consent.ConsentManager;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class Br_MSV extends AppCompatActivity{
    /**
     * Assigned after setContentView, and set visible once loadAd has been called on the banner.
     */
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Must be set before the adapter asks for titles. c() reads it through Br_MSV.this.
     */
    public String tabPrefix;
    public ViewPager viewPager;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With FLAG_SECURE the system blocks screenshots and screen recording of this window and
        // hides it in the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        this.tabPrefix = getResources().getString(R.string.app_Tabs);
        MobileAds.initialize(this, new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder adRequest = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adReq = new AdRequest(adRequest);

        // The width is converted to density-independent pixels for AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize. For example, 720 px at
        // density 2.0 gives exactly 360, and 1440 px at 3.5 gives 411.4, which truncates to 411.
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(this.getWindowManager().getDefaultDisplay());
        float adWidthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // The ad unit id and the ad size must both be on the AdView before loadAd, which is why
        // the size is set just before the load.
        this.adView.setAdSize(adSize);
        this.adView.loadAd(adReq);
        this.adContainer.setVisibility(View.VISIBLE);

        // The NotificationChannel class exists only from API 26, so this block is skipped below
        // that. Repeating the call with the same id on a later onCreate keeps one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // Asynchronous: onCreate does not wait, and the listener only logs whether the
        // subscription succeeded.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

        // The settings are assigned on the returned instance before requestConsentInfo, so the
        // request runs with them; loadForm is then called statically with this activity.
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
                // Has to equal the number of cases in e(): two, for positions 0 and 1.
                return 2;
            }

            @Override
            public final String c(int position)
            {
                // The index passed is position + 1, so the second tab (position 1) gets 2 after
                // the prefix and a space.
                String title = DisplayUtils.buildTitle(new StringBuilder(), Br_MSV.this.tabPrefix, " ", (position + 1));
                return title;
            }

            @Override
            public final Fragment e(int position)
            {
                Fragment retFragment = null;
                // Positions 0 and 1 each create a new fragment, and any other position returns
                // null.
                switch(position){
                    case 0:
                        retFragment = new Remote426Fragment();
                        break;
                    case 1:
                        retFragment = new NotFoundFragment();
                        break;
                }
                return retFragment;
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Called after setAdapter, so the tabs are built from the pager's current adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // Frees the banner created in onCreate before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only a MenuBuilder has mOptionalIconsVisible. Setting it to true makes overflow items
        // show their icons.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every handled id returns true. Anything else goes to super.onOptionsItemSelected.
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
                // Tries the store app first. If nothing can handle the market: URI, the catch
                // opens the web store page for the same package.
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
            // The bottom sheet is added through the support fragment manager with the tag
            // "bs_debug".
            debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // Adds nothing to the default back behaviour.
        super.onBackPressed();
    }
}
