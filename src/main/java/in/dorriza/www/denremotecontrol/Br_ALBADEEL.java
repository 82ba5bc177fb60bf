/*
 * Builds a screen of seven swipeable remote-control pages under tabs, with an adaptive banner ad,
 * a high-importance notification channel, a push-topic subscription and a consent request, all set
 * up in onCreate. onCreate fills the four public fields: the anonymous pager adapter later reads
 * tabTitle, and onDestroy releases the adView created there. The overflow menu inflated in
 * onCreateOptionsMenu sends taps through onOptionsItemSelected to other activities, a store page,
 * a debug sheet or finish(). The two nested listeners receive the asynchronous results of ad SDK
 * startup and of the topic subscription.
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
import app.remote.ui.Remote208Fragment;
import app.remote.ui.Remote224Fragment;
import app.remote.ui.Remote240Fragment;
import app.remote.ui.Remote246Fragment;
import app.remote.ui.Remote486Fragment;
import app.remote.ui.RemoteButton531Fragment;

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

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Each overridden lifecycle and menu method here is final. The public fields are assigned in
 * onCreate and read later by the adapter and by onDestroy.
 */
public class Br_ALBADEEL extends AppCompatActivity {
    /**
     * Looked up in onCreate, handed with adView to AdRequestFactory.createBuilder, and made
     * visible once the ad load has started.
     */
    public FrameLayout adContainer;
    /**
     * Read from a string resource before the adapter is built; the adapter's c reads it for every
     * tab title, so it must be set first.
     */
    public String tabTitle;
    /**
     * Created in onCreate and destroyed in onDestroy. If onCreate threw before assigning it, it
     * would still be null when onDestroy calls destroy on it.
     */
    public AdView adView;
    /**
     * Holds the pager; its adapter is set before the TabLayout is bound to it.
     */
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so AppCompat can set up its delegate before the window and
        // content view are touched.
        super.onCreate(savedInstanceState);

        // Passing FLAG_SECURE as both value and mask marks the window secure, so the system blocks
        // screenshots and screen recording of it. Setting it before setContentView covers the
        // first frame.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        // The layout must be inflated before the findViewById calls below; otherwise each lookup
        // returns null.
        setContentView(R.layout.activity_main);

        tabTitle = getResources().getString(R.string.app_Tabs);

        // Starts the Mobile Ads SDK asynchronously. loadAd is called further down without waiting
        // for this listener.
        MobileAds.initialize(
                this,
                new MobileAdsInitListener()
        );

        adContainer = findViewById(R.id.ad_view_container_Main);

        // The banner view is built in code with this activity as its context, so onDestroy has to
        // release it.
        adView = new AdView(this);
        // The unit ID and the ad size below are both set before adView.loadAd(adRequest) is called.
        adView.setAdUnitId(
                AdUnitIds.getAdUnitId(
                        this
                )
        );

        // createBuilder receives both the container and the view, and the AdRequest below is
        // constructed from the builder it returns.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(
                adContainer,
                adView
        );

        AdRequest adRequest = new AdRequest(
                adRequestBuilder
        );

        DisplayMetrics metrics = DisplayUtils.getMetrics(
                getWindowManager().getDefaultDisplay()
        );

        // Converts pixels to density-independent pixels. The int width divided by the float
        // density gives a float: 720 px at density 2.0 gives 360.0 dp.
        float adWidth = metrics.widthPixels / metrics.density;

        // The (int) cast truncates any fraction, so 360.0 dp becomes 360. The SDK returns a banner
        // size of that width, with a height chosen for the current orientation.
        AdSize adSizeEnum = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                (int) adWidth
        );

        adView.setAdSize(adSizeEnum);

        // Starts an asynchronous load; the result is not awaited here.
        adView.loadAd(adRequest);

        // The container is shown as soon as the load starts, before any ad has arrived.
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel exists only from API 26 (O). Older versions need no channel, so this
        // block is skipped there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The same string serves as channel ID and visible name. Creating a channel whose ID
            // already exists adds no duplicate, so repeating this on each onCreate leaves one
            // channel.
            NotificationChannel channel = new NotificationChannel(
                    "MyNotifications",
                    "MyNotifications",
                    NotificationManager.IMPORTANCE_HIGH /*Set the importance level*/
            );

            NotificationManager notificationManager = getSystemService(
                    NotificationManager.class
            );

            notificationManager.createNotificationChannel(
                    channel
            );
        }

        // subscribeToTopic returns a Task that completes later, and TopicSubscribeListener only
        // logs its outcome. The subscription is repeated on every onCreate.
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();

        firebaseMessaging
                .subscribeToTopic(
                        "activeuser"
                )
                .addOnCompleteListener(new TopicSubscribeListener());

        // The public fields below are assigned before requestConsentInfo and loadConsentForm run,
        // so both calls see these values.
        ConsentManager consentManager = ConsentManager.getInstance(
                this
        );

        consentManager
                .settings
                .enabled = false;

        consentManager
                .debugGeography = 1;

        consentManager.debugMode = 2;

        consentManager.debugFlags = 2;

        // requestConsentInfo is called on the instance first; then the static loadConsentForm
        // receives the activity.
        consentManager.requestConsentInfo();

        ConsentManager.loadConsentForm(this);

        // Making the layout's toolbar the support action bar is what places the
        // onCreateOptionsMenu items in it.
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);

        // The adapter uses this activity's support fragment manager, so the fragments it creates
        // belong to this activity.
        viewPager.setAdapter(
                new FragmentPagerAdapter(
                        getSupportFragmentManager()
                ) {
                    // Passes tabTitle, a space and the one-based page number, so position 0 is
                    // passed as 1 and position 6 as 7.
                    @Override
                    public final String c(int position) {
                        return DisplayUtils.buildTitle(
                                new StringBuilder(),
                                tabTitle,
                                " ",
                                (position + 1)
                        );
                    }

                    // The fixed 7 matches the seven positions handled in e below.
                    @Override
                    public final int b() {
                        return 7;
                    }

                    // Returns a new fragment for positions 0 to 6, with NotFoundFragment last.
                    // Position 4 gives RemoteButton531Fragment, ahead of Remote486Fragment at 5.
                    // Any other position leaves ft null and returns null.
                    @Override
                    public final Fragment e(int position) {
                        Fragment ft = null;
                        switch (position){
                            case 0:
                                ft = new Remote208Fragment();
                                break;
                            case 1:
                                ft = new Remote224Fragment();
                                break;
                            case 2:
                                ft = new Remote240Fragment();
                                break;
                            case 3:
                                ft = new Remote246Fragment();
                                break;
                            case 4:
                                ft = new RemoteButton531Fragment();
                                break;
                            case 5:
                                ft = new Remote486Fragment();
                                break;
                            case 6:
                                ft = new NotFoundFragment();
                                break;
                        }

                        return ft;
                    }
                }
        );

        // setupWithViewPager reads the adapter set above, so it must come after setAdapter. It
        // keeps the selected tab and page in step across all seven pages.
        TabLayout tabLayout = findViewById(R.id.tabs);

        tabLayout.setupWithViewPager(
                viewPager
        );
    }

    /**
     * Every handled id returns true to consume the tap; other ids go to super.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        switch (item.getItemId()) {
            // A plain explicit intent with no flags, so this activity stays on the back stack
            // below MainActivity.
            case R.id.homepage:
                intent = new Intent(
                        this,
                        MainActivity.class
                );

                startActivity(
                        intent
                );

                return true;
            case R.id.rateus:
                String url_to_appstore = "market://details?id=";

                try {
                    intent = new Intent(
                            Intent.ACTION_VIEW,

                            Uri.parse(
                                    url_to_appstore
                                            .concat(
                                                    getPackageName()
                                            )
                            )
                    );

                    startActivity(
                            intent
                    );
                } catch (ActivityNotFoundException e) {
                    // Reached only when startActivity throws because no app handles market: URIs.
                    // The same package name is then appended to the web store address.
                    url_to_appstore = "http://play.google.com/store/apps/details?id=";

                    intent = new Intent(
                            Intent.ACTION_VIEW,

                            Uri.parse(
                                    url_to_appstore.concat(
                                            getPackageName()
                                    )
                            )
                    );

                    startActivity(
                            intent
                    );
                }

                return true;
            // This case and the next two each start another activity of this package with a plain
            // explicit intent.
            case R.id.notworking:
                intent = new Intent(
                        this,
                        class_notworking.class
                );

                startActivity(
                        intent
                );

                return true;
            case R.id.privacypolicy:
                intent = new Intent(
                        this,
                        class_privacy_policy.class
                );

                startActivity(
                        intent
                );

                return true;
            case R.id.about:
                intent = new Intent(
                        this,
                        class_about.class
                );

                startActivity(
                        intent
                );

                return true;
            // finish() closes only this activity; the activity below it on the back stack shows
            // again.
            case R.id.exit:
                finish();

                return true;
            case R.id.debug:
                // A new sheet object is created on every tap, and it is passed the string
                // "bs_debug" with getSupportFragmentManager().
                DebugInfoSheet bottomSheetDialogFragment = new DebugInfoSheet();

                bottomSheetDialogFragment.V(
                        getSupportFragmentManager(),
                        "bs_debug"
                );

                return true;
            // Unhandled items reach AppCompatActivity, so its default menu handling still runs.
            default:
                return super.onOptionsItemSelected(
                        item
                );
        }
    }

    /**
     * Only delegates; the default pops a pending fragment back-stack entry first, otherwise it
     * finishes this activity.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The ad view is destroyed before super.onDestroy, while the activity is still intact.
     */
    @Override
    public final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Inflates dot_menu. Returning true is what lets the menu be displayed.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();

        menuInflater.inflate(
                R.menu.dot_menu,
                menu
        );

        // The instanceof check guards the cast. With any other Menu type, overflow item icons keep
        // their default state.
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            androidx.appcompat.view.menu.MenuBuilder menuBuilder = (androidx.appcompat.view.menu.MenuBuilder) menu;

            // show the icons of the overflow menu items
            menuBuilder.mOptionalIconsVisible = true;
        }

        return true;
    }

    /**
     * Passed to MobileAds.initialize in onCreate. Its callback body is empty, so nothing runs when it is
     * invoked.
     */
    public static final class MobileAdsInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {

        }
    }

    /**
     * Logs "Failed" when task.isSuccessful() is false and "Successful" otherwise, at debug level under the
     * tag "BrandActivity".
     */
    public static final class TopicSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            String tag = "BrandActivity";
            String msg = (
                    !task.isSuccessful()
            )
                    ? "Failed"
                    : "Successful";

            Log.d(
                    tag,
                    msg
            );
        }
    }
}
