/*
 * Builds a tabbed screen of three fragment pages, with an adaptive banner ad, a notification
 * channel, a messaging topic subscription, a rate-app prompt and an overflow menu. onCreate runs
 * the setup in a fixed order: secure window flag and layout, then ad, channel, subscription and
 * rating check, then toolbar, and finally the pager adapter that the tabs read. It fills the
 * public fields tabTitle, adView and pager. The adapter uses tabTitle for labels, onDestroy
 * releases adView and the tab row attaches to pager. The overflow menu starts other activities,
 * opens the store listing or a debug sheet, or finishes this activity.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote101Fragment;
import app.remote.ui.Remote73Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

public class Br_DOMOTO extends AppCompatActivity {

    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With FLAG_SECURE the window counts as secure, so the system refuses screenshots of it
        // and hides it from non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,    //Screen-shots
                WindowManager.LayoutParams.FLAG_SECURE); //Not showing...


        setContentView(R.layout.activity_main);

        // Title prefix for the tabs.
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initializing AdMob...
        MobileAds.initialize(this, new DomotoAdsInitListener());

        // Setting up Banner Ad Stuff.
        adContainer = (FrameLayout) this.findViewById(R.id.ad_view_container_Main);
        // Created in code rather than inflated so the unit id and the size computed below are set
        // before loadAd, which needs both.
        adView = new AdView(Br_DOMOTO.this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest B1adRequest = AdRequestFactory.createBuilder(adContainer, adView).build();
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Width in dp with the fraction cut off by the cast; for example, 1440 px at density 3.5
        // gives 411.43, so 411 is used.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        // This load does not wait for the initialization callback passed to MobileAds above.
        adView.loadAd(B1adRequest);
        adContainer.setVisibility(View.VISIBLE);

        //For Android Notification --------------------------------------------
        // Create channel to show notifications.
        String channelId = "MyNotifications";
        String channelName = "MyNotifications";
        // Channels exist from API 26 on. Creating the same id with the same values again has no
        // effect, so each onCreate leaves one channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH));
        }

        // The subscription is asynchronous, so setup goes on at once; the listener just logs
        // whether the task succeeded.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new DomotoTokenLogListener());
        //END ---------------------------------------------------------------

        hotchemi.android.rate.AppRate manager = hotchemi.android.rate.AppRate.with(this);
        manager.options.showNeutralButton = false;
        // These thresholds make the dialog eligible after 1 day installed and 2 launches, and
        // remindInterval gives 2 days between reminders.
        manager.installDays = 1;
        manager.launchTimes = 2;
        manager.remindInterval = 2;
        // Stores this launch, so it has to come before the check on the next line for the launch
        // to be counted.
        manager.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // Adding Toolbar to Main screen
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Instantiating the adapter and adding it to the ViewPager, which is the container for our fragments...
        pager = (ViewPager) this.findViewById(R.id.pager);
        // FragmentPagerAdapter holds on to created fragments, so getItem is called only for a
        // position that has no fragment yet.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int getCount() {
                return 3;
            }

            @Override
            public final String getPageTitle(int position) {
                // Gets the prefix, a space and the 1-based index, so the tabs are numbered 1, 2
                // and 3.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }

            @Override
            public final Fragment getItem(int position) {
                // In page order these are Remote73Fragment at 0, Remote101Fragment at 1 and
                // NotFoundFragment at 2, even though the cases are listed in reverse.
                switch (position) {
                    case 2:
                        return new NotFoundFragment();
                    case 1:
                        return new Remote101Fragment();
                    case 0:
                        return new Remote73Fragment();
                }

                // Reached only for positions outside 0 to 2, which the pager does not ask for
                // while getCount returns 3.
                return null;
            }
        });

        // The Tabs!
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Follows setAdapter so one tab per page is built from the adapter titles, and tabs and
        // swipes stay in step.
        tabLayout.setupWithViewPager(pager);

    }

    // Banner Ads
    public FrameLayout adContainer;
    public AdView adView;

    // Adding Dot-Menu to this Activity.
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // Only appcompat's MenuBuilder has the optional-icons flag; turning it on shows icons in
        // the overflow list.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }

        return true;
    }

    // Actions to happen with the items of dot_menu are defined here.
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        Intent i;
        // Each handled id returns true to consume the click, and any other id goes to the
        // superclass.
        switch (id) {
            case R.id.homepage:
                i = new Intent(Br_DOMOTO.this, MainActivity.class);
                startActivity(i);
                return true;
            case R.id.about:
                i = new Intent(Br_DOMOTO.this, class_about.class);
                startActivity(i);
                return true;
            case R.id.notworking:
                i = new Intent(Br_DOMOTO.this, class_notworking.class);
                startActivity(i);
                return true;
            case R.id.rateus:
                // Opens the store app's page first. On ActivityNotFoundException, when nothing
                // handles the market scheme, the same listing opens as a web page.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(i);
                }
                return true;
            case R.id.privacypolicy:
                i = new Intent(Br_DOMOTO.this, class_privacy_policy.class);
                startActivity(i);
                return true;
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.exit:
                // finish ends only this activity; any activities below it on the back stack stay.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // Back Press
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Destroys the banner before the superclass finishes teardown; this depends on onCreate
        // having set adView.
        adView.destroy();
        super.onDestroy();
    }

    // The ViewPager instance
    public ViewPager pager;
}
