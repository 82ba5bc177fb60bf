/*
 * Sets up a screen with a toolbar, an adaptive banner ad and a four-page swipeable pager tied to a
 * tab strip, all inside onCreate. Before the pager is built, onCreate also blocks screenshots,
 * registers a notification channel on Android 8.0 and later, subscribes to the activeuser
 * messaging topic and starts a consent request. The options menu starts other activities, shows a
 * debug sheet or finishes this one. The AdView made in onCreate is kept in a field so that
 * onDestroy can release that same instance.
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
import app.remote.ui.Remote26Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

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

public class Br_GENERALGOLD extends AppCompatActivity {

    /**
     * Read from resources early in onCreate, before setAdapter, so the adapter's title method c
     * always finds it set.
     */
    public String tabsTitle;
    public FrameLayout adContainer;
    /**
     * Created in onCreate and held here so that onDestroy destroys the same instance that loaded
     * the ad.
     */
    public AdView adView;
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Disable Screenshots
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Inflating the Content View
        setContentView(R.layout.activity_main);

        // Getting the Tab Title
        tabsTitle = getResources().getString(R.string.app_Tabs);

        // Initialize Mobile Ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, and the banner load below is issued straight away
            // without waiting for it.
            @Override
            public final void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Find Ad Container
        adContainer = findViewById(R.id.ad_view_container_Main);

        // Create AdView Instance
        adView = new AdView(this);

        // Set Ad Unit Id
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        // Create Ad Request
        AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));

        // Get Ad Size from the screen width in dp
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Width in dp is pixels divided by density, truncated by the int cast: 1080 px at density
        // 2.75 gives 392.7, which is passed as 392. The unit id and this size are both set before
        // loadAd, because an AdView needs both before it can load.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));

        // Set Ad Size
        adView.setAdSize(adSize);

        // Load Ad
        adView.loadAd(adRequest);

        // Making Ad Container Visible
        adContainer.setVisibility(View.VISIBLE);

        // Create Notification Channel
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

            // Guarded by the API 26 check because NotificationChannel only exists from Android
            // 8.0. Creating a channel whose id already exists does not add a second one, so
            // running this on every onCreate is harmless.
            NotificationChannel notificationChannel = new NotificationChannel(
                    "MyNotifications", "MyNotifications",NotificationManager.IMPORTANCE_HIGH
            );

            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);

        }

        // Subscribe To A Topic
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public final void onComplete(Task<Void> task) {
                // The subscription finishes asynchronously; the result is only logged under the
                // tag BrandActivity, and a failure is not retried.
                Log.d("BrandActivity",!task.isSuccessful()? "Failed" : "Successful");
            }
        });

        // Instantiate Consent Manager
        ConsentManager consentManager = ConsentManager.getInstance(this);
        // All four fields are assigned on the instance from getInstance before requestConsent is
        // called, and showFormIfRequired runs last with this activity.
        consentManager.options.enabled = false;
        consentManager.debugGeography = 1;
        consentManager.consentStatus = 2;
        consentManager.tagForUnderAgeOfConsent = 2;
        consentManager.requestConsent();
        ConsentManager.showFormIfRequired(this);

        // Find the toolbar view in layout
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Sets the Toolbar to act as App Bar
        setSupportActionBar(toolbar);

        // Find the viewPager element
        viewPager = findViewById(R.id.pager);

        // Set Adapter for view pager
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public final Fragment e(int position) {

                // Each call builds a new fragment, in tab order for positions 0 to 3; any other
                // position falls out of the switch and gets null.
                switch (position){
                    case 0: return new Remote26Fragment();
                    case 1: return new RemoteW1Fragment();
                    case 2: return new RemoteW2Fragment();
                    case 3: return new NotFoundFragment();
                }

                return null;

            }

            @Override
            public final int b() {
                // Equals the four cases in e, so adding or removing a page means changing both.
                return 4;
            }

            @Override
            public final String c(int position) {
                // The position is passed one-based, so position 0 gives 1 and position 3 gives 4,
                // together with tabsTitle and a single space.
                return DisplayUtils.buildTitle(new StringBuilder(), tabsTitle, " ", position + 1);
            }

        });

        // Find the tab view element
        TabLayout tabMain = findViewById(R.id.tabs);

        // Setup Tablayout to pager
        tabMain.setupWithViewPager(viewPager);

    }

    /**
     * The instanceof check guards the cast, so when the inflated menu is not an AppCompat
     * MenuBuilder the flag is simply skipped. Returning true lets the menu be shown.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        // Inflate Menu based on menu resource file
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // Set a flag on the underlying menu implementation
        if(menu instanceof androidx.appcompat.view.menu.MenuBuilder)
            ((androidx.appcompat.view.menu.MenuBuilder) menu).mOptionalIconsVisible = true;

        return true;

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Intent i;

        // Each handled id returns true after its action; any other id goes to the superclass,
        // whose result is returned.
        switch (item.getItemId()) {

            case R.id.rateus:
                // The market URI is tried first. If no app can open it, the caught
                // ActivityNotFoundException leads to the web store page for the same package id. A
                // failure of that second start is not caught.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            case R.id.debug:
                // Show Debug Info Sheet Dialog
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                break;
            case R.id.privacypolicy:
                i = new Intent(this, class_privacy_policy.class);
                startActivity(i);
                break;
            case R.id.about:
                i = new Intent(this, class_about.class);
                startActivity(i);
                break;
            case R.id.homepage:
                // Starts MainActivity without finishing this activity.
                i = new Intent(this, MainActivity.class);
                startActivity(i);
                break;
            case R.id.exit:
                finish();
                break;
            case R.id.notworking:
                i = new Intent(this, class_notworking.class);
                startActivity(i);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Called before super.onDestroy, on the AdView created in onCreate.
        adView.destroy();
        super.onDestroy();
    }

}
