/*
 * Builds one screen with a sixteen-page tabbed pager, with a banner ad, a notification channel and
 * a rating prompt around it. onCreate works in a fixed order. It secures the window, loads an
 * adaptive banner sized to the screen width, registers a notification channel on Android 8.0 and
 * later, subscribes to a messaging topic and runs the rating check. Only then does it attach the
 * pager adapter and link the tabs to it. tabTitle is set first because the adapter's c method
 * reads it for every label. The banner created in onCreate is released in onDestroy, and the
 * overflow menu routes to other screens, the store page or a debug sheet, or closes this one.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;
import resutil.DisplayUtils;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote249Fragment;
import app.remote.ui.Remote366Fragment;
import app.remote.ui.RemoteButton531Fragment;
import app.remote.ui.Remote509Fragment;
import app.remote.ui.Remote442Fragment;
import app.remote.ui.RemoteFragment303;
import app.remote.ui.Remote67Fragment;
import app.remote.ui.Remote424Fragment;
import app.remote.ui.Remote427Fragment;
import app.remote.ui.Remote288Fragment;
import app.remote.ui.Remote383Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.BrandTabFragment15;
import app.remote.ui.RemoteR2Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;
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

public class Br_KOGAN extends AppCompatActivity {

    public ViewPager pager;
    /**
     * Assigned in onCreate and destroyed in onDestroy; it is null until onCreate reaches the ad
     * block.
     */
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Shared state: onCreate fills it from resources, and the adapter's c method reads it each
     * time a tab label is built.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and recordings and off
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        // Read before the adapter is attached so that c always has a title to build labels from.
        tabTitle = getResources().getString(R.string.app_Tabs);

        // [Start Google Ad]
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback does nothing, so the banner request below is sent without
            // waiting for initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        adContainer = findViewById(R.id.ad_view_container_Main);
        // The banner is created in code, and its unit id has to be set before loadAd.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerId(this));
        AdRequest.Builder requestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adrequest = new AdRequest(requestBuilder);
        // The display metrics supply the pixel width and density used to size the banner below.
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = displayMetrics.widthPixels;
        // Pixels over density gives the width in dp; for example, 720 px at density 2.0 gives 360,
        // and any fraction is dropped by the int cast.
        AdSize adsize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (widthPixels / displayMetrics.density));
        // The size has to be on the view before loadAd is called, or the load cannot go ahead.
        adView.setAdSize(adsize);
        adView.loadAd(adrequest);
        // The container becomes visible when the request is sent, whether or not an ad ever loads.
        adContainer.setVisibility(View.VISIBLE);
        // [END Google Ad]

        // [Start Set Notification]
        // Required Android Version 8.0 (Oreo) or Higher version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            String name = "MyNotifications";
            // One string serves as both channel id and display name; IMPORTANCE_HIGH lets
            // notifications on it make sound and appear as heads-up alerts.
            NotificationChannel channel = new NotificationChannel(name, name, NotificationManager.IMPORTANCE_HIGH);
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // Registering an id that already exists creates no duplicate, so this can run on every
            // onCreate and still leave one channel.
            notificationManager.createNotificationChannel(channel);
            }

            // Log the result of the Firebase Messaging task for "activeuser"
            FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(task -> {
               // Logs "Successful" only when isSuccessful() is true; every other outcome is logged as
               // "Failed".
               String msg = (!task.isSuccessful()) ? "Failed" : "Successful" ;
               // The subscription completes asynchronously, so this message can appear after
               // onCreate has returned.
               Log.d("BrandActivity", msg);
        });
        // [END Notification]

        // Set up AppRate for this activity
            hotchemi.android.rate.AppRate settings = hotchemi.android.rate.AppRate.with(this);
            settings.options.showNeutralButton = false;
            settings.installDays = 1;
            settings.launchTimes = 2;
            settings.remindInterval = 2;
            // monitor() must run before the check so that the current launch counts toward
            // launchTimes.
            settings.monitor();
            // The dialog appears only once the install-age and launch-count thresholds above are
            // met; before that, the call shows nothing.
            hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // Set Main Screen Toolbar, Tabs and Tabs pages
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // e creates a new fragment for each position from 0 to 15, ending with
            // NotFoundFragment at 15; a position with no case leaves fra null, and null is
            // returned.
            @Override
            public Fragment e(int position) {
                Fragment fra = null;

                switch (position) {
                    case 0:
                        fra = new RemoteFragment303();
                        break;

                    case 1:
                        fra = new Remote366Fragment();
                        break;

                    case 2:
                        fra = new Remote288Fragment();
                        break;

                    case 3:
                        fra = new Remote249Fragment();
                        break;

                    case 4:
                        fra = new Remote383Fragment();
                        break;

                    case 5:
                        fra = new Remote424Fragment();
                        break;

                    case 6:
                        fra = new Remote427Fragment();
                        break;

                    case 7:
                        fra = new Remote67Fragment();
                        break;

                    case 8:
                        fra = new RemoteButton531Fragment();
                        break;

                    case 9:
                        fra = new Remote442Fragment();
                        break;

                    case 10:
                        fra = new Remote509Fragment();
                        break;

                    case 11:
                        fra = new RemoteW1Fragment();
                        break;

                    case 12:
                        fra = new RemoteW2Fragment();
                        break;

                    case 13:
                        // Position 13 maps to BrandTabFragment15, so the number in a class name
                        // does not match its tab number.
                        fra = new BrandTabFragment15();
                        break;

                    case 14:
                        fra = new RemoteR2Fragment();
                        break;

                    case 15:
                        // The last page, at position 15, is NotFoundFragment, shown as tab number
                        // 16.
                        fra = new NotFoundFragment();
                        break;

                }
                return fra;
            }
            // Hands a new StringBuilder, tabTitle, a space and the 1-based tab number to the
            // helper; position 0 passes 1 and position 15 passes 16.
            @Override public String c(int position) {
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
            // b returns 16, matching cases 0 to 15 in e; inserting a page means adding a case
            // there, renumbering the later cases and raising this count.
            @Override
            public int b() {
                return 16;
            }
        });
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Linking after the adapter is set lets the TabLayout make one tab per page; with sixteen
        // pages, the tab strip usually needs scrolling on narrow screens.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Frees the banner built in onCreate while the activity is being destroyed.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The instanceof test guards the cast to the appcompat MenuBuilder, whose
        // mOptionalIconsVisible flag makes item icons show in the overflow list.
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
                try{
                    // Opens the store app through a market: URI with this package name; when no
                    // activity can handle it, the ActivityNotFoundException branch opens the web
                    // store page for the same package.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                }
                catch(ActivityNotFoundException anfe){
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                // Each handled item returns true to consume the click; unmatched ids fall to the
                // default case and the superclass.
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
                // finish() ends only this activity; any screen below it on the back stack is shown
                // again.
                finish();
                return true;
            default: return super.onOptionsItemSelected(item);
        }
    }
}
