/*
 * Shows a two-tab pager, one remote-control fragment and one fallback page, with an adaptive
 * banner ad and an overflow menu of app-wide actions. onCreate blocks screen capture and builds a
 * banner sized to the current screen width. It then registers a notification channel, subscribes
 * to a messaging topic and runs the consent check, and binds the pager and tabs last. The tab
 * labels come from tabTitle, read at the start of onCreate, and the banner is released in
 * onDestroy.
 */
package in.dorriza.www.denremotecontrol;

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
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote56Fragment;
import app.remote.ui.NotFoundFragment;

public class Br_LOTUS extends AppCompatActivity {

    public FrameLayout adContainer;
    public AdView adView;
    public String tabTitle;
    public ViewPager pager;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps this window out of screenshots and screen recordings and off
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        // Captured by the adapter's getPageTitle, so it needs a value before the pager is bound
        // below.
        tabTitle = getResources().getString(R.string.app_Tabs);


        // The empty listener means the banner load that follows does not wait for initialization.
        MobileAds.initialize(this, new Br_LOTUS.InitializationListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        // Create a new ad view.
        adView  = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        // The banner is created in code and added to the layout's container instead of being
        // inflated from XML.
        adContainer.addView(adView);
        final AdRequest adRequest = new AdRequest.Builder().build();

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final float adWidthPixels = displayMetrics.widthPixels;
        final float density = displayMetrics.density;
        // The adaptive banner size takes a width in density-independent units, so the pixel width
        // is divided by density; 1080 px at density 3.0 gives 360.
        final int adWidth = (int) (adWidthPixels / density);
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Br_LOTUS.this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Guarded because NotificationChannel exists only from API 26; repeating this with the
        // same ID on each onCreate still leaves one channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new in.dorriza.www.denremotecontrol.Br_LOTUS.SubscribeListener());


        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.debugSettings.enabled = false;
        consentManager.mode = 1;
        consentManager.maxRetries = 2;
        consentManager.retryDelay = 2;
        consentManager.requestUpdate();
        // Runs only after the consent manager's mode, retry and debug fields have been assigned on
        // the shared instance.
        ConsentManager.checkConsent(this);
        // Toolbar(action bar)

        final Toolbar myToolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what routes onCreateOptionsMenu and
        // onOptionsItemSelected to it.
        setSupportActionBar(myToolbar);

        pager = findViewById(R.id.pager);

        //Adapter
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String getPageTitle(final int position) {
                // Numbered from 1, so the two tabs read tabTitle + " 1" and tabTitle + " 2".
                return tabTitle + " " + (position+1);
            }

            //Total tabs
            @Override
            public final int getCount () {
                // Matches the two cases in getItem, so the pager never asks for a position that
                // would yield null.
                return 2;
            }

            @Override
            public final Fragment getItem(final int position) {

                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment =new Remote56Fragment ();

                        break;

                    case 1:
                        fragment =new NotFoundFragment ();

                        break;

                }
                return fragment;
            }
        });
        // TabLayout
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Must follow setAdapter, since the tabs are built from the adapter's count and titles.
        tabLayout.setupWithViewPager(pager);

    }

    @Override
    public final void onDestroy() {
        // Releases the banner created in onCreate before the base class tears the activity down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {

            case R.id.about:
                Intent aboutIntent = new Intent(this,class_about .class);
                startActivity(aboutIntent);
                return true;

            case R.id.notworking:
                Intent notworkingIntent = new Intent(this,class_notworking .class);
                startActivity(notworkingIntent);
                return true;

            case R.id.privacypolicy:
                Intent privacypolicyIntent = new Intent(this,class_privacy_policy.class);
                startActivity(privacypolicyIntent);
                return true;

            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;

            case R.id.homepage:
                Intent homepageIntent = new Intent(this,MainActivity .class);
                startActivity(homepageIntent);
                return true;

            case R.id.rateus:
                try {
                    // Tries the store app first; when no app handles market: links, the caught
                    // ActivityNotFoundException opens the web listing for the same package
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                                    .append(getPackageName()).toString())));
                }
                return true;

            case R.id.exit:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();
    }
    /*Menu*/

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only appcompat's MenuBuilder has the optional-icons switch, so the check leaves other
        // Menu types untouched; when it is set, icons appear in the overflow list.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }
    /**
     * A non-static inner class that keeps a reference to this activity; it logs "Successful" or
     * "Failed" for the topic subscription under the tag "BrandActivity".
     */
    public final class SubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(final Task<Void> task) {
            Log.d("BrandActivity", !task.isSuccessful()?"Failed":"Successful");
        }
    }
    public final class InitializationListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(final InitializationStatus initializationStatus) {}
    }

}
