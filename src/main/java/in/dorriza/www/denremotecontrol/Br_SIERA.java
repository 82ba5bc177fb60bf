/*
 * Sets up a tabbed screen with an adaptive banner ad and an overflow menu. onCreate runs its steps
 * in order: it marks the window secure, loads the banner sized to the screen width, creates a
 * notification channel on Android 8.0 and later, subscribes to a messaging topic, writes fixed
 * consent values, and finally binds a two-page ViewPager to a TabLayout. The adapter reads
 * tabTitle, so that field is filled before the adapter is attached. adView is created in onCreate
 * and released in onDestroy.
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
import app.remote.ui.Remote561Fragment;

public class Br_SIERA extends AppCompatActivity {

    /**
     * Filled from a string resource in onCreate and read by the adapter for every tab label.
     */
    public String                       tabTitle;
    public FrameLayout adContainer;
    public AdView adView;
    public ViewPager pager;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays while this
        // activity is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager
                .LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);
        // Initialization runs asynchronously and its listener ignores the status, so the banner
        // request below does not wait for it.
        MobileAds.initialize(this,new SieraAdInitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer,adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

        float density = outMetrics.density;

        // Banner width in dp, taken from the full screen width
        int adWidth = (int) (outMetrics.widthPixels / density);
        // Example: a 1080 px wide screen at density 2.75 gives 392.7, truncated to 392 dp; the SDK
        // picks the banner height for that width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is shown as soon as loading starts, not when an ad arrives.
        adContainer.setVisibility(View.VISIBLE);

        // Notification channels exist only from API 26; creating one whose id already exists adds
        // no duplicate, so repeating this on each onCreate leaves one channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel =
                    new NotificationChannel("MyNotifications", "MyNotifications",
                            NotificationManager.IMPORTANCE_HIGH);

            NotificationManager mgr = getSystemService(NotificationManager.class);
            mgr.createNotificationChannel(notificationChannel);
        }

        FirebaseMessaging.getInstance()
                .subscribeToTopic("activeuser")
                .addOnCompleteListener(new SieraTopicListener());

        // The consent fields are overwritten with the same fixed values on every onCreate, before
        // requestUpdate and loadForm run.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.underAgeOfConsent = false;
        consentManager.consentState = 1;
        consentManager.consentOption = 2;
        consentManager.consentChoice = 2;
        consentManager.requestUpdate();
        ConsentManager.loadForm(this);

        setSupportActionBar(findViewById(R.id.toolbar));
        pager = findViewById(R.id.pager);
        // The three overrides must agree: b returns 2 and e handles positions 0 and 1, so a new
        // tab needs both a new case and a higher count.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String c(final int position) {
                StringBuilder stringBuilder = new StringBuilder();
                // Passes tabTitle, a space and position + 1 to DisplayUtils.buildTitle, so the
                // first tab gets the number 1.
                return DisplayUtils.buildTitle(stringBuilder, tabTitle, " ", position + 1);
            }

            @Override
            public final Fragment e(final int position) {
                // Each call builds a new fragment; any position other than 0 or 1 returns null.
                switch (position) {
                    case 0:
                        return new Remote561Fragment();
                    case 1:
                        return new NotFoundFragment();
                }
                return null;
            }

            @Override
            public final int b() {
                return 2;
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);

        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only MenuBuilder has mOptionalIconsVisible, hence the type check; setting it lets item
        // icons show in the overflow menu.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder)menu).mOptionalIconsVisible = true;
        }

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        Intent intent;

        // Cases that assign intent break to the single startActivity after the switch; exit, debug
        // and a successful store launch return early.
        switch (item.getItemId()) {
            case R.id.rateus: {
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);

                    return true;
                }

                catch (ActivityNotFoundException e) {
                    // With no app for the market scheme, the same package id goes into a web store
                    // URL, which is launched after the switch.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google"
                            + ".com/store/apps/details?id=").append(getPackageName()).toString()));
                }

                break;
            }

            case R.id.about: {
                intent = new Intent(this, class_about.class);
                break;
            }

            case R.id.notworking: {
                intent = new Intent(this, class_notworking.class);
                break;
            }

            case R.id.privacypolicy: {
                intent = new Intent(this, class_privacy_policy.class);
                break;
            }

            case R.id.homepage: {
                intent = new Intent(this, MainActivity.class);
                break;
            }

            case R.id.exit: {
                finish();
                return true;
            }

            case R.id.debug: {
                DebugInfoSheet bs_debug = new DebugInfoSheet();
                bs_debug.show(getSupportFragmentManager(), "bs_debug");
                return true;
            }

            default: {
                return super.onOptionsItemSelected(item);
            }
        }

        startActivity(intent);

        return true;
    }
}
