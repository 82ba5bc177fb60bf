/*
 * Shows a brand screen with just two tabs, a RemoteFragment188 layout and a NotFoundFragment page,
 * plus a screen-wide banner ad, notification registration and a rating prompt. Everything is set
 * up in onCreate: it secures the window, loads the banner, creates the notification channel,
 * subscribes to a topic, configures the rating prompt, and attaches an anonymous pager adapter
 * that the TabLayout mirrors. tabsTitle is shared between onCreate and the adapter's title method.
 * The menu handler either starts another activity through one shared startActivity call or acts
 * directly, and onDestroy frees the banner.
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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.RemoteFragment188;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The public fields are filled once in onCreate; onDestroy uses adView, so that field must have
 * been created there.
 */
public class Br_PREMIUMTV extends AppCompatActivity {

    /**
     * This is the resource string that prefixes each tab's numbered title.
     */
    public String tabsTitle;
    public AdView adView;
    public FrameLayout adContainer;

    public ViewPager pager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops the window contents from appearing in screenshots or recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The view tree is inflated here; every findViewById below depends on it.
        setContentView(R.layout.activity_main);

        // This is assigned before the adapter is built because the adapter's c method reads it for
        // each label.
        tabsTitle = getResources().getString(R.string.app_Tabs);

        // ads Stuffs
        MobileAds.initialize(this, new InitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        // The builder comes from AdRequestFactory with the container and view passed in; it
        // becomes a request only after the size is applied.
        AdRequest.Builder adRequest = AdRequestFactory.createBuilder(adContainer, adView);

        DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());

        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        // Dividing by density turns pixels into dp for the adaptive banner. For example, 720 px at
        // density 2.0 gives exactly 360, and fractional results are truncated by the int cast.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size and unit id are both set before loadAd runs, as the ad view requires.
        adView.setAdSize(adSize);

        AdRequest adRequest3 = new AdRequest(adRequest);
        adView.loadAd(adRequest3);
        // The container is shown as soon as the load is requested, without waiting for an ad.
        adContainer.setVisibility(View.VISIBLE);

        // Channels exist only on API 26 and above. Repeating this call with the same id each
        // launch keeps a single channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
        // The subscription result goes only to a log line through TopicListener.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new TopicListener());

        // The prompt waits for 1 install day and 2 launches, then re-asks every 2 days. monitor()
        // counts this launch before showRateDialogIfMeetsConditions checks it.
        hotchemi.android.rate.AppRate appRate = hotchemi.android.rate.AppRate.with(this);
        appRate.options.showNeutralButton = false;
        appRate.installDays = 1;
        appRate.launchTimes = 2;
        appRate.remindInterval = 2;
        appRate.monitor();
        hotchemi.android.rate.AppRate.showRateDialogIfMeetsConditions(this);

        Toolbar toolabr_main = findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar lets onCreateOptionsMenu place dot_menu on it.
        setSupportActionBar(toolabr_main);

        pager = findViewById(R.id.pager);
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment e(int i) {
                // Index 0 returns a new RemoteFragment188, index 1 a new NotFoundFragment, and any
                // other index null.
                switch (i) {
                    case 0:
                        return new RemoteFragment188();
                    case 1:
                        return new NotFoundFragment();
                    default:
                        return null;
                }
            }

            @Override
            public final String c(int position) {
                // The page number is position + 1, so the second tab carries tabsTitle, a space
                // and 2.
                return DisplayUtils.buildTitle(new StringBuilder(), tabsTitle, " ", position + 1);
            }

            @Override
            public final int b() {
                // This stays in step with the two cases in e; raising it without adding a case
                // would yield null.
                return 2;
            }
        };
        // The adapter must be attached before setupWithViewPager, which reads its count and titles
        // to create the tabs.
        pager.setAdapter(adapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // Frees the banner's resources before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Items that build an intent fall through to one startActivity after the switch. The debug
        // sheet, exit and a successful store launch return early, and unknown ids go to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.rateus:
                // The store app is tried first; an ActivityNotFoundException switches to the http
                // page, which is then started after the switch.
                Uri toRate = Uri.parse("market://details?id=" + getPackageName());
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, toRate));
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                            + getPackageName()));
                    break;
                }
                return true;
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                break;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.about:
                intent = new Intent(this, class_about.class);
                break;
            case R.id.exit:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            // Forcing optional icons is applied only to appcompat's MenuBuilder, so the menu icons
            // appear in the overflow list.
            m.mOptionalIconsVisible = true;
        }
        return true;
    }

    /**
     * An empty handler: the initialization result is not used, and the ad load does not wait for
     * it.
     */
    public static final class InitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    public static final class TopicListener implements OnCompleteListener<Void> {

        @Override
        public final void onComplete(Task<Void> task) {
            // The log says only Successful or Failed, with no error detail and no retry.
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }
}
