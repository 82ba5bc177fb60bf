/*
 * Shows a tabbed pager of 46 fragments under an adaptive banner ad, with an overflow menu for
 * moving to other screens. onCreate does all setup in one pass and in a fixed order: it secures
 * the window, inflates the layout, reads the tab label, starts the ad SDK and loads the banner,
 * registers a notification channel, subscribes to a messaging topic, runs the consent flow, and
 * finally connects the pager to its tab strip. The pager's adapter builds each fragment when it is
 * first needed and titles every tab from the shared tabTitle field. adView is created in onCreate
 * and released in onDestroy.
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
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import resutil.DisplayUtils;

import app.remote.ui.Remote412Fragment;
import app.remote.ui.Remote390Fragment;
import app.remote.ui.Remote413Fragment;
import app.remote.ui.Remote437Fragment;
import app.remote.ui.Remote391Fragment;
import app.remote.ui.Remote554Fragment;
import app.remote.ui.RemoteButton415Fragment;
import app.remote.ui.Remote416Fragment;
import app.remote.ui.Remote463Fragment;
import app.remote.ui.Remote323Fragment;
import app.remote.ui.Remote417Fragment;
import app.remote.ui.Remote464Fragment;
import app.remote.ui.RemoteButton395Fragment;
import app.remote.ui.Remote465Fragment;
import app.remote.ui.Remote419Fragment;
import app.remote.ui.Remote466Fragment;
import app.remote.ui.AdUnitIds;
import app.remote.ui.RemoteFragment467;
import app.remote.ui.RemoteFragment164;
import app.remote.ui.Remote352Fragment;
import app.remote.ui.Remote469Fragment;
import app.remote.ui.Remote377Fragment;
import app.remote.ui.Remote378Fragment;
import app.remote.ui.Remote424Fragment;
import app.remote.ui.Remote470Fragment;
import app.remote.ui.Remote379Fragment;
import app.remote.ui.Remote401Fragment;
import app.remote.ui.Remote425Fragment;
import app.remote.ui.Remote169Fragment;
import app.remote.ui.Remote402Fragment;
import app.remote.ui.Remote426Fragment;
import app.remote.ui.RemoteLaunchFragment24;
import app.remote.ui.RemoteLaunchFragment380;
import app.remote.ui.Remote427Fragment;
import app.remote.ui.Remote335Fragment;
import app.remote.ui.Remote429Fragment;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote407Fragment;
import app.remote.ui.Remote408Fragment;
import app.remote.ui.Remote409Fragment;
import app.remote.ui.Remote549Fragment;
import app.remote.ui.RemoteW1Fragment;
import app.remote.ui.Remote270Fragment;
import app.remote.ui.RemoteButton434Fragment;
import app.remote.ui.RemoteW2Fragment;
import app.remote.ui.Remote411Fragment;
import app.remote.ui.Remote435Fragment;

import app.remote.ui.DebugInfoSheet;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import consent.ConsentManager;

import android.util.Log;

public class Br_KONKA extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy, so it is non-null whenever onDestroy runs
     * after a completed onCreate.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public ViewPager pager;
    /**
     * Tab label prefix read from resources in onCreate; the adapter's getPageTitle reads it, so it
     * is assigned before setAdapter is called.
     */
    public String tabTitle;

    /**
     * The initialization status is ignored, and onCreate does not wait for this callback before it
     * loads the banner.
     */
    private static final class AdInitListener implements OnInitializationCompleteListener {
        @Override public void onInitializationComplete(InitializationStatus status) {}
    }

    private static final class SubscribeResultLogger implements OnCompleteListener<Void> {
        @Override
        public void onComplete(Task<Void> task) {
            // Logs only whether the topic subscription succeeded, under the tag BrandActivity; any
            // exception held by the task is not read.
            Log.d("BrandActivity", task.isSuccessful() ? "Successful" : "Failed");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window's contents out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Must run before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.activity_main);
        tabTitle = getResources().getString(R.string.app_Tabs);

        MobileAds.initialize(this, new AdInitListener());

        adContainer = findViewById(R.id.ad_view_container_Main);
        adView = new AdView(this);
        // The ad unit ID and the size are both set before loadAd, which the banner needs in order
        // to load.
        adView.setAdUnitId(AdUnitIds.getAdUnitId(this));
        var adRequest = AdRequestFactory.createBuilder(adContainer, adView);

        var _adRequest = adRequest.build();

        var displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Converts the screen width from pixels to density-independent units; for example 1080 px
        // at density 2.75 gives 392.7, which the cast truncates to 392.
        var adWidth = (int)(displayMetrics.widthPixels / displayMetrics.density);
        // The SDK derives the banner height from this width and the current orientation.
        var adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(_adRequest);
        adContainer.setVisibility(View.VISIBLE);

        // Notification channels exist only from API 26; creating one with an ID that already
        // exists adds no duplicate, so repeating this on every onCreate does not pile up channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_HIGH);
            final NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // Subscribes to the activeuser topic on every onCreate; the outcome is only logged.
        FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeResultLogger());

        final ConsentManager consentManager = ConsentManager.getInstance(this);
        final var settings = consentManager.settings;
        // These settings are assigned before requestUpdate() and loadAndShowIfRequired() are
        // called below.
        settings.enabled = false;
        consentManager.debugGeography = 1;
        consentManager.requestTimeout = 2;
        consentManager.loadTimeout = 2;
        consentManager.requestUpdate();
        ConsentManager.loadAndShowIfRequired(Br_KONKA.this);

        // The toolbar from the inflated layout becomes the action bar, which is where the overflow
        // menu appears.
        setSupportActionBar(findViewById(R.id.toolbar));

        pager = findViewById(R.id.pager);
        // FragmentPagerAdapter keeps each fragment it creates and calls getItem only for a
        // position that has no fragment yet.
        var pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Must match the cases in getItem: positions 0 to 45 each map to one fragment, 46 in
            // all.
            @Override public int getCount() { return 46; }

            @Override
            public Fragment getItem(int position) {
                // Each case returns a new instance, and the case order is the tab order, so moving
                // a case moves its tab.
                switch (position) {
                    case 0: return new Remote169Fragment();
                    case 1: return new Remote270Fragment();
                    case 2: return new Remote402Fragment();
                    case 3: return new Remote379Fragment();
                    case 4: return new Remote390Fragment();
                    case 5: return new Remote463Fragment();
                    case 6: return new Remote464Fragment();
                    case 7: return new Remote465Fragment();
                    case 8: return new Remote466Fragment();
                    case 9: return new RemoteFragment467();
                    case 10: return new Remote323Fragment();
                    case 11: return new Remote352Fragment();
                    case 12: return new Remote377Fragment();
                    case 13: return new Remote378Fragment();
                    case 14: return new RemoteLaunchFragment24();
                    case 15: return new RemoteButton395Fragment();
                    case 16: return new Remote401Fragment();
                    case 17: return new Remote407Fragment();
                    case 18: return new Remote408Fragment();
                    case 19: return new Remote409Fragment();
                    case 20: return new Remote411Fragment();
                    case 21: return new Remote469Fragment();
                    case 22: return new Remote470Fragment();
                    case 23: return new Remote425Fragment();
                    case 24: return new Remote435Fragment();
                    case 25: return new Remote412Fragment();
                    case 26: return new RemoteButton415Fragment();
                    case 27: return new Remote416Fragment();
                    case 28: return new Remote419Fragment();
                    case 29: return new Remote424Fragment();
                    case 30: return new Remote426Fragment();
                    case 31: return new Remote427Fragment();
                    case 32: return new Remote429Fragment();
                    case 33: return new Remote437Fragment();
                    case 34: return new Remote417Fragment();
                    case 35: return new Remote335Fragment();
                    case 36: return new Remote554Fragment();
                    case 37: return new RemoteLaunchFragment380();
                    case 38: return new Remote391Fragment();
                    case 39: return new Remote413Fragment();
                    case 40: return new RemoteButton434Fragment();
                    case 41: return new RemoteFragment164();
                    case 42: return new Remote549Fragment();
                    case 43: return new RemoteW1Fragment();
                    case 44: return new RemoteW2Fragment();

                    // The last tab, position 45, shows NotFoundFragment.
                    case 45: return new NotFoundFragment();
                    // The pager asks only for positions 0 to getCount() - 1, so it never reaches
                    // this branch.
                    default:
                        return null;
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are 1-based: position 0 gives tabTitle followed by " 1", and position 45
                // gives tabTitle followed by " 46".
                return tabTitle + " " + (position + 1);
            }
        };
        // The adapter is set before setupWithViewPager so the tab layout can read its page count
        // and titles.
        pager.setAdapter(pagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.dot_menu, menu);
        // The inflated menu may be some other Menu type; only a MenuBuilder can show icons in the
        // overflow list, and the check avoids a failing cast.
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            menuBuilder.setOptionalIconsVisible(true);
        }
        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent intent;
        // Web prefix, used only by the rate-us case when no app handles the market: link.
        String url = "http://play.google.com/store/apps/details?id=";

        switch (id)
        {
            case R.id.exit:
                // finish() closes only this activity; whatever started it stays on the back stack.
                finish();
                return true;
            case R.id.debug:
                final DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
                // The tag bs_debug names this sheet inside the fragment manager.
                debugInfoSheet.show(getSupportFragmentManager(), "bs_debug");
                return true;
            case R.id.homepage:
                intent = new Intent(this,
                        MainActivity.class);
                startActivity(intent);
                return true;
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
            case R.id.notworking:
                intent = new Intent(this,
                        class_notworking.class);
                startActivity(intent);
                return true;
            case R.id.rateus:
                try {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url + getPackageName()));
                    startActivity(intent);
                }
                return true;
            default:
                // Item IDs not listed here go to the superclass so its default handling still
                // applies.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {

        // Only delegates, keeping the default back behaviour of the superclass.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the superclass tears the activity down.
        adView.destroy();
        super.onDestroy();
    }
}
