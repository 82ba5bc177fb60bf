/*
 * Shows a tabbed set of remote-control fragments under an adaptive banner ad. onCreate does all
 * setup in one pass. It secures the window, loads the layout, starts the ad SDK and a banner load,
 * registers a notification channel, subscribes to a messaging topic, runs the consent flow, and
 * then wires a ViewPager to a TabLayout. The pager adapter creates a fragment per position on
 * demand and labels each tab from tabsTitle plus a one-based number, so tabsTitle must be set
 * before the adapter is attached. The options menu opens other screens, the store listing or a
 * debug sheet, or finishes, and onDestroy releases the banner.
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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote194Fragment;
import app.remote.ui.Remote199Fragment;
import app.remote.ui.Remote205Fragment;
import app.remote.ui.Remote40Fragment;
import app.remote.ui.Remote500Fragment;
import app.remote.ui.Remote56Fragment;
import app.remote.ui.NotFoundFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_81 extends AppCompatActivity {

    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing FLAG_SECURE as both flag and mask keeps this window's contents out of
        // screenshots and off non-secure displays.
        getWindow ().setFlags (WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        // Read once here, before the adapter exists, because getPageTitle reads this field every
        // time a tab label is built.
        tabsTitle = getResources().getString(R.string.app_Tabs);

        // Initialization is asynchronous and loadAd below does not wait for it; AdsInitListener's
        // callback does nothing.
        MobileAds.initialize (this,new AdsInitListener ());
        adContainer = findViewById (R.id.ad_view_container_Main);
        // Create a new ad view.
        adView = new AdView (this);
        adView.setAdUnitId (AdUnitIds.getAdUnitId (this));

        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);

        AdRequest adRequest=new AdRequest(adRequestBuilder);
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics (getWindowManager().getDefaultDisplay());
        // Converts the screen width from pixels to density-independent units, truncating: 1080 px
        // at density 2.625 gives 411.43, cast to 411.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);

        // The SDK picks the banner height for this width in the current orientation; the size is
        // set before loadAd is called.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize (adSize);
        // Start loading the ad in the background.
        adView.loadAd (adRequest);
        adContainer.setVisibility (View.VISIBLE);

        // Notification channels exist only from API 26, so older versions skip this block;
        // re-creating the same channel ID on each onCreate updates it rather than adding another.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        // Runs on every onCreate; the outcome is only logged by SubscribeLogListener, and nothing
        // retries a failure.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeLogListener ());
        GDPR_Consent();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        pager = findViewById(R.id.pager);
        pager.setAdapter(
                new FragmentPagerAdapter (getSupportFragmentManager()) {
                    @Override
                    public int getCount() {
                        // Limits the positions the pager requests to 0..6, matching the seven
                        // cases in getItem; change both together.
                        return  7;
                    }

                    @Override
                    public Fragment getItem(int position) {
                        switch (position) {
                            case 0:
                                return new Remote56Fragment ();
                            case 1:
                                return new Remote205Fragment ();
                            case 2:
                                return new Remote40Fragment ();
                            case 3:
                                return new Remote199Fragment ();
                            case 4:
                                return new Remote194Fragment ();
                            case 5:
                                return new Remote500Fragment ();
                            case 6:
                                return new NotFoundFragment ();
                        }
                        return null;

                    }

                    @Override
                    public String getPageTitle(int position) {
                        StringBuilder sb = new StringBuilder ();
                        // Passes a one-based index, so position 0 is labelled with number 1,
                        // joined to tabsTitle with a space.
                        return DisplayUtils.buildTitle (sb, tabsTitle, " ", position + 1);
                    }
                }
        );
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Must follow setAdapter so the tabs are built from the adapter's count and titles.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the activity's own teardown; onCreate always assigns adView,
        // so it is not null here.
        adView.destroy ();
        super.onDestroy ();
    }

    public String tabsTitle;
    public ViewPager pager;

    private void GDPR_Consent() {
        ConsentManager  consentManager = ConsentManager.getInstance (this);
        consentManager.settings.enabled = false;
        consentManager.geography = 1;
        consentManager.debugMode = 2;
        consentManager.tagMode = 2;
        consentManager.requestConsent();
        ConsentManager.show (this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.rateus:
                try {
                    // Tries the store app's market scheme first; if no activity handles it, the
                    // caught exception switches to the web listing URL, which the break then hands
                    // to startActivity.
                    startActivity (new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                }
                catch (android.content.ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse (new StringBuilder("http://play.google.com/store/apps/details?id=").append (getPackageName()).toString()));
                }
                break;
            case R.id.about:
                intent = new Intent (this, class_about.class);
                break;
            case R.id.privacypolicy:
                intent = new Intent (this, class_privacy_policy.class);
                break;
            case R.id.notworking:
                intent = new Intent (this, class_notworking.class);
                break;
            case R.id.exit:
                finish ();
                return true;
            case R.id.homepage:
                intent = new Intent (this, MainActivity.class);
                break;
            case R.id.debug:
                // Shows the debug sheet under fragment tag "bs_debug" and returns early, so the
                // shared startActivity below is skipped.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Every case that breaks to here has assigned intent; the exit, debug and default paths
        // return before this line.
        startActivity(intent);
        return true;

    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed ();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        if(menu instanceof MenuBuilder){
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }

    public static final class AdsInitListener implements OnInitializationCompleteListener {
        @Override public final void onInitializationComplete(InitializationStatus initializationStatus) {
                return;
        }
    }


    public static final class SubscribeLogListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            // Only logs the result under tag "BrandActivity".
            if(task.isSuccessful()) {
                Log.d ("BrandActivity", "Successful");
            }else{
                Log.d ("BrandActivity", "Failed");
            }
        }

    }
}
