/*
 * Shows a two-page tabbed remote screen with a banner ad and an overflow menu, all set up once in
 * onCreate. The layout is set first, then the ad, notification channel, push topic and consent
 * prompt, and finally the toolbar, pager and tabs. The adapter returns one fragment for each of
 * its two positions and titles them from the shared tabTitle prefix. The adView field lives from
 * onCreate until onDestroy releases it.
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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote4Fragment;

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
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_STARNET extends AppCompatActivity {

    public ViewPager pager;
    /**
     * Has to be read from the app_Tabs resource before the TabLayout asks the adapter's c method
     * for titles.
     */
    public String tabTitle;

    // Banner ad
    public FrameLayout adContainer;
    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // AppCompat needs the superclass call before setContentView and setSupportActionBar run.
        super.onCreate(savedInstanceState);

        // Block screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Every findViewById below depends on this layout, so it must come before them.
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // With an empty listener, nothing waits for initialization before the banner loads.
        MobileAds.initialize(this, new AdInitListener());

        // Banner ad
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The unit id must be set on the code-built AdView before loadAd.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        // The container and the view both go to AdRequestFactory, whose builder is then turned
        // into the request.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Divides pixels by density and truncates; 1080 px at density 3.0 gives exactly 360 dp.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));

        // An AdView cannot load until it has a size.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library

            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Both the id and the name are "MyNotifications"; repeated onCreate calls reuse the
            // channel with that id instead of making a new one.
            NotificationChannel channel1 = new NotificationChannel("MyNotifications", "MyNotifications", importance);

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel1);

        }

        // The "activeuser" subscription is repeated on each create, and its outcome is only
        // logged.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeListener());

        // User consent
        ConsentManager consentManager = ConsentManager.getInstance(this);

        // Debug mode is off, and the numeric values below are handed to ConsentManager unchanged.
        consentManager.debugSettings.enabled = false;

        consentManager.debugGeography = 1;
        consentManager.requestMode = 2;
        consentManager.formMode = 2;

        // Consent info is requested before the form is shown on this activity.
        consentManager.requestConsentInfo();
        ConsentManager.showConsentForm(this);

        // Create the adapter that will return a fragment for each of the primary sections of the app.
        // Get the ViewPager and set the adapter on it.

        // Find the toolbar view inside the activity layout
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Sets the Toolbar to act as the ActionBar for this Activity window.
        setSupportActionBar(toolbar);

        pager = (ViewPager) findViewById(R.id.pager);
        // b, e and c must all agree on positions 0 and 1.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int b() {
                // Keep this equal to the two cases in e, or a position with no case would yield a
                // null fragment.
                return 2;
            }

            @Override
            public final Fragment e(int position) {
                // Stays null for any position other than 0 or 1.
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        // The first tab, titled tabTitle + " 1".
                        fragment = new Remote4Fragment();
                        break;
                    case 1:
                        // The second and last tab.
                        fragment = new NotFoundFragment();
                        break;
                }

                return fragment;
            }

            @Override
            public final String c(int position) {
                // Adds 1 so that position 1 shows as tabTitle + " 2".
                String posInt = String.valueOf(position + 1);
                String str = tabTitle + " " + posInt;
                return str;
            }
        });

        // Give the TabLayout the ViewPager
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Called after setAdapter so the tabs take their count and titles from the adapter.
        tabLayout.setupWithViewPager(pager);

    }

    @Override
    public final void onDestroy() {
        // Frees the banner before the superclass cleanup runs.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // The icon field exists only on AppCompat's MenuBuilder, so other menu types are skipped.
        if (menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            // Show icons in an overflow menu
            m.mOptionalIconsVisible = true;
        }
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection.
        switch (item.getItemId()) {
            // No intent flags are set, so MainActivity opens above this activity, which stays in
            // the back stack.
            case R.id.homepage:
                Intent intent1 = new Intent(this, MainActivity.class);
                startActivity(intent1);
                return true;
            case R.id.about:
                Intent intent2 = new Intent(this, class_about.class);
                startActivity(intent2);
                return true;
            case R.id.debug:
                DebugInfoSheet bs_debug = new DebugInfoSheet();
                // Added through the support fragment manager under the tag "bs_debug".
                bs_debug.show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.notworking:
                Intent intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                // If the market: scheme has no handler, the ActivityNotFoundException path opens
                // the web store page for the same package name.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                            + getPackageName())));
                }
                return true;
            case R.id.exit:
                // Ends just this activity.
                finish();
                return true;
            case R.id.privacypolicy:
                Intent intent3 = new Intent(this, class_privacy_policy.class);
                startActivity(intent3);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Its empty callback ignores the initialization status.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    public static final class SubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            // Records only "Successful" or "Failed" under the tag "BrandActivity".
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }
}
