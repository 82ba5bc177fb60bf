/*
 * Builds a screen with a bottom adaptive banner ad, a two-page tab pager and an overflow menu, all
 * set up in onCreate. onCreate marks the window secure, inflates the layout, loads the ad, creates
 * a notification channel on Android 8.0 and later, subscribes to a messaging topic and runs the
 * rate-prompt check. It then attaches a pager adapter whose first page is a
 * RemoteLaunchFragment380 and second a NotFoundFragment, and links the tab strip to it. The
 * tabTitle field is read by the adapter when tab titles are built, and adView is released again in
 * onDestroy. Menu choices open other activities, a debug sheet or the store listing, or close the
 * screen.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.RemoteLaunchFragment380;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import androidx.appcompat.app.AppCompatActivity;
import resutil.DisplayUtils;
import com.google.android.gms.ads.AdRequest;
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
import android.view.Display;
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
import com.google.android.gms.ads.AdSize;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

public class Br_STEN extends AppCompatActivity {

    /**
     * Pager looked up in onCreate; the tab strip is linked to it only after its adapter is set.
     */
    public ViewPager viewPager;
    /**
     * Tab label prefix loaded from resources before the adapter is attached, because the adapter's
     * title method reads it each time a title is built.
     */
    public String tabTitle;

    /**
     * Banner view created in onCreate and destroyed in onDestroy, so onDestroy relies on onCreate
     * having assigned it.
     */
    public AdView adView;
    /**
     * Layout frame for the banner, made visible once the ad load has been started.
     */
    public FrameLayout adContainer;


    @Override
    public final void onCreate( Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );

        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays;
        // passing it as both value and mask changes only that flag.
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_SECURE,
                              WindowManager.LayoutParams.FLAG_SECURE );
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView( R.layout.activity_main );

        tabTitle = getResources().getString( R.string.app_Tabs );

        // Initialization runs asynchronously and its listener does nothing, so the ad load below
        // starts without waiting for it.
        MobileAds.initialize( this, new AdInitListener() );

        adContainer = (FrameLayout) findViewById( R.id.ad_view_container_Main );
        adView = new AdView( this );
        // The ad unit id has to be on the view before loadAd is called.
        adView.setAdUnitId( AdUnitIds.getBannerId( this ) );

        // The factory receives both the container and the new view; the builder it returns is
        // turned into the request passed to loadAd.
        AdRequest.Builder adRequest = AdRequestFactory.createBuilder( adContainer, adView );

        AdRequest adRequest2 = new AdRequest( adRequest );

         // Width in dp of the current screen, computed by getAdSize; the size must be set on the
         // view before loadAd.
         AdSize adSize_bottom = getAdSize();

        // Set the adaptive ad size on the ad view.
        adView.setAdSize( adSize_bottom );

        // Start loading the ad in the background.
        adView.loadAd( adRequest2 );

        adContainer.setVisibility(View.VISIBLE);


        // NotificationChannel exists only from API 26, so older versions create no channel;
        // re-creating a channel with the same id on each launch does not add a duplicate.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O )
        {
            String id = "MyNotifications";
            String description = "MyNotifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel channel = new NotificationChannel( id, description, importance );
            NotificationManager mNotificationManager = getSystemService( NotificationManager.class );
            mNotificationManager.createNotificationChannel( channel );
        }

        // The subscription completes asynchronously; SubscribeListener only logs whether it
        // succeeded and nothing here waits on it.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeListener());

        hotchemi.android.rate.AppRate mycm = hotchemi.android.rate.AppRate.with(this);

        // Hides the neutral button of the rate dialog.
        mycm.options.showNeutralButton = false;

        // These are set before mycm.monitor() below so that call sees these values.
        mycm.installDays = 1;
        mycm.launchTimes = 2;
        mycm.remindInterval = 2;

        // monitor() runs before the dialog check so the check sees the state monitor() has just
        // updated for this launch.
        mycm.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions( this );

        Toolbar toolbar = findViewById( R.id.toolbar );
        // Installs the toolbar as the action bar, which is where onCreateOptionsMenu places the
        // overflow menu.
        this.setSupportActionBar( toolbar );

        viewPager = findViewById( R.id.pager );
        // Adapter over the activity's fragment manager; its three overrides give the page
        // fragment, the tab title text and the value 2.
        viewPager.setAdapter( new FragmentPagerAdapter( getSupportFragmentManager() )
        {

            // Creates a new fragment for position 0 or 1; any other position falls to the default
            // case and yields null.
            @Override
            public final Fragment e( int position )
            {
                Fragment fragment = null;

                switch( position )
                {
                    case 0:
                        fragment = new RemoteLaunchFragment380();
                        break;

                    case 1:
                        fragment = new NotFoundFragment();
                        break;

                    default:
                        break;
                }

                return fragment;
            }

            // Passes the tab title, one space and the one-based position to buildTitle; the
            // pre-increment turns position 0 into 1 and 1 into 2, changing only the local copy.
            @Override
            public final String c(int position)
            {
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", ++position);
            }

            @Override
            public final int b()
            {
                // Matches the two positions that e handles.
                return 2;
            }
        } );


        TabLayout tabsLayout = findViewById( R.id.tabs );
        // Called after setAdapter so the strip can build its tabs from the pager's adapter.
        tabsLayout.setupWithViewPager( viewPager );

    }

    @Override
    public final void onDestroy()
    {
        // The banner is destroyed before the superclass teardown runs.
        adView.destroy();
        super.onDestroy();
    }



    /**
     * Each handled id performs its action and returns true to consume the click; unknown ids go to
     * the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected( MenuItem item )
    {
        Intent intent;
        switch ( item.getItemId() )
        {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity( (intent) );
                return true;

            case R.id.debug:
                DebugInfoSheet debgSheet = new DebugInfoSheet();
                debgSheet.show( this.getSupportFragmentManager(), "bs_debug" );
                return true;

            case R.id.rateus:
                try
                {
                    // Tries the store app's market URI first; if no activity can handle it, the
                    // caught ActivityNotFoundException leads to the same package id as a web URL.
                    startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( "market://details?id="
                                                                                      + getPackageName() ) ) );
                }
                catch( ActivityNotFoundException anfe )
                {
                    startActivity( new Intent( Intent.ACTION_VIEW,
                                               Uri.parse( "http://play.google.com/store/apps/details?id="
                                                                  + getPackageName() ) ) );
                }

                return true;

            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity( (intent) );
                return true;

            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                startActivity( (intent) );
                return true;

            case R.id.exit:
                // finish() closes only this activity; activities beneath it in the back stack
                // stay.
                finish();
                return true;

            case R.id.about:
                intent = new Intent(this, class_about.class);
                startActivity( (intent) );
                return true;

            default:
                return super.onOptionsItemSelected( item );
        }
    }

    @Override
    public final void onBackPressed()
    {
        // Only delegates to the default back handling.
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu( Menu menu )
    {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate( R.menu.dot_menu, menu );

        // The instanceof check guards the cast when the menu is another implementation; on a
        // MenuBuilder the restricted flag makes item icons show in the overflow menu.
        if( menu instanceof MenuBuilder )
        {
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.mOptionalIconsVisible = true;
        }

        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * Initialization callback with an empty body; nothing in this activity reacts to
     * initialization finishing.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    /**
     * Converts the display width from pixels to dp by dividing by density and truncating; for
     * example 1080 px at density 2.625 gives 411.43, cast to 411. That dp width is passed to the
     * anchored adaptive banner lookup for the current orientation.
     */
    private AdSize getAdSize()
    {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics( display );

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) ( widthPixels / density );

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth );
    }

    /**
     * Completion callback for the topic subscription; it logs Successful or Failed under the tag
     * BrandActivity and does nothing else with the task.
     */
    public static final class SubscribeListener implements OnCompleteListener<Void>
    {
        SubscribeListener()
        {
        }

        @Override
        public final void onComplete( Task<Void> task )
        {
            String saveString = task.isSuccessful() ? "Successful" : "Failed";
            Log.d( "BrandActivity", saveString );
        }
    }

}
