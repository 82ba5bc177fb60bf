/*
 * Shows a two-tab pager, holding Remote47Fragment and NotFoundFragment, under an adaptive banner
 * ad, with an overflow menu for moving to other screens. onCreate runs all setup in a fixed order:
 * secure window, layout, tab label, ad SDK start and banner load, notification channel, topic
 * subscription, consent flow, toolbar, and finally pager and tabs. Each tab is titled from the
 * tabTitle field plus a 1-based number. adView lives from onCreate until onDestroy releases it.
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
import app.remote.ui.Remote47Fragment;
import app.remote.ui.NotFoundFragment;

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

public class Br_KRAVE extends AppCompatActivity {
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager pager;
    /**
     * Read by getPageTitle, so it is assigned in onCreate before the adapter is attached.
     */
    public String tabTitle;

    private static final class AdInitListener implements OnInitializationCompleteListener {
        @Override public void onInitializationComplete(InitializationStatus status) {}
    }

    private static final class SubscribeResultLogger implements OnCompleteListener<Void> {
        @Override
        public void onComplete(Task<Void> task) {
            // Only success or failure of the topic subscription reaches the log, under tag
            // BrandActivity.
            Log.d("BrandActivity", task.isSuccessful() ? "Successful" : "Failed");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Inflated before any findViewById call, since every lookup below depends on this layout.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        MobileAds.initialize(this, new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        var adRequest = AdRequestFactory.createBuilder(adContainer, adView);

        var _adRequest = adRequest.build();

        var displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Pixel width divided by density gives a width in dp; 720 px at density 2.0 yields 360.
        var adWidth = (int)(displayMetrics.widthPixels / displayMetrics.density);
        var adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        // By now the unit ID and the size are both set, which the banner needs before it can load.
        adView.loadAd(_adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Channels require API 26 or later; an existing ID is not duplicated when this repeats.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            final NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeResultLogger());

        final ConsentManager consentManager = ConsentManager.getInstance(this);
        final var settings = consentManager.settings;
        settings.enabled = false;
        consentManager.debugGeography = 1;
        consentManager.requestTimeout = 2;
        consentManager.loadTimeout = 2;
        // The consent fields above are assigned before this update and the show call that follows.
        consentManager.requestUpdate();
        ConsentManager.loadAndShowIfRequired(Br_KRAVE.this);

        setSupportActionBar(findViewById(R.id.toolbar));

        pager = findViewById(R.id.pager);
        var pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Two positions, matching the two cases in getItem.
            @Override public int getCount() { return 2; }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return new Remote47Fragment();
                    case 1: return new NotFoundFragment();
                    // Positions passed by the pager stay within 0 and 1, so it never selects this
                    // branch.
                    default:
                        return null;
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Position 1 produces tabTitle followed by " 2".
                return tabTitle + " " + (position + 1);
            }
        };
        // Attached before setupWithViewPager, which reads the page titles from this adapter.
        pager.setAdapter(pagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.dot_menu, menu);
        // Icons in the overflow list can be enabled only on a MenuBuilder, so other menu types
        // skip this step.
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
        // Used only when the market: link below has no app to handle it.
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
                // Opens the store app through the market: scheme, using this app's package name as
                // the ID.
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
                // Unlisted item IDs keep the superclass's default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner created in onCreate before the superclass destroys the activity.
        adView.destroy();
        super.onDestroy();
    }
}
