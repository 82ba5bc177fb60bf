/*
 * A tabbed screen that, when created, keeps its window out of screenshots, loads an adaptive
 * banner ad sized to the screen width, registers a notification channel, subscribes to a messaging
 * topic and runs the consent flow. It then fills a ViewPager with two fragment pages and links it
 * to a TabLayout. onCreate assigns the fields that later code reads: the adapter's page titles
 * read tabTitle, and onDestroy reads adView. The overflow menu sends each item to another
 * activity, a debug sheet, the store listing, or closes the screen.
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
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote8Fragment;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_BLUSENS extends AppCompatActivity {

    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager viewPager;
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and screen recordings, and
        // blocks it from being shown on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        // Assigned before the adapter is attached, because the adapter's getPageTitle reads this
        // field each time a tab label is built.
        tabTitle = getResources().getString(R.string.app_Tabs);

        // The initialization callback does nothing, and the ad load further down does not wait for
        // it to finish.
        com.google.android.gms.ads.MobileAds.initialize(this, new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        // The factory receives both the container and the view. Its builder is turned into a
        // request through the AdRequest constructor rather than through build().
        AdRequest.Builder adRequest = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest1 = new AdRequest(adRequest);

        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Converts the screen width from pixels to density-independent units, which the adaptive
        // banner size expects. For example, 1080 px at density 2.625 gives 411.43, and the cast
        // truncates that to 411.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The ad unit id and the size must both be set before loadAd, because AdView accepts them
        // only before loading.
        adView.setAdSize(adSize);

        adView.loadAd(adRequest1);
        // The container is made visible as soon as the load starts; the ad itself arrives
        // asynchronously.
        adContainer.setVisibility(View.VISIBLE);

        // Notification channels exist only from API 26. Calling createNotificationChannel again
        // with the same id on every onCreate does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notification = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            ((NotificationManager) getSystemService(NotificationManager.class)).createNotificationChannel(notification);
        }

        // The subscription runs asynchronously, and TopicSubscribeListener only logs its outcome.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

        // The fields are assigned before requestUpdate, and the form is shown after it. Keep this
        // order when changing these values.
        ConsentManager consentManager = ConsentManager.getInstance(Br_BLUSENS.this);
        consentManager.debugSettings.enabled = false;
        consentManager.debugGeography = 1;
        consentManager.consentLevel = 2;
        consentManager.consentTier = 2;
        consentManager.requestUpdate();
        ConsentManager.showConsentForm(Br_BLUSENS.this);

        setSupportActionBar(findViewById(R.id.toolbar));

        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment getItem(int position) {
                // Every position from 0 to getCount() minus one needs a case. Any position without
                // one falls to the default and gets null, so raising the count means adding a
                // case.
                switch (position) {
                    case 0:
                        return new Remote8Fragment();
                    case 1:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }

            @Override
            public final int getCount() {
                return 2;
            }

            @Override
            public final String getPageTitle(int position) {
                // Passes a one-based tab number, so position 0 builds its title with 1 and
                // position 1 with 2. tabTitle and a space separator are passed along with it.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Must come after setAdapter, because setupWithViewPager creates one tab per adapter page
        // and labels it with getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Each handled item returns true to mark the selection as consumed. Unknown ids fall
        // through to the superclass.
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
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
                    // Opens the store app's listing for this package. If no app handles the market
                    // scheme, startActivity throws ActivityNotFoundException and the catch block
                    // opens the web listing instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    return true;
                }
            case R.id.exit:
                // finish closes only this activity; any screen below it on the back stack stays.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {
        // Only delegates to the superclass, so Back keeps its default behaviour and closes this
        // activity.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the activity is torn down. This relies on onCreate having
        // reached the point where adView is assigned.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The overflow popup hides item icons by default; setting this appcompat MenuBuilder field
        // makes it draw them. Other Menu implementations are left unchanged.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        // Returning true makes the inflated menu show.
        return true;
    }

    // ===================== NESTED CLASSES =====================

    public static final class AdInitListener implements OnInitializationCompleteListener {
        /**
         * The initialization status is ignored, so nothing here can delay or block ad loading.
         */
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    /**
     * Declared static, so it holds no reference to the activity while the subscription task is
     * pending.
     */
    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            // Logs only success or failure under the tag "BrandActivity"; the task's exception, if
            // any, is not recorded.
            Log.d("BrandActivity", !task.isSuccessful() ? "Failed" : "Successful");
        }
    }
}
