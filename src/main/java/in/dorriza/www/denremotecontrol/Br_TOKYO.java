/*
 * Sets up a tabbed remote screen: it secures the window, loads a bottom adaptive banner, registers
 * a notification channel, subscribes to a message topic and runs the consent check. All of this
 * happens in order inside onCreate, which also fills the tabTitle field before it builds the pager
 * adapter that reads it. The pager holds five pages: four remote fragments (Remote73, Remote97,
 * RemoteW1, RemoteW2), then NotFoundFragment. Menu items open other activities, a debug sheet or
 * the app's store page, or finish the screen, and onDestroy destroys the AdView.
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
import app.remote.ui.Remote73Fragment;
import app.remote.ui.Remote97Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_TOKYO extends AppCompatActivity {
    /**
     * Found in the layout during onCreate; the TabLayout is linked to it once the adapter is in
     * place.
     */
    public ViewPager viewPager;
    /**
     * Read from resources in onCreate; the inline adapter's c() uses it each time it builds a
     * title.
     */
    public String tabTitle;
    //ad
    public FrameLayout adContainer;
    /**
     * Built in onCreate and handed to destroy() in onDestroy.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Passing FLAG_SECURE as both value and mask changes only that flag, which keeps the
        // screen out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        Resources resources = getResources();
        this.tabTitle = resources.getString(R.string.app_Tabs);

        //ad
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    // Nothing happens on completion, and the banner load below is started without
                    // waiting for this callback.
                    @Override
                    public final void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

        // This container goes to the request factory together with the AdView, and is made visible
        // after the load call.
        adContainer = findViewById(R.id.ad_view_container_Main);
        this.adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerId(this));
        // AdRequestFactory supplies the builder from the container and the AdView; the next line
        // wraps it into the request passed to loadAd.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(this.adContainer, this.adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixel = displayMetrics.widthPixels;
        // The banner API expects density-independent pixels, so the width is divided by density
        // and truncated: 720 px at density 2.0 gives 360.
        int adWidth = (int) (adWidthPixel / density);

        // The SDK derives the banner height for the current orientation from this width, and the
        // size is set before loadAd runs.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // Shown immediately after the load call, so the container is visible before any ad has
        // loaded.
        adContainer.setVisibility(View.VISIBLE);

        //===Notifications
        // Create channels on API 26 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            NotificationChannel mChannel =
                    new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager nm = getSystemService(NotificationManager.class);
            // The guard is there because NotificationChannel exists only from API 26; repeating
            // the call with the same id on later launches does not create a second channel.
            nm.createNotificationChannel(mChannel);
        }
        // Every onCreate requests the activeuser subscription again; the outcome is delivered
        // asynchronously to onComplete.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public final void onComplete(Task<Void> task) {
                String subscribe_type = "Successful";
                // The word logged depends only on isSuccessful(); a failed result is logged and otherwise
                // ignored.
                if (!task.isSuccessful()) { subscribe_type = "Failed";}
                Log.d("BrandActivity", subscribe_type);
            }
        });

        // Settings go onto the shared instance first, apply() commits them together, and
        // showIfNeeded is called with this activity only afterwards.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.enabled = false;
        consentManager.initialDelay = 1;
        consentManager.minCount = 2;
        consentManager.repeatInterval = 2;
        consentManager.apply();

        ConsentManager.showIfNeeded(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar gives onCreateOptionsMenu a place to inflate dot_menu.
        setSupportActionBar(toolbar);
        // Set up the ViewPager with the sections adapter.
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager()) {
            @Override
            public int b() {
                // Returns 5, the same number of positions that e() maps to fragments.
                return 5;
            }

            @Override
            public Fragment e(int position) {
                // Each position from 0 to 4 gets a new instance, in the order Remote73, Remote97,
                // RemoteW1, RemoteW2, NotFoundFragment.
                switch (position) {
                    case 0:
                        return
                                new Remote73Fragment();
                    case 1:
                        return
                                new Remote97Fragment();
                    case 2:
                        return
                                new RemoteW1Fragment();
                    case 3:
                        return
                                new RemoteW2Fragment();
                    case 4:
                        return
                                new NotFoundFragment();
                    default:
                        // Positions outside 0 to 4 return null; b() reports 5, so only these five
                        // are covered.
                        return null;
                }
            }

            @Override
            public final String c(int position) {
                // Sends a new builder, tabTitle, a space and position + 1, so the numbers passed
                // run from 1 for position 0 to 5 for position 4.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Called after setAdapter, so the tabs attach to a pager whose adapter is already set.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // The AdView is released first, then the superclass finishes tearing down.
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the dot_menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // mOptionalIconsVisible exists only on the appcompat MenuBuilder; setting it makes
        // overflow items show their icons, and other Menu types are skipped.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder m = (androidx.appcompat.view.menu.MenuBuilder) menu;
            //noinspection RestrictedApi
            m.mOptionalIconsVisible = true;
        }
        // True lets the inflated menu appear.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id_notworking = item.getItemId();
        // Remains null unless a branch picks a destination; the check near the end starts whatever
        // it holds.
        Intent intent = null;

        // This check sits outside the else-if chain; the homepage id matches none of those
        // branches, so the shared startActivity below opens the main activity.
        if (id_notworking == R.id.homepage) {
            intent = new Intent(this, MainActivity.class);
        }
        // Shows the debug sheet tagged bs_debug and returns straight away, leaving intent unused.
        if (id_notworking == R.id.debug) {

            DebugInfoSheet bottomSheetFragment = new DebugInfoSheet();
            bottomSheetFragment.show(getSupportFragmentManager(),
                    "bs_debug");
            return true;

        } else if (id_notworking == R.id.rateus) {
            // The market: URI for this package is tried first; if no activity can open it, the
            // catch sets a web store address that the shared block starts.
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
            // Closes this activity only and marks the item as handled.
            finish();
            return true;
        }

        // Branches that chose an intent end here, where the activity is started and the click is
        // handled.
        if (intent != null) {
            startActivity(intent);
            return true;
        }
        // Anything not matched above is passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // Only delegates to the default Back behavior.
        super.onBackPressed();
    }
}
