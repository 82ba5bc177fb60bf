/*
 * Builds a tabbed screen of five fragment pages with a toolbar and an anchored banner ad. All
 * setup happens in onCreate, in order: screen capture is blocked, the layout is inflated, the ads
 * SDK starts and a banner sized to the screen width is requested, a notification channel is
 * registered, a messaging topic is subscribed to, consent settings are applied and the privacy
 * form is shown, and finally a ViewPager is bound to a TabLayout. onDestroy releases the banner
 * created in onCreate. tabTitle, read before the adapter is built, is shared by every tab title.
 * The overflow menu sends each item to another activity, the store listing, a debug sheet or
 * finish().
 */
package in.dorriza.www.denremotecontrol;

import adhelper.AdRequestFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote47Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.PrimaryRemoteFragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

import consent.ConsentManager;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.tasks.Task;

public class Br_VIDEOCON extends AppCompatActivity {

    /**
     * Layout container for the banner; it becomes visible right after loadAd is called.
     */
    public FrameLayout adContainer;
    /**
     * Held as a field so onDestroy destroys the same banner that onCreate built; it is non-null
     * after onCreate.
     */
    public AdView adView;
    /**
     * Pager that holds the five pages; the TabLayout is attached to it at the end of onCreate.
     */
    public ViewPager pager;
    /**
     * Tab label from resources; getPageTitle combines it with each page number, so it must be
     * assigned before the tabs are created.
     */
    public String tabTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is used as both flags and mask, so no other window flag changes. The window
        // is then excluded from screenshots, screen recording and non-secure displays.
        int flags = android.view.WindowManager.LayoutParams.FLAG_SECURE;
        getWindow().setFlags(flags, flags);
        // Inflates the layout; each findViewById below depends on this having run first.
        setContentView(R.layout.activity_main);
        Resources res = getResources();
        tabTitle = res.getString(R.string.app_Tabs);
        // Ads SDK setup runs asynchronously. The listener ignores completion, so loading the
        // banner does not wait for it.
        MobileAds.initialize(this, new Br_VIDEOCON$AdInitListener());
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The unit id, obtained from AdUnitIds with this activity, must be in place before the
        // request is loaded.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        // AdRequestFactory gets the container and the banner and supplies the builder used for the
        // request.
        AdRequest.Builder adRequestBuilder = AdRequestFactory.createBuilder(adContainer, adView);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // The anchored adaptive size takes the width in dp, computed as widthPixels / density and
        // truncated. For example, 1440 px at density 3.5 gives 411.4, which becomes 411.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
        // The size can be set only once on an AdView and must precede loadAd.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adContainer.setVisibility(View.VISIBLE);
        // Channels are an API 26+ feature, so older devices skip this block. Re-creating an
        // existing channel id does not make a duplicate, so each onCreate leaves a single
        // "MyNotifications" channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        // The topic subscription completes later. Its listener just logs success or failure, and a
        // failure is not retried.
        Task<Void> seubscribeTask = firebaseMessaging.subscribeToTopic("activeuser");
        seubscribeTask.addOnCompleteListener(new Br_VIDEOCON$SubscribeLogListener());
        ConsentManager consentManager = ConsentManager.getInstance(this);
        // Consent settings are written on the getInstance object first; requestUpdate and
        // showPrivacyForm are called only afterwards.
        consentManager.debugSettings.enabled = false;
        consentManager.geography = 1;
        consentManager.debugStatus = 2;
        consentManager.sampleRate = 2;
        consentManager.requestUpdate();
        ConsentManager.showPrivacyForm(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Setting the toolbar as action bar lets onCreateOptionsMenu put the dot menu into it.
        setSupportActionBar(toolbar);
        pager = (ViewPager) findViewById(R.id.pager);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // FragmentPagerAdapter retains each created page in the FragmentManager, so getItem is
        // called only when the page for a position is not already present.
        pager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public final Fragment getItem(int position) {
                Fragment fragment;
                // One case per page, positions 0 to 4. Because getCount is 5, the null default is
                // reached only for a position outside 0..4.
                switch (position) {
                    case 0:
                        fragment = new PrimaryRemoteFragment();
                        break;
                    case 1:
                        fragment = new Remote47Fragment();
                        break;
                    case 2:
                        fragment = new RemoteW1Fragment();
                        break;
                    case 3:
                        fragment = new RemoteW2Fragment();
                        break;
                    case 4:
                        fragment = new NotFoundFragment();
                        break;
                    default:
                        fragment = null;
                        break;
                }
                return fragment;
            }

            @Override
            public final int getCount() {
                // Has to match the number of switch cases. Adding a page needs both a new case and
                // a larger count, or getItem returns null for it.
                return 5;
            }

            @Override
            public final String getPageTitle(int position) {
                StringBuilder stringBuilder = new StringBuilder();
                String sep = " ";
                // Converts the zero-based position to a one-based number: position 0 gives 1, and
                // position 4 gives 5.
                int pageNo = position + 1;
                return DisplayUtils.buildTitle(stringBuilder, tabTitle, sep, pageNo);
            }
        });
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Makes one tab per page, labels it via getPageTitle, and keeps tab taps and swipes in
        // step.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // Frees the banner before super.onDestroy completes teardown; adView was assigned in
        // onCreate.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.dot_menu, menu);
        // setOptionalIconsVisible exists only on AppCompat's MenuBuilder, so overflow icons are
        // enabled only when the menu is that class.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        // Returning true lets the menu be shown.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        int itemId = item.getItemId();
        // Handled items break out of the switch and return true. Any other id returns whatever
        // super.onOptionsItemSelected reports.
        switch (itemId) {
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
            case R.id.rateus:
                // Tries the market: link first. If no installed app handles it,
                // ActivityNotFoundException switches to the web details page for the same package
                // name.
                try {
                    StringBuilder builder = new StringBuilder();
                    builder.append("market://details?id=");
                    String packageName = getPackageName();
                    builder.append(packageName);
                    String rateusUrl = builder.toString();
                    Uri rateUri = Uri.parse(rateusUrl);
                    String action = "android.intent.action.VIEW";
                    Intent rateUsIntent = new Intent(action, rateUri);
                    startActivity(rateUsIntent);
                } catch (ActivityNotFoundException e) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("http://play.google.com/store/apps/details?id=");
                    String packageName = getPackageName();
                    builder.append(packageName);
                    String str2 = builder.toString();
                    Uri storeUri = Uri.parse(str2);
                    String action2 = "android.intent.action.VIEW";
                    Intent storeIntent = new Intent(action2, storeUri);
                    startActivity(storeIntent);
                }
                break;
            case R.id.about:
                intent = new Intent(this, class_about.class);
                startActivity(intent);
                break;
            case R.id.notworking:
                intent = new Intent(this, class_notworking.class);
                startActivity(intent);
                break;
            case R.id.privacypolicy:
                intent = new Intent(this, class_privacy_policy.class);
                startActivity(intent);
                break;
            case R.id.exit:
                // Closes just this activity; activities underneath in the back stack stay alive.
                finish();
                break;
            case R.id.debug:
                // The debug sheet is shown via the support fragment manager with the tag
                // "bs_debug".
                new DebugInfoSheet()
                        .show(getSupportFragmentManager(), "bs_debug");
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Only passes the back press to the default handling.
        super.onBackPressed();
    }
}
