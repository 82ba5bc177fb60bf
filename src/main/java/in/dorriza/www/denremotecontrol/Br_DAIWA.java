/*
 * Shows seven fragments as numbered tabs under a toolbar with a three-dot menu. onCreate also
 * prevents screenshots, loads an adaptive banner, creates a notification channel, subscribes to a
 * messaging topic and configures ConsentManager before wiring the pager. The anonymous adapter
 * builds its tab labels from tabTitle, so the field is assigned before the adapter is attached.
 * The AdView from onCreate is destroyed in onDestroy, and menu clicks start other activities, open
 * the store, show a debug sheet or finish the activity.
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
import app.remote.ui.Remote435Fragment;
import app.remote.ui.Remote561Fragment;
import app.remote.ui.RemoteButton371Fragment;
import app.remote.ui.RemoteLaunchFragment287;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;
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

public class Br_DAIWA extends AppCompatActivity {


    /**
     * Read from resources in onCreate and used by c for every tab label, so it has to be set
     * before setAdapter.
     */
    public String tabTitle;
    public ViewPager tabPager;

    /**
     * Created in onCreate; onDestroy dereferences it without a null check.
     */
    public AdView adView;
    /**
     * Made visible straight after the load request, whether or not an ad has been returned.
     */
    public FrameLayout adContainer;



    // OnCreate
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Add Mob

        MobileAds.initialize(this,new AdsInitListener());




        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The AdView needs its unit id and its size before loadAd is called.
        String adMobUnitId = AdUnitIds.getAdUnitId(this);
        adView.setAdUnitId(adMobUnitId);

        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer,adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        // The adaptive banner takes dp, so the pixel width is divided by density and truncated;
        // 1080 pixels at density 3.0 gives 360.
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,(int)(adWidthPixels/density));
        adView.setAdSize(adSize);

        // Loading does not wait for MobileAds initialization, whose callback is ignored.
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);
        // End of Mob  ///
        // Notification Channel for Message
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // NotificationChannel needs API 26, hence the version check; the same string is both
            // the id and the visible name.
            CharSequence name = "MyNotifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("MyNotifications", name, importance);

            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            NotificationManager notificationManager = getSystemService(NotificationManager.class);

            // An existing channel with this id is not duplicated, so repeating this on each
            // onCreate keeps a single channel.
            notificationManager.createNotificationChannel(notificationChannel);

        }


        // The subscription finishes asynchronously, and its listener only logs the outcome.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

        // Assigned before load() and init(this) so both calls use these values; the numeric codes
        // are passed as they stand.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.debugSettings.enabled = false;
        consentManager.mDebugGeography = 1;
        consentManager.mDebugMode = 2;
        consentManager.mConsentMode = 2;
        consentManager.load();
        ConsentManager.init(this);


        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar lets the three-dot menu appear in it.
        setSupportActionBar(toolbar);
        tabPager = findViewById(R.id.pager);

        FragmentPagerAdapter tabsAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int b() {
                // 7 matches cases 0 through 6 in e; raising it without a new case would make e
                // return null for that position.
                return 7;
            }

            @Override
            public final Fragment e(int position) {
                Fragment fragment = null;
                // Each position maps to one fixed fragment type, and any position outside 0
                // through 6 leaves the result null.
                switch(position)
                {
                    case 0:
                        fragment = new Remote435Fragment();
                        break;
                    case 1:
                        fragment = new RemoteButton371Fragment();
                        break;
                    case 2:
                        fragment = new RemoteLaunchFragment287();
                        break;
                    case 3:
                        fragment = new Remote561Fragment();
                        break;

                    case 4:
                        fragment = new RemoteW1Fragment();
                        break;

                    case 5:
                        fragment = new RemoteW2Fragment();
                        break;
                    case 6:
                        // Position 6, the last tab, shows NotFoundFragment.
                        fragment = new NotFoundFragment();
                        break;
                }

                return fragment;
            }

            @Override
            public final String c(int position) {
                StringBuilder sb = new StringBuilder();
                // A 1-based number is passed with tabTitle and a space, so positions 0 to 6 become
                // 1 to 7.
                return DisplayUtils.buildTitle(sb,tabTitle," ",position+1);
            }
        };

        // Attached before setupWithViewPager so the seven tabs are built from this adapter.
        tabPager.setAdapter(tabsAdapter);

        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(tabPager);

    }




    /**
     * Empty callback; the initialization status is not used.
     */
    private static final class AdsInitListener implements OnInitializationCompleteListener { @Override public void onInitializationComplete(InitializationStatus initializationStatus) { } }

    private static final class TopicSubscribeListener implements OnCompleteListener<Void>
    {
        @Override
        public void onComplete(Task<Void> task)
        {
            // Only success or failure is logged, at debug level under BrandActivity.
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

        // Icons are forced visible only when the menu is a MenuBuilder.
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
        // Destroying the ad before super.onDestroy releases it during the activity's teardown.
        adView.destroy();
        super.onDestroy();
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {

        Intent intent;

        // Every handled id returns true, and any other id goes to the superclass.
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
                // This activity is not finished, so it stays beneath MainActivity on the back
                // stack.
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;

            case R.id.rateus:

                try
                {
                    // The store app's scheme is tried first, and ActivityNotFoundException
                    // switches to the store's web page for the same package.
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
                // Ends only this activity.
                finish();
                return true;

            case R.id.debug:
                // Shown through the support fragment manager with the tag bs_debug.
                new DebugInfoSheet().show(getSupportFragmentManager(),"bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
