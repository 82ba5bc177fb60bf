/*
 * Shows a tabbed screen of 11 fragment pages with a toolbar, an anchored banner ad and an overflow
 * menu. onCreate runs every setup step in order: secure window and layout, ad start-up and banner
 * load, notification channel, topic subscription and rating prompt, and finally toolbar, adapter
 * and tabs. The anonymous adapter reads the activity's tabTitle field, which is set before the
 * adapter is attached. onDestroy releases the adView made in onCreate, and onOptionsItemSelected
 * answers the items of the dot_menu inflated by onCreateOptionsMenu.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote224Fragment;
import app.remote.ui.Remote139Fragment;
import app.remote.ui.Remote238Fragment;
import app.remote.ui.Remote240Fragment;
import app.remote.ui.Remote211Fragment;
import app.remote.ui.Remote407Fragment;
import app.remote.ui.Remote443Fragment;
import app.remote.ui.RemoteFragment444;
import app.remote.ui.Remote510Fragment;
import app.remote.ui.Remote504Fragment;
import app.remote.ui.NotFoundFragment;

import resutil.DisplayUtils;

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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class Br_CLASSPRO extends AppCompatActivity {

    public FrameLayout adContainer;
    /**
     * Created in onCreate and destroyed in onDestroy, which does not check it for null.
     */
    public AdView adView;

    public ViewPager viewPager;
    /**
     * Label text used by c, loaded from app_Tabs before the adapter is attached.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState
) {
        super.onCreate(savedInstanceState
);

        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // The listener does nothing on completion, so the banner load below does not wait for it.
        MobileAds.initialize(
                this,
                new BrandClassproAdListener());

        adContainer = findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(Br_CLASSPRO.this));

        final AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        final AdRequest adRequest = new AdRequest(adRequestBuilder);

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Width in pixels divided by density, cast down to an int: 720 px at density 2.0 gives
        // 360.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        // The unit id and size are already set, as loadAd requires.
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        // Channel creation needs API 26 or later; earlier versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel ch = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel((ch));

        }

        // Asynchronous; BrandClassproTokenListener only logs the outcome, so a failed subscription
        // does not stop setup.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new BrandClassproTokenListener());

        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;

        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // Counts this launch before the check below, which shows the dialog only once one day
        // since install and two launches are reached.
        appRate.monitor();

        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public final int b() {
                // Returns 11, one more than the highest case in e; the two must change together,
                // or e returns null for the extra positions.
                return 11;
            }

            // Builds a new fragment for positions 0 to 10; any other position hits default and
            // gets null. Position 8, for example, gives Remote510Fragment.
            @Override
            public final Fragment e(int pos
) {
                switch (pos
) {
                    
                     case 0:
                        return new Remote224Fragment();
                     case 1:
                        return new Remote139Fragment();
                    // Although it sits before the other cases, default still applies only when
                    // none of them match.
                    default:
                        return null;
                    
                    case 2:
                        return new Remote238Fragment();
                    case 3:
                        return new Remote240Fragment();
                    case 4:
                        return new Remote211Fragment();
                    case 5:
                        return new Remote407Fragment();
                    case 6:
                        return new RemoteFragment444();

                     case 7:
                        return new Remote443Fragment();
                 case 8:
                        return new Remote510Fragment();
                 case 9:
                        return new Remote504Fragment();


                     case 10:
                        return new NotFoundFragment();

                }

            }

            @Override
            public final String c(int position
) {

                // One-based numbering: position 0 is passed as 1 and position 10 as 11.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);

            }
        });

        TabLayout tabs = findViewById(R.id.tabs);
        // Tabs are linked after setAdapter so they reflect the attached adapter.
        tabs.setupWithViewPager(viewPager);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;

        switch (item.getItemId()) {
            case R.id.debug:

                DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
                debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");

                return true;

            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);

                return true;

            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);

                return true;

            case R.id.about:
                intent = new Intent(this, class_about.class);
                startActivity(intent);

                return true;

            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);

                return true;

            case R.id.rateus:
                // The store app is tried first; if nothing handles the market scheme, the catch
                // opens the web listing for this package.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }

                return true;

            case R.id.exit:
                finish();

                return true;
                

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.dot_menu, menu);

        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            // Shows icons beside overflow item titles; menus that are not a MenuBuilder are left
            // unchanged.
            m.mOptionalIconsVisible = true;
        }

        return true;
    }
}
