/*
 * Sets up a screen with an adaptive banner ad, a notification channel, a topic subscription,
 * consent settings, and a sixteen-page swipeable pager with tabs under a toolbar. onCreate
 * performs all setup in a fixed order. The AdView created there is the state onDestroy releases.
 * The dot_menu overflow menu leads to other activities or the store page through one shared
 * Intent, to a debug sheet, or to finishing the activity.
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

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote133Fragment;
import app.remote.ui.Remote134Fragment;
import app.remote.ui.Remote136Fragment;
import app.remote.ui.Remote208Fragment;
import app.remote.ui.Remote212Fragment;
import app.remote.ui.Remote218Fragment;
import app.remote.ui.Remote224Fragment;
import app.remote.ui.Remote259Fragment;
import app.remote.ui.Remote293Fragment;
import app.remote.ui.Remote433Fragment;
import app.remote.ui.Remote442Fragment;
import app.remote.ui.Remote67Fragment;
import app.remote.ui.RemoteButton458Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

public class Br_UNITED extends AppCompatActivity {
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Assigned in onCreate before the pager adapter is built; every page label reads it.
     */
    public String tabTitle;
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE hides the window from screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // The completion callback in BrandUnitedAdInitListener is empty, so the banner load that
        // follows never waits on initialization.
        MobileAds.initialize(this, new BrandUnitedAdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = metrics.widthPixels;
        float density = metrics.density;

        // Converts the screen width to dp by dividing by density and truncating. A 1440 px width
        // at density 3.5 gives 411.43, passed as 411, for a full-width banner in the current
        // orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (widthPixels / density));

        // loadAd requires the size and the ad unit id already set on the view, so this order
        // matters.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // The NotificationChannel API begins at level 26 (O), hence the guard. Creating the
        // channel again on each onCreate with unchanged values leaves it as it was.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Requested on every onCreate; the listener only logs whether the task succeeded.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new BrandUnitedTopicListener());
        // The settings go onto the instance from getInstance(this) before update() and
        // loadForm(this) run; keep them ahead of those calls.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.debugSettings.enabled = false;
        consentManager.debugGeography = 1;
        consentManager.tagForUnderAge = 2;
        consentManager.consentCheckPolicy = 2;
        consentManager.update();
        ConsentManager.loadForm(this);

        // The toolbar acts as the action bar, which is where the options menu items appear.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // The adapter is attached before the TabLayout is bound to the pager, so sixteen tabs can
        // be built from it.
        ViewPager viewPager2 = findViewById(R.id.pager);
        this.viewPager = viewPager2;
        viewPager2.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String c(int i) {
                // The label is built by DisplayUtils.buildTitle from tabTitle, a space and the
                // one-based index, so index 15 supplies 16.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", i + 1);
            }

            @Override
            public final int b() {
                // 16 matches cases 0 to 15 in e, each of which returns a fragment; adding or
                // removing a page means changing both.
                return 16;
            }

            @Override
            public final Fragment e(int i) {
                // Each index gets a fresh fragment of its own class. For example, index 9 gets
                // RemoteButton458Fragment, and its label carries the number 10. The order of the
                // cases is the order of the tabs.
                switch (i) {
                    case 0:
                        return new Remote136Fragment();
                    case 1:
                        return new Remote218Fragment();
                    case 2:
                        return new Remote67Fragment();
                    case 3:
                        return new Remote133Fragment();
                    case 4:
                        return new Remote134Fragment();
                    case 5:
                        return new Remote208Fragment();
                    case 6:
                        return new Remote224Fragment();
                    case 7:
                        return new Remote212Fragment();
                    case 8:
                        return new Remote259Fragment();
                    case 9:
                        return new RemoteButton458Fragment();
                    case 10:
                        return new Remote433Fragment();
                    case 11:
                        return new Remote293Fragment();
                    case 12:
                        return new Remote442Fragment();
                    case 13:
                        return new RemoteW1Fragment();
                    case 14:
                        return new RemoteW2Fragment();
                    // NotFoundFragment is the last page; any index beyond 15, or a negative one,
                    // returns null.
                    case 15:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(this.viewPager);
    }

    @Override
    public final void onDestroy() {
        // Releases the banner from onCreate before the superclass completes teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only AppCompat's MenuBuilder exposes the optional-icons field; other menus keep their
        // defaults.
        if (menu instanceof MenuBuilder) {
            // Show item icons in the overflow menu
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The ids are matched by separate ifs. debug and exit return immediately, while homepage,
        // notworking, privacypolicy, about and the rate fallback only set intent, which is started
        // at the end.
        int itemId = menuItem.getItemId();
        Intent intent = null;
        if (itemId == R.id.homepage) {
            intent = new Intent(this, MainActivity.class);
        }
        if (itemId == R.id.notworking) {
            intent = new Intent(this, class_notworking.class);
        }
        if (itemId == R.id.debug) {
            new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
            return true;
        }
        if (itemId == R.id.exit) {
            finish();
            return true;
        }
        if (itemId == R.id.privacypolicy) {
            intent = new Intent(this, class_privacy_policy.class);
        }
        if (itemId == R.id.about) {
            intent = new Intent(this, class_about.class);
        }
        if (itemId == R.id.rateus) {
            // Tries the store app with a market URI for this package first. If it throws
            // ActivityNotFoundException, intent becomes the web store URL for the same package and
            // is launched below.
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                return true;
            } catch (ActivityNotFoundException unused) {
                intent = new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
            }
        }
        // No handled id matched when intent is still null, so the superclass handles the item.
        if (intent != null) {
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onBackPressed() {
        // Leaves back navigation entirely to the superclass.
        super.onBackPressed();
    }
}
