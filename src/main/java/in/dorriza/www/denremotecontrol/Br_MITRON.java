/*
 * Shows a two-tab remote-control screen with an adaptive banner ad and an overflow menu. onCreate
 * performs every setup step in order: securing the window, loading the layout, starting the ads
 * SDK, requesting a banner sized to the screen width, creating a notification channel, subscribing
 * to a messaging topic, running the consent checks and binding a pager adapter to the ViewPager
 * and TabLayout. The tab label read into tabTitle is reused for each page, and the banner view
 * created in onCreate is destroyed in onDestroy. The menu handler opens other activities, shows a
 * debug sheet or finishes the activity.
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

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import remote.Remote1Fragment;

import androidx.appcompat.app.AppCompatActivity;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_MITRON extends AppCompatActivity {

    /**
     * Found in the layout during onCreate and made visible after the banner request is sent.
     */
    public FrameLayout adContainer;
    /**
     * Assigned in onCreate; onDestroy calls destroy() on it directly, so it is expected to be set
     * by then.
     */
    public AdView adView;
    public ViewPager viewPager;
    /**
     * Tab label prefix read from resources; the adapter adds a page number to it.
     */
    public String tabTitle;

    /**
     * The callback is empty; the banner request does not wait for initialization to finish.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {

        }
    }

    /**
     * Logs only whether the topic subscription succeeded, under the tag BrandActivity.
     */
    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {

        @Override
        public final void onComplete(Task<Void> task) {
            // A cancelled task is not successful either, so it also logs Failed.
            String msg = task.isSuccessful()?"Successful":"Failed";
            Log.d("BrandActivity", msg);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Using FLAG_SECURE as both value and mask sets only that flag, keeping the window out of
        // screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE   , WindowManager.LayoutParams.FLAG_SECURE   );
        // Must precede the findViewById calls below, which search this layout.
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Runs asynchronously; loadAd further down is called without waiting for it.
        MobileAds.initialize(this,new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // Unit ID and size are both required before loadAd.
        adView.setAdUnitId(AdUnitIds.getBannerId(this));
        final AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer,adView);
        final AdRequest adRequest = new AdRequest(adRequestBuilder);
        final DisplayMetrics screenOutMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Pixels over density, truncated: 720 px at density 2.0 gives 360 dp, and 1440 px at 3.5
        // gives 411.43, so 411 dp.
        final int screenInDps = (int)((screenOutMetrics.widthPixels) / screenOutMetrics.density);
        // The size depends on the current orientation, hence it is derived from the width just
        // measured.
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, screenInDps);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // Made visible right after the request, whether or not an ad has loaded yet.
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel exists only from API 26; older versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {  // Create Channel Notification
            NotificationChannel channel = new NotificationChannel("MyNotifications","MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            // Re-creating a channel with an existing ID does not duplicate it, so running this on
            // each onCreate is harmless.
            manager.createNotificationChannel(channel);
        }

        // Requested on every onCreate; the result is only logged.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

        // All options on the shared instance are set before track() is called.
        final ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.options.showLaterButton = false;
        consentManager.minDays = 1;
        consentManager.minLaunches = 2;
        consentManager.remindDays = 2;
        consentManager.track();

        ConsentManager.showIfDue(this);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        // Setting the toolbar as action bar is what makes the options menu callbacks reach this
        // activity.
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);

        // c builds a tab label, b returns 2 and e creates the fragment for a position.
        final FragmentPagerAdapter fragmentAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String c(int position) {
                // The number is one-based, so position 0 is numbered 1 and position 1 is numbered
                // 2.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle , " " , position + 1);
            }

            @Override
            public final int b() {
                // Must match the two cases in e; positions beyond them would get null.
                return 2;
            }

            @Override
            public final Fragment e(int position) {
                // Each call returns a new fragment; position 1, the last tab, is NotFoundFragment.
                switch (position){
                    case 0:
                        return new Remote1Fragment();
                    case 1:
                        return new NotFoundFragment();
                    default:
                        break;
                }
                // Reached only for positions other than 0 and 1.
                return null;
            }
        };

        // Set before setupWithViewPager so the tabs are built from the adapter's count and labels.
        viewPager.setAdapter(fragmentAdapter);

        final TabLayout tabLayout  = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public final void onDestroy() {
        // Frees the banner before the superclass finishes tearing down the activity.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Each branch reaching startActivity below assigns this; the others return early.
        Intent intent = null;

        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                break;
            // Shown under the tag bs_debug; no activity is launched.
            case R.id.debug:
                final DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
                debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.rateus:
                // The market: link is tried first; if nothing handles it, the catch prepares a web
                // link and breaks to startActivity after the switch.
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException anfe) {
                    // Uses the same package name as the market link.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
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
            case R.id.exit:
                // Closes only this activity.
                finish();
                return true;
            default:
                // Unhandled item IDs go to the superclass.
                return super.onOptionsItemSelected(item);
        }
        // Launch point shared by every branch that broke out of the switch.
        startActivity(intent);
        return true;

    }

    @Override
    public final void onBackPressed() {
        // Default back behaviour only.
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater menuInflater = getMenuInflater();
        // The item IDs in dot_menu are the ones switched on in onOptionsItemSelected.
        menuInflater.inflate(R.menu.dot_menu, menu);
        // The field exists only on MenuBuilder; setting it shows item icons in the overflow list.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // True lets the menu be displayed.
        return true;
    }
}
