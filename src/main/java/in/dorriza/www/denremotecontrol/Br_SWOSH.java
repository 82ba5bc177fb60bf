/*
 * Shows the SWOSH remote as two tabs: one remote fragment followed by a NotFoundFragment. onCreate
 * runs its setup in sequence. It marks the window secure, requests an adaptive banner sized to the
 * screen, adds a notification channel on API 26 and later, subscribes to a messaging topic and
 * configures the shared ConsentManager. It then wires the toolbar, the pager adapter and the tab
 * strip. Menu items lead to other activities, the store page or a debug sheet, or close the
 * activity, and onDestroy releases the banner.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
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
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.RemoteButton531Fragment;
import app.remote.ui.NotFoundFragment;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Brand Activity for "SWOSH".
 * Hosts 1 remote fragment (RemoteButton531) and 1 NotFound fragment = 2 tabs.
 */
public class Br_SWOSH extends AppCompatActivity {

    /**
     * Receives its adapter in onCreate before the TabLayout is attached to it.
     */
    public ViewPager      pager;
    /**
     * Set before the adapter is built, since each page title starts with it.
     */
    public String         tabTitle;
    public FrameLayout    adContainer;
    /**
     * onDestroy destroys it without a null check, relying on onCreate to have created it.
     */
    public com.google.android.gms.ads.AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the mask equals the flag, only the secure bit is set, keeping the window out of
        // screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                             WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // ── AdMob init ──────────────────────────────────────────
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The empty listener means the load below does not wait for initialization to finish.
            @Override
            public final void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(this));
        // The builder is produced by AdRequestFactory from the container and view, then turned
        // into the request.
        AdRequest.Builder adRequest = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest req = new AdRequest(adRequest);
        DisplayMetrics px = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Converts pixels to dp and drops the fraction: 1080 px at density 3.0 gives 360. The
        // double cast has no effect.
        int adWidth = (int) ((double) ((int) ((float) px.widthPixels / px.density)));
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(req);
        // Shown once loading begins, regardless of whether an ad fills it.
        adContainer.setVisibility(View.VISIBLE);
        // ── End AdMob ────────────────────────────────────────────

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 introduced channels, hence the check. The visible name equals the id, and the
            // third argument is the importance level. Creating the same id again on later launches
            // keeps one channel.
            NotificationChannel nc = new NotificationChannel(
                    "MyNotifications", "MyNotifications", 4);
            getSystemService(NotificationManager.class).createNotificationChannel(nc);
        }

        // Each creation subscribes again; the callback only logs the result under the
        // BrandActivity tag.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                String msg = task.isSuccessful() ? "Successful" : "Failed";
                Log.d("BrandActivity", msg);
            }
        });

        // The shared instance is configured before load() and then the static update() run.
        ConsentManager cm = ConsentManager.getInstance(this);
        cm.settings.enabled = false;
        cm.debugMode        = 1;
        cm.tagForChild      = 2;
        cm.consentStatus    = 2;
        cm.load();
        ConsentManager.update(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            // The adapter asks for a fragment only when none is held for that position, so each
            // case creates a new instance.
            @Override
            public final Fragment getItem(int position) {
                // Null for positions other than 0 and 1, which getCount prevents the pager from
                // requesting.
                Fragment f = null;
                switch (position) {
                    case 0: f = new RemoteButton531Fragment(); break;
                    case 1: f = new NotFoundFragment();        break;
                }
                return f;
            }

            @Override
            public final int getCount() {
                // Kept equal to the cases in getItem, since a larger value would yield a null
                // page.
                return 2; // 1 remote fragment + 1 NotFound = 2 total
            }

            @Override
            public final String getPageTitle(int position) {
                // Numbers tabs from one: position 0 is the tab title followed by " 1", and the
                // NotFound tab ends in " 2".
                StringBuilder sb = new StringBuilder();
                sb.append(tabTitle);
                sb.append(" ");
                sb.append(position + 1);
                return sb.toString();
            }
        });

        TabLayout tabs = findViewById(R.id.tabs);
        // Placed after setAdapter so the tabs take the adapter's count and titles.
        tabs.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before the superclass destroys the activity.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = null;
        // Cases that fill intent break to the one startActivity below; the others return.
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.about:
                intent = new Intent(this, class_about.class);
                break;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                break;
            case R.id.rateus:
                // Opens the listing in the store app if one handles market URIs, otherwise the
                // catch uses the web listing.
                try {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(marketIntent);
                    return true;
                } catch (android.content.ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                            new StringBuilder()
                                    .append("http://play.google.com/store/apps/details?id=")
                                    .append(getPackageName())
                                    .toString()));
                    // Breaks out so the web intent is started below; the try always returns, so
                    // the debug case is not fallen into.
                    break;
                }
            case R.id.debug:
                DebugInfoSheet debugSheet = new DebugInfoSheet();
                debugSheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.exit:
                // Closes just this activity, leaving the others in the task.
                finish();
                return true;
            default:
                // Unmatched ids go to the superclass, and its result is returned.
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The cast applies only to appcompat's menu class; setting the flag shows icons on
        // overflow items.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }
}
