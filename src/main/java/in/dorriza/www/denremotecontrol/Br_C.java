/*
 * Shows a seven-page tabbed screen of remote fragments. Before it builds the pager, onCreate sets
 * up a banner ad, a notification channel, a topic subscription and the consent manager. The layout
 * must be set before any findViewById call, and tabTitle must be read before the adapter is asked
 * for page titles. The adapter maps each page index to one fragment class, with NotFoundFragment
 * on the last page, and TabLayout takes its tabs from that adapter. The options menu opens the
 * debug sheet, starts another screen or the store page, or finishes the activity, and onDestroy
 * releases the AdView built in onCreate.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote114Fragment;
import app.remote.ui.Remote138Fragment;
import app.remote.ui.Remote141Fragment;
import app.remote.ui.Remote144Fragment;
import app.remote.ui.Remote23Fragment;
import app.remote.ui.Remote84Fragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import android.view.WindowManager;

/**
 * Activity with 7 tabs.
 */
public class Br_C extends AppCompatActivity {

    /**
     * Read by the adapter's getPageTitle each time a title is needed, so it must be assigned in
     * onCreate before the pager is wired; every tab uses this one prefix.
     */
    public String tabTitle;
    public FrameLayout adContainer;
    /**
     * Created in onCreate and destroyed in onDestroy; onDestroy assumes it is non-null, which
     * holds because onCreate always assigns it.
     */
    public AdView adView;
    public ViewPager pager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE is passed as both value and mask, so only that flag changes; the window is
        // then treated as secure, which blocks screenshots and display on non-secure screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must run before every findViewById below, since views can only be found once this layout
        // is inflated.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Mobile Ads SDK call with an empty callback.
        MobileAds.initialize(this, new InitListener());
        // Find ad container.
        adContainer = findViewById(R.id.ad_view_container_Main);

        // Create and initialise the AdView.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(builder);

        // Get adSize for the AdView
        final Display display = getWindowManager().getDefaultDisplay();
        final DisplayMetrics adDisplay = DisplayUtils.getMetrics(display);
        // Calculate the width of the ad.
        float adWidthPixels = adDisplay.widthPixels;
        float density = adDisplay.density;
        // Converts pixels to density-independent units, truncating toward zero; e.g. 1080 px at
        // density 2.75 gives 392.7, so adWidth is 392.
        int adWidth = (int) (adWidthPixels / density);

        // Set adSize, load ad, and make ad container visible
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        // The size is set before loadAd because an AdView needs its size fixed before it can load.
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Create notification channel
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Runs only on API 26 and later, where channels exist; a repeat call on a later launch
            // finds the id already present and leaves that channel's importance unchanged.
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // Topic call for "activeuser"; the outcome is logged.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeListener());

        // Configure and run the consent manager.
        ConsentManager manager = ConsentManager.getInstance(this);
        // The four values are written to this instance before requestUpdate and showConsentForm
        // are called. The NotificationManager named manager above is scoped to the if block, so
        // the name can be reused here.
        manager.settings.enabled = false;
        manager.debugGeography = 1;
        manager.consentStatus = 2;
        manager.debugStatus = 2;
        manager.requestUpdate();
        ConsentManager.showConsentForm(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, so onCreateOptionsMenu inflates its menu into it.
        setSupportActionBar(toolbar);

        // Set up ViewPager and adapter.
        pager = findViewById(R.id.pager);
        // FragmentPagerAdapter looks up fragments it already added to the fragment manager, so
        // getItem runs only the first time a page is needed.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public String getPageTitle(int position) {
                // The number passed is one-based; e.g. position 0 passes 1 and position 6 passes
                // 7.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }

            @Override
            public int getCount() {
                // Must match the cases in getItem: positions 0 to 6 each have a fragment, and any
                // position without a case makes getItem return null.
                return 7;
            }

            @Override
            public Fragment getItem(int position) {
                Fragment fragment = null;
                // The order of the cases fixes the tab order, and each call builds a fresh
                // instance.
                switch (position) {
                    case 0:
                        fragment = new Remote144Fragment();
                        break;
                    case 1:
                        fragment = new Remote23Fragment();
                        break;
                    case 2:
                        fragment = new Remote84Fragment();
                        break;
                    case 3:
                        fragment = new Remote138Fragment();
                        break;
                    case 4:
                        fragment = new Remote114Fragment();
                        break;
                    case 5:
                        fragment = new Remote141Fragment();
                        break;
                    case 6:
                        fragment = new NotFoundFragment();
                        break;
                }
                return fragment;
            }
        });

        // Merge ViewPager into tabLayout.
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The AdView is released before super.onDestroy runs.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Cases that return handle the item themselves; cases that break leave intent set for the
        // single startActivity after the switch.
        switch (item.getItemId()) {
            case R.id.debug:
                DebugInfoSheet sheet = new DebugInfoSheet();
                sheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.homepage:
                intent = new Intent(Br_C.this, MainActivity.class);
                break;
            case R.id.about:
                intent = new Intent(Br_C.this, class_about.class);
                break;
            case R.id.notworking:
                intent = new Intent(Br_C.this, class_notworking.class);
                break;
            case R.id.privacypolicy:
                intent = new Intent(Br_C.this, class_privacy_policy.class);
                break;
            case R.id.rateus:
                try {
                    // Tries the store app URI first and returns at once if an activity accepts it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (android.content.ActivityNotFoundException anfe) {
                    // Reached only when nothing handles the market scheme; this web URL is started
                    // after the switch.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                }
                break;
            case R.id.exit:
                // Closes only this activity; earlier activities in the back stack remain.
                finish();
                return true;
            default:
                // Items not handled here, such as toolbar navigation, go to the superclass.
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    /**
     * Inflates dot_menu into the action bar; the instanceof check guards the cast, so a Menu of
     * another type skips the flag. Returning true lets the menu be shown.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Sets a flag on the menu builder.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }

    /**
     * An empty completion callback passed to MobileAds.initialize.
     */
    private static final class InitListener implements OnInitializationCompleteListener {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
            // Nada to do
        }
    }

    /**
     * Logs whether the "activeuser" topic subscription task succeeded; nothing is retried on
     * failure.
     */
    private static final class SubscribeListener implements OnCompleteListener<Void> {
        @Override
        public void onComplete(@NonNull Task<Void> task) {
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }
}
