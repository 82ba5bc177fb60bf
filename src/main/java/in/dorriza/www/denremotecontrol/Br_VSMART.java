/*
 * An activity that shows four fragment pages as tabs below a toolbar, with an adaptive banner ad
 * in the main layout's ad container. onCreate sets everything up in sequence: secure window,
 * layout, tab label, ad initialization and request, notification channel, topic subscription,
 * consent settings, then toolbar, pager and tab strip. tabTitle is read by the pager's title
 * method and must be loaded before the adapter is attached, and the adView made in onCreate is
 * destroyed in onDestroy. Options-menu items open other activities, the store listing or a debug
 * sheet, or finish this one.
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
import app.remote.ui.Remote438Fragment;
import app.remote.ui.Remote452Fragment;
import app.remote.ui.Remote453Fragment;

public class Br_VSMART extends AppCompatActivity {

    /**
     * Source text for every tab title, filled in during onCreate before the adapter uses it.
     */
    public String tabTitle;
    public ViewPager viewPager;

    /**
     * Built in onCreate and released in onDestroy.
     */
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The secure flag hides this window from screenshots, recordings and non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        final Resources resources = getResources();

        tabTitle = resources.getString(R.string.app_Tabs);

        // The listener passed here ignores the initialization result, so the ad request below goes
        // out without waiting for it.
        MobileAds.initialize(this, new Br_VSMART.AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);

        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(builder);

        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;

        // The banner width is given in dp, which is pixels divided by density. For instance, 1080
        // pixels at density 3.0 gives 360, and the SDK fits the adaptive banner height to that
        // width in the current orientation.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / density)));

        // The ad unit and size must both be set before this call, as they are above.
        adView.loadAd(adRequest);

        // The container becomes visible immediately, while the ad is still loading.
        adContainer.setVisibility(View.VISIBLE);

        // Notification channels were added in API 26; this block is skipped on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "MyNotifications";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "MyNotifications",
                    NotificationManager.IMPORTANCE_HIGH);
            // Register the channel with the system.

            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            // Calling this again with an existing channel ID keeps one channel, so running it on
            // every onCreate is allowed.
            notificationManager.createNotificationChannel(channel);
        }
        // The topic subscription finishes later; its listener only logs the result.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new Br_VSMART.TokenCompleteListener());

        // The debug flag, geography, mode and level are assigned before requestUpdate and showForm
        // are invoked.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.debugEnabled = false;
        consentManager.debugGeography = 1;
        int consentMode = 2;
        consentManager.consentMode = consentMode;
        consentManager.consentLevel = 2;
        consentManager.requestUpdate();
        ConsentManager.showForm(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, where onCreateOptionsMenu places its items.
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final String getPageTitle(int position) {
                // Shown numbers start at 1: position 3 passes 4 after tabTitle and a space.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position +1);
            }

            @Override
            public final int getCount() {
                // Four pages, matching the four cases in getItem.
                return 4;
            }

            @Override
            public final Fragment getItem(int position) {
                // Positions 0 to 3 map in order to Remote452Fragment, Remote453Fragment,
                // Remote438Fragment and NotFoundFragment. The null default survives only for
                // positions outside that range, which the count of four excludes.
                Fragment fragment = null;
                switch (position) {
                    case 0: fragment = new Remote452Fragment(); break;
                    case 1: fragment = new Remote453Fragment(); break;
                    case 2: fragment = new Remote438Fragment(); break;
                    case 3: fragment = new NotFoundFragment(); break;
                }
                return fragment;
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Builds one tab per page using getPageTitle, so setAdapter must come first.
        tabLayout.setupWithViewPager(viewPager);

    } //-----onCreate-----

    @Override
    public final void onDestroy() {
        // Releases the ad view before the superclass finishes destruction.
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
        // Guarded cast; the flag on MenuBuilder makes overflow items display their icons.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;

            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Handled items return true; unknown IDs are forwarded to the superclass.
        switch (item.getItemId()){
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.exit:
                // Finishes this activity only; earlier screens in the task remain.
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
                // The market URI needs a store app. If startActivity throws
                // ActivityNotFoundException, the catch opens a web page for the same package's
                // listing instead.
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
                // Presents the debug bottom sheet under the tag "bs_debug".
                new DebugInfoSheet().show(getSupportFragmentManager(),"bs_debug");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * A required initialization callback for MobileAds that deliberately takes no action.
     */
    public static final class AdInitListener
            implements OnInitializationCompleteListener {

        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
            /* Do Nothing */
        }
    }


    /**
     * Reports the outcome of the "activeuser" subscription to the debug log under the tag
     * "BrandActivity".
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
