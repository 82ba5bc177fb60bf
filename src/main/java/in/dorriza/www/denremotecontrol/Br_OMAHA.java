/*
 * Sets up a screen with a two-page swipeable tab strip, an adaptive banner ad in a container view,
 * and an overflow menu. onCreate performs the whole setup in a fixed sequence: layout first, then
 * ad SDK start and a banner sized to the screen width, a notification channel, a messaging topic
 * subscription, the consent flow, and last the pager linked to the tabs. The AdView created in
 * onCreate is stored in a field so onDestroy can release it, and onOptionsItemSelected dispatches
 * menu choices.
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

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote56Fragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_OMAHA extends AppCompatActivity  {
    public ViewPager viewPager;
    public FrameLayout adContainer;
    /**
     * A field rather than a local so onDestroy can destroy the view loaded in onCreate.
     */
    public AdView adView;
    /**
     * Must be assigned before the adapter is attached, because each page title is built from it.
     */
    public String tabTitle;

    /**
     * Logs "Successful" or "Failed" at debug level under the tag BrandActivity; the result has no
     * other effect.
     */
    public static final class SubscribeResultListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            String msg = "Successful";
            if (!task.isSuccessful()) { msg = "Failed"; }
            Log.d("BrandActivity", msg);
        }
    }
    /**
     * An empty callback, so nothing waits on initialization and the banner load is requested right
     * after it starts.
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {}
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // WindowManager.LayoutParams.FLAG_SECURE Prevent taking screenshot in RECENT APP and Take Screenshots
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Sets the layout that every findViewById below searches; without it they return null.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        MobileAds.initialize(this, new AdsInitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getBannerId(this));
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());

        float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;
        // Screen width in pixels over density gives dp for the adaptive size; e.g. 1440 px at
        // density 3.5 gives 411.43, which the cast truncates to 411.
        int adWidth = (int) (adWidthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The ad SDK requires an AdView's ad unit id and size to be set before loadAd.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        // Channels exist only on API 26 and later; creating one again with the same id on a later
        // onCreate does not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = "MyNotifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel c = new NotificationChannel(name, name, importance);
            NotificationManager n = getSystemService(NotificationManager.class);
            n.createNotificationChannel(c);
        }
        // Only logged through SubscribeResultListener; nothing later in onCreate depends on the
        // outcome.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeResultListener());
        // The consent fields are set before requestConsentInfo and showConsentForm are called, so
        // both run with them in place.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.enabled = false;
        consentManager.debugGeography = 1;
        consentManager.tagForUnderAge = 2;
        consentManager.consentMode = 2;
        consentManager.requestConsentInfo();
        ConsentManager.showConsentForm(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        viewPager =  findViewById(R.id.pager);
        // The TabLayout is linked after this adapter is set, so its tabs come from these two
        // pages.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Creates a new fragment for position 0 or 1; any other index matches no case and
            // returns null.
            @Override
            public final Fragment e(int i) {
                Fragment fragment = null;
                switch (i) {
                    case 0: fragment = new Remote56Fragment(); break;
                    case 1: fragment = new NotFoundFragment(); break;
                }
                return fragment;
            }
            @Override public final int b() { return 2; }

            // Joins tabTitle, a space and the one-based position, so the two pages are numbered 1
            // and 2.
            @Override
            public final String c(int i) {
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", i+1);
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    /**
     * Destroys the banner from onCreate before the superclass teardown.
     */
    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Handled items return true; any unlisted id is left to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            // Opens the store app link first and falls back to a web link for the same package id
            // when no activity handles it.
            case R.id.rateus:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException unused) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                return true;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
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
            case R.id.debug:
                new DebugInfoSheet().show(this.getSupportFragmentManager(), "bs_debug");
                return true;
            // Closes only this activity.
            case R.id.exit:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The instanceof guard sets the optional-icons flag only on an AppCompat MenuBuilder.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) ((androidx.appcompat.view.menu.MenuBuilder) menu).mOptionalIconsVisible = true;
        return true;
    }
}
