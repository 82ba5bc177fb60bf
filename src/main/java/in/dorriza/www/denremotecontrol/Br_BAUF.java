/*
 * Builds a two-page tabbed screen in a single onCreate. The steps are to secure the window, load
 * an anchored adaptive banner, register a notification channel, subscribe to a messaging topic,
 * set up the rate prompt, and attach a ViewPager adapter that the TabLayout mirrors. Page labels
 * come from the tabTitle field, so it is assigned before the adapter exists. onDestroy releases
 * the banner view made in onCreate. The menu inflated in onCreateOptionsMenu is handled in
 * onOptionsItemSelected, which opens other activities, shows a bottom sheet, opens the store page
 * or closes this screen.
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
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote130Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Br_BAUF extends AppCompatActivity {

    /**
     * Prefix for every page title. It is read on each getPageTitle call, not copied when the
     * adapter is built.
     */
    public String tabTitle;
    public ViewPager pager;
    public FrameLayout adContainer;
    /**
     * Assigned in onCreate and used again in onDestroy, so onDestroy relies on onCreate having
     * reached that assignment.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Marks the window content as secure, which keeps it out of screenshots and non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_main);

        // Must be loaded before the adapter below can be asked for a title.
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new Br_BAUF$AdsInitListener());
        // Load ads into Banner Ads
        adContainer
                = findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);
        // This AdView is made in code, so the unit ID and the size are set explicitly before
        // loadAd, which needs both.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder builder
                = AdRequestFactory.createBuilder(adContainer, adView);

        AdRequest adRequest = new AdRequest(builder);

        DisplayMetrics displayMetrics =
                DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());

        // The width is converted from pixels to dp before the size is requested. For example, 720
        // px at density 2.0 gives exactly 360 dp; fractional results are truncated by the int
        // cast.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, (int) (displayMetrics.widthPixels / displayMetrics.density));

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is shown while the ad is still loading; it fills in when the banner
        // arrives.
        adContainer.setVisibility(View.VISIBLE);


        /*
         * Create a channel and set the importance
         */

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Guarded to API 26 and up because NotificationChannel does not exist below that. A
            // repeated onCreate re-registers the same ID without creating a duplicate channel.
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);

            /*
             * Get the Notification manager to manage the
             * notification channel
             */
            NotificationManager notificationManager = getSystemService(NotificationManager.class);

            notificationManager.createNotificationChannel(channel);

        }
        // Runs asynchronously and is not awaited. The result only reaches the log through the
        // listener.
        FirebaseMessaging.getInstance()
                .subscribeToTopic("activeuser")
                .addOnCompleteListener(new Br_BAUF$TopicSubscribeListener());


        // The fields are set before monitor() is called. Placing them after the call would leave them
        // unset while monitor() runs.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        appRate.monitor();

        // Called after monitor() so the install-day, launch and remind thresholds assigned above
        // apply to this check.
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        final Toolbar toolbar = findViewById(R.id.toolbar);

        // The toolbar must be the support action bar for onCreateOptionsMenu to populate it.
        setSupportActionBar(toolbar);

        // Set Pager Adapter
        pager = findViewById(R.id.pager);
        // Fragments are created lazily through getItem and then kept by the fragment manager, so
        // getItem is not called again for a position that already has one.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int getCount() {
                // Two pages, matching the two cases in getItem. Raising the count without adding a
                // case would give the pager a null fragment.
                return 2;
            }

            @Override
            public final String getPageTitle(int position) {
                StringBuilder title = new StringBuilder();
                // Position 1 produces the resource text, a space and "2"; pages are numbered from
                // 1.
                title.append(tabTitle).append(" ").append(position + 1);
                return title.toString();
            }

            @Override
            public final Fragment getItem(int position) {
                Fragment fragment = null;

                switch (position) {


                    // Position 0 is the Remote130Fragment page, and position 1 is
                    // NotFoundFragment.
                    case 0: {
                        fragment = new Remote130Fragment();
                        break;
                    }
                    case 1:
                        fragment = new NotFoundFragment();
                        break;

                    // Unreachable while the count is 2. If it were reached, it would return the
                    // initial null.
                    default:
                        break;
                }

                return fragment;
            }
        });

        // Set the pager to tab layout
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Creates one tab per page using getPageTitle and links tab selection with paging.
        tabLayout.setupWithViewPager(pager);

    }

    /**
     * Called when back button is pressed
     */
    @Override
    public final void onBackPressed() {
        // Uses the default back handling without change.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner view before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Turns on icon display for overflow items when the menu is a MenuBuilder, and leaves
        // other menu types untouched.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // Returning true keeps the menu visible.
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
                // Ends only this activity; earlier activities in the task stay.
                this.finish();
                break;
            }

            case R.id.homepage: {
                // Launches MainActivity above this screen rather than returning to an existing
                // one.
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
                // The store app handles the market: scheme. Without such an app, startActivity
                // throws ActivityNotFoundException, and the catch falls back to an http page for
                // the same package name.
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
            // This break is outside the rateus braces but still terminates that case.
            break;

            default:
                // IDs not listed go to the superclass, and its boolean result is passed back.
                return super.onOptionsItemSelected(item);
        }

        // Reached by every handled item, so the click is reported as consumed.
        return true;
    }
}
