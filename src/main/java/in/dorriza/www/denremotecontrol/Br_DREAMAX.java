/*
 * Runs one brand screen: a tabbed pager of four remote layouts, a banner ad and an overflow menu
 * for moving to other screens. All setup happens in one pass through onCreate. It secures the
 * window, inflates the shared layout, starts the ads SDK and loads a banner sized to the screen
 * width, and registers a notification channel on API 26 and up. It then subscribes to a messaging
 * topic, configures and triggers consent handling, and wires the toolbar, pager and tabs. The
 * adapter reads tabTitle, so that field is set first, and the banner created here is released in
 * onDestroy.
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
import app.remote.ui.Remote67Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_DREAMAX extends AppCompatActivity {

    /**
     * Holds the tab pages; assigned in onCreate and handed to the TabLayout at the end of it.
     */
    public ViewPager pager;
    public FrameLayout adContainer;
    /**
     * Created in onCreate and destroyed in onDestroy, which calls it without a null check.
     */
    public AdView adView;
    /**
     * Base label shared by every tab; the adapter's title method reads it each time a title is
     * needed, so it is loaded before the adapter is attached.
     */
    public String tabTitle;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // The listener does nothing, so the banner request below goes out without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new AdsInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest request = new AdRequest(builder);
        final DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // widthPixels is divided by density as a float, then truncated to whole
        // density-independent units for the adaptive size call; for example 1080 px at density
        // 2.75 gives 392.7, stored as 392.
        final int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size and the ad unit id are both set before loadAd, as the AdView requires.
        adView.setAdSize(adSize);
        adView.loadAd(request);
        adContainer.setVisibility(View.VISIBLE);
        // Notification channels exist only from API 26; earlier versions skip the block.
        if (Build.VERSION.SDK_INT >= 26) {
            CharSequence name = "MyNotifications";

            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The display name is also the channel id, so running this on every launch reuses the
            // same channel instead of adding another one.
            NotificationChannel mChannel = new NotificationChannel(name.toString(), name, importance);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }
        // Subscribes on every launch; the listener only logs whether the task succeeded.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new ActiveUserTopicListener());

        // The shared consent instance is configured through its public fields, which are assigned
        // before requestUpdate so that the call runs with these values.
        final ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.options.enabled = false;
        consentManager.delay = 1;
        consentManager.count = 2;
        consentManager.interval = 2;

        consentManager.requestUpdate();

        // Called straight after requestUpdate in the same pass, with this activity passed in.
        ConsentManager.loadForm(this);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar is what lets onCreateOptionsMenu put the
        // overflow menu into it.
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        // The anonymous adapter's count, page switch and title methods must agree, so a new tab
        // needs both a new case and a higher count.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // number of tabs
            @Override
            public final int b() {
                // Matches the four cases below; valid positions are 0 to 3.
                return 4;
            }

            // fragment shown in the given tab
            @Override
            public final Fragment e(int position) {
                // Stays null for any position outside 0 to 3; the count above keeps the pager from
                // asking for those.
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new Remote67Fragment();
                        break;

                    case 1:
                        fragment = new RemoteW1Fragment();
                        break;

                    case 2:
                        fragment = new RemoteW2Fragment();
                        break;

                    case 3:
                        fragment = new NotFoundFragment();
                        break;
                }

                return fragment;
            }

            // title of the given tab
            @Override
            public final String c(int position) {
                StringBuilder sb = new StringBuilder();
                // Passes a fresh builder, tabTitle, a space separator and the one-based tab number
                // to DisplayUtils.buildTitle; position 0 passes 1, position 3 passes 4.
                return DisplayUtils.buildTitle(sb, tabTitle, " ", position + 1);
            }


        });
        final TabLayout lay = findViewById(R.id.tabs);
        // The tab strip takes its labels from the adapter's titles and follows page swipes.
        lay.setupWithViewPager(pager);
    }


    /**
     * Items that open a screen set intent and break to the shared startActivity at the end, while
     * debug, exit and a successful store launch return true inside the switch; any other id is
     * passed to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.about:
                intent = new Intent(this, class_about.class);
                break;
            case R.id.debug:
                // The tag names the sheet inside the fragment manager.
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
                    // Tries the store app first; returning here skips the shared startActivity
                    // below.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException ex) {
                    // With no app handling the market scheme, the web store page is opened instead
                    // through the shared startActivity after the switch.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    break;
                }
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.homepage:
                // No intent flags are set, so this activity is not finished and stays on the back
                // stack.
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
        // Releases the banner before the superclass tears the activity down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The instanceof check guards the cast; only the AppCompat menu implementation has the
        // field that shows icons in the overflow list.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        return true;
    }


    /**
     * Takes no action when initialization completes.
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    /**
     * Logs under the tag BrandActivity whether the topic subscription succeeded; nothing else is
     * done with the task.
     */
    public static final class ActiveUserTopicListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }


}
