/*
 * Runs a screen whose pager holds nine fragments behind numbered tabs, with an adaptive banner ad
 * above or below and an overflow menu. All setup happens in onCreate in a set order: the window is
 * made secure and the layout is inflated, the banner is sized and loaded, a notification channel
 * is created, a topic subscription and consent setup are started, and only then are the toolbar,
 * the nine-page adapter and the tab strip connected. The adapter reads the tabTitle field, which
 * is why it is assigned near the top of onCreate. adView is the state shared between onCreate and
 * onDestroy, and the menu handler either opens another screen, the store listing or a debug sheet,
 * or finishes this one.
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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.remote.ui.AdUnitIds;
import app.remote.ui.DebugInfoSheet;
import app.remote.ui.NotFoundFragment;
import app.remote.ui.Remote232Fragment;
import app.remote.ui.Remote236Fragment;
import app.remote.ui.Remote147Fragment;
import app.remote.ui.Remote222Fragment;
import app.remote.ui.Remote451Fragment;
import app.remote.ui.Remote547Fragment;
import app.remote.ui.RemoteFragment281;
import app.remote.ui.RemoteLaunchFragment146;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import androidx.appcompat.app.AppCompatActivity;

import resutil.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Br_RIVIERA extends AppCompatActivity {

  /**
   * This value is both the channel id and the name users see for it.
   */
  private static final String NOTIFICATION_CHANNEL_ID = "MyNotifications";
  public ViewPager pager;
  /**
   * Set from the app_Tabs string in onCreate; every tab label the adapter makes starts with it.
   */
  public String tabTitle;
  /**
   * onInitializationComplete() is empty, so nothing in onCreate waits for ad initialization to finish.
   */
  public static final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
  }

  public FrameLayout adContainer;
  /**
   * Built in onCreate and used without a null check in onDestroy.
   */
  public AdView adView;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // FLAG_SECURE keeps this window out of screenshots and off non-secure displays.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_main);

    tabTitle = getResources().getString(R.string.app_Tabs);

    MobileAds.initialize(this, new AdInitListener());

    adContainer = findViewById(R.id.ad_view_container_Main);
    adView = new AdView(this);
    // The ad unit id must be in place before loadAd, just like the size set below.
    adView.setAdUnitId(AdUnitIds.get(this));
    AdRequest adRequest = new AdRequest(AdRequestFactory.createBuilder(adContainer, adView));

    DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
    // Width in dp is widthPixels / density with the fraction cut off by the cast: 1440 px at
    // density 3.5 gives 411.4, passed as 411; the anchored banner height then follows from that
    // width and the orientation.
    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
    // setAdSize comes before loadAd, and an AdView accepts its size only once.
    adView.setAdSize(adSize);
    adView.loadAd(adRequest);
    // The container becomes visible when the request is sent, whether or not an ad is returned.
    adContainer.setVisibility(View.VISIBLE);

//	 creating notification channel
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // API levels below 26 have no NotificationChannel and skip this; an existing channel with
      // this id is not duplicated, so the call can repeat on each onCreate.
      NotificationChannel notificationChannel =
          new NotificationChannel(
              NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);
      NotificationManager notificationManager = getSystemService(NotificationManager.class);
      notificationManager.createNotificationChannel(notificationChannel);
    }
    // The topic subscription is asynchronous; its result only reaches SubscribeListener, which
    // logs it.
    FirebaseMessaging.getInstance().subscribeToTopic("activeuser").addOnCompleteListener(new SubscribeListener());
      // The settings are assigned first, and apply() and requestConsent(this) are called only
      // after them.
      ConsentManager consentManager = ConsentManager.getInstance(this);
      consentManager.settings.debug = false;
      consentManager.ageSetting = 1;
      consentManager.debugGeography = 2;
      consentManager.personalizedAds = 2;
    consentManager.apply();
    ConsentManager.requestConsent(this);

//	Action bar
    Toolbar toolbar = findViewById(R.id.toolbar);
    // The options menu methods below act on this toolbar once it is the support action bar.
    setSupportActionBar(toolbar);

        pager = findViewById(R.id.pager);
        // An anonymous FragmentPagerAdapter on the support fragment manager; it captures the
        // activity to read tabTitle.
        pager.setAdapter(
            new FragmentPagerAdapter(getSupportFragmentManager()) {
              // Returns 9, the number of non-null cases in e() (positions 0 to 8); a larger count
              // with no added case gives null for the extra positions.
              @Override
              public final int b() {
                return 9;
              }

          @Override
          public final Fragment e(int position) {
            // Each call builds a new fragment. Labels follow the position, not the fragment, so
            // position 5 (RemoteFragment281) is labelled tabTitle + " 6", and any position outside
            // 0 to 8 returns null.
            switch (position) {
              case 0:
                return new RemoteLaunchFragment146();
              case 1:
                return new Remote236Fragment();
              case 2:
                return new Remote147Fragment();
              case 3:
                return new Remote222Fragment();
              case 4:
                return new Remote232Fragment();
              case 5:
                return new RemoteFragment281();
              case 6:
                return new Remote451Fragment();
              case 7:
                return new Remote547Fragment();
              case 8:
                return new NotFoundFragment();
              default:
                return null;
            }
          }

          @Override
          public final String c(int position) {
            // Positions are shown one-based: 0 becomes tabTitle + " 1" and 8 becomes tabTitle + "
            // 9".
            return tabTitle + " " + (position + 1);
          }
        });
    TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);

    // The tab strip is attached after the adapter is set, so it takes its tabs from this adapter.
    tabLayout.setupWithViewPager(pager);
  }

  @Override
  public final void onDestroy() {
    // The banner is released before super.onDestroy completes the teardown.
    adView.destroy();
    super.onDestroy();
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.dot_menu, menu);
    // mOptionalIconsVisible is a field of the AppCompat MenuBuilder alone; setting it true makes
    // overflow items show their icons, and other Menu types are skipped.
    if (menu instanceof MenuBuilder) {
      MenuBuilder m1 = (MenuBuilder) menu;
      m1.mOptionalIconsVisible = true;
    }
    return true;
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    Intent intent;
    // A matched id consumes the click by returning true; an unmatched id is passed to the
    // superclass.
    switch (item.getItemId()) {
      case R.id.about:
        intent = new Intent(this, class_about.class);
        startActivity(intent);
        return true;

      case R.id.exit:
        // Closes this activity only.
        finish();
        return true;

      case R.id.homepage:
        // No flags are set and this activity keeps running, so MainActivity is placed above it.
        intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        return true;

      case R.id.notworking:
        intent = new Intent(this, class_notworking.class);
        startActivity(intent);
        return true;

      case R.id.rateus:
        // The market: scheme is tried first; if no activity can handle it, the
        // ActivityNotFoundException handler opens the http store page for this package instead.
        try {
          startActivity(
              new Intent(
                  "android.intent.action.VIEW",
                  Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
          startActivity(
              new Intent(
                  "android.intent.action.VIEW",
                  Uri.parse(
                      new StringBuilder("http://play.google.com/store/apps/details?id=")
                          .append(getPackageName())
                          .toString())));
        }
        return true;

      case R.id.privacypolicy:
        intent = new Intent(this, class_privacy_policy.class);
        startActivity(intent);
        return true;
      case R.id.debug:
        // Added through the support fragment manager with the tag bs_debug.
        new DebugInfoSheet().show(getSupportFragmentManager(), "bs_debug");
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public final void onBackPressed() {
    // Calls straight through to the superclass, so back works as in AppCompatActivity.
    super.onBackPressed();
  }
}
