/*
 * Hosts a two-page tabbed screen under a toolbar. onCreate also sets up a banner ad, a
 * notification channel, a topic subscription and a consent check, all once. It loads an adaptive
 * banner, then attaches a FragmentPagerAdapter whose first page is Remote109Fragment and second is
 * NotFoundFragment, and links the tab strip to the pager. The overflow menu sends each item to
 * another activity, a store listing, a debug sheet or finish(), and onDestroy releases the ad view
 * created in onCreate.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote109Fragment;

import androidx.appcompat.app.AppCompatActivity;

import consent.ConsentManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class Br_RCE23 extends AppCompatActivity {


    public ViewPager pager;
    /**
     * Caption prefix read in onCreate; c() appends a one-based page number to it.
     */
    public String tabTitle;
    /**
     * Created in onCreate and destroyed in onDestroy, so its lifetime matches this activity.
     */
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE makes the system treat this window's content as secure, which blocks
        // screenshots and showing it on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Must come before the findViewById calls below, or they find no views.
        setContentView( R.layout.activity_main);

        // Filled before the adapter is attached, so titles built by c() do not start with the word
        // null.
        tabTitle = getResources().getString(R.string.app_Tabs);

        // The listener ignores completion; the ad load below does not wait for initialization.
        MobileAds.initialize(this, new AdInitListenerE23());

        adContainer = findViewById(R.id.ad_view_container_Main);


        // Create an ad view.
        adView = new AdView(this);
        // The ad unit ID has to be set before loadAd.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        // Request an ad.
        AdRequest.Builder adRequest = AdRequestFactory.createBuilder(adContainer,adView);

        AdRequest adRequest1 = new AdRequest(adRequest);

        // Set an ad size
        DisplayMetrics dm = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        int adWidthpx = dm.widthPixels ;
        float density = dm.density;
        // Pixels divided by density give dp, truncated by the cast: 1080 px at density 2.75 gives
        // 392.7, stored as 392.
        int adWidth = (int) (adWidthpx / density);
        // Anchored adaptive banner fitted to that dp width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size is assigned before adView.loadAd is called with the request.
        adView.setAdSize(adSize);



        adView.loadAd(adRequest1);

        // Shown as soon as the load is requested, before any ad has arrived.
        adContainer.setVisibility(View.VISIBLE);

        /*FireBasePushNotify*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Runs only on API 26 and above, where NotificationChannel exists; ID and name are
            // both MyNotifications.
            NotificationChannel channel1 = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            // Registering an existing channel ID again adds no duplicate, so repeating this on
            // each onCreate is allowed.
            manager.createNotificationChannel(channel1);

        }
/*TOPIC SUBSCRIBE FOR NOTIFICATION*/
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new ActiveUserCallbackE23());

        // The consent fields are all assigned before load() and the static checkStatus(this) run.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.debug = false;
        consentManager.debugGeography = 1;
        consentManager.childDirectedTag = 2;
        consentManager.underAgeTag = 2;
        consentManager.load();
        ConsentManager.checkStatus(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, so the overflow menu appears in it.
        setSupportActionBar(toolbar);

        pager = findViewById( R.id.pager );
        pager.setAdapter( new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String c(int position) {
                // Position 0 yields tabTitle followed by 1.
                return tabTitle + " " + (position + 1);
            }

            @Override
            public final int b() {
                // Page count; it has to match the two cases in e().
                return 2;
            }

            @Override
            public final Fragment e(final int position) {
                switch(position) {
                    case 0:
                        return new Remote109Fragment();
                    case 1:
                        return new NotFoundFragment();
                }
                // The pager requests only positions below the count from b(), so this line is
                // reached only if that count and the cases drift apart.
                return null;
            }
        } );

        TabLayout tabsStrip = findViewById( R.id.tabs );
        // Links tabs and pages so they stay in step, using the adapter attached above.
        tabsStrip.setupWithViewPager( pager );
    }

    @Override
    public final void onDestroy() {
        // Releases the ad view before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater gg = getMenuInflater();
        gg.inflate(R.menu.dot_menu, menu);
        // Only a MenuBuilder has mOptionalIconsVisible; setting it shows icons in the overflow
        // menu.
        if(menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        return true;

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        switch (item.getItemId()) {
            // Each handled case returns true to mark the selection consumed.
            case R.id.notworking:

                startActivity(new Intent(Br_RCE23.this, class_notworking.class));
                return true;

            case R.id.privacypolicy:

                Intent privacy = new Intent(Br_RCE23.this, class_privacy_policy.class);
                startActivity(privacy);

                return true;

            case R.id.exit:

                finish();

                return true;

            case R.id.rateus:

                try {
                    // Tries the store app first through the market scheme with this package name.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    // If nothing handles the market link, opens the same listing as a web page.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;

            case R.id.about:

                Intent about = new Intent(Br_RCE23.this, class_about.class);
                startActivity(about);

                return true;

            case R.id.homepage:

                Intent homepage = new Intent(Br_RCE23.this, MainActivity.class);
                startActivity(homepage);

                return true;

            case R.id.debug:

                // Shows DebugInfoSheet under the tag bs_debug.
                new DebugInfoSheet()
                        .show(getSupportFragmentManager(), "bs_debug");

                return true;

            default:
                // Unhandled IDs go to the superclass, and its result is returned.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {

        Br_RCE23.super.onBackPressed();
    }

}
