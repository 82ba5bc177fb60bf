/*
 * Builds one brand's remote screen and its menu. onCreate sets FLAG_SECURE, loads a banner whose
 * width comes from the screen in dp, registers a notification channel, requests the "activeuser"
 * FCM topic and runs the consent manager. It then fills a two-page ViewPager and links it to a
 * TabLayout. onCreateOptionsMenu inflates the overflow menu, and onOptionsItemSelected sends each
 * item to an activity, the store, a debug sheet or finish. The adView built in onCreate is the one
 * destroyed in onDestroy.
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
import android.util.Log;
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
import app.remote.ui.Remote515Fragment;
import app.remote.ui.NotFoundFragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import android.view.WindowManager;

public class Br_DIGIKING extends AppCompatActivity {

    /**
     * Created in onCreate and destroyed in onDestroy; null before onCreate.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager pager;
    /**
     * Assigned before the adapter, because getPageTitle reads it for every tab label.
     */
    public String tabTitle;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keep the android system from taking a screenshot of the current screen when the user is using it
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // This must come before the findViewById lookups, which search this layout.
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new AdsInitListener());

        // Create an ad.
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The unit id must be set before loadAd runs.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        // This step only builds the request; loadAd sends it after the size is set.
        AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));

        // Size the adaptive banner from the screen width in dp.
        DisplayMetrics DisPlayMetrix = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        final float density = DisPlayMetrix.density;
        final float adWidthPixels = DisPlayMetrix.widthPixels;

        // Pixels over density give dp, and the int cast truncates: 1080 px at density 3.0 is
        // exactly 360 dp, while 1080 px at 2.625 is 411.43, which becomes 411.
        int adWidth = (int) (adWidthPixels / density);

        // The SDK returns a banner size for this dp width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        // MobileAds.initialize is not awaited before this load; its listener is empty.
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Create a notification channel on Android 8.0 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist from API 26 onward. Creating the same id again does not change its
            // importance after the first time.
            String CHANNEL_ID = "MyNotifications";
            String CHANNEL_NAME = "MyNotifications";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // FCM topic request for "activeuser"; the result is logged
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new ActiveUserSubscribeListener());

        // All four fields are assigned before requestConsent and checkConsent, so both run with
        // them.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.enabled = false;
        consentManager.debugGeography = 1;
        consentManager.consentLevel = 2;
        consentManager.pollInterval = 2;
        consentManager.requestConsent();
        ConsentManager.checkConsent(this);



        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Makes the toolbar host the options menu from onCreateOptionsMenu.
        setSupportActionBar(toolbar);

        pager = (ViewPager) findViewById(R.id.pager);
        // The adapter reuses fragments it already added to the fragment manager, so getItem runs
        // only for pages not yet created.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
        {
            @Override
            public final int getCount() { return 2; }

            @Override
            public final String getPageTitle(int i) { return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", i + 1); }

            @Override
            public final Fragment getItem(int i) {
                // f would stay null for an index other than 0 or 1; getCount keeps the pager
                // within those.
                Fragment f = null;

                switch (i) {
                    case 0: f = new Remote515Fragment();  break;
                    case 1: f = new NotFoundFragment(); break;
                }

                return f;
            }
        });


        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // With the adapter already set, the tabs come straight from its count and titles and stay
        // synced with the pager.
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
                    // Opens this package's store page through the market scheme when an app
                    // handles it.
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // The fallback opens the same store page as a web URL after
                    // ActivityNotFoundException.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(i);
                }
                return true;
            }
            case R.id.exit:
            {
                // finish closes just this activity.
                Br_DIGIKING.this.finish();
                return true;
            }

            case R.id.debug:
            {
                DebugInfoSheet bottomSheet = new DebugInfoSheet();
                // "bs_debug" is the tag the sheet is added under.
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
        // Ids not matched above get the default handling.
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
            // Only a MenuBuilder has this field; setting it shows the icons of overflow items.
            m.mOptionalIconsVisible = true;
        }
        // Returning true is what makes the menu appear.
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
                    // isSuccessful is false for both a failed and a cancelled task, so either logs
                    // "Failed".
                    if (!task.isSuccessful()) msg = "Failed";
                    Log.d("BrandActivity", msg);
            }
        }
}
