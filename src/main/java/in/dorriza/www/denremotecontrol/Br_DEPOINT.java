/*
 * Builds a brand screen that pages between Remote247Fragment, Remote240Fragment, Remote246Fragment
 * and NotFoundFragment under numbered tabs. A width-adaptive banner, a notification channel, a
 * topic subscription and a consent check are set up alongside them. All setup happens in onCreate
 * in one pass: the layout first so the view lookups succeed, and the pager and tabs last. The
 * tabTitle field is shared with the anonymous adapter, which reads it whenever a tab title is
 * built. adView lives from onCreate to onDestroy. Menu clicks either choose a target for one
 * shared startActivity call, or finish the activity, or show a debug sheet.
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

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote240Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote246Fragment;
import app.remote.ui.Remote247Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import consent.ConsentManager;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Brand screen: four tabbed pages (three remotes and a fallback page),
 * a banner ad sized to the screen width and a toolbar with an overflow menu.
 *
 * <p>Lifecycle:
 * <ol>
 *   <li>{@code onCreate} sets the screenshot-blocking window flag, inflates
 *       {@code R.layout.activity_main}, initialises the Mobile Ads SDK,
 *       builds the banner ad, registers an FCM topic listener, runs the
 *       {@link ConsentManager} setup, and wires the pager + tabs.</li>
 *   <li>{@code onCreateOptionsMenu} inflates {@code R.menu.dot_menu} with
 *       optional icons visible.</li>
 *   <li>{@code onOptionsItemSelected} dispatches toolbar item clicks
 *       (About / Privacy / Rate / Not Working / Exit / Home / Debug).</li>
 * </ol>
 */
public class Br_DEPOINT extends AppCompatActivity {

    /**
     * Assigned only in onCreate and destroyed in onDestroy, so it is null until onCreate has run.
     */
    public AdView adView;
    /**
     * Found in the inflated layout and made visible right after the ad load is requested.
     */
    public FrameLayout adContainer;
    public ViewPager pager;
    /**
     * Read by the adapter's c method each time a title is built, so it is set before the adapter
     * is attached.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Block screenshots and recent-app previews.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Must come before every findViewById below, because those lookups return null until a
        // layout is set.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Mobile Ads init and a banner sized to the screen width in dp.
        MobileAds.initialize(this, new AdInitListener());
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The ad unit id here and the size below are both set before loadAd, because the Mobile
        // Ads SDK refuses to load on a view that lacks either.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest request = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = metrics.widthPixels;
        // The pixel width is divided by density and truncated to whole dp. For example, 720 pixels
        // at density 1.5 gives exactly 480, while 1080 at 2.75 gives 392.7, which is passed as
        // 392. The float keeps the fraction until the cast.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (widthPixels / metrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(request);
        // The container becomes visible as soon as the load is requested, not once an ad has
        // arrived.
        adContainer.setVisibility(View.VISIBLE);

        // Notification channel, required from Android O on.
        if (Build.VERSION.SDK_INT >= 26) {
            // One string is used as both the channel id and its visible name. Recreating a channel
            // with an existing id does not add another, so running this on every onCreate leaves a
            // single channel.
            NotificationChannel channel = new NotificationChannel("MyNotifications",
                    "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager systemService = getSystemService(NotificationManager.class);
            systemService.createNotificationChannel(channel);
        }
        // The subscription completes asynchronously, and its result is only logged, through
        // SubscribeListener.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(
                new SubscribeListener());

        // Consent manager setup, then the check.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        // These four values are assigned before requestUpdate, and load is called only after
        // requestUpdate.
        consentManager.requestParams.debug = false;
        consentManager.delay = 1;
        consentManager.count = 2;
        consentManager.interval = 2;
        consentManager.requestUpdate();
        ConsentManager.load(this);

        // Toolbar and tabbed pager.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        pager = (ViewPager) findViewById(R.id.pager);
        // The anonymous adapter is an inner class holding a reference to this activity, which lets
        // c read tabTitle.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment e(int pagerIndex) {
                // Each call returns a fresh fragment for indices 0 to 3. Any other index reaches
                // default and yields null.
                switch (pagerIndex) {
                    case 0: return new Remote247Fragment();
                    case 1: return new Remote240Fragment();
                    case 2: return new Remote246Fragment();
                    case 3: return new NotFoundFragment();
                    default: return null;
                }
            }

            @Override
            public final int b() {
                // Equals the four indices that e handles. Adding a page means raising this count
                // and adding a case together, or e returns null for the new index.
                return 4;
            }

            @Override
            public final String c(int pagerIndex) {
                // Joins tabTitle, a space and the one-based index. For example, with tabTitle
                // "Remote", index 3 gives "Remote 4".
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(tabTitle);
                stringBuilder.append(" ");
                stringBuilder.append(pagerIndex + 1);
                return stringBuilder.toString();
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }

    /**
     * Static nested class, so it keeps no reference to the activity while initialization is
     * pending.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
            // Nothing to do once initialization completes.
        }
    }

    /**
     * Being static, it holds no activity reference while the subscription task is pending. It logs
     * "Successful" only for a successful task and "Failed" otherwise.
     */
    public static final class SubscribeListener implements OnCompleteListener<Void> {
        @Override
        public void onComplete(Task<Void> task) {
            String str = "Failed";
            if (task.isSuccessful()) {
                str = "Successful";
            }
            Log.d("BrandActivity", str);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only the appcompat MenuBuilder has setOptionalIconsVisible, so any other Menu
        // implementation skips this step.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Cases that break store their target here for the one startActivity after the switch. The
        // exit and debug cases, the store-app success and the default case return before it.
        Intent intent;
        switch (menuItem.getItemId()) {
            case R.id.about:
                intent = new Intent(this, class_about.class);
                break;
            case R.id.rateus:
                try {
                    // The store-app scheme is tried first. When no app handles it,
                    // ActivityNotFoundException is caught, and the fallback web-page intent is
                    // left for the shared startActivity below.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                                    .append(getPackageName()).toString()));
                }
                break;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                break;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.exit:
                // Closes only this activity. Returning true marks the click as handled.
                finish();
                return true;
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.debug:
                // Opens the debug sheet with the fragment tag "bs_debug" while staying on this
                // screen.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                // Ids not handled here go to the superclass, and its answer is returned unchanged.
                return super.onOptionsItemSelected(menuItem);
        }
        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Adds nothing to the default back handling.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the superclass finishes tearing down. This depends on adView
        // having been assigned in onCreate.
        adView.destroy();
        super.onDestroy();
    }
}
