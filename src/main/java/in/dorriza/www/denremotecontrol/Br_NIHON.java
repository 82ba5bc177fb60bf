/*
 * Shows a ViewPager of three fragments tied to a TabLayout, plus an anchored adaptive banner ad in
 * a layout container. All setup runs in onCreate in a fixed order: the secure window and layout,
 * the ads SDK start and banner load, a notification channel on Android 8.0 and later, an FCM topic
 * subscription, a consent request, and then the toolbar, pager and tabs. The adView field is kept
 * so that onDestroy can release it, and the anonymous adapter reads tabTitle later for tab labels.
 * The overflow menu sends each item to another activity, a DebugInfoSheet, the store listing or
 * finish().
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote102Fragment;
import app.remote.ui.Remote47Fragment;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_NIHON extends AppCompatActivity {

    /**
     * Filled from R.string.app_Tabs in onCreate before the adapter is created, because the
     * adapter's c() reads it whenever the pager asks for a tab title.
     */
    public String tabTitle;
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager pager;

    //==============================================================================================

    @Override
    public final void onCreate(Bundle savedInstanceState) {Activity activity = this;
        // Order matters here: setContentView must come before every findViewById, tabTitle must be
        // set before the adapter exists, and the adapter must be attached before the TabLayout is
        // linked to the pager.
        super.onCreate(savedInstanceState);
        // FLAG_SECURE marks the window as secure content, so the system blocks screenshots of it
        // and keeps it off non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);
        // The banner below is loaded right after this call without waiting for initialization to
        // finish, and AdsInitListener's callback does nothing.
        MobileAds.initialize(activity, new AdsInitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(activity);
        String id;
        id = AdUnitIds.getAdUnitId(activity);
        adView.setAdUnitId(id);
        AdRequest.Builder builder;
        builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = builder.build();
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = DisplayUtils.getMetrics(display);
        float adWidthPixels = (float) metrics.widthPixels;
        float density = metrics.density;
        // Converts the screen width from pixels to density-independent pixels, the unit the
        // adaptive size call expects; 1080 px at density 2.625 gives 411.43, which the int cast
        // truncates to 411.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is made visible as soon as the load starts; nothing here waits for an ad
        // to arrive or reacts to a failed load.
        adContainer.setVisibility(LinearLayout.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String CHANNEL_ID;
            CHANNEL_ID = "MyNotifications";
            final int IMPORTANT = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel;
            // One string serves as both the channel ID and the visible name; re-creating a channel
            // with the same ID and values performs no operation, so repeating this on every
            // onCreate has no extra effect.
            channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, IMPORTANT);
            final Class<NotificationManager> aClass = NotificationManager.class;
            final NotificationManager systemService;
            systemService = getSystemService(aClass);
            systemService.createNotificationChannel(channel);
        }
        final String ACTIVE_USER_TOPIC = "activeuser";
        FirebaseMessaging messaging;
        messaging = FirebaseMessaging.getInstance();
        final Task<Void> activeUserTask;
        // The subscription is requested on every onCreate and completes asynchronously;
        // TokenResultListener receives the outcome and only logs it.
        activeUserTask = messaging.subscribeToTopic(ACTIVE_USER_TOPIC);
        activeUserTask.addOnCompleteListener(new TokenResultListener());
        final ConsentManager consentManager;
        // The four fields are assigned before requestConsent is called, and requestUpdate follows
        // as a separate static call on the same activity.
        consentManager = ConsentManager.getInstance(activity);
        consentManager.debugSettings.enabled = false;
        consentManager.debugGeography = 1;
        consentManager.consentStatus = 2;
        consentManager.consentType = 2;
        consentManager.requestConsent();
        ConsentManager.requestUpdate(activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        pager = findViewById(R.id.pager);
        final FragmentManager manager = getSupportFragmentManager();
        pager.setAdapter(new FragmentPagerAdapter(manager) {

            // number of tabs
            @Override
            public final int b() {
                // Must match the cases in e(): three pages, positions 0 to 2.
                return 3;
            }

            // fragment shown in each tab
            @Override
            public final Fragment e(int position) {
                // Each call builds a new fragment for positions 0 to 2, with NotFoundFragment as
                // the last page; any position outside the count from b() falls to default and
                // yields null.
                Fragment fragment;
                switch (position) {
                    case 0:
                        fragment = new Remote47Fragment();
                        break;
                    case 1:
                        fragment = new Remote102Fragment();
                        break;
                    case 2:
                        fragment = new NotFoundFragment();
                        break;
                    default:
                        fragment = null;
                        break;
                }
                return fragment;
            }

            // tab title
            @Override
            public final String c(int position) {
                // Tab numbers start at 1: position 0 passes 1 and position 2 passes 3 to
                // DisplayUtils.buildTitle, together with tabTitle and a single space; each call
                // uses a fresh StringBuilder.
                StringBuilder builder = new StringBuilder();
                int actual = position + 1;
                String title = DisplayUtils.buildTitle(builder, tabTitle, " ", actual);
                return title;
            }
        });
        TabLayout tabs = findViewById(R.id.tabs);
        // Linking after setAdapter lets the TabLayout create one tab per page from the adapter's
        // count and titles, and keeps tab taps and swipes in step.
        tabs.setupWithViewPager(pager);
    }

    /**
     * Releases the banner created in onCreate before the superclass runs its own teardown.
     */
    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    //==============================================================================================

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every handled item reaches the shared return true, which marks the selection as
        // consumed; unknown IDs go to the superclass, and its answer is returned.
        Intent data;
        switch (item.getItemId()) {
            case R.id.about:
                final Class<class_about> activityClass = class_about.class;
                data = new Intent(Br_NIHON.this, activityClass);
                startActivity(data);
                break;
            case R.id.debug:
                final DebugInfoSheet fragment;
                fragment = new DebugInfoSheet();
                final FragmentManager manager = getSupportFragmentManager();
                final String bs_debug = "bs_debug";
                fragment.show(manager, bs_debug);
                break;
            case R.id.exit:
                // finish() closes only this activity; activities beneath it on the back stack are
                // left as they are.
                finish();
                break;
            case R.id.homepage:
                final Class<MainActivity> mainActivityClass = MainActivity.class;
                data = new Intent(Br_NIHON.this, mainActivityClass);
                startActivity(data);
                break;
            case R.id.notworking:
                final Class<class_notworking> notworkingClass = class_notworking.class;
                data = new Intent(Br_NIHON.this, notworkingClass);
                startActivity(data);
                break;
            case R.id.privacypolicy:
                final Class<class_privacy_policy> policyClass = class_privacy_policy.class;
                data = new Intent(Br_NIHON.this, policyClass);
                startActivity(data);
                break;
            case R.id.rateus:
                try {
                    final String view = Intent.ACTION_VIEW;
                    final String packageName = getPackageName();
                    final String link = "market://details?id=";
                    final String link_merged = link + packageName;
                    final Uri uri = Uri.parse(link_merged);
                    data = new Intent(view, uri);
                    startActivity(data);
                } catch (android.content.ActivityNotFoundException anfe) {
                    final String view = Intent.ACTION_VIEW;
                    final String uri = "http://play.google.com/store/apps/details?id=";
                    final String packageName = getPackageName();
                    final String uri_merged = uri + packageName;
                    final Uri uri2 = Uri.parse(uri_merged);
                    data = new Intent(view, uri2);
                    startActivity(data);
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        int menuRes = R.menu.dot_menu;
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(menuRes, menu);
        boolean forceVisible = true;
        // The instanceof check guards the cast, since only AppCompat's MenuBuilder has
        // mOptionalIconsVisible; setting it makes item icons show inside the overflow list, and
        // other Menu types keep their default.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = forceVisible;
        }
        return true;
    }

    //==============================================================================================

    // ----------------------------------- LISTENERS ------------------------------------

    public static final class AdsInitListener implements OnInitializationCompleteListener {

        /**
         * Left empty: onCreate does not wait on SDK initialization before loading the banner.
         */
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    public static final class TokenResultListener implements OnCompleteListener<Void> {

        @Override
        public final void onComplete(Task<Void> task) {
            String message;
            boolean successful;
            successful = task.isSuccessful();
            String failed = "Failed";
            String success = "Successful";
            // isSuccessful is false for failed and for cancelled tasks alike, so both log "Failed"
            // at debug level under the tag "BrandActivity".
            message = successful ? success : failed;
            String tag = "BrandActivity";
            Log.d(tag, message);
        }
    }
    
    // ----------------------------------- END LISTENERS ------------------------------------

}
