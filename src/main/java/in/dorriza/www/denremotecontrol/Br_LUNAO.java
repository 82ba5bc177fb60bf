/*
 * Shows a tabbed screen of two fragment pages inside a secured window, with a banner ad at the
 * bottom of the layout. onCreate runs a fixed sequence: window flag and layout, ad SDK start and
 * banner load, notification channel, push topic subscription, consent request, toolbar, then the
 * ViewPager and its tabs. The options menu links to other activities, a debug sheet and a store
 * listing, or closes the screen. onDestroy releases the banner created in onCreate, so the ad view
 * is only valid between these two callbacks.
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
import android.view.Menu;
import android.view.MenuInflater;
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
import app.remote.ui.LunaoRemoteFragment;
import app.remote.ui.NotFoundFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

/**
 * The public fields are set only in onCreate and are null before it runs.
 */
public class Br_LUNAO extends AppCompatActivity {
    public ViewPager pager;
    /**
     * Read by the adapter's title method whenever a tab label is needed, so it is loaded before
     * the adapter is attached.
     */
    public String tabTitle;
    public FrameLayout adContainer;
    /**
     * The one banner this activity owns, paired between onCreate and onDestroy.
     */
    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout is inflated. FLAG_SECURE stops screenshots and non-secure displays
        // from showing this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // The listener does nothing with the init status, and the banner load that follows does
        // not wait for it.
        com.google.android.gms.ads.MobileAds.initialize(Br_LUNAO.this,new BrandLunaoAdInitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        // Unit id and size go in before loadAd, as the ad view requires. The dp width comes from
        // pixels over density, for example 720 px at density 2.0 gives 360.
        adView = new AdView(Br_LUNAO.this); adView.setAdUnitId(AdUnitIds.getAdUnitId(Br_LUNAO.this));AdRequest.Builder adBuilder = AdRequestFactory.createBuilder(adContainer, adView);AdRequest adRequest = new AdRequest(adBuilder);DisplayMetrics dm = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Br_LUNAO.this, (int) (dm.widthPixels / dm.density));adView.setAdSize(adSize);adView.loadAd(adRequest);adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel exists only from API 26. Re-creating the same id later keeps the
        // channel already registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            // Register channel with system
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // The call returns immediately, and its listener only logs whether the subscription
        // succeeded.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new BrandLunaoTokenListener());


        // The settings are assigned before requestConsent and initialize, so those calls run with
        // them.
        ConsentManager consentManager = ConsentManager.getInstance(Br_LUNAO.this);
        consentManager.debugSettings.enabled = false;
        consentManager.sampleType = 1;
        consentManager.mode = 2;
        consentManager.level = 2;
        consentManager.requestConsent();
        ConsentManager.initialize(Br_LUNAO.this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Returns a fixed 2, matching positions 0 and 1 in e. Increasing it without a new case
            // makes e return null for the added page.
            @Override
            public int b() {
                return 2;
            }

            @Override
            public Fragment e(int position) {
                // Stays null for any position other than 0 or 1.
                Fragment fragment = null;
                switch(position){
                    case 0:
                        fragment = new LunaoRemoteFragment();
                        break;
                    case 1:
                        fragment = new NotFoundFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public String c(int position) {
                // The position is shifted by one, so position 1 passes tabTitle, a space and 2 to
                // buildTitle.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Builds one tab per page from the adapter attached above, labelled with the pager's
        // titles.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public void onDestroy() {
        // Releases the banner from onCreate before the superclass teardown runs.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);
        // Only appcompat's MenuBuilder carries the optional-icons flag. Any other Menu leaves
        // overflow icons hidden.
        if(menu instanceof androidx.appcompat.view.menu.MenuBuilder){
            androidx.appcompat.view.menu.MenuBuilder m = (androidx.appcompat.view.menu.MenuBuilder) menu;
            //noinspection RestrictedApi
            m.mOptionalIconsVisible = true;
        }
        // Returning true lets the menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent in;
        // Handled ids return true, and everything else falls through to the superclass.
        switch (item.getItemId()) {
            // No intent flags are added here.
            case R.id.homepage:
                in = new Intent(Br_LUNAO.this, MainActivity.class);
                startActivity(in);
                return true;
            case R.id.debug:
                DebugInfoSheet fragment = new DebugInfoSheet();
                // The tag identifies the sheet in the fragment manager.
                fragment.show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.about:
                in = new Intent(Br_LUNAO.this, class_about.class);
                startActivity(in);
                return true;
            case R.id.privacypolicy:
                in = new Intent(Br_LUNAO.this, class_privacy_policy.class);
                startActivity(in);
                return true;
            case R.id.rateus:
                // The market link is tried first. If nothing can open it, the
                // ActivityNotFoundException is caught and the web address for the same package is
                // opened instead.
                final String appPackageName = getPackageName();
                try {
                    in = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                    startActivity(in);
                } catch (ActivityNotFoundException anfe) {
                    in = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName));
                    startActivity(in);
                }
                return true;
            case R.id.notworking:
                in = new Intent(Br_LUNAO.this, class_notworking.class);
                startActivity(in);
                return true;
            case R.id.exit:
                // Finishes only this activity, not the task.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Relies on the default back behaviour alone.
        super.onBackPressed();
    }
}
