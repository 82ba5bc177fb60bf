/*
 * Shows a brand screen whose pager holds four remote tabs under a toolbar, with an adaptive banner
 * ad in a container below. onCreate does all setup in one fixed order. It secures the window and
 * loads the layout, then starts the ads SDK and requests a banner sized to the screen width. Next
 * it registers a notification channel, subscribes to a messaging topic and runs the rating prompt
 * check. Last it wires the toolbar, the pager and the tabs. The pager's anonymous adapter reads
 * the tabTitle field set earlier in onCreate, and the options menu sends each item to another
 * activity, a store page, a debug sheet or finish.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote405Fragment;
import app.remote.ui.BrandTabFragment15;
import app.remote.ui.RemoteR2Fragment;
import app.remote.ui.NotFoundFragment;
import androidx.appcompat.app.AppCompatActivity;
import resutil.DisplayUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The public fields are assigned only in onCreate, so they stay null until it has run; onDestroy
 * relies on adView being set by then.
 */
public class Br_PHILIPS extends AppCompatActivity {

    // Components
    public ViewPager viewPager;

    // Variables
    public String tabTitle;

    // Ads
    public AdView adView;
    /**
     * Layout slot for the banner; it is passed to AdRequestFactory together with adView and made
     * visible once the load has started.
     */
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before any content is shown, so Android blocks screenshots and screen
        // recording of this window and hides it on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must come before every findViewById below, since those look up views inside this layout.
        setContentView(R.layout.activity_main);

        // Prefix for the tab titles
        tabTitle = this.getResources().getString(R.string.app_Tabs);

        // The listener's callback does nothing, so the banner load below does not wait for SDK
        // initialization to finish.
        MobileAds.initialize(this, new AdInitListener());

        // Load Ads
        adContainer = findViewById(R.id.ad_view_container_Main);
        // The banner view is created in code and kept in a field so onDestroy can release it.
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.bannerId(this));
        // The request builder comes from AdRequestFactory, which is handed both the container and
        // the banner view.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);

        AdRequest adRequest = new AdRequest(adRequestBuilder);

        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the screen width from pixels to density-independent units for the adaptive size
        // call; for example 1080 px at density 2.75 gives 392.7, which the int cast truncates to
        // 392.
        int adWidth = (int) (widthPixels / density);

        // Requests an anchored adaptive banner height for the current orientation at that width;
        // the size has to be set on the view before loadAd.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Notification channels exist only from API 26, so older versions skip this; creating a
        // channel whose ID already exists on a later launch does not add a second one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String CHANNEL_ID = "MyNotifications";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "MyNotifications", NotificationManager.IMPORTANCE_HIGH);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Runs on every onCreate; the subscription result goes only to TopicSubscribeListener,
        // which logs it.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeListener());

        // Rating prompt setup: no neutral button, with thresholds of 1 install day, 2 launches and
        // a remind interval of 2. monitor is called before the condition check so this launch is
        // recorded first.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what gives onCreateOptionsMenu a place to show the
        // dot menu.
        setSupportActionBar(toolbar);

        // The adapter set on the next line builds its pages through the support fragment manager,
        // and it reads tabTitle each time a title is asked for, so tabTitle must already be set.
        viewPager = findViewById(R.id.pager);

        // Set up the ViewPager with the sections adapter.
        viewPager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager()) {
            // Builds a label from the prefix, a space and the 1-based position; if the prefix were
            // "Tab", position 0 gives "Tab 1" and position 3 gives "Tab 4".
            @Override
            public String c(int position) {
                StringBuilder sb = new StringBuilder();
                sb.append(tabTitle);
                sb.append(" ");
                sb.append(position + 1);
                String title = sb.toString();
                return title;
            }

            // This count must agree with the cases in e, because a position past the last case
            // gets a null fragment.
            @Override
            public int b() {
                // Show 4 total pages.
                return 4;
            }

            // Creates a new fragment for each position; the case order fixes the tab order, with
            // NotFoundFragment last at position 3, and any position outside 0 to 3 returns null.
            @Override
            public Fragment e(int position) {
                Fragment result;
                switch (position) {
                    case 0:
                        result = new Remote405Fragment();
                        break;
                    case 1:
                        result = new BrandTabFragment15();
                        break;
                    case 2:
                        result = new RemoteR2Fragment();
                        break;
                    case 3:
                        result = new NotFoundFragment();
                        break;
                    default:
                        result = null;
                }

                return result;
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Called after setAdapter so the TabLayout creates one tab per page, labelled by c, and
        // keeps tab and page selection in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onDestroy() {
        // Releases the banner's resources before the superclass tears the activity down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Defers entirely to the default back handling.
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The check guards the cast; only a MenuBuilder has this flag, and setting it makes icons
        // show on overflow items, while other Menu types keep their default look.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder m;
            m = (androidx.appcompat.view.menu.MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        // Returning true makes the inflated menu display.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // Handle item selection
        switch (item.getItemId()) {
            // Homepage, privacy policy, about and not-working each start another activity without
            // finishing this one, so Back comes back here.
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.about:
                intent = new Intent(this, class_about.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                // Tries the store app's market scheme first; when no app handles it, startActivity
                // throws ActivityNotFoundException and the web store page for the same package
                // opens instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (ActivityNotFoundException ex) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                return true;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.debug:
                // Shows the debug bottom sheet through the support fragment manager under the tag
                // "bs_debug".
                final DebugInfoSheet bottomSheetDialog = new app.remote.ui.DebugInfoSheet();
                bottomSheetDialog.show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.exit:
                // Finishes only this activity; activities below it in the back stack remain.
                finish();
                return true;
            default:
                // Item IDs not matched above go to the superclass for default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    /* This class is created to handle ads */
    public final class AdInitListener implements OnInitializationCompleteListener {
        /**
         * Callback given to MobileAds.initialize in onCreate. Its body is empty, so the ad request there is
         * not ordered after it.
         */
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
            // Nothing To Do
        }
    }

    /**
     * Completion callback for the topic subscription; it only logs "Successful" or "Failed" under
     * the tag "BrandActivity".
     */
    public final class TopicSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public void onComplete(Task<Void> task) {
            String s = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", s);
        }
    }
}
