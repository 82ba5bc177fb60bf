/*
 * Shows one remote layout and one further tab in a two-page pager under an adaptive banner ad,
 * with the shared overflow menu. onCreate follows the same order as its sibling screens: secure
 * window and layout, ad SDK start and a width-sized banner load, a notification channel on Android
 * 8 and later, a topic subscription and consent values. The toolbar, adapter and tabs come last.
 * The anonymous FragmentPagerAdapter creates a new fragment per position and titles it from
 * tabTitle, which is read from resources before the tabs are built. The banner is destroyed in
 * onDestroy, and menu items finish, show a debug sheet or start another activity.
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
import android.view.Display;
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

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote196Fragment;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_ROTENZO extends AppCompatActivity {
    /**
     * Assigned from R.string.app_Tabs in onCreate and used as the prefix of both tab titles.
     */
    public String tabTitle;

    public ViewPager p;
    /**
     * Made in onCreate, destroyed in onDestroy.
     */
    public AdView adView;
    public FrameLayout adContainerView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE excludes the window from screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        this.tabTitle = getResources().getString(R.string.app_Tabs);

        // The banner request below is made without waiting for this initialization to report back.
        MobileAds.initialize(this, new AdsInitListener());

        adContainerView = findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.get(this));

        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainerView, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);

        float density = outMetrics.density;
        int width = outMetrics.widthPixels;

        // Ad width in density-independent pixels
        int adWidth = (int) (width / density);
        // The cast drops the fraction: 1440 px at density 3.5 is 411.4, sent as 411 dp, and the
        // SDK picks a matching height for the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Br_ROTENZO.this, adWidth);
        adView.setAdSize(adSize);
        // The ad unit id and the size have both been set, which loadAd requires.
        adView.loadAd(adRequest);
        adContainerView.setVisibility(View.VISIBLE);

        // Channels are an Android 8 (API 26) feature. Registering "MyNotifications" again on a
        // later creation leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chan = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);

            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(chan);
        }

        // Asked for again on each creation, with the result only logged.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new ActiveUserSubscribeListener());

        // The values go in before apply(), and showIfNeeded follows apply().
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.options.enabled = false;
        consentManager.threshold = 1;
        consentManager.minimumCount = 2;
        consentManager.interval = 2;

        consentManager.apply();

        ConsentManager.showIfNeeded(this);

        // The toolbar must be the action bar for dot_menu to appear on it.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        p = findViewById(R.id.pager);

        // A fresh fragment is returned because getItem is only called when the fragment manager
        // has none for that position.
        p.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment getItem(int i) {
                // Any index other than 0 or 1 leaves this null; getCount keeps the pager within
                // those two.
                Fragment notFoundFragment = null;

                switch (i) {
                    case 0 -> notFoundFragment = new Remote196Fragment();
                    case 1 -> notFoundFragment = new NotFoundFragment();
                }

                return notFoundFragment;
            }

            @Override
            public final int getCount() {
                // Matches the two cases in getItem.
                return 2;
            }

            @Override
            public final String getPageTitle(int i) {
                // The String on the left makes this text concatenation: position 1 shows tabTitle
                // followed by " 2".
                return tabTitle + ' ' + (i + 1);
            }
        });

        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(p);
    }

    @Override
    public final void onDestroy() {
        // Frees the banner before the base teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent;

        // No fall-through between arrow cases. Assigning cases meet at the startActivity below,
        // and the others return early.
        switch (menuItem.getItemId()) {
            case R.id.exit -> {
                finish();
                return true;
            }
            case R.id.rateus -> {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());

                Uri uri2 = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());

                // Opens the store app if one handles the market URI. Otherwise
                // ActivityNotFoundException is caught and the web URI is started after the switch.
                intent = new Intent(Intent.ACTION_VIEW, uri);

                try {
                    startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException ignored) {
                    intent = new Intent(Intent.ACTION_VIEW, uri2);
                }
            }
            case R.id.homepage -> intent = new Intent(this, MainActivity.class);
            case R.id.notworking -> intent = new Intent(this, class_notworking.class);
            case R.id.privacypolicy -> intent = new Intent(this, class_privacy_policy.class);
            case R.id.about -> intent = new Intent(this, class_about.class);
            case R.id.debug -> {
                // Opens the debug sheet tagged "bs_debug"; nothing else is started.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            }
            default -> {
                // Unlisted ids fall back to the base class.
                return super.onOptionsItemSelected(menuItem);
            }
        }

        // intent is always set here, by the rateus fallback or one of the four activity cases.
        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Same as the default back handling.
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        // Shows icons in the overflow menu when the menu is a MenuBuilder, and leaves other types
        // alone.
        if (menu instanceof MenuBuilder)
            ((MenuBuilder) menu).mOptionalIconsVisible = true;

        // true lets the menu show.
        return true;
    }

    /**
     * Static, so no activity reference is held; it logs "Successful" or "Failed" under
     * "BrandActivity".
     */
    private static final class ActiveUserSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            String message = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", message);
        }
    }

    private static final class AdsInitListener implements OnInitializationCompleteListener {

        /**
         * Empty: onCreate does not depend on it.
         */
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }
}
