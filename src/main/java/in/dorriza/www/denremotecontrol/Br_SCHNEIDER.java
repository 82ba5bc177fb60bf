/*
 * Presents a six-tab pager of remote fragments under a toolbar, with a banner ad sized to the
 * screen and an overflow menu of navigation entries. onCreate does all setup in sequence: secure
 * window, layout, ads SDK and banner load, notification channel, topic subscription, consent, then
 * toolbar, pager and tab strip. The adView field is created and loaded in onCreate and destroyed
 * in onDestroy. tabTitle is assigned first because the adapter's page titles are built from it.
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
import app.remote.ui.Remote366Fragment;
import app.remote.ui.Remote149Fragment;
import app.remote.ui.Remote264Fragment;
import app.remote.ui.NotFoundFragment;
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

public class Br_SCHNEIDER extends AppCompatActivity {

    /**
     * Assigned in onCreate; onDestroy calls destroy() on it without a null check.
     */
    public AdView adView;
    public FrameLayout adContainer;

    public ViewPager viewPager;
    /**
     * getPageTitle reads this on each call, so it is filled before the adapter is attached.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same constant as value and mask, so only the secure flag changes; this keeps screenshots
        // and non-secure displays from showing the window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_main);

        Resources resources = getResources();

        tabTitle = resources.getString(R.string.app_Tabs);

        // Asynchronous; the banner request below does not wait for InitListener.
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

        // Turns pixels into dp for the adaptive size call, truncating: 1440 px at density 3.5
        // gives 411.43, stored as 411.
        int adWidth = (int) (widthPixels / density);

        // The SDK chooses the banner height for this width and the current orientation; the size
        // goes on the view before loadAd.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        // API 26 and newer only; repeating the call with the same id on a later onCreate does not
        // create a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "MyNotifications";
            String channelName = "MyNotifications";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        SubscribeListener listener = new SubscribeListener();
        // Finishes asynchronously; SubscribeListener only records success or failure in the log.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(listener);

        // Configure the consent form, then show it
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.adsEnabled = false;
        consentManager.debugMode = 1;
        consentManager.tagForUnderAgeOfConsent = 2;
        consentManager.consentType = 2;
        // All four fields above are written before load(), and the static show(this) follows.
        consentManager.load();
        ConsentManager.show(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // With the toolbar as action bar, the inflated options menu is shown on it.
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        // FragmentPagerAdapter stores each page in the fragment manager and calls getItem only for
        // positions without a stored page, so each case returns a new fragment.
        viewPager.setAdapter
                (
                        new FragmentPagerAdapter(getSupportFragmentManager())
                        {
                            @Override
                            public final int getCount()
                            {
                                // Must stay equal to the number of cases in getItem: six,
                                // positions 0 to 5.
                                return 6;
                            }

                            @Override
                            public final String getPageTitle(int position)
                            {
                                // One-based numbering: position 0 is shown as 1, position 5 as 6.
                                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
                            }

                            @Override
                            public final Fragment getItem(int position)
                            {
                                switch (position)
                                {
                                    case 0:
                                        return new Remote366Fragment();
                                    case 1:
                                        return new Remote264Fragment();
                                    case 2:
                                        return new Remote149Fragment();
                                    case 3:
                                        return new RemoteW1Fragment();
                                    case 4:
                                        return new RemoteW2Fragment();
                                    case 5:
                                        return new NotFoundFragment();
                                    default:
                                        // Only reached for a position outside 0 to 5.
                                        return null;
                                }
                            }
                        }
                );
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Reads tabs and titles from the adapter, so it comes after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Static, holding no activity reference; its callback is empty.
     */
    public static final class InitListener implements OnInitializationCompleteListener
    {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {

        }
    }

    /**
     * Static completion listener for the topic subscription; it only logs.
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
            // The instanceof check above guards the cast when the menu is another implementation.
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Handled ids return true to consume the click; others fall through to the superclass.
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                try {
                    // Needs an app that handles the market scheme; without one, the catch opens
                    // the web listing for the same package id.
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
                // Finishes only this activity, so the previous screen on the back stack returns.
                finish();
                return true;

            // Adds the sheet to the fragment manager under the tag bs_debug.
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
