/*
 * Runs a screen that shows four remote-control pages in tabs under a toolbar, the last being a
 * not-found page, with an adaptive banner ad in a layout container. onCreate sets everything up in
 * order: secure window, layout, tab label, ad initialization and banner load, a notification
 * channel from API 26, a topic subscription, the rating check, then toolbar, pager and tab strip.
 * The banner from onCreate is freed in onDestroy, which checks it for null first. The stored tab
 * label is read by the adapter whenever a tab title is built. Overflow menu items open other
 * activities or the store listing, show a debug sheet, or finish the screen.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote190Fragment;
import app.remote.ui.Remote186Fragment;
import app.remote.ui.Remote538Fragment;
import app.remote.ui.NotFoundFragment;

public class Br_UMN extends AppCompatActivity  {

    /**
     * No-op callback for ad initialization. The banner load below proceeds without waiting for it.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) { }
    }

    /**
     * Assigned partway through onCreate. It stays null if onCreate stops before that point, a case
     * onDestroy checks for.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager tabPager;
    /**
     * Taken from resources in onCreate before the adapter is set up. getPageTitle reads it on each
     * call.
     */
    public String tabTitle;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE passed as value and mask sets only that bit. The window cannot be captured
        // in screenshots or recordings, or shown on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        Resources resources = getResources();
        tabTitle = resources.getString(R.string.app_Tabs);
        MobileAds.initialize(this,new AdInitListener());
        adContainer =  findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The unit id has to be set before loadAd. AdUnitIds provides it for this context.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        // The container and the banner both go to the helper. Its builder becomes the request on
        // the next line.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);

        AdRequest adRequest = adRequestBuilder.build();

        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(this.getWindowManager().getDefaultDisplay());
        // The adaptive size expects dp, so pixels are divided by density and truncated. For
        // example, 1080 px at density 2.625 gives 411.43, passed as 411.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);
        // Unit id and size are in place before this call, which loadAd requires.
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);
        // Channels exist only from API 26. Re-creating one with an existing id keeps its first
        // importance, so later runs change nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel =
                    new NotificationChannel("MyNotifications",
                            "MyNotifications",
                            NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager =
                    (NotificationManager)getSystemService(NotificationManager.class);
            manager.createNotificationChannel(notificationChannel);
        }
        // Subscribes at every launch. Only the log sees the outcome, through
        // TokenSubscribeCallback.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new Br_UMN.TokenSubscribeCallback());

        // The rating library counts launches and install age. monitor records this launch first,
        // so the check below can show the prompt from the second launch, once a day after install.
        hotchemi.android.rate.AppRate config = hotchemi.android.rate.AppRate.with(this);
        // Leaves the dialog with only its positive and negative buttons.
        config.options.showNeutralButton = false;
        config.installDays = 1;
        config.launchTimes = 2;
        config.remindInterval = 2;
        config.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        // Sets the layout toolbar as the action bar, which then hosts the overflow menu.
        setSupportActionBar( findViewById(R.id.toolbar));
        tabPager =  findViewById(R.id.pager);
        // FragmentPagerAdapter keeps page fragments in the fragment manager once made. It calls
        // getItem only for positions without one.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment getItem(int i) {
                // Starts null, and each of the four cases replaces it with a new page fragment.
                Fragment fragment = null;
                switch(i) {
                    case 0:
                        fragment =  new Remote538Fragment();
                        break;

                    case 1:
                         fragment = new Remote190Fragment();
                        break;

                    case 2:
                         fragment = new Remote186Fragment();
                        break;
                    case 3:
                        fragment = new NotFoundFragment();
                        break;
                }

                return fragment;
            }

            @Override
            public final int getCount() {
                // The pager asks getItem and getPageTitle only for positions below this count, so
                // here positions 0 to 3.
                return 4;
            }

            @Override
            public final String getPageTitle(int position) {
                StringBuilder  builder = new StringBuilder();
                String tabName = tabTitle;
                // Sends the number as position + 1, so position 2 is labelled with 3.
                String title = DisplayUtils.buildTitle(builder, tabName, " ", position + 1);
                return title;
            }
        };
        // Comes before setupWithViewPager, which reads this adapter's count and titles to create
        // the tabs.
        tabPager.setAdapter(adapter);

        TabLayout tabLayout =  findViewById(R.id.tabs);
        // Keeps the tab strip and the visible page in sync in both directions.
        tabLayout.setupWithViewPager(tabPager);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Set only by branches that end in break. Every other branch returns inside the switch.
        Intent destination;
        switch(item.getItemId()) {
            case R.id.homepage:
                destination = new Intent(this, MainActivity.class);
                break;
            case R.id.about:
                destination = new Intent(this, class_about.class);
                break;
            case R.id.privacypolicy:
                destination = new Intent(this, class_privacy_policy.class);
                break;
            // Tries the store app. If no app handles the scheme, ActivityNotFoundException is
            // caught and the web listing becomes destination, which is started after the switch.
            case R.id.rateus:
                try {
                    Intent rateus = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id="
                                    + this.getPackageName()));
                    startActivity(rateus);
                    return true;
                } catch (ActivityNotFoundException e) {
                    destination = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + this.getPackageName()));
                }
                break;
            case R.id.notworking:
                destination = new Intent(this, class_notworking.class);
                break;
            case R.id.debug:
                // Shows the debug sheet as a fragment tagged bs_debug and stays on this screen.
                DebugInfoSheet sheet = new DebugInfoSheet();
                FragmentManager fragmentManager = getSupportFragmentManager();
                sheet.show(fragmentManager, "bs_debug");
                return true;
            case R.id.exit:
                // Finishes this activity only, returning to the one beneath it in the task.
                this.finish();
                return true;
            default:
                // Ids this menu does not know go to the superclass, which returns false if it does
                // not handle them.
                return super.onOptionsItemSelected(item);
        }

        Intent intent = destination;

        // Only break branches get here, and each has assigned destination.
        this.startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The check skips destroy when onCreate never created the banner, such as when an earlier
        // step threw.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Show icons in the overflow menu
        if(menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        // True lets the menu appear.
        return true;
    }

    /**
     * Logs Successful or Failed under the tag BrandActivity. A failed subscription is not retried.
     */
    public static final class TokenSubscribeCallback implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(@NonNull final Task<Void> task) {
            String msg = task.isSuccessful() ? "Successful"  : "Failed";
            Log.d("BrandActivity", msg);
        }
    }
}
