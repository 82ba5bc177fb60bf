/*
 * Displays six remote fragments in tabs after securing the window, loading an adaptive banner ad,
 * creating a notification channel, subscribing to a topic and checking the rate prompt. onCreate
 * sets the layout before any view lookup and installs the pager adapter near the end; the
 * adapter's title method reads the tabTitle field loaded first. The options menu opens the store
 * listing, other activities or a debug sheet, or finishes the activity. onDestroy releases the
 * AdView built in onCreate, and the nested listeners receive the asynchronous ad-initialization
 * and subscription results.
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
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote220Fragment;
import app.remote.ui.Remote244Fragment;
import app.remote.ui.Remote245Fragment;
import app.remote.ui.Remote247Fragment;
import app.remote.ui.DebugInfoSheet;

import hotchemi.android.rate.AppRate;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_BQ extends AppCompatActivity
{
    /**
     * Set from R.string.app_Tabs before the adapter exists, because the adapter's c method
     * prepends it to every tab title.
     */
    public String tabTitle;
    /**
     * Made in onCreate and destroyed in onDestroy.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager pager;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The secure flag keeps the window's contents out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must precede the lookups below, which all find views inside activity_main.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // The callback does nothing, so the ad request below goes out before initialization is
        // known to have finished.
        MobileAds.initialize(this, new InitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        final AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        final AdRequest request = new AdRequest(builder);
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Width in dp is widthPixels over density, truncated: 1080 pixels at density 3.0 gives
        // exactly 360 dp. The adaptive size then sets the banner height for that width in the
        // current orientation.
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        // loadAd needs the size and unit ID already set on the view.
        adView.setAdSize(adSize);
        adView.loadAd(request);
        adContainer.setVisibility(View.VISIBLE);

        // Only API 26 (O) and above have notification channels; lower versions skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The channel uses MyNotifications for both ID and name, with high importance.
            NotificationChannel notificationChannel = new NotificationChannel("MyNotifications", "MyNotifications", importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Asynchronous, and repeated on each create; the result only reaches SubscribeListener.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener( new SubscribeListener() );

        // These values are set on each create, before monitor and showRateDialogIfMeetsConditions are called.
        AppRate appRate = AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // Fields are assigned directly, and monitor then records this launch so the dialog check
        // right after counts it.
        appRate.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is used as the action bar and carries the dot_menu options.
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
        {
            @Override
            public int b()
            {
                // Returns 6, which must match cases 0 to 5 in e so that every tab has a fragment
                // and every fragment has a tab.
                return 6;
            }

            @Override
            public Fragment e(int position)
            {
                // Remains null when the position is outside 0 to 5, and e then returns null.
                Fragment fragment = null;
                switch(position)
                {
                    case 0:
                        // A new instance is created on each call; the adapter keeps no fragments.
                        fragment = new Remote244Fragment();
                        break;
                    case 1:
                        fragment = new Remote247Fragment();
                        break;
                    case 2:
                        fragment = new Remote220Fragment();
                        break;
                    case 3:
                        fragment = new Remote245Fragment();
                        break;
                    case 4:
                        fragment = new Remote244Fragment();
                        break;
                    case 5:
                        // The last tab, index 5, is NotFoundFragment.
                        fragment = new NotFoundFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public String c(int position)
            {
                final StringBuilder sb = new StringBuilder();
                // Tab numbers start at 1: with a title T, position 5 yields "T 6".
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

        // MenuBuilder alone has mOptionalIconsVisible, so the cast is guarded. Setting the flag
        // lets icons show on overflow items.
        if (menu instanceof MenuBuilder)
        {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // Cases that break all reach return true at the end; only the default case delegates to
        // the superclass.
        switch (item.getItemId()){
            case R.id.rateus:
                try
                {
                    // Uses the market scheme to open the store app for this package. If no
                    // activity can take it, the catch opens the web listing instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getPackageName())));
                    return true;
                }
                catch (android.content.ActivityNotFoundException anfe){
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                // Reached only after the fallback, followed by return true.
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
                // Shown on the support fragment manager under tag bs_debug.
                bsd.show(getSupportFragmentManager(),"bs_debug");
                return true;
            case R.id.exit:
                // Finishes this activity alone, and the activity below it resumes.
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
        // Forwards to the default back behavior and adds nothing.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy()
    {
        // The ad view is released before the superclass teardown; it is assigned only once
        // onCreate reaches that step.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * MobileAds initialization callback; its empty body discards the status.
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
     * Receives the activeuser subscription result requested in onCreate.
     */
    public static final class SubscribeListener implements OnCompleteListener<Void>
    {
        @Override
        public void onComplete(Task<Void> task)
        {
            // A false isSuccessful() is logged as Failed, otherwise as Successful.
            String msg = !task.isSuccessful()? "Failed" : "Successful";
            // Written at debug level under the tag BrandActivity.
            Log.d("BrandActivity", msg);
        }
    }
}
