/*
 * Presents a two-tab pager, one remote layout plus a fallback fragment, together with an adaptive
 * banner ad and an options menu. onCreate carries out every setup step, one after another. It sets
 * the secure flag, starts ads, sizes and loads the banner, creates a notification channel,
 * subscribes to a topic and configures consent. After those steps it installs the toolbar, the
 * adapter and the tab strip. The adapter draws its labels from tabTitle, while adView ties
 * creation in onCreate to release in onDestroy.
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
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.RemoteButton527Fragment;

import consent.ConsentManager;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * The public fields below get their values only in onCreate.
 */
public class Br_DITEC extends AppCompatActivity {

    public FrameLayout adContainer;
    /**
     * Made in onCreate and destroyed in onDestroy.
     */
    public AdView adView;

    /**
     * Shared label that the adapter uses for each tab title, filled before the adapter exists.
     */
    public String tabTitle;
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE hides the window's content from screenshots and non-secure displays; it is
        // applied ahead of inflating the layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // This call returns before initialization ends, and the listener ignores the status, so
        // the banner load does not wait.
        MobileAds.initialize(this, new InitListener());

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // Assigning the unit id has to precede loadAd.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest adRequest = AdRequestFactory.createBuilder(adContainer, adView).build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Turns pixels into dp and drops the fraction: 1440 px at density 3.5 gives 411.4, so
        // adWidth is 411.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        // Loading comes after setAdSize because AdView cannot load without a size.
        adView.loadAd(adRequest);

        // Shown straight away, independent of whether an ad is delivered.
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel is only available from API 26, so earlier versions skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // One string is both the id and the visible name; re-creating a channel with an
            // existing id makes no duplicate, so each onCreate can safely repeat it.
            String channelId = "MyNotifications";
            NotificationChannel notificationChannel = new NotificationChannel(
                    channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeListener());

        // The settings are stored before requestUpdate and loadForm are called, so both calls run
        // with them.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.debugSettings.enabled = false;
        consentManager.initialDelay = 1;
        consentManager.maxAttempts = 2;
        consentManager.interval = 2;
        consentManager.requestUpdate();
        ConsentManager.loadForm(this);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        viewPager = findViewById(R.id.pager);
        // As an inner class, the adapter reads the activity's tabTitle when a title is requested.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int b() {
                // Two pages, matching the cases in e; a bigger count without new cases would yield
                // null fragments.
                return 2;
            }

            @Override
            public final String c(int position) {
                StringBuilder sb = new StringBuilder();
                final String t = tabTitle;
                // Sends the label, a space and the one-based index, so position 1 passes 2.
                return DisplayUtils.buildTitle(sb, t, " ", position + 1);
            }

            @Override
            public final Fragment e(int position) {
                // The switch lacks a default, so only positions 0 and 1 replace this null.
                Fragment frag = null;
                switch (position) {
                    case 0:
                        frag = new RemoteButton527Fragment();
                        break;
                    case 1:
                        frag = new NotFoundFragment();
                        break;

                }
                return frag;
            }

        });
        TabLayout tl = findViewById(R.id.tabs);
        // Comes after setAdapter so the adapter is available when the tab strip builds its tabs.
        tl.setupWithViewPager(viewPager);
    }

    /**
     * Static, holding no activity reference, and its callback leaves the status unused.
     */
    public static final class InitListener implements OnInitializationCompleteListener {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {

        }
    }

    /**
     * Static too; it only records Successful or Failed in the debug log under BrandActivity.
     */
    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public void onComplete(Task<Void> task) {
            String msg = "Successful";
            if (!task.isSuccessful()) {
                msg = "Failed";
            }
            Log.d("BrandActivity", msg);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.dot_menu, menu);
        // Only MenuBuilder has setOptionalIconsVisible, which turns on icons in the overflow; the
        // instanceof check leaves other menu types untouched.
        if(menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent myIntent;
        // A handled id returns true, marking the event consumed; everything else is passed to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.privacypolicy:
                myIntent = new Intent(this, class_privacy_policy.class);
                startActivity(myIntent);
                return true;
            case R.id.homepage:
                myIntent = new Intent(this, MainActivity.class);
                startActivity(myIntent);
                return true;
            case R.id.rateus:
                Intent i;
                // The market scheme goes first; when no app can take it, startActivity throws
                // ActivityNotFoundException, and the catch builds a web store address for the same
                // package.
                try {
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(i);
                    return true;
                } catch (ActivityNotFoundException e) {
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                }
                // Runs only after the catch, since success in the try returns earlier.
                startActivity(i);
                return true;
            case R.id.about:
                myIntent = new Intent(this, class_about.class);
                startActivity(myIntent);
                return true;
            case R.id.notworking:
                myIntent = new Intent(this, class_notworking.class);
                startActivity(myIntent);
                return true;
            case R.id.exit:
                // Finishes just this activity, leaving the back stack beneath it.
                finish();
                return true;
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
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
    public final void onDestroy() {
        // Destroys the banner ahead of the superclass teardown; adView is non-null whenever
        // onCreate created it.
        adView.destroy();
        super.onDestroy();
    }
}
