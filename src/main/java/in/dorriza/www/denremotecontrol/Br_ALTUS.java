/*
 * Shows two numbered remote-control pages in a tab strip with an anchored adaptive banner ad and
 * an overflow menu for navigation, a debug sheet, store rating and exit. onCreate runs the whole
 * setup once in this order: secure window, layout, banner load, notification channel, topic
 * subscription, consent settings, toolbar, and then the pager with tabs. tabTitle is read later by
 * the adapter's labels, and adView is released in onDestroy. Static listeners take the
 * asynchronous results of ads start-up and topic subscription.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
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

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote366Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_ALTUS extends AppCompatActivity {

    /**
     * Must be set before the adapter builds any label, which onCreate ensures by assigning it near
     * the top.
     */
    public String tabTitle;
    public FrameLayout adContainer;
    public ViewPager viewPager;
    /**
     * Assigned in onCreate and destroyed in onDestroy with no check, so every path through
     * onCreate must set it.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Applied before setContentView, so the first frame is already protected from screenshots
        // and non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Start-up completes asynchronously on AdsInitListener, and the banner load does not wait
        // for it.
        MobileAds.initialize(this,
                new Br_ALTUS.AdsInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        String adUnitId = AdUnitIds.getAdUnitId(this);

        // Both the unit id and the size must be on the AdView before loadAd.
        adView.setAdUnitId(adUnitId);

        AdRequest.Builder adRequestBuilder =
                AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Width in pixels divided by density gives dp, truncated by the cast. For example, 1440 px
        // at density 3.5 gives 411.43, which becomes 411.
        int adWidth = (int) (adWidthPixels / density);
        // The SDK picks the banner height for this width and orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        // Only API 26 and above have channels. Creating the same id again leaves a single channel,
        // so the repeat on each onCreate adds nothing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId = "MyNotifications";
            String channelName = "MyNotifications";
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH));
        }

        // Asynchronous; the result is only logged.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new Br_ALTUS.TopicSubscribeListener());

        ConsentManager consentManager = ConsentManager.getInstance(this);
        // Settings are all assigned before update(), with the numbers passed as they stand. Add
        // any new setting above update().
        consentManager.debugSettings.enabled = false;
        consentManager.geography = 1;
        consentManager.tagForUnderAgeOfConsent = 2;
        consentManager.tagForUnderAgeOfConsentInGDPR = 2;
        consentManager.update();

        ConsentManager.requestConsent(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar so its menu flows through the options-menu callbacks.
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        // getItem is called only when no fragment for that position is held yet, and it returns a
        // new instance each time.
        FragmentPagerAdapter adapterViewPager = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int pos) {

                // Position 0 and position 1 each have a page. Any new page needs a case here and a
                // larger getCount.
                switch (pos) {

                    case 0:

                        return new Remote366Fragment();
                    case 1:

                        return new NotFoundFragment();

                    default:
                        // Not requested by the pager while getCount is 2.
                        return null;

                }
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public String getPageTitle(int position) {

                // The number passed is one-based, so the two tabs pass 1 and 2.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
        };

        viewPager.setAdapter(adapterViewPager);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Tabs get their labels from getPageTitle and switch pages when tapped.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Each handled id returns true; unknown ids fall through to the superclass.
        switch (item.getItemId()) {

            case R.id.homepage: {

                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);

                return true;
            }

            case R.id.notworking: {

                Intent intent = new Intent(this, class_notworking.class);
                startActivity(intent);

                return true;
            }

            case R.id.about: {

                Intent intent = new Intent(this, class_about.class);
                startActivity(intent);

                return true;
            }

            case R.id.debug: {

                DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
                // "bs_debug" tags the sheet in the fragment manager.
                debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");

                return true;
            }

            case R.id.rateus:
                // The store app is tried first. ActivityNotFoundException means no app takes the
                // market URI, so the same listing opens on the web.
                try {

                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + this.getPackageName())));

                } catch (ActivityNotFoundException anfe) {

                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + this.getPackageName())));

                }
                return true;

            case R.id.privacypolicy: {

                Intent mainIntent = new Intent(this,
                        class_privacy_policy.class);
                startActivity(mainIntent);

                return true;
            }

            case R.id.exit: {

                // Closes just this activity.
                finish();
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {

        // Default back behaviour, final so it cannot be overridden.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The banner is released before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);

        // The cast is guarded; other Menu types keep their default icon behaviour.
        if (menu instanceof MenuBuilder) {

            MenuBuilder m = (MenuBuilder) menu;

            // Shows icons in the overflow list, where they are hidden by default.
            m.mOptionalIconsVisible = true;
        }

        // Returning true displays the menu.
        return true;
    }

    /**
     * Static, so it keeps no hold on the activity during the pending task.
     */
    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {

        @Override
        public final void onComplete(Task<Void> task) {

            // Only logs; there is no retry.
            if (task.isSuccessful()) {

                Log.d("BrandActivity", "Successful");
            } else {

                Log.d("BrandActivity", "Failed");
            }
        }
    }

    /**
     * Empty static listener; the status is not used.
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {

        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
            // Nothing to do once ads are initialized.
        }
    }
}
