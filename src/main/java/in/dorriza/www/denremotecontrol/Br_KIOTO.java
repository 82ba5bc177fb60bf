/*
 * Builds a screen with an adaptive banner ad, a swipeable pager of four fragments with numbered
 * tabs, and an overflow menu. onCreate does all setup in one pass: the secure window and layout
 * first, then the ad load, the notification channel and topic subscription, consent values, and
 * finally the toolbar, pager and tabs. tabTitle is set early because the adapter reads it from the
 * activity for each label. The adView is created in onCreate and released in onDestroy. The nested
 * callback classes just take results from the ads and messaging libraries.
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

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote35Fragment;
import app.remote.ui.Remote352Fragment;
import app.remote.ui.Remote376Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import consent.ConsentManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_KIOTO extends AppCompatActivity {
    public FrameLayout adContainer;
    /**
     * Filled in onCreate before the adapter exists; the adapter's c reads it for every tab label.
     */
    public String tabTitle;

    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    public AdView adView;
    public ViewPager pager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With FLAG_SECURE, Android keeps the window content out of screenshots and non-secure
        // displays.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);
        // Ads SDK setup runs asynchronously; the callback discards its status, and loadAd below is
        // not gated on it.
        MobileAds.initialize(this, new AdInitCallback());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        String adUnitIds = AdUnitIds.getAdUnitId(this);

        adView.setAdUnitId(adUnitIds);
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);

        AdRequest adRequest = new AdRequest(builder);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(display);

        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        // Converts the width from pixels to dp, with the fraction dropped. For example, 720 px at
        // density 2.0 is 360 dp, and 1080 px at 2.625 is 411.43, which becomes 411.
        int adWidth = (int) (widthPixels / density);
        // The library chooses the banner height for the current orientation from that dp width.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The container becomes visible as soon as loading starts.
        adContainer.setVisibility(View.VISIBLE);

        /** Firebase Notifications **/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The version check is needed because channels exist only from API 26; a channel with
            // an existing ID is not created a second time.
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
        // The topic subscription completes asynchronously, and its outcome is only logged.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeCallback());
        ConsentManager consentManager = ConsentManager.getInstance(this);
        // These values are assigned before load() and checkConsent run, so they are already in
        // place when those calls happen.
        consentManager.settings.enabled = false;
        consentManager.debugGeography = 1;

        consentManager.tagForUnderAge = 2;
        consentManager.consentStatus = 2;
        consentManager.load();
        ConsentManager.checkConsent(this);
        /** Menu **/
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar serves as the action bar, which hosts the menu built in onCreateOptionsMenu.
        setSupportActionBar(toolbar);

        this.pager = this.findViewById(R.id.pager);
        // The pages are created through the activity's fragment manager.
        this.pager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager()) {

            @Override
            public final int b() {
                // Fixed at 4, the same as the positions 0 to 3 covered by e.
                return 4;
            }

            @Override
            public final Fragment e(final int position) {
                // A new fragment is built for each position from 0 to 3; any other position
                // returns null.
                switch (position) {
                    case 0:
                        return new Remote376Fragment();

                    case 1:
                        return new Remote352Fragment();

                    case 2:
                        return new Remote35Fragment();

                    case 3:
                        return new NotFoundFragment();

                }
                return null;
            }

            @Override
            public final String c(int position) {
                final StringBuilder titleBuilder = new StringBuilder();
                // Position plus one is passed with tabTitle and a space, so the first tab gets
                // number 1 and the fourth gets 4.
                return DisplayUtils.buildTitle(titleBuilder, Br_KIOTO.this.tabTitle, " ", position + 1);
            }
        });

        final TabLayout tabLayout = this.findViewById(R.id.tabs);
        // Builds one tab per page from the adapter already set on the pager, and keeps tab
        // selection and swiping in sync.
        tabLayout.setupWithViewPager(this.pager);
    }
    @Override
    public  final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater =  getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);
        // Only an appcompat MenuBuilder is cast; any other menu keeps its default behaviour.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder menuBuilder = (androidx.appcompat.view.menu.MenuBuilder) menu;
            // Lets overflow items show their icons.
            menuBuilder.mOptionalIconsVisible = true;
        }
        // True means the menu is displayed.
        return  true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent i;
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.rateus:
                try {
                    // Tries the store app's market URI first; when no app handles it, the caught
                    // ActivityNotFoundException switches to the web address.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                // True tells the framework the selection was handled here.
                return true;
            case R.id.homepage:
                i = new Intent(this, MainActivity.class);
                startActivity(i);
                return true;
            case R.id.privacypolicy:
                i = new Intent(this, class_privacy_policy.class);
                startActivity(i);
                return true;
            case R.id.about:
                i =  new Intent(this, class_about.class);
                startActivity(i);
                return true;
            case R.id.debug:
                // "bs_debug" is the tag the sheet is registered under in the fragment manager.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.notworking:
                i =  new Intent(this, class_notworking.class);
                startActivity(i);
                return true;
            case R.id.exit:
                // Ends only this activity, so whatever sits below it in the back stack reappears.
                this.finish();
                return true;
            default:
                // Ids not listed here are left to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public final void onDestroy() {
        // The banner is released before the activity finishes its own teardown.
        adView.destroy();
        super.onDestroy();
    }
    /**
     * Takes the ads SDK initialization status and ignores it.
     */
    public static final class AdInitCallback implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {}
    }
    public static final class TopicSubscribeCallback implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            // Logs "Successful" or "Failed" at debug level under "BrandActivity".
            String msg = (task.isSuccessful()) ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }
}
