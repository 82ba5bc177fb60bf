/*
 * Hosts three swipeable tab pages (Remote376Fragment, Remote474Fragment, NotFoundFragment) under a
 * toolbar, with a banner ad and an overflow menu. onCreate does all setup in one fixed order: it
 * secures the window, inflates activity_main, reads the tab label prefix, creates and loads the
 * adaptive banner, creates the notification channel, subscribes to a messaging topic, configures
 * consent, installs the toolbar and finally wires the pager adapter to the ViewPager and
 * TabLayout. The menu callbacks start another activity, show DebugInfoSheet, open the store
 * listing or finish this activity. The adView created in onCreate is released in onDestroy.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.annotation.SuppressLint;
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote376Fragment;
import app.remote.ui.Remote474Fragment;

import consent.ConsentManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_VIZZION extends AppCompatActivity
{
//==========================Show icons on overflow menu items================================================
    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        // dot_menu is inflated first so the icon setting below applies to its items; returning
        // true lets the menu be shown.
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // setOptionalIconsVisible is a restricted AppCompat method, which is why lint is
        // suppressed; the instanceof check keeps the cast from failing if some other Menu
        // implementation is passed in.
        if (menu instanceof MenuBuilder)
        {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }
    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        Intent intent;
        // Cases that assign intent break out and share the single startActivity call after the
        // switch; cases with their own action return true inside the case, and unknown ids go to
        // the superclass.
        switch (item.getItemId())
        {
            case R.id.about:
                intent = new Intent(this, class_about.class);
                break;
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.debug:
                // Shows DebugInfoSheet in this activity's fragment manager under the tag bs_debug;
                // no activity is started.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.rateus: {
                try {
                    // The market: scheme opens the store app for this package id directly; if
                    // nothing installed handles it, startActivity throws ActivityNotFoundException
                    // and the catch runs.
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(marketIntent);
                } catch (ActivityNotFoundException ignored) {
                    // Fallback to the same listing as a web URL built from the package name, so a
                    // browser can open it instead.
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse
                            (new StringBuilder("http://play.google.com/store/apps/details?id=")
                                    .append(getPackageName()).toString()));
                    startActivity(marketIntent);
                }
                return true;
            }
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                break;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.exit:
                // finish() closes only this activity; whatever started it stays on the back stack.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Reached only through the cases that break, and each of them assigns intent first.
        startActivity(intent);
        return true;
    }

//=======================On activity Start to Finish======================================================
    public String tabTitle;
    /**
     * Holder for the banner, taken from activity_main and made visible once the ad load has been
     * started.
     */
    public FrameLayout adContainer;
    /**
     * Assigned in onCreate and destroyed in onDestroy, which relies on onCreate having set it.
     */
    public AdView adView;
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Block screenshots and screen recording
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Must come before every findViewById below, since all those views belong to
        // activity_main.
        setContentView(R.layout.activity_main);

        // Read once here; getPageTitle appends a 1-based page number to it for every tab.
        tabTitle = getResources().getString(R.string.app_Tabs);
// ================================== Banner ======================================================

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The callback is empty and nothing below waits for it, so the banner request is made
            // while SDK initialization may still be running.
            @Override
            public final void onInitializationComplete(InitializationStatus initializationStatus)
            {
            }
        });

        adContainer = findViewById(R.id.ad_view_container_Main);
        // The AdView is built in code and gets its unit id from AdUnitIds for this context; both
        // it and adContainer exist before they are passed to AdRequestFactory.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        // Create an ad request.
        AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));
        // Ad size for the screen width in dp
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Width in dp is pixels divided by density, truncated by the cast: 1080 px at density 2.75
        // gives 392.7, so 392 dp is passed and the banner size is chosen for the current
        // orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);
        // Start loading the ad.
        adView.loadAd(adRequest);
        // The container is shown as soon as loading starts, not when an ad arrives.
        adContainer.setVisibility(View.VISIBLE);

//==================NOTIFICATION===============================================================================
//-----Create Notification Channel---------
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // Notification channels exist only from API 26, hence the version check; repeating
            // this on every onCreate with the same id does not add a second channel.
            NotificationChannel notificationChannel = new NotificationChannel
                    ("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Log whether the "activeuser" topic request succeeded
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new OnCompleteListener<Void>() {
            // Runs later, when the topic subscription task completes, not during onCreate.
            @Override
            public final void onComplete(Task<Void> task)
            {
                // Starts as the success text and is replaced only when the task did not succeed.
                String msg = "Successful";
                if (!task.isSuccessful())
                {
                    msg = "Failed";
                }
                Log.d("BrandActivity", msg);
            }
        });
//==================CONSENT FORM====================================================================
        ConsentManager consentManager = ConsentManager.getInstance(this);
        // The shared instance is configured through its public fields; all four are set before
        // load() and the static requestUpdate(this) run, and the numbers are passed as they stand.
        consentManager.settings.showButtons = false;
        consentManager.mode = 1;
        consentManager.level = 2;
        consentManager.option = 2;
        consentManager.load();
        ConsentManager.requestUpdate(this);

// ============================ Toolbar ============================================================

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, which is where onCreateOptionsMenu places dot_menu.
        setSupportActionBar(toolbar);

// ===================Tabs======================================================================
        viewPager = findViewById(R.id.pager);
        // FragmentPagerAdapter calls getItem only for positions it has not yet created in this
        // fragment manager, so each page's fragment is built once and then reused.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
        {

            @Override
            public final int getCount()
            {
                // Must agree with the cases in getItem: the pager requests only positions 0 to 2.
                return 3;
            }
            @Override
            public final Fragment getItem(int position)
            {
                switch (position)
                {
                    case 0:
                        return new Remote376Fragment();
                    case 1:
                        return new Remote474Fragment();
                    case 2:
                        return new NotFoundFragment();
                }
                // Reached only for a position outside 0 to 2, which the pager does not request
                // while getCount returns 3.
                return null;
            }

            @Override
            public final String getPageTitle(int position)
            {
                StringBuilder sb = new StringBuilder();
                // Label is tabTitle, a space and position plus one: if app_Tabs were "Remote",
                // position 0 gives "Remote 1" and position 2 gives "Remote 3".
                return sb.append(tabTitle).append(" ").append(position + 1).toString();
            }
        });
        TabLayout tabs = findViewById(R.id.tabs);
        // Called after setAdapter so the TabLayout builds one tab per page from these titles and
        // stays in step with swipes.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy()
    {
        // Releases the banner's resources before the superclass tears the activity down.
        adView.destroy();
        super.onDestroy();
    }


}
