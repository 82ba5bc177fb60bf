/*
 * Builds a screen with a toolbar, an anchored adaptive banner ad and a two-tab pager whose first
 * tab shows Remote109Fragment and whose second shows NotFoundFragment. All setup happens in
 * onCreate: the window is marked secure, the banner is sized and loaded, a notification channel is
 * made on API 26 and up, a messaging topic is subscribed, the consent check runs, and the pager is
 * linked to the tab strip. onDestroy releases the banner view that onCreate stored. Overflow menu
 * items open other activities, a debug sheet or the store page, or close the screen.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import androidx.appcompat.app.AppCompatActivity;
import consent.ConsentManager;
import resutil.DisplayUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote109Fragment;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

public class Br_SONASHI extends AppCompatActivity {

    public ViewPager viewPager;
    /**
     * Filled from resources before the adapter is set, since getPageTitle uses it for each label.
     */
    public String tabTitle;
    /**
     * Lives from onCreate to onDestroy; destroy is called on it there.
     */
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE stops this window's content from appearing in screenshots or on non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialization is asynchronous and its listener ignores completion, so loadAd below does
        // not wait for it.
        MobileAds.initialize(this, new MobileAdsInitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(builder);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The adaptive size API wants dp, so pixel width is divided by density and truncated; 720
        // px at density 2.0 gives 360.
        int adWidth = (int)(widthPixels/density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // AdView needs its size before loadAd is called.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Channels exist only from API 26; re-creating the channel with the same id on later
        // launches does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "MyNotifications";
            String name = "MyNotifications";
            NotificationChannel mChannel =
                    new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager mNotificationManager =
                    getSystemService(NotificationManager.class);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        // Only the outcome is logged, through TopicSubscribeListener; nothing retries a failed
        // subscription.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

        // Configuration is written before requestConsentInfoUpdate and showConsentFormIfRequired,
        // so both calls see this order on each launch.
        final ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.options.enabled = false;
        consentManager.minDays = 1;
        consentManager.minLaunches = 2;
        consentManager.remindDays = 2;
        consentManager.requestConsentInfoUpdate();
        ConsentManager.showConsentFormIfRequired(this);

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        viewPager = (ViewPager)findViewById(R.id.pager);
        // The fragment manager keeps created pages, and getItem runs only for a position that has
        // none yet, such as on first display.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String getPageTitle(int position) {
                // The 1-based number goes to buildTitle with tabTitle and a space; position 1 is
                // passed as 2.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
            @Override
            public final int getCount() {
                // Kept equal to the cases in getItem; a higher count without a matching case
                // yields a null fragment.
                return 2;
            }

            @Override
            public final Fragment getItem(int position) {
                switch (position) {
                    case 0: return new Remote109Fragment();
                    case 1: return new NotFoundFragment();
                }
                return null;
            }
        });


        TabLayout tabLayout1 = (TabLayout)findViewById(R.id.tabs);
        // Reads the adapter's count and titles to make the tabs, so the adapter is set first.
        tabLayout1.setupWithViewPager(viewPager);

    }

    @Override
    public final void onDestroy() {
        // Frees the banner before the superclass destroys the activity.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // show the icons of the menu items
        if (menu instanceof MenuBuilder) { ((MenuBuilder)menu).mOptionalIconsVisible = true; }
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each case that breaks assigns it, and it is started once after the switch; debug, exit
        // and a successful store launch return early.
        Intent intent;
        switch (item.getItemId()) {
            case R.id.about: intent = new Intent(this, class_about.class); break;
            case R.id.notworking: intent = new Intent(this, class_notworking.class); break;

            case R.id.privacypolicy: intent = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;

            case R.id.homepage: intent = new Intent(this, MainActivity.class); break;
            case R.id.rateus:
                try {
                    // Opens the store app via a market URI; on success the method returns here.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(
                            "market://details?id=" + this.getPackageName())));
                    return true;
                }
                catch (android.content.ActivityNotFoundException unused) {
                    // Thrown when nothing handles market URIs; the web address for the same
                    // package is opened instead, after the switch.
                    intent = new Intent("android.intent.action.VIEW",
                            Uri.parse(((new StringBuilder()).append(
                                    "http://play.google.com/store/apps/details?id=").append(
                                            this.getPackageName())).toString()));
                }
                break;

            case R.id.exit:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    public static final class MobileAdsInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {}
    }

    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            // A cancelled task also reports not successful, so it logs Failed.
            Log.d("BrandActivity", !task.isSuccessful() ? "Failed" : "Successful");
        }
    }
}
