/*
 * Builds a screen of 36 swipeable tabs under a toolbar, with an adaptive banner ad in a container
 * view, and wires an overflow menu to other activities and a debug sheet. onCreate does all setup
 * in a fixed order: secure window, layout, tab title prefix, ad SDK start and banner load,
 * notification channel, topic subscription, rating prompt, then toolbar, pager and tabs. The pager
 * adapter maps each index to one fragment class, with NotFoundFragment last, and reads the
 * tabTitle field set earlier for its titles. adView is created in onCreate and released in
 * onDestroy, and the menu inflated in onCreateOptionsMenu supplies the IDs onOptionsItemSelected
 * matches.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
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

import app.remote.ui.AdUnitIds;
import app.remote.ui.BrandTabFragment15;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote101Fragment;
import app.remote.ui.Remote100Fragment;
import app.remote.ui.Remote145Fragment;
import app.remote.ui.Remote20Fragment;
import app.remote.ui.Remote232Fragment;
import app.remote.ui.Remote249Fragment;
import app.remote.ui.Remote250Fragment;
import app.remote.ui.Remote265Fragment;
import app.remote.ui.Remote288Fragment;
import app.remote.ui.Remote331Fragment;
import app.remote.ui.Remote352Fragment;
import app.remote.ui.Remote373Fragment;
import app.remote.ui.Remote374Fragment;
import app.remote.ui.Remote375Fragment;
import app.remote.ui.Remote376Fragment;
import app.remote.ui.Remote390Fragment;
import app.remote.ui.Remote423Fragment;
import app.remote.ui.Remote424Fragment;
import app.remote.ui.Remote427Fragment;
import app.remote.ui.Remote432Fragment;
import app.remote.ui.Remote455Fragment;
import app.remote.ui.Remote450Fragment;
import app.remote.ui.Remote459Fragment;
import app.remote.ui.Remote474Fragment;
import app.remote.ui.Remote47Fragment;
import app.remote.ui.Remote537Fragment;
import app.remote.ui.Remote83Fragment;
import app.remote.ui.RemoteButton458Fragment;
import app.remote.ui.RemoteFragment257;
import app.remote.ui.RemoteR2Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;
import app.remote.ui.RemoteTab8Fragment;
import app.remote.ui.Remote208Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import hotchemi.android.rate.AppRate;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_JVC extends AppCompatActivity {

    public ViewPager pager;
    /**
     * Read by the adapter's getPageTitle, so it must hold its value before the tabs ask for
     * titles; onCreate assigns it before building the adapter.
     */
    public String tabTitle;
    public FrameLayout adContainer;
    /**
     * Created in onCreate and destroyed in onDestroy, which assumes onCreate has already assigned
     * it.
     */
    public AdView adView;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // FLAG_SECURE makes the system treat the window content as secure, so screenshots are
        // blocked and the content is hidden in previews and on non-secure displays; it is set
        // before the layout so it covers the first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        int infoLocation = R.string.app_Tabs;
        tabTitle = getResources().getString(infoLocation);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new AdInitListener());
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);

        // An AdView needs both its unit ID and its size before loadAd, or the load is rejected.
        adView.setAdUnitId(AdUnitIds.get(this));

        // The builder is made here, before the size is known, and only turned into a request after
        // setAdSize.
        AdRequest.Builder adb = AdRequestFactory.createBuilder(adContainer, adView);

        // Adaptive banner width in dp, taken from the full screen width.
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(
                getWindowManager().getDefaultDisplay());

        float density = displayMetrics.density;

        float widthPixels = displayMetrics.widthPixels;

        // Width in dp is pixels divided by density, truncated by the int cast; for example 720 px
        // at density 2.0 gives exactly 360 dp, while 1080 px at 2.625 gives 411.43, so 411.
        int adWidth = (int) (widthPixels / density);


        // The SDK picks a banner height suited to this width in the current orientation, so a
        // recreated activity after rotation gets a new size.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize( this, adWidth);

        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest mAdRequest = new AdRequest(adb);

        // The request is issued straight after MobileAds.initialize, without waiting for
        // AdInitListener's callback.
        adView.loadAd(mAdRequest);
        // The container is shown at once, not on ad load, so it stays visible while the request is
        // pending or if it fails.
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel exists only from API 26, so older versions skip this block. Creating
        // a channel whose ID already exists does not add a second one, so repeating it on each
        // onCreate is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID= "MyNotifications";
            // The same string serves as channel ID and as the name users see in system settings;
            // IMPORTANCE_HIGH allows sound and heads-up display for its notifications.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "MyNotifications",
                    NotificationManager.IMPORTANCE_HIGH);

            ((NotificationManager)this.getSystemService(
                    Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }

        // Get access to Cloud Messaging.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new SubscribeCallback());

        // Configure the AppRate helper, then let it check its conditions for this activity.
        AppRate config = AppRate.with(this);
        // Hiding the neutral button leaves the rating dialog with only its positive and negative
        // choices.
        config.options.showNeutralButton = false;
        config.installDays = 1;
        config.launchTimes = 2;
        config.remindInterval = 2;
        // All four fields are set before config.monitor() runs, so it sees these values.
        config.monitor();
        // Runs after monitor(), so this launch is already counted when the conditions are checked.
        AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar;
        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what lets the menu from onCreateOptionsMenu appear
        // on it.
        setSupportActionBar(toolbar);
        pager = (ViewPager) findViewById(R.id.pager);
        // FragmentPagerAdapter keeps each created fragment in the FragmentManager and calls
        // getItem only for positions that have none yet, so with 36 pages a fragment is built once
        // per position, not on every swipe.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int index) {
                // The case order is the tab order: index 0 is the first tab, and index 35,
                // NotFoundFragment, is the last, titled with " 36". Cases run without gaps from 0
                // to 35, matching getCount; an index outside that range returns null, which the
                // pager never requests while the two agree.
                switch (index) {
                    case 0:
                        return new Remote47Fragment();
                    case 1:
                        return new Remote250Fragment();
                    case 2:
                        return new RemoteFragment257();
                    case 3:
                        return new Remote232Fragment();
                    case 4:
                        return new Remote249Fragment();
                    case 5:
                        return new Remote265Fragment();
                    case 6:
                        return new Remote331Fragment();
                    case 7:
                        return new Remote455Fragment();
                    case 8:
                        return new RemoteTab8Fragment();
                    case 9:
                        return new Remote374Fragment();
                    case 10:
                        return new Remote376Fragment();
                    case 11:
                        return new Remote375Fragment();
                    case 12:
                        return new Remote373Fragment();
                    case 13:
                        return new Remote145Fragment();
                    case 14:
                        return new Remote352Fragment();
                    case 15:
                        return new RemoteButton458Fragment();
                    case 16:
                        return new Remote459Fragment();
                    case 17:
                        return new Remote424Fragment();
                    case 18:
                        return new Remote427Fragment();
                    case 19:
                        return new Remote432Fragment();
                    case 20:
                        return new Remote474Fragment();
                    case 21:
                        return new Remote288Fragment();
                    case 22:
                        return new Remote101Fragment();
                    case 23:
                        return new Remote100Fragment();
                    case 24:
                        return new Remote20Fragment();
                    case 25:
                        return new Remote83Fragment();
                    case 26:
                        return new Remote208Fragment();
                    case 27:
                        return new Remote537Fragment();
                    case 28:
                        return new Remote390Fragment();
                    case 29:
                        return new Remote423Fragment();
                    case 30:
                        return new Remote450Fragment();
                    case 31:
                        return new RemoteW1Fragment();
                    case 32:
                        return new RemoteW2Fragment();
                    case 33:
                        return new BrandTabFragment15();
                    case 34:
                        return new RemoteR2Fragment();
                    case 35:
                        return new NotFoundFragment();
                }
                // Reached only for an index with no case; inserting a page means adding a case,
                // shifting the later indices by one, and raising getCount by one.
                return null;
            }

            @Override
            public int getCount() {
                // Must equal the number of cases above; a larger count would hand the pager a null
                // fragment for the extra positions.
                return 36;
            }

            @Override
            public String getPageTitle(int position) {
                // Tabs are numbered from 1: position 0 gives tabTitle followed by " 1", position
                // 35 gives " 36".
                return tabTitle + " " + (position + 1);
            }
        };
        pager.setAdapter(adapter);

        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        // Called after setAdapter, so all 36 tabs are built from this adapter's count and titles,
        // and taps and swipes stay in step.
        tabs.setupWithViewPager(pager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem mi) {
        Intent i;

        // Each handled item returns true to mark the event consumed; unknown IDs go to super.
        switch (mi.getItemId()) {
            case R.id.about:
                // Started without extra intent flags, so this activity stays beneath and Back
                // returns here; the next three items do the same.
                i = new Intent(this, class_about.class);
                startActivity(i);
                return true;
            case R.id.notworking:
                i = new Intent(this, class_notworking.class);
                startActivity(i);
                return true;
            case R.id.homepage:
                i = new Intent(this, MainActivity.class);
                startActivity(i);
                return true;
            case R.id.privacypolicy:
                i = new Intent(this, class_privacy_policy.class);
                startActivity(i);
                return true;
            case R.id.rateus:
                try {
                    // The market: URI opens a store app; if none can handle it,
                    // ActivityNotFoundException falls through to the web page for the same package
                    // name.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.exit:
                // finish() closes only this activity; any activity below it in the task remains.
                finish();
                return true;
            case R.id.debug:
                DebugInfoSheet df = new DebugInfoSheet();
                // The "bs_debug" tag registers the sheet with the FragmentManager so it can be
                // found by that tag.
                df.show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(mi);
        }

    }

    @Override
    public void onBackPressed() {
        // Adds nothing to the default back handling.
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Destroys the banner before the activity goes so the AdView stops its work and frees its
        // resources.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu m) {
        MenuInflater mi = getMenuInflater();
        mi.inflate(R.menu.dot_menu, m);

        if (m instanceof MenuBuilder) {
            MenuBuilder mb = (MenuBuilder) m;
            // This field exists only on the appcompat MenuBuilder; setting it shows item icons in
            // the overflow list, and any other Menu type keeps its default.
            mb.mOptionalIconsVisible = true;
        }
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    /**
     * Passed to MobileAds.initialize only to receive the completion callback; nothing in onCreate
     * depends on it.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {

        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
            // Nothing to do once the SDK is ready.
        }

    }

    /**
     * The result of subscribeToTopic("activeuser") is only logged under "BrandActivity". A failure is neither
     * retried nor shown.
     */
    public static final class SubscribeCallback implements OnCompleteListener<Void> {
        @Override
        public void onComplete(Task<Void> task) {
            // isSuccessful() is false both for a failure and a cancellation, so either case logs
            // "Failed".
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }

}
