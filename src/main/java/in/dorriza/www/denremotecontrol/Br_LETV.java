/*
 * Shows one brand's remote layouts as swipeable tabs under a toolbar, with an adaptive banner ad
 * above or below them. onCreate does all the setup in a fixed order: secure window, layout, ad
 * sizing and loading, notification channel, topic subscription, rate prompt, then the pager and
 * its tabs. The ad view created there is released in onDestroy. The pager holds three pages, two
 * remote fragments followed by a not-found page, each labelled with the shared tab string plus a
 * one-based number. The options menu opens a debug sheet or the informational screens, links to
 * the store listing, or closes this screen.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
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

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote12Fragment;
import app.remote.ui.Remote171Fragment;

public class Br_LETV extends AppCompatActivity {
    /**
     * Holder view for the banner, passed with adView to AdRequestFactory and made visible as soon
     * as the load starts, before any ad has arrived.
     */
    public FrameLayout adContainer;
    /**
     * Assigned in onCreate and destroyed in onDestroy, which relies on it being non-null by then.
     */
    public AdView adView;

    /**
     * Tab label prefix read by the adapter's c() for every title, so it must be set before the
     * adapter is attached.
     */
    public String tabsTitle;
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // FLAG_SECURE keeps this window's content out of screenshots and screen recordings.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabsTitle = getResources().getString(R.string.app_Tabs);

        // The listener passed here does nothing, so nothing below waits for initialization to
        // finish before the banner is requested.
        MobileAds.initialize(this, new AdsInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The unit id comes from AdUnitIds for this context and is set before the request is built
        // and loaded.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        final AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));
        final DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        final float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;
        // Banner width in dp is the pixel width divided by density, then truncated: a 1080 px
        // screen at density 2.75 gives 392.7, so the width is 392.
        final int adWidth = (int) (adWidthPixels / density);
        // The AdView needs its size set before loadAd is called, so this comes first.
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Notification channels exist only from API 26, so older devices skip this block. Creating
        // a channel whose id already exists does not add a second one, so repeating this on every
        // onCreate still leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel =
                    new NotificationChannel("MyNotifications", "MyNotifications", importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Subscribes this install to the "activeuser" topic on every creation; the listener only
        // logs the outcome, so a failed subscription is not retried here.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

        // All thresholds are set before monitor() records this launch, and the condition check
        // comes last so that it sees the updated count.
        hotchemi.android.rate.AppRate rateDialog = hotchemi.android.rate.AppRate.with(this);
        rateDialog.options.showNeutralButton = false;
        rateDialog.installDays = 1;
        rateDialog.launchTimes = 2;
        rateDialog.remindInterval = 2;
        rateDialog.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, so the menu inflated in onCreateOptionsMenu appears on
        // it.
        setSupportActionBar(toolbar);

        viewPager = (ViewPager) findViewById(R.id.pager);
        FragmentPagerAdapter adapterViewPager;
        // The anonymous adapter reads tabsTitle from this activity, and its pages belong to this
        // activity's support fragment manager.
        adapterViewPager = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int b() {
                // Three matches the three non-null cases in e(); any larger count would reach the
                // default branch and yield null.
                return 3;
            }

            @Override
            public final Fragment e(int position) {
                // Each call creates a new fragment instance, and the not-found page is kept last
                // at position 2.
                switch (position) {
                    case 0: // Fragment # 0
                        return new Remote171Fragment();
                    case 1: // Fragment # 1
                        return new Remote12Fragment();
                    case 2: // Fragment # 2
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }

            @Override
            public final String c(int position) {
                // Passes position + 1, so the first tab (position 0) is numbered 1.
                return DisplayUtils.buildTitle(new StringBuilder(), tabsTitle, " ", position + 1);
            }
        };
        // The adapter must be in place before setupWithViewPager so the tab layout can build one
        // tab per page.
        viewPager.setAdapter(adapterViewPager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // Cases that open a screen only assign intent and break to the shared startActivity below;
        // every other case returns on its own.
        switch (item.getItemId()) {
            case R.id.debug:
                // Shows a sheet tagged "bs_debug" on the support fragment manager without starting
                // an activity.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.about:
                intent = new Intent(this, class_about.class);
                break;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                break;
            case R.id.rateus:
                // Tries the market: scheme first. If no installed app handles it, the
                // ActivityNotFoundException switches to the web listing for the same package name.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                }
                return true;
            case R.id.exit:
                // finish() closes only this activity.
                finish();
                return true;
            default:
                // Ids not listed here fall back to the superclass handling.
                return super.onOptionsItemSelected(item);
        }
        // This is reached only from the four cases that break, and each of them has assigned
        // intent.
        startActivity(intent);
        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The instanceof check guards the cast, because only MenuBuilder carries the flag that
        // shows icons on overflow items.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
