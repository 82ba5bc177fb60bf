/*
 * Builds a two-tab screen, one remote-control fragment followed by a fallback page, beneath an
 * adaptive banner ad. onCreate performs every setup step once, in order: secure window, layout, ad
 * SDK start and banner load, notification channel, topic subscription, consent flow, then
 * ViewPager and TabLayout. tabsTitle is read lazily by the adapter for each tab label, so it is
 * assigned before the adapter is attached. The options menu launches other screens or the store
 * listing, shows a debug sheet or finishes, and onDestroy releases the banner.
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
import app.remote.ui.Remote12Fragment;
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

public class Br_ACUS extends AppCompatActivity {

    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Using FLAG_SECURE as both flag and mask hides this window from screenshots and from
        // non-secure displays.
        getWindow ().setFlags (WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabsTitle = getResources().getString(R.string.app_Tabs);

        // Initialization runs in the background; loadAd below is not gated on it, and the
        // listener's callback is empty.
        MobileAds.initialize (this,new AdsInitListener ());
        adContainer = findViewById (R.id.ad_view_container_Main);
        // Create a new ad view.
        adView = new AdView (this);
        adView.setAdUnitId (AdUnitIds.getAdUnitId (this));

        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);

        AdRequest adRequest=new AdRequest(adRequestBuilder);
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics (getWindowManager().getDefaultDisplay());
        // Screen width in dp, truncated by the cast: 1080 px at density 3.0 gives exactly 360, and
        // 1200 px at 2.625 gives 457.14, which becomes 457.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize (adSize);
        // Start loading the ad in the background.
        adView.loadAd (adRequest);
        // The container becomes visible before the ad load finishes or fails.
        adContainer.setVisibility (View.VISIBLE);

        // Runs only on API 26 or later; registering the same channel ID on each creation updates
        // the existing channel rather than adding another.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeLogListener ());
        GDPR_Consent();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        pager = findViewById(R.id.pager);
        pager.setAdapter(
                new FragmentPagerAdapter (getSupportFragmentManager()) {
                    @Override
                    public int getCount() {
                        // Two positions, 0 and 1, each covered by a case in getItem.
                        return  2;
                    }

                    @Override
                    public Fragment getItem(int position) {
                        switch (position) {
                            case 0:
                                return new Remote12Fragment();
                            case 1:
                                return new NotFoundFragment();
                        }
                        // Reached only for positions outside 0..1, which the pager does not
                        // request given getCount.
                        return null;

                    }

                    @Override
                    public String getPageTitle(int position) {
                        StringBuilder sb = new StringBuilder ();
                        // Position 1 is passed as 2, so tab numbers start at 1 after tabsTitle and
                        // a space.
                        return DisplayUtils.buildTitle (sb, tabsTitle, " ", position + 1);
                    }
                }
        );
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Has to come after setAdapter so the tabs are built from the adapter's count and titles.
        tabLayout.setupWithViewPager(pager);
    }

    public String tabsTitle;
    public ViewPager pager;

    private void GDPR_Consent() {
        ConsentManager  consentManager = ConsentManager.getInstance (this);
        // These fields are set before requestConsent is called, and the static show is called
        // afterwards.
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
                    // If no app takes the market URI, the caught exception switches to the web
                    // store URL, which the break sends to startActivity.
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
                // Closes this activity and reports the item handled; nothing new is started.
                finish ();
                return true;
            case R.id.homepage:
                intent = new Intent (this, MainActivity.class);
                break;
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                // Any other item goes to the superclass, so a null intent never reaches
                // startActivity.
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;

    }
    @Override
    public final void onBackPressed() {
        // Only delegates; final keeps subclasses from changing back behaviour.
        super.onBackPressed ();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before super.onDestroy; the view always exists because onCreate
        // creates it.
        adView.destroy ();
        super.onDestroy ();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only appcompat MenuBuilder menus get this field set, which shows item icons in the
        // overflow.
        if(menu instanceof MenuBuilder){
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }

    public static final class AdsInitListener implements OnInitializationCompleteListener {
        @Override public final void onInitializationComplete(InitializationStatus initializationStatus) {
                // Empty by design; no setup waits on this callback.
                return;
        }
    }


    public static final class SubscribeLogListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            // Reports the subscription outcome only in the debug log, under tag "BrandActivity".
            if(task.isSuccessful()) {
                Log.d ("BrandActivity", "Successful");
            }else{
                Log.d ("BrandActivity", "Failed");
            }
        }

    }
}
