/*
 * Builds a screen with a toolbar, a tab strip, a two-page swipeable pager and an adaptive banner
 * ad. onCreate runs in a fixed order: it inflates the layout, starts the ads SDK and loads the
 * banner, registers the notification channel and the topic subscription, and checks the rate
 * prompt. It then wires the toolbar and attaches the pager to the tabs. The pager shows
 * Remote47Fragment, then NotFoundFragment, and takes its tab titles from tabTitle. The overflow
 * menu opens other screens or the store page, or calls finish(). onDestroy releases the AdView
 * made in onCreate.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote47Fragment;
import app.remote.ui.NotFoundFragment;

public class Br_EUROLUX extends AppCompatActivity {
    /**
     * Read by the adapter's getPageTitle, so it is assigned in onCreate before the adapter is set.
     */
    public String tabTitle;
    public ViewPager pager;
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // keep the screen out of screenshots and recordings
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialization runs asynchronously, and its callback does nothing, so the banner load
        // below is issued at once rather than waiting for it.
        MobileAds.initialize(this, new EuroluxAdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Adaptive banners take a width in dp, so pixels are divided by density and truncated; for
        // example, 1080 px at density 2.75 gives 392.7, cast to 392.
        int intWidth = (int)(metrics.widthPixels / metrics.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,intWidth);

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);


        //        for Push Notification
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // NotificationChannel exists only from API 26 (O), hence the guard; creating a channel
            // with an id that already exists on later launches keeps that channel.
            NotificationChannel notificationChannel = new NotificationChannel("MyNotifications","MyNotifications",NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);

        }
        // Requested on every onCreate; the listener only logs whether the task succeeded.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new EuroluxTopicListener());


        // The rate library tracks installs and launches. monitor() records this launch before the
        // check, so the dialog can appear once the app is 1 day old and has been launched 2 times,
        // with a 2-day remind interval and no neutral button.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);



        pager = findViewById(R.id.pager);
        // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for
        // that position yet, so each case returns a fresh instance.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment getItem(int i) {
                switch( i)
                {
                    case 0:
                        return  new Remote47Fragment();


                    case 1:
                        return  new NotFoundFragment();


                    // Not reached in normal use, because ViewPager asks only for positions below
                    // getCount(), which is 2.
                    default:
                        return  null;
                }

            }

            @Override
            public final int getCount() {
                return 2;
            }

            @Override
            public final String getPageTitle(int position) {
                // Passes the shared tab text, a space and the 1-based page number, so position 0
                // is passed as 1.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Must follow setAdapter so the tab strip is built from the adapter's two pages and their
        // titles.
        tabLayout.setupWithViewPager(pager);


    }

    //    For Menu
    @Override
    public final boolean onCreateOptionsMenu(Menu menu1) {

        // Returns true so the inflated overflow menu is shown; the instanceof check guards the
        // cast, since only MenuBuilder has the flag that draws item icons in the overflow list.
        getMenuInflater().inflate(R.menu.dot_menu, menu1);
        if (menu1 instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu1;
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    // Menu Item Functionality
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.notworking:
                Intent intent_amazon = new Intent(Br_EUROLUX.this, class_notworking.class);
                startActivity(intent_amazon);

                return true;

            case R.id.homepage:
                Intent intent = new Intent(Br_EUROLUX.this, MainActivity.class);
                startActivity(intent);

                return true;

            case R.id.privacypolicy:
                Intent intent_Privacy = new Intent(Br_EUROLUX.this, class_privacy_policy.class);
                startActivity(intent_Privacy);

                return true;

            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;


            // The market: scheme needs a store app; if none can handle it,
            // ActivityNotFoundException is caught and the same package id is opened as a web page.
            case R.id.rateus:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    Intent appStoreIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName())
                            .toString()));
                    startActivity(appStoreIntent);

                }

                return true;

            case R.id.about:
                Intent intent_About = new Intent(Br_EUROLUX.this, class_about.class);
                startActivity(intent_About);
                return true;

            case R.id.exit:
                finish();
                return true;

        }

        return super.onOptionsItemSelected(item);

    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Releases the AdView created in onCreate before the superclass teardown.
     */
    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

}
