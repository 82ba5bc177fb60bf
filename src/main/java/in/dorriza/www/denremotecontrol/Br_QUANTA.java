/*
 * Builds one screen whose window is marked secure. The screen has a toolbar, a two-page swipe
 * pager tied to a tab strip, and an adaptive banner ad, and it also registers a notification
 * channel, a messaging topic and a rating prompt. Screen setup all happens in onCreate, and the
 * banner view made there stays in a field so onDestroy can release it. Page one shows
 * Remote47Fragment and page two NotFoundFragment. Overflow menu choices either act in place or
 * route through one shared startActivity call at the end of onOptionsItemSelected.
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

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_QUANTA extends AppCompatActivity {

	public FrameLayout ad_view_container;
    public AdView adView;
    /**
     * Read in onCreate before the pager adapter is attached, because the adapter's title method
     * reads this field each time a tab title is built.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE makes the system treat the window as secure, so screenshots and screen
        // recordings do not capture it; it is set before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        MobileAds.initialize(this, new AdInitListener());

        ad_view_container = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(ad_view_container, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        // banner width in dp, taken from the screen width
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // The int cast truncates: 1080 px at density 2.75 gives 392.7, so a 392 dp wide anchored
        // banner is requested for the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
		ad_view_container.setVisibility(View.VISIBLE);

        // Channels exist only from API 26; this runs on every onCreate, and creating a channel
        // whose id already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    "MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeListener());

        // monitor() records this launch before the check, so with installDays 1 and launchTimes 2
        // the dialog can appear only after a day since install and two counted launches.
        hotchemi.android.rate.AppRate settings = hotchemi.android.rate.AppRate.with(this);
        settings.options.showNeutralButton = false;
        settings.installDays = 1;
        settings.launchTimes = 2;
        settings.remindInterval = 2;
        settings.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String c(int position) {
                // Titles are one-based: position 0 passes the app_Tabs text, a space and 1, and
                // position 1 passes the same with 2.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", (position + 1)).toString();
            }

            @Override
            public final int b() {
                return 2;
            }

            @Override
            public final Fragment e(int position) {
                switch (position) {

                    case 0: {
                        return new Remote47Fragment();
                    }
                    case 1: {
                        return new NotFoundFragment();
                    }
                    default: {
                        return null;
                    }
                }
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before the activity's own teardown so it stops requesting ads
        // and releases its resources.
        adView.destroy();
        super.onDestroy();
    }

    public static final class AdInitListener implements OnInitializationCompleteListener {
		
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
            // Do Nothing
        }
    }

    public ViewPager pager;

    /**
     * Static, so the pending subscription task keeps no reference to the activity; it only logs
     * the outcome under the BrandActivity tag.
     */
    public static final class SubscribeListener implements OnCompleteListener<Void> {

        @Override
        public final void onComplete(Task<Void> task) {
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            android.util.Log.d("BrandActivity", msg);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Overflow items hide their icons by default; only AppCompat's MenuBuilder has this flag,
        // so other Menu types are left as they are.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            ((androidx.appcompat.view.menu.MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Items that open another screen only set intent and break, sharing the one startActivity
        // below; exit and debug return early.
        Intent intent = null;

        switch (item.getItemId()) {

            case R.id.exit: {
                finish();
                return true;
            }
            case R.id.debug: {
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            }
            case R.id.homepage: {
                intent = new Intent(Br_QUANTA.this, MainActivity.class);
                break;
            }
            case R.id.about: {
                intent = new Intent(Br_QUANTA.this, class_about.class);
                break;
            }
            case R.id.privacypolicy: {
                intent = new Intent(Br_QUANTA.this, class_privacy_policy.class);
                break;
            }
            case R.id.notworking: {
                intent = new Intent(Br_QUANTA.this, class_notworking.class);
                break;
            }
            case R.id.rateus: {
                // The market: URI is tried first; if no installed app handles it,
                // ActivityNotFoundException is caught and the web store listing is put in intent
                // for the shared start below. Both URIs carry this app's package name.
                try {
                    Intent viewIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(viewIntent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                }
                break;
            }
        }

        // intent is still null for any item id not matched above, so those fall through to the
        // superclass handler.
        if (intent != null) {
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();}
}
