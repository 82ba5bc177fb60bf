/*
 * Shows a two-tab screen: a remote fragment and a not-found fragment, under a toolbar and above an
 * adaptive banner ad. onCreate does all setup in order: the secure window and layout, then ad
 * initialisation and the banner load, the notification channel, the topic subscription, the
 * consent fields, and finally the toolbar, pager and tabs. The adView field links onCreate to
 * onDestroy, which frees the banner. tabsTitle links onCreate to the adapter's title method. The
 * menu handlers launch other activities, a debug sheet or the store page.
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
import app.remote.ui.Remote362Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_NEXTBOOK extends AppCompatActivity {

    public ViewPager viewPager;
    public AdView adView;
    /**
     * Container from the layout that hosts the banner; it is made visible right after the load
     * starts.
     */
    public FrameLayout adContainerView;
    /**
     * Read from resources once; the adapter's c() reads it for each tab title.
     */
    public String tabsTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and display on non-secure screens; it is set before the
        // layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabsTitle = getResources().getString(R.string.app_Tabs);

        // The listener's onInitializationComplete() does nothing, and the banner request below does not wait for it.
        MobileAds.initialize(Br_NEXTBOOK.this, new Br_NEXTBOOK.AdsInitListener());

        adContainerView = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(Br_NEXTBOOK.this);
        // The unit ID and the ad size both have to be on the AdView before loadAd runs.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(Br_NEXTBOOK.this));
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainerView, adView);
        AdRequest adRequest = new AdRequest(builder);
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // The width in dp is pixels over density, cut to an int: 720 px at density 2.0 gives 360
        // dp, and the library chooses the banner height for that width and orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainerView.setVisibility(View.VISIBLE);

        // Channel creation applies from API 26; below that the block is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            String CHANNEL_ID = "MyNotifications";
            // The name shown to users is the ID itself; repeating this with the same ID on later
            // onCreate calls does not create a duplicate.
            CharSequence name = CHANNEL_ID;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            NotificationManager mNotificationManager =
                    getSystemService(NotificationManager.class);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        // Subscribes again on each onCreate without waiting; the callback only logs "Successful"
        // or "Failed" with tag "BrandActivity".
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(
                new OnCompleteListener <Void>() {
                        @Override
                        public void onComplete (Task<Void> task) {
                        String msg = task.isSuccessful() ? "Successful" : "Failed";
                        Log.d("BrandActivity", msg);
                    }
                }
        );

        ConsentManager consentManager = ConsentManager.getInstance(Br_NEXTBOOK.this);
        // Together with the next line, leaves settings.enabled false in every case.
        if (consentManager.settings.enabled)
            consentManager.settings.enabled = false;
        // Written on the shared instance on every creation of this screen, ahead of load() and the
        // static checkStatus(this).
        consentManager.statusCode = 1;
        consentManager.debugLevel = 2;
        consentManager.sampleRate = 2;
        consentManager.load();
        ConsentManager.checkStatus(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar that hosts the inflated menu.
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment e(int position) {
                // Position 0 and 1 each get a new fragment; anything else returns null.
                switch (position) {
                    case 0:
                        return new Remote362Fragment();
                    case 1:
                        return new NotFoundFragment();
                }
                return null;
            }

            @Override
            public final int b() {
                // Two, the number of cases in e(); a larger count would reach the null return.
                return 2;
            }

            @Override
            public final String c(int position) {
                // The tab number is one-based: position 0 gives 1 and position 1 gives 2, passed
                // with tabsTitle and a space.
                return DisplayUtils.buildTitle(new StringBuilder(), tabsTitle, " ", position + 1);
            }
        };
        viewPager.setAdapter(pagerAdapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Links the tabs to the pager after its adapter is set, since the tabs are built from that
        // adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // Frees the banner before the superclass tears the activity down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handled IDs yield true; any other ID is left to the superclass.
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
                // Opens MainActivity over this screen without finishing this one.
                startActivity(new Intent(this, MainActivity.class));
                yield true;
            }
            case R.id.privacypolicy -> {
                startActivity(new Intent(this, class_privacy_policy.class));
                yield true;
            }
            case R.id.debug -> {
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                yield true;
            }
            case R.id.rateus -> {
                try {
                    // When no app handles the market scheme, the thrown ActivityNotFoundException
                    // sends the user to the web listing for the same package instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                yield true;
            }
            case R.id.exit -> {
                // Ends only this activity.
                finish();
                yield true;
            }
            default -> super.onOptionsItemSelected(item);
        };
    }

    @Override
    public final void onBackPressed() {
        // Inherited back handling unchanged; final prevents overrides in subclasses.
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.dot_menu, menu);
        // Sets the icons flag only on an appcompat MenuBuilder, so overflow items show their
        // icons; other menus are left alone.
        if (menu instanceof MenuBuilder menuBuilder)
            menuBuilder.mOptionalIconsVisible = true;
        return true;
    }

    /**
     * Static, so it keeps no activity reference; the status it receives is unused.
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {}
    }
}
