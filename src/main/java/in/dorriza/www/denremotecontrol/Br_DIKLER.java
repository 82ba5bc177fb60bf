/*
 * Runs a six-tab remote-control screen with a banner ad, and registers a notification channel, a
 * messaging topic and a consent form on creation. onCreate does everything in order: layout, an
 * adaptive banner sized to the screen's dp width, channel, topic and consent setup, then a
 * six-page adapter on the ViewPager that the TabLayout is built from. The overflow menu routes to
 * other activities, the store listing or a debug sheet, or finishes the activity. The AdView made
 * in onCreate is released in onDestroy.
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
import app.remote.ui.Remote250Fragment;
import app.remote.ui.Remote389Fragment;
import app.remote.ui.Remote435Fragment;
import app.remote.ui.Remote97Fragment;
import app.remote.ui.RemoteLaunchFragment287;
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

public class Br_DIKLER extends AppCompatActivity {

    /**
     * Callback for MobileAds.initialize with an empty body, so initialization results are ignored
     * and the banner load proceeds immediately.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }
    /**
     * Taken from the layout, given to AdRequestFactory together with adView, and made visible
     * after the ad load starts.
     */
    public FrameLayout adContainer;
    public AdView adView;
    public ViewPager viewPager;
    /**
     * Tab title prefix loaded from R.string.app_Tabs. The adapter's c reads it, so it is assigned
     * ahead of setAdapter.
     */
    public String pageTitle;

    /**
     * Handles completion of the topic subscription by logging "Successful" or "Failed" at debug
     * level with tag "BrandActivity"; no retry follows a failure.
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
        // The ad unit id must be on the view before loadAd is reached.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        // AdRequestFactory produces the builder from the container and view, which is then wrapped
        // in a new AdRequest.
        AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // widthPixels / density, truncated to int, is the screen width in dp. For example, 1440 px
        // at density 3.5 gives 411 dp, which the anchored banner size is computed from.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);
        // NotificationChannel exists only from API 26, so earlier devices skip it. Importance 4 is
        // NotificationManager.IMPORTANCE_HIGH.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", 4);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        FirebaseMessaging firebase = FirebaseMessaging.getInstance();
        // The subscription to "activeuser" reports back only through TokenLogListener.
        firebase.subscribeToTopic("activeuser").addOnCompleteListener(new Br_DIKLER.TokenLogListener());
        ConsentManager cm = ConsentManager.getInstance(this);
        // The age flag and limits 1, 2, 2 are set before update() is called, and showForm runs
        // after that.
        cm.options.underAgeOfConsent = false;
        cm.firstLimit = 1;
        cm.secondLimit = 2;
        cm.thirdLimit = 2;
        cm.update();
        ConsentManager.showForm(this);
        final TabLayout tabLayout = findViewById(R.id.tabs);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar is what lets onCreateOptionsMenu place its
        // items there.
        setSupportActionBar(toolbar);
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {


            @Override
            public final int b() {
                // Returns 6, covering indices 0 to 5 handled in e.
                return 6;
            }

            @Override
            public final Fragment e(int n) {
                switch (n) {
                    case 0:
                        return new RemoteLaunchFragment287();
                    case 1:
                        return new Remote389Fragment();

                    case 2:
                        return new Remote435Fragment();

                    case 3:
                        return new Remote97Fragment();

                    case 4:
                        return new Remote250Fragment();

                    case 5:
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
        // Tabs are generated from the adapter, so this must run after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Optional icons in the overflow are enabled only when the menu is appcompat's
        // MenuBuilder; other implementations are left alone.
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
                intent = new Intent(Br_DIKLER.this, class_about.class);
                break;
            }
            case R.id.homepage: {
                intent = new Intent(Br_DIKLER.this, MainActivity.class);
                break;
            }
            case R.id.privacypolicy: {
                intent = new Intent(Br_DIKLER.this, class_privacy_policy.class);
                break;
            }
            case R.id.rateus: {
                try {
                    // First tries the market: scheme. If no activity resolves it, the catch stores
                    // the web store URL in intent, and it is started after the switch.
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
                intent = new Intent(Br_DIKLER.this, class_notworking.class);
                break;
            }
            case R.id.debug: {
                // Shown as a bottom sheet tagged "bs_debug" instead of a separate activity.
                DebugInfoSheet sheet = new DebugInfoSheet();
                sheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
            }
            default:
                // Any other id is handled by the superclass.
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Simply defers to the superclass.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Frees the banner created in onCreate before the superclass tears the activity down.
        adView.destroy();
        super.onDestroy();
    }
}
