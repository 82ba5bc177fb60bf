/*
 * Shows one screen that pages through seventeen remote fragments in tabs, with a banner ad and an
 * overflow menu for navigation. onCreate runs every setup step in a fixed order: it secures the
 * window, inflates the layout so later view lookups resolve, loads a banner sized to the screen
 * width, registers a notification channel, subscribes to a messaging topic and configures consent,
 * then wires the toolbar, pager and tab strip. The adView field links onCreate, which builds and
 * loads the banner, to onDestroy, which releases it. tabTitle is assigned before the adapter is
 * attached because every page title is built from it.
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
import app.remote.ui.Remote6Launcher;
import app.remote.ui.Remote47Fragment;
import app.remote.ui.Remote12Fragment;
import app.remote.ui.Remote130Fragment;
import app.remote.ui.Remote265Fragment;
import app.remote.ui.Remote366Fragment;
import app.remote.ui.Remote404Fragment;
import app.remote.ui.Remote417Fragment;
import app.remote.ui.Remote489Fragment;
import app.remote.ui.RemoteButton184Fragment;
import app.remote.ui.RemoteButton531Fragment;
import ui.BrandTabFragment10;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.BrandTabFragment15;
import app.remote.ui.RemoteR2Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;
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

public class Br_SANSUI extends AppCompatActivity {

    /**
     * Assigned in onCreate; onDestroy calls destroy() on it with no null check, so it expects
     * onCreate to have reached that assignment.
     */
    public AdView adView;
    public FrameLayout adContainer;

    public ViewPager viewPager;
    /**
     * The adapter's getPageTitle reads this field on every call, so it has to hold the label
     * before the tab strip asks for titles.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing the same constant as both value and mask turns on only the secure flag, which
        // keeps the window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must come before every findViewById below, since those views come from this layout.
        setContentView(R.layout.activity_main);

        Resources resources = getResources();

        tabTitle = resources.getString(R.string.app_Tabs);

        // Initialization runs asynchronously; the banner load below is issued right away without
        // waiting for InitListener.
        MobileAds.initialize(this, new InitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the width to density-independent units, which the adaptive size call expects;
        // for example, 1080 px at density 2.625 gives 411.43, which the cast truncates to 411.
        int adWidth = (int) (widthPixels / density);
        // The SDK picks the height for this width in the current orientation; the size is set
        // before loadAd.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        // Notification channels exist only from API 26, so older devices skip this block; creating
        // the same id again on a later onCreate does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "MyNotifications";
            String channelName = "MyNotifications";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        SubscribeListener listener = new SubscribeListener();
        // The subscription finishes asynchronously, and SubscribeListener only logs the outcome.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(listener);

        // Configure the consent form, then show it
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.adsEnabled = false;
        consentManager.debugMode = 1;
        consentManager.tagForUnderAgeOfConsent = 2;
        consentManager.consentType = 2;
        // All four fields are written before load(), and the static show(this) comes after it.
        consentManager.load();
        ConsentManager.show(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Once the toolbar is the action bar, the menu built in onCreateOptionsMenu appears on it.
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        // FragmentPagerAdapter keeps each created page in the fragment manager and calls getItem
        // only when no page for that position exists yet, so getItem returns a fresh instance each
        // time.
        viewPager.setAdapter
                (
                        new FragmentPagerAdapter(getSupportFragmentManager())
                        {
                            @Override
                            public final int getCount()
                            {
                                // Equals the highest case in getItem plus one: 17 covers positions
                                // 0 through 16.
                                return 17;
                            }

                            @Override
                            public final String getPageTitle(int position)
                            {
                                // The number is one-based: position 0 gets 1 and position 16 gets
                                // 17.
                                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
                            }

                            @Override
                            public final Fragment getItem(int position)
                            {
                                switch (position)
                                {
                                    case 0:
                                        return new RemoteButton184Fragment();
                                    case 1:
                                        return new Remote6Launcher();
                                    case 2:
                                        return new Remote47Fragment();
                                    case 3:
                                        return new Remote12Fragment();
                                    case 4:
                                        return new Remote265Fragment();
                                    case 5:
                                        return new Remote366Fragment();
                                    case 6:
                                        return new Remote404Fragment();
                                    case 7:
                                        return new Remote417Fragment();
                                    case 8:
                                        return new Remote489Fragment();
                                    case 9:
                                        return new BrandTabFragment10();
                                    case 10:
                                        return new RemoteButton531Fragment();
                                    case 11:
                                        return new Remote130Fragment();
                                    case 12:
                                        return new RemoteW1Fragment();
                                    case 13:
                                        return new RemoteW2Fragment();
                                    case 14:
                                        return new BrandTabFragment15();
                                    case 15:
                                        return new RemoteR2Fragment();
                                    case 16:
                                        return new NotFoundFragment();
                                    default:
                                        // Reached only for a position outside 0 to 16.
                                        return null;
                                }
                            }
                        }
                );
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Takes its tabs and titles from the pager's adapter, so it runs after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Static, so it holds no reference to the activity; its callback is empty.
     */
    public static final class InitListener implements OnInitializationCompleteListener
    {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {

        }
    }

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
            // The instanceof check above keeps this cast from failing when the menu is some other
            // Menu implementation.
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Each handled id returns true so the event stops here; any other id goes to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                try {
                    // The market scheme needs an app that handles it; when none does,
                    // ActivityNotFoundException sends the same package id to the web listing
                    // instead.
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
                // Ends only this activity; the screen that started it stays on the back stack.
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
