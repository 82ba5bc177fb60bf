/*
 * Builds one screen with a three-page tabbed pager, with a banner ad, a notification channel and a
 * rating prompt around it. onCreate works in a fixed order. It secures the window, loads an
 * adaptive banner sized to the screen width, registers a notification channel on Android 8.0 and
 * later, subscribes to a messaging topic and runs the rating check. Only then does it attach the
 * pager adapter and link the tabs to it. tabTitle is filled before the adapter is attached because
 * the adapter's c method reads it for every label. The banner made in onCreate is released in
 * onDestroy, and the overflow menu opens other screens, the store page or a debug sheet, or closes
 * this one.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;
import resutil.DisplayUtils;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote6Launcher;
import app.remote.ui.Remote71Fragment;
import app.remote.ui.NotFoundFragment;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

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

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

public class Br_KODE extends AppCompatActivity {

    public ViewPager pager;
    /**
     * Created in onCreate and destroyed in onDestroy; it stays null until onCreate reaches the ad
     * setup.
     */
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Shared between onCreate, which loads it, and the anonymous adapter's c method, which reads
     * it each time a tab label is built.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings and off
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        // Loaded before the adapter is attached so that c never builds a label from a null title.
        tabTitle = getResources().getString(R.string.app_Tabs);

        // [Start Google Ad]
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so nothing waits for initialization and the ad
            // load below starts at once.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        adContainer = findViewById(R.id.ad_view_container_Main);
        // The banner view is built in code, and its unit id must be set before loadAd is called.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerId(this));
        AdRequest.Builder requestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adrequest = new AdRequest(requestBuilder);
        // The metrics are used only to turn the screen width from pixels into density-independent
        // units for the banner size.
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = displayMetrics.widthPixels;
        // Example: 1080 px at density 2.75 gives 392.7, which the int cast cuts to 392.
        AdSize adsize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (widthPixels / displayMetrics.density));
        // The size must be on the view before loadAd, or the load cannot go ahead.
        adView.setAdSize(adsize);
        adView.loadAd(adrequest);
        // The container is shown as soon as the load starts, not when an ad arrives.
        adContainer.setVisibility(View.VISIBLE);
        // [END Google Ad]

        // [Start Set Notification]
        // Required Android Version 8.0 (Oreo) or Higher version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            String name = "MyNotifications";
            // The same string is both the channel id and its user-visible name; IMPORTANCE_HIGH
            // lets its notifications make sound and pop up.
            NotificationChannel channel = new NotificationChannel(name, name, NotificationManager.IMPORTANCE_HIGH);
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // Creating a channel whose id already exists adds no second channel, so repeating this
            // on every onCreate still leaves one.
            notificationManager.createNotificationChannel(channel);
            }

            // Log the result of the Firebase Messaging task for "activeuser"
            FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(task -> {
               // Logs "Successful" only when isSuccessful() is true; anything else is logged as "Failed".
               String msg = (!task.isSuccessful()) ? "Failed" : "Successful" ;
               // The subscription finishes asynchronously, so this line may be logged after
               // onCreate returns.
               Log.d("BrandActivity", msg);
        });
        // [END Notification]

        // Set up AppRate for this activity
            hotchemi.android.rate.AppRate settings = hotchemi.android.rate.AppRate.with(this);
            settings.options.showNeutralButton = false;
            settings.installDays = 1;
            settings.launchTimes = 2;
            settings.remindInterval = 2;
            // monitor() runs before the check below so that this launch counts toward launchTimes.
            settings.monitor();
            // Shows the dialog only when the thresholds set above are met; on any other launch
            // nothing appears.
            hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // Set Main Screen Toolbar, Tabs and Tabs pages
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // e builds a fresh fragment for a position: 0 gives Remote71Fragment, 1
            // Remote6Launcher, 2 NotFoundFragment; any other position leaves fra null, and null is
            // returned.
            @Override
            public Fragment e(int position) {
                Fragment fra = null;

                switch (position) {
                    case 0:
                        fra = new Remote71Fragment();
                        break;

                    case 1:
                        fra = new Remote6Launcher();
                        break;

                    case 2:
                        fra = new NotFoundFragment();
                        break;

                }
                return fra;
            }
            // Passes a new StringBuilder, tabTitle, a space and the 1-based tab number to the
            // helper; position 0 passes 1 and position 2 passes 3.
            @Override public String c(int position) {
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
            // b returns 3, one for each case in e, so positions run from 0 to 2; a new page needs
            // both a new case in e and a larger number here.
            @Override
            public int b() {
                return 3;
            }
        });
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Linking after the adapter is set lets the TabLayout build one tab per page and keeps tab
        // taps and swipes in step.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner made in onCreate before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The instanceof check guards the cast, since only MenuBuilder has this field; setting it
        // shows item icons in the overflow list.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            ((androidx.appcompat.view.menu.MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // Returning true makes the inflated menu display.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch(item.getItemId()){
            case R.id.rateus:
                // Tries the store app first through a market: URI built from this package name; if
                // no activity handles it, the catch opens the web store page for the same package.
                try{
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                }
                catch(ActivityNotFoundException anfe){
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                // Each handled item returns true to mark the click consumed; unmatched ids fall to
                // the default case and the superclass.
                return true;
            case R.id.about:
                intent = new Intent(this, class_about.class);
                startActivity(intent);
                return true;
            case R.id.homepage:
                // MainActivity starts with no flags, so this activity stays on the back stack
                // under it.
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.debug:
                // Each tap shows a new DebugInfoSheet through the support fragment manager under
                // the tag "bs_debug".
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.exit:
                // finish() closes only this activity; whatever screen lies below it on the back
                // stack comes back.
                finish();
                return true;
            default: return super.onOptionsItemSelected(item);
        }
    }
}
