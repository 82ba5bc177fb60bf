/*
 * An activity that presents three fragment pages as tabs beneath a toolbar and loads an adaptive
 * banner ad into the main layout's ad container. onCreate runs the whole setup in a fixed order:
 * secure window, layout, tab label, ad start and request, notification channel, topic
 * subscription, consent settings, then toolbar, pager and tabs. The adapter built there reads
 * tabTitle, and onDestroy frees the adView created there. Menu selections start other screens,
 * open a store listing, show a debug sheet or finish the activity.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import adhelper.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import consent.ConsentManager;
import resutil.DisplayUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote173Fragment;
import app.remote.ui.Remote489Fragment;

public class Br_VOXICON extends AppCompatActivity {

    /**
     * Holds the label that each page title is built from; it is set in onCreate ahead of the
     * adapter that reads it.
     */
    public String tabTitle;
    public ViewPager viewPager;

    /**
     * Lives from onCreate to onDestroy, where it is released.
     */
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // With FLAG_SECURE, the system blocks screenshots and recordings of this window and keeps
        // it off non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        final Resources resources = getResources();

        tabTitle = resources.getString(R.string.app_Tabs);

        // The completion listener does nothing, and loading continues below without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new Br_VOXICON.AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);

        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(builder);

        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;

        // The display width is converted from pixels to dp. For example, 720 pixels at density 2.0
        // gives 360 dp, and the adaptive banner for the current orientation is sized to that
        // width.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / density)));

        // Loading comes after both the unit ID and the size are set, as AdView requires.
        adView.loadAd(adRequest);

        // The container is shown immediately, not only after an ad has loaded.
        adContainer.setVisibility(View.VISIBLE);

        // Channels are an API 26 feature; earlier versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "MyNotifications";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "MyNotifications",
                    NotificationManager.IMPORTANCE_HIGH);
            // Register the channel with the system.

            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            // Safe to repeat on each launch, because registering an existing channel ID does not
            // create a duplicate.
            notificationManager.createNotificationChannel(channel);
        }
        // The subscription is asynchronous; its listener just writes a debug log line.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new Br_VOXICON.TokenCompleteListener());

        // The consent values are assigned before requestUpdate and showForm are called on the same
        // instance.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.debugEnabled = false;
        consentManager.debugGeography = 1;
        int consentMode = 2;
        consentManager.consentMode = consentMode;
        consentManager.consentLevel = 2;
        consentManager.requestUpdate();
        ConsentManager.showForm(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar lets the options menu below appear on it.
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String getPageTitle(int position) {
                // Page numbers shown are one-based, so position 2 passes 3 along with tabTitle and
                // a space.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position +1);
            }

            @Override
            public final int getCount() {
                // Three pages, one for each non-null branch of getItem.
                return 3;
            }

            @Override
            public final Fragment getItem(int position) {
                // The conditionals read from the outside in: position 0 gives Remote489Fragment, 1
                // gives Remote173Fragment and 2 gives NotFoundFragment. The innermost null is
                // reached only beyond the count of three.
                return (position != 0)
                        ? (position != 1)
                        ? (position != 2) ? null : new NotFoundFragment()
                        : new Remote173Fragment()
                        : new Remote489Fragment();
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // The tab strip takes one tab per page and its text from getPageTitle, so the adapter must
        // already be set.
        tabLayout.setupWithViewPager(viewPager);

    } //-----onCreate-----

    @Override
    public final void onDestroy() {
        // Frees the ad view's resources before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The instanceof check protects the cast. The flag turns on icons for items that would
        // otherwise show text only in the overflow menu.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;

            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Handled items return true; anything unrecognized falls through to the default handling.
        switch (item.getItemId()){
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.exit:
                // Finishes only this screen.
                finish();
                return true;
            case R.id.privacypolicy:
                intent = new Intent(this,class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.about:
                intent = new Intent(this,class_about.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                // A store app handles the market URI; when none is present,
                // ActivityNotFoundException is caught and the listing opens as a web page for the
                // same package name.
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
                    startActivity(intent);
                }
                return true;
            case R.id.notworking:
                intent = new Intent(this,class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.debug:
                // Opens the debug bottom sheet, tagged "bs_debug".
                new DebugInfoSheet().show(getSupportFragmentManager(),"bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * A no-op callback required by MobileAds.initialize.
     */
    public static final class AdInitListener
            implements OnInitializationCompleteListener {

        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
            /* Do Nothing */
        }
    }


    /**
     * Logs under "BrandActivity" whether the topic subscription task succeeded.
     */
    public static final class TokenCompleteListener
            implements OnCompleteListener<Void> {

        @Override
        public final void onComplete(Task<Void> task) {
            String msg = "Successful";
            if (!task.isSuccessful()) {
                msg = "Failed";
            }
            Log.d("BrandActivity", msg);
        }
    }
}
