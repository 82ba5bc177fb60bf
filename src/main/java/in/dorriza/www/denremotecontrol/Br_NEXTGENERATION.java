/*
 * Builds a six-tab screen of remote fragments plus a not-found fragment, with a toolbar on top and
 * an adaptive banner ad below. onCreate runs every step once per creation, in this order: the
 * secure flag and layout, ad initialisation and the banner load, the notification channel, the
 * topic subscription, the consent fields, then the toolbar, the pager adapter and the tab link.
 * Two fields carry state beyond onCreate. adView is freed in onDestroy, and tabsTitle is read by
 * the adapter for each tab label. Menu selections open other screens, a debug sheet or the store
 * listing.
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
import ui.RemoteTabFragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_NEXTGENERATION extends AppCompatActivity {

    public ViewPager viewPager;
    /**
     * Built in code, not inflated, so it has to be destroyed explicitly in onDestroy.
     */
    public AdView adView;
    public FrameLayout adContainerView;
    /**
     * Loaded from resources before the adapter exists; c() reads it each time a tab title is
     * built.
     */
    public String tabsTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and non-secure displays from its first
        // frame, as it is set before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabsTitle = getResources().getString(R.string.app_Tabs);

        // onInitializationComplete() in AdsInitListener is empty, so loading the banner below does not depend on this
        // finishing.
        MobileAds.initialize(Br_NEXTGENERATION.this, new Br_NEXTGENERATION.AdsInitListener());

        adContainerView = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(Br_NEXTGENERATION.this);
        // Unit ID and size must both be set on the AdView before loadAd, or the request is
        // refused.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(Br_NEXTGENERATION.this));
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainerView, adView);
        AdRequest adRequest = new AdRequest(builder);
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // The width passed is in dp: for 1440 px at density 3.5, 1440 / 3.5 = 411.43, truncated to
        // 411. The library derives the banner height from that width and the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainerView.setVisibility(View.VISIBLE);

        // API 26 and above only; earlier versions have no channels and skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            String CHANNEL_ID = "MyNotifications";
            // The ID doubles as the visible name; running this again with the same ID leaves a
            // single channel.
            CharSequence name = CHANNEL_ID;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            NotificationManager mNotificationManager =
                    getSystemService(NotificationManager.class);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        // Fire-and-forget on each onCreate: the task finishes later and its listener logs only
        // success or failure under "BrandActivity".
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(
                new OnCompleteListener <Void>() {
                        @Override
                        public void onComplete (Task<Void> task) {
                        String msg = task.isSuccessful() ? "Successful" : "Failed";
                        Log.d("BrandActivity", msg);
                    }
                }
        );

        ConsentManager consentManager = ConsentManager.getInstance(Br_NEXTGENERATION.this);
        // Ends with settings.enabled false whatever its prior value.
        if (consentManager.settings.enabled)
            consentManager.settings.enabled = false;
        // These fields are set on the shared instance before load() and checkStatus(this), on
        // every creation of the screen.
        consentManager.statusCode = 1;
        consentManager.debugLevel = 2;
        consentManager.sampleRate = 2;
        consentManager.load();
        ConsentManager.checkStatus(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // With the toolbar as the action bar, the menu from onCreateOptionsMenu shows there.
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment e(int position) {
                // Positions 0 to 5 each make a new fragment; the default branch returns null for
                // any other position.
                return switch (position) {
                    case 0 -> new Remote367Fragment();
                    case 1 -> new RemoteTabFragment();
                    case 2 -> new Remote47Fragment();
                    case 3 -> new Remote12Fragment();
                    case 4 -> new Remote366Fragment();
                    case 5 -> new NotFoundFragment();
                    default -> null;
                };
            }

            @Override
            public final int b() {
                // Six, equal to the cases 0 to 5 in e(); keep the two in step, since a higher
                // count reaches the null branch.
                return 6;
            }

            @Override
            public final String c(int position) {
                // Uses position + 1, so the first tab gets 1 and the sixth gets 6, along with
                // tabsTitle and a space.
                return DisplayUtils.buildTitle(new StringBuilder(), tabsTitle, " ", position + 1);
            }
        };
        viewPager.setAdapter(pagerAdapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The tab row is built from the adapter, so this link comes after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the superclass finishes teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // True for each handled item; other IDs fall to the superclass.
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
                // MainActivity opens on top and this activity stays on the stack.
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
                    // If no installed app accepts the market scheme, the catch opens the web store
                    // page for the same package name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                yield true;
            }
            case R.id.exit -> {
                // finish() closes this screen only.
                finish();
                yield true;
            }
            default -> super.onOptionsItemSelected(item);
        };
    }

    @Override
    public final void onBackPressed() {
        // Keeps the default back behaviour; final so subclasses cannot replace it.
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.dot_menu, menu);
        // The overflow icons flag is switched on only for an appcompat MenuBuilder; any other menu
        // keeps its default.
        if (menu instanceof MenuBuilder menuBuilder)
            menuBuilder.mOptionalIconsVisible = true;
        return true;
    }

    /**
     * Static nested class with no activity reference; it discards the initialisation status.
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {}
    }
}
