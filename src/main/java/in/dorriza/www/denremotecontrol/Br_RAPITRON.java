/*
 * Runs a screen with a banner ad, a toolbar with an overflow menu and two swipeable tabs: a
 * RapitronRemoteFragment first and a NotFoundFragment second. All setup happens in onCreate, in a
 * fixed order. It secures the window, inflates the layout, starts ad initialization, then sizes
 * and loads an anchored adaptive banner. It creates a notification channel on Android 8.0 and
 * later, subscribes to a messaging topic, and configures and shows the consent manager. It ends by
 * linking the pager to the tab strip. The adView from onCreate is what onDestroy releases.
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
import android.view.MenuInflater;
import android.view.MenuItem;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import remote.RapitronRemoteFragment;
import consent.ConsentManager;
import androidx.appcompat.app.AppCompatActivity;
import resutil.DisplayUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_RAPITRON extends AppCompatActivity {
    public FrameLayout adContainer;
    /**
     * Assigned in onCreate and destroyed in onDestroy, which therefore expects onCreate to have
     * reached the assignment.
     */
    public AdView adView;
    public ViewPager pager;

    /**
     * Read by the adapter's title method on each label request; onCreate sets it before installing
     * the adapter, so the labels never see it unset.
     */
    public String tabTitle;

    /**
     * Completion callback for MobileAds.initialize. It is empty, so nothing below waits on it.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
            // Nothing to do on completion.
        }
    }

    /**
     * Static nested, so no activity reference is held; it logs under the tag BrandActivity whether
     * the asynchronous topic subscription worked.
     */
    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public void onComplete(Task<Void> task) {
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots of this window and hides it on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialization is asynchronous, and with an empty listener the banner load below does
        // not wait for it.
        MobileAds.initialize(this, new AdInitListener());

        // AdContainer Start
        adContainer = findViewById(R.id.ad_view_container_Main);

        // The banner view is constructed in code instead of taken from the layout, and its unit id
        // comes from AdUnitIds for this context.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        // The request is built from a builder that is given both the container and the ad view.
        AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(
            getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;
        // Divides the width in pixels by the density to get density-independent units for the
        // adaptive size call; for example 1440 px at density 3.5 gives 411.43, which the int cast
        // truncates to 411.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize =
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                adWidth);
        // Both the unit id and the size must be set before loadAd, so this step precedes the load.
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
        // The container is shown as soon as the load starts, before any ad has arrived.
        adContainer.setVisibility(FrameLayout.VISIBLE);
        // AdContainer End

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "MyNotifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(name.toString(), name, importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }

        // The subscription finishes asynchronously and only its outcome is logged, so onCreate
        // goes on regardless.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
            .addOnCompleteListener(new TopicSubscribeListener());

        ConsentManager cm = ConsentManager.getInstance(this);
        // All four fields are assigned on the instance from getInstance before request(), and
        // show() is called after it; the numbers are passed as they stand.
        cm.config.debugEnabled = false;
        cm.consentStatus = 1;
        cm.debugGeography = 2;
        cm.tagForChild = 2;
        cm.request();
        ConsentManager.show(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The adapter set below builds a new fragment for each index the pager asks for.
        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Number of tabs
            @Override
            public int b() {
                // Matches the cases in e, where indices 0 and 1 each return a fragment.
                return 2;
            }

            // Fragment shown on the tab at the given index
            @Override
            public Fragment e(int index) {
                switch (index) {
                    case 0:
                    {
                        RapitronRemoteFragment fragment = new RapitronRemoteFragment();
                        return fragment;
                    }
                    case 1:
                    {
                        Fragment tab = new NotFoundFragment();
                        return tab;
                    }
                }
                // Only reached for an index outside 0..1, which a count of 2 keeps the pager from
                // requesting.
                return null;
            }

            // Title of the tab at the given index
            @Override
            public String c(int index) {
                // Labels are one-based: index 0 passes 1 and index 1 passes 2, together with
                // tabTitle and a space.
                return DisplayUtils.buildTitle(new StringBuilder(),
                    tabTitle, " ", index + 1);
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Runs after the adapter is set, so the strip makes one tab per page and takes each label
        // from c.
        tabLayout.setupWithViewPager( pager );
    }

    @Override
    public final void onDestroy() {
        // Frees the banner before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // A handled item returns true to consume the click; any other id is passed to the
        // superclass.
        switch (item.getItemId()) {

            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;

            case R.id.exit:
                // Closes only this activity, so the screen beneath it in the task reappears.
                finish();
                return true;

            case R.id.about:
                intent = new Intent(this, class_about.class);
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
                // Shown through this activity's fragment manager under the tag bs_debug.
                new DebugInfoSheet()
                    .show(this.getSupportFragmentManager(),
                    "bs_debug");
                return true;

            case R.id.rateus:
            {
                try {
                    // Tries the market: scheme first; if nothing installed can handle it,
                    // ActivityNotFoundException is caught and the same listing opens as a web URL
                    // built from this package name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(this.getPackageName()).toString())));
                }
            }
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
    public final boolean onCreateOptionsMenu(Menu m) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, m);
        // Lets the menu resource's icons appear in the overflow menu; the guard skips the cast
        // when the menu is not an appcompat MenuBuilder.
        if(m instanceof MenuBuilder){
            ((MenuBuilder)m).mOptionalIconsVisible = true;
        }
        // Returning true allows the inflated menu to be shown.
        return true;
    }

}
