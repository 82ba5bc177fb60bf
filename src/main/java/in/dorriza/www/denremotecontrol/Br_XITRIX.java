/*
 * Builds a six-page tabbed screen of remote fragments with a banner ad and a toolbar overflow
 * menu, and runs app-wide setup on every creation. onCreate runs in a fixed order: it secures the
 * window, loads the layout, starts the ads SDK and loads a banner sized to the screen width,
 * registers the notification channel, subscribes to a messaging topic, sets up the rating prompt,
 * and finally binds the adapter to the pager and tabs. The adView field is shared with onDestroy,
 * which releases it. The menu methods route each item to another activity, the store, a debug
 * sheet or finish().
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote12Fragment;
import app.remote.ui.Remote347Fragment;
import app.remote.ui.RemoteButton371Fragment;
import app.remote.ui.Remote35Fragment;
import app.remote.ui.Remote55Fragment;

public class Br_XITRIX extends AppCompatActivity
{
    /**
     * These fields are assigned in onCreate. onDestroy calls adView directly, so it relies on
     * onCreate having set it.
     */
    public ViewPager viewPager;
    public FrameLayout adContainer;
    public AdView adView;

    /**
     * The adapter's title method reads this on each call, so it is loaded from resources near the
     * start of onCreate.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is applied before setContentView so no frame is shown unprotected. It stops
        // screenshots and display on non-secure screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // The init callback does nothing, and the banner below is requested without waiting for
        // it.
        MobileAds.initialize(this, new XitrixAdsInitCallback());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerId(this));

        final AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        final AdRequest adRequest = new AdRequest(adRequestBuilder);

        final DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());

        final float adWidthPixels = metrics.widthPixels;
        final float density = metrics.density;
        // Converts the screen width from pixels to dp, dropping the fraction. For example, 720 px
        // at density 2.0 gives 360 dp, and 1080 px at 2.625 gives 411.
        final int adWidth = (int) (adWidthPixels / density);
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);
        // The ads SDK needs the unit id and size set before loadAd, which is why both come first.
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        // Notification channels are available only from API 26. Re-creating an existing id changes
        // nothing, so calling this on each launch is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications","MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        // Every creation subscribes to the activeuser topic again. The listener just logs the
        // outcome.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new XitrixTopicSubscribeCallback());



        final hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;

        // Eligible after 1 day and 2 launches. If the user chooses to be reminded later, the
        // prompt waits 2 more days.
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;

        // Counts this launch. It must come before the check so the condition sees the updated
        // count.
        appRate.monitor();

        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);

        final FragmentPagerAdapter adapterViewPager = new FragmentPagerAdapter(getSupportFragmentManager())
        {

        // Number of tabs
        @Override
        public final int b()
        {
            // This count must equal the number of cases below: six pages, at positions 0 to 5.
            return 6;
        }

        // Fragment shown on the given tab
        @Override
        public final Fragment e(int position)
        {
            switch(position){
                case 0:
                    return new Remote12Fragment();
                case 1:
                    return new Remote35Fragment();
                case 2:
                    return new Remote347Fragment();
                case 3:
                    return new RemoteButton371Fragment();
                case 4:
                    return new Remote55Fragment();
                case 5:
                    return new NotFoundFragment();
                default:
                    // Positions outside 0 to 5 return null.
                    return null;
            }
        }

        // Tab title: the tab label followed by the tab number
        @Override
        public final String c(int position)
        {
            // The zero-based position is shifted by one, so the tabs are numbered 1 to 6.
            final String cs = DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position+1);
            return cs;
        }

        };

        viewPager.setAdapter(adapterViewPager);

        final TabLayout tabLayout = findViewById(R.id.tabs);
        // Creates one tab per adapter page, using the adapter's titles. This needs the adapter
        // already set on the pager.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public final void onDestroy()
    {
        // The banner is released before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }



    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.dot_menu, menu);
        if(menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            // The field exists only on appcompat's MenuBuilder, hence the type check. Setting it
            // shows icons next to overflow items.
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // Handled ids return true to consume the event. Any other id goes to super.
        switch(item.getItemId()){
            case R.id.homepage:
                Intent i= new Intent(this,MainActivity.class);
                startActivity(i);
                return true;
            case R.id.rateus:
                try{
                    // Opening the market URI throws ActivityNotFoundException when no app can take
                    // it. In that case the store's web page is opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ getPackageName())));
                }
                catch(ActivityNotFoundException anfe){
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.notworking:
                i= new Intent(this, class_notworking.class);
                startActivity(i);
                return true;
            case R.id.about:
                i= new Intent(this,class_about.class);
                startActivity(i);
                return true;
            case R.id.privacypolicy:
                i=new Intent(this, class_privacy_policy.class);
                startActivity(i);
                return true;
            case R.id.exit:
                // Only this activity is closed, and the previous one on the back stack resumes.
                finish();
                return true;
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
    }

}
