/*
 * Shows eight remote fragments in tabs after setting a secure window, an adaptive banner ad, a
 * notification channel, a topic subscription and a rate prompt. onCreate works in order: the
 * layout is set before any view lookup, and the pager adapter, which reads the tabTitle field
 * loaded first, is installed near the end. The options menu launches the store page, other
 * activities or a debug sheet, or finishes the activity. onDestroy frees the AdView built in
 * onCreate, and the nested listeners accept the ad-initialization and subscription callbacks.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import app.remote.ui.RemoteButton531Fragment;
import app.remote.ui.Remote139Fragment;
import app.remote.ui.AdUnitIds;
import app.remote.ui.Remote143Fragment;
import app.remote.ui.RemoteButton519Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteButton527Fragment;
import app.remote.ui.RemoteW2Fragment;
import app.remote.ui.DebugInfoSheet;

import hotchemi.android.rate.AppRate;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_BPL extends AppCompatActivity
{
    /**
     * Loaded from R.string.app_Tabs at the start of onCreate and read later by the adapter's c
     * method for each tab title.
     */
    public String tabTitle;
    /**
     * Constructed in code in onCreate and released in onDestroy.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager pager;
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE makes the window's contents secure, so they stay out of screenshots and
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Every view lookup below needs activity_main already set.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // The listener is empty, so the banner request below is sent without waiting on
        // initialization.
        MobileAds.initialize(this, new InitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        final AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        final AdRequest request = new AdRequest(builder);
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Width in dp is widthPixels over density, truncated: 1440 pixels at density 3.5 gives
        // 411.43, so 411 dp. The adaptive banner height then follows from that width and the
        // orientation.
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        // Size and unit ID must both be set before loadAd runs.
        adView.setAdSize(adSize);
        adView.loadAd(request);
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel requires API 26 (O), so the channel is created only there and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The channel is created with ID and name MyNotifications at high importance.
            NotificationChannel notificationChannel = new NotificationChannel("MyNotifications", "MyNotifications", importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The subscription completes asynchronously on each create, and SubscribeListener only
        // logs its result.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener( new SubscribeListener() );

        // These values are assigned on every create, ahead of monitor and showRateDialogIfMeetsConditions.
        AppRate appRate = AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // Direct field assignments rather than setters; monitor logs this launch so the following
        // dialog check counts it.
        appRate.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, which is where the dot_menu items appear.
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
        {
            @Override
            public int b()
            {
                // The count of 8 pairs with cases 0 to 7 in e; keep them equal when adding or
                // removing a remote, or tabs and fragments fall out of step.
                return 8;
            }

            @Override
            public Fragment e(int position)
            {
                // Left null for any position beyond 0 to 7, so e returns null there.
                Fragment fragment = null;
                switch(position)
                {
                    case 0:
                        // Each call constructs a new fragment; the adapter itself holds none.
                        fragment = new Remote143Fragment();
                        break;
                    case 1:
                        fragment = new Remote139Fragment();
                        break;
                    case 2:
                        fragment = new RemoteButton531Fragment();
                        break;
                    case 3:
                        fragment = new RemoteButton519Fragment();
                        break;
                    case 4:
                        fragment = new RemoteButton527Fragment();
                        break;
                    case 5:
                        fragment = new RemoteW1Fragment();
                        break;
                    case 6:
                        fragment = new RemoteW2Fragment();
                        break;
                    case 7:
                        // Index 7, the last tab, holds NotFoundFragment.
                        fragment = new NotFoundFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public String c(int position)
            {
                final StringBuilder sb = new StringBuilder();
                // Numbering starts at 1: with a title T, position 7 gives "T 8".
                sb.append(tabTitle).append(" ").append(position + 1);
                return sb.toString();
            }
        });

        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(pager);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.dot_menu, menu);

        // Only MenuBuilder has mOptionalIconsVisible, so the instanceof check prevents a bad cast.
        // Turning the flag on shows icons next to overflow items.
        if (menu instanceof MenuBuilder)
        {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // Cases that break end in return true; the default case alone defers to the superclass.
        switch (item.getItemId()){
            case R.id.rateus:
                try
                {
                    // Tries the store app via the market scheme. ActivityNotFoundException, thrown
                    // when nothing handles that scheme, switches to the web listing.
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getPackageName())));
                    return true;
                }
                catch (android.content.ActivityNotFoundException anfe){
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                // Hit only after the web fallback, leading to return true.
                break;
            case R.id.homepage:
                startActivity (new Intent (this,MainActivity.class));
                break;
            case R.id.about:
                startActivity (new Intent (this,class_about.class));
                break;
            case R.id.notworking:
                startActivity (new Intent (this,class_notworking.class));
                break;

            case R.id.privacypolicy:
                startActivity (new Intent (this,class_privacy_policy.class));
                break;
            case R.id.debug:
                DebugInfoSheet bsd = new DebugInfoSheet();
                // Shows the debug sheet through the support fragment manager with tag bs_debug.
                bsd.show(getSupportFragmentManager(),"bs_debug");
                return true;
            case R.id.exit:
                // Finishes only this activity; the previous one on the back stack comes forward.
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public final void onBackPressed()
    {
        // Forwards straight to the default back handling.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy()
    {
        // Releases the ad view ahead of the superclass teardown; it exists only once onCreate has
        // assigned it.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Initialization callback for MobileAds; the empty body means nothing depends on the status.
     */
    public static final class InitListener
            implements OnInitializationCompleteListener
    {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus)
        {
        }
    }

    /**
     * Handles the activeuser subscription result started in onCreate, and only logs it.
     */
    public static final class SubscribeListener implements OnCompleteListener<Void>
    {
        @Override
        public void onComplete(Task<Void> task)
        {
            // Logs Failed when isSuccessful() is false, otherwise Successful, under the tag BrandActivity.
            String msg = !task.isSuccessful()? "Failed" : "Successful";
            Log.d("BrandActivity", msg);
        }
    }
}
