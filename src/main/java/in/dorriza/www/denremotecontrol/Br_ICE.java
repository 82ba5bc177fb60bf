/*
 * Builds a two-page tabbed screen with the same setup as the other brand activities: a secure
 * window, banner ad, notification channel, activeuser topic subscription and rating check,
 * followed by toolbar, pager and tabs. The adapter's switch yields Remote561Fragment at position 0
 * and NotFoundFragment at position 1, and its count of 2 must match. Menu clicks open other
 * activities, the store or a debug sheet, or finish this one. onDestroy releases the AdView
 * created in onCreate.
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
import app.remote.ui.Remote561Fragment;
import app.remote.ui.NotFoundFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class Br_ICE extends AppCompatActivity {
    /**
     * Set in onCreate and destroyed in onDestroy.
     */
    public AdView adView;
    public ViewPager pager;
    /**
     * Read by the adapter's c each time a title is built, so it is loaded before the adapter is
     * attached.
     */
    public String tabTitle ;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int flag = WindowManager.LayoutParams.FLAG_SECURE;
        // Flags and mask are both FLAG_SECURE, which turns on secure mode without changing other
        // window flags.
        getWindow().setFlags(flag, flag);
        // Must run before the findViewById calls that follow.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);
        //AdView layout.
        MobileAds.initialize(this, new InitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerId(Br_ICE.this));

        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // The dp width is pixels over density, truncated. For example, 1440 px at density 3.5
        // gives 411.43, which becomes 411.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
        adView.setAdSize(adSize);
        // Requires the unit id and size set just above. Loading proceeds asynchronously while the
        // container is shown.
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        //Register Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Only runs on API 26 and later, where channels exist. Repeating it each launch with
            // the same id is accepted.
            NotificationChannel notificationChannel =
                    new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The outcome of this asynchronous call is only logged, by TopicSubscribeListener.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeListener());

        // Configure the prompt helper, then let it check whether to show itself.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // Runs before the show check so the stored launch data already reflects this launch.
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(Br_ICE.this);

        //the toolbar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String c(int position) {
                // One-based numbering. Position 1, for example, passes 2 with tabTitle and a
                // space.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }

            @Override
            public final int b() {
                // Matches the two cases in e. Any position of 2 or more would return null.
                return 2;
            }

            @Override
            public final Fragment e(int position) {
                // Remains null for positions with no case.
                Fragment fragment = null;
                switch (position){
                    case 0:
                        fragment = new Remote561Fragment();
                        break;
                    case 1:
                        fragment = new NotFoundFragment();
                        break;
                }
                return fragment;
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Builds the two tabs from the pager's adapter.
        tabLayout.setupWithViewPager(pager);

    }
    //Capturing Item Selection.
    @Override
    public final boolean onOptionsItemSelected(MenuItem item){
        Intent intent ;
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(Br_ICE.this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                try {
                    // Opens the store app through market:. If none is installed, the catch falls
                    // back to the http page.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException anfe) {
                    // Go to the market using a URL
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                                    .append(getPackageName()).toString()));
                    startActivity(intent);
                }
                // Reached only after the http fallback.
                return true;
            case R.id.exit:
                finish();
                return true;
            case R.id.notworking:
                intent = new Intent(Br_ICE.this, class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.about:
                intent = new Intent(Br_ICE.this, class_about.class);
                startActivity(intent);
                return true;
            case R.id.privacypolicy:
                intent = new Intent(Br_ICE.this, class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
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
        // Releases the banner before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            // Only on appcompat's MenuBuilder: makes item icons visible in the overflow list.
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

}
