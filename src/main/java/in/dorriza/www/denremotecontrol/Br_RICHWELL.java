/*
 * Builds a screen with two swipeable pages below a tab strip, plus an adaptive banner ad and an
 * overflow menu. All setup happens in onCreate in a set order: secure window flag, layout, ads
 * start-up and banner load, a notification channel on API 26 and later, a topic subscription,
 * consent handling, toolbar, then pager and tabs. Page titles come from the anonymous adapter,
 * which reads the tabTitle field, so that field is assigned before the adapter exists. onDestroy
 * frees the AdView created in onCreate, and onOptionsItemSelected routes menu ids to activities,
 * the store, the debug sheet or finish.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import ui.RichwellFragment;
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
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

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_RICHWELL extends AppCompatActivity {

    public ViewPager viewPager;
    /**
     * Holds the banner and is shown as soon as the load request is sent, not when an ad loads.
     */
    public FrameLayout  adContainer;
    /**
     * Lives from onCreate to onDestroy, where it is destroyed; it is not usable after that.
     */
    public AdView adView;
    /**
     * Filled from resources in onCreate and read by the adapter each time a page title is asked
     * for.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The superclass is called before any window or view setup.
        super.onCreate(savedInstanceState);

        // to disable screenshot on all devices


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // The findViewById calls that follow need this layout; made earlier, they would return
        // null.
        setContentView(R.layout.activity_main);

        // Get necessary resources
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Nothing waits on the empty listener callback, so the banner request below goes out
        // without waiting for initialization.
        MobileAds.initialize(this, new AdLoadListener());

        // AdInit

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // Needed before loadAd; the id is looked up through AdUnitIds for this context.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(builder);

        // Init AD Banner!
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Pixel width over density gives dp, cut to an int: 720 px at density 2.0 gives 360.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        // Set before loading, as loadAd requires a size.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        // Channels exist only on API 26 and later; earlier versions skip this block.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String id = "MyNotifications";
            CharSequence name = id;
            int importance =  NotificationManager.IMPORTANCE_HIGH;

            // The id is also the displayed name; creating an existing id again on later onCreate
            // calls leaves its importance as first set.
            NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
            NotificationManager notificationManger = getSystemService(NotificationManager.class);
            notificationManger.createNotificationChannel(notificationChannel);
        }

        // Subscribes on each onCreate; TopicSubscribeListener only logs the result.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeListener());

        /*
           Consent Helper
         */

        ConsentManager umpManager = ConsentManager.getInstance(Br_RICHWELL.this);
        // The shared instance gets these settings before requestConsentInfo, and
        // showFormIfRequired follows the request.
        umpManager.debugSettings.enabled = false;
        umpManager.geography = 1;
        umpManager.tagForUnderAge = 2;
        umpManager.consentType = 2;
        umpManager.requestConsentInfo();
        ConsentManager.showFormIfRequired(Br_RICHWELL.this);

        // Set Toolbar ...
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Once set as action bar, the toolbar hosts the menu inflated in onCreateOptionsMenu.
        setSupportActionBar(toolbar);

        //Create a new adapter ...
        FragmentPagerAdapter adapterViewPager = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int b() {
                // Two pages, matching the positions in e(); a position outside 0 to 1 there
                // returns null.
                return 2;
            }

            // A fresh fragment per call: 0 gives RichwellFragment, 1 gives NotFoundFragment.
            public Fragment e(int pos) {
                switch(pos) {
                    case 0: return new RichwellFragment();
                    case 1: return new NotFoundFragment();
                    default: return null;
                }
            }

            // Returns the page title for the top indicator
            @Override
            public String c(int position) {
                // Passes position + 1, so the first tab is numbered 1 and the second 2.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }

        };

        // Set the adapter for ViewPager ...
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(adapterViewPager);

        // Show page ...
        TabLayout tabs = findViewById(R.id.tabs);
        // Since the adapter is set, the tabs are built from its page count and titles.
        tabs.setupWithViewPager(viewPager);

    }

    @Override
    public final void onDestroy() {
        // Frees the banner before the superclass tears down; adView exists once onCreate got past
        // its creation.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu,menu);

        if(menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            // Turns on icons that MenuBuilder otherwise hides in the overflow; other menu types
            // skip this.
            m.mOptionalIconsVisible = true;
        }
        // True lets the inflated menu be displayed.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {

        Intent intent;
        // True by default so each handled item counts as consumed; only unknown ids take the
        // superclass value.
        boolean comesBack = true;

        switch (item.getItemId()) {

            case R.id.homepage:
                intent = new Intent (this, MainActivity.class);
                startActivity(intent);
                break;

            case R.id.about:
                intent = new Intent (this, class_about.class);
                startActivity(intent);
                break;

            case R.id.notworking:
                intent = new Intent (this, class_notworking.class);
                startActivity(intent);
                break;

            case R.id.rateus:

                try {
                    // Tries the store app first; if no activity handles the market scheme, the
                    // catch opens the web store page for the same package.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException ex) {
                    intent = (new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                    startActivity(intent);
                }
                break;

            case R.id.privacypolicy:
                intent = new Intent (this, class_privacy_policy.class);
                startActivity(intent);
                break;

            case R.id.exit:
                // Ends only this activity, leaving others in the back stack.
                finish();
                comesBack = true;
                break;

            case R.id.debug:

                // Each tap builds and shows a new sheet tagged "bs_debug".
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                comesBack = true;
                break;

            default:
                // Unmatched ids fall back to the superclass, whose answer is returned as is.
                comesBack = super.onOptionsItemSelected(item);
                break;
        }

        return comesBack;
    }

    @Override
    public final void onBackPressed() {

        // Keeps default back behaviour unchanged.
        super.onBackPressed();
    }

    /**
     * Passed to MobileAds.initialize; the empty callback discards the status.
     */
    public static final class AdLoadListener implements OnInitializationCompleteListener {

        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {

        }
    }

    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {

        @Override
        public final void onComplete(@NonNull final Task<Void> task) {
            // Records only whether subscribing succeeded, under the tag "BrandActivity".
            Log.d("BrandActivity", task.isSuccessful() ? "Successful" : "Failed");
        }
    }

}
