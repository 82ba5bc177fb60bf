/*
 * Presents six remote layouts in tabs beneath an adaptive banner ad, with the same overflow menu
 * as its sibling screens. In onCreate, the secure flag and layout come first. The ad SDK is then
 * started and a banner loaded at the screen's width in dp, a notification channel is made on newer
 * platforms, a topic subscription is requested and consent values are set. The toolbar, the pager
 * adapter and the tabs are wired last. The anonymous FragmentPagerAdapter returns a new fragment
 * for each position and names the tab from tabTitle. onDestroy disposes of the banner, and menu
 * choices finish, show a debug sheet or start an activity.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote130Fragment;
import app.remote.ui.Remote208Fragment;
import app.remote.ui.Remote246Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_ROSSO extends AppCompatActivity {
    /**
     * Read from R.string.app_Tabs in onCreate; getPageTitle prefixes it to every tab label.
     */
    public String tabTitle;

    public ViewPager p;
    /**
     * The banner view lives from onCreate to onDestroy of this activity instance.
     */
    public AdView adView;
    public FrameLayout adContainerView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE stops screenshots and keeps the window off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        this.tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialization is started but not awaited; the banner load a few steps later goes ahead
        // at once.
        MobileAds.initialize(this, new AdsInitListener());

        adContainerView = findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.get(this));

        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainerView, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);

        float density = outMetrics.density;
        int width = outMetrics.widthPixels;

        // Ad width in density-independent pixels
        int adWidth = (int) (width / density);
        // The width is cut down to a whole number: 1080 px at density 3.0 is 360 dp, and 1080 px
        // at 2.625 is 411.4, which becomes 411. The SDK chooses the height for that width and the
        // current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Br_ROSSO.this, adWidth);
        adView.setAdSize(adSize);
        // The unit id and the size must already be on the AdView when loadAd runs, and both are
        // set above.
        adView.loadAd(adRequest);
        adContainerView.setVisibility(View.VISIBLE);

        // Notification channels exist from Android 8 (API 26). Repeated creation of the activity
        // re-registers "MyNotifications" without duplicating it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chan = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);

            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(chan);
        }

        // The "activeuser" subscription is requested on each creation of the activity, and only
        // its outcome is logged.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new ActiveUserSubscribeListener());

        // The settings are written first and apply() is called next, so showIfNeeded comes after
        // both.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.options.enabled = false;
        consentManager.threshold = 1;
        consentManager.minimumCount = 2;
        consentManager.interval = 2;

        consentManager.apply();

        ConsentManager.showIfNeeded(this);

        // Making the toolbar the action bar gives onCreateOptionsMenu a place to show dot_menu.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        p = findViewById(R.id.pager);

        // getItem runs only when the fragment manager has no fragment for a position, so it always
        // builds a new one.
        p.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment getItem(int i) {
                // Remains null for indexes beyond 5; getCount stops the pager from requesting
                // them.
                Fragment notFoundFragment = null;

                switch (i) {
                    case 0 -> notFoundFragment = new Remote208Fragment();
                    case 1 -> notFoundFragment = new Remote246Fragment();
                    case 2 -> notFoundFragment = new Remote130Fragment();
                    case 3 -> notFoundFragment = new RemoteW1Fragment();
                    case 4 -> notFoundFragment = new RemoteW2Fragment();
                    case 5 -> notFoundFragment = new NotFoundFragment();
                }

                return notFoundFragment;
            }

            @Override
            public final int getCount() {
                // Kept equal to the six cases in getItem.
                return 6;
            }

            @Override
            public final String getPageTitle(int i) {
                // With a String on the left, ' ' and i + 1 are appended as text: position 5 gives
                // tabTitle followed by " 6".
                return tabTitle + ' ' + (i + 1);
            }
        });

        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(p);
    }

    @Override
    public final void onDestroy() {
        // Disposes of the banner before the base class destroys the activity.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent;

        // Arrow cases do not fall through. The assigning cases share the startActivity after the
        // switch, and the others return inside their blocks.
        switch (menuItem.getItemId()) {
            case R.id.exit -> {
                finish();
                return true;
            }
            case R.id.rateus -> {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());

                Uri uri2 = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());

                // The market URI is tried first. Without a handler, ActivityNotFoundException
                // switches intent to the web URI, which is started after the switch.
                intent = new Intent(Intent.ACTION_VIEW, uri);

                try {
                    startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException ignored) {
                    intent = new Intent(Intent.ACTION_VIEW, uri2);
                }
            }
            case R.id.homepage -> intent = new Intent(this, MainActivity.class);
            case R.id.notworking -> intent = new Intent(this, class_notworking.class);
            case R.id.privacypolicy -> intent = new Intent(this, class_privacy_policy.class);
            case R.id.about -> intent = new Intent(this, class_about.class);
            case R.id.debug -> {
                // Shows the debug sheet with the tag "bs_debug"; no navigation happens.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            }
            default -> {
                // Other ids are handled by the base class.
                return super.onOptionsItemSelected(menuItem);
            }
        }

        // Only reached after intent has been set by the rateus fallback or one of the four
        // activity cases.
        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Just the default back behaviour.
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // This field makes MenuBuilder show icons in the overflow menu; other menu types are
        // skipped by the instanceof test.
        if (menu instanceof MenuBuilder)
            ((MenuBuilder) menu).mOptionalIconsVisible = true;

        // Returning true displays the menu.
        return true;
    }

    /**
     * A static class holds no reference to the activity while the task runs; it logs "Successful"
     * or "Failed" with the tag "BrandActivity".
     */
    private static final class ActiveUserSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            String message = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", message);
        }
    }

    private static final class AdsInitListener implements OnInitializationCompleteListener {

        /**
         * Empty, as nothing here needs the initialization result.
         */
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }
}
