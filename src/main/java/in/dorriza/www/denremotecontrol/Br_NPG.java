/*
 * Creates a four-tab screen: onCreate sets the secure flag on the window, loads the shared main
 * layout, starts the ads SDK and loads an adaptive banner, adds a notification channel on API 26
 * and later, subscribes to a messaging topic, sets up consent, and then binds a fragment adapter
 * to the pager and tab strip. The adapter builds tab titles from the tabTitle field, which is
 * filled before the adapter is set. The options menu opens the store listing or a debug sheet,
 * finishes the activity, or starts other activities. onDestroy releases the banner created in
 * onCreate.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote5Fragment;
import app.remote.ui.Remote67Fragment;
import app.remote.ui.Remote77Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import android.view.WindowManager;

public class Br_NPG extends AppCompatActivity {
    public FrameLayout adContainer;
    public ViewPager pager;
    /**
     * Loaded in onCreate and read by the adapter each time a tab label is built.
     */
    public String tabTitle;

    //banner stuff
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed before setContentView so the flag applies before the layout is shown.
        StatusBarVisibility();
        setContentView(R.layout.activity_main);
        Resources res = getResources();
        tabTitle = res.getString(R.string.app_Tabs);

        // The listener is empty, so the banner request below does not wait for initialization.
        MobileAds.initialize(this, new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest adRequest = AdRequestFactory.createBuilder(adContainer, adView).build();
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // The dp width is pixels over density, truncated; 1440 px at density 4.0 gives 360 dp.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // Visibility is set as soon as the load starts, before any ad is received.
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel requires API 26, so earlier versions skip this.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel mChannel;
            NotificationManager mNotificationManager = getSystemService(NotificationManager.class);
            // Fixed id on every onCreate; an existing channel with that id is not duplicated.
            mChannel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // Subscribes on each onCreate; only the log records the outcome.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new TopicSubscribeListener());

        ConsentManager consentManager = ConsentManager.getInstance(this);

        consentManager.settings.enabled = false;

        // The consent fields are set on the shared instance before the update request.
        consentManager.debugGeography = 1;
        consentManager.tagForUnderAgeOfConsent = 2;
        consentManager.tagForChildDirectedTreatment = 2;

        consentManager.requestConsentInfoUpdate();

        ConsentManager.showConsentForm(Br_NPG.this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        pager = findViewById(R.id.pager);
        FragmentPagerAdapter adapterViewPager;

        // Anonymous adapter that reads tabTitle from the activity and makes each page's fragment
        // on demand.
        adapterViewPager = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int b() {
                // Four pages, matching cases 0 to 3 in e below; both must change together.
                return 4;
            }

            @Override
            public String c(int position) {
                StringBuilder sb = new StringBuilder();
                // Numbers tabs from 1; position 3, the last tab, is passed 4.
                return DisplayUtils.buildTitle(sb, tabTitle, " ", position + 1);
            }

            @Override
            public Fragment e(int position) {
                switch (position) {
                    case 0:
                        return new Remote5Fragment();
                    case 1:
                        return new Remote67Fragment();
                    case 2:
                        return new Remote77Fragment();
                    case 3:
                        // The last page shows NotFoundFragment.
                        return new NotFoundFragment();
                    default:
                        // Only positions beyond 3 reach this.
                        return null;
                }
            }
        };
        pager.setAdapter(adapterViewPager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Reads tabs from the adapter, so it runs after setAdapter.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public void onDestroy() {
        // Destroyed before the superclass teardown; adView is non-null once onCreate has run.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final Intent launchIntent;
        // Cases that navigate assign launchIntent and break to the one startActivity after the
        // switch; the others return true.
        switch (item.getItemId()) {
            case R.id.rateus:
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException ignored) {
                    // Fallback for when the market scheme has no handler: the listing opens as a
                    // web page.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                return true;
            case R.id.debug:
                DebugInfoSheet bottomSheetDialog = new DebugInfoSheet();
                bottomSheetDialog.show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.homepage:
                launchIntent = new Intent(this, MainActivity.class);
                break;
            case R.id.exit:
                // Finishes just this activity; navigation items instead stack a new one on top.
                finish();
                return true;
            case R.id.about:
                launchIntent = new Intent(this, class_about.class);
                break;
            case R.id.privacypolicy:
                launchIntent = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.notworking:
                launchIntent = new Intent(this, class_notworking.class);
                break;
            default:
                // Unmatched ids go to the superclass, whose result is returned.
                return super.onOptionsItemSelected(item);
        }
        startActivity(launchIntent);
        return true;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Setting this appcompat flag shows item icons in the overflow menu; other Menu types are
        // skipped.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }

    // FLAG_SECURE (8192): keeps the window out of screenshots and screen recordings
    private void StatusBarVisibility() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * A static nested class, so it holds no reference to the activity.
     */
    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public void onComplete(@NonNull Task<Void> task) {
            // The tag is the same in all these activities, so log lines do not show which screen
            // subscribed.
            Log.d("BrandActivity", !task.isSuccessful() ? "Failed" : "Successful");
        }
    }

    /**
     * Empty callback for the MobileAds.initialize call in onCreate, so nothing waits on that call.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) { }
    }
}
