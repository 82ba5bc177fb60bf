/*
 * Presents two fragment pages in a tabbed pager together with an adaptive banner ad and an
 * overflow menu. Everything is set up in onCreate, in a fixed order: secure window flag, layout,
 * ad unit, ad size and ad load, a notification channel on API 26 and later, the "activeuser" topic
 * subscription, consent handling, the toolbar, then the pager and its tabs. The tabTitle field
 * must hold its string before tabs are built, since getPageTitle reads it, and adView is held so
 * onDestroy can destroy it. The overflow menu leads to other activities, the store page, a debug
 * sheet, or finish().
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote501Fragment;
import app.remote.ui.NotFoundFragment;

public class Br_MAXEEDER extends AppCompatActivity {
    /**
     * Loaded from resources in onCreate before the adapter is set; each tab label reads it.
     */
    public String tabTitle;
    public FrameLayout adContainer;
    /**
     * Created in onCreate; onDestroy calls destroy() on it and needs it assigned by then.
     */
    public AdView adView;
    public ViewPager pager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The secure flag keeps this window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams
                .FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // The empty listener means nothing in this activity waits for ad SDK setup to finish.
        MobileAds.initialize(this, new MaxEederAdInitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // Must be set, like the size, before loadAd is called.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        // Get ad size according to screen dimensions
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(
                getWindowManager().getDefaultDisplay());

        // Apply the width to ad size
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                (int) (displayMetrics.widthPixels / displayMetrics.density));
        // The dp width handed to AdSize is widthPixels divided by density, truncated: 1440 px at
        // density 3.5 is 411.4, so 411.
        adView.setAdSize(adSize);

        // Start loading the ad
        adView.loadAd(adRequest);

        // Shown once loading starts, whether or not an ad comes back.
        adContainer.setVisibility(View.VISIBLE);

        // set Notification Channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels only exist from API 26 (O), so older devices skip this.
            NotificationChannel channel =
                    new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager
                            .IMPORTANCE_HIGH);
            // Register the channel with the system. You can't change the importance

            // or other notification behaviors after this.
            NotificationManager notificationManager = getSystemService( NotificationManager.class );

            notificationManager.createNotificationChannel( channel );
        }

        // fcm topic
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new MaxEederTokenListener());

        // configure the consent manager, then show its form
        ConsentManager consentManager = ConsentManager.getInstance(this);
        // These fields are set before requestConsentInfo() and showConsentForm(), so both calls
        // see them.
        consentManager.options.enabled = false;
        consentManager.initialDelay = 1;
        consentManager.repeatCount = 2;
        consentManager.repeatInterval = 2;
        consentManager.requestConsentInfo();
        ConsentManager.showConsentForm(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar and hosts the menu built in onCreateOptionsMenu.
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        // getItem is only called for a position without an existing fragment; FragmentPagerAdapter
        // then keeps and reuses it, so each page is created once per fragment manager.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is Remote501Fragment and position 1 is NotFoundFragment.
                switch (position) {
                    case 0:
                        return new Remote501Fragment();
                    case 1:
                        return new NotFoundFragment();
                }
                // Only hit for a position beyond 0 or 1, which the count of 2 rules out.
                return null;
            }

            @Override
            public int getCount() {
                // Has to stay equal to the number of switch cases, or an extra page gets a null
                // fragment.
                return 2;
            }

            @Override
            public String getPageTitle(int position) {

                // Tab numbers are one-based: position 1 becomes 2, joined with tabTitle and a
                // space.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Tabs are taken from the adapter, so this has to run after setAdapter.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // The ad view is destroyed first, then the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);
        // Only appcompat's MenuBuilder has mOptionalIconsVisible, hence the guard; setting it
        // shows icons in the overflow menu, and the restricted field needs SuppressLint.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Handled ids return true; anything unmatched goes to super.
        if (itemId == R.id.homepage) {
            startActivity(new Intent(this, MainActivity.class));
            return true;
        } else if (itemId == R.id.notworking) {
            startActivity(new Intent(this, class_notworking.class));
            return true;
        } else if (itemId == R.id.about) {
            startActivity(new Intent(this, class_about.class));
            return true;
        } else if (itemId == R.id.rateus) {
            try {
                // The market scheme is tried first; if no store app handles it,
                // ActivityNotFoundException sends the same package name to the web store page.
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + this.getPackageName())));
            } catch (ActivityNotFoundException unused) {
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
            }
            return true;
        } else if (itemId == R.id.privacypolicy) {
            startActivity(new Intent(this, class_privacy_policy.class));
            return true;
        } else if (item.getItemId() == R.id.debug) {
            DebugInfoSheet debugSheet = new DebugInfoSheet();
            // The sheet is added to the fragment manager under the tag "bs_debug".
            debugSheet.show(getSupportFragmentManager(), "bs_debug");
            return true;
        } else if (item.getItemId() == R.id.exit) {
            // Closes this activity only; the previous one in the back stack reappears.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
