/*
 * Shows a two-tab screen, BrandTabFragment1 and NotFoundFragment, under a toolbar, with an
 * anchored banner ad and an overflow menu. onCreate performs the whole setup in sequence, ending
 * with the pager adapter and the tabs. The anonymous adapter depends on the tabTitle field that
 * onCreate fills first, and the adView created there is destroyed in onDestroy. Choices from the
 * dot_menu inflated in onCreateOptionsMenu are routed in onOptionsItemSelected.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.BrandTabFragment1;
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

public class Br_CLOUDWALKER extends AppCompatActivity {

    public FrameLayout adContainer;
    /**
     * Created in onCreate; onDestroy calls destroy on it without a null check.
     */
    public AdView adView;

    public ViewPager viewPager;
    /**
     * Label text for c, loaded from app_Tabs before the adapter is attached.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState
) {
        super.onCreate(savedInstanceState
);

        // FLAG_SECURE blocks screenshots of this window and keeps it off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // The callback passed here is empty, so the banner load does not wait for initialization.
        MobileAds.initialize(
                this,
                new BrandCloudwalkerAdListener());

        adContainer = findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(Br_CLOUDWALKER.this));

        final AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        final AdRequest adRequest = new AdRequest(adRequestBuilder);

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Screen width in density-independent pixels, truncated: 1440 px at density 3.5 gives
        // 411.4, used as 411.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        // Called only after the unit id and adaptive size are set, as loadAd requires.
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        // Channels exist only from API 26; older versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel ch = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel((ch));

        }

        // The topic request completes later; BrandCloudwalkerTokenListener logs only whether it
        // succeeded.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new BrandCloudwalkerTokenListener());

        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;

        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // monitor counts this launch before the check below decides whether to show the dialog.
        appRate.monitor();

        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public final int b() {
                // Returns 2, matching cases 0 and 1 in e; change both together.
                return 2;
            }

            @Override
            public final Fragment e(int pos
) {
                // Position 0 gives BrandTabFragment1, 1 gives NotFoundFragment, and anything else,
                // such as 2 or -1, gives null.
                switch (pos
) {
                    
                     case 0:
                        return new BrandTabFragment1();
                    

                 case 1:
                        return new NotFoundFragment();
                    


                    default:
                      return null;
                }

            }

            @Override
            public final String c(int position
) {

                // One-based numbering: position 0 is passed as 1 and position 1 as 2.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);

            }
        });

        TabLayout tabs = findViewById(R.id.tabs);
        // Linked after setAdapter so the tabs come from the attached adapter.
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
                try {
                    // Opens the store app first and falls back to the web listing when no activity
                    // handles the market scheme.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }

                return true;

            case R.id.exit:
                // Ends only this activity, returning to whatever is below it on the back stack.
                finish();

                return true;
                

        }

        // Ids not handled above go to the superclass.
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
            // Shows icons next to overflow item titles; menus of other types keep their default
            // look.
            m.mOptionalIconsVisible = true;
        }

        return true;
    }
}
