/*
 * Sets up a screen with three swipeable tabs, two remote-control fragments followed by a not-found
 * fragment, below a toolbar menu and above an adaptive banner ad. onCreate performs each setup
 * step in a fixed order: secure window, layout, ad load, notification channel, topic subscription,
 * rating prompt, then toolbar and pager. adView is assigned in onCreate and destroyed in
 * onDestroy. The menu launches other screens, the store listing or a debug sheet, or finishes this
 * screen.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import hotchemi.android.rate.AppRate;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote130Fragment;
import app.remote.ui.Remote316Fragment;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;
import app.remote.ui.DebugInfoSheet;

public class Br_ENGLAON extends AppCompatActivity {
    /**
     * Set once from resources in onCreate and used by the adapter as the start of every tab title.
     */
    public String tabTitle;
    public FrameLayout adContainer;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and screen recording of this window and blanks it in the
        // recent-apps list.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Has to run before the findViewById calls below, which need the inflated views.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Call and initialize Admob
        MobileAds.initialize(this, new AdInitListener());

        // Admob code
        adContainer = findViewById(R.id.ad_view_container_Main);
        // Made in code; AdMob throws on loadAd unless the unit id and ad size are both set before
        // it.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.get(this));


        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);

        AdRequest adRequests = adRequestBuilder.build();
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // dp width is pixels over density in float, truncated: 1440 px at density 3.5 gives about
        // 411.4, so 411 is passed and the banner is sized for the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (
                displayMetrics.widthPixels /
                        displayMetrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequests);

        adContainer.setVisibility(View.VISIBLE);


        // Channels exist only from API 26; re-creating one with an existing id keeps the user's
        // own changes to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications","MyNotifications", NotificationManager.IMPORTANCE_HIGH);

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        // Runs asynchronously on each onCreate; the listener only logs the result, so a failure is
        // retried only on a later launch.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

        AppRate appRate = AppRate.with(this);
        // Stricter than the other brand screens: at least 2 days since install and 3 launches, and
        // the neutral button keeps the library default because it is not set here.
        appRate.installDays = 2;
        appRate.launchTimes = 3;
        appRate.remindInterval = 2;
        // monitor() counts this launch and saves the install date on first run, so it must come
        // before the condition check below.
        appRate.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                // Must match getItem, which has cases 0, 1 and 2; the pager asks only for
                // positions 0 to 2, so the default null is not returned.
                return 3;
            }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new Remote316Fragment();
                    case 1:
                        return new Remote130Fragment();
                    case 2:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }

            @Override
            public String getPageTitle(int position) {
                // Numbered from 1: positions 0, 1 and 2 give tabTitle plus " 1", " 2" and " 3".
                return tabTitle + " " + (position + 1);
            }
        });

        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(pager);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        Intent j;
        switch (item.getItemId()) {
            case R.id.homepage:
                j = new Intent(this,MainActivity.class);
                startActivity(j);
                return true;
            case R.id.privacypolicy:
                j = new Intent(this,class_privacy_policy.class);
                startActivity(j);
                return true;
            case R.id.notworking:
                j = new Intent(this,class_notworking.class);
                startActivity(j);
                return true;
            case R.id.about:
                j = new Intent(this,class_about.class);
                startActivity(j);
                return true;
            case R.id.exit:
                finish();
                return true;
            case R.id.rateus:
                /*Rating code goes here */
                try {
                    // The market scheme opens the store app on this package; if no app handles it,
                    // the thrown ActivityNotFoundException is caught and the listing opens as a
                    // web page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));// get app package name dynamically
                } catch (android.content.ActivityNotFoundException anfe) {
                    j = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(j);
                }
                return true;
            case R.id.debug:
                DebugInfoSheet debugfrag = new DebugInfoSheet();
                // The tag bs_debug names the sheet in the fragment manager so it can be found
                // again.
                debugfrag.show(getSupportFragmentManager(),"bs_debug");
                return true;


            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public final void onDestroy() {
        // Releases the banner created in onCreate before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }

    public AdView adView;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            // Only appcompat's menu type has this field, so the cast is guarded; true makes
            // overflow entries show their icons.
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    public ViewPager pager;

}
