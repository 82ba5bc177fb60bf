/*
 * Builds a screen of five fragment pages shown as swipeable tabs under a toolbar, with an adaptive
 * banner ad loaded into the layout's ad container. onCreate runs a fixed sequence: it secures the
 * window, inflates the layout, requests the banner, ensures a notification channel exists,
 * subscribes to a messaging topic, checks the rating prompt, and finally wires the ViewPager to
 * the TabLayout. The adView field is the state shared by onCreate, which creates it, and
 * onDestroy, which releases it. Overflow menu choices reach onOptionsItemSelected, which opens
 * another activity or the store page, shows a debug sheet, or finishes.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote201Fragment;
import app.remote.ui.Remote35Fragment;
import app.remote.ui.Remote261Fragment;
import app.remote.ui.Remote498Fragment;
import app.remote.ui.NotFoundFragment;

import hotchemi.android.rate.AppRate;

public class Br_W extends AppCompatActivity {
    /**
     * Base text for tab labels, read from resources in onCreate; getPageTitle uses it, so it must
     * be set before the adapter is attached.
     */
    public String title;
    public ViewPager pager;
    /**
     * Assigned in onCreate and destroyed in onDestroy; the field lets both reach the same
     * instance.
     */
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE makes the platform treat the window content as secure, which keeps it out of
        // screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Must precede the findViewById calls below, which find nothing until the layout is
        // inflated.
        setContentView(R.layout.activity_main);
        title = getResources().getString(R.string.app_Tabs);

        // The completion callback does nothing, and the ad request further down is not held back
        // until it runs.
        MobileAds.initialize(Br_W.this, new OnInitializationCompleteListener() {
            @Override
            public final void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        adContainer = findViewById((R.id.ad_view_container_Main));
        // Made in code rather than inflated, so its unit id and size are set before loadAd, which
        // the ads library requires.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = adRequestBuilder.build();

        // Banner width in dp, taken from the full display width
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Width in dp is pixels over density, truncated by the cast: 720 px at density 2.0 gives
        // exactly 360, and 1080 px at 2.625 gives 411.4, passed as 411. The banner height follows
        // from that width and the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);
        // Both the unit id and the size are already set at this point, as loadAd requires.
        adView.loadAd(adRequest);
        // The container becomes visible when the request starts, not when an ad comes back.
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel exists only from API 26, so older devices skip this block. Creating
        // a channel with an id that already exists adds nothing new, so repeated onCreate calls
        // keep one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications","MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        // Subscribes on each creation; the listener only writes "Successful" or "Failed" to the
        // debug log under the tag "BrandActivity".
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public final void onComplete(Task<Void> task) {
                String msg = "Successful";
                if (!task.isSuccessful()) {
                    msg = "Failed";
                }
                Log.d("BrandActivity", msg);
            }
        });

        // Rating prompt configuration: neutral button off, thresholds of 1 install day and 2
        // launches, and a 2-day remind interval. monitor() comes before the check so this launch
        // counts toward the launch threshold.
        AppRate appRater = AppRate.with(this);
        appRater.options.showNeutralButton = false;
        appRater.installDays = 1;
        appRater.launchTimes = 2;
        appRater.remindInterval = 2;
        appRater.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        pager = (ViewPager) findViewById(R.id.pager);
        // FragmentPagerAdapter keeps fragments it has created in the fragment manager and asks
        // getItem only for pages that lack one, so getItem must return a new instance.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int getCount() {
                // Five pages, positions 0 to 4; keep this count in step with the five cases in
                // getItem.
                return 5;
            }

            @Override
            public final Fragment getItem(int position) {
                switch (position) {
                    case 0:  return new Remote201Fragment();
                    case 1:  return new Remote35Fragment();
                    case 2:  return new Remote261Fragment();
                    case 3:  return new Remote498Fragment();
                    case 4:  return new NotFoundFragment();
                }
                // Reached only for positions outside 0 to 4, which the pager does not request
                // while getCount returns 5.
                return null;
            }

            @Override
            public final String getPageTitle(int position) {
                // The tab number is one-based: position 0 is passed as 1, and position 4 as 5.
                return DisplayUtils.buildTitle(new StringBuilder(), title, " ", position + 1);
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Creates one tab per adapter page, labelled by getPageTitle, which requires the adapter
        // to be set first, as it is above.
        tabLayout.setupWithViewPager(pager);

    }

    @Override
    public final void onDestroy() {
        // Releases the ad view ahead of the activity's own teardown. adView is non-null because
        // onCreate always assigns it.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the four navigation cases assign this before breaking to startActivity. The
        // remaining cases return early, so startActivity is never called with null.
        Intent intent=null;
        switch (item.getItemId()) {
            case R.id.homepage:{
                intent = new Intent(Br_W.this, MainActivity.class);
                break;
            }
            case R.id.privacypolicy:{
                intent = new Intent(Br_W.this, class_privacy_policy.class);
                break;
            }

            case R.id.notworking:{
                intent = new Intent(Br_W.this, class_notworking.class);
                break;
            }
            case R.id.about:{
                intent = new Intent(Br_W.this, class_about.class);
                break;
            }
            case R.id.rateus:{
                try {
                    // Uses the store app when one handles the market scheme. Otherwise the
                    // ActivityNotFoundException triggers the store web page for the same package
                    // id.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent2);
                }
                return true;
            }
            case R.id.exit: {
                // Finishes just this activity; earlier activities in the task are left in place.
                finish();
                return true;
            }
            case R.id.debug: {
                // Opens the debug bottom sheet through the support fragment manager under the tag
                // "bs_debug".
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            }
            default:
                // Ids not handled above go to the default handling.
                return super.onOptionsItemSelected(item);
        }

        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the item ids that onOptionsItemSelected dispatches on.
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Show item icons in the overflow menu
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        // Returning true lets the menu appear.
        return true;
    }

}
