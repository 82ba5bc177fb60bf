/*
 * Runs a tabbed remote screen of four pages under a toolbar with an overflow menu and a banner ad:
 * three remote fragments, then a not-found page. All setup happens in onCreate in a fixed order:
 * secure window, content view, tab title prefix, ads, notification channel, topic subscription,
 * rating prompt, and finally the pager and tabs. The adView field links onCreate to onDestroy,
 * which releases it. The tabTitlePrefix field is read by the pager adapter's title method. Menu
 * selections open other screens, the store page or a debug sheet, or finish the activity.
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
import app.remote.ui.Remote270Fragment;
import app.remote.ui.Remote271Fragment;
import app.remote.ui.Remote389Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

public class Br_THS extends AppCompatActivity {

    public FrameLayout adContainer;
    /**
     * Created in onCreate and released in onDestroy, so it must be assigned before onDestroy can
     * run.
     */
    public AdView adView;
    public ViewPager viewPager;
    /**
     * Loaded from resources before the adapter is built; the page title method reads it on each
     * call.
     */
    public String tabTitlePrefix;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before the content view appears, so screenshots and non-secure
        // displays never show this window's content.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabTitlePrefix = getResources().getString(R.string.app_Tabs);

        // Initialize mobile ads
        MobileAds.initialize(this, new FourTabAdsInitListenerA());

        // Set up banner ads
        adContainer = findViewById(R.id.ad_view_container_Main);
        // The unit id goes on the view before the request is built; the request is made from the
        // builder the factory returns for this container and view.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder adBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adBuilder);

        // Width in dp is the pixel width divided by density, truncated: 1080 px at density 2.75
        // gives 392.7, kept as 392 and passed as 392. The adaptive banner size is chosen for that
        // width in the current orientation.
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float adWidthPixels = displayMetrics.widthPixels;
        float adWidth = (int) (adWidthPixels / displayMetrics.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is shown as soon as the load is requested, not when an ad arrives.
        adContainer.setVisibility(View.VISIBLE);

        // Create notification channel (Android 8.0+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "MyNotifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // This runs only on API 26 and up, where channels exist. The same text is both channel
            // id and visible name, so repeating this on every create reuses the one channel
            // instead of adding another.
            NotificationChannel mChannel = new NotificationChannel(name.toString(), name, importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }

        // Subscribe to topic
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new FourTabTopicListenerA());

        // Prompt rules: no neutral button, at least 1 day since install, at least 2 launches, and
        // a remind interval of 2.
        hotchemi.android.rate.AppRate promptManager = hotchemi.android.rate.AppRate.with(Br_THS.this);
        promptManager.options.showNeutralButton = false;
        promptManager.installDays = 1;
        promptManager.launchTimes = 2;
        promptManager.remindInterval = 2;
        // monitor runs before the check so this launch counts toward the launch threshold.
        promptManager.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // Toolbar + viewpager
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what lets the options menu callbacks below fill it.
        setSupportActionBar(toolbar);
        viewPager = findViewById(R.id.pager);
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            // Positions 0 to 3 map to the three remote fragments and then the not-found page, with
            // a new instance on each call; any other position returns null.
            @Override
            public final Fragment e(int position) {
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new Remote389Fragment();
                        break;
                    case 1:
                        fragment = new Remote270Fragment();
                        break;
                    case 2:
                        fragment = new Remote271Fragment();
                        break;
                    case 3:
                        fragment = new NotFoundFragment();
                        break;
                }
                return fragment;
            }

            // Fixed count of 4, which must match the cases above.
            @Override
            public final int b() {
                return 4;
            }

            // The title is the prefix, a space and the 1-based position, so position 2 gives the
            // prefix followed by " 3".
            @Override
            public final String c(int position) {
                StringBuilder sb = new StringBuilder();
                sb.append(tabTitlePrefix).append(" ");
                int tabIndex = position + 1;
                sb.append(tabIndex);
                String pageTitle = sb.toString();
                return pageTitle;
            }
        };
        // The adapter is set before the tabs are linked so setupWithViewPager can make one tab per
        // page with its title.
        viewPager.setAdapter(pagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The banner is destroyed before the superclass teardown.
     */
    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    // Toolbar menu
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);
        // Only a MenuBuilder exposes the flag that shows icons beside overflow items; other menu
        // types are left unchanged.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    /**
     * Resource ids used as switch cases trigger a lint warning about non-constant ids, which is
     * suppressed here.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            // Each handled item returns true to mark the selection as consumed.
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.about:
                intent = new Intent(this, class_about.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                // The store app link is tried first. If no activity handles market URIs, the catch
                // opens the same package page on the web.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName())
                            .toString()));
                    startActivity(intent);
                }
                return true;
            case R.id.exit:
                // finish closes only this activity; any screens below it stay on the back stack.
                finish();
                return true;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                // Unrecognized ids get the superclass handling.
                return super.onOptionsItemSelected(item);
        }
    }

    // Back press
    @Override
    public final void onBackPressed() {
        // Adds nothing to the default back behavior.
        super.onBackPressed();
    }
}
