/*
 * Runs a two-tab remote screen. onCreate secures the window, loads an anchored adaptive banner
 * sized to the screen width, creates a notification channel on API 26 and above, subscribes to the
 * "activeuser" topic, sets and requests consent, then fills a ViewPager with two fragment pages
 * titled from tabTitle. onDestroy releases the adView stored by onCreate. The overflow menu from
 * dot_menu sends each item to another screen, the store page, finish() or a debug bottom sheet.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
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

import consent.ConsentManager;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.RemoteLaunchFragment287;

public class Br_EVVO extends AppCompatActivity {

    public FrameLayout adContainer;
    /**
     * Kept as a field so onDestroy can release the same banner that onCreate loaded.
     */
    public AdView adView;

    public ViewPager pager;
    /**
     * Set in onCreate before the adapter exists, because the adapter's title method reads it each
     * time a title is built.
     */
    public String tabTitle;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // BrandEvvoAdsInitListener has an empty callback, so the banner request below goes ahead
        // without waiting for initialization.
        MobileAds.initialize(this, new BrandEvvoAdsInitListener());

        // Create a new ad view.
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));


        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);


        //Loading Ad Size
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Pixels are divided by density to get a dp width, then truncated: 720 px at density 2.0
        // gives 360, and 1080 px at 2.625 gives 411.43, which becomes 411.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // The size is set before loadAd, and the container becomes visible only once loading has
        // started.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Notification channels exist only from API 26 on, so older versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId  = "MyNotifications";
            String channelName = "MyNotifications";
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH));
        }

        // BrandEvvoTopicListener only logs the result, so a failed subscription leaves the rest of
        // setup unaffected.
        FirebaseMessaging.getInstance()
                .subscribeToTopic("activeuser")
                .addOnCompleteListener(new BrandEvvoTopicListener());

        // The consent fields are written before requestConsentInfoUpdate and loadForm run below.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.underAgeOfConsent = false;
        consentManager.debugMode = 1;
        consentManager.debugLocation = 2;
        consentManager.debugStatus = 2;

        consentManager.requestConsentInfoUpdate();
        ConsentManager.loadForm(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        pager = findViewById(R.id.pager);
        TabLayout tabs = findViewById(R.id.tabs);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int b() { return 2; }
            @Override
            public final Fragment e(int i) {

                // Index 0 returns a new RemoteLaunchFragment287 and index 1 a new
                // NotFoundFragment; any other index falls through to null.
                switch(i) {
                    case 0: {
                        return new RemoteLaunchFragment287();
                    }
                    case 1: {
                        return new NotFoundFragment();
                    }
                }
                return null;
            }
            @Override
            public final String c(int position) {
                // Joins tabTitle, a space and the one-based position, so position 1 gives tabTitle
                // followed by " 2".
                StringBuilder builder = new StringBuilder();
                builder.append(tabTitle);
                builder.append(" ");
                builder.append(position + 1);
                return builder.toString();
            }
        });
        // Linked after the adapter is set, so the tabs are built from that adapter's pages and
        // titles.
        tabs.setupWithViewPager(pager);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before superclass teardown; adView is assigned only in onCreate.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // setOptionalIconsVisible exists only on appcompat's MenuBuilder, so menu icons are shown
        // only when the menu is of that type.
        if (menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Handled items fall out of the switch and return true; unknown ids go to the superclass.
        switch (id) {
            case R.id.homepage: {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent); break;
            }
            case R.id.rateus: {
                // The market scheme is tried first; when no activity can handle it,
                // ActivityNotFoundException leads to the web store page for the same package.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            }
            case R.id.notworking: {
                Intent intent = new Intent(this, class_notworking.class);
                startActivity(intent);   break;
            }
            case R.id.about: {
                Intent intent = new Intent(this, class_about.class);
                startActivity(intent);   break;
            }
            case R.id.privacypolicy: {
                Intent intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);  break;
            }

            case R.id.exit: {
                finish(); break;
            }
            case R.id.debug: {
                // Shows the debug bottom sheet in the support fragment manager under the tag
                // "bs_debug".
                DebugInfoSheet bottomSheetFragment = new DebugInfoSheet();
                bottomSheetFragment.show(getSupportFragmentManager(), "bs_debug");
                break;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
