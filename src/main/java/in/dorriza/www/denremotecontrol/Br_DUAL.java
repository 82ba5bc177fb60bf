/*
 * Runs a brand screen with an eight-tab pager of remote layouts, a width-sized banner ad and an
 * overflow menu of navigation actions. onCreate does everything in a fixed order. It secures the
 * window and inflates the layout, starts the ads SDK and loads the banner, creates a notification
 * channel on API 26 and up, subscribes to a topic, and applies consent settings before requesting
 * an update and the form. Last it sets the toolbar and attaches an adapter to the pager, which the
 * tabs then mirror. tabTitle is loaded before the adapter exists because every tab label is built
 * from it, and the banner is released in onDestroy.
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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote264Fragment;
import app.remote.ui.Remote366Fragment;
import app.remote.ui.Remote378Fragment;
import app.remote.ui.Remote381Fragment;
import app.remote.ui.Remote416Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_DUAL extends AppCompatActivity {

    /**
     * Set in onCreate; the TabLayout is linked to it as the final setup step.
     */
    public ViewPager pager;
    public FrameLayout adContainer;
    /**
     * Constructed in onCreate; onDestroy calls destroy on it without a null check.
     */
    public AdView adView;
    /**
     * Common label for all eight tabs, read by the adapter's title method on each request.
     */
    public String tabTitle;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        // FLAG_SECURE excludes this window from screenshots and from non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // The listener is empty, so the banner is requested without waiting for the SDK to finish
        // starting.
        MobileAds.initialize(this, new AdsInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest request = new AdRequest(builder);
        final DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // widthPixels divided by density gives a float width in density-independent units, and the
        // cast truncates it; 1440 px at density 3.5 gives 411.43, so 411 is used.
        final int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // Both size and unit id must be on the AdView before loadAd is called.
        adView.setAdSize(adSize);
        adView.loadAd(request);
        adContainer.setVisibility(View.VISIBLE);
        // Channels were introduced in API 26; earlier versions skip this step.
        if (Build.VERSION.SDK_INT >= 26) {
            CharSequence name = "MyNotifications";

            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The id and the visible name are the same text, so each launch refers to the same
            // channel rather than adding a new one.
            NotificationChannel mChannel = new NotificationChannel(name.toString(), name, importance);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }
        // Runs on every launch; the listener only logs the outcome.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new ActiveUserTopicListener());

        final ConsentManager consentManager = ConsentManager.getInstance(this);
        // Fields on the shared consent instance are assigned before requestUpdate, so that call
        // sees these values.
        consentManager.options.enabled = false;
        consentManager.delay = 1;
        consentManager.count = 2;
        consentManager.interval = 2;

        consentManager.requestUpdate();

        // Issued immediately after requestUpdate, in the same onCreate pass.
        ConsentManager.loadForm(this);


        final Toolbar toolbar = findViewById(R.id.toolbar);
        // With the toolbar as action bar, the options menu built in onCreateOptionsMenu appears in
        // it.
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        // Count, page switch and titles are coupled: a tab added to the switch also needs the
        // count raised, or it is never shown.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            // number of tabs
            @Override
            public final int b() {
                // Matches the eight cases below, so positions run from 0 to 7.
                return 8;
            }

            // fragment shown in the given tab
            @Override
            public final Fragment e(int position) {
                // Remains null for positions beyond 0 to 7; the count above prevents the pager
                // from requesting them.
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new Remote378Fragment();
                        break;

                    case 1:
                        fragment = new Remote264Fragment();
                        break;

                    case 2:
                        fragment = new Remote366Fragment();
                        break;

                    case 3:
                        fragment = new Remote381Fragment();
                        break;

                    case 4:
                        fragment = new Remote416Fragment();
                        break;


                    // The last three pages, at positions 5 to 7, follow the model-specific ones.
                    case 5:
                        fragment = new RemoteW1Fragment();
                        break;
                    case 6:
                        fragment = new RemoteW2Fragment();
                        break;

                    case 7:
                        fragment = new NotFoundFragment();
                        break;


                }

                return fragment;
            }


            // title of the given tab
            @Override
            public final String c(int position) {
                StringBuilder sb = new StringBuilder();
                // Hands DisplayUtils.buildTitle an empty builder, tabTitle, a space and position
                // plus one, so the eighth tab, at position 7, passes 8.
                return DisplayUtils.buildTitle(sb, tabTitle, " ", position + 1);
            }


        });
        final TabLayout lay = findViewById(R.id.tabs);
        // The tab strip gets its labels from the adapter and tracks the pager's current page.
        lay.setupWithViewPager(pager);


    }


    /**
     * Items that open a screen set intent and break to the shared startActivity after the switch;
     * debug, exit and a successful store launch return true inside it; unknown ids go to the
     * superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.about:
                intent = new Intent(this, class_about.class);
                break;
            case R.id.debug:
                // The fragment manager keeps the sheet under this tag.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.exit:
                finish();
                return true;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                break;
            case R.id.rateus:
                try {
                    // The store app is tried first; on success the early return skips the shared
                    // launch.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException ex) {
                    // Used only when no app handles the market scheme; the web store page is then
                    // opened by the shared startActivity.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    break;
                }
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.homepage:
                // Started without flags, so this activity remains on the back stack beneath it.
                intent = new Intent(this, MainActivity.class);

                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the activity itself is destroyed.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Only AppCompat's menu implementation has the field that makes overflow items draw their
        // icons, hence the type check before the cast.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        return true;
    }


    /**
     * Performs no work when initialization reports completion.
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    /**
     * Logs Successful or Failed under the tag BrandActivity after the topic subscription task
     * completes.
     */
    public static final class ActiveUserTopicListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }
}
