/*
 * Builds a tabbed screen of remote-control fragments together with a banner ad, a notification
 * channel, a messaging-topic subscription and a consent form, all set up in one pass through
 * onCreate. onCreate inflates the layout and starts an adaptive banner sized to the screen width.
 * It then runs the notification and consent steps and attaches a four-page adapter to the
 * ViewPager, which is mirrored into the TabLayout. The overflow menu opens other activities, the
 * store listing or a debug sheet, or closes the screen. The AdView created in onCreate is released
 * in onDestroy.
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
import android.widget.FrameLayout;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote109Fragment;
import app.remote.ui.Remote12Fragment;
import app.remote.ui.RemoteButton371Fragment;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import consent.ConsentManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import androidx.appcompat.app.AppCompatActivity;
import resutil.DisplayUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.AdSize;
import android.view.WindowManager;

public class Br_DIGITEL extends AppCompatActivity {

    /**
     * Empty callback passed to MobileAds.initialize, so the initialization status is ignored. The
     * banner load further down is issued right away instead of waiting for this callback.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }
    /**
     * Found in the layout, handed with the AdView to AdRequestFactory, and made visible once the
     * load has been started.
     */
    public FrameLayout adContainer;
    public AdView adView;
    public ViewPager viewPager;
    /**
     * Tab label prefix read from R.string.app_Tabs. It must be assigned before the adapter is
     * attached, since c builds every title from it.
     */
    public String pageTitle;

    /**
     * Completion callback for the topic subscription. It only writes "Successful" or "Failed" to
     * the debug log under tag "BrandActivity"; nothing retries a failed subscription.
     */
    public static final class TokenLogListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE: blocks screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        pageTitle = getResources().getString(R.string.app_Tabs);
        MobileAds.initialize(this, new AdInitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The ad unit id has to be on the AdView before loadAd is called.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        // AdRequestFactory builds the request from the container and the view; the result is
        // wrapped in a new AdRequest.
        AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Width in density-independent pixels is widthPixels divided by density, truncated. For
        // example, 1080 px at density 2.625 gives 411 dp, the width the anchored banner is fitted
        // to.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);
        // Notification channels exist only from API 26, so older devices skip this block.
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", 4);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        FirebaseMessaging firebase = FirebaseMessaging.getInstance();
        // The outcome of the "activeuser" subscription goes only to TokenLogListener.
        firebase.subscribeToTopic("activeuser").addOnCompleteListener(new TokenLogListener());
        ConsentManager cm = ConsentManager.getInstance(this);
        // The age flag and the three limits (1, 2, 2) are assigned before update() is called, and
        // the form is requested only after that.
        cm.options.underAgeOfConsent = false;
        cm.firstLimit = 1;
        cm.secondLimit = 2;
        cm.thirdLimit = 2;
        cm.update();
        ConsentManager.showForm(this);
        final TabLayout tabLayout = findViewById(R.id.tabs);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, so the menu inflated in onCreateOptionsMenu appears
        // there.
        setSupportActionBar(toolbar);
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public final int b() {
                return 4;
            }

            @Override
            public final Fragment e(int n) {
                switch (n) {
                    case 0:
                        return new Remote12Fragment();

                    case 1:
                        return new Remote109Fragment();

                    case 2:
                        return new RemoteButton371Fragment();

                    case 3:
                        return new NotFoundFragment();
                }
                return null;
            }

            @Override
            public final String c(int n) {
                StringBuilder sb = new StringBuilder();
                sb.append(pageTitle);
                sb.append(" ");
                sb.append(n + 1);
                return sb.toString();
            }
        });
        // Builds the tabs from the adapter just set, so this call must come after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Overflow icons are switched on only when the menu is appcompat's MenuBuilder; other Menu
        // types are left as inflated.
        if(menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            menuBuilder.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch(item.getItemId()) {
            case R.id.about: {
                intent = new Intent(Br_DIGITEL.this, class_about.class);
                break;
            }
            case R.id.homepage: {
                intent = new Intent(Br_DIGITEL.this, MainActivity.class);
                break;
            }
            case R.id.privacypolicy: {
                intent = new Intent(Br_DIGITEL.this, class_privacy_policy.class);
                break;
            }
            case R.id.rateus: {
                try {
                    // The market: scheme is tried first. If no app handles it,
                    // ActivityNotFoundException leads to the web store URL, which is started after
                    // the switch.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException exception) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                }
                break;
            }
            case R.id.exit: {
                finish();
                return true;
            }
            case R.id.notworking: {
                intent = new Intent(Br_DIGITEL.this, class_notworking.class);
                break;
            }
            case R.id.debug: {
                // Shown as a bottom sheet tagged "bs_debug" inside this activity rather than as a
                // new activity.
                DebugInfoSheet sheet = new DebugInfoSheet();
                sheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
            }
            default:
                // Unrecognised ids go to the superclass, which decides the return value.
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Only delegates, so back navigation has no extra handling here.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the superclass tears the activity down. adView is assigned in
        // onCreate, so it is set by the time this runs.
        adView.destroy();
        super.onDestroy();
    }
}
