/*
 * Sets up a screen with two swipeable pages, a tab strip, a toolbar menu and an adaptive banner
 * ad. Everything happens in one pass of onCreate: it marks the window secure, loads the banner
 * into the layout's ad container, registers a notification channel, subscribes to the "activeuser"
 * topic, configures the rating prompt and connects a pager holding a Remote47Fragment and a
 * NotFoundFragment to the tabs. onDestroy releases the adView created there, and each option of
 * the toolbar menu opens another screen, a store page or a debug sheet, or finishes the activity.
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

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote47Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_MIRACO extends AppCompatActivity {
    public ViewPager pager;
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * The pager adapter's c reads this field, so onCreate assigns it before it creates the
     * adapter.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        Resources r = getResources();
        tabTitle = r.getString(R.string.app_Tabs);
        MobileAds.initialize(this, new Br_MIRACO.AdsInitListener());
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerId(this));
        // AdRequestFactory receives both the container and the new AdView, and the request is
        // built from the builder it returns.
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(builder);

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // The adaptive size call takes dp, so the pixel width is divided by density: 1080 px at
        // density 2.75 gives 392.72, which the next line truncates to 392.
        float adWidth = (float) (displayMetrics.widthPixels / displayMetrics.density);
        // The banner is as wide as the screen, and the ad SDK picks its height for that width in
        // the current orientation.
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Notification channels exist only from API 26 (O), and creating "MyNotifications" again
        // on a later launch does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "MyNotifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel("MyNotifications", name, importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        // The subscription finishes asynchronously and its result is only logged, so a failure
        // does not block startup.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeListener());

        // The rating prompt has no neutral button, an install age of 1, a launch count of 2 and a
        // remind interval of 2.
        final hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // The four fields are assigned before monitor(), so it runs with these values.
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);
        // onCreateOptionsMenu later fills this toolbar, once it is the action bar.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        pager = (ViewPager) findViewById(R.id.pager);
        // The tab strip is attached only after setAdapter, so its tabs are built from this
        // adapter.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment e(int index) {
                // Index 0 gives a Remote47Fragment and index 1 a NotFoundFragment; any other index
                // gives null, so the 2 returned by b must stay equal to the number of cases.
                switch (index) {
                    case 0:  return new Remote47Fragment();
                    case 1:  return new NotFoundFragment();
                    default: return null;
                }
            }

            @Override
            public final int b() {
                return 2;
            }

            @Override
            public final String c(int position) {
                // Passes tabTitle, a space and the one-based position to DisplayUtils.buildTitle,
                // so position 0 is numbered 1 and position 1 is numbered 2.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // onCreate always assigns adView, so it is not null here, and destroying it releases the
        // banner together with the activity.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Empty callback for MobileAds.initialize; loadAd is called without waiting for it.
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {
        @Override public final void onInitializationComplete(InitializationStatus initializationStatus) {}
    }

    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            // Writes only "Successful" or "Failed" under the tag BrandActivity; the task's
            // exception is not read.
            String msg = !task.isSuccessful() ? "Failed" : "Successful";
            Log.d("BrandActivity", msg);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.about:
                intent = new Intent(this, class_about.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                try {
                    // Tries the store app through the market: scheme first; if no app handles it,
                    // ActivityNotFoundException sends control to the web page for the same package
                    // id, and both paths return true.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
                    startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(this.getPackageName())
                            .toString()));
                    startActivity(intent);
                }
                return true;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.exit:
                // finish() closes only this activity, not the ones below it in the back stack.
                finish();
                return true;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.debug:
                final DebugInfoSheet bottomSheetDialog = new DebugInfoSheet();
                bottomSheetDialog.show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                // Ids not handled above go to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only an appcompat MenuBuilder has this field, so other Menu types are left alone;
        // returning true lets the menu show.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder)
            ((androidx.appcompat.view.menu.MenuBuilder) menu).mOptionalIconsVisible = true;
        return true;
    }
}
