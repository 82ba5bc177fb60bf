/*
 * Shows eleven numbered remote-control pages in a swipeable tab strip under an anchored adaptive
 * banner ad, with an overflow menu that opens other screens, a debug sheet or the store listing,
 * or closes the screen. All setup runs once in onCreate in a fixed order: secure window flag,
 * layout, banner load, notification channel, messaging topic subscription, consent settings,
 * toolbar, and then the pager with its tabs. The fields hold what later callbacks read: the
 * adapter reads tabTitle for tab labels, and onDestroy releases adView. Two static listener
 * classes receive the asynchronous results of ads initialization and topic subscription.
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
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote219Fragment;
import app.remote.ui.Remote228Fragment;
import app.remote.ui.Remote265Fragment;
import app.remote.ui.Remote290Fragment;
import app.remote.ui.Remote291Fragment;
import app.remote.ui.Remote428Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.RemoteButton254Fragment;
import app.remote.ui.RemoteButton531Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Br_ALPHA extends AppCompatActivity {

    /**
     * Read by the adapter's getPageTitle, so it is assigned near the top of onCreate, well before
     * the adapter is attached.
     */
    public String tabTitle;
    public FrameLayout adContainer;
    public ViewPager viewPager;
    /**
     * Created in onCreate and released in onDestroy, which calls destroy() on it directly, so
     * onCreate must always assign it.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The flag is set before setContentView, so the window is already secure when content
        // first appears. FLAG_SECURE blocks screenshots and keeps the content off non-secure
        // displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Starts the Mobile Ads SDK. The result arrives later on AdsInitListener, and the banner
        // load below does not wait for it.
        MobileAds.initialize(this,
                new Br_ALPHA.AdsInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        String adUnitId = AdUnitIds.getAdUnitId(this);

        // The unit id and the size must both be on the AdView before loadAd is called.
        adView.setAdUnitId(adUnitId);

        AdRequest.Builder adRequestBuilder =
                AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Converts the screen width from pixels to density-independent units, which the adaptive
        // size call expects. For example, 1080 px at density 2.75 gives 392.72, and the int cast
        // truncates it to 392.
        int adWidth = (int) (adWidthPixels / density);
        // The SDK picks the banner height for this width and the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        adContainer.setVisibility(View.VISIBLE);

        // Notification channels exist only from API 26 (O), so older versions skip this block.
        // Creating a channel whose id already exists adds nothing new, so repeating this on each
        // onCreate still leaves one channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId = "MyNotifications";
            String channelName = "MyNotifications";
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH));
        }

        // The subscription runs asynchronously. Its outcome is only logged and does not change the
        // screen.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new Br_ALPHA.TopicSubscribeListener());

        ConsentManager consentManager = ConsentManager.getInstance(this);
        // All consent settings are assigned before update() is called, and the numeric values are
        // passed as they stand. Keep any new setting above update().
        consentManager.debugSettings.enabled = false;
        consentManager.geography = 1;
        consentManager.tagForUnderAgeOfConsent = 2;
        consentManager.tagForUnderAgeOfConsentInGDPR = 2;
        consentManager.update();

        ConsentManager.requestConsent(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Once the toolbar is the support action bar, onCreateOptionsMenu and
        // onOptionsItemSelected handle its menu.
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        // FragmentPagerAdapter calls getItem only when the fragment manager does not already hold
        // the fragment for a position. Each page is therefore built once and kept, and getItem
        // must return a new instance on each call.
        FragmentPagerAdapter adapterViewPager = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int pos) {

                // Positions 0 to 10 map to one fragment each. To add a page, add a case here and
                // raise getCount to match, because the pager only asks for positions below
                // getCount.
                switch (pos) {

                    case 0:
                        return new Remote291Fragment();
                    case 1:
                        return new Remote428Fragment();
                    case 2:
                        return new Remote219Fragment();
                    case 3:
                        return new Remote228Fragment();
                    case 4:
                        return new RemoteButton254Fragment();
                    case 5:
                        return new Remote265Fragment();
                    case 6:
                        return new Remote290Fragment();
                    case 7:
                        return new RemoteButton531Fragment();
                    case 8:
                        return new RemoteW1Fragment();
                    case 9:
                        return new RemoteW2Fragment();
                    case 10:
                        return new NotFoundFragment();

                    default:
                        // Reached only for a position outside 0 to 10, which the pager does not
                        // request while getCount returns 11.
                        return null;

                }
            }

            @Override
            public int getCount() {
                return 11;
            }

            @Override
            public String getPageTitle(int position) {

                // Passes tabTitle, a space and a one-based number, so position 0 passes 1 and
                // position 10 passes 11.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
        };

        viewPager.setAdapter(adapterViewPager);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Each tab takes its label from getPageTitle, and selecting a tab moves the pager.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // A handled item returns true to mark the selection as consumed. Unknown ids go to the
        // superclass.
        switch (item.getItemId()) {

            case R.id.homepage: {

                // No flags are set, so this activity stays on the back stack beneath the new one.
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);

                return true;
            }

            case R.id.notworking: {

                Intent intent = new Intent(this, class_notworking.class);
                startActivity(intent);

                return true;
            }

            case R.id.about: {

                Intent intent = new Intent(this, class_about.class);
                startActivity(intent);

                return true;
            }

            case R.id.debug: {

                DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
                // The tag "bs_debug" identifies the sheet inside the fragment manager.
                debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");

                return true;
            }

            case R.id.rateus:
                // The market URI opens the store app. If no app handles it, startActivity throws
                // ActivityNotFoundException, and the catch opens the same listing as a web page.
                // The package name is read at run time.
                try {

                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + this.getPackageName())));

                } catch (ActivityNotFoundException anfe) {

                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + this.getPackageName())));

                }
                return true;

            case R.id.privacypolicy: {

                Intent mainIntent = new Intent(this,
                        class_privacy_policy.class);
                startActivity(mainIntent);

                return true;
            }

            case R.id.exit: {

                // Closes only this activity; any screen beneath it on the back stack remains.
                finish();
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {

        // Keeps the default back behaviour, and final stops subclasses from changing it.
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

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);

        // The instanceof check guards the cast. For any other Menu type, the icons keep their
        // default state.
        if (menu instanceof MenuBuilder) {

            MenuBuilder m = (MenuBuilder) menu;

            // Makes item icons show in the overflow menu, which hides them by default.
            m.mOptionalIconsVisible = true;
        }

        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * Being static, it holds no reference to the activity while the task is pending.
     */
    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {

        @Override
        public final void onComplete(Task<Void> task) {

            // Only logs the result; a failed subscription is not retried.
            if (task.isSuccessful()) {

                Log.d("BrandActivity", "Successful");
            } else {

                Log.d("BrandActivity", "Failed");
            }
        }
    }

    /**
     * Static and empty, so the initialization status is ignored.
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {

        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
            // Nothing to do once ads are initialized.
        }
    }
}
