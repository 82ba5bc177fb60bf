/*
 * Builds one brand's remote screen and its menu. onCreate sets FLAG_SECURE, loads an adaptive
 * banner sized to the screen width, registers a notification channel, requests the "activeuser"
 * FCM topic and runs the consent manager. It then fills a ViewPager with two pages tied to a
 * TabLayout. onCreateOptionsMenu inflates the overflow menu, and onOptionsItemSelected routes each
 * item to an activity, the store, a debug sheet or finish. The adView made in onCreate is the one
 * onDestroy releases.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote47Fragment;
import app.remote.ui.NotFoundFragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import android.util.Log;
import android.view.WindowManager;

public class Br_DGTEEK extends AppCompatActivity {

    /**
     * Set in onCreate and destroyed in onDestroy; the field is null before onCreate.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager pager;

    /**
     * getPageTitle reads this on every call, so it is assigned before the adapter exists.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keep the android system from taking a screenshot of the current screen when the user is using it
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // The findViewById calls below depend on this layout being set first.
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new AdsInitListener());

        // Create an ad.
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The unit id has to be on the view before loadAd.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        // Building the request sends nothing; loadAd below sends it once the size is known.
        AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));

        // Size the adaptive banner from the screen width in dp.
        DisplayMetrics DisPlayMetrix = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        final float density = DisPlayMetrix.density;
        final float adWidthPixels = DisPlayMetrix.widthPixels;

        // The width in dp is pixels over density, truncated: 720 px at density 2.0 gives exactly
        // 360 dp, and 1080 px at 2.625 gives 411.43, so 411.
        int adWidth = (int) (adWidthPixels / density);

        // The banner height comes from the SDK for this dp width and the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        // MobileAds.initialize is not awaited here; its listener does nothing.
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Create a notification channel on Android 8.0 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Only API 26 and later have channels. Recreating the same id keeps the importance the
            // user or the first call set.
            String CHANNEL_ID = "MyNotifications";
            String CHANNEL_NAME = "MyNotifications";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // FCM topic request for "activeuser"; the result is logged
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new ActiveUserSubscribeListener());

        // These fields are all set before requestConsent and checkConsent run, so both calls use
        // them.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.enabled = false;
        consentManager.debugGeography = 1;
        consentManager.consentLevel = 2;
        consentManager.pollInterval = 2;
        consentManager.requestConsent();
        ConsentManager.checkConsent(this);



        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar now hosts the options menu built in onCreateOptionsMenu.
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        // Fragments made by getItem stay in the fragment manager, so each page's getItem runs once
        // per fragment manager, not on each swipe.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
        {
            @Override
            public final int getCount() { return 2; }

            @Override
            public final String getPageTitle(int i) { return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", i + 1); }

            @Override
            public final Fragment getItem(int i) {
                // Any index besides 0 and 1 would return null, but getCount keeps the pager inside
                // that range.
                Fragment f = null;

                switch (i) {
                    case 0: f = new Remote47Fragment();  break;
                    case 1: f = new NotFoundFragment(); break;
                }

                return f;
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // The adapter is set before this call, so the tabs are created immediately from its count
        // and titles.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case R.id.homepage:
            {
                Intent hp_intent = new Intent(this, MainActivity.class);
                startActivity(hp_intent);
                return true;
            }
            case R.id.notworking:
            {
                Intent nw_intent = new Intent(this, class_notworking.class);
                startActivity(nw_intent);
                return true;
            }
            case R.id.about:
            {
                Intent about_intent = new Intent(this, class_about.class);
                startActivity(about_intent);
                return true;
            }
            case R.id.rateus:
            {
                try {
                    // The market scheme opens the store app at this package's page.
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // Used only when no app handles the market link; it opens the same page as a
                    // web address.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(i);
                }
                return true;
            }
            case R.id.exit:
            {
                // Finishing closes this screen only, returning to whatever started it.
                Br_DGTEEK.this.finish();
                return true;
            }

            case R.id.debug:
            {
                DebugInfoSheet bottomSheet = new DebugInfoSheet();
                // "bs_debug" is the tag the sheet is registered under in the fragment manager.
                bottomSheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
            }
            case R.id.privacypolicy:
            {
                Intent privacyPolicyInten = new Intent(this, class_privacy_policy.class);
                startActivity(privacyPolicyInten);
                return true;
            }
        }
        // Unmatched ids, including the home button, get the default handling.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onBackPressed() { super.onBackPressed();  }

    @Override
    public final void onDestroy() { adView.destroy(); super.onDestroy();  }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.dot_menu, menu);
        if ( menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            // The cast applies only when the menu is a MenuBuilder; setting this field shows the
            // icons of overflow items.
            m.mOptionalIconsVisible = true;
        }
        // The menu is shown only when this returns true.
        return true;
    }


    /** Mobile Ads SDK initialization callback. **/
    public static final class AdsInitListener implements OnInitializationCompleteListener
    {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) { }
    }

    /** Logs the result of the FCM topic request. **/
    public static final class ActiveUserSubscribeListener implements OnCompleteListener<Void>
        {
            @Override
            public final void onComplete(Task<Void> task) {
                String msg = "Successful";
                // A failed or cancelled task both count as not successful and log "Failed".
                if (!task.isSuccessful()) msg = "Failed";
                Log.d("BrandActivity", msg);
            }
        }
}
