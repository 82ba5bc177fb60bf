/*
 * Shows a tabbed pager of two pages under a toolbar, one remote page and one fallback page. An
 * adaptive banner ad is loaded into the ad container. onCreate does all setup in order: it secures
 * the window, inflates the layout, reads the tab label, starts the ads SDK, sizes and loads the
 * banner, registers a notification channel and a messaging topic, runs the consent calls, then
 * wires the toolbar, pager and tabs. The overflow menu opens other screens or the store page,
 * shows a debug sheet or closes the activity, and onDestroy releases the banner.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote89Fragment;
import app.remote.ui.NotFoundFragment;

public class Br_FORY extends AppCompatActivity {

    public ViewPager pager;
    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    public AdView adView;
    /**
     * Read by the pager's title method each time a tab title is built, so it must be set before
     * the adapter is attached.
     */
    public String tabTitle;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is passed as both value and mask, so only that flag changes; Android then
        // keeps the window out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // The listener's callback is empty, so nothing here waits for initialization to finish
        // before the banner is loaded below.
        MobileAds.initialize(this, new ForyAdsInitListener());

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        String bid = AdUnitIds.getBannerUnitId(this);
        adView.setAdUnitId(bid);

        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(builder);

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        // Converts the width from pixels to density-independent units, e.g. 1080 px at density
        // 2.75 gives 392.7, which the int cast below truncates to 392.
        float adWidth = displayMetrics.widthPixels / density;

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) adWidth);
        // The size is assigned before adView.loadAd is called with the request.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel exists only from API 26, so older devices skip channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
        // The listener only logs success or failure, so a failed subscription does not change the
        // rest of setup.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new ForySubscribeListener());

        // The consent options are written directly on the instance before requestConsentInfo and
        // checkConsent run.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.consentRequestParameters.tagForUnderage = false;
        consentManager.debugLevel = 1;
        consentManager.regionType = 2;
        consentManager.debugType = 2;
        consentManager.requestConsentInfo();
        ConsentManager.checkConsent(this);

        // The toolbar has to be the action bar before onCreateOptionsMenu can inflate the overflow
        // menu into it.
        Toolbar tool = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(tool);

        pager = (ViewPager) findViewById(R.id.pager);
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public final int b() {
                // The fixed count of two matches cases 0 and 1 in the method below.
                return 2;
            }

            @Override
            public final Fragment e(int position) {
                // Each call builds a new fragment; any position other than 0 or 1 yields null.
                switch (position) {
                    case 0:
                        return new Remote89Fragment();
                    case 1:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }

            @Override
            public final String c(int position) {
                // Gets a fresh builder, tabTitle, a space and a 1-based number, so position 0
                // passes 1 and position 1 passes 2.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
        };
        pager.setAdapter(adapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Runs after setAdapter, so the tabs take their count and titles from the adapter.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Cases that assign i break to the shared startActivity at the end; cases that act on
        // their own return true at once.
        Intent i;
        switch (item.getItemId()) {
            case R.id.about:
                i = new Intent(this, class_about.class);
                break;
            case R.id.privacypolicy:
                i = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.rateus:
                // Tries the store app link first; if no activity handles it, the catch switches to
                // the web address for the same package id.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException e) {
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                }
                // This call sits outside the try, so an exception from the web fallback is not
                // caught here.
                startActivity(i);
                return true;
            case R.id.exit:
                finish();
                return true;
            case R.id.debug:
                // The bs_debug tag names the sheet in the fragment manager.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.notworking:
                i = new Intent(this, class_notworking.class);
                break;
            case R.id.homepage:
                i = new Intent(this, MainActivity.class);
                break;
            default:
                // Ids not handled above get the default handling.
                return super.onOptionsItemSelected(item);
        }
        startActivity(i);
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Only delegates to the default back handling; final keeps subclasses from changing it.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the superclass tears the activity down; this relies on
        // onCreate having set adView.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only MenuBuilder has the field that shows icons beside overflow items, so other Menu
        // types keep their default look.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder m = (androidx.appcompat.view.menu.MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        // Returning true lets the menu be shown.
        return true;
    }
}
