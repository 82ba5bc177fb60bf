/*
 * Shows one brand's remote screen. onCreate makes the window secure, requests an adaptive banner
 * ad, creates a notification channel, subscribes to a messaging topic, runs the consent flow, and
 * then sets up a two-tab pager with Remote154Fragment first and NotFoundFragment second. Two
 * fields link onCreate to later callbacks: tabTitle is read whenever a tab label is built, and
 * adView is destroyed in onDestroy. onCreateOptionsMenu inflates the overflow menu, and
 * onOptionsItemSelected routes each entry to another activity, a debug sheet, the store or finish.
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
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote154Fragment;

import resutil.DisplayUtils;

public class Br_HANEL extends AppCompatActivity {

    public ViewPager pager;
    /**
     * getPageTitle reads this whenever a tab label is needed, so it is assigned before the adapter
     * is attached.
     */
    public String tabTitle;

    public FrameLayout adContainer;
    /**
     * Assigned in onCreate and released in onDestroy; it is non-null once onCreate has passed its
     * construction.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // FLAG_SECURE blocks screenshots and screen recording of this window; setting it before
        // setContentView means no unprotected frame is drawn.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_main);

        this.tabTitle = getResources().getString(R.string.app_Tabs);
        // Initialization completes in the background, and the ad load below does not wait for it.
        MobileAds.initialize(this, new AdsInitListener());
        this.adContainer = findViewById(R.id.ad_view_container_Main);
        this.adView = new AdView(this);
        this.adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = adRequestBuilder.build();
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float widthPixels = displayMetrics.widthPixels;
        // Adaptive banners take a width in dp. For example, 720 pixels at density 2.0 gives 720 /
        // 2.0 = 360; any fraction would be dropped by the int cast.
        int widthDp = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, widthDp);
        // An AdView must have its unit id and size set before loadAd, which is the order followed
        // here.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // The channel API exists only from API 26. Calling it again with an existing id creates no
        // duplicate channel, so running this on every onCreate leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId = "MyNotifications";
            String channelName = "MyNotifications";
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new
                    NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH));
        }

        // The subscription runs asynchronously; ActiveUserTopicListener only logs whether it
        // succeeded.
        FirebaseMessaging.getInstance()
                .subscribeToTopic("activeuser")
                .addOnCompleteListener(new ActiveUserTopicListener());


        // All four settings are assigned before requestConsentInfo and showForm, so they are set
        // by the time those calls run.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.params.tagForUnderAge = false;
        consentManager.debugGeography = 1;
        consentManager.testDeviceMode = 2;
        consentManager.dialogMode = 2;
        consentManager.requestConsentInfo();
        ConsentManager.showForm(this);

        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar);
        // Making the toolbar the action bar lets it carry the options menu built in
        // onCreateOptionsMenu.
        setSupportActionBar(toolbar);

        pager = (ViewPager) findViewById(R.id.pager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // getItem is only asked for positions below getCount, so only 0 and 1 arrive and
                // the null return is not hit.
                switch (position) {
                    case 0:
                        return new Remote154Fragment();
                    case 1:
                        return new NotFoundFragment();
                }

                return null;
            }

            @Override
            public int getCount() {

                // Has to match the cases in getItem; a bigger count without a new case would hand
                // the pager null for the extra page.
                int count = 2;

                return count;

            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Labels count from 1: position 0 passes tabTitle, a space and 1, and position 1
                // passes 2.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", (position + 1));
            }

        };
        pager.setAdapter(adapter);

        // Creates a tab for each adapter page using getPageTitle, and keeps the selected tab and
        // the visible page in sync.
        tabLayout.setupWithViewPager(pager);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true to consume the event; any other id falls through to the
        // superclass.
        switch (item.getItemId()) {

            case R.id.about: {
                startActivity(new Intent(this, class_about.class));
                return true;
            }
            case R.id.debug: {

                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            }
            case R.id.homepage: {
                startActivity(new Intent(this, MainActivity.class));
                return true;
            }
            case R.id.exit: {
                finish();
                return true;
            }
            case R.id.notworking: {
                startActivity(new Intent(this, class_notworking.class));
                return true;
            }

            case R.id.privacypolicy: {
                startActivity(new Intent(this, class_privacy_policy.class));
                return true;
            }

            case R.id.rateus: {
                try {
                    // The market scheme targets the store app. If nothing can open it,
                    // ActivityNotFoundException is thrown and the web listing for the same package
                    // id is opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy so its resources are freed while the
        // activity still exists.
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only the support MenuBuilder has setOptionalIconsVisible; the type check avoids a
        // ClassCastException for other Menu implementations.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    /**
     * Its callback is empty, so the initialization result is never examined.
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {

        AdsInitListener() {

        }

        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    public static final class ActiveUserTopicListener implements OnCompleteListener<Void> {

        ActiveUserTopicListener() {

        }

        @Override
        public final void onComplete(Task<Void> task) {
            // Logs Successful under the tag BrandActivity when the task succeeded, and Failed
            // otherwise.
            String msg = !task.isSuccessful() ? "Failed" : "Successful";
            Log.d("BrandActivity", msg);
        }
    }
}
