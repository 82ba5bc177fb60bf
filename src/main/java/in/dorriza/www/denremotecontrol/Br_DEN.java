/*
 * Builds a screen with an adaptive banner ad, an eight-page tabbed pager and an overflow menu of
 * navigation actions. onCreate goes through the setup in one pass: it sets FLAG_SECURE, loads the
 * layout, reads the tab label, requests the banner, creates a notification channel on newer
 * devices, subscribes to a messaging topic and runs the rate-prompt check. It then sets the
 * toolbar and attaches the pager adapter and tab strip last. The adapter builds labels from
 * tabsTitle, so that field is read before the adapter is created. Menu choices launch other
 * activities, show a DebugInfoSheet, open the store listing or finish the activity, and onDestroy
 * releases the banner.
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
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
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

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote567Fragment;
import app.remote.ui.Remote568Fragment;
import app.remote.ui.Remote569Fragment;
import app.remote.ui.Remote570Fragment;
import app.remote.ui.Remote571Fragment;
import app.remote.ui.Remote572Fragment;
import app.remote.ui.Remote573Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_DEN extends AppCompatActivity {

    /**
     * Referenced by c() each time a tab label is produced, and set in onCreate ahead of
     * setAdapter.
     */
    public String tabsTitle;
    public ViewPager viewPager;
    /**
     * Lives from onCreate until onDestroy destroys it.
     */
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE blocks screenshots and screen recording of this window and hides its
        // recent-apps preview.
        getWindow().setFlags(LayoutParams.FLAG_SECURE, LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

        tabsTitle = getResources().getString(R.string.app_Tabs);

        // The onInitializationComplete() callback is empty. The banner is requested below without waiting for it.
        MobileAds.initialize(this, new AdsInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The unit id and ad size have to be set before loadAd, and both are here.
        adView.setAdUnitId(AdUnitIds.getBannerUnitId(this));
        final AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        final AdRequest adRequest = new AdRequest(adRequestBuilder);
        final DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Width in dp is widthPixels / density, truncated by the cast. For example, 1080 px at
        // density 3.0 gives exactly 360.
        final int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        // Made visible as soon as loading begins, not when an ad has arrived.
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel requires API level O or newer, so older devices skip this. Calling
        // it with the same id on every launch leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // The subscription finishes asynchronously, and the listener only logs how it went.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicSubscribeListener());

        // The prompt needs 1 day since install and 2 launches, reminds after 2 days and hides the
        // neutral button.
        final hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // Records this launch first, so the following eligibility check counts the current start.
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int b() {
                // Eight pages, matching cases 0 to 7 in e().
                return 8;
            }

            @Override
            public Fragment e(int position) {

                // Starts as null, and there is no default branch, so any position outside 0 to 7
                // returns null.
                Fragment fragment = null;
                switch (position){

                    case 0:
                        // Positions 0 to 6 map in order to Remote567Fragment through
                        // Remote573Fragment. For example, position 3 gives Remote570Fragment.
                        fragment= new Remote567Fragment();
                        break;
                    case 1:
                        fragment= new Remote568Fragment();
                        break;
                    case 2:
                        fragment= new Remote569Fragment();
                        break;
                    case 3:
                        fragment= new Remote570Fragment();
                        break;
                    case 4:
                        fragment= new Remote571Fragment();
                        break;
                    case 5:
                        fragment= new Remote572Fragment();
                        break;
                    case 6:
                        fragment= new Remote573Fragment();
                        break;
                    case 7:
                        // The last page, position 7, shows NotFoundFragment.
                        fragment= new NotFoundFragment();
                        break;

                }

                return fragment;
            }

            @Override
            public String c(int position) {
                // Numbers are 1-based: position 0 passes 1 and position 7 passes 8, together with
                // tabsTitle and a space.
                return DisplayUtils.buildTitle(new StringBuilder(), tabsTitle, " ", position + 1);
            }
        });
        final TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    private class TopicSubscribeListener implements OnCompleteListener<Void> {
        @Override
        public void onComplete(@NonNull Task<Void> task) {
            String msg = "Successful";
            if (!task.isSuccessful()) {
                msg = "Failed";
            }
            // Logs the outcome under BrandActivity only. A failed subscription is not retried.
            Log.d("BrandActivity", msg);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Matched ids return true as consumed, and any other id is handed to the superclass.
        switch (item.getItemId()) {

            case R.id.privacypolicy:
                Intent intent_privacypolicy = new Intent(this, class_privacy_policy.class);
                startActivity(intent_privacypolicy);
                return true;

            case R.id.debug:
                DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
                debugInfoSheet.show(getSupportFragmentManager(),"bs_debug");
                return true;

            case R.id.homepage:
                final Intent intent_homepage= new Intent(this, MainActivity.class);
                startActivity(intent_homepage);
                return true;

            case R.id.rateus:
                // The market URI goes first. If no app can open it, ActivityNotFoundException
                // sends control to the catch, which opens the http store page for the same package
                // name.
                try {
                    final Intent intent = new Intent(
                            android.content.Intent.ACTION_VIEW,
                            Uri.parse("market://details?id="
                                    + getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    final Intent intent_rateus = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName())
                            .toString()));
                    startActivity(intent_rateus);
                }
                return true;

            case R.id.notworking:
                Intent intent_notworking = new Intent(this, class_notworking.class);
                startActivity(intent_notworking);
                return true;

            case R.id.about:
                Intent intent_about = new Intent(this, class_about.class);
                startActivity(intent_about);
                return true;

            case R.id.exit:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Lets the overflow menu draw item icons, applied only when the menu is a MenuBuilder.
        if (menu instanceof MenuBuilder){
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public final void onDestroy() {
        // Destroys the banner built in onCreate before the superclass teardown runs.
        adView.destroy();
        super.onDestroy();
    }

    private final class AdsInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }
}
