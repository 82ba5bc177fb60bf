/*
 * Shows a four-tab pager of remote-control fragments with an adaptive banner ad and an overflow
 * menu of app-wide actions. onCreate does all the setup in order. It blocks screen capture, loads
 * the banner sized to the screen width, registers a notification channel, subscribes to a
 * messaging topic and runs the consent check, then binds the pager and tabs. The adView created
 * there is shared with onPause, onResume and onDestroy, which pause, resume and release it with
 * the activity's lifecycle.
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
import app.remote.ui.Remote366Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

public class Br_LLOYD extends AppCompatActivity {

    public FrameLayout adContainer;
    public AdView adView;
    public String tabTitle;
    public ViewPager pager;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With FLAG_SECURE set, this window is blocked from screenshots and screen recording and
        // is not shown on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        // The adapter's getPageTitle reads this field, so it has to be set before the pager below
        // is given its adapter.
        tabTitle = getResources().getString(R.string.app_Tabs);


        MobileAds.initialize(this, new Br_LLOYD.InitializationListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        // Create a new ad view.
        adView  = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        // The banner is placed into the layout's container in code, since the AdView is created
        // here rather than inflated.
        adContainer.addView(adView);
        final AdRequest adRequest = new AdRequest.Builder().build();

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final float adWidthPixels = displayMetrics.widthPixels;
        final float density = displayMetrics.density;
        // The adaptive banner call expects a width in density-independent units, not pixels; 720
        // px at density 2.0, for instance, gives 360.
        final int adWidth = (int) (adWidthPixels / density);
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Br_LLOYD.this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Channels cannot be created below API 26, where the class is missing; on later versions
        // re-registering the same ID each time does not add a duplicate.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new in.dorriza.www.denremotecontrol.Br_LLOYD.SubscribeListener());


        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.debugSettings.enabled = false;
        consentManager.mode = 1;
        consentManager.maxRetries = 2;
        consentManager.retryDelay = 2;
        consentManager.requestUpdate();
        // Both consent calls run only after mode, retry count, retry delay and the debug switch
        // have been assigned on the shared instance.
        ConsentManager.checkConsent(this);
        // Toolbar(action bar)

        final Toolbar myToolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what lets onCreateOptionsMenu fill it and
        // onOptionsItemSelected receive its taps.
        setSupportActionBar(myToolbar);

        pager = findViewById(R.id.pager);

        //Adapter
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String getPageTitle(final int position) {
                // Labels count from 1, so the four tabs read tabTitle + " 1" through tabTitle + "
                // 4".
                return tabTitle + " " + (position+1);
            }

            //Total tabs
            @Override
            public final int getCount () {
                // Has to agree with getItem: only positions 0 to 3 have a fragment, and any other
                // position would get null.
                return 4;
            }

            @Override
            public final Fragment getItem(final int position) {

                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment =new Remote366Fragment ();

                        break;

                    case 1:
                        fragment =new RemoteW1Fragment ();

                        break;

                    case 2:
                        fragment =new RemoteW2Fragment ();

                        break;

                    case 3:
                        fragment =new NotFoundFragment ();

                        break;

                }
                return fragment;
            }
        });
        // TabLayout
        TabLayout tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager takes the tab count and labels from the adapter, so it must follow
        // setAdapter.
        tabLayout.setupWithViewPager(pager);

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
                    // If no app accepts the market: scheme, the thrown ActivityNotFoundException
                    // switches to the store's web page for this package name.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                                    .append(getPackageName()).toString())));
                }
                return true;

            case R.id.exit:
                // Ends only this activity; screens below it on the back stack stay.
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

    @Override
    protected final void onPause() {
        // Pauses the banner before the activity itself pauses; onResume resumes it only after
        // super.onResume, so the banner runs only while the screen is in the foreground.
        adView.pause();
        super.onPause();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    protected final void onDestroy() {
        // Releases the banner built in onCreate; adView is never reassigned, so the same instance
        // is paused, resumed and destroyed.
        adView.destroy();
        super.onDestroy();
    }
    /*Menu*/

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // setOptionalIconsVisible belongs only to appcompat's MenuBuilder; the type check skips it
        // for any other Menu, and enabling it shows item icons in the overflow list.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }
    /**
     * Each instance holds a reference to the enclosing activity; its only effect is a debug log
     * line under "BrandActivity" saying whether the topic subscription succeeded.
     */
    public final class SubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(final Task<Void> task) {
            Log.d("BrandActivity", !task.isSuccessful()?"Failed":"Successful");
        }
    }
    /**
     * Required by MobileAds.initialize; the empty callback means nothing here waits on
     * initialization.
     */
    public final class InitializationListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(final InitializationStatus initializationStatus) {}
    }

}
