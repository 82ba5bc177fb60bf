/*
 * Runs one activity that blocks screen capture, shows an adaptive banner ad, creates a
 * notification channel, subscribes to a messaging topic, starts the consent helper, and offers a
 * five-page tabbed pager. onCreate does all the setup once, in order, and the layout is set first
 * because the ad container, toolbar, pager and tab strip are all looked up in it. The adView made
 * in onCreate is released in onDestroy. The menu sends each item to an activity, a store page or a
 * debug sheet, or finishes this activity.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import resutil.DisplayUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;
import app.remote.ui.AdUnitIds;
import app.remote.ui.BrandTabFragment15;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote64Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.RemoteFragment257;
import app.remote.ui.RemoteR2Fragment;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import androidx.appcompat.app.AppCompatActivity;

public class Br_INFOCUS extends AppCompatActivity {
    /**
     * Set in onCreate and destroyed in onDestroy, so it must stay assigned throughout.
     */
    public AdView adView;
    public FrameLayout adContainer;

    /**
     * Static so that the static SubscribeCallback can log with it.
     */
    private static final String BRAND_TAG = "BrandActivity";
    public ViewPager viewPager;
    /**
     * Read before the adapter is built, because the adapter's c method uses it for all five
     * titles.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The secure flag blocks screenshots and keeps the window off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The views found below all come from this layout, so it must be set first.
        setContentView(R.layout.activity_main);

        Resources res = getResources();
        tabTitle = res.getString(R.string.app_Tabs);

        // AdInitListener.onInitializationComplete() is empty, so the ad setup below does not wait for this call.
        MobileAds.initialize(this, new AdInitListener());

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        // The helper takes the container and the view together; the container is shown only after
        // loading starts.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        int widthPx=displayMetrics.widthPixels;
        float density = displayMetrics.density;

        // Converts to dp: 1080 px at density 3.0 gives exactly 360, while 1080 at 2.625 gives
        // 411.43, cut to 411 by the cast.
        int adWidth = (int) (widthPx/density);
        // The size must be set before loadAd; the library decides the height for this width and
        // the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // Shown now, not after an ad arrives.
        adContainer.setVisibility(View.VISIBLE);

        // Only API 26 and later have channels; older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId  = "MyNotifications";
            String channelName= "MyNotifications";
            NotificationManager notificationManager =
               getSystemService(NotificationManager.class);
            // An existing channel with this id is kept as it is, so repeated launches make no
            // duplicate and do not change its importance.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH));
        }

        // Asynchronous; SubscribeCallback only logs the outcome, so setup goes on regardless.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
          .addOnCompleteListener(new SubscribeCallback());

        // Configure the consent helper and show its form.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        // All four fields are set before requestConsent so it uses them; the numbers pass through
        // unchanged.
        consentManager.config.enabled = false;
        consentManager.mode = 1;
        consentManager.geographyType = 2;
        consentManager.debugType = 2;
        consentManager.requestConsent();
        ConsentManager.showForm(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar becomes the action bar that holds the options menu.
        setSupportActionBar(toolbar);

        viewPager = (ViewPager) findViewById(R.id.pager);
        // Set up the ViewPager with the sections adapter.
        viewPager.setAdapter(new FragmentPagerAdapter(
          getSupportFragmentManager()
        ) {
            @Override
            public int b() {
                // Returns a fixed 5; e maps exactly positions 0 to 4.
                return 5;
            }

            @Override
            public String c(int position)
            {
                // Tabs are numbered from 1, so position 4 gets tabTitle, a space and 5.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }

            @Override
            public Fragment e(int position) {
                // A new fragment is made on each call; positions 0 to 3 get their own fragments, 4
                // gets NotFoundFragment, and anything else returns null.
                switch (position) {
                    case 0:
                        return new Remote64Fragment();
                    case 1:
                        return new RemoteFragment257();
                    case 2:
                        return new BrandTabFragment15();
                    case 3:
                        return new RemoteR2Fragment();
                    case 4:
                        return new NotFoundFragment();
                }
                return null;
            }
        });

         TabLayout tabLayout = (TabLayout)findViewById(R.id.tabs);
         // Links the tabs to the pager so that all five labels come from the adapter.
         tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onBackPressed() {
        // The default back behaviour is kept as it is.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The banner is released before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated, and returning true lets it show.
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The icon flag exists only on appcompat's MenuBuilder, so it is set only for that type.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder m = (androidx.appcompat.view.menu.MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // A matched item returns true; any other id goes to the superclass.
        switch (item.getItemId()) {
            case R.id.about:
                intent = new Intent(this, class_about.class);
                startActivity(intent);
                return true;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                // Opens the store app first; if it is missing, the catch opens the web page for
                // this package name.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(this.getPackageName()).toString())));
                }
                return true;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.exit:
                // Closes this activity only.
                finish();
                return true;
            case R.id.homepage:
                // MainActivity is pushed on top, and this activity stays below it.
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.debug:
                DebugInfoSheet sheet = new DebugInfoSheet();
                // The tag registers the sheet with the fragment manager.
                sheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * It keeps no activity reference and ignores the initialization status.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {

        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {}
    }

    /**
     * Static, so a pending subscription task holds no activity.
     */
    public static final class SubscribeCallback implements OnCompleteListener<Void> {

        @Override
        public final void onComplete(final Task<Void> task)
        {
            // Logs only whether the task succeeded; any exception is not read.
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            android.util.Log.d(BRAND_TAG, msg);
        }
    }
}
