/*
 * Shows two fragment pages as numbered, swipeable tabs, with an adaptive banner ad and an overflow
 * menu of app-wide actions. onCreate runs every setup step in order: window security, banner load,
 * notification channel, topic subscription, consent flow, and finally a pager adapter bound to the
 * tab strip. The adapter takes its labels from the activity's tabTitle and maps position 0 to
 * Remote54Fragment and position 1 to NotFoundFragment. onDestroy frees the banner that onCreate
 * created.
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
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote54Fragment;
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
import android.view.View;

public class Br_APEX extends AppCompatActivity {
    public ViewPager pager;
    public FrameLayout adContainer;
    /**
     * Used by the adapter's c for every label, so onCreate loads it before the adapter is set.
     */
    public String tabTitle;
    /**
     * Assigned in onCreate and destroyed in onDestroy without a check, so onCreate must have
     * created it.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Giving FLAG_SECURE as value and mask sets only that bit, so the system blocks
        // screenshots and recording of this window, starting before any content is set.
        this.getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE, android.view.WindowManager.LayoutParams.FLAG_SECURE);
        this.setContentView(R.layout.activity_main);
        this.tabTitle = this.getResources().getString(R.string.app_Tabs);
        // Nothing waits for this listener, so the ad load below can start while initialization is
        // still running.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public final void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        this.adContainer = (FrameLayout) this.findViewById(R.id.ad_view_container_Main);
        this.adView = new AdView(this);
        // The unit id must be in place before loadAd.
        this.adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(this));
        final AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(this.adContainer, this.adView));
        final DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(this.getWindowManager().getDefaultDisplay());
        // Width in dp is pixels divided by density; 720 px at density 2.0 gives 360 dp. The size
        // has to be set before loadAd.
        this.adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density)));
        this.adView.loadAd(adRequest);
        // Visibility changes when the load is requested, whether or not an ad is returned.
        this.adContainer.setVisibility(View.VISIBLE);
        // Skipped below API 26, where NotificationChannel does not exist; re-registering the same
        // id on later launches keeps the existing channel.
        if (Build.VERSION.SDK_INT >= 26) {
            final NotificationChannel notificationChannel = new NotificationChannel("MyNotifications", "MyNotifications", 4);
            this.getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
        // The subscription completes asynchronously, and its result is only written to the debug
        // log.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public final void onComplete(final Task<Void> task) {
                String string;
                if (task.isSuccessful()) {
                    string = "Successful";
                }
                else {
                    string = "Failed";
                }
                Log.d("BrandActivity", string);
            }
        });
        // The fields are set before requestConsentInfo, so that request sees them; loadForm
        // follows with this activity.
        final ConsentManager instance = ConsentManager.getInstance(this);
        instance.settings.personalizedAds = false;
        instance.debugGeography = 1;
        instance.debugMode = 2;
        instance.debugFlag = 2;
        instance.requestConsentInfo();
        ConsentManager.loadForm(this);
        this.setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));
        this.pager = (ViewPager) this.findViewById(R.id.pager);
        this.pager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager()) {
            @Override
            public final String c(final int n) {
                // Zero-based n is passed as n + 1, so the first tab's number argument is 1.
                return DisplayUtils.buildTitle(new StringBuilder(), Br_APEX.this.tabTitle, " ", n + 1);
            }

            @Override
            public final int b() {
                // Must equal the number of cases in e; a larger count would make e return null for
                // the extra positions.
                return 2;
            }

            @Override
            public final Fragment e(final int n) {
                // Any position other than 0 or 1 returns null.
                Fragment fragment = null;
                switch (n) {
                    case 0: {
                        fragment = new Remote54Fragment();
                        break;
                    }
                    case 1: {
                        fragment = new NotFoundFragment();
                        break;
                    }
                }
                // A new fragment instance is made for each request.
                return fragment;
            }
        });
        ((TabLayout) this.findViewById(R.id.tabs)).setupWithViewPager(this.pager);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        Intent intent = null;
        switch (menuItem.getItemId()) {
            default: {
                // Ids not handled here go to the superclass and never reach startActivity.
                return super.onOptionsItemSelected(menuItem);
            }
            case R.id.exit: {
                this.finish();
                return true;
            }
            // Tries the market scheme first, then falls back to a web URL if no app can open it.
            case R.id.rateus: {
                try {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("market://details?id=");
                    sb.append(this.getPackageName());
                    this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb.toString())));
                    return true;
                }
                catch (ActivityNotFoundException ex) {
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append("http://play.google.com/store/apps/details?id=");
                    sb2.append(this.getPackageName());
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(sb2.toString()));
                    break;
                }
            }
            case R.id.debug: {
                // The debug sheet uses the tag "bs_debug" and needs no intent.
                new DebugInfoSheet().show(this.getSupportFragmentManager(), "bs_debug");
                return true;
            }
            case R.id.privacypolicy: {
                // This case and the three after it only create explicit intents for the shared
                // launch below.
                intent = new Intent(this, class_privacy_policy.class);
                break;
            }
            case R.id.about: {
                intent = new Intent(this, class_about.class);
                break;
            }
            case R.id.notworking: {
                intent = new Intent(this, class_notworking.class);
                break;
            }
            case R.id.homepage: {
                intent = new Intent(this, MainActivity.class);
                break;
            }
        }
        // Only cases that assigned intent reach this call.
        this.startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The banner is freed before the superclass tears down the activity.
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        this.getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Setting this field on a MenuBuilder shows item icons in the overflow list; any other
        // menu type is left as it is.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            ((androidx.appcompat.view.menu.MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }
}
