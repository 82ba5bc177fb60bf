/*
 * Shows a two-tab pager, a single remote fragment and a fallback page, under a toolbar, with a
 * banner ad and an overflow menu. onCreate does the whole setup in order: secure window, layout,
 * ads SDK and banner, notification channel, topic subscription, consent, then toolbar, pager and
 * tabs. The adView field is shared by onCreate, which builds and loads it, and onDestroy, which
 * releases it. tabTitle must be set before the tabs are wired since each title is derived from it.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import adhelper.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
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
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote12Fragment;
import app.remote.ui.NotFoundFragment;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import consent.ConsentManager;
import resutil.DisplayUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_SEGGAB extends AppCompatActivity {

    /**
     * onCreate assigns this and onDestroy destroys it with no null check.
     */
    public AdView adView;
    public FrameLayout adContainer;

    public ViewPager viewPager;
    /**
     * Read by getPageTitle whenever a title is needed.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on only the secure flag, which hides the window's content from screenshots and
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The lookups below read views from this layout, so it must come first.
        setContentView(R.layout.activity_main);

        Resources resources = getResources();

        tabTitle = resources.getString(R.string.app_Tabs);

        // Initialization is asynchronous; nothing here waits for InitListener before loading the
        // ad.
        MobileAds.initialize(this, new InitListener());

        // Banner ad
        adContainer = findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp for the adaptive size call: 720 px at density 2.0 gives 360; fractions are
        // dropped by the cast.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // Size and unit id must both be on the view before loadAd.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        // Channels require API 26 or newer; re-creating the same id on a later launch leaves one
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "MyNotifications";
            String channelName = "MyNotifications";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        SubscribeListener listener = new SubscribeListener();
        // Completes asynchronously, and the listener only logs the result.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(listener);

        // Configure the consent form, then show it
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.adsEnabled = false;
        consentManager.debugMode = 1;
        consentManager.tagForUnderAgeOfConsent = 2;
        consentManager.consentType = 2;
        // The fields above are assigned before load(), and the static show(this) follows it.
        consentManager.load();
        ConsentManager.show(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter
                (new FragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public final int getCount() {
                        // Matches getItem's two cases, positions 0 and 1.
                        return 2;
                    }

                    @Override
                    public final String getPageTitle(int position) {
                        // Adds one to the position, so the tabs are numbered 1 and 2.
                        return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
                    }

                    @Override
                    public final Fragment getItem(int position) {
                        switch (position) {
                            case 0:
                                return new Remote12Fragment();
                            case 1:
                                return new NotFoundFragment();
                            default:
                                // Only reached for a position other than 0 or 1.
                                return null;
                        }
                    }
                });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Must follow setAdapter, because the tab labels come from the adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the base class tears the activity down.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Static with an empty callback; it keeps no reference to the activity.
     */
    public static final class InitListener implements OnInitializationCompleteListener
    {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {

        }
    }

    /**
     * Static, so the subscription task holds no activity reference.
     */
    public static final class SubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            String msg;
            if (!task.isSuccessful()) {
                msg = "Failed";
            } else {
                msg = "Successful";
            }

            Log.d("BrandActivity", msg);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Show icons in the overflow menu
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            // The instanceof check above keeps this cast from failing on other Menu
            // implementations.
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                try {
                    // Tries the market scheme first; when no installed app handles it, the catch
                    // opens the web listing for the same package.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.about:
                intent = new Intent(this, class_about.class);
                startActivity(intent);
                return true;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.exit:
                // Ends only this activity; the screen that opened it is shown again.
                finish();
                return true;

            // The sheet is added to the fragment manager under the tag bs_debug.
            case R.id.debug:
                (new DebugInfoSheet()).show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {
        // Only delegates to the default back handling.
        super.onBackPressed();
    }
}
