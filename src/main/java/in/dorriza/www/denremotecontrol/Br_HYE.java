/*
 * Sets up a screen that shows a three-page tabbed pager of remote layouts beneath an anchored
 * banner ad. In one onCreate pass it secures the window, inflates the layout, sizes and loads the
 * banner, creates a notification channel, subscribes to a messaging topic, configures consent, and
 * finally wires the toolbar and pager. tabTitle is assigned early because the anonymous adapter
 * reads it from the activity when building titles. The options menu sends each item to a bottom
 * sheet, another activity, the store page or finish. onDestroy destroys the banner before the
 * superclass teardown.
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
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.RemoteButton472Fragment;
import app.remote.ui.Remote317Fragment;
import app.remote.ui.NotFoundFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_HYE extends AppCompatActivity {
    public FrameLayout adContainer;
    public AdView adView;
    public ViewPager pager;
    /**
     * Resource label reused by the adapter's c via the outer-class reference; it is filled in
     * onCreate before the pager gets its adapter.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE given as value and mask, so no other window flag is touched; screenshots and
        // non-secure displays do not show the content.
        getWindow().setFlags(LayoutParams.FLAG_SECURE, LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        this.tabTitle = getResources().getString(R.string.app_Tabs);
        // Initialization runs without being awaited, since the listener is empty; the banner load
        // follows immediately.
        MobileAds.initialize(this, new AdsInitListener());
        this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);
        this.adView = new AdView(this);
        this.adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder adRequest = AdRequestFactory.createBuilder(this.adContainer, this.adView);
        AdRequest adRequest2 = new AdRequest(adRequest);
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // The pixel width divided by density gives dp, truncated by the int cast; for example 1440
        // px at density 3.5 gives 411.4, passed as 411.
        this.adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (((float) outMetrics.widthPixels) / outMetrics.density)));
        this.adView.loadAd(adRequest2);
        // The container becomes visible when the load is issued, whether or not an ad later fills
        // it.
        this.adContainer.setVisibility(View.VISIBLE);
        // NotificationChannel needs API 26 or higher; importance 4 is
        // NotificationManager.IMPORTANCE_HIGH. Recreating a channel with an existing id keeps that
        // channel's current importance.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", 4);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // Subscribes again on every creation; TopicSubscribeListener only logs the outcome.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());
        // The four consent fields are set before requestUpdate, which itself runs before
        // showIfNeeded.
        ConsentManager manager = ConsentManager.getInstance(this);
        manager.settings.enabled = false;
        manager.debugGeography = 1;
        manager.consentType = 2;
        manager.cooldownDays = 2;
        manager.requestUpdate();
        ConsentManager.showIfNeeded(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        this.pager = (ViewPager) findViewById(R.id.pager);
        // b reports three pages, matching the three non-null cases in e; position 0 is
        // Remote317Fragment and position 1 is RemoteButton472Fragment, and out-of-range indexes
        // give null.
        this.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment e(int index) {
                switch (index) {
                    case 0:
                        return new Remote317Fragment();
                    case 1:
                        return new RemoteButton472Fragment();
                    case 2:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }

            @Override
            public final int b() {
                return 3;
            }

            @Override
            public final String c(int index) {
                // Label, a space and the one-based position go to buildTitle, so positions 0, 1
                // and 2 are numbered 1, 2 and 3.
                return DisplayUtils.buildTitle(new StringBuilder(), Br_HYE.this.tabTitle, " ", index + 1);
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(this.pager);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Destroys the banner before the superclass teardown.
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The icon flag is only reachable on MenuBuilder; when set, overflow items show icons, and
        // any other Menu stays as inflated.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent i;
        // Handled items return true so the click is consumed; unmatched ids defer to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.exit:
                finish();
                return true;
            case R.id.about:
                i = new Intent(this, class_about.class);
                startActivity(i);
                return true;
            case R.id.privacypolicy:
                i = new Intent(this, class_privacy_policy.class);
                startActivity(i);
                return true;
            case R.id.rateus:
                try {
                    // First attempt uses the market scheme so an installed store app handles the
                    // link.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // No store app installed: open the store page in a browser instead
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                return true;
            case R.id.homepage:
                i = new Intent(this, MainActivity.class);
                startActivity(i);
                return true;
            case R.id.notworking:
                i = new Intent(this, class_notworking.class);
                startActivity(i);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Empty on purpose or not, it means nothing here reacts to ad initialization completing.
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            // Logs Successful or Failed under the BrandActivity tag according to the subscription
            // task's result.
            Log.d("BrandActivity", !task.isSuccessful() ? "Failed" : "Successful");
        }
    }
}
