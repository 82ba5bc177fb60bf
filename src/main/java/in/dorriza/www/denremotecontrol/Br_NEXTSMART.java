/*
 * Sets up a three-tab screen of two remote fragments and a not-found fragment, with a toolbar
 * above and an adaptive banner ad below. onCreate performs every step in sequence: the secure
 * window flag and layout, ad initialisation and the banner request, the notification channel, the
 * topic subscription, the consent fields, and then the toolbar, pager and tabs. adView keeps the
 * banner so onDestroy can free it. tabsTitle stays available to the adapter's title method. Menu
 * items open other activities, a debug sheet or the store listing.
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
import app.remote.ui.Remote366Fragment;
import app.remote.ui.Remote367Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_NEXTSMART extends AppCompatActivity {

    public ViewPager viewPager;
    /**
     * Created in code, so onDestroy releases it explicitly.
     */
    public AdView adView;
    public FrameLayout adContainerView;
    /**
     * Set once from resources; the adapter's c() uses it for every tab label.
     */
    public String tabsTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE hides the window from screenshots and non-secure displays, and is in place
        // before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabsTitle = getResources().getString(R.string.app_Tabs);

        // Nothing waits on this initialisation, because the listener's onInitializationComplete() is empty. The ad
        // request follows immediately.
        MobileAds.initialize(Br_NEXTSMART.this, new Br_NEXTSMART.AdsInitListener());

        adContainerView = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(Br_NEXTSMART.this);
        // The unit ID and the size must both be set before loadAd, or the ad library refuses the
        // request.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(Br_NEXTSMART.this));
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainerView, adView);
        AdRequest adRequest = new AdRequest(builder);
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // pixels / density gives dp, and the int cast truncates: 1080 px at density 3.0 is exactly
        // 360 dp. The banner height follows from that width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainerView.setVisibility(View.VISIBLE);

        // Channels apply from API 26; older devices skip the block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            String CHANNEL_ID = "MyNotifications";
            // The user-visible name is the ID; a repeat call with the same ID on a later onCreate
            // keeps a single channel.
            CharSequence name = CHANNEL_ID;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            NotificationManager mNotificationManager =
                    getSystemService(NotificationManager.class);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        // The topic subscription runs again each time the screen is created and is not awaited;
        // its listener logs the result with tag "BrandActivity".
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(
                new OnCompleteListener <Void>() {
                        @Override
                        public void onComplete (Task<Void> task) {
                        String msg = task.isSuccessful() ? "Successful" : "Failed";
                        Log.d("BrandActivity", msg);
                    }
                }
        );

        ConsentManager consentManager = ConsentManager.getInstance(Br_NEXTSMART.this);
        // settings.enabled is false after this pair of lines, whatever it was before.
        if (consentManager.settings.enabled)
            consentManager.settings.enabled = false;
        // Written on the shared instance before load() and then checkStatus(this), on each
        // creation.
        consentManager.statusCode = 1;
        consentManager.debugLevel = 2;
        consentManager.sampleRate = 2;
        consentManager.load();
        ConsentManager.checkStatus(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar takes the action bar's place and shows the options menu.
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment e(int position) {
                // Positions 0, 1 and 2 each get a new fragment; the default branch gives null.
                return switch (position) {
                    case 0 -> new Remote367Fragment();
                    case 1 -> new Remote366Fragment();
                    case 2 -> new NotFoundFragment();
                    default -> null;
                };
            }

            @Override
            public final int b() {
                // Three, matching the cases in e(); a larger value would hit the null default.
                return 3;
            }

            @Override
            public final String c(int position) {
                // The label number is position + 1, so the tabs read 1, 2 and 3 after tabsTitle
                // and a space.
                return DisplayUtils.buildTitle(new StringBuilder(), tabsTitle, " ", position + 1);
            }
        };
        viewPager.setAdapter(pagerAdapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Linked after setAdapter because the tabs are created from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // Destroys the banner before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handled IDs yield true; unmatched IDs defer to the superclass.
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
                // MainActivity is started on top; this screen is left running beneath it.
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
                    // The market link needs an app to handle it; without one,
                    // ActivityNotFoundException leads to the web listing for the same package.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                yield true;
            }
            case R.id.exit -> {
                // Closes only this activity.
                finish();
                yield true;
            }
            default -> super.onOptionsItemSelected(item);
        };
    }

    @Override
    public final void onBackPressed() {
        // Plain inherited back handling; final blocks subclass overrides.
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.dot_menu, menu);
        // Only an appcompat MenuBuilder gets the optional-icons flag, so overflow items display
        // icons; other menu types stay as they are.
        if (menu instanceof MenuBuilder menuBuilder)
            menuBuilder.mOptionalIconsVisible = true;
        return true;
    }

    /**
     * Static, with no activity reference; the initialisation status passed in is ignored.
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {}
    }
}
