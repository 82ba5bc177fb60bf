/*
 * Runs a brand screen that shows a two-tab remote pager under a toolbar, with a banner ad and an
 * overflow menu. All of its setup is in onCreate, in this order: window flag, layout, ads SDK
 * start, banner sizing and load, notification channel on API 26 and up, topic subscription,
 * consent setup, then toolbar, pager and tabs. The pager adapter builds each tab's page and label
 * on demand, and the labels depend on tabTitle being loaded earlier in onCreate. The menu handler
 * either starts another screen or acts directly, and onDestroy releases the banner created in
 * onCreate.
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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import resutil.DisplayUtils;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote346Fragment;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_DREMVIEW extends AppCompatActivity {

    /**
     * Assigned in onCreate and passed to the TabLayout, which mirrors its pages.
     */
    public ViewPager pager;
    public FrameLayout adContainer;
    /**
     * The banner is created here in code rather than inflated; onDestroy calls destroy on it
     * without checking for null.
     */
    public AdView adView;
    /**
     * Label text reused for both tabs; read by the adapter whenever a tab title is requested.
     */
    public String tabTitle;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        // Sets FLAG_SECURE, so this window is left out of screenshots and is not shown on
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        // Initialization completion is ignored, so the banner load below does not wait for it.
        MobileAds.initialize(this, new AdsInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));

        AdRequest.Builder builder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest request = new AdRequest(builder);
        final DisplayMetrics displayMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Converts the width in pixels to density-independent units for the adaptive size call;
        // 720 px at density 2.0 gives 360, and any fraction is cut off by the int cast.
        final int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The AdView needs both a size and a unit id before loadAd.
        adView.setAdSize(adSize);
        adView.loadAd(request);
        adContainer.setVisibility(View.VISIBLE);
        // Channels exist only from API 26; older devices skip this block.
        if (Build.VERSION.SDK_INT >= 26) {
            CharSequence name = "MyNotifications";

            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The name also serves as the channel id, so recreating it on each launch keeps a
            // single channel.
            NotificationChannel mChannel = new NotificationChannel(name.toString(), name, importance);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }
        // Topic subscription is repeated on every launch, and its listener only logs the result.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new ActiveUserTopicListener());

        final ConsentManager consentManager = ConsentManager.getInstance(this);
        // These public fields are set before requestUpdate so that the update uses them.
        consentManager.options.enabled = false;
        consentManager.delay = 1;
        consentManager.count = 2;
        consentManager.interval = 2;

        consentManager.requestUpdate();

        // Runs right after requestUpdate within the same onCreate pass.
        ConsentManager.loadForm(this);


        final Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar so that the options menu is inflated into it.
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        // The count, the page switch and the title method have to stay consistent; adding a tab
        // means a new case and a higher count.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            // number of tabs
            @Override
            public final int b() {
                // Equals the two cases below, so only positions 0 and 1 are requested.
                return 2;
            }

            // fragment shown in the given tab
            @Override
            public final Fragment e(int i) {
                // Left null for any position other than 0 or 1, which the count above rules out.
                Fragment fragment = null;
                switch (i) {
                    case 0:
                        fragment = new Remote346Fragment();
                        break;

                    case 1:
                        fragment = new NotFoundFragment();
                        break;
                }

                return fragment;
            }


            // title of the given tab
            @Override
            public final String c(int i) {
                StringBuilder sb = new StringBuilder();
                // DisplayUtils.buildTitle receives an empty builder, tabTitle, a single space and
                // the one-based index, so tab 0 passes 1 and tab 1 passes 2.
                return DisplayUtils.buildTitle(sb, tabTitle, " ", i + 1);

            }
        });

        final TabLayout lay = findViewById(R.id.tabs);
        // Fills the tab strip from the adapter's titles and keeps the selected tab in step with
        // the pager.
        lay.setupWithViewPager(pager);
    }


    /**
     * Screen-opening items assign intent and break to the single startActivity after the switch;
     * debug, exit and a successful store launch return true inside it; unhandled ids go to the
     * superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.about:
                intent = new Intent(this, class_about.class);
                break;
            case R.id.debug:
                // The tag identifies the sheet within the fragment manager.
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.exit:
                finish();
                return true;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                break;
            case R.id.rateus:
                try {
                    // Opens the store app first; the early return skips the shared startActivity.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    return true;
                } catch (ActivityNotFoundException ex) {
                    // Reached only when nothing handles the market scheme; the web page intent is
                    // started after the switch.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    break;
                }
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                break;
            case R.id.homepage:
                // Opened without flags, so this activity stays underneath on the back stack.
                intent = new Intent(this, MainActivity.class);

                break;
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
    public final void onDestroy() {
        // The banner is destroyed before the superclass finishes teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The cast is done only for AppCompat's menu implementation, which owns the field that
        // makes overflow items show their icons.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.mOptionalIconsVisible = true;
        }
        return true;
    }


    /**
     * Does nothing when the ads SDK reports its initialization status.
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    /**
     * Writes Successful or Failed under the tag BrandActivity for the topic subscription task.
     */
    public static final class ActiveUserTopicListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            String msg = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", msg);
        }
    }


}
