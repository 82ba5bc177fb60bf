/*
 * Builds a screen with a toolbar, a two-page pager tied to tabs, and an adaptive banner ad.
 * onCreate runs its startup work in this order: secure window flag, layout, ad SDK start, banner
 * load, notification channel, topic subscription, rating prompt, then toolbar and pager. The first
 * page is Remote186Fragment and the second is NotFoundFragment. The overflow menu opens other
 * activities, the store listing or a debug sheet, or finishes this activity. The banner view is
 * kept in a field so onDestroy can release it.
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

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote186Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class Br_LIMA extends AppCompatActivity {

    /**
     * Read lazily by the pager adapter's title method, so it is filled from resources before the
     * adapter is attached below.
     */
    public String tabTitle;
    public ViewPager pager;
    /**
     * Assigned in onCreate and released in onDestroy, which relies on it having been set.
     */
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        // Get Tab Title from String
        tabTitle = getResources().getString(R.string.app_Tabs);

        // AdMob Initialization
        MobileAds.initialize(this, new LimaAdInitListener());

        // Get Framelayout and add AdView dynamically
        adContainer = findViewById(R.id.ad_view_container_Main);
        // The banner is created in code, not taken from the layout; the helper below receives both
        // this view and its container.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerUnitId(this));
        final AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        final AdRequest adRequest = new AdRequest(builder);
        final Display display = getWindowManager().getDefaultDisplay();
        final DisplayMetrics metrics = DisplayUtils.getMetrics(display);
        final int widthPixels = metrics.widthPixels;
        final float density = metrics.density;
        // Converts the screen width from pixels to density-independent units and truncates toward
        // zero; for example, 1080 px at density 2.75 gives 392.
        final int adWidth = (int) (widthPixels / density);
        // Picks the anchored adaptive banner height for the current orientation at that width.
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The unit id and size are both set before loadAd, which the AdView requires.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel exists only from API 26, so older devices skip this step. Running it
        // on every create does not duplicate an existing channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
        // Subscribes this install to the "activeuser" topic; the listener only logs whether that
        // succeeded.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new LimaSubscribeListener());

        /* Configure and run the launch dialog helper */
        hotchemi.android.rate.AppRate prompt = hotchemi.android.rate.AppRate.with(Br_LIMA.this);
        // Hides the prompt's neutral button, so the dialog offers only its positive and negative
        // choices.
        prompt.options.showNeutralButton = false;
        // Prompt thresholds: at least 1 day since install, at least 2 launches, and a 2-day wait
        // after the user asks to be reminded.
        prompt.installDays = 1;
        prompt.launchTimes = 2;
        prompt.remindInterval = 2;
        // monitor() records this launch before the check below, so the current launch counts
        // toward launchTimes.
        prompt.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(Br_LIMA.this);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must become the action bar before the options menu is built, so
        // onCreateOptionsMenu inflates into it.
        setSupportActionBar(toolbar);

        /** Setting the ViewPager For the Scrolling Layout Views */
        pager = (ViewPager)findViewById(R.id.pager);
        // The adapter uses the activity's fragment manager, which holds the page fragments it
        // creates.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String c(final int position) {
                // Numbers pages from 1: position 0 passes 1 and position 1 passes 2 to the title
                // helper, along with tabTitle and a space.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }

            @Override
            public final int b() {
                // Fixed page count of two, matching the two cases in the page factory below.
                return (2);
            }

            @Override
            public final Fragment e(final int position) {
                Fragment fragment = null;
                // Position 0 gives the remote page and 1 gives NotFoundFragment; any other
                // position leaves fragment null.
                switch (position) {
                    case 0:
                        fragment = new Remote186Fragment();
                        break;
                    case 1:
                        fragment = new NotFoundFragment();
                        break;
                    default:
                        break;
                }
                return (fragment);
            }

        });

        /** finding the tablayout view and set the tab layout with the ViewPager passing the view as a parameter so that the view gets updated according to the tab we select */
        final TabLayout tabLayout = (TabLayout)findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        Intent intent = null;
        // Cases that set intent break to the shared startActivity at the end; cases that act on
        // their own return early.
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(Br_LIMA.this, MainActivity.class);
                break;
            case R.id.notworking:
                intent = new Intent(Br_LIMA.this, class_notworking.class);
                break;
            case R.id.privacypolicy:
                intent = new Intent(Br_LIMA.this, class_privacy_policy.class);
                break;
            case R.id.rateus:
                try {
                    // Opens the store app by market URI. Returning here skips the shared
                    // startActivity so the store is not opened twice.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                    return (true);
                } catch (ActivityNotFoundException e) {
                    final StringBuilder builder = new StringBuilder("http://play.google.com/store/apps/details?id=");
                    final String url = builder.append(getPackageName()).toString();
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                }
                break;
            case R.id.about:
                intent = new Intent(Br_LIMA.this, class_about.class);
                break;
            case R.id.debug:
                final DebugInfoSheet sheet = new DebugInfoSheet();
                // Shows the debug bottom sheet under tag "bs_debug" in the support fragment
                // manager.
                sheet.show(getSupportFragmentManager(), "bs_debug");
                return (true);
            case R.id.exit:
                // Closes only this activity; returning true marks the item as handled.
                finish();
                return (true);
            default:
                // Unknown ids go to the superclass, so framework items such as the home button
                // still get default handling.
                return (super.onOptionsItemSelected(item));
        }
        startActivity(intent);
        return (true);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.dot_menu, menu);
        // The optional-icons flag exists only on the appcompat MenuBuilder, so the cast is
        // guarded. Setting it shows item icons in the overflow menu.
        if (menu instanceof MenuBuilder) {
            final MenuBuilder menuHelper = (MenuBuilder) menu;
            menuHelper.mOptionalIconsVisible = true;
        }
        // Returning true lets the inflated menu be displayed.
        return (true);
    }
}
