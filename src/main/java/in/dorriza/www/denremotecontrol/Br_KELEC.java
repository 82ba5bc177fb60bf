/*
 * Shows a screen with two swipeable tabs, a Remote130Fragment page and a NotFoundFragment page,
 * under a toolbar with an options menu. onCreate does all setup in one pass, in this order: secure
 * window, layout, ad SDK start, an adaptive banner sized to the screen width, a notification
 * channel on Android 8.0 and up, a messaging topic subscription, consent manager settings, then
 * the toolbar, pager and tab strip. The banner view is kept in a field so onDestroy can release
 * it. tabTitle is kept so the pager adapter can build tab labels. Menu choices open other screens,
 * open the store listing, show a debug sheet or close this screen.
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

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote130Fragment;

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

import resutil.DisplayUtils;

public class Br_KELEC extends AppCompatActivity {
    /**
     * Filled in onCreate with a two-page adapter; the tab strip is bound to it afterwards, so the
     * adapter must be set first.
     */
    public ViewPager pager;
    /**
     * Banner container from the layout, made visible right after the banner load is requested.
     */
    public FrameLayout adContainer;
    /**
     * Created in onCreate and destroyed in onDestroy, which relies on onCreate having assigned it.
     */
    public AdView adView;
    /**
     * Label prefix read from resources in onCreate and used by getPageTitle for every tab.
     */
    public String tabTitle;
    /**
     * setContentView must come before each findViewById. tabTitle must be set before the adapter
     * can be asked for titles.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window and hides its content
        // on displays that are not secure.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new AdInitListener());

        //BANNER AD
        adContainer = findViewById(R.id.ad_view_container_Main);
        AdRequest.Builder adRequestBuilder=null;

        adView = new AdView(this);
        // The ad unit id must be set before loadAd is called.
        adView.setAdUnitId(AdUnitIds.getBannerId(this));
        adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);

        AdRequest adRequest = new AdRequest(adRequestBuilder);

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float scaleDensity = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;

        // Converts the screen width from pixels to density-independent units for the adaptive size
        // call. For example, 1440 px at density 3.5 gives 411.4, cast down to 411.
        int adWidth = (int) (adWidthPixels / scaleDensity);
        // The SDK picks the banner height for this width in the current orientation.
        AdSize adsize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adsize);
        // Unit id and size are both set by this point; the load runs asynchronously.
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);
        // Notification channels exist only from Android 8.0 (API 26); older versions skip this
        // block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            CharSequence name = "MyNotifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The same string is both the channel id and its visible name. Creating a channel that
            // already exists with the same values does nothing, so repeating this on each onCreate
            // has no further effect.
            NotificationChannel mChannel = new NotificationChannel("MyNotifications", name, importance);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }

        FirebaseMessaging firebaseMessaging= FirebaseMessaging.getInstance();
        // Subscribes asynchronously; the outcome arrives later in SubscribeListener.
        Task<Void> fbTask=firebaseMessaging.subscribeToTopic("activeuser");
        fbTask.addOnCompleteListener(new SubscribeListener());

        // Settings are assigned on the shared instance and then applied with update; reset follows
        // in the same pass.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.options.enabled = false;
        consentManager.startCount = 1;
        consentManager.requiredCount = 2;
        consentManager.interval = 2;
        consentManager.update();

        ConsentManager.reset(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what lets onCreateOptionsMenu place the dot menu on
        // it.
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        // The anonymous adapter holds a reference to the activity, which is how getPageTitle reads
        // tabTitle.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // Only positions 0 and 1 are handled, matching getCount; any other index falls
                // through to null.
                switch (position) {
                    case 0:
                        return new Remote130Fragment();
                    case 1:
                        return new NotFoundFragment();

                }
                return null;
            }

            @Override
            public int getCount() {
                // Must stay in step with the cases in getItem.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Tabs are numbered from one: position 0 gives tabTitle followed by " 1", and
                // position 1 gives tabTitle followed by " 2".
                StringBuilder titleString = new StringBuilder();
                titleString.append(tabTitle);
                titleString.append(" ");
                titleString.append((position + 1));
                return titleString.toString();
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Creates one tab per page from getPageTitle and keeps tab taps and swipes in sync.
        tabLayout.setupWithViewPager(pager);

    }

    /**
     * Receives the ad SDK start-up result and ignores it; the banner load does not wait for this
     * callback.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {

        }
    }

    public static final class SubscribeListener implements OnCompleteListener<Void> {
        @Override
        public void onComplete(Task<Void> task) {
            // Only the success flag is logged, under the tag "BrandActivity"; a failed
            // subscription is not retried.
            String msg = !task.isSuccessful() ? "Failed" : "Successful";
            Log.d("BrandActivity", msg);
        }
    }
    /**
     * Each known menu id returns true to mark the click as handled; unknown ids go to the
     * superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.about:
                intent= new Intent(this,class_about.class);
                startActivity(intent);
                return true;
            case R.id.privacypolicy:
                intent= new Intent(this,class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.exit:
                // Finishes only this screen; screens below it in the back stack stay.
                finish();
                return true;
            case R.id.notworking:
                intent= new Intent(this,class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.homepage:
                // Opens MainActivity on top of this screen without finishing this one.
                intent = new Intent(this,MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                try {
                    // Tries the store app's market link first. If no app can handle it,
                    // startActivity throws ActivityNotFoundException and the catch opens the same
                    // listing by web address.
                    startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                return true;
            case R.id.debug:
                DebugInfoSheet bottomSheetFragment = new DebugInfoSheet();
                // Shown as a bottom sheet tagged "bs_debug" in the support fragment manager.
                bottomSheetFragment.show(getSupportFragmentManager(),"bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
    @Override
    public final void onBackPressed() {
        // Default back handling, which closes this screen.
        super.onBackPressed();
    }
    @Override
    public final void onDestroy() {
        // Releases the banner before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // setOptionalIconsVisible exists only on the support MenuBuilder, so the cast is guarded;
        // any other Menu type shows no icons.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
        }
        // Returning true lets the inflated menu be displayed.
        return true;
    }
}
