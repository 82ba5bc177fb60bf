/*
 * Sets up a screen that pages through four fragments under numbered tabs, with a width-fitted
 * banner ad and a toolbar overflow menu. onCreate runs every step in one pass: secure window, ads
 * SDK and banner, notification channel, topic subscription, rating prompt, then the pager and
 * tabs. tabPrefix, filled first, feeds the adapter's titles, and the banner it creates is released
 * in onDestroy.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote9Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

public class Br_TELESYSTEM extends AppCompatActivity {
    public ViewPager pager;
    /**
     * Must be filled before the adapter is attached, because the adapter's c reads it for each tab
     * title.
     */
    public String tabPrefix;
    public FrameLayout adContainer;
    public AdView adBanner;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabPrefix = getResources().getString(R.string.app_Tabs);

        // The listener ignores the completion callback, so the banner load below is not held back
        // until initialization finishes.
        MobileAds.initialize(this, new Br_TELESYSTEM$AdsInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main); // Ads Banner Initialize
        adBanner = new AdView(this);
        adBanner.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adBanner);
        AdRequest adRequest = new AdRequest(builder);
        // Pixels divided by density, then truncated: 720 px at density 2.0 gives exactly 360 dp.
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // banner width in dp
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        // The ad size and unit id must both be on the AdView before loadAd; the size is computed
        // for the current orientation.
        adBanner.setAdSize(adSize);
        adBanner.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Channels exist only from API 26; repeating the creation with the id MyNotifications does
        // not duplicate the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Device Version for Notification
            NotificationChannel channel =
                new NotificationChannel("MyNotifications", "MyNotifications",
                    NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager =
                (NotificationManager) getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // Runs on every onCreate; the listener only logs the result, so a failed subscription
        // stays failed until the next creation.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new Br_TELESYSTEM$TopicSubscribeListener());

        // Thresholds are 1 install day and 2 launches, with a remind interval of 2. monitor()
        // comes first so the current launch is counted before showRateDialogIfMeetsConditions
        // checks.
        hotchemi.android.rate.AppRate prompt = hotchemi.android.rate.AppRate.with(this);
        prompt.options.showNeutralButton = false;
        prompt.installDays = 1;
        prompt.launchTimes = 2;
        prompt.remindInterval = 2;
        prompt.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // b returns 4, matching the four positions 0 to 3 that e fills; a larger value would
            // leave f null for the extra positions.
            @Override
            public final int b() {return 4;}

            @Override
            public final String c(int i) {
                // Position i is numbered i + 1, so the last tab, position 3, is passed 4 together
                // with tabPrefix and a space.
                return DisplayUtils.buildTitle(new StringBuilder(), tabPrefix, " ", i + 1);
            }

            @Override
            public final Fragment e(int i) {
                // f stays null for any position without a case, since this switch has no default.
                Fragment f = null;
                // The case order sets the tab order, with NotFoundFragment last; each call builds
                // a new instance.
                switch (i) {
                    case 0 -> f = new Remote9Fragment();
                    case 1 -> f = new RemoteW1Fragment();
                    case 2 -> f = new RemoteW2Fragment();
                    case 3 -> f = new NotFoundFragment();
                }
                return f;
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // Releases the banner kept in adBanner before the superclass teardown.
        adBanner.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) { // Action Overflow Menu Inflate
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);
        // Overflow items get icons only when the menu is appcompat's MenuBuilder; other Menu types
        // are left as they are.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            ((androidx.appcompat.view.menu.MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) { // Action Overflow Menu
        // Checked in array order. Actions that need no Intent return at once; the others set
        // intent for the shared start at the end.
        int [] id = {R.id.homepage, R.id.about, R.id.debug, R.id.privacypolicy, R.id.rateus,
                R.id.notworking, R.id.exit};
        Intent intent = null;
        if (item.getItemId() == id[0]) {
            intent = new Intent(this, MainActivity.class);
        }
        else if (item.getItemId() == id[1]) {
            intent = new Intent(this, class_about.class);
        }
        else if(item.getItemId() == id[2]){
            // The sheet is shown through the fragment manager under tag bs_debug, and the method
            // returns without an Intent.
            new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
            return true;
        }
        else if (item.getItemId() == id[3]) {
            intent = new Intent(this, class_privacy_policy.class);
        }
        else if (item.getItemId() == id[4]) {
            // The store app is tried through the market URI. On ActivityNotFoundException the web
            // store URL for the same package is set instead and started below.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + this.getPackageName())));
                return true;
            } catch (android.content.ActivityNotFoundException anfe) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
            }
        }
        else if (item.getItemId() == id[5]) {
            intent = new Intent(this, class_notworking.class);
        }
        else if(item.getItemId() == id[6]){
            finish();
            return true;
        }

        // A null intent here means the id matched none in the array, so the superclass decides.
        if (intent != null) {
            startActivity(intent);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
