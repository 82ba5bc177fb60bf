/*
 * Shows a two-tab remote-control screen under a banner ad, with a notification channel, a
 * messaging-topic subscription and a consent form set up first. All setup runs in onCreate:
 * layout, then an adaptive banner sized from the display width, then channel, topic and consent,
 * then a two-page adapter whose pages feed the TabLayout. The overflow menu launches other
 * activities, the store page or a debug sheet, or finishes the screen. onDestroy frees the AdView
 * that onCreate created.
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
import app.remote.ui.Remote366Fragment;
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

public class Br_DIJITSU extends AppCompatActivity {

    /**
     * No-op listener for MobileAds.initialize. The load below is started without waiting for it,
     * and the status it receives is discarded.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus)
        {
        }
    }
    /**
     * Looked up from the layout, passed with adView to AdRequestFactory, and shown after loadAd
     * has been called.
     */
    public FrameLayout adContainer;
    public AdView adView;
    public ViewPager viewPager;
    /**
     * Prefix from R.string.app_Tabs. It is read by the adapter's c, so it is set before
     * setAdapter.
     */
    public String pageTitle;

    /**
     * Reports completion of the topic subscription only as a debug log line, "Successful" or
     * "Failed", under tag "BrandActivity". A failure is not retried.
     */
    public static final class TokenLogListener implements OnCompleteListener<Void> {

        @Override
        public final void onComplete(Task<Void> task) {
            String msg = task.isSuccessful()?"Successful":"Failed";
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
        // The unit id is set on the AdView before loadAd.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        // The builder comes from AdRequestFactory with the container and view, and is wrapped in a
        // new AdRequest.
        AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Pixel width over density, cast to int, gives the dp width. For example, 720 px at
        // density 2.0 gives 360 dp for the anchored adaptive banner.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);
        // Channels are an API 26 feature, so the block is skipped below it. Importance 4 equals
        // NotificationManager.IMPORTANCE_HIGH.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", 4);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        FirebaseMessaging firebase = FirebaseMessaging.getInstance();
        // The "activeuser" subscription result is only passed to TokenLogListener.
        firebase.subscribeToTopic("activeuser").addOnCompleteListener(new TokenLogListener());
        ConsentManager cm = ConsentManager.getInstance(this);
        // The age flag and limits 1, 2, 2 are assigned before update() runs, and the form is shown
        // afterwards.
        cm.options.underAgeOfConsent = false;
        cm.firstLimit = 1;
        cm.secondLimit = 2;
        cm.thirdLimit = 2;
        cm.update();
        ConsentManager.showForm(this);
        final TabLayout tabLayout = findViewById(R.id.tabs);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // With the toolbar as the action bar, the menu from onCreateOptionsMenu is shown on it.
        setSupportActionBar(toolbar);
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int b() {
                // Returns 2, the number of indices e answers with a fragment.
                return 2;
            }

            @Override
            public final Fragment e(int n) {
                if (n != 0) {
                    if (n != 1) {
                        return null;
                    }
                    return new NotFoundFragment();
                }
                return new Remote366Fragment();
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
        // Reads the adapter's pages and titles, so it has to follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Icons in the overflow are forced visible only for appcompat's MenuBuilder; any other
        // Menu implementation is untouched.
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
                intent = new Intent(Br_DIJITSU.this, class_about.class);
                break;
            }
            case R.id.homepage: {
                intent = new Intent(Br_DIJITSU.this, MainActivity.class);
                break;
            }
            case R.id.privacypolicy: {
                intent = new Intent(Br_DIJITSU.this, class_privacy_policy.class);
                break;
            }
            case R.id.rateus: {
                try {
                    // Opens the market: link first. On ActivityNotFoundException the web store URL
                    // is kept in intent and launched after the switch.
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
                intent = new Intent(Br_DIJITSU.this, class_notworking.class);
                break;
            }
            case R.id.debug: {
                // Displayed as a bottom sheet with tag "bs_debug" over this activity.
                DebugInfoSheet sheet = new DebugInfoSheet();
                sheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
            }
            default:
                // Unhandled ids are passed to the superclass.
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Plain delegation with no added behaviour.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Destroys the banner that onCreate built, before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }
}
