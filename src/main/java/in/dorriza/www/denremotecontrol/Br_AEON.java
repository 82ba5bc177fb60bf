/*
 * Hosts a two-tab pager screen with an adaptive banner ad and an overflow menu; the first tab
 * holds Remote366Fragment. onCreate works in a fixed order: it secures the window, inflates the
 * layout, starts the ads SDK, builds a banner sized to the screen width and loads it into the ad
 * container, registers a notification channel, subscribes to the "activeuser" messaging topic,
 * configures and resets consent, then wires up the toolbar, pager and tabs. The adView field
 * created there is released in onDestroy. Menu choices finish the screen, open other screens, open
 * the store listing or show a debug sheet.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote366Fragment;
import app.remote.ui.NotFoundFragment;

import androidx.appcompat.app.AppCompatActivity;

import consent.ConsentManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

public class Br_AEON extends AppCompatActivity {
    /**
     * Prefix read from resources in onCreate; the pager titles each tab with it followed by a
     * one-based index.
     */
    public String tabTitle;

    /**
     * Created in onCreate and destroyed in onDestroy, so the banner lives exactly as long as this
     * screen.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing FLAG_SECURE as both value and mask leaves the other window flags untouched,
        // while it blocks screenshots and blanks the content in the recent-apps preview.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        // The layout must be set before any findViewById call below; without it those lookups
        // return null.
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // [START initialize_adviewMain]
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new BrAeonInitListener());
        // [END initialize_adviewMain]

        // Find the Ad Container
        adContainer = findViewById(R.id.ad_view_container_Main);

        // Step 1 - Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        // The ad unit ID and the ad size must both be set before loadAd, which the SDK refuses on
        // a view missing either.
        adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(this));

        // Step 2 - Get the builder for the ad request.
        AdRequest.Builder bannerAdRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);

        // Step 3 - Build AdRequest
        AdRequest adRequest = new AdRequest(bannerAdRequestBuilder);

        // Step 4.1 - Get ad width
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Converts physical pixels to density-independent pixels, the unit the adaptive size call
        // expects; for example, 1080 px at density 2.75 gives 392.7, which the cast truncates to
        // 392.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);

        // Step 4.2 - Define AdSize
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // Step 5 - Set adSize of adView
        adView.setAdSize(adSize);

        // Step 6 - Call loadAd on adView.
        adView.loadAd(adRequest);

        // Step 7 - Make the container visible.
        adContainer.setVisibility(View.VISIBLE);

        // Subscribe User
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance lets notifications on this channel make a sound and appear as
            // heads-up alerts.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", importance);
            // Register the channel with the system; you can't change the importance
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // Creating a channel whose ID already exists adds no second channel, so repeating this
            // on every onCreate does no harm.
            notificationManager.createNotificationChannel(channel);
        }
        // [START subscribe_topics]
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new BrAeonSubscribeListener());
        // [END subscribe_topics]

        ConsentManager consentManager = ConsentManager.getInstance(this);
        // These settings are all assigned before requestUpdate is called, and reset follows that
        // call on the same context.
        consentManager.debugSettings.enabled = false;
        consentManager.debugGeography = 1;
        consentManager.tagForUnderAge = 2;
        consentManager.consentLevel = 2;
        consentManager.requestUpdate();

        ConsentManager.reset(this);

        // Installing the toolbar as the action bar is what lets onCreateOptionsMenu place dot_menu
        // in it.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        /**The {@link ViewPager} that will host the section contents. */
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String getPageTitle(int position) {
                // Titles are one-based: position 0 reads as tabTitle followed by " 1".
                return tabTitle + " " + (position + 1);
            }

            @Override
            public final int getCount() {
                // Must match the cases in getItem; a larger count would make getItem return null
                // for the extra positions.
                return 2;
            }

            // FragmentPagerAdapter calls this only when it holds no fragment for a position yet
            // and keeps the result, so a swipe does not build a new instance each time.
            @Override
            public final Fragment getItem(int position) {
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new Remote366Fragment();
                        break;
                    case 1:
                        fragment = new NotFoundFragment();
                        break;
                }
                return fragment;
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Links the tabs to the pager, so each tab shows the adapter's page title and selecting a
        // tab switches the page.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Frees the banner's resources before the activity tears down; adView was assigned in
        // onCreate.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            // Makes the appcompat menu draw item icons in the overflow popup, which it hides by
            // default; this applies only when the menu is that implementation.
            m.mOptionalIconsVisible = true;
        }
        // Returning true makes the inflated menu display.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent googlePlayIntent;
        // Each handled item returns true to mark the selection consumed; unknown IDs fall through
        // to the superclass.
        switch (item.getItemId()) {
            case R.id.exit:
                finish();
                return true;
            case R.id.homepage:
                googlePlayIntent = new Intent(Br_AEON.this, MainActivity.class);
                startActivity(googlePlayIntent);
                return true;
            case R.id.about:
                googlePlayIntent = new Intent(Br_AEON.this, class_about.class);
                startActivity(googlePlayIntent);
                return true;
            case R.id.privacypolicy:
                googlePlayIntent = new Intent(Br_AEON.this, class_privacy_policy.class);
                startActivity(googlePlayIntent);
                return true;
            case R.id.rateus:
                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                try {
                    // Tries the store app's market scheme first; if no installed app handles it,
                    // startActivity throws ActivityNotFoundException and the web listing opens
                    // instead.
                    googlePlayIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                    startActivity(googlePlayIntent);
                } catch (android.content.ActivityNotFoundException anfe) {
                    googlePlayIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName));
                    startActivity(googlePlayIntent);
                }
                return true;
            case R.id.notworking:
                googlePlayIntent = new Intent(Br_AEON.this, class_notworking.class);
                startActivity(googlePlayIntent);
                return true;

            case R.id.debug:
                // Launch the (debug) infoSheet
                DebugInfoSheet dbugInfoSheet = new DebugInfoSheet();
                // The tag identifies this sheet within the fragment manager.
                dbugInfoSheet. show(getSupportFragmentManager(), "bs_debug");
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
