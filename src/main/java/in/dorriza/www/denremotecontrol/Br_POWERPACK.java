/*
 * Builds a tabbed screen of four remote-control pages with an adaptive banner, a notification
 * channel, a topic subscription and consent setup, all started in onCreate. The layout is inflated
 * first, the banner is sized from the display width and loaded, messaging and consent follow, and
 * the toolbar and pager come last. The adapter maps positions 0 to 3 to fragments and numbers each
 * tab from tabTitle. The banner is paused and resumed with the activity and destroyed with it, and
 * menu items route to other screens, a store listing or a debug sheet.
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
import android.util.Log;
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
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote3Fragment;
import app.remote.ui.Remote6Launcher;
import app.remote.ui.Remote101Fragment;
import app.remote.ui.NotFoundFragment;

import consent.ConsentManager;

import resutil.DisplayUtils;

/**
 * onCreate and the menu methods are final, while the pause, resume and destroy overrides are not.
 */
public class Br_POWERPACK extends AppCompatActivity {
    /**
     * Taken from the layout in onCreate and given to AdRequestFactory along with adView; it is
     * made visible after the load starts.
     */
    public FrameLayout adContainer;
    /**
     * Created in code and used by onPause, onResume and onDestroy, all of which assume onCreate
     * has already assigned it.
     */
    public AdView adView;

    public ViewPager viewPager;
    /**
     * Loaded before the adapter is attached because getPageTitle reads it for each label.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE blocks screenshots and shows the window blank in recents and on non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Needed before any findViewById below, which would otherwise find nothing.
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // The listener passed here does nothing, and the banner request does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = builder.build();

        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Pixel width divided by density gives dp, which the adaptive size expects; 1080 px at
        // density 3.0 gives 360.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        // Anchored adaptive banner for the current orientation at that width; the SDK sets the
        // height.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // Size and unit id both have to be set before loadAd on a code-built AdView.
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        // Channels exist only from API 26 (O). Re-creating one with the same id each time leaves
        // the existing channel in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);

            (getSystemService(NotificationManager.class))
                    .createNotificationChannel(channel);
        }

        // Resubscribes on every onCreate; the asynchronous result is only logged by
        // SubscribeCompleteListener.
        FirebaseMessaging.getInstance()
                .subscribeToTopic("activeuser")
                .addOnCompleteListener(new SubscribeCompleteListener());

        // Settings go in before requestConsentInfoUpdate and initialize so those calls see them.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.config.tagForUnderAge = false;
        consentManager.debugGeography = 1;
        consentManager.testMode = 2;
        consentManager.tagMode = 2;
        consentManager.requestConsentInfoUpdate();
        ConsentManager.initialize(this);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        viewPager = findViewById(R.id.pager);
        // FragmentPagerAdapter keeps created fragments in the fragment manager, so getItem runs
        // only for positions that have no fragment yet.
        viewPager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager()) {
            @Override
            public final Fragment getItem(final int position) {
                // Only positions 0 to 3 assign a fragment; others stay null, but the pager never
                // requests a position at or beyond getCount.
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new Remote3Fragment();
                        break;
                    case 1:
                        fragment = new Remote6Launcher();
                        break;
                    case 2:
                        fragment = new Remote101Fragment();
                        break;
                    case 3:
                        fragment = new NotFoundFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public final int getCount() {
                // Has to match the four cases in getItem, or some positions would yield null.
                return 4;
            }

            @Override
            public final String getPageTitle(int position) {
                // One-based numbering: position 3 passes 4, so the last tab reads tabTitle, a
                // space and 4.
                return DisplayUtils.buildTitle(
                        new StringBuilder(),
                        tabTitle, " ", (position + 1));
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Runs after setAdapter, so the tabs reflect the adapter's titles and count.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Branches that only set intent break to the shared startActivity; exit, debug and a
        // successful store launch return early.
        switch (item.getItemId()) {
            case R.id.exit:
                finish();
                return true;
            case R.id.rateus:
                try {
                    // The store app is tried through the market URI first; an
                    // ActivityNotFoundException falls back to the web listing, which is started
                    // after the switch.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException notFound) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                }
                break;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                break;
            case R.id.about:
                intent = new Intent(this, class_about.class);
                break;
            case R.id.debug:
                // Shown as a fragment under bs_debug, so no intent follows and the method returns.
                DebugInfoSheet bs = new DebugInfoSheet();
                bs.show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Pauses the banner before the activity pauses, so it stops refreshing while hidden.
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the banner only after the activity itself is resumed, mirroring the order in
        // onPause.
        adView.resume();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // setOptionalIconsVisible exists only on AppCompat's MenuBuilder, so the cast is guarded;
        // it makes icons show in the overflow list.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        return true;
    }

    /**
     * Given to MobileAds.initialize; its empty callback means the init status is never used.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {/* Empty */}
    }

    /**
     * Logs Successful or Failed at debug level under BrandActivity once the subscription task
     * completes.
     */
    public static final class SubscribeCompleteListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            Log.d("BrandActivity", (!task.isSuccessful()) ? "Failed" : "Successful");
        }
    }
}
