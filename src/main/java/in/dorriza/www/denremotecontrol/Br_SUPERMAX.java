/*
 * Screen with a two-page tabbed pager (Remote20Fragment first, NotFoundFragment second), a toolbar
 * with an overflow menu, and a banner ad in ad_view_container_Main. onCreate performs all setup in
 * order: window security, layout, ads SDK start, banner sizing and loading, notification channel,
 * messaging topic subscription, consent prompt settings, then pager and tabs. adView is created in
 * onCreate and released in onDestroy, and tabTitle, also set in onCreate, is read by the adapter
 * each time a tab label is needed. The menu inflated in onCreateOptionsMenu is handled by
 * onOptionsItemSelected, which opens other screens, a debug sheet or the store page.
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
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote20Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class Br_SUPERMAX extends AppCompatActivity
{
    /**
     * Set in onCreate and destroyed in onDestroy, so onDestroy depends on onCreate having assigned
     * it.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager viewPager;
    /**
     * Read by the adapter's label method, so it is loaded in onCreate before the adapter is built.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // FLAG_SECURE as both value and mask sets only that flag, blocking screenshots and
        // non-secure display of this window.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        // Every findViewById below looks in this layout, so it has to come first.
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        MobileAds.initialize(this, new Br_SUPERMAX$AdInitListener());


        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerId(this));

        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest= new AdRequest(adRequestBuilder);

        final Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        float density = outMetrics.density;
        // Width in density-independent units for the adaptive banner; 1080 px at density 3.0 gives
        // 360, and a fractional result is truncated by the int cast.
        float adWidth = (outMetrics.widthPixels / density);
        AdSize adSize  = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) adWidth);

        // The ads SDK needs the unit id and size set before loadAd.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel only exists from API 26 (O); earlier versions skip the block.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            String name = "MyNotifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel("MyNotifications", name, importance);
            // Register the channel with the system
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // Called on each onCreate; a channel with an existing id is not created twice.
            notificationManager.createNotificationChannel(mChannel);
        }

        // Runs asynchronously; the listener just logs success or failure and onCreate continues at
        // once.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new Br_SUPERMAX$SubscribeListener());

        ConsentManager consentManager = ConsentManager.getInstance(this);
        // The settings are applied to the instance from getInstance before monitor() and
        // showIfNeeded(this) run.
        consentManager.options.enabled = false;
        consentManager.minDays = 1;
        consentManager.minLaunches =  2;
        consentManager.remindDays =  2;
        consentManager.monitor();
        ConsentManager.showIfNeeded(this);

        // Change Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar that receives the menu from onCreateOptionsMenu.
        setSupportActionBar(toolbar);

        /*
          The `ViewPager` that will host the section contents.
         */

        viewPager = findViewById(R.id.pager);
        // Anonymous adapter providing pages, count and labels through its three overrides; it
        // reads this activity's tabTitle.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager())
        {

            // Returns a new fragment per call: 0 gives Remote20Fragment, 1 gives NotFoundFragment,
            // any other position null.
            @Override
            public final Fragment e(int position)
            {
                switch (position)
                {
                    case 0:

                        return new Remote20Fragment();


                    case 1:

                        return new NotFoundFragment();


                    default:
                        return null;
                }
            }


            // Always 2, the number of positions e handles.
            @Override
            public final int b()
            {
                return  2;
            }

            // Produces 1-based labels: with tabTitle "Tab", positions 0 and 1 give "Tab 1" and
            // "Tab 2".
            @Override
            public final String c(int position)
            {
                return tabTitle +" "+(position+1);
            }
        };
        viewPager.setAdapter(adapter);
        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        // Adds a tab per adapter page using c for the text, and keeps tab selection and the
        // current page in step.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // The banner is released before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle item selection
        switch (item.getItemId())
        {
            // Opens the debug sheet as a dialog fragment tagged "bs_debug".
            case R.id.debug:
                final DebugInfoSheet debs = new DebugInfoSheet();
                debs.show(getSupportFragmentManager(), "bs_debug");
                return true;

            case R.id.homepage:
                Intent in01 = new Intent(this, MainActivity.class);
                startActivity(in01);
                return true;

            case R.id.about:
                Intent in02 = new Intent(this,class_about.class);
                startActivity(in02);
                return true;

            // Finishes only this activity; earlier ones in the task remain.
            case R.id.exit:
                finish();
                return true;

            case R.id.notworking:
                Intent in03 = new Intent(this,class_notworking.class);
                startActivity(in03);
                return true;


            case R.id.rateus:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                }
                catch (ActivityNotFoundException ex) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;


            case R.id.privacypolicy:
                Intent in04 = new Intent(this, class_privacy_policy.class);
                startActivity(in04);
                return true;

            default:
                // Unmatched ids are passed to the superclass and its result returned.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);
        // Only MenuBuilder has mOptionalIconsVisible, so the instanceof check guards the cast;
        // turning it on shows icons beside overflow items.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder)
        {
            androidx.appcompat.view.menu.MenuBuilder m = (androidx.appcompat.view.menu.MenuBuilder) menu;
            //noinspection RestrictedApi
            m.mOptionalIconsVisible = true;
        }
        // Returning true makes the menu display.
        return true;
    }
}
