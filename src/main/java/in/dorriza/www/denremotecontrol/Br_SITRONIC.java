/*
 * Runs a screen that blocks screenshots of its window and shows an adaptive banner ad, sets up a
 * notification channel, a messaging subscription and consent settings, and pages through three
 * tabs of remote fragments. onCreate performs the steps in order: layout before lookups, ad unit
 * id and size before loading, and tabTitle before the adapter that reads it. onDestroy releases
 * the adView that onCreate created. Menu choices open other screens, the store page or a debug
 * sheet, or finish this activity.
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
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote208Fragment;
import app.remote.ui.Remote59Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_SITRONIC extends AppCompatActivity {
    /**
     * Read by the adapter's c method for every tab title, so onCreate fills it from a string
     * resource before the adapter is built.
     */
    public String tabTitle;
    public ViewPager viewPager;


    /**
     * Sole ad view of this activity: built in onCreate, destroyed in onDestroy.
     */
    public AdView adView;
    /**
     * Found after setContentView and made visible once the ad load begins.
     */
    public FrameLayout adContainer;


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*
         *  Secure Tactics
         * */
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // The layout must be attached before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_main);
        /*
         *  Tab Title
         * */
        tabTitle = getResources().getString(R.string.app_Tabs);


        // Initialization is asynchronous; the banner is loaded right after, not from
        // AdInitListener.
        MobileAds.initialize(this, new AdInitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // Unit id and size are both set on adView before adView.loadAd(adRequest) is called.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        // Both views are handed to the helper, whose builder becomes the request used by loadAd.
        final AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        final AdRequest adRequest = new AdRequest(adRequestBuilder);

        final DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        final float density = displayMetrics.density;
        final float adWidthPixels = displayMetrics.widthPixels;
        // dp width is pixels over density, truncated by the cast: 1080 px at density 2.625 gives
        // 411.4, which becomes 411.
        final int adaptiveWidth = (int) (adWidthPixels / density);

        final AdSize adSize;
        // The SDK sizes the banner height for that width in the current orientation.
        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adaptiveWidth);
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
        // The container appears as loading starts, even before an ad is returned.
        adContainer.setVisibility(View.VISIBLE);


        // The channel API exists only from API 26, so older devices skip it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The same string is used for id and name; high importance lets notifications sound
            // and pop up.
            NotificationChannel mChannel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // An existing id is not created twice, so each onCreate still leaves one channel.
            notificationManager.createNotificationChannel(mChannel);
        }

        // The subscription result arrives later and is only logged by TopicSubscribeListener.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());
        /* Consent Manager */
        final ConsentManager consentManager = ConsentManager.getInstance(this);
        // The four consent fields are assigned before update() and then the static check are
        // called.
        consentManager.options.consentWindowEnabled = false;
        consentManager.debugGeography = 1;
        consentManager.tagForUnderAgeOfConsent = 2;
        consentManager.sampleRate = 2;
        consentManager.update();
        ConsentManager.check(this);
        /* Consent Manager */

        /* Tool Bar */
        Toolbar toolbar = findViewById(R.id.toolbar);


        // The layout toolbar serves as the action bar where the menu appears.
        setSupportActionBar(toolbar);

        /* Tabs */
        viewPager = findViewById(R.id.pager);
        FragmentPagerAdapter adapterViewPager;
        // Anonymous adapter reading tabTitle from the activity; the support fragment manager given
        // here keeps the fragments it returns.
        adapterViewPager = new FragmentPagerAdapter(getSupportFragmentManager()) {
            //items of the tabs and their Fragments
            @Override
            public int b() {
                // Three tabs, matching cases 0 to 2 in e; change both together.
                return 3;
            }

            @Override
            public Fragment e(int position) {
                // Each call returns a new fragment; any position outside 0 to 2 gives null.
                switch (position) {
                    case 0:
                        return new Remote59Fragment();
                    case 1:
                        return new Remote208Fragment();
                    case 2:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }

            //Branding tab names
            @Override
            public String c(int position) {
                // The one-based position is passed with the title and a space, so position 0
                // supplies 1.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
        };
        viewPager.setAdapter(adapterViewPager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Links the tabs to the pager so that taps and swipes stay in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before the superclass finishes teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // Handled ids return true to consume the click; the rest go to the superclass.
        switch (item.getItemId()) {
            case R.id.homepage:
                // Opens the main screen over this one without finishing it.
                Intent openMain = new Intent(Br_SITRONIC.this, MainActivity.class);
                startActivity(openMain);
                return true;
            case R.id.exit:
                // Ends only this activity, returning to the screen beneath it, if any.
                finish();
                return true;
            case R.id.about:
                Intent showAbout = new Intent(Br_SITRONIC.this, class_about.class);
                startActivity(showAbout);
                return true;
            case R.id.privacypolicy:
                Intent privacypolicy = new Intent(Br_SITRONIC.this, class_privacy_policy.class);
                startActivity(privacypolicy);
                return true;
            case R.id.rateus:
                try {
                    // First asks the store app, through the market scheme, for this package's
                    // page.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    // If nothing handles that scheme, the exception is caught and the same page
                    // opens as a web address.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                                    .append(
                                            getPackageName()).toString())));
                }
                return true;
            case R.id.notworking:
                Intent notw = new Intent(Br_SITRONIC.this, class_notworking.class);
                startActivity(notw);
                return true;
            case R.id.debug:
                // A new bottom sheet is shown with tag bs_debug on every tap.
                final DebugInfoSheet bottomSheetFragment = new DebugInfoSheet();
                bottomSheetFragment.show(getSupportFragmentManager(), "bs_debug");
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
    public final boolean onCreateOptionsMenu(final Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.dot_menu, menu);
        // Icons beside overflow items are turned on only when the menu is a MenuBuilder.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        // Returning true lets the menu be displayed.
        return true;
    }


    /**
     * Passed to MobileAds.initialize; its empty callback ignores the status.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener
    {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus)
        {
        }
    }

    /**
     * Receives the outcome of the topic subscription made in onCreate.
     */
    public static final class TopicSubscribeListener implements OnCompleteListener<Void>
    {
        @Override
        public final void onComplete(final Task<Void> task)
        {
            String msg = "Failed";
            // The message stays Failed unless task.isSuccessful() returns true. It is logged under the tag
            // BrandActivity.
            if (task.isSuccessful())
            {
                msg = "Successful";
            }
            Log.d("BrandActivity", msg);
        }
    }
}
