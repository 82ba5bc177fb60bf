/*
 * Presents two fragments as numbered tabs under a toolbar with a three-dot menu, after onCreate
 * has secured the window, loaded an adaptive banner, created a notification channel, subscribed to
 * a messaging topic and set up ConsentManager. The anonymous pager adapter reads tabTitle for its
 * labels, so onCreate assigns that field before attaching the adapter. The AdView made in onCreate
 * is destroyed in onDestroy, and the menu handler starts other activities, opens the store, shows
 * a debug sheet or finishes.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import androidx.appcompat.app.AppCompatActivity;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote544Fragment;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

import consent.ConsentManager;
import resutil.DisplayUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import android.util.Log;

public class Br_DAIKO extends AppCompatActivity {


    /**
     * Filled from resources in onCreate; the adapter's c method reads it for every tab label, so
     * it must exist before setAdapter.
     */
    public String tabTitle;
    public ViewPager tabPager;

    /**
     * onDestroy calls destroy on this without a null check, relying on onCreate having assigned
     * it.
     */
    public AdView adView;
    public FrameLayout adContainer;



    // OnCreate
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With FLAG_SECURE the window cannot be captured in screenshots or shown on non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Add Mob

        MobileAds.initialize(this,new AdsInitListener());




        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The unit id and size both have to be set on the AdView before loadAd.
        String adMobUnitId = AdUnitIds.getAdUnitId(this);
        adView.setAdUnitId(adMobUnitId);

        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer,adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        // Pixels divided by density give the dp width the adaptive banner needs; 1440 pixels at
        // density 3.5 gives 411.43, cast to 411.
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,(int)(adWidthPixels/density));
        adView.setAdSize(adSize);

        // No wait on MobileAds initialization: the request goes out immediately and the container
        // is made visible.
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);
        // End of Mob  ///
        // Notification Channel for Message
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Guarded by the version check because channels exist only from API 26; one string
            // serves as both id and name.
            CharSequence name = "MyNotifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("MyNotifications", name, importance);

            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            NotificationManager notificationManager = getSystemService(NotificationManager.class);

            // Re-creating an existing channel id adds no duplicate, so this runs on every onCreate
            // without piling up channels.
            notificationManager.createNotificationChannel(notificationChannel);

        }


        // Runs asynchronously; only success or failure is logged afterwards.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

        // Settings are assigned before load() and init(this) so both see them; the numbers are
        // passed unchanged.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.debugSettings.enabled = false;
        consentManager.mDebugGeography = 1;
        consentManager.mDebugMode = 2;
        consentManager.mConsentMode = 2;
        consentManager.load();
        ConsentManager.init(this);


        Toolbar toolbar = findViewById(R.id.toolbar);
        // Setting the toolbar as the action bar gives onCreateOptionsMenu somewhere to put the
        // menu.
        setSupportActionBar(toolbar);
        tabPager = findViewById(R.id.pager);

        FragmentPagerAdapter tabsAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int b() {
                // Matches the two cases in e; a higher count without new cases would make e return
                // null.
                return 2;
            }

            @Override
            public final Fragment e(int position) {
                Fragment fragment = null;
                // Position 0 gives Remote544Fragment and position 1 gives NotFoundFragment; other
                // positions give null.
                switch(position)
                {
                    case 0:
                        fragment = new Remote544Fragment();
                        break;
                    case 1:
                        fragment = new NotFoundFragment();
                        break;

                }

                return fragment;
            }

            @Override
            public final String c(int position) {
                StringBuilder sb = new StringBuilder();
                // position+1 passes a 1-based tab number, so the labels are built with 1 and 2.
                return DisplayUtils.buildTitle(sb,tabTitle," ",position+1);
            }
        };

        // Must come before setupWithViewPager so the tab strip reads this adapter's pages and
        // titles.
        tabPager.setAdapter(tabsAdapter);

        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(tabPager);

    }




    /**
     * The initialization status is received and dropped.
     */
    private static final class AdsInitListener implements OnInitializationCompleteListener { @Override public void onInitializationComplete(InitializationStatus initializationStatus) { } }

    private static final class TopicSubscribeListener implements OnCompleteListener<Void>
    {
        @Override
        public void onComplete(Task<Void> task)
        {
            // Logged at debug level under BrandActivity; the task's exception is not examined.
            String msg; msg = (task.isSuccessful()) ? "Successful" : "Failed";
            Log.d("BrandActivity",  msg);
        }


    }


    // End of Firebase  Topic init **** //

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // The forced-icon flag applies only when the menu is a MenuBuilder.
        if (menu instanceof MenuBuilder)
        {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }

        return true;
    }


    @Override
    public final void onBackPressed()
    {

        super.onBackPressed();

    }

    @Override
    public final void onDestroy()
    {
        // Destroyed before super.onDestroy so the ad is released while the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {

        Intent intent;

        // Matched ids return true; unmatched ids are passed to the superclass.
        switch (item.getItemId())
        {
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.about:
                intent = new Intent(this, class_about.class);
                startActivity(intent);
                return true;

            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);
                return true;

            case R.id.homepage:
                // This activity is left on the back stack beneath MainActivity.
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;

            case R.id.rateus:

                try
                {
                    // If the store scheme has no handler, the catch opens the store's web page for
                    // the same package.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                    return true;
                }

                catch (ActivityNotFoundException anfe)
                {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                    return true;
                }



            case R.id.exit:
                // Finishes only this activity.
                finish();
                return true;

            case R.id.debug:
                // Opened through the support fragment manager with the tag bs_debug.
                new DebugInfoSheet().show(getSupportFragmentManager(),"bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
