/*
 * Builds a screen that lets the user swipe through nine remote-control fragments, eight layouts
 * plus a final NotFoundFragment page, under a numbered tab strip with an adaptive banner ad below.
 * onCreate works through the setup in a fixed order: secure window, layout, tab title, banner
 * load, notification channel, topic subscription and consent settings. The pager adapter comes
 * last, so it is bound only after tabTitle is set, because the adapter reads that field for every
 * tab label. The overflow menu moves to other screens, and onDestroy releases the AdView built in
 * onCreate.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.Remote135Fragment;
import app.remote.ui.Remote238Fragment;
import app.remote.ui.Remote47Fragment;
import app.remote.ui.Remote67Fragment;
import app.remote.ui.Remote99Fragment;
import app.remote.ui.Remote438Fragment;
import app.remote.ui.Remote547Fragment;
import app.remote.ui.RemoteButton531Fragment;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * The public fields are only assigned in onCreate, and onDestroy needs adView to have been set
 * there.
 */
public class Br_SHINON extends AppCompatActivity {
    public ViewPager pager;
    public FrameLayout adContainer;
    public AdView adView;
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays, and
        // it covers all nine pager pages.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        // This is read early because setupWithViewPager at the end of onCreate immediately asks
        // getPageTitle, which uses this field, for every tab label.
        tabTitle = getResources().getString(R.string.app_Tabs);

        // --- AD INITIALIZATION ---
        MobileAds.initialize(this, new AdsInitListener());

        // --- AD CONFIGURATION ---
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest request = AdRequestFactory.createBuilder(adContainer, adView)
                .build();

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // The banner width is the screen width in dp, which is pixels divided by density with the
        // fraction dropped by the int cast; 720 px at density 2.0 gives 360.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
        adView.setAdSize(adSize);
        // The load starts without waiting for MobileAds.initialize to finish, because
        // AdsInitListener does nothing with the initialization result.
        adView.loadAd(request);
        adContainer.setVisibility(View.VISIBLE);

        // Notification channels need API 26 or later, so older devices skip this block; each
        // onCreate registers the same "MyNotifications" ID again.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            NotificationChannel notificationChannel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Subscribing to the topic is asynchronous; its only visible effect here is the debug log
        // line written by TopicSubscribeLogListener.
        FirebaseMessaging.getInstance()
                .subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeLogListener());

        // --- CONSENT MANAGER SETUP ---
        ConsentManager consentManager =
                ConsentManager.getInstance(this);
        // All four settings are assigned before requestUpdate and loadAndShowIfRequired are
        // called, so both calls see these values.
        consentManager.options.enabled = false;
        consentManager.initialDelay = 1;
        consentManager.launchThreshold = 2;
        consentManager.repeatInterval = 2;

        consentManager.requestUpdate();

        // This is a static call that takes the activity itself, separate from the instance
        // configured just above.
        ConsentManager.loadAndShowIfRequired(this);

        Toolbar myToolbarMain = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbarMain);

        // Find the view pager that will allow the user to swipe between fragments
        pager = findViewById(R.id.pager);
        // The anonymous adapter reads tabTitle from the activity; it keeps nine pages, and
        // getCount, the getItem cases and the page order must all agree.
        final FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            // Returns total number of pages
            @Override
            public int getCount() {
                // This must match getItem, whose cases cover positions 0 to 8.
                return 9;
            }

            // Returns the fragment to display for that page
            @Override
            public Fragment getItem(int position) {
                Fragment tabFragment = null;
                // Positions 0 to 7 each give one remote fragment and position 8 gives
                // NotFoundFragment; a position outside 0 to 8 falls to default and yields null,
                // which the pager does not ask for while getCount is 9.
                switch (position) {
                    case 0:
                        tabFragment = new Remote47Fragment();
                        break;
                    case 1:
                        tabFragment = new Remote99Fragment();
                        break;
                    case 2:
                        tabFragment = new Remote135Fragment();
                        break;
                    case 3:
                        tabFragment = new Remote238Fragment();
                        break;
                    case 4:
                        tabFragment = new Remote67Fragment();
                        break;
                    case 5:
                        tabFragment = new RemoteButton531Fragment();
                        break;
                    case 6:
                        tabFragment = new Remote438Fragment();
                        break;
                    case 7:
                        tabFragment = new Remote547Fragment();
                        break;
                    case 8:
                        tabFragment = new NotFoundFragment();
                        break;
                    default:
                        break;
                }
                return tabFragment;
            }

            // Returns the page title for the top indicator
            @Override
            public String getPageTitle(int position) {
                StringBuilder builder = new StringBuilder();
                // Labels count from 1: position 5, which shows RemoteButton531Fragment, passes
                // tabTitle, a space and 6 to buildTitle.
                return DisplayUtils.buildTitle(builder, tabTitle, " ", position + 1);
            }
        };

        pager.setAdapter(adapter);

        // Give the TabLayout the ViewPager
        TabLayout tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager makes one tab for each of the nine pages and keeps the selected tab
        // and the visible page in step.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // The AdView created in onCreate is released here, before the superclass destroys the
        // activity.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Handled items return true so the click counts as consumed; any ID without a case goes to
        // the superclass.
        switch (item.getItemId()) {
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
                // The market: link opens the store app at this package's page; when no installed
                // app handles that scheme, ActivityNotFoundException leads to the web page
                // instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    // The fallback opens the same store page by its web address, built from the
                    // same package name.
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName())
                            .toString()));
                    startActivity(intent);
                }
                return true;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                return true;
            // The sheet is shown through the support fragment manager under the tag "bs_debug".
            case R.id.debug:
                DebugInfoSheet detailsSheet = new DebugInfoSheet();
                detailsSheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.exit:
                // finish ends only this activity; whatever started it stays on the back stack.
                this.finish();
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
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        if (menu instanceof MenuBuilder) {
            final MenuBuilder m = (MenuBuilder) menu;
            // mOptionalIconsVisible makes the overflow menu draw the icons declared for its items;
            // the instanceof test leaves menus of any other type untouched.
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    /**
     * Logs under the tag "BrandActivity" whether the subscription task succeeded; the class keeps
     * no state.
     */
    private static final class TopicSubscribeLogListener implements OnCompleteListener<Void> {
        TopicSubscribeLogListener() {
        }

        @Override
        public final void onComplete(Task<Void> task) {
            Log.d("BrandActivity", (!task.isSuccessful()) ? "Failed" : "Successful");
        }
    }

    // AdsInitListener
    private static final class AdsInitListener implements OnInitializationCompleteListener {
        /**
         * Left empty: the banner load in onCreate does not depend on this callback.
         */
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }
}
