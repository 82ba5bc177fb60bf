/*
 * Drives a nine-page tabbed screen set up entirely in onCreate. It secures the window, sizes and
 * loads an anchored adaptive banner, registers a notification channel on newer API levels, and
 * subscribes to a messaging topic. It also configures the rate prompt and installs a ViewPager
 * adapter whose titles the TabLayout copies. The adapter depends on the tabTitle field for labels,
 * so that field is filled first. The banner is released in onDestroy. Menu selections are
 * dispatched in onOptionsItemSelected to other activities, a debug bottom sheet, the store page or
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
import app.remote.ui.Remote256Fragment;
import app.remote.ui.Remote260Fragment;
import app.remote.ui.Remote289Fragment;
import app.remote.ui.Remote351Fragment;
import app.remote.ui.Remote359Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;
import ui.RemoteW3Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Br_BAUHN extends AppCompatActivity {

    /**
     * Text placed before the page number in each title. The adapter reads it live through the
     * enclosing activity.
     */
    public String tabTitle;
    public ViewPager pager;
    public FrameLayout adContainer;
    /**
     * Created in onCreate and destroyed in onDestroy, so onDestroy relies on onCreate having
     * reached that assignment.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // FLAG_SECURE marks the window content as secure, so it is left out of screenshots and
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_main);

        // Set before the adapter is created because getPageTitle concatenates it.
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new Br_BAUHN$AdsInitListener());
        // Load ads into Banner Ads
        adContainer
                = findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);
        // Because the view is constructed in code, its unit ID and ad size have to be set here
        // before loadAd, which needs both.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder builder
                = AdRequestFactory.createBuilder(adContainer, adView);

        AdRequest adRequest = new AdRequest(builder);

        DisplayMetrics displayMetrics =
                DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());

        // The width passed here is in dp: widthPixels / density as a float, then cut to an int.
        // For example, 1440 px at density 3.5 gives 411.43, which becomes 411.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, (int) (displayMetrics.widthPixels / displayMetrics.density));

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container becomes visible right after the load is requested, before any ad has
        // arrived.
        adContainer.setVisibility(View.VISIBLE);


        /*
         * Create a channel and set the importance
         */

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Only built on API 26 and above, where the class exists. Both the ID and the
            // displayed name are "MyNotifications", and re-creating the same ID on later launches
            // leaves a single channel.
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);

            /*
             * Get the Notification manager to manage the
             * notification channel
             */
            NotificationManager notificationManager = getSystemService(NotificationManager.class);

            notificationManager.createNotificationChannel(channel);

        }
        // The topic subscription returns a Task. onCreate continues immediately, and the listener
        // logs success or failure later.
        FirebaseMessaging.getInstance()
                .subscribeToTopic("activeuser")
                .addOnCompleteListener(new Br_BAUHN$TopicSubscribeListener());

        // The fields are assigned before monitor() is called. Moving them after the call would leave
        // them unset while monitor() runs.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        appRate.monitor();

        // Follows monitor() so the rate check uses the settings assigned just before it.
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        final Toolbar toolbar = findViewById(R.id.toolbar);

        // Installing the toolbar as the action bar is what leads the framework to call
        // onCreateOptionsMenu.
        setSupportActionBar(toolbar);

        // Set Pager Adapter
        pager = findViewById(R.id.pager);
        // FragmentPagerAdapter stores the fragment it gets for each position and asks getItem
        // again only when none exists for that position.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int getCount() {
                // Nine pages, matching cases 0 through 8. The count and the switch must be changed
                // together.
                return 9;
            }

            @Override
            public final String getPageTitle(int position) {
                StringBuilder title = new StringBuilder();
                title.append(tabTitle).append(" ").append(position + 1);
                // Titles are 1-based: position 8 gives the resource text followed by " 9".
                return title.toString();
            }

            @Override
            public final Fragment getItem(int position) {

                // Declared final without an initializer, so the compiler requires every branch of
                // the switch, including default, to assign it exactly once.
                final Fragment fragment;

                switch (position) {

                    // Position order decides which tab shows which fragment. Eight pages come
                    // before the final NotFoundFragment at position 8.
                    case 0: {
                        fragment = new Remote351Fragment();
                        break;
                    }

                    case 1: {
                        fragment = new Remote359Fragment();
                        break;
                    }

                    case 2: {
                        fragment = new Remote256Fragment();
                        break;
                    }

                    case 3: {
                        fragment = new Remote260Fragment();
                        break;
                    }

                    case 4: {
                        fragment = new Remote289Fragment();
                        break;
                    }

                    case 5: {
                        fragment = new RemoteW1Fragment();
                        break;
                    }

                    case 6: {
                        fragment = new RemoteW2Fragment();
                        break;
                    }

                    case 7: {
                        fragment = new RemoteW3Fragment();
                        break;
                    }

                    case 8: {
                        fragment = new NotFoundFragment();
                        break;
                    }
                    // Not reached while getCount returns 9. It is still needed so that fragment is
                    // definitely assigned on every path.
                    default:
                        fragment
                                = null;
                        break;
                }

                return fragment;
            }
        });

        // Set the pager to tab layout
        final TabLayout tabLayout
                = findViewById(R.id.tabs);
        // Generates nine tabs from getPageTitle and keeps the tabs and the pager synchronised.
        tabLayout.setupWithViewPager(pager);

    }

    /**
     * Called when back button is pressed
     */
    @Override
    public final void onBackPressed() {
        // Leaves back navigation to the default behaviour.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Frees the banner created in onCreate before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Sets mOptionalIconsVisible so overflow items show their icons. Menus that are not a
        // MenuBuilder are skipped by the instanceof check.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        // Returning true allows the inflated menu to appear.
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
                // The tag "bs_debug" names the sheet in the fragment manager.
                sheet.show(getSupportFragmentManager(), "bs_debug");
                break;
            }

            case R.id.exit: {
                // Closes this activity only; the rest of the task is untouched.
                this.finish();
                break;
            }

            case R.id.homepage: {
                // Opens a new MainActivity above this one, which remains in the back stack.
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
                try {
                    // market: is resolved by an installed store app. If none resolves it,
                    // ActivityNotFoundException is thrown and caught, and the http page for the
                    // same package is opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id="
                                            + this.getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + this.getPackageName())));

                }
            }
            // Ends the rateus case even though it sits after that case's closing brace.
            break;

            default:
                // Any other item ID falls through to the superclass, whose return value is passed
                // back.
                return super.onOptionsItemSelected(item);
        }

        // Shared exit for handled items, reporting the selection as consumed.
        return true;
    }
}
