/*
 * Builds a tabbed screen of four remote fragments after securing the window, loading an adaptive
 * banner ad, creating a notification channel, subscribing to a messaging topic and checking the
 * rate prompt. onCreate sets the layout first, so every later view lookup succeeds, and installs
 * the pager adapter last; that adapter reads the tabTitle field loaded at the start. The options
 * menu opens the store listing, other activities or a debug sheet, or closes the activity.
 * onDestroy frees the AdView created in onCreate, and the nested listeners take the asynchronous
 * ad-initialization and subscription results.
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
import app.remote.ui.Remote343Fragment;
import app.remote.ui.Remote354Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote271Fragment;

import hotchemi.android.rate.AppRate;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_BOTO extends AppCompatActivity
{
    /**
     * Read by the adapter's c method when building tab titles, so it is loaded before the adapter
     * is installed.
     */
    public String tabTitle;
    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager pager;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Secure flag: the window's contents are kept out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Every findViewById below depends on activity_main being set first.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // The empty listener means ad loading below does not wait for initialization to complete.
        MobileAds.initialize(this, new InitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        final AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        final AdRequest request = new AdRequest(builder);
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Width in dp is widthPixels divided by density, cast to int: 720 pixels at density 2.0
        // gives 360 dp. The anchored adaptive size then fixes the height for that width and
        // orientation.
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        // The AdView needs its size and unit ID before loadAd.
        adView.setAdSize(adSize);
        adView.loadAd(request);
        adContainer.setVisibility(View.VISIBLE);

        // Channels only exist from API 26 (O); below that this block is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // ID and name are both MyNotifications; the channel uses high importance.
            NotificationChannel notificationChannel = new NotificationChannel("MyNotifications", "MyNotifications", importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Asynchronous and repeated on each create; SubscribeListener only logs the outcome.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener( new SubscribeListener() );

        // These values are set again on every create, before monitor and showRateDialogIfMeetsConditions.
        AppRate appRate = AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // Fields are written directly, then monitor records this launch so the check on the next
        // line sees it.
        appRate.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar serves as the action bar, which hosts the menu inflated in
        // onCreateOptionsMenu.
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
        {
            @Override
            public int b()
            {
                // The count 4 must equal the cases 0 to 3 handled in e, or a tab would get no
                // fragment or a fragment would be unreachable.
                return 4;
            }

            @Override
            public Fragment e(int position)
            {
                // Remains null for positions outside 0 to 3, and that null is what e returns.
                Fragment fragment = null;
                switch(position)
                {
                    case 0:
                        // A fresh fragment is made on each call; the adapter keeps no instances.
                        fragment = new Remote271Fragment();
                        break;
                    case 1:
                        fragment = new Remote343Fragment();
                        break;
                    case 2:
                        fragment = new Remote354Fragment();
                        break;
                    case 3:
                        fragment = new NotFoundFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public String c(int position)
            {
                final StringBuilder sb = new StringBuilder();
                // Titles count from 1, so with a title T, position 0 gives "T 1".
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

        // The cast is guarded because only MenuBuilder carries mOptionalIconsVisible; setting it
        // makes item icons visible in the overflow list.
        if (menu instanceof MenuBuilder)
        {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // Every case that breaks returns true at the end; only the default case asks the
        // superclass.
        switch (item.getItemId()){
            case R.id.rateus:
                try
                {
                    // The market scheme opens the store app for this package. When no activity can
                    // handle it, the exception is caught and the web URL is tried.
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getPackageName())));
                    return true;
                }
                catch (android.content.ActivityNotFoundException anfe){
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                // Reached after the browser fallback, then returns true.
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
                // The debug sheet is attached to the support fragment manager with tag bs_debug.
                bsd.show(getSupportFragmentManager(),"bs_debug");
                return true;
            case R.id.exit:
                // Closes this activity alone, returning to whatever lies under it.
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
        // Only calls the default back behavior.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy()
    {
        // Frees the ad view before super.onDestroy; it is non-null only once onCreate assigned it.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Callback for MobileAds.initialize; its empty body ignores the initialization status.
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
     * Receives the activeuser topic subscription result from onCreate.
     */
    public static final class SubscribeListener implements OnCompleteListener<Void>
    {
        @Override
        public void onComplete(Task<Void> task)
        {
            // isSuccessful() false logs Failed; anything else logs Successful.
            String msg = !task.isSuccessful()? "Failed" : "Successful";
            // Debug-level entry under the tag BrandActivity.
            Log.d("BrandActivity", msg);
        }
    }
}
