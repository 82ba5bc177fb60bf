/*
 * Builds a tabbed remote screen with a secure window, a bottom adaptive banner ad, a notification
 * channel, a topic subscription and a consent prompt. onCreate does all of this in one pass. The
 * pager's inline adapter later reads the tabTitle field that onCreate loads from resources before
 * creating the adapter. The pager has two pages, TokkmaRemoteFragment and NotFoundFragment. The
 * options menu opens other activities, shows a debug sheet, opens the app's store page or closes
 * the screen, and onDestroy releases the AdView built in onCreate.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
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
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import ui.TokkmaRemoteFragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_TOKKMA extends AppCompatActivity {
    /**
     * Assigned from the layout in onCreate, where the TabLayout is attached to it once its adapter
     * is set.
     */
    public ViewPager viewPager;
    /**
     * Resource text read in onCreate; the adapter's c() reads this field each time it builds a
     * title.
     */
    public String tabTitle;
    //ad
    public FrameLayout adContainer;
    /**
     * Created in onCreate and released in onDestroy through destroy().
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE is passed as both value and mask, so only that flag changes; the window
        // content is then kept out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        Resources resources = getResources();
        this.tabTitle = resources.getString(R.string.app_Tabs);

        //ad
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    // The completion callback is empty, and the ad load below starts without
                    // waiting for initialization to finish.
                    @Override
                    public final void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

        // The container from activity_main is passed to the request factory and made visible after
        // the load call.
        adContainer = findViewById(R.id.ad_view_container_Main);
        this.adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerId(this));
        // The builder comes from AdRequestFactory, given both the container and the AdView, and is
        // wrapped into the request that loadAd uses below.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(this.adContainer, this.adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixel = displayMetrics.widthPixels;
        // Adaptive banner sizes take a width in density-independent pixels, so the pixel width is
        // divided by density and truncated: 1080 px at density 2.625 gives 411.43, cast to 411.
        int adWidth = (int) (adWidthPixel / density);

        // The SDK picks the banner height for the current orientation from that width; the size is
        // set on the view before loadAd is called.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is shown straight after the load call, so it is visible whether or not an
        // ad has arrived yet.
        adContainer.setVisibility(View.VISIBLE);

        //===Notifications
        // Create channels on API 26 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            NotificationChannel mChannel =
                    new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager nm = getSystemService(NotificationManager.class);
            // NotificationChannel exists only from API 26, hence the guard; registering the same
            // id again on a later launch does not add a second channel.
            nm.createNotificationChannel(mChannel);
        }
        // The subscription is requested on every onCreate, and its result arrives later in
        // onComplete.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public final void onComplete(Task<Void> task) {
                String subscribe_type = "Successful";
                // Only the result of isSuccessful() picks the logged word. Both outcomes just log, and
                // nothing else reacts to a failure.
                if (!task.isSuccessful()) { subscribe_type = "Failed";}
                Log.d("BrandActivity", subscribe_type);
            }
        });

        // The shared instance's settings are all assigned first and committed by one apply() call,
        // and only then is showIfNeeded called with this activity.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.enabled = false;
        consentManager.initialDelay = 1;
        consentManager.minCount = 2;
        consentManager.repeatInterval = 2;
        consentManager.apply();

        ConsentManager.showIfNeeded(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, which is where onCreateOptionsMenu inflates
        // dot_menu.
        setSupportActionBar(toolbar);
        // Set up the ViewPager with the sections adapter.
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager()) {
            @Override
            public int b() {
                // Returns the fixed number 2, matching the two positions that e() handles.
                return 2;
            }

            @Override
            public Fragment e(int position) {
                // Each call builds a new fragment: position 0 gives TokkmaRemoteFragment and
                // position 1 gives NotFoundFragment.
                switch (position) {
                    case 0:
                        return
                                new TokkmaRemoteFragment();
                    case 1:
                        return
                                new NotFoundFragment();
                    default:
                        // Any other position yields null; with b() returning 2, only 0 and 1 have
                        // a fragment.
                        return null;
                }
            }

            @Override
            public final String c(int position) {
                // Passes a fresh builder, the tabTitle field, a space and a one-based number, so
                // position 0 passes 1 and position 1 passes 2.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Runs after setAdapter, so the tabs are built against a pager that already has its
        // adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // The AdView is destroyed before the superclass teardown runs.
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the dot_menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only the appcompat MenuBuilder has the mOptionalIconsVisible field; setting it shows
        // item icons in the overflow menu, and other Menu types are left as they are.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder m = (androidx.appcompat.view.menu.MenuBuilder) menu;
            //noinspection RestrictedApi
            m.mOptionalIconsVisible = true;
        }
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id_notworking = item.getItemId();
        // Stays null unless a branch below chooses a screen to open; the shared block near the end
        // starts whatever it holds.
        Intent intent = null;

        // This check is separate from the else-if chain; for the homepage id none of those
        // branches match, so control reaches the shared startActivity.
        if (id_notworking == R.id.homepage) {
            intent = new Intent(this, MainActivity.class);
        }
        // The debug sheet is shown under the tag bs_debug and the click is handled at once,
        // without using intent.
        if (id_notworking == R.id.debug) {

            DebugInfoSheet bottomSheetFragment = new DebugInfoSheet();
            bottomSheetFragment.show(getSupportFragmentManager(),
                    "bs_debug");
            return true;

        } else if (id_notworking == R.id.rateus) {
            // Tries the market: URI for this package first; if no activity handles it, the catch
            // builds a web store address instead, which the shared block below starts.
            try {
                startActivity(
                        new Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("market://details?id=" + getPackageName())));
                return true;
            } catch (ActivityNotFoundException unused) {
                intent = new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
            }

        } else if (id_notworking == R.id.privacypolicy) {
            intent = new Intent(this, class_privacy_policy.class);

        } else if (id_notworking == R.id.about) {
            intent = new Intent(this, class_about.class);

        } else if (id_notworking == R.id.notworking) {
            intent = new Intent(this, class_notworking.class);
        } else if (id_notworking == R.id.exit) {
            // Exit closes only this activity and reports the item as handled.
            finish();
            return true;
        }

        // Every branch that set intent ends here: the activity is started and the click counts as
        // handled.
        if (intent != null) {
            startActivity(intent);
            return true;
        }
        // Ids not matched above are passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // Only delegates, so Back keeps its default behavior.
        super.onBackPressed();
    }
}
