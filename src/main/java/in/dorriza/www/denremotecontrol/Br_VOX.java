/*
 * An activity that shows ten fragment pages as swipeable tabs under a toolbar, with an adaptive
 * banner ad loaded into a container of the main layout. onCreate does all setup in order: it
 * secures the window, inflates the layout, reads the tab label, starts the ad, registers a
 * notification channel, subscribes to a messaging topic, applies consent settings and finally
 * wires the pager to the tab strip. The pager's title method reads tabTitle, so that field is set
 * before the adapter is attached. onDestroy releases the adView that onCreate created, and the
 * overflow menu opens other screens, a store page or a debug sheet.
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
import app.remote.ui.Remote381Fragment;
import app.remote.ui.Remote382Fragment;
import app.remote.ui.Remote393Fragment;
import app.remote.ui.Remote396Fragment;
import app.remote.ui.Remote418Fragment;
import app.remote.ui.Remote561Fragment;
import app.remote.ui.RemoteLaunchFragment380;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

public class Br_VOX extends AppCompatActivity {

    /**
     * Tab label read from resources in onCreate; every page title is built from it, so it must be
     * assigned before the adapter is attached.
     */
    public String tabTitle;
    public ViewPager viewPager;

    /**
     * Created in onCreate and released in onDestroy, so its lifetime matches the activity's.
     */
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // FLAG_SECURE keeps this window's content out of screenshots, screen recordings and
        // non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        final Resources resources = getResources();

        // Read once here because the adapter below builds each tab title from this value.
        tabTitle = resources.getString(R.string.app_Tabs);

        // Starts the ads SDK; the listener ignores the result, and the banner request below is
        // sent without waiting for it.
        MobileAds.initialize(this, new Br_VOX.AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);

        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(builder);

        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;

        // Width in dp is pixels divided by density: a 1080-pixel-wide display at density 2.625
        // gives 411.43, truncated by the int cast to 411. That width is passed to the adaptive
        // banner size, and the SDK picks the height for the current orientation.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / density)));

        // Unit ID and size are both set above, as an AdView needs them before loadAd.
        adView.loadAd(adRequest);

        // Made visible as soon as the request is sent, before any ad has arrived.
        adContainer.setVisibility(View.VISIBLE);

        // Notification channels exist only from API 26 (O); on older versions this block is
        // skipped and no channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "MyNotifications";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "MyNotifications",
                    NotificationManager.IMPORTANCE_HIGH);
            // Register the channel with the system.

            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            // This runs on every onCreate; creating a channel whose ID already exists does not add
            // a second channel.
            notificationManager.createNotificationChannel(channel);
        }
        // The subscription completes asynchronously; TokenCompleteListener only logs the outcome,
        // and nothing else here waits for it.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new Br_VOX.TokenCompleteListener());

        // All consent fields are set on the shared instance before requestUpdate and showForm run.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.debugEnabled = false;
        consentManager.debugGeography = 1;
        int consentMode = 2;
        consentManager.consentMode = consentMode;
        consentManager.consentLevel = 2;
        consentManager.requestUpdate();
        ConsentManager.showForm(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what causes onCreateOptionsMenu to fill it.
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        // FragmentPagerAdapter keeps created fragments in the fragment manager, so getItem is
        // asked only for pages that do not have one yet.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String getPageTitle(int position) {
                // Titles are one-based: position 0 passes 1, together with tabTitle and a
                // single-space separator.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position +1);
            }

            @Override
            public final int getCount() {
                // Must match the cases in getItem, which cover positions 0 to 9.
                return 10;
            }

            @Override
            public final Fragment getItem(int position) {
                // Each position from 0 to 9 gets its own fragment, and the last page, 9, holds
                // NotFoundFragment. The null start value is returned only for positions outside
                // that range, which getCount keeps the pager from requesting.
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new Remote382Fragment(); break;
                    case 1:
                        fragment = new Remote393Fragment(); break;
                    case 2:
                        fragment = new Remote396Fragment(); break;
                    case 3:
                        fragment = new RemoteLaunchFragment380(); break;
                    case 4:
                        fragment = new Remote381Fragment(); break;
                    case 5:
                        fragment = new Remote418Fragment(); break;
                    case 6:
                        fragment = new Remote561Fragment(); break;
                    case 7:
                        fragment = new RemoteW1Fragment(); break;
                    case 8:
                        fragment = new RemoteW2Fragment(); break;
                    case 9:
                        fragment = new NotFoundFragment(); break;
                }
                return fragment;
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager creates one tab per adapter page, labelled by getPageTitle, so it has
        // to run after setAdapter.
        tabLayout.setupWithViewPager(viewPager);

    } //-----onCreate-----

    @Override
    public final void onDestroy() {
        // The ad view is released before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }


    @Override
    public final void onBackPressed() {
        // Keeps the inherited back behaviour unchanged.
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The cast is guarded because only a MenuBuilder has mOptionalIconsVisible; setting it
        // shows the menu resource's icons beside the overflow entries.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;

            m.mOptionalIconsVisible = true;
        }
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Each handled item returns true to mark the selection consumed; any other ID is passed to
        // the superclass.
        switch (item.getItemId()){
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.exit:
                // Ends only this activity; screens below it in the task remain.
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
                // The market scheme needs an installed store app. If none is installed,
                // startActivity throws ActivityNotFoundException, and the catch opens the same
                // listing as a web page keyed by this app's package name.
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
                // Shows the debug bottom sheet in the support fragment manager under the tag
                // "bs_debug".
                new DebugInfoSheet().show(getSupportFragmentManager(),"bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Passed to MobileAds.initialize only to satisfy the callback; it ignores the initialization
     * status.
     */
    public static final class AdInitListener
            implements OnInitializationCompleteListener {

        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
            /* Do Nothing */
        }
    }


    /**
     * Receives the result of the topic subscription and logs "Successful" or "Failed" at debug
     * level under the tag "BrandActivity".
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
