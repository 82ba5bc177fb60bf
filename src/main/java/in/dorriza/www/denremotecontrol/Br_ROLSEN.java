/*
 * Hosts a tabbed screen of eight remote layouts above an adaptive banner ad, with a shared
 * overflow menu. onCreate runs its setup in a fixed order: the secure window and layout first,
 * then the ad SDK start and a banner load sized to the screen width, a notification channel on
 * Android 8 and later, a messaging topic subscription, and the consent settings. Last come the
 * toolbar, the pager adapter and the tabs. The anonymous FragmentPagerAdapter builds one fragment
 * per position and titles each one from tabTitle, which is loaded before the tabs read any title.
 * The banner made in onCreate is destroyed in onDestroy, and menu items either finish the screen,
 * show a debug sheet or start another activity.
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
import app.remote.ui.Remote101Fragment;
import app.remote.ui.Remote132Fragment;
import app.remote.ui.Remote245Fragment;
import app.remote.ui.Remote47Fragment;
import app.remote.ui.Remote67Fragment;
import app.remote.ui.RemoteButton160Fragment;
import app.remote.ui.NotFoundFragment;
import ui.RemoteLayoutFragment;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_ROLSEN extends AppCompatActivity {
    /**
     * Loaded from R.string.app_Tabs in onCreate and read by the adapter's getPageTitle as the
     * prefix of every tab label.
     */
    public String tabTitle;

    public ViewPager p;
    /**
     * Created in onCreate and released in onDestroy; the two calls pair up over one activity
     * instance.
     */
    public AdView adView;
    public FrameLayout adContainerView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        this.tabTitle = getResources().getString(R.string.app_Tabs);

        // The ad SDK starts here, but the banner request below is issued right away without
        // waiting for AdsInitListener's callback.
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
        // The int cast truncates. A screen 1080 px wide at density 2.75 gives 392.7, so 392 dp is
        // passed, and the SDK picks the banner height for that width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Br_ROLSEN.this, adWidth);
        adView.setAdSize(adSize);
        // Both the ad unit id and the size are set before loadAd, because the AdView needs them
        // before it can request an ad.
        adView.loadAd(adRequest);
        adContainerView.setVisibility(View.VISIBLE);

        // Notification channels exist only from Android 8 (API 26), so older versions skip this
        // block. Each new creation of the activity registers the same id "MyNotifications" again,
        // which does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chan = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);

            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(chan);
        }

        // Each creation of the activity asks for the "activeuser" topic again, and
        // ActiveUserSubscribeListener only logs the outcome.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new ActiveUserSubscribeListener());

        // All four settings are assigned before apply() runs, and showIfNeeded is called only
        // after apply().
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.options.enabled = false;
        consentManager.threshold = 1;
        consentManager.minimumCount = 2;
        consentManager.interval = 2;

        consentManager.apply();

        ConsentManager.showIfNeeded(this);

        // Installing the toolbar as the action bar is what lets onCreateOptionsMenu place the
        // dot_menu items on it.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        p = findViewById(R.id.pager);

        // FragmentPagerAdapter calls getItem only for positions that have no fragment in the
        // fragment manager yet, so each call returns a new instance.
        p.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment getItem(int i) {
                // Stays null for any index outside 0 to 7; getCount keeps the pager inside that
                // range.
                Fragment notFoundFragment = null;

                switch (i) {
                    case 0 -> notFoundFragment = new Remote245Fragment();
                    case 1 -> notFoundFragment = new Remote47Fragment();
                    case 2 -> notFoundFragment = new RemoteLayoutFragment();
                    case 3 -> notFoundFragment = new Remote67Fragment();
                    case 4 -> notFoundFragment = new Remote132Fragment();
                    case 5 -> notFoundFragment = new Remote101Fragment();
                    case 6 -> notFoundFragment = new RemoteButton160Fragment();
                    case 7 -> notFoundFragment = new NotFoundFragment();
                }

                return notFoundFragment;
            }

            @Override
            public final int getCount() {
                // This count must match the cases in getItem; a larger count would reach its null
                // result.
                return 8;
            }

            @Override
            public final String getPageTitle(int i) {
                // The left operand is a String, so the char and the int are joined as text, not
                // added: position 0 yields tabTitle followed by " 1".
                return tabTitle + ' ' + (i + 1);
            }
        });

        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(p);
    }

    @Override
    public final void onDestroy() {
        // Releases the banner built in onCreate before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent;

        // Arrow cases do not fall through. Cases that only assign intent continue to the single
        // startActivity after the switch, while the other cases return on their own.
        switch (menuItem.getItemId()) {
            case R.id.exit -> {
                finish();
                return true;
            }
            case R.id.rateus -> {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());

                Uri uri2 = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());

                // The market URI opens the store app. If no app handles it, startActivity throws
                // ActivityNotFoundException, and the web URI built above is started after the
                // switch instead.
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
                // Shows the debug sheet under the tag "bs_debug" in this activity's fragment
                // manager, and no activity is started.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            }
            default -> {
                // Any other id goes to the base class, and its result is returned unchanged.
                return super.onOptionsItemSelected(menuItem);
            }
        }

        // Reached only by the rateus fallback and the four activity cases, each of which has
        // assigned intent.
        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Defers entirely to the default back handling.
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // MenuBuilder hides icons in the overflow menu by default, and setting this field shows
        // them. The instanceof check skips menus of any other type.
        if (menu instanceof MenuBuilder)
            ((MenuBuilder) menu).mOptionalIconsVisible = true;

        // Returning true makes the inflated menu display.
        return true;
    }

    /**
     * Declared static, so the pending task holds no reference to the activity. It logs
     * "Successful" or "Failed" under the tag "BrandActivity" at debug level.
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
         * Left empty: nothing in this activity waits for the SDK to finish starting.
         */
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }
}
