/*
 * Builds a tabbed screen of twenty-seven remote-control pages, with an adaptive banner, a
 * notification channel, a topic subscription and consent setup, all set up in onCreate. onCreate
 * runs in a fixed order: it inflates the layout, loads the banner at a width taken from the
 * display metrics, starts messaging and consent, installs the toolbar, and then attaches the pager
 * and its tabs. The adapter maps each position to one fragment class and numbers each tab from
 * tabTitle. Menu selections open other activities, a store listing or a debug sheet, or finish the
 * screen. adView is the one resource released by hand, in onDestroy.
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
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.BrandTabFragment15;
import app.remote.ui.Remote101Fragment;
import app.remote.ui.Remote12Fragment;
import app.remote.ui.Remote256Fragment;
import app.remote.ui.Remote264Fragment;
import app.remote.ui.Remote289Fragment;
import app.remote.ui.Remote323Fragment;
import app.remote.ui.Remote358Fragment;
import app.remote.ui.Remote365Fragment;
import app.remote.ui.Remote366Fragment;
import app.remote.ui.Remote376Fragment;
import app.remote.ui.Remote378Fragment;
import app.remote.ui.Remote381Fragment;
import app.remote.ui.Remote386Fragment;
import app.remote.ui.Remote416Fragment;
import app.remote.ui.Remote429Fragment;
import app.remote.ui.Remote436Fragment;
import app.remote.ui.Remote489Fragment;
import app.remote.ui.Remote555Fragment;
import app.remote.ui.Remote71Fragment;
import app.remote.ui.RemoteButton321Fragment;
import app.remote.ui.RemoteButton503Fragment;
import app.remote.ui.RemoteLaunchFragment380;
import app.remote.ui.RemoteR2Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

import consent.ConsentManager;

import resutil.DisplayUtils;

/**
 * All overrides are final, so subclasses cannot alter the setup order, menu routing or teardown.
 */
public class Br_POLAROID extends AppCompatActivity {
    /**
     * Found in the inflated layout and handed to AdRequestFactory with adView; it is shown only
     * after loadAd has been called.
     */
    public FrameLayout adContainer;
    /**
     * Built in code, so its unit id and size are set explicitly before loading. It is null until
     * onCreate runs and is destroyed in onDestroy.
     */
    public AdView adView;

    public ViewPager viewPager;
    /**
     * Must be loaded before setAdapter, since getPageTitle reads it to label every tab.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE makes the window secure content: screenshots are blocked, and it shows blank
        // in recents and on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Has to precede the findViewById calls below, which would otherwise return null.
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initializes the ads SDK with a listener that does nothing; the banner load below is not
        // held back until it completes.
        MobileAds.initialize(this, new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);

        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        // AdRequestFactory receives both the container and the view and returns the builder the
        // request is built from.
        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = builder.build();

        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());

        // Despite its name, adSize is the screen width in dp, not an AdSize. Pixels are divided by
        // density and truncated, so 720 px at density 2.0 gives 360, and 1440 px at 3.5 gives
        // 411.43, which becomes 411.
        int adSize = ((int) (displayMetrics.widthPixels / displayMetrics.density));

        // adSize2 is the real AdSize: an anchored adaptive banner for the current orientation at
        // that width, with the height chosen by the SDK.
        AdSize adSize2 = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adSize);
        // The size must be set, like the unit id, before loadAd on an AdView created in code.
        adView.setAdSize(adSize2);

        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        // Channels are an API 26 (O) feature, so older versions skip them. Repeating the creation
        // with the same id on each onCreate does not produce a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            ((NotificationManager) getSystemService(NotificationManager.class)).createNotificationChannel(channel);
        }

        // Asynchronous topic subscription, repeated on every onCreate; success or failure is only
        // logged by SubscribeCompleteListener.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeCompleteListener());

        // Fields are assigned first so that requestConsentInfoUpdate and initialize both run with
        // these settings.
        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.config.tagForUnderAge = false;
        consentManager.debugGeography = 1;
        consentManager.testMode = 2;
        consentManager.tagMode = 2;
        consentManager.requestConsentInfoUpdate();
        ConsentManager.initialize(this);

        // Makes the toolbar the action bar, which is where onCreateOptionsMenu places the overflow
        // menu.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        viewPager = findViewById(R.id.pager);
        // FragmentPagerAdapter asks getItem only for positions whose fragment the fragment manager
        // does not yet hold, so each class is normally instantiated once per position.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int getCount() {
                // Must stay equal to the number of non-default cases in getItem (0 to 26). Raising
                // it without adding a case would give the pager a null fragment, and lowering it
                // hides the last pages.
                return 27;
            }

            @Override
            public final Fragment getItem(int position) {
                // No initializer is needed because every path through the switch, including
                // default, assigns fragment.
                Fragment fragment;

                switch (position) {
                    case 0:
                        // Tab order follows the case numbers, so tab N shows the fragment in case
                        // N-1; for example, tab 1 is Remote381Fragment and tab 27 is
                        // NotFoundFragment.
                        fragment = new Remote381Fragment();
                        break;
                    case 1:
                        fragment = new Remote386Fragment();
                        break;
                    case 2:
                        fragment = new Remote12Fragment();
                        break;
                    case 3:
                        fragment = new Remote71Fragment();
                        break;
                    case 4:
                        fragment = new Remote101Fragment();
                        break;
                    case 5:
                        fragment = new Remote264Fragment();
                        break;
                    case 6:
                        fragment = new Remote256Fragment();
                        break;
                    case 7:
                        fragment = new Remote378Fragment();
                        break;
                    case 8:
                        fragment = new Remote376Fragment();
                        break;
                    case 9:
                        fragment = new Remote489Fragment();
                        break;
                    case 10:
                        fragment = new Remote366Fragment();
                        break;
                    case 11:
                        fragment = new Remote289Fragment();
                        break;
                    case 12:
                        fragment = new Remote323Fragment();
                        break;
                    case 13:
                        fragment = new Remote365Fragment();
                        break;
                    case 14:
                        fragment = new Remote416Fragment();
                        break;
                    case 15:
                        fragment = new Remote429Fragment();
                        break;
                    case 16:
                        fragment = new Remote555Fragment();
                        break;
                    case 17:
                        fragment = new RemoteButton503Fragment();
                        break;
                    case 18:
                        fragment = new RemoteButton321Fragment();
                        break;
                    case 19:
                        fragment = new Remote358Fragment();
                        break;
                    case 20:
                        fragment = new RemoteLaunchFragment380();
                        break;
                    case 21:
                        fragment = new Remote436Fragment();
                        break;
                    case 22:
                        fragment = new RemoteW1Fragment();
                        break;
                    case 23:
                        fragment = new RemoteW2Fragment();
                        break;
                    case 24:
                        fragment = new BrandTabFragment15();
                        break;
                    case 25:
                        fragment = new RemoteR2Fragment();
                        break;
                    case 26:
                        fragment = new NotFoundFragment();
                        break;
                    // Unreachable through the pager, which requests only positions below getCount.
                    default:
                        fragment = null;
                        break;
                }
                return fragment;
            }

            @Override
            public final String getPageTitle(int position) {
                // Tab numbers are one-based: buildTitle receives tabTitle, a space and position +
                // 1, so position 26 is labelled 27.
                return DisplayUtils.buildTitle(
                        new StringBuilder(),
                        tabTitle, " ", (position + 1));
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Must follow setAdapter so the tab strip is built from the adapter's count and titles and
        // tracks swipes.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // Destroys the banner before the activity's own teardown so it stops any loading and frees
        // its resources.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Cases that only assign intent break out to the single startActivity below; exit, debug
        // and a successful market launch return directly.
        switch (item.getItemId()) {
            case R.id.exit:
                finish();
                return true;
            case R.id.rateus:
                try {
                    // Opens the listing in the store app via its market URI. When no app handles
                    // it, the catch builds the web URL for the same package, and the switch breaks
                    // to start it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException notFound) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                }
                break;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                break;
            case R.id.about:
                intent = new Intent(this, class_about.class);
                break;
            case R.id.debug:
                // A fragment shown under the tag bs_debug; nothing is started, so the method
                // returns here.
                DebugInfoSheet bs = new DebugInfoSheet();
                bs.show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                // Any unlisted id is left to AppCompat, and its answer is returned.
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Only delegates; back presses act as in AppCompatActivity.
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The cast is guarded because setOptionalIconsVisible exists only on AppCompat's
        // MenuBuilder; it makes item icons show in the overflow list.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        return true;
    }

    /**
     * Handed to MobileAds.initialize. Its callback is empty, so the init status is ignored.
     */
    public static final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {/* Empty */}
    }

    /**
     * Logs Successful or Failed at debug level under BrandActivity once the topic subscription
     * task finishes; the task's exception is not inspected.
     */
    public static final class SubscribeCompleteListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            Log.d("BrandActivity", (!task.isSuccessful()) ? "Failed" : "Successful");
        }
    }
}
