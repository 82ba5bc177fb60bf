/*
 * Runs one brand's remote screen with eight tabs. onCreate marks the window secure, requests a
 * banner ad as wide as the display, creates a notification channel, subscribes to the "activeuser"
 * messaging topic, sets up the rate-app prompt and binds an eight-page pager to the tab bar. Menu
 * items launch the about, not-working, home or privacy screens, open the store listing, show a
 * debug sheet or close the activity. onDestroy destroys the banner that onCreate created.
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
import android.view.Menu;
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
import app.remote.ui.Remote6Launcher;
import app.remote.ui.Remote35Fragment;
import app.remote.ui.RemoteFragment350;
import app.remote.ui.Remote561Fragment;
import app.remote.ui.Remote373Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class Br_CHALLENGER extends AppCompatActivity
{
    /**
     * Created during onCreate and destroyed in onDestroy. Before onCreate it is null.
     */
    public AdView adView;
    public ViewPager viewPager;
    /**
     * Loaded from resources before the adapter exists, because c reads it to build every tab
     * title.
     */
    public String tabTitle;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With FLAG_SECURE set, the window's content is excluded from screenshots and screen
        // recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);
        // ChallengerAdListener's callback is empty, so the banner request below is sent without
        // waiting for the SDK to finish initializing.
        MobileAds.initialize(this, new ChallengerAdListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // AdUnitIds supplies the unit ID for this context. It must be set before loadAd.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(builder);
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float widthPixels = displayMetrics.widthPixels;
        // Width in density-independent pixels, which the adaptive size call expects. For example,
        // 1440 px at density 3.5 gives 411.43, and the cast truncates it to 411.
        int adWidth = (int) (widthPixels / density);
        // The SDK chooses the banner height for the current orientation from this width.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // loadAd needs a size already set, so this call must come first.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // NotificationChannel exists only from API 26 (O). Older releases skip this block.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The ID and the name are both "MyNotifications". Calling this with the same ID on
            // later launches leaves one channel, not two.
            NotificationChannel channel = new NotificationChannel("MyNotifications","MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        // The subscription result arrives asynchronously. ChallengerSubscribeCallback only logs
        // it, and there is no retry.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new ChallengerSubscribeCallback());

        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        // The prompt is shown without a neutral button. It becomes eligible after 1 day installed
        // and 2 launches, and it comes back 2 days after a remind-later.
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // monitor counts this launch. It must precede the condition check so that the count
        // includes this launch.
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.pager);
        // One fragment is built per position. The cases in e must cover every position below the
        // count returned by b.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
        {
            @Override
            public final Fragment e(int position) {
                Fragment f = null;

                switch (position)
                {
                    case 0:
                        f = new Remote35Fragment();
                        break;
                    case 1:
                        f = new RemoteFragment350();
                        break;
                    case 2:
                        f = new Remote6Launcher();
                        break;
                    case 3:
                        f = new Remote373Fragment();
                        break;
                    case 4:
                        f = new Remote561Fragment();
                        break;
                    case 5:
                        f = new RemoteW1Fragment();
                        break;
                    case 6:
                        f = new RemoteW2Fragment();
                        break;
                    case 7:
                        f = new NotFoundFragment();
                        break;
                }
                // Positions 0 to 7 each map to one fragment, with position 2 using Remote6Launcher
                // and position 7 using NotFoundFragment. Any other position yields null, and since
                // b returns 8, no other position is requested.
                return f;
            }

            @Override
            public final String c(int position) {
                // Passes tabTitle, a space and the one-based index to buildTitle. For example,
                // position 7 is numbered 8.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }

            @Override
            public final int b() {
                return 8;
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Runs after setAdapter, so the tab bar takes all eight tabs and their titles from the
        // adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent gotit;

        // Returning true marks the item as handled. Any ID not listed goes to the superclass.
        switch (item.getItemId()) {

            case R.id.about:

                gotit = new Intent(Br_CHALLENGER.this, class_about.class);
                startActivity(gotit);
                return true;

            case R.id.notworking:

                gotit = new Intent(Br_CHALLENGER.this, class_notworking.class);
                startActivity(gotit);
                return true;

            case R.id.homepage:

                gotit = new Intent(Br_CHALLENGER.this, MainActivity.class);
                startActivity(gotit);
                return true;

            case R.id.privacypolicy:

                gotit = new Intent(Br_CHALLENGER.this,class_privacy_policy.class);
                startActivity(gotit);
                return true;

            case R.id.rateus:

                try {
                    // The market: scheme requires a store app. If none is installed,
                    // ActivityNotFoundException is thrown and the catch opens the web store URL.
                    gotit = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(gotit);
                }

                catch (ActivityNotFoundException anfe) {
                    gotit = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(gotit);
                }
                return true;

            case R.id.exit:

                // Only this activity is finished. Activities lower in the back stack are kept.
                finish();
                return true;

            case R.id.debug:

                DebugInfoSheet sheet = new DebugInfoSheet();
                // The tag "bs_debug" names the sheet within the fragment manager.
                sheet.show(getSupportFragmentManager(),"bs_debug");
                return true;

            default:
                return super.onOptionsItemSelected(item);
            }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Frees the banner created in onCreate before the superclass's destroy runs.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu (Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The optional-icons flag is available only on the appcompat MenuBuilder. Switching it on
        // lets the menu items show their icons.
        if(menu instanceof androidx.appcompat.view.menu.MenuBuilder)
            ((androidx.appcompat.view.menu.MenuBuilder) menu).mOptionalIconsVisible = true;
        return true;
    }


}
