/*
 * Shows six remote layouts as tabs under an adaptive banner ad and offers a common overflow menu.
 * The setup in onCreate follows a set order: window flag and layout, then ad SDK start and a
 * banner load sized to the display width, a notification channel where the platform supports it, a
 * topic subscription, and consent values. The toolbar, pager adapter and tab strip come last. The
 * anonymous adapter maps each position to a fresh fragment through a switch expression and labels
 * it with tabTitle plus a number. onDestroy frees the banner, and the menu handler finishes the
 * screen, opens a debug sheet or launches another activity.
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
import app.remote.ui.Remote102Fragment;
import app.remote.ui.Remote135Fragment;
import app.remote.ui.Remote139Fragment;
import app.remote.ui.Remote245Fragment;
import app.remote.ui.NotFoundFragment;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_ROSE extends AppCompatActivity {
    /**
     * Set once in onCreate from R.string.app_Tabs and used by getPageTitle to prefix each tab's
     * number.
     */
    public String tabTitle;

    public ViewPager p;
    /**
     * Built in onCreate and destroyed in onDestroy for the same activity instance.
     */
    public AdView adView;
    public FrameLayout adContainerView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE blocks screenshots of this window and hides it from non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        this.tabTitle = getResources().getString(R.string.app_Tabs);

        // Ad loading below does not wait for AdsInitListener; the request is made right after this
        // call returns.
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
        // Truncation by the cast: 720 px at density 2.0 gives exactly 360 dp, while 1440 px at 3.5
        // gives 411.4, passed as 411. The SDK then sets the banner height for that width in the
        // current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Br_ROSE.this, adWidth);
        adView.setAdSize(adSize);
        // The ad unit id and the size are both in place before loadAd, as the AdView requires.
        adView.loadAd(adRequest);
        adContainerView.setVisibility(View.VISIBLE);

        // Channels apply only on Android 8 (API 26) and later. Creating the activity again
        // re-registers the id "MyNotifications" rather than adding another channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chan = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);

            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(chan);
        }

        // Re-requested on every creation of the activity; the result only reaches the debug log.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new ActiveUserSubscribeListener());

        // The fields are written before apply() is called, and showIfNeeded runs after apply().
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.options.enabled = false;
        consentManager.threshold = 1;
        consentManager.minimumCount = 2;
        consentManager.interval = 2;

        consentManager.apply();

        ConsentManager.showIfNeeded(this);

        // Setting the toolbar as the action bar is what lets dot_menu appear on it.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        p = findViewById(R.id.pager);

        // The adapter only calls getItem when the fragment manager holds no fragment for that
        // position, so a new instance is returned each time.
        p.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment getItem(int i) {
                // Positions 0 to 5 each map to one fragment; getCount keeps the pager from asking
                // for others, which would get null.
                return switch (i) {
                    case 0 -> new Remote101Fragment();
                    case 1 -> new Remote102Fragment();
                    case 2 -> new Remote135Fragment();
                    case 3 -> new Remote139Fragment();
                    case 4 -> new Remote245Fragment();
                    case 5 -> new NotFoundFragment();
                    default -> null;
                };
            }

            @Override
            public final int getCount() {
                // Has to equal the number of non-default cases in getItem.
                return 6;
            }

            @Override
            public final String getPageTitle(int i) {
                // String concatenation from the left turns the char and int into text, so position
                // 2 shows tabTitle followed by " 3".
                return tabTitle + ' ' + (i + 1);
            }
        });

        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(p);
    }

    @Override
    public final void onDestroy() {
        // Frees the banner from onCreate before the base teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent;

        // Arrow cases never fall through. Cases that only set intent reach the shared
        // startActivity below the switch, and the rest return directly.
        switch (menuItem.getItemId()) {
            case R.id.exit -> {
                finish();
                return true;
            }
            case R.id.rateus -> {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());

                Uri uri2 = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());

                // The store app is tried first. When no app can take the market URI,
                // ActivityNotFoundException is caught and the web URI is launched after the
                // switch.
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
                // Opens the debug sheet tagged "bs_debug" and starts no activity.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            }
            default -> {
                // Ids not listed here are left to the base implementation.
                return super.onOptionsItemSelected(menuItem);
            }
        }

        // Only the rateus fallback and the four activity cases arrive here, each having set
        // intent.
        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Adds nothing to the default back behaviour.
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // Overflow icons are hidden unless this MenuBuilder field is set; the instanceof check
        // leaves other Menu types alone.
        if (menu instanceof MenuBuilder)
            ((MenuBuilder) menu).mOptionalIconsVisible = true;

        // True makes the menu visible.
        return true;
    }

    /**
     * Static, so it keeps no link to the activity while the task is pending; it writes
     * "Successful" or "Failed" to the debug log under "BrandActivity".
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
         * Empty: no step in onCreate depends on this callback.
         */
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }
}
