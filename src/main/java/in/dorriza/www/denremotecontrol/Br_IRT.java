/*
 * Shows three fragment pages, Remote343Fragment, Remote354Fragment and NotFoundFragment, as tabs
 * over an adaptive banner ad. Before the tabs, it registers a notification channel, a messaging
 * topic and consent settings. All of this happens in onCreate in one sequence, and the pager and
 * tab strip are wired last. The adView field ties onCreate to onDestroy, where the banner is
 * released, and tabTitle ties onCreate to the pager adapter. onOptionsItemSelected acts on the
 * items that onCreateOptionsMenu inflates.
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
import app.remote.ui.Remote343Fragment;
import app.remote.ui.Remote354Fragment;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import android.view.WindowManager;

public class Br_IRT extends AppCompatActivity
{
    /**
     * Set once in onCreate and released in onDestroy.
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
        // The layout has to be in place before the findViewById calls that follow, or they return
        // null.
        setContentView( R.layout.activity_main );
        tabTitle = getResources().getString( R.string.app_Tabs );
        // The completion listener does nothing, so loadAd below is called without waiting for
        // initialization.
        MobileAds.initialize( this, new AdInitListener() );
        adContainer = findViewById( R.id.ad_view_container_Main );
        adView = new AdView( this );
        adView.setAdUnitId( AdUnitIds.banner( this ) );
        // AdRequestFactory.createBuilder is given both the container and the banner view created
        // just above.
        AdRequest.Builder adRequestFactory = AdRequestFactory.createBuilder( adContainer, adView );
        AdRequest adRequest = new AdRequest( adRequestFactory );
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics widthPixels = DisplayUtils.getMetrics( defaultDisplay );
        // Converts pixel width to density-independent pixels and drops the fraction: 720 px at
        // density 2.0 gives exactly 360.
        int schemeColor = ( int ) ( widthPixels.widthPixels / widthPixels.density );
        // The banner size must be applied before loadAd runs.
        AdSize forWidth = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize( this, schemeColor );
        adView.setAdSize( forWidth );
        adView.loadAd( adRequest );
        adContainer.setVisibility( View.VISIBLE );
        // Channels are only available from API level 26, so this block is skipped on earlier
        // versions.
        if ( Build.VERSION.SDK_INT >= 26 )
        {
            NotificationChannel notificationChannel = new NotificationChannel( "MyNotifications", "MyNotifications", 4 );
            ( getSystemService( NotificationManager.class ) ).createNotificationChannel( notificationChannel );
        }
        // Runs on every creation of the activity; the outcome is only logged by
        // TopicSubscribeListener.
        FirebaseMessaging.getInstance().subscribeToTopic( "activeuser" ).addOnCompleteListener( new TopicSubscribeListener() );
        // On every creation, the consent fields are set before requestUpdate, and showForm is
        // called after it.
        ConsentManager instance = ConsentManager.getInstance( this );
        instance.debugSettings.enabled = false;
        instance.geography = 1;
        instance.status = 2;
        instance.type = 2;
        instance.requestUpdate();
        ConsentManager.showForm( this );
        // Installs the toolbar as the action bar, which gives the menu from onCreateOptionsMenu a
        // place to appear.
        setSupportActionBar( ( Toolbar ) findViewById( R.id.toolbar ) );
        pager = findViewById( R.id.pager );
        pager.setAdapter( new FragmentPagerAdapter( getSupportFragmentManager() )
        {
            // Returns 3, matching the three positions e turns into fragments.
            @Override
            public final int b() {
                return 3;
            }

            // Hands tabTitle, a space and the position plus one to DisplayUtils.buildTitle; for
            // example, position 2 passes 3.
            @Override
            public final String c( int i ) {
                return DisplayUtils.buildTitle( new StringBuilder(), tabTitle, " ", i + 1 );
            }

            // Creates a new fragment on each call: 0 gives Remote343Fragment, 1 gives
            // Remote354Fragment, 2 gives NotFoundFragment, and any other position gives null.
            @Override
            public final Fragment e( int i ) {
                switch ( i ) {
                    case 0:
                        return new Remote343Fragment();

                    case 1:
                        return new Remote354Fragment();

                    case 2:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }
        } );
        ( ( TabLayout ) findViewById( R.id.tabs ) ).setupWithViewPager( pager );
    }

    /**
     * Cases ending in break fall to the final return true; debug and exit return true themselves,
     * and any other id goes to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected( MenuItem menuItem ) {
        switch ( menuItem.getItemId() ) {
            case R.id.about:
                startActivity( new Intent( Br_IRT.this, class_about.class ) );
                break;

            case R.id.debug:
                new DebugInfoSheet().show( getSupportFragmentManager(), "bs_debug" );
                return true;

            case R.id.exit:
                finish();
                return true;
            case R.id.homepage:
                startActivity( new Intent( Br_IRT.this, MainActivity.class ) );
                break;
            case R.id.notworking:
                startActivity( new Intent( Br_IRT.this, class_notworking.class ) );
                break;
            case R.id.privacypolicy:
                startActivity( new Intent( Br_IRT.this, class_privacy_policy.class ) );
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
     * The banner is destroyed before the superclass finishes tearing down the activity.
     */
    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu( Menu menu ) {
        getMenuInflater().inflate( R.menu.dot_menu, menu );
        // The field exists only on the appcompat MenuBuilder, so the type check avoids a failing
        // cast; setting it makes item icons appear in the overflow menu.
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
         * Writes Failed or Successful under the tag BrandActivity, depending on whether the
         * subscription task succeeded.
         */
        @Override
        public final void onComplete( Task<Void> task ) {
            Log.d( "BrandActivity", !task.isSuccessful() ? "Failed" : "Successful" );
        }
    }
}
