/*
 * In onCreate the activity secures its window, requests an adaptive banner ad, registers a
 * notification channel and a topic subscription, arms a rating prompt, and then pages four
 * fragments, Remote561Fragment, RemoteW1Fragment, RemoteW2Fragment and NotFoundFragment, under
 * tabs. The title field is set before the adapter that reads it, and the adView created in
 * onCreate is destroyed in onDestroy. Menu items either act directly or fall through to one shared
 * startActivity.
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
import android.util.Log;
import android.view.Menu;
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

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote561Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_COMPAQ extends AppCompatActivity {

    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager pager;
    /**
     * Prefix used by getPageTitle, so it has to be read from resources before the adapter is set.
     */
    public String title;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE excludes this window from screenshots, screen recording and the recent-apps
        // thumbnail.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        title = getResources().getString(R.string.app_Tabs);

        //LOADING ADS
        AdInitListener adInitListener = new AdInitListener();
        // Initialization is asynchronous; the banner request below is issued without waiting for
        // it, so the empty AdInitListener controls nothing.
        MobileAds.initialize(this, adInitListener);

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        String adUnitId = AdUnitIds.getAdUnitId(this);
        adView.setAdUnitId(adUnitId);
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        final android.util.DisplayMetrics display = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // The adaptive banner API takes a width in dp: 1440 px at density 3.5 gives 411.43, and
        // the int cast truncates it to 411.
        final int widthPixels = display.widthPixels; int adWidth = (int)(widthPixels/display.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        //LOADING FIREBASE NOTIFICATIONS
        if (android.os.Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
            String CHANNEL_ID= "MyNotifications";
            String CHANNEL_NAME= CHANNEL_ID;
            int NOTIFICATION_TYPE= NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel=new NotificationChannel(CHANNEL_ID,CHANNEL_NAME,NOTIFICATION_TYPE);
            NotificationManager notificationManager=getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Runs asynchronously; TopicSubscribeListener only logs the result, so a failed
        // subscription is not retried.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        // The dialog becomes eligible after at least one day since install and at least two
        // launches; remindInterval is the days to wait after a postponement.
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // monitor() counts the current launch and must run before showRateDialogIfMeetsConditions
        // reads the counters.
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        pager = findViewById(R.id.pager);
        // FragmentPagerAdapter keeps created fragments in the fragment manager, so getItem runs
        // once per position that has not been created yet.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public final int getCount() {
                // Must equal the number of cases in getItem, positions 0 to 3; a larger count
                // would hit the null return.
                return 4;
            }

            @Override
            public final Fragment getItem(final int i) {
                switch (i)
                {
                    case 0: {return new Remote561Fragment();}
                    case 1: {return new RemoteW1Fragment();}
                    case 2: {return new RemoteW2Fragment();}
                    case 3: {return new NotFoundFragment();}
                    default: break;
                }

                return null;
            }

            @Override
            public final CharSequence getPageTitle(int position) {
                StringBuilder sb = new StringBuilder();
                // Numbering starts at one: position 3, the NotFoundFragment tab, passes index 4 to
                // buildTitle with the title prefix and a space.
                final int index = position + 1;
                return DisplayUtils.buildTitle(sb, title, " ", index);
            }
        });

        //SET UP TABLAYOUT WITH VIEW PAGER
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Frees the banner before the activity's own teardown; adView is always assigned in
        // onCreate.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Every branch that breaks out of the switch assigns this exactly once; branches that
        // return skip the startActivity call below.
        final Intent intent;
        switch (menuItem.getItemId())
        {
            case R.id.about: { intent = new Intent(this, class_about.class); break; }
            case R.id.debug:
            {
                new DebugInfoSheet().show(getSupportFragmentManager(),"bs_debug");
                return true;
            }
            case R.id.exit: { finish(); return true; }
            case R.id.homepage: { intent = new Intent(this, MainActivity.class); break; }
            case R.id.notworking: { intent= new Intent(this, class_notworking.class); break; }
            case R.id.privacypolicy:
            {
                intent = new Intent(this, class_privacy_policy.class);
                break;
            }
            case R.id.rateus:
            {
                try
                {
                    // The market scheme targets the store app; when no app handles it,
                    // startActivity throws and the catch builds the store web page instead.
                    Uri playMarketUri = Uri.parse("market://details?id=" + getPackageName());
                    startActivity(new Intent(Intent.ACTION_VIEW, playMarketUri)); return true;
                }
                catch(ActivityNotFoundException e)
                {
                    final Uri uri = Uri.parse( new StringBuilder().append("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString());
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    break;
                }
            }
            default: return super.onOptionsItemSelected(menuItem);
        }

        startActivity(intent);
        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) { getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The cast is guarded by instanceof; setOptionalIconsVisible makes item icons appear
        // inside the overflow list.
        if(menu instanceof MenuBuilder)
        {MenuBuilder m = (MenuBuilder) menu; m.setOptionalIconsVisible(true);}
        return true; }

    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) { }
    }

    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            String message= "Successful";
            // isSuccessful is false after either failure or cancellation; in both cases the only
            // effect is a debug log line under tag BrandActivity.
            if(!task.isSuccessful()) message="Failed";
            Log.d("BrandActivity",message); }
    }
}
