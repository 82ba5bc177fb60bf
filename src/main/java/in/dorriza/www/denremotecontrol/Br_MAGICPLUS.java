/*
 * Builds one screen with a toolbar, an anchored adaptive banner ad and a two-page tabbed pager:
 * Remote446Fragment first, then NotFoundFragment. onCreate does everything in order: layout, ad
 * load, the notification channel on Android 8 and later, a topic subscription logged by
 * BrandMagicPlusTopicListener, the consent update and form, then the toolbar, pager and tabs. The
 * AdView field links onCreate to onDestroy, which releases it. dot_menu, set up in
 * onCreateOptionsMenu, feeds onOptionsItemSelected, which opens other activities, the store page
 * or a debug sheet, or finishes.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote446Fragment;

import consent.ConsentManager;

public class Br_MAGICPLUS extends AppCompatActivity {
    /**
     * Set in onCreate without conditions and destroyed in onDestroy, so it is non-null in between.
     */
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Text from the app_Tabs string; getPageTitle joins it with a space and the 1-based page
     * number.
     */
    public String tabTitle;
    public ViewPager pager;

    /**
     * Callback method implementation.

     * @param savedInstanceState If the activity is being re-initialized
     * after previously being shut down then this Bundle contains the data it most
     * recently supplied in onSaveInstanceState(Bundle). Note: Otherwise it is null.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // keep the window content out of screenshots and the recents screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Has to precede the findViewById calls below, because every view they look up comes from
        // this layout.
        setContentView(R.layout.activity_main);
        this.tabTitle = this.getResources().getString(R.string.app_Tabs);

        // BrandMagicPlusAdsInitListener does nothing with the result, so loading the banner below
        // is not held back by initialization.
        MobileAds.initialize(this, new BrandMagicPlusAdsInitListener());

        // initialize Ad
        adContainer = (FrameLayout) this.findViewById(R.id.ad_view_container_Main);
        this.adView = new AdView(this);
        this.adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest adRequest = AdRequestFactory.createBuilder(adContainer, adView).build();
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // The adaptive size takes the width in dp: widthPixels / density, with the fraction
        // dropped by the cast; for example, 1440 px at density 3.5 gives 411.4, so 411.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
        // Size and unit id are both required on the AdView before a request can be loaded.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Channels exist only from API 26 (O); below that, this block is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The same text is used as both the channel id and its user-visible name.
            String channelId  = "MyNotifications";
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "MyNotifications",
                    NotificationManager.IMPORTANCE_HIGH);
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);

        }

        // Completes in the background; BrandMagicPlusTopicListener only logs the outcome, so
        // failure has no effect on this screen.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser") .addOnCompleteListener(new BrandMagicPlusTopicListener());

        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.debugSettings.enabled = false;
        consentManager.debugGeography = 1;
        consentManager.consentDebugMode = 2;
        consentManager.tagSetting = 2;
        // The debug and tag fields are set on the shared instance first, then the update is
        // requested; loadForm is called statically with this activity afterwards.
        consentManager.requestInfoUpdate();
        ConsentManager.loadForm(this);

//         menu bar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the support action bar is what puts dot_menu's items on it.
        setSupportActionBar(toolbar);

        this.pager = findViewById(R.id.pager);
        FragmentPagerAdapter adapterViewPager;
        adapterViewPager = new FragmentPagerAdapter(this.getSupportFragmentManager()) {

            @Override
            public CharSequence getPageTitle(final int position) {
                // With two pages, the titles are tabTitle followed by " 1" and tabTitle followed
                // by " 2".
                return Br_MAGICPLUS.this.tabTitle + " " + (position + 1);
            }

            @Override
            public int getCount() {
                // Two pages, matching cases 0 and 1 in getItem; raising this without adding cases
                // would make getItem return null.
                return 2;
            }

            @Override
            public Fragment getItem(final int position) {
                // FragmentPagerAdapter calls this only for positions not yet present in the
                // fragment manager.
                Fragment f = null;
                switch (position) {
                    case 0:
                        f = new Remote446Fragment();
                        break;
                    case 1:
                        f = new NotFoundFragment();
                        break;
                    default:
                        break;
                }
                return f;
            }
        };
        // Attach the page adapter to the view pager
        this.pager.setAdapter(adapterViewPager);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Placed after setAdapter so the layout gets two tabs, titled from getPageTitle.
        tabLayout.setupWithViewPager(this.pager);
    }

    @Override
    public void onDestroy() {
        // Frees the banner before super.onDestroy finishes tearing the activity down.
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Intent i;
        // handle item selection
        switch (item.getItemId()) {
            // Each matched id returns true; the about, homepage, privacy policy and notworking
            // items each start an activity above this one.
            case R.id.about:
                i = new Intent(this, class_about.class);
                startActivity(i);
                return true;
            case R.id.homepage:
                i = new Intent(this, MainActivity.class);
                startActivity(i);
                return true;
            case R.id.privacypolicy:
                i = new Intent(this, class_privacy_policy.class);
                startActivity(i);
                return true;
            case R.id.notworking:
                i = new Intent(this, class_notworking.class);
                startActivity(i);
                return true;
            case R.id.exit:
                // Closes this activity only.
                finish();
                return true;
            case R.id.rateus:
                try {
                    // Opens this package's page in the store app through a market URI; if no
                    // activity handles that scheme, the catch opens the web version of the same
                    // page built from getPackageName().
                    this.startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    this.startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + this.getPackageName())));
                }
                return true;
            case R.id.debug:
                // Displayed through the support fragment manager under the tag bs_debug.
                DebugInfoSheet sheet = new DebugInfoSheet();
                sheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                // Anything not matched is left to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Default back handling only.
        super.onBackPressed();
    }
    /**
     * Inflates the options menu from its XML resource.
     * @param menu the menu to fill
     * @return always true, so that the menu is shown
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);
        // Only AppCompat's MenuBuilder exposes mOptionalIconsVisible, so other menu types are left
        // alone; setting it shows dot_menu's icons in the overflow list.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }

        return true;
    }
}
