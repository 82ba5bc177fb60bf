/*
 * Builds an activity with a secure window whose ViewPager shows seven fragments as tabs, along
 * with an adaptive banner ad, a notification channel, a topic subscription and a consent request.
 * onCreate performs all setup in sequence. The layout comes first, because each findViewById
 * depends on it. The banner is sized from the screen width before it loads, and notifications,
 * consent, the toolbar and the pager are set up after it. The tabPrefix field, read at the start,
 * is shared with the anonymous adapter, which turns it into numbered tab titles. onDestroy
 * releases the AdView, and the overflow menu routes each item to another activity, the store, a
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
import app.remote.ui.Remote285Fragment;
import app.remote.ui.Remote298Fragment;
import app.remote.ui.Remote317Fragment;
import app.remote.ui.Remote318Fragment;
import app.remote.ui.Remote466Fragment;
import app.remote.ui.RemoteButton299Fragment;

import consent.ConsentManager;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class Br_MULTILASER extends AppCompatActivity{
    /**
     * Found once the layout is set, and made visible after loadAd has been issued on the banner.
     */
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Set from a string resource before the adapter is built, and read through Br_MULTILASER.this
     * by c() for every tab.
     */
    public String tabPrefix;
    /**
     * Assigned in onCreate before its adapter is set and before the TabLayout is linked to it.
     */
    public ViewPager viewPager;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings and hides it in
        // the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        this.tabPrefix = getResources().getString(R.string.app_Tabs);
        MobileAds.initialize(this, new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder adRequest = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adReq = new AdRequest(adRequest);

        // The width passed to AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize is in density-independent pixels. For example, 1080 px at
        // density 2.75 gives 392.7, which truncates to 392, and 720 px at 2.0 gives 360.
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(this.getWindowManager().getDefaultDisplay());
        float adWidthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // AdView needs its ad unit id and its ad size before loadAd, so setAdSize must stay ahead
        // of the load.
        this.adView.setAdSize(adSize);
        this.adView.loadAd(adReq);
        this.adContainer.setVisibility(View.VISIBLE);

        // The NotificationChannel API starts at level 26, so this block is skipped on older
        // devices. Creating the channel again with the same id on a later onCreate leaves one
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // The subscription is asynchronous, so onCreate does not wait, and the listener only logs
        // success or failure.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

        // All four fields are set on the instance from getInstance before requestConsentInfo, so
        // the request sees them. loadForm is then called statically with this activity.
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
                // Must equal the number of cases in e(): seven, for positions 0 to 6.
                return 7;
            }

            @Override
            public final String c(int position)
            {
                // The number passed is position + 1, so position 6, the last tab, gets 7 after the
                // prefix and a space.
                String title = DisplayUtils.buildTitle(new StringBuilder(), Br_MULTILASER.this.tabPrefix, " ", (position + 1));
                return title;
            }

            @Override
            public final Fragment e(int position)
            {
                Fragment retFragment = null;
                // Positions 0 to 6 each build a new fragment, and any position outside that range
                // returns null.
                switch(position){
                    case 0:
                        retFragment = new Remote285Fragment();
                        break;
                    case 1:
                        retFragment = new Remote298Fragment();
                        break;
                    case 2:
                        retFragment = new RemoteButton299Fragment();
                        break;
                    case 3:
                        retFragment = new Remote318Fragment();
                        break;
                    case 4:
                        retFragment = new Remote317Fragment();
                        break;
                    case 5:
                        retFragment = new Remote466Fragment();
                        break;
                    case 6:
                        retFragment = new NotFoundFragment();
                        break;
                }
                return retFragment;
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Called after setAdapter, so the tabs are filled from the pager's adapter, one per page.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // Frees the AdView made in onCreate before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // mOptionalIconsVisible exists only on MenuBuilder. Setting it lets overflow items show
        // icons, and returning true lets the menu be displayed.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each matched id returns true once handled. Unmatched ids go to super.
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
                // Tries the store app first. If nothing handles the market: URI,
                // ActivityNotFoundException leads to the web store page.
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
            // The sheet is shown through the support fragment manager with the tag "bs_debug".
            debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // Adds nothing to the default back handling.
        super.onBackPressed();
    }
}
