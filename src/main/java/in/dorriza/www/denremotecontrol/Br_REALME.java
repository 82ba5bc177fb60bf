/*
 * Sets up a tabbed remote-control screen in onCreate, in a fixed order: secure window, layout,
 * adaptive banner ad, notification channel, topic subscription, rate prompt, then toolbar and
 * pager. Each view lookup comes after setContentView, and the pager's anonymous adapter reads the
 * tabTitle field to label the three tabs it builds. onDestroy releases the adView that onCreate
 * created. The options menu sends each item to another activity, a debug sheet, the store listing
 * or finish().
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

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote442Fragment;
import app.remote.ui.RemoteButton458Fragment;
import app.remote.ui.NotFoundFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

/**
 * Its fields are public and are assigned only in onCreate, so they stay null until that method has
 * run.
 */
public class Br_REALME  extends AppCompatActivity {

    /**
     * Label prefix loaded from resources in onCreate, before the adapter is attached, so the
     * adapter's c() always finds it set.
     */
    public String tabTitle;
    /**
     * Created in onCreate and destroyed in onDestroy, which relies on onCreate having assigned it.
     */
    public AdView adView;
    /**
     * Container passed to AdRequestFactory along with adView and made visible once the load has
     * started.
     */
    public FrameLayout adContainer;

    public ViewPager pager;

    @Override
    public final void onCreate( Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and screen recording of this window and blanks it in the
        // recent-apps preview.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        // The findViewById calls below need this layout in place; called earlier, they would
        // return null.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);
        // Initialization runs asynchronously, and the banner request below is sent without waiting
        // for the listener.
        MobileAds.initialize(this, new RealmeAdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The unit id and, further down, the size must both be set on the AdView before loadAd is
        // called.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder adRequest = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest1 = new AdRequest(adRequest);

        // Banner width in dp, taken from the screen width
        DisplayMetrics adDisplayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float adWidthPixels = adDisplayMetrics.widthPixels;
        float adDensity = adDisplayMetrics.density;
        // For example, a screen 1080 pixels wide at density 2.75 gives 392.7, and the int cast
        // truncates that to 392 dp.
        int adWidth = (int) (adWidthPixels / adDensity);
        // The SDK chooses the banner height for this width and the current orientation.
        AdSize adAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adAdSize);
        adView.loadAd(adRequest1);
        // The container is shown as soon as the request is sent, before any ad has arrived.
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel exists only from API 26 (O), so older devices skip the block and
        // need no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications","MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            // This runs on every onCreate, and creating a channel whose id already exists does not
            // add a duplicate.
            manager.createNotificationChannel(channel);
        }

        // The topic subscription result is only logged
        FirebaseMessaging.getInstance()
                .subscribeToTopic("activeuser")
                .addOnCompleteListener(new RealmeTopicListener());

        // All of the settings are written before appRate.monitor() runs, so that call sees them.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        // Rating conditions: at least 1 day since install, at least 2 launches, and a 2-day wait
        // after the user postpones; the neutral button is hidden.
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        appRate.monitor();
        // The dialog appears only if the counts that monitor() just recorded meet those
        // thresholds.
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar is what lets onCreateOptionsMenu show dot_menu
        // in it.
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);

        // b() returns 3 and e() has cases 0 to 2; the two must change together, or some positions
        // yield null.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int b() {
                return 3;
            }

            @Override
            public final String c(int i) {
                // The call is given tabTitle, a space and the one-based position, so position 0 is
                // numbered 1.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", i + 1);
            }

            @Override
            public final Fragment e(int i) {
                // Each call creates a new fragment, and any position other than 0, 1 or 2 falls
                // through to null.
                switch (i) {
                    case 0:
                        return new RemoteButton458Fragment();
                    case 1:
                        return new Remote442Fragment();
                    case 2:
                        return new NotFoundFragment();
                }
                return null;
            }
        });

        TabLayout  tabs = findViewById(R.id.tabs);
        // The tab strip takes its count and labels from the adapter and stays in step with the
        // pager's selection.
        tabs.setupWithViewPager(pager);

    }

    @Override
    public final void onDestroy(){
        // The banner is released before the superclass tears down the activity.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Setting this on AppCompat's MenuBuilder makes dot_menu icons show in the overflow list;
        // other Menu types are left as they are.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent i;
        // Each handled id returns true to consume the click, and unknown ids go to the superclass.
        switch (item.getItemId()) {
            case R.id.homepage:
                i = new Intent(this, MainActivity.class);
                startActivity(i);
                return true;
            case R.id.debug:
                // The sheet is registered in the fragment manager under the tag bs_debug.
                new DebugInfoSheet().show(getSupportFragmentManager(),"bs_debug");
                return true;
            case R.id.notworking:
                i = new Intent(this, class_notworking.class);
                startActivity(i);
                return true;
            case R.id.rateus:
                try {
                    // Tries the store app's market scheme first; if no app handles it,
                    // ActivityNotFoundException leads to the web page for the same package id.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException unused) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                return true;
            case R.id.about:
                i = new Intent(this,class_about.class);
                startActivity(i);
                return true;
            case R.id.privacypolicy:
                i = new Intent(this, class_privacy_policy.class);
                startActivity(i);
                return true;
            case R.id.exit:
                // Ends only this activity; the activities below it in the back stack remain.
                finish();
                return true;
            default:

                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public final void onBackPressed(){
        // Only delegates, so Back behaves exactly as it does in the superclass.
        super.onBackPressed();
    }
}
