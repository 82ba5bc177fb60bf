/*
 * Hosts a tabbed screen of twenty-four fragment pages under a toolbar. onCreate also sets up a
 * banner ad, a notification channel, a topic subscription and a consent check, all once. It
 * inflates the layout, builds and loads an adaptive banner, registers notifications, then attaches
 * a FragmentPagerAdapter to the pager and links the tab strip to it. The adapter reads tabTitle,
 * so that field is filled before the adapter is attached. The overflow menu sends each item to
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
import app.remote.ui.Remote114Fragment;
import app.remote.ui.Remote120Fragment;
import app.remote.ui.Remote222Fragment;
import app.remote.ui.Remote301Fragment;
import app.remote.ui.Remote306Fragment;
import app.remote.ui.Remote338Fragment;
import app.remote.ui.Remote352Fragment;
import app.remote.ui.Remote391Fragment;
import app.remote.ui.Remote413Fragment;
import app.remote.ui.Remote435Fragment;
import app.remote.ui.Remote447Fragment;
import app.remote.ui.Remote463Fragment;
import app.remote.ui.Remote561Fragment;
import app.remote.ui.Remote6Launcher;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.BrandTabFragment;
import app.remote.ui.RemoteButton371Fragment;
import app.remote.ui.RemoteButton434Fragment;
import app.remote.ui.RemoteFragment257;
import app.remote.ui.RemoteFragment281;
import app.remote.ui.RemoteR2Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;
import app.remote.ui.RemoteW3Fragment;

import androidx.appcompat.app.AppCompatActivity;

import consent.ConsentManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class Br_RCA extends AppCompatActivity {


    /**
     * Set in onCreate, where it receives the adapter before the tab strip is linked to it.
     */
    public ViewPager pager;
    /**
     * Caption prefix read from resources in onCreate; the adapter's c() appends a one-based page
     * number to it.
     */
    public String tabTitle;
    /**
     * Created in onCreate and destroyed in onDestroy, so its lifetime matches this activity
     * instance.
     */
    public AdView adView;
    /**
     * Ad slot from the layout; it is passed to AdRequestFactory together with the ad view and made
     * visible once the load is requested.
     */
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE makes the system treat this window's content as secure, which blocks
        // screenshots and showing it on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // The layout must be set before any findViewById call below; otherwise those lookups find
        // no views.
        setContentView( R.layout.activity_main);

        // Filled before the adapter is attached, so the titles c() builds start with this text
        // rather than the word null.
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Starts the Mobile Ads SDK; the listener ignores completion, and the ad load below is
        // issued without waiting for it.
        MobileAds.initialize(this, new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);


        // Create an ad view.
        adView = new AdView(this);
        // The ad unit ID has to be set before loadAd is called.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        // Request an ad.
        AdRequest.Builder adRequest = AdRequestFactory.createBuilder(adContainer,adView);

        // Builds the request from the builder the factory returned; this request object is the one
        // handed to loadAd.
        AdRequest adRequest1 = new AdRequest(adRequest);

        // Set an ad size
        DisplayMetrics dm = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        int adWidthpx = dm.widthPixels ;
        float density = dm.density;
        // Converts the screen width from pixels to dp, and the cast truncates: 1080 px at density
        // 2.75 gives 392.7, stored as 392.
        int adWidth = (int) (adWidthpx / density);
        // Asks for an anchored adaptive banner fitted to that dp width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size is assigned before adView.loadAd is called with the request.
        adView.setAdSize(adSize);



        // Loading is asynchronous, and this call returns before any ad arrives.
        adView.loadAd(adRequest1);

        // Made visible right after adView.loadAd is called, not from a result callback in this method.
        adContainer.setVisibility(View.VISIBLE);

        /*FireBasePushNotify*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Channel ID and name are both MyNotifications, with high importance; this runs only
            // on API 26 and above, where NotificationChannel exists.
            NotificationChannel channel1 = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            // Registering an existing channel ID again does not add a duplicate, so repeating this
            // on every onCreate is allowed.
            manager.createNotificationChannel(channel1);

        }
/*TOPIC SUBSCRIBE FOR NOTIFICATION*/
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new ActiveUserCallback());

        // The consent fields below are assigned before load() and the static checkStatus(this)
        // run, so both calls come after every setting.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.debug = false;
        consentManager.debugGeography = 1;
        consentManager.childDirectedTag = 2;
        consentManager.underAgeTag = 2;
        consentManager.load();
        ConsentManager.checkStatus(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, so the menu from onCreateOptionsMenu appears in it.
        setSupportActionBar(toolbar);

        pager = findViewById( R.id.pager );
        // The adapter keeps its pages in the support fragment manager; its overrides c, b and e
        // supply the title, the page count and the fragment for each position.
        pager.setAdapter( new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String c(int position) {
                // Title is tabTitle, a space and the one-based position, so position 0 yields
                // tabTitle followed by 1.
                return tabTitle + " " + (position + 1);
            }

            @Override
            public final int b() {
                // Page count; it has to match the cases in e(), which cover positions 0 through
                // 23.
                return 24;
            }

            @Override
            public final Fragment e(final int position) {
                // Each position gets a new fragment instance; the last page, position 23, is
                // NotFoundFragment.
                switch(position) {
                    case 0:
                        return new Remote301Fragment();
                    case 1:
                        return new Remote338Fragment();
                    case 2:
                        return new Remote391Fragment();
                    case 3:
                        return new RemoteFragment281();
                    case 4:
                        return new Remote306Fragment();
                    case 5:
                        return new Remote352Fragment();
                    case 6:
                        return new Remote413Fragment();
                    case 7:
                        return new Remote435Fragment();
                    case 8:
                        return new RemoteButton434Fragment();
                    case 9:
                        return new Remote447Fragment();
                    case 10:
                        return new RemoteButton371Fragment();
                    case 11:
                        return new Remote6Launcher();
                    case 12:
                        return new Remote120Fragment();
                    case 13:
                        return new Remote114Fragment();
                    case 14:
                        return new Remote222Fragment();
                    case 15:
                        return new RemoteFragment257();
                    case 16:
                        return new Remote463Fragment();
                    case 17:
                        return new Remote561Fragment();
                    case 18:
                        return new RemoteW1Fragment();
                    case 19:
                        return new RemoteW2Fragment();
                    case 20:
                        return new BrandTabFragment();
                    case 21:
                        return new RemoteR2Fragment();
                    case 22:
                        return new RemoteW3Fragment();
                    case 23:
                        return new NotFoundFragment();
                }
                // The pager requests only positions below the count from b(), so this line is
                // reached only if that count and the cases above drift apart.
                return null;
            }
        } );

        TabLayout tabsStrip = findViewById( R.id.tabs );
        // Links the tab strip to the pager so tabs and pages stay in step, using the adapter
        // attached above.
        tabsStrip.setupWithViewPager( pager );
    }

    @Override
    public final void onDestroy() {
        // Releases the ad view created in onCreate before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater gg = getMenuInflater();
        gg.inflate(R.menu.dot_menu, menu);
        // Only a MenuBuilder has mOptionalIconsVisible; setting it makes item icons show in the
        // overflow menu.
        if(menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        // Returning true makes the inflated menu appear.
        return true;

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        switch (item.getItemId()) {
            // Each handled case returns true to mark the selection consumed; any other ID falls
            // through to the default branch.
            case R.id.notworking:

                startActivity(new Intent(Br_RCA.this, class_notworking.class));
                return true;

            case R.id.privacypolicy:

                Intent privacy = new Intent(Br_RCA.this, class_privacy_policy.class);
                startActivity(privacy);

                return true;

            case R.id.exit:

                // Finishes only this activity; activities below it in the task remain.
                finish();

                return true;

            case R.id.rateus:

                try {
                    // Tries the store app first through the market scheme, using this app's
                    // package name.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    // If no installed app handles the market link, opens the same listing as a web
                    // page instead.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;

            case R.id.about:

                Intent about = new Intent(Br_RCA.this, class_about.class);
                startActivity(about);

                return true;

            case R.id.homepage:

                Intent homepage = new Intent(Br_RCA.this, MainActivity.class);
                // Starts MainActivity on top of this one without finishing it.
                startActivity(homepage);

                return true;

            case R.id.debug:

                // Shows DebugInfoSheet through the support fragment manager under the tag
                // bs_debug.
                new DebugInfoSheet()
                        .show(getSupportFragmentManager(), "bs_debug");

                return true;

            default:
                // Unhandled IDs go to the superclass, and its result is returned unchanged.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {

        // Defers entirely to the default back handling.
        Br_RCA.super.onBackPressed();
    }

}
