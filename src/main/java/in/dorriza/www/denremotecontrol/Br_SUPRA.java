/*
 * Shows the SUPRA remotes as swipeable tabs: twelve pages, the first eleven holding remote
 * fragments and the last a NotFoundFragment. onCreate sets everything up in order. It secures the
 * window and loads an adaptive banner sized to the screen width. It creates a notification channel
 * on API 26 and later, subscribes to a messaging topic and configures the shared ConsentManager.
 * It then wires the toolbar, the pager adapter and the tab strip. The options menu opens other
 * screens, the store page or a debug sheet, or finishes the activity, and onDestroy releases the
 * banner.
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
import app.remote.ui.Remote20Fragment;
import app.remote.ui.Remote28Fragment;
import app.remote.ui.Remote47Fragment;
import app.remote.ui.Remote67Fragment;
import app.remote.ui.Remote109Fragment;
import app.remote.ui.Remote139Fragment;
import app.remote.ui.Remote161Fragment;
import app.remote.ui.Remote162Fragment;
import app.remote.ui.Remote208Fragment;
import app.remote.ui.Remote244Fragment;
import app.remote.ui.Remote246Fragment;
import app.remote.ui.NotFoundFragment;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Brand Activity for "SUPRA".
 * Hosts 11 remote fragments (Remote47 … Remote246) and 1 NotFound fragment = 12 tabs.
 */
public class Br_SUPRA extends AppCompatActivity {

    /**
     * Assigned after setContentView, and it must hold its adapter before the TabLayout is bound to
     * it.
     */
    public ViewPager      pager;
    /**
     * Read once in onCreate, before the adapter exists, because getPageTitle prefixes every tab
     * label with it.
     */
    public String         tabTitle;
    public FrameLayout    adContainer;
    /**
     * Created in onCreate and destroyed in onDestroy, so onDestroy relies on onCreate having
     * reached the ad setup.
     */
    public com.google.android.gms.ads.AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is passed as both value and mask, so only that bit changes and the window's
        // content is kept out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                             WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // ── AdMob init ──────────────────────────────────────────
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The callback is empty and nothing waits for it, so the banner request below is
            // issued immediately.
            @Override
            public final void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(this));
        // AdRequestFactory gets both the container and the view, and the request is then built
        // from the builder it returns.
        AdRequest.Builder adRequest = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest req = new AdRequest(adRequest);
        DisplayMetrics px = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Converts the width from pixels to dp and truncates it: 1080 px at density 2.625 is
        // 411.43, kept as 411. The double cast leaves the value unchanged.
        int adWidth = (int) ((double) ((int) ((float) px.widthPixels / px.density)));
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(req);
        // The container becomes visible as soon as loading starts, not when an ad arrives.
        adContainer.setVisibility(View.VISIBLE);
        // ── End AdMob ────────────────────────────────────────────

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26, hence the check. Id and visible name share one
            // string, and the third argument is the importance level. Repeating this on every
            // onCreate with the same id does not add a second channel.
            NotificationChannel nc = new NotificationChannel(
                    "MyNotifications", "MyNotifications", 4);
            getSystemService(NotificationManager.class).createNotificationChannel(nc);
        }

        // Runs on every creation. The listener only logs the outcome under the BrandActivity tag.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                String msg = task.isSuccessful() ? "Successful" : "Failed";
                Log.d("BrandActivity", msg);
            }
        });

        // Fields on the shared instance are assigned first, then load() and the static update()
        // run in that order.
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
        // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for
        // that position yet, so every case builds a new instance.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public final Fragment getItem(int position) {
                // Stays null for any position outside 0 to 11. getCount keeps the pager inside
                // that range.
                Fragment f = null;
                switch (position) {
                    case 0:  f = new Remote47Fragment();   break;
                    case 1:  f = new Remote20Fragment();   break;
                    case 2:  f = new Remote67Fragment();   break;
                    case 3:  f = new Remote28Fragment();   break;
                    case 4:  f = new Remote109Fragment();  break;
                    case 5:  f = new Remote161Fragment();  break;
                    case 6:  f = new Remote162Fragment();  break;
                    case 7:  f = new Remote139Fragment();  break;
                    case 8:  f = new Remote208Fragment();  break;
                    case 9:  f = new Remote244Fragment();  break;
                    case 10: f = new Remote246Fragment();  break;
                    case 11: f = new NotFoundFragment();   break;
                }
                return f;
            }

            @Override
            public final int getCount() {
                // Must match the cases in getItem; a larger value would hand the pager a null
                // fragment.
                return 12; // 11 remote fragments + 1 NotFound = 12 total
            }

            @Override
            public final String getPageTitle(int position) {
                // Labels are one-based: position 0 becomes the tab title plus " 1", and position
                // 11 ends in " 12".
                StringBuilder sb = new StringBuilder();
                sb.append(tabTitle);
                sb.append(" ");
                sb.append(position + 1);
                return sb.toString();
            }
        });

        TabLayout tabs = findViewById(R.id.tabs);
        // Called after setAdapter so the tabs are built from the adapter's count and titles.
        tabs.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // The banner is released before the superclass tears the activity down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = null;
        // Cases that set intent break to the shared startActivity call below; the rest return
        // directly.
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
                // Tries the store app's market URI first; if nothing handles it, the catch builds
                // the web URL for the same package.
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
                    // Leaves the switch so the web intent starts below. The try block always
                    // returns, so control never falls into the debug case.
                    break;
                }
            case R.id.debug:
                DebugInfoSheet debugSheet = new DebugInfoSheet();
                debugSheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.exit:
                finish();
                return true;
            default:
                // Ids not handled above go to the superclass, whose result is returned.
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
        // The cast only succeeds for appcompat's own menu class; the flag makes overflow items
        // draw their icons.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }
}
