/*
 * Shows a two-tab pager, holding KstRemoteFragment and NotFoundFragment, beneath an adaptive
 * banner ad, with an overflow menu for moving to other screens. onCreate handles every setup step
 * in order: secure window, layout, tab label, ad SDK start and banner load, notification channel,
 * topic subscription, consent flow, toolbar, and lastly pager and tabs. Tabs are titled from
 * tabTitle plus a 1-based number. The banner is created in onCreate and destroyed in onDestroy.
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
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import remoteui.KstRemoteFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import consent.ConsentManager;

import android.util.Log;

public class Br_KST extends AppCompatActivity {
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager pager;
    /**
     * Filled from resources early in onCreate because the adapter's getPageTitle depends on it.
     */
    public String tabTitle;

    private static final class AdInitListener implements OnInitializationCompleteListener {
        @Override public void onInitializationComplete(InitializationStatus status) {}
    }

    private static final class SubscribeResultLogger implements OnCompleteListener<Void> {
        @Override
        public void onComplete(Task<Void> task) {
            // The task's success flag is the only thing logged; no error detail is kept.
            Log.d("BrandActivity", task.isSuccessful() ? "Successful" : "Failed");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The secure flag blocks screenshots and showing this window on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Every findViewById below relies on this layout being set first.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        MobileAds.initialize(this, new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        var adRequest = AdRequestFactory.createBuilder(adContainer, adView);

        var _adRequest = adRequest.build();

        var displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // The cast drops the fraction: 1440 px at density 3.5 gives 411.43, stored as 411 dp.
        var adWidth = (int)(displayMetrics.widthPixels / displayMetrics.density);
        var adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        // Both the ad unit ID and the size are in place before this load call, as the banner
        // requires.
        adView.loadAd(_adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Runs only on API 26 and later, where channels exist; repeating it with the same ID adds
        // no new channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            final NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // The subscription is repeated on each onCreate, and its result is only logged.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeResultLogger());

        final ConsentManager consentManager = ConsentManager.getInstance(this);
        final var settings = consentManager.settings;
        settings.enabled = false;
        consentManager.debugGeography = 1;
        consentManager.requestTimeout = 2;
        consentManager.loadTimeout = 2;
        // The consent fields are set before this update call and before loadAndShowIfRequired.
        consentManager.requestUpdate();
        ConsentManager.loadAndShowIfRequired(Br_KST.this);

        setSupportActionBar(findViewById(R.id.toolbar));

        pager = findViewById(R.id.pager);
        var pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Kept equal to the case count in getItem, positions 0 and 1.
            @Override public int getCount() { return 2; }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return new KstRemoteFragment();
                    case 1: return new NotFoundFragment();
                    // The pager never passes a position outside 0 to 1, so it does not reach this
                    // branch.
                    default:
                        return null;
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // For position 0 the title is tabTitle followed by " 1".
                return tabTitle + " " + (position + 1);
            }
        };
        // The tab layout set up next reads its titles from this adapter, so the adapter is
        // attached first.
        pager.setAdapter(pagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.dot_menu, menu);
        // Only a MenuBuilder supports showing icons in the overflow list; other menu types skip
        // this step.
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            menuBuilder.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent intent;
        // Fallback prefix for the rate-us case when the market: link cannot be handled.
        String url = "http://play.google.com/store/apps/details?id=";

        switch (id)
        {
            case R.id.exit:
                finish();
                return true;
            case R.id.debug:
                final DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
                debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.homepage:
                intent = new Intent(this,
                        MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.about:
                intent = new Intent(this,
                        class_about.class);
                startActivity(intent);
                return true;
            case R.id.privacypolicy:
                intent = new Intent(this,
                        class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.notworking:
                intent = new Intent(this,
                        class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                // The store app is tried first through a market: URI built from this app's package
                // name.
                try {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url + getPackageName()));
                    startActivity(intent);
                }
                return true;
            default:
                // Item IDs not handled here are passed on to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The banner from onCreate is destroyed before the superclass finishes tearing down the
        // activity.
        adView.destroy();
        super.onDestroy();
    }
}
