/*
 * Shows a pager of ten remote-control fragments, one per tab, under a toolbar with an options menu
 * and above an adaptive banner. onCreate does all setup in one pass: it blocks screen capture,
 * loads the layout, sizes and loads the banner, creates a notification channel on Android 8.0 and
 * later, subscribes to a messaging topic, configures consent, then connects the pager to the tab
 * strip. The banner view created there is the state the other methods share, and onDestroy
 * releases it. Menu choices finish this screen, open another screen, open the store listing or
 * show a debug sheet.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote208Fragment;
import app.remote.ui.Remote246Fragment;
import app.remote.ui.Remote297Fragment;
import app.remote.ui.Remote366Fragment;
import app.remote.ui.Remote59Fragment;
import app.remote.ui.Remote109Fragment;
import app.remote.ui.Remote561Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;
import app.remote.ui.NotFoundFragment;

import consent.ConsentManager;

import resutil.DisplayUtils;

public class Br_SMARTTECHNOLOGY extends AppCompatActivity {

    /**
     * Banner host from the layout; it is made visible only after the banner request has been
     * issued.
     */
    public FrameLayout adContainer;
    /**
     * Created in code in onCreate, so it is null until that assignment runs; onDestroy relies on
     * it being set.
     */
    public AdView adView;
    public ViewPager tabPager;
    /**
     * The adapter's c method reads this field on every call, so it must be assigned before the
     * adapter is built.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's contents out of screenshots and screen recordings and off
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        Resources res = this.getResources();
        tabTitle = res.getString(R.string.app_Tabs);

        // Prepare the banner
        MobileAds.initialize(this, new SmartTechnologyAdInitCallback());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        // The request is only built here; it is loaded further down, once the banner has its size.
        AdRequest.Builder adRequest = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest1 = adRequest.build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

        float density = outMetrics.density;
        float widthPixels = outMetrics.widthPixels;
        // Converts the screen width from pixels to density-independent units, which the adaptive
        // size call expects; for example 1440 px at density 3.5 gives 411.43, and the int cast
        // truncates it to 411.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size has to be set before loadAd, and an AdView accepts its size only once.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest1);
        adContainer.setVisibility(View.VISIBLE);

        // Create the notification channel
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notification = new NotificationChannel(
                    "MyNotifications","MyNotifications", NotificationManager.IMPORTANCE_HIGH
            );

            android.app.NotificationManager manager =
                    this.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(notification);
        }

        // The subscription is requested on every onCreate; the listener only logs whether it
        // succeeded.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").
                addOnCompleteListener(new SmartTechnologyTopicSubscribeListener());

        // Prepare the Consent handling
        ConsentManager cs = ConsentManager.getInstance(this);
        // All four fields are assigned before requestUpdate, so that call runs with these values;
        // loadConsentForm is called after it.
        cs.settings.enabled = false;
        cs.debugGeography = 1;
        cs.consentStatus = 2;
        cs.flowType = 2;
        cs.requestUpdate();
        ConsentManager.loadConsentForm(this);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar is what shows the options menu built in
        // onCreateOptionsMenu.
        setSupportActionBar(myToolbar);

        tabPager = findViewById(R.id.pager);
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Returns total number of pages
            @Override
            public int b() {
                // Must agree with e, whose cases cover positions 0 to 9; adding a fragment there
                // means raising this count too.
                return 10;
            }
            @Override
            public Fragment e(int position) {
                Fragment fragment;
                switch (position)
                {
                    case 0: fragment = new Remote208Fragment(); break;
                    case 1: fragment = new Remote246Fragment(); break;
                    case 2: fragment = new Remote297Fragment(); break;
                    case 3: fragment = new Remote366Fragment(); break;
                    case 4: fragment = new Remote59Fragment(); break;
                    case 5: fragment = new Remote109Fragment(); break;
                    case 6: fragment = new Remote561Fragment(); break;
                    case 7: fragment = new RemoteW1Fragment(); break;
                    case 8: fragment = new RemoteW2Fragment(); break;
                    case 9: fragment = new NotFoundFragment(); break;
                    default: fragment = null; break;
                }
                return fragment;
            }
            @Override
            public String c(int position) {
                // Passes position + 1 after tabTitle and a space, so the tab at position 9 is
                // numbered 10.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position+1);
            }
        };
        tabPager.setAdapter(pagerAdapter);

        // Give the TabLayout the ViewPager
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Comes after setAdapter because the tab strip takes its tabs from the pager's adapter.
        tabLayout.setupWithViewPager(tabPager);
    }

    @Override
    public final void onDestroy() {
        // Frees the banner created in onCreate before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.exit: {
                // Closes only this screen; any activity below it on the back stack remains.
                finish();
                return true;
            }
            case R.id.homepage: {
                Intent intent;
                // Starts MainActivity without finishing this screen, so Back returns here.
                intent = new Intent(Br_SMARTTECHNOLOGY.this, MainActivity.class);
                startActivity(intent);
                return true;
            }
            case R.id.rateus: {
                // Rate the app -- view at Google Play
                try {
                    // Tries the store app's market scheme first; if no app handles it, the catch
                    // opens the same package page over http in whatever app handles web links.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                }
                catch (ActivityNotFoundException exception) {
                    Intent intent;
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" +
                                    getPackageName()));
                    startActivity(intent);
                }
                return true;
            }
            case R.id.notworking: {
                Intent intent;
                // Like the other screens below, this opens on top of the current screen, which
                // stays on the back stack.
                intent = new Intent(Br_SMARTTECHNOLOGY.this, class_notworking.class);
                startActivity(intent);
                return true;
            }
            case R.id.privacypolicy: {
                Intent intent;
                intent = new Intent(Br_SMARTTECHNOLOGY.this, class_privacy_policy.class);
                startActivity(intent);
                return true;
            }
            case R.id.about: {
                Intent intent;
                intent = new Intent(Br_SMARTTECHNOLOGY.this, class_about.class);
                startActivity(intent);
                return true;
            }
            case R.id.debug: {
                // A new sheet is created on each selection and shown under the tag bs_debug.
                DebugInfoSheet dbSheet = new DebugInfoSheet();
                dbSheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {
        // Only defers to the default back handling.
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // add the following so that the icon in menu will be visible
        if (menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        // Returning true lets the inflated menu be displayed.
        return true;
    }
}
