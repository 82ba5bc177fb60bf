/*
 * Builds a two-page tabbed remote screen with a banner ad, doing all setup in onCreate. It secures
 * the window, inflates the layout and starts the ads SDK, then loads a banner sized from the
 * screen width. Next it registers a notification channel, subscribes to a messaging topic, applies
 * preset consent values and shows the consent form. Last it attaches the pager adapter and tab
 * strip. The options menu opens other screens, the store listing or a debug sheet, or finishes the
 * activity. adView is made in onCreate and released in onDestroy.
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
import android.view.Window;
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

import consent.ConsentManager;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote403Fragment;
import android.view.WindowManager;

public class Br_YI378BX extends AppCompatActivity {

    public FrameLayout adContainer;
    /**
     * Created in onCreate; onDestroy calls destroy() on it, so it has to stay set for the
     * activity's whole life.
     */
    public AdView adView;
    public ViewPager pager;
    /**
     * Read from resources before the adapter is built; the adapter's c() reads this field whenever
     * it makes a label.
     */
    public String tabTitle;
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        // FLAG_SECURE: block screenshots and screen recording
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The layout must be inflated before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);
        // The listener's callback is empty, so the banner load below goes ahead without waiting
        // for initialization.
        MobileAds.initialize(this, new SecondaryAdInitListener());


        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder adRB = AdRequestFactory.createBuilder(adContainer,adView);
        AdRequest mAdRequest = adRB.build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to density-independent units, truncating: a 720 px screen at density 2.0
        // gives exactly 360, so adWidth is 360.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(mAdRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Channels exist only from API 26; calling createNotificationChannel again with the same
        // ID on a later onCreate does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel
                    ("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);

        }

        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SecondarySubscribeListener());

        // The preset fields are written before requestUpdate so the update uses them; showForm is
        // called right after without waiting on any result here.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.debugSettings.enabled = false;
        consentManager.debugGeography = 1;
        consentManager.consentStatus = 2;
        consentManager.debugFlag = 2;
        consentManager.requestUpdate();
        ConsentManager.showForm(this);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what places the dot_menu items in it.
        setSupportActionBar(myToolbar);
        pager = findViewById(R.id.pager);

        // b() fixes the page count at 2; e() gives page 0 the remote fragment and page 1 the
        // not-found fragment.
        pager.setAdapter( new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int b() {
                return 2;
            }

            @Override
            public final Fragment e(int pos) {
                switch (pos) {
                    case 0: return new Remote403Fragment();
                    case 1: return new NotFoundFragment();
                }
                // Any position other than 0 or 1 yields null.
                return null;

            }

            @Override
            public final String c(int position) {

                StringBuilder sb = new StringBuilder();
                sb.append(tabTitle);
                sb.append(" ");
                // Labels are 1-based: position 0 gives tabTitle, a space and 1; position 1 ends in
                // 2.
                sb.append(position + 1);
                String str = sb.toString();

                return str;
            }
        } );

        TabLayout tabs = findViewById(R.id.tabs);
        // Runs after setAdapter, so the tab strip is built from the adapter already on the pager.
        tabs.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu mMenu) {
        getMenuInflater().inflate(R.menu.dot_menu, mMenu);
        // mOptionalIconsVisible exists only on MenuBuilder, so the cast is guarded; setting it
        // makes item icons show in the menu.
        if (mMenu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) mMenu;
            menuBuilder.mOptionalIconsVisible = true;
        }
        return true;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each handled ID ends at return true; unknown IDs go to the superclass.
        int id = item.getItemId();
        if (id == R.id.homepage)
        {
            Intent openHome=new Intent(this, MainActivity.class);
            startActivity(openHome);
        }
        else if (id == R.id.rateus)
        {
            // Tries the market URI first; when no activity can handle it, the
            // ActivityNotFoundException path opens the web listing for the same package.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse( new StringBuilder( "http://play.google.com/store/apps/details?id=" ).append( getPackageName() )
                                .toString() ) ) );
            }
        }
        else if (id == R.id.exit)
        {
            // finish() ends only this activity.
            finish();
        }
        else if (id == R.id.notworking)
        {
            Intent intentAbout=new Intent(this, class_notworking.class);
            startActivity(intentAbout);
        }
        else if (id == R.id.privacypolicy)
        {
            Intent intentAbout=new Intent(this, class_privacy_policy.class);
            startActivity(intentAbout);
        }
        else if (id == R.id.about)
        {
            Intent intentAbout=new Intent(this, class_about.class);
            startActivity(intentAbout);
        }
        else if (id == R.id.debug) {
            DebugInfoSheet sheet = new DebugInfoSheet();
            sheet.show(getSupportFragmentManager(), "bs_debug");
        }
        else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
