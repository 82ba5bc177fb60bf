/*
 * Shows a secured screen with a toolbar, an adaptive banner ad and a ten-page tabbed pager: nine
 * fragment pages followed by NotFoundFragment as the last tab. onCreate sets everything up in
 * sequence: the window flag and layout, the ads SDK and banner, the notification channel and topic
 * subscription, the consent request, and then the pager and tabs. adView is created in onCreate
 * and destroyed in onDestroy, so both lifecycle methods depend on each other. Menu items inflated
 * by onCreateOptionsMenu are handled by onOptionsItemSelected, which opens other screens or the
 * store page, shows a debug sheet, or finishes the activity.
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
import android.view.Display;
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

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote217Fragment;
import app.remote.ui.Remote253Fragment;
import app.remote.ui.Remote284Fragment;
import app.remote.ui.Remote362Fragment;
import app.remote.ui.Remote445Fragment;
import app.remote.ui.Remote447Fragment;
import app.remote.ui.Remote476Fragment;
import app.remote.ui.Remote530Fragment;
import app.remote.ui.Remote561Fragment;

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

import consent.ConsentManager;

import resutil.DisplayUtils;

public class Br_THEHAM extends AppCompatActivity {
    /**
     * Banner container, found in onCreate and made visible after the load call.
     */
    public FrameLayout adContainer;
    /**
     * Assigned in onCreate and destroyed in onDestroy; onDestroy assumes onCreate has set it.
     */
    public AdView adView;
    /**
     * Read each time the adapter builds a tab title.
     */
    public String tabTitle;
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots of this window and its display on non-secure screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);
        // Not awaited; the banner request below is made straight away.
        MobileAds.initialize(this, new AdInitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        AdRequest.Builder adReqBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adReq = adReqBuilder.build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        float density = outMetrics.density;
        float widthPixels = outMetrics.widthPixels;
        // Gives the screen width in dp, truncated: 1440 pixels at density 3.5 gives 411.43, so
        // adWidth is 411.
        int adWidth = (int) (widthPixels / density);
        // An anchored adaptive size for the current orientation; the SDK derives the height from
        // adWidth.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        // Size and unit id are both in place before loadAd, as the ads SDK requires.
        adView.loadAd(adReq);
        adContainer.setVisibility(View.VISIBLE);
        // NotificationChannel needs API 26 (O); on older devices no channel is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("MyNotifications", "MyNotifications", importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Asynchronous; SubscribeCompleteListener just logs whether it worked.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser")
                .addOnCompleteListener(new SubscribeCompleteListener());

        // --- Request consent using consent ---
        ConsentManager consentManager = ConsentManager.getInstance(this);
        // The four consent fields are set before requestConsent, which is followed by the static
        // initialize.
        consentManager.consentSettings.debugEnabled = false;
        consentManager.debugDisplayLevel = 1;
        consentManager.debugDisplayMode = 2;
        consentManager.retryMode = 2;
        consentManager.requestConsent();
        ConsentManager.initialize(this);

        // --- initialize main view pager ----
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar that shows the dot_menu items.
        setSupportActionBar(toolbar);
        viewPager = findViewById(R.id.pager);
        FragmentPagerAdapter tabsAdapter;
        tabsAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                // Ten pages, positions 0 to 9; this must match the cases in getItem or the pager
                // would receive null.
                return 10;
            }

            @Override
            public Fragment getItem(int position) {
                // Positions do not follow the numbers in the fragment names: position 1 is
                // Remote476Fragment and position 4 is Remote253Fragment.
                switch(position) {
                    case 0: return new Remote217Fragment();
                    case 1: return new Remote476Fragment();
                    case 2: return new Remote284Fragment();
                    case 3: return new Remote362Fragment();
                    case 4: return new Remote253Fragment();
                    case 5: return new Remote530Fragment();
                    case 6: return new Remote445Fragment();
                    case 7: return new Remote447Fragment();
                    case 8: return new Remote561Fragment();
                    // The last page, at position 9, is NotFoundFragment.
                    case 9: return new NotFoundFragment();
                }
                // Returned only for positions outside 0..9, which the pager does not request.
                return null;
            }

            @Override
            public String getPageTitle(int position) {
                // Tab numbers are one-based: position 9, the NotFoundFragment page, passes 10 to
                // buildTitle with tabTitle and " ".
                return DisplayUtils.buildTitle(new StringBuilder(),  tabTitle , " ",   (position+1));
            }
        };

        viewPager.setAdapter(tabsAdapter);

        TabLayout thabLayout = findViewById(R.id.tabs);
        // Adds a tab for each of the ten pages, labelled by getPageTitle, and keeps the tab
        // selection and swiping in step.
        thabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public final void onDestroy() {
        // The banner is released before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent dot_intent;
        // Every handled id returns true; any other id is passed to the superclass.
        switch(item.getItemId()) {
            case R.id.about:
                dot_intent = new Intent(Br_THEHAM.this, class_about.class);
                startActivity(dot_intent);
                return true;
            case R.id.rateus: {
                final String appPackageName = getPackageName();
                try {
                    // Opens the store app through the market scheme, which throws
                    // ActivityNotFoundException when no app can handle it.
                    dot_intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                    startActivity(dot_intent);
                } catch (ActivityNotFoundException ignored) {
                    // Falls back to the same listing as a web URL.
                    dot_intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName));
                    startActivity(dot_intent);
                }
            }
            return true;
            case R.id.homepage:
                // Starts MainActivity on top without finishing this activity.
                dot_intent = new Intent(Br_THEHAM.this, MainActivity.class);
                startActivity(dot_intent);
                return true;
            case R.id.notworking:
                dot_intent = new Intent(Br_THEHAM.this, class_notworking.class);
                startActivity(dot_intent);
                return true;

            case R.id.privacypolicy:
                dot_intent = new Intent(Br_THEHAM.this, class_privacy_policy.class);
                startActivity(dot_intent);
                return true;
            case R.id.exit:
                // Ends only this activity; the screen below it in the back stack is shown.
                finish();
                return true;
            case R.id.debug:
                // Displays the debug bottom sheet under the tag "bs_debug".
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // Only delegates to the default back behaviour; final prevents subclasses from overriding
        // it.
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // The cast is guarded because setOptionalIconsVisible, which shows icons in the overflow
        // menu, exists only on MenuBuilder.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        // Returning true causes the menu to be shown.
        return true;
    }

    // Nothing to do once the ads SDK has finished initializing.
    public static final class AdInitListener implements OnInitializationCompleteListener {

        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    }

    // Logs whether the topic subscription succeeded.
    public static final class SubscribeCompleteListener implements OnCompleteListener<Void> {

        @Override
        public void onComplete(Task<Void> task) {
            // Replaced by "Failed" whenever the task did not succeed, which includes cancellation.
            String msg = "Successful";
            if (!task.isSuccessful()) {
                msg = "Failed";
            }
            Log.d("BrandActivity", msg);

        }
    }
}
