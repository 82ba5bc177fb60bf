/*
 * Shows a three-page tabbed screen whose setup happens entirely in onCreate. The steps are a
 * secure window, an anchored adaptive banner sized from the display width, a notification channel
 * on API 26 and up, a messaging topic subscription, rate-prompt settings, and a ViewPager adapter
 * mirrored by a TabLayout. The adapter labels pages from the tabTitle field, which is why that
 * field is assigned before the adapter is built. onDestroy releases the banner view.
 * onOptionsItemSelected dispatches menu items to other screens, a bottom sheet, the store page or
 * finish().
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

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote381Fragment;
import app.remote.ui.Remote417Fragment;
import app.remote.ui.NotFoundFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Br_BAUMEN extends AppCompatActivity {

    /**
     * Start of every page title. It is read from the activity each time the adapter builds a
     * title.
     */
    public String tabTitle;
    public ViewPager pager;
    public FrameLayout adContainer;
    /**
     * Assigned in onCreate and destroyed in onDestroy, which relies on onCreate having reached
     * that assignment.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The secure flag keeps the window content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_main);

        // Loaded before the adapter is attached because each page title begins with it.
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new Br_BAUMEN$AdsInitListener());
        // Load ads into Banner Ads
        adContainer
                = findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);
        // A code-built AdView has no unit ID or size from a layout, so both are set before loadAd,
        // which requires them.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder builder
                = AdRequestFactory.createBuilder(adContainer, adView);

        AdRequest adRequest = new AdRequest(builder);

        DisplayMetrics displayMetrics =
                DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());

        // The pixel width is divided by density to get dp, then truncated. For example, 1080 px at
        // density 3.0 gives exactly 360 dp.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, (int) (displayMetrics.widthPixels / displayMetrics.density));

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // Shown immediately after requesting the ad; the banner appears in it once loaded.
        adContainer.setVisibility(View.VISIBLE);


        /*
         * Create a channel and set the importance
         */

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 and above only, since NotificationChannel is missing on older versions.
            // Registering the same "MyNotifications" ID again on a later launch does not create a
            // second channel.
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);

            /*
             * Get the Notification manager to manage the
             * notification channel
             */
            NotificationManager notificationManager = getSystemService(NotificationManager.class);

            notificationManager.createNotificationChannel(channel);

        }
        // The subscription runs in the background. Its outcome is only logged by the listener, and
        // nothing here depends on it.
        FirebaseMessaging.getInstance()
                .subscribeToTopic("activeuser")
                .addOnCompleteListener(new Br_BAUMEN$TopicSubscribeListener());

        // The settings are assigned before monitor() is called. Moving them after the call would leave
        // them unset while monitor() runs.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        appRate.monitor();

        // Placed after monitor() so the thresholds assigned above are used by the check.
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        final Toolbar toolbar = findViewById(R.id.toolbar);

        // With the toolbar as the action bar, the framework calls onCreateOptionsMenu to fill it.
        setSupportActionBar(toolbar);

        // Set Pager Adapter
        pager = findViewById(R.id.pager);
        // Each fragment is built once per position by getItem and then kept by the fragment
        // manager for later visits.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int getCount() {
                // Three pages, one per case in getItem. A higher count without new cases would
                // hand the pager null.
                return 3;
            }

            @Override
            public final String getPageTitle(int position) {
                StringBuilder title = new StringBuilder();
                // Page numbers start at 1, so position 2 becomes the resource text followed by "
                // 3".
                title.append(tabTitle).append(" ").append(position + 1);
                return title.toString();
            }

            @Override
            public final Fragment getItem(int position) {
                Fragment fragment = null;

                // Positions 0 and 1 map to two fragment types, and position 2 is NotFoundFragment.
                switch (position) {


                    case 0: {
                        fragment = new Remote381Fragment();
                        break;
                    }

                    case 1: {
                        fragment = new Remote417Fragment();
                        break;
                    }


                    case 2: {
                        fragment = new NotFoundFragment();
                        break;
                    }


                    // Unreachable while getCount returns 3. If it were reached, it would return
                    // the initial null.
                    default:
                        break;
                }

                return fragment;
            }
        });

        // Set the pager to tab layout
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Creates a tab for each of the three pages from getPageTitle and ties tab selection to
        // the pager position.
        tabLayout.setupWithViewPager(pager);

    }

    /**
     * Called when back button is pressed
     */
    @Override
    public final void onBackPressed() {
        // Hands the press straight to the default back handling.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Disposes of the banner created in onCreate ahead of the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // mOptionalIconsVisible makes icons appear beside overflow items. The instanceof check
        // keeps the cast to MenuBuilder menus only.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // Returning true lets the menu display.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {

        Intent intent;

        switch (item.getItemId()) {

            case R.id.about: {
                intent = new Intent(this, class_about.class);
                startActivity(intent);
                break;
            }


            case R.id.debug: {
                final DebugInfoSheet sheet = new DebugInfoSheet();
                sheet.show(getSupportFragmentManager(), "bs_debug");
                break;
            }

            case R.id.exit: {
                // Only this activity finishes; other activities in the task stay.
                this.finish();
                break;
            }

            case R.id.homepage: {
                // Starts MainActivity on top, leaving this activity in the back stack.
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.notworking: {
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                break;
            }

            case R.id.privacypolicy: {
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);
                break;
            }

            case R.id.rateus: {
                // market: needs an installed store app. If none is present,
                // ActivityNotFoundException is caught and the same package page opens over http.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id="
                                            + this.getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + this.getPackageName())));

                }
            }
            // Lies after the case's closing brace but still ends the rateus case.
            break;

            default:
                // Unknown IDs are delegated to the superclass, and its result is returned
                // directly.
                return super.onOptionsItemSelected(item);
        }

        // All handled items reach this return, so the click counts as consumed.
        return true;
    }
}
