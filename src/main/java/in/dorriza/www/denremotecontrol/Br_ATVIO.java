/*
 * Shows a tabbed set of remote-control fragments under a toolbar, together with an adaptive banner
 * ad, a push notification channel, a topic subscription and a consent prompt, all set up in
 * onCreate. onCreate follows a fixed order: secure window flag, layout, ad load, channel,
 * subscription, consent check, then a seven-page pager whose tab strip takes its labels from the
 * adapter. The options menu either shows a bottom sheet, starts another activity, opens the store
 * listing or finishes this activity. The banner built in onCreate is kept in a field so that
 * onDestroy releases that same instance.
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
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.BrandTabFragment15;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote305Fragment;
import app.remote.ui.Remote375Fragment;
import app.remote.ui.Remote414Fragment;
import app.remote.ui.RemoteFragment257;
import app.remote.ui.RemoteR2Fragment;

import resutil.DisplayUtils;

import consent.ConsentManager;

public class Br_ATVIO extends AppCompatActivity
{

    /**
     * Holds the same pager that receives the adapter in onCreate.
     */
    public ViewPager viewPager;
    /**
     * Prefix for every tab label, loaded from resources in onCreate before the adapter exists;
     * getPageTitle reads this field each time it is called.
     */
    public String tabTitle;

    /**
     * Created in onCreate and destroyed in onDestroy; it stays null until onCreate reaches its
     * creation.
     */
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

// initialize ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so the ad load below goes ahead without waiting
            // for initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adContainer = findViewById(R.id.ad_view_container_Main);
//creating and loading ads
        adView = new AdView(this);
        // The unit id comes from AdUnitIds for this context and, like the size, is put on the view
        // before loadAd is called.
        adView.setAdUnitId(AdUnitIds.getBannerId(this));
        // The factory gets both the container and the banner; its builder is built once into the
        // request passed to loadAd.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = adRequestBuilder.build();

// Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Width in dp is pixels divided by density, truncated by the cast: 1080 px at density
        // 2.625 gives 411.4, so 411 is passed and the library picks the banner height for that
        // width.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is shown as soon as the request is sent, not when an ad actually arrives.
        adContainer.setVisibility(View.VISIBLE);
        // ads ends here

// creating push notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // Create the NotificationChannel
            CharSequence name = "MyNotifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // One string serves as both channel id and visible name; notifications posted to that
            // id on API 26 and later get high importance.
            NotificationChannel mChannel = new NotificationChannel(name.toString(), name, importance);
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // This runs on every onCreate, and registering an id that already exists does not
            // reset an importance the user has changed.
            notificationManager.createNotificationChannel(mChannel);
        }

        // The subscription completes asynchronously; the listener only logs the outcome, and
        // nothing here retries, so a failure stays until the next onCreate tries again.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                String msg = "Successful";
                if (!task.isSuccessful()) {
                    msg = "Failed";
                }
                Log.d("BrandActivity", msg);
            }
        });

        // configure the manager and show it if its conditions are met
        ConsentManager consentManager = ConsentManager.getInstance(this);
        // The debug flag and the day and launch thresholds are written on the shared instance
        // before monitor() and showIfNeeded(this) are called, so both calls see these values.
        consentManager.options.debug = false;
        consentManager.minDays = 1;
        consentManager.minLaunches = 2;
        consentManager.remindDays = 2;
        consentManager.monitor();
        ConsentManager.showIfNeeded(this);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Set this toolbar as actionbar
        setSupportActionBar(toolbar);
        final ViewPager pager = (ViewPager) findViewById(R.id.pager);
        viewPager = pager;
        // We use TabLayout to add tabs in our app
        final TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        // The pager asks getItem only for positions below getCount, so positions 0 to 6 each map
        // to one fragment; a new page needs both a new case and a larger count, otherwise getItem
        // returns null.
        PagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                Fragment fragment = null;
                switch (position)
                {
                    case 0:
                        fragment = new Remote305Fragment();
                        break;
                    case 1:
                        fragment = new Remote375Fragment();
                        break;
                    case 2:
                        fragment = new Remote414Fragment();
                        break;
                    case 3:
                        fragment = new RemoteFragment257();
                        break;
                    case 4:
                        fragment = new BrandTabFragment15();
                        break;
                    case 5:
                        fragment = new RemoteR2Fragment();
                        break;
                    case 6:
                        fragment = new NotFoundFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                // Must equal the number of cases in getItem above.
                return 7;
            }
            @Override
            public String getPageTitle(int position)
            {
                // Tabs are numbered from one: position 2 yields tabTitle followed by " 3".
                return new StringBuilder().append(tabTitle).append(" ").append(position + 1).toString();
            }
        };
        // Setting adapter to pager
        pager.setAdapter(pagerAdapter);
        // Finally setting up the tab strip
        tabs.setupWithViewPager(pager);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        if (menu instanceof MenuBuilder)
        {
            MenuBuilder m = (MenuBuilder) menu;
            // Makes item icons appear in the overflow list; this is done only when the menu is the
            // appcompat MenuBuilder implementation.
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // Cases that open an activity set intent and break to the shared startActivity at the end;
        // cases that act directly return true before reaching it.
        Intent intent = null;
        switch (item.getItemId())
        {
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                break;
            case R.id.rateus:
                try
                {
                    // The market: URI is tried first; if no installed app handles it, the catch
                    // opens the web store page for the same package name instead.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e)
                {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder().append("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                return true;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.about:
                intent = new Intent(this, class_about.class);
                break;
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.exit:
                // Closes only this activity; whatever lies beneath it on the back stack stays.
                finish();
                return true;
            default:
                // Unknown ids go to the superclass so that its own item handling still runs.
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed()
    {
        // Only delegates; being final stops subclasses from changing back behaviour.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy()
    {
        // The banner is released before super.onDestroy(); adView is non-null here whenever
        // onCreate ran to completion.
        adView.destroy();
        super.onDestroy();
    }
}
