/*
 * Sets up a secured, two-tab activity showing Remote93Fragment and NotFoundFragment, with an
 * adaptive banner ad, a notification channel, a messaging topic subscription, consent settings and
 * a toolbar overflow menu leading to other screens. onCreate does all the wiring. The tabPrefix
 * string it loads is read by the pager adapter to title the tabs. The AdView it creates is the
 * same one onDestroy destroys. The nested listener classes are only callbacks for asynchronous SDK
 * work and report back without the setup waiting on them.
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

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote93Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import android.view.WindowManager;

public class Br_IVT extends AppCompatActivity {
    public FrameLayout adContainer;
    /**
     * Built and loaded in onCreate and destroyed in onDestroy; it is null before onCreate runs.
     */
    public AdView adView;
    /**
     * Text from R.string.app_Tabs that the adapter prepends to each tab's number.
     */
    public String tabPrefix;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Setting the secure flag before inflating the layout protects both tabs from screenshots
        // and from non-secure displays.
        this.setContentView(R.layout.activity_main);
        this.tabPrefix = this.getResources().getString(R.string.app_Tabs);
        // The callback does nothing, and the banner is requested immediately afterwards without
        // waiting for initialization to finish.
        MobileAds.initialize(this, new Br_IVT.AdsInitListener());
        this.adContainer = (FrameLayout) this.findViewById(R.id.ad_view_container_Main);
        this.adView = new AdView(this);
        // AdView accepts its unit ID and size once each and needs both before loadAd, so the ID is
        // set here and the size just before loading.
        this.adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder requestBuilder = AdRequestFactory.createBuilder(this.adContainer, this.adView);
        AdRequest adRequest = new AdRequest(requestBuilder);
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(this.getWindowManager().getDefaultDisplay());
        // Converts the screen width to dp for the adaptive banner by dividing pixels by density
        // and truncating: 1080 px at 3.0 is 360, and 1080 px at 2.625 is 411.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) ((float) metrics.widthPixels / metrics.density));
        this.adView.setAdSize(adSize);
        this.adView.loadAd(adRequest);
        this.adContainer.setVisibility(View.VISIBLE);
        // Channels are an API 26 feature, so older devices skip this. Importance 4 is
        // IMPORTANCE_HIGH, and a channel already registered as "MyNotifications" keeps its
        // existing importance when created again.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", 4);
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }


        // The topic subscription finishes later; its listener only logs, so failure leaves the
        // screen unaffected.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new Br_IVT.TokenSubscribeListener());
        ConsentManager consentManager = ConsentManager.getInstance(this);
        // These fields on the shared consent instance are set before request() and initialize()
        // are called.
        consentManager.settings.enabled = false;
        consentManager.geography = 1;
        consentManager.level = 2;
        consentManager.mode = 2;
        consentManager.request();
        ConsentManager.initialize(this);
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        ViewPager viewPager = (this.pager = (ViewPager) this.findViewById(R.id.pager));
        viewPager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager()) {
            @Override
            public String c(int position) {
                // Position 0 becomes tab number 1, passed to buildTitle with tabPrefix and a
                // space.
                return DisplayUtils.buildTitle(new StringBuilder(), Br_IVT.this.tabPrefix, " ", position + 1);
            }

            @Override
            public int b() {
                // Must agree with e below, which returns fragments for positions 0 and 1 only.
                return 2;
            }

            @Override
            public Fragment e(int position) {
                // Returns a newly built fragment for each call, and null for any other position.
                switch (position) {
                    case 0:
                        return new Remote93Fragment();
                    case 1:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }
        });
        ((TabLayout) this.findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    /**
     * The initialization status passed in is not examined.
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    /**
     * Logs whether the Firebase topic subscription task succeeded.
     */
    public static final class TokenSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            String result;
            StringBuilder message;
            if (!task.isSuccessful()) {
                message = new StringBuilder();
                result = "Failed";
            } else {
                message = new StringBuilder();
                result = "Successful";
            }

            // Only "Successful" or "Failed" is logged, under the tag "BrandActivity"; appending ""
            // has no effect.
            Log.d("BrandActivity", message.append(result).append("").toString());
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Known items return true to consume the tap; others are left to the superclass.
        switch (item.getItemId()) {
            case R.id.notworking:
                this.startActivity(new Intent(this, class_notworking.class));
                return true;
            case R.id.about:
                this.startActivity(new Intent(this, class_about.class));
                return true;
            case R.id.exit:
                // Finishes this activity only; earlier activities on the back stack stay.
                this.finish();
                return true;
            case R.id.privacypolicy:
                this.startActivity(new Intent(this, class_privacy_policy.class));
                return true;
            case R.id.homepage:
                this.startActivity(new Intent(this, MainActivity.class));
                return true;
            case R.id.debug:
                new DebugInfoSheet().show(this.getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.rateus:
                try {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
                    this.startActivity(marketIntent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                    return true;
                }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Only defers to the default back behaviour.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Destroys the banner created in onCreate before the superclass tears down the activity.
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The flag exists only on AppCompat's MenuBuilder and makes icons appear on overflow
        // items; returning true shows the menu.
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            menuBuilder.mOptionalIconsVisible = true;
        }

        return true;
    }

    /**
     * Assigned from R.id.pager in onCreate and not read anywhere else in this class.
     */
    public ViewPager pager;
}
