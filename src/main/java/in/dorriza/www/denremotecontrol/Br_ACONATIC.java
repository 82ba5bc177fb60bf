/*
 * Presents ten swipeable tabs under an adaptive banner ad: nine remote-control fragments, one of
 * them from a separate ui package, followed by a fallback page. onCreate does all setup in a fixed
 * order: secure window, layout, ad SDK start and banner load, notification channel, topic
 * subscription, consent flow, and finally pager and tabs. The anonymous adapter creates a fresh
 * fragment for each position it is asked for and labels tabs from tabsTitle with a one-based
 * number, so tabsTitle is set near the top of onCreate. The options menu switches screens, opens
 * the store listing or a debug sheet, or finishes, and onDestroy releases the banner.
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
import app.remote.ui.Remote102Fragment;
import ui.RemoteTabFragment;
import app.remote.ui.Remote134Fragment;
import app.remote.ui.Remote139Fragment;
import app.remote.ui.Remote489Fragment;
import app.remote.ui.Remote366Fragment;
import app.remote.ui.Remote159Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;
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

public class Br_ACONATIC extends AppCompatActivity {

    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE, given as both flag and mask, keeps the window out of screenshots and
        // non-secure displays.
        getWindow ().setFlags (WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        // getPageTitle reads this field for every tab label, so it has to be assigned before the
        // adapter is attached.
        tabsTitle = getResources().getString(R.string.app_Tabs);

        // Asynchronous start; the banner load below does not wait for AdsInitListener, which does
        // nothing.
        MobileAds.initialize (this,new AdsInitListener ());
        adContainer = findViewById (R.id.ad_view_container_Main);
        // Create a new ad view.
        adView = new AdView (this);
        adView.setAdUnitId (AdUnitIds.getAdUnitId (this));

        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);

        AdRequest adRequest=new AdRequest(adRequestBuilder);
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics (getWindowManager().getDefaultDisplay());
        // Pixels divided by density give dp, then the cast truncates: 1440 px at density 3.5 gives
        // 411.43, which becomes 411.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);

        // The SDK returns a banner height suited to this width and the current orientation, and
        // the size must be set before loadAd.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize (adSize);
        // Start loading the ad in the background.
        adView.loadAd (adRequest);
        adContainer.setVisibility (View.VISIBLE);

        // Skipped below API 26, where channels do not exist; the same ID is re-registered on each
        // onCreate and updates the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        // Subscribes again on every creation; SubscribeLogListener only logs the outcome.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeLogListener ());
        GDPR_Consent();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        pager = findViewById(R.id.pager);
        pager.setAdapter(
                new FragmentPagerAdapter (getSupportFragmentManager()) {
                    @Override
                    public int getCount() {
                        // Ten positions, 0..9, matching the ten cases in getItem; adding a remote
                        // means updating both.
                        return  10;
                    }

                    @Override
                    public Fragment getItem(int position) {
                        switch (position) {
                            case 0:
                                return new Remote102Fragment ();
                            case 1:
                                // This tab's fragment comes from the ui package rather than
                                // app.remote.ui, unlike its neighbours.
                                return new RemoteTabFragment ();
                            case 2:
                                return new Remote134Fragment ();
                            case 3:
                                return new Remote139Fragment ();
                            case 4:
                                return new Remote489Fragment ();
                            case 5:
                                return new Remote366Fragment ();
                            case 6:
                                return new Remote159Fragment ();
                            case 7:
                                return new RemoteW1Fragment ();
                            case 8:
                                return new RemoteW2Fragment ();
                            case 9:
                                // The last position is always the fallback page, after every
                                // remote.
                                return new NotFoundFragment ();
                        }
                        // Reached only for positions outside 0..9, which getCount keeps the pager
                        // from requesting.
                        return null;

                    }

                    @Override
                    public String getPageTitle(int position) {
                        StringBuilder sb = new StringBuilder ();
                        // Passes position + 1: the tenth tab, position 9, is labelled with 10
                        // after tabsTitle and a space.
                        return DisplayUtils.buildTitle (sb, tabsTitle, " ", position + 1);
                    }
                }
        );
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Runs after setAdapter so the TabLayout builds its ten tabs from the adapter's count and
        // titles.
        tabLayout.setupWithViewPager(pager);
    }

    public String tabsTitle;
    public ViewPager pager;

    private void GDPR_Consent() {
        ConsentManager  consentManager = ConsentManager.getInstance (this);
        // All four fields are assigned before requestConsent is called, and show is called only
        // after that.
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
                    // The market URI comes first; if it throws ActivityNotFoundException, the web
                    // store URL is used and the break passes it to startActivity.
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
                // Opens the debug sheet with tag "bs_debug" and returns before the shared
                // startActivity.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Every path that breaks out of the switch has set intent; exit, debug and default return
        // earlier.
        startActivity(intent);
        return true;

    }
    @Override
    public final void onBackPressed() {
        // Only delegates; final blocks subclasses from overriding back handling.
        super.onBackPressed ();
    }

    @Override
    public final void onDestroy() {
        // Frees the banner before the superclass teardown; adView is always set in onCreate.
        adView.destroy ();
        super.onDestroy ();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The cast is guarded, so only appcompat menus get optional icons shown in the overflow.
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
            // Only logs under tag "BrandActivity"; a failed subscription is not retried.
            if(task.isSuccessful()) {
                Log.d ("BrandActivity", "Successful");
            }else{
                Log.d ("BrandActivity", "Failed");
            }
        }

    }
}
