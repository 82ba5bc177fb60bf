/*
 * Builds a screen that pages through 47 fragments in a tabbed ViewPager, with a banner ad, a
 * notification channel, a topic subscription and a rating prompt set up first. All setup happens
 * in onCreate in a fixed order: secure window, layout, ad, notification channel, messaging topic,
 * rating check, toolbar, then pager and tabs. Pages are created on demand by a position switch in
 * an anonymous adapter, whose page count must match that switch. The options menu inflated from
 * dot_menu is routed in onOptionsItemSelected to other activities, the store, a debug sheet or
 * finish(). onDestroy releases the AdView that onCreate created.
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
import app.remote.ui.Remote208Fragment;
import app.remote.ui.Remote215Fragment;
import app.remote.ui.Remote238Fragment;
import app.remote.ui.Remote240Fragment;
import app.remote.ui.Remote245Fragment;
import app.remote.ui.Remote250Fragment;
import app.remote.ui.Remote264Fragment;
import app.remote.ui.Remote290Fragment;
import app.remote.ui.Remote292Fragment;
import app.remote.ui.Remote323Fragment;
import app.remote.ui.Remote329Fragment;
import app.remote.ui.Remote343Fragment;
import app.remote.ui.Remote347Fragment;
import app.remote.ui.Remote349Fragment;
import app.remote.ui.Remote352Fragment;
import app.remote.ui.Remote354Fragment;
import app.remote.ui.Remote366Fragment;
import app.remote.ui.Remote378Fragment;
import app.remote.ui.Remote379Fragment;
import app.remote.ui.Remote413Fragment;
import app.remote.ui.Remote423Fragment;
import app.remote.ui.Remote424Fragment;
import app.remote.ui.Remote435Fragment;
import app.remote.ui.Remote436Fragment;
import app.remote.ui.Remote438Fragment;
import app.remote.ui.Remote445Fragment;
import app.remote.ui.Remote455Fragment;
import app.remote.ui.Remote466Fragment;
import app.remote.ui.Remote471Fragment;
import app.remote.ui.Remote512Fragment;
import app.remote.ui.Remote543Fragment;
import app.remote.ui.Remote547Fragment;
import app.remote.ui.Remote561Fragment;
import app.remote.ui.Remote69Fragment;
import app.remote.ui.Remote119Fragment;
import app.remote.ui.Remote26Fragment;
import app.remote.ui.Remote20Fragment;
import app.remote.ui.Remote128Fragment;
import app.remote.ui.Remote177Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.RemoteButton364Fragment;
import app.remote.ui.RemoteButton371Fragment;
import app.remote.ui.RemoteButton415Fragment;
import app.remote.ui.RemoteLaunchFragment24;
import app.remote.ui.RemotePanelFragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class Br_HYUNDAI extends AppCompatActivity {
    /**
     * Assigned in onCreate and destroyed in onDestroy, so onDestroy relies on onCreate having
     * reached that assignment.
     */
    public AdView adView;
    public ViewPager pager;
    /**
     * Loaded from R.string.app_Tabs in onCreate and read again each time the adapter's c builds a
     * tab title, so it is set before the pager gets its adapter.
     */
    public String tabTitle ;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same value is passed as both flags and mask, so only FLAG_SECURE is turned on and
        // other window flags are left alone. The system then blocks screenshots and showing this
        // window on non-secure displays.
        int flag = WindowManager.LayoutParams.FLAG_SECURE;
        getWindow().setFlags(flag, flag);
        // The layout has to be in place before any findViewById below, or those lookups return
        // null.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);
        //AdView layout.
        MobileAds.initialize(this, new InitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The banner id comes from AdUnitIds for this activity. The unit id and size must both be
        // set before loadAd runs.
        adView.setAdUnitId(AdUnitIds.getBannerId(Br_HYUNDAI.this));

        // AdRequestFactory receives both the container and the new AdView and returns the builder
        // that the request is built from.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // The adaptive banner wants a width in dp, so pixels are divided by density and truncated.
        // For example, 1080 px at density 2.625 gives 411.43, which is cast to 411.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
        // The AdView accepts its size only once, so this stays a single call made before loadAd.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // loadAd works asynchronously, so the container is shown right away and the ad fills it
        // when it arrives.
        adContainer.setVisibility(View.VISIBLE);

        //Register Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // NotificationChannel exists only from API 26 (O), hence the version guard. Creating a
            // channel with the same id on every launch is accepted and does not add a duplicate.
            NotificationChannel notificationChannel =
                    new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The subscription completes asynchronously, and TopicSubscribeListener only logs the
        // result, so a failure does not affect this screen.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeListener());

        // Configure the prompt helper, then let it check whether to show itself.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        // All four fields are assigned before appRate.monitor() and the static showRateDialogIfMeetsConditions call below run.
        appRate.options.showNeutralButton = false;
        // These are the thresholds the library's show check compares: days since install (1),
        // launch count (2) and remind interval in days (2).
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // monitor updates the library's stored launch data before the static check reads it, so
        // this launch is counted.
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(Br_HYUNDAI.this);

        //the toolbar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what lets onCreateOptionsMenu place dot_menu on it.
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        // The anonymous adapter uses the activity's support fragment manager. Its three overrides
        // supply the titles, the count and the pages.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String c(int position) {
                // The position is made one-based. For example, position 0 passes 1 along with
                // tabTitle and a single space.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }

            @Override
            public final int b() {
                // This must equal the number of cases in e, which run from 0 to 46. Any position
                // above 46 would make e return null.
                return 47;
            }

            @Override
            public final Fragment e(int position) {
                // Stays null for any position that has no case below.
                Fragment fragment = null;
                // The case order fixes the tab order. Moving a fragment to another case moves its
                // tab without changing the count.
                switch (position){
                    case 0:
                        fragment = new Remote471Fragment();
                        break;
                    case 1:
                        fragment = new Remote466Fragment();
                        break;
                    case 2:
                        fragment = new Remote445Fragment();
                        break;
                    case 3:
                        fragment = new Remote379Fragment();
                        break;
                    case 4:
                        fragment = new Remote413Fragment();
                        break;
                    case 5:
                        fragment = new RemoteButton415Fragment();
                        break;
                    case 6:
                        fragment = new Remote423Fragment();
                        break;
                    case 7:
                        fragment = new Remote424Fragment();
                        break;
                    case 8:
                        fragment = new Remote435Fragment();
                        break;
                    case 9:
                        fragment = new Remote436Fragment();
                        break;
                    case 10:
                        fragment = new Remote208Fragment();
                        break;
                    case 11:
                        fragment = new Remote215Fragment();
                        break;
                    case 12:
                        fragment = new Remote290Fragment();
                        break;
                    case 13:
                        fragment = new Remote292Fragment();
                        break;
                    case 14:
                        fragment = new Remote128Fragment();
                        break;
                    case 15:
                        fragment = new RemotePanelFragment();
                        break;
                    case 16:
                        fragment = new Remote177Fragment();
                        break;
                    case 17:
                        fragment = new Remote238Fragment();
                        break;
                    case 18:
                        fragment = new Remote240Fragment();
                        break;
                    case 19:
                        fragment = new Remote245Fragment();
                        break;
                    case 20:
                        fragment = new Remote250Fragment();
                        break;
                    case 21:
                        fragment = new Remote264Fragment();
                        break;
                    case 22:
                        fragment = new Remote323Fragment();
                        break;
                    case 23:
                        fragment = new Remote329Fragment();
                        break;
                    case 24:
                        fragment = new Remote343Fragment();
                        break;
                    case 25:
                        fragment = new Remote347Fragment();
                        break;
                    case 26:
                        fragment = new Remote349Fragment();
                        break;
                    case 27:
                        fragment = new Remote352Fragment();
                        break;
                    case 28:
                        fragment = new Remote354Fragment();
                        break;
                    case 29:
                        fragment = new RemoteButton364Fragment();
                        break;
                    case 30:
                        fragment = new Remote366Fragment();
                        break;
                    case 31:
                        fragment = new RemoteButton371Fragment();
                        break;
                    case 32:
                        fragment = new Remote378Fragment();
                        break;
                    case 33:
                        fragment = new Remote20Fragment();
                        break;
                    case 34:
                        fragment = new Remote26Fragment();
                        break;
                    case 35:
                        fragment = new Remote69Fragment();
                        break;
                    case 36:
                        fragment = new Remote119Fragment();
                        break;
                    case 37:
                        fragment = new RemoteLaunchFragment24();
                        break;
                    case 38:
                        fragment = new Remote512Fragment();
                        break;
                    case 39:
                        fragment = new Remote455Fragment();
                        break;
                    case 40:
                        fragment = new Remote438Fragment();
                        break;
                    case 41:
                        fragment = new Remote561Fragment();
                        break;
                    case 42:
                        fragment = new Remote547Fragment();
                        break;
                    case 43:
                        fragment = new Remote543Fragment();
                        break;
                    case 44:
                        fragment = new RemoteW1Fragment();
                        break;
                    case 45:
                        fragment = new RemoteW2Fragment();
                        break;
                    case 46:
                        fragment = new NotFoundFragment();
                        break;
                }
                return fragment;
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Builds the tabs from the adapter set on the pager above and keeps tab selection and
        // swiping in step.
        tabLayout.setupWithViewPager(pager);

    }
    //Capturing Item Selection.
    @Override
    public final boolean onOptionsItemSelected(MenuItem item){
        Intent intent ;
        // Each handled id returns true to consume the click. Ids not listed fall through to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(Br_HYUNDAI.this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                try {
                    // The market: scheme needs an installed store app. If none can handle it,
                    // startActivity throws ActivityNotFoundException and the catch takes over.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException anfe) {
                    // Go to the market using a URL
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                                    .append(getPackageName()).toString()));
                    // The fallback opens the same details page over http, with getPackageName()
                    // appended after id=.
                    startActivity(intent);
                }
                // Reached only through the catch, because the success path already returned inside
                // the try.
                return true;
            case R.id.exit:
                // Closes only this activity. Activities below it in the back stack remain.
                finish();
                return true;
            case R.id.notworking:
                intent = new Intent(Br_HYUNDAI.this, class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.about:
                intent = new Intent(Br_HYUNDAI.this, class_about.class);
                startActivity(intent);
                return true;
            case R.id.privacypolicy:
                intent = new Intent(Br_HYUNDAI.this, class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.debug:
                // bs_debug is the tag under which the sheet is added to the support fragment
                // manager.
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
        // The banner is destroyed before the superclass teardown, which releases the ad resources
        // it holds.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only appcompat's MenuBuilder has mOptionalIconsVisible, so the instanceof check leaves
        // other Menu implementations as inflated. Setting it shows item icons in the overflow
        // list.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        // Returning true lets the inflated menu be displayed.
        return true;
    }

}
