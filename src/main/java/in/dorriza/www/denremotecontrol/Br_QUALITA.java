/*
 * Builds a secure screen with an adaptive banner ad, a high-importance notification channel, a
 * topic subscription, a rating prompt and a three-page tabbed pager: Remote389Fragment,
 * Remote387Fragment, then NotFoundFragment. onCreate does all setup in a fixed order: the layout
 * before any view lookup, tabTitle before the tabs read their labels, and the ad size before the
 * load. The AdView is kept in a field for onDestroy to release. With the toolbar as action bar,
 * dot_menu appears there. onOptionsItemSelected starts another screen, opens the store listing,
 * finishes this screen or shows a debug sheet.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote387Fragment;
import app.remote.ui.Remote389Fragment;

public class Br_QUALITA extends AppCompatActivity {

    public ViewPager viewPager;
    public FrameLayout adContainer;
    /**
     * Kept so onDestroy releases the same view onCreate built and loaded.
     */
    public AdView adView;
    /**
     * Read once in onCreate from R.string.app_Tabs and reused by getPageTitle for each tab.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // FLAG_SECURE goes on before the content view, so the window is secure from the start;
        // this blocks screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Every later findViewById depends on this layout, so it comes first.
        setContentView(R.layout.activity_main);

        // Needed before setupWithViewPager at the end of onCreate, which reads all page titles at
        // once.
        tabTitle = getResources().getString(R.string.app_Tabs);

        // QualitaAdInitListener's callback is empty, so the banner load below goes ahead without
        // waiting for initialization.
        MobileAds.initialize(this,new QualitaAdInitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        // Takes both the container and the AdView, so the container lookup must come before it.
        AdRequest.Builder adParam = AdRequestFactory.createBuilder(adContainer, adView);

        AdRequest adRequest = adParam.build();

        // Calculate the width of the ad view in dp
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());

        // Example: 720 px at density 2.0 gives 360.0, passed on below as 360 dp; a fraction such
        // as 360.9 would be truncated to 360.
        float widthPixels = ((float) outMetrics.widthPixels / outMetrics.density);

        // Get the ad size for this width
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) widthPixels);

        // Setting the AdSize to the AdView
        adView.setAdSize(adSize);

        // Start loading the ad.
        adView.loadAd(adRequest);
        // Made visible after the load is issued; the unit id and size were set beforehand, as an
        // AdView needs them fixed before loading.
        adContainer.setVisibility(View.VISIBLE);

        // The block runs only on API 26 (O) and later, where channels exist; creating it on each
        // onCreate keeps an existing channel with the id MyNotifications.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // Completes asynchronously; QualitaSubscribeListener only logs Successful or Failed under
        // the tag BrandActivity.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new QualitaSubscribeListener());

        hotchemi.android.rate.AppRate tracker = hotchemi.android.rate.AppRate.with(this);
        tracker.options.showNeutralButton = false;
        tracker.installDays = 1;
        tracker.launchTimes = 2;
        tracker.remindInterval = 2;
        // Calling monitor() before showRateDialogIfMeetsConditions counts this launch toward
        // launchTimes = 2; installDays = 1 must also be met for the dialog.
        tracker.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Setting the toolbar as action bar is what lets onCreateOptionsMenu add dot_menu to it.
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        // FragmentPagerAdapter keeps fragments it has created in the fragment manager, so getItem
        // runs for a page only the first time.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String getPageTitle(int position) {
                // Labels count from 1: with tabTitle T, position 0 shows "T 1" and position 2
                // shows "T 3".
                StringBuilder sb = new StringBuilder();
                sb.append(tabTitle);
                sb.append(" ");
                sb.append(position + 1);
                return sb.toString();
            }

            @Override
            public final int getCount() {
                // Must match the branches in getItem; a bigger count without a matching branch
                // would give the pager a null fragment.
                return 3;
            }

            @Override
            public final Fragment getItem(int position) {
                if (position == 0) {
                    return new Remote389Fragment();
                }
                if (position == 1) {
                    return new Remote387Fragment();
                }
                // The pager requests only positions below getCount(), so with 3 pages only a
                // direct call reaches this branch.
                if (position != 2) {
                    return null;
                }
                return new NotFoundFragment();
            }
        });
         ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);

    }

    @Override
    public final void onDestroy() {
        // Releases the AdView created in onCreate before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Left null by the cases that return directly; each of the four breaking cases sets it
        // before the shared startActivity.
        Intent intent = null;

        switch (id)
        {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                break;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.about:
                intent = new Intent(this, class_about.class);
                break;
            case R.id.rateus:
            {
                try {
                    // Opens the store app through the market: scheme; on ActivityNotFoundException
                    // it falls back to the store's web page for the same package name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                return true;
            }
            case R.id.exit:
            {
                // Closes just this screen; the one beneath it on the back stack reappears.
                finish();
                return true;
            }
            case R.id.debug:
            {
                // A new sheet is made for each tap and shown through the support fragment manager
                // as bs_debug.
                DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
                debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }

            // Reached only from homepage, notworking, privacypolicy or about; the chosen screen
            // opens over this one without finishing it.
            startActivity(intent);
            return true;
    }

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // mOptionalIconsVisible makes dot_menu's icons show in the overflow; the instanceof check
        // leaves other menu implementations untouched.
        if (menu instanceof MenuBuilder)
        {
            ((MenuBuilder)menu).mOptionalIconsVisible = true;
        }
        // Returning true lets the menu be shown.
        return true;
    }

}
