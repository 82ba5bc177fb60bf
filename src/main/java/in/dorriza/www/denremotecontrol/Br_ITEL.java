/*
 * Shows four fragment pages, RemoteButton458Fragment, RemoteButton531Fragment, Remote544Fragment
 * and NotFoundFragment, as tabs above an adaptive banner ad. It also sets up a notification
 * channel, a messaging topic and consent state. onCreate performs every setup step in one order,
 * finishing with the pager and tab strip. The adView field links onCreate and onDestroy, and
 * tabTitle links onCreate to the pager adapter. onOptionsItemSelected acts on the menu that
 * onCreateOptionsMenu inflates.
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
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import consent.ConsentManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import androidx.appcompat.app.AppCompatActivity;
import resutil.DisplayUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote544Fragment;
import app.remote.ui.RemoteButton458Fragment;
import app.remote.ui.RemoteButton531Fragment;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import android.view.WindowManager;

public class Br_ITEL extends AppCompatActivity
{
    /**
     * Built and loaded in onCreate, then destroyed in onDestroy.
     */
    public AdView adView;
    public String tabTitle;
    public FrameLayout adContainer;
    public ViewPager pager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE: block screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must run before the findViewById calls below, since without the layout they return null.
        setContentView( R.layout.activity_main );
        tabTitle = getResources().getString( R.string.app_Tabs );
        // The listener does nothing with the status, so the ad load below starts without waiting
        // for initialization.
        MobileAds.initialize( this, new AdInitListener() );
        adContainer = findViewById( R.id.ad_view_container_Main );
        adView = new AdView( this );
        adView.setAdUnitId( AdUnitIds.banner( this ) );
        // AdRequestFactory.createBuilder is handed both the container and the banner view created
        // in code.
        AdRequest.Builder adRequestFactory = AdRequestFactory.createBuilder( adContainer, adView );
        AdRequest adRequest = new AdRequest( adRequestFactory );
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics widthPixels = DisplayUtils.getMetrics( defaultDisplay );
        // Width in density-independent pixels, truncated: 1080 px at density 3.0 gives exactly
        // 360, while at density 2.75 it gives 392.73, stored as 392.
        int schemeColor = ( int ) ( widthPixels.widthPixels / widthPixels.density );
        // The adaptive size is set on the view before loadAd runs.
        AdSize forWidth = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize( this, schemeColor );
        adView.setAdSize( forWidth );
        adView.loadAd( adRequest );
        adContainer.setVisibility( View.VISIBLE );
        // Channels are available only from API level 26, so earlier versions skip this block.
        if ( Build.VERSION.SDK_INT >= 26 )
        {
            NotificationChannel notificationChannel = new NotificationChannel( "MyNotifications", "MyNotifications", 4 );
            ( getSystemService( NotificationManager.class ) ).createNotificationChannel( notificationChannel );
        }
        // Repeated on each creation of the activity; the result is only logged and setup does not
        // wait for it.
        FirebaseMessaging.getInstance().subscribeToTopic( "activeuser" ).addOnCompleteListener( new TopicSubscribeListener() );
        // The consent fields are assigned first, then requestUpdate runs, and showForm follows on
        // every creation.
        ConsentManager instance = ConsentManager.getInstance( this );
        instance.debugSettings.enabled = false;
        instance.geography = 1;
        instance.status = 2;
        instance.type = 2;
        instance.requestUpdate();
        ConsentManager.showForm( this );
        // Setting the toolbar as the action bar gives the menu from onCreateOptionsMenu somewhere
        // to appear.
        setSupportActionBar( ( Toolbar ) findViewById( R.id.toolbar ) );
        pager = findViewById( R.id.pager );
        pager.setAdapter( new FragmentPagerAdapter( getSupportFragmentManager() )
        {
            // Returns 4, matching the four positions e maps to fragments.
            @Override
            public final int b() {
                return 4;
            }

            // Passes tabTitle, a space and the one-based position to DisplayUtils.buildTitle; for
            // example, position 3 passes 4.
            @Override
            public final String c( int i ) {
                return DisplayUtils.buildTitle( new StringBuilder(), tabTitle, " ", i + 1 );
            }

            // Creates a new fragment on each call: 0 gives RemoteButton458Fragment, 1 gives
            // RemoteButton531Fragment, 2 gives Remote544Fragment, 3 gives NotFoundFragment, and
            // any other position gives null.
            @Override
            public final Fragment e( int i ) {
                switch ( i ) {
                    case 0:
                        return new RemoteButton458Fragment();
                    case 1:
                        return new RemoteButton531Fragment();
                    case 2:
                        return new Remote544Fragment();

                    case 3:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }
        } );
        ( ( TabLayout ) findViewById( R.id.tabs ) ).setupWithViewPager( pager );
    }

    /**
     * Cases that break fall to the final return true; debug and exit return true themselves, and
     * unknown ids go to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected( MenuItem menuItem ) {
        switch ( menuItem.getItemId() ) {
            case R.id.about:
                startActivity( new Intent( Br_ITEL.this, class_about.class ) );
                break;

            case R.id.debug:
                new DebugInfoSheet().show( getSupportFragmentManager(), "bs_debug" );
                return true;

            case R.id.exit:
                finish();
                return true;
            case R.id.homepage:
                startActivity( new Intent( Br_ITEL.this, MainActivity.class ) );
                break;
            case R.id.notworking:
                startActivity( new Intent( Br_ITEL.this, class_notworking.class ) );
                break;
            case R.id.privacypolicy:
                startActivity( new Intent( Br_ITEL.this, class_privacy_policy.class ) );
                break;
            case R.id.rateus:
                try {
                    startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( "market://details?id=" + getPackageName() ) ) );
                    return true;
                } catch ( android.content.ActivityNotFoundException anfe ) {
                    startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse(
                            new StringBuilder( "http://play.google.com/store/apps/details?id=" ).append( getPackageName() ).toString() ) ) );
                }
                break;
            default:
                return super.onOptionsItemSelected( menuItem );
        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Releases the banner before the superclass tears down the activity.
     */
    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu( Menu menu ) {

        getMenuInflater().inflate( R.menu.dot_menu, menu );
        // Only the appcompat MenuBuilder has this field, so the type check avoids a failing cast;
        // setting it displays item icons in the overflow menu.
        if ( menu instanceof MenuBuilder )
        {
            ( ( MenuBuilder ) menu ).mOptionalIconsVisible = true;
        }
        return true;
    }

    public static final class AdInitListener implements OnInitializationCompleteListener
    {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    public static final class TopicSubscribeListener implements OnCompleteListener<Void>
    {
        /**
         * Logs Failed or Successful under the tag BrandActivity, depending on whether the topic
         * subscription succeeded.
         */
        @Override
        public final void onComplete( Task<Void> task ) {
            Log.d( "BrandActivity", !task.isSuccessful() ? "Failed" : "Successful" );
        }
    }
}
