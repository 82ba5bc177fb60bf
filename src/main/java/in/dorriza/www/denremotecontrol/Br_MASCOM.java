/*
 * Hosts a four-page tabbed screen of remote layouts, with an adaptive banner ad and an overflow
 * menu that opens other screens. onCreate performs the whole setup in sequence: window security,
 * layout, ads initialization, banner sizing and loading, notification channel, topic subscription,
 * consent request, and finally the pager adapter and tab strip. The adapter labels pages from the
 * shared tabTitle field, and onDestroy destroys the banner from onCreate.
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
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.Remote109Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.RemoteW2Fragment;

import consent.ConsentManager;

import resutil.DisplayUtils;

public class Br_MASCOM extends AppCompatActivity {

    public ViewPager pager;
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Tab label used for every page title; set in onCreate before the adapter reading it is
     * attached.
     */
    public String tabTitle;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        // FLAG_SECURE stops the window's content from appearing in screenshots or recordings.
        window.setFlags(LayoutParams.FLAG_SECURE, LayoutParams.FLAG_SECURE);
        // Must precede the findViewById calls below, which find nothing until the layout is set.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);
        MobileAds.initialize(this, new BrandThreeAdsInitListener());
        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        final AdRequest.Builder request = AdRequestFactory.createBuilder(adContainer, adView);
        final AdRequest builder = new AdRequest(request);
        // The adaptive width is in dp: 1440 px at density 4.0 gives 360 dp, with the int cast
        // cutting any fraction.
        final DisplayMetrics metrics = DisplayUtils.getMetrics((getWindowManager().getDefaultDisplay()));
        final AdSize size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                (int) (metrics.widthPixels / metrics.density));
        // The AdView needs its size before loadAd; moving this below the load would break loading.
        adView.setAdSize(size);
        adView.loadAd(builder);
        adContainer.setVisibility(View.VISIBLE);
        // Notification channels are available only on API 26 and up; repeating this with the same
        // ID on later onCreate calls keeps one channel.
        if (Build.VERSION.SDK_INT >= 26) {
            final NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // Subscribes to the activeuser topic; the listener just logs success or failure.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new BrandThreeTokenListener());
        // Consent settings are written onto the shared instance before requestConsent is called,
        // and the form load follows.
        final ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.settings.enabled = false;
        consentManager.debugLevel = 1;
        consentManager.mode = 2;
        consentManager.attempts = 2;
        consentManager.requestConsent();
        ConsentManager.loadForm(this);
        // With the toolbar as action bar, the dot menu from onCreateOptionsMenu shows up in it.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        pager = (ViewPager) findViewById(R.id.pager);
        // The cases, the count and the title numbering must be kept in step whenever a page is
        // added or removed.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment e(final int i) {
                switch (i) {
                    case 0:
                        return new Remote109Fragment();
                    case 1:
                        return new RemoteW1Fragment();
                    case 2:
                        return new RemoteW2Fragment();
                    case 3:
                        return new NotFoundFragment();
                    default:
                        // No page exists for indexes outside 0 to 3.
                        return null;
                }
            }

            @Override
            public final int b() {
                // Matches the four cases in e, indexes 0 to 3.
                return 4;
            }

            @Override
            public final String c(final int i) {
                // The one-based i + 1 makes the first page number 1 and the page at index 3 number
                // 4.
                return DisplayUtils.buildTitle(new StringBuilder(), tabTitle, " ", i + 1);
            }
        });
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Builds tabs from the adapter set above, so it runs after setAdapter.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final void onDestroy() {
        // Releases the banner created in onCreate while the activity is still intact.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dot_menu, menu);
        // Overflow icons are turned on only when the menu is an AppCompat MenuBuilder.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).mOptionalIconsVisible = true;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final Intent intent;
        // True means the tap was handled; any id not listed falls back to the superclass.
        switch (item.getItemId()) {
            case R.id.about:
                intent = new Intent(this,
                        class_about.class);
                startActivity(intent);
                return true;
            case R.id.privacypolicy:
                intent = new Intent(this,
                        class_privacy_policy.class);
                startActivity(intent);
                return true;
            case R.id.debug:
                new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                // Opens the store app through the market URI, falling back to the web listing for
                // the same package when no app handles it.
                try {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (final ActivityNotFoundException e) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + this.getPackageName())));
                }
                return true;
            case R.id.notworking:
                intent = new Intent(this,
                        class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.exit:
                // finish closes only this activity.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {
        // Delegates unchanged to the default back handling.
        super.onBackPressed();
    }
}
