/*
 * Builds a tabbed screen of four fragment pages under a toolbar, with an anchored adaptive banner
 * ad below it, and sends options-menu picks to other activities, store listings, a debug sheet or
 * closing the screen. All setup runs in onCreate in one pass: secure window flag, layout, ad load,
 * notification channel, topic subscription, consent request, toolbar, then pager and tabs. The
 * adView field is created in onCreate and released in onDestroy. The two nested listeners are the
 * callbacks handed to ad initialization and to the topic subscription, and neither feeds anything
 * back to the activity.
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
import app.remote.ui.Remote132Fragment;
import app.remote.ui.Remote208Fragment;
import app.remote.ui.Remote26Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import android.view.WindowManager;

public class Br_GOLDSTAR extends AppCompatActivity {


    public ViewPager viewPager;
    public FrameLayout adContainer;
    /**
     * Created in onCreate and destroyed in onDestroy, so onDestroy depends on onCreate having
     * assigned it.
     */
    public AdView adView;
    /**
     * Read once from resources in onCreate and reused by the pager for every tab title.
     */
    public String tabTitle;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        // FLAG_SECURE has the system treat the window content as secure, which blocks screenshots
        // and showing it on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        this.setContentView(R.layout.activity_main);
        tabTitle = this.getResources().getString(R.string.app_Tabs);

        InitializationListener listener = new InitializationListener();
        // Starts ad SDK initialization; the listener does nothing, and the ad load below does not
        // wait for it to finish.
        MobileAds.initialize(this, listener);
        adContainer = this.findViewById(R.id.ad_view_container_Main);
        this.adView = new AdView(this);
        // The ad unit id has to be in place before adView.loadAd(adRequest) loads the request.
        this.adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        // AdRequestFactory receives both the container and the ad view and returns the builder the
        // request is made from.
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, this.adView);


        AdRequest adRequest = new AdRequest(builder);

        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Converts the screen width from pixels to density-independent units, truncating the
        // fraction: 1080 px at density 2.75 gives 392.7, stored as 392.
        int adWidth = (int) (adWidthPixels / density);
        // The ads library picks the banner height for that width in the current orientation, and
        // the size has to be on the view before loadAd.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        this.adView.setAdSize(adSize);

        adView.loadAd(adRequest);
        // The container is shown as soon as the load is issued, without waiting for an ad to
        // arrive.
        adContainer.setVisibility(View.VISIBLE);

// For API 26+, include below code

        if (Build.VERSION.SDK_INT >= 26) {
            // NotificationChannel exists only from API 26, hence the version check; creating a
            // channel whose id already exists adds no second one, so repeating this on each launch
            // leaves a single channel.
            NotificationChannel mChannel = new NotificationChannel("MyNotifications", "MyNotifications",
                    NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }


//when user open app then subscribe activeuser topic
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeListener());


        // The consent fields are set on the shared instance before requestConsent runs, and
        // ConsentManager.initialize is called only after that request.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.options.debug = false;
        consentManager.debugGeography = 1;
        consentManager.underAgeOfConsent = 2;
        consentManager.requestInterval = 2;
        consentManager.requestConsent();
        ConsentManager.initialize(this);


        setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));

        viewPager = this.findViewById(R.id.pager);


        viewPager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager()) {

            @Override
            public final String c(int position) {
                // Passes tabTitle, a space and the one-based page number to
                // DisplayUtils.buildTitle, so position 0 goes with 1 and position 3 with 4.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }

            @Override
            public final int b() {
                // Four pages, matching cases 0 to 3 in the switch below; changing one means
                // changing the other.
                return 4;
            }

            @Override
            public final Fragment e(int position) {
                Fragment fragment = null;

                // Each call makes a new fragment; a position outside 0 to 3 leaves fragment null
                // and returns null.
                switch (position) {
                    case 0:
                        fragment = new Remote26Fragment();
                        break;
                    case 1:
                        fragment = new Remote132Fragment();
                        break;
                    case 2:
                        fragment = new Remote208Fragment();
                        break;
                    case 3:
                        fragment = new NotFoundFragment();
                        break;
                }


                return fragment;
            }
        });
        ((TabLayout) this.findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    /**
     * Choices that open a screen set intent and break to the shared startActivity at the end;
     * exit, debug and a successful store launch return early, and unknown ids go to the
     * superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.rateus:
                try {
                    // Tries the store app first through a market: link; if no activity handles it,
                    // the catch builds the web listing link instead.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.getPackageName())));
                    return true;
                } catch (ActivityNotFoundException e) {
                    // Same package id on the web page; the break, rather than falling through to
                    // the next case, sends it to startActivity below.
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(this.getPackageName()).toString()));
                    break;
                }
            case R.id.about:
                intent = new Intent(this, class_about.class);
                break;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                break;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.exit:
                finish();
                return true;
            case R.id.debug:
                DebugInfoSheet dialog = new DebugInfoSheet();
                // Shows the debug sheet through the support fragment manager under the tag
                // bs_debug.
                dialog.show(this.getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }


        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the superclass teardown runs.
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.dot_menu, menu);
        // AppCompat menus are MenuBuilder instances; setting mOptionalIconsVisible makes item
        // icons show in the overflow list, and any other menu type is left unchanged.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }


        return true;
    }

    /**
     * Callback for MobileAds.initialize. It is left empty on purpose, since nothing waits on it.
     */
    public static final class InitializationListener implements OnInitializationCompleteListener {

        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    public static final class SubscribeListener implements OnCompleteListener<Void> {

        /**
         * Runs when the activeuser topic subscription from onCreate completes and logs the outcome
         * under the tag BrandActivity; nothing else reacts to a failure.
         */
        @Override
        public final void onComplete(Task<Void> task) {
            String msg = "Successful";
            if (!task.isSuccessful()) {
                msg = "Failed";
            }

            Log.d("BrandActivity", msg);
        }
    }
}
