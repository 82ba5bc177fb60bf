/*
 * Builds a screen with nine numbered tabs, each showing a different remote fragment, under a
 * toolbar and above an adaptive banner ad. All setup happens in onCreate in a fixed order: the
 * secure window flag and layout first, then ad initialisation and the banner load, the
 * notification channel, a messaging topic subscription, the consent settings, and last the toolbar
 * and pager. The banner view made there is kept in a field so onDestroy can release it. tabsTitle
 * is kept in a field so the pager's title method can read it after onCreate returns. The menu
 * callbacks open other screens, a debug sheet or the store listing.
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

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote12Fragment;
import app.remote.ui.Remote366Fragment;
import app.remote.ui.Remote367Fragment;
import app.remote.ui.Remote47Fragment;
import app.remote.ui.Remote561Fragment;
import ui.RemoteTabFragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_NEXT extends AppCompatActivity {

    /**
     * Assigned once in onCreate and used later by the tab layout link.
     */
    public ViewPager viewPager;
    /**
     * Created in code rather than taken from the layout, so onDestroy must call destroy() on this
     * same instance.
     */
    public AdView adView;
    public FrameLayout adContainerView;
    /**
     * Read once in onCreate; the adapter's c() reads it for every tab title, so it is assigned
     * before the adapter is built.
     */
    public String tabsTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays; it is
        // set before setContentView so it holds from the first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabsTitle = getResources().getString(R.string.app_Tabs);

        // AdsInitListener.onInitializationComplete() is empty, so nothing below waits for this call; the ad request goes
        // out straight after it.
        MobileAds.initialize(Br_NEXT.this, new Br_NEXT.AdsInitListener());

        adContainerView = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(Br_NEXT.this);
        // Both the unit ID and the size must be set on the AdView before loadAd, or the ad library
        // rejects the request.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(Br_NEXT.this));
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainerView, adView);
        AdRequest adRequest = new AdRequest(builder);
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // The adaptive width is in dp: pixel width divided by density, truncated by the int cast.
        // For example, 1080 px at density 2.625 gives 411.43, so 411 dp, and the library picks a
        // banner height for that width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is shown at once, before the ad has finished loading.
        adContainerView.setVisibility(View.VISIBLE);

        // Notification channels exist only from API 26 (O); older versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            String CHANNEL_ID = "MyNotifications";
            // The channel's name equals its ID, so "MyNotifications" is the label shown in system
            // settings; calling this on every onCreate with the same ID does not add a second
            // channel.
            CharSequence name = CHANNEL_ID;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            NotificationManager mNotificationManager =
                    getSystemService(NotificationManager.class);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        // The subscription is asynchronous and repeats on every onCreate; nothing here waits for
        // it, and the listener only logs the outcome under the tag "BrandActivity".
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(
                new OnCompleteListener <Void>() {
                        @Override
                        public void onComplete (Task<Void> task) {
                        String msg = task.isSuccessful() ? "Successful" : "Failed";
                        Log.d("BrandActivity", msg);
                    }
                }
        );

        ConsentManager consentManager = ConsentManager.getInstance(Br_NEXT.this);
        // After these two lines settings.enabled is false, whatever it held before.
        if (consentManager.settings.enabled)
            consentManager.settings.enabled = false;
        // These fields are written on the shared instance each time this screen is created, before
        // load() and then the static checkStatus(this) run.
        consentManager.statusCode = 1;
        consentManager.debugLevel = 2;
        consentManager.sampleRate = 2;
        consentManager.load();
        ConsentManager.checkStatus(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, which is where the menu from onCreateOptionsMenu
        // appears.
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        // An anonymous subclass, so c() can read this activity's tabsTitle; the support fragment
        // manager holds the fragments it returns.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment e(int position) {
                switch (position) {
                    case 0:
                        return new Remote367Fragment();
                    case 1:
                        return new RemoteTabFragment();
                    case 2:
                        return new Remote47Fragment();
                    case 3:
                        return new Remote12Fragment();
                    case 4:
                        return new Remote366Fragment();
                    case 5:
                        return new Remote561Fragment();
                    case 6:
                        return new RemoteW1Fragment();
                    case 7:
                        return new RemoteW2Fragment();
                    case 8:
                        return new NotFoundFragment();
                }
                return null;
            }

            @Override
            public final int b() {
                // Keep this equal to the number of cases in e(), since any position past them
                // yields null.
                return 9;
            }

            @Override
            public final String c(int position) {
                // Passes the one-based tab number with tabsTitle and a space, so position 0 gives
                // 1 and position 8 gives 9.
                return DisplayUtils.buildTitle(new StringBuilder(), tabsTitle, " ", position + 1);
            }
        };
        viewPager.setAdapter(pagerAdapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // TabLayout builds its tabs from the pager's adapter, so it is linked only after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // Releases the banner made in onCreate before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item ID yields true so the event stops here; unknown IDs go to the
        // superclass, which decides the result.
        return switch (item.getItemId()) {
            case R.id.about -> {
                startActivity(new Intent(this, class_about.class));
                yield true;
            }
            case R.id.notworking -> {
                startActivity(new Intent(this, class_notworking.class));
                yield true;
            }
            case R.id.homepage -> {
                // Starts MainActivity on top; this screen is not finished here.
                startActivity(new Intent(this, MainActivity.class));
                yield true;
            }
            case R.id.privacypolicy -> {
                startActivity(new Intent(this, class_privacy_policy.class));
                yield true;
            }
            case R.id.debug -> {
                // "bs_debug" is the tag under which the sheet is added to the fragment manager.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                yield true;
            }
            case R.id.rateus -> {
                try {
                    // The market scheme needs an app that handles it; if none does,
                    // ActivityNotFoundException is thrown and the catch opens the same listing as
                    // a web page. The package name is appended in both cases.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                yield true;
            }
            case R.id.exit -> {
                // finish() closes only this activity; any screens below it on the back stack
                // remain.
                finish();
                yield true;
            }
            default -> super.onOptionsItemSelected(item);
        };
    }

    @Override
    public final void onBackPressed() {
        // Adds nothing to the inherited back handling; being final, it stops subclasses from
        // changing it.
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.dot_menu, menu);
        // The optional-icons flag is set only when the menu is an appcompat MenuBuilder, so item
        // icons are drawn in the overflow list; other menu types keep their default.
        if (menu instanceof MenuBuilder menuBuilder)
            menuBuilder.mOptionalIconsVisible = true;
        return true;
    }

    /**
     * Static nested, so it holds no reference to the activity; the callback receives the
     * initialisation status and ignores it.
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {}
    }
}
