/*
 * Builds one brand's remote screen with five pages. onCreate sets FLAG_SECURE, sizes and loads an
 * adaptive banner from the screen width, creates a notification channel, requests the "activeuser"
 * FCM topic and runs the consent manager. It then sets up the toolbar and a ViewPager whose tabs
 * come from a TabLayout. The overflow menu from onCreateOptionsMenu goes through
 * onOptionsItemSelected to other activities, the store, a debug sheet or finish. onDestroy frees
 * the adView that onCreate made.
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
import app.remote.ui.Remote232Fragment;
import app.remote.ui.Remote329Fragment;
import app.remote.ui.Remote347Fragment;
import app.remote.ui.SixthTabFragment;
import app.remote.ui.NotFoundFragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import android.view.WindowManager;

public class Br_DIGGIO extends AppCompatActivity {

    /**
     * Assigned in onCreate and destroyed in onDestroy; null until onCreate has run.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager pager;
    /**
     * Loaded before the adapter is set, because getPageTitle uses it each time a label is needed.
     */
    public String tabTitle;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keep the android system from taking a screenshot of the current screen when the user is using it
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // The layout has to be in place before the views below are looked up.
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new AdsInitListener());

        // Create an ad.
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // loadAd needs the unit id set on the view first.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        // Only the request object is made here; the network call happens in loadAd.
        AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));

        // Size the adaptive banner from the screen width in dp.
        DisplayMetrics DisPlayMetrix = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        final float density = DisPlayMetrix.density;
        final float adWidthPixels = DisPlayMetrix.widthPixels;

        // The dp width is pixels over density, with the fraction cut off by the cast: 1440 px at
        // density 3.5 gives 411.43, so 411 dp.
        int adWidth = (int) (adWidthPixels / density);

        // The SDK chooses the height for an anchored banner of this width in the current
        // orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        // The load is not held back until MobileAds.initialize finishes; AdsInitListener has an
        // empty body.
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Create a notification channel on Android 8.0 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Below API 26 this block is skipped, because channels do not exist there. A second
            // create with the same id leaves the importance unchanged.
            String CHANNEL_ID = "MyNotifications";
            String CHANNEL_NAME = "MyNotifications";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // FCM topic request for "activeuser"; the result is logged
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new ActiveUserSubscribeListener());

        // The four fields are set before requestConsent and checkConsent, which run with them.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.enabled = false;
        consentManager.debugGeography = 1;
        consentManager.consentLevel = 2;
        consentManager.pollInterval = 2;
        consentManager.requestConsent();
        ConsentManager.checkConsent(this);



        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar that shows this activity's options menu.
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        // The adapter keeps created fragments in the fragment manager and calls getItem only for a
        // page it has not made yet.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
        {
            @Override
            public final int getCount() { return 5; }

            @Override
            public final String getPageTitle(int i) { return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", i + 1); }

            @Override
            public final Fragment getItem(int i) {
                // Indices outside 0 to 4 would leave f null, and getCount keeps the pager from
                // asking for them.
                Fragment f = null;

                switch (i) {
                    case 0: f = new Remote329Fragment();  break;
                    case 1: f = new Remote347Fragment(); break;
                    case 2: f = new SixthTabFragment(); break;
                    case 3: f = new Remote232Fragment(); break;
                    case 4: f = new NotFoundFragment(); break;
                }

                return f;
            }
        });


        TabLayout tabLayout = findViewById(R.id.tabs);
        // The adapter already exists, so tabs are made right away from its count and titles and
        // then follow swipes.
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
                    // The market scheme opens this package's page in the store app when one is
                    // installed.
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // When nothing handles the market link, a view intent opens the web form of
                    // the same page.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(i);
                }
                return true;
            }
            case R.id.exit:
            {
                // Only this activity is finished; the back stack below it stays.
                Br_DIGGIO.this.finish();
                return true;
            }

            case R.id.debug:
            {
                DebugInfoSheet bottomSheet = new DebugInfoSheet();
                // The sheet is added to the support fragment manager under the tag "bs_debug".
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
        // Other ids, such as home, go to the default handler.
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
            // On a MenuBuilder, this field makes the icons of overflow items show; other menus are
            // left alone.
            m.mOptionalIconsVisible = true;
        }
        // The menu is displayed because this returns true.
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
                // Cancelled and failed tasks both fail isSuccessful and log "Failed".
                if (!task.isSuccessful()) msg = "Failed";
                Log.d("BrandActivity", msg);
            }
        }
}
