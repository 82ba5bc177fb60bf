/*
 * Sets up a screen that pages through eight remote-control fragments under a tab strip, with an
 * adaptive banner ad above or below it and an overflow menu of app-wide actions. onCreate does all
 * the wiring in one pass. It blocks screen capture, inflates the shared layout, starts the ads SDK
 * and loads a banner sized to the screen width. It then registers a notification channel,
 * subscribes to a messaging topic, runs the consent check and binds the pager and tabs. The
 * tabTitle it reads labels every tab, and the adView it creates is released in onDestroy.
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
import app.remote.ui.Remote256Fragment;
import app.remote.ui.Remote351Fragment;
import app.remote.ui.Remote359Fragment;
import app.remote.ui.RemoteLaunchFragment263;
import remote.RemoteR1Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;
import app.remote.ui.NotFoundFragment;

public class Br_LINSAR extends AppCompatActivity {

    public FrameLayout adContainer;
    public AdView adView;
    public String tabTitle;
    public ViewPager pager;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps this window out of screenshots and screen recordings and off
        // non-secure displays; it is applied before any content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        // Read once here and captured by the adapter below, so it must be assigned before the
        // pager is bound or every tab title would start with "null".
        tabTitle = getResources().getString(R.string.app_Tabs);


        // The listener ignores the result, so the banner load below is issued without waiting for
        // SDK initialization to finish.
        MobileAds.initialize(this, new Br_LINSAR.InitializationListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        // Create a new ad view.
        adView  = new AdView(this);
        // The ads library needs both the unit ID and the size set before loadAd is called, which
        // is why setAdSize comes before loadAd below.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        adContainer.addView(adView);
        final AdRequest adRequest = new AdRequest.Builder().build();

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final float adWidthPixels = displayMetrics.widthPixels;
        final float density = displayMetrics.density;
        // Converts the screen width from pixels to density-independent units, which the adaptive
        // banner call takes; for example 1080 px at density 2.625 is 411.43, truncated by the cast
        // to 411.
        final int adWidth = (int) (adWidthPixels / density);
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Br_LINSAR.this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel exists only from API 26, so older devices skip this block;
        // registering the same channel ID on every onCreate does not create a second channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        // Runs on every creation of this screen; the outcome is only written to the log by
        // SubscribeListener.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new in.dorriza.www.denremotecontrol.Br_LINSAR.SubscribeListener());


        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.debugSettings.enabled = false;
        consentManager.mode = 1;
        consentManager.maxRetries = 2;
        consentManager.retryDelay = 2;
        consentManager.requestUpdate();
        ConsentManager.checkConsent(this);
        // Toolbar(action bar)

        final Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        // FragmentPagerAdapter keeps pages it has built in the fragment manager and calls getItem
        // only for positions with no fragment yet, so getItem runs once per position, not on every
        // swipe.
        pager = findViewById(R.id.pager);

        //Adapter
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String getPageTitle(final int position) {
                // Tabs are numbered from 1: position 0 is labelled tabTitle + " 1", position 7
                // tabTitle + " 8".
                return tabTitle + " " + (position+1);
            }

            //Total tabs
            @Override
            public final int getCount () {
                return 8;
            }

            @Override
            public final Fragment getItem(final int position) {

                // Stays null for a position with no case; getCount of 8 keeps the pager to
                // positions 0 through 7, which all have one.
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment =new RemoteLaunchFragment263 ();

                        break;

                    case 1:
                        fragment =new Remote351Fragment ();

                        break;

                    case 2:
                        fragment =new Remote359Fragment ();

                        break;

                    case 3:
                        fragment =new Remote256Fragment ();

                        break;

                    case 4:
                        fragment =new RemoteW1Fragment ();

                        break;

                    case 5:
                        fragment =new RemoteW2Fragment ();

                        break;

                    case 6:
                        fragment =new RemoteR1Fragment ();

                        break;

                    case 7:
                        fragment =new NotFoundFragment ();

                        break;

                }
                return fragment;
            }
        });
        // TabLayout
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Builds the tabs from the adapter's count and page titles, so it has to run after
        // setAdapter.
        tabLayout.setupWithViewPager(pager);

    }

    @Override
    public final void onDestroy() {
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
                // The market: link is tried first; if no installed app handles it,
                // ActivityNotFoundException is caught and the web listing for the same package
                // name is opened instead.
                try {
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
        // The optional-icons switch exists only on appcompat's MenuBuilder, so any other Menu
        // implementation is left unchanged; with it on, item icons also appear in the overflow
        // list.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }
    /**
     * As a non-static inner class, each instance keeps a reference to this activity until the
     * subscription task completes. The listener only logs "Successful" or "Failed" under the tag
     * "BrandActivity".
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
