/*
 * Builds a tabbed screen whose pages are Remote6Launcher and NotFoundFragment, with an adaptive
 * banner ad, a notification channel, a topic subscription and a consent form. onCreate does all
 * setup in one pass. The adView it creates is released in onDestroy, and the tabTitle it fills is
 * read later whenever the pager adapter supplies tab titles. onOptionsItemSelected handles the
 * overflow menu that onCreateOptionsMenu inflates.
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
import android.view.Display;
import android.view.Menu;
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
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote6Launcher;

public class Br_NARA extends AppCompatActivity {

    /**
     * Kept as fields so that onDestroy destroys the same AdView that onCreate built, which relies
     * on onCreate having assigned adView.
     */
    public FrameLayout adContainer; public AdView adView;


    public ViewPager pager;
    /**
     * Filled from R.string.app_Tabs at the start of onCreate, before the adapter is attached,
     * because the adapter's c() reads it for every tab label.
     */
    public String tabTitle;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots, screen recordings and
        // non-secure displays.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = this.getResources().getString(R.string.app_Tabs);

        MobileAds.initialize(this, new NaraAdInitListener());


        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics hwDisplayMetrics = DisplayUtils.getMetrics(display);
        // Holds the screen width in density-independent pixels, not a dpi. For example, 1080 px at
        // density 2.625 gives 411.43, which is truncated to 411.
        int hwDensityDpi = (int) ((((float) hwDisplayMetrics.widthPixels) / hwDisplayMetrics.density));
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, hwDensityDpi);
        adView.setAdSize(adSize);

        // AdView needs its ad unit ID and ad size set before loadAd, so this call comes after
        // both.
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Notification - CHANNEL NEEDED

        // Create channel to show notifications.
        String channelId  = "MyNotifications";
        String channelName = "MyNotifications";
        // Notification channels exist only from API 26, so older versions skip this block.
        // Creating a channel with the same ID on every launch does not add a duplicate.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH));
        }

        // Firebase topic "activeuser"; the result is only logged
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new NaraTopicListener());

        // Consent Manager
        ConsentManager consentManager = ConsentManager.getInstance(this);
        // All four fields are assigned before requestUpdate so the update sees them, and the form
        // is shown only after the update has been requested.
        consentManager.options.enabled = false;
        consentManager.debugGeography = 1;
        consentManager.consentStatus = 2;
        consentManager.consentMode = 2;
        consentManager.requestUpdate();
        ConsentManager.showConsentForm(this);

        // Toolbar as action bar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);

        this.pager = viewPager;
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int b() {
                return 2;
            }

            @Override
            public final Fragment e(int position) {
                // Position 0 gives Remote6Launcher and position 1 gives NotFoundFragment. Any
                // other position reaches null, but because b() reports 2 pages, the pager never
                // asks for one.
                switch(position) {
                    case 0 :
                        return new Remote6Launcher();
                    case 1 :
                        return new NotFoundFragment();

                }
                return null;
            }

            @Override
            public final String c(int i) {
                // Passes the title, a space and the page number plus one, so page 0 is labelled
                // with 1 and page 1 with 2.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", i + 1);
            }

        });
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Creates the tabs from the adapter's pages and c() labels, so it comes after setAdapter.
        tabLayout.setupWithViewPager(pager);

    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }


    //Menu Activity Methods

    @Override
    public final boolean onOptionsItemSelected(MenuItem itemId) {
        Intent intent;
        // Cases that build an intent break to the shared startActivity below, while debug and exit
        // act at once and return true.
        switch (itemId.getItemId()) {
            case R.id.about:
                intent = new Intent(this, class_about.class);
                break;
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.exit:
                finish();
                return true;
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                break;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.rateus:
                try {
                    // Tries the store app through a market URI first, and returning here skips the
                    // shared startActivity.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException e) {
                    // When no app handles market URIs, the shared startActivity opens the web
                    // listing instead.
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
                    break;
                }
            default:
                return super.onOptionsItemSelected(itemId);
        }
        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only AppCompat's MenuBuilder carries this field, so the check leaves other Menu types
        // alone. Setting it lets overflow items show their icons.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }

}
