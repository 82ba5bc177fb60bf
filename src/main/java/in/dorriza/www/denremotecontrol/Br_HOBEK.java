/*
 * Presents three remote-control fragments in tabs, with a toolbar, an overflow menu and an
 * adaptive banner ad. onCreate sets the window flag, inflates the layout, starts ads and loads a
 * banner, creates a notification channel, subscribes to a messaging topic and applies consent
 * settings. It then attaches a pager adapter that builds the three fragments and titles tabs with
 * tabTitle plus a one-based number. Menu choices open other activities, a debug sheet or the store
 * listing, or finish the activity, and onDestroy releases the banner created in onCreate.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import adhelper.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote132Fragment;
import app.remote.ui.Remote67Fragment;
import androidx.appcompat.app.AppCompatActivity;
import consent.ConsentManager;
import resutil.DisplayUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

public class Br_HOBEK extends AppCompatActivity {

    /**
     * Assigned in onCreate before the adapter is attached, since getPageTitle reads it for every
     * tab title.
     */
    public String tabTitle;

    // Widgets...
    public ViewPager pager;
    /**
     * Holds the banner area from activity_main, made visible after loadAd is called.
     */
    public FrameLayout adContainer;
    /**
     * Created in code in onCreate and destroyed in onDestroy, which assumes this field is set.
     */
    public AdView adView;

    /**
     * Passed to MobileAds.initialize. Its callback is empty, so nothing in this activity waits on it.
     */
    public final static class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
            // Feature Not Added...
        }
    }

    /**
     * Only logs whether the topic subscription succeeded, under the tag BrandActivity.
     */
    public final static class SubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            if (!task.isSuccessful()) {
                Log.d("BrandActivity", "Failed");
            } else {
                Log.d("BrandActivity", "Successful");
            }
        }
    }

    /**
     * The layout is inflated before any findViewById, and tabTitle is read before the adapter that
     * uses it is created and attached.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // -------------------- Make Screenshot Impossible --------------------
        final int FlagSecureId = WindowManager.LayoutParams.FLAG_SECURE;
        // With FLAG_SECURE as both value and mask, no other window flag is altered; it is set
        // before the content view.
        getWindow().setFlags(FlagSecureId, FlagSecureId);
        // -------------------- Make Screenshot Impossible --------------------

        // Set View Content...
        setContentView(R.layout.activity_main);

        // Widgets Initialization...
        tabTitle = getResources().getString(R.string.app_Tabs);

        // The callback is empty, so loading the banner does not wait for initialization to finish.
        MobileAds.initialize(this, new AdInitListener());

        // Layout Widgets Initialization...
        final int adContainerId = R.id.ad_view_container_Main;
        // Found only after setContentView; earlier it would be null.
        adContainer = findViewById(adContainerId);

        adView = new AdView(this);
        // The unit id from AdUnitIds is set before loadAd is called.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        // The factory gets both views, and its builder is turned into the request by the AdRequest
        // constructor.
        final AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        
        // Ad Size...
        final Display rDisplay = getWindowManager().getDefaultDisplay();
        // Metrics for the default display; only density and width are read.
        final DisplayMetrics displayMetrics = DisplayUtils.getMetrics(rDisplay);

        final float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;

        // Width in density-independent units: 1440 pixels at density 3.5 gives 411.43, which the
        // int cast below truncates to 411.
        final float adWidth = adWidthPixels / density;
        // Computed once, for the orientation current during onCreate.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) adWidth);

        // Size and unit id are both set before adView.loadAd is given the request.
        adView.setAdSize(adSize);
        // Loads asynchronously; the container is shown at once, ad or not.
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Used as both the channel id and its name.
        final String CHANNEL_ID = "MyNotifications";
        // The block runs only on API 26 and up, where channels exist; an id that is already
        // registered is not added twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel(
                            CHANNEL_ID,
                            CHANNEL_ID,
                            NotificationManager.IMPORTANCE_HIGH
                    );

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        // ----------- GET PUSH NOTIFICATIONS FROM THIS SPECIFIC TOPIC -----------
        final String topicName = "activeuser";
        // Runs asynchronously; SubscribeListener only logs the outcome.
        FirebaseMessaging.getInstance().subscribeToTopic(topicName).addOnCompleteListener(new SubscribeListener());

        // Arrange Consents From This Context...
        final ConsentManager consentManager = ConsentManager.getInstance(this);
        // The fields are assigned before requestUpdate so the update uses them, and the form is
        // requested only after that call.
        consentManager.settings.debugEnabled = false;
        consentManager.debugGeography = 1;
        consentManager.consentStatus = 2;
        consentManager.formStatus = 2;
        consentManager.requestUpdate();
        ConsentManager.showConsentForm(this);

        final int toolbarId = R.id.toolbar;
        // Set as the action bar, the host for the menu built in onCreateOptionsMenu.
        Toolbar toolbar = findViewById(toolbarId);

        // Set Toolbar...
        setSupportActionBar(toolbar);

        // The page fragments are owned by this activity's fragment manager.
        final FragmentManager fragmentManager = getSupportFragmentManager();

        // Fragment Pager Adapter Initialization...
        final FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(fragmentManager) {
            // Passes position plus one, so the tabs are numbered 1, 2 and 3 after tabTitle and a
            // space.
            @Override
            public final String getPageTitle(int position) {
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }

            @Override
            public final int getCount() {
                // Three pages, matching cases 0 to 2; a position with no case would return null.
                int count = 3;
                return count;
            }

            @Override
            public final Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when a position has no fragment yet, so
                // each page's instance is made once and then reused.
                Fragment result = null;

                switch (position) {
                    case 0: {
                        result = new Remote67Fragment();
                    }

                    break;

                    case 1: {
                        result = new Remote132Fragment();
                    }

                    break;

                    // Position 2 is the last page that getCount allows.
                    case 2: {
                        result = new NotFoundFragment();
                    }

                    break;
                }

                return result;
            }
        };

        int pagerId = R.id.pager;
        pager = findViewById(pagerId);

        // Setup ViewPager...
        pager.setAdapter(fragmentPagerAdapter);

        // The adapter is set first, so setupWithViewPager creates three tabs titled by
        // getPageTitle.
        final int tabLayoutId = R.id.tabs;
        TabLayout tabLayout = findViewById(tabLayoutId);

        // Setup TabLayout...
        tabLayout.setupWithViewPager(pager);
    }

    /**
     * Known ids return true to mark the click consumed, and other ids fall through to the
     * superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int ItemId = item.getItemId();
        Intent intent;
        boolean result = false;

        switch (ItemId) {
            case R.id.debug: {
                DebugInfoSheet debugInfoBottomSheet = new DebugInfoSheet();

                debugInfoBottomSheet.show(getSupportFragmentManager(), "bs_debug");
                result = true;
            }

            // Goto: return result...
            break;

            case R.id.homepage: {
                // Starts MainActivity with no flags and leaves this activity open.
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                result = true;
            }

            // Goto: return result...
            break;

            case R.id.notworking: {
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                result = true;
            }

            // Goto: return result...
            break;

            case R.id.privacypolicy: {
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);
                result = true;
            }

            // Goto: return result...
            break;

            case R.id.about: {
                intent = new Intent(this, class_about.class);
                startActivity(intent);
                result = true;
            }

            // Goto: return result...
            break;

            case R.id.rateus: {
                try {
                    // Tries the market scheme first, and falls back to the web address if
                    // startActivity throws ActivityNotFoundException.
                    String rPackageUrl = "market://details?id=" + getPackageName();
                    Uri rPackageUri = Uri.parse(rPackageUrl);

                    intent = new Intent(Intent.ACTION_VIEW, rPackageUri);
                    startActivity(intent);
                    result = true;
                } catch (ActivityNotFoundException ane) {
                    // The same package name in a web address, for any app that handles http links.
                    String rPackageUrl = new StringBuilder("http://play.google.com/store/apps/details?id=")
                            .append(getPackageName()).toString();

                    Uri rPackageUri = Uri.parse(rPackageUrl);

                    intent = new Intent(Intent.ACTION_VIEW, rPackageUri);
                    startActivity(intent);
                    result = true;
                }
            }

            // Goto: return result...
            break;

            case R.id.exit: {
                // Only this activity is finished.
                finish();
                result = true;
            }

            // Goto: return result...
            break;

            default: {
                // Unmatched ids return the framework's own result.
                result = super.onOptionsItemSelected(item);
            }
        }

        return result;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Releases the banner before the superclass teardown; adView must have been set in onCreate.
     */
    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Returns true so the inflated dot_menu is displayed.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        boolean result = true;

        // Force Overflow Menu...
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            // Makes the icons of overflow items visible, and only when the menu is a MenuBuilder.
            menuBuilder.mOptionalIconsVisible = true;
        }

        return result;
    }
}
