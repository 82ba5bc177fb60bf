/*
 * Shows a tabbed screen of three fragments under a toolbar, with an adaptive banner ad and an
 * overflow menu. onCreate does all the setup in a fixed order: it secures the window, attaches the
 * layout, starts ads and loads the banner, and creates a notification channel. It then subscribes
 * to a messaging topic, runs the rate-prompt check, and finally wires the toolbar, the pager and
 * its tabs. The banner AdView, the pager and the tab prefix are the state kept after onCreate, and
 * onDestroy releases the banner. The menu handler turns each item id into an activity start, a
 * store link, finishing, or a debug sheet.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import adhelper.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import hotchemi.android.rate.AppRate;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote47Fragment;
import remote.RemoteTabFragment;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_ZOKKMA extends AppCompatActivity {

    public ViewPager viewPager;
    public FrameLayout adContainer;
    /**
     * Created in onCreate and destroyed in onDestroy, so onDestroy depends on onCreate having
     * reached the line that assigns it.
     */
    public AdView adView;
    /**
     * Read from resources before the adapter is built, because the adapter's title method reads
     * this field for every tab.
     */
    public String tabPrefix;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE makes the system treat the window as secure, keeping its content out of
        // screenshots and non-secure displays; it is set before the layout is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabPrefix = getResources().getString(R.string.app_Tabs);
        // MyApplication also starts this initialization; AdsInitListener ignores the result, and
        // the load below does not wait for it.
        MobileAds.initialize(this, new AdsInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The ad unit id and the ad size must both be set on the AdView before loadAd is called
        // below.
        adView.setAdUnitId(AdUnitIds.a(this));

        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);


        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // The width is passed in density-independent pixels: 1080 px at density 2.75 gives 392.7,
        // truncated to 392 dp, and the returned size is an anchored banner that fits that width in
        // the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (widthPixels / density));

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container becomes visible as soon as the load starts, not when an ad arrives.
        adContainer.setVisibility(View.VISIBLE);


        // Notification channels exist only from API 26 (O); older versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            CharSequence name = "MyNotifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The same string is used as both the channel id and the visible name. Creating a
            // channel whose id already exists with the same values does nothing, so this can run
            // on every onCreate.
            NotificationChannel mChannel = new NotificationChannel(name.toString(), name, importance);

            NotificationManager notificationManager = this.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }

        // The subscription completes asynchronously; SubscribeListener only logs the outcome, and
        // a failure is not retried.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeListener());
        AppRate appRate = AppRate.with(this);
        // The dialog is shown without its neutral button; installDays, launchTimes and
        // remindInterval set the library's thresholds for days since install, number of launches
        // and days between reminders.
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // monitor() records this launch before the check on the next line, so the launch count it
        // reads includes the current start.
        appRate.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, which is the bar onCreateOptionsMenu fills from
        // dot_menu.
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment e(int position) {
                // Each position maps to one fragment type, and each call creates a new instance.
                // Positions 0 to 2 are covered, and any other position returns null.
                switch (position) {
                    case 0:
                        return new RemoteTabFragment();
                    case 1:
                        return new Remote47Fragment();
                    case 2:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }

            @Override
            public int b() {
                // This count matches the three cases in e, so the tabs show positions 0, 1 and 2.
                return 3;
            }

            @Override
            public String c(int position) {
                // Passes the prefix, a space and the one-based position, so position 0 passes 1
                // and position 2 passes 3.
                return DisplayUtils.buildTitle(new StringBuilder(), tabPrefix, " ", position + 1);
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager creates one tab per adapter page and labels each tab with the
        // adapter's title, so the tabs follow whatever the adapter reports.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the superclass teardown runs.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        Intent web;
        // Each handled id returns true to mark the selection as consumed; any other id falls
        // through to the superclass.
        switch (item.getItemId()) {
            case R.id.homepage:
                web = new Intent(this, MainActivity.class);
                startActivity(web);
                return true;
            case R.id.rateus:
                //rate us
                try {
                    // The market scheme opens the store app. If no installed app handles it,
                    // startActivity throws ActivityNotFoundException and the same package page is
                    // opened through the web URL instead.
                    Intent rate = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(rate);
                    return true;
                } catch (ActivityNotFoundException e) {
                    web = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(web);
                    return true;
                }
            case R.id.about:
                web = new Intent(this, class_about.class);
                startActivity(web);
                return true;
            case R.id.privacypolicy:
                web = new Intent(this, class_privacy_policy.class);
                startActivity(web);
                return true;
            case R.id.notworking:
                web = new Intent(this, class_notworking.class);
                startActivity(web);
                return true;
            case R.id.exit:
                // finish() closes only this activity; any activities below it in the back stack
                // remain.
                finish();
                return true;
            case R.id.debug:
                DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
                // Each selection creates and shows a new sheet, registered with the fragment
                // manager under this tag.
                debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default back handling.
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);
        // The flag is set only when the menu is appcompat's MenuBuilder; it makes overflow entries
        // show their icons. Returning true lets the menu be displayed.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    /**
     * Empty callback: the initialization status is neither read nor acted on.
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    /**
     * Debug-only listener. It logs "Failed" when isSuccessful() is false and "Successful" otherwise, under
     * the "BrandActivity" tag.
     */
    public static final class SubscribeListener implements OnCompleteListener<Void> {

        @Override
        public void onComplete(Task<Void> task) {
            String msg = "Successful";
            if (!task.isSuccessful()) {
                msg = "Failed";
            }
            Log.d("BrandActivity", msg);
        }
    }
}
