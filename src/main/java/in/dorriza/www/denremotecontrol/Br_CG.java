/*
 * Builds a brand screen with two tabs. onCreate sets the screen-capture flag, loads a banner ad
 * whose width follows the display, registers a notification channel, subscribes to the
 * "activeuser" topic, configures the rate-app prompt and attaches a pager to the tab bar. The menu
 * handler starts the about, not-working, home or privacy screens, opens the store listing, shows a
 * debug sheet or finishes the activity. The banner made in onCreate is destroyed in onDestroy.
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
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote47Fragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class Br_CG extends AppCompatActivity
{
    /**
     * Assigned in onCreate and released in onDestroy. It is null before onCreate.
     */
    public AdView adView;
    public ViewPager viewPager;
    /**
     * Set from resources before the adapter is created, since every call to c uses it.
     */
    public String tabTitle;
    public FrameLayout adContainer;

    // override method(s)
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tries to suppress the screenshot
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);
        // CgAdListener does nothing on completion, so the banner load is not delayed until
        // initialization ends.
        MobileAds.initialize(this, new CgAdListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The ad unit ID comes from AdUnitIds and has to be in place before loadAd is called.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(builder);
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float widthPixels = displayMetrics.widthPixels;
        // Converts pixels to density-independent pixels for the adaptive size call. For example,
        // 720 px at density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);
        // From the given width, the SDK chooses a height suited to the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // The ad size has to be set before loadAd runs.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Channels exist only on API 26 (O) and later. On older versions this step is skipped.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Both the ID and the name are "MyNotifications". Creating the same ID again on a
            // later launch does not make a duplicate channel.
            NotificationChannel channel = new NotificationChannel("MyNotifications","MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        // The subscription completes later. CgSubscribeCallback just logs success or failure, and
        // no retry follows.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new CgSubscribeCallback());

        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        // Hides the neutral button. The prompt qualifies after 1 install day and 2 launches, and
        // it returns 2 days after a remind-later.
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // The launch is recorded here, before the condition check, so the check includes this
        // launch.
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        // The adapter creates one fragment per position. The cases in e must match the count
        // returned by b.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
        {
            @Override
            public final Fragment e(int position) {
                Fragment f = null;

                switch (position)
                {
                    case 0:
                        f = new Remote47Fragment();
                        break;
                    case 1:
                        f = new NotFoundFragment();
                        break;
                }
                // Positions other than 0 and 1 give null. Since b returns 2, only those two
                // positions occur.
                return f;
            }

            @Override
            public final String c(int position) {
                // buildTitle receives tabTitle, a space and the position plus one, so the first
                // tab gets number 1.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }

            @Override
            public final int b() {
                return 2;
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Set up after the adapter exists, so the tab bar reads the tab count and titles from it.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent gotit;

        // Handled items return true to mark the event consumed. Unrecognised IDs fall through to
        // the superclass.
        switch (item.getItemId()) {

            case R.id.about:

                gotit = new Intent(Br_CG.this, class_about.class);
                startActivity(gotit);
                return true;

            case R.id.notworking:

                gotit = new Intent(Br_CG.this, class_notworking.class);
                startActivity(gotit);
               return true;

            case R.id.homepage:

                gotit = new Intent(Br_CG.this, MainActivity.class);
                startActivity(gotit);
                return true;

            case R.id.privacypolicy:

                gotit = new Intent(Br_CG.this, class_privacy_policy.class);
                startActivity(gotit);
                return true;

            case R.id.rateus:

              final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
              try {
                  // The market: URI needs an installed store app. If none is found,
                  // ActivityNotFoundException triggers the web store URL below.
                  startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
              } catch (ActivityNotFoundException anfe) {
                  startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
              }
              return true;

            case R.id.exit:

                // finish ends only this activity. Any activity beneath it in the back stack
                // remains.
                finish();
                return true;

            case R.id.debug:

                DebugInfoSheet sheet = new DebugInfoSheet();
                // The tag "bs_debug" is the sheet's name in the fragment manager.
                sheet.show(getSupportFragmentManager(),"bs_debug");
                return true;

            default:
                return super.onOptionsItemSelected(item);
            }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Destroys the banner created in onCreate before the superclass finishes teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu (Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The optional-icons flag exists only on the appcompat MenuBuilder. Enabling it lets the
        // inflated items display their icons.
        if(menu instanceof androidx.appcompat.view.menu.MenuBuilder)
            ((androidx.appcompat.view.menu.MenuBuilder) menu).mOptionalIconsVisible = true;
        return true;
    }

}
