/*
 * Shows three fragment pages in swipeable tabs under a toolbar, with an adaptive banner ad below
 * and an overflow menu for moving to other screens. All setup happens in one pass of onCreate. It
 * blocks screen capture, inflates the layout, starts the ads SDK and loads the banner, registers a
 * notification channel, subscribes to a messaging topic, starts the consent flow, and finally
 * binds the pager adapter to the tab strip. The banner view is kept in a field so onDestroy can
 * release it. Two static listeners receive the asynchronous results of ads initialization and of
 * the topic subscription.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote133Fragment;
import app.remote.ui.Remote26Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_FUEGO extends AppCompatActivity {
    public ViewPager mViewPager;
    /**
     * Read from resources in onCreate and used later by the adapter's getPageTitle, so it has to
     * be set before the adapter is attached.
     */
    public String tab_title;
    /**
     * Created in onCreate and destroyed in onDestroy, which relies on onCreate having assigned it.
     */
    public AdView adView;
    public FrameLayout adContainer;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before any content is shown, so the system blocks screenshots of this
        // window and shows it blank on non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        setContentView(R.layout.activity_main);
        tab_title = getResources().getString(R.string.app_Tabs);
        // Initialization runs asynchronously, and the banner below is requested without waiting
        // for it; the listener's callback does nothing with the status.
        MobileAds.initialize(this, new Br_FUEGO.AdInitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.get(this));
        AdRequest adRequest = AdRequestFactory.createBuilder(adContainer, adView).build();
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // The adaptive banner expects a width in dp, so pixels are divided by density and
        // truncated by the int cast. For example, 720 px at density 2.0 gives 360.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container is made visible as soon as the load is started, not when an ad actually
        // arrives.
        adContainer.setVisibility(View.VISIBLE);
        // Notification channels exist only from API 26 (O), so older devices skip this block.
        // Creating a channel whose id already exists does not add a second one, so repeating this
        // on every onCreate is harmless.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "MyNotifications",
                    "MyNotifications",
                    NotificationManager.IMPORTANCE_HIGH
            );
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // The subscription completes later, and ActiveUserListener only logs whether it succeeded.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new Br_FUEGO.ActiveUserListener());
        // The ConsentManager fields are all assigned before requestConsentInfo is called, and the
        // form load is then started with this activity.
        consent.ConsentManager cm = consent.ConsentManager.getInstance(this);
        cm.debugSettings.enabled = false;
        cm.numDebugAds = 1;
        cm.requireReboot = 2;
        cm.maxRetries = 2;
        cm.requestConsentInfo();
        consent.ConsentManager.loadConsentForm(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mViewPager = findViewById(R.id.pager);
        // Maps pager positions 0 to 2 to three fragments, creating a new fragment each time the
        // pager asks for one.
        FragmentPagerAdapter PageAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new Remote26Fragment();
                    case 1:
                        return new Remote133Fragment();
                    case 2:
                        return new NotFoundFragment();
                    // Not reached while getCount returns 3, because the pager asks only for
                    // positions below the count.
                    default:
                        return null;
                }
            }
            @Override
            public String  getPageTitle(int position) {
                // Passes tab_title, a space and position + 1, so the third tab gets the number 3.
                return resutil.DisplayUtils.buildTitle(new StringBuilder(), tab_title, " ", position + 1);
            }
            @Override
            public int getCount() {
                // Has to match the cases in getItem; any position counted here but not listed
                // there would get a null fragment.
                return 3;
            }
        };
        mViewPager.setAdapter(PageAdapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // The adapter is attached first, so the tabs are created from its titles straight away.
        tabLayout.setupWithViewPager(mViewPager);
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
            case R.id.rateus:
                try {
                    // The store app is tried first through a market: URI.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    // No store app installed: open the store page in a browser instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                break;
            case R.id.about:
                intent = new Intent(this, class_about.class);
                startActivity(intent);
                break;
            case R.id.debug:
                new app.remote.ui.DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                break;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                break;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);
                break;
            case R.id.exit:
                // Ends this activity and reports the item as handled without falling through to
                // the shared return.
                finish();
                return true;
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
        // The banner is destroyed before the superclass teardown runs.
        adView.destroy();
        super.onDestroy();
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // setOptionalIconsVisible exists on appcompat's MenuBuilder, not on Menu, so the cast is
        // guarded; with it set, overflow entries show their icons.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        // Returning true lets the inflated menu be displayed.
        return true;
    }
    /**
     * Passed to MobileAds.initialize; its callback ignores the initialization status.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {}
    }
    /**
     * Logs Successful or Failed for the topic subscription under the BrandActivity tag; nothing
     * else reacts to a failure.
     */
    public static final class ActiveUserListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(@NonNull Task<Void> task) {
            String msg = "Successful";
            if (!task.isSuccessful()) { msg = "Failed"; }
            Log.d("BrandActivity", msg);
        }
    }
}
