/*
 * Shows a tabbed screen that pages through five fragments, and sets up a banner ad, a notification
 * channel, a messaging topic and consent along the way. onCreate does all of the setup in one
 * pass. It blocks screen capture, inflates the layout, starts the ads SDK, sizes and loads a
 * banner, registers the channel on Android 8.0 and later, subscribes to a topic, applies consent
 * settings, and finally wires the pager to the tab strip. The options menu opens other screens,
 * the store listing or a debug sheet. The banner created in onCreate is released in onDestroy.
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import consent.ConsentManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import androidx.appcompat.app.AppCompatActivity;
import resutil.DisplayUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;
import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote413Fragment;
import app.remote.ui.Remote435Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_PUNKTAL extends AppCompatActivity {
    /**
     * Holds the anonymous adapter set in onCreate, and the TabLayout builds its tabs from this
     * pager.
     */
    public ViewPager pager;
    /**
     * Assigned in onCreate and destroyed in onDestroy, so onDestroy relies on onCreate having run
     * first.
     */
    public AdView adView;
    public FrameLayout adContainer;

    /**
     * Read by the adapter's c for every tab label, so it has to be loaded before setAdapter runs,
     * as onCreate does.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and keeps this window's content off non-secure displays.
        // It is set before the content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialization runs asynchronously. The banner below is loaded without waiting for
        // AdInitListener to be called.
        MobileAds.initialize(this, new Br_PUNKTAL.AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The unit ID has to be on the view before loadAd runs.
        adView.setAdUnitId(AdUnitIds.getBannerAdUnitId(this));

        AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));

        // Size the ad to the screen width in dp.
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // The width in dp is widthPixels divided by density, truncated by the int cast. For
        // example, 1080 px at density 2.625 gives 411 dp, and the adaptive size picks a banner
        // height for that width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        // An AdView takes its size once, and the size must be set before loadAd.
        adView.setAdSize(adSize);

        // Start loading the ad.
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel exists only from API 26 (O). Older devices skip this block because
        // they have no channels.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            String NOTIFICATION_CHANNEL_ID = "MyNotifications";
            String channelName = "MyNotifications";
            // Creating a channel whose ID already exists on a later launch adds no duplicate; the
            // system keeps the existing channel and any importance the user changed.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The subscription completes later on TopicSubscribeListener, and onCreate carries on
        // without waiting for it.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new Br_PUNKTAL.TopicSubscribeListener());

        // All four fields are assigned before apply() so that call sees them, and requestConsent
        // runs only after they are applied.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.debugSettings.enabled = false;
        consentManager.debugGeography = 1;
        consentManager.consentStatus = 2;
        consentManager.defaultConsentStatus = 2;
        consentManager.apply();
        ConsentManager.requestConsent(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what lets onCreateOptionsMenu place dot_menu in it.
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        pager.setAdapter(
                new FragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public final int b() {
                        return 5;
                    }

                    @Override
                    public final Fragment e(int position) {
                        Fragment fragment = null;
                        switch (position){
                            case 0 :
                                fragment = new Remote413Fragment();
                                break;
                            case 1 :
                                fragment = new Remote435Fragment();
                                break;
                            case 2 :
                                fragment = new RemoteW1Fragment();
                                break;
                            case 3 :
                                fragment = new RemoteW2Fragment();
                                break;
                            case 4 :
                                fragment = new NotFoundFragment();
                                break;
                        }
                        return fragment;
                    }

                    @Override
                    public final String c(int position) {
                        // Labels are numbered from 1: position 0 gives tabTitle followed by " 1",
                        // and position 4 gives tabTitle followed by " 5".
                        return tabTitle + " " + (position + 1);
                    }
                });

        TabLayout tabs = findViewById(R.id.tabs);
        // Builds the tabs from the pager's adapter and keeps the selected tab and the current page
        // in step in both directions.
        tabs.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // The ad view's resources are released before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Static nested, so it holds no reference to the activity, and a pending result can't keep a
     * finished screen alive. It logs "Failed" when task.isSuccessful() is false.
     */
    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            // Starts as "Successful" and is switched only when the task did not succeed, which
            // includes a failed or cancelled subscription.
            String msg = "Successful";
            if (!task.isSuccessful()) {
                msg = "Failed";
            }
            android.util.Log.d("BrandActivity", msg);

        }
    }

    /**
     * Static like the listener above, and it ignores the status it receives, so ad loading never
     * depends on this callback.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
            // Nothing to do once the ads SDK is initialized.
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each handled menu ID returns true to consume the click. Any other ID falls through to
        // the superclass.
        switch (item.getItemId()) {
            case R.id.privacypolicy:
                startActivity(new Intent(Br_PUNKTAL.this,
                        class_privacy_policy.class));
                return true;
            case R.id.about:
                startActivity(new Intent(Br_PUNKTAL.this, class_about.class));
                return true;
            case R.id.exit:
                // Ends only this activity, so whatever is below it on the back stack shows next.
                finish();
                return true;
            case R.id.homepage:
                // No intent flags are set, so this simply starts MainActivity from here.
                startActivity(new Intent(Br_PUNKTAL.this,
                        MainActivity.class));
                return true;
            case R.id.rateus:
                try {
                    // Tries the store app's market scheme first. If no app can handle it,
                    // ActivityNotFoundException is caught and the same listing is opened as a web
                    // URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("http://play.google.com/store/apps/details?id="
                                    + getPackageName())));
                }
                return true;
            case R.id.notworking:
                startActivity(new Intent(Br_PUNKTAL.this,
                        class_notworking.class));
                return true;
            case R.id.debug:
                // Create an instance of the dialog fragment and show it
                DebugInfoSheet dialog = new DebugInfoSheet();
                // The tag "bs_debug" names this sheet inside the fragment manager.
                dialog.show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);

        //  Force the overflow menu icons to be visible
        if ((menu) instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder m = (androidx.appcompat.view.menu.MenuBuilder) menu;
            //noinspection RestrictedApi
            m.mOptionalIconsVisible = true;
        }

        // Returning true makes the inflated menu display.
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Only delegates to the default back behaviour.
        super.onBackPressed();
    }

}
