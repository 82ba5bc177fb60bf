/*
 * Sets up a screen with two tabs: Remote325Fragment is on the first tab and NotFoundFragment on
 * the second. It also shows an adaptive banner ad and creates a notification channel. It
 * subscribes to a messaging topic and configures consent. onCreate runs these steps in a fixed
 * order: first the window flag and layout, so later view lookups succeed, then the ad, channel,
 * topic and consent steps, and last the toolbar, pager and tabs. The adView created there is
 * released in onDestroy. The menu inflated by onCreateOptionsMenu is handled in
 * onOptionsItemSelected.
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
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote325Fragment;

import consent.ConsentManager;
import resutil.DisplayUtils;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_VIEWSSONIC extends AppCompatActivity {

    public ViewPager pager;
    /**
     * Assigned in onCreate before the adapter is set, because the adapter's title method reads
     * this field each time it builds a tab label.
     */
    public String tabTitle;

    /**
     * Created in onCreate and destroyed in onDestroy without a null check, so onCreate must have
     * reached its assignment first.
     */
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps this window's contents out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Starts the ads SDK. The listener ignores the result, and the banner load below does not
        // wait for it.
        MobileAds.initialize(this, new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);

        AdRequest adRequest = new AdRequest(adRequestBuilder);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the width from pixels to dp, the unit the adaptive banner call expects. For
        // example, 1080 px at density 2.75 gives 392.7, and the int cast truncates it to 392.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // The size has to be set before loadAd runs.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        // Shown as soon as the load has started. The ad itself arrives asynchronously.
        adContainer.setVisibility(View.VISIBLE);

        // Notification channels only exist from API 26 on. Creating one again with the same id on
        // a later launch does not make a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }

        // Runs on every onCreate. Its outcome is only logged by TopicSubscribeListener.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeListener());

        // These fixed values are written on the shared instance on every launch, before load() and
        // update() run.
        final ConsentManager manager = ConsentManager.getInstance(this);

        manager.settings.enabled = false;
        manager.debugGeography = 1;
        manager.underAgeLevel = 2;
        manager.underAgeTimeout = 2;

        manager.load();
        ConsentManager.update(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment e(int position) {
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new Remote325Fragment();
                        break;
                    case 1:
                        fragment = new NotFoundFragment();
                        break;
                }

                return fragment;
            }

            // Must match the cases above. Raising it without adding a case would hand out null for
            // the new page.
            @Override
            public final int b() {
                return 2;
            }

            // Passes position plus one with tabTitle and a space, so page 0 is numbered 1 and page
            // 1 is numbered 2.
            @Override
            public final String c(int position) {
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Runs after setAdapter so the tabs are built from the adapter's pages and titles.
        tabLayout.setupWithViewPager(pager);

    }

    /**
     * The ad view is destroyed before super.onDestroy, while the activity is still being torn
     * down.
     */
    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Returns true for each id listed here. Any other id goes to the superclass so the toolbar's
     * own items keep working.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent;
        switch (menuItem.getItemId()) {

            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;

            case R.id.exit:
                finish();
                break;

            case R.id.rateus:
                // First tries the store app via the market scheme. If nothing handles it,
                // ActivityNotFoundException falls back to the web store page for the same package
                // name.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                                    .append(getPackageName())
                                    .toString()));
                    startActivity(intent);
                }
                break;

            case R.id.about:
                intent = new Intent(this, class_about.class);
                startActivity(intent);
                break;

            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);
                break;

            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                break;

            case R.id.debug:
                // The tag names this sheet in the fragment manager.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                break;

            default:
                return super.onOptionsItemSelected(menuItem);
        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The cast is guarded because only AppCompat's MenuBuilder has this field. Setting it
        // shows item icons in the overflow menu.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }

    /**
     * Static nested class, so it holds no reference to the activity.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
            // Nothing to do once the ads SDK reports back.
        }
    }

    /**
     * Stateless. It logs whether the topic subscription succeeded under the tag BrandActivity.
     */
    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {

        @Override
        public final void onComplete(Task<Void> task) {
            Log.d("BrandActivity", task.isSuccessful() ? "Successful" : "Failed");
        }
    }
}
