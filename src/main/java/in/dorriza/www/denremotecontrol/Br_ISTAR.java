/*
 * Presents two fragment pages, Remote10Fragment and NotFoundFragment, in tabs beneath an adaptive
 * banner ad. It also creates a notification channel, subscribes to a messaging topic and applies
 * consent settings. onCreate does all setup in a fixed order, ending with the pager and tab strip.
 * adView is shared between onCreate and onDestroy, and tabTitle is shared with the pager adapter.
 * The menu from onCreateOptionsMenu is handled by onOptionsItemSelected.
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
import app.remote.ui.Remote10Fragment;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_ISTAR extends AppCompatActivity
{
    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    public AdView adView;
    public String tabTitle;
    public FrameLayout adContainer;
    public ViewPager pager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        // FLAG_SECURE: block screenshots and screen recording
        getWindow().setFlags( 8192, 8192 );
        // Has to precede the findViewById lookups below, which would otherwise return null.
        setContentView( R.layout.activity_main );
        tabTitle = getResources().getString( R.string.app_Tabs );
        // The listener ignores the initialization status, so the ad load further down does not
        // wait for it.
        MobileAds.initialize( this, new AdInitListener() );
        adContainer = findViewById( R.id.ad_view_container_Main );
        adView = new AdView( this );
        adView.setAdUnitId( AdUnitIds.banner( this ) );
        // AdRequestFactory.createBuilder receives the container together with the banner view
        // built in code.
        AdRequest.Builder adRequestFactory = AdRequestFactory.createBuilder( adContainer, adView );
        AdRequest adRequest = new AdRequest( adRequestFactory );
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics widthPixels = DisplayUtils.getMetrics( defaultDisplay );
        // Screen width in density-independent pixels with the fraction cut off: 1440 px at density
        // 3.5 gives 411.43, stored as 411.
        int schemeColor = ( int ) ( widthPixels.widthPixels / widthPixels.density );
        // The size is set on the view before loadAd, as loading requires.
        AdSize forWidth = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize( this, schemeColor );
        adView.setAdSize( forWidth );
        adView.loadAd( adRequest );
        adContainer.setVisibility( View.VISIBLE );
        // Notification channels only exist from API level 26, so older devices skip this block.
        if ( Build.VERSION.SDK_INT >= 26 )
        {
            NotificationChannel notificationChannel = new NotificationChannel( "MyNotifications", "MyNotifications", 4 );
            ( getSystemService( NotificationManager.class ) ).createNotificationChannel( notificationChannel );
        }
        // Runs on each creation of the activity; TopicSubscribeListener only logs the result.
        FirebaseMessaging.getInstance().subscribeToTopic( "activeuser" ).addOnCompleteListener( new TopicSubscribeListener() );
        // Each creation assigns the consent fields, then calls requestUpdate, then calls showForm.
        ConsentManager instance = ConsentManager.getInstance( this );
        instance.debugSettings.enabled = false;
        instance.geography = 1;
        instance.status = 2;
        instance.type = 2;
        instance.requestUpdate();
        ConsentManager.showForm( this );
        // The toolbar becomes the action bar, which hosts the menu built in onCreateOptionsMenu.
        setSupportActionBar( ( Toolbar ) findViewById( R.id.toolbar ) );
        pager = findViewById( R.id.pager );
        pager.setAdapter( new FragmentPagerAdapter( getSupportFragmentManager() )
        {
            // Returns a new fragment on each call: 0 gives Remote10Fragment, 1 gives
            // NotFoundFragment, and other positions give null.
            @Override
            public final Fragment e( int i ) {
                switch ( i ) {
                    case 0:
                        return new Remote10Fragment();

                    case 1:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }

            // Returns 2, the count of positions e maps to fragments.
            @Override
            public final int b() {
                return 2;
            }

            // Passes tabTitle, a space and the one-based position to DisplayUtils.buildTitle; for
            // example, position 1 passes 2.
            @Override
            public final String c( int i ) {
                return DisplayUtils.buildTitle( new StringBuilder(), tabTitle, " ", i + 1 );
            }
        } );
        ( ( TabLayout ) findViewById( R.id.tabs ) ).setupWithViewPager( pager );
    }

    /**
     * Cases that break end at the final return true, debug and exit return directly, and unknown
     * ids are passed to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected( MenuItem menuItem ) {
        switch ( menuItem.getItemId() ) {
            case R.id.about:
                startActivity( new Intent( Br_ISTAR.this, class_about.class ) );
                break;

            case R.id.debug:
                new DebugInfoSheet().show( getSupportFragmentManager(), "bs_debug" );
                return true;

            case R.id.exit:
                finish();
                return true;
            case R.id.homepage:
                startActivity( new Intent( Br_ISTAR.this, MainActivity.class ) );
                break;
            case R.id.notworking:
                startActivity( new Intent( Br_ISTAR.this, class_notworking.class ) );
                break;
            case R.id.privacypolicy:
                startActivity( new Intent( Br_ISTAR.this, class_privacy_policy.class ) );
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
    public final void onBackPressed() { super.onBackPressed(); }

    /**
     * The banner is destroyed before the superclass tears the activity down.
     */
    @Override
    public final void onDestroy() { adView.destroy(); super.onDestroy(); }

    @Override
    public final boolean onCreateOptionsMenu( Menu menu ) {
        getMenuInflater().inflate( R.menu.dot_menu, menu );
        // Only the appcompat MenuBuilder carries this field, so the check avoids a failing cast;
        // setting it shows item icons in the overflow menu.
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
         * Logs Failed or Successful under the tag BrandActivity, depending on whether the task
         * succeeded.
         */
        @Override
        public final void onComplete( Task<Void> task ) {
            Log.d( "BrandActivity", !task.isSuccessful() ? "Failed" : "Successful" );
        }
    }
}
