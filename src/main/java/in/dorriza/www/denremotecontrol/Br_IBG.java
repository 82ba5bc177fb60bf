/*
 * Runs the same screen setup as the other brand activities, but the pager holds four pages: three
 * fragments and NotFoundFragment. onCreate secures the window, loads the banner, creates the
 * notification channel, subscribes to the activeuser topic, checks the rating prompt, then sets up
 * the toolbar, pager and tabs. The adapter's count of 4 must match the cases 0 to 3 in its switch.
 * Menu clicks go to other activities, the store, a debug sheet or finish(), and onDestroy frees
 * the AdView.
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
import app.remote.ui.Remote28Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote352Fragment;
import app.remote.ui.Remote315Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class Br_IBG extends AppCompatActivity {
    /**
     * Assigned in onCreate and destroyed in onDestroy.
     */
    public AdView adView;
    public ViewPager pager;
    /**
     * The adapter's c reads this field lazily, so it is loaded before the adapter is set.
     */
    public String tabTitle ;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int flag = WindowManager.LayoutParams.FLAG_SECURE;
        // Enables FLAG_SECURE alone, because the value is both the flags and the mask. This blocks
        // screenshots of the window.
        getWindow().setFlags(flag, flag);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);
        //AdView layout.
        MobileAds.initialize(this, new InitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerId(Br_IBG.this));

        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Width in dp is widthPixels / density, truncated. For example, 720 px at density 2.0
        // gives 360.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
        adView.setAdSize(adSize);
        // The unit id and size were set above, which loadAd requires. The ad then arrives
        // asynchronously.
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        //Register Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Guarded because channels exist only from API 26. Re-creating the same id each launch
            // does not duplicate it.
            NotificationChannel notificationChannel =
                    new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // TopicSubscribeListener only logs whether this asynchronous call succeeded.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeListener());

        // Configure the prompt helper, then let it check whether to show itself.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // monitor updates the stored launch data before the static check compares it with the
        // thresholds just assigned.
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(Br_IBG.this);

        //the toolbar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String c(int position) {
                // Position 2, for example, passes 3 with tabTitle and a space to
                // DisplayUtils.buildTitle.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }

            @Override
            public final int b() {
                // Must match the cases 0 to 3 in e. Raising it without adding cases would make e
                // return null.
                return 4;
            }

            @Override
            public final Fragment e(int position) {
                // Stays null for any position without a case.
                Fragment fragment = null;
                // The case order is the tab order. Position 2 yields Remote28Fragment and the last
                // position yields NotFoundFragment.
                switch (position){
                    case 0:
                        fragment = new Remote315Fragment();
                        break;
                    case 1:
                        fragment = new Remote352Fragment();
                        break;
                    case 2:
                        fragment = new Remote28Fragment();
                        break;
                    case 3:
                        fragment = new NotFoundFragment();
                        break;
                }
                return fragment;
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Creates one tab per adapter page and keeps the tabs and pager in sync.
        tabLayout.setupWithViewPager(pager);

    }
    //Capturing Item Selection.
    @Override
    public final boolean onOptionsItemSelected(MenuItem item){
        Intent intent ;
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(Br_IBG.this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                try {
                    // Needs an app that handles market:. If there is none,
                    // ActivityNotFoundException sends control to the http fallback.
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
                // Reached only after the fallback, since the success path returned inside the try.
                return true;
            case R.id.exit:
                finish();
                return true;
            case R.id.notworking:
                intent = new Intent(Br_IBG.this, class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.about:
                intent = new Intent(Br_IBG.this, class_about.class);
                startActivity(intent);
                return true;
            case R.id.privacypolicy:
                intent = new Intent(Br_IBG.this, class_privacy_policy.class);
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
        // Frees the banner before the superclass teardown. It depends on onCreate having assigned
        // adView.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            // Shows item icons in the overflow menu, and is applied only when the menu is
            // appcompat's MenuBuilder.
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

}
