/*
 * Shows a four-tab pager of remote fragments under a toolbar, with an adaptive banner ad and an
 * overflow menu. onCreate sets everything up in one fixed order: secure window, layout, ads SDK
 * and banner, notification channel, topic subscription, consent, then toolbar, pager and tabs. The
 * adView field connects onCreate, which creates and loads the banner, to onDestroy, which releases
 * it when it exists. tabTitle is filled early because the adapter builds each page title from it.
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
import app.remote.ui.BrandTabFragment15;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.RemoteR2Fragment;
import app.remote.ui.Remote363Fragment;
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

public class Br_SANYO extends AppCompatActivity {

    public AdView adView;
    public FrameLayout adContainer;

    public ViewPager viewPager;
    /**
     * Read by getPageTitle on each call, so it is set before the adapter and tabs are wired.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The secure flag keeps this window's content out of screenshots and off non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The view lookups that follow resolve against this layout, so it comes first.
        setContentView(R.layout.activity_main);

        Resources resources = getResources();

        tabTitle = resources.getString(R.string.app_Tabs);

        // Runs asynchronously; nothing below waits for InitListener before requesting the ad.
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
        // Pixel width divided by density gives the width in dp that the adaptive size needs; 1080
        // px at density 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        // Size and unit id are both set before this request is made.
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        // Channels only exist from API 26; creating the same id again on a later launch does not
        // duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "MyNotifications";
            String channelName = "MyNotifications";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        SubscribeListener listener = new SubscribeListener();
        // Asynchronous; the outcome is only logged by SubscribeListener.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(listener);

        // Configure the consent form, then show it
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.adsEnabled = false;
        consentManager.debugMode = 1;
        consentManager.tagForUnderAgeOfConsent = 2;
        consentManager.consentType = 2;
        // The four fields above are assigned before load(), and the static show(this) follows it.
        consentManager.load();
        ConsentManager.show(this);

        Toolbar toolbar = findViewById(R.id.toolbar);        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        // The adapter asks getItem only for positions that have no page in the fragment manager
        // yet, so each case builds a new fragment.
        viewPager.setAdapter
                (new FragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public final int getCount() {
                        // Covers cases 0 to 3 in getItem; the two must change together.
                        return 4;
                    }

                    @Override
                    public final String getPageTitle(int position) {
                        // Position plus one makes the numbering start at 1, so the fourth tab
                        // shows 4.
                        return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
                    }

                    @Override
                    public final Fragment getItem(int position) {
                        switch (position) {
                            case 0:
                                return new Remote363Fragment();
                            case 1:
                                return new BrandTabFragment15();
                            case 2:
                                return new RemoteR2Fragment();
                            case 3:
                                return new NotFoundFragment();
                            default:
                                // Only reached for a position outside 0 to 3.
                                return null;
                        }
                    }
                });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Needs the adapter already set, since the tab labels come from it.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Static listener with an empty callback; it holds no activity reference.
     */
    public static final class InitListener implements OnInitializationCompleteListener
    {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {

        }
    }

    /**
     * Static, so the pending task keeps no reference to the activity.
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
            // The instanceof guard above keeps this cast safe from other Menu implementations.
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
                    // Opens the store app through the market scheme; if no app handles it, the
                    // catch opens the web listing for the same package.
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
                // Closes this activity alone, returning to whatever started it.
                finish();
                return true;
            case R.id.debug:
                (new DebugInfoSheet()).show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        // The check lets this run even when onCreate stopped before the banner was created.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
