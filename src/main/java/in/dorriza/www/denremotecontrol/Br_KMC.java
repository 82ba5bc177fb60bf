/*
 * Builds a tabbed remote-control screen whose pager holds four fragment pages. onCreate secures
 * the window, loads a width-fitted banner ad, creates a notification channel, subscribes to a
 * messaging topic, and triggers consent handling before attaching the pager to the tabs. Menu
 * choices handled in onOptionsItemSelected open other screens, a store listing, or a debug sheet,
 * or close the activity. The pager adapter reads tabTitle and onDestroy releases adView, so both
 * rely on fields that onCreate fills.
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
import android.view.Display;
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
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote47Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import consent.ConsentManager;

import resutil.DisplayUtils;

public class Br_KMC extends AppCompatActivity {

    /**
     * Resource text used as the base of every tab label.
     */
    public String tabTitle;
    /**
     * Held so that onDestroy can destroy the banner loaded in onCreate.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager pager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE prevents screenshots and screen capture of this window and keeps it off
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        // This is loaded before the adapter is attached because getPageTitle depends on it.
        tabTitle = getResources().getString(R.string.app_Tabs);

        // The listener ignores the initialization result, so the banner request is made without
        // waiting for it.
        MobileAds.initialize(this, new BrandFourAltActivityAdsListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.get(this));
        AdRequest adRequest = AdRequestFactory.createBuilder(adContainer, adView).build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Turns pixel width into density-independent units and truncates the result. For example,
        // 1440 px at density 3.5 gives 411.4, which becomes 411.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // An AdView needs its size before loadAd is called.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Notification channels only exist from API 26, so this block is skipped on earlier
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The same string serves as ID and name, and high importance lets notifications pop
            // up. Creating an existing channel again has no effect, so repeating it on every
            // onCreate is harmless.
            NotificationChannel channelNot = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notManager = getSystemService(NotificationManager.class);
            notManager.createNotificationChannel(channelNot);
        }

        // This completes asynchronously. The listener just logs the result, so a failed
        // subscription is left as is.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new BrandFourAltActivityTopicListener());

        ConsentManager consentManager = ConsentManager.getInstance(this);
        // These fields are set before requestConsent so the request runs with them.
        consentManager.settings.enabled = false;
        consentManager.initialDelay = 1;
        consentManager.threshold = 2;
        consentManager.interval = 2;
        consentManager.requestConsent();
        ConsentManager.showConsentIfNeeded(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, which is where the options menu is shown.
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        // FragmentPagerAdapter reuses the fragments it has already created from the fragment
        // manager, so getItem builds a fragment only the first time a page needs one.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment getItem(int position) {
                // Positions 0 to 3 each produce a new fragment, with the NotFoundFragment last.
                // This list must stay aligned with getCount.
                switch (position) {
                    case 0:
                        return new Remote47Fragment();
                    case 1:
                        return new RemoteW1Fragment();
                    case 2:
                        return new RemoteW2Fragment();
                    case 3:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }

            @Override
            public final int getCount() {
                // This must match the four positions handled in getItem.
                return 4;
            }

            @Override
            public final String getPageTitle(int position) {
                // Joins the resource label, a space and the one-based position, so position 2 is
                // labelled with 3.
                StringBuilder builder = new StringBuilder();
                return DisplayUtils.buildTitle(builder, tabTitle, " ", (position + 1));
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Builds one tab per adapter page from getPageTitle and keeps tabs and swipes
        // synchronized.
        tabLayout.setupWithViewPager(pager);
    }


    /**
     * Handle menu item clicks
     */

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // Items handled here return true to consume the click, and all other IDs go to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;

            case R.id.about:
                intent = new Intent(this, class_about.class);
                startActivity(intent);
                return true;

            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                return true;

            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);
                return true;

            case R.id.rateus:
                // The market URI opens this package's page in the store app. When no app handles
                // that scheme, the ActivityNotFoundException is caught and the listing opens as a
                // web page.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                return true;

            case R.id.exit:
                // Closes just this activity and leaves earlier back-stack entries in place.
                finish();
                return true;

            case R.id.debug:
                DebugInfoSheet bsDebugInfo = new DebugInfoSheet();
                // The tag registers the sheet by name in the fragment manager.
                bsDebugInfo.show(getSupportFragmentManager(), "bs_debug");
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public final void onBackPressed() {
        // Delegates unchanged to the default back behaviour.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Destroys the banner before the superclass teardown, which assumes onCreate assigned
        // adView.
        adView.destroy();
        super.onDestroy();
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only MenuBuilder offers setOptionalIconsVisible, so the cast is guarded by the type
        // check. For other menu types, overflow icons are not shown.
        if(menu instanceof MenuBuilder){
            ((MenuBuilder)menu).setOptionalIconsVisible(true);
        }

        // Returning true displays the menu.
        return true;
    }

}
