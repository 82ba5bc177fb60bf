/*
 * Builds one brand's remote screen and its menu. onCreate sets FLAG_SECURE on the window, loads an
 * adaptive banner sized to the screen width, registers a notification channel, requests the
 * "activeuser" FCM topic and runs the consent manager. It then fills a ViewPager with four remote
 * pages and links it to a TabLayout. The toolbar's overflow menu is inflated in
 * onCreateOptionsMenu, and onOptionsItemSelected sends each item to another activity, the store, a
 * debug sheet or finish. onDestroy releases the same adView that onCreate creates, so onCreate
 * must have run first.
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
import app.remote.ui.Remote289Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import android.view.WindowManager;

public class Br_DGTEC extends AppCompatActivity {

    /**
     * Created in onCreate and released in onDestroy; the field stays null until onCreate runs.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager pager;

    /**
     * Read in onCreate before the adapter is built, because getPageTitle reads this field every
     * time the tabs ask for a label.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keep the android system from taking a screenshot of the current screen when the user is using it
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new AdsInitListener());

        // Create an ad.
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The unit id must be on the view before loadAd sends the request.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));


        // The request is only built here; nothing is sent until loadAd, after the size is set.
        AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));

        // Size the adaptive banner from the screen width in dp.
        DisplayMetrics DisPlayMetrix = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        final float density = DisPlayMetrix.density;
        final float adWidthPixels = DisPlayMetrix.widthPixels;

        // Pixels divided by density give the width in dp, and the cast drops the fraction. For
        // example, 1080 px at density 2.625 is 411.43, which becomes 411 dp.
        int adWidth = (int) (adWidthPixels / density);

        // The SDK picks the banner height for this dp width in the orientation the device has now.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        // This runs right after MobileAds.initialize without waiting for AdsInitListener, whose
        // callback does nothing.
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Create a notification channel on Android 8.0 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26. Creating a channel again with an id that already
            // exists does not change its importance, so IMPORTANCE_HIGH applies only the first
            // time.
            String CHANNEL_ID = "MyNotifications";
            String CHANNEL_NAME = "MyNotifications";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // FCM topic request for "activeuser"; the result is logged
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new ActiveUserSubscribeListener());

        // All four fields are assigned before requestConsent and checkConsent, so both calls see
        // these values.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.enabled = false;
        consentManager.debugGeography = 1;
        consentManager.consentLevel = 2;
        consentManager.pollInterval = 2;
        consentManager.requestConsent();
        ConsentManager.checkConsent(this);



        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, so the menu from onCreateOptionsMenu shows in it.
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        // FragmentPagerAdapter keeps every fragment it creates in the fragment manager, so getItem
        // runs only the first time a page is needed.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
        {
            @Override
            public final int getCount() { return 4; }

            @Override
            public final String getPageTitle(int i) { return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", i + 1); }

            @Override
            public final Fragment getItem(int i) {
                // f stays null for any index outside 0 to 3, but the pager asks only for indices
                // below getCount.
                Fragment f = null;

                switch (i) {
                    case 0: f = new Remote289Fragment();  break;
                    case 1: f = new RemoteW1Fragment(); break;
                    case 2: f = new RemoteW2Fragment(); break;
                    case 3: f = new NotFoundFragment(); break;
                }

                return f;
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // The adapter is already set, so tabs are built at once from getCount and getPageTitle,
        // and tab selection and swipes stay in step.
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
                    // Tries the store app first through the market scheme, using this app's own
                    // package name.
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // When no activity handles the market link, the same details page opens as a
                    // web URL.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(i);
                }
                return true;
            }
            case R.id.exit:
            {
                // finish ends only this activity; earlier activities on the back stack remain.
                Br_DGTEC.this.finish();
                return true;
            }
            case R.id.debug:
            {
                DebugInfoSheet bottomSheet = new DebugInfoSheet();
                // The tag names the sheet in the support fragment manager.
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
        // Ids not handled above, such as the home button, get the default handling.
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
            // Setting this MenuBuilder field makes the icons of overflow items show; other Menu
            // types are left as they are.
            m.mOptionalIconsVisible = true;
        }
        // Returning true makes the inflated menu display.
        return true;
    }


    /** Mobile Ads SDK initialization callback. **/
    public static final class AdsInitListener implements OnInitializationCompleteListener
    {
        /**
         * The body is empty, so initialization status is ignored.
         */
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) { }
    }

    /** Logs the result of the FCM topic request. **/
    public static final class ActiveUserSubscribeListener implements OnCompleteListener<Void>
        {
            @Override
            public final void onComplete(Task<Void> task) {
                String msg = "Successful";
                // isSuccessful is false when the task failed or was cancelled, and both cases log
                // "Failed".
                if (!task.isSuccessful()) msg = "Failed";
                Log.d("BrandActivity", msg);
            }
        }

}
