/*
 * Sets up a tabbed screen paging between five remote fragments and a not-found page, with an
 * adaptive banner ad and an options menu for navigation. onCreate does everything in a fixed
 * order: secure window flag, layout, ad SDK start and banner load, notification channel, messaging
 * topic subscription, consent setup, then toolbar, pager and tabs. tabTitlePrefix is read from
 * resources before the adapter is built because the adapter's title method uses it. The banner
 * created in onCreate is released in onDestroy. onOptionsItemSelected either starts an activity
 * for the chosen menu id or acts in place.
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
import android.view.Display;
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
import app.remote.ui.Remote47Fragment;
import app.remote.ui.Remote54Fragment;
import ui.RemoteBasicFragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_OSCAR extends AppCompatActivity {
    /**
     * Prefix for tab titles from R.string.app_Tabs; set in onCreate and read by the adapter's c()
     * each time a title is made.
     */
    public String tabTitlePrefix;
    public ViewPager pager;
    /**
     * Made in onCreate and destroyed in onDestroy; onDestroy depends on onCreate having assigned
     * it.
     */
    public AdView adView;
    public FrameLayout adContainer;
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set ahead of setContentView so the content is secure from the first frame: screenshots
        // are blocked and non-secure displays do not show it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        this.tabTitlePrefix = getResources().getString(R.string.app_Tabs);
        // Starts the ads SDK without blocking; the banner load below does not wait for the empty
        // listener.
        MobileAds.initialize(this, new Br_OSCAR.AdsInitListener());
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerId(this));
        // Both the container and the banner view go to AdRequestFactory, and the returned builder
        // backs the AdRequest.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the width from pixels to dp, the unit the adaptive size call expects; e.g. 1440
        // px at density 3.5 gives about 411.43, cut to 411 by the int cast.
        int adWidth = (int) (widthPixels / density);
        // Sized for the current orientation only, and set before loadAd, which needs it.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);
        // NotificationChannel needs API 26, so older devices skip this block; the same channel id
        // created again on a later onCreate updates the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // Subscribes asynchronously on every creation; TopicSubscribeListener only logs the
        // outcome.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new Br_OSCAR.TopicSubscribeListener());
        // The fields are written before initialize() and showOptions(), so any values those calls
        // read are already final.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.options.debug = false;
        consentManager.nonPersonalized = 1;
        consentManager.personalized = 2;
        consentManager.contentRating = 2;
        consentManager.initialize();
        ConsentManager.showOptions(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The pager comes from the same layout set above, so setContentView must run before this
        // lookup.
        this.pager = (ViewPager) findViewById(R.id.pager);
        // Anonymous adapter that reads tabTitlePrefix from the enclosing activity, assigned
        // earlier in onCreate.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Reports 6, matching the six positions e() handles.
            public final int b() {
                return 6;
            }

            // Each call makes a new fragment: 0 gives RemoteBasicFragment, 1 to 4 give the four
            // remote fragments in the listed order, 5 gives NotFoundFragment, and any other
            // position gives null.
            public final Fragment e(final int position) {
                Fragment fragment;
                switch (position) {
                    case 0:
                        fragment = new RemoteBasicFragment();
                        break;
                    case 1:
                        fragment = new Remote47Fragment();
                        break;
                    case 2:
                        fragment = new Remote54Fragment();
                        break;
                    case 3:
                        fragment = new RemoteW1Fragment();
                        break;
                    case 4:
                        fragment = new RemoteW2Fragment();
                        break;
                    case 5:
                        fragment = new NotFoundFragment();
                        break;
                    default:
                        fragment = null;
                        break;
                }
                return fragment;
            }

            // Builds from the prefix, a space and position plus one; position 2 is titled with the
            // number 3.
            public final String c(final int position) {
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitlePrefix, " ", position + 1);
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // Releases the banner built in onCreate before the superclass tears down.
        adView.destroy();
        super.onDestroy();
    }
    /**
     * Delegates only; final, so subclasses cannot override it.
     */
    public final void onBackPressed() {
        super.onBackPressed();
    }
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The instanceof test guards the cast; only a MenuBuilder gets mOptionalIconsVisible set,
        // which shows item icons in the overflow list.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // Each case that breaks assigns this; only the paths that return early leave it null.
        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.rateus:
                try {
                    // Tries the store app first; if no activity handles the market: URI, the catch
                    // builds the web URL instead, started after the switch.
                    Intent in = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(in);
                    return true;
                } catch (final ActivityNotFoundException e) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
                    break;
                }
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.about:
                intent = new Intent(this, class_about.class);
                break;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                break;
            // Closes this activity directly; no intent is started.
            case R.id.exit:
                finish();
                return true;
            // Shows the debug sheet under tag bs_debug and returns before startActivity.
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            // Unhandled ids go to the superclass and its result is returned.
            default:
                return super.onOptionsItemSelected(item);
        }
        // Starts the intent built by the matching case.
        startActivity(intent);
        return true;
    }
    /**
     * Static, so the asynchronous subscribe task keeps no reference to the activity; it logs
     * Successful or Failed under the tag BrandActivity.
     */
    public static final class TopicSubscribeListener implements
            OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            Log.d("BrandActivity", (task.isSuccessful() ? "Successful" : "Failed"));
        }
    }
    /**
     * Passed to MobileAds.initialize in onCreate; its callback is empty, so nothing in this class waits for
     * it.
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
            // Nothing to do once the ads SDK is ready.
        }
    }
}
