package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote165Fragment;
import ui.SecondaryRemoteFragment;

import androidx.appcompat.app.AppCompatActivity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

/**
 * Tabbed activity: a banner ad above a three-page pager, a notification channel and a topic
 * subscription, all set up in onCreate.
 */
public class Br_VDIGI extends AppCompatActivity {

    //Tab title for fragments
    public String tabTitle;

    //View Pager for tab
    public ViewPager pager;

    //Ad stuffs
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings; it is set before
        // the content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabTitle= getResources().getString(R.string.app_Tabs);

        //Ads Init - Setup configurations for Ad
        MobileAds.initialize(this, new AdsInitListener());

        //Ad stuffs
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);

        adView.setAdUnitId(AdUnitIds.getBannerId(this));
        AdRequest.Builder requestBuilder = AdRequestFactory.createBuilder(adContainer,adView);
        AdRequest adRequest = new AdRequest(requestBuilder);

        // Banner width in dp decides the adaptive ad size
        Display adDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(adDisplay);

        float widthPixels = outMetrics.widthPixels;
        // Despite the name, this holds DisplayMetrics.density, which is the scale factor and not a
        // dpi value.
        float densityDpi = outMetrics.density;

        // Pixels divided by the scale factor give the width in dp. For example, 1080 px / 2.75 =
        // 392.7, and the int cast truncates it to 392.
        float adWidth = widthPixels / densityDpi;
        int adWidthInt = (int) adWidth;

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidthInt);
        adView.setAdSize(adSize);

        // The request is loaded only after the unit id and the adaptive size have been set above.
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        //Notification Channel
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId  = "MyNotifications";
            String channelName = "MyNotifications";
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            NotificationChannel channel = new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH);
            // This runs on every onCreate; creating a channel again with an existing id does not
            // make a duplicate.
            notificationManager.createNotificationChannel(channel);
        }

        //Notification subscribe
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeListener());

        // All four fields are assigned before monitor() is called, so monitor() runs with these values;
        // showRateDialogIfMeetsConditions(this) follows that call.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // Find the toolbar view inside the activity layout
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Sets the Toolbar to act as the ActionBar for this Activity window.
        // Make sure the toolbar exists in the activity and is not null
        setSupportActionBar(toolbar);

        //Tab Stuffs
        // Find the view pager that will allow the user to swipe between fragments
        pager = (ViewPager) findViewById(R.id.pager);

        // Create an adapter that knows which fragment should be shown on each page
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String c(int position) {
                // Titles are one-based: with a tabTitle of "Remote", the pages read "Remote 1"
                // through "Remote 3".
                return tabTitle + " " + (position + 1);
            }

            @Override
            public final int b() {
                // This count must match the cases in e(); any position outside 0..2 gets null.
                return 3;
            }

            @Override
            public final Fragment e(int position) {
                switch (position) {
                    case 0:
                        return new Remote165Fragment();
                    case 1:
                        return new SecondaryRemoteFragment();
                    case 2:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }
        };

        // Set the adapter onto the view pager
        pager.setAdapter(adapter);

        // Give the TabLayout the ViewPager
        final TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    //Main - Options
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only applied when the inflated menu is an AppCompat MenuBuilder; any other Menu is shown
        // as inflated.
        if(menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;

        switch (item.getItemId()) {
            case R.id.debug:
                final DebugInfoSheet model = new DebugInfoSheet();
                model.show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.about:
                intent = new Intent(this, class_about.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                try {
                    // Opens the store app first; if no activity handles the market: scheme, the
                    // catch falls back to the web page for the same package.
                    Intent i1=new Intent(Intent.ACTION_VIEW,
                            Uri.parse(("market://details?id=" + this.getPackageName())));
                    startActivity(i1);
                    return true;
                } catch (ActivityNotFoundException anf) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                return true;
            case R.id.exit:
                // Closes only this activity; other activities on the back stack remain.
                finish();
                return true;
            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);
        }
    }

    //Main - Back button
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
