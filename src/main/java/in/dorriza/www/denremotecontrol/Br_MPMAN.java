/*
 * Builds an activity with a secure window whose ViewPager shows three fragments as tabs, together
 * with an adaptive banner ad, a notification channel, a topic subscription and a consent request.
 * onCreate does all setup in one pass. The layout comes first, because every findViewById depends
 * on it. The ad follows, then notifications, consent, the toolbar and the pager. The tabPrefix
 * field is read in onCreate and shared with the anonymous adapter, which builds each tab title
 * from it. onDestroy releases the AdView made in onCreate, and the overflow menu sends each item
 * to another activity, the store, a debug sheet or finish().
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
import app.remote.ui.Remote264Fragment;
import app.remote.ui.Remote291Fragment;

import consent.ConsentManager;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class Br_MPMAN extends AppCompatActivity {
    /**
     * Looked up once setContentView has run, and made visible only after the ad load has been
     * started.
     */
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Read from resources before the adapter exists, then read again through Br_MPMAN.this each
     * time c() builds a title.
     */
    public String tabPrefix;
    public ViewPager viewPager;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A secure window is blocked from screenshots and screen recording, and its content is
        // hidden in the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        this.tabPrefix = getResources().getString(R.string.app_Tabs);
        MobileAds.initialize(this, new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder adRequest = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adReq = new AdRequest(adRequest);

        // The banner width passed to AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize is in density-independent pixels. For example, 1080 px
        // at density 2.75 gives 392.7, and the cast truncates it to 392.
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(this.getWindowManager().getDefaultDisplay());
        float adWidthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // AdView needs its ad unit id and its size set before loadAd, so these steps must stay in
        // this order.
        this.adView.setAdSize(adSize);
        this.adView.loadAd(adReq);
        this.adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel exists only from API 26, so older devices skip this block. Creating
        // the channel again with the same id on a later onCreate does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // The subscription runs asynchronously, so onCreate carries on at once and
        // TopicSubscribeListener only logs the outcome.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

        // The fields are set on the instance from getInstance before requestConsentInfo runs, so
        // the request uses these values.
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
                // Must match the cases handled in e(): three, for positions 0 to 2.
                return 3;
            }

            @Override
            public final String c(int position)
            {
                // The number passed is position + 1, so position 0 gets 1 after the prefix and a
                // space.
                String title = DisplayUtils.buildTitle(new StringBuilder(), Br_MPMAN.this.tabPrefix, " ", (position + 1));
                return title;
            }

            @Override
            public final Fragment e(int position)
            {
                Fragment retFragment = null;
                // Positions 0 to 2 each get a new fragment, and any other position leaves
                // retFragment null.
                switch(position){
                    case 0:
                        retFragment = new Remote264Fragment();
                        break;
                    case 1:
                        retFragment = new Remote291Fragment();
                        break;
                    case 2:
                        retFragment = new NotFoundFragment();
                        break;
                }
                return retFragment;
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Runs after setAdapter, so the tabs are filled from the adapter already set on the pager.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // Releases the AdView created in onCreate before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only a MenuBuilder has field mOptionalIconsVisible. Any other Menu implementation skips this step.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            // Lets the menu draw item icons in the overflow list. Returning true lets the menu be
            // shown.
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each matched id is handled and returns true. Ids that match nothing fall through to
        // super.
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
                // If no app handles the market: URI, ActivityNotFoundException is thrown and the
                // web store page is opened instead.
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
            // The sheet is shown through the support fragment manager under the tag "bs_debug".
            debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // Only defers to the default back handling.
        super.onBackPressed();
    }
}
