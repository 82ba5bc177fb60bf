/*
 * Shows a fixed set of nineteen fragments as swipeable, numbered tabs under a toolbar with a
 * three-dot menu. On creation it also blocks screenshots, loads an adaptive banner ad, registers a
 * notification channel, subscribes to a messaging topic and configures ConsentManager. All of this
 * runs in one pass through onCreate. The anonymous pager adapter reads tabTitle when it labels
 * tabs, so that field is set before the adapter is attached. The AdView created in onCreate is
 * released in onDestroy, and menu clicks open other activities or the store page, show a debug
 * sheet, or finish.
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
import app.remote.ui.BrandTabFragment15;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote109Fragment;
import app.remote.ui.Remote110Fragment;
import app.remote.ui.Remote251Fragment;
import app.remote.ui.Remote341Fragment;
import app.remote.ui.Remote344Fragment;
import app.remote.ui.Remote375Fragment;
import app.remote.ui.Remote477Fragment;
import app.remote.ui.Remote478Fragment;
import app.remote.ui.Remote47Fragment;
import app.remote.ui.Remote54Fragment;
import app.remote.ui.Remote547Fragment;
import app.remote.ui.RemoteFragment233;
import app.remote.ui.RemoteLaunchFragment146;
import app.remote.ui.RemoteR2Fragment;
import app.remote.ui.RemoteTabFragment;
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

public class Br_DAEWOO extends AppCompatActivity {


    /**
     * Label text read from resources in onCreate; the adapter's c method reads it each time a tab
     * title is built, so it has to be assigned before setAdapter runs.
     */
    public String tabTitle;
    public ViewPager tabPager;

    /**
     * Created in onCreate and destroyed in onDestroy; onDestroy uses it without a null check,
     * relying on onCreate having assigned it.
     */
    public AdView adView;
    /**
     * Container for the banner; it is made visible as soon as the load request is sent, before any
     * ad has arrived.
     */
    public FrameLayout adContainer;




    // Initializing Adds, Firebase and Tabs.

    // OnCreate
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE makes the system treat the window as secure, so screenshots and display on
        // non-secure outputs are blocked for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Add Mob

        MobileAds.initialize(this,new AdsInitListener());




        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The unit id comes from AdUnitIds for this context; AdView needs both the unit id and the
        // size set before loadAd is called.
        String adMobUnitId = AdUnitIds.getAdUnitId(this);
        adView.setAdUnitId(adMobUnitId);

        // The factory is given both the container and the view, and the request is then
        // constructed from the builder it returns.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer,adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        // Adaptive banners take a width in dp, so pixels are divided by density and truncated by
        // the int cast; for example 1080 pixels at density 2.625 gives 411.43, passed as 411.
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,(int)(adWidthPixels/density));
        adView.setAdSize(adSize);

        // Loading starts immediately, without waiting for MobileAds initialization, since the init
        // listener ignores its callback.
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);
        // End of Mob  ///
        // Notification Channel for Message
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel id and user-visible name are the same string; NotificationChannel exists
            // only from API 26, which is why this block sits behind the version check.
            CharSequence name = "MyNotifications";
            // IMPORTANCE_HIGH lets notifications posted to this channel appear as heads-up alerts.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("MyNotifications", name, importance);

            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            NotificationManager notificationManager = getSystemService(NotificationManager.class);

            // Creating a channel whose id already exists does not add a second one, so running
            // this on each onCreate still leaves a single channel.
            notificationManager.createNotificationChannel(notificationChannel);

        }


        // The subscription completes asynchronously; TopicSubscribeListener only logs the outcome,
        // and nothing here waits on it or retries it.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

        // The settings fields are assigned before load() and the static init(this), so both calls
        // run with these values; the numeric codes are passed as they stand.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.debugSettings.enabled = false;
        consentManager.mDebugGeography = 1;
        consentManager.mDebugMode = 2;
        consentManager.mConsentMode = 2;
        consentManager.load();
        ConsentManager.init(this);


        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what lets onCreateOptionsMenu inflate the three-dot
        // menu into it.
        setSupportActionBar(toolbar);
        tabPager = findViewById(R.id.pager);

        // The adapter creates each page fragment from its position through the activity's support
        // fragment manager.
        FragmentPagerAdapter tabsAdapter = new FragmentPagerAdapter(getSupportFragmentManager())
        {
            @Override
            public final int b()
            {
                // 19 matches the cases 0 through 18 in e; raising it without adding a case makes e
                // return null for the new position.
                return 19;
            }

            @Override
            public final Fragment e(int position)
            {
                Fragment fragment = null;
                // Each position maps to one fixed fragment type, so reordering cases changes which
                // fragment sits under which numbered tab.
                switch(position)
                {
                    case 0:
                        fragment = new RemoteFragment233();
                        break;
                    case 1:
                        fragment = new RemoteTabFragment();
                        break;
                    case 2:
                        fragment = new Remote109Fragment();
                        break;
                    case 3:
                        fragment = new Remote47Fragment();
                        break;
                    case 4:
                        fragment = new Remote251Fragment();
                        break;
                    case 5:
                        fragment = new Remote110Fragment();
                        break;
                    case 6:
                        fragment = new Remote54Fragment();
                        break;
                    case 7:
                        fragment = new Remote375Fragment();
                        break;

                    case 8:
                        fragment = new Remote477Fragment();
                        break;
                    case 9:
                        fragment = new Remote478Fragment();
                        break;
                    case 10:
                        fragment = new Remote341Fragment();
                        break;
                    case 11:
                        fragment = new RemoteLaunchFragment146();
                        break;

                    case 12:
                        fragment = new Remote547Fragment();
                        break;

                    case 13:
                        fragment = new Remote344Fragment();
                        break;

                    case 14:
                        fragment = new RemoteW1Fragment();
                        break;

                    case 15:
                        fragment = new RemoteW2Fragment();
                        break;

                    case 16:
                        fragment = new BrandTabFragment15();
                        break;
                    case 17:
                        fragment = new RemoteR2Fragment();
                        break;
                    case 18:
                        // The last position, 18, shows NotFoundFragment.
                        fragment = new NotFoundFragment();
                        break;
                }

                // Stays null for any position not listed in the switch.
                return fragment;
            }

            @Override
            public final String c(int position)
            {
                StringBuilder sb = new StringBuilder();
                // Passes the shared tabTitle, a space separator and a 1-based number, so position
                // 0 is passed as 1 and position 18 as 19.
                return DisplayUtils.buildTitle(sb,tabTitle," ",position+1);
            }
        };

        // The adapter is attached before setupWithViewPager so the tab strip is built from this
        // adapter's pages and titles.
        tabPager.setAdapter(tabsAdapter);

        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(tabPager);

    }




    // Listener for Mob initialization
    private static final class AdsInitListener implements OnInitializationCompleteListener
    {
        /**
         * The initialization status is ignored; nothing in this activity waits for it.
         */
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) { }
    }

    // Firebase Topic initialization
    private static final class TopicSubscribeListener implements OnCompleteListener<Void>
    {
        @Override
        public void onComplete(Task<Void> task)
        {
            // Only success or failure is logged, at debug level under the tag BrandActivity; the
            // task's exception is not read.
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity",  msg);
        }


    }


    // End of Firebase  Topic init **** //
    // setting option menu as 3 dots
    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // Optional icons are forced on only when the menu is a MenuBuilder; any other Menu type
        // keeps its default icon handling.
        if (menu instanceof MenuBuilder)
        {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }

        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public final void onBackPressed()
    {

        // Back presses go straight to the default behavior, with no extra handling.
        super.onBackPressed();

    }

    @Override
    public final void onDestroy()
    {
        // The ad view is destroyed before super.onDestroy, so its resources are released while the
        // activity is being torn down.
        adView.destroy();
        super.onDestroy();
    }

    // handling option menu clicks
    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        Intent intent;

        // Each handled item returns true to mark the click as consumed, and unknown ids fall
        // through to the superclass.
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
                // Starts MainActivity without finishing this one, so this activity stays on the
                // back stack.
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;

            case R.id.rateus:

                try
                {
                    // Tries the store app's URI scheme first; if no activity handles it, the catch
                    // block opens the store's web page for the same package name.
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
                // finish closes only this activity and returns to whatever lies below it on the
                // back stack.
                finish();
                return true;

            case R.id.debug:
                // The tag lets the fragment manager identify the sheet once it is shown.
                new DebugInfoSheet().show(getSupportFragmentManager(),"bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
