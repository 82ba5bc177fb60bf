/*
 * Shows a pager of twelve remote-control fragments with tabs under a toolbar, plus an adaptive
 * banner ad and an options menu. onCreate does all setup in a fixed order. It secures the window
 * and inflates the layout before any view lookup. It then starts the ads SDK and loads a banner
 * sized to the screen width, creates a notification channel, subscribes to a messaging topic and
 * checks the rating prompt. Last, it binds the pager adapter to the tab strip, and that adapter's
 * title method reads the tabTitle field set at the top of onCreate.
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
import android.view.MenuInflater;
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
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote139Fragment;
import app.remote.ui.Remote30Fragment;
import app.remote.ui.Remote317Fragment;
import app.remote.ui.Remote320Fragment;
import app.remote.ui.Remote295Fragment;
import app.remote.ui.Remote377Fragment;
import app.remote.ui.Remote435Fragment;
import app.remote.ui.Remote443Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.RemoteButton371Fragment;
import app.remote.ui.RemoteButton434Fragment;
import app.remote.ui.RemoteLaunchFragment287;

public class Br_TEC extends AppCompatActivity {

    /**
     * Tab title prefix from a string resource, assigned before the adapter exists so every title
     * call sees it.
     */
    public String tabTitle;
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager pager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots, screen recordings and non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must come before every findViewById below, since all of them look up views in this
        // layout.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // The listener passed here does nothing on completion, so the banner request below does
        // not wait for initialization to finish.
        MobileAds.initialize(this, new AdInitListener());

        this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);
        this.adView = new AdView(this);
        this.adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest adRequest = AdRequestFactory.createBuilder(this.adContainer, this.adView).build();
        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // The adaptive banner takes a width in density-independent pixels, so the pixel width is
        // divided by density and truncated. A 1080-pixel-wide screen at density 2.75 gives 392.72,
        // passed as 392.
        this.adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density)));
        this.adView.loadAd(adRequest);
        this.adContainer.setVisibility(View.VISIBLE);

        String channelId = "MyNotifications";
        // Notification channels exist only from API 26, so older versions skip this block; one
        // string serves as both channel id and visible name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
        // The subscription completes asynchronously, and its listener only logs success or failure
        // under the tag BrandActivity.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeCompleteListener());

        // Rating prompt rules: no neutral button, and the prompt is due once at least one day has
        // passed since install, the app has been launched at least twice and two days have passed
        // since a remind choice.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        // monitor records this launch before showRateDialogIfMeetsConditions reads the counters,
        // so the current launch counts toward the two needed.
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        this.setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        this.pager = (ViewPager) findViewById(R.id.pager);
        // e maps each position from 0 to 11 to a new fragment, b returns 12 to match those
        // positions, and c builds a numbered title.
        this.pager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager()) {
            @Override
            public final Fragment e(int position) {
                // A new fragment instance is built on each call; the last position, 11, holds
                // NotFoundFragment.
                switch (position) {
                    case 0:
                        return new Remote30Fragment();
                    case 1:
                        return new RemoteButton371Fragment();
                    case 2:
                        return new Remote295Fragment();
                    case 3:
                        return new RemoteLaunchFragment287();
                    case 4:
                        return new Remote317Fragment();
                    case 5:
                        return new Remote320Fragment();
                    case 6:
                        return new Remote377Fragment();
                    case 7:
                        return new Remote435Fragment();
                    case 8:
                        return new RemoteButton434Fragment();
                    case 9:
                        return new Remote139Fragment();
                    case 10:
                        return new Remote443Fragment();
                    case 11:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }
 
            @Override
            public final int b() {
                // Must stay equal to the number of cases in e; a larger value would reach the null
                // default.
                return 12;
            }

            @Override
            public final String c(int position) {
                // Passes tabTitle, a space and the one-based position to DisplayUtils.buildTitle,
                // so position 0 is numbered 1 and position 11 is numbered 12.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", position + 1);
            }
        });

        ((TabLayout) this.findViewById(R.id.tabs)).setupWithViewPager(this.pager);
    }

    @Override
    public final void onDestroy() {
        // Releases the banner created in onCreate before the superclass teardown runs.
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to consume the event, and unknown ids go to the
        // superclass; the ids come from dot_menu, inflated in onCreateOptionsMenu.
        switch (item.getItemId()) {
            case R.id.exit:
                this.finish();
                return true;
            case R.id.debug:
                new DebugInfoSheet().show(this.getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.homepage:
                Intent oHome = new Intent(this, MainActivity.class);
                startActivity(oHome);
                return true;
            case R.id.about:
                Intent OpenAbout = new Intent(this, class_about.class);
                startActivity(OpenAbout);
                return true;
            case R.id.privacypolicy:
                Intent OpenPrePolicy = new Intent(this, class_privacy_policy.class);
                startActivity(OpenPrePolicy);
                return true;
            case R.id.notworking:
                Intent OpenNotwork = new Intent(this, class_notworking.class);
                startActivity(OpenNotwork);
                return true;
            case R.id.rateus:
                // The market scheme opens the store app; where no app handles it, the
                // ActivityNotFoundException branch opens the same listing on the web.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName()));
                    startActivity(intent);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dot_menu, menu);
        // Only the appcompat MenuBuilder has mOptionalIconsVisible; setting it shows item icons in
        // the overflow menu, and other menu types are left as they are.
        if (menu instanceof MenuBuilder)
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        return true;
    }
}
