/*
 * Builds a tabbed screen whose pager shows Remote502Fragment first and NotFoundFragment second. In
 * onCreate it also secures the window, loads an adaptive banner ad, creates a notification
 * channel, subscribes to a messaging topic and runs the consent check. onCreate must run first
 * because it assigns every field the other methods use, and onDestroy relies on the banner created
 * there. The overflow menu opens another screen, shows a debug sheet, opens the store listing or
 * closes the activity. The inner listeners only receive asynchronous results.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote502Fragment;
import consent.ConsentManager;
import resutil.DisplayUtils;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_IIYAMA extends AppCompatActivity {


    /**
     * Assigned in onCreate and destroyed in onDestroy, so it stays non-null between the two.
     */
    public AdView mAdView;
    public FrameLayout adContainerView;
    public ViewPager pager;
    /**
     * Loaded from R.string.app_Tabs before the pager adapter, which reads it for titles, is
     * created.
     */
    public String tabTitle;



@Override
public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE hides the window's content from screenshots and non-secure displays, and is
        // applied before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE , WindowManager
        .LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Ad SDK start-up; the banner load below does not wait for AdInitListener.
        MobileAds.initialize(this, new AdInitListener());


        adContainerView = findViewById(R.id.ad_view_container_Main);

        mAdView = new AdView(this);

        mAdView.setAdUnitId(AdUnitIds.getBannerId(this));

        // AdRequestFactory receives both the container and the fresh banner view when building the
        // request.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainerView, mAdView);

        AdRequest adRequest = new AdRequest(adRequestBuilder);

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        // Pixel width divided by density gives a dp width, truncated by the cast: 1440 px at
        // density 3.5 gives 411.4, so 411 dp.
        int adWidth = (int) (widthPixels / density);
        // The banner height is chosen by the SDK for the current orientation and is recomputed
        // whenever onCreate runs again.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        mAdView.setAdSize(adSize);

        // Issued only after the unit id and size have been set.
        mAdView.loadAd(adRequest);

        // Made visible immediately, not when the ad arrives.
        adContainerView.setVisibility(View.VISIBLE);

        // Channels exist only from API 26, so earlier versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Uses "MyNotifications" as both id and name; repeating this on each launch reuses the
        // same channel.
        NotificationChannel channel =
        new NotificationChannel(
        "MyNotifications",
        "MyNotifications",
        NotificationManager.IMPORTANCE_HIGH);
        // Register the channel with the system.
        NotificationManager notificationManager = getSystemService(NotificationManager.class);

        notificationManager.createNotificationChannel(channel);
        }


        // Register with the activeuser topic and log the outcome
        FirebaseMessaging.getInstance()
        .subscribeToTopic("activeuser")
        .addOnCompleteListener(new SubscribeResultListener());

        // Settings go onto the shared instance before monitor(), and showIfNeeded then works from
        // that state.
        ConsentManager consentManager = ConsentManager.getInstance(this);

        consentManager.options.enabled = false;
        consentManager.minDays = 1;
        consentManager.minLaunches = 2;
        consentManager.remindDays = 2;

        consentManager.monitor();

        ConsentManager.showIfNeeded(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);

        // Has to match the positions e handles, 0 and 1.
        final int totalTabs = 2;


        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {


        // Hands tabTitle, " " and position + 1 to DisplayUtils.buildTitle, so position 1 passes 2.
        public String c(int position) {

        return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ",
        (position + 1));
        }

        public int b() {
        return totalTabs;
        }

        // Returns a new fragment for positions 0 and 1, and null for any other position.
        public Fragment e(int i) {
        Fragment fragment;
        switch (i) {

        case 0:
                fragment = new Remote502Fragment();
        break;

        case 1:
                fragment = new NotFoundFragment();
        break;

        default:
        fragment = null;
        break;
        }
        return fragment;
        }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Linked after the adapter is set, so the tab strip sees a populated pager.
        tabLayout.setupWithViewPager(pager);
        }

@Override
public final boolean onOptionsItemSelected(MenuItem menuItem) {


        // Branches that set intent fall through to the startActivity after the switch, and all
        // other branches return on their own.
        Intent intent = null;
        switch (menuItem.getItemId()) {

        case R.id.homepage:
        intent = new Intent(this,MainActivity.class);
        break;


        case R.id.notworking:
        intent = new Intent(this, class_notworking.class);
        break;

        case R.id.debug:
        new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
        return true;

        case R.id.privacypolicy:
        intent = new Intent(this, class_privacy_policy.class);
        break;


        case R.id.about:
        intent = new Intent(this, class_about.class);
        break;


        case R.id.rateus:
        {
        // Tries the market: URI first, with this app's package name as the id.
        Intent rateintent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
        try {
        startActivity(rateintent);
        }
        catch (ActivityNotFoundException e) {
        // Used only if no app can open market:, and the break hands it to the startActivity below
        // the switch.
        intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName()));
        break;
        }
        return true;
        }

        case R.id.exit:
        // Closes only this activity.
        finish();
        return true;

        default:
        return super.onOptionsItemSelected(menuItem);

        }

        // Only cases that assigned intent reach here, so it is non-null.
        startActivity(intent);
        return true;

        }

@Override
public final void onBackPressed() {

        // Keeps the default back behaviour unchanged.
        super.onBackPressed();
        }

@Override
public final void onDestroy() {
        // Releases the banner before super tears the activity down.
        mAdView.destroy();
        super.onDestroy();
        }

@Override
public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Guarded cast; the flag makes overflow items show their icons, and other Menu types are
        // left alone.
        if (menu instanceof MenuBuilder) {
        MenuBuilder m = (MenuBuilder) menu;
        m.mOptionalIconsVisible = true;
        }
        return true;
        }

/**
 * Logs "Successful" or "Failed" under "BrandActivity" once the topic subscription finishes; there
 * is no retry.
 */
private final class SubscribeResultListener implements OnCompleteListener<Void> {


@Override
public void onComplete(Task<Void> task) {
        boolean isSucceed = task.isSuccessful();
        String ret = isSucceed?"Successful":"Failed";
        Log.d("BrandActivity", ret);
        }
        }

/**
 * The initialization result is received but ignored.
 */
private final class AdInitListener implements OnInitializationCompleteListener {
@Override
public void onInitializationComplete(InitializationStatus initializationStatus) {}
}

}
