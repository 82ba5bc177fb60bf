/*
 * Sets up a tabbed screen of seven remote fragments, with a secure window, an adaptive banner ad,
 * a notification channel, a topic subscription and a rate prompt. onCreate runs the setup in a
 * fixed order: the layout comes first, so the ad container, toolbar, pager and tabs can be found,
 * and the adapter comes last, reading the tabTitle field loaded earlier. The options menu opens
 * the store page, other activities or a debug sheet, or finishes the activity. onDestroy releases
 * the AdView made in onCreate, and the two nested listeners receive the ad-initialization and
 * subscription callbacks.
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

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote366Fragment;
import app.remote.ui.Remote181Fragment;
import app.remote.ui.Remote471Fragment;
import app.remote.ui.Remote489Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

import hotchemi.android.rate.AppRate;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_BOTECH extends AppCompatActivity
{
    /**
     * Loaded from R.string.app_Tabs before the adapter is set, because the adapter's c method
     * prefixes every tab title with it.
     */
    public String tabTitle;
    /**
     * Built in code rather than inflated, and released in onDestroy.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager pager;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE makes the window's contents secure, which keeps them out of screenshots and
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must come before every findViewById below, since the ad container, toolbar, pager and
        // tabs all come from activity_main.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // The listener does nothing, and the ad request below is issued at once without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new InitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        final AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        final AdRequest request = new AdRequest(builder);
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Width in dp is pixels divided by density, then truncated: 1080 pixels at density 2.75
        // gives 392.72, so 392 dp. The banner height is then picked for that width in the current
        // orientation.
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        // Size and unit ID are both set before loadAd, which needs both.
        adView.setAdSize(adSize);
        adView.loadAd(request);
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel exists only from API 26 (O), so older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The channel ID and visible name are both MyNotifications, with high importance.
            NotificationChannel notificationChannel = new NotificationChannel("MyNotifications", "MyNotifications", importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Runs asynchronously on every create; its outcome only reaches SubscribeListener, which
        // logs it.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener( new SubscribeListener() );

        // These values are assigned on every create, before monitor and showRateDialogIfMeetsConditions run.
        AppRate appRate = AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // Direct field writes replace setter calls here; monitor records this launch before the
        // dialog check reads the thresholds.
        appRate.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, so the menu from onCreateOptionsMenu appears on it.
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
        {
            @Override
            public int b()
            {
                // A fixed count of 7 that must match cases 0 to 6 in e. If the two disagree, a tab
                // gets no fragment or a fragment is never reached.
                return 7;
            }

            @Override
            public Fragment e(int position)
            {
                // Stays null for any position outside 0 to 6, so e returns null there.
                Fragment fragment = null;
                switch(position)
                {
                    case 0:
                        // Every call builds a new fragment instance; nothing is cached in the
                        // adapter.
                        fragment = new Remote489Fragment();
                        break;
                    case 1:
                        fragment = new Remote366Fragment();
                        break;
                    case 2:
                        fragment = new Remote471Fragment();
                        break;
                    case 3:
                        fragment = new Remote181Fragment();
                        break;
                    case 4:
                        fragment = new RemoteW1Fragment();
                        break;
                    case 5:
                        fragment = new RemoteW2Fragment();
                        break;
                    case 6:
                        fragment = new NotFoundFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public String c(int position)
            {
                final StringBuilder sb = new StringBuilder();
                // Tabs are numbered from 1: with a title T, position 3 yields "T 4".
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

        // Only a MenuBuilder has mOptionalIconsVisible, so the check avoids a ClassCastException.
        // Setting the flag shows item icons in the overflow list.
        if (menu instanceof MenuBuilder)
        {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // Cases that break reach the final return true; only the default case passes the item to
        // the superclass.
        switch (item.getItemId()){
            case R.id.rateus:
                try
                {
                    // Opens the store app on this package through the market scheme. If no app
                    // handles it, ActivityNotFoundException is thrown and the web page is opened
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getPackageName())));
                    return true;
                }
                catch (android.content.ActivityNotFoundException anfe){
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                // Reached only after the web fallback; control then goes on to return true.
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
                // Shown through the support fragment manager under the tag bs_debug.
                bsd.show(getSupportFragmentManager(),"bs_debug");
                return true;
            case R.id.exit:
                // Ends only this activity; the one beneath it on the back stack resumes.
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
        // Only delegates to the default back handling.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy()
    {
        // adView is released before the superclass teardown; it is set only once onCreate reaches
        // its assignment.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Empty callback handed to MobileAds.initialize in onCreate.
     */
    public static final class InitListener
            implements OnInitializationCompleteListener
    {
        /**
         * Initialization status is ignored; nothing waits on it.
         */
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus)
        {
        }
    }

    /**
     * Attached to the activeuser topic subscription in onCreate; it only logs the result.
     */
    public static final class SubscribeListener implements OnCompleteListener<Void>
    {
        @Override
        public void onComplete(Task<Void> task)
        {
            // A false isSuccessful() is logged as Failed, anything else as Successful, under the tag
            // BrandActivity.
            String msg = !task.isSuccessful()? "Failed" : "Successful";
            Log.d("BrandActivity", msg);
        }
    }
}
